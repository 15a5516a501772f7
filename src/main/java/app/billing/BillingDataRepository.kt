/*
 * Starts a Play Billing connection on request and, once setup succeeds, sends two async queries:
 * details for the single subscription product and the owned subscriptions. Their answers fill two
 * state flows that start out null, so the public flows stay silent until a first successful
 * answer. The owned-purchase query also sets the premium LiveData and acknowledges paid purchases.
 * It runs again on every successful purchase update, so premium tracks the latest owned list.
 * startPremiumUpdates has to be called first, since it is the only place the connection is
 * started.
 */
package app.billing

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Play Billing for the premium subscription. The owned purchases and the product details emit
 * once Play has answered; paid purchases are acknowledged, as Play requires.
 */
class BillingDataRepository(application: Application) : PurchasesUpdatedListener, BillingClientStateListener {
    /**
     * Null means no successful answer yet, and the filterNotNull flows below hide that state.
     */
    private val ownedPurchases = MutableStateFlow<List<Purchase>?>(null)
    private val productDetails = MutableStateFlow<Map<String, ProductDetails>?>(null)
    /**
     * Set in startPremiumUpdates before the connection starts, so query results that come in later
     * can find it.
     */
    private var premium: MutableLiveData<Boolean>? = null

    val purchases: Flow<List<Purchase>> = ownedPurchases.filterNotNull()
    val productDetailsMap: Flow<Map<String, ProductDetails>> = productDetails.filterNotNull()
    val billingClient: BillingClient = BillingClient.newBuilder(application)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    // Connects to Play; premium then holds whether a subscription is paid for
    fun startPremiumUpdates(premium: MutableLiveData<Boolean>) {
        this.premium = premium
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // A failed setup leaves both flows empty and premium unchanged.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            return
        }
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId("premium_monthly")
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        billingClient.queryProductDetailsAsync(params) { result, detailsList ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // associateBy keys by productId, and a duplicate id keeps the last entry; a non-OK
                // answer leaves the previous map in place.
                productDetails.value = detailsList.associateBy { it.productId }
            }
        }
        // Runs right after the details query is sent, not after it finishes, so the two answers
        // can arrive in either order.
        queryPurchases()
    }

    override fun onBillingServiceDisconnected() {
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams) {
        billingClient.launchBillingFlow(activity, params)
    }

    // A new purchase arrives here; the owned list is read again so that it holds all of them
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // A canceled or failed result, or a null list, changes nothing; the list passed in is not
        // used.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            queryPurchases()
        }
    }

    private fun queryPurchases() {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        billingClient.queryPurchasesAsync(params) { result, owned ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                ownedPurchases.value = owned
                // For example, one PENDING and one PURCHASED subscription give true, only PENDING
                // gives false, and an empty list gives false.
                premium?.value = owned.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                // Only paid, unacknowledged purchases are acknowledged. One whose acknowledgement
                // fails stays unacknowledged and is picked up again the next time this query runs.
                owned.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged }
                    .forEach { acknowledge(it) }
            }
        }
    }

    private fun acknowledge(purchase: Purchase) {
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient.acknowledgePurchase(params) { }
    }
}
