package entities;

import java.util.Objects;

/**
 * One row of recipe_material_table: an ingredient of a recipe, with copies of its material's name,
 * price, type, contents and contentsMeasure, the amount used in the unit usedMeasure, and its cost.
 * Callers read some fields under other names: materialName for name; pricePerUnit for price;
 * packageSize for contents; packageUnit for contentsMeasure; quantity for used; unit, unitId,
 * measureIndex and quantityUnit for usedMeasure.
 */
public final class RecipeMaterial {
    private int id;
    private int recipeId;
    private int materialId;
    private String name;
    private float price;
    private int type;
    private float contents;
    private int contentsMeasure;
    private float used;
    private int usedMeasure;
    private float cost;

    public RecipeMaterial(int id, int recipeId, int materialId, String name, float price, int type,
            float contents, int contentsMeasure, float used, int usedMeasure, float cost) {
        this.id = id;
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

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public int recipeMaterialId() { return id; }

    public int getRecipeId() { return recipeId; }

    public int getMaterialId() { return materialId; }

    public int materialId() { return materialId; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getMaterialName() { return name; }

    public float getPrice() { return price; }

    public void setPrice(float price) { this.price = price; }

    public float getPricePerUnit() { return price; }

    public void setPricePerUnit(float price) { this.price = price; }

    public int getType() { return type; }

    public float getContents() { return contents; }

    public float getPackageSize() { return contents; }

    public void setPackageSize(float contents) { this.contents = contents; }

    public int getContentsMeasure() { return contentsMeasure; }

    public int getPackageUnit() { return contentsMeasure; }

    public void setPackageUnit(int contentsMeasure) { this.contentsMeasure = contentsMeasure; }

    public float getUsed() { return used; }

    public float getQuantity() { return used; }

    public int getUsedMeasure() { return usedMeasure; }

    public int getUnit() { return usedMeasure; }

    public int getUnitId() { return usedMeasure; }

    public int getMeasureIndex() { return usedMeasure; }

    public int getQuantityUnit() { return usedMeasure; }

    public float getCost() { return cost; }

    public void setCost(float cost) { this.cost = cost; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecipeMaterial)) return false;
        RecipeMaterial material = (RecipeMaterial) other;
        return id == material.id && recipeId == material.recipeId
                && materialId == material.materialId && Objects.equals(name, material.name)
                && price == material.price && type == material.type
                && contents == material.contents && contentsMeasure == material.contentsMeasure
                && used == material.used && usedMeasure == material.usedMeasure
                && cost == material.cost;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, recipeId, materialId, name, price, type, contents, contentsMeasure,
                used, usedMeasure, cost);
    }

    // The ingredient save (ClickListener) names the amount used quantity, its unit unitIndex and
    // the cost converted.

    public void setType(int type) { this.type = type; }

    public void setQuantity(float used) { this.used = used; }

    public void setUnitIndex(int usedMeasure) { this.usedMeasure = usedMeasure; }

    public void setConverted(float cost) { this.cost = cost; }

    /**
     * A new ingredient of the recipe with no material behind it: its name, price and contents in
     * the unit measureIndex, nothing used yet and no cost. The table gives its id.
     */
    public static RecipeMaterial fromContents(int recipeId, String name, float price, float contents,
            int measureIndex) {
        return new RecipeMaterial(0, recipeId, 0, name, price, 0, contents, measureIndex, 0f,
                measureIndex, 0f);
    }
}
