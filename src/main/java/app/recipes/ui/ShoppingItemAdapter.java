/*
 * Binds shopping Item rows. Each bind stores the item on the holder and shows its description, or
 * the recipe_not_informed placeholder when it is empty. It also syncs the strike-through, enabled
 * state and checkbox with the item's checked flag. onCreateViewHolder gives every row the shared
 * ItemActionListener, and ShoppingItemDiffCallback diffs lists by id.
 */
package app.recipes.ui;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.torvenex.recipecalculatorapp.R;
import com.torvenex.recipecalculatorapp.helpers.ui.AnimationText;

import java.util.Objects;

import listeners.ItemActionListener;
import model.Item;

public final class ShoppingItemAdapter extends ListAdapter<Item, ShoppingItemViewHolder> {

  public final ItemActionListener listener;

  @Override
  public final void onBindViewHolder(ShoppingItemViewHolder holder, int position) {
    Item item = getItem(position);
    if (item != null) {
      holder.item = item;

      String itemName = item.getDescription();
      if (Objects.equals(itemName, "")) {
        holder.text.setText(R.string.recipe_not_informed);
      } else {
        holder.text.setText(item.getDescription());
      }

      // Checked items are shown struck through and disabled.
      Item bound = holder.item;
      // Both branches are needed because holders are recycled: without the reset, a row reused for
      // an unchecked item would keep the strike and stay disabled.
      if(bound != null && bound.isChecked()){
        AnimationText animationTextView = holder.text;
        // OR adds only the strike bit and AND with its complement clears only that bit, so other
        // paint flags such as anti-aliasing survive.
        int flags = animationTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG;
        animationTextView.setPaintFlags(flags);
        animationTextView.setEnabled(false);
      }else {
        AnimationText animationTextView = holder.text;
        int flags = animationTextView.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG);
        animationTextView.setPaintFlags(flags);
        animationTextView.setEnabled(true);
      }

      Item rcp = holder.item;
      // Setting the checkbox from the item's flag on every bind keeps a recycled row from showing
      // another item's check.
      boolean itemChecked = rcp.isChecked();

      holder.checkBox.setChecked(itemChecked);
    }
  }

  @Override
  public final ShoppingItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    int type = ShoppingItemViewHolder.TYPE;
    ItemActionListener listener = this.listener;
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.recyclerview_item_item, parent, false);
    return new ShoppingItemViewHolder(view, listener);
  }

  public ShoppingItemAdapter(
      ShoppingItemDiffCallback diffCallback, ItemActionListener listener) {
    super(diffCallback);
    this.listener = listener;
  }

  public static final class ShoppingItemDiffCallback extends
      DiffUtil.ItemCallback<Item> {

    @Override
    public final boolean areItemsTheSame(Item oldItem, Item newItem) {
      // Rows match by id; contents are unchanged only for the same instance, so a new Item object
      // with a changed checked flag is rebound.
      return oldItem.getId() == newItem.getId();
    }

    @Override
    public final boolean areContentsTheSame(Item oldItem, Item newItem) {
      return oldItem == newItem;
    }
  }
}
