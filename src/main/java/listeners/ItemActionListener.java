package listeners;

import app.data.ListItem;
import model.Item;

/** Actions on a shopping-list row of the Lists tab and on an item row of a list. */
public interface ItemActionListener {
    default void onListOpen(ListItem list) {}

    default void onListDelete(ListItem list) {}

    default void onItemCheck(Item item) {}

    default void onItemDelete(Item item) {}
}
