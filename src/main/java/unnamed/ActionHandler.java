/*
 * Runs one step of a handler chain. apply runs the stored action when there is one, then reads a
 * String from the value source and passes it to the next handler, and returns the shared UnitValue
 * instance. The mode byte picks a switch branch, but both branches run this same sequence. The
 * action, when present, therefore always runs before the value is read.
 */
package unnamed;

public final class ActionHandler implements Object11 {
    public final byte mode;
    public final Action3 action;
    public final Object11 next;
    public final LazyState valueSource;

    public ActionHandler(final Action3 g_action_IN, final Object11 g_next_IN, final LazyState g_value_source_IN, final byte g_mode_active_game_) {
        mode = g_mode_active_game_;
        action = g_action_IN;
        next = g_next_IN;
        valueSource = g_value_source_IN;
    }

    @Override
    public final Object apply(final Object targetIn) {
        byte currentMode = mode;
        UnitValue internal = UnitValue.INSTANCE;
        ValueSource lateinit = valueSource;
        Object11 block = next;
        Action3 calledContext = action;
        // The argument must be a Target1, or this cast throws ClassCastException before any step
        // runs.
        Target1 game = (Target1) targetIn;
        switch (currentMode) {
            case 0:

                if (calledContext != null) {
                    ((Runnable2) calledContext).run();
                }

                String game_block_value = (String) lateinit.getValue();
                block.apply(game_block_value);
                return internal;

            default:

                if (calledContext != null) {
                    ((Runnable2) calledContext).run();
                }

                String game_block_value_2 = (String) lateinit.getValue();
                block.apply(game_block_value_2);
                return internal;

        }
    }
}
