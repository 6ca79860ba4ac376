/*
 * Jetpack Compose screens for one device's channel list, written as expanded composable functions.
 * renderDeviceStatus is the entry point. It collects vm.uiState, picks a grid column count from
 * the screen width and launches a connect effect keyed on the device IP. It then draws a gradient
 * box whose column holds the status bar (invoke) followed by a shimmer grid, an error panel or the
 * channel grid, depending on the current state class. Every function keeps a $dirty bit set with a
 * 3-bit slot per parameter, skips its body when all slots report unchanged, and registers a
 * restart block holding its original arguments. Remembered callbacks are rebuilt only when the
 * inputs they capture change.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import renlevia.universal.tv.remote.control.R;

import d.i.v.a.controller.Device;

import java.util.Arrays;
import java.util.List;

public abstract class DeviceScreens {
    public static final long colorError;
    /**
     * Card surface color while the card's remembered focus flag is true; colorInfo is used when it
     * is false.
     */
    public static final long colorHighlight;
    /**
     * Text color of the detail message in the error panel.
     */
    public static final long colorHint;

    public static final long colorInfo;

    /**
     * Start color of the screen's background gradient, and the fill color of the status bar
     * surface.
     */
    public static final long colorSecondary = CodecWriter.toColor(4279045649L);

    public static final long colorShimmer;

    /**
     * End color of the screen's background gradient.
     */
    public static final long colorSuccess = CodecWriter.toColor(4279506202L);

    /**
     * Error icon tint (drawn at 60% alpha) and fill color of the retry button.
     */
    public static final long colorTint;

    static {
        // Assigned in this block rather than inline; colorError is ColorValue.WHITE and is used
        // for the error panel's title text.
        colorInfo = CodecWriter.toColor(4280164134L);
        colorHighlight = CodecWriter.toColor(4280953652L);
        colorError = ColorValue.WHITE;
        colorHint = CodecWriter.toColor(4288716971L);
        colorTint = CodecWriter.toColor(4285283553L);
        colorShimmer = CodecWriter.toColor(577518817);
    }

    /**
     * Draws one full-width clickable rounded card for a device item, tinted with an accent color
     * that depends only on the item's id, so a given id keeps the same color across
     * recompositions.
     */
    public static final void renderDeviceCard(DeviceItem deviceItem, Action2 onConnect, Composer $composer, int $changed) {
        int changedBits;
        State isFocused;
        Function2 composableContent;
        int changedCallback = 0;
        $composer.startRestartGroup(1640795635);
        if ($composer.changed(deviceItem)) {
            changedBits = 4;
        } else {
            changedBits = 2;
        }
        // deviceItem owns bits 1-3 (4 means changed, 2 means unchanged) and onConnect owns bits
        // 4-6 (32 or 16); caller-supplied $changed bits are OR-ed in as well.
        int $dirty = $changed | changedBits | ($composer.changedInstance(onConnect) ? 32 : 16);
        // Mask 19 covers bit 0 and the low bit of each slot; the value 18 means both slots are
        // reported unchanged with no forced run, and in that case the body can be skipped.
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            // Nine-entry palette, rebuilt each time the body runs; the index below is always taken
            // modulo its size.
            List colors = Arrays.asList(new Object[]{ColorValue.box(CodecWriter.toColor(4285283553L)), ColorValue.box(CodecWriter.toColor(4280640491L)), ColorValue.box(CodecWriter.toColor(4279080072L)), ColorValue.box(CodecWriter.toColor(4290007817L)), ColorValue.box(CodecWriter.toColor(4290648157L)), ColorValue.box(CodecWriter.toColor(4279599165L)), ColorValue.box(CodecWriter.toColor(4290321436L)), ColorValue.box(CodecWriter.toColor(4278413729L)), ColorValue.box(CodecWriter.toColor(4286331629L))});
            // Picks the palette entry from the absolute id hash; for example, a hash of 20 gives
            // 20 % 9 = 2, which is the third color.
            long accentColor = ColorValue.unbox(colors.get((Math.abs(deviceItem.id.hashCode()) % colors.size())));
            Object obj = $composer.rememberedValue();
            Object empty2 = Composer.Companion.getEmpty();
            // rememberedValue returns the empty sentinel only when this slot has never stored a
            // value, so the focus state is created once and reused on later recompositions.
            if (obj == empty2) {
                obj = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(obj);
            }
            isFocused = (MutableState) obj;
            Modifier weight = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            // A slot value of 32 means onConnect changed; the remembered click handler captures
            // it, so the handler has to be rebuilt to avoid calling a stale callback.
            if (($dirty & 112) == 32) {
                changedCallback = 1;
            }
            Object obj2 = $composer.rememberedValue();
            if (changedCallback != 0 || obj2 == empty2) {
                // The handler captures both onConnect and the focus state, so clicks can reach the
                // caller's callback and the flag that drives the surface color.
                obj2 = new FunctionBinder(onConnect, isFocused, (byte) 4);
                $composer.updateRememberedValue(obj2);
            }
            Modifier modifier = TypeResolver.clickable(
                    weight,
                    false,
                    null,
                    ((Action2) obj2),
                    15
            );
            Shape surfaceShape = DimensionFactory.rounded(14.0F);
            // The focus flag is read here, so any change to it recomposes this card and switches
            // between colorHighlight and colorInfo.
            long surfaceColor = (((Boolean) isFocused.getValue()).booleanValue() ? DeviceScreens.colorHighlight : DeviceScreens.colorInfo);
            // The card body is wrapped as a composable lambda under a fixed key and gets the item
            // together with its accent color.
            composableContent = CloseHelper.composableLambda(
                    1578619576,
                    RokuUi.channelCardContent(deviceItem, accentColor),
                    $composer
            );
            SurfaceKt.Surface(
                    modifier,
                    surfaceShape,
                    surfaceColor,
                    0L,
                    0.0F,
                    3.0F,
                    null,
                    composableContent,
                    $composer,
                    12779520,
                    88
            );
        } else {
            // Nothing relevant changed: the group's previous output is kept as it is.
            $composer.skipToGroupEnd();
        }
        // The restart scope exists only when something inside the group was read from state; it
        // reruns this function on its own with the same arguments and $changed bits.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RenderBlock((byte) 2, $changed, deviceItem, onConnect));
        }
    }

    /**
     * Shows channels in a lazy grid with a fixed column count, 16 of content padding and 12 of
     * spacing in both directions; each item is drawn by itemContent through a remembered
     * CollectorCallback.
     */
    public static final void renderChannelList(List channels, int columns, Function3 itemContent, Composer $composer, int $changed) {
        int bits;
        $composer.startRestartGroup(1979468836);
        int $dirty = $changed;
        if ($composer.changed(channels)) {
            bits = 4;
        } else {
            bits = 2;
        }
        $dirty |= bits;
        if ($composer.changed(columns)) {
            bits = 32;
        } else {
            bits = 16;
        }
        $dirty |= bits;
        if ($composer.changedInstance(itemContent)) {
            bits = 256;
        } else {
            bits = 128;
        }
        $dirty |= bits;
        // Slots are channels (4/2), columns (32/16) and itemContent (256/128); the value 146 under
        // mask 147 means all three are unchanged.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            GridCells cells = new GridCells.Fixed(columns);
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            PaddingValues roundedCornerShape = RokuUi.padding(16.0F);
            Arrangement.HorizontalOrVertical rowSpacing = Arrangements.spacedBy(12.0F);
            Arrangement.HorizontalOrVertical columnSpacing = Arrangements.spacedBy(12.0F);
            // Only channels and itemContent are captured by the grid content callback, so a change
            // in columns alone reuses it; columns reaches the grid through GridCells.Fixed
            // instead.
            int inputsChanged = (($dirty & 14) != 4 ? 0 : 1) | (($dirty & 896) == 256 ? 1 : 0);
            Object obj2 = $composer.rememberedValue();
            Object unit = Composer.Companion.getEmpty();
            if (inputsChanged != 0 || obj2 == unit) {
                obj2 = new CollectorCallback(channels, itemContent, (byte) 4);
                $composer.updateRememberedValue(obj2);
            }
            RokuUi.lazyGrid(
                    cells,
                    fillMaxWidth,
                    null,
                    roundedCornerShape,
                    columnSpacing,
                    rowSpacing,
                    null,
                    false,
                    null,
                    ((Function1) obj2),
                    $composer,
                    1772592, 0
            );
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ChannelBlock(channels, columns, itemContent, $changed));
        }
    }

    /**
     * Top-level device screen; device, vm and onConnect take slots 1-3, 4-6 and 7-9. A slot the
     * caller already filled (bits 6, 48 or 384 set) is trusted, and otherwise bit 8 or 64 chooses
     * changedInstance over changed.
     */
    public static final void renderDeviceStatus(Device device, DeviceViewModel vm, Action2 onConnect, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1642432867);
        // Default of 2 grid columns, used when the screen is narrower than 420 dp.
        int columns = 2;
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(device) : $composer.changedInstance(device)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer.changed(vm) : $composer.changedInstance(vm)) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(onConnect) ? 256 : 128;
        }
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            // Reading this State inside the group makes the screen recompose whenever vm.uiState
            // emits a new value.
            State state = StateHolder2.collectAsState(vm.uiState, $composer);
            Object[] inputs = new Object[0];
            Object resetFactory = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (resetFactory == empty) {
                resetFactory = new ResetAction((byte) 15);
                $composer.updateRememberedValue(resetFactory);
            }
            // expanded is a MutableState obtained through ComposeHelpers.rememberSaveable with no
            // input keys and the remembered ResetAction as its factory; it is later read as a
            // Boolean that controls the blocked dialog.
            MutableState expanded = (MutableState) ComposeHelpers.rememberSaveable(inputs, (Action2) resetFactory, $composer);
            int screenWidthDp = ((Configuration) $composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp;
            // Column count from the width in dp: 600 or more gives 4, 420 to 599 gives 3; for
            // example, 480 dp gives 3 and 400 dp keeps 2.
            if (screenWidthDp >= 600) {
                columns = 4;
            } else if (screenWidthDp >= 420) {
                columns = 3;
            }
            String ip = device.getIp();
            // XOR with 48 turns an undecided vm slot (0) into 48, which is above 32, so only such
            // values trigger a changedInstance check; a slot equal to 32 counts as changed
            // directly.
            int vmBits = $dirty & 112 ^ 48;
            int vmChanged = vmBits > 32 && $composer.changedInstance(vm) || ($dirty & 48) == 32 ? 1 : 0;
            int deviceBits = $dirty & 14;
            // The device half of the test: a slot of 4, or bit 8 set together with a changed
            // instance, marks device as changed.
            int effectChanged = vmChanged | (deviceBits != 4 && (($dirty & 8) == 0 || !$composer.changedInstance(device)) ? 0 : 1);
            Object obj = $composer.rememberedValue();
            if (effectChanged != 0 || obj == empty) {
                // The connect effect captures vm and device, so it is rebuilt whenever either one
                // changes.
                obj = RokuUi.connectEffect(vm, device);
                $composer.updateRememberedValue(obj);
            }
            // The device IP is passed as the effect's key argument, which ties the launched work
            // to the device address.
            Effects.launchedEffect(((Function2) obj), $composer, ip);
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            List gradientColors = Arrays.asList(new Object[]{ColorValue.box(DeviceScreens.colorSecondary), ColorValue.box(DeviceScreens.colorSuccess)});
            // Background is a linear gradient from colorSecondary to colorSuccess across the full
            // width.
            Modifier backgroundModifier = BackgroundFactory.background(fillMaxWidth, PhilipsUi.linearGradient(gradientColors, null, 0L, 2139095040L), null, 6);
            // Expanded Box layout: the measure policy, composition locals, compound key hash and
            // materialized modifier are written into the node in this order. The node opened here
            // is closed by the second of the two endNode calls after the state branches.
            MeasurePolicy constraints = AlignmentFactory.boxPolicy(Alignment3.TOP_START, false);
            int keyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ModifierUtils.materialize($composer, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 nodeFactory = KeyDefaults.NODE_FACTORY;
            // A new layout node is created on first insertion; on recomposition the existing node
            // is reused.
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeKeys.valueKey;
            ComposeUpdater.set(setMeasurePolicy, $composer, constraints);
            Function2 setLocalMap = ComposeKeys.densityKey;
            ComposeUpdater.set(setLocalMap, $composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeKeys.hashKey;
            ComposeUpdater.set(setKeyHash, $composer, keyHashValue);
            CodecWriter.end($composer);
            Function2 setModifier = ComposeKeys.modifierKey;
            ComposeUpdater.set(setModifier, $composer, boxModifier);
            // The inner column fills the box's height and is inset by the system bars padding.
            Modifier fillMaxHeight = SizeModifiers.fillMaxHeight(WindowInsetsPadding_androidKt.systemBarsPadding(fillMaxWidth), 1.0F);
            // Column layout with top arrangement and start alignment; its node is closed by the
            // first of the two endNode calls.
            MeasurePolicy col = LayoutFactory.columnPolicy(FontWeightHelper2.TOP, Alignment3.START, $composer, 0);
            int columnKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierUtils.materialize($composer, fillMaxHeight);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set(setMeasurePolicy, $composer, col);
            ComposeUpdater.set(setLocalMap, $composer, columnLocalMap);
            CodecWriter.setKeyHash(columnKeyHash, $composer, setKeyHash, $composer);
            ComposeUpdater.set(setModifier, $composer, columnModifier);
            String friendlyName = device.getFriendlyName();
            // Display name prefers the friendly name and falls back to getName when it is null.
            String name = friendlyName == null ? device.getName() : friendlyName;
            DeviceState localState = (DeviceState) state.getValue();
            ChannelsState channelsState;
            if (localState instanceof ChannelsState) {
                channelsState = (ChannelsState) localState;
            } else {
                channelsState = null;
            }
            // The channel count is known only in ChannelsState; every other state passes null to
            // the status bar.
            Integer size = channelsState != null ? Integer.valueOf(channelsState.channels.size()) : null;
            // The same vm/device change test is repeated for each remembered callback, because
            // each callback captures both values and must be rebuilt when either changes.
            int refreshChanged = (vmBits > 32 && $composer.changedInstance(vm) || ($dirty & 48) == 32 ? 1 : 0)
                    | (deviceBits != 4 && (($dirty & 8) == 0 || !$composer.changedInstance(device)) ? 0 : 1);
            Object refreshAction = $composer.rememberedValue();
            if (refreshChanged != 0 || refreshAction == empty) {
                refreshAction = new DeviceActionCallback(vm, device, (byte) 0);
                $composer.updateRememberedValue(refreshAction);
            }
            // Refresh is disabled only while loading. $dirty & 896 forwards onConnect's slot
            // unchanged, because onConnect is the third parameter of both functions and so sits in
            // bits 7-9 in each.
            invoke(name, size, onConnect, (Action2) refreshAction, !((DeviceState) state.getValue() instanceof LoadingState), $composer, $dirty & 896);
            DeviceState device2 = (DeviceState) state.getValue();
            if (device2 instanceof LoadingState) {
                // Each state class gets its own replace group key, so switching states swaps the
                // whole subtree below the status bar instead of reusing the previous one.
                $composer.startReplaceGroup(-1999954919);
                // While loading, a placeholder grid with the same column count stands in for the
                // channels.
                renderShimmer(columns, 0, $composer);
                $composer.endReplaceGroup();
            } else if (device2 instanceof MessageState) {
                $composer.startReplaceGroup(-1999952672);
                String message = ((MessageState) device2).message;
                int retryChanged = (vmBits > 32 && $composer.changedInstance(vm) || ($dirty & 48) == 32 ? 1 : 0)
                        | (deviceBits != 4 && (($dirty & 8) == 0 || !$composer.changedInstance(device)) ? 0 : 1);
                Object obj2 = $composer.rememberedValue();
                if (retryChanged != 0 || obj2 == empty) {
                    // The retry callback uses kind 1 of DeviceActionCallback, while the status
                    // bar's refresh callback uses kind 0 with the same vm and device.
                    obj2 = new DeviceActionCallback(vm, device, (byte) 1);
                    $composer.updateRememberedValue(obj2);
                }
                DeviceScreens.renderErrorMessage(message, ((Action2) obj2), $composer, 0);
                $composer.endReplaceGroup();
            } else if (device2 instanceof BlockedState) {
                $composer.startReplaceGroup(-1999949106);
                // Blocked state reuses the error panel with a localized message; its callback also
                // captures expanded, so a change in expanded rebuilds the callback too.
                String localizedBlockedMessage = StringResources_androidKt.stringResource(R.string.roku_ecp_blocked, $composer, 0);
                boolean blockedChanged = $composer.changed(expanded) | (vmBits > 32 && $composer.changedInstance(vm) || ($dirty & 48) == 32)
                        | (deviceBits == 4 || ($dirty & 8) != 0 && $composer.changedInstance(device));
                Object obj3 = $composer.rememberedValue();
                if (blockedChanged || obj3 == empty) {
                    obj3 = new BlockedActionCallback(vm, device, expanded, (byte) 0);
                    $composer.updateRememberedValue(obj3);
                }
                DeviceScreens.renderErrorMessage(localizedBlockedMessage, ((Action2) obj3), $composer, 0);
                $composer.endReplaceGroup();
            } else {
                if (!(device2 instanceof ChannelsState)) {
                    // Any state that is not loading, message, blocked or channels ends here with
                    // the exception built by unexpectedBranch.
                    throw PhilipsUi.unexpectedBranch(-1999956432, $composer, false);
                }
                $composer.startReplaceGroup(-1999942124);
                List channels = ((ChannelsState) device2).channels;
                int itemsChanged = (vmBits > 32 && $composer.changedInstance(vm) || ($dirty & 48) == 32 ? 1 : 0)
                        | (deviceBits != 4 && (($dirty & 8) == 0 || !$composer.changedInstance(device)) ? 0 : 1);
                Object obj4 = $composer.rememberedValue();
                if (itemsChanged != 0 || obj4 == empty) {
                    // Grid item content callback, capturing vm and device, used as itemContent for
                    // renderChannelList.
                    obj4 = new CollectorCallback(vm, device, (byte) 5);
                    $composer.updateRememberedValue(obj4);
                }
                DeviceScreens.renderChannelList(channels, columns, ((Function3) obj4), $composer, 0);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
            $composer.endNode();
            // The dialog is emitted after both layout nodes are closed, and only while the state
            // is blocked and expanded is false; its dismiss callback captures expanded.
            if ((DeviceState) state.getValue() instanceof BlockedState && !((Boolean) expanded.getValue()).booleanValue()) {
                $composer.startReplaceGroup(-1448012294);
                boolean expandedChanged = $composer.changed(expanded);
                Object obj5 = $composer.rememberedValue();
                if (expandedChanged || obj5 == empty) {
                    obj5 = new DismissCallback(expanded, (byte) 1);
                    $composer.updateRememberedValue(obj5);
                }
                DeviceDialog.show(((Action2) obj5), $composer, 0);
                $composer.endReplaceGroup();
            } else {
                // When no dialog is shown, an empty group under a different key keeps the two
                // cases as separate groups, so toggling between them replaces one with the other.
                $composer.startReplaceGroup(-1447940219);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the original arguments and $changed, so the screen can
            // rerun on its own.
            endRestartGroup.updateScope(new DeviceScreenBlock((byte) 2, $changed, device, vm, onConnect));
        }
    }

    /**
     * Centered error panel: a 48-size error icon, a fixed title, the given message, and a rounded
     * button that fires onRetry; message takes slot 4/2 and onRetry takes slot 32/16.
     */
    public static final void renderErrorMessage(String message, Action2 onRetry, Composer $composer, int $changed) {
        $composer.startRestartGroup(-360667386);
        int $dirty = $changed | ($composer.changed(message) ? 4 : 2) | ($composer.changedInstance(onRetry) ? 32 : 16);
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            // Box that fills the width and centers its single column child; its two nodes are
            // closed by the two endNode calls at the end of the body.
            MeasurePolicy boxPolicy = AlignmentFactory.boxPolicy(Alignment3.CENTER, false);
            int keyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ModifierUtils.materialize($composer, fillMaxWidth);
            ComposeUiNode.Companion.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 nodeFactory = KeyDefaults.NODE_FACTORY;
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeKeys.valueKey;
            ComposeUpdater.set(setMeasurePolicy, $composer, boxPolicy);
            Function2 setLocalMap = ComposeKeys.densityKey;
            ComposeUpdater.set(setLocalMap, $composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeKeys.hashKey;
            ComposeUpdater.set(setKeyHash, $composer, keyHashValue);
            CodecWriter.end($composer);
            Function2 setModifier = ComposeKeys.modifierKey;
            ComposeUpdater.set(setModifier, $composer, boxModifier);
            Modifier root = Modifier.Companion;
            Modifier paddedModifier = Paddings.symmetricPadding(root, 32.0F, 32.0F);
            Alignment.Horizontal centerHorizontal = Alignment3.CENTER_HORIZONTALLY;
            // Column padded by 32 on each axis, items spaced by 16 and centered horizontally.
            MeasurePolicy columnPolicy = LayoutFactory.columnPolicy(Arrangements.spacedBy(16.0F), centerHorizontal, $composer, 54);
            int columnKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierUtils.materialize($composer, paddedModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set(setMeasurePolicy, $composer, columnPolicy);
            ComposeUpdater.set(setLocalMap, $composer, columnLocalMap);
            CodecWriter.setKeyHash(columnKeyHash, $composer, setKeyHash, $composer);
            ComposeUpdater.set(setModifier, $composer, columnModifier);
            // the icon is built once and cached
            ImageVector icon = IconCache.errorOutline;
            if (icon == null) {
                // 24 by 24 viewport. The path has four subpaths: a rounded bar spanning x 11-13
                // and y 7-13, an outer circle of radius 10 around (12,12), an inner circle of
                // radius 8, and a 2 by 2 square from (11,15) to (13,17).
                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.ErrorOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidColor fill = ColorValue.solid(ColorValue.BLACK);
                PathBuilder path = new PathBuilder();
                path.moveTo(12.0F, 7.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                path.verticalLineToRelative(4.0F);
                path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
                path.lineTo(11.0F, 8.0F);
                path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                path.close();
                path.moveTo(11.99F, 2.0F);
                path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
                path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
                path.close();
                path.moveTo(12.0F, 20.0F);
                path.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                path.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
                path.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
                path.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
                path.close();
                path.moveTo(13.0F, 17.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                icon = builder.build();
                IconCache.errorOutline = icon;
            }
            long tint = DeviceScreens.colorTint;
            // Icon tint is colorTint with its alpha set to 0.6.
            long iconColor = ColorValue.withAlpha(0.6F, tint);
            PhilipsUi.icon(icon, null, SizeModifiers.size(root, 48.0F), iconColor, $composer, 3504, 0);
            FontWeight titleWeight = FontWeight.Companion.getSemiBold();
            long titleSize = DpUtils.sp(16);
            // Title text is 16 sp, semi-bold, in colorError.
            RemoteParts.text("Couldn't load channels", null, DeviceScreens.colorError, titleSize, null, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                    1597830, 0, 262058);
            long messageSize = DpUtils.sp(13);
            Object messageAlign = RokuUi.textAlign(3);
            // Message text is 13 sp in colorHint; $dirty & 14 forwards message's slot because
            // message is also the first argument of text.
            RemoteParts.text(message, null, DeviceScreens.colorHint, messageSize, null, null, 0L, null, messageAlign, 0L, 0, false, 0, 0, null, $composer, $dirty & 14 | 24960, 0,
                    261098);
            Shape buttonShape = DimensionFactory.rounded(12.0F);
            // The remembered retry callback wraps onRetry and is rebuilt only when onRetry's slot
            // reports 32.
            int retryChanged = ($dirty & 112) == 32 ? 1 : 0;
            Object retryAction = $composer.rememberedValue();
            if (retryChanged != 0 || retryAction == Composer.Companion.getEmpty()) {
                retryAction = new RetryCallback(onRetry, (byte) 2);
                $composer.updateRememberedValue(retryAction);
            }
            // Retry button is a clickable surface with 12-rounded corners, filled with colorTint,
            // using ButtonContents.retry as its content.
            SurfaceKt.Surface(TypeResolver.clickable(root, false, null, (Action2) retryAction, 15), buttonShape, tint, 0L, 0.0F, 0.0F, null, ButtonContents.retry, $composer, 12583296, 120);
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RenderBlock((byte) 3, $changed, message, onRetry));
        }
    }

    /**
     * Status bar shown above the channel area. Its five parameters take slots 4/2, 32/16, 256/128,
     * 2048/1024 and 16384/8192, so the value 9362 under mask 9363 means all five are unchanged.
     */
    public static final void invoke(String name, Integer channelCount, Action2 onConnect, Action2 onRefresh, boolean refreshEnabled, Composer $composer, int $changed) {
        $composer.startRestartGroup(1523565631);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(name) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(channelCount) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(onConnect) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(onRefresh) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changed(refreshEnabled) ? 16384 : 8192;
        }
        if ($composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            // The bar content captures all five arguments, so it is built from whatever values
            // this run received.
            Function2 statusLineContent = CloseHelper.composableLambda(
                    -1769606012,
                    new StatusLineContent(onConnect, refreshEnabled, onRefresh, channelCount, name),
                    $composer
            );
            // Full-width surface filled with colorSecondary, holding the status line content.
            SurfaceKt.Surface(
                    fillMaxWidth,
                    null,
                    DeviceScreens.colorSecondary,
                    0L,
                    0.0F,
                    4.0F,
                    null,
                    statusLineContent,
                    $composer,
                    12779910,
                    90
            );
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new StatusLineBlock(name, channelCount, onConnect, onRefresh, refreshEnabled, $changed));
        }
    }

    /**
     * Placeholder grid shown while loading; it takes the same column count, padding and spacing as
     * the channel grid and is swept by a moving gradient. Here $changed comes before the composer.
     */
    public static final void renderShimmer(int columns, int $changed, Composer $composer) {
        $composer.startRestartGroup(-850289735);
        int $dirty = $changed;
        if ($composer.changed(columns)) {
            $dirty |= 4;
        } else {
            $dirty |= 2;
        }
        boolean columnsChanged = false;
        // Only one slot exists here, so the body is skipped when columns reports 2 (unchanged) and
        // bit 0 is clear.
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // The offset animates linearly from -600 to 1200 over 1200 ms and restarts from -600
            // on each cycle.
            State shimmerOffset = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("shimmer", $composer, 0, 0), -600.0F, 1200.0F,
                    (InfiniteRepeatableSpec) AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1200, 2, EasingKt.getLinearEasing()), RepeatMode.Restart, 4),
                    "shimmerX", $composer, 29064, 0);
            List colors = Arrays.asList(new Object[]{ColorValue.box(CodecWriter.toColor(4280164134L)), ColorValue.box(CodecWriter.toColor(4281085240L)), ColorValue.box(CodecWriter.toColor(4280164134L))});
            // The gradient runs from x = offset to x = offset + 600, with each point packed as
            // float bits in the high word and y = 0 in the low word; for example, an offset of 300
            // gives a band from 300 to 900.
            long start = (long) Float.floatToRawIntBits(((Number) shimmerOffset.getValue()).floatValue()) << 32;
            long end = (long) Float.floatToRawIntBits(((Number) shimmerOffset.getValue()).floatValue() + 600.0F) << 32;
            Brush gradient = PhilipsUi.linearGradient(colors, null, start, end);
            GridCells cells = new GridCells.Fixed(columns);
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            PaddingValues roundedCornerShape = RokuUi.padding(16.0F);
            Arrangement.HorizontalOrVertical rowSpacing = Arrangements.spacedBy(12.0F);
            Arrangement.HorizontalOrVertical columnSpacing = Arrangements.spacedBy(12.0F);
            // The gradient differs whenever the offset moves, so the item content is rebuilt on
            // animation frames as well as when columns changes.
            boolean contentChanged = ((($dirty & 14) == 4) ? true : columnsChanged) | $composer.changed(gradient);
            Object obj3 = $composer.rememberedValue();
            Object unit2 = Composer.Companion.getEmpty();
            if (contentChanged || obj3 == unit2) {
                obj3 = new ShimmerContent(columns, gradient);
                $composer.updateRememberedValue(obj3);
            }
            RokuUi.lazyGrid(
                    cells,
                    fillMaxWidth,
                    null,
                    roundedCornerShape,
                    columnSpacing,
                    rowSpacing,
                    null,
                    false,
                    null,
                    ((Function1) obj3),
                    $composer,
                    1772592, 0
            );
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ShimmerBlock(columns, $changed));
        }
    }
}
