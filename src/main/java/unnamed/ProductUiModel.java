package unnamed;

import com.android.billingclient.api.ProductDetails;

import java.util.Objects;

public final class ProductUiModel {
    public final ProductDetails productDetails;
    public final String productId;
    public final String title;
    public final String description;
    public final String formattedPrice;
    public final long priceMicros;
    public final String billingPeriod;
    public final boolean isSubscription;
    public final String offerToken;

    public ProductUiModel(ProductDetails productDetails, String productId, String title, String description, String formattedPrice, long priceMicros, String billingPeriod, boolean isSubscription, String offerToken) {
        productId.getClass();
        title.getClass();
        description.getClass();
        this.productDetails = productDetails;
        this.productId = productId;
        this.title = title;
        this.description = description;
        this.formattedPrice = formattedPrice;
        this.priceMicros = priceMicros;
        this.billingPeriod = billingPeriod;
        this.isSubscription = isSubscription;
        this.offerToken = offerToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductUiModel)) {
            return false;
        }
        ProductUiModel other = (ProductUiModel) obj;
        return this.productDetails.equals(other.productDetails) && Objects.equals(this.productId, other.productId) && Objects.equals(this.title, other.title) && Objects.equals(this.description, other.description) && this.formattedPrice.equals(other.formattedPrice) && this.priceMicros == other.priceMicros && this.billingPeriod.equals(other.billingPeriod) && this.isSubscription == other.isSubscription && Objects.equals(this.offerToken, other.offerToken);
    }

    @Override
    public final int hashCode() {
        int hash = Objects.hash(this.productDetails, this.productId, this.title, this.description, this.formattedPrice, this.priceMicros, this.billingPeriod, this.isSubscription);
        String offerToken = this.offerToken;
        return hash + (offerToken == null ? 0 : offerToken.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductUiModel(productDetails=");
        sb.append(this.productDetails);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", title=");
        sb.append(this.title).append(", description=").append(this.description).append(", formattedPrice=");
        sb.append(this.formattedPrice);
        sb.append(", priceMicros=");
        sb.append(this.priceMicros);
        sb.append(", billingPeriod=");
        sb.append(this.billingPeriod);
        sb.append(", isSubscription=");
        sb.append(this.isSubscription);
        return sb.append(", offerToken=").append(this.offerToken).append(")").toString();
    }
}
