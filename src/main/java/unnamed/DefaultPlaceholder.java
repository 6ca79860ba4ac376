/*
 * Declares a final ChannelFactory subclass that adds no members of its own.
 */
package unnamed;

public final class DefaultPlaceholder extends ChannelFactory {
}
