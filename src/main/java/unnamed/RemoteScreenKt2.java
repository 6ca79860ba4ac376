/*
 * Draws a TV remote-control screen with Jetpack Compose and routes every button press to callbacks
 * built in RemoteScreen. RemoteScreen reads the screen configuration to pick one of three
 * dimension sets and one of three layouts. It collects connection, keyboard, dialog, microphone,
 * app-list and ad state from flows, and bundles the key handlers into one SliderConfig. That
 * config flows down through the layout functions, TopBar, RemoteButtons and KeyboardSection to
 * ActionButton. Each composable opens a restart group, merges the caller's changed bits with its
 * own comparisons to decide whether to skip, and reads remembered slots in a fixed order.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.TweenSpec;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.NoWhenBranchMatchedException;

import renlevia.universal.tv.remote.control.R;
import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass;

import d.i.v.a.controller.Device;

import java.util.List;

/**
 * Declares only static members and is never instantiated here, so it acts as a namespace for the
 * screen's composables, shared colors and brushes. The static initializer at the end builds the
 * two brushes that ProBadge draws with.
 */
public abstract class RemoteScreenKt2 {
    /**
     * Used twice as the first two stops of the root background gradient in RemoteScreen, which
     * keeps this color solid over the top third of the screen before it blends toward BG_MIDDLE
     * and then BG_BOTTOM.
     */
    public static final long BG_TOP = CodecWriter.toColor(4279703580L);
    public static final long BG_MIDDLE = CodecWriter.toColor(4280558892L);
    public static final long BG_BOTTOM = CodecWriter.toColor(4278519045L);
    /**
     * Resting fill shared by LabeledButton, TextButton, the side keys, the channel-row keys, the
     * navigation pad surface and the power button. BUTTON_PRESSED_COLOR below is the matching fill
     * that ActionButton swaps in while a finger is down.
     */
    public static final long BUTTON_COLOR = CodecWriter.toColor(4281085233L);
    /**
     * Background of the microphone button while it is idle. RippleIcon animates between this and
     * AMBER_OVERLAY over 300 ms whenever the active flag flips.
     */
    public static final long MIC_IDLE_COLOR = CodecWriter.toColor(4283388247L);
    public static final long BUTTON_PRESSED_COLOR = CodecWriter.toColor(4282466888L);
    public static final long KEYPAD_COLOR = CodecWriter.toColor(4278387459L);
    public static final long IDLE_TEXT_COLOR = CodecWriter.toColor(4289243310L);
    public static final long POWER_COLOR = CodecWriter.toColor(4294913325L);
    public static final long CONNECTED_COLOR = CodecWriter.toColor(4281716863L);
    public static final long AMBER = CodecWriter.toColor(4294951175L);
    public static final long HIGHLIGHT_COLOR = CodecWriter.toColor(2583691263L);
    public static final long AMBER_ACCENT = CodecWriter.toColor(4294951175L);
    /**
     * Built with ColorKt.Color from an int rather than through CodecWriter.toColor. PressableCard
     * uses it as its pressed overlay, with its alpha scaled by an animated 0-to-1 factor, and
     * RippleIcon uses it as the active microphone background.
     */
    public static final long AMBER_OVERLAY = ColorKt.Color(654295303);
    /**
     * Stroke color for drawRadialLine. The same literal also opens and closes the PRO gradient in
     * the static initializer.
     */
    public static final long TICK_COLOR = CodecWriter.toColor(4290283019L);
    /**
     * Assigned once in the static initializer together with PRO_BORDER_BRUSH, so both exist before
     * ProBadge first composes.
     */
    public static final Brush PRO_BRUSH;
    public static final Brush PRO_BORDER_BRUSH;

