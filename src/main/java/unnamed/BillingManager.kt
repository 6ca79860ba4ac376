/*
 * Wraps Play Billing for a set of ad-removal products. It connects the client, restores owned
 * purchases, loads prices into a UI list and starts purchase flows. Purchases from the client
 * listener and from restore both go through updatePremium, then acknowledgePurchase. updatePremium
 * sets premiumState and passes the flag to the app object. The query methods return early until
 * connectAndRestore has made the client ready. Work runs on an IO scope, while the flows the UI
 * reads are written on the main dispatcher.
 */
package unnamed

import android.app.Activity
import android.util.Log
import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillingManager(private val app: AppOpenAdsClass) {

    /**
     * Counts reconnect attempts after disconnects; it is reset to zero by each successful setup
     * and capped by maxRetries.
     */
    var retryCount = 0

    /**
     * SupervisorJob keeps one failed launch from cancelling the others started from this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val premiumState = MutableStateFlow(false)
    val products = MutableStateFlow<List<ProductUiModel>>(emptyList())
    private val lastPurchase = MutableStateFlow<Purchase?>(null)
    private val restored = MutableStateFlow(false)

    /**
     * replay = 1 lets a late collector still receive the last result. The Boolean is the
     * isNewPurchase flag computed in onPurchasesUpdated.
     */
    val events = MutableSharedFlow<Pair<Boolean, Purchase>>(
        replay = 1,
        extraBufferCapacity = 5
    )

    /**
     * The listener receives results of launchBillingFlow. Only responseCode 0 (OK) with a non-null
     * list is handled, and each purchase is processed in turn on the IO scope. Pending purchases
     * are enabled for one-time products, so a purchase can first arrive pending and be skipped by
     * onPurchasesUpdated.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(app)
        .setListener { billingResult, purchases ->
            if (billingResult.responseCode == 0 && purchases != null) {
                scope.launch { purchases.forEach { onPurchasesUpdated(it) } }
            }
        }
        .enablePendingPurchases(
            PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
        )
        .build()

    val maxRetries: Byte = 5

    /**
     * Already acknowledged purchases return at once. A failure is only logged, so the caller is
     * not told and nothing retries here; a later restorePurchases acknowledges any that are still
     * unacknowledged.
     */
    suspend fun acknowledgePurchase(purchase: Purchase) {
        if (purchase.isAcknowledged) return

        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        val result = billingClient.acknowledgePurchase(params)

        if (result.responseCode == 0) {
            Log.d("BillingManager", "Acknowledged: ${purchase.products}")
        } else {
            Log.w("BillingManager", "Acknowledge failed (${result.responseCode}): ${result.debugMessage}")
        }
    }

    suspend fun onPurchasesUpdated(purchase: Purchase) {

        // Only state 1 (PURCHASED) is handled, and only when at least one product is in adSkus.
        // Pending or unrelated purchases are neither granted nor acknowledged.
        if (purchase.purchaseState != 1) return

        val hasAdSku = purchase.products.any { it in adSkus }
        if (!hasAdSku) return

        // True only when an earlier purchase is recorded and its product list differs. Example:
        // last record [a], new purchase [b] gives true. No record yet, or [a] again, gives false.
        val isNewPurchase = lastPurchase.value != null &&
            lastPurchase.value?.products != purchase.products

        withContext(Dispatchers.Main) {
            lastPurchase.value = purchase
        }

        // Premium is granted before acknowledging, so a failed acknowledge still leaves the flag
        // true.
        updatePremium(true)

        acknowledgePurchase(purchase)

        withContext(Dispatchers.Main) {
            events.emit(isNewPurchase to purchase)
        }
    }

    /**
     * Rebuilds premium from what the store reports as owned. When nothing qualifies it passes
     * false, so it can also revoke premium.
     */
    suspend fun restorePurchases() {
        if (!billingClient.isReady) return

        val subsData = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType("subs").build()
        )

        val inappData = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType("inapp").build()
        )

        val subs = subsData.purchasesList.filter { it.purchaseState == 1 }
        val inapp = inappData.purchasesList.filter { it.purchaseState == 1 }

        // Any purchased subscription counts, whatever its id; one-time purchases count only for
        // the one in-app id. Example: no subscriptions and an in-app purchase of another id gives
        // false.
        val isPremium = when {
            subs.isNotEmpty() -> true
            inapp.isNotEmpty() -> inapp.any { it.products.contains("remove_all_ads_utrc_tv") }
            else -> false
        }

        withContext(Dispatchers.Main) {
            // Stores the first owned subscription, or null when there is none. This is the base
            // that onPurchasesUpdated compares against for isNewPurchase.
            lastPurchase.value = subs.firstOrNull()
        }

        updatePremium(isPremium)

        (inapp + subs)
            .filter { !it.isAcknowledged }
            .forEach { purchase ->
                acknowledgePurchase(purchase)
            }

        Log.d("BillingManager", "Restore: isPremium=$isPremium subs=${subs.size} inapp=${inapp.size}")
    }

    /**
     * Two separate calls fetch the subscription ids and the one in-app id. A call with a non-zero
     * response adds nothing, so the list holds only the other call's products, and it is empty if
     * both fail.
     */
    suspend fun queryProductDetails() {
        if (!billingClient.isReady) return

        val subsData = billingClient.queryProductDetails(
            QueryProductDetailsParams.newBuilder()
                .setProductList(subscriptionSkus.map { productId ->
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType("subs")
                        .build()
                })
                .build()
        )

        val inappData = billingClient.queryProductDetails(
            QueryProductDetailsParams.newBuilder()
                .setProductList(listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("remove_all_ads_utrc_tv")
                        .setProductType("inapp")
                        .build()
                ))
                .build()
        )

        val allProducts = buildList {
            if (subsData.billingResult.responseCode == 0) addAll(subsData.productDetailsList ?: emptyList())
            if (inappData.billingResult.responseCode == 0) addAll(inappData.productDetailsList ?: emptyList())
        }

        // Products without a usable offer map to null and are dropped. The result is sorted by
        // priceMicros, cheapest first, across both types.
        val productList = allProducts.mapNotNull { product ->
            val type = product.productType
            val name = product.name
            val title = product.title
            val productId = product.productId

            when (type) {
                "inapp" -> {
                    // One-time products get an empty billing period, false for the subscription
                    // flag and no offer token.
                    product.oneTimePurchaseOfferDetails?.let { offer ->
                        ProductUiModel(
                            product,
                            productId,
                            // Drop the app name suffix from the store title
                            title.removeSuffix(" (Universal TV Remote)").trim(),
                            name,
                            offer.formattedPrice,
                            offer.priceAmountMicros,
                            "",
                            false,
                            null
                        )
                    }
                }
                "subs" -> {
                    // Only a subscription's first offer is used. Its price comes from the last
                    // pricing phase, which follows any trial or intro phases. The offerToken is
                    // kept because launchPurchase must pass it for subscriptions.
                    product.subscriptionOfferDetails?.firstOrNull()?.let { offer ->
                        offer.pricingPhases.pricingPhaseList.lastOrNull()?.let { phase ->
                            ProductUiModel(
                                product,
                                productId,
                                title.removeSuffix(" (Universal TV Remote)").trim(),
                                name,
                                phase.formattedPrice,
                                phase.priceAmountMicros,
                                phase.billingPeriod,
                                true,
                                offer.offerToken
                            )
                        }
                    }
                }
                else -> null
            }
        }.sortedBy { it.priceMicros }

        withContext(Dispatchers.Main) {
            products.value = productList
        }
    }

    suspend fun refreshPurchases() {
        // Restore runs before the details query.
        restorePurchases()
        queryProductDetails()
    }

    /**
     * When already connected it only refreshes. Otherwise it connects and refreshes once setup
     * reports 0.
     */
    fun connectAndRestore() {
        if (billingClient.isReady) {
            scope.launch { refreshPurchases() }
            return
        }

        restored.value = true

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == 0) {
                    retryCount = 0
                    scope.launch {
                        refreshPurchases()
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                // Each disconnect reconnects at once, with no delay, until retryCount reaches
                // maxRetries (5). Only a successful setup resets the counter.
                if (retryCount < maxRetries) {
                    retryCount++
                    connectAndRestore()
                }
            }
        })
    }

    // Starts the store's purchase flow for the product; when not connected or prices are not loaded yet, it only
    // reconnects or asks for the details, and the user taps again.
    fun launchPurchase(activity: Activity, productId: String) {
        if (!billingClient.isReady) {
            connectAndRestore()
            return
        }
        val product = products.value.firstOrNull { it.productId == productId }
        if (product == null) {
            scope.launch { queryProductDetails() }
            return
        }
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product.productDetails)
        // Set only for subscriptions, since in-app models carry a null token.
        product.offerToken?.let { params.setOfferToken(it) }
        val result = billingClient.launchBillingFlow(activity,
            BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build())
        // The result is only logged; the purchase itself arrives later through the client
        // listener.
        Log.d("BillingManager", "Purchase flow for $productId: ${result.responseCode}")
    }

    fun updatePremium(value: Boolean) {
        // The compareAndSet loop ends only once value is stored.
        while (true) {
            val current = premiumState.value
            if (premiumState.compareAndSet(current, value)) break
        }

        try {
            // Forwarding happens only if the application context is an AppOpenAdsClass. Anything
            // thrown here is swallowed, so the premiumState change stands.
            val ads = app.applicationContext as? AppOpenAdsClass
            ads?.setPremium(value)
        } catch (ignored: Throwable) {}
    }

    companion object {

        /**
         * Ids whose purchase grants premium in onPurchasesUpdated: the three subscriptions and the
         * one in-app product.
         */
        val adSkus: Set<String> = setOf(
            "remove_ads_weekly",
            "remove_ads_monthly",
            "remove_ads_yearly",
            "remove_all_ads_utrc_tv"
        )
        val subscriptionSkus: List<String> = listOf(
            "remove_ads_weekly",
            "remove_ads_monthly",
            "remove_ads_yearly"
        )

    }
}
