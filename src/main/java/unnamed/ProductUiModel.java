package unnamed;

public final class ProductUiModel {
    public final ProductInfo productDetails;
    public final String productId;
    public final String title;
    public final String description;
    public final String formattedPrice;
    public final long priceMicros;
    public final String billingPeriod;
    public final boolean isSubscription;
    public final String offerToken;

    public ProductUiModel(ProductInfo productDetails, String productId, String title, String description, String formattedPrice, long priceMicros, String billingPeriod, boolean isSubscription, String offerToken) {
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
        return this.productDetails.equals(other.productDetails) && ObjectUtils.areEqual(this.productId, other.productId) && ObjectUtils.areEqual(this.title, other.title) && ObjectUtils.areEqual(this.description, other.description) && this.formattedPrice.equals(other.formattedPrice) && this.priceMicros == other.priceMicros && this.billingPeriod.equals(other.billingPeriod) && this.isSubscription == other.isSubscription && ObjectUtils.areEqual(this.offerToken, other.offerToken);
    }

    @Override
    public final int hashCode() {
        int hash = MiscUtils.hashMix(StringFormatter.hashWith(HexUtils.hashWithLong(StringFormatter.hashWith(StringFormatter.hashWith(StringFormatter.hashWith(StringFormatter.hashWith(this.productDetails.details.hashCode() * 31, 31, this.productId), 31, this.title), 31, this.description), 31, this.formattedPrice), 31, this.priceMicros), 31, this.billingPeriod), 31, this.isSubscription);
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
        MiscUtils.appendAll(sb, this.title, ", description=", this.description, ", formattedPrice=");
        sb.append(this.formattedPrice);
        sb.append(", priceMicros=");
        sb.append(this.priceMicros);
        sb.append(", billingPeriod=");
        sb.append(this.billingPeriod);
        sb.append(", isSubscription=");
        sb.append(this.isSubscription);
        return HexUtils.appendTail(sb, ", offerToken=", this.offerToken, ")");
    }
}
