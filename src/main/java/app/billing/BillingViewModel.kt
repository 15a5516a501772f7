/*
 * Turns billing data from BillingDataRepository into UI state by wrapping its flows in layers:
 * purchases become a premium Boolean, and the product details map becomes its "premium_monthly"
 * entry. The premium Boolean is collected in viewModelScope and moves profileState from
 * INITIAL_PROFILE to PREMIUM_PROFILE or WITHOUT_PREMIUM_PROFILE. launchPurchase picks an offer
 * token and hands the flow parameters to the repository. onCleared ends the repository's billing
 * client connection, and ViewModelFactory builds the model from an Application.
 */
package app.billing

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingFlowParams
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import v2.e

class BillingViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = BillingDataRepository(application)
    private val premiumFlow = PremiumStatusFlow(repository.purchases)
    private val productMapFlow = ProductMapFlow(repository.productDetailsMap)
    private val monthlyProductFlow = MonthlyProductFlow(productMapFlow)
    /**
     * Starts false and nothing here sets it before init runs, so startPremiumUpdates is called on
     * every construction.
     */
    private val premium = MutableLiveData(false)
    val profileState = MutableLiveData(ProfileState.INITIAL_PROFILE)
    val profile: LiveData<ProfileState> = profileState
    /**
     * Collection starts only while the LiveData is observed, and it emits only maps that hold
     * "premium_monthly", because ProductMapCollector drops the others.
     */
    val profileLiveData: LiveData<e> = monthlyProductFlow.asLiveData()

    init {
        // Caso o usuário não seja premium, podemos iniciar a conexão
        if (premium.value == false) {
            repository.startPremiumUpdates(premium)
        }

        repository.purchases.asLiveData()

        // viewModelScope runs on the main thread, so profileState.value can be set directly. The
        // job is cancelled when the model is cleared.
        viewModelScope.launch {
            premiumFlow.collectLatest { isPremium ->
                profileState.value = if (isPremium)
                    ProfileState.PREMIUM_PROFILE
                else
                    ProfileState.WITHOUT_PREMIUM_PROFILE
            }
        }
    }

    // Ends the billing client connection and releases its service binding
    override fun onCleared() {
        Log.i("BillingClient", "Terminating connection")
        val client = repository.billingClient
        client.endConnection()
    }

    /**
     * Lowercases planId before matching it against offer tags, so tags must be stored in lowercase
     * to match.
     */
    fun launchPurchase(
        productDetails: e,
        activity: Activity,
        planId: String,
    ) {
        val allOffers = productDetails.subscriptionOfferDetails
        val matchingOffers = allOffers?.filter {
            it.offerTags.contains(planId.lowercase())
        }

        // Chooses the offer that has the single cheapest pricing phase. For example, offer A with
        // phases 0 and 9990000 micros beats offer B with one phase at 4990000, because A's free
        // phase is the lowest. An empty match list yields "", and null offer details yield null.
        val selectedOfferToken: String? = matchingOffers?.let { offers ->
            if (offers.isEmpty()) return@let ""

            var lowestFormattedPrice = Long.MAX_VALUE
            var bestToken = ""

            for (offer in offers) {
                for (pricing in offer.pricingPhases.pricingPhaseList) {
                    if (pricing.priceAmountMicros < lowestFormattedPrice) {
                        lowestFormattedPrice = pricing.priceAmountMicros
                        bestToken = offer.offerToken
                    }
                }
            }

            bestToken
        }

        // A null token skips the purchase silently, but an empty token makes this block throw
        // IllegalArgumentException.
        val productDetailsParamsList = selectedOfferToken?.let {
            val params = BillingFlowParams.ProductDetailsParams.newBuilder()
            params.setProductDetails(productDetails)
            if (TextUtils.isEmpty(it)) {
                throw IllegalArgumentException("offerToken can not be empty")
            }
            params.setOfferToken(it)
            listOf(params.build())
        }

        // Wraps the one product entry in an ArrayList before building the billing flow params.
        productDetailsParamsList?.let {
            repository.launchBillingFlow(
                activity,
                BillingFlowParams.newBuilder().apply {
                    setProductDetailsParamsList(ArrayList(it))
                }
                    .build()
            )
        }
    }

    enum class ProfileState {
        INITIAL_PROFILE,
        PREMIUM_PROFILE,
        WITHOUT_PREMIUM_PROFILE
    }

    class ViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(BillingViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return BillingViewModel(application) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
