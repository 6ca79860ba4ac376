/*
 * Returns the shared l75.a instance as the u82 serializer on every call.
 */
package unnamed;

public final class SerializerProvider {
    public final u82 serializer() {
        return l75.a;
    }
}
