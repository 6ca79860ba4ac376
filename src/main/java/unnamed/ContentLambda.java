package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A composable content lambda of the compiled screens; the kind picks the content (kind 1: a Roku
 * channel card's content, DeviceScreens.renderDeviceCard). Kinds are added as their screens come in.
 */
public final class ContentLambda implements Function2<Composer, Integer, Unit> {
    public final Object first;
    public final long color;
    public final byte kind;

    public ContentLambda(DeviceItem item, long accentColor, byte kind) {
        this.first = item;
        this.color = accentColor;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        RokuUi.channelCard((DeviceItem) first, color, composer, 0);
        return Unit.INSTANCE;
    }
}
