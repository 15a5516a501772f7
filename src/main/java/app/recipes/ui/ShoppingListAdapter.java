/*
 * Binds shopping lists (ListItem) to rows: each bind stores the list on the holder and shows its
 * name, or the list_not_informed placeholder when the name is empty. Rows get the shared
 * ItemActionListener, whose onListOpen ShoppingListViewHolder calls on a card tap, and
 * ShoppingListDiffCallback diffs lists by id.
 */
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

public final class ShoppingListAdapter extends ListAdapter<ListItem, ShoppingListViewHolder> {

  public final ItemActionListener listener;

  @Override
  public final void onBindViewHolder(ShoppingListViewHolder holder, int position) {
    ListItem list = getItem(position);
    // For a null item, the holder keeps the list and text from its previous binding.
    if (list != null) {
      holder.list = list;
      String itemName = list.getName();
      // Only the exact empty string gets the placeholder; a name made only of spaces is shown as
      // it is.
      if (Objects.equals(itemName, "")) {
        holder.nameText.setText(R.string.list_not_informed);
      } else {
        holder.nameText.setText(list.getName());
      }
    }

  }

  @Override
  public final ShoppingListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    int type = ShoppingListViewHolder.TYPE;
    ItemActionListener baseFragment = this.listener;
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_list_item, parent, false);
    return new ShoppingListViewHolder(view, baseFragment);
  }

  public ShoppingListAdapter(ShoppingListDiffCallback diffCallback, ItemActionListener baseFragment) {
    super(diffCallback);
    this.listener = baseFragment;
  }

  public static final class ShoppingListDiffCallback extends DiffUtil.ItemCallback<ListItem> {

    @Override
    public final boolean areItemsTheSame(ListItem oldItem, ListItem newItem) {
      // Same id means same row; only the same instance counts as unchanged content, so reloaded
      // objects are rebound.
      return oldItem.getId() == newItem.getId();
    }

    @Override
    public final boolean areContentsTheSame(ListItem oldItem, ListItem newItem) {
      return oldItem == newItem;
    }
  }
}
