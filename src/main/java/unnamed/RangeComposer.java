/*
 * Composable lambda that passes its captured item list and two long bounds to
 * ListUtils.rangeContent, using flags from BackgroundFactory.changedFlags(433) in place of the
 * incoming change flags, which are only null-checked.
 */
package unnamed;

import java.util.List;

public final class RangeComposer implements SuspendFunction2 {
    public final List items;
    public final long rangeStart;
    public final long rangeEnd;

    @Override
    public final Object invoke(Object var1, Object var2) {
        Composer2 composer = (Composer2)var1;
        ((Integer)var2).getClass();
        int flags = BackgroundFactory.changedFlags(433);
        ListUtils.rangeContent(this.items, this.rangeStart, this.rangeEnd, composer, flags);
        return Unit.INSTANCE;
    }

    public RangeComposer(List items, long rangeStart, long rangeEnd, int flags) {
        this.items = items;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }
}
