/*
 * Builds a remote-control screen with Jetpack Compose. remoteScreen reads the screen configuration
 * to pick a dimension set and one of three layouts, remembers one click handler per remote key,
 * bundles them into a single actions object, and hands that object and the dimensions to the
 * chosen layout. The layouts reuse the same sections, which end in pressableButton,
 * roundKeyButton, a pointer-input pad or a Canvas. Each composable opens a restart group, merges
 * per-parameter change bits into a dirty mask, skips its body when nothing it depends on changed,
 * and registers a lambda that reruns it with its original arguments. Remembered values are read by
 * position, so the order of the remember steps inside each function must stay the same from one
 * composition to the next.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass;

import d.i.v.a.controller.Device;

import java.util.List;

/**
 * Holds only static composables, colors and helpers and is never instantiated. The composables
 * share no mutable state: everything they need arrives as parameters, as remembered values in
 * their own composition slots, or from the final color fields below.
 */
public abstract class RemoteLayoutKt {
    public static final int stableFlags;
    /**
     * backgroundTop, backgroundMid and backgroundBottom are used only as the stops of the
     * full-screen background gradient that remoteScreen builds, with backgroundTop listed twice in
     * that list.
     */
    public static final long backgroundTop;
    public static final long backgroundMid;
    public static final long backgroundBottom;
    /**
     * Resting fill for most keys: the channel/volume middle keys, the top row side keys, the
     * transport buttons, labeledActionButton and the dialRing surface.
     */
    public static final long keyColor;
    /**
     * Resting fill of the circular button in deviceHeader; its pressed fill is this same color at
     * 0.88 alpha rather than keyPressedColor.
     */
    public static final long headerKeyColor;
    /**
     * Fill shown while a key built on keyColor is held down, passed as pressableButton's
     * pressedColor.
     */
    public static final long keyPressedColor;
    /**
     * Text color of the fixed subtitle under the device name in deviceHeader.
     */
    public static final long secondaryTextColor;
    public static final long accentRed;
    public static final long primaryTextColor;
    /**
     * Used for the device title text, the rocker border at 0.75 alpha, the roundKeyButton icon
     * while pressed, and the pressed fill of a selected labeledButton.
     */
    public static final long accentOrange;
    /**
     * Target of the roundKeyButton background animation; its own alpha is read and used as the
     * ceiling of that fade.
     */
    public static final long orangeTint;
    /**
     * Resting fill of a labeledButton whose selected flag is true.
     */
    public static final long orangeSelected;
    /**
     * Stroke color used by drawRadialLine.
     */
    public static final long goldAccent;

    static {
        // Every color field is set once at class load from the value ComposeUpdater.color or
        // colorOf returns for its literal. Composables read these fields directly rather than
        // taking colors as parameters, so they never enter any dirty mask and can never cause a
        // recomposition.
        stableFlags = 0;
        backgroundTop = ComposeUpdater.color(4279703580L);
        backgroundMid = ComposeUpdater.color(4280558892L);
        backgroundBottom = ComposeUpdater.color(4278519045L);
        keyColor = ComposeUpdater.color(4281085233L);
        headerKeyColor = ComposeUpdater.color(4283388247L);
        keyPressedColor = ComposeUpdater.color(4282466888L);
        ComposeUpdater.color(4278387459L);
        secondaryTextColor = ComposeUpdater.color(4289243310L);
        accentRed = ComposeUpdater.color(4294913325L);
        ComposeUpdater.color(4281716863L);
        primaryTextColor = ComposeUpdater.color(2583691263L);
        accentOrange = ComposeUpdater.color(4294940672L);
        orangeTint = ComposeUpdater.colorOf(654284800);
        orangeSelected = ComposeUpdater.color(2717882368L);
        goldAccent = ComposeUpdater.color(4290283019L);
        new Device("Fire TV Stick 4K", "192.168.1.40", "", 0, "", "", "", "");
    }

