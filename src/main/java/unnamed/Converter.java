/*
 * Declares one conversion from an input object to a result, on top of the inherited callbacks.
 */
package unnamed;

public interface Converter extends RemoteCallbacks
{
    Object convert(Object input);
}
