/*
 * Returns one of three objects held by a ComponentSource, chosen by the kind byte fixed at
 * construction: 0 gives serviceProxy0, 1 gives serviceProxy, and any other value gives
 * playbackInfoSource. Each get() call reads that field from the source when it is called.
 */
package unnamed;

public final class ComponentProvider implements Factory {
    public final byte kind;
    public final ComponentSource source;

    public ComponentProvider(ComponentSource componentSource, byte b) {
        this.kind = b;
        this.source = componentSource;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        ComponentSource source = this.source;
        switch (kind) {
            case 0:
                return (ServiceProxy0) source.serviceProxy0;
            case 1:
                return (ServiceProxy) source.serviceProxy;
            default:
                return (PlaybackInfoSource) source.playbackInfoSource;
        }
    }
}
