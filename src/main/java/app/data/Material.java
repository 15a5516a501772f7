/*
 * Holds one material row as plain mutable fields. Several getters return the same field, so
 * callers using different names see one value, and a setter changes it for all of them. Equality
 * and hash cover all seven fields, id and createdAt included, so two rows with the same contents
 * but different ids are not equal.
 */
package app.data;

import java.util.Objects;

/**
 * One row of material_table: a package of price for contents in the unit contentsMeasure; type is
 * the unit's category (9001 weight, 9002 volume, 9003 other). Callers read some fields under other
 * names: category for type; quantity and packageSize for contents; unit, unitId, measure and
 * packageUnit for contentsMeasure; cost, unitPrice and pricePerUnit for price.
 */
public final class Material {
    /**
     * id and createdAt have no setters and keep their constructor values.
     */
    private int id;
    private String createdAt;
    private String name;
    private float price;
    private int type;
    private float contents;
    private int contentsMeasure;

    public Material(int id, String createdAt, String name, float price, int type, float contents,
            int contentsMeasure) {
        this.id = id;
        this.createdAt = createdAt;
        this.name = name;
        this.price = price;
        this.type = type;
        this.contents = contents;
        this.contentsMeasure = contentsMeasure;
    }

    public int getId() { return id; }

    public String getCreatedAt() { return createdAt; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public float getPrice() { return price; }

    public void setPrice(float price) { this.price = price; }

    public float getCost() { return price; }

    public float getUnitPrice() { return price; }

    public float getPricePerUnit() { return price; }

    public int getType() { return type; }

    public int getCategory() { return type; }

    public void setCategory(int type) { this.type = type; }

    public float getContents() { return contents; }

    public void setContents(float contents) { this.contents = contents; }

    public float getQuantity() { return contents; }

    public float getPackageSize() { return contents; }

    public int getContentsMeasure() { return contentsMeasure; }

    public int getUnit() { return contentsMeasure; }

    /**
     * Changes the value returned by getContentsMeasure, getUnitId, getMeasure and getPackageUnit.
     */
    public void setUnit(int contentsMeasure) { this.contentsMeasure = contentsMeasure; }

    public int getUnitId() { return contentsMeasure; }

    public int getMeasure() { return contentsMeasure; }

    public int getPackageUnit() { return contentsMeasure; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Material)) return false;
        Material material = (Material) other;
        // Floats are compared with ==, so a NaN price matches only the same instance, through the
        // reference check above.
        return id == material.id && Objects.equals(createdAt, material.createdAt)
                && Objects.equals(name, material.name) && price == material.price
                && type == material.type && contents == material.contents
                && contentsMeasure == material.contentsMeasure;
    }

    @Override
    public int hashCode() {
        // The hash follows the mutable fields, so a Material used as a set element or map key must
        // not be changed through its setters while stored.
        return Objects.hash(id, createdAt, name, price, type, contents, contentsMeasure);
    }
}
