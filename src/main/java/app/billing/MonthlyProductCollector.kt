/*
 * Re-emits each map's "premium_monthly" entry; a map without it throws NullPointerException via
 * !!.
 */
package app.billing

import kotlinx.coroutines.flow.FlowCollector
import v2.e

class MonthlyProductCollector(
    private val downstream: FlowCollector<e>
) : FlowCollector<Map<String, e>> {
    override suspend fun emit(value: Map<String, e>) {
        downstream.emit(value["premium_monthly"]!!)
    }
}
