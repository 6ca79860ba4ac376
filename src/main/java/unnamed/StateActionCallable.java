/*
 * Runs one action on a ControllerState, chosen by the byte given at construction. Kinds 0 and 4
 * reset the state and return UnitValue; every other kind returns Boolean.TRUE.
 */
package unnamed;

public final class StateActionCallable implements Callable2 {
    public final byte action;
    public final ControllerState owner;

    public StateActionCallable(ControllerState owner, byte action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte action = this.action;
        UnitValue unit = UnitValue.INSTANCE;
        ControllerState owner = this.owner;
        switch (action) {
            case 0: {
                StateHelper.resetState(owner);
                return unit;
            }
            case 1: {
                // Kinds 1 and 2 step the player to the next or previous item, passing true in both
                // cases.
                owner.player.next(true);
                break;
            }
            case 2: {
                owner.player.previous(true);
                break;
            }
            case 3: {
                owner.player.pause();
                break;
            }
            case 4: {
                StateHelper.resetState(owner);
                return unit;
            }
            case 5: {
                owner.player.resume();
                break;
            }
            case 6: {
                // Cancels the pending request whose id is the state's current position, through
                // the session writer's client.
                ControllerWriter session = owner.session.writer;
                int position = owner.state.position;
                session.client.requests.cancel(position);
                break;
            }
            default: {
                ControllerSession session = owner.session;
                ControllerTimer timer = owner.timer;
                // For an inactive session the timer is restarted; otherwise the session callback
                // is run if one is set.
                if (!session.isActive()) {
                    ControllerTimer.restart(timer);
                } else {
                    Action3 action3 = session.callback;
                    if (action3 != null) {
                        ((Runnable2) action3).execute();
                    }
                }
                break;
            }
        }
        return Boolean.TRUE;
    }
}
