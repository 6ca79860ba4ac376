package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The layout node's setters (ComposeUiNode.SetMeasurePolicy, ...) under the names the Fire TV
 * screen (RemoteLayoutKt) hands to ComposeUpdater.set.
 */
public final class UiSupport {
    public static final Function2 SET_MEASURE_POLICY = ComposeKeys.valueKey;
    public static final Function2 SET_LOCAL_MAP = ComposeKeys.densityKey;
    public static final Function2 SET_KEY_HASH = ComposeKeys.hashKey;
    public static final Function2 SET_MODIFIER = ComposeKeys.modifierKey;
}
