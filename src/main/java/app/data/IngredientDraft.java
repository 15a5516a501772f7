package app.data;

/**
 * A new ingredient as inserted into recipe_material_table; its id takes the table's default. The
 * fields follow the table's columns.
 */
public final class IngredientDraft {
    public final int recipeId;
    public final int materialId;
    public final String name;
    public final float price;
    public final int type;
    public final float contents;
    public final int contentsMeasure;
    public final float used;
    public final int usedMeasure;
    public final float cost;

    public IngredientDraft(int recipeId, int materialId, String name, float price, int type,
            float contents, int contentsMeasure, float used, int usedMeasure, float cost) {
        this.recipeId = recipeId;
        this.materialId = materialId;
        this.name = name;
        this.price = price;
        this.type = type;
        this.contents = contents;
        this.contentsMeasure = contentsMeasure;
        this.used = used;
        this.usedMeasure = usedMeasure;
        this.cost = cost;
    }
}
