/*
 * Singleton encoder that writes a SourceHolder's source as one field named "storageMetrics",
 * tagged with field tag 1.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class StorageMetricsEncoder implements ValueEncoder {

  public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();

  public static final EncodedField STORAGE_METRICS_DESCRIPTOR;

  static {
    // Built once in the static initializer and copied into an unmodifiable map, so every encode
    // call shares one descriptor.
    HashMap hashMap = MapUtils.singletonHashMap(FieldTag.class, new FieldTagValue(1));
    STORAGE_METRICS_DESCRIPTOR = new EncodedField("storageMetrics", MapUtils.unmodifiableCopy(hashMap));
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // Other argument types fail here with ClassCastException.
    SourceHolder sourceHolder = (SourceHolder) obj;
    EncoderContext context = (EncoderContext) obj2;
    context.add(STORAGE_METRICS_DESCRIPTOR, sourceHolder.source);
  }
}
