/*
 * Runs a completion callback on a stored target, with the action picked by kind. Kind 0 dispatches
 * the target as a listener holder. Every other kind refreshes the target's current tool, but only
 * when both the target and the tool are non-null.
 */
package unnamed;

public final class TaskRunner
        implements Callback6 {

    public final byte kind;

    public TaskRunner(Object mapControllerImpl, byte kind) {
        this.kind = kind;
        target = mapControllerImpl;
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            default:
                if (target != null)
                {
                    WrapperContext mapTool = ((ToolHost) target).currentTool();
                    if (mapTool != null)
                        mapTool.refresh();
                }
                break;

            case 0:
                ((ListenerHolder) target).dispatch();
                break;
        }
    }

    public final Object target;
}
