/*
 * Turns each purchase list into one Boolean. It is true when any purchase in PURCHASED state names
 * "premium_monthly" in its original JSON.
 */
package app.billing

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.FlowCollector

class PremiumStatusCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<List<Purchase>> {
    override suspend fun emit(value: List<Purchase>) {
        val isPremium = value.filter { purchase ->
            purchase.purchaseState == Purchase.PurchaseState.PURCHASED
        }.any { purchase ->
            val productIds = mutableListOf<String>()
            // The "productIds" array is checked before the single "productId" field. If neither is
            // present, the list stays empty and that purchase counts as false.
            val json = org.json.JSONObject(purchase.originalJson)
            when {
                json.has("productIds") -> {
                    val array = json.optJSONArray("productIds")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            productIds.add(array.optString(i))
                        }
                    }
                }

                json.has("productId") -> {
                    productIds.add(json.optString("productId"))
                }
            }
            productIds.any { it == "premium_monthly" }
        }
        // Emits once for every upstream list, so an empty list sends false.
        downstream.emit(isPremium)
    }
}
