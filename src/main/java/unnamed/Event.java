/*
 * Holds an event's payload, priority and optional product data in fields fixed at construction,
 * and compares events by value. equals and hashCode both dereference payload and priority, so
 * those two must be non-null, while productData may be null and then matches only another null.
 * toString always prints code and eventContext as the literal null.
 */
package unnamed;

public final class Event {
    public final Object payload;
    public final Priority2 priority;
    public final ProductData productData;

    public Event(Object payload, Priority2 priority, ProductData productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Event) {
            Event event = (Event) obj;
            if (this.payload.equals(event.payload) && this.priority.equals(event.priority)) {
                ProductData productData2 = event.productData;
                ProductData productData3 = this.productData;
                if (productData3 == null) {
                    if (productData2 == null) {
                        return true;
                    }
                } else if (productData3.equals(productData2)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 1000003 squared, then for each field XORs in its hash and multiplies by
        // 1000003; a null productData contributes 0, which keeps equal events (both null) hashing
        // alike.
        int hashCode = ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * 1000003;
        ProductData productData2 = this.productData;
        return (hashCode ^ (productData2 == null ? 0 : productData2.hashCode())) * 1000003;
    }

    @Override
    public String toString() {
        return "Event{code=" + null + ", payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=" + null + "}";
    }
}
