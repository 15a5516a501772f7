/*
 * Turns a choice in a shopping list row's options dialog into a call on the row holder's
 * ItemActionListener, passing the ListItem that the holder shows at the moment of the choice.
 */
package app.recipes.ui;

import android.content.DialogInterface;

import listeners.ItemActionListener;
import app.data.ListItem;

/**
 * which is the position in R.array.items_lists: 0 opens the list and 1 deletes it. Any other
 * position does nothing.
 */
public final class ShoppingListMenuListener implements DialogInterface.OnClickListener {

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    ShoppingListViewHolder holder = this.holder;
    ItemActionListener listener = holder.listener;
    switch(which) {
      case 0:
        ListItem item = holder.list;
        if (item != null) {
          listener.onListOpen(item);
        }
        // Without this break, choosing 0 would fall through and delete the list as well.
        break;
      case 1:
        item = holder.list;
        if (item != null) {
          listener.onListDelete(item);
        }
    }

  }

  public final ShoppingListViewHolder holder;

  public ShoppingListMenuListener(ShoppingListViewHolder holder) {
    this.holder = holder;
  }
}