    /**
     * Lays out one full-width row of three equal-weight controls spaced 8 dp apart and centered.
     * From left to right they are the keyboard button, whose label reads Keyboard On while
     * keyboardOn is true, the PRO badge and the apps button. It only arranges and forwards; each
     * click goes straight to the callback passed in.
     */
    public static final void KeyboardSection(SliderState dimens, boolean keyboardOn, Action2 onKeyboard, Action2 onApps, Action2 onPro, Composer composer, int changed) {
        composer.startRestartGroup(429933817);
        // Each parameter owns a three-bit slot in the changed mask, starting at bit 1, and bit 0
        // is the force flag. This slot gets 4 when dimens differs from the previous composition
        // and 2 when it is equal. Unlike the slots below, dimens is compared even when the caller
        // already supplied certain bits.
        int dirty = (composer.changed(dimens) ? 4 : 2) | changed;
        // A slot is compared here only when the caller left it at 0, meaning uncertain. If the
        // caller already reported the value as same, different or static, those bits are kept as
        // given and no comparison is spent.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(keyboardOn) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onKeyboard) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onApps) ? 2048 : 1024;
        }
        int dirty2 = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onPro) ? 16384 : 8192) : dirty;
        // The mask 0x2493 keeps bit 0 plus the lowest bit of each of the five slots. The value
        // 9362 means every slot reports same and no force is set, so the body may be skipped.
        // Example: a new onApps lambda puts 2048 in slot 3, its low bit 1024 is missing, the
        // masked value becomes 8338 and the row recomposes.
        if (composer.shouldExecute((dirty2 & 0x2493) != 9362, dirty2 & 1)) {
            Modifier rowModifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            MeasurePolicy rowPolicy = ProvidedValues.rowPolicy(Arrangements.spacedBy(8.0F, Alignment3.CENTER_HORIZONTALLY), Alignment3.CENTER_VERTICALLY, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, rowModifier);
            // The node steps follow the Compose layout-node protocol. The node is created on first
            // insertion and reused afterwards, then given the measure policy, the
            // composition-local map, the compound key hash and the materialized modifier. This
            // startReusableNode must be matched by the endNode at the end of the branch, or the
            // node tree goes out of balance.
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            CodecWriter.set(ComposeKeys.valueKey, composer, rowPolicy);
            CodecWriter.set(ComposeKeys.densityKey, composer, localMap);
            Integer keyHashBoxed = keyHash;
            CodecWriter.set(ComposeKeys.hashKey, composer, keyHashBoxed);
            CodecWriter.end(composer);
            CodecWriter.set(ComposeKeys.modifierKey, composer, materialized);
            String label = keyboardOn ? "Keyboard On" : "Keyboard";
            Function2 keyboardIcon = TvRemoteParts.KEYBOARD_ICON;
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            // dimensFlags carries the dimens slot straight through. OR-ing 0x180 sets
            // LabeledButton's third slot, the icon, to 0b011, which marks the shared icon constant
            // as static so the button never compares it.
            int dimensFlags = dirty2 & 0xe;
            int buttonFlags = dimensFlags | 0x180;
            // Shifting left by three moves the onKeyboard slot from bits 7-9 (0x380) into bits
            // 10-12 (0x1c00), which is LabeledButton's onClick slot. A handler this row already
            // knows is unchanged therefore lets the button skip without comparing it a second
            // time.
            LabeledButton(dimens, label, keyboardIcon, onKeyboard, weight, composer, dirty2 << 3 & 0x1c00 | buttonFlags);
            // Shifting right by nine moves the onPro slot from bits 13-15 into bits 4-6,
            // ProBadge's onClick slot. The modifier slot is left uncertain, so ProBadge compares
            // the freshly built weight modifier itself.
            ProBadge(dimens, onPro, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, dimensFlags | dirty2 >> 9 & 0x70);
            // onApps already sits in slot 3 (0x1c00), the same position LabeledButton uses for
            // onClick, so its bits pass through unshifted. The title is read from string resources
            // on every run, and its slot stays uncertain so the button compares it.
            LabeledButton(dimens, TvRemoteParts.stringResource(R.string.remote_apps_title, composer, 0), TvRemoteParts.APPS_ICON, onApps, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, buttonFlags | dirty2 & 0x1c00);
            composer.endNode();
        } else {
            // When skipping, skipToGroupEnd leaves the previously emitted row and its three
            // children untouched in the tree.
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null. When it returns a scope, the registered lambda reruns
        // KeyboardSection with the same captured arguments if something it read is invalidated.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new KeyboardSectionLambda(dimens, keyboardOn, onKeyboard, onApps, onPro, changed));
        }
    }

    /**
     * Fills its parent with a Canvas whose drawing comes from TvRemoteParts.backgroundDraw. With
     * no data parameters, the whole changed mask is the skip signal.
     */
    public static final void EmptyStateLayout(int changed, Composer composer) {
        composer.startRestartGroup(-639090282);
        // Any nonzero mask, such as the force bit set by the restart lambda below, asks for the
        // body to run.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // The draw block takes no inputs, so it is built once and kept in this remembered
            // slot, and later runs hand the same instance to the Canvas.
            Object drawBlock = composer.rememberedValue();
            if (drawBlock == Composer.Companion.getEmpty()) {
                drawBlock = TvRemoteParts.backgroundDraw();
                composer.updateRememberedValue(drawBlock);
            }
            CanvasKt.Canvas(fillMaxSize, (Function1) drawBlock, composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Passing changed | 1 sets the force bit, so the restarted call runs its body even
            // though the captured arguments are unchanged.
            scope.updateScope((c, i) -> { EmptyStateLayout(RecomposeScopeImplKt.updateChangedFlags(changed | 1), c); return Unit.INSTANCE; });
        }
    }

    /**
     * Shows an icon in a shaped box that reacts to touch through its own pointer handler instead
     * of ActionButton. While pressed, the icon shrinks to 82% and turns amber, and an amber
     * overlay fades in behind it. TvRemoteParts.repeatHandler does the press handling and receives
     * the pressed and job states to write.
     */
    public static final void PressableCard(Modifier modifier, ImageVector icon, float iconSize, Shape shape, Action2 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-106013653);
        // All five slots are compared unconditionally here, ignoring any certainty the caller
        // supplied.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(icon) ? 32 : 16) | (composer.changed(iconSize) ? 256 : 128) | (composer.changed(shape) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Remembered slots are read back in call order: coroutine scope, pressed flag, job
            // holder, then handler. Inserting or removing one of these reads would hand every
            // later read the wrong object.
            Object cachedScope = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedScope == empty) {
                cachedScope = Effects.rememberScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) cachedScope;
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            HapticFeedback haptics = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            Object cachedPressed = composer.rememberedValue();
            if (cachedPressed == empty) {
                // The pressed flag starts false and is written by the pointer handler. Reading it
                // during composition ties the scale target, overlay alpha and tint to its value.
                cachedPressed = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedPressed);
            }
            State pressed = (State) cachedPressed;
            Object cachedJob = composer.rememberedValue();
            if (cachedJob == empty) {
                // Holds a value that starts as null and is passed to the handler as a
                // MutableState, so it survives recompositions for as long as the handler runs.
                cachedJob = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedJob);
            }
            State repeatJob = (State) cachedJob;
            // rememberUpdatedState keeps one State object whose value is replaced by each new
            // onClick. The cached pointer handler can therefore call the newest click lambda
            // without being rebuilt.
            State currentOnClick = SnapshotStateKt.rememberUpdatedState(onClick, composer, 0);
            float targetScale = ((Boolean) pressed.getValue()).booleanValue() ? 0.82F : 1.0F;
            // Example: when pressed turns true, the target drops to 0.82 and is reached over 70
            // ms; on release it animates back to 1.0. The overlay factor below goes from 0 to 1
            // over 80 ms on press and back on release.
            State scale = AnimationHelper.animateFloat(targetScale, AnimationSpecs.tween(70, 6, null), "rk_scale", composer, 3120, 20);
            State backgroundAlpha = AnimationHelper.animateFloat(!((Boolean) pressed.getValue()).booleanValue() ? 0.0F : 1.0F, AnimationSpecs.tween(80, 6, null), "rk_bg", composer,
                    3120, 20);
            long overlay = AMBER_OVERLAY;
            float overlayAlpha = ColorValue.alphaOf(overlay);
            // The overlay is AMBER_OVERLAY, with its own alpha combined with the animated factor
            // by RemoteParts.lerpAlpha. It is painted in the given shape underneath the pointer
            // input.
            Modifier background = BackgroundFactory.backgroundColor(modifier, RemoteParts.lerpAlpha((Number) backgroundAlpha.getValue(), overlayAlpha, overlay), shape);
            // changedInstance compares by reference. The handler is rebuilt when the view, the
            // haptics, the updated-state holder or the coroutine scope is a different object, or
            // when the slot is still empty.
            boolean invalid = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changed(currentOnClick) | composer.changedInstance(coroutineScope);
            Object cachedHandler = composer.rememberedValue();
            if (invalid || cachedHandler == empty) {
                PointerInputEventHandler handlerLambda = TvRemoteParts.repeatHandler(view, haptics, coroutineScope, (MutableState) pressed, currentOnClick, (MutableState) repeatJob);
                composer.updateRememberedValue(handlerLambda);
                cachedHandler = handlerLambda;
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) cachedHandler;
            // The pointerInput key is the constant Unit.INSTANCE, so the key itself stays the same
            // across compositions.
            Modifier withInput = SuspendingPointerInputFilterKt.pointerInput(background, Unit.INSTANCE, handler);
            MeasurePolicy boxPolicy = AlignmentFactory.boxPolicy(Alignment3.CENTER, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, withInput);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            CodecWriter.set(ComposeKeys.valueKey, composer, boxPolicy);
            CodecWriter.set(ComposeKeys.densityKey, composer, localMap);
            Integer keyHashBoxed = keyHash;
            CodecWriter.set(ComposeKeys.hashKey, composer, keyHashBoxed);
            CodecWriter.end(composer);
            CodecWriter.set(ComposeKeys.modifierKey, composer, materialized);
            // The tint follows the raw pressed flag while the size follows the animated scale, so
            // the color switches at once and the size eases.
            long tint = ((Boolean) pressed.getValue()).booleanValue() ? AMBER_ACCENT : ColorValue.WHITE;
            Modifier iconModifier = SizeModifiers.size(EmptyModifier.INSTANCE, iconSize);
            float scaleValue = ((Number) scale.getValue()).floatValue();
            // dirty >> 3 & 0xe moves the icon slot from bits 4-6 into the first slot of
            // RemoteParts.icon, and 0x30 marks the null description as static.
            RemoteParts.icon(icon, null, ScaleKt.scale(iconModifier, scaleValue, scaleValue), tint, composer, dirty >> 3 & 0xe | 0x30, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { PressableCard(modifier, icon, iconSize, shape, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Wraps content in a circular ActionButton of the given size, with 6 dp elevation and a
     * pressed color equal to color at 88% alpha. The button's modifier is built from EmptyModifier
     * plus size.
     */
    public static final void SectionRow(Modifier modifier, Action2 onClick, float size, long color, long contentColor, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1783840555);
        // OR-ing 6 sets the first slot to 0b11, static, so the modifier argument is never
        // compared.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(color) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(contentColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        Modifier usedModifier;
        // 0x12493 covers the force bit and the low bit of all six slots, and 74898 (0x12492) is
        // the all-same value that allows skipping.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Modifier empty = EmptyModifier.INSTANCE;
            Modifier sized = SizeModifiers.size(empty, size);
            Shape circle = DimensionFactory.CIRCLE;
            long pressedColor = ColorValue.withAlpha(0.88F, color);
            Function2 body = (Function2) ComposeHelpers.composableLambda(2057834639, content, composer);
            usedModifier = empty;
            // dirty & 0x70 forwards the onClick slot and dirty & 0x1c00 forwards the color slot;
            // both already sit in the positions ActionButton uses. 0x1b0000 marks the elevation
            // and the content lambda as static. Example: with size 62 dp on a regular screen, the
            // result is a 62 dp circle.
            ActionButton(sized, onClick, circle, color, pressedColor, 6.0F, body, composer, dirty & 0x70 | 0x1b0000 | dirty & 0x1c00);
        } else {
            composer.skipToGroupEnd();
            // A skipped run keeps the previously received modifier for the restart lambda. A run
            // that executes records EmptyModifier instead.
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionRowUpdate(usedModifier, onClick, size, color, contentColor, content, changed));
        }
    }

    /**
     * Draws one segment of a pill-shaped selector: a full-height box holding a row with a weighted
     * ActionButton that shows the icon and label. A selected segment uses a fixed fill with 2 dp
     * elevation. An unselected one is transparent and shows only a 6% white wash while pressed.
     * When locked is true, a thin divider follows the button.
     */
    public static final void ToggleRow(Modifier modifier, boolean selected, ImageVector icon, String label, float iconSize, boolean locked, Action2 onClick, Composer composer, int changed) {
        composer.startRestartGroup(695324286);
        // label and locked are not compared here, so their slots come only from the caller's bits.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changed(icon) ? 256 : 128) | (composer.changed(iconSize) ? 16384 : 8192)
                | (composer.changedInstance(onClick) ? 1048576 : 524288);
        // 0x92493 tests the force bit and the low bit of all seven slots, and 599186 (0x92492)
        // means all of them report same.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Modifier boxModifier = SizeModifiers.fillMaxHeight(modifier, 1.0F);
            MeasurePolicy boxPolicy = AlignmentFactory.boxPolicy(Alignment3.CENTER, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierUtils.materialize(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            // Two nodes are opened in this branch, the outer box and the row inside it. The two
            // endNode calls at the end close them innermost first.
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
            Integer keyHashBoxed = keyHash;
            Function2 setHash = ComposeKeys.hashKey;
            CodecWriter.set(setHash, composer, keyHashBoxed);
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
            // The button takes weight 1 in the row at full height and is inset 3 dp horizontally
            // and vertically. The divider, when present, sits beside it in the same row.
            Modifier buttonModifier = Paddings.symmetricPadding(SizeModifiers.fillMaxHeight(LayoutWeights.setModifierRowWeight(composer, rowMaterialized, setModifier, 1.0F, true), 1.0F), 3.0F, 3.0F);
            // A 999 dp corner radius is larger than half of any realistic height, so the shape
            // renders as a pill.
            Shape pill = DimensionFactory.rounded(999.0F);
            long color;
            long pressedColor;
            float elevation;
            // Selected segments get a fixed fill, a different fixed pressed fill and 2 dp
            // elevation. Unselected ones stay transparent with zero elevation, so only the pressed
            // wash can appear.
            if (selected) {
                color = CodecWriter.toColor(2717892871L);
                pressedColor = CodecWriter.toColor(4294951175L);
                elevation = 2.0F;
            } else {
                color = ColorValue.TRANSPARENT;
                pressedColor = ColorValue.withAlpha(0.06F, ColorValue.WHITE);
                elevation = 0.0F;
            }
            // dirty >> 15 & 0x70 moves the onClick slot from bits 19-21 into ActionButton's second
            // slot, and 0x180000 marks the content lambda as static.
            ActionButton(buttonModifier, onClick, pill, color, pressedColor, elevation, (Function2) ComposeHelpers.composableLambda(-1033516710, RemoteParts.segmentContent(selected, iconSize, icon, label), composer), composer,
                    dirty >> 15 & 0x70 | 0x180000);
            // Each branch opens a replace group with its own key, so the divider's slots are
            // inserted or removed cleanly when locked flips. The empty branch still opens and
            // closes a group to keep the structure the same shape.
            if (locked) {
                composer.startReplaceGroup(1168156313);
                // The divider is 1 dp wide and 52% of the row height, filled with white at 10%
                // alpha.
                AlignmentFactory.box(BackgroundFactory.backgroundColor(SizeModifiers.fillMaxHeight(SizeModifiers.width(EmptyModifier.INSTANCE, 1.0F), 0.52F), ColorValue.withAlpha(0.1F, ColorValue.WHITE), RectangleShapeKt.getRectangleShape()), composer, 6);
            } else {
                composer.startReplaceGroup(1853204398);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleRowUpdate(modifier, selected, icon, label, iconSize, locked, onClick, changed, (byte) 3));
        }
    }

    /**
     * Paints an 8 dp circle in the given color. It never compares color itself, so only the
     * caller's bits decide skipping. Every caller here passes 6, which declares the color static:
     * (6 & 3) == 2 with no force bit, so later recompositions skip.
     */
    public static final void StatusDot(long color, Composer composer, int changed) {
        composer.startRestartGroup(-1452457332);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            AlignmentFactory.box(BackgroundFactory.backgroundColor(ClipKt.clip(SizeModifiers.size(EmptyModifier.INSTANCE, 8.0F), DimensionFactory.CIRCLE), color, RectangleShapeKt.getRectangleShape()), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusDotLambda(color, changed, (byte) 2));
        }
    }

    /**
     * Builds the directional pad panel: a Surface in BUTTON_COLOR, sized by a width fraction from
     * dimens, that hosts TouchPadComposable. The content receives two remembered AnimatableFloat
     * offsets starting at 0 and the five callback holders, and does the gesture and drawing work.
     */
    public static final void NavigationPad(SliderState dimens, Action2 onUp, Action2 onDown, Action2 onLeft, Action2 onRight, Action2 onOk, Composer composer, int changed) {
        boolean compact = dimens.compact;
        composer.startRestartGroup(25702992);
        int dirty = changed | (composer.changed(dimens) ? 4 : 2) | (composer.changedInstance(onUp) ? 32 : 16) | (composer.changedInstance(onDown) ? 256 : 128) | (composer.changedInstance(onLeft) ? 2048 : 1024)
                | (composer.changedInstance(onRight) ? 16384 : 8192) | (composer.changedInstance(onOk) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // Center target size in dp: 26 on compact screens and 38 otherwise.
            float centerSize = compact ? 26.0F : 38.0F;
            Object cachedOffsetX = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedOffsetX == empty) {
                // Each AnimatableFloat is created once and kept across recompositions. Creating a
                // new one would reset any offset the pad content is animating.
                cachedOffsetX = new AnimatableFloat(0.0F);
                composer.updateRememberedValue(cachedOffsetX);
            }
            AnimatableFloat offsetX = (AnimatableFloat) cachedOffsetX;
            Object cachedOffsetY = composer.rememberedValue();
            if (cachedOffsetY == empty) {
                cachedOffsetY = new AnimatableFloat(0.0F);
                composer.updateRememberedValue(cachedOffsetY);
            }
            AnimatableFloat offsetY = (AnimatableFloat) cachedOffsetY;
            // Wrapping each callback with rememberUpdatedState lets the pad content read the
            // newest lambdas through stable holders, instead of the content being rebuilt whenever
            // a parent passes new lambdas.
            State currentOnOk = SnapshotStateKt.rememberUpdatedState(onOk, composer, 0);
            State currentOnUp = SnapshotStateKt.rememberUpdatedState(onUp, composer, 0);
            State currentOnDown = SnapshotStateKt.rememberUpdatedState(onDown, composer, 0);
            State currentOnLeft = SnapshotStateKt.rememberUpdatedState(onLeft, composer, 0);
            State currentOnRight = SnapshotStateKt.rememberUpdatedState(onRight, composer, 0);
            // The width fraction comes from dimens.navPadHeight and the height fraction is fixed
            // at 0.97 of the available space.
            Modifier padModifier = SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, dimens.navPadHeight), 0.97F);
            Shape shape = DimensionFactory.rounded(compact ? 22.0F : 28.0F);
            Function2 content = (Function2) ComposeHelpers.composableLambda(1045034155, new TouchPadComposable(currentOnOk, centerSize, currentOnDown, currentOnUp, currentOnRight, currentOnLeft, offsetX, offsetY, dimens, (byte) 0), composer);
            SurfaceKt.Surface(padModifier, shape, BUTTON_COLOR, 0L, 0.0F, 12.0F, null, content, composer, 12779904, 88);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { NavigationPad(dimens, onUp, onDown, onLeft, onRight, onOk, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Third layout: a top-aligned row with 24 dp gaps. The left box, weight 1.15, holds TopBar.
     * The right box, weight 0.95, holds a column with the weighted remote buttons, the ad banner
     * and the keyboard row. Example: the left side gets 1.15 / 2.1, about 55% of the width left
     * after the gap.
     */
    public static final void RemoteLayoutLarge(SliderState dimens, RemoteMode mode, boolean micActive, boolean keyboardOn, boolean adShowing, SliderConfig actions, Context context, Composer composer, int changed) {
        composer.startRestartGroup(1629291881);
        // mode is compared through its ordinal as an int, and each of the six slots is compared
        // regardless of the caller's bits.
        int dirty = changed | (composer.changed(dimens) ? 4 : 2) | (composer.changed(mode.ordinal()) ? 32 : 16) | (composer.changed(micActive) ? 256 : 128)
                | (composer.changed(keyboardOn) ? 2048 : 1024) | (composer.changed(adShowing) ? 16384 : 8192) | (composer.changed(actions) ? 131072 : 65536);
        // 0x12493 covers the force bit and the six slot low bits, and 74898 is the all-same value.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            MeasurePolicy rowPolicy = ProvidedValues.rowPolicy(Arrangements.spacedBy(24.0F), Alignment3.TOP, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierUtils.materialize(composer, fillMaxSize);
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
            Integer keyHashBoxed = keyHash;
            Function2 setHash = ComposeKeys.hashKey;
            CodecWriter.set(setHash, composer, keyHashBoxed);
            CodecWriter.end(composer);
            Function2 setModifier = ComposeKeys.modifierKey;
            Modifier leftModifier = LayoutWeights.setModifierWeightFill(composer, rowMaterialized, setModifier, 1.15F, 1.0F);
            Alignment topCenter = Alignment3.TOP_CENTER;
            MeasurePolicy leftPolicy = AlignmentFactory.boxPolicy(topCenter, false);
            int leftKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap leftLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier leftMaterialized = ModifierUtils.materialize(composer, leftModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setPolicy, composer, leftPolicy);
            CodecWriter.set(setLocals, composer, leftLocalMap);
            CodecWriter.setKeyHash(leftKeyHash, composer, setHash, composer);
            CodecWriter.set(setModifier, composer, leftMaterialized);
            // actions sits in slot 5, bits 16-18. Shifting right by nine puts it in bits 7-9, the
            // third slot, which both TopBar and RemoteButtons use for actions.
            int actionsFlags = dirty >> 9 & 0x380;
            // dirty & 0x7e forwards the dimens and mode slots unchanged, because TopBar takes them
            // in the same first two positions.
            TopBar(dimens, mode, actions, composer, dirty & 0x7e | actionsFlags);
            // Closes the left box. The right box, its column and the weighted buttons box are
            // opened next, and their endNode calls follow in reverse order.
            composer.endNode();
            Modifier rightWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 0.95F, true);
            int dimensFlags = dirty & 0xe;
            MeasurePolicy rightPolicy = AlignmentFactory.boxPolicy(topCenter, false);
            int rightKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rightLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rightMaterialized = ModifierUtils.materialize(composer, rightWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setPolicy, composer, rightPolicy);
            CodecWriter.set(setLocals, composer, rightLocalMap);
            CodecWriter.setKeyHash(rightKeyHash, composer, setHash, composer);
            CodecWriter.set(setModifier, composer, rightMaterialized);
            Modifier empty = EmptyModifier.INSTANCE;
            Modifier columnModifier = SizeModifiers.fillMaxHeight(empty, 1.0F);
            float itemSpacing = dimens.itemSpacing;
            MeasurePolicy columnPolicy = LayoutFactory.columnPolicy(Arrangements.spacedBy(itemSpacing), Alignment3.START, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierUtils.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setPolicy, composer, columnPolicy);
            CodecWriter.set(setLocals, composer, columnLocalMap);
            CodecWriter.setKeyHash(columnKeyHash, composer, setHash, composer);
            // The buttons box takes weight 1 in the column, so it absorbs whatever height the ad
            // banner and the keyboard row leave.
            Modifier buttonsWeight = LayoutWeights.setModifierRowWeight(composer, columnMaterialized, setModifier, 1.0F, true);
            MeasurePolicy buttonsPolicy = AlignmentFactory.boxPolicy(topCenter, false);
            int buttonsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap buttonsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = ModifierUtils.materialize(composer, buttonsWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setPolicy, composer, buttonsPolicy);
            CodecWriter.set(setLocals, composer, buttonsLocalMap);
            CodecWriter.setKeyHash(buttonsKeyHash, composer, setHash, composer);
            CodecWriter.set(setModifier, composer, buttonsMaterialized);
            // dirty >> 3 & 0x70 moves micActive from the third slot into RemoteButtons' second
            // slot, and actionsFlags supplies its third.
            RemoteButtons(dimens, micActive, actions, composer, dimensFlags | dirty >> 3 & 0x70 | actionsFlags);
            composer.endNode();
            // The banner is visible only while no ad is showing. The value 48 marks its modifier
            // argument as static.
            AdBanner(!adShowing, SizeModifiers.fillMaxWidth(empty, 1.0F), composer, 48);
            // dirty >> 6 & 0x70 moves keyboardOn from slot 3 (bits 10-12) into KeyboardSection's
            // second slot. The three handlers are read straight from actions and left uncertain.
            KeyboardSection(dimens, keyboardOn, actions.onKeyboardClick, actions.onAppsClick, actions.onProClick, composer, dimensFlags | dirty >> 6 & 0x70);
            // These three endNode calls close, in order, the column, the right box and the outer
            // row.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { RemoteLayoutLarge(dimens, mode, micActive, keyboardOn, adShowing, actions, context, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * A rounded ActionButton with height dimens.bottomButtonHeight, 18 dp corners and 4 dp
     * elevation. Its content, from TvRemoteParts.labeledButton, shows the icon and the text. The
     * icon slot is not compared here, so callers mark it static when they pass a shared constant.
     */
    public static final void LabeledButton(SliderState dimens, String text, Function2 icon, Action2 onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1717012507);
        int dirty = (composer.changed(dimens) ? 4 : 2) | changed | (composer.changed(text) ? 32 : 16);
        // onClick in slot 3 is compared only when the caller left it uncertain. The modifier in
        // slot 4 is always compared.
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : dirty) | (composer.changed(modifier) ? 16384 : 8192);
        if (composer.shouldExecute((dirty2 & 0x2493) != 9362, dirty2 & 1)) {
            Modifier buttonModifier = SizeModifiers.height(modifier, dimens.bottomButtonHeight);
            Shape shape = DimensionFactory.rounded(18.0F);
            Function2 content = (Function2) ComposeHelpers.composableLambda(1410801515, TvRemoteParts.labeledButton(icon, text, dimens), composer);
            // dirty2 >> 6 & 0x70 moves onClick from slot 3 to ActionButton's slot 1. 0x1b6c00 sets
            // slots 3 to 6 to 0b011, marking the two colors, the elevation and the content lambda
            // static, while the shape stays uncertain.
            ActionButton(buttonModifier, onClick, shape, BUTTON_COLOR, BUTTON_PRESSED_COLOR, 4.0F, content, composer, dirty2 >> 6 & 0x70 | 0x1b6c00);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabeledButtonUpdate(dimens, text, icon, onClick, modifier, changed));
        }
    }

    /**
     * A tall outlined rocker used for both channel and volume. It is a transparent surface with a
     * 0.5 dp border of AMBER at 75% alpha, and TvRemoteParts.rocker builds its content from the
     * label and the up and down handlers.
     */
    public static final void ChannelVolumeControl(SliderState dimens, String label, Action2 onUp, Action2 onDown, Composer composer, int changed) {
        composer.startRestartGroup(-850300128);
        // label is not compared here. RemoteButtons passes the literal CH or VOL together with
        // 0x30, so it counts as static.
        int dirty = changed | (composer.changed(dimens) ? 4 : 2) | (composer.changedInstance(onUp) ? 256 : 128) | (composer.changedInstance(onDown) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean tablet = dimens.tablet;
            boolean compact = dimens.compact;
            // Maximum height: 208 dp on tablets, 144 dp on compact screens and 178 dp otherwise.
            // Example: a compact phone ends up with 144 dp, 20 dp corners and 24 dp icons, while a
            // tablet, which is not compact, gets 208 dp, 24 dp corners and 30 dp icons.
            float maxHeight = tablet ? 208.0F : compact ? 144.0F : 178.0F;
            float radius = 24.0F;
            float iconSize;
            if (compact) {
                iconSize = 24.0F;
                radius = 20.0F;
            } else {
                iconSize = 30.0F;
            }
            // Width comes from dimens.sideColumnWidth. Height may range from 134 dp up to the
            // chosen maximum.
            SurfaceKt.Surface(SizeModifiers.heightRange(SizeModifiers.width(EmptyModifier.INSTANCE, dimens.sideColumnWidth), 134.0F, maxHeight), DimensionFactory.rounded(radius), ColorValue.TRANSPARENT, 0L, 0.0F, 8.0F, CompositionRunner.borderStroke(0.5F, ColorValue.withAlpha(0.75F, AMBER)),
                    (Function2) ComposeHelpers.composableLambda(151495525, TvRemoteParts.rocker(radius, iconSize, onUp, dimens, label, onDown), composer), composer, 14352768, 24);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { ChannelVolumeControl(dimens, label, onUp, onDown, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws a wedge highlight on a full-size Canvas, where a null direction means nothing is
     * pressed. Two animated values, fill over 80 ms and edge over 60 ms, move to 1 when a
     * direction is given and back to 0 when it is null.
     */
    public static final void DirectionWedge(Direction direction, float width, float height, Composer composer, int changed) {
        composer.startRestartGroup(-903195272);
        // A null direction is compared as ordinal -1. Moving from null to any direction, or
        // between two directions, therefore counts as a change.
        int dirty = changed | (composer.changed(direction == null ? -1 : direction.ordinal()) ? 4 : 2) | (composer.changed(width) ? 32 : 16) | (composer.changed(height) ? 256 : 128);
        boolean alwaysTrue = true;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            State fill = AnimationHelper.animateFloat(direction == null ? 0.0F : 1.0F, AnimationSpecs.tween(80, 6, null), "wedge_fill", composer, 3120, 20);
            float edgeTarget = direction != null ? 1.0F : 0.0F;
            State edge = AnimationHelper.animateFloat(edgeTarget, AnimationSpecs.tween(60, 6, null), "wedge_edge", composer, 3120, 20);
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // The draw lambda is rebuilt when an animated State holder differs, or when the
            // direction, width or height slot reports different (4, 32 or 256). The holders are
            // compared as objects, not by their current values.
            boolean invalid = composer.changed(fill) | composer.changed(edge) | (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | ((dirty & 0x380) != 256 ? false : alwaysTrue);
            Object cachedDraw = composer.rememberedValue();
            if (invalid || cachedDraw == Composer.Companion.getEmpty()) {
                Function1 drawLambda = TvRemoteParts.wedgeDraw(direction, fill, edge, width, height);
                composer.updateRememberedValue(drawLambda);
                cachedDraw = drawLambda;
            }
            CanvasKt.Canvas(fillMaxSize, (Function1) cachedDraw, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DirectionWedgeUpdate(direction, width, height, changed, (byte) 5));
        }
    }

    /**
     * Plays the view's click sound effect, constant 0, then passes one of two haptic feedback
     * codes to PhilipsUi.perform: 9 for a normal press and 0 when longPress is true.
     */
    public static final void playClickSound(View view, HapticFeedback haptics, boolean longPress) {
        view.playSoundEffect(0);
        int feedbackType = !longPress ? 9 : 0;
        PhilipsUi.perform(haptics, feedbackType);
    }

    /**
     * A text key that fills the width, with aspect-ratio argument 1.15 (1.0 when compact) and
     * corner radius 18 dp (14 dp when compact). TvRemoteParts.textKey draws the label in the
     * matching size.
     */
    public static final void TextButton(String label, boolean compact, Action2 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1248660736);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(compact) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // 0x93 covers the force bit and three slot low bits, so the key skips only if label,
        // compact and onClick all report same.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier buttonModifier = TvRemoteParts.aspectRatio(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), !compact ? 1.15F : 1.0F);
            Shape shape = DimensionFactory.rounded(compact ? 14.0F : 18.0F);
            Function2 content = (Function2) ComposeHelpers.composableLambda(1660164230, TvRemoteParts.textKey(label, compact), composer);
            // dirty >> 3 & 0x70 moves onClick from slot 2 to ActionButton's slot 1, and 0x1b6c00
            // marks the colors, elevation and content static.
            ActionButton(buttonModifier, onClick, shape, BUTTON_COLOR, BUTTON_PRESSED_COLOR, 4.0F, content, composer, dirty >> 3 & 0x70 | 0x1b6c00);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextButtonUpdate(label, compact, onClick, changed, (byte) 1));
        }
    }

    /**
     * Shows the app list in a bottom sheet from TvRemoteParts.bottomSheet, with a fixed container
     * color and white content. Dismissal and item selection are left to the two callbacks.
     */
    public static final void ItemListSheet(List items, SliderState dimens, Action2 onDismiss, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-936697210);
        int dirty = changed | (composer.changed(items) ? 4 : 2) | (composer.changed(dimens) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024);
        // Every argument is compared with changed or changedInstance before the 0x493 test, so a
        // new list instance that is equal to the previous one still allows skipping.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            TvRemoteParts.bottomSheet(onDismiss, CodecWriter.toColor(4279374356L), ColorValue.WHITE,
                    (Function2) ComposeHelpers.composableLambda(216908004, TvRemoteParts.appList(dimens, items, onSelect), composer), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { ItemListSheet(items, dimens, onDismiss, onSelect, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * A blinking cursor 2 dp wide and 22 dp tall. An infinite transition moves alpha between 0 and
     * 1 over 500 ms and reverses each time, and the draw-behind lambda paints color at that alpha.
     */
    public static final void PinCursor(long color, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1139463462);
        // OR-ing 0x30 marks the modifier slot static, so only the caller's color bits and the
        // force bit can trigger a rerun.
        int dirty = changed | 0x30;
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            State alpha = Transitions2.animateFloat(Transitions2.infiniteTransition("pin_cursor", composer, 0), 0.0F, 1.0F, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(500, 6, null), RepeatMode.Reverse, 4),
                    "pin_cursor_alpha", composer, 29112, 0);
            usedModifier = EmptyModifier.INSTANCE;
            Modifier cursorModifier = SizeModifiers.height(SizeModifiers.width(usedModifier, 2.0F), 22.0F);
            // The draw lambda is rebuilt only when the alpha State holder itself differs, not on
            // every alpha change.
            boolean alphaChanged = composer.changed(alpha);
            Object cachedDraw = composer.rememberedValue();
            if (alphaChanged || cachedDraw == Composer.Companion.getEmpty()) {
                cachedDraw = TvRemoteParts.cursorDraw(color, alpha);
                composer.updateRememberedValue(cachedDraw);
            }
            AlignmentFactory.box(TvRemoteParts.drawBehind(cursorModifier, (Function1) cachedDraw), composer, 0);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PinCursorUpdate(color, usedModifier, changed));
        }
    }

    /**
     * Main control band: a full-size row laid out with space between. A CH rocker sits on the left
     * at weight 1, a center column at weight 1.1 holds the microphone button above two side keys,
     * and a VOL rocker sits on the right at weight 1. Example: the center gets 1.1 / 3.1, about
     * 35% of the width.
     */
    public static final void RemoteButtons(SliderState dimens, boolean micActive, SliderConfig actions, Composer composer, int changed) {
        float itemSpacing = dimens.itemSpacing;
        composer.startRestartGroup(1287567070);
        int dirty = changed | (composer.changed(dimens) ? 4 : 2);
        // micActive in slot 1 is compared only when the caller left it uncertain, while actions in
        // slot 2 is always compared with equals.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changed(micActive) ? 32 : 16) : dirty) | (composer.changed(actions) ? 256 : 128);
        if (composer.shouldExecute((dirty2 & 0x93) != 146, dirty2 & 1)) {
            Modifier empty = EmptyModifier.INSTANCE;
            Modifier rowModifier = SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(empty, 1.0F), 1.0F);
            Alignment.Vertical centerVertically = Alignment3.CENTER_VERTICALLY;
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
            Integer keyHashBoxed = keyHash;
            Function2 setHash = ComposeKeys.hashKey;
            CodecWriter.set(setHash, composer, keyHashBoxed);
            CodecWriter.end(composer);
            Function2 setModifier = ComposeKeys.modifierKey;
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
            // panelFlags forwards the dimens slot and marks the second argument, the literal
            // label, as static. Both rockers use the same value.
            int panelFlags = dirty2 & 0xe | 0x30;
            ChannelVolumeControl(dimens, "CH", onChannelUp, onChannelDown, composer, panelFlags);
            composer.endNode();
            // The center column fills the row's height and centers its children vertically, with
            // itemSpacing between the mic button and the key row.
            Modifier centerModifier = SizeModifiers.fillMaxHeight(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.1F, true), 1.0F);
            Alignment.Horizontal centerHorizontally = Alignment3.CENTER_HORIZONTALLY;
            float sideButtonHeight = dimens.sideButtonHeight;
            MeasurePolicy centerPolicy = LayoutFactory.columnPolicy(Arrangements.spacedBy(itemSpacing, Alignment3.CENTER_VERTICALLY), centerHorizontally, composer, 48);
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
            float micSize;
            float cornerRadius;
            float iconSize;
            // Compact screens get a 58 dp microphone button, 22 dp icons and 16 dp key corners.
            // Others get 68 dp, 26 dp and 20 dp.
            if (dimens.compact) {
                cornerRadius = 16.0F;
                iconSize = 22.0F;
                micSize = 58.0F;
            } else {
                cornerRadius = 20.0F;
                iconSize = 26.0F;
                micSize = 68.0F;
            }
            // dirty2 & 0x70 forwards the micActive slot, which is slot 1 in both functions. The
            // onClick and size slots are left for RippleIcon to compare.
            RippleIcon(micSize, micActive, actions.onMicClick, iconSize, 0L, 0L, 0L, 0L, composer, dirty2 & 0x70);
            Modifier sideRowModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
            MeasurePolicy sideRowPolicy = ProvidedValues.rowPolicy(Arrangements.spacedBy(itemSpacing, Alignment3.CENTER_HORIZONTALLY), centerVertically, composer, 48);
            int sideRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap sideRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier sideRowMaterialized = ModifierUtils.materialize(composer, sideRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setPolicy, composer, sideRowPolicy);
            CodecWriter.set(setLocals, composer, sideRowLocalMap);
            CodecWriter.setKeyHash(sideRowKeyHash, composer, setHash, composer);
            CodecWriter.set(setModifier, composer, sideRowMaterialized);
            Action2 onMicLeftKey = actions.onMicLeftKey;
            Modifier leftKeyModifier = SizeModifiers.height(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), sideButtonHeight);
            Shape shape = DimensionFactory.rounded(cornerRadius);
            Function2 leftKeyContent = (Function2) ComposeHelpers.composableLambda(-2067015722, TvRemoteParts.sideKey(iconSize, (byte) 9), composer);
            long buttonColor = BUTTON_COLOR;
            long pressedColor = BUTTON_PRESSED_COLOR;
            // 1797120 is 0x1b6c00: the colors, elevation and content are static, while onClick and
            // shape stay uncertain so ActionButton compares them.
            ActionButton(leftKeyModifier, onMicLeftKey, shape, buttonColor, pressedColor, 6.0F, leftKeyContent, composer, 1797120);
            Action2 onMicRightKey = actions.onMicRightKey;
            ActionButton(SizeModifiers.height(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), sideButtonHeight), onMicRightKey, DimensionFactory.rounded(cornerRadius), buttonColor, pressedColor, 6.0F, (Function2) ComposeHelpers.composableLambda(-1372536179, TvRemoteParts.sideKey(iconSize, (byte) 10), composer), composer,
                    1797120);
            // Closes the side-key row first, then the center column on the next line.
            composer.endNode();
            composer.endNode();
            Modifier volumeModifier = SizeModifiers.fillMaxHeight(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 1.0F);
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
            ChannelVolumeControl(dimens, "VOL", actions.onVolumeUp, actions.onVolumeDown, composer, panelFlags);
            composer.endNode();
            // Closes the outer row. Five nodes were opened in this branch and five endNode calls
            // balance them.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RemoteButtonsUpdate(dimens, micActive, actions, changed));
        }
    }

    /**
     * Upper block of every layout: a full-size column spaced by dimens.itemSpacing. The mode panel
     * takes weight 1, and ChannelRow sits below it at its natural height.
     */
    public static final void TopBar(SliderState dimens, RemoteMode mode, SliderConfig actions, Composer composer, int changed) {
        composer.startRestartGroup(1286080939);
        int dirty = changed | (composer.changed(dimens) ? 4 : 2) | (composer.changed(mode.ordinal()) ? 32 : 16) | (composer.changed(actions) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            Alignment.Horizontal centerHorizontally = Alignment3.CENTER_HORIZONTALLY;
            float itemSpacing = dimens.itemSpacing;
            MeasurePolicy columnPolicy = LayoutFactory.columnPolicy(Arrangements.spacedBy(itemSpacing), centerHorizontally, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            CodecWriter.set(ComposeKeys.valueKey, composer, columnPolicy);
            CodecWriter.set(ComposeKeys.densityKey, composer, localMap);
            Integer keyHashBoxed = keyHash;
            CodecWriter.set(ComposeKeys.hashKey, composer, keyHashBoxed);
            CodecWriter.end(composer);
            CodecWriter.set(ComposeKeys.modifierKey, composer, materialized);
            // The mode panel receives all the height ChannelRow leaves. Its flags are 0, so it
            // compares every argument itself.
            TvRemoteParts.modePanel(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F).then(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true)), dimens, mode, actions, composer, 0);
            // dirty & 0x7e forwards dimens and mode. The three handlers are taken from actions and
            // left uncertain.
            ChannelRow(dimens, mode, actions.onModeChange, actions.onLeftKey, actions.onRightKey, composer, dirty & 0x7e);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { TopBar(dimens, mode, actions, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * A row spaced 7 dp apart: the left key at weight 1, the mode toggle at weight 2.6 and the
     * right key at weight 1, with both keys at dimens.sideButtonHeight. With weights summing to
     * 4.6, the toggle gets 2.6 / 4.6, about 57% of the width left after the two gaps.
     */
    public static final void ChannelRow(SliderState dimens, RemoteMode mode, Function1 onModeChange, Action2 onLeftKey, Action2 onRightKey, Composer composer, int changed) {
        composer.startRestartGroup(478788940);
        int dirty = changed | (composer.changed(dimens) ? 4 : 2) | (composer.changed(mode.ordinal()) ? 32 : 16) | (composer.changedInstance(onModeChange) ? 256 : 128)
                | (composer.changedInstance(onLeftKey) ? 2048 : 1024) | (composer.changedInstance(onRightKey) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            float sideButtonHeight = dimens.sideButtonHeight;
            boolean compact = dimens.compact;
            float regularRadius = 20.0F;
            float cornerRadius;
            float iconSize;
            // Compact screens use 12 dp left-key corners, 16 dp right-key corners and 20 dp icons.
            // Others use 18 dp, 20 dp and 24 dp.
            if (compact) {
                cornerRadius = 12.0F;
                iconSize = 20.0F;
            } else {
                cornerRadius = 18.0F;
                iconSize = 24.0F;
            }
            Modifier rowModifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            MeasurePolicy rowPolicy = ProvidedValues.rowPolicy(Arrangements.spacedBy(7.0F), Alignment3.CENTER_VERTICALLY, composer, 54);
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
            Integer keyHashBoxed = keyHash;
            CodecWriter.set(ComposeKeys.hashKey, composer, keyHashBoxed);
            CodecWriter.end(composer);
            CodecWriter.set(ComposeKeys.modifierKey, composer, materialized);
            Modifier leftModifier = SizeModifiers.height(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), sideButtonHeight);
            Shape shape = DimensionFactory.rounded(cornerRadius);
            Function2 leftContent = (Function2) ComposeHelpers.composableLambda(-866491154, TvRemoteParts.sideKey(iconSize, (byte) 11), composer);
            long buttonColor = BUTTON_COLOR;
            long pressedColor = BUTTON_PRESSED_COLOR;
            // dirty >> 6 & 0x70 moves onLeftKey from slot 3 to ActionButton's slot 1, and 0x1b6c00
            // marks the colors, elevation and content static.
            ActionButton(leftModifier, onLeftKey, shape, buttonColor, pressedColor, 6.0F, leftContent, composer, dirty >> 6 & 0x70 | 0x1b6c00);
            // dirty & 0x70 keeps mode in slot 1, and dirty << 3 & 0x1c00 moves onModeChange from
            // slot 2 into ToggleButton's slot 3. The compact slot is left uncertain.
            ToggleButton(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 2.6F, true), mode, dimens.compact, onModeChange, composer, dirty & 0x70 | dirty << 3 & 0x1c00);
            // dirty >> 9 & 0x70 moves onRightKey from slot 4 (bits 13-15) into slot 1.
            ActionButton(SizeModifiers.height(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), sideButtonHeight), onRightKey, DimensionFactory.rounded(compact ? 16.0F : regularRadius), buttonColor, pressedColor, 6.0F,
                    (Function2) ComposeHelpers.composableLambda(1810565207, TvRemoteParts.cardKey(dimens, (byte) 1), composer), composer, dirty >> 9 & 0x70 | 0x1b6c00);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { ChannelRow(dimens, mode, onModeChange, onLeftKey, onRightKey, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * A round directional pad with a central OK button. The pressed direction is kept in a
     * remembered state that draws the dial surface. DirectionalPad detects presses and writes that
     * state. A transparent OK ActionButton of centerSize is emitted last in the center-aligned
     * box, so it sits on top of the pad.
     */
    public static final void CircularDial(float padSize, float centerSize, boolean buffering, Action2 onUp, Action2 onDown, Action2 onLeft, Action2 onRight, Action2 onOk, Composer composer, int changed) {
        composer.startRestartGroup(2019674565);
        int dirty = changed | (composer.changed(padSize) ? 4 : 2) | (composer.changed(centerSize) ? 32 : 16) | (composer.changed(buffering) ? 256 : 128) | (composer.changedInstance(onUp) ? 2048 : 1024)
                | (composer.changedInstance(onDown) ? 16384 : 8192) | (composer.changedInstance(onLeft) ? 131072 : 65536) | (composer.changedInstance(onRight) ? 1048576 : 524288)
                | (composer.changedInstance(onOk) ? 8388608 : 4194304);
        // 0x492493 covers the force bit and the low bits of all eight slots, and 4793490 is the
        // value when all of them report same.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            Object cachedActive = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedActive == empty) {
                cachedActive = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedActive);
            }
            State activeDirection = (State) cachedActive;
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // Radii are converted from dp to pixels. Example: padSize 200 dp and centerSize 38 dp
            // at density 2.0 give radii of 200 px and 38 px.
            float centerRadiusPx = RemoteParts.toPx(density, centerSize / 2.0F);
            float padRadiusPx = RemoteParts.toPx(density, padSize / 2.0F);
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier boxModifier = SizeModifiers.size(emptyModifier, padSize);
            MeasurePolicy boxPolicy = AlignmentFactory.boxPolicy(Alignment3.CENTER, false);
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
            CodecWriter.set(ComposeKeys.valueKey, composer, boxPolicy);
            CodecWriter.set(ComposeKeys.densityKey, composer, localMap);
            Integer keyHashBoxed = keyHash;
            CodecWriter.set(ComposeKeys.hashKey, composer, keyHashBoxed);
            CodecWriter.end(composer);
            CodecWriter.set(ComposeKeys.modifierKey, composer, materialized);
            Modifier matchParent = BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
            Shape circle = DimensionFactory.CIRCLE;
            long transparent = ColorValue.TRANSPARENT;
            SurfaceKt.Surface(matchParent, circle, transparent, 0L, 0.0F, 14.0F, null, (Function2) ComposeHelpers.composableLambda(-478990490, TvRemoteParts.dialSurface(centerRadiusPx, padRadiusPx, activeDirection), composer), composer,
                    12779904, 88);
            Direction active = (Direction) activeDirection.getValue();
            // Each test checks whether one direction callback's slot reports different: 2048,
            // 16384, 131072 or 1048576 for slots 3 to 6. Any match rebuilds the press lambda; onOk
            // is not included because it goes to the OK button.
            int callbacksChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((0x70000 & dirty) == 131072 ? 1 : 0) | ((0x380000 & dirty) == 1048576 ? 1 : 0);
            Object cachedPress = composer.rememberedValue();
            if (callbacksChanged != 0 || cachedPress == empty) {
                Function1 pressLambda = TvRemoteParts.directionPress(onUp, onDown, onLeft, onRight);
                composer.updateRememberedValue(pressLambda);
                cachedPress = pressLambda;
            }
            Function1 onPress = (Function1) cachedPress;
            Object cachedActiveChange = composer.rememberedValue();
            // The setter only wraps the remembered direction state, which keeps its identity, so
            // it is built once.
            if (cachedActiveChange == empty) {
                cachedActiveChange = RemoteParts.setter((MutableState) activeDirection);
                composer.updateRememberedValue(cachedActiveChange);
            }
            // dirty & 0xe and dirty & 0x70 forward padSize and centerSize in the same slots, and
            // 0x6000 marks the remembered setter in slot 4 as static. The press lambda's slot
            // stays uncertain.
            DirectionalPad(padSize, centerSize, active, onPress, (Function1) cachedActiveChange, composer, dirty & 0xe | 0x6000 | dirty & 0x70);
            // dirty >> 18 & 0x70 moves onOk from slot 7 (bits 22-24) into slot 1. Transparent
            // colors and zero elevation leave only the okLabel content visible.
            ActionButton(SizeModifiers.size(emptyModifier, centerSize), onOk, circle, transparent, transparent, 0.0F, (Function2) ComposeHelpers.composableLambda(1345101701, TvRemoteParts.okLabel(buffering), composer), composer,
                    dirty >> 18 & 0x70 | 0x1b6c00);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CircularDialUpdate(padSize, centerSize, buffering, onUp, onDown, onLeft, onRight, onOk, changed, (byte) 0));
        }
    }

    /**
     * Shows one row for the connection state. Idle gets a gray dot and an idle label in
     * IDLE_TEXT_COLOR. Connecting and Pairing get a 13 dp white spinner with a 16% white track.
     * Connected gets a dot in CONNECTED_COLOR. Any other subtype throws
     * NoWhenBranchMatchedException.
     */
    public static final void ConnectionStatus(ConnectionState state, Composer composer, int changed) {
        composer.startRestartGroup(1937471631);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of the mask asks for reference comparison. With it set, changedInstance checks
            // identity; otherwise changed uses equals. DeviceCard passes 8, so a new state object
            // counts as changed even when it equals the old one.
            dirty = changed | (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Alignment.Vertical centerVertically = Alignment3.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = ProvidedValues.rowPolicy(FontWeightHelper2.START, centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier empty = EmptyModifier.INSTANCE;
            Modifier materialized = ModifierUtils.materialize(composer, empty);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            CodecWriter.set(ComposeKeys.valueKey, composer, rowPolicy);
            CodecWriter.set(ComposeKeys.densityKey, composer, localMap);
            Integer keyHashBoxed = keyHash;
            CodecWriter.set(ComposeKeys.hashKey, composer, keyHashBoxed);
            CodecWriter.end(composer);
            CodecWriter.set(ComposeKeys.modifierKey, composer, materialized);
            // Each state branch has its own replace-group key, so switching state removes the
            // previous branch's slots instead of reusing them for different calls.
            if (state instanceof IdleConnection) {
                composer.startReplaceGroup(-1411819599);
                StatusDot(ColorValue.GRAY, composer, 6);
                TvRemoteParts.spacer(SizeModifiers.width(empty, 8.0F), composer, 0);
                String text = TvRemoteParts.stringResource(R.string.remote_status_idle, composer, 0);
                TextStyle style = TvRemoteParts.typography(composer, 0).getLabelMedium();
                RemoteParts.text(text, null, IDLE_TEXT_COLOR, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 384, 0, 131066);
                composer.endReplaceGroup();
            } else if (state instanceof ConnectingConnection) {
                composer.startReplaceGroup(-1411530369);
                Modifier spinnerModifier = SizeModifiers.size(empty, 13.0F);
                long white = ColorValue.WHITE;
                TvRemoteParts.circularProgress(spinnerModifier, white, 2.0F, ColorValue.withAlpha(0.16F, white), composer, 0);
                TvRemoteParts.spacer(SizeModifiers.width(empty, 8.0F), composer, 0);
                RemoteParts.text(TvRemoteParts.stringResource(R.string.remote_status_connecting, composer, 0), null, white, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, TvRemoteParts.typography(composer, 0).getLabelMedium(), composer, 384, 0, 131066);
                composer.endReplaceGroup();
            } else if (state instanceof PairingConnection) {
                composer.startReplaceGroup(-1411103902);
                Modifier spinnerModifier = SizeModifiers.size(empty, 13.0F);
                long white = ColorValue.WHITE;
                TvRemoteParts.circularProgress(spinnerModifier, white, 2.0F, ColorValue.withAlpha(0.16F, white), composer, 0);
                TvRemoteParts.spacer(SizeModifiers.width(empty, 8.0F), composer, 0);
                RemoteParts.text(TvRemoteParts.stringResource(R.string.remote_status_pairing, composer, 0), null, white, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, TvRemoteParts.typography(composer, 0).getLabelMedium(), composer, 384, 0, 131066);
                composer.endReplaceGroup();
            } else {
                if (!(state instanceof ConnectedConnection)) {
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(-1410686363);
                StatusDot(CONNECTED_COLOR, composer, 6);
                TvRemoteParts.spacer(SizeModifiers.width(empty, 8.0F), composer, 0);
                RemoteParts.text(TvRemoteParts.stringResource(R.string.status_connected, composer, 0), null, ColorValue.WHITE, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, TvRemoteParts.typography(composer, 0).getLabelMedium(), composer, 384, 0, 131066);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { ConnectionStatus(state, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Places one arrow icon against the matching edge of the enclosing box. The icon is 40 dp and
     * inset 26 dp from that edge. Highlighted arrows are full white and the others are 90% white.
     */
    public static final void DirectionArrow(Direction direction, boolean highlighted, ImageVector icon, Composer composer, int changed) {
        composer.startRestartGroup(-1236369823);
        // direction is not compared here, so its slot comes only from the caller; DirectionalPad
        // passes 54, which marks the first two slots static. The highlighted and icon results land
        // in 0x380 and 0x1c00, which the 0x493 skip test still covers.
        int dirty = changed | (composer.changed(highlighted) ? 256 : 128) | (composer.changed(icon) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Alignment is chosen by ordinal: 0 is top-center, 1 bottom-center, 2 center-start and
            // 3 center-end. Any other ordinal throws NoWhenBranchMatchedException.
            int ordinal = direction.ordinal();
            Alignment alignment;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        alignment = Alignment3.CENTER_END;
                    } else {
                        alignment = Alignment3.CENTER_START;
                    }
                } else {
                    alignment = Alignment3.BOTTOM_CENTER;
                }
            } else {
                alignment = Alignment3.TOP_CENTER;
            }
            long white = ColorValue.WHITE;
            long tint = !highlighted ? ColorValue.withAlpha(0.9F, white) : white;
            Modifier empty = EmptyModifier.INSTANCE;
            Modifier aligned = BoxScopeInstance.INSTANCE.align(empty, alignment);
            // Exactly one of the four paddings is 26 dp, the one whose direction constant matches;
            // the other three stay 0.
            float topPadding = direction == Direction.UP ? 26.0F : 0.0F;
            float bottomPadding = direction == Direction.DOWN ? 26.0F : 0.0F;
            // dirty >> 9 & 0xe moves the icon comparison from 0x1c00 into the first slot of the
            // icon call, and 0x30 marks the null description static.
            RemoteParts.icon(icon, null,
                    SizeModifiers.size(Paddings.padding(aligned, direction == Direction.LEFT ? 26.0F : 0.0F, topPadding, direction == Direction.RIGHT ? 26.0F : 0.0F, bottomPadding, 0), 40.0F), tint,
                    composer, dirty >> 9 & 0xe | 0x30, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { DirectionArrow(direction, highlighted, icon, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Opens a dialog containing a keyboard text field bound to value and onValueChange. An effect
     * works with a remembered FocusRequester and the current software keyboard controller.
     */
    public static final void InputField(TextFieldValue value, Function1 onValueChange, Action2 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1094945392);
        int dirty = (composer.changed(value) ? 4 : 2) | changed | (composer.changedInstance(onValueChange) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object cachedFocus = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedFocus == empty) {
                cachedFocus = new FocusRequester();
                composer.updateRememberedValue(cachedFocus);
            }
            FocusRequester focus = (FocusRequester) cachedFocus;
            SoftwareKeyboardController keyboard = (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            // The effect block is rebuilt when the keyboard controller changes, while the effect
            // key stays Unit.INSTANCE.
            boolean keyboardChanged = composer.changed(keyboard);
            Object cachedEffect = composer.rememberedValue();
            if (keyboardChanged || cachedEffect == empty) {
                cachedEffect = RemoteParts.focusEffect(focus, keyboard);
                composer.updateRememberedValue(cachedEffect);
            }
            Effects.launchedEffect((Function2) cachedEffect, composer, Unit.INSTANCE);
            // The dialog's dismiss argument is read from the updated-state holder during
            // composition, while the field content receives the holder itself.
            State currentOnDismiss = SnapshotStateKt.rememberUpdatedState(onDismiss, composer, 0);
            TvRemoteParts.dialog((Action2) currentOnDismiss.getValue(), true, (Function2) ComposeHelpers.composableLambda(1616839847, TvRemoteParts.keyboardField(focus, value, onValueChange, keyboard, currentOnDismiss), composer), composer,
                    dirty & 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { InputField(value, onValueChange, onDismiss, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Second layout: a row with 18 dp gaps. TopBar sits in a left box of weight 1, and a right box
     * of weight 1.2 holds a column with the weighted remote buttons above the keyboard row. No ad
     * banner is placed here. Example: the right side gets 1.2 / 2.2, about 55% of the width.
     */
    public static final void RemoteLayoutMedium(SliderState dimens, RemoteMode mode, boolean micActive, boolean keyboardOn, boolean adShowing, SliderConfig actions, Context context, Composer composer, int changed) {
        composer.startRestartGroup(385417872);
        int dirty = changed | (composer.changed(dimens) ? 4 : 2) | (composer.changed(mode.ordinal()) ? 32 : 16) | (composer.changed(micActive) ? 256 : 128)
                | (composer.changed(keyboardOn) ? 2048 : 1024) | (composer.changed(actions) ? 131072 : 65536);
        // 0x10493 leaves out the adShowing slot (bits 13-15). This layout does not read that
        // value, so a change to it alone does not rerun the body.
        if (composer.shouldExecute((0x10493 & dirty) != 66706, dirty & 1)) {
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            MeasurePolicy rowPolicy = ProvidedValues.rowPolicy(Arrangements.spacedBy(18.0F), Alignment3.TOP, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierUtils.materialize(composer, fillMaxSize);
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
            Integer keyHashBoxed = keyHash;
            Function2 setHash = ComposeKeys.hashKey;
            CodecWriter.set(setHash, composer, keyHashBoxed);
            CodecWriter.end(composer);
            Function2 setModifier = ComposeKeys.modifierKey;
            // The left box takes weight 1 in the row, measured against the right box's 1.2.
            Modifier leftModifier = LayoutWeights.setModifierWeightFill(composer, rowMaterialized, setModifier, 1.0F, 1.0F);
            Alignment topStart = Alignment3.TOP_START;
            MeasurePolicy leftPolicy = AlignmentFactory.boxPolicy(topStart, false);
            int leftKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap leftLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier leftMaterialized = ModifierUtils.materialize(composer, leftModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setPolicy, composer, leftPolicy);
            CodecWriter.set(setLocals, composer, leftLocalMap);
            CodecWriter.setKeyHash(leftKeyHash, composer, setHash, composer);
            CodecWriter.set(setModifier, composer, leftMaterialized);
            int actionsFlags = dirty >> 9 & 0x380;
            TopBar(dimens, mode, actions, composer, dirty & 0x7e | actionsFlags);
            composer.endNode();
            Modifier rightWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.2F, true);
            MeasurePolicy rightPolicy = AlignmentFactory.boxPolicy(topStart, false);
            int dimensFlags = dirty & 0xe;
            int rightKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rightLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rightMaterialized = ModifierUtils.materialize(composer, rightWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setPolicy, composer, rightPolicy);
            CodecWriter.set(setLocals, composer, rightLocalMap);
            CodecWriter.setKeyHash(rightKeyHash, composer, setHash, composer);
            CodecWriter.set(setModifier, composer, rightMaterialized);
            Modifier columnModifier = SizeModifiers.fillMaxHeight(EmptyModifier.INSTANCE, 1.0F);
            float itemSpacing = dimens.itemSpacing;
            MeasurePolicy columnPolicy = LayoutFactory.columnPolicy(Arrangements.spacedBy(itemSpacing), Alignment3.START, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierUtils.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setPolicy, composer, columnPolicy);
            CodecWriter.set(setLocals, composer, columnLocalMap);
            CodecWriter.setKeyHash(columnKeyHash, composer, setHash, composer);
            Modifier buttonsWeight = LayoutWeights.setModifierRowWeight(composer, columnMaterialized, setModifier, 1.0F, true);
            MeasurePolicy buttonsPolicy = AlignmentFactory.boxPolicy(Alignment3.TOP_CENTER, false);
            int buttonsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap buttonsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = ModifierUtils.materialize(composer, buttonsWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setPolicy, composer, buttonsPolicy);
            CodecWriter.set(setLocals, composer, buttonsLocalMap);
            CodecWriter.setKeyHash(buttonsKeyHash, composer, setHash, composer);
            CodecWriter.set(setModifier, composer, buttonsMaterialized);
            RemoteButtons(dimens, micActive, actions, composer, dimensFlags | dirty >> 3 & 0x70 | actionsFlags);
            composer.endNode();
            KeyboardSection(dimens, keyboardOn, actions.onKeyboardClick, actions.onAppsClick, actions.onProClick, composer, dimensFlags | dirty >> 6 & 0x70);
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { RemoteLayoutMedium(dimens, mode, micActive, keyboardOn, adShowing, actions, context, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Microphone button with pulsing rings. A box 1.3 times size centers a circular ActionButton
     * whose background animates between MIC_IDLE_COLOR and AMBER_OVERLAY over 300 ms. The rings
     * fade in over 350 ms when active. Example: size 68 dp gives an 88.4 dp box, leaving 10.2 dp
     * around the button on each side.
     */
    public static final void RippleIcon(float size, boolean active, Action2 onClick, float iconSize, long ringColor, long activeBackground, long idleBackground, long iconTint, Composer composer, int changed) {
        composer.startRestartGroup(-1532550517);
        int dirty = changed | (composer.changed(size) ? 4 : 2);
        // OR-ing 0xdb6000 sets slots 4 to 7 to 0b011, so the four color arguments are treated as
        // static and never compared.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changed(active) ? 32 : 16) : dirty) | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changed(iconSize) ? 2048 : 1024)
                | 0xdb6000;
        long tint;
        if (composer.shouldExecute((0x492493 & dirty2) != 4793490, dirty2 & 1)) {
            float sizePx = RemoteParts.toPx((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), size);
            State ringAlpha = AnimationHelper.animateFloat(active ? 1.0F : 0.0F, AnimationSpecs.tween(350, 6, null), "ripple_master_alpha", composer, 3120, 20);
            // The color parameters are overwritten with this file's constants before use, and the
            // restart lambda captures those constant values.
            activeBackground = AMBER_OVERLAY;
            idleBackground = MIC_IDLE_COLOR;
            State background = ColorAnimations.animateColor(active ? activeBackground : idleBackground, AnimationSpecs.tween(300, 6, null), "mic_bg", composer, 432);
            Alignment center = Alignment3.CENTER;
            Modifier empty = EmptyModifier.INSTANCE;
            Modifier boxModifier = SizeModifiers.size(empty, 1.3F * size);
            MeasurePolicy boxPolicy = AlignmentFactory.boxPolicy(center, false);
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
            CodecWriter.set(ComposeKeys.valueKey, composer, boxPolicy);
            CodecWriter.set(ComposeKeys.densityKey, composer, localMap);
            Integer keyHashBoxed = keyHash;
            CodecWriter.set(ComposeKeys.hashKey, composer, keyHashBoxed);
            CodecWriter.end(composer);
            CodecWriter.set(ComposeKeys.modifierKey, composer, materialized);
            float ringAlphaValue = ((Number) ringAlpha.getValue()).floatValue();
            ringColor = AMBER_ACCENT;
            // The rings are drawn while the animated alpha is above 0. This includes the 350 ms
            // fade-out after active turns false, and once the alpha reaches 0 the ring group is
            // dropped.
            if (ringAlphaValue > 0.0F) {
                composer.startReplaceGroup(-301487686);
                float radius = sizePx / 2.0F;
                // The alpha accessor is rebuilt only when the State holder itself differs.
                boolean alphaChanged = composer.changed(ringAlpha);
                Object cachedAlpha = composer.rememberedValue();
                if (alphaChanged || cachedAlpha == Composer.Companion.getEmpty()) {
                    cachedAlpha = TvRemoteParts.alphaOf(ringAlpha);
                    composer.updateRememberedValue(cachedAlpha);
                }
                MicRings(ringColor, radius, (Action2) cachedAlpha, BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion), composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-301250319);
                composer.endReplaceGroup();
            }
            // The pressed color is the animated background at 88% alpha. 0x1b0000 marks elevation
            // and content static, and dirty2 >> 3 & 0x70 moves onClick from slot 2 to slot 1.
            ActionButton(SizeModifiers.size(empty, size), onClick, DimensionFactory.CIRCLE, ColorValue.unbox(background.getValue()), ColorValue.withAlpha(0.88F, ColorValue.unbox(background.getValue())), 8.0F,
                    (Function2) ComposeHelpers.composableLambda(1785833547, TvRemoteParts.micIcon(active, tint = CONNECTED_COLOR, iconSize), composer), composer, 0x1b0000 | dirty2 >> 3 & 0x70);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // A skipped run keeps the tint that was passed in, and the restart lambda records it.
            tint = iconTint;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RippleIconUpdate(size, active, onClick, iconSize, ringColor, activeBackground, idleBackground, tint, changed));
        }
    }

    /**
     * Draws three rings on a Canvas, each driven by its own infinite 0-to-1 animation of 1600 ms
     * with linear-out-slow-in easing. The second and third tweens carry delays of 400 and 800 ms,
     * so the rings start out of step. masterAlpha carries the caller's overall fade.
     */
    public static final void MicRings(long color, float radius, Action2 masterAlpha, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(779348362);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(radius) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(masterAlpha) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        boolean alwaysTrue = true;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Each ring gets its own infinite transition, so the three animations run
            // independently.
            InfiniteTransition transition1 = Transitions2.infiniteTransition("mic_ring_1", composer, 0);
            InfiniteTransition transition2 = Transitions2.infiniteTransition("mic_ring_2", composer, 0);
            InfiniteTransition transition3 = Transitions2.infiniteTransition("mic_ring_3", composer, 0);
            androidx.compose.animation.core.Easing easing = androidx.compose.animation.core.EasingKt.getLinearOutSlowInEasing();
            State ring1 = Transitions2.animateFloat(transition1, 0.0F, 1.0F, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1600, 2, easing), null, 6), "r1", composer, 29112, 0);
            State ring2 = Transitions2.animateFloat(transition2, 0.0F, 1.0F, AnimationSpecs.infiniteRepeatable(new TweenSpec(1600, 400, easing), null, 6), "r2", composer, 29112, 0);
            State ring3 = Transitions2.animateFloat(transition3, 0.0F, 1.0F, AnimationSpecs.infiniteRepeatable(new TweenSpec(1600, 800, easing), null, 6), "r3", composer, 29112, 0);
            // The draw lambda is rebuilt when masterAlpha, radius or color reports different (256,
            // 32 and 4 in their slots) or when a ring State holder differs.
            boolean invalid = (dirty & 0x380) == 256 | composer.changed(ring1) | composer.changed(ring2) | composer.changed(ring3) | (dirty & 0x70) == 32
                    | ((dirty & 0xe) != 4 ? false : alwaysTrue);
            Object cachedDraw = composer.rememberedValue();
            if (invalid || cachedDraw == Composer.Companion.getEmpty()) {
                Function1 drawLambda = TvRemoteParts.ringsDraw(masterAlpha, ring1, ring2, ring3, radius, color);
                composer.updateRememberedValue(drawLambda);
                cachedDraw = drawLambda;
            }
            // dirty >> 9 & 0xe moves the modifier slot (bits 10-12) into the Canvas call's first
            // slot.
            CanvasKt.Canvas(modifier, (Function1) cachedDraw, composer, dirty >> 9 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MicRingsUpdate(color, radius, masterAlpha, modifier, changed));
        }
    }

    /**
     * Container for the mode toggle: a Surface 48 dp tall (44 dp compact) with 24 dp corners (22
     * dp compact), a 92% black fill, 6 dp elevation and a 1 dp border of 4% white.
     * TvRemoteParts.modeToggle draws the choices and calls onModeChange.
     */
    public static final void ToggleButton(Modifier modifier, RemoteMode mode, boolean compact, Function1 onModeChange, Composer composer, int changed) {
        composer.startRestartGroup(722350547);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(mode.ordinal()) ? 32 : 16) | (composer.changed(compact) ? 256 : 128)
                | (composer.changedInstance(onModeChange) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            SurfaceKt.Surface(SizeModifiers.height(modifier, compact ? 44.0F : 48.0F), DimensionFactory.rounded(compact ? 22.0F : 24.0F), ColorValue.withAlpha(0.92F, ColorValue.BLACK), 0L, 0.0F, 6.0F,
                    CompositionRunner.borderStroke(1.0F, ColorValue.withAlpha(0.04F, ColorValue.WHITE)), (Function2) ComposeHelpers.composableLambda(-1363994130, TvRemoteParts.modeToggle(mode, onModeChange, compact), composer), composer, 14352768,
                    24);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleButtonUpdate(modifier, mode, compact, onModeChange, changed, (byte) 2));
        }
    }

    /**
     * Numeric keypad panel: four rows of three keys, drawn by TvRemoteParts.keypad on a
     * KEYPAD_COLOR surface with elevation 12. The rows are 1-3, 4-6, 7-9, and 0 between two symbol
     * keys. onKey, onPrevious and onNext are all handed to that content.
     */
    public static final void Keypad(SliderState dimens, Function1 onKey, Action2 onPrevious, Action2 onNext, Composer composer, int changed) {
        boolean compact = dimens.compact;
        composer.startRestartGroup(659643768);
        int dirty = changed | (composer.changed(dimens) ? 4 : 2) | (composer.changedInstance(onKey) ? 32 : 16) | (composer.changedInstance(onPrevious) ? 256 : 128) | (composer.changedInstance(onNext) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object cachedRows = composer.rememberedValue();
            if (cachedRows == Composer.Companion.getEmpty()) {
                // The key labels never change, so the nested list is built once and remembered.
                cachedRows = ListUtils.asList(new List[]{ListUtils.asList(new String[]{"1", "2", "3"}), ListUtils.asList(new String[]{"4", "5", "6"}),
                        ListUtils.asList(new String[]{"7", "8", "9"}), ListUtils.asList(new String[]{"\u23ee", "0", "\u23ed"})});
                composer.updateRememberedValue(cachedRows);
            }
            List rows = (List) cachedRows;
            float compactRadius = 14.0F;
            long fontSize;
            float keySpacing;
            float rowSpacing;
            float horizontalPadding;
            float verticalPadding;
            float keyRadius;
            // Compact screens use 16 sp text, 12 dp key spacing, 7 dp row spacing, 7 by 8 dp
            // padding, 8 dp key corners and a 14 dp panel radius. Others use 18 sp, 16 dp, 10 dp,
            // 11 by 14 dp, 12 dp and 20 dp.
            if (compact) {
                fontSize = TvRemoteParts.sp(16);
                keySpacing = 12.0F;
                rowSpacing = 7.0F;
                horizontalPadding = 7.0F;
                verticalPadding = 8.0F;
                keyRadius = 8.0F;
            } else {
                fontSize = TvRemoteParts.sp(18);
                keyRadius = 12.0F;
                verticalPadding = 14.0F;
                horizontalPadding = 11.0F;
                rowSpacing = 10.0F;
                keySpacing = 16.0F;
            }
            // The width fraction comes from dimens.keypadHeight and the height fraction is 0.97.
            Modifier padModifier = SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, dimens.keypadHeight), 0.97F);
            Shape shape = DimensionFactory.rounded(!compact ? 20.0F : compactRadius);
            Function2 content = (Function2) ComposeHelpers.composableLambda(-573797613, TvRemoteParts.keypad(verticalPadding, keyRadius, rowSpacing, rows, horizontalPadding, keySpacing, onKey, onPrevious, onNext, fontSize), composer);
            SurfaceKt.Surface(padModifier, shape, KEYPAD_COLOR, 0L, 0.0F, 12.0F, null, content, composer, 12779904, 88);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { Keypad(dimens, onKey, onPrevious, onNext, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Text entry dialog built by TvRemoteParts.pinDialog from the current text, the change, send
     * and dismiss handlers, and a remembered FocusRequester that a one-time effect uses.
     */
    public static final void TextInputDialog(String text, Function1 onTextChange, Action2 onSend, Action2 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-549866633);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onTextChange) ? 32 : 16) | (composer.changedInstance(onSend) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object cachedFocus = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedFocus == empty) {
                cachedFocus = new FocusRequester();
                composer.updateRememberedValue(cachedFocus);
            }
            FocusRequester focus = (FocusRequester) cachedFocus;
            SoftwareKeyboardController inputController = (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            Object cachedEffect = composer.rememberedValue();
            // This effect block depends only on the remembered FocusRequester, so unlike the one
            // in InputField it is built once.
            if (cachedEffect == empty) {
                cachedEffect = TvRemoteParts.focusEffect(focus);
                composer.updateRememberedValue(cachedEffect);
            }
            Effects.launchedEffect((Function2) cachedEffect, composer, Unit.INSTANCE);
            TvRemoteParts.dialog(onDismiss, false, (Function2) ComposeHelpers.composableLambda(-1405856832, TvRemoteParts.pinDialog(text, onSend, focus, onTextChange, onDismiss), composer), composer,
                    0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { TextInputDialog(text, onTextChange, onSend, onDismiss, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * First layout: a single full-size column. RemoteButtonRow sits in a box of weight 0.58,
     * followed by the ad banner and the keyboard row at their natural heights.
     */
    public static final void RemoteLayoutSmall(SliderState dimens, RemoteMode mode, boolean micActive, boolean keyboardOn, boolean adShowing, SliderConfig actions, Context context, Composer composer, int changed) {
        composer.startRestartGroup(1874819220);
        int dirty = changed | (composer.changed(dimens) ? 4 : 2) | (composer.changed(mode.ordinal()) ? 32 : 16) | (composer.changed(micActive) ? 256 : 128)
                | (composer.changed(keyboardOn) ? 2048 : 1024) | (composer.changed(adShowing) ? 16384 : 8192) | (composer.changed(actions) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            float itemSpacing = dimens.itemSpacing;
            MeasurePolicy columnPolicy = LayoutFactory.columnPolicy(Arrangements.spacedBy(itemSpacing), Alignment3.START, composer, 0);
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
            Integer keyHashBoxed = keyHash;
            Function2 setHash = ComposeKeys.hashKey;
            CodecWriter.set(setHash, composer, keyHashBoxed);
            CodecWriter.end(composer);
            Function2 setModifier = ComposeKeys.modifierKey;
            // The buttons box gets weight 0.58 in the column and fills the width.
            Modifier buttonsModifier = SizeModifiers.fillMaxWidth(LayoutWeights.setModifierRowWeight(composer, columnMaterialized, setModifier, 0.58F, true), 1.0F);
            MeasurePolicy buttonsPolicy = AlignmentFactory.boxPolicy(Alignment3.TOP_START, false);
            int buttonsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap buttonsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = ModifierUtils.materialize(composer, buttonsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setPolicy, composer, buttonsPolicy);
            CodecWriter.set(setLocals, composer, buttonsLocalMap);
            CodecWriter.setKeyHash(buttonsKeyHash, composer, setHash, composer);
            CodecWriter.set(setModifier, composer, buttonsMaterialized);
            // dirty & 0x3fe forwards dimens, mode and micActive in the same first three slots.
            // shiftedFlags & 0x1c00 moves actions from slot 5 (bits 16-18) into RemoteButtonRow's
            // slot 3.
            int shiftedFlags = dirty >> 6;
            RemoteButtonRow(dimens, mode, micActive, actions, composer, dirty & 0x3fe | shiftedFlags & 0x1c00);
            composer.endNode();
            AdBanner(!adShowing, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), composer, 48);
            // shiftedFlags & 0x70 moves keyboardOn from slot 3 into KeyboardSection's slot 1.
            KeyboardSection(dimens, keyboardOn, actions.onKeyboardClick, actions.onAppsClick, actions.onProClick, composer, dirty & 0xe | shiftedFlags & 0x70);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { RemoteLayoutSmall(dimens, mode, micActive, keyboardOn, adShowing, actions, context, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Shared pressable button: a clickable surface that scales to 95% while pressed, switches to
     * pressedColor and halves its elevation. Example: elevation 6 dp with BUTTON_COLOR at rest
     * becomes 3 dp with BUTTON_PRESSED_COLOR under a finger. The press state comes from a
     * remembered MutableInteractionSource shared with the surface.
     */
    public static final void ActionButton(Modifier modifier, Action2 onClick, Shape shape, long color, long pressedColor, float elevation, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-275904559);
        int dirty;
        // Slots the caller already knows are kept, and only uncertain ones are compared here.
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
        int dirty2 = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(content) ? 1048576 : 524288) : dirty;
        if (composer.shouldExecute((dirty2 & 0x92493) != 599186, dirty2 & 1)) {
            // The defaults group computes nothing. When restarted with bit 0 set and defaults
            // still valid, it is skipped.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Object cachedInteraction = composer.rememberedValue();
            if (cachedInteraction == Composer.Companion.getEmpty()) {
                // The interaction source must be remembered, because the surface emits press
                // interactions into it and collectIsPressedAsState listens to that same instance.
                cachedInteraction = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(cachedInteraction);
            }
            MutableInteractionSource interaction = (MutableInteractionSource) cachedInteraction;
            // All three visual changes read the same pressed state, so scale, color and elevation
            // switch together.
            State pressed = PressInteractionKt.collectIsPressedAsState(interaction, composer, 0);
            float pressScale = ((Number) AnimationHelper.animateFloat(((Boolean) pressed.getValue()).booleanValue() ? 0.95F : 1.0F, null,
                    "press_scale", composer, 3072, 22).getValue()).floatValue();
            // dirty2 >> 3 & 0xe moves onClick from slot 1 to slot 0, and dirty2 << 3 & 0x1c00
            // moves shape from slot 2 to slot 3 of clickableSurface.
            RemoteParts.clickableSurface(onClick, ScaleKt.scale(modifier, pressScale, pressScale), false, shape, !((Boolean) pressed.getValue()).booleanValue() ? color : pressedColor,
                    0L, ((Boolean) pressed.getValue()).booleanValue() ? elevation / 2.0F : elevation, interaction,
                    (Function2) ComposeHelpers.composableLambda(-1353683674, RemoteParts.pressableContent(content), composer), composer,
                    dirty2 >> 3 & 0xe | 0x30000000 | dirty2 << 3 & 0x1c00, 356);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { ActionButton(modifier, onClick, shape, color, pressedColor, elevation, content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Upgrade badge with height dimens.bottomButtonHeight, clipped to 18 dp corners, filled with
     * PRO_BRUSH and outlined 1 dp by PRO_BORDER_BRUSH. It shows a premium icon (16 or 18 dp), a 5
     * dp gap and bold PRO text (12 or 13 sp). Clicks go through a lambda built from onClick and
     * the current context.
     */
    public static final void ProBadge(SliderState dimens, Action2 onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-550062723);
        int dirty = changed | (composer.changed(dimens) ? 4 : 2);
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute((dirty2 & 0x93) != 146, dirty2 & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Shape shape = DimensionFactory.rounded(18.0F);
            float buttonHeight = dimens.bottomButtonHeight;
            boolean compact = dimens.compact;
            Modifier badgeModifier = RemoteParts.border(BackgroundFactory.background(ClipKt.clip(SizeModifiers.height(modifier, buttonHeight), shape), PRO_BRUSH, null, 6), 1.0F, PRO_BORDER_BRUSH, shape);
            // The click lambda is rebuilt when the onClick slot reports different (32) or the
            // context object changes.
            boolean invalid = (dirty2 & 0x70) == 32 | composer.changedInstance(context);
            Object cachedClick = composer.rememberedValue();
            if (invalid || cachedClick == Composer.Companion.getEmpty()) {
                cachedClick = TvRemoteParts.upsell(onClick, context);
                composer.updateRememberedValue(cachedClick);
            }
            Modifier clickable = TypeResolver.clickable(badgeModifier, false, null, (Action2) cachedClick, 15);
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
            Integer keyHashBoxed = keyHash;
            Function2 setHash = ComposeKeys.hashKey;
            CodecWriter.set(setHash, composer, keyHashBoxed);
            CodecWriter.end(composer);
            Function2 setModifier = ComposeKeys.modifierKey;
            CodecWriter.set(setModifier, composer, boxMaterialized);
            Alignment.Vertical centerVertically = Alignment3.CENTER_VERTICALLY;
            Modifier empty = EmptyModifier.INSTANCE;
            Modifier rowModifier = Paddings.symmetricPadding(empty, 10.0F, 0.0F);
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
            ImageVector premiumIcon = TvRemoteParts.icon("premium");
            long textColor = CodecWriter.toColor(4282064896L);
            RemoteParts.icon(premiumIcon, null, SizeModifiers.size(empty, compact ? 16.0F : 18.0F), textColor, composer, 3120, 0);
            TvRemoteParts.spacer(SizeModifiers.width(empty, 5.0F), composer, 0);
            RemoteParts.text("PRO", null, CodecWriter.toColor(4282064896L), TvRemoteParts.sp(compact ? 12 : 13), null, FontWeight.Companion.getBold(), TvRemoteParts.sp(1), null, null, 0L, 0, false,
                    0, 0, null, composer, 102236550, 0, 261802);
            // Closes the inner row first, then the outer box.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { ProBadge(dimens, onClick, modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Gesture layer of the dial: a size-by-size box whose pointer handler, built from the two
     * radii in pixels, view, haptics and both callback holders, reports presses and the active
     * direction. It draws the center with TvRemoteParts.centerDraw and four DirectionArrow icons,
     * highlighting the one equal to active.
     */
    public static final void DirectionalPad(float size, float centerSize, Direction active, Function1 onPress, Function1 onActiveChange, Composer composer, int changed) {
        composer.startRestartGroup(-298733564);
        int dirty = changed | (composer.changed(size) ? 4 : 2) | (composer.changed(centerSize) ? 32 : 16) | (composer.changed(active == null ? -1 : active.ordinal()) ? 256 : 128)
                | (composer.changedInstance(onPress) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            HapticFeedback haptics = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            float padRadiusPx = RemoteParts.toPx(density, size / 2.0F);
            float centerRadiusPx = RemoteParts.toPx(density, centerSize / 2.0F);
            State currentOnPress = SnapshotStateKt.rememberUpdatedState(onPress, composer, 0);
            State currentOnActiveChange = SnapshotStateKt.rememberUpdatedState(onActiveChange, composer, 0);
            Modifier padModifier = SizeModifiers.size(EmptyModifier.INSTANCE, size);
            // size and centerSize are boxed and used as the pointerInput keys, so the gesture
            // handling restarts when either dimension changes.
            Float sizeKey = Float.valueOf(size);
            Float centerKey = Float.valueOf(centerSize);
            // The handler is rebuilt when either radius in pixels differs, or when view, haptics
            // or either holder is a different object. Example: at density 3.0, size 200 dp and
            // center 38 dp give radii of 300 px and 57 px.
            boolean invalid = composer.changed(centerRadiusPx) | composer.changed(padRadiusPx) | composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changed(currentOnPress) | composer.changed(currentOnActiveChange);
            Object cachedHandler = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || cachedHandler == empty) {
                cachedHandler = TvRemoteParts.dialHandler(centerRadiusPx, padRadiusPx, view, haptics, currentOnPress, currentOnActiveChange);
                composer.updateRememberedValue(cachedHandler);
            }
            Modifier withInput = SuspendingPointerInputFilterKt.pointerInput(padModifier, sizeKey, centerKey, (PointerInputEventHandler) cachedHandler);
            MeasurePolicy boxPolicy = AlignmentFactory.boxPolicy(Alignment3.TOP_START, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, withInput);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            CodecWriter.set(ComposeKeys.valueKey, composer, boxPolicy);
            CodecWriter.set(ComposeKeys.densityKey, composer, localMap);
            Integer keyHashBoxed = keyHash;
            CodecWriter.set(ComposeKeys.hashKey, composer, keyHashBoxed);
            CodecWriter.end(composer);
            CodecWriter.set(ComposeKeys.modifierKey, composer, materialized);
            Modifier matchParent = BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
            // The center drawing depends only on the center radius, so it is rebuilt only when
            // that value changes.
            boolean centerChanged = composer.changed(centerRadiusPx);
            Object cachedDraw = composer.rememberedValue();
            if (centerChanged || cachedDraw == empty) {
                cachedDraw = TvRemoteParts.centerDraw(centerRadiusPx);
                composer.updateRememberedValue(cachedDraw);
            }
            CanvasKt.Canvas(matchParent, (Function1) cachedDraw, composer, 0);
            Direction up = Direction.UP;
            // 54 marks the direction and highlighted slots static. DirectionArrow still compares
            // highlighted itself, so the active arrow updates.
            DirectionArrow(up, active == up, TvRemoteParts.icon("up"), composer, 54);
            Direction right = Direction.RIGHT;
            DirectionArrow(right, active == right, TvRemoteParts.icon("right"), composer, 54);
            Direction down = Direction.DOWN;
            DirectionArrow(down, active == down, TvRemoteParts.icon("down"), composer, 54);
            Direction left = Direction.LEFT;
            DirectionArrow(left, active == left, TvRemoteParts.icon("left"), composer, 54);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DirectionalPadUpdate(size, centerSize, active, onPress, onActiveChange, changed, (byte) 0));
        }
    }

    /**
     * Draws a 3 dp TICK_COLOR segment along a ray from center, between startRadius and endRadius,
     * at angleDegrees. Angles start on the positive x axis, and because screen y grows downward,
     * 90 degrees points straight down. Example: center (100, 100), radii 40 and 60, angle 90 gives
     * a line from (100, 140) to (100, 160).
     */
    public static final void drawRadialLine(DrawScope drawScope, long center, float startRadius, float endRadius, float angleDegrees) {
        double angle = Math.toRadians(angleDegrees);
        // the center offset holds x in the high 32 bits and y in the low 32 bits
        int xBits = (int) (center >> 32);
        float centerX = Float.intBitsToFloat(xBits);
        double start = startRadius;
        float startX = centerX + (float) (Math.cos(angle) * start);
        int yBits = (int) (center & 0xffffffffL);
        float startY = Float.intBitsToFloat(yBits) + (float) (Math.sin(angle) * start);
        // The y bits are masked to 32 bits before the OR, so a negative y, whose int bits are
        // negative, cannot sign-extend into the x half.
        long startOffset = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
        float centerX2 = Float.intBitsToFloat(xBits);
        double end = endRadius;
        float endX = centerX2 + (float) (Math.cos(angle) * end);
        float endY = Float.intBitsToFloat(yBits) + (float) (Math.sin(angle) * end);
        long endOffset = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
        // The 3 dp width is converted to pixels with the draw scope's density.
        float strokeWidth = RemoteParts.toPx(drawScope, 3.0F);
        RemoteParts.drawLine(drawScope, TICK_COLOR, startOffset, endOffset, strokeWidth);
    }

    /**
     * Header card: a top-aligned row. On the left, a weighted column stacks the device name, in a
     * smaller title style when compact, above ConnectionStatus. After a gap of dimens.itemSpacing
     * comes a round power button drawn with SectionRow, 52 dp compact or 62 dp otherwise.
     */
    public static final void DeviceCard(Device device, ConnectionState state, SliderState dimens, Action2 onPowerClick, Composer composer, int changed) {
        boolean compact = dimens.compact;
        composer.startRestartGroup(-259594681);
        int dirty;
        if ((changed & 6) == 0) {
            // For device and state, bits 3 and 6 ask for reference comparison. RemoteScreen sets
            // 0x40, so each new state object counts as changed even when it is equal to the old
            // one.
            dirty = (((changed & 8) == 0 ? composer.changed(device) : composer.changedInstance(device)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(dimens) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onPowerClick) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier empty = EmptyModifier.INSTANCE;
            Modifier rowModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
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
            Integer keyHashBoxed = keyHash;
            Function2 setHash = ComposeKeys.hashKey;
            CodecWriter.set(setHash, composer, keyHashBoxed);
            CodecWriter.end(composer);
            Function2 setModifier = ComposeKeys.modifierKey;
            Modifier columnWeight = LayoutWeights.setModifierRowWeight(composer, rowMaterialized, setModifier, 1.0F, true);
            MeasurePolicy columnPolicy = LayoutFactory.columnPolicy(FontWeightHelper2.TOP, Alignment3.START, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierUtils.materialize(composer, columnWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setPolicy, composer, columnPolicy);
            CodecWriter.set(setLocals, composer, columnLocalMap);
            CodecWriter.setKeyHash(columnKeyHash, composer, setHash, composer);
            CodecWriter.set(setModifier, composer, columnMaterialized);
            String name = device.getName();
            long white = ColorValue.WHITE;
            TextStyle nameStyle;
            if (compact) {
                // Reading typography is itself a composable call, so each style choice sits in its
                // own replace group.
                composer.startReplaceGroup(2066999159);
                nameStyle = TvRemoteParts.typography(composer, 0).getTitleSmall();
            } else {
                composer.startReplaceGroup(2067000472);
                nameStyle = TvRemoteParts.typography(composer, 0).getTitleMedium();
            }
            composer.endReplaceGroup();
            RemoteParts.text(name, null, white, 0L, null, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 2, false, 1, 0, nameStyle, composer, 1573248, 24960, 110522);
            TvRemoteParts.spacer(SizeModifiers.height(empty, 2.0F), composer, 0);
            // 8 asks ConnectionStatus to compare state by reference, and dirty >> 3 & 0xe moves
            // this function's state slot (bits 4-6) into its slot 0.
            ConnectionStatus(state, composer, 8 | dirty >> 3 & 0xe);
            composer.endNode();
            TvRemoteParts.spacer(SizeModifiers.width(empty, dimens.itemSpacing), composer, 0);
            float buttonSize = compact ? 52.0F : 62.0F;
            Function2 powerIcon = (Function2) ComposeHelpers.composableLambda(-1242226613, TvRemoteParts.cardKey(dimens, (byte) 0), composer);
            // null is passed for the modifier, which SectionRow marks static. dirty >> 6 & 0x70
            // moves onPowerClick from slot 3 to slot 1, and 0x36c00 marks both colors and the icon
            // content static, leaving size uncertain.
            SectionRow(null, onPowerClick, buttonSize, BUTTON_COLOR, POWER_COLOR, powerIcon, composer, dirty >> 6 & 0x70 | 0x36c00);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { DeviceCard(device, state, dimens, onPowerClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Portrait arrangement: a full-size column spaced by dimens.itemSpacing. TopBar sits in a box
     * of column weight 0.65, then comes a dimens.sectionSpacing spacer, then RemoteButtons in a
     * box of weight 0.35. Example: 600 dp of free height splits into 390 dp for the top and 210 dp
     * for the buttons.
     */
    public static final void RemoteButtonRow(SliderState dimens, RemoteMode mode, boolean micActive, SliderConfig actions, Composer composer, int changed) {
        composer.startRestartGroup(1060759206);
        int dirty = (composer.changed(dimens) ? 4 : 2) | changed | (composer.changed(mode.ordinal()) ? 32 : 16);
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composer.changed(micActive) ? 256 : 128) : dirty) | (composer.changed(actions) ? 2048 : 1024);
        if (composer.shouldExecute((dirty2 & 0x493) != 1170, dirty2 & 1)) {
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            float itemSpacing = dimens.itemSpacing;
            MeasurePolicy columnPolicy = LayoutFactory.columnPolicy(Arrangements.spacedBy(itemSpacing), Alignment3.CENTER_HORIZONTALLY, composer, 48);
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
            Integer keyHashBoxed = keyHash;
            Function2 setHash = ComposeKeys.hashKey;
            CodecWriter.set(setHash, composer, keyHashBoxed);
            CodecWriter.end(composer);
            Function2 setModifier = ComposeKeys.modifierKey;
            CodecWriter.set(setModifier, composer, columnMaterialized);
            Modifier empty = EmptyModifier.INSTANCE;
            Modifier topModifier = SizeModifiers.fillMaxWidth(LayoutWeights.columnWeight(empty, 0.65F), 1.0F);
            Alignment topCenter = Alignment3.TOP_CENTER;
            MeasurePolicy topPolicy = AlignmentFactory.boxPolicy(topCenter, false);
            int topKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap topLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier topMaterialized = ModifierUtils.materialize(composer, topModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setPolicy, composer, topPolicy);
            CodecWriter.set(setLocals, composer, topLocalMap);
            CodecWriter.setKeyHash(topKeyHash, composer, setHash, composer);
            CodecWriter.set(setModifier, composer, topMaterialized);
            // Shifting by 3 moves actions from slot 3 to slot 2, where TopBar and RemoteButtons
            // take it, and moves micActive from slot 2 to slot 1 for RemoteButtons.
            int shiftedFlags = dirty2 >> 3;
            int actionsFlags = shiftedFlags & 0x380;
            int dimensFlags = dirty2 & 0xe;
            TopBar(dimens, mode, actions, composer, dirty2 & 0x7e | actionsFlags);
            composer.endNode();
            // The spacer between the two weighted boxes is fixed at dimens.sectionSpacing and is
            // not part of the weight split.
            TvRemoteParts.spacer(SizeModifiers.height(empty, dimens.sectionSpacing), composer, 0);
            Modifier bottomModifier = SizeModifiers.fillMaxWidth(LayoutWeights.columnWeight(empty, 0.35F), 1.0F);
            MeasurePolicy bottomPolicy = AlignmentFactory.boxPolicy(topCenter, false);
            int bottomKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap bottomLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier bottomMaterialized = ModifierUtils.materialize(composer, bottomModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setPolicy, composer, bottomPolicy);
            CodecWriter.set(setLocals, composer, bottomLocalMap);
            CodecWriter.setKeyHash(bottomKeyHash, composer, setHash, composer);
            CodecWriter.set(setModifier, composer, bottomMaterialized);
            RemoteButtons(dimens, micActive, actions, composer, dimensFlags | shiftedFlags & 0x70 | actionsFlags);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RemoteButtonRowUpdate(dimens, mode, micActive, actions, changed));
        }
    }

    /**
     * When visible, shows a full-width banner from RemoteParts.banner inside a column; otherwise
     * it emits nothing.
     */
    public static final void AdBanner(boolean visible, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-511074529);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        ScopeUpdateScope scope;
        AdBannerUpdate update;
        // 0x13 checks the force bit and the low bits of the two slots. Callers pass 48, which
        // marks the modifier static, so only visible can trigger a rerun.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The invisible path still has to close the restart group and register its restart
            // lambda before returning. Leaving without endRestartGroup would leave the group open
            // in the surrounding composition.
            if (!visible) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    update = new AdBannerUpdate(visible, modifier, changed, (byte) 0);
                    scope.updateScope(update);
                    return;
                }
                return;
            }
            Modifier columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy columnPolicy = LayoutFactory.columnPolicy(FontWeightHelper2.TOP, Alignment3.START, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            CodecWriter.set(ComposeKeys.valueKey, composer, columnPolicy);
            CodecWriter.set(ComposeKeys.densityKey, composer, localMap);
            Integer keyHashBoxed = keyHash;
            CodecWriter.set(ComposeKeys.hashKey, composer, keyHashBoxed);
            CodecWriter.end(composer);
            CodecWriter.set(ComposeKeys.modifierKey, composer, materialized);
            Modifier adModifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            RemoteParts.banner("REMOTE", adModifier, "GTO", true, null, composer, 3510, 16);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The visible and skipped paths both reach this shared exit, which closes the group and
        // registers a restart.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        update = new AdBannerUpdate(visible, modifier, changed, (byte) 1);
        scope.updateScope(update);
    }

    /**
     * Entry composable for one device. It resolves the view model, derives the screen dimensions
     * and layout, collects state, and wires effects and key handlers. It then draws the header,
     * the chosen layout and any open dialog or sheet. A missing ViewModelStoreOwner throws
     * IllegalStateException.
     */
    public static final void RemoteScreen(Device device, TvViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1092957292);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(device) : composer.changedInstance(device)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // When the caller gives no information, the view model slot is set to 0b001 (same), so
            // the view model argument never triggers a rerun on its own.
            dirty |= 0x10;
        }
        TvViewModel model;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            int dirty2;
            // With bit 0 set and valid defaults, the defaults group is skipped and the viewModel
            // argument is used. Otherwise the view model is looked up through
            // LocalViewModelStoreOwner, which returns the same instance for the same owner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty2 = dirty & ~0x70;
                model = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Owners with a default factory supply their own creation extras, and any other
                // owner gets CreationExtras.Empty.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                model = (TvViewModel) ViewModelKt.viewModel(TvViewModel.class, owner, null, null, extras, composer, 0, 0);
                dirty2 = dirty & ~0x70;
            }
            composer.endDefaults();
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            int screenWidthDp = configuration.screenWidthDp;
            int screenHeightDp = configuration.screenHeightDp;
            int smallestScreenWidthDp = configuration.smallestScreenWidthDp;
            // A screen counts as small unless it is wider than 360 dp and at least 720 dp tall.
            // Example: 360 by 780 is small because the width is not above 360, while 411 by 891 is
            // not. A smallest width of 600 dp or more marks a tablet.
            int smallScreen = screenWidthDp > 360 && screenHeightDp >= 720 ? 0 : 1;
            int tabletScreen = smallestScreenWidthDp >= 600 ? 1 : 0;
            boolean sizeChanged = composer.changed(screenWidthDp) | composer.changed(screenHeightDp) | composer.changed(smallestScreenWidthDp);
            Object cachedDimens = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The dimension set is rebuilt whenever any of the three sizes changes, for example on
            // rotation. The tablet test comes first, so a tablet that would also pass the small
            // test still gets the tablet set.
            if (sizeChanged || cachedDimens == empty) {
                if (tabletScreen != 0) {
                    cachedDimens = new SliderState(false, true, 28.0F, 18.0F, 10.0F, 12.0F, 390.0F, 320.0F, 122.0F, 46.0F, 72.0F, 90.0F,
                            60.0F, 94.0F, 198.0F, 80.0F, 82.0F, 54.0F, 54.0F, 160.0F, 20.0F, 0.9F, 0.9F, 120.0F, 3);
                } else if (smallScreen != 0) {
                    cachedDimens = new SliderState(true, false, 12.0F, 10.0F, 8.0F, 7.0F, 270.0F, 250.0F, 84.0F, 40.0F, 56.0F, 68.0F,
                            40.0F, 64.0F, 144.0F, 65.0F, 64.0F, 44.0F, 44.0F, 130.0F, 12.0F, 0.96F, 0.96F, 110.0F, 2);
                } else {
                    cachedDimens = new SliderState(false, false, 18.0F, 14.0F, 10.0F, 10.0F, 310.0F, 300.0F, 104.0F, 44.0F, 68.0F, 86.0F,
                            48.0F, 80.0F, 174.0F, 70.0F, 76.0F, 44.0F, 48.0F, 148.0F, 16.0F, 0.86F, 0.9F, 120.0F, 3);
                }
                composer.updateRememberedValue(cachedDimens);
            }
            SliderState dimens = (SliderState) cachedDimens;
            // The configuration is read again for the layout choice, which adds orientation on top
            // of the size values.
            Configuration configuration2 = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            int screenWidthDp2 = configuration2.screenWidthDp;
            int screenHeightDp2 = configuration2.screenHeightDp;
            int smallestScreenWidthDp2 = configuration2.smallestScreenWidthDp;
            boolean landscape;
            // Landscape means strictly wider than tall, so a square screen counts as portrait.
            if (screenWidthDp2 > screenHeightDp2) {
                landscape = true;
            } else {
                landscape = false;
            }
            boolean layoutChanged = composer.changed(screenWidthDp2) | composer.changed(screenHeightDp2) | composer.changed(landscape) | composer.changed(smallestScreenWidthDp2);
            Object cachedLayout = composer.rememberedValue();
            if (layoutChanged || cachedLayout == empty) {
                // The tablet test comes before orientation, so a tablet in landscape still gets
                // TABLET, and only phones split by orientation.
                if (smallestScreenWidthDp2 >= 600) {
                    cachedLayout = LayoutType.TABLET;
                } else if (landscape) {
                    cachedLayout = LayoutType.LANDSCAPE_PHONE;
                } else {
                    cachedLayout = LayoutType.PORTRAIT_PHONE;
                }
                composer.updateRememberedValue(cachedLayout);
            }
            LayoutType layoutType = (LayoutType) cachedLayout;
            // Each collected flow becomes a State, and reading those States below schedules
            // recomposition when the flow emits.
            State connectionState = StateHolder2.collectAsState(model.statusStateFlow, composer);
            State textDialogVisible = StateHolder2.collectAsState(model.listeningStateFlow, composer);
            State keyboardVisible = StateHolder2.collectAsState(model.searchVisibleStateFlow, composer);
            State micActive = StateHolder2.collectAsState(model.voiceActiveStateFlow, composer);
            State appList = StateHolder2.collectAsState(model.appList, composer);
            State permissionRequested = StateHolder2.collectAsState(model.muteStateFlow, composer);
            State keyboardText = StateHolder2.collectAsState(model.searchQueryStateFlow, composer);
            // The three saveable states take their initial values from factories tagged 9, 7 and
            // 8. Each factory is remembered, so the same instance is handed over on every run.
            Object[] noInputs = new Object[0];
            Object cachedTextFactory = composer.rememberedValue();
            if (cachedTextFactory == empty) {
                cachedTextFactory = TvRemoteParts.stateFactory((byte) 9);
                composer.updateRememberedValue(cachedTextFactory);
            }
            State dialogText = (State) ComposeHelpers.rememberSaveable(noInputs, (Action2) cachedTextFactory, composer);
            Object[] noInputs2 = new Object[0];
            Object cachedModeFactory = composer.rememberedValue();
            if (cachedModeFactory == empty) {
                cachedModeFactory = TvRemoteParts.stateFactory((byte) 7);
                composer.updateRememberedValue(cachedModeFactory);
            }
            State remoteMode = (State) ComposeHelpers.rememberSaveable(noInputs2, (Action2) cachedModeFactory, composer);
            Object[] noInputs3 = new Object[0];
            Object cachedSheetFactory = composer.rememberedValue();
            if (cachedSheetFactory == empty) {
                cachedSheetFactory = TvRemoteParts.stateFactory((byte) 8);
                composer.updateRememberedValue(cachedSheetFactory);
            }
            State sheetVisible = (State) ComposeHelpers.rememberSaveable(noInputs3, (Action2) cachedSheetFactory, composer);
            Object cachedField = composer.rememberedValue();
            if (cachedField == empty) {
                // The keyboard field starts with an empty value and is kept across recompositions
                // in a plain remembered state.
                cachedField = SnapshotStateKt.mutableStateOf(TvRemoteTypesKt.emptyTextField(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedField);
            }
            State fieldValue = (State) cachedField;
            HapticFeedback haptics = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            ActivityResultContract contract = TvRemoteParts.permissionContract();
            boolean modelChanged = composer.changedInstance(model);
            Object cachedResult = composer.rememberedValue();
            if (modelChanged || cachedResult == empty) {
                cachedResult = TvRemoteParts.onPermission(model);
                composer.updateRememberedValue(cachedResult);
            }
            // The permission result callback is rebuilt when the view model instance changes.
            ManagedActivityResultLauncher launcher = ComposeHelpers.rememberLauncher(contract, (Function1) cachedResult, composer);
            String ip = device.getIp();
            boolean modelChanged2 = composer.changedInstance(model);
            int deviceFlags = dirty2 & 0xe;
            // deviceFlags == 4 means the device slot reports different. When bit 3 is set, the
            // device is also compared by reference. Either case, or a new view model, rebuilds the
            // connect block.
            boolean connectInvalid = modelChanged2 | (deviceFlags == 4 || (dirty2 & 8) != 0 && composer.changedInstance(device));
            Object cachedConnect = composer.rememberedValue();
            if (connectInvalid || cachedConnect == empty) {
                cachedConnect = TvRemoteParts.connectEffect(model, device);
                composer.updateRememberedValue(cachedConnect);
            }
            // The connect effect is keyed on the device's ip, so a different ip restarts it.
            Effects.launchedEffect((Function2) cachedConnect, composer, ip);
            Object cachedLastState = composer.rememberedValue();
            if (cachedLastState == empty) {
                cachedLastState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedLastState);
            }
            State lastState = (State) cachedLastState;
            ConnectionState currentState = (ConnectionState) connectionState.getValue();
            // lastState starts as null and is passed to the state effect as a MutableState. That
            // effect is keyed on the current ConnectionState value, so each new state restarts it.
            boolean stateChanged = composer.changed(connectionState);
            Object cachedStateEffect = composer.rememberedValue();
            if (stateChanged || cachedStateEffect == empty) {
                cachedStateEffect = TvRemoteParts.stateEffect((MutableState) lastState, connectionState);
                composer.updateRememberedValue(cachedStateEffect);
            }
            Effects.launchedEffect((Function2) cachedStateEffect, composer, currentState);
            Boolean requested = (Boolean) permissionRequested.getValue();
            // getClass() throws NullPointerException if the flow holds null, before the value is
            // used as an effect key.
            requested.getClass();
            boolean permissionInvalid = composer.changed(permissionRequested) | composer.changedInstance(launcher);
            Object cachedPermission = composer.rememberedValue();
            if (permissionInvalid || cachedPermission == empty) {
                cachedPermission = TvRemoteParts.permissionEffect(launcher, permissionRequested);
                composer.updateRememberedValue(cachedPermission);
            }
            Effects.launchedEffect((Function2) cachedPermission, composer, requested);
            Boolean keyboardShown = isSet(keyboardVisible);
            String currentKeyboardText = (String) keyboardText.getValue();
            boolean keyboardInvalid = composer.changed(keyboardVisible) | composer.changed(keyboardText);
            Object cachedKeyboard = composer.rememberedValue();
            if (keyboardInvalid || cachedKeyboard == empty) {
                Function2 keyboardEffect = TvRemoteParts.keyboardEffect(keyboardVisible, keyboardText, (MutableState) fieldValue);
                composer.updateRememberedValue(keyboardEffect);
                cachedKeyboard = keyboardEffect;
            }
            // launchedEffect2 takes two keys, the visibility and the text, so a change to either
            // restarts the keyboard effect.
            Effects.launchedEffect2(keyboardShown, currentKeyboardText, (Function2) cachedKeyboard, composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The ad-showing flag is collected here and passed to each layout, where it hides the
            // banner while true.
            State adShowing = StateHolder2.collectAsState(AppOpenAdsClass.adShowingFlow, composer);
            Object cachedHost = composer.rememberedValue();
            if (cachedHost == empty) {
                // The tracker is created once per entry into composition with fixed arguments, and
                // it is shared with all the key handlers below.
                cachedHost = new Tracker("android", ConnectionType.WIFI);
                composer.updateRememberedValue(cachedHost);
            }
            Tracker host = (Tracker) cachedHost;
            boolean hostChanged = composer.changedInstance(host);
            Object cachedDispose = composer.rememberedValue();
            if (hostChanged || cachedDispose == empty) {
                cachedDispose = TvRemoteParts.endOnDispose(host);
                composer.updateRememberedValue(cachedDispose);
            }
            Function1 disposeEffect = (Function1) cachedDispose;
            Unit unit = Unit.INSTANCE;
            // The disposable effect is keyed on Unit, so its disposal block runs when RemoteScreen
            // leaves the composition.
            Effects.disposableEffect(unit, disposeEffect, composer);
            Activity activity;
            // context is cast to Activity only when it is one; otherwise the review effect
            // receives null for the activity.
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            boolean contextInvalid = composer.changedInstance(context) | composer.changedInstance(activity);
            Object cachedContextEffect = composer.rememberedValue();
            if (contextInvalid || cachedContextEffect == empty) {
                cachedContextEffect = RemoteParts.reviewEffect(activity, context);
                composer.updateRememberedValue(cachedContextEffect);
            }
            Effects.launchedEffect((Function2) cachedContextEffect, composer, unit);
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier rootModifier = SizeModifiers.fillMaxSize(emptyModifier);
            // The four gradient stops sit evenly at 0, 1/3, 2/3 and 1 of the height. Repeating
            // BG_TOP keeps the top third solid before the blend to BG_MIDDLE and BG_BOTTOM.
            Color[] gradientColors = new Color[4];
            long top = BG_TOP;
            gradientColors[0] = (Color) ColorValue.box(top);
            gradientColors[1] = (Color) ColorValue.box(top);
            gradientColors[2] = (Color) ColorValue.box(BG_MIDDLE);
            gradientColors[3] = (Color) ColorValue.box(BG_BOTTOM);
            List gradientList = ListUtils.asList(gradientColors);
            Modifier background = ClipKt.clipToBounds(BackgroundFactory.background(rootModifier, BackgroundFactory.verticalGradient(gradientList), null, 6));
            // System bar insets are applied first, then the dimension set's horizontal and
            // vertical padding inside them.
            Modifier padded = Paddings.symmetricPadding(TvRemoteParts.systemBarsPadding(background, WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 6)), dimens.horizontalPadding, dimens.verticalPadding);
            Alignment topStart = Alignment3.TOP_START;
            MeasurePolicy rootPolicy = AlignmentFactory.boxPolicy(topStart, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ModifierUtils.materialize(composer, padded);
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
            CodecWriter.set(setPolicy, composer, rootPolicy);
            Function2 setLocals = ComposeKeys.densityKey;
            CodecWriter.set(setLocals, composer, localMap);
            Integer keyHashBoxed = keyHash;
            Function2 setHash = ComposeKeys.hashKey;
            CodecWriter.set(setHash, composer, keyHashBoxed);
            CodecWriter.end(composer);
            Function2 setModifier = ComposeKeys.modifierKey;
            CodecWriter.set(setModifier, composer, rootMaterialized);
            Modifier contentModifier = SizeModifiers.fillMaxSize(emptyModifier);
            MeasurePolicy contentPolicy = AlignmentFactory.boxPolicy(Alignment3.TOP_CENTER, false);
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
            int ordinal = layoutType.ordinal();
            // Maximum content width by layout ordinal: 760 dp for 1, 980 dp for 2 and 430 dp
            // otherwise. The column fills the space up to that width, and the top-center box
            // centers it.
            Modifier columnModifier = SizeModifiers.fillMaxSize(SizeModifiers.widthMax(emptyModifier, ordinal != 1 ? ordinal != 2 ? 430.0F : 980.0F : 760.0F));
            MeasurePolicy columnPolicy = LayoutFactory.columnPolicy(FontWeightHelper2.TOP, Alignment3.START, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierUtils.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setPolicy, composer, columnPolicy);
            CodecWriter.set(setLocals, composer, columnLocalMap);
            CodecWriter.setKeyHash(columnKeyHash, composer, setHash, composer);
            CodecWriter.set(setModifier, composer, columnMaterialized);
            ConnectionState cardState = (ConnectionState) connectionState.getValue();
            // The power handler is rebuilt when view, haptics or model is a different object.
            boolean powerInvalid = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedInstance(model);
            Object cachedPower = composer.rememberedValue();
            if (powerInvalid || cachedPower == empty) {
                cachedPower = TvRemoteParts.powerKey(view, haptics, model);
                composer.updateRememberedValue(cachedPower);
            }
            // 0x40 asks DeviceCard to compare the connection state by reference, and the device
            // slot is forwarded unchanged.
            DeviceCard(device, cardState, dimens, (Action2) cachedPower, composer, Device.$stable | deviceFlags | 0x40);
            TvRemoteParts.spacer(SizeModifiers.height(emptyModifier, dimens.sectionSpacing), composer, 0);
            // Every key handler below captures connected by value, so each one is rebuilt when the
            // connection flips.
            boolean connected = (ConnectionState) connectionState.getValue() instanceof ConnectedConnection;
            boolean modeInvalid = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changed(remoteMode);
            Object cachedModeChange = composer.rememberedValue();
            if (modeInvalid || cachedModeChange == empty) {
                cachedModeChange = TvRemoteParts.modeChange(view, haptics, (MutableState) remoteMode);
                composer.updateRememberedValue(cachedModeChange);
            }
            Function1 onModeChange = (Function1) cachedModeChange;
            // Each KeyPressAction2 carries a distinct byte tag and is rebuilt when connected or
            // any of view, haptics, model or host changes. These remembered reads must stay in
            // this order because slots are matched by position.
            boolean invalid1 = composer.changed(connected) | composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedInstance(model) | composer.changedInstance(host);
            Object cached1 = composer.rememberedValue();
            if (invalid1 || cached1 == empty) {
                cached1 = new KeyPressAction2(connected, view, haptics, model, host, (byte) 16);
                composer.updateRememberedValue(cached1);
            }
            Action2 action1 = (Action2) cached1;
            boolean invalid2 = composer.changed(connected) | composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedInstance(model) | composer.changedInstance(host);
            Object cached2 = composer.rememberedValue();
            if (invalid2 || cached2 == empty) {
                cached2 = new KeyPressAction2(connected, view, haptics, model, host, (byte) 17);
                composer.updateRememberedValue(cached2);
            }
            Action2 action2 = (Action2) cached2;
            boolean invalid3 = composer.changed(connected) | composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedInstance(model) | composer.changedInstance(host);
            Object cached3 = composer.rememberedValue();
            if (invalid3 || cached3 == empty) {
                cached3 = new KeyPressAction2(connected, view, haptics, model, host, (byte) 18);
                composer.updateRememberedValue(cached3);
            }
            Action2 action3 = (Action2) cached3;
            boolean invalid4 = composer.changed(connected) | composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedInstance(model) | composer.changedInstance(host);
            Object cached4 = composer.rememberedValue();
            if (invalid4 || cached4 == empty) {
                cached4 = new KeyPressAction2(connected, view, haptics, model, host, (byte) 19);
                composer.updateRememberedValue(cached4);
            }
            Action2 action4 = (Action2) cached4;
            boolean invalid5 = composer.changed(connected) | composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedInstance(model) | composer.changedInstance(host);
            Object cached5 = composer.rememberedValue();
            if (invalid5 || cached5 == empty) {
                cached5 = new KeyPressAction2(connected, view, haptics, model, host, (byte) 20);
                composer.updateRememberedValue(cached5);
            }
            Action2 action5 = (Action2) cached5;
            boolean invalid6 = composer.changed(connected) | composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedInstance(model) | composer.changedInstance(host);
            Object cached6 = composer.rememberedValue();
            if (invalid6 || cached6 == empty) {
                cached6 = new KeyPressAction2(connected, view, haptics, model, host, (byte) 0);
                composer.updateRememberedValue(cached6);
            }
            Action2 action6 = (Action2) cached6;
            boolean invalid7 = composer.changed(connected) | composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedInstance(model) | composer.changedInstance(host);
            Object cached7 = composer.rememberedValue();
            if (invalid7 || cached7 == empty) {
                cached7 = new KeyPressAction2(connected, view, haptics, model, host, (byte) 1);
                composer.updateRememberedValue(cached7);
            }
            Action2 action7 = (Action2) cached7;
            boolean invalid8 = composer.changed(connected) | composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedInstance(model) | composer.changedInstance(host);
            Object cached8 = composer.rememberedValue();
            if (invalid8 || cached8 == empty) {
                cached8 = new KeyPressAction2(connected, view, haptics, model, host, (byte) 2);
                composer.updateRememberedValue(cached8);
            }
            Action2 action8 = (Action2) cached8;
            boolean invalid9 = composer.changed(connected) | composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedInstance(model) | composer.changedInstance(host);
            Object cached9 = composer.rememberedValue();
            if (invalid9 || cached9 == empty) {
                cached9 = new KeyPressAction2(connected, view, haptics, model, host, (byte) 3);
                composer.updateRememberedValue(cached9);
            }
            Action2 action9 = (Action2) cached9;
            boolean keyInvalid = composer.changed(connected) | composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedInstance(model) | composer.changedInstance(host);
            Object cachedKey = composer.rememberedValue();
            if (keyInvalid || cachedKey == empty) {
                cachedKey = TvRemoteParts.digitKey(connected, view, haptics, model, host);
                composer.updateRememberedValue(cachedKey);
            }
            Function1 onKey = (Function1) cachedKey;
            boolean invalid10 = composer.changed(connected) | composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedInstance(model) | composer.changedInstance(host);
            Object cached10 = composer.rememberedValue();
            if (invalid10 || cached10 == empty) {
                cached10 = new KeyPressAction2(connected, view, haptics, model, host, (byte) 4);
                composer.updateRememberedValue(cached10);
            }
            Action2 action10 = (Action2) cached10;
            boolean invalid11 = composer.changed(connected) | composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedInstance(model) | composer.changedInstance(host);
            Object cached11 = composer.rememberedValue();
            if (invalid11 || cached11 == empty) {
                cached11 = new KeyPressAction2(connected, view, haptics, model, host, (byte) 5);
                composer.updateRememberedValue(cached11);
            }
            Action2 action11 = (Action2) cached11;
            boolean invalid12 = composer.changed(connected) | composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedInstance(model) | composer.changedInstance(host);
            Object cached12 = composer.rememberedValue();
            if (invalid12 || cached12 == empty) {
                cached12 = new KeyPressAction2(connected, view, haptics, model, host, (byte) 6);
                composer.updateRememberedValue(cached12);
            }
            Action2 action12 = (Action2) cached12;
            boolean invalid13 = composer.changed(connected) | composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedInstance(model) | composer.changedInstance(host);
            Object cached13 = composer.rememberedValue();
            if (invalid13 || cached13 == empty) {
                cached13 = new KeyPressAction2(connected, view, haptics, model, host, (byte) 7);
                composer.updateRememberedValue(cached13);
            }
            Action2 action13 = (Action2) cached13;
            boolean invalid14 = composer.changed(connected) | composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedInstance(model) | composer.changedInstance(host);
            Object cached14 = composer.rememberedValue();
            if (invalid14 || cached14 == empty) {
                cached14 = new KeyPressAction2(connected, view, haptics, model, host, (byte) 8);
                composer.updateRememberedValue(cached14);
            }
            Action2 action14 = (Action2) cached14;
            boolean invalid15 = composer.changed(connected) | composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedInstance(model) | composer.changedInstance(host);
            Object cached15 = composer.rememberedValue();
            if (invalid15 || cached15 == empty) {
                cached15 = new KeyPressAction2(connected, view, haptics, model, host, (byte) 9);
                composer.updateRememberedValue(cached15);
            }
            Action2 action15 = (Action2) cached15;
            boolean invalid16 = composer.changed(connected) | composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedInstance(model) | composer.changedInstance(host);
            Object cached16 = composer.rememberedValue();
            if (invalid16 || cached16 == empty) {
                cached16 = new KeyPressAction2(connected, view, haptics, model, host, (byte) 10);
                composer.updateRememberedValue(cached16);
            }
            Action2 action16 = (Action2) cached16;
            boolean invalid17 = composer.changed(connected) | composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedInstance(model) | composer.changedInstance(host);
            Object cached17 = composer.rememberedValue();
            if (invalid17 || cached17 == empty) {
                cached17 = new KeyPressAction2(connected, view, haptics, model, host, (byte) 11);
                composer.updateRememberedValue(cached17);
            }
            Action2 action17 = (Action2) cached17;
            boolean invalid18 = composer.changed(connected) | composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedInstance(model) | composer.changedInstance(host);
            Object cached18 = composer.rememberedValue();
            if (invalid18 || cached18 == empty) {
                cached18 = new KeyPressAction2(connected, view, haptics, model, host, (byte) 12);
                composer.updateRememberedValue(cached18);
            }
            Action2 action18 = (Action2) cached18;
            boolean invalid19 = composer.changed(connected) | composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedInstance(model) | composer.changedInstance(host);
            Object cached19 = composer.rememberedValue();
            if (invalid19 || cached19 == empty) {
                // This constructor takes model before view and haptics; tags 13 and 15 use that
                // argument order.
                cached19 = new KeyPressAction2(connected, model, view, haptics, host, (byte) 13);
                composer.updateRememberedValue(cached19);
            }
            Action2 action19 = (Action2) cached19;
            boolean invalid20 = composer.changed(connected) | composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedInstance(model) | composer.changedInstance(host);
            Object cached20 = composer.rememberedValue();
            if (invalid20 || cached20 == empty) {
                cached20 = new KeyPressAction2(connected, view, haptics, model, host, (byte) 14);
                composer.updateRememberedValue(cached20);
            }
            Action2 action20 = (Action2) cached20;
            boolean invalid21 = composer.changed(connected) | composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedInstance(model) | composer.changedInstance(host);
            Object cached21 = composer.rememberedValue();
            if (invalid21 || cached21 == empty) {
                cached21 = new KeyPressAction2(connected, model, view, haptics, host, (byte) 15);
                composer.updateRememberedValue(cached21);
            }
            Action2 onKeyboardClick = (Action2) cached21;
            // The apps handler receives the sheetVisible state and is rebuilt when that holder
            // changes.
            boolean appsInvalid = composer.changed(connected) | composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changed(sheetVisible) | composer.changedInstance(host);
            Object cachedApps = composer.rememberedValue();
            if (appsInvalid || cachedApps == empty) {
                cachedApps = TvRemoteParts.openApps(connected, view, haptics, (MutableState) sheetVisible, host);
                composer.updateRememberedValue(cachedApps);
            }
            Action2 onAppsClick = (Action2) cachedApps;
            // The PRO handler does not depend on connected, so it is not rebuilt when the
            // connection changes.
            boolean proInvalid = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedInstance(host);
            Object cachedPro = composer.rememberedValue();
            if (proInvalid || cachedPro == empty) {
                cachedPro = TvRemoteParts.proClick(view, haptics, host);
                composer.updateRememberedValue(cachedPro);
            }
            Action2 onProClick = (Action2) cachedPro;
            // A new SliderConfig is built on every run and passed to the chosen layout with flags
            // 0, so the layout compares it itself.
            SliderConfig actions = new SliderConfig(onModeChange, action1, action2, action3, action4, action5, action6, action7, action8, action9, onKey, action10, action11, action12, action13, action14, action15,
                    action16, action17, action18, action19, action20, onKeyboardClick, onAppsClick, onProClick);
            // The layout box takes weight 1 in the column, so it gets all the height left below
            // the header card and the spacer.
            Modifier layoutModifier = ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy layoutPolicy = AlignmentFactory.boxPolicy(topStart, false);
            int layoutKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap layoutLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier layoutMaterialized = ModifierUtils.materialize(composer, layoutModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setPolicy, composer, layoutPolicy);
            CodecWriter.set(setLocals, composer, layoutLocalMap);
            CodecWriter.setKeyHash(layoutKeyHash, composer, setHash, composer);
            CodecWriter.set(setModifier, composer, layoutMaterialized);
            // pick the remote layout for the current screen class
            int layoutOrdinal = layoutType.ordinal();
            // Ordinal 0 uses RemoteLayoutSmall, 1 RemoteLayoutMedium and 2 RemoteLayoutLarge. Any
            // other ordinal still opens and closes a replace group before throwing.
            if (layoutOrdinal != 0) {
                if (layoutOrdinal != 1) {
                    if (layoutOrdinal != 2) {
                        composer.startReplaceGroup(-807520692);
                        composer.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(-807508779);
                    RemoteLayoutLarge(dimens, (RemoteMode) remoteMode.getValue(), (Boolean) micActive.getValue(), isSet(keyboardVisible), (Boolean) adShowing.getValue(), actions, context,
                            composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-807513672);
                    RemoteLayoutMedium(dimens, (RemoteMode) remoteMode.getValue(), (Boolean) micActive.getValue(), isSet(keyboardVisible), (Boolean) adShowing.getValue(), actions, context,
                            composer, 0);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-807518537);
                RemoteLayoutSmall(dimens, (RemoteMode) remoteMode.getValue(), (Boolean) micActive.getValue(), isSet(keyboardVisible), (Boolean) adShowing.getValue(), actions, context, composer,
                        0);
                composer.endReplaceGroup();
            }
            // While not connected, a 45% black box is drawn over the layout inside the same
            // weighted box.
            if (!connected) {
                composer.startReplaceGroup(737352107);
                Modifier scrimModifier = SizeModifiers.fillMaxSize(emptyModifier);
                AlignmentFactory.box(BackgroundFactory.backgroundColor(scrimModifier, ColorValue.withAlpha(0.45F, ColorValue.BLACK), RectangleShapeKt.getRectangleShape()), composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(737593318);
                composer.endReplaceGroup();
            }
            // Closes the layout box, the column and the content box. The root box stays open, so
            // the dialogs below are placed inside it.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            // When keyboard visibility is set, InputField shows the current field value. Its
            // change and dismiss handlers depend only on the model and the field state.
            if (isSet(keyboardVisible)) {
                composer.startReplaceGroup(-644894320);
                TextFieldValue currentField = (TextFieldValue) fieldValue.getValue();
                boolean changeInvalid = composer.changedInstance(model);
                Object cachedChange = composer.rememberedValue();
                if (changeInvalid || cachedChange == empty) {
                    cachedChange = TvRemoteParts.fieldChange(model, (MutableState) fieldValue);
                    composer.updateRememberedValue(cachedChange);
                }
                Function1 onFieldChange = (Function1) cachedChange;
                boolean dismissInvalid = composer.changedInstance(model);
                Object cachedDismiss = composer.rememberedValue();
                if (dismissInvalid || cachedDismiss == empty) {
                    cachedDismiss = new PinEntryAction(model, (MutableState) fieldValue, (byte) 0);
                    composer.updateRememberedValue(cachedDismiss);
                }
                InputField(currentField, onFieldChange, (Action2) cachedDismiss, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-644348472);
                composer.endReplaceGroup();
            }
            // When the value collected from listeningStateFlow is true, TextInputDialog edits
            // dialogText. Send and dismiss are PinEntryAction instances tagged 1 and 2 that hold
            // the model and that state.
            if ((Boolean) textDialogVisible.getValue()) {
                composer.startReplaceGroup(-644319115);
                String currentText = (String) dialogText.getValue();
                boolean textChanged = composer.changed(dialogText);
                Object cachedTextChange = composer.rememberedValue();
                if (textChanged || cachedTextChange == empty) {
                    cachedTextChange = RemoteParts.setter((MutableState) dialogText);
                    composer.updateRememberedValue(cachedTextChange);
                }
                Function1 onTextChange = (Function1) cachedTextChange;
                boolean sendInvalid = composer.changedInstance(model) | composer.changed(dialogText);
                Object cachedSend = composer.rememberedValue();
                if (sendInvalid || cachedSend == empty) {
                    cachedSend = new PinEntryAction(model, (MutableState) dialogText, (byte) 1);
                    composer.updateRememberedValue(cachedSend);
                }
                Action2 onSend = (Action2) cachedSend;
                boolean dismissInvalid = composer.changedInstance(model) | composer.changed(dialogText);
                Object cachedDismiss = composer.rememberedValue();
                if (dismissInvalid || cachedDismiss == empty) {
                    cachedDismiss = new PinEntryAction(model, (MutableState) dialogText, (byte) 2);
                    composer.updateRememberedValue(cachedDismiss);
                }
                TextInputDialog(currentText, onTextChange, onSend, (Action2) cachedDismiss, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-644085592);
                composer.endReplaceGroup();
            }
            // Closes the root box, and the app sheet below is emitted after it.
            composer.endNode();
            // The sheet lists the appList items. Its dismiss handler writes false to sheetVisible,
            // and its select handler receives view, haptics, model and the same state.
            if ((Boolean) sheetVisible.getValue()) {
                composer.startReplaceGroup(-129746958);
                List items = (List) appList.getValue();
                boolean sheetChanged = composer.changed(sheetVisible);
                Object cachedSheetDismiss = composer.rememberedValue();
                if (sheetChanged || cachedSheetDismiss == empty) {
                    cachedSheetDismiss = RemoteParts.flag((MutableState) sheetVisible, false);
                    composer.updateRememberedValue(cachedSheetDismiss);
                }
                Action2 onSheetDismiss = (Action2) cachedSheetDismiss;
                boolean selectInvalid = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedInstance(model) | composer.changed(sheetVisible);
                Object cachedSelect = composer.rememberedValue();
                if (selectInvalid || cachedSelect == empty) {
                    Function1 selectLambda = TvRemoteParts.launchApp(view, haptics, model, (MutableState) sheetVisible);
                    composer.updateRememberedValue(selectLambda);
                    cachedSelect = selectLambda;
                }
                ItemListSheet(items, dimens, onSheetDismiss, (Function1) cachedSelect, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-129504786);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            // A skipped run keeps the view model that was passed in, and the restart lambda
            // captures it, so later restarts reuse the resolved instance.
            model = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final TvViewModel usedModel = model;
            scope.updateScope((c, i) -> { RemoteScreen(device, usedModel, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Unboxes a State holding a Boolean; a null value throws NullPointerException during unboxing.
     */
    public static final boolean isSet(State state) {
        return (Boolean) state.getValue();
    }

    static {
        // Five stops where the first and last entries match and the second and fourth match, so
        // the gradient is symmetric around its middle stop.
        Color[] proColors = new Color[5];
        long color0 = CodecWriter.toColor(4290283019L);
        proColors[0] = (Color) ColorValue.box(color0);
        long color1 = CodecWriter.toColor(4294956800L);
        proColors[1] = (Color) ColorValue.box(color1);
        long color2 = CodecWriter.toColor(4294961979L);
        proColors[2] = (Color) ColorValue.box(color2);
        long color3 = CodecWriter.toColor(4294956800L);
        proColors[3] = (Color) ColorValue.box(color3);
        long color4 = CodecWriter.toColor(4290283019L);
        proColors[4] = (Color) ColorValue.box(color4);
        PRO_BRUSH = BackgroundFactory.verticalGradient(ListUtils.asList(proColors));
        // Two-stop vertical gradient for ProBadge's 1 dp border.
        Color[] borderColors = new Color[2];
        long borderStart = CodecWriter.toColor(4294961776L);
        borderColors[0] = (Color) ColorValue.box(borderStart);
        long borderEnd = CodecWriter.toColor(4290283019L);
        borderColors[1] = (Color) ColorValue.box(borderEnd);
        PRO_BORDER_BRUSH = BackgroundFactory.verticalGradient(ListUtils.asList(borderColors));
        new Device("KDL-43W800C - android", "192.168.1.12", "", 0, "", "", "", "");
    }
}
