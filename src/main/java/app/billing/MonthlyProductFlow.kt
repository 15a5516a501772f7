/*
 * Cold flow: each collect subscribes to upstream and passes on the "premium_monthly" entry of
 * every map.
 */
package app.billing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import v2.e

class MonthlyProductFlow(
    private val upstream: Flow<Map<String, e>>
) : Flow<e> {
    override suspend fun collect(collector: FlowCollector<e>) {
        upstream.collect(MonthlyProductCollector(collector))
    }
}
