package app.billing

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
import com.torvenex.recipecalculatorapp.PremiumActivity
import com.google.android.gms.internal.play_billing.v_2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import v2.d_2
import v2.e
import v2.r

class BillingViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = BillingDataRepository(application)
    private val premiumFlow = PremiumStatusFlow(repository.purchases)
    private val productMapFlow = ProductMapFlow(repository.productDetailsMap)
    private val monthlyProductFlow = MonthlyProductFlow(productMapFlow)
    private val premium = MutableLiveData(false)
    val profileState = MutableLiveData(ProfileState.INITIAL_PROFILE)
    val profile: LiveData<ProfileState> = profileState
    val profileLiveData: LiveData<e> = monthlyProductFlow.asLiveData()

    init {
        // Caso o usuário não seja premium, podemos iniciar a conexão
        if (premium.value == false) {
            repository.startPremiumUpdates(premium)
        }

        repository.purchases.asLiveData()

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
        client.Z(r.b(12))
        try {
            if (client.x != null) {
                val connection = client.x
                connection.d.b(connection.a)
                connection.e.b(connection.a)
            }
            if (client.B != null) {
                val serviceConnection = client.B
                synchronized(serviceConnection.a) {
                    serviceConnection.c = null
                    serviceConnection.b = true
                }
            }
            if (client.B != null && client.A != null) {
                v_2.d("BillingClient", "Unbinding from service.")
                client.y.unbindService(client.B)
                client.B = null
            }
            client.A = null
            val service = client.P
            if (service != null) {
                service.shutdownNow()
                client.P = null
            }
        } catch (e: java.lang.Exception) {
            v_2.f("BillingClient", "There was an exception while ending connection!", e)
        } finally {
            client.u = 3
        }
    }

    fun launchPurchase(
        productDetails: e,
        activity: PremiumActivity,
        planId: String,
    ) {
        val allOffers = productDetails.h
        val matchingOffers = allOffers?.filter {
            it.c.contains(planId.lowercase())
        }

        val selectedOfferToken: String? = matchingOffers?.let { offers ->
            if (offers.isEmpty()) return@let ""

            var lowestFormattedPrice = Long.MAX_VALUE
            var bestToken = ""

            for (offer in offers) {
                for (pricing in offer.b.a) {
                    if (pricing.b < lowestFormattedPrice) {
                        lowestFormattedPrice = pricing.b
                        bestToken = offer.a
                    }
                }
            }

            bestToken
        }

        val productDetailsParamsList = selectedOfferToken?.let {
            val params = d_2.b_2.a_2()
            params.a = productDetails
            productDetails.a()?.let { offerDetails ->
                offerDetails.a?.let { offerToken ->
                    params.b = offerToken
                }
            }
            if (TextUtils.isEmpty(it)) {
                throw IllegalArgumentException("offerToken can not be empty")
            }
            params.b = it
            if (params.a == null) {
                throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
            }
            listOf(d_2.b_2(params))
        }

        productDetailsParamsList?.let {
            repository.launchBillingFlow(
                activity,
                d_2.a_2().apply {
                    a = ArrayList(it)
                }
                    .a()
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
