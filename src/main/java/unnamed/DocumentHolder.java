/*
 * Container that carries one mutable RemoteCallbacks reference named document.
 */
package unnamed;

public final class DocumentHolder extends ContainerBase {
    public RemoteCallbacks document;
}
