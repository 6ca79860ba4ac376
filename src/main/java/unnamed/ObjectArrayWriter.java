/*
 * Copies each element of the Object array returned by the reader for index 0 into the element
 * sink, one at a time and in array order. The other arguments are not used.
 */
package unnamed;

public final class ObjectArrayWriter extends MovableContentBase {
    public static final ObjectArrayWriter INSTANCE = new ObjectArrayWriter(0, 1, 1);

    public ObjectArrayWriter(int i, int childrenCount, int childJoins) {
        super(i, childrenCount, childJoins);
    }

    @Override
    public final void writeElements(Reader reader, ElementSink writer, WriteContext encoder, RequestQueue requestQueue, WriteOptions adapterContext) {
        for (Object obj : (Object[]) reader.read(0)) {
            writer.append(obj);
        }
    }
}
