package model;

/**
 * One row of items_table: a line of the shopping list listId; completed (read as checked) marks it
 * done. A new line has no id and no creation time yet.
 */
public final class Item {
    private int id;
    private String createdAt;
    private int listId;
    private String description;
    private boolean completed;

    public Item(int id, String createdAt, int listId, String description, boolean completed) {
        this.id = id;
        this.createdAt = createdAt;
        this.listId = listId;
        this.description = description;
        this.completed = completed;
    }

    public Item(String description, int listId) {
        this(0, null, listId, description, false);
    }

    public int getId() { return id; }

    public String getCreatedAt() { return createdAt; }

    public int getListId() { return listId; }

    public void setListId(int listId) { this.listId = listId; }

    public String getDescription() { return description; }

    public boolean isCompleted() { return completed; }

    public boolean isChecked() { return completed; }

    public boolean getChecked() { return completed; }

    public void setChecked(boolean completed) { this.completed = completed; }
}
