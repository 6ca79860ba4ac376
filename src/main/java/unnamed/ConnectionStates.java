/*
 * Maps a config's colour-space ordinal to a usability flag: the first ordinal is never usable, the
 * second always is, and the third depends on the config's other fields.
 */
package unnamed;

public abstract class ConnectionStates {
    public static final IdleState DEFAULT = new IdleState();

    public static final boolean isUsable(ImageRequestConfig config) {
        switch(config.colorSpace.ordinal()) {
            case 0:
                return false;
            case 1:
                return true;
            case 2:
                // Usable only when the tags hold no value and the transition is a
                // TransportChannel. Any ordinal past the third calls fail() and then returns
                // false.
                return config.tags.value == null && config.transition instanceof TransportChannel;
            default:

                InsetsPaddingListener.fail();
                return false;
        }
    }
}
