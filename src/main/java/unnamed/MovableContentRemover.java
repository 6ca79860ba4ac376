/*
 * Change operation that removes a movable content state through the composer and then raises a
 * runtime error.
 */
package unnamed;

public final class MovableContentRemover extends MovableContentBase {

    public static final MovableContentRemover instance = new MovableContentRemover(0, 4, 1);


    @Override
    public final void apply(Reader applier, Composer slots, ApplyChanges rememberManager, RequestQueue scope, RememberManager material) {
        // The four arguments are read from the applier by index 0 to 3; index 1 must be a
        // ComposerImpl and index 2 the state to remove.
        MovableContentState fromSlotReader = (MovableContentState) applier.get(2);
        MovableContentState toSlotReader = (MovableContentState) applier.get(3);
        ComposerImpl composer = (ComposerImpl) applier.get(1);
        MovableContentRef anchor = (MovableContentRef) applier.get(0);
        // Removal runs before the error, so it takes effect even though apply does not complete
        // normally.
        composer.remove(fromSlotReader);
        // The moved state cannot be resolved here, so this always fails
        ComposeErrors.runtimeError("Could not resolve state for movable content");
        Unreachable.fail();
    }

    public MovableContentRemover(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
