package model

/**
 * A new line of a shopping list as inserted into items_table; id and created_at take the table's
 * defaults. Callers name the list id category and the text word.
 */
class ItemRecord(category: Int, word: String, completed: Boolean = false) {
    @JvmField val listId: Int = category
    @JvmField val description: String = word
    @JvmField val completed: Boolean = completed
}
