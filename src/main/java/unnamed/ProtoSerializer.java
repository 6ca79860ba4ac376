/*
 * Serializes one persisted proto message for a data store. Writes go straight to the message's
 * writeTo, and reads parse a file stream. One shared default instance serves as both the initial
 * value and the read fallback.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;

public final class ProtoSerializer implements DataSerializer {
  // serDe Singleton
  public static final ProtoSerializer INSTANCE = new ProtoSerializer();

  // The default instance of the proto, also returned when reading fails
  public static final PersistedProto DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE =
        PersistedProto.getDefaultInstance();
  }

  @Override
  public Object getDefaultValue() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public void write(Object t, ProtoOutput output)
      throws IOException {
    ((PersistedProto) t).writeTo(output);
  }

  @Override
  public Object read(FileInputStream input) {
    try {
      return PersistedProto.parseFrom(input);
    } catch (Exception e) {
      // Catching Exception means any parse or I/O failure yields the default instance instead of
      // propagating.
      return DEFAULT_INSTANCE;
    }
  }
}
