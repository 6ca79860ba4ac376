// Stand-in for Play Billing's BillingClient. It connects at once and answers on the main thread; product details are
// computed from the ids asked; it answers unpaid: a purchase flow ends "user canceled" and no purchase exists unless a
// test adds one with addPurchaseForTest (kept for the process, so a new client, as after a restart, finds it).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BillingClient {
    private static final List<Purchase> purchases = new CopyOnWriteArrayList<>();
    private static final List<BillingClient> connected = new CopyOnWriteArrayList<>();
    private static final Handler main = new Handler(Looper.getMainLooper());

    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Test hook: a purchased, unacknowledged purchase of productId, told to every connected client's listener. */
    public static Purchase addPurchaseForTest(String productId, String productType) {
        Purchase purchase = new Purchase(productId, productType, "token-" + productId + "-" + purchases.size());
        purchases.add(purchase);
        for (BillingClient client : connected) {
            if (client.listener != null) {
                List<Purchase> list = new ArrayList<>();
                list.add(purchase);
                main.post(() -> client.listener.onPurchasesUpdated(ok(), list));
            }
        }
        return purchase;
    }

    /** Test hook: forgets every purchase. */
    public static void clearPurchasesForTest() {
        purchases.clear();
    }

    private static BillingResult ok() {
        return new BillingResult(0, "");
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        connected.add(this);
        main.post(() -> stateListener.onBillingSetupFinished(ok()));
    }

    public void endConnection() {
        ready = false;
        connected.remove(this);
    }

    private BillingResult check() {
        return ready ? ok() : new BillingResult(-1, "Service disconnected.");
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        BillingResult result = check();
        List<ProductDetails> list = new ArrayList<>();
        if (result.getResponseCode() == 0) {
            for (QueryProductDetailsParams.Product p : params.productList) {
                list.add(new ProductDetails(p.productId, p.productType));
            }
        }
        main.post(() -> l.onProductDetailsResponse(result, list));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        BillingResult result = check();
        List<Purchase> list = new ArrayList<>();
        if (result.getResponseCode() == 0) {
            for (Purchase p : purchases) {
                if (p.getProductType().equals(params.productType)) list.add(p);
            }
        }
        main.post(() -> l.onQueryPurchasesResponse(result, list));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        BillingResult result = check();
        if (result.getResponseCode() == 0) {
            result = new BillingResult(8, "Item not owned.");
            for (Purchase p : purchases) {
                if (p.getPurchaseToken().equals(params.purchaseToken)) {
                    p.acknowledged = true;
                    result = ok();
                }
            }
        }
        BillingResult answer = result;
        main.post(() -> l.onAcknowledgePurchaseResponse(answer));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = check();
        if (result.getResponseCode() != 0) return result;
        if (listener != null) main.post(() -> listener.onPurchasesUpdated(new BillingResult(1, "No store: user canceled."), null));
        return result;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
