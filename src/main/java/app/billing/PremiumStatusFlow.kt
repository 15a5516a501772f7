/*
 * Cold flow: each collect subscribes to the purchase flow and passes on one premium Boolean per
 * emitted list.
 */
package app.billing

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PremiumStatusFlow(
    private val upstream: Flow<List<Purchase>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            PremiumStatusCollector(collector)
        )
    }
}
