package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The Roku channel screen's header content (DeviceScreens.invoke): back, name, channel count, refresh. */
public final class StatusLineContent implements Function2<Composer, Integer, Unit> {
    public final Action2 onBack;
    public final boolean refreshEnabled;
    public final Action2 onRefresh;
    public final Integer channelCount;
    public final String name;

    public StatusLineContent(Action2 onBack, boolean refreshEnabled, Action2 onRefresh, Integer channelCount, String name) {
        this.onBack = onBack;
        this.refreshEnabled = refreshEnabled;
        this.onRefresh = onRefresh;
        this.channelCount = channelCount;
        this.name = name;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        RokuUi.header(name, channelCount, onBack, onRefresh, refreshEnabled, composer, 0);
        return Unit.INSTANCE;
    }
}
