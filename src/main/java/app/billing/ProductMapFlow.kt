/*
 * Cold flow: each collect subscribes to upstream and keeps only maps that contain
 * "premium_monthly".
 */
package app.billing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import v2.e

class ProductMapFlow(
    private val upstream: Flow<Map<String, e>>
) : Flow<Map<String, e>> {
    override suspend fun collect(collector: FlowCollector<Map<String, e>>) {
        upstream.collect(ProductMapCollector(collector))
    }
}
