/*
 * Manages ad-removal purchases. It connects the billing client, queries product details and
 * existing purchases for three subscriptions and one in-app product, and publishes the results
 * through state flows. Each product or purchase query sends two requests, one for subscriptions
 * and one for in-app, and both share a PendingCounter that starts at 2. The static completion
 * methods act only when that counter reaches zero. The ads-removed flag is cached in shared
 * preferences, so its flow starts with the last stored value.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PremiumBilling {
   public final Context context;
   public final ky billingClient;
   /**
    * The same flow object is also exposed as adsRemovedFlow. Likewise, productDetailsState refers
    * to the same object as productDetailsFlow.
    */
   public final iu4 adsRemovedLoading;
   public final iu4 adsRemovedFlow;
   public final iu4 messageFlow;
   public final iu4 productDetailsFlow;
   public final iu4 productDetailsState;
   public final iu4 adsRemovedState;
   public static final List SubscriptionIds = ObjectUtils.listOf(
         new String[]{"remove_ads_weekly", "remove_ads_monthly", "remove_ads_yearly"});
   public static final List InAppIds = ObjectUtils.singletonList("remove_all_ads_utrc_tv");
   /**
    * Set when a connection attempt starts, so repeated connectBilling calls do not start another
    * one.
    */
   public boolean connecting;
   public int retryCount;
   /**
    * Limits the missing-product retry to once per instance.
    */
   public boolean retried;

   public PremiumBilling(Application app) {
      super();
      Context applicationContext = app.getApplicationContext();
      this.context = applicationContext;
      this.adsRemovedLoading = StateFlows.create(Boolean.TRUE);
      this.adsRemovedFlow = this.adsRemovedLoading;
      this.messageFlow = StateFlows.create(null);
      this.productDetailsFlow = StateFlows.create(EmptyMapHolder.INSTANCE);
      this.productDetailsState = this.productDetailsFlow;
      // Seeded from the cached preference, and false when nothing has been stored.
      this.adsRemovedState = StateFlows.create(
         this.context
            .getSharedPreferences("utrc_tv_remove_ads", 0)
            .getBoolean("remove_all_ads", false)
      );
      Callback2 listener = new Callback2(this, (byte) 12);
      x8 builder = new x8(this.context);
      builder.a = new ListenerStub((byte) 11);
      builder.c = listener;
      this.billingClient = builder.a();
   }

   public static final void onProductsQueried(PendingCounter pending, PremiumBilling billing) {
      // Each of the two product callbacks decrements the counter, so this work runs only after the
      // second one.
      if (--pending.count <= 0) {
         iu4 loadingState = billing.adsRemovedLoading;
         Boolean loading = Boolean.FALSE;
         loadingState.k(null, loading);
         Map details = (Map) billing.productDetailsFlow.getValue();
         List subscriptionIds = SubscriptionIds;
         ArrayList ids = ListOps.concat(InAppIds, subscriptionIds);
         if (!ids.isEmpty()) {
            int size = ids.size();
            int index = 0;
            Object id;
            // Scans for the first id that has no entry in the details map. If every id is present,
            // the loop returns without retrying.
            do {
               if (index >= size) {
                  return;
               }
               id = ids.get(index);
               index++;
            } while (details.containsKey((String) id));
            // Some product is still missing: query everything again, but only once.
            Log.w("PremiumBilling", "Some ProductDetails missing. Retrying once\u2026");
            if (!billing.retried) {
               billing.retried = true;
               billing.queryProducts();
            }
         }
      }
   }

   public static final void onPurchasesQueried(PendingCounter pending, PremiumBilling billing,
         ResultHolder totalRemoved, boolean restore) {
      // Both purchase callbacks write into the same ResultHolder, so its value is read only after
      // the second one completes.
      if (--pending.count <= 0) {
         boolean adsRemoved = totalRemoved.value;
         billing.context.getSharedPreferences("utrc_tv_remove_ads", 0).edit()
            .putBoolean("remove_all_ads", adsRemoved).apply();
         iu4 removedState = billing.adsRemovedState;
         Boolean value = adsRemoved;
         removedState.k(null, value);
         Log.d("PremiumBilling", "adsRemoved=" + adsRemoved);
         // The message is posted only for a restore request that found nothing.
         if (!totalRemoved.value && restore) {
            iu4 messages = billing.messageFlow;
            messages.k(null, "No purchases found to restore.");
         }
      }
   }

   public final void connectBilling() {
      ky client = this.billingClient;
      // When client.E() returns true, both queries run at once. Otherwise a connection is started,
      // and StateHolder receives the outcome.
      if (client.E()) {
         this.queryProducts();
         this.queryPurchases(false);
         return;
      }
      if (this.connecting) {
         return;
      }
      this.connecting = true;
      Boolean loading = Boolean.TRUE;
      iu4 loadingState = this.adsRemovedLoading;
      loadingState.k(null, loading);
      client.f(new StateHolder(this, (byte) 17));
   }

   public final void queryProducts() {
      Boolean loading = Boolean.TRUE;
      iu4 loadingState = this.adsRemovedLoading;
      loadingState.k(null, loading);
      PendingCounter pending = new PendingCounter();
      pending.count = 2;
      Iterable subscriptionIds = SubscriptionIds;
      ArrayList subsProducts = new ArrayList<>(ObjectUtils.sizeOrDefault(subscriptionIds, 10));
      for (String id : (Iterable<String>) subscriptionIds) {
         ProductParamsBuilder product = new ProductParamsBuilder();
         product.productId = id;
         product.productType = "subs";
         subsProducts.add(product.build());
      }
      PacketHandler packetHandler = new PacketHandler((byte) 16, false);
      packetHandler.setProducts(subsProducts);
      qf8 subsParams = packetHandler.build();
      ProductsCallback listener = new ProductsCallback(this, pending, (byte) 0);
      ky client = this.billingClient;
      // Subscription and in-app requests go out separately. Callback kinds 0 and 1 tell them
      // apart, and both share the counter.
      client.d(subsParams, listener);
      Iterable inAppIds = InAppIds;
      ArrayList inAppProducts = new ArrayList<>(ObjectUtils.sizeOrDefault(inAppIds, 10));
      for (String id : (Iterable<String>) inAppIds) {
         ProductParamsBuilder product = new ProductParamsBuilder();
         product.productId = id;
         product.productType = "inapp";
         inAppProducts.add(product.build());
      }
      PacketHandler inAppHandler = new PacketHandler((byte) 16, false);
      inAppHandler.setProducts(inAppProducts);
      client.d(inAppHandler.build(), new ProductsCallback(this, pending, (byte) 1));
   }

   public final void queryPurchases(boolean restore) {
      ky client = this.billingClient;
      // When client.E() is false, this call queries nothing and only calls connectBilling.
      if (!client.E()) {
         this.connectBilling();
         return;
      }
      ResultHolder totalRemoved = new ResultHolder();
      PendingCounter pending = new PendingCounter();
      pending.count = 2;
      sv8 subsParams = new sv8();
      subsParams.b = "subs";
      client.e(subsParams.b(), new PurchasesCallback(totalRemoved, this, pending, restore, (byte) 0));
      sv8 inAppParams = new sv8();
      inAppParams.b = "inapp";
      client.e(inAppParams.b(), new PurchasesCallback(totalRemoved, this, pending, restore, (byte) 1));
   }

   public final void acknowledgePurchase(ro3 purchase) {
      // Acknowledges only when purchase.a() is 1 and the stored acknowledged flag is false. A
      // missing flag counts as already acknowledged.
      if (purchase.a() == 1 && !purchase.c.optBoolean("acknowledged", true)) {
         String token = purchase.b();
         if (token != null) {
            ev8 acknowledgeParams = new ev8((byte) 3);
            acknowledgeParams.b = token;
            ExceptionThrower listener = new ExceptionThrower((byte) 3);
            this.billingClient.a(acknowledgeParams, listener);
            return;
         }
         // Reached when the token is null; no acknowledgement request is sent.
         Errors.fail("Purchase token must be set");
         return;
      }
   }
}
