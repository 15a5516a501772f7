package model

/**
 * A new line of a shopping list as inserted into items_table; id and created_at take the table's
 * defaults.
 */
class ItemRecord(
    @JvmField val listId: Int,
    @JvmField val description: String,
    @JvmField val completed: Boolean = false
)
