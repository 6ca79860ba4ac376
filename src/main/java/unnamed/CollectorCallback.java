package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.Composer;

import d.i.v.a.controller.Device;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The Roku channel grid's lambdas: kind 4 is the grid's content (one cell a channel, drawn by the
 * item content), kind 5 the item content (a channel's card; a tap launches it on the TV).
 */
public final class CollectorCallback implements Function1<Object, Unit>, Function3<Object, Object, Object, Unit> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public CollectorCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope) {
        RokuUi.channelCells((LazyGridScope) scope, (List<?>) first, (Function3) second);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object item, Object composer, Object changed) {
        DeviceViewModel vm = (DeviceViewModel) first;
        DeviceItem channel = (DeviceItem) item;
        DeviceScreens.renderDeviceCard(channel, () -> {
            vm.launch((Device) second, channel);
            return Unit.INSTANCE;
        }, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
