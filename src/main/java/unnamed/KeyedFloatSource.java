/*
 * Keyed element that supplies an opacity value under a fixed shared key.
 */
package unnamed;

public interface KeyedFloatSource extends KeyedElement {
    @Override // unnamed.KeyedElement
    default ElementKey getKey() {
        return NoOpProviderFactory.floatSourceKey;
    }

    float getOpacity();
}
