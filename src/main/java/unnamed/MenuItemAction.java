/*
 * Turns a stored byte code into a single call of the held Function1. The code chooses what is
 * passed: a navigation target, a device tab, a billing period or a layout constant. The call then
 * returns Unit. One class can serve many menu items, each told apart only by the byte given to the
 * constructor. Whatever the block returns is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MenuItemAction implements Action2 {
    /**
     * Selects the constant passed on invoke. Codes 0 to 25 have their own cases, and any other
     * value, negatives included, reaches the default.
     */
    public final byte index;
    public final Function1 navigator;

    /**
     * The parameters come block first, then byte, which is the reverse of the field order.
     */
    public MenuItemAction(Function1 block, byte b) {
        this.index = b;
        this.navigator = block;
    }

    @Override
    public final Object invoke() {
        byte which = this.index;
        Function1 block = this.navigator;
        // Each case makes exactly one call. For example, index 6 invokes the block with
        // BillingPeriod.Monthly and then returns Unit.INSTANCE.
        switch (which) {
            case 0:
                block.invoke(NavTarget.Premium);
                return Unit.INSTANCE;
            case 1:
                block.invoke(NavTarget.Settings);
                return Unit.INSTANCE;
            case 2:
                block.invoke(NavTarget.Home);
                return Unit.INSTANCE;
            case 3:
                block.invoke(DeviceTab.Nearby);
                return Unit.INSTANCE;
            case 4:
                block.invoke(DeviceTab.MyTVs);
                return Unit.INSTANCE;
            case 5:
                block.invoke(BillingPeriod.Weekly);
                return Unit.INSTANCE;
            case 6:
                block.invoke(BillingPeriod.Monthly);
                return Unit.INSTANCE;
            case 7:
                block.invoke(BillingPeriod.Yearly);
                return Unit.INSTANCE;
            // From here on, several layout enums share constant names such as CIRCLE and PAD. Code
            // 8 and code 12 both pass a CIRCLE, but from different enums, so the receiving block
            // must accept each type.
            case 8:
                block.invoke(ButtonLayout.CIRCLE);
                return Unit.INSTANCE;
            case 9:
                block.invoke(ButtonLayout.PAD);
                return Unit.INSTANCE;
            case 10:
                block.invoke(DpadLayout.CIRCLE);
                return Unit.INSTANCE;
            case 11:
                block.invoke(DpadLayout.PAD);
                return Unit.INSTANCE;
            case 12:
                block.invoke(NavLayout.CIRCLE);
                return Unit.INSTANCE;
            case 13:
                block.invoke(NavLayout.PAD);
                return Unit.INSTANCE;
            case 14:
                block.invoke(KeypadLayout.CIRCLE);
                return Unit.INSTANCE;
            case 15:
                block.invoke(KeypadLayout.NUMPAD);
                return Unit.INSTANCE;
            case 16:
                block.invoke(KeypadLayout.PAD);
                return Unit.INSTANCE;
            case 17:
                block.invoke(ControlLayout.CIRCLE);
                return Unit.INSTANCE;
            case 18:
                block.invoke(ControlLayout.PAD);
                return Unit.INSTANCE;
            case 19:
                block.invoke(ScrollLayout.CIRCLE);
                return Unit.INSTANCE;
            case 20:
                block.invoke(ScrollLayout.PAD);
                return Unit.INSTANCE;
            case 21:
                block.invoke(PanelLayout.CIRCLE);
                return Unit.INSTANCE;
            case 22:
                block.invoke(PanelLayout.NUMPAD);
                return Unit.INSTANCE;
            case 23:
                block.invoke(PanelLayout.PAD);
                return Unit.INSTANCE;
            case 24:
                block.invoke(KeyLayout.CIRCLE);
                return Unit.INSTANCE;
            case 25:
                block.invoke(KeyLayout.NUMPAD);
                return Unit.INSTANCE;
            // Handles 26 and every other unlisted byte, so an unexpected code still triggers a
            // call with KeyLayout.PAD rather than doing nothing.
            default:
                block.invoke(KeyLayout.PAD);
                return Unit.INSTANCE;
        }
    }
}
