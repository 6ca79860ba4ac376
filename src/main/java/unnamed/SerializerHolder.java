/*
 * Returns the shared IrSerializers.INSTANCE value as this holder's SerializerType.
 */
package unnamed;

@SuppressWarnings("CanBeStatic")
public final class SerializerHolder {
  public final SerializerType serializer() {
    return IrSerializers.INSTANCE;
  }
}
