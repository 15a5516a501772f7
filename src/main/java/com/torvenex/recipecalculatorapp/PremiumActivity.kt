package com.torvenex.recipecalculatorapp

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Button
import android.widget.ImageButton
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import app.activitywork.CarouselAutoScroller
import app.activitywork.CarouselPageCallback
import app.activitywork.CarouselPageTransformer
import app.activitywork.MonthlyPurchaseListener
import app.activitywork.PremiumAdsInitListener
import app.activitywork.PremiumCloseListener
import app.activitywork.PremiumStateFunction
import app.activitywork.PremiumStateFunction2
import app.activitywork.PremiumStateObserver
import app.activitywork.PremiumStateObserver2
import app.activitywork.YearlyPurchaseListener
import app.billing.BillingViewModel
import app.ui.fragments.PremiumPagerAdapter
import com.android.billingclient.api.ProductDetails
import com.google.android.gms.ads.MobileAds
import com.google.android.material.progressindicator.CircularProgressIndicator
import kotlin.jvm.internal.Ref

/**
 * The premium offer: a carousel of what premium gives, and the monthly and yearly plans bought
 * through Play Billing. After a purchase, closing returns to the main screen without ads.
 */
class PremiumActivity : AppCompatActivity() {
    companion object {
        const val INITIAL_STATE = 0
    }

    @JvmField
    val viewModel: Lazy<BillingViewModel> = viewModels {
        BillingViewModel.ViewModelFactory(application)
    }

    // The premium_monthly subscription with both plans; null until Play has answered
    @JvmField
    var productDetails: ProductDetails? = null

    // Set once Play reports the premium subscription as paid for
    @JvmField
    var purchased: Boolean = false

    lateinit var buttonMonthly: Button
    lateinit var buttonYearly: Button
    lateinit var progress: CircularProgressIndicator
    private lateinit var pager: ViewPager2
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium)

        MobileAds.initialize(this, PremiumAdsInitListener())

        pager = findViewById(R.id.pager_premium)
        pager.adapter = PremiumPagerAdapter(this)
        pager.setPageTransformer(CarouselPageTransformer())
        // The next page to show, shared by the auto-scroll and the user's swipes
        val nextPage = Ref.IntRef()
        pager.registerOnPageChangeCallback(CarouselPageCallback(nextPage, handler))
        // Posted after the adapter is set: the scroller wraps by its item count
        handler.postDelayed(CarouselAutoScroller(pager, nextPage, handler), 3500)

        progress = findViewById(R.id.progress_premium)
        buttonMonthly = findViewById(R.id.button_monthly)
        buttonYearly = findViewById(R.id.button_yearly)
        buttonMonthly.setOnClickListener(MonthlyPurchaseListener(this))
        buttonYearly.setOnClickListener(YearlyPurchaseListener(this))
        findViewById<ImageButton>(R.id.button_close_premium).setOnClickListener(PremiumCloseListener(this))

        viewModel.value.profile.observe(this, PremiumStateObserver(PremiumStateFunction(this)))
        viewModel.value.profileLiveData.observe(this, PremiumStateObserver2(PremiumStateFunction2(this)))
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun returnToMainWithPremium() {
        val intent = Intent(this, MainActivity::class.java)
        // The main screen is started anew, so its banner reads this extra and hides
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("extra_purchase_premium", true)
        startActivity(intent)
        finish()
    }
}
