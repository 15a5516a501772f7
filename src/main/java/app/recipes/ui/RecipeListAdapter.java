package app.recipes.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.torvenex.recipecalculatorapp.R;

import java.util.Objects;

import listeners.ItemActionListener;
import app.data.ListItem;

/**
 * Shows ListItem names. An empty name shows the list_not_informed placeholder.
 */
public final class RecipeListAdapter extends ListAdapter<ListItem, RecipeViewHolder> {

  public final ItemActionListener listener;

  @Override
  public final void onBindViewHolder(RecipeViewHolder holder, int position) {
    ListItem recipe = getItem(position);
    // For a null item, the holder keeps the recipe and text from its previous binding.
    if (recipe != null) {
      holder.recipe = recipe;
      String itemName = recipe.getName();
      if (Objects.equals(itemName, "")) {
        holder.nameText.setText(R.string.list_not_informed);
      } else {
        holder.nameText.setText(recipe.getName());
      }
    }

  }

  @Override
  public final RecipeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    int type = RecipeViewHolder.TYPE;
    ItemActionListener baseFragment = this.listener;
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_list_item, parent, false);
    return new RecipeViewHolder(view, baseFragment);
  }

  public RecipeListAdapter(RecipeListDiffCallback diffCallback, ItemActionListener baseFragment) {
    super(diffCallback);
    this.listener = baseFragment;
  }

  public static final class RecipeListDiffCallback extends DiffUtil.ItemCallback<ListItem> {

    @Override
    public final boolean areItemsTheSame(ListItem oldItem, ListItem newItem) {
      // Rows are matched by id.
      return oldItem.getId() == newItem.getId();
    }

    @Override
    public final boolean areContentsTheSame(ListItem oldItem, ListItem newItem) {
      // Contents count as the same only for the same instance, so a new ListItem object rebinds
      // its row even when its fields are equal.
      return oldItem == newItem;
    }
  }
}
