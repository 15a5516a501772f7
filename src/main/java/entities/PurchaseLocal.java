package entities;

/**
 * A row of purchase_local_table. Nothing in the app stores one: its insert adapter binds fixed
 * values and reads nothing from it.
 */
public final class PurchaseLocal {
}
