/*
 * Set router in which mode 1 reports no enabled and no disabled items, returning the shared empty
 * set; every other mode defers to the base router.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class ModeSetRouter extends BaseSetRouter {
    public final byte mode;

    public ModeSetRouter(RouterHost routerHost, WrapperContext wrapperContext, byte b) {
        // The base-class constant is the same for every instance; only mode varies.
        super(routerHost, wrapperContext, (byte) 22);
        this.mode = b;
    }

    @Override
    public final Set getEnabledItems(ItemQuery itemQuery) {
        switch (this.mode) {
            case 1:
                return Collections.EMPTY_SET;
            default:
                return super.getEnabledItems(itemQuery);
        }
    }

    @Override
    public final Set getDisabledItems(ItemQuery itemQuery) {
        switch (this.mode) {
            case 1:
                return Collections.EMPTY_SET;
            default:
                return super.getDisabledItems(itemQuery);
        }
    }
}