    /**
     * Lays out the channel and volume block: a full-size column whose weighted top row holds the
     * CH rocker on the left, a two-by-two grid of keys in the middle and the Vol rocker on the
     * right, followed by transportRow. sliderState supplies the key height, spacing and compact
     * flag; remoteActions supplies every click handler.
     */
    public static final void channelVolumeSection(FireTvDimens sliderState, FireTvActions remoteActions, Composer composer, int changed) {
        composer.startRestartGroup(2137958686);
        // Bit 0 of changed forces the body to run; after it each parameter owns three bits, so
        // sliderState sits in bits 1-3 and remoteActions in bits 4-6. A comparison that finds a
        // change writes 4 into the first slot (32 into the second), an unchanged value writes 2
        // (16). Example: a new sliderState and the same remoteActions give 4 | 16 = 20.
        int dirty = changed | (composer.changed(sliderState) ? 4 : 2) | (composer.changed(remoteActions) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bit of both slots; the body is skipped only when the result
        // is exactly 18 (2 | 16), meaning both parameters unchanged and no forced run. With dirty
        // 20 the masked value is 16, so the body runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean compact = sliderState.compact;
            float keyHeight = sliderState.keyHeight;
            float spacing = sliderState.spacing;
            float cornerRadius;
            float iconSize;
            // Compact screens get smaller corners and icons: 16 and 22 instead of 20 and 26.
            // cornerRadius shapes the four middle keys and iconSize goes to the menu and mute
            // icons.
            if (compact) {
                cornerRadius = 16.0F;
                iconSize = 22.0F;
            } else {
                cornerRadius = 20.0F;
                iconSize = 26.0F;
            }
            Modifier empty = EmptyModifier.INSTANCE;
            // The outer column fills both directions so that the weights given to its children
            // below divide the whole height the parent offers.
            Modifier columnModifier = SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(empty, 1.0F), 1.0F);
            MeasurePolicy columnPolicy = LayoutFactory.columnPolicy(Arrangements.spacedBy(spacing), Alignment3.START, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, columnModifier);
            // Every layout node follows the same steps: open a reusable node, create it on first
            // composition or reuse the existing one afterwards, then set measure policy,
            // composition locals, key hash and modifier while the node is current. Each node
            // opened this way must be closed by exactly one endNode, in reverse order of opening.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = KeyDefaults.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = UiSupport.SET_MEASURE_POLICY;
            ComposeUpdater.set(setPolicy, composer, columnPolicy);
            Function2 setLocalMap = UiSupport.SET_LOCAL_MAP;
            ComposeUpdater.set(setLocalMap, composer, localMap);
            Function2 setKeyHash = UiSupport.SET_KEY_HASH;
            // The key hash is written and then finishKeyHash is called before the modifier,
            // matching the order used for every node in this class; other nodes do both through
            // KeyHashes.apply.
            ComposeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
            ComposeUpdater.finishKeyHash(composer);
            Function2 setModifier = UiSupport.SET_MODIFIER;
            // Unlike most nodes here, the column's modifier is not written with a direct set call;
            // the column's materialized modifier and setModifier go to
            // LayoutWeights.setModifierColumnWeight together with a weight of 1 for the row, whose
            // result then also fills the width.
            Modifier rowModifier = SizeModifiers.fillMaxWidth(LayoutWeights.setModifierColumnWeight(composer, materialized, setModifier, 1.0F, true), 1.0F);
            Alignment.Vertical centerVertically = Alignment3.CENTER_VERTICALLY;
            // The row spreads its three boxes with space-between and centers them vertically, so
            // the rockers sit against the left and right edges.
            MeasurePolicy rowPolicy = ProvidedValues.rowPolicy(FontWeightHelper2.SPACE_BETWEEN, centerVertically, composer, 54);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ModifierUtils.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, rowPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap2);
            KeyHashes.apply(keyHash2, composer, setKeyHash, composer);
            // The CH box takes a row weight of 1 and fills its height; its box policy aligns the
            // rocker to the center of the start edge.
            Modifier channelBoxModifier = LayoutWeights.setModifierWeightFill(composer, materialized2, setModifier, 1.0F, 1.0F);
            MeasurePolicy channelBoxPolicy = AlignmentFactory.boxPolicy(Alignment3.CENTER_START, false);
            int keyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ModifierUtils.materialize(composer, channelBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, channelBoxPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap3);
            KeyHashes.apply(keyHash3, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized3);
            Action2 onChannelUp = remoteActions.onChannelUp;
            Action2 onChannelDown = remoteActions.onChannelDown;
            // Keeps sliderState's change bits from this call and writes fixed bits 0x30 into the
            // label slot, because the label passed to volumeLabelRow is a string constant; the
            // bits for onIncrease and onDecrease are left empty so volumeLabelRow compares them
            // itself.
            int rockerChanged = dirty & 0xe | 0x30;
            // The CH rocker maps its increase and decrease buttons to onChannelUp and
            // onChannelDown.
            volumeLabelRow(sliderState, "CH", onChannelUp, onChannelDown, composer, rockerChanged);
            composer.endNode();
            // The middle column is weighted 1.1 against 1 for each side box, so it receives 1.1 /
            // 3.1, about 35 percent of the row width left after the other children are measured.
            Modifier middleModifier = SizeModifiers.fillMaxHeight(LayoutWeights.rowWeight(1.1F), 1.0F);
            Alignment.Horizontal centerHorizontally = Alignment3.CENTER_HORIZONTALLY;
            MeasurePolicy middlePolicy = LayoutFactory.columnPolicy(Arrangements.spacedBy(spacing, Alignment3.CENTER_VERTICALLY), centerHorizontally, composer, 48);
            int keyHash4 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            Modifier materialized4 = ModifierUtils.materialize(composer, middleModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, middlePolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap4);
            KeyHashes.apply(keyHash4, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized4);
            Modifier upperRowModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
            // Both middle rows center their keys horizontally with the same spacing as the outer
            // column, and each key takes weight 1, so the two keys of a row are always equal in
            // width.
            MeasurePolicy upperRowPolicy = ProvidedValues.rowPolicy(Arrangements.spacedBy(spacing, Alignment3.CENTER_HORIZONTALLY), centerVertically, composer, 48);
            int keyHash5 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
            Modifier materialized5 = ModifierUtils.materialize(composer, upperRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, upperRowPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap5);
            KeyHashes.apply(keyHash5, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized5);
            // The upper-left key of the middle grid sends onSettings; its content lambda is built
            // from sliderState alone.
            Action2 onCenterUpper = remoteActions.onSettings;
            Modifier keyModifier = SizeModifiers.height(LayoutWeights.rowWeight(1.0F), keyHeight);
            Shape keyShape = DimensionFactory.rounded(cornerRadius);
            Function2 settingsContent = (Function2) ComposeHelpers.composableLambda(-200464621, new ChannelLambda(sliderState, (byte) 1), composer);
            long normalColor = RemoteLayoutKt.keyColor;
            long pressedColor = RemoteLayoutKt.keyPressedColor;
            // 1797120 is 0x1b6c00, which fills the color, pressedColor, elevation and content
            // slots of pressableButton; pressableButton compares a slot only when its bits arrive
            // empty, so only modifier, onClick and shape are checked there.
            pressableButton(keyModifier, onCenterUpper, keyShape, normalColor, pressedColor, 6.0F, settingsContent, composer, 1797120);
            Action2 onApps = remoteActions.onApps;
            // The upper-right key sends onApps, the same handler that the Apps button in
            // lowerControls uses.
            pressableButton(SizeModifiers.height(LayoutWeights.rowWeight(1.0F), keyHeight), onApps, DimensionFactory.rounded(cornerRadius), normalColor, pressedColor, 6.0F,
                    (Function2) ComposeHelpers.composableLambda(785015690, new ChannelLambda(sliderState, (byte) 2), composer), composer, 1797120);
            composer.endNode();
            Modifier lowerRowModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
            MeasurePolicy lowerRowPolicy = ProvidedValues.rowPolicy(Arrangements.spacedBy(spacing, Alignment3.CENTER_HORIZONTALLY), centerVertically, composer, 48);
            int keyHash6 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap6 = composer.getCurrentCompositionLocalMap();
            Modifier materialized6 = ModifierUtils.materialize(composer, lowerRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, lowerRowPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap6);
            KeyHashes.apply(keyHash6, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized6);
            Action2 onMenu = remoteActions.onMenu;
            // The lower row holds menu and mute; their content lambdas receive iconSize, so the
            // compact flag changes their icon size but not the size of the upper keys' content.
            pressableButton(SizeModifiers.height(LayoutWeights.rowWeight(1.0F), keyHeight), onMenu, DimensionFactory.rounded(cornerRadius), normalColor, pressedColor, 6.0F,
                    (Function2) ComposeHelpers.composableLambda(-112250166, new VolumeLambda(iconSize, (byte) 12), composer), composer, 1797120);
            Action2 onMute = remoteActions.onMute;
            pressableButton(SizeModifiers.height(LayoutWeights.rowWeight(1.0F), keyHeight), onMute, DimensionFactory.rounded(cornerRadius), normalColor, pressedColor, 6.0F,
                    (Function2) ComposeHelpers.composableLambda(2041523585, new VolumeLambda(iconSize, (byte) 13), composer), composer, 1797120);
            composer.endNode();
            // The first endNode closes the lower row and the second closes the middle column.
            composer.endNode();
            // The Vol box mirrors the CH box: weight 1, full height, rocker aligned to the center
            // of the end edge.
            Modifier volumeBoxModifier = SizeModifiers.fillMaxHeight(LayoutWeights.rowWeight(1.0F), 1.0F);
            MeasurePolicy volumeBoxPolicy = AlignmentFactory.boxPolicy(Alignment3.CENTER_END, false);
            int keyHash7 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap7 = composer.getCurrentCompositionLocalMap();
            Modifier materialized7 = ModifierUtils.materialize(composer, volumeBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, volumeBoxPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap7);
            KeyHashes.apply(keyHash7, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized7);
            // The Vol rocker receives the same rockerChanged bits as CH, because its label is also
            // a constant.
            volumeLabelRow(sliderState, "Vol", remoteActions.onVolumeUp, remoteActions.onVolumeDown, composer, rockerChanged);
            composer.endNode();
            // Closes the weighted top row; the transport row below is a sibling inside the outer
            // column.
            composer.endNode();
            // dirty & 0x7e passes both parameter slots through unchanged and drops bit 0, because
            // transportRow takes the same two parameters in the same order.
            transportRow(sliderState, remoteActions, composer, dirty & 0x7e);
            composer.endNode();
        } else {
            // Reached when neither parameter changed; the runtime keeps the nodes and slots
            // written by the previous pass.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call can be recomposed on its own; the
        // stored lambda reruns channelVolumeSection with the same arguments and the caller's
        // original changed bits, not the merged dirty value.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ColumnLambda(sliderState, remoteActions, changed, (byte) 1));
        }
    }

    /**
     * Builds the directional half of a layout: a full-size column whose weighted box holds the pad
     * content chosen from buttonKind, followed by topButtonRow with back and home.
     */
    public static final void keyRow(FireTvDimens sliderState, ScrollLayout buttonKind, FireTvActions remoteActions, Composer composer, int changed) {
        composer.startRestartGroup(1150883654);
        // buttonKind is compared through its ordinal, so two different enum constants always count
        // as a change while the same constant never does.
        int dirty = changed | (composer.changed(sliderState) ? 4 : 2) | (composer.changed(buttonKind.ordinal()) ? 32 : 16)
                | (composer.changed(remoteActions) ? 256 : 128);
        // Three slots are checked here: the body is skipped only when dirty & 0x93 equals 146 (2 |
        // 16 | 128), that is sliderState, buttonKind and remoteActions all unchanged and no forced
        // run.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            Alignment.Horizontal centerHorizontally = Alignment3.CENTER_HORIZONTALLY;
            float spacing = sliderState.spacing;
            MeasurePolicy columnPolicy = LayoutFactory.columnPolicy(Arrangements.spacedBy(spacing), centerHorizontally, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(UiSupport.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeUpdater.set(UiSupport.SET_LOCAL_MAP, composer, localMap);
            ComposeUpdater.set(UiSupport.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            ComposeUpdater.finishKeyHash(composer);
            ComposeUpdater.set(UiSupport.SET_MODIFIER, composer, materialized);
            // The box fills the width and takes column weight 1, so it gets all height left after
            // topButtonRow and the spacing; its content lambda receives sliderState, buttonKind
            // and remoteActions to pick and size the pad.
            PhilipsUi.boxWithConstraints(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F).then(LayoutWeights.columnWeight(Modifier.Companion, 1.0F)), Alignment3.CENTER, false,
                    (Function3) ComposeHelpers.composableLambda(-1881242350, new ButtonLambda(sliderState, buttonKind, remoteActions, (byte) 1), composer), composer, 3120, 4);
            // onBack becomes the start key and onHome the end key of the top row; dirty & 0x7e
            // keeps sliderState and buttonKind in the slots topButtonRow expects and leaves the
            // three handler slots for it to compare.
            topButtonRow(sliderState, buttonKind, remoteActions.onDirection, remoteActions.onBack, remoteActions.onHome, composer, dirty & 0x7e);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RowLambda(sliderState, buttonKind, remoteActions, changed, (byte) 0));
        }
    }

    /**
     * Draws a circular pad of size padSize with a center button of size centerSize. Pointer input
     * on the ring reports a direction, which is stored in activeDirection, shown by the ring
     * drawing and the arrow tints, and dispatched to onUp, onDown, onLeft or onRight; the center
     * button sends onCenter.
     */
    public static final void circularPad(float padSize, float centerSize, boolean showCenterLabel, Action2 onUp, Action2 onDown, Action2 onLeft, Action2 onRight, Action2 onCenter, Composer composer, int changed) {
        composer.startRestartGroup(1589796214);
        int dirty = changed | (composer.changed(padSize) ? 4 : 2) | (composer.changed(centerSize) ? 32 : 16) | (composer.changed(showCenterLabel) ? 256 : 128) | (composer.changedInstance(onUp) ? 2048 : 1024)
                | (composer.changedInstance(onDown) ? 16384 : 8192) | (composer.changedInstance(onLeft) ? 131072 : 65536) | (composer.changedInstance(onRight) ? 1048576 : 524288)
                | (composer.changedInstance(onCenter) ? 8388608 : 4194304);
        // Eight parameter slots plus bit 0 are masked; the body is skipped only when every slot
        // reads unchanged, which gives 4793490 (0x492492).
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // activeDirection starts as null, meaning no direction is pressed; it is created once
            // and kept across recompositions so a drag in progress is not lost.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = PhilipsUi.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableState activeDirection = (MutableState) remembered;
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // Both radii are half the given diameters converted to pixels. Example: padSize 200
            // and centerSize 80 give 100 and 40 before conversion, so the ring lies between those
            // two radii.
            float centerRadiusPx = RemoteParts.toPx(density, centerSize / 2.0F);
            float outerRadiusPx = RemoteParts.toPx(density, padSize / 2.0F);
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier padModifier = SizeModifiers.size(emptyModifier, padSize);
            MeasurePolicy boxPolicy = AlignmentFactory.boxPolicy(Alignment3.CENTER, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, padModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(UiSupport.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeUpdater.set(UiSupport.SET_LOCAL_MAP, composer, localMap);
            ComposeUpdater.set(UiSupport.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            ComposeUpdater.finishKeyHash(composer);
            ComposeUpdater.set(UiSupport.SET_MODIFIER, composer, materialized);
            // The ring surface matches the pad box size so its drawing shares the same center and
            // radii as the pointer handler below.
            Modifier ringModifier = BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
            Shape circle = DimensionFactory.CIRCLE;
            long transparent = ColorValue.TRANSPARENT;
            // The surface is circular and transparent; its content lambda gets both pixel radii
            // and activeDirection, so it redraws whenever the held direction changes.
            SurfaceKt.Surface(ringModifier, circle, transparent, 0L, 0.0F, 14.0F, null, (Function2) ComposeHelpers.composableLambda(1440590837, new ChartLambda(centerRadiusPx, outerRadiusPx, activeDirection, (byte) 3), composer), composer,
                    12779904, 88);
            // Reading the state value here makes circularPad recompose when the direction changes,
            // so directionalPad receives the new direction and retints its arrows.
            DragDirection direction = (DragDirection) activeDirection.getValue();
            // Each term is 1 when the caller's bits for that handler read as changed, for example
            // onUp's slot equal to 2048. onCenter is not checked because the dispatcher never
            // receives it.
            int actionsChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((0x70000 & dirty) == 131072 ? 1 : 0) | ((0x380000 & dirty) == 1048576 ? 1 : 0);
            Object rememberedDispatch = composer.rememberedValue();
            if (actionsChanged != 0 || rememberedDispatch == empty) {
                // The dispatcher is rebuilt when any of the four direction handlers changed or on
                // first composition, so it never calls a stale handler; it also holds
                // activeDirection.
                ArcSlotsUpdate dispatch = new ArcSlotsUpdate(onUp, onDown, onLeft, onRight, activeDirection, (byte) 1);
                composer.updateRememberedValue(dispatch);
                rememberedDispatch = dispatch;
            }
            Function1 onDirection = (Function1) rememberedDispatch;
            Object rememberedReset = composer.rememberedValue();
            // The reset setter depends only on activeDirection, which never changes identity in
            // this composition, so it is created once and reused.
            if (rememberedReset == empty) {
                rememberedReset = new StateSetter(activeDirection, (byte) 21);
                composer.updateRememberedValue(rememberedReset);
            }
            // The size bits pass through in their own positions, since directionalPad takes
            // padSize and centerSize first as well; 0x6000 fills the onRelease slot so that
            // handler is not compared.
            directionalPad(padSize, centerSize, direction, onDirection, (Function1) rememberedReset, composer, dirty & 0xe | 0x6000 | dirty & 0x70);
            // The center button is fully transparent with no elevation, so only its content shows;
            // dirty >> 18 & 0x70 moves onCenter's slot into pressableButton's onClick slot.
            // Example: onCenter changed gives 8388608, and 8388608 >> 18 = 32.
            pressableButton(SizeModifiers.size(emptyModifier, centerSize), onCenter, circle, transparent, transparent, 0.0F, (Function2) ComposeHelpers.composableLambda(-554313457, new ValueLambda2((byte) 1, showCenterLabel), composer), composer,
                    dirty >> 18 & 0x70 | 0x1b6c00);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CircularLambda(padSize, centerSize, showCenterLabel, onUp, onDown, onLeft, onRight, onCenter, changed, (byte) 1));
        }
    }

    /**
     * Shows the device name with a fixed subtitle on the left and a circular button on the right
     * that sends onHeaderClick. The name comes from getFriendlyName, falling back to getName when
     * that is null.
     */
    public static final void deviceHeader(Device device, FireTvDimens sliderState, Action2 onHeaderClick, Composer composer, int changed) {
        boolean compact = sliderState.compact;
        composer.startRestartGroup(-1673622745);
        int dirty;
        // The device slot is compared only when the caller left bits 1-2 empty; bit 3 then picks
        // identity comparison with changedInstance, otherwise an equality comparison with changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(device) : composer.changedInstance(device)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each remaining slot is compared only if the caller did not already supply its bits,
        // which avoids repeating a comparison the caller has made.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(sliderState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onHeaderClick) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier empty = EmptyModifier.INSTANCE;
            Modifier rowModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
            // Space-between with top alignment pins the title column to the start edge and the
            // button to the end edge, both aligned to the top.
            MeasurePolicy rowPolicy = ProvidedValues.rowPolicy(FontWeightHelper2.SPACE_BETWEEN, Alignment3.TOP, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = KeyDefaults.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = UiSupport.SET_MEASURE_POLICY;
            ComposeUpdater.set(setPolicy, composer, rowPolicy);
            Function2 setLocalMap = UiSupport.SET_LOCAL_MAP;
            ComposeUpdater.set(setLocalMap, composer, localMap);
            Function2 setKeyHash = UiSupport.SET_KEY_HASH;
            ComposeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
            ComposeUpdater.finishKeyHash(composer);
            Function2 setModifier = UiSupport.SET_MODIFIER;
            // The title column takes row weight 1, so it shrinks to leave room for the fixed-size
            // button and the spacer; long names are limited by the text call's own settings.
            Modifier titleWeight = LayoutWeights.setModifierRowWeight(composer, materialized, setModifier, 1.0F, true);
            MeasurePolicy titlePolicy = LayoutFactory.columnPolicy(FontWeightHelper2.TOP, Alignment3.START, composer, 0);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ModifierUtils.materialize(composer, titleWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, titlePolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap2);
            KeyHashes.apply(keyHash2, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized2);
            String friendlyName = device.getFriendlyName();
            if (friendlyName == null) {
                friendlyName = device.getName();
            }
            TextStyle titleStyle;
            // The two branches open replace groups with different keys, so switching between
            // compact and regular replaces the title style group rather than reusing the wrong
            // slots.
            if (compact) {
                composer.startReplaceGroup(1232951511);
                titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleSmall();
            } else {
                composer.startReplaceGroup(1232952824);
                titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium();
            }
            composer.endReplaceGroup();
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            PhilipsUi.text(friendlyName, null, accentOrange, 0L, null, semiBold, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 1573248, 24960,
                    110522);
            // A 2 dp gap separates the device name from the subtitle.
            DpUtils.spacer(composer, SizeModifiers.height(empty, 2.0F));
            TextStyle subtitleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelSmall();
            PhilipsUi.text("Fire TV", null, secondaryTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 390, 0, 131066);
            composer.endNode();
            // The gap between title and button uses the same spacing as the rest of the layout, so
            // it shrinks on compact screens.
            DpUtils.spacer(composer, SizeModifiers.width(empty, sliderState.spacing));
            // The header button is 52 dp wide on compact screens and 62 dp otherwise.
            Modifier buttonModifier = SizeModifiers.size(empty, compact ? 52.0F : 62.0F);
            Shape circle = DimensionFactory.CIRCLE;
            long buttonColor = RemoteLayoutKt.headerKeyColor;
            // dirty >> 3 & 0x70 moves onHeaderClick's slot into pressableButton's onClick slot.
            // Example: a changed handler gives 256 here, and 256 >> 3 = 32, the changed value for
            // that slot.
            pressableButton(buttonModifier, onHeaderClick, circle, buttonColor, ColorValue.withAlpha(0.88F, buttonColor), 6.0F, (Function2) ComposeHelpers.composableLambda(87117474, new ChannelLambda(sliderState, (byte) 0), composer), composer,
                    dirty >> 3 & 0x70 | 0x1b6c00);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DeviceLambda((byte) 19, changed, device, sliderState, onHeaderClick));
        }
    }

    /**
     * One of the three top-level layouts: a row with the directional pad on the left and, on the
     * right, a column holding the channel/volume block, a height-capped banner and lowerControls.
     */
    public static final void mainControls(FireTvDimens sliderState, ScrollLayout buttonKind, boolean isConnected, FireTvActions remoteActions, Composer composer, int changed) {
        composer.startRestartGroup(-403995462);
        int dirty = changed | (composer.changed(sliderState) ? 4 : 2) | (composer.changed(buttonKind.ordinal()) ? 32 : 16) | (composer.changed(isConnected) ? 256 : 128)
                | (composer.changed(remoteActions) ? 2048 : 1024);
        // Four slots are masked; the body is skipped only when dirty & 0x493 equals 1170 (2 | 16 |
        // 128 | 1024).
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // The two halves sit 18 dp apart and are top aligned.
            MeasurePolicy rowPolicy = ProvidedValues.rowPolicy(Arrangements.spacedBy(18.0F), Alignment3.TOP, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = KeyDefaults.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = UiSupport.SET_MEASURE_POLICY;
            ComposeUpdater.set(setPolicy, composer, rowPolicy);
            Function2 setLocalMap = UiSupport.SET_LOCAL_MAP;
            ComposeUpdater.set(setLocalMap, composer, localMap);
            Function2 setKeyHash = UiSupport.SET_KEY_HASH;
            ComposeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
            ComposeUpdater.finishKeyHash(composer);
            Function2 setModifier = UiSupport.SET_MODIFIER;
            // The pad half takes row weight 1 and fills its height.
            Modifier padBoxModifier = LayoutWeights.setModifierWeightFill(composer, materialized, setModifier, 1.0F, 1.0F);
            Alignment topStart = Alignment3.TOP_START;
            MeasurePolicy padBoxPolicy = AlignmentFactory.boxPolicy(topStart, false);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ModifierUtils.materialize(composer, padBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, padBoxPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap2);
            KeyHashes.apply(keyHash2, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized2);
            int stateChanged = dirty & 0xe;
            // keyRow takes sliderState and buttonKind in the same slots, so dirty & 0x7e keeps
            // them; remoteActions moves from the slot at bits 10-12 down to keyRow's slot at bits
            // 7-9. Example: 2048 >> 3 = 256, keyRow's changed value for that slot.
            keyRow(sliderState, buttonKind, remoteActions, composer, dirty & 0x7e | dirty >> 3 & 0x380);
            composer.endNode();
            // The controls half is weighted 1.2 against 1, so the pad half gets 1 / 2.2, about 45
            // percent of the width left after the 18 dp gap.
            Modifier controlsModifier = LayoutWeights.rowWeight(1.2F);
            MeasurePolicy controlsBoxPolicy = AlignmentFactory.boxPolicy(topStart, false);
            int keyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ModifierUtils.materialize(composer, controlsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, controlsBoxPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap3);
            KeyHashes.apply(keyHash3, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized3);
            Modifier empty = EmptyModifier.INSTANCE;
            Modifier columnModifier = SizeModifiers.fillMaxHeight(empty, 1.0F);
            float spacing = sliderState.spacing;
            MeasurePolicy columnPolicy = LayoutFactory.columnPolicy(Arrangements.spacedBy(spacing), Alignment3.START, composer, 0);
            int keyHash4 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            Modifier materialized4 = ModifierUtils.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, columnPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap4);
            KeyHashes.apply(keyHash4, composer, setKeyHash, composer);
            // The channel/volume box takes column weight 1, so it absorbs the height left over
            // after the banner and lowerControls are measured.
            Modifier sectionWeight = LayoutWeights.setModifierColumnWeight(composer, materialized4, setModifier, 1.0F, true);
            MeasurePolicy sectionBoxPolicy = AlignmentFactory.boxPolicy(Alignment3.TOP_CENTER, false);
            int keyHash5 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
            Modifier materialized5 = ModifierUtils.materialize(composer, sectionWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, sectionBoxPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap5);
            KeyHashes.apply(keyHash5, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized5);
            // remoteActions moves from bits 10-12 to channelVolumeSection's second slot at bits
            // 4-6. Example: 2048 >> 6 = 32.
            int sectionChanged = stateChanged | dirty >> 6 & 0x70;
            channelVolumeSection(sliderState, remoteActions, composer, sectionChanged);
            composer.endNode();
            Modifier bannerModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
            float mediaMinHeight = sliderState.mediaMinHeight;
            // The banner fills the width and its height is capped at the larger of mediaMinHeight
            // and 100. Example: mediaMinHeight 120 caps it at 120, while 90 caps it at 100. It
            // shows only when isConnected is false.
            toastIfDisconnected(!isConnected, SizeModifiers.heightRange(bannerModifier, 0.0F, Math.max(mediaMinHeight, 100.0F)), composer, 0, 0);
            // lowerControls takes the same two parameters as channelVolumeSection, so the same
            // shifted bits are reused.
            lowerControls(sliderState, remoteActions, composer, sectionChanged);
            // The three endNode calls close the column, the controls box and the outer row, in
            // that order.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MainControlsLambda(sliderState, buttonKind, isConnected, remoteActions, changed, (byte) 0));
        }
    }

    /**
     * Stacks the directional pad over the channel/volume block in one column, with a 0.6 / 0.4
     * height split between them.
     */
    public static final void sideButtons(FireTvDimens sliderState, ScrollLayout buttonKind, FireTvActions remoteActions, Composer composer, int changed) {
        composer.startRestartGroup(1369667609);
        int dirty = changed | (composer.changed(sliderState) ? 4 : 2) | (composer.changed(buttonKind.ordinal()) ? 32 : 16) | (composer.changed(remoteActions) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            float spacing = sliderState.spacing;
            MeasurePolicy columnPolicy = LayoutFactory.columnPolicy(Arrangements.spacedBy(spacing), Alignment3.CENTER_HORIZONTALLY, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = KeyDefaults.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = UiSupport.SET_MEASURE_POLICY;
            ComposeUpdater.set(setPolicy, composer, columnPolicy);
            Function2 setLocalMap = UiSupport.SET_LOCAL_MAP;
            ComposeUpdater.set(setLocalMap, composer, localMap);
            Function2 setKeyHash = UiSupport.SET_KEY_HASH;
            ComposeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
            ComposeUpdater.finishKeyHash(composer);
            Function2 setModifier = UiSupport.SET_MODIFIER;
            ComposeUpdater.set(setModifier, composer, materialized);
            Modifier empty = EmptyModifier.INSTANCE;
            // The pad box takes column weight 0.6 against 0.4 below, so it receives 60 percent of
            // the height left after spacing.
            Modifier padModifier = SizeModifiers.fillMaxWidth(LayoutWeights.columnWeight(empty, 0.6F), 1.0F);
            Alignment topCenter = Alignment3.TOP_CENTER;
            MeasurePolicy padBoxPolicy = AlignmentFactory.boxPolicy(topCenter, false);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ModifierUtils.materialize(composer, padModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, padBoxPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap2);
            KeyHashes.apply(keyHash2, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized2);
            int stateChanged = dirty & 0xe;
            // keyRow takes the same three parameters in the same order, so dirty & 0x3fe passes
            // all three slots through and drops only bit 0.
            keyRow(sliderState, buttonKind, remoteActions, composer, dirty & 0x3fe);
            composer.endNode();
            Modifier sectionModifier = SizeModifiers.fillMaxWidth(LayoutWeights.columnWeight(empty, 0.4F), 1.0F);
            MeasurePolicy sectionBoxPolicy = AlignmentFactory.boxPolicy(topCenter, false);
            int keyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ModifierUtils.materialize(composer, sectionModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, sectionBoxPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap3);
            KeyHashes.apply(keyHash3, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized3);
            // remoteActions moves from bits 7-9 to the second slot at bits 4-6. Example: 256 >> 3
            // = 32.
            channelVolumeSection(sliderState, remoteActions, composer, stateChanged | dirty >> 3 & 0x70);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RowLambda(sliderState, buttonKind, remoteActions, changed, (byte) 1));
        }
    }

    /**
     * Builds the row above the pad: a start key, a wide center pill whose content gets buttonKind
     * and onDirection, and an end key. The three children are weighted 1, 2.6 and 1.
     */
    public static final void topButtonRow(FireTvDimens sliderState, ScrollLayout buttonKind, Function1 onDirection, Action2 onStart, Action2 onEnd, Composer composer, int changed) {
        composer.startRestartGroup(962328059);
        int dirty = changed | (composer.changed(sliderState) ? 4 : 2) | (composer.changed(buttonKind.ordinal()) ? 32 : 16) | (composer.changedInstance(onDirection) ? 256 : 128)
                | (composer.changedInstance(onStart) ? 2048 : 1024) | (composer.changedInstance(onEnd) ? 16384 : 8192);
        // Five slots are masked; the body is skipped only when dirty & 0x2493 equals 9362 (2 | 16
        // | 128 | 1024 | 8192).
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            float rowKeyHeight = sliderState.rowKeyHeight;
            boolean compact = sliderState.compact;
            float pillCorner = 24.0F;
            float endCorner = 20.0F;
            float startCorner;
            float iconSize;
            // Compact screens use a 12 dp start corner and 20 dp icons; others use 18 and 24. The
            // end key uses 16 or 20, and the pill 22 or 24.
            if (compact) {
                startCorner = 12.0F;
                iconSize = 20.0F;
            } else {
                startCorner = 18.0F;
                iconSize = 24.0F;
            }
            Modifier rowModifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            // With a 7 dp gap and weights 1, 2.6 and 1, a 300 dp row leaves 286 dp, giving the
            // pill about 162 dp and each side key about 62 dp.
            MeasurePolicy rowPolicy = ProvidedValues.rowPolicy(Arrangements.spacedBy(7.0F), Alignment3.CENTER_VERTICALLY, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(UiSupport.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeUpdater.set(UiSupport.SET_LOCAL_MAP, composer, localMap);
            ComposeUpdater.set(UiSupport.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            ComposeUpdater.finishKeyHash(composer);
            ComposeUpdater.set(UiSupport.SET_MODIFIER, composer, materialized);
            Modifier startModifier = SizeModifiers.height(LayoutWeights.rowWeight(1.0F), rowKeyHeight);
            Shape startShape = DimensionFactory.rounded(startCorner);
            Function2 startContent = (Function2) ComposeHelpers.composableLambda(1778522806, new VolumeLambda(iconSize, (byte) 14), composer);
            long normalColor = RemoteLayoutKt.keyColor;
            long pressedColor = RemoteLayoutKt.keyPressedColor;
            // dirty >> 6 & 0x70 moves onStart from bits 10-12 into pressableButton's onClick slot.
            // Example: 2048 >> 6 = 32.
            pressableButton(startModifier, onStart, startShape, normalColor, pressedColor, 6.0F, startContent, composer, dirty >> 6 & 0x70 | 0x1b6c00);
            // The pill is 44 dp tall on compact screens and 48 dp otherwise, filled with black at
            // 0.92 alpha and outlined with a 1 dp border of white at 0.04 alpha.
            SurfaceKt.Surface(SizeModifiers.height(LayoutWeights.rowWeight(2.6F), compact ? 44.0F : 48.0F), DimensionFactory.rounded(compact ? 22.0F : pillCorner), ColorValue.withAlpha(0.92F, ColorValue.BLACK), 0L, 0.0F, 6.0F,
                    CompositionRunner.borderStroke(1.0F, ColorValue.withAlpha(0.04F, ColorValue.WHITE)), (Function2) ComposeHelpers.composableLambda(-1129555940, new CenterPillLambda(sliderState, buttonKind, onDirection, (byte) 3), composer), composer,
                    14352768, 24);
            // dirty >> 9 & 0x70 moves onEnd from bits 13-15 into the onClick slot. Example: 16384
            // >> 9 = 32.
            pressableButton(SizeModifiers.height(LayoutWeights.rowWeight(1.0F), rowKeyHeight), onEnd, DimensionFactory.rounded(compact ? 16.0F : endCorner), normalColor, pressedColor, 6.0F,
                    (Function2) ComposeHelpers.composableLambda(-2112434721, new ChannelLambda(sliderState, (byte) 3), composer), composer, dirty >> 9 & 0x70 | 0x1b6c00);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelLambda(sliderState, buttonKind, onDirection, onStart, onEnd, changed, (byte) 3));
        }
    }

    /**
     * Shows a full-width native ad when visible is true and emits nothing otherwise. modifier is
     * optional: bit 2 of defaults marks it as omitted, and EmptyModifier is used in its place.
     */
    public static final void toastIfDisconnected(boolean visible, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1618697846);
        int dirtyWithFlag = (composer.changed(visible) ? 4 : 2) | changed;
        int modifierDefault = defaults & 2;
        int dirty;
        // An omitted modifier gets fixed bits 0x30 instead of a comparison, since the default it
        // stands for never changes.
        if (modifierDefault != 0) {
            dirty = dirtyWithFlag | 0x30;
        } else {
            dirty = dirtyWithFlag | (composer.changed(modifier) ? 32 : 16);
        }
        ScopeUpdateScope scope;
        ToggleLambda restart;
        Modifier actualModifier;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = EmptyModifier.INSTANCE;
            } else {
                actualModifier = modifier;
            }
            // The inspection flag is read before the visibility check, so the same local is
            // consumed whether or not the ad is shown.
            boolean inspectionMode = (Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode());
            // When visible is false the method returns early, but it still closes the restart
            // group and registers its restart lambda first; returning without endRestartGroup
            // would leave the composer's groups unbalanced.
            if (!visible) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ToggleLambda(visible, actualModifier, changed, defaults, (byte) 2);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // The ad always fills the width of whatever modifier applies, so callers control only
            // its height.
            Modifier bannerModifier = SizeModifiers.fillMaxWidth(actualModifier, 1.0F);
            // Banner ads are skipped in inspection mode
            PhilipsUi.nativeAd(bannerModifier, !inspectionMode, composer, 0);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ToggleLambda(visible, actualModifier, changed, defaults, (byte) 3);
        scope.updateScope(restart);
    }

    /**
     * Draws five circular media buttons spaced evenly across the width: previous, rewind,
     * play/pause, fast forward and next, each sending its matching handler.
     */
    public static final void transportRow(FireTvDimens sliderState, FireTvActions remoteActions, Composer composer, int changed) {
        composer.startRestartGroup(1537161350);
        int dirty = (composer.changed(sliderState) ? 4 : 2) | changed | (composer.changed(remoteActions) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean compact = sliderState.compact;
            boolean tablet = sliderState.tablet;
            float buttonSize;
            // Compact takes precedence over tablet: 38 dp buttons when compact, 52 dp on tablets,
            // 44 dp otherwise. Icons follow the same order with 18, 26 and 22.
            if (compact) {
                buttonSize = 38.0F;
            } else if (tablet) {
                buttonSize = 52.0F;
            } else {
                buttonSize = 44.0F;
            }
            float iconSize = compact ? 18.0F : tablet ? 26.0F : 22.0F;
            Modifier empty = EmptyModifier.INSTANCE;
            Modifier rowModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
            MeasurePolicy rowPolicy = ProvidedValues.rowPolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment3.CENTER_VERTICALLY, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(UiSupport.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeUpdater.set(UiSupport.SET_LOCAL_MAP, composer, localMap);
            ComposeUpdater.set(UiSupport.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            ComposeUpdater.finishKeyHash(composer);
            ComposeUpdater.set(UiSupport.SET_MODIFIER, composer, materialized);
            // The loop runs inside its own replace group so the five buttons form one fixed group.
            composer.startReplaceGroup(-993347767);
            // Each entry pairs an icon spec of icon, label and a primary flag with its click
            // handler; only play/pause is marked primary.
            Pair[] buttons = new Pair[5];
            Boolean notPrimary;
            IconSpec previous = new IconSpec(PhilipsUi.previousIcon(), "Prev", notPrimary = Boolean.FALSE);
            Action2 onPrevious = remoteActions.onPrevious;
            buttons[0] = new Pair(previous, onPrevious);
            IconSpec rewind = new IconSpec(PhilipsUi.leftIcon(), "Rew", notPrimary);
            Action2 onRewind = remoteActions.onRewind;
            buttons[1] = new Pair(rewind, onRewind);
            IconSpec play = new IconSpec(PhilipsUi.playIcon(), "Play", Boolean.TRUE);
            Action2 onPlayPause = remoteActions.onPlayPause;
            buttons[2] = new Pair(play, onPlayPause);
            IconSpec fastForward = new IconSpec(PhilipsUi.rightIcon(), "FF", notPrimary);
            Action2 onFastForward = remoteActions.onFastForward;
            buttons[3] = new Pair(fastForward, onFastForward);
            IconSpec next = new IconSpec(PhilipsUi.nextIcon(), "Next", notPrimary);
            Action2 onNext = remoteActions.onNext;
            buttons[4] = new Pair(next, onNext);
            for (Pair button : (List<Pair>) ListUtils.asList(buttons)) {
                IconSpec spec = (IconSpec) button.getFirst();
                Action2 onClick = (Action2) button.getSecond();
                ImageVector icon = (ImageVector) spec.icon;
                String label = (String) spec.label;
                boolean primary = (Boolean) spec.primary;
                // A primary button is 10 percent larger. Example: with the regular 44 dp size,
                // play is 48.4 dp while the other four stay 44 dp.
                Modifier buttonModifier = SizeModifiers.size(empty, primary ? 1.1F * buttonSize : buttonSize);
                Shape circle = DimensionFactory.CIRCLE;
                Function2 content = (Function2) ComposeHelpers.composableLambda(-200290262, new FocusLambda(primary, iconSize, icon, label, (byte) 5), composer);
                // Transport buttons use elevation 4 instead of the 6 used for the bigger keys.
                pressableButton(buttonModifier, onClick, circle, keyColor, RemoteLayoutKt.keyPressedColor, 4.0F, content, composer, 1797120);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ColumnLambda(sliderState, remoteActions, changed, (byte) 2));
        }
    }

    /**
     * One of the three top-level layouts: a column with sideButtons in a box weighted 0.58, then
     * the banner, then lowerControls.
     */
    public static final void bottomSection(FireTvDimens sliderState, ScrollLayout buttonKind, boolean isConnected, FireTvActions remoteActions, Composer composer, int changed) {
        composer.startRestartGroup(690120138);
        int dirty = changed | (composer.changed(sliderState) ? 4 : 2) | (composer.changed(buttonKind.ordinal()) ? 32 : 16) | (composer.changed(isConnected) ? 256 : 128)
                | (composer.changed(remoteActions) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            float spacing = sliderState.spacing;
            MeasurePolicy columnPolicy = LayoutFactory.columnPolicy(Arrangements.spacedBy(spacing), Alignment3.START, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = KeyDefaults.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = UiSupport.SET_MEASURE_POLICY;
            ComposeUpdater.set(setPolicy, composer, columnPolicy);
            Function2 setLocalMap = UiSupport.SET_LOCAL_MAP;
            ComposeUpdater.set(setLocalMap, composer, localMap);
            Function2 setKeyHash = UiSupport.SET_KEY_HASH;
            ComposeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
            ComposeUpdater.finishKeyHash(composer);
            Function2 setModifier = UiSupport.SET_MODIFIER;
            // The box gets column weight 0.58 with no other weighted sibling, so it absorbs the
            // height left after the banner and lowerControls are measured.
            Modifier padModifier = SizeModifiers.fillMaxWidth(LayoutWeights.setModifierColumnWeight(composer, materialized, setModifier, 0.58F, true), 1.0F);
            MeasurePolicy padBoxPolicy = AlignmentFactory.boxPolicy(Alignment3.TOP_START, false);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ModifierUtils.materialize(composer, padModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, padBoxPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap2);
            KeyHashes.apply(keyHash2, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized2);
            // sideButtons takes sliderState, buttonKind and remoteActions, so the first two slots
            // are kept and remoteActions moves from bits 10-12 to bits 7-9. Example: 2048 >> 3 =
            // 256.
            sideButtons(sliderState, buttonKind, remoteActions, composer, dirty & 0x7e | dirty >> 3 & 0x380);
            composer.endNode();
            // Passing null with defaults 2 marks the modifier as omitted, so the banner takes the
            // full width with no height cap.
            toastIfDisconnected(!isConnected, null, composer, 0, 2);
            // remoteActions moves from bits 10-12 to lowerControls' second slot. Example: 2048 >>
            // 6 = 32.
            lowerControls(sliderState, remoteActions, composer, dirty & 0xe | dirty >> 6 & 0x70);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MainControlsLambda(sliderState, buttonKind, isConnected, remoteActions, changed, (byte) 2));
        }
    }

    /**
     * Draws a clickable surface that scales to 0.95 and swaps to pressedColor while pressed, and
     * halves its elevation then; content is wrapped so it also receives the pressed state. Every
     * key in this class goes through it apart from roundKeyButton, the Canvas drawings and the
     * banner.
     */
    public static final void pressableButton(Modifier modifier, Action2 onClick, Shape shape, long color, long pressedColor, float elevation, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-117230157);
        int dirty;
        // Each slot is compared only when the caller left it empty, so callers can pre-fill bits
        // for arguments they know are constant.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(shape) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(color) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(pressedColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(elevation) ? 131072 : 65536;
        }
        int fullDirty = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(content) ? 1048576 : 524288) : dirty;
        // Seven slots are masked; the body is skipped only when fullDirty & 0x92493 equals 599186,
        // meaning every parameter unchanged and no forced run.
        if (composer.shouldExecute((0x92493 & fullDirty) != 599186, fullDirty & 1)) {
            // The defaults block has no defaults to compute, but keeps the required start/end pair
            // around the skip check.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The interaction source is created once and kept, so the pressed state follows the
            // same source across recompositions.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactions = (MutableInteractionSource) remembered;
            // pressed is a State; reading its value below makes this button recompose when a press
            // starts or ends.
            State pressed = PressInteractionKt.collectIsPressedAsState(interactions, composer, 0);
            // The scale animates toward 0.95 while pressed and back to 1.0 on release.
            float scale = ((Number) AnimationHelper.animateFloat(((Boolean) pressed.getValue()).booleanValue() ? 0.95F : 1.0F, null, "f_press",
                    composer, 3072, 22).getValue()).floatValue();
            // Example: with elevation 6 the button drops to 3 while pressed. fullDirty >> 3 & 0xe
            // moves onClick into the callee's first slot and fullDirty << 3 & 0x1c00 moves shape
            // from bits 7-9 to 10-12; a changed onClick gives 32 >> 3 = 4.
            PhilipsUi.clickableSurface(onClick, ScaleKt.scale(modifier, scale, scale), false, shape, ((Boolean) pressed.getValue()).booleanValue() ? pressedColor : color,
                    0L, ((Boolean) pressed.getValue()).booleanValue() ? elevation / 2.0F : elevation, interactions,
                    (Function2) ComposeHelpers.composableLambda(1048411848, new PressContentLambda(content, pressed, (byte) 4), composer), composer, fullDirty >> 3 & 0xe | 0x30000000 | fullDirty << 3 & 0x1c00,
                    356);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the caller's changed, not fullDirty, so the caller's
            // pre-filled bits are reused on a rerun.
            scope.updateScope(new PressableButtonRestart(modifier, onClick, shape, color, pressedColor, elevation, content, changed, (byte) 1));
        }
    }

    /**
     * Draws a rounded badge with a gradient fill and gradient border, a star icon and the text
     * PRO, at the action key height; tapping it runs a handler built from the context and the
     * inspection flag.
     */
    public static final void proBadge(FireTvDimens sliderState, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1222810108);
        int dirty = changed | (composer.changed(sliderState) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean inspectionMode = (Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode());
            // The same 18 dp rounded shape is used for clipping and the border, so the fill and
            // the outline follow one outline.
            Shape shape = DimensionFactory.rounded(18.0F);
            float actionKeyHeight = sliderState.actionKeyHeight;
            boolean compact = sliderState.compact;
            // Clipping comes before the background, so the gradient fill is cut to the rounded
            // shape rather than drawn as a rectangle.
            Modifier clipped = ClipKt.clip(SizeModifiers.height(modifier, actionKeyHeight), shape);
            // The five fill stops are symmetric: first and last share one literal, second and
            // fourth share another, and the middle stop has its own.
            Object[] fillColors = new Object[5];
            long gold = ComposeUpdater.color(4290283019L);
            fillColors[0] = ColorValue.box(gold);
            long amber = ComposeUpdater.color(4294956800L);
            fillColors[1] = ColorValue.box(amber);
            long lightGold = ComposeUpdater.color(4294961979L);
            fillColors[2] = ColorValue.box(lightGold);
            long amber2 = ComposeUpdater.color(4294956800L);
            fillColors[3] = ColorValue.box(amber2);
            long gold2 = ComposeUpdater.color(4290283019L);
            fillColors[4] = ColorValue.box(gold2);
            Modifier filled = BackgroundFactory.background(clipped, PhilipsUi.horizontalGradient(ListUtils.asList(fillColors)), null, 6);
            Object[] borderColors = new Object[2];
            long paleGold = ComposeUpdater.color(4294961776L);
            borderColors[0] = ColorValue.box(paleGold);
            long gold3 = ComposeUpdater.color(4290283019L);
            borderColors[1] = ColorValue.box(gold3);
            Modifier bordered = RemoteParts.border(filled, 1.0F, PhilipsUi.horizontalGradient(ListUtils.asList(borderColors)), shape);
            // The click handler is rebuilt only when the inspection flag or the context changes,
            // so a recomposition with the same inputs keeps the same handler.
            boolean clickChanged = composer.changed(inspectionMode) | composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            if (clickChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ContextLambda(inspectionMode, context, (byte) 3);
                composer.updateRememberedValue(remembered);
            }
            Modifier clickable = TypeResolver.clickable(bordered, false, null, (Action2) remembered, 15);
            MeasurePolicy boxPolicy = AlignmentFactory.boxPolicy(Alignment3.CENTER, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, clickable);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = KeyDefaults.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = UiSupport.SET_MEASURE_POLICY;
            ComposeUpdater.set(setPolicy, composer, boxPolicy);
            Function2 setLocalMap = UiSupport.SET_LOCAL_MAP;
            ComposeUpdater.set(setLocalMap, composer, localMap);
            Function2 setKeyHash = UiSupport.SET_KEY_HASH;
            ComposeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
            ComposeUpdater.finishKeyHash(composer);
            Function2 setModifier = UiSupport.SET_MODIFIER;
            ComposeUpdater.set(setModifier, composer, materialized);
            Alignment.Vertical centerVertically = Alignment3.CENTER_VERTICALLY;
            Modifier empty = EmptyModifier.INSTANCE;
            // The icon and text row gets symmetric padding of 10 and 0 inside the badge and is
            // centered in both directions.
            Modifier rowModifier = Paddings.symmetricPadding(empty, 10.0F, 0.0F);
            MeasurePolicy rowPolicy = ProvidedValues.rowPolicy(FontWeightHelper2.CENTER, centerVertically, composer, 54);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ModifierUtils.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, rowPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap2);
            KeyHashes.apply(keyHash2, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized2);
            ImageVector crown = PhilipsUi.starIcon();
            long darkBrown = ComposeUpdater.color(4282064896L);
            // The star icon is 16 dp on compact screens and 18 dp otherwise; the text is 12 or 13
            // sp in bold with 1 sp letter spacing.
            PhilipsUi.icon(crown, null, SizeModifiers.size(empty, compact ? 16.0F : 18.0F), darkBrown, composer, 3120, 0);
            DpUtils.spacer(composer, SizeModifiers.width(empty, 5.0F));
            PhilipsUi.text("PRO", null, ComposeUpdater.color(4282064896L), DpUtils.sp(compact ? 12 : 13), null, FontWeight.Companion.getBold(), DpUtils.sp(1), null, null, 0L, 0, false,
                    0, 0, null, composer, 102236550, 0, 261802);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProBadgeRestart((byte) 23, changed, sliderState, modifier));
        }
    }

    /**
     * Handles the input side of the circular pad: a pointer handler that turns touches between the
     * two radii into onDirection and onRelease calls, a Canvas ring and four arrow icons whose
     * tint marks the current direction.
     */
    public static final void directionalPad(float padSize, float centerSize, DragDirection direction, Function1 onDirection, Function1 onRelease, Composer composer, int changed) {
        composer.startRestartGroup(-1352780751);
        // A null direction is compared as -1, so moving from no direction to any direction, or
        // back, counts as a change.
        int dirty = changed | (composer.changed(padSize) ? 4 : 2) | (composer.changed(centerSize) ? 32 : 16) | (composer.changed(direction == null ? -1 : direction.ordinal()) ? 256 : 128)
                | (composer.changedInstance(onDirection) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            HapticFeedback haptics = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            // The pixel radii go both to the pointer handler and to the ring drawing, so hit
            // testing and the drawn ring use the same geometry.
            float outerRadiusPx = RemoteParts.toPx(density, padSize / 2.0F);
            float innerRadiusPx = RemoteParts.toPx(density, centerSize / 2.0F);
            Modifier empty = EmptyModifier.INSTANCE;
            Modifier padModifier = SizeModifiers.size(empty, padSize);
            Float padKey = padSize;
            Float centerKey = centerSize;
            // The handler is rebuilt when either radius, the view, the haptics object or
            // onDirection changes; onDirection counts as changed when its slot reads 2048.
            boolean handlerChanged = composer.changed(innerRadiusPx) | composer.changed(outerRadiusPx) | composer.changedInstance(view) | composer.changedInstance(haptics) | (dirty & 0x1c00) == 2048;
            Object remembered = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (handlerChanged || remembered == emptyMarker) {
                remembered = new RingPointerHandler(innerRadiusPx, outerRadiusPx, view, haptics, onDirection, onRelease, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            // padSize and centerSize are the pointer input keys, so a change in either size
            // restarts pointer handling.
            Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(padModifier, padKey, centerKey, (PointerInputEventHandler) remembered);
            MeasurePolicy boxPolicy = AlignmentFactory.boxPolicy(Alignment3.TOP_START, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, pointerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(UiSupport.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeUpdater.set(UiSupport.SET_LOCAL_MAP, composer, localMap);
            ComposeUpdater.set(UiSupport.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            ComposeUpdater.finishKeyHash(composer);
            ComposeUpdater.set(UiSupport.SET_MODIFIER, composer, materialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier ringModifier = boxScope.matchParentSize(Modifier.Companion);
            // The ring drawer depends only on the inner radius and is rebuilt just when that
            // radius changes.
            boolean ringChanged = composer.changed(innerRadiusPx);
            Object rememberedRing = composer.rememberedValue();
            if (ringChanged || rememberedRing == emptyMarker) {
                rememberedRing = new DirectionLambda(innerRadiusPx, (byte) 3);
                composer.updateRememberedValue(rememberedRing);
            }
            CanvasKt.Canvas(ringModifier, (Function1) rememberedRing, composer, 0);
            ImageVector upIcon = PhilipsUi.upIcon();
            long white;
            long upTint;
            // The active direction is drawn fully opaque, the others slightly faded
            if (direction == DragDirection.UP) {
                white = ColorValue.WHITE;
                upTint = white;
            } else {
                white = ColorValue.WHITE;
                upTint = ColorValue.withAlpha(0.9F, white);
            }
            // Each arrow is aligned to one side of the pad box, given 26 dp of padding on that
            // side and sized 40 dp.
            PhilipsUi.icon(upIcon, null, SizeModifiers.size(Paddings.padding(boxScope.align(empty, Alignment3.TOP_CENTER), 0.0F, 26.0F, 0.0F, 0.0F, 13), 40.0F), upTint, composer, 48, 0);
            ImageVector rightIcon = PhilipsUi.rightIcon();
            long rightTint = direction == DragDirection.RIGHT ? white : ColorValue.withAlpha(0.9F, white);
            PhilipsUi.icon(rightIcon, null, SizeModifiers.size(Paddings.padding(boxScope.align(empty, Alignment3.CENTER_END), 0.0F, 0.0F, 26.0F, 0.0F, 11), 40.0F), rightTint, composer, 48, 0);
            ImageVector downIcon = PhilipsUi.downIcon();
            long downTint = direction == DragDirection.DOWN ? white : ColorValue.withAlpha(0.9F, white);
            PhilipsUi.icon(downIcon, null, SizeModifiers.size(Paddings.padding(boxScope.align(empty, Alignment3.BOTTOM_CENTER), 0.0F, 0.0F, 0.0F, 26.0F, 7), 40.0F), downTint, composer, 48, 0);
            ImageVector leftIcon = PhilipsUi.leftIcon();
            long leftTint = direction != DragDirection.LEFT ? ColorValue.withAlpha(0.9F, white) : white;
            PhilipsUi.icon(leftIcon, null, SizeModifiers.size(Paddings.padding(boxScope.align(empty, Alignment3.CENTER_START), 26.0F, 0.0F, 0.0F, 0.0F, 14), 40.0F), leftTint, composer, 48, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ArrowLambda(padSize, centerSize, direction, onDirection, onRelease, changed, (byte) 1));
        }
    }

    /** Draws a line along the given angle from the inner to the outer radius around the center. */
    public static final void drawRadialLine(DrawScope scope, long center, float innerRadius, float outerRadius, float angleDegrees) {
        double radians = Math.toRadians(angleDegrees);
        // center packs two floats into one long: the x bits in the high 32 bits and the y bits in
        // the low 32 bits.
        int xBits = (int) (center >> 32);
        float centerX = Float.intBitsToFloat(xBits);
        double inner = innerRadius;
        float startX = centerX + (float) (Math.cos(radians) * inner);
        int yBits = (int) (center & 0xffffffffL);
        float startY = Float.intBitsToFloat(yBits) + (float) (Math.sin(radians) * inner);
        // The low word is masked with 0xffffffffL so a negative int does not sign-extend over the
        // x bits. Example: center (100, 100), angle 0, inner 30 and outer 60 give a start of (130,
        // 100) and an end of (160, 100).
        long start = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
        float centerX2 = Float.intBitsToFloat(xBits);
        double outer = outerRadius;
        float endX = centerX2 + (float) (Math.cos(radians) * outer);
        float endY = Float.intBitsToFloat(yBits) + (float) (Math.sin(radians) * outer);
        long end = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
        // The stroke is 3 dp converted to pixels, so the line keeps its on-screen width across
        // densities.
        float strokeWidth = RemoteParts.toPx(scope, 3.0F);
        PhilipsUi.drawLine(scope, goldAccent, start, end, strokeWidth);
    }

    /**
     * Fills its parent with a Canvas whose draw lambda is created once and reused.
     */
    public static final void placeholderIcon(int changed, Composer composer) {
        composer.startRestartGroup(-224761913);
        // With no parameters to compare, the body runs only when the caller passes nonzero changed
        // bits or the runtime requires it.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new PlaceholderLambda((byte) 9);
                composer.updateRememberedValue(remembered);
            }
            CanvasKt.Canvas(fillMaxSize, (Function1) remembered, composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlaceholderIconRestart((byte) 28, changed));
        }
    }

    /**
     * Draws a key with no surface of its own: a background color that fades in while pressed and
     * an icon that shrinks to 0.82 and turns orange. A remembered pointer handler drives the
     * pressed state and runs onClick.
     */
    public static final void roundKeyButton(Modifier modifier, ImageVector icon, float iconSize, Shape shape, Action2 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-966372278);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(icon) ? 32 : 16) | (composer.changed(iconSize) ? 256 : 128) | (composer.changed(shape) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        // Five slots are masked; the body is skipped only when dirty & 0x2493 equals 9362.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // The coroutine scope is remembered once and passed to the pointer handler, so
                // work it starts lives as long as this key stays in the composition.
                remembered = Effects.rememberScope(composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope taskScope = (CoroutineScope) remembered;
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            HapticFeedback haptics = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            Object rememberedPressed = composer.rememberedValue();
            if (rememberedPressed == empty) {
                rememberedPressed = PhilipsUi.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedPressed);
            }
            MutableState pressed = (MutableState) rememberedPressed;
            Object rememberedPress = composer.rememberedValue();
            if (rememberedPress == empty) {
                // pressState starts as null and is only handed to the pointer handler; this method
                // never reads it.
                rememberedPress = PhilipsUi.mutableStateOf(null);
                composer.updateRememberedValue(rememberedPress);
            }
            MutableState pressState = (MutableState) rememberedPress;
            // The icon scale target is 0.82 while pressed and 1.0 otherwise.
            float targetScale = ((Boolean) pressed.getValue()).booleanValue() ? 0.82F : 1.0F;
            State scale = AnimationHelper.animateFloat(targetScale, AnimationSpecs.tween(70, 6, null), "f_rk_scale", composer, 3120, 20);
            State background = AnimationHelper.animateFloat(!((Boolean) pressed.getValue()).booleanValue() ? 0.0F : 1.0F, AnimationSpecs.tween(80, 6, null), "f_rk_bg", composer,
                    3120, 20);
            long tint = RemoteLayoutKt.orangeTint;
            float tintAlpha = ColorValue.alphaOf(tint);
            // The background fade runs from 0 to 1 and is combined with orangeTint's own alpha, so
            // a fully pressed key never shows a stronger tint than orangeTint itself.
            Modifier backgroundModifier = BackgroundFactory.backgroundColor(modifier, RemoteParts.lerpAlpha((Number) background.getValue(), tintAlpha, tint), shape);
            // The pointer handler reads onClick through this updated State, so a new onClick takes
            // effect without restarting pointer input, whose key is Unit.
            State currentOnClick = SnapshotStateKt.rememberUpdatedState(onClick, composer, 0);
            // The handler is rebuilt when the view, the haptics object, onClick's slot or the
            // coroutine scope changes.
            boolean handlerChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | (dirty & 0xe000) == 16384 | composer.changedInstance(taskScope);
            Object rememberedHandler = composer.rememberedValue();
            if (handlerChanged || rememberedHandler == empty) {
                KnobPointerHandler pointerHandler = new KnobPointerHandler(view, haptics, taskScope, pressed, currentOnClick, pressState, (byte) 3);
                composer.updateRememberedValue(pointerHandler);
                rememberedHandler = pointerHandler;
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
            Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(backgroundModifier, Unit.INSTANCE, handler);
            MeasurePolicy boxPolicy = AlignmentFactory.boxPolicy(Alignment3.CENTER, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, pointerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(UiSupport.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeUpdater.set(UiSupport.SET_LOCAL_MAP, composer, localMap);
            ComposeUpdater.set(UiSupport.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            ComposeUpdater.finishKeyHash(composer);
            ComposeUpdater.set(UiSupport.SET_MODIFIER, composer, materialized);
            // The icon tint switches instantly between accentOrange and white, while the scale and
            // background animate.
            long iconTint = ((Boolean) pressed.getValue()).booleanValue() ? accentOrange : ColorValue.WHITE;
            Modifier iconModifier = SizeModifiers.size(EmptyModifier.INSTANCE, iconSize);
            float scaleValue = ((Number) scale.getValue()).floatValue();
            // dirty >> 3 & 0xe moves the icon's slot from bits 4-6 into the icon call's first
            // slot. Example: 32 >> 3 = 4.
            PhilipsUi.icon(icon, null, ScaleKt.scale(iconModifier, scaleValue, scaleValue), iconTint, composer, dirty >> 3 & 0xe | 0x30, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RoundKeyLambda(modifier, icon, iconSize, shape, onClick, changed, (byte) 4));
        }
    }

    /**
     * Draws one segment of a pill-shaped selector: a full-height box with a weighted button that
     * is filled when selected and transparent otherwise, plus an optional thin divider after it.
     */
    public static final void labeledButton(Modifier modifier, boolean selected, ImageVector icon, String label, float iconSize, boolean showDivider, Action2 onClick, Composer composer, int changed) {
        composer.startRestartGroup(227410469);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changed(icon) ? 256 : 128) | (composer.changed(iconSize) ? 16384 : 8192)
                | (composer.changedInstance(onClick) ? 1048576 : 524288);
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Modifier boxModifier = SizeModifiers.fillMaxHeight(modifier, 1.0F);
            MeasurePolicy boxPolicy = AlignmentFactory.boxPolicy(Alignment3.CENTER, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, boxModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = KeyDefaults.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = UiSupport.SET_MEASURE_POLICY;
            ComposeUpdater.set(setPolicy, composer, boxPolicy);
            Function2 setLocalMap = UiSupport.SET_LOCAL_MAP;
            ComposeUpdater.set(setLocalMap, composer, localMap);
            Function2 setKeyHash = UiSupport.SET_KEY_HASH;
            ComposeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
            ComposeUpdater.finishKeyHash(composer);
            Function2 setModifier = UiSupport.SET_MODIFIER;
            ComposeUpdater.set(setModifier, composer, materialized);
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            Alignment.Vertical centerVertically = Alignment3.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = ProvidedValues.rowPolicy(FontWeightHelper2.START, centerVertically, composer, 48);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ModifierUtils.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, rowPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap2);
            KeyHashes.apply(keyHash2, composer, setKeyHash, composer);
            // The button takes row weight 1 and fills the height, with symmetric padding of 3 and
            // 3 so neighbouring segments do not touch.
            Modifier buttonModifier = Paddings.symmetricPadding(SizeModifiers.fillMaxHeight(LayoutWeights.setModifierRowWeight(composer, materialized2, setModifier, 1.0F, true), 1.0F), 3.0F, 3.0F);
            // A 999 dp corner rounds the ends fully for any button shorter than about 1998 dp,
            // giving a pill shape.
            Shape pill = DimensionFactory.rounded(999.0F);
            long color;
            long pressedColor;
            float elevation;
            // A selected segment rests on orangeSelected, turns accentOrange when pressed and has
            // elevation 2; an unselected one is transparent, turns white at 0.06 alpha when
            // pressed and has no elevation.
            if (selected) {
                color = RemoteLayoutKt.orangeSelected;
                pressedColor = RemoteLayoutKt.accentOrange;
                elevation = 2.0F;
            } else {
                color = ColorValue.TRANSPARENT;
                pressedColor = ColorValue.withAlpha(0.06F, ColorValue.WHITE);
                elevation = 0.0F;
            }
            // dirty >> 15 & 0x70 moves onClick from bits 19-21 to pressableButton's onClick slot,
            // and 0x180000 fills only the content slot. Example: 1048576 >> 15 = 32.
            pressableButton(buttonModifier, onClick, pill, color, pressedColor, elevation, (Function2) ComposeHelpers.composableLambda(-1330173616, new FocusLambda(selected, iconSize, icon, label, (byte) 4), composer), composer,
                    dirty >> 15 & 0x70 | 0x180000);
            // The divider is 1 dp wide, 52 percent of the height and white at 0.1 alpha. The empty
            // else group keeps the group structure the same shape whichever branch runs.
            if (showDivider) {
                composer.startReplaceGroup(-454881924);
                AlignmentFactory.box(BackgroundFactory.backgroundColor(SizeModifiers.fillMaxHeight(SizeModifiers.width(EmptyModifier.INSTANCE, 1.0F), 0.52F), ColorValue.withAlpha(0.1F, ColorValue.WHITE), RectangleShapeKt.getRectangleShape()), composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-454644557);
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabeledLambda(modifier, selected, icon, label, iconSize, showDivider, onClick, changed, (byte) 4));
        }
    }

    /**
     * Draws a rounded surface whose content lambda builds a directional dial from the five
     * handlers, sliderState and two remembered drag offsets.
     */
    public static final void dialRing(FireTvDimens sliderState, Action2 onUp, Action2 onDown, Action2 onLeft, Action2 onRight, Action2 onCenter, Composer composer, int changed) {
        boolean compact = sliderState.compact;
        composer.startRestartGroup(1710320275);
        int dirty = changed | (composer.changed(sliderState) ? 4 : 2) | (composer.changedInstance(onUp) ? 32 : 16) | (composer.changedInstance(onDown) ? 256 : 128) | (composer.changedInstance(onLeft) ? 2048 : 1024)
                | (composer.changedInstance(onRight) ? 16384 : 8192) | (composer.changedInstance(onCenter) ? 131072 : 65536);
        // Six slots are masked; the body is skipped only when dirty & 0x12493 equals 74898.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            float iconSize = compact ? 26.0F : 38.0F;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // The two drag offsets start at 0 and are created once, so an animation in
                // progress survives recomposition.
                remembered = new AnimatableFloat(0.0F);
                composer.updateRememberedValue(remembered);
            }
            AnimatableFloat dragX = (AnimatableFloat) remembered;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = new AnimatableFloat(0.0F);
                composer.updateRememberedValue(remembered2);
            }
            AnimatableFloat dragY = (AnimatableFloat) remembered2;
            // The dial width is sliderState.dialWidthFraction of the available width and its
            // height 97 percent of the available height.
            Modifier ringModifier = SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, sliderState.dialWidthFraction), 0.97F);
            // Compact screens use a 22 dp corner and 26 dp icons; others use 28 and 38.
            Shape shape = DimensionFactory.rounded(compact ? 22.0F : 28.0F);
            Function2 content = (Function2) ComposeHelpers.composableLambda(-661613970, new DialLambda(onCenter, iconSize, onDown, onUp, onRight, onLeft, dragX, dragY, sliderState, (byte) 1), composer);
            SurfaceKt.Surface(ringModifier, shape, keyColor, 0L, 0.0F, 12.0F, null, content, composer, 12779904, 88);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialRingLambda(sliderState, onUp, onDown, onLeft, onRight, onCenter, changed, (byte) 2));
        }
    }

    /**
     * One of the three top-level layouts, shaped like mainControls but with a 24 dp gap, a 1.15 /
     * 0.95 width split and a banner with no height cap.
     */
    public static final void tvModeSection(FireTvDimens sliderState, ScrollLayout buttonKind, boolean isConnected, FireTvActions remoteActions, Composer composer, int changed) {
        composer.startRestartGroup(59284565);
        int dirty = changed | (composer.changed(sliderState) ? 4 : 2) | (composer.changed(buttonKind.ordinal()) ? 32 : 16) | (composer.changed(isConnected) ? 256 : 128)
                | (composer.changed(remoteActions) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            MeasurePolicy rowPolicy = ProvidedValues.rowPolicy(Arrangements.spacedBy(24.0F), Alignment3.TOP, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = KeyDefaults.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = UiSupport.SET_MEASURE_POLICY;
            ComposeUpdater.set(setPolicy, composer, rowPolicy);
            Function2 setLocalMap = UiSupport.SET_LOCAL_MAP;
            ComposeUpdater.set(setLocalMap, composer, localMap);
            Function2 setKeyHash = UiSupport.SET_KEY_HASH;
            ComposeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
            ComposeUpdater.finishKeyHash(composer);
            Function2 setModifier = UiSupport.SET_MODIFIER;
            // The pad half takes weight 1.15 against 0.95, so it receives 1.15 / 2.1, about 55
            // percent of the width left after the 24 dp gap.
            Modifier padBoxModifier = LayoutWeights.setModifierWeightFill(composer, materialized, setModifier, 1.15F, 1.0F);
            Alignment topCenter = Alignment3.TOP_CENTER;
            MeasurePolicy padBoxPolicy = AlignmentFactory.boxPolicy(topCenter, false);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ModifierUtils.materialize(composer, padBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, padBoxPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap2);
            KeyHashes.apply(keyHash2, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized2);
            // The bits are shifted exactly as in mainControls, since both take the same parameters
            // in the same order.
            keyRow(sliderState, buttonKind, remoteActions, composer, dirty & 0x7e | dirty >> 3 & 0x380);
            composer.endNode();
            Modifier controlsModifier = LayoutWeights.rowWeight(0.95F);
            MeasurePolicy controlsBoxPolicy = AlignmentFactory.boxPolicy(topCenter, false);
            int keyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ModifierUtils.materialize(composer, controlsModifier);
            composer.startReusableNode();
            int stateChanged = dirty & 0xe;
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, controlsBoxPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap3);
            KeyHashes.apply(keyHash3, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized3);
            Modifier columnModifier = SizeModifiers.fillMaxHeight(EmptyModifier.INSTANCE, 1.0F);
            float spacing = sliderState.spacing;
            MeasurePolicy columnPolicy = LayoutFactory.columnPolicy(Arrangements.spacedBy(spacing), Alignment3.START, composer, 0);
            int keyHash4 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            Modifier materialized4 = ModifierUtils.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, columnPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap4);
            KeyHashes.apply(keyHash4, composer, setKeyHash, composer);
            Modifier sectionWeight = LayoutWeights.setModifierColumnWeight(composer, materialized4, setModifier, 1.0F, true);
            MeasurePolicy sectionBoxPolicy = AlignmentFactory.boxPolicy(topCenter, false);
            int keyHash5 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
            Modifier materialized5 = ModifierUtils.materialize(composer, sectionWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, sectionBoxPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap5);
            KeyHashes.apply(keyHash5, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized5);
            // remoteActions moves from bits 10-12 to the second slot of channelVolumeSection and
            // lowerControls. Example: 2048 >> 6 = 32.
            int sectionChanged = stateChanged | dirty >> 6 & 0x70;
            channelVolumeSection(sliderState, remoteActions, composer, sectionChanged);
            composer.endNode();
            // The banner takes its default modifier here, so it fills the width with no height
            // cap.
            toastIfDisconnected(!isConnected, null, composer, 0, 2);
            lowerControls(sliderState, remoteActions, composer, sectionChanged);
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MainControlsLambda(sliderState, buttonKind, isConnected, remoteActions, changed, (byte) 1));
        }
    }

    /**
     * Draws a rounded key at sliderState.actionKeyHeight whose content lambda is built from icon,
     * label and sliderState, and which sends onClick.
     */
    public static final void labeledActionButton(FireTvDimens sliderState, String label, Function2 icon, Action2 onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-88971066);
        int dirty = changed | (composer.changed(sliderState) ? 4 : 2) | (composer.changedInstance(onClick) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // The height comes from sliderState while width comes from the caller's modifier, so
            // callers control how the keys share a row.
            Modifier buttonModifier = SizeModifiers.height(modifier, sliderState.actionKeyHeight);
            Shape shape = DimensionFactory.rounded(18.0F);
            Function2 content = (Function2) ComposeHelpers.composableLambda(-1741259291, new ContentLambda(icon, label, sliderState, (byte) 2), composer);
            // dirty >> 6 & 0x70 moves onClick from bits 10-12 to pressableButton's onClick slot.
            // Example: 2048 >> 6 = 32.
            pressableButton(buttonModifier, onClick, shape, keyColor, keyPressedColor, 4.0F, content, composer, dirty >> 6 & 0x70 | 0x1b6c00);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelLambda(sliderState, label, icon, onClick, modifier, changed, (byte) 4));
        }
    }

    /**
     * Draws the bottom row of three equal-weight items: a Keyboard key, the PRO badge and an Apps
     * key, 8 dp apart and centered.
     */
    public static final void lowerControls(FireTvDimens sliderState, FireTvActions remoteActions, Composer composer, int changed) {
        composer.startRestartGroup(-1453332667);
        int dirty = (composer.changed(sliderState) ? 4 : 2) | changed | (composer.changed(remoteActions) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier rowModifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            MeasurePolicy rowPolicy = ProvidedValues.rowPolicy(Arrangements.spacedBy(8.0F, Alignment3.CENTER_HORIZONTALLY), Alignment3.CENTER_VERTICALLY, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(UiSupport.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeUpdater.set(UiSupport.SET_LOCAL_MAP, composer, localMap);
            ComposeUpdater.set(UiSupport.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            ComposeUpdater.finishKeyHash(composer);
            ComposeUpdater.set(UiSupport.SET_MODIFIER, composer, materialized);
            Function2 keyboardIcon = TvRemoteParts.KEYBOARD_ICON;
            Action2 onKeyboard = remoteActions.onKeyboard;
            Modifier keyboardModifier = LayoutWeights.rowWeight(1.0F);
            int stateChanged = dirty & 0xe;
            // 0x1b0 fills the label and icon slots with fixed bits, because both are constants at
            // each call; the slots for onClick and modifier are left empty for labeledActionButton
            // to compare.
            int buttonChanged = stateChanged | 0x1b0;
            labeledActionButton(sliderState, "Keyboard", keyboardIcon, onKeyboard, keyboardModifier, composer, buttonChanged);
            // Only sliderState's bits are passed, so proBadge compares its weighted modifier
            // itself.
            proBadge(sliderState, LayoutWeights.rowWeight(1.0F), composer, stateChanged);
            // The Apps key and the upper-right key of channelVolumeSection share the onApps
            // handler.
            labeledActionButton(sliderState, "Apps", TvRemoteParts.APPS_ICON, remoteActions.onApps, LayoutWeights.rowWeight(1.0F), composer, buttonChanged);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ColumnLambda(sliderState, remoteActions, changed, (byte) 0));
        }
    }

    /**
     * Draws a vertical rocker for one value: an outlined transparent surface whose content lambda
     * holds the label and the increase and decrease buttons.
     */
    public static final void volumeLabelRow(FireTvDimens sliderState, String label, Action2 onIncrease, Action2 onDecrease, Composer composer, int changed) {
        composer.startRestartGroup(1157984981);
        int dirty = changed | (composer.changed(sliderState) ? 4 : 2) | (composer.changedInstance(onIncrease) ? 256 : 128) | (composer.changedInstance(onDecrease) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean tablet = sliderState.tablet;
            boolean compact = sliderState.compact;
            // Maximum height is 208 dp on tablets, 144 dp on compact screens and 178 dp otherwise;
            // minimum height is 134 dp. Example: on a compact screen the rocker can vary only
            // between 134 and 144.
            float maxHeight = tablet ? 208.0F : compact ? 144.0F : 178.0F;
            float cornerRadius = 24.0F;
            float iconSize;
            // Compact rockers use 24 dp icons and a 20 dp corner; others use 30 dp icons and keep
            // 24.
            if (compact) {
                iconSize = 24.0F;
                cornerRadius = 20.0F;
            } else {
                iconSize = 30.0F;
            }
            // Width is sliderState.rockerWidth, and the outline is 0.5 dp of accentOrange at 0.75
            // alpha.
            SurfaceKt.Surface(SizeModifiers.heightRange(SizeModifiers.width(EmptyModifier.INSTANCE, sliderState.rockerWidth), 134.0F, maxHeight), DimensionFactory.rounded(cornerRadius), ColorValue.TRANSPARENT, 0L, 0.0F, 8.0F, CompositionRunner.borderStroke(0.5F, ColorValue.withAlpha(0.75F, accentOrange)),
                    (Function2) ComposeHelpers.composableLambda(2097188250, new LabelColumnLambda(cornerRadius, iconSize, onIncrease, sliderState, label, onDecrease, (byte) 4), composer), composer, 14352768, 24);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SideLabelLambda(sliderState, label, onIncrease, onDecrease, changed, (byte) 10));
        }
    }

    /**
     * Fills its parent with a Canvas that highlights the wedge for direction between the two
     * radii; the fill and edge amounts animate toward 1 when a direction is set and toward 0 when
     * it is null.
     */
    public static final void wedgeHighlight(DragDirection direction, float innerRadius, float outerRadius, Composer composer, int changed) {
        composer.startRestartGroup(158964341);
        int dirty = changed | (composer.changed(direction == null ? -1 : direction.ordinal()) ? 4 : 2) | (composer.changed(innerRadius) ? 32 : 16) | (composer.changed(outerRadius) ? 256 : 128);
        boolean outerChangedFlag = true;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // A null direction animates both values back to 0, so the highlight fades out rather
            // than vanishing at once.
            State fill = AnimationHelper.animateFloat(direction == null ? 0.0F : 1.0F, AnimationSpecs.tween(80, 6, null), "f_wedge_fill", composer, 3120, 20);
            float edgeTarget = direction != null ? 1.0F : 0.0F;
            State edge = AnimationHelper.animateFloat(edgeTarget, AnimationSpecs.tween(60, 6, null), "f_wedge_edge", composer, 3120, 20);
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // outerChangedFlag is always true, so the last term reduces to whether outerRadius's
            // slot reads 256. The drawer is rebuilt when either animated State, direction,
            // innerRadius or outerRadius changes.
            boolean drawerChanged = composer.changed(fill) | composer.changed(edge) | (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | ((dirty & 0x380) != 256 ? false : outerChangedFlag);
            Object remembered = composer.rememberedValue();
            if (drawerChanged || remembered == Composer.Companion.getEmpty()) {
                WedgeDraw drawer = new WedgeDraw(direction, fill, edge, innerRadius, outerRadius, (byte) 1);
                composer.updateRememberedValue(drawer);
                remembered = drawer;
            }
            // The drawer holds both animated States, so the Canvas reads their current values
            // while drawing.
            CanvasKt.Canvas(fillMaxSize, (Function1) remembered, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WedgeLambda(direction, innerRadius, outerRadius, changed, (byte) 6));
        }
    }

    /**
     * Entry point of the remote screen. It sizes everything from the configuration, remembers one
     * handler per key from the view, haptics, inspection flag, tracker and controller, and hands
     * the resulting actions to one of three layouts under a header and a padded gradient
     * background. onNavigateBack is optional through bit 3 of defaults.
     */
    public static final void remoteScreen(Device device, FireTvRemoteController controller, Action2 onNavigateBack, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(22804328);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(device) : composer.changedInstance(device)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // controller follows the same rule as device: bit 6 of changed picks identity
            // comparison over equality when the caller left the slot empty.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(controller) : composer.changedInstance(controller)) ? 32 : 16;
        }
        // When the back handler is omitted its slot gets fixed bits 0x180, and a remembered lambda
        // replaces it once composition starts.
        int backDefault = defaults & 4;
        Action2 backAction;
        if (backDefault != 0) {
            dirty |= 0x180;
            backAction = onNavigateBack;
        } else if ((changed & 0x180) == 0) {
            backAction = onNavigateBack;
            dirty |= composer.changedInstance(onNavigateBack) ? 256 : 128;
        } else {
            backAction = onNavigateBack;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object empty = Composer.Companion.getEmpty();
            if (backDefault != 0) {
                Object rememberedBack = composer.rememberedValue();
                if (rememberedBack == empty) {
                    rememberedBack = new ChannelLambda4((byte) 11);
                    composer.updateRememberedValue(rememberedBack);
                }
                backAction = (Action2) rememberedBack;
            }
            ProvidableCompositionLocal configurationLocal = AndroidCompositionLocals_androidKt.getLocalConfiguration();
            Configuration configuration = (Configuration) composer.consume(configurationLocal);
            int screenWidthDp = configuration.screenWidthDp;
            int screenHeightDp = configuration.screenHeightDp;
            int smallestScreenWidthDp = configuration.smallestScreenWidthDp;
            // A screen counts as compact unless it is wider than 360 dp and at least 720 dp tall.
            // Example: 411 x 891 is not compact, while 360 x 740 is, since 360 is not greater than
            // 360.
            int compactScreen = screenWidthDp > 360 && screenHeightDp >= 720 ? 0 : 1;
            // Tablet depends only on the smallest width reaching 600 dp.
            int tabletScreen = smallestScreenWidthDp >= 600 ? 1 : 0;
            // All three numbers are compared, so a change in any of them, such as a rotation,
            // rebuilds the dimension set.
            boolean configChanged = composer.changed(screenWidthDp) | composer.changed(screenHeightDp) | composer.changed(smallestScreenWidthDp);
            Object rememberedDims = composer.rememberedValue();
            // Layout dimensions are picked from the screen configuration
            if (configChanged || rememberedDims == empty) {
                // Tablet wins over compact. Example: a 1024 x 600 screen with smallest width 600
                // is compact by height but gets the tablet set. The two leading booleans differ by
                // branch: tablet passes (false, true), compact (true, false), and the rest (false,
                // false).
                if (tabletScreen != 0) {
                    rememberedDims = new FireTvDimens(false, true, 28.0F, 18.0F, 10.0F, 12.0F, 46.0F, 94.0F, 198.0F, 54.0F, 54.0F, 0.9F, 0.9F,
                            120.0F);
                } else if (compactScreen != 0) {
                    rememberedDims = new FireTvDimens(true, false, 12.0F, 10.0F, 8.0F, 7.0F, 40.0F, 64.0F, 144.0F, 44.0F, 44.0F, 0.96F, 0.96F,
                            110.0F);
                } else {
                    rememberedDims = new FireTvDimens(false, false, 18.0F, 14.0F, 10.0F, 10.0F, 44.0F, 72.0F, 174.0F, 44.0F, 48.0F, 0.86F,
                            0.9F, 120.0F);
                }
                composer.updateRememberedValue(rememberedDims);
            }
            FireTvDimens sliderState = (FireTvDimens) rememberedDims;
            // The configuration is read again for a second remembered value with its own
            // comparisons, so the dimension set and the screen class update independently.
            Configuration configuration2 = (Configuration) composer.consume(configurationLocal);
            int screenWidthDp2 = configuration2.screenWidthDp;
            int screenHeightDp2 = configuration2.screenHeightDp;
            int smallestScreenWidthDp2 = configuration2.smallestScreenWidthDp;
            boolean configChanged2 = composer.changed(screenWidthDp2) | composer.changed(screenHeightDp2) | composer.changed(smallestScreenWidthDp2);
            Object rememberedSize = composer.rememberedValue();
            if (configChanged2 || rememberedSize == empty) {
                // Example: an 800 x 400 screen with smallest width 400 is LANDSCAPE here while
                // also getting the compact dimension set.
                if (smallestScreenWidthDp2 >= 600) {
                    rememberedSize = ScreenClass.TABLET;
                } else if (screenWidthDp2 > screenHeightDp2) {
                    rememberedSize = ScreenClass.LANDSCAPE;
                } else {
                    rememberedSize = ScreenClass.PORTRAIT;
                }
                composer.updateRememberedValue(rememberedSize);
            }
            ScreenClass screenSize = (ScreenClass) rememberedSize;
            // adShowing follows AppOpenAdsClass.adShowingFlow; its value becomes the isConnected
            // argument of the chosen layout.
            State adShowing = SnapshotStateKt.collectAsState(AppOpenAdsClass.adShowingFlow, null, composer, 0, 1);
            boolean inspectionMode = (Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode());
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            HapticFeedback haptics = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            Object[] saveableInputs = new Object[0];
            Object rememberedInit = composer.rememberedValue();
            if (rememberedInit == empty) {
                rememberedInit = new StateInit((byte) 13);
                composer.updateRememberedValue(rememberedInit);
            }
            // padMode comes from rememberSaveable with no inputs and an initializer created once;
            // its value is cast to ScrollLayout for the layouts, and DirectionHandler also
            // receives it.
            MutableState padMode = (MutableState) ComposeHelpers.rememberSaveable(saveableInputs, (Action2) rememberedInit, composer);
            Object rememberedCounter = composer.rememberedValue();
            if (rememberedCounter == empty) {
                rememberedCounter = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedCounter);
            }
            MutableIntState counter = (MutableIntState) rememberedCounter;
            Object rememberedFlag = composer.rememberedValue();
            if (rememberedFlag == empty) {
                rememberedFlag = PhilipsUi.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFlag);
            }
            MutableState flag = (MutableState) rememberedFlag;
            // activity is null whenever the context is not an Activity, and both are handed to the
            // review effect.
            Activity activity;
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            boolean effectChanged = composer.changedInstance(context) | composer.changedInstance(activity);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = PhilipsUi.reviewEffect(activity, context, (byte) 4);
                composer.updateRememberedValue(rememberedEffect);
            }
            Function2 reviewEffect = (Function2) rememberedEffect;
            Unit unit = Unit.INSTANCE;
            // The effect is keyed on Unit, so the same key is passed on every recomposition.
            Effects.launchedEffect(reviewEffect, composer, unit);
            Object rememberedTracker = composer.rememberedValue();
            if (rememberedTracker == empty) {
                // The tracker is created once, so changedInstance(tracker) reads as unchanged
                // after the first composition and the handlers below are not rebuilt because of
                // it.
                rememberedTracker = new Tracker("fire", ConnectionType.WIFI);
                composer.updateRememberedValue(rememberedTracker);
            }
            Tracker tracker = (Tracker) rememberedTracker;
            boolean trackerChanged = composer.changedInstance(tracker);
            Object rememberedDisposable = composer.rememberedValue();
            if (trackerChanged || rememberedDisposable == empty) {
                rememberedDisposable = new TrackerEffect(tracker, (byte) 4);
                composer.updateRememberedValue(rememberedDisposable);
            }
            // The disposable effect gets the tracker effect lambda and is keyed on Unit as well.
            Effects.disposableEffect(unit, (Function1) rememberedDisposable, composer);
            // The back handler is rebuilt when the context changes or onNavigateBack's slot reads
            // 256.
            boolean backChanged = composer.changedInstance(context) | (dirty & 0x380) == 256;
            Object rememberedBackHandler = composer.rememberedValue();
            if (backChanged || rememberedBackHandler == empty) {
                rememberedBackHandler = new BackPressLambda(context, backAction, (byte) 4);
                composer.updateRememberedValue(rememberedBackHandler);
            }
            BackHandlerKt.BackHandler(false, (Action2) rememberedBackHandler, composer, 0, 1);
            // The direction handler is rebuilt when the view, the haptics object or the padMode
            // state object changes.
            boolean directionChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changed(padMode);
            Object rememberedDirection = composer.rememberedValue();
            if (directionChanged || rememberedDirection == empty) {
                rememberedDirection = new DirectionHandler(view, haptics, padMode, (byte) 1);
                composer.updateRememberedValue(rememberedDirection);
            }
            Function1 onDirection = (Function1) rememberedDirection;
            // controllerBits == 32 means the caller reported a new controller; if bit 6 is set,
            // the controller is checked here by identity instead. Each key handler below repeats
            // this test with the same view, haptics, inspection flag and tracker checks.
            boolean keyInputsChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changed(inspectionMode) | composer.changedInstance(tracker);
            int controllerBits = dirty & 0x70;
            boolean upChanged = keyInputsChanged | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedUp = composer.rememberedValue();
            if (upChanged || rememberedUp == empty) {
                // Each key handler is the same class built from the same five values, differing
                // only in its tag, so all of them are rebuilt under exactly the same conditions.
                rememberedUp = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 12);
                composer.updateRememberedValue(rememberedUp);
            }
            Action2 onUp = (Action2) rememberedUp;
            boolean downChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changed(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedDown = composer.rememberedValue();
            if (downChanged || rememberedDown == empty) {
                rememberedDown = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 13);
                composer.updateRememberedValue(rememberedDown);
            }
            Action2 onDown = (Action2) rememberedDown;
            boolean leftChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changed(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedLeft = composer.rememberedValue();
            if (leftChanged || rememberedLeft == empty) {
                rememberedLeft = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 14);
                composer.updateRememberedValue(rememberedLeft);
            }
            Action2 onLeft = (Action2) rememberedLeft;
            boolean rightChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changed(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedRight = composer.rememberedValue();
            if (rightChanged || rememberedRight == empty) {
                rememberedRight = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 15);
                composer.updateRememberedValue(rememberedRight);
            }
            Action2 onRight = (Action2) rememberedRight;
            boolean selectChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changed(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedSelect = composer.rememberedValue();
            if (selectChanged || rememberedSelect == empty) {
                rememberedSelect = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 16);
                composer.updateRememberedValue(rememberedSelect);
            }
            Action2 onSelect = (Action2) rememberedSelect;
            boolean recentChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changed(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedRecent = composer.rememberedValue();
            if (recentChanged || rememberedRecent == empty) {
                rememberedRecent = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 17);
                composer.updateRememberedValue(rememberedRecent);
            }
            Action2 onRecent = (Action2) rememberedRecent;
            boolean searchChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changed(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedSearch = composer.rememberedValue();
            if (searchChanged || rememberedSearch == empty) {
                rememberedSearch = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 18);
                composer.updateRememberedValue(rememberedSearch);
            }
            Action2 onSearch = (Action2) rememberedSearch;
            boolean inputChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changed(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedInput = composer.rememberedValue();
            if (inputChanged || rememberedInput == empty) {
                rememberedInput = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 19);
                composer.updateRememberedValue(rememberedInput);
            }
            Action2 onInput = (Action2) rememberedInput;
            boolean guideChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changed(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedGuide = composer.rememberedValue();
            if (guideChanged || rememberedGuide == empty) {
                rememberedGuide = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 20);
                composer.updateRememberedValue(rememberedGuide);
            }
            Action2 onGuide = (Action2) rememberedGuide;
            boolean backKeyChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changed(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedBackKey = composer.rememberedValue();
            if (backKeyChanged || rememberedBackKey == empty) {
                rememberedBackKey = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 21);
                composer.updateRememberedValue(rememberedBackKey);
            }
            Action2 onBack = (Action2) rememberedBackKey;
            boolean homeChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changed(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedHome = composer.rememberedValue();
            if (homeChanged || rememberedHome == empty) {
                rememberedHome = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 22);
                composer.updateRememberedValue(rememberedHome);
            }
            Action2 onHome = (Action2) rememberedHome;
            boolean menuChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changed(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedMenu = composer.rememberedValue();
            if (menuChanged || rememberedMenu == empty) {
                rememberedMenu = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 23);
                composer.updateRememberedValue(rememberedMenu);
            }
            Action2 onMenu = (Action2) rememberedMenu;
            boolean muteChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changed(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedMute = composer.rememberedValue();
            if (muteChanged || rememberedMute == empty) {
                rememberedMute = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 0);
                composer.updateRememberedValue(rememberedMute);
            }
            Action2 onMute = (Action2) rememberedMute;
            boolean channelUpChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changed(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedChannelUp = composer.rememberedValue();
            if (channelUpChanged || rememberedChannelUp == empty) {
                rememberedChannelUp = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 1);
                composer.updateRememberedValue(rememberedChannelUp);
            }
            Action2 onChannelUp = (Action2) rememberedChannelUp;
            boolean channelDownChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changed(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedChannelDown = composer.rememberedValue();
            if (channelDownChanged || rememberedChannelDown == empty) {
                rememberedChannelDown = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 2);
                composer.updateRememberedValue(rememberedChannelDown);
            }
            Action2 onChannelDown = (Action2) rememberedChannelDown;
            boolean volumeUpChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changed(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedVolumeUp = composer.rememberedValue();
            if (volumeUpChanged || rememberedVolumeUp == empty) {
                rememberedVolumeUp = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 3);
                composer.updateRememberedValue(rememberedVolumeUp);
            }
            Action2 onVolumeUp = (Action2) rememberedVolumeUp;
            boolean volumeDownChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changed(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedVolumeDown = composer.rememberedValue();
            if (volumeDownChanged || rememberedVolumeDown == empty) {
                rememberedVolumeDown = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 4);
                composer.updateRememberedValue(rememberedVolumeDown);
            }
            Action2 onVolumeDown = (Action2) rememberedVolumeDown;
            boolean settingsChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changed(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedSettings = composer.rememberedValue();
            if (settingsChanged || rememberedSettings == empty) {
                rememberedSettings = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 5);
                composer.updateRememberedValue(rememberedSettings);
            }
            Action2 onSettings = (Action2) rememberedSettings;
            // The keyboard handler depends on the inspection flag, context and controller only,
            // with no view, haptics or tracker.
            boolean keyboardChanged = composer.changed(inspectionMode) | composer.changedInstance(context) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedKeyboard = composer.rememberedValue();
            if (keyboardChanged || rememberedKeyboard == empty) {
                rememberedKeyboard = new KeyboardAction((byte) 3, context, controller, inspectionMode);
                composer.updateRememberedValue(rememberedKeyboard);
            }
            Action2 onKeyboard = (Action2) rememberedKeyboard;
            // The apps handler depends on the inspection flag, context, device and adShowing; the
            // device counts as changed when its slot reads 4, or, with bit 3 set, when its
            // identity differs.
            boolean appsInputsChanged = composer.changed(inspectionMode) | composer.changedInstance(context);
            int deviceBits = dirty & 0xe;
            boolean appsChanged = appsInputsChanged | (deviceBits == 4 || (dirty & 8) != 0 && composer.changedInstance(device)) | composer.changed(adShowing);
            Object rememberedApps = composer.rememberedValue();
            if (appsChanged || rememberedApps == empty) {
                rememberedApps = new AppsListLauncher(inspectionMode, context, device, adShowing, (byte) 2);
                composer.updateRememberedValue(rememberedApps);
            }
            Action2 onApps = (Action2) rememberedApps;
            boolean previousChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changed(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedPrevious = composer.rememberedValue();
            if (previousChanged || rememberedPrevious == empty) {
                rememberedPrevious = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 6);
                composer.updateRememberedValue(rememberedPrevious);
            }
            Action2 onPrevious = (Action2) rememberedPrevious;
            boolean nextChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changed(inspectionMode) | composer.changedInstance(tracker) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedNext = composer.rememberedValue();
            if (nextChanged || rememberedNext == empty) {
                rememberedNext = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 7);
                composer.updateRememberedValue(rememberedNext);
            }
            Action2 onNext = (Action2) rememberedNext;
            boolean playChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changed(inspectionMode) | composer.changedInstance(tracker) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedPlay = composer.rememberedValue();
            if (playChanged || rememberedPlay == empty) {
                rememberedPlay = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 8);
                composer.updateRememberedValue(rememberedPlay);
            }
            Action2 onPlayPause = (Action2) rememberedPlay;
            boolean rewindChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changed(inspectionMode) | composer.changedInstance(tracker) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedRewind = composer.rememberedValue();
            if (rewindChanged || rememberedRewind == empty) {
                rememberedRewind = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 9);
                composer.updateRememberedValue(rememberedRewind);
            }
            Action2 onRewind = (Action2) rememberedRewind;
            boolean fastForwardChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changed(inspectionMode) | composer.changedInstance(tracker) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedFastForward = composer.rememberedValue();
            if (fastForwardChanged || rememberedFastForward == empty) {
                rememberedFastForward = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 10);
                composer.updateRememberedValue(rememberedFastForward);
            }
            Action2 onFastForward = (Action2) rememberedFastForward;
            // Every argument has the same type, so the order must match the FireTvActions
            // constructor exactly. Swapping two arguments still compiles but binds buttons to the
            // wrong keys.
            FireTvActions remoteActions = new FireTvActions(onDirection, onUp, onDown, onLeft, onRight, onSelect, onRecent, onSearch, onInput, onGuide, onBack, onHome, onMenu, onMute, onChannelUp, onChannelDown,
                    onVolumeUp, onVolumeDown, onSettings, onKeyboard, onApps, onPrevious, onNext, onPlayPause, onRewind, onFastForward);
            // Each handler takes a separate remembered slot, so the slot order from here back to
            // the first handler must not change.
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // The top color appears as two of the four stops, ahead of the middle and bottom
            // colors.
            List gradientColors = ListUtils.asList(new Object[]{ColorValue.box(backgroundTop), ColorValue.box(backgroundTop), ColorValue.box(backgroundMid), ColorValue.box(backgroundBottom)});
            // Clipping to bounds comes after the background is applied, so the gradient cannot
            // draw outside the screen box.
            Modifier background = ClipKt.clipToBounds(BackgroundFactory.background(fillMaxSize, PhilipsUi.linearGradient(gradientColors, null, 0L, 2139095040L), null, 6));
            // Safe-drawing insets are applied first, then the symmetric padding from sliderState,
            // so the padding is added inside the system bars and cutouts.
            Modifier screenModifier = Paddings.symmetricPadding(WindowInsetsPaddingKt.windowInsetsPadding(background, WindowInsets_androidKt.getSafeDrawing(WindowInsets.Companion, composer, 6)), sliderState.horizontalPadding, sliderState.verticalPadding);
            Alignment topStart = Alignment3.TOP_START;
            MeasurePolicy screenPolicy = AlignmentFactory.boxPolicy(topStart, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, screenModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = KeyDefaults.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = UiSupport.SET_MEASURE_POLICY;
            ComposeUpdater.set(setPolicy, composer, screenPolicy);
            Function2 setLocalMap = UiSupport.SET_LOCAL_MAP;
            ComposeUpdater.set(setLocalMap, composer, localMap);
            Function2 setKeyHash = UiSupport.SET_KEY_HASH;
            ComposeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
            ComposeUpdater.finishKeyHash(composer);
            Function2 setModifier = UiSupport.SET_MODIFIER;
            ComposeUpdater.set(setModifier, composer, materialized);
            // The inner box centers the width-capped column at the top of the screen.
            MeasurePolicy centeredPolicy = AlignmentFactory.boxPolicy(Alignment3.TOP_CENTER, false);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ModifierUtils.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, centeredPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap2);
            KeyHashes.apply(keyHash2, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized2);
            int sizeOrdinal = screenSize.ordinal();
            // Ordinal 1 caps the width at 760, ordinal 2 at 980, and any other ordinal at 430.
            // Example: on a 1200 dp wide screen with ordinal 2, the content is 980 dp wide and
            // centered.
            float maxWidth = sizeOrdinal != 1 ? sizeOrdinal != 2 ? 430.0F : 980.0F : 760.0F;
            Modifier empty2 = EmptyModifier.INSTANCE;
            Modifier columnModifier = SizeModifiers.widthMax(empty2, maxWidth).then(fillMaxSize);
            MeasurePolicy columnPolicy = LayoutFactory.columnPolicy(FontWeightHelper2.TOP, Alignment3.START, composer, 0);
            int keyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ModifierUtils.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, columnPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap3);
            KeyHashes.apply(keyHash3, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized3);
            // The header button handler is built like the other key handlers, with tag 11.
            boolean headerChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changed(inspectionMode) | composer.changedInstance(tracker) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedHeader = composer.rememberedValue();
            if (headerChanged || rememberedHeader == empty) {
                rememberedHeader = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 11);
                composer.updateRememberedValue(rememberedHeader);
            }
            // Device.$stable is merged with this call's device bits, so deviceHeader gets both the
            // stability marker and the comparison result already made here.
            deviceHeader(device, sliderState, (Action2) rememberedHeader, composer, Device.$stable | deviceBits);
            // The gap between the header and the controls is sliderState.headerSpacing.
            DpUtils.spacer(composer, SizeModifiers.height(empty2, sliderState.headerSpacing));
            // The content box takes column weight 1 and fills the width, so it receives all height
            // below the header.
            Modifier contentModifier = SizeModifiers.fillMaxWidth(LayoutWeights.columnWeight(Modifier.Companion, 1.0F), 1.0F);
            MeasurePolicy contentPolicy = AlignmentFactory.boxPolicy(topStart, false);
            int keyHash4 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            Modifier materialized4 = ModifierUtils.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, contentPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap4);
            KeyHashes.apply(keyHash4, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized4);
            int layoutOrdinal = screenSize.ordinal();
            // Ordinal 0 goes to bottomSection, 1 to mainControls and 2 to tvModeSection. Any other
            // ordinal throws, so a new ScreenClass constant needs a branch here and a width in the
            // cap above.
            if (layoutOrdinal != 0) {
                if (layoutOrdinal != 1) {
                    if (layoutOrdinal != 2) {
                        throw PhilipsUi.unexpectedBranch(-809799548, composer, false);
                    }
                    composer.startReplaceGroup(-809791200);
                    // The adShowing value is passed as isConnected, so each layout shows its
                    // banner only while that value is false.
                    tvModeSection(sliderState, (ScrollLayout) padMode.getValue(), (Boolean) adShowing.getValue(), remoteActions, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-809794429);
                    mainControls(sliderState, (ScrollLayout) padMode.getValue(), (Boolean) adShowing.getValue(), remoteActions, composer, 0);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-809797630);
                bottomSection(sliderState, (ScrollLayout) padMode.getValue(), (Boolean) adShowing.getValue(), remoteActions, composer, 0);
                composer.endReplaceGroup();
            }
            // The four endNode calls close the content box, the capped column, the centering box
            // and the screen box, in that order.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps backAction, so a rerun after the default was applied passes
            // the remembered lambda rather than the omitted one.
            scope.updateScope(new RemoteScreenLambda(device, controller, backAction, changed, defaults, (byte) 1));
        }
    }

    /**
     * Does nothing in inspection mode. Otherwise it records the classified key with the tracker
     * even when controller is null, and sends the key only when a controller exists.
     */
    public static final void sendKeyIfEnabled(boolean inspectionMode, Tracker tracker, FireTvRemoteController controller, String key) {
        if (!inspectionMode) {
            tracker.track(ClickFeedback.classifyKey(key));
            if (controller != null) {
                controller.sendAction(key);
            }
        }
    }

    /**
     * Sound effect constant 0 is the view click sound; the haptic is a short tick.
     */
    public static void playClickFeedback(View view, HapticFeedback haptics) {
        view.playSoundEffect(0);
        PhilipsUi.perform(haptics, 9);
    }
}
