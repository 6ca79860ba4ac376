package unnamed

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass

/**
 * The paywall's state over the app's BillingManager: premium, the selected plan, the products by id; restore and
 * purchase.
 */
class PaywallViewModel(app: Application) : AndroidViewModel(app) {
    val billingManager: BillingManager = (app as AppOpenAdsClass).billingManager
    val premium: StateFlow<Boolean> = billingManager.premiumState
    val selectedPlan = MutableStateFlow(BillingPeriod.Yearly)
    val prices: StateFlow<Map<String, ProductUiModel>> = billingManager.products
        .map { list -> list.associateBy { it.productId } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    fun restore() = billingManager.connectAndRestore()

    // The plan is kept as selected; without an activity no purchase is started.
    fun purchase(activity: Activity?, plan: BillingPeriod) {
        selectedPlan.value = plan
        if (activity != null) billingManager.launchPurchase(activity, productIdFor(plan))
    }

    companion object {
        @JvmStatic
        fun productIdFor(plan: BillingPeriod): String = when (plan) {
            BillingPeriod.Weekly -> "remove_ads_weekly"
            BillingPeriod.Monthly -> "remove_ads_monthly"
            BillingPeriod.Yearly -> "remove_ads_yearly"
            BillingPeriod.Lifetime -> "remove_all_ads_utrc_tv"
        }

        // The formatted price of the product, or a dash while prices are not loaded.
        @JvmStatic
        fun priceFor(productId: String, prices: Map<*, *>): String =
            (prices[productId] as ProductUiModel?)?.formattedPrice ?: "\u2014"
    }
}
