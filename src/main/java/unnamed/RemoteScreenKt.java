/*
 * Draws a TV remote-control screen with Jetpack Compose and turns taps into key commands.
 * RemoteScreen reads the screen configuration, picks a sizing preset (SwitchState) and a screen
 * class, builds one remembered callback per key, packs them into a RemoteActions and hands
 * everything to one of three layouts: compact, tablet or default. Those layouts nest the same
 * parts: a device header, a direction-pad area, rockers, a voice button, media keys, a banner slot
 * and a keyboard/apps row, most of them ending in PressableButton. Shared state such as the
 * listening flag, the d-pad style and press or swipe state lives in remembered snapshot states, so
 * writing it recomposes only the code that reads it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import unnamed.vidaa.DeviceLambda;
import unnamed.vidaa.RemoteActions;
import unnamed.vidaa.TouchPadContent;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass;

import d.i.v.a.controller.Device;

import java.util.List;

/**
 * Static-only holder for the palette constants, the composables and two plain helpers; being
 * abstract, it is not instantiated directly.
 */
public abstract class RemoteScreenKt {
    public static final int ZERO;
    /**
     * Background gradient stops read by RemoteScreen, top to bottom; RemoteScreen lists the top
     * stop twice in its gradient.
     */
    public static final long GRADIENT_TOP;
    public static final long GRADIENT_MIDDLE;
    public static final long GRADIENT_BOTTOM;
    /**
     * Resting fill for most buttons here (header power key, rocker-row keys, arrow keys, media
     * keys, labeled keys) and for the touchpad surface.
     */
    public static final long BUTTON_COLOR;
    /**
     * Voice button background while not listening; VoiceButton animates between this and
     * AMBER_GLOW.
     */
    public static final long VOICE_IDLE_COLOR;
    /**
     * Fill shown while a button is held down, and the value PressableButton substitutes when its
     * pressed-color default bit is set.
     */
    public static final long BUTTON_PRESSED_COLOR;
    /**
     * Color of the caption line under the device name in DeviceHeader.
     */
    public static final long SUBTITLE_COLOR;
    public static final long ACCENT_RED;
    public static final long ACCENT_GREEN;
    /**
     * Rocker outline color, drawn at 75% alpha; it is built from the same literal as
     * SELECTED_AMBER, so both constants hold the same color.
     */
    public static final long ACCENT_AMBER;
    public static final long TRANSLUCENT_WHITE;
    /**
     * Tint of a pressed HoldButton icon and the pressed fill of a selected ModeChip.
     */
    public static final long SELECTED_AMBER;
    /**
     * Voice button background while listening, and the color HoldButton fades in behind a pressed
     * icon.
     */
    public static final long AMBER_GLOW;
    /**
     * Color of the lines drawn by drawTick; ProBadge rebuilds the same color from the same literal
     * for the ends of its gradients.
     */
    public static final long GOLD_COLOR;

    static {
        ZERO = 0;
        // Each palette value comes from CodecWriter.toColor applied to a packed long literal. All
        // of them are computed once, during class initialization, before any composable here can
        // read them.
        GRADIENT_TOP = CodecWriter.toColor(4279703580L);
        GRADIENT_MIDDLE = CodecWriter.toColor(4280558892L);
        GRADIENT_BOTTOM = CodecWriter.toColor(4278519045L);
        BUTTON_COLOR = CodecWriter.toColor(4281085233L);
        VOICE_IDLE_COLOR = CodecWriter.toColor(4283388247L);
        BUTTON_PRESSED_COLOR = CodecWriter.toColor(4282466888L);
        SUBTITLE_COLOR = CodecWriter.toColor(4289243310L);
        ACCENT_RED = CodecWriter.toColor(4294913325L);
        ACCENT_GREEN = CodecWriter.toColor(4281716863L);
        ACCENT_AMBER = CodecWriter.toColor(4294951175L);
        TRANSLUCENT_WHITE = CodecWriter.toColor(2583691263L);
        SELECTED_AMBER = CodecWriter.toColor(4294951175L);
        AMBER_GLOW = CodecWriter.toColor(654295303L);
        GOLD_COLOR = CodecWriter.toColor(4290283019L);
        // sample device instance; the result is discarded
        new Device("Hisense U8K", "192.168.1.15", "", 0, "", "", "", "");
    }

