package entities;

/**
 * One row of recipe_table. income and additionalPercentage are percentages; price is the sale
 * price per portion. Callers read some fields under other names: servings for portions,
 * incomePercentage and profitMargin for income, additionalCostPercentage and overheadPercent for
 * additionalPercentage, salePrice and sellingPrice for price.
 */
public final class Recipe {
    private int id;
    private String createdAt;
    private String name;
    private int portions;
    private float income;
    private String notes;
    private float additionalPercentage;
    private boolean favorite;
    private float price;

    public Recipe(int id, String createdAt, String name, int portions, float income, String notes,
            float additionalPercentage, boolean favorite, float price) {
        this.id = id;
        this.createdAt = createdAt;
        this.name = name;
        this.portions = portions;
        this.income = income;
        this.notes = notes;
        this.additionalPercentage = additionalPercentage;
        this.favorite = favorite;
        this.price = price;
    }

    public int getId() { return id; }

    public int id() { return id; }

    public String getCreatedAt() { return createdAt; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public int getPortions() { return portions; }

    public void setPortions(int portions) { this.portions = portions; }

    public int getServings() { return portions; }

    public float getIncome() { return income; }

    public void setIncome(float income) { this.income = income; }

    public float getIncomePercentage() { return income; }

    public float getProfitMargin() { return income; }

    public String getNotes() { return notes; }

    public void setNotes(String notes) { this.notes = notes; }

    public float getAdditionalPercentage() { return additionalPercentage; }

    public void setAdditional(float additionalPercentage) { this.additionalPercentage = additionalPercentage; }

    public float getAdditionalCostPercentage() { return additionalPercentage; }

    public float getOverheadPercent() { return additionalPercentage; }

    public boolean isFavorite() { return favorite; }

    public float getPrice() { return price; }

    public float getSalePrice() { return price; }

    public void setSalePrice(float price) { this.price = price; }

    public float getSellingPrice() { return price; }

    public void setSellingPrice(float price) { this.price = price; }

    // The new-recipe form (RecipeViewBinder) reads additionalPercentage as additional.

    public float getAdditional() { return additionalPercentage; }
}
