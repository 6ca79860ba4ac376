/*
 * Holds an optional payload and describes it with its toString, or as an empty string when it was
 * never set or has been released.
 */
package unnamed;

public final class TextHolder extends BaseRemoteHolder {
    public EventPayload content;

    @Override
    public final void release() {
        content = null;
    }

    @Override
    public final String describe() {
        EventPayload content = this.content;
        if (content == null) {
            return "";
        }
        return content.toString();
    }
}
