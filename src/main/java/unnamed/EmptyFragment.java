/*
 * A ProviderBase subclass that declares no members of its own.
 */
package unnamed;

public final class EmptyFragment extends ProviderBase {
}
