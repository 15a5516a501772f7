/*
 * Passes on only maps that contain "premium_monthly" and drops the rest, so
 * MonthlyProductCollector can use !! on that key.
 */
package app.billing

import kotlinx.coroutines.flow.FlowCollector
import v2.e

class ProductMapCollector(
    private val downstream: FlowCollector<Map<String, e>>
) : FlowCollector<Map<String, e>> {
    override suspend fun emit(value: Map<String, e>) {
        if (value.containsKey("premium_monthly")) {
            downstream.emit(value)
        }
    }
}
