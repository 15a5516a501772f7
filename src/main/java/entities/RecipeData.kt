package entities

/**
 * A new recipe as inserted into recipe_table; id, created_at and favorite take the table's
 * defaults. additional is the additionalPercentage column and cost the price column.
 */
class RecipeData(
    val name: String,
    val portions: Int,
    val income: Float,
    val notes: String,
    val additional: Float,
    val cost: Float
)
