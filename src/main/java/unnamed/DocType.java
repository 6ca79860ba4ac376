/*
 * Models an XML DOCTYPE by its name, public and system identifiers and internal subset. Copying
 * and cloning go through the base class copy and are cast back to DocType, and the parent link is
 * read back as a document node. toString renders the declaration with a DocumentWriter and wraps
 * it in a bracketed label.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;

/**
 * Represents an XML DOCTYPE.
 */
public final class DocType extends SerializableBase {
    public String name;
    public String publicId;
    public String systemId;
    public String internalSubset;

    public DocType duplicate() {
        return (DocType) super.copy();
    }

    @Override
    public pd3Parent getParent() {
        // The stored parent is cast to DocumentNode, so a parent of any other type fails here with
        // ClassCastException.
        return (DocumentNode) parent;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[DocType: ");
        // The writer is given the default strategy, UTF-8 encoding and the default processor
        // before it serializes this node into the string buffer.
        DocumentWriter outputter = new DocumentWriter();
        outputter.format = null;
        outputter.processor = null;
        OutputFormat format = new OutputFormat();
        format.strategy = OutputFormat.DEFAULT_STRATEGY;
        format.encoding = "UTF-8";
        outputter.format = format;
        outputter.processor = DocumentWriter.DEFAULT_PROCESSOR;
        StringWriter stringWriter = new StringWriter();
        try {
            outputter.output(this, stringWriter);
        } catch (IOException unused) {
        }
        builder.append(stringWriter.toString());
        builder.append("]");
        return builder.toString();
    }

    @Override
    public void setParent(pd3Parent parent) {
        this.parent = parent;
    }

    @Override
    public Object clone() {
        return (DocType) super.copy();
    }

    @Override
    public SerializableBase copy() {
        return (DocType) super.copy();
    }
}
