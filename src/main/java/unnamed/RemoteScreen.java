/*
 * Draws a TV remote-control screen with Jetpack Compose and connects its buttons to key commands.
 * RemoteControlScreen takes LayoutMetrics and a ScreenLayout from the current Configuration and
 * remembers one callback per key in a RemoteActions bundle. It hands both to PortraitLayout,
 * LandscapeLayout or TabletLayout, which arrange the same blocks: DeviceHeader, a mode box,
 * ModeSwitcherRow, RockerRow, MediaControlsRow, ExtrasRow and BannerSlot. Each composable opens a
 * restart group, runs or skips its body by per-parameter change bits, and closes the group with a
 * lambda that calls itself again. sendKey maps a key name to a key object for the controller.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.SnapshotStateKt;

import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass;

import d.i.v.a.controller.Device;

import java.util.List;
import java.util.Locale;

/**
 * Holds only static members: the shared colors, the composable functions (each takes a Composer
 * plus a changed bitmask, and some also take a defaults bitmask), and the helpers drawRadialLine,
 * sendKey and performHaptic. It has no instance fields or constructors of its own, and every
 * member is reached through the class name.
 */
public abstract class RemoteScreen {
    public static final int stability;
    /**
     * Packed color values built once in the static initializer and read directly by the layouts,
     * buttons and drawing code. Changing one restyles every place that reads it, across all three
     * layouts.
     */
    public static final long colorDark;
    public static final long colorCharcoal;
    public static final long colorNearBlack;
    public static final long colorSlate;
    public static final long colorSilver;
    public static final long colorLightGray;
    public static final long colorRed;
    public static final long colorYellow;
    public static final long colorAmberGlow;
    public static final long colorAmberTranslucent;
    public static final long colorBrightYellow;
    public static final long colorTranslucentWhite;
    public static final long colorGold;

    static {
        stability = 0;
        // Each CodecWriter.toColor call turns a long literal into the packed color value the
        // drawing calls expect. colorYellow and colorBrightYellow are built from the same literal,
        // so they hold the same color even though their names differ.
        colorDark = CodecWriter.toColor(4279703580L);
        colorCharcoal = CodecWriter.toColor(4280558892L);
        colorNearBlack = CodecWriter.toColor(4278519045L);
        colorSlate = CodecWriter.toColor(4281085233L);
        colorSilver = CodecWriter.toColor(4282466888L);
        colorLightGray = CodecWriter.toColor(4289243310L);
        colorRed = CodecWriter.toColor(4294913325L);
        colorYellow = CodecWriter.toColor(4294951175L);
        // Unlike its neighbours, colorAmberGlow comes from androidx ColorKt.Color with an int
        // literal. RepeatingIconButton reads this color's alpha through ColorValue.alphaOf and
        // combines it with its glow animation, so the alpha stored here bounds how strong the
        // press glow can get.
        colorAmberGlow = ColorKt.Color(654295303);
        colorAmberTranslucent = CodecWriter.toColor(2717892871L);
        colorBrightYellow = CodecWriter.toColor(4294951175L);
        colorTranslucentWhite = CodecWriter.toColor(2583691263L);
        // colorGold strokes the radial lines in drawRadialLine. ProBadge builds the outer stops of
        // its fill gradient and the bottom of its border from this same literal, so those pieces
        // match this color.
        colorGold = CodecWriter.toColor(4290283019L);
        new Device("LG OLED55C2PSA", "192.168.1.20", "", 0, "", "", "", "");
    }

