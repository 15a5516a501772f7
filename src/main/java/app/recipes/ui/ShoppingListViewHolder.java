package app.recipes.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import androidx.cardview.widget.CardView;
import com.torvenex.recipecalculatorapp.R;

import listeners.ItemActionListener;
import app.data.ListItem;

/**
 * Row for a ListItem. Tapping the card opens the list, and the more button shows an options menu.
 */
public final class ShoppingListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

  public final TextView nameText;

  public static final int TYPE = 0;

  @Override
  public final void onClick(View view) {
    int id = view.getId();
    if (id != R.id.button_list_more) {
      if (id == R.id.card_view) {
        ListItem item = this.list;
        if (item != null) {
          listener.onListOpen(item);
        }
      }
    } else {
      // The dialog uses the item view's context captured in the constructor. ShoppingListMenuListener
      // reads list when a choice is made, not when the dialog opens.
      AlertDialog.Builder builder = new AlertDialog.Builder(context);
      builder.setItems(R.array.items_lists, new ShoppingListMenuListener(this));
      builder.show();
    }

  }

  public final ItemActionListener listener;

  public final Context context;

  /**
   * Set by ShoppingListAdapter on bind. While it is null, clicks are ignored.
   */
  public ListItem list;

  public ShoppingListViewHolder(View itemView, ItemActionListener listener) {
    super(itemView);
    this.listener = listener;
    View found = itemView.findViewById(R.id.text_recipe);
    this.nameText = ((TextView)found);
    found = itemView.findViewById(R.id.button_list_more);
    View genericMenu = ((ImageButton)found);
    Context itemContext = itemView.getContext();
    this.context = itemContext;
    found = itemView.findViewById(R.id.card_view);
    ((CardView) found).setOnClickListener(this);
    genericMenu.setOnClickListener(this);
  }
}
