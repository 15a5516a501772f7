package entities;

/**
 * A new material as inserted into material_table; id and created_at take the table's defaults.
 * type is the unit's category and contentsMeasure the unit of contents.
 */
public final class MaterialDraft {
    private final String name;
    private final float price;
    private final int type;
    private final float contents;
    private final int contentsMeasure;

    public MaterialDraft(String name, float price, int type, float contents, int contentsMeasure) {
        this.name = name;
        this.price = price;
        this.type = type;
        this.contents = contents;
        this.contentsMeasure = contentsMeasure;
    }

    public String getName() { return name; }

    public float getPrice() { return price; }

    public int getType() { return type; }

    public float getContents() { return contents; }

    public int getContentsMeasure() { return contentsMeasure; }
}