    /**
     * Composes a circular touchpad of diameter outerSize with an OK button of diameter innerSize
     * at its centre. A remembered nullable direction state is shared three ways: the surface
     * content from touchpadSurface receives it, SwipePad writes it through a remembered setter,
     * and the swipe handler built from actions gets it too. Both sizes are in dp and are halved
     * and turned into pixel radii; for example 240 dp at density 2.5 gives an outer radius of 300
     * px.
     */
    public static final void TouchpadPanel(float outerSize, float innerSize, RemoteActions actions, Composer composer, int changed) {
        composer.startRestartGroup(975209649);
        // Builds one 3-bit change slot per parameter above bit 0: outerSize at bits 1–3, innerSize
        // at 4–6, actions at 7–9. A slot gets 0b10 when Composer.changed reports a difference and
        // 0b01 when it does not, so for actions 256 means changed and 128 means unchanged.
        int dirty = changed | (composer.changed(outerSize) ? 4 : 2) | (composer.changed(innerSize) ? 32 : 16) | (composer.changed(actions) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of each slot. The result equals 146 (2 + 16 + 128) only
        // when all three slots report unchanged and bit 0 is clear, and only then may
        // shouldExecute skip the body.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Remembered slots are read by position: each rememberedValue call returns the next
            // stored entry. These reads must keep the same order and count on every pass, or a
            // later entry would be read back as the wrong type.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // Starts at null, meaning no direction is highlighted. Structural equality means
                // that writing the same direction again does not invalidate readers.
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState direction = (MutableState) remembered;
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // Halving turns the dp diameters into radii before the density conversion. The pixel
            // values are what touchpadSurface draws with.
            float innerRadiusPx = RemoteParts.toPx(density, innerSize / 2.0F);
            float outerRadiusPx = RemoteParts.toPx(density, outerSize / 2.0F);
            Modifier base = EmptyModifier.INSTANCE;
            Modifier sized = SizeModifiers.size(base, outerSize);
            // The box centres its children, which puts the OK button in the middle of the swipe
            // area.
            MeasurePolicy policy = AlignmentFactory.boxPolicy(Alignment3.CENTER, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ModifierUtils.materialize(composer, sized);
            ComposeUiNode.Companion.getClass();
            // Emits this box's layout node: a new node on the first composition (inserting), the
            // existing one afterwards. The following CodecWriter.set calls push the measure
            // policy, composition locals, key hash and modifier onto it, and endNode closes it
            // after its children. The same sequence repeats for every node below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            CodecWriter.set(ComposeKeys.valueKey, composer, policy);
            CodecWriter.set(ComposeKeys.densityKey, composer, locals);
            Integer keyHashValue = keyHash;
            CodecWriter.set(ComposeKeys.hashKey, composer, keyHashValue);
            CodecWriter.end(composer);
            CodecWriter.set(ComposeKeys.modifierKey, composer, nodeModifier);
            Modifier surfaceModifier = BoxScopeInstance.INSTANCE.matchParentSize(EmptyModifier.INSTANCE);
            Shape circle = DimensionFactory.CIRCLE;
            long transparent = ColorValue.TRANSPARENT;
            // Composed first, so the swipe pad and OK button that follow sit above this
            // transparent circular backdrop in the box.
            SurfaceKt.Surface(surfaceModifier, circle, transparent, 0L, 0.0F, 14.0F, null,
                    CloseHelper.composableLambda(-1317036782, RemoteParts.touchpadSurface(innerRadiusPx, outerRadiusPx, direction), composer), composer,
                    12779904, 88);
            // True only when the actions slot holds 0b10 (256), meaning actions changed. Then the
            // swipe handler is rebuilt so it calls into the new actions; otherwise the remembered
            // one is reused.
            boolean actionsChanged = (dirty & 0x380) == 256;
            Object rememberedSwipe = composer.rememberedValue();
            if (actionsChanged || rememberedSwipe == empty) {
                rememberedSwipe = RemoteParts.onSwipe(actions, direction);
                composer.updateRememberedValue(rememberedSwipe);
            }
            Function1 onSwipe = (Function1) rememberedSwipe;
            Object rememberedDirection = composer.rememberedValue();
            // The setter only wraps the direction state, which keeps its identity once created, so
            // it is built once and never keyed.
            if (rememberedDirection == empty) {
                rememberedDirection = RemoteParts.setter(direction);
                composer.updateRememberedValue(rememberedDirection);
            }
            // Forwards the outerSize and innerSize change bits unchanged (dirty & 0xe and dirty &
            // 0x70) and puts 0xc00 into the fourth slot. SwipePad's skip check then treats the
            // setter, whose identity stays fixed, as unchanged.
            SwipePad(outerSize, innerSize, onSwipe, (Function1) rememberedDirection, composer, dirty & 0xe | 0xc00 | dirty & 0x70);
            // Composed last, so it sits above SwipePad and the centre taps reach it. Both of its
            // colors are transparent, so a press shows only through PressableButton's scale
            // animation; the 0.0F elevation is kept because defaults is 0.
            PressableButton(actions.onOk, SizeModifiers.size(base, innerSize), circle, transparent, transparent, 0.0F, CloseHelper.composableLambda(-542652927, RemoteParts.sizedIcon(innerSize, "ok"), composer), composer, 1797120, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda calls this method again with bit 0 of changed set. shouldExecute
        // receives that bit as its second argument, so a restart runs the body even when no
        // parameter changed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { TouchpadPanel(outerSize, innerSize, actions, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Lays out one full-size row: the channel rocker at the start, a centre column with Source
     * above a Menu/Info row, and the volume rocker at the end. SpaceBetween pushes the outer
     * sections to the edges. The centre column and the volume box share space by weights 1.2 and
     * 1.0, so 110 dp of shared width becomes 60 and 50. Shape, spacing and small-button height all
     * come from metrics.
     */
    public static final void RockerRow(LayoutMetrics metrics, RemoteActions actions, Composer composer, int changed) {
        composer.startRestartGroup(-452381435);
        int dirty;
        // When the caller already knows the state of metrics, it fills bits 1–2 under mask 6 and
        // no comparison is made here. Only an empty slot leads to a Composer.changed call. The
        // same pattern guards actions under mask 0x30.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(metrics) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(actions) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            float cornerRadius = metrics.cornerRadius;
            float columnSpacing = metrics.columnSpacing;
            float smallButtonHeight = metrics.smallButtonHeight;
            // One rounded shape built from metrics.cornerRadius is reused for Source, Menu and
            // Info, so all three have the same corners.
            Shape shape = DimensionFactory.rounded(cornerRadius);
            Modifier base = EmptyModifier.INSTANCE;
            Modifier rowModifier = SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(base, 1.0F), 1.0F);
            MeasurePolicy rowRule = ProvidedValues.rowPolicy(FontWeightHelper2.SPACE_BETWEEN, Alignment3.CENTER_VERTICALLY, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = ModifierUtils.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = KeyDefaults.NODE_FACTORY;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeKeys.valueKey;
            CodecWriter.set(setMeasurePolicy, composer, rowRule);
            Function2 setLocals = ComposeKeys.densityKey;
            CodecWriter.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeKeys.hashKey;
            CodecWriter.set(setKeyHash, composer, keyHashValue);
            CodecWriter.end(composer);
            Function2 setModifier = ComposeKeys.modifierKey;
            // Sets the row node's modifier through setModifierSized and uses its return value,
            // built with 1.0F and 1.0F, as the channel box's modifier. That is why no separate
            // modifier set follows for the row node.
            Modifier channelBoxModifier = NodeShortcuts.setModifierSized(composer, rowNodeModifier, setModifier, 1.0F, 1.0F);
            MeasurePolicy channelPolicy = AlignmentFactory.boxPolicy(Alignment3.CENTER_START, false);
            int channelKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap channelLocals = composer.getCurrentCompositionLocalMap();
            Modifier channelNodeModifier = ModifierUtils.materialize(composer, channelBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, channelPolicy);
            CodecWriter.set(setLocals, composer, channelLocals);
            CodecWriter.setKeyHash(channelKeyHash, composer, setKeyHash, composer);
            CodecWriter.set(setModifier, composer, channelNodeModifier);
            Action2 onChannelUp = actions.onChannelUp;
            Action2 onChannelDown = actions.onChannelDown;
            // Keeps metrics' change bits from this call and fills the label slot with 0x30, so
            // RockerButton treats the literal labels "P" and "Vol" as unchanged. The same flags
            // serve both rockers.
            int rockerFlags = dirty & 0xe | 0x30;
            RockerButton(metrics, "P", onChannelUp, onChannelDown, composer, rockerFlags);
            composer.endNode();
            Modifier centerModifier = SizeModifiers.fillMaxHeight(RowScopeInstance.INSTANCE.weight(EmptyModifier.INSTANCE, 1.2F, true), 1.0F);
            MeasurePolicy centerRule = LayoutFactory.columnPolicy(Arrangements.spacedBy(columnSpacing, Alignment3.CENTER_VERTICALLY), Alignment3.CENTER_HORIZONTALLY, composer, 48);
            int centerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap centerLocals = composer.getCurrentCompositionLocalMap();
            Modifier centerNodeModifier = ModifierUtils.materialize(composer, centerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, centerRule);
            CodecWriter.set(setLocals, composer, centerLocals);
            CodecWriter.setKeyHash(centerKeyHash, composer, setKeyHash, composer);
            CodecWriter.set(setModifier, composer, centerNodeModifier);
            // The flag 6 fills the first slot, which holds the literal "Source", so LabelButton
            // has nothing to compare for it.
            LabelButton("Source", SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), smallButtonHeight), shape, actions.onSource, composer, 6);
            Modifier buttonsModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            MeasurePolicy buttonsRule = ProvidedValues.rowPolicy(Arrangements.spacedBy(columnSpacing), Alignment3.TOP, composer, 0);
            int buttonsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonsNodeModifier = ModifierUtils.materialize(composer, buttonsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, buttonsRule);
            CodecWriter.set(setLocals, composer, buttonsLocals);
            CodecWriter.setKeyHash(buttonsKeyHash, composer, setKeyHash, composer);
            CodecWriter.set(setModifier, composer, buttonsNodeModifier);
            // Menu and Info each take weight 1 of the inner row, so they split its width equally
            // after the columnSpacing gap between them.
            LabelButton("Menu", SizeModifiers.height(RowScopeInstance.INSTANCE.weight(EmptyModifier.INSTANCE, 1.0F, true), smallButtonHeight), shape, actions.onMenu, composer, 6);
            Action2 onInfo = actions.onInfo;
            Modifier infoModifier = SizeModifiers.height(RowScopeInstance.INSTANCE.weight(EmptyModifier.INSTANCE, 1.0F, true), smallButtonHeight);
            Function2 infoContent = CloseHelper.composableLambda(632887677, RemoteParts.labelled(metrics, "info"), composer);
            // Info goes straight to PressableButton with icon content from RemoteParts.labelled.
            // defaults 32 marks elevation as omitted, so the 0.0F literal becomes 6.0F inside
            // PressableButton, while the slate and silver colors are kept.
            PressableButton(onInfo, infoModifier, shape, colorSlate, RemoteScreen.colorSilver, 0.0F, infoContent, composer, 1600512, 32);
            composer.endNode();
            // These two endNode calls close the inner button row and then the centre column, in
            // that order. A missing or extra endNode would attach the volume box to the wrong
            // parent.
            composer.endNode();
            Modifier volumeModifier = SizeModifiers.fillMaxHeight(RowScopeInstance.INSTANCE.weight(EmptyModifier.INSTANCE, 1.0F, true), 1.0F);
            MeasurePolicy volumePolicy = AlignmentFactory.boxPolicy(Alignment3.CENTER_END, false);
            int volumeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap volumeLocals = composer.getCurrentCompositionLocalMap();
            Modifier volumeNodeModifier = ModifierUtils.materialize(composer, volumeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, volumePolicy);
            CodecWriter.set(setLocals, composer, volumeLocals);
            CodecWriter.setKeyHash(volumeKeyHash, composer, setKeyHash, composer);
            CodecWriter.set(setModifier, composer, volumeNodeModifier);
            RockerButton(metrics, "Vol", actions.onVolumeUp, actions.onVolumeDown, composer, rockerFlags);
            composer.endNode();
            // Closes the outer row opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { RockerRow(metrics, actions, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Shows the device title on the left and a circular power button on the right, in a
     * top-aligned row. The title is the friendly name when it is not null, otherwise the device
     * name, in colorYellow semibold, using titleSmall for compact metrics and titleMedium
     * otherwise. The power diameter is 62 dp on tablets, 46 dp when compact and 54 dp otherwise;
     * tablet is checked first, so metrics marked both tablet and compact get 62.
     */
    public static final void DeviceHeader(LayoutMetrics metrics, Device device, Action2 onPower, Composer composer, int changed) {
        composer.startRestartGroup(-773559832);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(metrics) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // With bit 0x40 set, the caller asks for an identity check on device, so
            // changedInstance is used. Otherwise changed compares the two Device values with
            // equals.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(device) : composer.changedInstance(device)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onPower) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean tablet = metrics.tablet;
            boolean compact = metrics.compact;
            float powerSize = tablet ? 62.0F : compact ? 46.0F : 54.0F;
            Modifier base = EmptyModifier.INSTANCE;
            Modifier rowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            MeasurePolicy rowRule = ProvidedValues.rowPolicy(FontWeightHelper2.SPACE_BETWEEN, Alignment3.TOP, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = ModifierUtils.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = KeyDefaults.NODE_FACTORY;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeKeys.valueKey;
            CodecWriter.set(setMeasurePolicy, composer, rowRule);
            Function2 setLocals = ComposeKeys.densityKey;
            CodecWriter.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeKeys.hashKey;
            CodecWriter.set(setKeyHash, composer, keyHashValue);
            CodecWriter.end(composer);
            Function2 setModifier = ComposeKeys.modifierKey;
            // The title column takes weight 1 of the row, so a long name is limited to the width
            // left beside the fixed-size power button and an 8 dp gap.
            Modifier nameModifier = NodeShortcuts.setModifierWeighted(composer, rowNodeModifier, setModifier, 1.0F, true);
            MeasurePolicy nameRule = LayoutFactory.columnPolicy(FontWeightHelper2.TOP, Alignment3.START, composer, 0);
            int nameKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap nameLocals = composer.getCurrentCompositionLocalMap();
            Modifier nameNodeModifier = ModifierUtils.materialize(composer, nameModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, nameRule);
            CodecWriter.set(setLocals, composer, nameLocals);
            CodecWriter.setKeyHash(nameKeyHash, composer, setKeyHash, composer);
            CodecWriter.set(setModifier, composer, nameNodeModifier);
            String friendlyName = device.getFriendlyName();
            // Falls back to getName() only when getFriendlyName() returns null.
            String title = friendlyName == null ? device.getName() : friendlyName;
            TextStyle titleStyle;
            // Each branch has its own replace-group key, so switching between compact and regular
            // metrics replaces the group instead of reading the other branch's slots.
            if (compact) {
                composer.startReplaceGroup(-748985832);
                titleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleSmall();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-748984007);
                titleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium();
                composer.endReplaceGroup();
            }
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            RemoteParts.text(title, null, colorYellow, 0L, null, semiBold, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 1573248, 24960, 110522);
            composer.endNode();
            // Puts an 8 dp gap between the title column and the power button.
            DpUtils.spacer(composer, SizeModifiers.width(base, 8.0F));
            Modifier powerModifier = SizeModifiers.size(base, powerSize);
            Shape circle = DimensionFactory.CIRCLE;
            Function2 powerContent = CloseHelper.composableLambda(-2087517190, RemoteParts.labelled(metrics, "power"), composer);
            // dirty >> 6 & 0xe moves the onPower slot (bits 7–9) down to the onClick slot (bits
            // 1–3): 256 becomes 4 (changed) and 128 becomes 2 (unchanged). defaults 48 marks both
            // pressedColor and elevation as omitted, so the 0L pressed color becomes colorSilver
            // and the 0.0F elevation becomes 6.
            PressableButton(onPower, powerModifier, circle, colorSlate, 0L, 0.0F, powerContent, composer, dirty >> 6 & 0xe | 0x180c00, 48);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { DeviceHeader(metrics, device, onPower, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Opens a dialog whose content comes from RemoteParts.keyboardDialog. The content gets a
     * remembered text state that starts empty, a FocusRequester, the software keyboard controller
     * and onDismiss. A launched effect built from the focus requester and the keyboard runs while
     * the dialog is composed. DialogProperties keeps dismissal by back press and by outside click,
     * turns off the platform default width and leaves decorFitsSystemWindows on.
     */
    public static final void KeyboardDialog(Action2 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(1349515364);
        // The skip decision comes straight from the caller's flags. With changed 6, (6 & 3) is 2,
        // so the body may be skipped unless bit 0 forces a run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState text = (MutableState) remembered;
            Object rememberedFocus = composer.rememberedValue();
            if (rememberedFocus == empty) {
                rememberedFocus = new FocusRequester();
                composer.updateRememberedValue(rememberedFocus);
            }
            FocusRequester focus = (FocusRequester) rememberedFocus;
            SoftwareKeyboardController keyboard = (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            // The effect lambda is rebuilt when the keyboard controller object changes. The
            // launched effect itself is given Unit as its key.
            boolean keyboardChanged = composer.changed(keyboard);
            Object rememberedEffect = composer.rememberedValue();
            if (keyboardChanged || rememberedEffect == empty) {
                rememberedEffect = RemoteParts.focusEffect(focus, keyboard);
                composer.updateRememberedValue(rememberedEffect);
            }
            Effects.launchedEffect((Function2) rememberedEffect, composer, Unit.INSTANCE);
            AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(true, true, SecureFlagPolicy.Inherit, false, true), CloseHelper.composableLambda(1785517869, RemoteParts.keyboardDialog(focus, onDismiss, keyboard, text), composer), composer, 438, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { KeyboardDialog(onDismiss, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Arranges the screen for wide phones. It shows the device header, a metrics.headerSpacing
     * spacer, then a row split 16 dp apart into a left column (the mode box over ModeSwitcherRow)
     * and a right column. The right column holds RockerRow, MediaControlsRow, ExtrasRow and a
     * banner. The mode box and the rocker box each take weight 1 in their columns, so the
     * fixed-height rows keep their own size and these boxes absorb the rest.
     */
    public static final void LandscapeLayout(LayoutMetrics metrics, boolean adShowing, Device device, RemoteActions actions, ControlMode mode, Function1 onModeChange, Composer composer, int changed) {
        composer.startRestartGroup(-2006096969);
        int dirty;
        // Six parameter slots occupy bits 1–18, three bits each: metrics, adShowing, device,
        // actions, mode and onModeChange.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(metrics) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(adShowing) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(device) : composer.changedInstance(device)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(actions) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // mode is compared by its ordinal, an int, so a switch between enum constants is
            // detected without comparing the objects themselves.
            dirty |= composer.changed(mode.ordinal()) ? 16384 : 8192;
        }
        // onModeChange sits at bits 16–18: 0x30000 covers the caller-supplied bits, 131072 marks
        // changed and 65536 unchanged.
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onModeChange) ? 131072 : 65536) : dirty;
        // 0x12493 holds bit 0 plus the low bit of all six slots. 74898 = 2 + 16 + 128 + 1024 +
        // 8192 + 65536 is the all-unchanged pattern that allows a skip.
        if (composer.shouldExecute((dirtyAll & 0x12493) != 74898, dirtyAll & 1)) {
            Modifier fill = SizeModifiers.FILL_MAX_SIZE;
            Alignment.Horizontal start = Alignment3.START;
            MeasurePolicy rootRule = LayoutFactory.columnPolicy(FontWeightHelper2.TOP, start, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = ModifierUtils.materialize(composer, fill);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = KeyDefaults.NODE_FACTORY;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeKeys.valueKey;
            CodecWriter.set(setMeasurePolicy, composer, rootRule);
            Function2 setLocals = ComposeKeys.densityKey;
            CodecWriter.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeKeys.hashKey;
            CodecWriter.set(setKeyHash, composer, keyHashValue);
            CodecWriter.end(composer);
            Function2 setModifier = ComposeKeys.modifierKey;
            CodecWriter.set(setModifier, composer, rootModifier);
            Action2 onPower = actions.onPower;
            int metricsBits = dirtyAll & 0xe;
            // metricsBits keeps the metrics slot. dirtyAll >> 3 & 0x70 shifts the device slot from
            // bits 7–9 to bits 4–6, where DeviceHeader expects device, and Device.$stable << 3 is
            // ORed into the same flags.
            DeviceHeader(metrics, device, onPower, composer, metricsBits | Device.$stable << 3 | dirtyAll >> 3 & 0x70);
            float headerSpacing = metrics.headerSpacing;
            float columnSpacing = metrics.columnSpacing;
            Modifier base = EmptyModifier.INSTANCE;
            DpUtils.spacer(composer, SizeModifiers.height(base, headerSpacing));
            Modifier bodyModifier = SizeModifiers.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(base, 1.0F, true), 1.0F);
            MeasurePolicy bodyRule = ProvidedValues.rowPolicy(Arrangements.spacedBy(16.0F), Alignment3.TOP, composer, 6);
            int bodyKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
            Modifier bodyNodeModifier = ModifierUtils.materialize(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, bodyRule);
            CodecWriter.set(setLocals, composer, bodyLocals);
            CodecWriter.setKeyHash(bodyKeyHash, composer, setKeyHash, composer);
            // Sets the body row's modifier and takes the left column's modifier from
            // setModifierSized with 1.2F and 1.0F. The right column below uses a row weight of
            // 1.0.
            Modifier leftModifier = NodeShortcuts.setModifierSized(composer, bodyNodeModifier, setModifier, 1.2F, 1.0F);
            MeasurePolicy leftRule = LayoutFactory.columnPolicy(Arrangements.spacedBy(columnSpacing), Alignment3.CENTER_HORIZONTALLY, composer, 48);
            int leftKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap leftLocals = composer.getCurrentCompositionLocalMap();
            Modifier leftNodeModifier = ModifierUtils.materialize(composer, leftModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, leftRule);
            CodecWriter.set(setLocals, composer, leftLocals);
            CodecWriter.setKeyHash(leftKeyHash, composer, setKeyHash, composer);
            CodecWriter.set(setModifier, composer, leftNodeModifier);
            // The mode box takes weight 1 of the left column and centres ModeContent, which gets
            // mode, actions, metrics and the selector byte 1. PortraitLayout passes 2 and
            // TabletLayout passes 0.
            BoxKt.Box(SizeModifiers.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(base, 1.0F, true), 1.0F), Alignment3.CENTER, false, (Function3) ComposeHelpers.composableLambda(-964770223, new ModeContent(mode, actions, metrics, (byte) 1), composer), composer,
                    3120, 4);
            Action2 onBack = actions.onBack;
            Action2 onHome = actions.onHome;
            int shifted = dirtyAll >> 9;
            // shifted = dirtyAll >> 9 moves mode's slot (bits 13–15) to bits 4–6 and
            // onModeChange's slot (bits 16–18) to bits 7–9. Those match ModeSwitcherRow's second
            // and third parameters. The onBack and onHome slots are left empty, so ModeSwitcherRow
            // compares them itself.
            ModeSwitcherRow(metrics, mode, onModeChange, onBack, onHome, composer, shifted & 0x70 | metricsBits | shifted & 0x380);
            composer.endNode();
            Modifier rightModifier = SizeModifiers.fillMaxHeight(RowScopeInstance.INSTANCE.weight(EmptyModifier.INSTANCE, 1.0F, true), 1.0F);
            MeasurePolicy rightRule = LayoutFactory.columnPolicy(Arrangements.spacedBy(columnSpacing), start, composer, 0);
            int rightKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rightLocals = composer.getCurrentCompositionLocalMap();
            Modifier rightNodeModifier = ModifierUtils.materialize(composer, rightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, rightRule);
            CodecWriter.set(setLocals, composer, rightLocals);
            CodecWriter.setKeyHash(rightKeyHash, composer, setKeyHash, composer);
            CodecWriter.set(setModifier, composer, rightNodeModifier);
            Modifier rockerModifier = SizeModifiers.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(base, 1.0F, true), 1.0F);
            MeasurePolicy rockerPolicy = AlignmentFactory.boxPolicy(Alignment3.TOP_START, false);
            int rockerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rockerLocals = composer.getCurrentCompositionLocalMap();
            Modifier rockerNodeModifier = ModifierUtils.materialize(composer, rockerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, rockerPolicy);
            CodecWriter.set(setLocals, composer, rockerLocals);
            CodecWriter.setKeyHash(rockerKeyHash, composer, setKeyHash, composer);
            CodecWriter.set(setModifier, composer, rockerNodeModifier);
            // dirtyAll >> 6 & 0x70 moves the actions slot from bits 10–12 to bits 4–6. That is
            // where both RockerRow and MediaControlsRow keep actions, so one value serves both
            // calls.
            int actionsBits = metricsBits | dirtyAll >> 6 & 0x70;
            RockerRow(metrics, actions, composer, actionsBits);
            composer.endNode();
            MediaControlsRow(metrics, actions, composer, actionsBits);
            // ExtrasRow gets only the metrics bits and compares its two callbacks itself.
            ExtrasRow(metrics, actions.onKeyboard, actions.onPremiumFeature, composer, metricsBits);
            float bannerHeight = metrics.bannerHeight;
            // Caps the banner's height at the smaller of metrics.bannerHeight and 100 dp: 130
            // gives 100, 90 gives 90. dirtyAll & 0x7e forwards the metrics and adShowing slots,
            // which sit at the same bit positions in BannerSlot.
            BannerSlot(metrics, adShowing, SizeModifiers.heightRange(base, 0.0F, Math.min(bannerHeight, 100.0F)), composer, dirtyAll & 0x7e, 0);
            // The three endNode calls close the right column, the body row and the root column, in
            // that order.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { LandscapeLayout(metrics, adShowing, device, actions, mode, onModeChange, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Composes one segment of a pill-shaped selector: a full-height box holding a row whose
     * weighted PressableButton fills the space left by an optional divider. A selected segment
     * uses colorAmberTranslucent at rest, colorYellow when pressed and elevation 2. An unselected
     * one is transparent at rest, white at 6% alpha when pressed, and flat. The divider is a 1 dp
     * line at 52% of the height in white at 10% alpha, composed after the button so it sits at the
     * trailing edge.
     */
    public static final void SegmentButton(Modifier modifier, boolean selected, ImageVector icon, String label, float iconSize, boolean showDivider, Action2 onClick, Composer composer, int changed) {
        composer.startRestartGroup(813777317);
        // Only modifier, selected, icon, iconSize and onClick are compared here. The label and
        // showDivider slots (bits 10–12 and 16–18) carry only what the caller supplies in changed.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changed(icon) ? 256 : 128) | (composer.changed(iconSize) ? 16384 : 8192)
                | (composer.changedInstance(onClick) ? 1048576 : 524288);
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Modifier boxModifier = SizeModifiers.fillMaxHeight(modifier, 1.0F);
            MeasurePolicy policy = AlignmentFactory.boxPolicy(Alignment3.CENTER, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxNodeModifier = ModifierUtils.materialize(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = KeyDefaults.NODE_FACTORY;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeKeys.valueKey;
            CodecWriter.set(setMeasurePolicy, composer, policy);
            Function2 setLocals = ComposeKeys.densityKey;
            CodecWriter.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeKeys.hashKey;
            CodecWriter.set(setKeyHash, composer, keyHashValue);
            CodecWriter.end(composer);
            Function2 setModifier = ComposeKeys.modifierKey;
            CodecWriter.set(setModifier, composer, boxNodeModifier);
            Modifier fill = SizeModifiers.FILL_MAX_SIZE;
            Alignment.Vertical centerVertically = Alignment3.CENTER_VERTICALLY;
            MeasurePolicy rowRule = ProvidedValues.rowPolicy(FontWeightHelper2.START, centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = ModifierUtils.materialize(composer, fill);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, rowRule);
            CodecWriter.set(setLocals, composer, rowLocals);
            CodecWriter.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            // The button takes weight 1 in the row, fills its height and is inset 3 dp by
            // symmetric padding, so the pill keeps a margin from the segment's edges.
            Modifier buttonModifier = Paddings.symmetricPadding(SizeModifiers.fillMaxHeight(NodeShortcuts.setModifierWeighted(composer, rowNodeModifier, setModifier, 1.0F, true), 1.0F), 3.0F, 3.0F);
            // A 999 dp corner radius is larger than half of any segment height used here, so the
            // corners meet and the shape draws as a full pill.
            Shape pill = DimensionFactory.rounded(999.0F);
            long background;
            long pressedBackground;
            float elevation;
            if (selected) {
                background = RemoteScreen.colorAmberTranslucent;
                pressedBackground = RemoteScreen.colorYellow;
                elevation = 2.0F;
            } else {
                background = ColorValue.TRANSPARENT;
                pressedBackground = ColorValue.withAlpha(0.06F, ColorValue.WHITE);
                elevation = 0.0F;
            }
            // dirty >> 18 & 0xe moves onClick's slot (bits 19–21) into PressableButton's onClick
            // slot. 0x180000 fills the content slot, and defaults 0 keeps the computed
            // pressedBackground and elevation.
            PressableButton(onClick, buttonModifier, pill, background, pressedBackground, elevation, CloseHelper.composableLambda(-924521231, RemoteParts.segmentContent(selected, iconSize, icon, label), composer), composer,
                    dirty >> 18 & 0xe | 0x180000, 0);
            // The two branches use distinct replace-group keys, so toggling showDivider swaps the
            // group rather than reading the divider's slots in the wrong place.
            if (showDivider) {
                composer.startReplaceGroup(-1721625619);
                AlignmentFactory.box(BackgroundFactory.backgroundColor(SizeModifiers.fillMaxHeight(SizeModifiers.width(EmptyModifier.INSTANCE, 1.0F), 0.52F), ColorValue.withAlpha(0.1F, ColorValue.WHITE), RectangleShapeKt.getRectangleShape()), composer, 6);
            } else {
                composer.startReplaceGroup(-1830707833);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { SegmentButton(modifier, selected, icon, label, iconSize, showDivider, onClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Lays out Back, a segmented mode selector and Home in a row spaced 7 dp apart. Weights 1 :
     * 2.2 : 1 share the width: 420 dp minus 14 dp of gaps leaves 406, about 96.7 dp for each
     * button and 212.6 for the selector. The selector is a near-opaque black rounded surface, 44
     * dp high with 22 dp corners when compact and 48/24 otherwise. Its content from
     * RemoteParts.modeSwitcher gets mode, metrics and onModeChange.
     */
    public static final void ModeSwitcherRow(LayoutMetrics metrics, ControlMode mode, Function1 onModeChange, Action2 onBack, Action2 onHome, Composer composer, int changed) {
        composer.startRestartGroup(906803973);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(metrics) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(mode.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onModeChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onBack) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onHome) ? 16384 : 8192;
        }
        // 0x2493 checks bit 0 and the low bits of the five slots. 9362 = 2 + 16 + 128 + 1024 +
        // 8192 is the all-unchanged pattern.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            float buttonHeight = metrics.buttonHeight;
            boolean compact = metrics.compact;
            float cornerRadius = metrics.cornerRadius;
            float iconSize = metrics.iconSize;
            Modifier rowModifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            MeasurePolicy rowRule = ProvidedValues.rowPolicy(Arrangements.spacedBy(7.0F), Alignment3.CENTER_VERTICALLY, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = ModifierUtils.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            CodecWriter.set(ComposeKeys.valueKey, composer, rowRule);
            CodecWriter.set(ComposeKeys.densityKey, composer, locals);
            Integer keyHashValue = keyHash;
            CodecWriter.set(ComposeKeys.hashKey, composer, keyHashValue);
            CodecWriter.end(composer);
            CodecWriter.set(ComposeKeys.modifierKey, composer, rowNodeModifier);
            Modifier backModifier = SizeModifiers.height(RowScopeInstance.INSTANCE.weight(EmptyModifier.INSTANCE, 1.0F, true), buttonHeight);
            Shape shape = DimensionFactory.rounded(cornerRadius);
            Function2 backContent = CloseHelper.composableLambda(1777981363, RemoteParts.sizedIcon(iconSize, "back"), composer);
            long slate = RemoteScreen.colorSlate;
            long silver = RemoteScreen.colorSilver;
            // dirty >> 9 & 0xe moves onBack's slot (bits 10–12) into onClick's position, and
            // defaults 32 turns the 0.0F elevation into 6.0F. Home repeats this with >> 12 for its
            // slot at bits 13–15.
            PressableButton(onBack, backModifier, shape, slate, silver, 0.0F, backContent, composer, dirty >> 9 & 0xe | 0x186c00, 32);
            SurfaceKt.Surface(SizeModifiers.height(RowScopeInstance.INSTANCE.weight(EmptyModifier.INSTANCE, 2.2F, true), compact ? 44.0F : 48.0F), DimensionFactory.rounded(compact ? 22.0F : 24.0F), ColorValue.withAlpha(0.92F, ColorValue.BLACK), 0L, 0.0F, 6.0F,
                    CompositionRunner.borderStroke(1.0F, ColorValue.withAlpha(0.04F, ColorValue.WHITE)), CloseHelper.composableLambda(1566054724, RemoteParts.modeSwitcher(mode, metrics, onModeChange), composer), composer,
                    14352768, 24);
            PressableButton(onHome, SizeModifiers.height(RowScopeInstance.INSTANCE.weight(EmptyModifier.INSTANCE, 1.0F, true), buttonHeight), DimensionFactory.rounded(cornerRadius), slate, silver, 0.0F, CloseHelper.composableLambda(-710657622, RemoteParts.sizedIcon(iconSize, "home"), composer), composer,
                    dirty >> 12 & 0xe | 0x186c00, 32);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { ModeSwitcherRow(metrics, mode, onModeChange, onBack, onHome, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Shows a full-width banner with 6 dp of bottom padding, unless an app-open ad is showing. The
     * premium flag comes from RemoteParts.LOCAL_PREMIUM, and the banner receives its negation, so
     * a premium user gets false for that argument. Callers that omit the modifier pass null with
     * defaults 4, as PortraitLayout and TabletLayout do.
     */
    public static final void BannerSlot(LayoutMetrics metrics, boolean adShowing, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1115827628);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.changed(adShowing) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // Bit 4 of defaults means the caller omitted the modifier. Modifier is substituted
        // inside the body, and the slot is marked static.
        int defaultModifier = defaults & 4;
        Modifier actualModifier;
        if (defaultModifier != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        ScopeUpdateScope scope;
        Function2 restart;
        final Modifier usedModifier = modifier;
        // 0x91 checks bit 0 and the low bits of the adShowing and modifier slots; 144 = 16 + 128
        // is both unchanged. The metrics slot is not part of this check.
        if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
            if (defaultModifier != 0) {
                actualModifier = EmptyModifier.INSTANCE;
            }
            // Read before the adShowing test, so the composition local is consumed on every
            // executed pass, even when no banner is drawn.
            boolean premium = (Boolean) composer.consume(RemoteParts.LOCAL_PREMIUM);
            // No banner while an app-open ad is on screen
            if (adShowing) {
                // This early exit still has to close the restart group and register the restart
                // lambda. Returning without endRestartGroup would leave the group open for the
                // parent.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = (c, i) -> { BannerSlot(metrics, adShowing, usedModifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; };
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // Fills the width of whatever modifier is in use, which is EmptyModifier when the
            // caller omitted it, and adds only bottom padding of 6 dp.
            Modifier bannerModifier = Paddings.padding(SizeModifiers.fillMaxWidth(actualModifier, 1.0F), 0.0F, 0.0F, 0.0F, 6.0F, 7);
            RemoteParts.banner("remote", bannerModifier, "gto", !premium, null, composer, 390, 16);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = (c, i) -> { BannerSlot(metrics, adShowing, usedModifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; };
        scope.updateScope(restart);
    }

    /**
     * Opens a dialog for entering text, with content from RemoteParts.sendTextDialog that receives
     * a text state starting empty, a FocusRequester, onSend and onDismiss. A launched effect from
     * focusEffect(focus, null) runs without a keyboard controller. Unlike KeyboardDialog it sets
     * decorFitsSystemWindows to false. changed comes first in the parameter list, so callers must
     * pass it before onDismiss, as RemoteControlScreen does with 48.
     */
    public static final void SendTextDialog(int changed, Action2 onDismiss, Function1 onSend, Composer composer) {
        composer.startRestartGroup(-40101939);
        // Only onSend is compared, and its result goes into the first slot as 4 or 2.
        int dirty = (composer.changedInstance(onSend) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState text = (MutableState) remembered;
            Object rememberedFocus = composer.rememberedValue();
            if (rememberedFocus == empty) {
                rememberedFocus = new FocusRequester();
                composer.updateRememberedValue(rememberedFocus);
            }
            FocusRequester focus = (FocusRequester) rememberedFocus;
            Object rememberedEffect = composer.rememberedValue();
            // Created once with no keyboard controller, since nothing here can change which
            // controller it would need.
            if (rememberedEffect == empty) {
                rememberedEffect = RemoteParts.focusEffect(focus, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Effects.launchedEffect((Function2) rememberedEffect, composer, Unit.INSTANCE);
            AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(true, true, SecureFlagPolicy.Inherit, false, false), CloseHelper.composableLambda(-336064860, RemoteParts.sendTextDialog(focus, onSend, text, onDismiss), composer), composer, 438, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { SendTextDialog(RecomposeScopeImplKt.updateChangedFlags(changed | 1), onDismiss, onSend, (Composer) c); return Unit.INSTANCE; });
        }
    }

    /**
     * Builds five round media buttons spaced evenly across the row: previous, rewind, play/pause,
     * fast forward and next. Each is wired to its RemoteActions callback. Play/pause is marked
     * primary and drawn 10% larger. All icons share one size, clamped between 18 and 28 dp.
     */
    public static final void MediaControlsRow(LayoutMetrics metrics, RemoteActions actions, Composer composer, int changed) {
        composer.startRestartGroup(281003285);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(metrics) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(actions) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            float buttonSize = metrics.mediaButtonSize;
            // Takes 0.46 of the button size and clamps it to 18–28 dp: 50 dp gives 23, 30 dp gives
            // 13.8 raised to 18, and 70 dp gives 32.2 lowered to 28.
            float iconSize = Math.max(18.0F, Math.min(0.46F * buttonSize, 28.0F));
            // The list is rebuilt on every executed pass, and its order is the left-to-right order
            // of the buttons.
            Iterable keys = ListUtils.asList(new MediaKey[]{new MediaKey(RemoteParts.vector("prev"), "Prev", false, actions.onPrevious),
                    new MediaKey(RemoteParts.vector("left"), "Rewind", false, actions.onRewind), new MediaKey(RemoteParts.vector("playpause"), "Play/Pause", true, actions.onPlayPause),
                    new MediaKey(RemoteParts.vector("right"), "FF", false, actions.onFastForward), new MediaKey(RemoteParts.vector("next"), "Next", false, actions.onNext)});
            Modifier base = EmptyModifier.INSTANCE;
            Modifier rowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            MeasurePolicy rowRule = ProvidedValues.rowPolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment3.CENTER_VERTICALLY, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = ModifierUtils.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            CodecWriter.set(ComposeKeys.valueKey, composer, rowRule);
            CodecWriter.set(ComposeKeys.densityKey, composer, locals);
            Integer keyHashValue = keyHash;
            CodecWriter.set(ComposeKeys.hashKey, composer, keyHashValue);
            CodecWriter.end(composer);
            CodecWriter.set(ComposeKeys.modifierKey, composer, rowNodeModifier);
            // The loop runs inside one replace group, and the fixed five-entry list keeps the
            // number of child groups the same from pass to pass.
            composer.startReplaceGroup(-1162595403);
            for (MediaKey key : (Iterable<MediaKey>) keys) {
                float size;
                // A primary key gets 1.1 times the base size, so 58 dp becomes 63.8 dp; the other
                // keys use the base size.
                if (key.primary) {
                    size = 1.1F * buttonSize;
                } else {
                    size = buttonSize;
                    buttonSize = size;
                }
                Action2 action = key.action;
                Modifier keyModifier = SizeModifiers.size(base, size);
                Shape circle = DimensionFactory.CIRCLE;
                Function2 content = CloseHelper.composableLambda(1967766722, RemoteParts.mediaKeyContent(key, iconSize), composer);
                // Every media key uses slate at rest, silver while pressed and elevation 6, all
                // passed explicitly with defaults 0.
                PressableButton(action, keyModifier, circle, colorSlate, colorSilver, 6.0F, content, composer, 1797120, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { MediaControlsRow(metrics, actions, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Arranges the screen as one column: the header, a spacer, then a body column holding the mode
     * box, ModeSwitcherRow, the rocker box and MediaControlsRow. Below the body come an 8 dp gap,
     * the banner, another 8 dp gap and ExtrasRow. The mode box and rocker box take weights 0.55
     * and 0.35, splitting the body's free height 11:7: 360 dp becomes 220 and 140. The body column
     * itself takes weight 1 of the root, so the banner and ExtrasRow keep their own heights.
     */
    public static final void PortraitLayout(LayoutMetrics metrics, boolean adShowing, Device device, RemoteActions actions, ControlMode mode, Function1 onModeChange, Composer composer, int changed) {
        composer.startRestartGroup(1765293253);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(metrics) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(adShowing) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(device) : composer.changedInstance(device)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(actions) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(mode.ordinal()) ? 16384 : 8192;
        }
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onModeChange) ? 131072 : 65536) : dirty;
        if (composer.shouldExecute((dirtyAll & 0x12493) != 74898, dirtyAll & 1)) {
            Modifier fill = SizeModifiers.FILL_MAX_SIZE;
            MeasurePolicy rootRule = LayoutFactory.columnPolicy(FontWeightHelper2.TOP, Alignment3.START, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = ModifierUtils.materialize(composer, fill);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = KeyDefaults.NODE_FACTORY;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeKeys.valueKey;
            CodecWriter.set(setMeasurePolicy, composer, rootRule);
            Function2 setLocals = ComposeKeys.densityKey;
            CodecWriter.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeKeys.hashKey;
            CodecWriter.set(setKeyHash, composer, keyHashValue);
            CodecWriter.end(composer);
            Function2 setModifier = ComposeKeys.modifierKey;
            CodecWriter.set(setModifier, composer, rootModifier);
            Action2 onPower = actions.onPower;
            int metricsBits = dirtyAll & 0xe;
            DeviceHeader(metrics, device, onPower, composer, metricsBits | Device.$stable << 3 | dirtyAll >> 3 & 0x70);
            float headerSpacing = metrics.headerSpacing;
            Modifier base = EmptyModifier.INSTANCE;
            DpUtils.spacer(composer, SizeModifiers.height(base, headerSpacing));
            Modifier bodyModifier = SizeModifiers.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(base, 1.0F, true), 1.0F);
            float columnSpacing = metrics.columnSpacing;
            MeasurePolicy bodyRule = LayoutFactory.columnPolicy(Arrangements.spacedBy(columnSpacing), Alignment3.CENTER_HORIZONTALLY, composer, 48);
            int bodyKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
            Modifier bodyNodeModifier = ModifierUtils.materialize(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, bodyRule);
            CodecWriter.set(setLocals, composer, bodyLocals);
            CodecWriter.setKeyHash(bodyKeyHash, composer, setKeyHash, composer);
            CodecWriter.set(setModifier, composer, bodyNodeModifier);
            // ModeContent gets selector byte 2 here, and weight 0.55 gives the mode area the
            // larger share of the body's free height.
            BoxKt.Box(SizeModifiers.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(base, 0.55F, true), 1.0F), Alignment3.CENTER, false, (Function3) ComposeHelpers.composableLambda(-1349078905, new ModeContent(mode, actions, metrics, (byte) 2), composer),
                    composer, 3120, 4);
            Action2 onBack = actions.onBack;
            Action2 onHome = actions.onHome;
            int shifted = dirtyAll >> 9;
            ModeSwitcherRow(metrics, mode, onModeChange, onBack, onHome, composer, metricsBits | shifted & 0x70 | shifted & 0x380);
            Modifier rockerModifier = SizeModifiers.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(base, 0.35F, true), 1.0F);
            MeasurePolicy rockerPolicy = AlignmentFactory.boxPolicy(Alignment3.TOP_START, false);
            int rockerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rockerLocals = composer.getCurrentCompositionLocalMap();
            Modifier rockerNodeModifier = ModifierUtils.materialize(composer, rockerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, rockerPolicy);
            CodecWriter.set(setLocals, composer, rockerLocals);
            CodecWriter.setKeyHash(rockerKeyHash, composer, setKeyHash, composer);
            CodecWriter.set(setModifier, composer, rockerNodeModifier);
            // Same shifts as in LandscapeLayout: actions moves from bits 10–12 to 4–6, and metrics
            // stays in bits 1–3.
            int actionsBits = dirtyAll >> 6 & 0x70 | metricsBits;
            RockerRow(metrics, actions, composer, actionsBits);
            composer.endNode();
            MediaControlsRow(metrics, actions, composer, actionsBits);
            // Closes the body column, so the spacers, banner and ExtrasRow below are children of
            // the root column.
            composer.endNode();
            DpUtils.spacer(composer, SizeModifiers.height(base, 8.0F));
            // Passing null with defaults bit 4 makes BannerSlot substitute Modifier for the
            // missing modifier.
            BannerSlot(metrics, adShowing, null, composer, dirtyAll & 0x7e, 4);
            DpUtils.spacer(composer, SizeModifiers.height(base, 8.0F));
            ExtrasRow(metrics, actions.onKeyboard, actions.onPremiumFeature, composer, metricsBits);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { PortraitLayout(metrics, adShowing, device, actions, mode, onModeChange, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Wraps RemoteParts.clickableSurface with press feedback. While pressed, the scale animates
     * from 1 toward 0.95, the fill switches from color to pressedColor and the elevation is
     * halved. defaults bit 0x10 marks pressedColor as omitted (it becomes colorSilver), and bit
     * 0x20 marks elevation as omitted (it becomes 6, so a pressed button casts 3). One remembered
     * MutableInteractionSource is both watched for pressed state and handed to the surface, which
     * keeps the two in step.
     */
    public static final void PressableButton(Action2 onClick, Modifier modifier, Shape shape, long color, long pressedColor, float elevation, Function2 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-190656301);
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
        // When the default bit is set, the slot is filled with 0x6000 instead of being compared,
        // because the value passed in is overwritten inside the defaults block. Elevation follows
        // the same rule with 0x30000.
        int defaultPressedColor = defaults & 0x10;
        if (defaultPressedColor != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(pressedColor) ? 16384 : 8192;
        }
        int defaultElevation = defaults & 0x20;
        if (defaultElevation != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(elevation) ? 131072 : 65536;
        }
        int dirtyAll = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(content) ? 1048576 : 524288) : dirty;
        // 0x92493 checks bit 0 and the low bits of seven slots. 599186 = 2 + 16 + 128 + 1024 +
        // 8192 + 65536 + 524288 is the all-unchanged pattern.
        if (composer.shouldExecute((0x92493 & dirtyAll) != 599186, dirtyAll & 1)) {
            // On a restart (bit 0 set) with valid defaults, the defaults group is skipped, so
            // pressedColor and elevation keep the values the restart lambda captured. On a fresh
            // call, the omitted values are filled in here.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (defaultPressedColor != 0) {
                    pressedColor = colorSilver;
                }
                if (defaultElevation != 0) {
                    elevation = 6.0F;
                }
            }
            composer.endDefaults();
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                // Remembered so the same interaction source survives recomposition; a new one on
                // each pass would lose the pressed state mid-gesture.
                remembered = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactions = (MutableInteractionSource) remembered;
            State pressed = PressInteractionKt.collectIsPressedAsState(interactions, composer, 6);
            // Targets 0.95 while pressed and 1.0 otherwise, under the label "lw_ps". The animated
            // value, not the target, scales the modifier, so the size changes gradually instead of
            // jumping.
            float scale = ((Number) AnimationHelper.animateFloat(((Boolean) pressed.getValue()).booleanValue() ? 0.95F : 1.0F, null, "lw_ps",
                    composer, 3072, 22).getValue()).floatValue();
            // The same pressed reading picks the fill and halves the elevation, so 6 becomes 3.
            // dirtyAll << 3 & 0x1c00 shifts the shape slot from bits 7–9 to bits 10–12 for
            // clickableSurface.
            RemoteParts.clickableSurface(onClick, ScaleKt.scale(modifier, scale, scale), false, shape, ((Boolean) pressed.getValue()).booleanValue() ? pressedColor : color,
                    0L, ((Boolean) pressed.getValue()).booleanValue() ? elevation / 2.0F : elevation, interactions,
                    CloseHelper.composableLambda(1584507486, RemoteParts.pressableContent(content), composer), composer, dirtyAll & 0xe | 0x30000000 | dirtyAll << 3 & 0x1c00, 356);
        } else {
            composer.skipToGroupEnd();
        }
        // These final copies carry the resolved defaults into the restart lambda, which also
        // passes the unchanged defaults mask back in.
        final long usedPressedColor = pressedColor;
        final float usedElevation = elevation;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { PressableButton(onClick, modifier, shape, color, usedPressedColor, usedElevation, content, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws a rounded pill as tall as metrics.buttonHeight, filled with a five-stop vertical
     * gradient and outlined by a 1 dp two-stop gradient border. It holds a pro icon and the text
     * PRO in one dark tint. Tapping it runs the callback from RemoteParts.openPremium(premium,
     * context, null), rebuilt whenever premium or the context changes. The icon is 14 dp and the
     * text 11 sp on compact metrics, 16 dp and 12 sp otherwise.
     */
    public static final void ProBadge(LayoutMetrics metrics, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-884378883);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(metrics) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean premium = (Boolean) composer.consume(RemoteParts.LOCAL_PREMIUM);
            Shape shape = DimensionFactory.rounded(18.0F);
            float buttonHeight = metrics.buttonHeight;
            boolean compact = metrics.compact;
            // The clip comes before the background and border, so the gradient stays inside the 18
            // dp rounded shape.
            Modifier clipped = ClipKt.clip(SizeModifiers.height(modifier, buttonHeight), shape);
            Object[] fillColors = new Object[5];
            // fillColors[0] and [4] use the same literal, as do [1] and [3], so the fill gradient
            // is the same read from the top or from the bottom.
            long fillEdge = CodecWriter.toColor(4290283019L);
            fillColors[0] = ColorValue.box(fillEdge);
            long fillInner = CodecWriter.toColor(4294956800L);
            fillColors[1] = ColorValue.box(fillInner);
            long fillMiddle = CodecWriter.toColor(4294961979L);
            fillColors[2] = ColorValue.box(fillMiddle);
            long fillInnerEnd = CodecWriter.toColor(4294956800L);
            fillColors[3] = ColorValue.box(fillInnerEnd);
            long fillEdgeEnd = CodecWriter.toColor(4290283019L);
            fillColors[4] = ColorValue.box(fillEdgeEnd);
            Modifier filled = BackgroundFactory.background(clipped, BackgroundFactory.verticalGradient(ListUtils.asList(fillColors)), null, 6);
            Object[] borderColors = new Object[2];
            long borderTop = CodecWriter.toColor(4294961776L);
            borderColors[0] = ColorValue.box(borderTop);
            long borderBottom = CodecWriter.toColor(4290283019L);
            borderColors[1] = ColorValue.box(borderBottom);
            Modifier bordered = RemoteParts.border(filled, 1.0F, BackgroundFactory.verticalGradient(ListUtils.asList(borderColors)), shape);
            // Both inputs to openPremium are checked, so the remembered click callback never keeps
            // an outdated premium value or context.
            boolean clickChanged = composer.changed(premium) | composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            if (clickChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = RemoteParts.openPremium(premium, context, null);
                composer.updateRememberedValue(remembered);
            }
            // Applied after the border, so the clickable area is the whole bordered pill.
            Modifier clickable = TypeResolver.clickable(bordered, false, null, (Action2) remembered, 15);
            MeasurePolicy policy = AlignmentFactory.boxPolicy(Alignment3.CENTER, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxNodeModifier = ModifierUtils.materialize(composer, clickable);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = KeyDefaults.NODE_FACTORY;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeKeys.valueKey;
            CodecWriter.set(setMeasurePolicy, composer, policy);
            Function2 setLocals = ComposeKeys.densityKey;
            CodecWriter.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeKeys.hashKey;
            CodecWriter.set(setKeyHash, composer, keyHashValue);
            CodecWriter.end(composer);
            Function2 setModifier = ComposeKeys.modifierKey;
            CodecWriter.set(setModifier, composer, boxNodeModifier);
            Modifier base = EmptyModifier.INSTANCE;
            // 8 dp of horizontal padding keeps the icon and text away from the rounded ends.
            Modifier rowModifier = Paddings.symmetricPadding(base, 8.0F, 0.0F);
            Alignment.Vertical centerVertically = Alignment3.CENTER_VERTICALLY;
            MeasurePolicy rowRule = ProvidedValues.rowPolicy(FontWeightHelper2.CENTER, centerVertically, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = ModifierUtils.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, rowRule);
            CodecWriter.set(setLocals, composer, rowLocals);
            CodecWriter.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            CodecWriter.set(setModifier, composer, rowNodeModifier);
            ImageVector proIcon = RemoteParts.vector("pro");
            long badgeTint = CodecWriter.toColor(4282064896L);
            // The icon and the PRO text are built from the same tint literal, so they always
            // match.
            RemoteParts.icon(proIcon, null, SizeModifiers.size(base, compact ? 14.0F : 16.0F), badgeTint, composer, 3120, 0);
            DpUtils.spacer(composer, SizeModifiers.width(base, 4.0F));
            RemoteParts.text("PRO", null, CodecWriter.toColor(4282064896L), compact ? DpUtils.sp(11) : DpUtils.sp(12), null, FontWeight.Companion.getBold(), DpUtils.sp(1), null, null, 0L, 0,
                    false, 0, 0, null, composer, 102236550, 0, 261802);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { ProBadge(metrics, modifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Composes the swipe area: a box of size outerSize with a pointer-input handler from
     * RemoteParts.swipeHandler, a ring drawn behind four arrow icons, and pixel radii taken from
     * the two sizes. The handler receives both radii, the view, haptics, onSwipe and
     * onDirectionChange. It is rebuilt when the radii, view, haptics or onSwipe change. The arrows
     * are 40 dp, tinted white at 90% alpha and inset 26 dp from the top, bottom, start and end
     * edges.
     */
    public static final void SwipePad(float outerSize, float innerSize, Function1 onSwipe, Function1 onDirectionChange, Composer composer, int changed) {
        composer.startRestartGroup(-641914502);
        int dirty = changed | (composer.changed(outerSize) ? 4 : 2) | (composer.changed(innerSize) ? 32 : 16) | (composer.changedInstance(onSwipe) ? 256 : 128);
        // 0x493 checks bit 0 and the low bits of four slots. 1170 = 2 + 16 + 128 + 1024, so the
        // fourth slot must come from the caller's flags, as TouchpadPanel's 0xc00 supplies.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            HapticFeedback haptics = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            float outerRadiusPx = RemoteParts.toPx(density, outerSize / 2.0F);
            float innerRadiusPx = RemoteParts.toPx(density, innerSize / 2.0F);
            Modifier base = EmptyModifier.INSTANCE;
            Modifier sized = SizeModifiers.size(base, outerSize);
            Object outerKey = outerSize;
            Object innerKey = innerSize;
            // (dirty & 0x380) == 256 is the onSwipe slot reporting changed. onDirectionChange is
            // not part of this check, so a new setter on its own keeps the old handler.
            boolean handlerChanged = composer.changed(innerRadiusPx) | composer.changed(outerRadiusPx) | composer.changedInstance(view) | composer.changedInstance(haptics) | (dirty & 0x380) == 256;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (handlerChanged || remembered == empty) {
                remembered = RemoteParts.swipeHandler(innerRadiusPx, outerRadiusPx, view, haptics, onSwipe, onDirectionChange);
                composer.updateRememberedValue(remembered);
            }
            // pointerInput is keyed on the boxed dp sizes, so a change to outerSize or innerSize
            // restarts gesture handling.
            Modifier gesture = SuspendingPointerInputFilterKt.pointerInput(sized, outerKey, innerKey, (PointerInputEventHandler) remembered);
            MeasurePolicy policy = AlignmentFactory.boxPolicy(Alignment3.TOP_START, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxNodeModifier = ModifierUtils.materialize(composer, gesture);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            CodecWriter.set(ComposeKeys.valueKey, composer, policy);
            CodecWriter.set(ComposeKeys.densityKey, composer, locals);
            Integer keyHashValue = keyHash;
            CodecWriter.set(ComposeKeys.hashKey, composer, keyHashValue);
            CodecWriter.end(composer);
            CodecWriter.set(ComposeKeys.modifierKey, composer, boxNodeModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier canvasModifier = boxScope.matchParentSize(EmptyModifier.INSTANCE);
            // The ring drawing takes only the inner radius, so only that value invalidates the
            // remembered draw lambda.
            boolean innerChanged = composer.changed(innerRadiusPx);
            Object rememberedDraw = composer.rememberedValue();
            if (innerChanged || rememberedDraw == empty) {
                rememberedDraw = RemoteParts.ringDraw(innerRadiusPx);
                composer.updateRememberedValue(rememberedDraw);
            }
            CanvasKt.Canvas(canvasModifier, (Function1) rememberedDraw, composer, 0);
            ImageVector upIcon = RemoteParts.vector("up");
            long white = ColorValue.WHITE;
            long upTint = ColorValue.withAlpha(0.9F, white);
            // Each arrow is aligned to one edge of the box and padded 26 dp from that edge only,
            // so all four sit at the same distance from the rim.
            RemoteParts.icon(upIcon, null, SizeModifiers.size(Paddings.padding(boxScope.align(base, Alignment3.TOP_CENTER), 0.0F, 26.0F, 0.0F, 0.0F, 13), 40.0F), upTint, composer, 3120, 0);
            ImageVector downIcon = RemoteParts.vector("down");
            long downTint = ColorValue.withAlpha(0.9F, white);
            RemoteParts.icon(downIcon, null, SizeModifiers.size(Paddings.padding(boxScope.align(base, Alignment3.BOTTOM_CENTER), 0.0F, 0.0F, 0.0F, 26.0F, 7), 40.0F), downTint, composer, 3120, 0);
            ImageVector leftIcon = RemoteParts.vector("left");
            long leftTint = ColorValue.withAlpha(0.9F, white);
            RemoteParts.icon(leftIcon, null, SizeModifiers.size(Paddings.padding(boxScope.align(base, Alignment3.CENTER_START), 26.0F, 0.0F, 0.0F, 0.0F, 14), 40.0F), leftTint, composer, 3120, 0);
            ImageVector rightIcon = RemoteParts.vector("right");
            long rightTint = ColorValue.withAlpha(0.9F, white);
            RemoteParts.icon(rightIcon, null, SizeModifiers.size(Paddings.padding(boxScope.align(base, Alignment3.CENTER_END), 0.0F, 0.0F, 26.0F, 0.0F, 11), 40.0F), rightTint, composer, 3120, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { SwipePad(outerSize, innerSize, onSwipe, onDirectionChange, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    // Draws a line along the given angle between two radii around the packed center offset
    public static final void drawRadialLine(DrawScope scope, long center, float startRadius, float endRadius, float angleDegrees) {
        // Angles are in degrees from the positive x axis, and since y grows downward on screen, 90
        // points down. For a center of (100, 100) and radii 40 and 60 at 0°, the line runs from
        // (140, 100) to (160, 100).
        double radians = Math.toRadians(angleDegrees);
        // The center arrives packed as two floats: the high 32 bits hold x and the low 32 bits
        // hold y, read back with Float.intBitsToFloat.
        int xBits = (int) (center >> 32);
        float centerX = Float.intBitsToFloat(xBits);
        double start = startRadius;
        float startX = centerX + (float) (Math.cos(radians) * start);
        int yBits = (int) (center & 0xffffffffL);
        float startY = Float.intBitsToFloat(yBits) + (float) (Math.sin(radians) * start);
        // Packs the start point the same way. Masking the y bits with 0xffffffffL stops sign
        // extension from overwriting the x half when y is negative.
        long startPoint = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
        float centerXAgain = Float.intBitsToFloat(xBits);
        double end = endRadius;
        float endX = centerXAgain + (float) (Math.cos(radians) * end);
        float endY = Float.intBitsToFloat(yBits) + (float) (Math.sin(radians) * end);
        long endPoint = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
        // Converts the 3 dp stroke to pixels with the draw scope's density, so the line looks the
        // same width on any screen.
        float strokeWidth = RemoteParts.toPx(scope, 3.0F);
        RemoteParts.drawLine(scope, colorGold, startPoint, endPoint, strokeWidth);
    }

    /**
     * Fills the available space with a Canvas whose draw lambda comes from
     * RemoteParts.backgroundDraw and is created only once. shouldExecute gets changed != 0 as its
     * change test, so any nonzero changed value counts as a reason to run the body.
     */
    public static final void BackgroundCanvas(int changed, Composer composer) {
        composer.startRestartGroup(1749122861);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Modifier fill = SizeModifiers.FILL_MAX_SIZE;
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = RemoteParts.backgroundDraw();
                composer.updateRememberedValue(remembered);
            }
            CanvasKt.Canvas(fill, (Function1) remembered, composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { BackgroundCanvas(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) c); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws a vertical rocker of width metrics.rockerWidth whose height stays between 134 dp and a
     * cap of 210 (tablet), 145 (compact) or 178 dp. It is outlined by a 0.5 dp line in
     * colorBrightYellow at 75% alpha, with 10 dp corners when compact and 15 otherwise. Icons are
     * 22 (compact), 30 (tablet) or 26 dp. Compact is checked first for the icon but tablet first
     * for the height, so metrics marked both get 22 dp icons and a 210 dp cap.
     */
    public static final void RockerButton(LayoutMetrics metrics, String label, Action2 onUp, Action2 onDown, Composer composer, int changed) {
        composer.startRestartGroup(-1545658636);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(metrics) ? 4 : 2) | changed;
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
            boolean compact = metrics.compact;
            boolean tablet = metrics.tablet;
            float corner;
            if (compact) {
                corner = 10.0F;
            } else {
                corner = 15.0F;
            }
            float iconSize = compact ? 22.0F : tablet ? 30.0F : 26.0F;
            float maxHeight = tablet ? 210.0F : compact ? 145.0F : 178.0F;
            // The content from RemoteParts.rockerContent gets the corner, the icon size, both
            // callbacks, metrics and the label, so the inner pieces match this frame.
            SurfaceKt.Surface(SizeModifiers.heightRange(SizeModifiers.width(EmptyModifier.INSTANCE, metrics.rockerWidth), 134.0F, maxHeight), DimensionFactory.rounded(corner), ColorValue.TRANSPARENT, 0L, 0.0F, 8.0F, CompositionRunner.borderStroke(0.5F, ColorValue.withAlpha(0.75F, colorBrightYellow)),
                    CloseHelper.composableLambda(1373827449, RemoteParts.rockerContent(corner, iconSize, onUp, metrics, label, onDown), composer), composer, 14352768, 24);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { RockerButton(metrics, label, onUp, onDown, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Composes an icon button whose press handling lives in a pointer-input handler from
     * RemoteParts.repeatHandler. The handler receives onPress, a remembered coroutine scope, the
     * pressed state and a state for the running job. While pressed, the icon shrinks toward 0.82
     * and turns colorYellow, and the background fades toward colorAmberGlow; release reverses both
     * animations. The pressed and job states start at false and null and outlive recomposition, so
     * the handler and the drawing share the same values.
     */
    public static final void RepeatingIconButton(Modifier modifier, ImageVector icon, float iconSize, Shape shape, Action2 onPress, Composer composer, int changed) {
        composer.startRestartGroup(1452053586);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(icon) ? 32 : 16) | (composer.changed(iconSize) ? 256 : 128) | (composer.changed(shape) ? 2048 : 1024)
                | (composer.changedInstance(onPress) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = Effects.rememberScope(composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            HapticFeedback haptics = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            Object rememberedPressed = composer.rememberedValue();
            if (rememberedPressed == empty) {
                rememberedPressed = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedPressed);
            }
            MutableState pressed = (MutableState) rememberedPressed;
            Object rememberedJob = composer.rememberedValue();
            if (rememberedJob == empty) {
                rememberedJob = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedJob);
            }
            MutableState repeatJob = (MutableState) rememberedJob;
            float targetScale = ((Boolean) pressed.getValue()).booleanValue() ? 0.82F : 1.0F;
            // The scale tween (70) is shorter than the glow tween (80), so the shrink finishes
            // just before the glow.
            State scale = AnimationHelper.animateFloat(targetScale, AnimationSpecs.tween(70, 6, null), "rk_s", composer, 3120, 20);
            State glow = AnimationHelper.animateFloat(!((Boolean) pressed.getValue()).booleanValue() ? 0.0F : 1.0F, AnimationSpecs.tween(80, 6, null), "rk_b", composer,
                    3120, 20);
            long glowColor = RemoteScreen.colorAmberGlow;
            float glowAlpha = ColorValue.alphaOf(glowColor);
            // lerpAlpha receives the current glow value together with colorAmberGlow's own alpha,
            // so the background strength follows the glow animation, starting from nothing at
            // rest.
            Modifier background = BackgroundFactory.backgroundColor(modifier, RemoteParts.lerpAlpha((Number) glow.getValue(), glowAlpha, glowColor), shape);
            // (dirty & 0xe000) == 16384 is the onPress slot (bits 13–15) reporting changed. A new
            // view, haptics or coroutine scope instance also forces a new handler.
            boolean handlerChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | (dirty & 0xe000) == 16384 | composer.changedInstance(coroutineScope);
            Object rememberedHandler = composer.rememberedValue();
            if (handlerChanged || rememberedHandler == empty) {
                PointerInputEventHandler handler = RemoteParts.repeatHandler(view, haptics, onPress, coroutineScope, pressed, repeatJob);
                composer.updateRememberedValue(handler);
                rememberedHandler = handler;
            }
            PointerInputEventHandler pointerHandler = (PointerInputEventHandler) rememberedHandler;
            // Keyed on Unit, so gesture handling is not restarted by key changes. The handler
            // object passed is still the newly remembered one after a rebuild.
            Modifier pointer = SuspendingPointerInputFilterKt.pointerInput(background, Unit.INSTANCE, pointerHandler);
            MeasurePolicy policy = AlignmentFactory.boxPolicy(Alignment3.CENTER, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxNodeModifier = ModifierUtils.materialize(composer, pointer);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            CodecWriter.set(ComposeKeys.valueKey, composer, policy);
            CodecWriter.set(ComposeKeys.densityKey, composer, locals);
            Integer keyHashValue = keyHash;
            CodecWriter.set(ComposeKeys.hashKey, composer, keyHashValue);
            CodecWriter.end(composer);
            CodecWriter.set(ComposeKeys.modifierKey, composer, boxNodeModifier);
            long tint = ((Boolean) pressed.getValue()).booleanValue() ? colorYellow : ColorValue.WHITE;
            Modifier iconModifier = SizeModifiers.size(EmptyModifier.INSTANCE, iconSize);
            float scaleValue = ((Number) scale.getValue()).floatValue();
            // dirty >> 3 & 0xe moves the icon slot (bits 4–6) into the first slot of
            // RemoteParts.icon, and 0x30 fills the slot of the null description.
            RemoteParts.icon(icon, null, ScaleKt.scale(iconModifier, scaleValue, scaleValue), tint, composer, dirty >> 3 & 0xe | 0x30, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { RepeatingIconButton(modifier, icon, iconSize, shape, onPress, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Composes a rounded slate surface that is metrics.cardWidthFraction of the width and 97% of
     * the height. Its content from RemoteParts.gestureContent gets actions, metrics, an icon size
     * of 26 dp when compact or 38 dp otherwise, and two float states for the x and y offsets, both
     * starting at 0. Keeping the offset states here lets them survive recomposition of the content
     * lambda.
     */
    public static final void GesturePanel(LayoutMetrics metrics, RemoteActions actions, Composer composer, int changed) {
        boolean compact = metrics.compact;
        composer.startRestartGroup(-89091767);
        // Unlike most functions here, this one compares both parameters on every call and ORs in
        // the caller's bits rather than trusting them.
        int dirty = (composer.changed(metrics) ? 4 : 2) | changed | (composer.changed(actions) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            float iconSize = compact ? 26.0F : 38.0F;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(remembered);
            }
            MutableFloatState offsetX = (MutableFloatState) remembered;
            Object rememberedY = composer.rememberedValue();
            if (rememberedY == empty) {
                rememberedY = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(rememberedY);
            }
            MutableFloatState offsetY = (MutableFloatState) rememberedY;
            Modifier modifier = SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, metrics.cardWidthFraction), 0.97F);
            // Corners are 22 dp when compact and 28 otherwise, matching the compact split used for
            // the icon size.
            Shape shape = DimensionFactory.rounded(compact ? 22.0F : 28.0F);
            Function2 content = CloseHelper.composableLambda(825232036, RemoteParts.gestureContent(actions, iconSize, offsetX, offsetY, metrics), composer);
            SurfaceKt.Surface(modifier, shape, colorSlate, 0L, 0.0F, 12.0F, null, content, composer, 12779904, 88);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { GesturePanel(metrics, actions, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Arranges the screen like LandscapeLayout, with these differences: 24 dp between the two
     * columns, the left column built with 1.15 against the right column's weight of 0.95, and
     * selector byte 0 for ModeContent. The banner also keeps its default modifier with no height
     * cap. The order of children and the bit forwarding to the sub-rows match LandscapeLayout.
     */
    public static final void TabletLayout(LayoutMetrics metrics, boolean adShowing, Device device, RemoteActions actions, ControlMode mode, Function1 onModeChange, Composer composer, int changed) {
        composer.startRestartGroup(-1213613286);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(metrics) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(adShowing) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(device) : composer.changedInstance(device)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(actions) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(mode.ordinal()) ? 16384 : 8192;
        }
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onModeChange) ? 131072 : 65536) : dirty;
        if (composer.shouldExecute((dirtyAll & 0x12493) != 74898, dirtyAll & 1)) {
            Modifier fill = SizeModifiers.FILL_MAX_SIZE;
            Alignment.Horizontal start = Alignment3.START;
            MeasurePolicy rootRule = LayoutFactory.columnPolicy(FontWeightHelper2.TOP, start, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = ModifierUtils.materialize(composer, fill);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = KeyDefaults.NODE_FACTORY;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeKeys.valueKey;
            CodecWriter.set(setMeasurePolicy, composer, rootRule);
            Function2 setLocals = ComposeKeys.densityKey;
            CodecWriter.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeKeys.hashKey;
            CodecWriter.set(setKeyHash, composer, keyHashValue);
            CodecWriter.end(composer);
            Function2 setModifier = ComposeKeys.modifierKey;
            CodecWriter.set(setModifier, composer, rootModifier);
            Action2 onPower = actions.onPower;
            int metricsBits = dirtyAll & 0xe;
            DeviceHeader(metrics, device, onPower, composer, metricsBits | Device.$stable << 3 | dirtyAll >> 3 & 0x70);
            float headerSpacing = metrics.headerSpacing;
            float columnSpacing = metrics.columnSpacing;
            Modifier base = EmptyModifier.INSTANCE;
            DpUtils.spacer(composer, SizeModifiers.height(base, headerSpacing));
            Modifier bodyModifier = SizeModifiers.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(base, 1.0F, true), 1.0F);
            MeasurePolicy bodyRule = ProvidedValues.rowPolicy(Arrangements.spacedBy(24.0F), Alignment3.TOP, composer, 6);
            int bodyKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
            Modifier bodyNodeModifier = ModifierUtils.materialize(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, bodyRule);
            CodecWriter.set(setLocals, composer, bodyLocals);
            CodecWriter.setKeyHash(bodyKeyHash, composer, setKeyHash, composer);
            // Sets the body row's modifier and takes the left column's modifier from
            // setModifierSized with 1.15F and 1.0F, slightly less than the 1.2F used in landscape.
            Modifier leftModifier = NodeShortcuts.setModifierSized(composer, bodyNodeModifier, setModifier, 1.15F, 1.0F);
            MeasurePolicy leftRule = LayoutFactory.columnPolicy(Arrangements.spacedBy(columnSpacing), Alignment3.CENTER_HORIZONTALLY, composer, 48);
            int leftKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap leftLocals = composer.getCurrentCompositionLocalMap();
            Modifier leftNodeModifier = ModifierUtils.materialize(composer, leftModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, leftRule);
            CodecWriter.set(setLocals, composer, leftLocals);
            CodecWriter.setKeyHash(leftKeyHash, composer, setKeyHash, composer);
            CodecWriter.set(setModifier, composer, leftNodeModifier);
            BoxKt.Box(SizeModifiers.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(base, 1.0F, true), 1.0F), Alignment3.CENTER, false, (Function3) ComposeHelpers.composableLambda(-260903232, new ModeContent(mode, actions, metrics, (byte) 0), composer), composer,
                    3120, 4);
            Action2 onBack = actions.onBack;
            Action2 onHome = actions.onHome;
            int shifted = dirtyAll >> 9;
            ModeSwitcherRow(metrics, mode, onModeChange, onBack, onHome, composer, metricsBits | shifted & 0x70 | shifted & 0x380);
            composer.endNode();
            Modifier rightModifier = SizeModifiers.fillMaxHeight(RowScopeInstance.INSTANCE.weight(EmptyModifier.INSTANCE, 0.95F, true), 1.0F);
            MeasurePolicy rightRule = LayoutFactory.columnPolicy(Arrangements.spacedBy(columnSpacing), start, composer, 0);
            int rightKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rightLocals = composer.getCurrentCompositionLocalMap();
            Modifier rightNodeModifier = ModifierUtils.materialize(composer, rightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, rightRule);
            CodecWriter.set(setLocals, composer, rightLocals);
            CodecWriter.setKeyHash(rightKeyHash, composer, setKeyHash, composer);
            CodecWriter.set(setModifier, composer, rightNodeModifier);
            Modifier rockerModifier = SizeModifiers.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(base, 1.0F, true), 1.0F);
            MeasurePolicy rockerPolicy = AlignmentFactory.boxPolicy(Alignment3.TOP_START, false);
            int rockerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rockerLocals = composer.getCurrentCompositionLocalMap();
            Modifier rockerNodeModifier = ModifierUtils.materialize(composer, rockerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, rockerPolicy);
            CodecWriter.set(setLocals, composer, rockerLocals);
            CodecWriter.setKeyHash(rockerKeyHash, composer, setKeyHash, composer);
            CodecWriter.set(setModifier, composer, rockerNodeModifier);
            int actionsBits = metricsBits | dirtyAll >> 6 & 0x70;
            RockerRow(metrics, actions, composer, actionsBits);
            composer.endNode();
            MediaControlsRow(metrics, actions, composer, actionsBits);
            ExtrasRow(metrics, actions.onKeyboard, actions.onPremiumFeature, composer, metricsBits);
            // defaults 4 lets BannerSlot use its own empty modifier, so, unlike the landscape
            // layout, no height range limits the banner.
            BannerSlot(metrics, adShowing, null, composer, dirtyAll & 0x7e, 4);
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { TabletLayout(metrics, adShowing, device, actions, mode, onModeChange, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Wraps PressableButton with slate and silver colors and text content from
     * RemoteParts.labelContent(label). Elevation is left to PressableButton's default of 6 through
     * defaults 32. onClick's slot moves from bits 10–12 to 1–3 (>> 9), while modifier and shape
     * already sit at bits 4–6 and 7–9 in both methods, so they pass through unshifted.
     */
    public static final void LabelButton(String label, Modifier modifier, Shape shape, Action2 onClick, Composer composer, int changed) {
        composer.startRestartGroup(743458575);
        int dirty = changed | (composer.changed(modifier) ? 32 : 16) | (composer.changed(shape) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Function2 content = CloseHelper.composableLambda(300489989, RemoteParts.labelContent(label), composer);
            PressableButton(onClick, modifier, shape, colorSlate, colorSilver, 0.0F, content, composer, dirty >> 9 & 0xe | 0x186c00 | dirty & 0x70 | dirty & 0x380, 32);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { LabelButton(label, modifier, shape, onClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Lays out three equal-weight items in a row spaced 8 dp apart: a keyboard button, ProBadge,
     * and an apps button wired to onPremiumFeature. Both buttons share an 18 dp rounded shape,
     * slate/silver colors and elevation 4. Their icons are 2 dp smaller than metrics.iconSize, and
     * the label size is 10 sp when compact or 11 sp otherwise.
     */
    public static final void ExtrasRow(LayoutMetrics metrics, Action2 onKeyboard, Action2 onPremiumFeature, Composer composer, int changed) {
        composer.startRestartGroup(-195255659);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(metrics) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onKeyboard) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onPremiumFeature) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.consume(RemoteParts.LOCAL_PREMIUM);
            float buttonHeight = metrics.buttonHeight;
            Shape shape = DimensionFactory.rounded(18.0F);
            float iconSize = metrics.iconSize - 2.0F;
            long labelSize = DpUtils.sp(metrics.compact ? 10 : 11);
            Modifier rowModifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            MeasurePolicy rowRule = ProvidedValues.rowPolicy(Arrangements.spacedBy(8.0F), Alignment3.CENTER_VERTICALLY, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = ModifierUtils.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            CodecWriter.set(ComposeKeys.valueKey, composer, rowRule);
            CodecWriter.set(ComposeKeys.densityKey, composer, locals);
            Integer keyHashValue = keyHash;
            CodecWriter.set(ComposeKeys.hashKey, composer, keyHashValue);
            CodecWriter.end(composer);
            CodecWriter.set(ComposeKeys.modifierKey, composer, rowNodeModifier);
            Modifier keyboardModifier = SizeModifiers.height(RowScopeInstance.INSTANCE.weight(EmptyModifier.INSTANCE, 1.0F, true), buttonHeight);
            Function2 keyboardContent = CloseHelper.composableLambda(1707208771, RemoteParts.extrasContent(iconSize, labelSize, "keyboard"), composer);
            long slate = RemoteScreen.colorSlate;
            long silver = RemoteScreen.colorSilver;
            // dirty >> 3 & 0xe moves onKeyboard's slot (bits 4–6) into onClick's position.
            // defaults 0 keeps the explicit silver and 4 dp elevation.
            PressableButton(onKeyboard, keyboardModifier, shape, slate, silver, 4.0F, keyboardContent, composer, dirty >> 3 & 0xe | 0x1b6c00, 0);
            // ProBadge gets only the metrics bits, and its weight-1 modifier gives it the same
            // width as the two buttons.
            ProBadge(metrics, RowScopeInstance.INSTANCE.weight(EmptyModifier.INSTANCE, 1.0F, true), composer, dirty & 0xe);
            // (dirty & 0x380) == 256 means onPremiumFeature changed. Only then is the forwarding
            // lambda rebuilt, so it always calls the current callback.
            boolean callbackChanged = (dirty & 0x380) == 256;
            Object remembered = composer.rememberedValue();
            if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = (Action2) () -> onPremiumFeature.invoke();
                composer.updateRememberedValue(remembered);
            }
            PressableButton((Action2) remembered, SizeModifiers.height(RowScopeInstance.INSTANCE.weight(EmptyModifier.INSTANCE, 1.0F, true), buttonHeight), shape, slate, silver, 4.0F, CloseHelper.composableLambda(348920506, RemoteParts.extrasContent(iconSize, labelSize, "apps"), composer), composer,
                    1797120, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { ExtrasRow(metrics, onKeyboard, onPremiumFeature, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws the highlight wedge for the current swipe direction across the whole box. A null
     * direction animates progress to 0 and any direction animates it to 1, over a tween of 80.
     * wedgeDraw gets the State object rather than its value, and that object keeps its identity
     * from frame to frame, so the draw lambda is rebuilt only when the direction or a radius
     * changes.
     */
    public static final void DirectionWedge(SwipeDirection direction, float innerRadius, float outerRadius, Composer composer, int changed) {
        composer.startRestartGroup(93807490);
        // Maps null to -1 for the comparison; ordinals start at 0, so clearing the direction still
        // counts as a change.
        int dirty = changed | (composer.changed(direction == null ? -1 : direction.ordinal()) ? 4 : 2) | (composer.changed(innerRadius) ? 32 : 16) | (composer.changed(outerRadius) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            State progress = AnimationHelper.animateFloat(direction == null ? 0.0F : 1.0F, AnimationSpecs.tween(80, 6, null), "wedge", composer, 3120, 20);
            Modifier fill = SizeModifiers.FILL_MAX_SIZE;
            boolean drawChanged = composer.changed(progress) | (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | (dirty & 0x380) == 256;
            Object remembered = composer.rememberedValue();
            if (drawChanged || remembered == Composer.Companion.getEmpty()) {
                Function1 draw = RemoteParts.wedgeDraw(direction, progress, innerRadius, outerRadius);
                composer.updateRememberedValue(draw);
                remembered = draw;
            }
            CanvasKt.Canvas(fill, (Function1) remembered, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { DirectionWedge(direction, innerRadius, outerRadius, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Entry composable for the remote. It takes sizing and layout from the Configuration and
     * builds a RemoteActions bundle of remembered key callbacks that use controller and a Tracker.
     * It renders one layout over a vertical gradient padded for the system bars. It also collects
     * the app-open-ad flag and registers a back handler running the callback from
     * RemoteParts.exit. It launches the effects from pinPromptEffect and reviewEffect, and shows
     * SendTextDialog or KeyboardDialog while their flags are true. If onExit is omitted (defaults
     * bit 4), a remembered no-op is used.
     */
    public static final void RemoteControlScreen(Device device, WebOsRemoteClient controller, Action2 onExit, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(96202861);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 in changed asks for an identity check on device instead of an equals
            // comparison. controller uses bit 0x40 in the same way.
            dirty = (((changed & 8) == 0 ? composer.changed(device) : composer.changedInstance(device)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(controller) : composer.changedInstance(controller)) ? 32 : 16;
        }
        int defaultExit = defaults & 4;
        Action2 exitAction;
        if (defaultExit != 0) {
            dirty |= 0x180;
            exitAction = onExit;
        } else if ((changed & 0x180) == 0) {
            exitAction = onExit;
            dirty |= composer.changedInstance(onExit) ? 256 : 128;
        } else {
            exitAction = onExit;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object empty = Composer.Companion.getEmpty();
            if (defaultExit != 0) {
                Object rememberedExit = composer.rememberedValue();
                if (rememberedExit == empty) {
                    rememberedExit = (Action2) () -> Unit.INSTANCE;
                    composer.updateRememberedValue(rememberedExit);
                }
                exitAction = (Action2) rememberedExit;
            }
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            HapticFeedback haptics = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            // The collected state is read inside the layout branches, so a change in ad visibility
            // reaches the layouts as the adShowing argument.
            State adShowingState = StateHolder2.collectAsState(AppOpenAdsClass.adShowingFlow, composer);
            boolean premium = (Boolean) composer.consume(RemoteParts.LOCAL_PREMIUM);
            ProvidableCompositionLocal configurationLocal = AndroidCompositionLocals_androidKt.getLocalConfiguration();
            Configuration configuration = (Configuration) composer.consume(configurationLocal);
            int screenWidthDp = configuration.screenWidthDp;
            int screenHeightDp = configuration.screenHeightDp;
            int smallestScreenWidthDp = configuration.smallestScreenWidthDp;
            // smallScreen is true unless the width is above 360 dp and the height is at least 720
            // dp. 360×800 is small (the width is not above 360), 411×891 is not, and 412×700 is
            // small (the height is too low).
            boolean smallScreen = !(screenWidthDp > 360 && screenHeightDp >= 720);
            // Tested before smallScreen, so a smallest width of 600 dp gets tablet metrics even
            // when smallScreen is also true, as with a 960×600 screen.
            boolean tabletScreen = smallestScreenWidthDp >= 600;
            // The metrics are remembered against the three dimensions, so any change to them, such
            // as a rotation, builds a new LayoutMetrics.
            boolean sizeChanged = composer.changed(screenWidthDp) | composer.changed(screenHeightDp) | composer.changed(smallestScreenWidthDp);
            Object rememberedMetrics = composer.rememberedValue();
            // Pick layout metrics from the screen size
            if (sizeChanged || rememberedMetrics == empty) {
                if (tabletScreen) {
                    rememberedMetrics = new LayoutMetrics(false, true, 28.0F, 18.0F, 14.0F, 12.0F, 54.0F, 50.0F, 58.0F, 78.0F, 28.0F, 20.0F,
                            130.0F, 0.9F);
                } else if (smallScreen) {
                    rememberedMetrics = new LayoutMetrics(true, false, 12.0F, 8.0F, 8.0F, 7.0F, 40.0F, 38.0F, 42.0F, 58.0F, 20.0F, 12.0F, 110.0F,
                            0.96F);
                } else {
                    rememberedMetrics = new LayoutMetrics(false, false, 16.0F, 10.0F, 12.0F, 10.0F, 46.0F, 44.0F, 50.0F, 62.0F, 22.0F, 14.0F,
                            120.0F, 0.9F);
                }
                composer.updateRememberedValue(rememberedMetrics);
            }
            LayoutMetrics metrics = (LayoutMetrics) rememberedMetrics;
            // Configuration is read a second time for the layout choice. Both remembered values
            // use the same three keys, so they are rebuilt together.
            Configuration layoutConfiguration = (Configuration) composer.consume(configurationLocal);
            int layoutWidthDp = layoutConfiguration.screenWidthDp;
            int layoutHeightDp = layoutConfiguration.screenHeightDp;
            int layoutSmallestWidthDp = layoutConfiguration.smallestScreenWidthDp;
            boolean layoutChanged = composer.changed(layoutWidthDp) | composer.changed(layoutHeightDp) | composer.changed(layoutSmallestWidthDp);
            Object rememberedLayout = composer.rememberedValue();
            if (layoutChanged || rememberedLayout == empty) {
                // Tablet takes priority over orientation. Below 600 dp, only a strictly wider
                // screen is landscape: 800×400 is landscape and 400×400 is portrait.
                if (layoutSmallestWidthDp >= 600) {
                    rememberedLayout = ScreenLayout.TABLET;
                } else if (layoutWidthDp > layoutHeightDp) {
                    rememberedLayout = ScreenLayout.LANDSCAPE;
                } else {
                    rememberedLayout = ScreenLayout.PORTRAIT;
                }
                composer.updateRememberedValue(rememberedLayout);
            }
            ScreenLayout layout = (ScreenLayout) rememberedLayout;
            Object[] saveableInputs = new Object[0];
            Object rememberedModeInit = composer.rememberedValue();
            if (rememberedModeInit == empty) {
                rememberedModeInit = (Action2) () -> SnapshotStateKt.mutableStateOf(ControlMode.DPAD, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedModeInit);
            }
            // The mode starts at ControlMode.DPAD and is kept through
            // ComposeHelpers.rememberSaveable with an empty input array, so no input change resets
            // it.
            MutableState mode = (MutableState) ComposeHelpers.rememberSaveable(saveableInputs, (Function0) rememberedModeInit, composer);
            Object rememberedTextDialog = composer.rememberedValue();
            if (rememberedTextDialog == empty) {
                rememberedTextDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedTextDialog);
            }
            // SendTextDialog is composed while this is true. pinPromptEffect and sendPin both
            // receive this state, and the dismiss callback sets it to false.
            MutableState showTextDialog = (MutableState) rememberedTextDialog;
            Object rememberedCounter = composer.rememberedValue();
            if (rememberedCounter == empty) {
                rememberedCounter = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedCounter);
            }
            Object rememberedFlag = composer.rememberedValue();
            if (rememberedFlag == empty) {
                rememberedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedFlag);
            }
            Object rememberedKeyboardDialog = composer.rememberedValue();
            if (rememberedKeyboardDialog == empty) {
                rememberedKeyboardDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedKeyboardDialog);
            }
            // Turned on by the keyboard action built from RemoteParts.flag(showKeyboardDialog,
            // true) and turned off by KeyboardDialog's dismiss callback.
            MutableState showKeyboardDialog = (MutableState) rememberedKeyboardDialog;
            int controllerBits = dirty & 0x70;
            // controllerBits == 32 means the controller slot reports changed; with bit 0x40 set,
            // an identity check decides instead. The same test recurs in every key callback below,
            // so a new controller rebuilds all of them.
            boolean controllerChanged = controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller);
            Object rememberedControllerEffect = composer.rememberedValue();
            if (controllerChanged || rememberedControllerEffect == empty) {
                rememberedControllerEffect = RemoteParts.pinPromptEffect(controller, showTextDialog);
                composer.updateRememberedValue(rememberedControllerEffect);
            }
            // Keyed on controller, so a new controller restarts this effect with the same
            // showTextDialog state.
            Effects.launchedEffect((Function2) rememberedControllerEffect, composer, controller);
            boolean exitChanged = composer.changedInstance(context) | (dirty & 0x380) == 256;
            Object rememberedBack = composer.rememberedValue();
            if (exitChanged || rememberedBack == empty) {
                // Rebuilt when the context or the exit callback changes (its slot reporting 256),
                // so the back handler always exits through the current pair.
                rememberedBack = RemoteParts.exit(context, exitAction);
                composer.updateRememberedValue(rememberedBack);
            }
            // The trailing 1 marks BackHandler's first argument as omitted, so its default for
            // enabled applies instead of the false literal.
            BackHandlerKt.BackHandler(false, (Action2) rememberedBack, composer, 0, 1);
            Activity activity;
            // Only a Context that is itself an Activity is used. Any other context gives null, and
            // reviewEffect receives that null together with the context.
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            boolean activityChanged = composer.changedInstance(context) | composer.changedInstance(activity);
            Object rememberedActivityEffect = composer.rememberedValue();
            if (activityChanged || rememberedActivityEffect == empty) {
                rememberedActivityEffect = RemoteParts.reviewEffect(activity, context);
                composer.updateRememberedValue(rememberedActivityEffect);
            }
            Function2 activityEffect = (Function2) rememberedActivityEffect;
            Unit unit = Unit.INSTANCE;
            // Keyed on Unit, so this effect is launched once for as long as the screen stays
            // composed.
            Effects.launchedEffect(activityEffect, composer, unit);
            Object rememberedClient = composer.rememberedValue();
            if (rememberedClient == empty) {
                // One Tracker is created for as long as the screen stays in composition, and it is
                // ended by the disposable effect below.
                rememberedClient = new Tracker("webos", ConnectionType.WIFI);
                composer.updateRememberedValue(rememberedClient);
            }
            Tracker client = (Tracker) rememberedClient;
            boolean clientChanged = composer.changedInstance(client);
            Object rememberedDispose = composer.rememberedValue();
            if (clientChanged || rememberedDispose == empty) {
                rememberedDispose = RemoteParts.endOnDispose(client);
                composer.updateRememberedValue(rememberedDispose);
            }
            // Keyed on Unit, so the dispose callback from endOnDispose runs once, when this
            // function leaves composition.
            Effects.disposableEffect(unit, (Function1) rememberedDispose, composer);
            boolean powerChanged = composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedPower = composer.rememberedValue();
            if (powerChanged || rememberedPower == empty) {
                // The power callback gets null haptics and selector 23. Each callback below pairs
                // haptics, client and controller with its own selector byte and is rebuilt when
                // any of those three changes.
                rememberedPower = new KeyCallback(null, client, controller, (byte) 23);
                composer.updateRememberedValue(rememberedPower);
            }
            Action2 power = (Action2) rememberedPower;
            boolean upChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedUp = composer.rememberedValue();
            if (upChanged || rememberedUp == empty) {
                rememberedUp = new KeyCallback(haptics, client, controller, (byte) 12);
                composer.updateRememberedValue(rememberedUp);
            }
            Action2 up = (Action2) rememberedUp;
            boolean downChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedDown = composer.rememberedValue();
            if (downChanged || rememberedDown == empty) {
                rememberedDown = new KeyCallback(haptics, client, controller, (byte) 13);
                composer.updateRememberedValue(rememberedDown);
            }
            Action2 down = (Action2) rememberedDown;
            boolean leftChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedLeft = composer.rememberedValue();
            if (leftChanged || rememberedLeft == empty) {
                rememberedLeft = new KeyCallback(haptics, client, controller, (byte) 14);
                composer.updateRememberedValue(rememberedLeft);
            }
            Action2 left = (Action2) rememberedLeft;
            boolean rightChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedRight = composer.rememberedValue();
            if (rightChanged || rememberedRight == empty) {
                rememberedRight = new KeyCallback(haptics, client, controller, (byte) 15);
                composer.updateRememberedValue(rememberedRight);
            }
            Action2 right = (Action2) rememberedRight;
            boolean okChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedOk = composer.rememberedValue();
            if (okChanged || rememberedOk == empty) {
                rememberedOk = new KeyCallback(haptics, client, controller, (byte) 16);
                composer.updateRememberedValue(rememberedOk);
            }
            Action2 ok = (Action2) rememberedOk;
            boolean backChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedBackKey = composer.rememberedValue();
            if (backChanged || rememberedBackKey == empty) {
                rememberedBackKey = new KeyCallback(haptics, client, controller, (byte) 17);
                composer.updateRememberedValue(rememberedBackKey);
            }
            Action2 back = (Action2) rememberedBackKey;
            boolean homeChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedHome = composer.rememberedValue();
            if (homeChanged || rememberedHome == empty) {
                rememberedHome = new KeyCallback(haptics, client, controller, (byte) 18);
                composer.updateRememberedValue(rememberedHome);
            }
            Action2 home = (Action2) rememberedHome;
            boolean menuChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedMenu = composer.rememberedValue();
            if (menuChanged || rememberedMenu == empty) {
                rememberedMenu = new KeyCallback(haptics, client, controller, (byte) 19);
                composer.updateRememberedValue(rememberedMenu);
            }
            Action2 menu = (Action2) rememberedMenu;
            boolean channelUpChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedChannelUp = composer.rememberedValue();
            if (channelUpChanged || rememberedChannelUp == empty) {
                rememberedChannelUp = new KeyCallback(haptics, client, controller, (byte) 20);
                composer.updateRememberedValue(rememberedChannelUp);
            }
            Action2 channelUp = (Action2) rememberedChannelUp;
            boolean channelDownChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedChannelDown = composer.rememberedValue();
            if (channelDownChanged || rememberedChannelDown == empty) {
                rememberedChannelDown = new KeyCallback(haptics, client, controller, (byte) 21);
                composer.updateRememberedValue(rememberedChannelDown);
            }
            Action2 channelDown = (Action2) rememberedChannelDown;
            boolean sourceChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedSource = composer.rememberedValue();
            if (sourceChanged || rememberedSource == empty) {
                rememberedSource = new KeyCallback(haptics, client, controller, (byte) 22);
                composer.updateRememberedValue(rememberedSource);
            }
            Action2 source = (Action2) rememberedSource;
            // Rebuilt when premium, the context, device or the adShowingState object changes.
            // Unlike ProBadge's copy, this callback receives the device.
            boolean premiumFeatureChanged = composer.changed(premium) | composer.changedInstance(context) | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(device))
                    | composer.changed(adShowingState);
            Object rememberedPremiumFeature = composer.rememberedValue();
            if (premiumFeatureChanged || rememberedPremiumFeature == empty) {
                rememberedPremiumFeature = RemoteParts.openPremium(premium, context, device);
                composer.updateRememberedValue(rememberedPremiumFeature);
            }
            Action2 premiumFeature = (Action2) rememberedPremiumFeature;
            boolean infoChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedInfo = composer.rememberedValue();
            if (infoChanged || rememberedInfo == empty) {
                rememberedInfo = new KeyCallback(haptics, client, controller, (byte) 0);
                composer.updateRememberedValue(rememberedInfo);
            }
            Action2 info = (Action2) rememberedInfo;
            boolean volumeUpChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedVolumeUp = composer.rememberedValue();
            if (volumeUpChanged || rememberedVolumeUp == empty) {
                rememberedVolumeUp = new KeyCallback(haptics, client, controller, (byte) 1);
                composer.updateRememberedValue(rememberedVolumeUp);
            }
            Action2 volumeUp = (Action2) rememberedVolumeUp;
            boolean volumeDownChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedVolumeDown = composer.rememberedValue();
            if (volumeDownChanged || rememberedVolumeDown == empty) {
                rememberedVolumeDown = new KeyCallback(haptics, client, controller, (byte) 2);
                composer.updateRememberedValue(rememberedVolumeDown);
            }
            Action2 volumeDown = (Action2) rememberedVolumeDown;
            boolean previousChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedPrevious = composer.rememberedValue();
            if (previousChanged || rememberedPrevious == empty) {
                rememberedPrevious = new KeyCallback(haptics, client, controller, (byte) 3);
                composer.updateRememberedValue(rememberedPrevious);
            }
            Action2 previous = (Action2) rememberedPrevious;
            boolean rewindChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedRewind = composer.rememberedValue();
            if (rewindChanged || rememberedRewind == empty) {
                rememberedRewind = new KeyCallback(haptics, client, controller, (byte) 4);
                composer.updateRememberedValue(rememberedRewind);
            }
            Action2 rewind = (Action2) rememberedRewind;
            // Play/pause is built with a null client, and its change test leaves the client out,
            // so only haptics or the controller can rebuild it.
            boolean playPauseChanged = composer.changedInstance(haptics) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedPlayPause = composer.rememberedValue();
            if (playPauseChanged || rememberedPlayPause == empty) {
                rememberedPlayPause = new KeyCallback(haptics, null, controller, (byte) 24);
                composer.updateRememberedValue(rememberedPlayPause);
            }
            Action2 playPause = (Action2) rememberedPlayPause;
            boolean fastForwardChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedFastForward = composer.rememberedValue();
            if (fastForwardChanged || rememberedFastForward == empty) {
                rememberedFastForward = new KeyCallback(haptics, client, controller, (byte) 5);
                composer.updateRememberedValue(rememberedFastForward);
            }
            Action2 fastForward = (Action2) rememberedFastForward;
            boolean nextChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedNext = composer.rememberedValue();
            if (nextChanged || rememberedNext == empty) {
                rememberedNext = new KeyCallback(haptics, client, controller, (byte) 6);
                composer.updateRememberedValue(rememberedNext);
            }
            Action2 next = (Action2) rememberedNext;
            boolean muteChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedMute = composer.rememberedValue();
            if (muteChanged || rememberedMute == empty) {
                rememberedMute = new KeyCallback(haptics, client, controller, (byte) 7);
                composer.updateRememberedValue(rememberedMute);
            }
            Action2 mute = (Action2) rememberedMute;
            boolean settingsChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedSettings = composer.rememberedValue();
            if (settingsChanged || rememberedSettings == empty) {
                rememberedSettings = new KeyCallback(haptics, client, controller, (byte) 8);
                composer.updateRememberedValue(rememberedSettings);
            }
            Action2 settings = (Action2) rememberedSettings;
            boolean guideChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedGuide = composer.rememberedValue();
            if (guideChanged || rememberedGuide == empty) {
                rememberedGuide = new KeyCallback(haptics, client, controller, (byte) 9);
                composer.updateRememberedValue(rememberedGuide);
            }
            Action2 guide = (Action2) rememberedGuide;
            boolean stopChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedStop = composer.rememberedValue();
            if (stopChanged || rememberedStop == empty) {
                rememberedStop = new KeyCallback(haptics, client, controller, (byte) 10);
                composer.updateRememberedValue(rememberedStop);
            }
            Action2 stop = (Action2) rememberedStop;
            boolean inputChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedInput = composer.rememberedValue();
            if (inputChanged || rememberedInput == empty) {
                rememberedInput = new KeyCallback(haptics, client, controller, (byte) 11);
                composer.updateRememberedValue(rememberedInput);
            }
            Action2 input = (Action2) rememberedInput;
            Object rememberedKeyboard = composer.rememberedValue();
            if (rememberedKeyboard == empty) {
                // Built once: showKeyboardDialog keeps its identity, so the callback that sets it
                // to true needs no key.
                rememberedKeyboard = RemoteParts.flag(showKeyboardDialog, true);
                composer.updateRememberedValue(rememberedKeyboard);
            }
            Action2 keyboard = (Action2) rememberedKeyboard;
            // The argument order must match RemoteActions' constructor. The layouts read fields
            // such as onPower, onBack, onHome, onKeyboard and onPremiumFeature from this object.
            RemoteActions actions = new RemoteActions(power, up, down, left, right, ok, back, home, menu, channelUp, channelDown, source, premiumFeature, info, volumeUp, volumeDown,
                    previous, rewind, playPause, fastForward, next, mute, settings, guide, stop, input, keyboard);
            Modifier fill = SizeModifiers.FILL_MAX_SIZE;
            long dark;
            // colorDark fills the first two stops, so the top of the screen holds one tone before
            // it blends into colorCharcoal and then colorNearBlack.
            List gradientColors = ListUtils.asList(new Object[]{ColorValue.box(dark = RemoteScreen.colorDark), ColorValue.box(dark), ColorValue.box(colorCharcoal), ColorValue.box(RemoteScreen.colorNearBlack)});
            Modifier background = ClipKt.clipToBounds(BackgroundFactory.background(fill, BackgroundFactory.verticalGradient(gradientColors), null, 6));
            // System-bar insets are applied before the metrics padding, so the metrics padding is
            // measured from inside the bars. clipToBounds keeps the gradient from drawing outside
            // the box.
            Modifier padded = Paddings.symmetricPadding(WindowInsetsPaddingKt.windowInsetsPadding(background, WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 6)), metrics.horizontalPadding, metrics.verticalPadding);
            MeasurePolicy policy = AlignmentFactory.boxPolicy(Alignment3.TOP_START, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxNodeModifier = ModifierUtils.materialize(composer, padded);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            CodecWriter.set(ComposeKeys.valueKey, composer, policy);
            CodecWriter.set(ComposeKeys.densityKey, composer, locals);
            Integer keyHashValue = keyHash;
            CodecWriter.set(ComposeKeys.hashKey, composer, keyHashValue);
            CodecWriter.end(composer);
            CodecWriter.set(ComposeKeys.modifierKey, composer, boxNodeModifier);
            // Branches on the enum's ordinal: 0 renders PortraitLayout, 1 LandscapeLayout and 2
            // TabletLayout, and any other ordinal throws NoWhenBranchMatchedException. Reordering
            // ScreenLayout's constants would therefore change which layout each screen gets.
            int ordinal = layout.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(1293865888);
                    boolean adShowing = (Boolean) adShowingState.getValue();
                    ControlMode currentMode = (ControlMode) mode.getValue();
                    // Each branch has its own replace group and its own remembered setter, so a
                    // change of layout starts that branch with fresh slots.
                    boolean modeChanged = composer.changed(mode);
                    Object rememberedSetter = composer.rememberedValue();
                    if (modeChanged || rememberedSetter == empty) {
                        rememberedSetter = RemoteParts.setter(mode);
                        composer.updateRememberedValue(rememberedSetter);
                    }
                    // dirty << 6 & 0x380 moves the device slot from bits 1–3 to bits 7–9, the
                    // layout's third parameter. Device.$stable << 6 is ORed into the same flags.
                    TabletLayout(metrics, adShowing, device, actions, currentMode, (Function1) rememberedSetter, composer, Device.$stable << 6 | dirty << 6 & 0x380);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1293862083);
                    boolean adShowing = (Boolean) adShowingState.getValue();
                    ControlMode currentMode = (ControlMode) mode.getValue();
                    boolean modeChanged = composer.changed(mode);
                    Object rememberedSetter = composer.rememberedValue();
                    if (modeChanged || rememberedSetter == empty) {
                        rememberedSetter = RemoteParts.setter(mode);
                        composer.updateRememberedValue(rememberedSetter);
                    }
                    LandscapeLayout(metrics, adShowing, device, actions, currentMode, (Function1) rememberedSetter, composer, dirty << 6 & 0x380 | Device.$stable << 6);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(1293858306);
                boolean adShowing = (Boolean) adShowingState.getValue();
                ControlMode currentMode = (ControlMode) mode.getValue();
                boolean modeChanged = composer.changed(mode);
                Object rememberedSetter = composer.rememberedValue();
                if (modeChanged || rememberedSetter == empty) {
                    rememberedSetter = RemoteParts.setter(mode);
                    composer.updateRememberedValue(rememberedSetter);
                }
                PortraitLayout(metrics, adShowing, device, actions, currentMode, (Function1) rememberedSetter, composer, dirty << 6 & 0x380 | Device.$stable << 6);
                composer.endReplaceGroup();
            }
            composer.endNode();
            if ((Boolean) showTextDialog.getValue()) {
                composer.startReplaceGroup(1242786931);
                // Same controller test as the key callbacks, so sendPin always writes through the
                // current controller and the same showTextDialog state.
                boolean sendChanged = controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller);
                Object rememberedSend = composer.rememberedValue();
                if (sendChanged || rememberedSend == empty) {
                    rememberedSend = RemoteParts.sendPin(controller, showTextDialog);
                    composer.updateRememberedValue(rememberedSend);
                }
                Function1 onSend = (Function1) rememberedSend;
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = RemoteParts.flag(showTextDialog, false);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                // 48 is passed as SendTextDialog's changed value, and the method compares onSend
                // itself.
                SendTextDialog(48, (Action2) rememberedDismiss, onSend, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1243004117);
                composer.endReplaceGroup();
            }
            if ((Boolean) showKeyboardDialog.getValue()) {
                composer.startReplaceGroup(1243035551);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = RemoteParts.flag(showKeyboardDialog, false);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                // 6 is passed as KeyboardDialog's changed value, with a dismiss callback that
                // turns showKeyboardDialog off.
                KeyboardDialog((Action2) rememberedDismiss, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1243271957);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        final Action2 usedExit = exitAction;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { RemoteControlScreen(device, controller, usedExit, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; });
        }
    }

    /**
     * Logs the key through the tracker and then, when a controller is present, maps the key name
     * to a key object and sends it. The name is trimmed and upper-cased with Locale.ROOT before
     * matching, so " volumeUp " becomes "VOLUMEUP" and sends VolumeUpKey. An unlisted name is
     * still tracked but sends nothing.
     */
    public static final void sendKey(Tracker client, WebOsRemoteClient controller, String key) {
        // Tracking comes first and does not depend on the controller, so the click is still
        // recorded when controller is null.
        client.track(ClickFeedback.classifyKey(key));
        if (controller != null) {
            String normalized = StringsKt.trim((CharSequence) key).toString().toUpperCase(Locale.ROOT);
            RemoteKeyBase remoteKey;
            switch (normalized) {
                case "SETTINGS":
                    remoteKey = SettingsKey.INSTANCE;
                    break;
                case "REWIND":
                    remoteKey = RewindKey.INSTANCE;
                    break;
                case "CHANNELDOWN":
                    remoteKey = ChannelDownKey.INSTANCE;
                    break;
                case "VOLUMEUP":
                    remoteKey = VolumeUpKey.INSTANCE;
                    break;
                case "VOLUMEDOWN":
                    remoteKey = VolumeDownKey.INSTANCE;
                    break;
                case "PREVIOUS":
                    remoteKey = PreviousKey.INSTANCE;
                    break;
                case "FASTFORWARD":
                    remoteKey = FastForwardKey.INSTANCE;
                    break;
                case "CHANNELUP":
                    remoteKey = ChannelUpKey.INSTANCE;
                    break;
                case "OK":
                    remoteKey = OkKey.INSTANCE;
                    break;
                case "UP":
                    remoteKey = UpKey.INSTANCE;
                    break;
                case "BACK":
                    remoteKey = BackKey.INSTANCE;
                    break;
                case "DOWN":
                    remoteKey = DownKey.INSTANCE;
                    break;
                case "HOME":
                    remoteKey = HomeKey.INSTANCE;
                    break;
                case "INFO":
                    remoteKey = InfoKey.INSTANCE;
                    break;
                case "LEFT":
                    remoteKey = LeftKey.INSTANCE;
                    break;
                case "MENU":
                    remoteKey = MenuKey.INSTANCE;
                    break;
                case "MUTE":
                    remoteKey = MuteKey.INSTANCE;
                    break;
                case "NEXT":
                    remoteKey = NextKey.INSTANCE;
                    break;
                case "PLAY":
                    remoteKey = PlayKey.INSTANCE;
                    break;
                case "STOP":
                    remoteKey = StopKey.INSTANCE;
                    break;
                case "GUIDE":
                    remoteKey = GuideKey.INSTANCE;
                    break;
                case "INPUT":
                    remoteKey = InputKey.INSTANCE;
                    break;
                case "PAUSE":
                    remoteKey = PauseKey.INSTANCE;
                    break;
                case "RIGHT":
                    remoteKey = RightKey.INSTANCE;
                    break;
                case "POWERON":
                    remoteKey = PowerOnKey.INSTANCE;
                    break;
                case "POWEROFF":
                    remoteKey = PowerOffKey.INSTANCE;
                    break;
                default:
                    remoteKey = null;
                    break;
            }
            // An unlisted name leaves remoteKey null and is dropped without contacting the
            // controller.
            if (remoteKey != null) {
                controller.sendKey(remoteKey);
            }
        }
    }

    /**
     * Performs haptic type 9 through the concrete handle. This cast fails if a different
     * HapticFeedback implementation is passed.
     */
    public static final void performHaptic(HapticFeedback haptics) {
        RemoteParts.perform(haptics);
    }
}