    /**
     * Composes a circular direction pad of diameter size with a centre OK disc of diameter
     * centerSize. A transparent circular backdrop sits at the bottom, a SwipePad turns drags into
     * swipe callbacks above it, and a pressable centre disc is on top. One remembered state holds
     * the current swipe direction, null when idle. It is handed to the backdrop, to the swipe
     * callback and to the direction-change callback, so all three share one value.
     */
    public static final void DpadCircle(float size, float centerSize, RemoteActions actions, Composer composer, int changed) {
        // Opens the restart group. The endRestartGroup at the bottom must pair with it on every
        // path, including the skip path.
        composer.startRestartGroup(2006909743);
        // Each parameter owns a 3-bit slot above bit 0. Slot 0 is bits 1-3 (values 2/4), slot 1 is
        // bits 4-6 (16/32) and slot 2 is bits 7-9 (128/256). A slot gets the lower value when the
        // argument equals the stored one and the higher value when it differs. The caller's bits
        // are ORed in as well.
        int dirty = changed | (composer.changed(size) ? 4 : 2) | (composer.changed(centerSize) ? 32 : 16)
                | (composer.changed(actions) ? 256 : 128);
        // 0x93 keeps bit 0 plus the "same" bit of each of the three slots. Example: all equal
        // gives 2|16|128 = 146, so the composer may skip to the group end; a new size gives
        // 4|16|128 = 0x94, masked 0x90, so the body runs; bit 0 set (a forced restart) also runs
        // it.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Remembered values are read in slot order. A match with the Composer's empty marker
            // means first composition at this call site, and the state is then created holding
            // null, meaning no direction.
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState swipeState = (MutableState) remembered;
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // Pixel radii come from half of each dp diameter, converted with the current Density.
            // Example: size 200 and centerSize 80 give radii of 100 and 40 before conversion.
            float centerRadiusPx = RemoteParts.toPx(density, centerSize / 2.0F);
            float radiusPx = RemoteParts.toPx(density, size / 2.0F);
            Modifier base = EmptyModifier.INSTANCE;
            // The outer box is exactly size square and centres its children, so the backdrop,
            // SwipePad and OK disc share one centre.
            Modifier modifier = SizeModifiers.size(base, size);
            MeasurePolicy policy = AlignmentFactory.boxPolicy(Alignment3.CENTER, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            // Opens the box's layout node. On first composition a node is created from
            // NODE_FACTORY, otherwise the existing node is reused. Then the measure policy, the
            // composition-local map, the compound key hash and the materialized modifier are
            // written through the ComposeKeys setters. A matching endNode must follow the
            // children, or the node tree and the slot table go out of step.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            CodecWriter.set(ComposeKeys.valueKey, composer, policy);
            CodecWriter.set(ComposeKeys.densityKey, composer, localMap);
            Integer integer = keyHash;
            CodecWriter.set(ComposeKeys.hashKey, composer, integer);
            CodecWriter.end(composer);
            CodecWriter.set(ComposeKeys.modifierKey, composer, materialized);
            // matchParentSize lets the backdrop take the box's size without taking part in how the
            // box itself is measured.
            Modifier parentSize = BoxScopeInstance.INSTANCE.matchParentSize(EmptyModifier.INSTANCE);
            RoundedCornerShape circle = DimensionFactory.CircleShape;
            long transparent = ColorValue.TRANSPARENT;
            // Transparent circular Surface whose content, TouchpadBackdrop, receives both pixel
            // radii and the shared swipe state. The content is wrapped in a composable lambda with
            // a fixed key, so its identity is kept across recompositions.
            SurfaceKt.Surface(parentSize, circle, transparent, 0L, 0.0F, 14.0F, null,
                    (Function2) ComposeHelpers.composableLambda(-285336688, new TouchpadBackdrop(centerRadiusPx, radiusPx, swipeState, (byte) 0), composer),
                    composer, 12779904, 88);
            // (dirty & 0x380) == 256 means the actions slot reported a change. Only then, or on
            // first composition, is the swipe callback rebuilt, so it does not keep calling into
            // an outdated RemoteActions.
            int actionsChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object remembered1 = composer.rememberedValue();
            if (actionsChanged != 0 || remembered1 == empty) {
                remembered1 = new StateActionLambda(actions, swipeState, (byte) 9);
                composer.updateRememberedValue(remembered1);
            }
            Function1 onSwipe = (Function1) remembered1;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                // The direction-change callback depends only on the remembered state, which lives
                // as long as this call site, so it is created once.
                remembered2 = new Tapper(swipeState, (byte) 12);
                composer.updateRememberedValue(remembered2);
            }
            // The flags forward the size and centerSize slots as they are and set slot 3 to 0xc00
            // for the direction callback. SwipePad does not compute that slot itself, so this
            // value is what its skip check sees.
            SwipePad(size, centerSize, onSwipe, (Function1) remembered2, composer, dirty & 0xe | 0xc00 | dirty & 0x70);
            // Composed after SwipePad, so the OK disc lies on top in the centre and calls
            // actions.onOk. Defaults 0 keep the passed transparent colors and the 0 elevation.
            PressableButton(actions.onOk, SizeModifiers.size(base, centerSize), circle, transparent, transparent, 0.0F,
                    ComposeHelpers.composableLambda(314045097, new IconSizeContent(centerSize, (byte) 1), composer), composer,
                    1797120, 0);
            // Closes the box node opened before the Surface; each startReusableNode needs exactly
            // one endNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // After the group closes, the returned scope, when present, gets a lambda that calls this
        // method again with the same arguments and changed | 1. Bit 0 forces the body to run on
        // that recomposition.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { DpadCircle(size, centerSize, actions, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Lays out one horizontal band. The channel rocker sits at the start, a centre column holds
     * the voice button above three equal row keys, and the volume rocker sits at the end. The band
     * fills both the width and the height it is given.
     */
    public static final void RockerRow(SwitchState layout, boolean listening, RemoteActions actions, Composer composer, int changed) {
        composer.startRestartGroup(621415137);
        int dirty;
        // A slot is examined only when the caller left it zero. A caller that already knows the
        // answer, such as a parent forwarding its own change bits, passes non-zero bits and the
        // comparison is not repeated.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(layout) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(listening) ? 32 : 16;
        }
        // Same rule for the actions slot, folded into a conditional expression.
        int flags = (changed & 0x180) == 0 ? dirty | (composer.changed(actions) ? 256 : 128) : dirty;
        // The body is skipped only when layout, listening and actions all compare equal and no
        // forced restart is pending.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            // All sizes come from the SwitchState preset chosen by RemoteScreen, so a
            // configuration change that swaps the preset restyles this band.
            float cornerRadius = layout.cornerRadius;
            float rowButtonHeight = layout.rowButtonHeight;
            RoundedCornerShape shape = DimensionFactory.roundedShape(cornerRadius);
            Modifier base = EmptyModifier.INSTANCE;
            Modifier rowModifier = SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(base, 1.0F), 1.0F);
            Alignment.Vertical centerVertically = Alignment3.CENTER_VERTICALLY;
            // SPACE_BETWEEN pushes the two rocker boxes to the edges and leaves the centre column
            // between them.
            MeasurePolicy rowPolicy = ProvidedValues.rowPolicy(FontWeightHelper2.SPACE_BETWEEN, centerVertically, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierUtils.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = KeyDefaults.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeKeys.valueKey;
            CodecWriter.set(setPolicy, composer, rowPolicy);
            Function2 setLocals = ComposeKeys.densityKey;
            CodecWriter.set(setLocals, composer, localMap);
            Integer integer = keyHash;
            Function2 setHash = ComposeKeys.hashKey;
            CodecWriter.set(setHash, composer, integer);
            CodecWriter.end(composer);
            Function2 setModifier = ComposeKeys.modifierKey;
            // Channel rocker box. Its content is aligned centre-start, so the rocker keeps to the
            // leading edge.
            Modifier channelModifier = LayoutWeights.setModifierWeightFill(composer, rowMaterialized, setModifier, 1.0F, 1.0F);
            MeasurePolicy channelPolicy = AlignmentFactory.boxPolicy(Alignment3.CENTER_START, false);
            int channelKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap channelLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier channelMaterialized = ModifierUtils.materialize(composer, channelModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setPolicy, composer, channelPolicy);
            CodecWriter.set(setLocals, composer, channelLocalMap);
            CodecWriter.setKeyHash(channelKeyHash, composer, setHash, composer);
            CodecWriter.set(setModifier, composer, channelMaterialized);
            Action2 onChannelUp = actions.onChannelUp;
            Action2 onChannelDown = actions.onChannelDown;
            // Forwards the layout slot and fills the label slot with 0x30, because the label
            // passed is a string literal that is the same on every call.
            int rockerFlags = flags & 0xe | 0x30;
            Rocker(layout, "CH", onChannelUp, onChannelDown, composer, rockerFlags);
            composer.endNode();
            // The centre column is weighted 2.5 and the volume box 1. With the channel box's
            // weight argument of 1, the centre takes 2.5 of 4.5 shares, about 56% of the width.
            Modifier centerModifier = SizeModifiers.fillMaxHeight(LayoutWeights.rowWeight(2.5F), 1.0F);
            float sectionSpacing = layout.sectionSpacing;
            // The gap between the voice button and the key row is layout.sectionSpacing.
            MeasurePolicy centerPolicy = LayoutFactory.columnPolicy(
                    new SpacedArrangement(sectionSpacing, false, new AlignmentLambda((byte) 19)), Alignment3.CENTER_HORIZONTALLY,
                    composer, 48);
            int centerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap centerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier centerMaterialized = ModifierUtils.materialize(composer, centerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setPolicy, composer, centerPolicy);
            CodecWriter.set(setLocals, composer, centerLocalMap);
            CodecWriter.setKeyHash(centerKeyHash, composer, setHash, composer);
            CodecWriter.set(setModifier, composer, centerMaterialized);
            // flags & 0x7e forwards both the layout and listening slots. The voice callback is a
            // field of actions, so its slot is left for VoiceButton to compute.
            VoiceButton(layout, listening, actions.onVoice, composer, flags & 0x7e);
            Modifier keysModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            // Keys are placed 6 apart and centred horizontally.
            MeasurePolicy keysPolicy = ProvidedValues.rowPolicy(
                    new SpacedArrangement(6.0F, true, new AlignmentLambda((byte) 17)), centerVertically, composer, 54);
            int keysKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap keysLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier keysMaterialized = ModifierUtils.materialize(composer, keysModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setPolicy, composer, keysPolicy);
            CodecWriter.set(setLocals, composer, keysLocalMap);
            CodecWriter.setKeyHash(keysKeyHash, composer, setHash, composer);
            CodecWriter.set(setModifier, composer, keysMaterialized);
            Action2 onRowKeyStart = actions.onRowKeyStart;
            // The three row keys share the row equally, with weight 1 each, at height
            // layout.rowButtonHeight. Their content comes from LayoutContent variants 1, 2 and 3.
            Modifier startKeyModifier = SizeModifiers.height(LayoutWeights.rowWeight(1.0F), rowButtonHeight);
            ComposableLambda startKeyContent = ComposeHelpers.composableLambda(-870944273, new LayoutContent(layout, (byte) 1), composer);
            long buttonColor = RemoteScreenKt.BUTTON_COLOR;
            long pressedColor = RemoteScreenKt.BUTTON_PRESSED_COLOR;
            // Defaults bit 32 replaces the passed 0 elevation with PressableButton's default of 6,
            // while the pressed color stays BUTTON_PRESSED_COLOR as passed.
            PressableButton(onRowKeyStart, startKeyModifier, shape, buttonColor, pressedColor, 0.0F, startKeyContent, composer, 1600512, 32);
            PressableButton(actions.onRowKeyCenter, SizeModifiers.height(LayoutWeights.rowWeight(1.0F), rowButtonHeight), shape, buttonColor,
                    pressedColor, 0.0F, ComposeHelpers.composableLambda(1166404120, new LayoutContent(layout, (byte) 2), composer),
                    composer, 1600512, 32);
            PressableButton(actions.onRowKeyEnd, SizeModifiers.height(LayoutWeights.rowWeight(1.0F), rowButtonHeight), shape, buttonColor,
                    pressedColor, 0.0F, ComposeHelpers.composableLambda(995564663, new LayoutContent(layout, (byte) 3), composer),
                    composer, 1600512, 32);
            // Two closes: the key row first, then the centre column.
            composer.endNode();
            composer.endNode();
            Modifier volumeModifier = SizeModifiers.fillMaxHeight(LayoutWeights.rowWeight(1.0F), 1.0F);
            MeasurePolicy volumePolicy = AlignmentFactory.boxPolicy(Alignment3.CENTER_END, false);
            int volumeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap volumeLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier volumeMaterialized = ModifierUtils.materialize(composer, volumeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setPolicy, composer, volumePolicy);
            CodecWriter.set(setLocals, composer, volumeLocalMap);
            CodecWriter.setKeyHash(volumeKeyHash, composer, setHash, composer);
            CodecWriter.set(setModifier, composer, volumeMaterialized);
            // The volume rocker reuses rockerFlags, so its label slot is marked fixed the same way
            // as the channel rocker's.
            Rocker(layout, "VOL", actions.onVolumeUp, actions.onVolumeDown, composer, rockerFlags);
            composer.endNode();
            // Closes the outer row. Five nodes are opened and five closed in this branch.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures the original arguments, so a forced recomposition of this
        // scope rebuilds the band with the same inputs.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { RockerRow(layout, listening, actions, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Top bar with a two-line title on the left and a round power button on the right. The title
     * shows friendlyName when present and falls back to name. The second line is a fixed caption.
     * The button calls onPower.
     */
    public static final void DeviceHeader(SwitchState layout, Device device, Action2 onPower, Composer composer, int changed) {
        composer.startRestartGroup(-326649390);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(layout) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 in the caller's flags selects identity comparison (changedInstance) instead
            // of equality for device. Either way, a difference marks the slot with 32.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(device) : composer.changedInstance(device)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onPower) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean tablet = layout.tablet;
            boolean compact = layout.compact;
            // Tablet wins over compact: 62 on tablet, otherwise 46 when compact, else 54. A preset
            // with both flags would still get 62.
            float powerSize = tablet ? 62.0F : compact ? 46.0F : 54.0F;
            Modifier base = EmptyModifier.INSTANCE;
            Modifier rowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            MeasurePolicy rowPolicy = ProvidedValues.rowPolicy(FontWeightHelper2.SPACE_BETWEEN, Alignment3.TOP, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierUtils.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = KeyDefaults.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeKeys.valueKey;
            CodecWriter.set(setPolicy, composer, rowPolicy);
            Function2 setLocals = ComposeKeys.densityKey;
            CodecWriter.set(setLocals, composer, localMap);
            Integer integer = keyHash;
            Function2 setHash = ComposeKeys.hashKey;
            CodecWriter.set(setHash, composer, integer);
            CodecWriter.end(composer);
            Function2 setModifier = ComposeKeys.modifierKey;
            // The title column gets weight 1 in the row, so it takes the width left after the
            // spacer and the power button.
            Modifier titleWeight = LayoutWeights.setModifierRowWeight(composer, rowMaterialized, setModifier, 1.0F, true);
            MeasurePolicy titlePolicy = LayoutFactory.columnPolicy(FontWeightHelper2.TOP, Alignment3.START, composer, 0);
            int titleKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap titleLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ModifierUtils.materialize(composer, titleWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setPolicy, composer, titlePolicy);
            CodecWriter.set(setLocals, composer, titleLocalMap);
            CodecWriter.setKeyHash(titleKeyHash, composer, setHash, composer);
            CodecWriter.set(setModifier, composer, titleMaterialized);
            String friendlyName = device.getFriendlyName();
            // A null friendlyName falls back to getName(); an empty friendlyName is shown as is.
            String title = friendlyName == null ? device.getName() : friendlyName;
            long white = ColorValue.WHITE;
            TextStyle titleStyle;
            // Distinct replace-group keys for the two branches keep each style lookup in its own
            // group when compact flips.
            if (compact) {
                composer.startReplaceGroup(-764780510);
                titleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleSmall();
            } else {
                composer.startReplaceGroup(-764779197);
                titleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium();
            }
            composer.endReplaceGroup();
            // The title is white, medium weight, and styled from the theme's titleSmall or
            // titleMedium.
            RemoteParts.text(title, null, white, 0L, null, FontWeight.Companion.getMedium(), 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer,
                    1573248, 24960, 110522);
            DpUtils.spacer(composer, SizeModifiers.height(base, 2.0F));
            TextStyle captionStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
            // The caption is a fixed string in SUBTITLE_COLOR with the theme's bodySmall style; it
            // does not depend on device.
            RemoteParts.text("Hisense TV", null, SUBTITLE_COLOR, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer,
                    390, 0, 131066);
            composer.endNode();
            // An 8-wide gap between the title column and the power button.
            DpUtils.spacer(composer, SizeModifiers.width(base, 8.0F));
            Modifier powerModifier = SizeModifiers.size(base, powerSize);
            RoundedCornerShape circle = DimensionFactory.CircleShape;
            ComposableLambda powerContent = ComposeHelpers.composableLambda(1521808634, new LayoutContent(layout, (byte) 0), composer);
            // dirty >> 6 & 0xe moves the onPower slot (bits 7-9) into PressableButton's onClick
            // slot (bits 1-3), so a changed onPower (256) becomes 4. Defaults 48 sets both default
            // bits: the passed 0L pressed color becomes BUTTON_PRESSED_COLOR and the 0 elevation
            // becomes 6.
            PressableButton(onPower, powerModifier, circle, BUTTON_COLOR, 0L, 0.0F, powerContent, composer,
                    dirty >> 6 & 0xe | 0x180c00, 48);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarting re-reads device, so a new friendly name appears on the next recomposition
            // of this scope.
            scope.updateScope((c, i) -> { DeviceHeader(layout, device, onPower, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Tablet arrangement: the header, a spacer, then a row whose columns are 16 apart. The left
     * column (d-pad box plus ArrowPad) has weight 1.2. The right column (rocker row, media keys,
     * capped banner and action row) has weight 1. The seven parameters use slots 0-6 of the change
     * flags, and each child call receives its slots shifted into the positions it expects.
     */
    public static final void TabletRemoteLayout(SwitchState layout, boolean listening, boolean adShowing, Device device,
            RemoteActions actions, DpadLayout dpadStyle, Function1 onToggleDpad, Composer composer, int changed) {
        composer.startRestartGroup(-1432705643);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(layout) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(listening) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(adShowing) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(device) : composer.changedInstance(device)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(actions) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // Only the style's ordinal is compared, so two styles count as different exactly when
            // their ordinals differ.
            dirty |= composer.changed(dpadStyle.ordinal()) ? 131072 : 65536;
        }
        int flags = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onToggleDpad) ? 1048576 : 524288) : dirty;
        // 0x92493 holds bit 0 and the "same" bit of all seven slots. The body is skipped only when
        // the masked value equals 0x92492 (599186), meaning every argument compared equal and no
        // restart was forced.
        if (composer.shouldExecute((flags & 0x92493) != 599186, flags & 1)) {
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            Alignment.Horizontal start = Alignment3.START;
            MeasurePolicy columnPolicy = LayoutFactory.columnPolicy(FontWeightHelper2.TOP, start, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierUtils.materialize(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = KeyDefaults.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeKeys.valueKey;
            CodecWriter.set(setPolicy, composer, columnPolicy);
            Function2 setLocals = ComposeKeys.densityKey;
            CodecWriter.set(setLocals, composer, localMap);
            Integer integer = keyHash;
            Function2 setHash = ComposeKeys.hashKey;
            CodecWriter.set(setHash, composer, integer);
            CodecWriter.end(composer);
            Function2 setModifier = ComposeKeys.modifierKey;
            CodecWriter.set(setModifier, composer, columnMaterialized);
            Action2 onPower = actions.onPower;
            int layoutFlags = flags & 0xe;
            // Header flags combine the layout slot as it is, Device.$stable shifted left by 3, and
            // (flags >> 6) & 0x70. That last part moves the device slot (bits 10-12) down to
            // DeviceHeader's slot 1 (bits 4-6).
            int headerFlags = layoutFlags | Device.$stable << 3;
            int shifted = flags >> 6;
            DeviceHeader(layout, device, onPower, composer, headerFlags | shifted & 0x70);
            float headerSpacing = layout.headerSpacing;
            float sectionSpacing = layout.sectionSpacing;
            Modifier base = EmptyModifier.INSTANCE;
            // A vertical gap of layout.headerSpacing below the header.
            DpUtils.spacer(composer, SizeModifiers.height(base, headerSpacing));
            // The row takes the column height left after the header and spacer (weight 1) and the
            // full width.
            Modifier rowModifier = SizeModifiers.fillMaxWidth(LayoutWeights.columnWeight(base, 1.0F), 1.0F);
            MeasurePolicy rowPolicy = ProvidedValues.rowPolicy(
                    new SpacedArrangement(16.0F, true, new AlignmentLambda((byte) 17)), Alignment3.TOP, composer, 6);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierUtils.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setPolicy, composer, rowPolicy);
            CodecWriter.set(setLocals, composer, rowLocalMap);
            CodecWriter.setKeyHash(rowKeyHash, composer, setHash, composer);
            // The left column's 1.2 against the right column's 1 gives it 1.2 of 2.2 shares, about
            // 55% of the width left after the 16 gap.
            Modifier dpadColumnModifier = LayoutWeights.setModifierWeightFill(composer, rowMaterialized, setModifier, 1.2F, 1.0F);
            MeasurePolicy dpadColumnPolicy = LayoutFactory.columnPolicy(
                    new SpacedArrangement(sectionSpacing, true, new AlignmentLambda((byte) 17)), Alignment3.CENTER_HORIZONTALLY,
                    composer, 48);
            int dpadKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap dpadLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier dpadMaterialized = ModifierUtils.materialize(composer, dpadColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setPolicy, composer, dpadColumnPolicy);
            CodecWriter.set(setLocals, composer, dpadLocalMap);
            CodecWriter.setKeyHash(dpadKeyHash, composer, setHash, composer);
            CodecWriter.set(setModifier, composer, dpadMaterialized);
            // The d-pad box takes the column height not used by ArrowPad and centres DpadContent,
            // which receives dpadStyle, actions and layout.
            BoxKt.Box(SizeModifiers.fillMaxWidth(LayoutWeights.columnWeight(base, 1.0F), 1.0F), Alignment3.CENTER, false,
                    (Function3) ComposeHelpers.composableLambda(-1420505553, new DpadContent(dpadStyle, actions, layout, (byte) 2), composer),
                    composer, 3120, 4);
            Action2 onLeftNavKey = actions.onLeftNavKey;
            Action2 onRightNavKey = actions.onRightNavKey;
            // navFlags = flags >> 12. Masking with 0x70 brings the dpadStyle slot (bits 16-18) to
            // ArrowPad's slot 1, and 0x380 brings the onToggleDpad slot (bits 19-21) to slot 2.
            // The two key callbacks come from actions and are compared inside ArrowPad.
            int navFlags = flags >> 12;
            ArrowPad(layout, dpadStyle, onToggleDpad, onLeftNavKey, onRightNavKey, composer,
                    layoutFlags | navFlags & 0x70 | navFlags & 0x380);
            // Closes the left column; the right column follows as the row's second child.
            composer.endNode();
            Modifier sideModifier = SizeModifiers.fillMaxHeight(LayoutWeights.rowWeight(1.0F), 1.0F);
            MeasurePolicy sidePolicy = LayoutFactory.columnPolicy(
                    new SpacedArrangement(sectionSpacing, true, new AlignmentLambda((byte) 17)), start, composer, 0);
            int sideKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap sideLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier sideMaterialized = ModifierUtils.materialize(composer, sideModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setPolicy, composer, sidePolicy);
            CodecWriter.set(setLocals, composer, sideLocalMap);
            CodecWriter.setKeyHash(sideKeyHash, composer, setHash, composer);
            CodecWriter.set(setModifier, composer, sideMaterialized);
            // Inside the right column, the rocker box takes the height left by the media keys, the
            // banner and the action row.
            Modifier rockerBoxModifier = SizeModifiers.fillMaxWidth(LayoutWeights.columnWeight(base, 1.0F), 1.0F);
            MeasurePolicy rockerBoxPolicy = AlignmentFactory.boxPolicy(Alignment3.TOP_START, false);
            int rockerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rockerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rockerMaterialized = ModifierUtils.materialize(composer, rockerBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setPolicy, composer, rockerBoxPolicy);
            CodecWriter.set(setLocals, composer, rockerLocalMap);
            CodecWriter.setKeyHash(rockerKeyHash, composer, setHash, composer);
            CodecWriter.set(setModifier, composer, rockerMaterialized);
            // flags & 0x7e forwards layout and listening; (flags >> 6) & 0x380 moves the actions
            // slot (bits 13-15) to RockerRow's slot 2.
            RockerRow(layout, listening, actions, composer, flags & 0x7e | shifted & 0x380);
            composer.endNode();
            // (flags >> 9) & 0x70 moves the actions slot (bits 13-15) to MediaControls' slot 1.
            MediaControls(layout, actions, composer, layoutFlags | flags >> 9 & 0x70);
            float bannerMaxHeight = layout.bannerMaxHeight;
            // Banner height is limited to 0 through min(bannerMaxHeight, 100): a preset value of
            // 130 is clamped to 100, while 80 stays 80. (flags >> 3) & 0x70 moves the adShowing
            // slot (bits 7-9) to slot 1. Defaults are 0 because a modifier is passed.
            RemoteBanner(layout, adShowing,
                    SizeModifiers.heightRange(base, 0.0F,
                            Math.min(bannerMaxHeight, 100.0F)),
                    composer, layoutFlags | flags >> 3 & 0x70, 0);
            // ActionRow gets only the layout slot; it compares its two callbacks itself.
            ActionRow(layout, actions.onKeyboard, actions.onApps, composer, layoutFlags);
            // Three closes: the right column, the row, then the outer column.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { TabletRemoteLayout(layout, listening, adShowing, device, actions, dpadStyle, onToggleDpad, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Round voice button that shows when listening is on. Its background animates between
     * VOICE_IDLE_COLOR and AMBER_GLOW, and three rings expand around it while the ring alpha is
     * above zero. The rings are drawn in a box 1.3 times the button size, so they can grow past
     * the button's edge.
     */
    public static final void VoiceButton(SwitchState layout, boolean listening, Action2 onVoice, Composer composer, int changed) {
        composer.startRestartGroup(-1878590366);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(layout) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(listening) ? 32 : 16;
        }
        int flags = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onVoice) ? 256 : 128) : dirty;
        // The skip check covers the layout, listening and onVoice slots plus bit 0.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            float buttonSize = layout.voiceButtonSize;
            // Pixel size for the ring drawer, converted from the dp size with the current Density.
            float buttonSizePx = RemoteParts.toPx((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), buttonSize);
            // Ring alpha eases to 1 over 350 ms when listening starts and back to 0 when it stops.
            State ringAlpha = AnimationHelper.animateFloat(listening ? 1.0F : 0.0F, AnimationSpecs.tween(350, 6, null), "ra",
                    composer, 3120, 20);
            // The background color animation takes 300 ms and runs alongside the ring fade.
            State backgroundColor = ColorAnimations.animateColor(listening ? AMBER_GLOW : VOICE_IDLE_COLOR,
                    AnimationSpecs.tween(300, 6, null), "mbg", composer, 432);
            Modifier base = EmptyModifier.INSTANCE;
            // Example: voiceButtonSize 54 gives a 70.2 box, about 8 of room on each side for the
            // rings.
            Modifier boxModifier = SizeModifiers.size(base, 1.3F * buttonSize);
            MeasurePolicy policy = AlignmentFactory.boxPolicy(Alignment3.CENTER, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            CodecWriter.set(ComposeKeys.valueKey, composer, policy);
            CodecWriter.set(ComposeKeys.densityKey, composer, localMap);
            Integer integer = keyHash;
            CodecWriter.set(ComposeKeys.hashKey, composer, integer);
            CodecWriter.end(composer);
            CodecWriter.set(ComposeKeys.modifierKey, composer, materialized);
            // Rings are composed while ringAlpha is above 0. After listening stops they keep
            // drawing until the fade reaches 0; then this group switches to the empty branch and
            // the infinite transitions leave composition.
            if (((Number) ringAlpha.getValue()).floatValue() > 0.0F) {
                composer.startReplaceGroup(-232681292);
                // Three separate infinite transitions each run from 0 to 1 over 1600 ms with
                // linear easing. The second and third start 400 and 800 ms later, so they trail
                // the first by a quarter and a half cycle.
                InfiniteTransition firstTransition = Transitions2.infiniteTransition("r1", composer, 0);
                InfiniteTransition secondTransition = Transitions2.infiniteTransition("r2", composer, 0);
                InfiniteTransition thirdTransition = Transitions2.infiniteTransition("r3", composer, 0);
                Easing linear = EasingKt.getLinearEasing();
                State firstRing = Transitions2.animateFloat(firstTransition, 0.0F, 1.0F,
                        AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1600, 2, linear), null, 6), "r1v", composer, 29112, 0);
                State secondRing = Transitions2.animateFloat(secondTransition, 0.0F, 1.0F,
                        AnimationSpecs.infiniteRepeatable(new TweenSpec(1600, 400, linear), null, 6), "r2v", composer, 29112, 0);
                State thirdRing = Transitions2.animateFloat(thirdTransition, 0.0F, 1.0F,
                        AnimationSpecs.infiniteRepeatable(new TweenSpec(1600, 800, linear), null, 6), "r3v", composer, 29112, 0);
                Modifier parentSize = BoxScopeInstance.INSTANCE.matchParentSize(EmptyModifier.INSTANCE);
                // The drawer is rebuilt when the pixel size or one of the four State objects
                // changes. It holds the State objects rather than their values, so animation ticks
                // do not require a new drawer.
                boolean invalid = composer.changed(buttonSizePx) | composer.changed(firstRing) | composer.changed(secondRing)
                        | composer.changed(thirdRing) | composer.changed(ringAlpha);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    RippleDrawer drawer = new RippleDrawer(buttonSizePx, firstRing, secondRing, thirdRing, ringAlpha);
                    composer.updateRememberedValue(drawer);
                    remembered = drawer;
                }
                // The canvas matches the 1.3× box, so the rings are centred on the button.
                CanvasKt.Canvas(parentSize, (Function1) remembered, composer, 0);
                composer.endReplaceGroup();
            } else {
                // An empty group in the idle branch keeps the group structure the same whichever
                // way listening goes.
                composer.startReplaceGroup(-231618426);
                composer.endReplaceGroup();
            }
            // The pressed fill is the current animated background at 88% alpha, and the elevation
            // is 8. (flags >> 6) & 0xe moves the onVoice slot to onClick, and 0x1b0000 marks the
            // elevation and content slots as fixed.
            PressableButton(onVoice, SizeModifiers.size(base, buttonSize), DimensionFactory.CircleShape, ColorValue.unbox(backgroundColor.getValue()),
                    ColorValue.withAlpha(0.88F, ColorValue.unbox(backgroundColor.getValue())), 8.0F,
                    ComposeHelpers.composableLambda(1859945256, new VoiceContent((byte) 0, layout, listening), composer), composer,
                    0x1b0000 | flags >> 6 & 0xe, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { VoiceButton(layout, listening, onVoice, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * One segment of a segmented selector. It is a pill-shaped PressableButton filling the chip's
     * height, highlighted when selected, and optionally followed by a thin vertical divider. Its
     * content comes from RemoteParts.segmentContent with the selected flag, icon size, icon and
     * label.
     */
    public static final void ModeChip(Modifier modifier, boolean selected, ImageVector icon, String label, float iconSize,
            boolean showDivider, Action2 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-533750299);
        // Slots are ORed in without first checking the caller's bits. label (slot 3) and
        // showDivider (slot 5) get no comparison here, so their bits come only from the caller.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changed(icon) ? 256 : 128) | (composer.changed(iconSize) ? 16384 : 8192)
                | (composer.changedInstance(onClick) ? 1048576 : 524288);
        // Skipped only when all seven slots carry their "same" bit and no restart is forced.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Modifier boxModifier = SizeModifiers.fillMaxHeight(modifier, 1.0F);
            MeasurePolicy boxPolicy = AlignmentFactory.boxPolicy(Alignment3.CENTER, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierUtils.materialize(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = KeyDefaults.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeKeys.valueKey;
            CodecWriter.set(setPolicy, composer, boxPolicy);
            Function2 setLocals = ComposeKeys.densityKey;
            CodecWriter.set(setLocals, composer, localMap);
            Integer integer = keyHash;
            Function2 setHash = ComposeKeys.hashKey;
            CodecWriter.set(setHash, composer, integer);
            CodecWriter.end(composer);
            Function2 setModifier = ComposeKeys.modifierKey;
            CodecWriter.set(setModifier, composer, boxMaterialized);
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            Alignment.Vertical centerVertically = Alignment3.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = ProvidedValues.rowPolicy(FontWeightHelper2.START, centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierUtils.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setPolicy, composer, rowPolicy);
            CodecWriter.set(setLocals, composer, rowLocalMap);
            CodecWriter.setKeyHash(rowKeyHash, composer, setHash, composer);
            // The button takes the row's remaining width and full height, with 3 of padding on
            // each side.
            Modifier buttonModifier = Paddings.symmetricPadding(
                    SizeModifiers.fillMaxHeight(LayoutWeights.setModifierRowWeight(composer, rowMaterialized, setModifier, 1.0F, true), 1.0F),
                    3.0F, 3.0F);
            // A 999 corner radius is larger than half of any chip height used here, so the shape
            // renders as a full pill.
            RoundedCornerShape pill = DimensionFactory.roundedShape(999.0F);
            long color;
            long pressedColor;
            float elevation;
            // Selected: a fixed fill color, SELECTED_AMBER while pressed, elevation 2. Unselected:
            // transparent, white at 6% alpha while pressed, and flat.
            if (selected) {
                color = CodecWriter.toColor(2717892871L);
                pressedColor = RemoteScreenKt.SELECTED_AMBER;
                elevation = 2.0F;
            } else {
                color = ColorValue.TRANSPARENT;
                pressedColor = ColorValue.withAlpha(0.06F, ColorValue.WHITE);
                elevation = 0.0F;
            }
            // (dirty >> 18) & 0xe moves the onClick slot (bits 19-21) to PressableButton's slot 0,
            // so a changed onClick (1048576) becomes 4. Defaults 0 keep the chosen colors and
            // elevation.
            PressableButton(onClick, buttonModifier, pill, color, pressedColor, elevation,
                    ComposeHelpers.composableLambda(-463496249, RemoteParts.segmentContent(selected, iconSize, icon, label), composer),
                    composer, dirty >> 18 & 0xe | 0x180000, 0);
            // The divider is a 1-wide box at 52% of the chip's height, white at 10% alpha, placed
            // after the button in the same row.
            if (showDivider) {
                composer.startReplaceGroup(384458581);
                AlignmentFactory.box(BackgroundFactory.backgroundColor(SizeModifiers.fillMaxHeight(SizeModifiers.width(EmptyModifier.INSTANCE, 1.0F), 0.52F),
                        ColorValue.withAlpha(0.1F, ColorValue.WHITE), RectangleShapeKt.getRectangleShape()), composer, 6);
            } else {
                composer.startReplaceGroup(-966599385);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { ModeChip(modifier, selected, icon, label, iconSize, showDivider, onClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * A row of three, 7 apart: a left key, a centre pill that toggles the d-pad style, and a right
     * key. The side keys have weight 1 and height navButtonHeight. The pill's weight of 2.2 gives
     * it 2.2 of 4.2 shares, about 52% of the width.
     */
    public static final void ArrowPad(SwitchState layout, DpadLayout dpadStyle, Function1 onToggleDpad, Action2 onLeftKey, Action2 onRightKey,
            Composer composer, int changed) {
        composer.startRestartGroup(-1355320295);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(layout) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // dpadStyle is compared by ordinal.
            dirty |= composer.changed(dpadStyle.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onToggleDpad) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onLeftKey) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onRightKey) ? 16384 : 8192;
        }
        // 0x2493 masks bit 0 and the "same" bits of five slots; 9362 (0x2492) means all five
        // compared equal.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            float navButtonHeight = layout.navButtonHeight;
            boolean compact = layout.compact;
            float cornerRadius = layout.cornerRadius;
            float iconSize = layout.iconSize;
            Modifier rowModifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            MeasurePolicy rowPolicy = ProvidedValues.rowPolicy(
                    new SpacedArrangement(7.0F, true, new AlignmentLambda((byte) 17)), Alignment3.CENTER_VERTICALLY, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            CodecWriter.set(ComposeKeys.valueKey, composer, rowPolicy);
            CodecWriter.set(ComposeKeys.densityKey, composer, localMap);
            Integer integer = keyHash;
            CodecWriter.set(ComposeKeys.hashKey, composer, integer);
            CodecWriter.end(composer);
            CodecWriter.set(ComposeKeys.modifierKey, composer, materialized);
            Modifier leftModifier = SizeModifiers.height(LayoutWeights.rowWeight(1.0F), navButtonHeight);
            RoundedCornerShape shape = DimensionFactory.roundedShape(cornerRadius);
            ComposableLambda leftContent = ComposeHelpers.composableLambda(633939953, new IconSizeContent(iconSize, (byte) 5), composer);
            long buttonColor = RemoteScreenKt.BUTTON_COLOR;
            long pressedColor = RemoteScreenKt.BUTTON_PRESSED_COLOR;
            // (dirty >> 9) & 0xe moves the onLeftKey slot (bits 10-12) to onClick. 0x186c00 marks
            // the color, pressed-color and content slots as fixed. Defaults 32 turns the passed 0
            // elevation into 6.
            PressableButton(onLeftKey, leftModifier, shape, buttonColor, pressedColor, 0.0F, leftContent, composer,
                    dirty >> 9 & 0xe | 0x186c00, 32);
            // Centre pill: 44 high with radius 22 when compact, else 48 high with radius 24. It is
            // black at 92% alpha with a 1-wide white border at 4% alpha. DpadToggleContent
            // receives onToggleDpad to switch the style.
            SurfaceKt.Surface(SizeModifiers.height(LayoutWeights.rowWeight(2.2F), compact ? 44.0F : 48.0F),
                    DimensionFactory.roundedShape(compact ? 22.0F : 24.0F), ColorValue.withAlpha(0.92F, ColorValue.BLACK), 0L, 0.0F, 6.0F,
                    CompositionRunner.borderStroke(1.0F, ColorValue.withAlpha(0.04F, ColorValue.WHITE)),
                    (Function2) ComposeHelpers.composableLambda(-696069544, new DpadToggleContent(dpadStyle, layout, onToggleDpad, (byte) 1), composer),
                    composer, 14352768, 24);
            // The right key mirrors the left: (dirty >> 12) & 0xe moves the onRightKey slot (bits
            // 13-15) to onClick.
            PressableButton(onRightKey, SizeModifiers.height(LayoutWeights.rowWeight(1.0F), navButtonHeight), DimensionFactory.roundedShape(cornerRadius),
                    buttonColor, pressedColor, 0.0F,
                    ComposeHelpers.composableLambda(2057987944, new IconSizeContent(iconSize, (byte) 6), composer), composer,
                    dirty >> 12 & 0xe | 0x186c00, 32);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { ArrowPad(layout, dpadStyle, onToggleDpad, onLeftKey, onRightKey, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Shows the banner unless an ad is showing. The banner receives a fixed tag string and a flag
     * derived from the LOCAL_PREMIUM composition local.
     */
    public static final void RemoteBanner(SwitchState layout, boolean adShowing, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1955203818);
        int dirty;
        // Only the adShowing slot is computed here, and the modifier slot below; slot 0 is not
        // examined.
        if ((changed & 0x30) == 0) {
            dirty = (composer.changed(adShowing) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // Defaults bit 4 means the caller omitted modifier. The slot is then marked fixed (0x180),
        // and EmptyModifier is used inside the body.
        int modifierDefault = defaults & 4;
        Modifier bannerModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            bannerModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            bannerModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            bannerModifier = modifier;
        }
        ScopeUpdateScope scope;
        Function2 restart;
        // 0x91 covers bit 0 and the "same" bits of slots 1 and 2 only, so a change in layout alone
        // does not make the body run.
        if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
            if (modifierDefault != 0) {
                bannerModifier = EmptyModifier.INSTANCE;
            }
            // Premium status comes from the LOCAL_PREMIUM composition local rather than a
            // parameter.
            boolean isPremium = (Boolean) composer.consume(RemoteParts.LOCAL_PREMIUM);
            // While an ad is showing, the method closes its restart group early and returns
            // without emitting anything. The restart lambda is still registered, so a later call
            // with adShowing false brings the banner back.
            if (adShowing) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = (c, i) -> { RemoteBanner(layout, adShowing, modifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; };
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // The banner fills the width, with 6 of padding added through Paddings.padding and the
            // other sides left at 0.
            Modifier paddedModifier = Paddings.padding(SizeModifiers.fillMaxWidth(bannerModifier, 1.0F), 0.0F, 0.0F, 0.0F, 6.0F, 7);
            // isPremium is negated before it is passed, so the flag is true for non-premium users.
            RemoteParts.banner("remote", paddedModifier, "gto", !isPremium, null, composer, 390, 16);
        } else {
            composer.skipToGroupEnd();
        }
        // Normal exit path, mirroring the early return above; both paths end the restart group
        // exactly once.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = (c, i) -> { RemoteBanner(layout, adShowing, modifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; };
        scope.updateScope(restart);
    }

    /**
     * Five media keys in one row, 6 apart: previous, rewind, play/pause, fast-forward and next,
     * each bound to the matching RemoteActions field. Play/Pause is marked primary, which gives it
     * weight 1.15 instead of 1 and 6 more height.
     */
    public static final void MediaControls(SwitchState layout, RemoteActions actions, Composer composer, int changed) {
        composer.startRestartGroup(1355959701);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(layout) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(actions) ? 32 : 16;
        }
        // 0x13 masks bit 0 and the two slots; 18 (0x12) means both compared equal.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            RoundedCornerShape shape = DimensionFactory.roundedShape(layout.cornerRadius);
            float mediaButtonHeight = layout.mediaButtonHeight;
            float iconSize = layout.iconSize;
            // The key list is rebuilt each time the body runs; its order is the left-to-right
            // order on screen.
            Iterable keys = ListUtils.asList(new MediaKey[]{new MediaKey(RemoteParts.vector("prev"), "Prev", false, actions.onPrevious),
                    new MediaKey(RemoteParts.vector("left"), "Rewind", false, actions.onRewind),
                    new MediaKey(RemoteParts.vector("playpause"), "Play/Pause", true, actions.onPlayPause),
                    new MediaKey(RemoteParts.vector("right"), "FF", false, actions.onFastForward),
                    new MediaKey(RemoteParts.vector("next"), "Next", false, actions.onNext)});
            Modifier rowModifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            MeasurePolicy rowPolicy = ProvidedValues.rowPolicy(
                    new SpacedArrangement(6.0F, true, new AlignmentLambda((byte) 17)), Alignment3.CENTER_VERTICALLY, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            CodecWriter.set(ComposeKeys.valueKey, composer, rowPolicy);
            CodecWriter.set(ComposeKeys.densityKey, composer, localMap);
            Integer integer = keyHash;
            CodecWriter.set(ComposeKeys.hashKey, composer, integer);
            CodecWriter.end(composer);
            CodecWriter.set(ComposeKeys.modifierKey, composer, materialized);
            // A replace group wraps the loop so the five children's slots stay together as one
            // group.
            composer.startReplaceGroup(1078368962);
            for (MediaKey key : (Iterable<MediaKey>) keys) {
                Action2 onClick = key.action;
                boolean emphasized = key.primary;
                float weight;
                if (emphasized) {
                    weight = 1.15F;
                } else {
                    weight = 1.0F;
                }
                // A weight must be positive or IllegalArgumentException is thrown; both values
                // used here, 1 and 1.15, pass unchanged.
                if (!(weight > 0.0)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                // Example: mediaButtonHeight 42 gives 48 for Play/Pause and 42 for the others.
                // Weights 1, 1, 1.15, 1, 1 give Play/Pause 1.15 of 5.15 shares, about 22% of the
                // width.
                Modifier keyModifier = SizeModifiers.height(LayoutWeights.rowWeight(weight = weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight),
                        emphasized ? mediaButtonHeight + 6.0F : mediaButtonHeight);
                ComposableLambda content = ComposeHelpers.composableLambda(-1862394536, RemoteParts.mediaKeyContent(key, iconSize), composer);
                // Each key uses elevation 6 and the standard button colors; defaults 0.
                PressableButton(onClick, keyModifier, shape, BUTTON_COLOR, RemoteScreenKt.BUTTON_PRESSED_COLOR, 6.0F, content, composer,
                        1797120, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { MediaControls(layout, actions, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Single-column arrangement for small screens. It stacks the header, a spacer, a weighted
     * content column (d-pad box, ArrowPad, rocker box, media keys), then a spacer, the banner,
     * another spacer and the action row. Unlike the two-column layouts, the banner sits between
     * the controls and the action row and has no height cap.
     */
    public static final void CompactRemoteLayout(SwitchState layout, boolean listening, boolean adShowing, Device device,
            RemoteActions actions, DpadLayout dpadStyle, Function1 onToggleDpad, Composer composer, int changed) {
        composer.startRestartGroup(823579063);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(layout) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(listening) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(adShowing) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(device) : composer.changedInstance(device)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(actions) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(dpadStyle.ordinal()) ? 131072 : 65536;
        }
        int flags = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onToggleDpad) ? 1048576 : 524288) : dirty;
        if (composer.shouldExecute((flags & 0x92493) != 599186, flags & 1)) {
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            MeasurePolicy columnPolicy = LayoutFactory.columnPolicy(FontWeightHelper2.TOP, Alignment3.START, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierUtils.materialize(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = KeyDefaults.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeKeys.valueKey;
            CodecWriter.set(setPolicy, composer, columnPolicy);
            Function2 setLocals = ComposeKeys.densityKey;
            CodecWriter.set(setLocals, composer, localMap);
            Integer integer = keyHash;
            Function2 setHash = ComposeKeys.hashKey;
            CodecWriter.set(setHash, composer, integer);
            CodecWriter.end(composer);
            Function2 setModifier = ComposeKeys.modifierKey;
            CodecWriter.set(setModifier, composer, columnMaterialized);
            Action2 onPower = actions.onPower;
            int layoutFlags = flags & 0xe;
            int headerFlags = layoutFlags | Device.$stable << 3;
            int shifted = flags >> 6;
            // Same header flag shifting as the other layouts: the device slot moves from bits
            // 10-12 to DeviceHeader's slot 1.
            DeviceHeader(layout, device, onPower, composer, headerFlags | shifted & 0x70);
            float headerSpacing = layout.headerSpacing;
            float sectionSpacing = layout.sectionSpacing;
            Modifier base = EmptyModifier.INSTANCE;
            DpUtils.spacer(composer, SizeModifiers.height(base, headerSpacing));
            // The content column takes the height left after the header, spacers, banner and
            // action row.
            Modifier contentModifier = SizeModifiers.fillMaxWidth(LayoutWeights.columnWeight(base, 1.0F), 1.0F);
            MeasurePolicy contentPolicy = LayoutFactory.columnPolicy(
                    new SpacedArrangement(sectionSpacing, true, new AlignmentLambda((byte) 17)), Alignment3.CENTER_HORIZONTALLY,
                    composer, 48);
            int contentKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ModifierUtils.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setPolicy, composer, contentPolicy);
            CodecWriter.set(setLocals, composer, contentLocalMap);
            CodecWriter.setKeyHash(contentKeyHash, composer, setHash, composer);
            CodecWriter.set(setModifier, composer, contentMaterialized);
            // The d-pad box's 0.55 against the rocker box's 0.35: of the height left after
            // ArrowPad and MediaControls, the pad gets 0.55/0.9, about 61%, and the rockers about
            // 39%.
            BoxKt.Box(SizeModifiers.fillMaxWidth(LayoutWeights.columnWeight(base, 0.55F), 1.0F), Alignment3.CENTER, false,
                    (Function3) ComposeHelpers.composableLambda(1395549049, new DpadContent(dpadStyle, actions, layout, (byte) 1), composer),
                    composer, 3120, 4);
            Action2 onLeftNavKey = actions.onLeftNavKey;
            Action2 onRightNavKey = actions.onRightNavKey;
            int navFlags = flags >> 12;
            // Brings the dpadStyle and onToggleDpad slots down to ArrowPad's slots 1 and 2, as in
            // the other layouts.
            ArrowPad(layout, dpadStyle, onToggleDpad, onLeftNavKey, onRightNavKey, composer,
                    navFlags & 0x70 | layoutFlags | navFlags & 0x380);
            Modifier rockerBoxModifier = SizeModifiers.fillMaxWidth(LayoutWeights.columnWeight(base, 0.35F), 1.0F);
            MeasurePolicy rockerBoxPolicy = AlignmentFactory.boxPolicy(Alignment3.TOP_START, false);
            int rockerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rockerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rockerMaterialized = ModifierUtils.materialize(composer, rockerBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setPolicy, composer, rockerBoxPolicy);
            CodecWriter.set(setLocals, composer, rockerLocalMap);
            CodecWriter.setKeyHash(rockerKeyHash, composer, setHash, composer);
            CodecWriter.set(setModifier, composer, rockerMaterialized);
            // RockerRow gets layout and listening as they are, plus the actions slot moved from
            // bits 13-15 to bits 7-9.
            RockerRow(layout, listening, actions, composer, flags & 0x7e | shifted & 0x380);
            composer.endNode();
            MediaControls(layout, actions, composer, layoutFlags | flags >> 9 & 0x70);
            // Closes the content column; everything after it sits below the weighted area.
            composer.endNode();
            DpUtils.spacer(composer, SizeModifiers.height(base, sectionSpacing));
            // A null modifier with defaults 4 makes RemoteBanner use EmptyModifier instead.
            RemoteBanner(layout, adShowing, null, composer, layoutFlags | flags >> 3 & 0x70, 4);
            DpUtils.spacer(composer, SizeModifiers.height(base, sectionSpacing));
            ActionRow(layout, actions.onKeyboard, actions.onApps, composer, layoutFlags);
            // Closes the outer column; three nodes are opened and closed in this branch.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { CompactRemoteLayout(layout, listening, adShowing, device, actions, dpadStyle, onToggleDpad, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Shared pressable surface for most keys. While pressed it shrinks to 95%, switches to
     * pressedColor and halves its elevation; it calls onClick through
     * RemoteParts.clickableSurface. Defaults bit 0x10 substitutes BUTTON_PRESSED_COLOR for
     * pressedColor, and bit 0x20 substitutes 6 for elevation.
     */
    public static final void PressableButton(Action2 onClick, Modifier modifier, RoundedCornerShape shape, long color, long pressedColor,
            float elevation, ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1080395943);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(shape) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(color) ? 2048 : 1024;
        }
        // A defaulted parameter's slot is marked fixed (0x6000 or 0x30000) instead of being
        // compared.
        int pressedColorDefault = defaults & 0x10;
        if (pressedColorDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(pressedColor) ? 16384 : 8192;
        }
        int elevationDefault = defaults & 0x20;
        if (elevationDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(elevation) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        // 0x92493 covers all seven slots, so a change in any argument, including a substituted
        // default, runs the body.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // Defaults block: when the restart was forced (bit 0) and the composer reports its
            // defaults still valid, substitution is skipped and the passed values stand. Otherwise
            // the default bits are applied here.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // Example: DeviceHeader passes pressedColor 0L with defaults 48; bit 0x10 is set,
                // so BUTTON_PRESSED_COLOR is used instead.
                pressedColor = pressedColorDefault != 0 ? RemoteScreenKt.BUTTON_PRESSED_COLOR : pressedColor;
                if (elevationDefault != 0) {
                    elevation = 6.0F;
                }
            }
            composer.endDefaults();
            // One interaction source per call site, kept for that site's lifetime, so the press
            // state survives recomposition.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            // pressed is true while a press is in progress on that source; reading it here
            // recomposes this button when a press starts or ends.
            State pressed = PressInteractionKt.collectIsPressedAsState(interactionSource, composer, 6);
            // Scale animates to 0.95 while pressed and back to 1 on release, using the helper's
            // default spec.
            float scale = ((Number) AnimationHelper.animateFloat(((Boolean) pressed.getValue()).booleanValue() ? 0.95F : 1.0F, null,
                    "ps_hi", composer, 3072, 22).getValue()).floatValue();
            // Scale is applied on top of the incoming modifier, so the caller's weights and sizes
            // stay in effect. Elevation example: the default 6 becomes 3 while pressed. The
            // surface gets the same interaction source, so its press events feed pressed.
            RemoteParts.clickableSurface(onClick, ScaleKt.scale(modifier, scale, scale), false, shape,
                    ((Boolean) pressed.getValue()).booleanValue() ? pressedColor : color, 0L,
                    ((Boolean) pressed.getValue()).booleanValue() ? elevation / 2.0F : elevation, interactionSource,
                    (Function2) ComposeHelpers.composableLambda(-1439407566, RemoteParts.pressableContent((Function2) content), composer), composer,
                    dirty & 0xe | 0x30000000 | dirty << 3 & 0x1c00, 356);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The resolved color and elevation are captured for the restart lambda. A forced restart
        // that skips the defaults block then still receives the substituted values, not the
        // original placeholders.
        final long usedPressedColor = pressedColor;
        final float usedElevation = elevation;
        if (scope != null) {
            scope.updateScope((c, i) -> { PressableButton(onClick, modifier, shape, color, usedPressedColor, usedElevation, content, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; });
        }
    }

    /**
     * PRO pill in the action row: a clipped box filled with a five-stop vertical gradient and
     * outlined by a two-stop gradient border, holding an icon and the word PRO. Tapping runs the
     * action that RemoteParts.openPremium builds from the premium flag and the context.
     */
    public static final void ProBadge(SwitchState layout, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(424992763);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(layout) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Premium flag from LOCAL_PREMIUM; a change rebuilds the click action.
            boolean isPremium = (Boolean) composer.consume(RemoteParts.LOCAL_PREMIUM);
            RoundedCornerShape shape = DimensionFactory.roundedShape(18.0F);
            float actionButtonHeight = layout.actionButtonHeight;
            boolean compact = layout.compact;
            // The height is layout.actionButtonHeight and the radius 18, the same as the
            // LabeledKeys beside it; the background is clipped to that shape.
            Modifier clipped = ClipKt.clip(SizeModifiers.height(modifier, actionButtonHeight), shape);
            // Five stops that mirror around the middle: stops 0 and 4 use the same literal, as do
            // stops 1 and 3, with a different literal in the centre.
            Object[] fillColors = new Object[5];
            long gold = CodecWriter.toColor(4290283019L);
            fillColors[0] = ColorValue.box(gold);
            long amber = CodecWriter.toColor(4294956800L);
            fillColors[1] = ColorValue.box(amber);
            long lightAmber = CodecWriter.toColor(4294961979L);
            fillColors[2] = ColorValue.box(lightAmber);
            long amberAgain = CodecWriter.toColor(4294956800L);
            fillColors[3] = ColorValue.box(amberAgain);
            long goldAgain = CodecWriter.toColor(4290283019L);
            fillColors[4] = ColorValue.box(goldAgain);
            Modifier filled = BackgroundFactory.background(clipped, BackgroundFactory.verticalGradient(ListUtils.asList(fillColors)), null, 6);
            Object[] borderColors = new Object[2];
            long borderLight = CodecWriter.toColor(4294961776L);
            borderColors[0] = ColorValue.box(borderLight);
            long borderGold = CodecWriter.toColor(4290283019L);
            borderColors[1] = ColorValue.box(borderGold);
            // A 1-wide border with its own two-stop vertical gradient, following the same rounded
            // shape.
            Modifier bordered = RemoteParts.border(filled, 1.0F, BackgroundFactory.verticalGradient(ListUtils.asList(borderColors)), shape);
            // The click action is recreated when the premium status or the context instance
            // changes.
            boolean invalid = composer.changed(isPremium) | composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = RemoteParts.openPremium(isPremium, context, null);
                composer.updateRememberedValue(remembered);
            }
            // Attaches the remembered action to the whole badge, border included.
            Modifier clickable = TypeResolver.clickable(bordered, false, null, (Action2) remembered, 15);
            MeasurePolicy boxPolicy = AlignmentFactory.boxPolicy(Alignment3.CENTER, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierUtils.materialize(composer, clickable);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = KeyDefaults.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeKeys.valueKey;
            CodecWriter.set(setPolicy, composer, boxPolicy);
            Function2 setLocals = ComposeKeys.densityKey;
            CodecWriter.set(setLocals, composer, localMap);
            Integer integer = keyHash;
            Function2 setHash = ComposeKeys.hashKey;
            CodecWriter.set(setHash, composer, integer);
            CodecWriter.end(composer);
            Function2 setModifier = ComposeKeys.modifierKey;
            CodecWriter.set(setModifier, composer, boxMaterialized);
            Modifier base = EmptyModifier.INSTANCE;
            // Horizontal padding of 10 and none vertically; the row centres the icon and text both
            // ways.
            Modifier rowModifier = Paddings.symmetricPadding(base, 10.0F, 0.0F);
            Alignment.Vertical centerVertically = Alignment3.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = ProvidedValues.rowPolicy(FontWeightHelper2.CENTER, centerVertically, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierUtils.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setPolicy, composer, rowPolicy);
            CodecWriter.set(setLocals, composer, rowLocalMap);
            CodecWriter.setKeyHash(rowKeyHash, composer, setHash, composer);
            CodecWriter.set(setModifier, composer, rowMaterialized);
            ImageVector proIcon = RemoteParts.vector("pro");
            long darkBrown = CodecWriter.toColor(4282064896L);
            // The icon is 14 when compact, else 16, tinted with the same literal as the text.
            RemoteParts.icon(proIcon, null, SizeModifiers.size(base, compact ? 14.0F : 16.0F), darkBrown, composer, 3120, 0);
            DpUtils.spacer(composer, SizeModifiers.width(base, 5.0F));
            // The text is bold, 11 sp when compact, else 12 sp.
            RemoteParts.text("PRO", null, CodecWriter.toColor(4282064896L), DpUtils.sp(compact ? 11 : 12), null, FontWeight.Companion.getBold(),
                    DpUtils.sp(1), null, null, 0L, 0, false, 0, 0, null, composer, 102236550, 0, 261802);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { ProBadge(layout, modifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Touch surface of diameter size that recognises directional swipes. A pointer-input handler
     * built by RemoteParts.swipeHandler reports swipes and direction changes, a canvas draws the
     * ring, and four arrow icons sit 26 in from each edge.
     */
    public static final void SwipePad(float size, float centerSize, Function1 onSwipe, Function1 onDirectionChange, Composer composer, int changed) {
        composer.startRestartGroup(-492876998);
        // onDirectionChange gets no slot here; its bits in slot 3 come only from the caller, and
        // DpadCircle passes 0xc00.
        int dirty = changed | (composer.changed(size) ? 4 : 2) | (composer.changed(centerSize) ? 32 : 16)
                | (composer.changedInstance(onSwipe) ? 256 : 128);
        // 0x493 masks bit 0 and the "same" bits of four slots. 1170 (0x492) requires all four,
        // including the caller-supplied slot 3, whose 0xc00 carries bit 10.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            HapticFeedback feedbackHost = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            // Outer and centre radii in pixels, handed to the swipe handler, with the centre one
            // also used by the ring drawer.
            float radiusPx = RemoteParts.toPx(density, size / 2.0F);
            float centerRadiusPx = RemoteParts.toPx(density, centerSize / 2.0F);
            Modifier base = EmptyModifier.INSTANCE;
            Modifier sized = SizeModifiers.size(base, size);
            Object sizeKey = size;
            Object centerSizeKey = centerSize;
            // The handler is rebuilt when either radius, the View, the haptic host or onSwipe
            // changes; (dirty & 0x380) == 256 is the onSwipe slot reporting a change.
            boolean invalid = composer.changed(centerRadiusPx) | composer.changed(radiusPx) | composer.changedInstance(view)
                    | composer.changedInstance(feedbackHost) | (dirty & 0x380) == 256;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || remembered == empty) {
                remembered = RemoteParts.swipeHandler(centerRadiusPx, radiusPx, view, feedbackHost, onSwipe, onDirectionChange);
                composer.updateRememberedValue(remembered);
            }
            // pointerInput is keyed on size and centerSize, so the running gesture handler
            // restarts when either dimension changes.
            Modifier withPointer = SuspendingPointerInputFilterKt.pointerInput(sized, sizeKey, centerSizeKey, (PointerInputEventHandler) remembered);
            MeasurePolicy policy = AlignmentFactory.boxPolicy(Alignment3.TOP_START, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, withPointer);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            CodecWriter.set(ComposeKeys.valueKey, composer, policy);
            CodecWriter.set(ComposeKeys.densityKey, composer, localMap);
            Integer integer = keyHash;
            CodecWriter.set(ComposeKeys.hashKey, composer, integer);
            CodecWriter.end(composer);
            CodecWriter.set(ComposeKeys.modifierKey, composer, materialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier parentSize = boxScope.matchParentSize(EmptyModifier.INSTANCE);
            // The ring drawer depends only on the centre radius, so only that radius is checked.
            boolean centerChanged = composer.changed(centerRadiusPx);
            Object remembered1 = composer.rememberedValue();
            if (centerChanged || remembered1 == empty) {
                remembered1 = RemoteParts.ringDraw(centerRadiusPx);
                composer.updateRememberedValue(remembered1);
            }
            CanvasKt.Canvas(parentSize, (Function1) remembered1, composer, 0);
            ImageVector upIcon = RemoteParts.vector("up");
            long white = ColorValue.WHITE;
            long upTint = ColorValue.withAlpha(0.9F, white);
            // Each arrow is 40 square, aligned to its edge of the box and inset 26 from it, white
            // at 90% alpha. None has a click handler; input goes through the pointer handler on
            // the box.
            RemoteParts.icon(upIcon, null,
                    SizeModifiers.size(Paddings.padding(boxScope.align(base, Alignment3.TOP_CENTER), 0.0F, 26.0F, 0.0F, 0.0F, 13), 40.0F),
                    upTint, composer, 3120, 0);
            ImageVector downIcon = RemoteParts.vector("down");
            long downTint = ColorValue.withAlpha(0.9F, white);
            RemoteParts.icon(downIcon, null,
                    SizeModifiers.size(Paddings.padding(boxScope.align(base, Alignment3.BOTTOM_CENTER), 0.0F, 0.0F, 0.0F, 26.0F, 7), 40.0F),
                    downTint, composer, 3120, 0);
            ImageVector leftIcon = RemoteParts.vector("left");
            long leftTint = ColorValue.withAlpha(0.9F, white);
            RemoteParts.icon(leftIcon, null,
                    SizeModifiers.size(Paddings.padding(boxScope.align(base, Alignment3.CENTER_START), 26.0F, 0.0F, 0.0F, 0.0F, 14), 40.0F),
                    leftTint, composer, 3120, 0);
            ImageVector rightIcon = RemoteParts.vector("right");
            long rightTint = ColorValue.withAlpha(0.9F, white);
            RemoteParts.icon(rightIcon, null,
                    SizeModifiers.size(Paddings.padding(boxScope.align(base, Alignment3.CENTER_END), 0.0F, 0.0F, 26.0F, 0.0F, 11), 40.0F),
                    rightTint, composer, 3120, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { SwipePad(size, centerSize, onSwipe, onDirectionChange, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws one radial tick in GOLD_COLOR from innerRadius to outerRadius along angleDegrees
     * around center, 3 wide after RemoteParts.toPx. center is a packed offset with x's float bits
     * in the high 32 bits and y's in the low 32. Example: center (100, 100), radii 10 and 20,
     * angle 0 gives a line from (110, 100) to (120, 100); angle 90 gives (100, 110) to (100, 120),
     * pointing down on a screen where y grows downward.
     */
    public static final void drawTick(DrawScope drawScope, long center, float innerRadius, float outerRadius, float angleDegrees) {
        double toRadians = Math.toRadians(angleDegrees);
        // x is unpacked from the high half and y from the low half of center, the same layout used
        // when packing start and end.
        int xBits = (int) (center >> 32);
        float centerX = Float.intBitsToFloat(xBits);
        double inner = innerRadius;
        float startX = centerX + (float) (Math.cos(toRadians) * inner);
        int yBits = (int) (center & 0xffffffffL);
        float startY = Float.intBitsToFloat(yBits) + (float) (Math.sin(toRadians) * inner);
        // The low half is masked to 32 bits so a negative y bit pattern cannot sign-extend over x.
        long start = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
        float centerXAgain = Float.intBitsToFloat(xBits);
        double outer = outerRadius;
        float endX = centerXAgain + (float) (Math.cos(toRadians) * outer);
        float endY = Float.intBitsToFloat(yBits) + (float) (Math.sin(toRadians) * outer);
        long end = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
        float strokeWidth = RemoteParts.toPx(drawScope, 3.0F);
        RemoteParts.drawLine(drawScope, GOLD_COLOR, start, end, strokeWidth);
    }

    /**
     * Full-size canvas whose drawing comes from a remembered OnDrawAction. It takes no inputs, so
     * the caller's flags are the only change information.
     */
    public static final void TouchCanvas(int changed, Composer composer) {
        composer.startRestartGroup(-658139795);
        // With no parameters, a caller passing 0 lets the composer skip the body when skipping is
        // allowed; a restart passes bit 0 and forces it.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                // The draw action has no inputs, so one instance is created per call site and
                // reused.
                remembered = new OnDrawAction((byte) 5);
                composer.updateRememberedValue(remembered);
            }
            CanvasKt.Canvas(fillMaxSize, (Function1) remembered, composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { TouchCanvas(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) c); return Unit.INSTANCE; });
        }
    }

    /**
     * Vertical rocker with up and down actions and a label. It is drawn as a transparent Surface
     * with a 0.5-wide ACCENT_AMBER outline at 75% alpha, and LabeledKeyContent lays out the two
     * halves and the label. Its sizes follow the preset's compact and tablet flags.
     */
    public static final void Rocker(SwitchState layout, String label, Action2 onUp, Action2 onDown, Composer composer, int changed) {
        composer.startRestartGroup(1083989726);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(layout) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onUp) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDown) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean compact = layout.compact;
            boolean tablet = layout.tablet;
            float cornerRadius;
            if (compact) {
                cornerRadius = 20.0F;
            } else {
                cornerRadius = 24.0F;
            }
            // Icon size checks compact first: 22 when compact, else 30 on tablet, else 26. The
            // height cap checks tablet first: 210 on tablet, else 145 when compact, else 178. A
            // preset with both flags would get 22 and 210.
            float iconSize = compact ? 22.0F : tablet ? 30.0F : 26.0F;
            float maxHeight = tablet ? 210.0F : compact ? 145.0F : 178.0F;
            // The width is layout.rockerWidth and the height ranges from 134 up to the cap; on
            // compact screens that range is 134 to 145.
            SurfaceKt.Surface(SizeModifiers.heightRange(SizeModifiers.width(EmptyModifier.INSTANCE, layout.rockerWidth), 134.0F, maxHeight),
                    DimensionFactory.roundedShape(cornerRadius), ColorValue.TRANSPARENT, 0L, 0.0F, 8.0F,
                    CompositionRunner.borderStroke(0.5F, ColorValue.withAlpha(0.75F, ACCENT_AMBER)),
                    (Function2) ComposeHelpers.composableLambda(-291491485, new LabeledKeyContent(cornerRadius, iconSize, onUp, layout, label, onDown, (byte) 1),
                            composer),
                    composer, 14352768, 24);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { Rocker(layout, label, onUp, onDown, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Press-and-hold button whose input comes from a pointer handler that
     * RemoteParts.repeatHandler builds from the view, haptics, onClick, a coroutine scope and two
     * remembered states. While the pressed state is true, the icon shrinks to 82% and turns
     * SELECTED_AMBER, and AMBER_GLOW fades in behind it.
     */
    public static final void HoldButton(Modifier modifier, ImageVector icon, float iconSize, RoundedCornerShape shape, Action2 onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(1621074598);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(icon) ? 32 : 16)
                | (composer.changed(iconSize) ? 256 : 128) | (composer.changed(shape) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // Remembered coroutine scope, created once per call site and handed to the
                // handler.
                remembered = Effects.rememberScope(composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            HapticFeedback feedbackHost = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            Object remembered1 = composer.rememberedValue();
            if (remembered1 == empty) {
                // pressedState starts false; the icon scale, the glow and the tint all read it.
                remembered1 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered1);
            }
            MutableState pressedState = (MutableState) remembered1;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                // Second state, initially null, passed only to the handler.
                remembered2 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered2);
            }
            MutableState activeState = (MutableState) remembered2;
            // Scale goes to 0.82 over 70 ms when pressed and back to 1 on release.
            float targetScale = ((Boolean) pressedState.getValue()).booleanValue() ? 0.82F : 1.0F;
            State scaleState = AnimationHelper.animateFloat(targetScale, AnimationSpecs.tween(70, 6, null), "rs", composer, 3120, 20);
            // Glow progress goes to 1 over 80 ms when pressed and back to 0 on release.
            State glowState = AnimationHelper.animateFloat(!((Boolean) pressedState.getValue()).booleanValue() ? 0.0F : 1.0F,
                    AnimationSpecs.tween(80, 6, null), "rb", composer, 3120, 20);
            long glow = RemoteScreenKt.AMBER_GLOW;
            float glowAlpha = ColorValue.alphaOf(glow);
            // The background color comes from RemoteParts.lerpAlpha with the glow progress,
            // AMBER_GLOW's own alpha and AMBER_GLOW, painted in shape under the icon.
            Modifier background = BackgroundFactory.backgroundColor(modifier, RemoteParts.lerpAlpha((Number) glowState.getValue(), glowAlpha, glow), shape);
            // The handler is rebuilt when the View, the haptic host, onClick (its slot reading
            // 16384) or the scope changes. The two states keep their identity for the life of the
            // call site, so they are not checked.
            boolean invalid = composer.changedInstance(view) | composer.changedInstance(feedbackHost) | (dirty & 0xe000) == 16384
                    | composer.changedInstance(coroutineScope);
            Object remembered3 = composer.rememberedValue();
            MutableState pressedHolder;
            // The reuse path sets pressedHolder to the same state the rebuild path would pass, so
            // the tint below reads one state either way.
            if (!invalid && remembered3 != empty) {
                pressedHolder = pressedState;
            } else {
                PointerInputEventHandler holdHandler = RemoteParts.repeatHandler(view, feedbackHost, onClick, coroutineScope,
                        pressedHolder = pressedState, activeState);
                composer.updateRememberedValue(holdHandler);
                remembered3 = holdHandler;
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) remembered3;
            // The key is Unit, so the key alone never restarts the gesture; the handler passed is
            // the one remembered above.
            Modifier withPointer = SuspendingPointerInputFilterKt.pointerInput(background, Unit.INSTANCE, handler);
            MeasurePolicy policy = AlignmentFactory.boxPolicy(Alignment3.CENTER, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, withPointer);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            CodecWriter.set(ComposeKeys.valueKey, composer, policy);
            CodecWriter.set(ComposeKeys.densityKey, composer, localMap);
            Integer integer = keyHash;
            CodecWriter.set(ComposeKeys.hashKey, composer, integer);
            CodecWriter.end(composer);
            CodecWriter.set(ComposeKeys.modifierKey, composer, materialized);
            // The tint follows the raw pressed flag rather than an animation, so the color
            // switches at once while scale and glow ease.
            long tint = ((Boolean) pressedHolder.getValue()).booleanValue() ? RemoteScreenKt.SELECTED_AMBER : ColorValue.WHITE;
            Modifier iconModifier = SizeModifiers.size(EmptyModifier.INSTANCE, iconSize);
            float scale = ((Number) scaleState.getValue()).floatValue();
            // (dirty >> 3) & 0xe moves the icon slot into the icon call's slot 0.
            RemoteParts.icon(icon, null, ScaleKt.scale(iconModifier, scale, scale), tint, composer, dirty >> 3 & 0xe | 0x30, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { HoldButton(modifier, icon, iconSize, shape, onClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Trackpad surface: a rounded BUTTON_COLOR Surface whose TouchPadContent receives the actions,
     * a pad size and two remembered drag offsets.
     */
    public static final void Touchpad(SwitchState layout, RemoteActions actions, Composer composer, int changed) {
        // compact is read before the restart group opens; it is a plain field read and does not
        // touch the composer.
        boolean compact = layout.compact;
        composer.startRestartGroup(-764089763);
        // Both slots are ORed in without checking the caller's bits, together with the caller's
        // flags.
        int dirty = (composer.changed(layout) ? 4 : 2) | changed | (composer.changed(actions) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // 26 when compact, else 38; passed to TouchPadContent.
            float padSize = compact ? 26.0F : 38.0F;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // Horizontal drag offset, starting at 0 and kept per call site; the vertical one
                // below works the same way.
                remembered = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(remembered);
            }
            MutableFloatState dragX = (MutableFloatState) remembered;
            Object remembered1 = composer.rememberedValue();
            if (remembered1 == empty) {
                remembered1 = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(remembered1);
            }
            MutableFloatState dragY = (MutableFloatState) remembered1;
            // Corner radius 22 when compact, else 28.
            float cornerRadius = compact ? 22.0F : 28.0F;
            // The width is layout.touchpadWidthFraction of the parent (0.9 gives 90%), and the
            // height 97%.
            Modifier modifier = SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, layout.touchpadWidthFraction), 0.97F);
            RoundedCornerShape shape = DimensionFactory.roundedShape(cornerRadius);
            ComposableLambda content = ComposeHelpers.composableLambda(150234040, new TouchPadContent(actions, padSize, dragX, dragY, layout, (byte) 1),
                    composer);
            SurfaceKt.Surface(modifier, shape, BUTTON_COLOR, 0L, 0.0F, 12.0F, null, (Function2) content, composer, 12779904, 88);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { Touchpad(layout, actions, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Default two-column arrangement: the header, a spacer, then a row with columns 24 apart. The
     * left column (d-pad box plus ArrowPad) has weight 1.15. The right column (rocker row, media
     * keys, action row, then banner) has weight 0.95. It differs from the tablet layout in gap,
     * weights, banner position and the banner's lack of a height cap.
     */
    public static final void RemoteContent(SwitchState layout, boolean listening, boolean adShowing, Device device,
            RemoteActions actions, DpadLayout dpadStyle, Function1 onToggleDpad, Composer composer, int changed) {
        composer.startRestartGroup(-200151668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(layout) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(listening) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(adShowing) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(device) : composer.changedInstance(device)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(actions) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(dpadStyle.ordinal()) ? 131072 : 65536;
        }
        int flags = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onToggleDpad) ? 1048576 : 524288) : dirty;
        if (composer.shouldExecute((flags & 0x92493) != 599186, flags & 1)) {
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            Alignment.Horizontal start = Alignment3.START;
            MeasurePolicy columnPolicy = LayoutFactory.columnPolicy(FontWeightHelper2.TOP, start, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierUtils.materialize(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = KeyDefaults.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeKeys.valueKey;
            CodecWriter.set(setPolicy, composer, columnPolicy);
            Function2 setLocals = ComposeKeys.densityKey;
            CodecWriter.set(setLocals, composer, localMap);
            Integer integer = keyHash;
            Function2 setHash = ComposeKeys.hashKey;
            CodecWriter.set(setHash, composer, integer);
            CodecWriter.end(composer);
            Function2 setModifier = ComposeKeys.modifierKey;
            CodecWriter.set(setModifier, composer, columnMaterialized);
            Action2 onPower = actions.onPower;
            int layoutFlags = flags & 0xe;
            int headerFlags = layoutFlags | Device.$stable << 3;
            int shifted = flags >> 6;
            DeviceHeader(layout, device, onPower, composer, headerFlags | shifted & 0x70);
            float headerSpacing = layout.headerSpacing;
            float sectionSpacing = layout.sectionSpacing;
            Modifier base = EmptyModifier.INSTANCE;
            DpUtils.spacer(composer, SizeModifiers.height(base, headerSpacing));
            Modifier rowModifier = SizeModifiers.fillMaxWidth(LayoutWeights.columnWeight(base, 1.0F), 1.0F);
            // A 24 gap between the columns, wider than the tablet's 16.
            MeasurePolicy rowPolicy = ProvidedValues.rowPolicy(
                    new SpacedArrangement(24.0F, true, new AlignmentLambda((byte) 17)), Alignment3.TOP, composer, 6);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierUtils.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setPolicy, composer, rowPolicy);
            CodecWriter.set(setLocals, composer, rowLocalMap);
            CodecWriter.setKeyHash(rowKeyHash, composer, setHash, composer);
            // Weights 1.15 and 0.95 give the left column 1.15 of 2.1 shares, about 55% of the
            // width after the gap.
            Modifier dpadColumnModifier = LayoutWeights.setModifierWeightFill(composer, rowMaterialized, setModifier, 1.15F, 1.0F);
            MeasurePolicy dpadColumnPolicy = LayoutFactory.columnPolicy(
                    new SpacedArrangement(sectionSpacing, true, new AlignmentLambda((byte) 17)), Alignment3.CENTER_HORIZONTALLY,
                    composer, 48);
            int dpadKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap dpadLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier dpadMaterialized = ModifierUtils.materialize(composer, dpadColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setPolicy, composer, dpadColumnPolicy);
            CodecWriter.set(setLocals, composer, dpadLocalMap);
            CodecWriter.setKeyHash(dpadKeyHash, composer, setHash, composer);
            CodecWriter.set(setModifier, composer, dpadMaterialized);
            BoxKt.Box(SizeModifiers.fillMaxWidth(LayoutWeights.columnWeight(base, 1.0F), 1.0F), Alignment3.CENTER, false,
                    (Function3) ComposeHelpers.composableLambda(441981746, new DpadContent(dpadStyle, actions, layout, (byte) 0), composer),
                    composer, 3120, 4);
            Action2 onLeftNavKey = actions.onLeftNavKey;
            Action2 onRightNavKey = actions.onRightNavKey;
            int navFlags = flags >> 12;
            ArrowPad(layout, dpadStyle, onToggleDpad, onLeftNavKey, onRightNavKey, composer,
                    navFlags & 0x70 | layoutFlags | navFlags & 0x380);
            composer.endNode();
            Modifier sideModifier = SizeModifiers.fillMaxHeight(LayoutWeights.rowWeight(0.95F), 1.0F);
            MeasurePolicy sidePolicy = LayoutFactory.columnPolicy(
                    new SpacedArrangement(sectionSpacing, true, new AlignmentLambda((byte) 17)), start, composer, 0);
            int sideKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap sideLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier sideMaterialized = ModifierUtils.materialize(composer, sideModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setPolicy, composer, sidePolicy);
            CodecWriter.set(setLocals, composer, sideLocalMap);
            CodecWriter.setKeyHash(sideKeyHash, composer, setHash, composer);
            CodecWriter.set(setModifier, composer, sideMaterialized);
            // The rocker box's weight of 1 takes whatever height the right column's other children
            // leave.
            Modifier rockerBoxModifier = SizeModifiers.fillMaxWidth(LayoutWeights.columnWeight(base, 1.0F), 1.0F);
            MeasurePolicy rockerBoxPolicy = AlignmentFactory.boxPolicy(Alignment3.TOP_START, false);
            int rockerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rockerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rockerMaterialized = ModifierUtils.materialize(composer, rockerBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setPolicy, composer, rockerBoxPolicy);
            CodecWriter.set(setLocals, composer, rockerLocalMap);
            CodecWriter.setKeyHash(rockerKeyHash, composer, setHash, composer);
            CodecWriter.set(setModifier, composer, rockerMaterialized);
            RockerRow(layout, listening, actions, composer, flags & 0x7e | shifted & 0x380);
            composer.endNode();
            MediaControls(layout, actions, composer, layoutFlags | flags >> 9 & 0x70);
            // Here the action row comes before the banner, and the banner uses its default
            // modifier (defaults 4).
            ActionRow(layout, actions.onKeyboard, actions.onApps, composer, layoutFlags);
            RemoteBanner(layout, adShowing, null, composer, layoutFlags | flags >> 3 & 0x70, 4);
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { RemoteContent(layout, listening, adShowing, device, actions, dpadStyle, onToggleDpad, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Action-row key with an icon and a label from KeyLabelContent, drawn as a PressableButton of
     * height layout.actionButtonHeight with radius 18 and elevation 4.
     */
    public static final void LabeledKey(SwitchState layout, String label, ImageVector icon, Modifier modifier, Action2 onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(1626862713);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(layout) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(icon) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier keyModifier = SizeModifiers.height(modifier, layout.actionButtonHeight);
            RoundedCornerShape shape = DimensionFactory.roundedShape(18.0F);
            ComposableLambda content = ComposeHelpers.composableLambda(-1041030779, new KeyLabelContent(layout, icon, label), composer);
            // (dirty >> 12) & 0xe moves onClick (slot 4) to PressableButton's slot 0; 0x1b6c00
            // marks the color, pressed-color, elevation and content slots as fixed.
            PressableButton(onClick, keyModifier, shape, BUTTON_COLOR, RemoteScreenKt.BUTTON_PRESSED_COLOR, 4.0F, content, composer,
                    dirty >> 12 & 0xe | 0x1b6c00, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { LabeledKey(layout, label, icon, modifier, onClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Bottom row, 8 apart: a Keyboard key, the ProBadge and an Apps key, each with weight 1, so
     * each gets a third of the width left after the gaps.
     */
    public static final void ActionRow(SwitchState layout, Action2 onKeyboard, Action2 onApps, Composer composer, int changed) {
        composer.startRestartGroup(-732477697);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(layout) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onKeyboard) ? 32 : 16;
        }
        int flags = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onApps) ? 256 : 128) : dirty;
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier rowModifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            MeasurePolicy rowPolicy = ProvidedValues.rowPolicy(
                    new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 17)), Alignment3.CENTER_VERTICALLY, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            CodecWriter.set(ComposeKeys.valueKey, composer, rowPolicy);
            CodecWriter.set(ComposeKeys.densityKey, composer, localMap);
            Integer integer = keyHash;
            CodecWriter.set(ComposeKeys.hashKey, composer, integer);
            CodecWriter.end(composer);
            CodecWriter.set(ComposeKeys.modifierKey, composer, materialized);
            ImageVector keyboardIcon = RemoteParts.vector("keyboard");
            Modifier keyboardModifier = LayoutWeights.rowWeight(1.0F);
            int layoutFlags = flags & 0xe;
            int keyFlags = layoutFlags | 0x30;
            // Flags pass the layout slot, plus 0x30 for the literal label; (flags << 9) & 0xe000
            // moves onKeyboard from slot 1 to LabeledKey's onClick slot 4.
            LabeledKey(layout, "Keyboard", keyboardIcon, keyboardModifier, onKeyboard, composer, keyFlags | flags << 9 & 0xe000);
            ProBadge(layout, LayoutWeights.rowWeight(1.0F), composer, layoutFlags);
            // (flags << 6) & 0xe000 does the same for onApps, from slot 2.
            LabeledKey(layout, "Apps", RemoteParts.vector("apps"), LayoutWeights.rowWeight(1.0F), onApps, composer, keyFlags | flags << 6 & 0xe000);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { ActionRow(layout, onKeyboard, onApps, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Highlights the swipe sector for direction between innerRadius and outerRadius, using a
     * drawer from RemoteParts.wedgeDraw. A null direction fades the wedge out over 80 ms, and a
     * non-null one fades it in.
     */
    public static final void Wedge(SwipeDirection direction, float innerRadius, float outerRadius, Composer composer, int changed) {
        composer.startRestartGroup(895657227);
        // A null direction is compared as ordinal -1, so going from null to the first enum
        // constant (0) counts as a change.
        int dirty = changed | (composer.changed(direction == null ? -1 : direction.ordinal()) ? 4 : 2)
                | (composer.changed(innerRadius) ? 32 : 16) | (composer.changed(outerRadius) ? 256 : 128);
        boolean outerChanged = false;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            State wedgeAlpha = AnimationHelper.animateFloat(direction == null ? 0.0F : 1.0F, AnimationSpecs.tween(80, 6, null),
                    "wedge", composer, 3120, 20);
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // The drawer is rebuilt when the alpha State, the direction or either radius changes;
            // the three slot tests treat 4, 32 and 256 as changed.
            boolean invalid = composer.changed(wedgeAlpha) | (dirty & 0xe) == 4 | (dirty & 0x70) == 32
                    | ((dirty & 0x380) == 256 ? true : outerChanged);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                Function1 drawer = RemoteParts.wedgeDraw(direction, wedgeAlpha, innerRadius, outerRadius);
                composer.updateRememberedValue(drawer);
                remembered = drawer;
            }
            // The canvas fills its parent.
            CanvasKt.Canvas(fillMaxSize, (Function1) remembered, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { Wedge(direction, innerRadius, outerRadius, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Entry composable for the remote. It derives the preset and the screen class from the
     * configuration, and wires up back navigation, the voice permission, a review effect and a
     * tracker. It then builds one remembered Action2 per key and hands a RemoteActions to the
     * layout for the current screen class.
     */
    public static final void RemoteScreen(Device device, VidaaRemoteClient client, Action2 onExit, Composer composer, int changed) {
        composer.startRestartGroup(-1107531008);
        int dirty;
        if ((changed & 6) == 0) {
            // Device slot: bit 8 from the caller selects identity comparison.
            dirty = (((changed & 8) == 0 ? composer.changed(device) : composer.changedInstance(device)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(client) : composer.changedInstance(client)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onExit) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            HapticFeedback feedbackHost = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            // Ad-showing state collected from AppOpenAdsClass.adShowingFlow; it feeds the apps
            // action and the banner's adShowing flag.
            State adState = StateHolder2.collectAsState(AppOpenAdsClass.adShowingFlow, composer);
            boolean isPremium = (Boolean) composer.consume(RemoteParts.LOCAL_PREMIUM);
            ProvidableCompositionLocal configurationLocal = AndroidCompositionLocals_androidKt.getLocalConfiguration();
            Configuration configuration = (Configuration) composer.consume(configurationLocal);
            int screenWidthDp = configuration.screenWidthDp;
            int screenHeightDp = configuration.screenHeightDp;
            int smallestScreenWidthDp = configuration.smallestScreenWidthDp;
            // Compact unless the width is above 360 dp and the height at least 720 dp. Example:
            // 360×800 is compact (width not above 360), 411×891 is not, and 412×700 is (height
            // below 720).
            int compact = screenWidthDp > 360 && screenHeightDp >= 720 ? 0 : 1;
            // Tablet when the smallest width is at least 600 dp, whatever the orientation.
            int tablet = smallestScreenWidthDp >= 600 ? 1 : 0;
            // The preset is rebuilt only when one of the three dimensions changes, not on every
            // read of the configuration.
            boolean configChanged = composer.changed(screenWidthDp) | composer.changed(screenHeightDp)
                    | composer.changed(smallestScreenWidthDp);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (configChanged || remembered == empty) {
                // Tablet is checked first, so 600×700 with smallest width 600, which also fails
                // the compact test, still gets the tablet preset.
                if (tablet != 0) {
                    remembered = new SwitchState(false, true, 28.0F, 18.0F, 14.0F, 12.0F, 54.0F, 230.0F, 46.0F, 56.0F, 54.0F, 88.0F,
                            28.0F, 68.0F, 20.0F, 130.0F, 0.9F);
                } else if (compact != 0) {
                    remembered = new SwitchState(true, false, 12.0F, 8.0F, 8.0F, 7.0F, 42.0F, 170.0F, 34.0F, 42.0F, 40.0F, 64.0F, 20.0F,
                            50.0F, 12.0F, 110.0F, 0.96F);
                } else {
                    remembered = new SwitchState(false, false, 16.0F, 10.0F, 12.0F, 10.0F, 46.0F, 200.0F, 38.0F, 46.0F, 42.0F, 72.0F,
                            22.0F, 58.0F, 14.0F, 120.0F, 0.9F);
                }
                composer.updateRememberedValue(remembered);
            }
            SwitchState layout = (SwitchState) remembered;
            // The configuration is read again for the screen class, with its own change check, so
            // the class and the preset are remembered separately.
            Configuration configuration1 = (Configuration) composer.consume(configurationLocal);
            int screenWidthDp1 = configuration1.screenWidthDp;
            int screenHeightDp1 = configuration1.screenHeightDp;
            int smallestScreenWidthDp1 = configuration1.smallestScreenWidthDp;
            boolean configChanged1 = composer.changed(screenWidthDp1) | composer.changed(screenHeightDp1)
                    | composer.changed(smallestScreenWidthDp1);
            Object remembered1 = composer.rememberedValue();
            if (configChanged1 || remembered1 == empty) {
                // Screen class: a smallest width of at least 600 gives TABLET; otherwise wider
                // than tall gives LANDSCAPE, else PORTRAIT. Example: 891×411 gives LANDSCAPE,
                // 411×891 PORTRAIT, and 800×1280 with smallest width 800 TABLET.
                if (smallestScreenWidthDp1 >= 600) {
                    remembered1 = ScreenLayout.TABLET;
                } else if (screenWidthDp1 > screenHeightDp1) {
                    remembered1 = ScreenLayout.LANDSCAPE;
                } else {
                    remembered1 = ScreenLayout.PORTRAIT;
                }
                composer.updateRememberedValue(remembered1);
            }
            ScreenLayout screenLayout = (ScreenLayout) remembered1;
            boolean backInvalid = composer.changedInstance(context) | (dirty & 0x380) == 256;
            Object remembered2 = composer.rememberedValue();
            if (backInvalid || remembered2 == empty) {
                // Back action from RemoteParts.exit, rebuilt when the context or onExit (its slot
                // reading 256) changes.
                remembered2 = RemoteParts.exit(context, onExit);
                composer.updateRememberedValue(remembered2);
            }
            // Routes system back presses to the remembered exit action.
            BackHandlerKt.BackHandler(false, (Action2) remembered2, composer, 0, 1);
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                // Listening flag, false at first; VoiceButton reads it, and the permission
                // callback and the voice action hold it.
                remembered3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered3);
            }
            MutableState listeningState = (MutableState) remembered3;
            ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
            int clientFlags = dirty & 0x70;
            // client counts as changed when its slot reads 32, or when bit 0x40 asks for an
            // identity check and changedInstance reports a new instance.
            int clientChanged = clientFlags != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(client)) ? 0 : 1;
            Object remembered4 = composer.rememberedValue();
            if (clientChanged != 0 || remembered4 == empty) {
                remembered4 = new StateActionLambda(client, listeningState, (byte) 8);
                composer.updateRememberedValue(remembered4);
            }
            // Permission launcher for the RequestPermission contract; its result goes to the
            // callback holding client and the listening state.
            ManagedActivityResultLauncher launcher = ComposeHelpers.rememberLauncher(contract, (Function1) remembered4, composer);
            Object[] saveableKeys = new Object[0];
            Object remembered5 = composer.rememberedValue();
            if (remembered5 == empty) {
                remembered5 = VidaaParts.dpadStyleState();
                composer.updateRememberedValue(remembered5);
            }
            // The style state comes from rememberSaveable with no keys, so the chosen d-pad style
            // survives configuration changes and state restoration; its factory is remembered
            // once.
            MutableState dpadStyleState = (MutableState) ComposeHelpers.rememberSaveable(saveableKeys, (Function0) remembered5, composer);
            Object remembered6 = composer.rememberedValue();
            if (remembered6 == empty) {
                remembered6 = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(remembered6);
            }
            MutableIntState counter = (MutableIntState) remembered6;
            Object remembered7 = composer.rememberedValue();
            if (remembered7 == empty) {
                remembered7 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered7);
            }
            MutableState flagState = (MutableState) remembered7;
            Activity activity;
            // activity is null when the context is not an Activity; RemoteParts.reviewEffect
            // receives both.
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            boolean reviewInvalid = composer.changedInstance(context) | composer.changedInstance(activity);
            Object remembered8 = composer.rememberedValue();
            if (reviewInvalid || remembered8 == empty) {
                remembered8 = RemoteParts.reviewEffect(activity, context);
                composer.updateRememberedValue(remembered8);
            }
            Function2 reviewEffect = (Function2) remembered8;
            Unit unit = Unit.INSTANCE;
            // Launched with Unit as its key, so the review effect starts once, when the screen
            // enters composition.
            Effects.launchedEffect(reviewEffect, composer, unit);
            Object remembered9 = composer.rememberedValue();
            if (remembered9 == empty) {
                // One tracker per screen instance, with a fixed tag and ConnectionType.WIFI.
                remembered9 = new Tracker("vidaa", ConnectionType.WIFI);
                composer.updateRememberedValue(remembered9);
            }
            Tracker tracker = (Tracker) remembered9;
            boolean trackerChanged = composer.changedInstance(tracker);
            Object remembered10 = composer.rememberedValue();
            if (trackerChanged || remembered10 == empty) {
                remembered10 = RemoteParts.endOnDispose(tracker);
                composer.updateRememberedValue(remembered10);
            }
            // Disposable effect keyed on Unit; the dispose action built by
            // RemoteParts.endOnDispose runs when the screen leaves composition.
            Effects.disposableEffect(unit, (Function1) remembered10, composer);
            // onPower holds the tracker and the client and is rebuilt when either changes.
            boolean powerInvalid = composer.changedInstance(tracker) | (clientFlags == 32 || (dirty & 0x40) != 0 && composer.changedInstance(client));
            Object remembered11 = composer.rememberedValue();
            if (powerInvalid || remembered11 == empty) {
                remembered11 = new ErrorCallback2(tracker, client, (byte) 9);
                composer.updateRememberedValue(remembered11);
            }
            Action2 onPower = (Action2) remembered11;
            boolean invalid3 = composer.changedInstance(feedbackHost) | composer.changedInstance(tracker)
                    | (clientFlags == 32 || (dirty & 0x40) != 0 && composer.changedInstance(client));
            Object remembered12 = composer.rememberedValue();
            if (invalid3 || remembered12 == empty) {
                // Each key callback below follows one pattern: a DeviceLambda holding the haptic
                // host, tracker and client, told apart by its byte code, and rebuilt when any of
                // the three changes. The codes do not follow the order of use, so each code must
                // stay paired with its position in RemoteActions.
                remembered12 = new DeviceLambda(feedbackHost, tracker, client, (byte) 14);
                composer.updateRememberedValue(remembered12);
            }
            Action2 onDpadUp = (Action2) remembered12;
            boolean invalid4 = composer.changedInstance(feedbackHost) | composer.changedInstance(tracker)
                    | (clientFlags == 32 || (dirty & 0x40) != 0 && composer.changedInstance(client));
            Object remembered13 = composer.rememberedValue();
            if (invalid4 || remembered13 == empty) {
                remembered13 = new DeviceLambda(feedbackHost, tracker, client, (byte) 15);
                composer.updateRememberedValue(remembered13);
            }
            Action2 onDpadDown = (Action2) remembered13;
            boolean invalid5 = composer.changedInstance(feedbackHost) | composer.changedInstance(tracker)
                    | (clientFlags == 32 || (dirty & 0x40) != 0 && composer.changedInstance(client));
            Object remembered14 = composer.rememberedValue();
            if (invalid5 || remembered14 == empty) {
                remembered14 = new DeviceLambda(feedbackHost, tracker, client, (byte) 16);
                composer.updateRememberedValue(remembered14);
            }
            Action2 onDpadLeft = (Action2) remembered14;
            boolean invalid6 = composer.changedInstance(feedbackHost) | composer.changedInstance(tracker)
                    | (clientFlags == 32 || (dirty & 0x40) != 0 && composer.changedInstance(client));
            Object remembered15 = composer.rememberedValue();
            if (invalid6 || remembered15 == empty) {
                remembered15 = new DeviceLambda(feedbackHost, tracker, client, (byte) 17);
                composer.updateRememberedValue(remembered15);
            }
            Action2 onDpadRight = (Action2) remembered15;
            boolean invalid7 = composer.changedInstance(feedbackHost) | composer.changedInstance(tracker)
                    | (clientFlags == 32 || (dirty & 0x40) != 0 && composer.changedInstance(client));
            Object remembered16 = composer.rememberedValue();
            if (invalid7 || remembered16 == empty) {
                remembered16 = new DeviceLambda(feedbackHost, tracker, client, (byte) 0);
                composer.updateRememberedValue(remembered16);
            }
            Action2 onOk = (Action2) remembered16;
            boolean invalid8 = composer.changedInstance(feedbackHost) | composer.changedInstance(tracker)
                    | (clientFlags == 32 || (dirty & 0x40) != 0 && composer.changedInstance(client));
            Object remembered17 = composer.rememberedValue();
            if (invalid8 || remembered17 == empty) {
                remembered17 = new DeviceLambda(feedbackHost, tracker, client, (byte) 10);
                composer.updateRememberedValue(remembered17);
            }
            Action2 onLeftNavKey = (Action2) remembered17;
            boolean invalid9 = composer.changedInstance(feedbackHost) | composer.changedInstance(tracker)
                    | (clientFlags == 32 || (dirty & 0x40) != 0 && composer.changedInstance(client));
            Object remembered18 = composer.rememberedValue();
            if (invalid9 || remembered18 == empty) {
                remembered18 = new DeviceLambda(feedbackHost, tracker, client, (byte) 13);
                composer.updateRememberedValue(remembered18);
            }
            Action2 onRightNavKey = (Action2) remembered18;
            boolean invalid10 = composer.changedInstance(feedbackHost) | composer.changedInstance(tracker)
                    | (clientFlags == 32 || (dirty & 0x40) != 0 && composer.changedInstance(client));
            Object remembered19 = composer.rememberedValue();
            if (invalid10 || remembered19 == empty) {
                remembered19 = new DeviceLambda(feedbackHost, tracker, client, (byte) 18);
                composer.updateRememberedValue(remembered19);
            }
            Action2 onChannelUp = (Action2) remembered19;
            boolean invalid11 = composer.changedInstance(feedbackHost) | composer.changedInstance(tracker)
                    | (clientFlags == 32 || (dirty & 0x40) != 0 && composer.changedInstance(client));
            Object remembered20 = composer.rememberedValue();
            if (invalid11 || remembered20 == empty) {
                remembered20 = new DeviceLambda(feedbackHost, tracker, client, (byte) 19);
                composer.updateRememberedValue(remembered20);
            }
            Action2 onChannelDown = (Action2) remembered20;
            // The start row key is a CompactAction over the context, device and premium flag,
            // rebuilt on a premium, context or device change.
            boolean rowKeyInvalid = composer.changed(isPremium) | composer.changedInstance(context);
            int deviceFlags = dirty & 0xe;
            // deviceFlags == 4 is the device slot reporting a change; bit 8 adds an identity
            // check.
            boolean rowKeyInvalid1 = rowKeyInvalid | (deviceFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(device));
            Object remembered21 = composer.rememberedValue();
            if (rowKeyInvalid1 || remembered21 == empty) {
                remembered21 = new CompactAction((byte) 2, context, device, isPremium);
                composer.updateRememberedValue(remembered21);
            }
            Action2 onRowKeyStart = (Action2) remembered21;
            // The voice action also depends on the context and the launcher, because it holds
            // both.
            boolean voiceInvalid = composer.changedInstance(feedbackHost) | composer.changedInstance(context) | composer.changedInstance(launcher)
                    | (clientFlags == 32 || (dirty & 0x40) != 0 && composer.changedInstance(client));
            Object rememberedVoice = composer.rememberedValue();
            Object voiceAction;
            HapticFeedback feedbackHost2;
            Context context2;
            if (!voiceInvalid && rememberedVoice != empty) {
                voiceAction = rememberedVoice;
                feedbackHost2 = feedbackHost;
                context2 = context;
            } else {
                // YieldAction gets the haptic host, context, launcher, client and listening state.
                // feedbackHost2 and context2 refer to the same objects in both branches and are
                // used by the builders that follow.
                voiceAction = new YieldAction(feedbackHost2 = feedbackHost, context2 = context, launcher, client, listeningState, (byte) 1);
                composer.updateRememberedValue(voiceAction);
            }
            Action2 onVoice = (Action2) voiceAction;
            boolean invalid12 = composer.changedInstance(feedbackHost2) | composer.changedInstance(tracker)
                    | (clientFlags == 32 || (dirty & 0x40) != 0 && composer.changedInstance(client));
            Object remembered22 = composer.rememberedValue();
            if (invalid12 || remembered22 == empty) {
                remembered22 = new DeviceLambda(feedbackHost2, tracker, client, (byte) 20);
                composer.updateRememberedValue(remembered22);
            }
            Action2 onRowKeyCenter = (Action2) remembered22;
            boolean invalid13 = composer.changedInstance(feedbackHost2) | composer.changedInstance(tracker)
                    | (clientFlags == 32 || (dirty & 0x40) != 0 && composer.changedInstance(client));
            Object remembered23 = composer.rememberedValue();
            if (invalid13 || remembered23 == empty) {
                remembered23 = new DeviceLambda(feedbackHost2, tracker, client, (byte) 21);
                composer.updateRememberedValue(remembered23);
            }
            Action2 onRowKeyEnd = (Action2) remembered23;
            boolean invalid14 = composer.changedInstance(feedbackHost2) | composer.changedInstance(tracker)
                    | (clientFlags == 32 || (dirty & 0x40) != 0 && composer.changedInstance(client));
            Object remembered24 = composer.rememberedValue();
            if (invalid14 || remembered24 == empty) {
                remembered24 = new DeviceLambda(feedbackHost2, tracker, client, (byte) 22);
                composer.updateRememberedValue(remembered24);
            }
            Action2 onVolumeUp = (Action2) remembered24;
            boolean invalid15 = composer.changedInstance(feedbackHost2) | composer.changedInstance(tracker)
                    | (clientFlags == 32 || (dirty & 0x40) != 0 && composer.changedInstance(client));
            Object remembered25 = composer.rememberedValue();
            if (invalid15 || remembered25 == empty) {
                remembered25 = new DeviceLambda(feedbackHost2, tracker, client, (byte) 1);
                composer.updateRememberedValue(remembered25);
            }
            Action2 onVolumeDown = (Action2) remembered25;
            boolean invalid16 = composer.changedInstance(feedbackHost2) | composer.changedInstance(tracker)
                    | (clientFlags == 32 || (dirty & 0x40) != 0 && composer.changedInstance(client));
            Object remembered26 = composer.rememberedValue();
            if (invalid16 || remembered26 == empty) {
                remembered26 = new DeviceLambda(feedbackHost2, tracker, client, (byte) 2);
                composer.updateRememberedValue(remembered26);
            }
            Action2 onPrevious = (Action2) remembered26;
            boolean invalid17 = composer.changedInstance(feedbackHost2) | composer.changedInstance(tracker)
                    | (clientFlags == 32 || (dirty & 0x40) != 0 && composer.changedInstance(client));
            Object remembered27 = composer.rememberedValue();
            if (invalid17 || remembered27 == empty) {
                remembered27 = new DeviceLambda(feedbackHost2, tracker, client, (byte) 3);
                composer.updateRememberedValue(remembered27);
            }
            Action2 onRewind = (Action2) remembered27;
            boolean invalid18 = composer.changedInstance(feedbackHost2) | composer.changedInstance(tracker)
                    | (clientFlags == 32 || (dirty & 0x40) != 0 && composer.changedInstance(client));
            Object remembered28 = composer.rememberedValue();
            if (invalid18 || remembered28 == empty) {
                remembered28 = new DeviceLambda(feedbackHost2, tracker, client, (byte) 4);
                composer.updateRememberedValue(remembered28);
            }
            Action2 onPlayPause = (Action2) remembered28;
            boolean invalid19 = composer.changedInstance(feedbackHost2) | composer.changedInstance(tracker)
                    | (clientFlags == 32 || (dirty & 0x40) != 0 && composer.changedInstance(client));
            Object remembered29 = composer.rememberedValue();
            if (invalid19 || remembered29 == empty) {
                remembered29 = new DeviceLambda(feedbackHost2, tracker, client, (byte) 5);
                composer.updateRememberedValue(remembered29);
            }
            Action2 onFastForward = (Action2) remembered29;
            boolean invalid20 = composer.changedInstance(feedbackHost2) | composer.changedInstance(tracker)
                    | (clientFlags == 32 || (dirty & 0x40) != 0 && composer.changedInstance(client));
            Object remembered30 = composer.rememberedValue();
            if (invalid20 || remembered30 == empty) {
                remembered30 = new DeviceLambda(feedbackHost2, tracker, client, (byte) 6);
                composer.updateRememberedValue(remembered30);
            }
            Action2 onNext = (Action2) remembered30;
            boolean invalid21 = composer.changedInstance(feedbackHost2) | composer.changedInstance(tracker)
                    | (clientFlags == 32 || (dirty & 0x40) != 0 && composer.changedInstance(client));
            Object remembered31 = composer.rememberedValue();
            if (invalid21 || remembered31 == empty) {
                remembered31 = new DeviceLambda(feedbackHost2, tracker, client, (byte) 7);
                composer.updateRememberedValue(remembered31);
            }
            Action2 onFirstExtraKey = (Action2) remembered31;
            boolean invalid22 = composer.changedInstance(feedbackHost2) | composer.changedInstance(tracker)
                    | (clientFlags == 32 || (dirty & 0x40) != 0 && composer.changedInstance(client));
            Object remembered32 = composer.rememberedValue();
            if (invalid22 || remembered32 == empty) {
                remembered32 = new DeviceLambda(feedbackHost2, tracker, client, (byte) 8);
                composer.updateRememberedValue(remembered32);
            }
            Action2 onSecondExtraKey = (Action2) remembered32;
            boolean invalid23 = composer.changedInstance(feedbackHost2) | composer.changedInstance(tracker)
                    | (clientFlags == 32 || (dirty & 0x40) != 0 && composer.changedInstance(client));
            Object remembered33 = composer.rememberedValue();
            if (invalid23 || remembered33 == empty) {
                remembered33 = new DeviceLambda(feedbackHost2, tracker, client, (byte) 9);
                composer.updateRememberedValue(remembered33);
            }
            Action2 onThirdExtraKey = (Action2) remembered33;
            boolean invalid24 = composer.changedInstance(feedbackHost2) | composer.changedInstance(tracker)
                    | (clientFlags == 32 || (dirty & 0x40) != 0 && composer.changedInstance(client));
            Object remembered34 = composer.rememberedValue();
            if (invalid24 || remembered34 == empty) {
                remembered34 = new DeviceLambda(feedbackHost2, tracker, client, (byte) 11);
                composer.updateRememberedValue(remembered34);
            }
            Action2 onFourthExtraKey = (Action2) remembered34;
            boolean invalid25 = composer.changedInstance(feedbackHost2) | composer.changedInstance(tracker)
                    | (clientFlags == 32 || (dirty & 0x40) != 0 && composer.changedInstance(client));
            Object remembered35 = composer.rememberedValue();
            if (invalid25 || remembered35 == empty) {
                remembered35 = new DeviceLambda(feedbackHost2, tracker, client, (byte) 12);
                composer.updateRememberedValue(remembered35);
            }
            Action2 onFifthExtraKey = (Action2) remembered35;
            boolean keyboardInvalid = composer.changed(isPremium) | composer.changedInstance(context2)
                    | (clientFlags == 32 || (dirty & 0x40) != 0 && composer.changedInstance(client));
            Object remembered36 = composer.rememberedValue();
            if (keyboardInvalid || remembered36 == empty) {
                // The keyboard action holds the client rather than the device, plus the context
                // and the premium flag.
                remembered36 = new CompactAction((byte) 1, context2, client, isPremium);
                composer.updateRememberedValue(remembered36);
            }
            Action2 onKeyboard = (Action2) remembered36;
            // The apps action also holds the ad-showing State, so it is rebuilt when that State
            // object changes.
            boolean appsInvalid = composer.changed(isPremium) | composer.changedInstance(context2)
                    | (deviceFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(device)) | composer.changed(adState);
            Object remembered37 = composer.rememberedValue();
            if (appsInvalid || remembered37 == empty) {
                State adState2;
                FeedbackAction appsAction = new FeedbackAction(isPremium, context2, device, adState2 = adState, (byte) 0);
                adState = adState2;
                composer.updateRememberedValue(appsAction);
                remembered37 = appsAction;
            }
            Action2 onApps = (Action2) remembered37;
            // Every callback is positional, so swapping two arguments would bind keys to the wrong
            // fields without any error.
            RemoteActions actions = new RemoteActions(onPower, onDpadUp, onDpadDown, onDpadLeft, onDpadRight, onOk, onLeftNavKey,
                    onRightNavKey, onChannelUp, onChannelDown, onRowKeyStart, onVoice, onRowKeyCenter, onRowKeyEnd, onVolumeUp,
                    onVolumeDown, onPrevious, onRewind, onPlayPause, onFastForward, onNext, onFirstExtraKey, onSecondExtraKey,
                    onThirdExtraKey, onFourthExtraKey, onFifthExtraKey, onKeyboard, onApps);
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            long topColor;
            // The background gradient lists the top color twice, then the middle and bottom
            // colors.
            List gradientColors = ListUtils.asList(new Object[]{ColorValue.box(topColor = RemoteScreenKt.GRADIENT_TOP),
                    ColorValue.box(topColor), ColorValue.box(GRADIENT_MIDDLE), ColorValue.box(RemoteScreenKt.GRADIENT_BOTTOM)});
            // Clipped to bounds, so drawing by children stays inside the screen box.
            Modifier backgroundModifier = ClipKt.clipToBounds(
                    BackgroundFactory.background(fillMaxSize, BackgroundFactory.verticalGradient(gradientColors), null, 6));
            // System-bar insets are applied first, then the preset's horizontal and vertical
            // padding, so the controls stay clear of the status and navigation bars.
            Modifier screenModifier = Paddings.symmetricPadding(TvRemoteParts.systemBarsPadding(backgroundModifier, WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 6)),
                    layout.horizontalPadding, layout.verticalPadding);
            MeasurePolicy policy = AlignmentFactory.boxPolicy(Alignment3.TOP_START, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, screenModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            CodecWriter.set(ComposeKeys.valueKey, composer, policy);
            CodecWriter.set(ComposeKeys.densityKey, composer, localMap);
            Integer integer = keyHash;
            CodecWriter.set(ComposeKeys.hashKey, composer, integer);
            CodecWriter.end(composer);
            CodecWriter.set(ComposeKeys.modifierKey, composer, materialized);
            // pick the layout for the current screen class
            int ordinal = screenLayout.ordinal();
            // Ordinal 0 goes to CompactRemoteLayout, 1 to TabletRemoteLayout and 2 to
            // RemoteContent; any other ordinal throws NoWhenBranchMatchedException. Each branch
            // has its own replace-group key.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(-1464210496);
                    boolean listening = (Boolean) listeningState.getValue();
                    boolean adShowing = (Boolean) adState.getValue();
                    DpadLayout dpadStyle = (DpadLayout) dpadStyleState.getValue();
                    // The toggle callback is rebuilt when the saveable style state changes; each
                    // branch uses its own Tapper code (9, 10 or 11).
                    boolean styleChanged = composer.changed(dpadStyleState);
                    Object rememberedToggle = composer.rememberedValue();
                    if (styleChanged || rememberedToggle == empty) {
                        rememberedToggle = new Tapper(dpadStyleState, (byte) 11);
                        composer.updateRememberedValue(rememberedToggle);
                    }
                    // dirty << 9 & 0x1c00 moves the device slot (bits 1-3) to the layout's slot 3
                    // (bits 10-12).
                    RemoteContent(layout, listening, adShowing, device, actions, dpadStyle, (Function1) rememberedToggle, composer,
                            Device.$stable << 9 | dirty << 9 & 0x1c00);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1464214717);
                    boolean listening = (Boolean) listeningState.getValue();
                    boolean adShowing = (Boolean) adState.getValue();
                    DpadLayout dpadStyle = (DpadLayout) dpadStyleState.getValue();
                    boolean styleChanged = composer.changed(dpadStyleState);
                    Object rememberedToggle = composer.rememberedValue();
                    if (styleChanged || rememberedToggle == empty) {
                        rememberedToggle = new Tapper(dpadStyleState, (byte) 10);
                        composer.updateRememberedValue(rememberedToggle);
                    }
                    TabletRemoteLayout(layout, listening, adShowing, device, actions, dpadStyle, (Function1) rememberedToggle, composer,
                            dirty << 9 & 0x1c00 | Device.$stable << 9);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-1464218910);
                boolean listening = (Boolean) listeningState.getValue();
                boolean adShowing = (Boolean) adState.getValue();
                DpadLayout dpadStyle = (DpadLayout) dpadStyleState.getValue();
                boolean styleChanged = composer.changed(dpadStyleState);
                Object rememberedToggle = composer.rememberedValue();
                if (styleChanged || rememberedToggle == empty) {
                    rememberedToggle = new Tapper(dpadStyleState, (byte) 9);
                    composer.updateRememberedValue(rememberedToggle);
                }
                CompactRemoteLayout(layout, listening, adShowing, device, actions, dpadStyle, (Function1) rememberedToggle, composer,
                        Device.$stable << 9 | dirty << 9 & 0x1c00);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { RemoteScreen(device, client, onExit, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Records the key's classified category with the tracker first, then sends the key only when a
     * client is present. A null client still gets the tracking call.
     */
    public static final void sendKey(Tracker tracker, VidaaRemoteClient client, String key) {
        tracker.track(ClickFeedback.classifyKey(key));
        if (client != null) {
            client.sendKey(key);
        }
    }

    /**
     * The host is cast to HapticFeedback, so passing any other HapticFeedback implementation throws
     * ClassCastException.
     */
    public static final void performHaptic(HapticFeedback feedbackHost) {
        // Delegates with the fixed code 9 on every call; any exception from the callee passes
        // through.
        PhilipsUi.perform(feedbackHost, 9);
    }
}
