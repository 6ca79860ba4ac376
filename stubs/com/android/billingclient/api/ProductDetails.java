// Stand-in for Play Billing's ProductDetails. There is no store here: details are computed from the product id and
// type asked for (title from the id, billing period from a "week"/"month"/"year" in a subscription id), at price 0.
package com.android.billingclient.api;

import java.text.NumberFormat;
import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final String title;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
        this.title = productId.replace('_', ' ');
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return title;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return "inapp".equals(productType) ? new OneTimePurchaseOfferDetails() : null;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return "subs".equals(productType) ? Collections.singletonList(new SubscriptionOfferDetails(this)) : null;
    }

    static String formattedPrice(long micros) {
        return NumberFormat.getCurrencyInstance().format(micros / 1_000_000.0);
    }

    public static final class OneTimePurchaseOfferDetails {
        public String getFormattedPrice() {
            return formattedPrice(0);
        }

        public long getPriceAmountMicros() {
            return 0;
        }
    }

    public static final class SubscriptionOfferDetails {
        private final ProductDetails product;

        SubscriptionOfferDetails(ProductDetails product) {
            this.product = product;
        }

        public String getOfferToken() {
            return product.productId + ":offer";
        }

        public PricingPhases getPricingPhases() {
            String id = product.productId;
            String period = id.contains("week") ? "P1W" : id.contains("month") ? "P1M" : id.contains("year") ? "P1Y" : "";
            return new PricingPhases(Collections.singletonList(new PricingPhase(period)));
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String billingPeriod;

        PricingPhase(String billingPeriod) {
            this.billingPeriod = billingPeriod;
        }

        public String getFormattedPrice() {
            return formattedPrice(0);
        }

        public long getPriceAmountMicros() {
            return 0;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }
    }
}
