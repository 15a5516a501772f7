package app.data;

import java.util.Objects;

/**
 * One row of list_items_table: a shopping list and its title (read as name by the list adapter).
 * Equal field values make equal lists, so a list can key the map of its items.
 */
public final class ListItem {
    private int id;
    private String createdAt;
    private String title;

    public ListItem(int id, String createdAt, String title) {
        this.id = id;
        this.createdAt = createdAt;
        this.title = title;
    }

    public int getId() { return id; }

    public String getCreatedAt() { return createdAt; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getName() { return title; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListItem)) return false;
        ListItem listItem = (ListItem) other;
        return id == listItem.id && Objects.equals(createdAt, listItem.createdAt)
                && Objects.equals(title, listItem.title);
    }

    @Override
    public int hashCode() { return Objects.hash(id, createdAt, title); }
}
