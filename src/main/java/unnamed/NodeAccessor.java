/*
 * Declares operations on field nodes and the objects they describe: creating, clearing, merging
 * from a byte range or another object, writing, sizing and comparing.
 */
package unnamed;

public interface NodeAccessor {
    void clear(Object obj);

    FieldNode createEmpty();

    boolean contains(Object obj);

    void mergeFrom(Object obj, byte[] buf, int pos, int finishPos, ExtensionRegistry registry) throws NetworkIoException;

    void writeTo(Object obj, Writer writer) throws WriteException;

    int getSerializedSize(FieldNode fieldDefinition);

    int getSizeOf(FieldNode fieldDefinition);

    void mergeInto(Object obj, Object other);

    boolean equals(FieldNode fieldDefinition, FieldNode otherDefinition);
}
