package model

/**
 * A new shopping list as inserted into list_items_table; id and created_at take the table's
 * defaults.
 */
class ListRecord(val title: String)
