/*
 * Builds a Jetpack Compose remote-control screen for a paired TV. DeviceScreen reads the window
 * configuration and the pairing view model's flows, and caches one callback per remote key in
 * positional remembered slots. It packs these into a ControlSlots bundle and passes it, with a
 * ChipState size profile, to one of three layouts chosen from the screen class. The layouts nest
 * the same building blocks (ControlSection, ChannelVolumeRow, TransportRow, ButtonRow, the pad
 * composables and PressableSurface), and each reads its sizes from the profile. sendRemoteKey maps
 * a key string to a RemoteKey and queues it on the view model's controller. The composables share
 * one pattern: fold argument change bits into flags, skip the body when nothing changed, and
 * register a restart lambda that re-invokes the call with the same arguments.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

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
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import unnamed.philips.RemoteKey;

import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass;

import d.i.v.a.controller.Device;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instances: every member is static, and the color fields are packed color longs that the
 * initializer fills before any composable reads them.
 */
public abstract class RemoteControlScreenKt {
    public static final int DEFAULT_FLAGS;
    /**
     * The color fields from here down are converted once from long literals by CodecWriter.toColor
     * and shared by many composables. For example, ColorDarkSurface and ColorButtonFill are the
     * resting and pressed fills passed to most PressableSurface keys in ChannelVolumeRow,
     * ControlCluster and TransportRow.
     */
    public static final long ColorAmbilightWarm;
    public static final long ColorAmbilightCool;
    public static final long ColorGreenAccent;
    public static final long ColorDarkSurface;
    public static final long ColorMutedGray;
    public static final long ColorButtonFill;
    public static final long ColorPinkHighlight;
    /**
     * Used by ConnectionStatusText for both the dot and the message text when the pairing state is
     * an ErrorResult2.
     */
    public static final long ColorErrorRed;
    /**
     * Dot color for ConnectedState in ConnectionStatusText; the label beside it stays white.
     */
    public static final long ColorConnectedTeal;
    public static final long ColorTranslucentWhite;
    /**
     * Used for the PIN-required spinner and label, the pressed fill of a selected ActionButton and
     * the tint of a pressed DraggableKnob icon, so these three highlights always match.
     */
    public static final long ColorConnectingAmber;
    /**
     * Stroke color for the lines drawn by offsetPointByAngle and, at 80% alpha, the thin border
     * around each LabeledKeyRow rocker.
     */
    public static final long ColorPinPurple;
    /**
     * DraggableKnob reads this color's own alpha and multiplies it by the animated press progress,
     * so the knob overlay never becomes more opaque than this field.
     */
    public static final long ColorPressedOverlay;
    /**
     * Fill of a selected ActionButton, paired with ColorConnectingAmber as its pressed fill.
     */
    public static final long ColorIndicatorBlue;

    static {
        // The initializer runs once when the class loads, so the color fields are fixed for the
        // life of the process and reading them from composition costs nothing.
        DEFAULT_FLAGS = 0;
        ColorAmbilightWarm = CodecWriter.toColor(4279703580L);
        ColorAmbilightCool = CodecWriter.toColor(4280558892L);
        ColorGreenAccent = CodecWriter.toColor(4278519045L);
        ColorDarkSurface = CodecWriter.toColor(4281085233L);
        ColorMutedGray = CodecWriter.toColor(4283388247L);
        ColorButtonFill = CodecWriter.toColor(4282466888L);
        ColorPinkHighlight = CodecWriter.toColor(4289243310L);
        ColorErrorRed = CodecWriter.toColor(4294913325L);
        ColorConnectedTeal = CodecWriter.toColor(4281716863L);
        ColorTranslucentWhite = CodecWriter.toColor(2583691263L);
        CodecWriter.toColor(4290283019L);
        ColorConnectingAmber = CodecWriter.toColor(4286024181L);
        ColorPinPurple = CodecWriter.toColor(4283664120L);
        ColorPressedOverlay = CodecWriter.toColor(639594475);
        ColorIndicatorBlue = CodecWriter.toColor(2703192043L);
        CodecWriter.toColor(4293212469L);
        CodecWriter.toColor(4282622023L);
        CodecWriter.toColor(4294826037L);
        CodecWriter.toColor(4280191205L);
        new Device("Philips OLED 55\"", "192.168.1.30", "", 0, "", "", "", "");
    }

    /**
     * Paints a full-size canvas whose fade follows the drag direction. Two animations head to 1
     * while a direction is set and back to 0 when it is null, and the cached DirectionFadeDraw
     * receives both states plus the two sizes.
     */
    public static final void DirectionFadeOverlay(DragDirection direction, float outerSize, float innerSize, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1409995449);
        // Each argument adds its "changed" value (4, 32, 256) or its "unchanged" value (2, 16,
        // 128) to the caller's bits. A null direction is compared as -1, so null never looks equal
        // to the enum constant with ordinal 0.
        int flags = changedFlags | (composer.changed(direction == null ? -1 : direction.ordinal()) ? 4 : 2) | (composer.changed(outerSize) ? 32 : 16) | (composer.changed(innerSize) ? 256 : 128);
        boolean innerChanged = true;
        // 0x93 keeps the force bit and the three "unchanged" bits. The result equals 146 (2 + 16 +
        // 128) only when all three arguments are unchanged and nothing forces recomposition, so
        // only then may the composer skip the body.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            // The wash animation runs for 80 ms toward 1 with a direction and toward 0 without
            // one. The string label identifies the animation to tooling.
            State fadeAlpha = AnimationHelper.animateFloat(direction == null ? 0.0F : 1.0F, AnimationSpecs.tween(80, 6, null), "p_wf", composer, 3120, 20);
            float target = direction != null ? 1.0F : 0.0F;
            // The second animation is faster, at 60 ms, toward the same target. The draw lambda
            // receives both State objects and can weigh them separately when drawing.
            State edgeAlpha = AnimationHelper.animateFloat(target, AnimationSpecs.tween(60, 6, null), "p_we", composer, 3120, 20);
            Modifier fill = SizeModifiers.FILL_MAX_SIZE;
            // The draw lambda is rebuilt when either animation state object changes or any
            // argument changed. In the flags, (flags & 0xe) == 4 means direction changed, 32 in
            // 0x70 means outerSize changed, and 256 in 0x380 means innerSize changed.
            boolean changed = composer.changed(fadeAlpha) | composer.changed(edgeAlpha) | (flags & 0xe) == 4 | (flags & 0x70) == 32 | ((flags & 0x380) != 256 ? false : innerChanged);
            // The remembered slot holds Empty on first composition and the previous lambda
            // afterwards. The lambda is reused while the test above is false, so Canvas sees the
            // same instance and can avoid redrawing setup.
            Object cached = composer.rememberedValue();
            if (changed || cached == Composer.Companion.getEmpty()) {
                DirectionFadeDraw draw = new DirectionFadeDraw(direction, fadeAlpha, edgeAlpha, outerSize, innerSize, (byte) 2);
                composer.updateRememberedValue(draw);
                cached = draw;
            }
            CanvasKt.Canvas(fill, (Function1) cached, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call can be recomposed on its own.
        // DirectionFadeRestart re-invokes the composable with the same direction, sizes and
        // original changedFlags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DirectionFadeRestart(direction, outerSize, innerSize, changedFlags, (byte) 7));
        }
    }

    /**
     * Root of the remote screen. It resolves the view model (from LocalViewModelStoreOwner when
     * bit 2 of defaultFlags marks it as defaulted) and subscribes to the pairing, PIN and premium
     * flows. It then builds all key callbacks and emits, in order: the device card, the layout for
     * the screen class, an optional dimming scrim, the PIN dialog and the error dialog.
     */
    public static final void DeviceScreen(Device device, TvPairingViewModel tvPairingViewModel, Action2 onClose, Composer composer, int changedFlags, int defaultFlags) {
        TvPairingViewModel viewModel = tvPairingViewModel;
        // Calling getClass on device throws a NullPointerException when device is null, before any
        // group is opened, so a null device fails fast instead of leaving the composer mid-group.
        device.getClass();
        composer.startRestartGroup(-1591425649);
        int flags;
        // The device's bits (1–3) are computed here only when the caller left them at 0. Bit 8 set
        // by the caller makes the comparison by instance instead of equals.
        if ((changedFlags & 6) == 0) {
            flags = (((changedFlags & 8) == 0 ? composer.changed(device) : composer.changedInstance(device)) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            // When bit 2 of defaultFlags says the view model is defaulted, its slot is recorded as
            // unchanged (16), because the value is resolved below rather than supplied by the
            // caller.
            flags |= (defaultFlags & 2) == 0 && ((changedFlags & 0x40) == 0 ? composer.changed(tvPairingViewModel) : composer.changedInstance(tvPairingViewModel)) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= composer.changedInstance(onClose) ? 256 : 128;
        }
        // Same skip test as the other three-argument composables: 146 means device, view model and
        // onClose all reported unchanged with no forced recomposition.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            // Defaults are resolved between startDefaults and endDefaults. When the caller sets
            // the force bit and the defaults are still valid, resolution is skipped and the
            // earlier view model is kept.
            composer.startDefaults();
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultFlags & 2) != 0) {
                    // Clearing 0x70 makes the view model's slot uncertain. The vmBits checks below
                    // then ask the composer whether the instance is new instead of trusting stale
                    // bits.
                    flags &= ~0x70;
                }
            } else if ((defaultFlags & 2) != 0) {
                // Without a ViewModelStoreOwner no view model can be created, so the problem is
                // reported and this method stops before rendering anything.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (owner == null) {
                    Errors.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = ViewModelDefaults.extrasOf(owner);
                // Creates or fetches the TvPairingViewModel scoped to that owner through the
                // lifecycle ViewModel API, so recompositions and configuration changes reuse one
                // instance.
                viewModel = (TvPairingViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(TvPairingViewModel.class), owner, null, null, extras, composer, 0, 0);
                flags &= ~0x70;
            }
            composer.endDefaults();
            // Size profile for the current configuration. The card, layouts, rows, badges and
            // rockers all read their paddings, heights and spacing from it.
            ChipState profile = rememberWindowSizeClassChip(composer);
            // The screen class selects both the layout composable and the maximum column width
            // further down.
            ScreenClass screenClass = rememberWindowSizeClass(composer);
            // Pairing state as an ErrorBase subtype. It drives the connected flag, the status text
            // in the card, the effect key and the error dialog.
            State connState = SnapshotStateKt.collectAsState(viewModel.pairingStateFlow, null, composer, 0, 1);
            // Boolean state read through isPinDialogVisible. True shows PinEntryPanel after the
            // layout.
            State pinDialogState = SnapshotStateKt.collectAsState(viewModel.pairedStateFlow, null, composer, 0, 1);
            // Premium flag from the shared flow, passed to the layouts as isAnyHeld. Each layout
            // shows its ad slot only while this value is false.
            State premiumState = SnapshotStateKt.collectAsState(AppOpenAdsClass.premiumFlow, null, composer, 0, 1);
            // LocalInspectionMode, which is true when tooling renders the screen. It gates the
            // dimming scrim and is passed into every key, card and settings callback.
            boolean reducedMotion = (Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode());
            Object[] noInputs = new Object[0];
            // The initializer lambda for rememberSaveable sits in its own remembered slot, so the
            // same StateInit instance is passed on every recomposition.
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cached == empty) {
                cached = new StateInit((byte) 13);
                composer.updateRememberedValue(cached);
            }
            // rememberSaveable keeps this state across activity recreation. Its value is cast to
            // ScrollLayout for the chosen layout, and ViewStateEffect receives the State object
            // itself.
            State focusRequester = (State) ComposeHelpers.rememberSaveable(noInputs, (Action2) cached, composer);
            HapticFeedback haptic = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            View hapticSfx = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            Context ctx = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // True only for ConnectedState. Idle, pairing, PIN-required and error states all count
            // as disconnected and dim the controls.
            boolean connected = (ErrorBase) connState.getValue() instanceof ConnectedState;
            boolean ctxChanged = composer.changedInstance(ctx);
            int exitBits = flags & 0x380;
            // An exitBits value of 256 means onClose changed. The back lambda is rebuilt when
            // either the context or onClose changes, so it never calls a stale close action.
            boolean backChanged = ctxChanged | exitBits == 256;
            Object backCached = composer.rememberedValue();
            if (backChanged || backCached == empty) {
                backCached = new BackPressLambda(ctx, onClose, (byte) 5);
                composer.updateRememberedValue(backCached);
            }
            // The trailing 1 marks the first argument as defaulted, so the literal false is
            // replaced by BackHandler's default of enabled. Back presses go to BackPressLambda
            // with the current context and onClose.
            BackHandlerKt.BackHandler(false, (Action2) backCached, composer, 0, 1);
            Object codeCached = composer.rememberedValue();
            if (codeCached == empty) {
                // A nullable state created once for this composition. Only ConnectionEffect
                // receives it, and recomposition keeps the same object because it is created only
                // when the slot is empty.
                codeCached = PhilipsUi.mutableStateOf(null);
                composer.updateRememberedValue(codeCached);
            }
            State codeState = (State) codeCached;
            ErrorBase effectKey = (ErrorBase) connState.getValue();
            boolean connChanged = composer.changed(connState);
            Object effectCached = composer.rememberedValue();
            if (connChanged || effectCached == empty) {
                // Rebuilt only when the connState object changes. The effect's key is the current
                // state value, so the effect is restarted whenever the pairing state value differs
                // from the previous key.
                effectCached = new ConnectionEffect(codeState, connState, null, (byte) 1);
                composer.updateRememberedValue(effectCached);
            }
            Effects.launchedEffect((Function2) effectCached, composer, effectKey);
            Activity activity;
            // Any non-Activity context yields null here. reviewEffect receives both the possibly
            // null activity and the context.
            if (ctx instanceof Activity) {
                activity = (Activity) ctx;
            } else {
                activity = null;
            }
            boolean activityChanged = composer.changedInstance(ctx) | composer.changedInstance(activity);
            Object reviewCached = composer.rememberedValue();
            if (activityChanged || reviewCached == empty) {
                reviewCached = PhilipsUi.reviewEffect(activity, ctx, (byte) 5);
                composer.updateRememberedValue(reviewCached);
            }
            Function2 reviewEffect = (Function2) reviewCached;
            Unit unit = Unit.INSTANCE;
            // Keyed on the constant Unit, so recomposition never restarts it through a key change.
            // It is tied to this call site entering the composition.
            Effects.launchedEffect(reviewEffect, composer, unit);
            Object trackerCached = composer.rememberedValue();
            if (trackerCached == empty) {
                // One Tracker per call site, built with constant arguments on first composition.
                // It is shared by the tracker effect and every key action below.
                trackerCached = new Tracker("titan", ConnectionType.WIFI);
                composer.updateRememberedValue(trackerCached);
            }
            Tracker analytics = (Tracker) trackerCached;
            boolean analyticsChanged = composer.changedInstance(analytics);
            Object trackerEffectCached = composer.rememberedValue();
            if (analyticsChanged || trackerEffectCached == empty) {
                trackerEffectCached = new TrackerEffect(analytics, (byte) 5);
                composer.updateRememberedValue(trackerEffectCached);
            }
            // Also keyed on Unit, so TrackerEffect is not restarted by recomposition. It is
            // rebuilt only if the tracker instance, which is created once, were replaced.
            Effects.disposableEffect(unit, (Function1) trackerEffectCached, composer);
            boolean viewChanged = composer.changedInstance(hapticSfx) | composer.changedInstance(haptic) | composer.changed(focusRequester);
            Object viewCached = composer.rememberedValue();
            if (viewChanged || viewCached == empty) {
                // Direction callback handed to the pad through ControlSlots. It is rebuilt when
                // the view, the haptic feedback or the saved layout State object changes.
                viewCached = new ViewStateEffect(hapticSfx, haptic, focusRequester, (byte) 2);
                composer.updateRememberedValue(viewCached);
            }
            Function1 onDirection = (Function1) viewCached;

            // Each key handler shares the same inputs and differs only by its key index.
            boolean keyChanged;
            Object keyCached;
            // The mask binds before the XOR. If the slot is 0x00 (uncertain), vmBits is 48 and the
            // composer is asked for a new instance. If it is 0x10 (unchanged), vmBits is 32 and no
            // rebuild follows. If it is 0x20 (changed), vmBits is 16, but (flags & 0x30) == 32
            // then forces a rebuild.
            int vmBits = flags & 0x70 ^ 0x30;
            // A change in the connected flag, view, haptics, inspection flag, tracker or view
            // model rebuilds the action. Otherwise the cached instance is reused, so children
            // comparing the callbacks in ControlSlots see identical objects and can skip.
            keyChanged = composer.changed(connected) | composer.changedInstance(hapticSfx) | composer.changedInstance(haptic) | composer.changed(reducedMotion) | composer.changedInstance(analytics)
                    | (vmBits > 32 && composer.changedInstance(viewModel) || (flags & 0x30) == 32);
            keyCached = composer.rememberedValue();
            if (keyChanged || keyCached == empty) {
                // Each action captures the current connected flag by value. A handler built while
                // disconnected is therefore replaced in the same recomposition in which connected
                // flips.
                keyCached = new KeyPressAction(connected, hapticSfx, haptic, reducedMotion, analytics, viewModel, (byte) 18);
                composer.updateRememberedValue(keyCached);
            }
            // The local names only label ControlSlots constructor positions. What each action
            // sends is fixed by the byte tag given to KeyPressAction, not by its name.
            Action2 onPower = (Action2) keyCached;
            keyChanged = composer.changed(connected) | composer.changedInstance(hapticSfx) | composer.changedInstance(haptic) | composer.changed(reducedMotion) | composer.changedInstance(analytics)
                    | (vmBits > 32 && composer.changedInstance(viewModel) || (flags & 0x30) == 32);
            keyCached = composer.rememberedValue();
            if (keyChanged || keyCached == empty) {
                keyCached = new KeyPressAction(connected, hapticSfx, haptic, reducedMotion, analytics, viewModel, (byte) 19);
                composer.updateRememberedValue(keyCached);
            }
            // Each block reads the next remembered slot in sequence. Adding, removing or
            // reordering a block would shift every later slot and hand the following handlers
            // someone else's cached action.
            Action2 onUp = (Action2) keyCached;
            keyChanged = composer.changed(connected) | composer.changedInstance(hapticSfx) | composer.changedInstance(haptic) | composer.changed(reducedMotion) | composer.changedInstance(analytics)
                    | (vmBits > 32 && composer.changedInstance(viewModel) || (flags & 0x30) == 32);
            keyCached = composer.rememberedValue();
            if (keyChanged || keyCached == empty) {
                keyCached = new KeyPressAction(connected, hapticSfx, haptic, reducedMotion, analytics, viewModel, (byte) 20);
                composer.updateRememberedValue(keyCached);
            }
            Action2 onDown = (Action2) keyCached;
            keyChanged = composer.changed(connected) | composer.changedInstance(hapticSfx) | composer.changedInstance(haptic) | composer.changed(reducedMotion) | composer.changedInstance(analytics)
                    | (vmBits > 32 && composer.changedInstance(viewModel) || (flags & 0x30) == 32);
            keyCached = composer.rememberedValue();
            if (keyChanged || keyCached == empty) {
                keyCached = new KeyPressAction(connected, hapticSfx, haptic, reducedMotion, analytics, viewModel, (byte) 22);
                composer.updateRememberedValue(keyCached);
            }
            Action2 onVolUp = (Action2) keyCached;
            keyChanged = composer.changed(connected) | composer.changedInstance(hapticSfx) | composer.changedInstance(haptic) | composer.changed(reducedMotion) | composer.changedInstance(analytics)
                    | (vmBits > 32 && composer.changedInstance(viewModel) || (flags & 0x30) == 32);
            keyCached = composer.rememberedValue();
            if (keyChanged || keyCached == empty) {
                keyCached = new KeyPressAction(connected, hapticSfx, haptic, reducedMotion, analytics, viewModel, (byte) 23);
                composer.updateRememberedValue(keyCached);
            }
            Action2 onVolDown = (Action2) keyCached;
            keyChanged = composer.changed(connected) | composer.changedInstance(hapticSfx) | composer.changedInstance(haptic) | composer.changed(reducedMotion) | composer.changedInstance(analytics)
                    | (vmBits > 32 && composer.changedInstance(viewModel) || (flags & 0x30) == 32);
            keyCached = composer.rememberedValue();
            if (keyChanged || keyCached == empty) {
                keyCached = new KeyPressAction(connected, hapticSfx, haptic, reducedMotion, analytics, viewModel, (byte) 16);
                composer.updateRememberedValue(keyCached);
            }
            Action2 onDpadLeft = (Action2) keyCached;
            keyChanged = composer.changed(connected) | composer.changedInstance(hapticSfx) | composer.changedInstance(haptic) | composer.changed(reducedMotion) | composer.changedInstance(analytics)
                    | (vmBits > 32 && composer.changedInstance(viewModel) || (flags & 0x30) == 32);
            keyCached = composer.rememberedValue();
            if (keyChanged || keyCached == empty) {
                keyCached = new KeyPressAction(connected, hapticSfx, haptic, reducedMotion, analytics, viewModel, (byte) 21);
                composer.updateRememberedValue(keyCached);
            }
            Action2 onDpadRight = (Action2) keyCached;
            keyChanged = composer.changed(connected) | composer.changedInstance(hapticSfx) | composer.changedInstance(haptic) | composer.changed(reducedMotion) | composer.changedInstance(analytics)
                    | (vmBits > 32 && composer.changedInstance(viewModel) || (flags & 0x30) == 32);
            keyCached = composer.rememberedValue();
            if (keyChanged || keyCached == empty) {
                keyCached = new KeyPressAction(connected, hapticSfx, haptic, reducedMotion, analytics, viewModel, (byte) 24);
                composer.updateRememberedValue(keyCached);
            }
            Action2 onDpadCenter = (Action2) keyCached;
            keyChanged = composer.changed(connected) | composer.changedInstance(hapticSfx) | composer.changedInstance(haptic) | composer.changed(reducedMotion) | composer.changedInstance(analytics)
                    | (vmBits > 32 && composer.changedInstance(viewModel) || (flags & 0x30) == 32);
            keyCached = composer.rememberedValue();
            if (keyChanged || keyCached == empty) {
                keyCached = new KeyPressAction(connected, hapticSfx, haptic, reducedMotion, analytics, viewModel, (byte) 25);
                composer.updateRememberedValue(keyCached);
            }
            Action2 onMedia = (Action2) keyCached;
            keyChanged = composer.changed(connected) | composer.changedInstance(hapticSfx) | composer.changedInstance(haptic) | composer.changed(reducedMotion) | composer.changedInstance(analytics)
                    | (vmBits > 32 && composer.changedInstance(viewModel) || (flags & 0x30) == 32);
            keyCached = composer.rememberedValue();
            if (keyChanged || keyCached == empty) {
                keyCached = new KeyPressAction(connected, hapticSfx, haptic, reducedMotion, analytics, viewModel, (byte) 26);
                composer.updateRememberedValue(keyCached);
            }
            Action2 onColors = (Action2) keyCached;
            keyChanged = composer.changed(connected) | composer.changedInstance(hapticSfx) | composer.changedInstance(haptic) | composer.changed(reducedMotion) | composer.changedInstance(analytics)
                    | (vmBits > 32 && composer.changedInstance(viewModel) || (flags & 0x30) == 32);
            keyCached = composer.rememberedValue();
            if (keyChanged || keyCached == empty) {
                keyCached = new KeyPressAction(connected, hapticSfx, haptic, reducedMotion, analytics, viewModel, (byte) 27);
                composer.updateRememberedValue(keyCached);
            }
            Action2 onTeletext = (Action2) keyCached;
            keyChanged = composer.changed(connected) | composer.changedInstance(hapticSfx) | composer.changedInstance(haptic) | composer.changed(reducedMotion) | composer.changedInstance(analytics)
                    | (vmBits > 32 && composer.changedInstance(viewModel) || (flags & 0x30) == 32);
            keyCached = composer.rememberedValue();
            if (keyChanged || keyCached == empty) {
                keyCached = new KeyPressAction(connected, hapticSfx, haptic, reducedMotion, analytics, viewModel, (byte) 28);
                composer.updateRememberedValue(keyCached);
            }
            Action2 onHome = (Action2) keyCached;
            keyChanged = composer.changed(connected) | composer.changedInstance(hapticSfx) | composer.changedInstance(haptic) | composer.changed(reducedMotion) | composer.changedInstance(analytics)
                    | (vmBits > 32 && composer.changedInstance(viewModel) || (flags & 0x30) == 32);
            keyCached = composer.rememberedValue();
            if (keyChanged || keyCached == empty) {
                keyCached = new KeyPressAction(connected, hapticSfx, haptic, reducedMotion, analytics, viewModel, (byte) 29);
                composer.updateRememberedValue(keyCached);
            }
            Action2 onInput = (Action2) keyCached;
            keyChanged = composer.changed(connected) | composer.changedInstance(hapticSfx) | composer.changedInstance(haptic) | composer.changed(reducedMotion) | composer.changedInstance(analytics)
                    | (vmBits > 32 && composer.changedInstance(viewModel) || (flags & 0x30) == 32);
            keyCached = composer.rememberedValue();
            if (keyChanged || keyCached == empty) {
                keyCached = new KeyPressAction(connected, hapticSfx, haptic, reducedMotion, analytics, viewModel, (byte) 0);
                composer.updateRememberedValue(keyCached);
            }
            // From here the tags restart at 0. The tags are not in ControlSlots order, so tracing
            // a slot to its key means following the tag, not the position in this list.
            Action2 onAmbilight = (Action2) keyCached;
            keyChanged = composer.changed(connected) | composer.changedInstance(hapticSfx) | composer.changedInstance(haptic) | composer.changed(reducedMotion) | composer.changedInstance(analytics)
                    | (vmBits > 32 && composer.changedInstance(viewModel) || (flags & 0x30) == 32);
            keyCached = composer.rememberedValue();
            if (keyChanged || keyCached == empty) {
                keyCached = new KeyPressAction(connected, hapticSfx, haptic, reducedMotion, analytics, viewModel, (byte) 1);
                composer.updateRememberedValue(keyCached);
            }
            Action2 onGuide = (Action2) keyCached;
            keyChanged = composer.changed(connected) | composer.changedInstance(hapticSfx) | composer.changedInstance(haptic) | composer.changed(reducedMotion) | composer.changedInstance(analytics)
                    | (vmBits > 32 && composer.changedInstance(viewModel) || (flags & 0x30) == 32);
            keyCached = composer.rememberedValue();
            if (keyChanged || keyCached == empty) {
                keyCached = new KeyPressAction(connected, hapticSfx, haptic, reducedMotion, analytics, viewModel, (byte) 2);
                composer.updateRememberedValue(keyCached);
            }
            Action2 onMenu = (Action2) keyCached;
            keyChanged = composer.changed(connected) | composer.changedInstance(hapticSfx) | composer.changedInstance(haptic) | composer.changed(reducedMotion) | composer.changedInstance(analytics)
                    | (vmBits > 32 && composer.changedInstance(viewModel) || (flags & 0x30) == 32);
            keyCached = composer.rememberedValue();
            if (keyChanged || keyCached == empty) {
                keyCached = new KeyPressAction(connected, hapticSfx, haptic, reducedMotion, analytics, viewModel, (byte) 3);
                composer.updateRememberedValue(keyCached);
            }
            Action2 onPrevChannel = (Action2) keyCached;
            keyChanged = composer.changed(connected) | composer.changedInstance(hapticSfx) | composer.changedInstance(haptic) | composer.changed(reducedMotion) | composer.changedInstance(analytics)
                    | (vmBits > 32 && composer.changedInstance(viewModel) || (flags & 0x30) == 32);
            keyCached = composer.rememberedValue();
            if (keyChanged || keyCached == empty) {
                keyCached = new KeyPressAction(connected, hapticSfx, haptic, reducedMotion, analytics, viewModel, (byte) 4);
                composer.updateRememberedValue(keyCached);
            }
            Action2 onInfo = (Action2) keyCached;
            keyChanged = composer.changed(connected) | composer.changedInstance(hapticSfx) | composer.changedInstance(haptic) | composer.changed(reducedMotion) | composer.changedInstance(analytics)
                    | (vmBits > 32 && composer.changedInstance(viewModel) || (flags & 0x30) == 32);
            keyCached = composer.rememberedValue();
            if (keyChanged || keyCached == empty) {
                keyCached = new KeyPressAction(connected, hapticSfx, haptic, reducedMotion, analytics, viewModel, (byte) 5);
                composer.updateRememberedValue(keyCached);
            }
            Action2 onFastFwd = (Action2) keyCached;
            keyChanged = composer.changed(connected) | composer.changedInstance(hapticSfx) | composer.changedInstance(haptic) | composer.changed(reducedMotion) | composer.changedInstance(analytics)
                    | (vmBits > 32 && composer.changedInstance(viewModel) || (flags & 0x30) == 32);
            keyCached = composer.rememberedValue();
            if (keyChanged || keyCached == empty) {
                keyCached = new KeyPressAction(connected, hapticSfx, haptic, reducedMotion, analytics, viewModel, (byte) 6);
                composer.updateRememberedValue(keyCached);
            }
            Action2 onRewind = (Action2) keyCached;
            keyChanged = composer.changed(connected) | composer.changedInstance(hapticSfx) | composer.changedInstance(haptic) | composer.changed(reducedMotion) | composer.changedInstance(analytics)
                    | (vmBits > 32 && composer.changedInstance(viewModel) || (flags & 0x30) == 32);
            keyCached = composer.rememberedValue();
            if (keyChanged || keyCached == empty) {
                keyCached = new KeyPressAction(connected, hapticSfx, haptic, reducedMotion, analytics, viewModel, (byte) 7);
                composer.updateRememberedValue(keyCached);
            }
            Action2 onPlayPause = (Action2) keyCached;
            keyChanged = composer.changed(connected) | composer.changedInstance(hapticSfx) | composer.changedInstance(haptic) | composer.changed(reducedMotion) | composer.changedInstance(analytics)
                    | (vmBits > 32 && composer.changedInstance(viewModel) || (flags & 0x30) == 32);
            keyCached = composer.rememberedValue();
            if (keyChanged || keyCached == empty) {
                keyCached = new KeyPressAction(connected, hapticSfx, haptic, reducedMotion, analytics, viewModel, (byte) 8);
                composer.updateRememberedValue(keyCached);
            }
            Action2 onNextChannel = (Action2) keyCached;
            keyChanged = composer.changed(connected) | composer.changedInstance(hapticSfx) | composer.changedInstance(haptic) | composer.changed(reducedMotion) | composer.changedInstance(analytics)
                    | (vmBits > 32 && composer.changedInstance(viewModel) || (flags & 0x30) == 32);
            keyCached = composer.rememberedValue();
            if (keyChanged || keyCached == empty) {
                keyCached = new KeyPressAction(connected, hapticSfx, haptic, reducedMotion, analytics, viewModel, (byte) 9);
                composer.updateRememberedValue(keyCached);
            }
            Action2 onPrevVolume = (Action2) keyCached;
            keyChanged = composer.changed(connected) | composer.changedInstance(hapticSfx) | composer.changedInstance(haptic) | composer.changed(reducedMotion) | composer.changedInstance(analytics)
                    | (vmBits > 32 && composer.changedInstance(viewModel) || (flags & 0x30) == 32);
            keyCached = composer.rememberedValue();
            if (keyChanged || keyCached == empty) {
                keyCached = new KeyPressAction(connected, hapticSfx, haptic, reducedMotion, analytics, viewModel, (byte) 10);
                composer.updateRememberedValue(keyCached);
            }
            Action2 onStop = (Action2) keyCached;
            keyChanged = composer.changed(connected) | composer.changedInstance(hapticSfx) | composer.changedInstance(haptic) | composer.changed(reducedMotion) | composer.changedInstance(analytics)
                    | (vmBits > 32 && composer.changedInstance(viewModel) || (flags & 0x30) == 32);
            keyCached = composer.rememberedValue();
            if (keyChanged || keyCached == empty) {
                keyCached = new KeyPressAction(connected, hapticSfx, haptic, reducedMotion, analytics, viewModel, (byte) 11);
                composer.updateRememberedValue(keyCached);
            }
            Action2 onPower2 = (Action2) keyCached;
            keyChanged = composer.changed(connected) | composer.changedInstance(hapticSfx) | composer.changedInstance(haptic) | composer.changed(reducedMotion) | composer.changedInstance(analytics)
                    | (vmBits > 32 && composer.changedInstance(viewModel) || (flags & 0x30) == 32);
            keyCached = composer.rememberedValue();
            if (keyChanged || keyCached == empty) {
                keyCached = new KeyPressAction(connected, hapticSfx, haptic, reducedMotion, analytics, viewModel, (byte) 12);
                composer.updateRememberedValue(keyCached);
            }
            Action2 onExit = (Action2) keyCached;
            keyChanged = composer.changed(connected) | composer.changedInstance(hapticSfx) | composer.changedInstance(haptic) | composer.changed(reducedMotion) | composer.changedInstance(analytics)
                    | (vmBits > 32 && composer.changedInstance(viewModel) || (flags & 0x30) == 32);
            keyCached = composer.rememberedValue();
            if (keyChanged || keyCached == empty) {
                keyCached = new KeyPressAction(connected, hapticSfx, haptic, reducedMotion, analytics, viewModel, (byte) 13);
                composer.updateRememberedValue(keyCached);
            }
            Action2 onSubtitles = (Action2) keyCached;
            keyChanged = composer.changed(connected) | composer.changedInstance(hapticSfx) | composer.changedInstance(haptic) | composer.changed(reducedMotion) | composer.changedInstance(analytics)
                    | (vmBits > 32 && composer.changedInstance(viewModel) || (flags & 0x30) == 32);
            keyCached = composer.rememberedValue();
            if (keyChanged || keyCached == empty) {
                keyCached = new KeyPressAction(connected, hapticSfx, haptic, reducedMotion, analytics, viewModel, (byte) 14);
                composer.updateRememberedValue(keyCached);
            }
            Action2 onVoiceSearch = (Action2) keyCached;
            keyChanged = composer.changed(connected) | composer.changedInstance(hapticSfx) | composer.changedInstance(haptic) | composer.changed(reducedMotion) | composer.changedInstance(analytics)
                    | (vmBits > 32 && composer.changedInstance(viewModel) || (flags & 0x30) == 32);
            keyCached = composer.rememberedValue();
            if (keyChanged || keyCached == empty) {
                keyCached = new KeyPressAction(connected, hapticSfx, haptic, reducedMotion, analytics, viewModel, (byte) 15);
                composer.updateRememberedValue(keyCached);
            }
            // Last of the 29 key actions; the two callbacks after it depend on different inputs
            // and so use different change tests.
            Action2 onWifi = (Action2) keyCached;

            // The setup action does not read the connected flag, the tracker or the view model, so
            // none of them appear in its change test.
            boolean settingsChanged = composer.changedInstance(hapticSfx) | composer.changedInstance(haptic) | composer.changed(reducedMotion) | composer.changedInstance(ctx);
            int deviceBits = flags & 0xe;
            // A deviceBits value of 4 means the caller reported a device change. With bit 8 set,
            // the device is compared by instance as well.
            boolean setupChanged = settingsChanged | (deviceBits == 4 || (flags & 8) != 0 && composer.changedInstance(device));
            Object setupCached = composer.rememberedValue();
            if (setupChanged || setupCached == empty) {
                // DeviceInfoAction captures the device, the context and the feedback objects.
                // Unlike the key actions, it depends on neither the view model nor the connection.
                setupCached = new DeviceInfoAction(reducedMotion, ctx, device, hapticSfx, haptic);
                composer.updateRememberedValue(setupCached);
            }
            Action2 onSetupAction = (Action2) setupCached;
            // PinDialogAction depends only on the inspection flag, the context and the view model,
            // using the same vmBits rule as the key actions.
            boolean pinChanged = composer.changed(reducedMotion) | composer.changedInstance(ctx) | (vmBits > 32 && composer.changedInstance(viewModel) || (flags & 0x30) == 32);
            Object pinCached = composer.rememberedValue();
            if (pinChanged || pinCached == empty) {
                pinCached = new PinDialogAction((byte) 4, ctx, viewModel, reducedMotion);
                composer.updateRememberedValue(pinCached);
            }
            Action2 onSettings = (Action2) pinCached;
            // ControlSlots bundles 32 callbacks: the direction callback, the 29 key actions, and
            // the setup and settings actions. Children read them by field name (onChannelUp,
            // onVolumeUp and so on), so the constructor order must match the field order. The
            // bundle is created anew on each pass, and children decide whether to skip by
            // comparing it with changed().
            ControlSlots model = new ControlSlots(onDirection, onPower, onUp, onDown, onVolUp, onVolDown, onDpadLeft, onDpadRight, onDpadCenter, onMedia, onColors, onTeletext, onHome, onInput, onAmbilight, onGuide, onMenu,
                    onPrevChannel, onInfo, onFastFwd, onRewind, onPlayPause, onNextChannel, onPrevVolume, onStop, onPower2, onExit, onSubtitles, onVoiceSearch, onWifi, onSetupAction, onSettings);
            Modifier base = EmptyModifier.INSTANCE;
            Modifier fullSize = SizeModifiers.fillMaxSize(base);
            Object[] stops = new Object[4];
            // The first color appears twice among four evenly spread stops. It therefore holds
            // from 0 to one third of the gradient before blending into the next two colors.
            long warm = ColorAmbilightWarm;
            stops[0] = ColorValue.box(warm);
            stops[1] = ColorValue.box(warm);
            stops[2] = ColorValue.box(ColorAmbilightCool);
            stops[3] = ColorValue.box(ColorGreenAccent);
            List colors = ListUtils.asList(stops);
            // The gradient covers the full screen. clipToBounds keeps children, including scaled
            // pressed keys, from drawing outside the root.
            Modifier backgroundMod = ClipKt.clipToBounds(BackgroundFactory.background(fullSize, PhilipsUi.linearGradient(colors, null, 0L, 2139095040L), null, 6));
            // Padding is added inside the safe-drawing insets, so the profile's horizontal and
            // vertical padding come on top of system bars and cutouts rather than overlapping
            // them.
            Modifier paddedMod = Paddings.symmetricPadding(WindowInsetsPaddingKt.windowInsetsPadding(backgroundMod, WindowInsets_androidKt.getSafeDrawing(WindowInsets.Companion, composer, 6)), profile.horizontalPadding, profile.verticalPadding);
            Alignment topStart = Alignment3.TOP_START;
            MeasurePolicy rootPolicy = AlignmentFactory.boxPolicy(topStart, false);
            int rootHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMod = ModifierUtils.materialize(composer, paddedMod);
            ComposeUiNode.Companion.getClass();
            // A layout node is opened here: createNode on first insertion, useNode afterwards. The
            // setters then apply the measure policy, composition locals, compound key hash and
            // modifier, and each startReusableNode in this method is matched by an endNode further
            // down.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = KeyDefaults.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeKeys.valueKey;
            CodecWriter.set(setMeasurePolicy, composer, rootPolicy);
            Function2 setDensity = ComposeKeys.densityKey;
            CodecWriter.set(setDensity, composer, rootLocals);
            Integer rootHashValue = rootHash;
            Function2 setKeyHash = ComposeKeys.hashKey;
            CodecWriter.set(setKeyHash, composer, rootHashValue);
            CodecWriter.end(composer);
            Function2 setModifier = ComposeKeys.modifierKey;
            CodecWriter.set(setModifier, composer, rootMod);
            Modifier innerMod = SizeModifiers.fillMaxSize(base);
            MeasurePolicy innerPolicy = AlignmentFactory.boxPolicy(Alignment3.TOP_CENTER, false);
            int innerHash = composer.getCompoundKeyHash();
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ModifierUtils.materialize(composer, innerMod);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, innerPolicy);
            CodecWriter.set(setDensity, composer, innerLocals);
            CodecWriter.setKeyHash(innerHash, composer, setKeyHash, composer);
            CodecWriter.set(setModifier, composer, innerMaterialized);
            int ordinal = screenClass.ordinal();
            // Ordinal 1 caps the column at 760 dp, ordinal 2 at 980 dp and any other ordinal at
            // 430 dp. On a 1200 dp window with ordinal 2, the column is 980 dp wide and centred by
            // the TOP_CENTER box around it.
            Modifier columnMod = SizeModifiers.fillMaxSize(SizeModifiers.widthMax(base, ordinal != 1 ? ordinal != 2 ? 430.0F : 980.0F : 760.0F));
            MeasurePolicy columnPolicy = LayoutFactory.columnPolicy(FontWeightHelper2.TOP, Alignment3.START, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierUtils.materialize(composer, columnMod);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, columnPolicy);
            CodecWriter.set(setDensity, composer, columnLocals);
            CodecWriter.setKeyHash(columnHash, composer, setKeyHash, composer);
            CodecWriter.set(setModifier, composer, columnMaterialized);
            // The card reads the state value directly, so its status text follows each pairing
            // transition.
            ErrorBase cardState = (ErrorBase) connState.getValue();
            boolean cardChanged = composer.changedInstance(hapticSfx) | composer.changedInstance(haptic) | composer.changed(connected) | composer.changed(reducedMotion) | composer.changedInstance(analytics);
            boolean vmChanged;
            // Same rule as vmBits above, written as a branch: true when the view model's slot
            // reports a change, or is uncertain and the composer sees a new instance.
            if ((vmBits <= 32 || !composer.changedInstance(viewModel)) && (flags & 0x30) != 32) {
                vmChanged = false;
            } else {
                vmChanged = true;
            }
            boolean cardAllChanged = cardChanged | vmChanged;
            Object cardCached = composer.rememberedValue();
            if (cardAllChanged || cardCached == empty) {
                // The card's menu action uses KeyPressAction's other constructor and has its own
                // slot. A change to any of its inputs rebuilds only this instance.
                KeyPressAction menuAction = new KeyPressAction(hapticSfx, haptic, connected, reducedMotion, analytics, viewModel);
                composer.updateRememberedValue(menuAction);
                cardCached = menuAction;
            }
            // deviceBits forwards the device's change result. 0x40 sets the state slot's instance
            // bit, so DeviceCard compares the ErrorBase by identity rather than equals.
            DeviceCard(device, cardState, profile, (Action2) cardCached, composer, Device.$stable | deviceBits | 0x40);
            // The vertical gap between the card and the controls comes from the profile's
            // spacerHeight.
            DpUtils.spacer(composer, SizeModifiers.height(base, profile.spacerHeight));
            // Weight 1 makes the content box take all the height left under the card and the
            // spacer.
            Modifier contentMod = LayoutWeights.columnWeight(EmptyModifier.INSTANCE, 1.0F);
            MeasurePolicy contentPolicy = AlignmentFactory.boxPolicy(topStart, false);
            int contentHash = composer.getCompoundKeyHash();
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ModifierUtils.materialize(composer, contentMod);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, contentPolicy);
            CodecWriter.set(setDensity, composer, contentLocals);
            CodecWriter.setKeyHash(contentHash, composer, setKeyHash, composer);
            CodecWriter.set(setModifier, composer, contentMaterialized);
            // Ordinal 0 selects MainLayout, 1 RemoteLayout and 2 MidSection. Each call sits in its
            // own replace group, so switching layouts discards the old subtree's slots instead of
            // matching them against a different composable.
            int layoutOrdinal = screenClass.ordinal();
            if (layoutOrdinal != 0) {
                if (layoutOrdinal != 1) {
                    if (layoutOrdinal != 2) {
                        composer.startReplaceGroup(1832481515);
                        composer.endReplaceGroup();
                        PhilipsUi.noBranch();
                        return;
                    }
                    composer.startReplaceGroup(1832489863);
                    MidSection(profile, (ScrollLayout) focusRequester.getValue(), (Boolean) premiumState.getValue(), model, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1832486634);
                    RemoteLayout(profile, (ScrollLayout) focusRequester.getValue(), (Boolean) premiumState.getValue(), model, composer, 0);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(1832483433);
                MainLayout(profile, (ScrollLayout) focusRequester.getValue(), (Boolean) premiumState.getValue(), model, composer, 0);
                composer.endReplaceGroup();
            }
            // Dim the controls while no TV is connected.
            if (!connected && !reducedMotion) {
                composer.startReplaceGroup(972790800);
                Modifier dimMod = SizeModifiers.fillMaxSize(base);
                // The scrim is 45% black over the whole content box. Because it is emitted after
                // the layout in the same box, it draws on top and covers the controls.
                AlignmentFactory.box(BackgroundFactory.backgroundColor(dimMod, ColorValue.withAlpha(0.45F, ColorValue.BLACK), RectangleShapeKt.getRectangleShape()), composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(973032011);
                composer.endReplaceGroup();
            }
            // Closes, in order, the content box, the width-capped column, the inner box and the
            // root box.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();
            // Both dialogs are emitted after the root box is closed, so they are not laid out as
            // children of the remote layout.
            if (isPinDialogVisible(pinDialogState)) {
                composer.startReplaceGroup(1992955077);
                // The dismiss and submit lambdas capture only the view model, so they are rebuilt
                // only when it changes.
                boolean dismissChanged = vmBits > 32 && composer.changedInstance(viewModel) || (flags & 0x30) == 32;
                Object dismissCached = composer.rememberedValue();
                if (dismissChanged || dismissCached == empty) {
                    dismissCached = new PinDialogDismissLambda(viewModel, (byte) 0);
                    composer.updateRememberedValue(dismissCached);
                }
                Action2 onDismissPin = (Action2) dismissCached;
                boolean submitChanged = vmBits > 32 && composer.changedInstance(viewModel) || (flags & 0x30) == 32;
                Object submitCached = composer.rememberedValue();
                if (submitChanged || submitCached == empty) {
                    submitCached = new PinSubmitLambda(viewModel, (byte) 22);
                    composer.updateRememberedValue(submitCached);
                }
                Function1 onSubmitPin = (Function1) submitCached;
                // changedFlags comes first in this signature. Passing 0 leaves PinEntryPanel to
                // compare both callbacks itself.
                PinEntryPanel(0, onDismissPin, onSubmitPin, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1993091539);
                composer.endReplaceGroup();
            }
            // The state is read again because only an ErrorResult2 carries the message shown in
            // the dialog.
            if ((ErrorBase) connState.getValue() instanceof ErrorResult2) {
                composer.startReplaceGroup(1993202457);
                ErrorBase errorValue = (ErrorBase) connState.getValue();
                errorValue.getClass();
                String message = ((ErrorResult2) errorValue).message;
                boolean retryChanged = vmBits > 32 && composer.changedInstance(viewModel) || (flags & 0x30) == 32;
                Object retryCached = composer.rememberedValue();
                if (retryChanged || retryCached == empty) {
                    // Retry uses the same lambda class as the PIN dismiss, with byte tag 1 and its
                    // own remembered slot.
                    retryCached = new PinDialogDismissLambda(viewModel, (byte) 1);
                    composer.updateRememberedValue(retryCached);
                }
                // exitBits holds onClose's bits at 0x380, which is also the slot of StatusChip's
                // third argument, so they pass through without shifting. Dismissing the error
                // dialog calls onClose.
                StatusChip(message, (Action2) retryCached, onClose, composer, exitBits);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1993381203);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries the resolved viewModel together with the original
            // changedFlags and defaultFlags.
            scope.updateScope(new DeviceScreenRestart(device, viewModel, onClose, changedFlags, defaultFlags, (byte) 2));
        }
    }

    /**
     * Sends one key command when connected or in preview mode. It records the key on the tracker,
     * maps the key string to a RemoteKey and queues a timestamped ScheduledKeyEvent on the
     * controller. Failures are reported to a CommandResultCallback tied to the view model and to
     * the session id read at call time.
     */
    public static final void sendRemoteKey(boolean connected, boolean previewMode, Tracker tracker, TvPairingViewModel tvPairingViewModel, String key) {
        // When both flags are false the call does nothing at all, not even tracking.
        if (connected || previewMode) {
            // Tracking runs before the controller null check, so a tap is counted even when no
            // controller exists yet.
            tracker.track(ClickFeedback.classifyKey(key));
            tvPairingViewModel.getClass();
            // The session id is read now and given to the callback, so the callback sees the
            // session that was current when the key was sent, not when the command finishes.
            int sessionId = tvPairingViewModel.sessionId;
            PhilipsTvController ctrl = tvPairingViewModel.tvController;
            // With no controller, the key is dropped without a log entry or a callback.
            if (ctrl != null) {
                CommandResultCallback onFinish = new CommandResultCallback(tvPairingViewModel, sessionId, (byte) 0);
                byte[] hmac = PhilipsTvController.hmacKey;
                // The hash only narrows the choice to one case, and equals confirms it because
                // different strings can share a hash. A key whose hash matches but whose text
                // differs leaves rk null.
                int keyHash = key.hashCode();
                RemoteKey rk = null;
                switch (keyHash) {
                    case -2128282144: {
                        if (key.equals("volume_up")) {
                            rk = RemoteKey.VOLUME_UP;
                        }
                        break;
                    }
                    case -2060497896: {
                        if (key.equals("subtitle")) {
                            rk = RemoteKey.SUBTITLE;
                        }
                        break;
                    }
                    case -1930808489: {
                        if (key.equals("channel_up")) {
                            rk = RemoteKey.CHANNEL_UP;
                        }
                        break;
                    }
                    case -1360092201: {
                        if (key.equals("teletext")) {
                            rk = RemoteKey.TELETEXT;
                        }
                        break;
                    }
                    case -1273775369: {
                        if (key.equals("previous")) {
                            rk = RemoteKey.PREVIOUS;
                        }
                        break;
                    }
                    case -875211097: {
                        if (key.equals("volume_down")) {
                            rk = RemoteKey.VOLUME_DOWN;
                        }
                        break;
                    }
                    case -734239628: {
                        if (key.equals("yellow")) {
                            rk = RemoteKey.YELLOW;
                        }
                        break;
                    }
                    case -677145915: {
                        if (key.equals("forward")) {
                            rk = RemoteKey.FAST_FORWARD;
                        }
                        break;
                    }
                    case -109704308: {
                        if (key.equals("dpad_right")) {
                            rk = RemoteKey.CURSOR_RIGHT;
                        }
                        break;
                    }
                    case -81589666: {
                        if (key.equals("channel_down")) {
                            rk = RemoteKey.CHANNEL_DOWN;
                        }
                        break;
                    }
                    case 112785: {
                        if (key.equals("red")) {
                            rk = RemoteKey.RED;
                        }
                        break;
                    }
                    case 3015911: {
                        if (key.equals("back")) {
                            rk = RemoteKey.BACK;
                        }
                        break;
                    }
                    case 3027034: {
                        if (key.equals("blue")) {
                            rk = RemoteKey.BLUE;
                        }
                        break;
                    }
                    case 3208415: {
                        if (key.equals("home")) {
                            rk = RemoteKey.HOME;
                        }
                        break;
                    }
                    case 3237038: {
                        if (key.equals("info")) {
                            rk = RemoteKey.INFO;
                        }
                        break;
                    }
                    // Several UI names differ from the RemoteKey they send: "menu" sends OPTIONS,
                    // "power" STANDBY, "input" SOURCE, "enter" CONFIRM, "voice" FIND, "forward"
                    // FAST_FORWARD and "reverse" REWIND.
                    case 3347807: {
                        if (key.equals("menu")) {
                            rk = RemoteKey.OPTIONS;
                        }
                        break;
                    }
                    case 3363353: {
                        if (key.equals("mute")) {
                            rk = RemoteKey.MUTE;
                        }
                        break;
                    }
                    case 3377907: {
                        if (key.equals("next")) {
                            rk = RemoteKey.NEXT;
                        }
                        break;
                    }
                    case 3443508: {
                        if (key.equals("play")) {
                            rk = RemoteKey.PLAY_PAUSE;
                        }
                        break;
                    }
                    case 3540994: {
                        if (key.equals("stop")) {
                            rk = RemoteKey.STOP;
                        }
                        break;
                    }
                    case 96667352: {
                        if (key.equals("enter")) {
                            rk = RemoteKey.CONFIRM;
                        }
                        break;
                    }
                    case 98619139: {
                        if (key.equals("green")) {
                            rk = RemoteKey.GREEN;
                        }
                        break;
                    }
                    case 100358090: {
                        if (key.equals("input")) {
                            rk = RemoteKey.SOURCE;
                        }
                        break;
                    }
                    case 106440182: {
                        if (key.equals("pause")) {
                            rk = RemoteKey.PAUSE;
                        }
                        break;
                    }
                    case 106858757: {
                        if (key.equals("power")) {
                            rk = RemoteKey.STANDBY;
                        }
                        break;
                    }
                    case 112386354: {
                        if (key.equals("voice")) {
                            rk = RemoteKey.FIND;
                        }
                        break;
                    }
                    case 411692338: {
                        if (key.equals("dpad_down")) {
                            rk = RemoteKey.CURSOR_DOWN;
                        }
                        break;
                    }
                    case 411920535: {
                        if (key.equals("dpad_left")) {
                            rk = RemoteKey.CURSOR_LEFT;
                        }
                        break;
                    }
                    case 1099846370: {
                        if (key.equals("reverse")) {
                            rk = RemoteKey.REWIND;
                        }
                        break;
                    }
                    case 1648420739: {
                        if (key.equals("ambilight")) {
                            rk = RemoteKey.AMBILIGHT;
                        }
                        break;
                    }
                    case 1855175467: {
                        if (key.equals("dpad_up")) {
                            rk = RemoteKey.CURSOR_UP;
                        }
                        break;
                    }
                    // A one-character string's hashCode equals its char value, so "0" hashes to 48
                    // and "9" to 57. The digit keys are therefore matched in this nested switch
                    // and map to DIGIT_0 through DIGIT_9.
                    default: {
                        switch (keyHash) {
                            case 48: {
                                if (key.equals("0")) {
                                    rk = RemoteKey.DIGIT_0;
                                }
                                break;
                            }
                            case 49: {
                                if (key.equals("1")) {
                                    rk = RemoteKey.DIGIT_1;
                                }
                                break;
                            }
                            case 50: {
                                if (key.equals("2")) {
                                    rk = RemoteKey.DIGIT_2;
                                }
                                break;
                            }
                            case 51: {
                                if (key.equals("3")) {
                                    rk = RemoteKey.DIGIT_3;
                                }
                                break;
                            }
                            case 52: {
                                if (key.equals("4")) {
                                    rk = RemoteKey.DIGIT_4;
                                }
                                break;
                            }
                            case 53: {
                                if (key.equals("5")) {
                                    rk = RemoteKey.DIGIT_5;
                                }
                                break;
                            }
                            case 54: {
                                if (key.equals("6")) {
                                    rk = RemoteKey.DIGIT_6;
                                }
                                break;
                            }
                            case 55: {
                                if (key.equals("7")) {
                                    rk = RemoteKey.DIGIT_7;
                                }
                                break;
                            }
                            case 56: {
                                if (key.equals("8")) {
                                    rk = RemoteKey.DIGIT_8;
                                }
                                break;
                            }
                            case 57: {
                                if (key.equals("9")) {
                                    rk = RemoteKey.DIGIT_9;
                                }
                                break;
                            }
                            default:
                                break;
                        }
                        break;
                    }
                }

                // An unmatched key, including one that differs only in letter case such as "Home",
                // is logged and failed through the callback rather than sent.
                if (rk == null) {
                    Log.w("PhilipsTVController", "Unknown command: ".concat(key));
                    onFinish.fail("Unknown command: ".concat(key));
                    return;
                }

                // elapsedRealtime is a monotonic clock, so the event's timestamp is unaffected by
                // wall-clock changes between queueing and sending.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ScheduledKeyEvent ev = new ScheduledKeyEvent(elapsedRealtime, rk, ctrl, onFinish);
                // The event is handed to the controller's command executor and this method returns
                // without waiting for the command or its callback.
                ctrl.submitTask(ctrl.commandExecutor, null, ev);
            }
        }
    }

    /**
     * Unboxes the state's Boolean, so a null value would throw a NullPointerException; the
     * pin-dialog state must always hold true or false.
     */
    public static final boolean isPinDialogVisible(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * playSoundEffect(0) requests the standard click sound, which the view may suppress when sound
     * effects are disabled. The haptic type then depends on the flag.
     */
    public static final void playClickSound(View view, HapticFeedback haptic, boolean reducedMotion) {
        view.playSoundEffect(0);
        // 0 when the flag is set, 9 otherwise; the chosen value is passed unchanged to the
        // feedback helper.
        int hapticType = reducedMotion ? 0 : 9;
        PhilipsUi.perform(haptic, hapticType);
    }

    /**
     * Classifies the window by three configuration values, with the smallest-width test first. A
     * 412×915 dp phone (smallest 412) is PORTRAIT, the same phone turned to 915×412 is LANDSCAPE,
     * and an 800×1280 tablet (smallest 800) is TABLET in either orientation. The result is cached
     * and recomputed only when one of the three values changes.
     */
    public static final ScreenClass rememberWindowSizeClass(Composer composer) {
        Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        int screenWidth = configuration.screenWidthDp;
        int screenHeight = configuration.screenHeightDp;
        int smallestWidth = configuration.smallestScreenWidthDp;
        boolean changedInputs = composer.changed(screenWidth) | composer.changed(screenHeight) | composer.changed(smallestWidth);
        Object rememberedValue = composer.rememberedValue();

        // The comparison is strict, so a square window under 600 dp smallest width, such as
        // 500×500, falls through to PORTRAIT.
        if (changedInputs || rememberedValue == Composer.Companion.getEmpty()) {
            ScreenClass screenClass =
                    (smallestWidth >= 600) ? ScreenClass.TABLET
                            : (screenWidth > screenHeight) ? ScreenClass.LANDSCAPE
                            : ScreenClass.PORTRAIT;

            rememberedValue = screenClass;
            composer.updateRememberedValue(rememberedValue);
        }

        return (ScreenClass) rememberedValue;
    }

    /**
     * Builds the size profile from three thresholds. A smallest width of 600 dp or more always
     * selects the tablet profile, even when the compact test also holds. Otherwise a width of at
     * most 360 dp or a height under 720 dp selects compact, and anything else gets the regular
     * profile. For example, 360×800 is compact by width, 411×700 compact by height and 411×891
     * regular.
     */
    public static final ChipState rememberWindowSizeClassChip(Composer composer) {
        Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        int screenWidthDp = configuration.screenWidthDp;
        int screenHeightDp = configuration.screenHeightDp;
        int shortestSide = configuration.smallestScreenWidthDp;

        // Computed before the cache check; both booleans are used only when the profile is rebuilt
        // below.
        boolean compact = screenWidthDp <= 360 || screenHeightDp < 720;
        boolean tablet = shortestSide >= 600;
        boolean changed = composer.changed(screenWidthDp) | composer.changed(screenHeightDp) | composer.changed(shortestSide);
        Object value = composer.rememberedValue();

        // The cached profile is returned while the three dimensions are unchanged. Callers get the
        // same ChipState instance, so their changed(profile) checks report no change and their
        // bodies can skip.
        if (!changed && value != Composer.Companion.getEmpty()) {
            return (ChipState) value;
        }

        // Each branch builds a fresh ChipState from fixed literals; apart from the three
        // thresholds, nothing depends on the exact screen size.
        if (tablet) {
            value = new ChipState(false, true, 28.0f, 18.0f, 10.0f, 12.0f, 46.0f, 94.0f, 54.0f, 54.0f, 44.0f, 0.9f, 120.0f);
        } else if (compact) {
            value = new ChipState(true, false, 12.0f, 10.0f, 8.0f, 7.0f, 40.0f, 64.0f, 44.0f, 44.0f, 36.0f, 0.96f, 110.0f);
        } else {
            value = new ChipState(false, false, 18.0f, 14.0f, 10.0f, 10.0f, 44.0f, 80.0f, 44.0f, 48.0f, 40.0f, 0.9f, 120.0f);
        }

        composer.updateRememberedValue(value);
        return (ChipState) value;
    }

    /**
     * Draws a rounded, clickable badge filled with a five-stop gradient, with a bold white label
     * centred in it; a click calls the given action.
     */
    public static final void AmbilightSection(ChipState profile, Action2 onAmbilight, Modifier modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(552213456);
        int flags = changedFlags | (composer.changed(profile) ? 4 : 2) | (composer.changedInstance(onAmbilight) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        // Three arguments, same 146 skip test as DirectionFadeOverlay.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            Shape cornerRadius = DimensionFactory.rounded(18.0F);
            // Each pair holds a stop position and a color. They are split into two parallel lists
            // below, which must keep the same length and order for the gradient to place each
            // color at its stop.
            Pair[] entries = new Pair[5];
            Float stop0 = 0.0F;
            Object cv0 = ColorValue.box(CodecWriter.toColor(4294917292L));
            entries[0] = new Pair(stop0, cv0);
            Float stop1 = 0.25F;
            Object cv1 = ColorValue.box(CodecWriter.toColor(4286073760L));
            entries[1] = new Pair(stop1, cv1);
            Float stop2 = 0.5F;
            Object cv2 = ColorValue.box(CodecWriter.toColor(4281042629L));
            entries[2] = new Pair(stop2, cv2);
            Float stop3 = 0.75F;
            Object cv3 = ColorValue.box(CodecWriter.toColor(4278244095L));
            entries[3] = new Pair(stop3, cv3);
            Float stop4 = 1.0F;
            // The last stop repeats the first color, so the gradient ends in the color it starts
            // with.
            Object cv4 = ColorValue.box(CodecWriter.toColor(4294917292L));
            entries[4] = new Pair(stop4, cv4);
            ArrayList colors = new ArrayList<>(5);
            for (int index = 0; index < 5; index++) {
                Object color = entries[index].getSecond();
                colors.add(color);
            }
            ArrayList stops = new ArrayList<>(5);
            for (int index = 0; index < 5; index++) {
                stops.add(Float.valueOf(((Number) entries[index].getFirst()).floatValue()));
            }
            Brush gradient = PhilipsUi.linearGradient(colors, stops, 0L, 4884153797012094976L);
            // Height comes from profile.badgeHeight, the same value ProBadge uses, so the two
            // halves of ButtonRow line up exactly.
            Modifier mod = BackgroundFactory.background(ClipKt.clip(SizeModifiers.height(modifier, profile.badgeHeight), cornerRadius), gradient, null, 6);
            long highlight = ColorValue.WHITE;
            // A 1 dp white border at 20% alpha follows the same rounded shape. clickable is
            // applied outermost, so the whole badge including its border responds to taps.
            Modifier clickMod = TypeResolver.clickable(PhilipsUi.border(mod, 1.0F, ColorValue.withAlpha(0.2F, highlight), cornerRadius), false, null, onAmbilight, 15);
            MeasurePolicy align = AlignmentFactory.boxPolicy(Alignment3.CENTER, false);
            int depth = composer.getCompoundKeyHash();
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, clickMod);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            CodecWriter.set(ComposeKeys.valueKey, composer, align);
            CodecWriter.set(ComposeKeys.densityKey, composer, density);
            Integer depthValue = depth;
            CodecWriter.set(ComposeKeys.hashKey, composer, depthValue);
            CodecWriter.end(composer);
            CodecWriter.set(ComposeKeys.modifierKey, composer, materialized);
            // The label is 10 sp on compact profiles and 11 sp otherwise, with 0.5 sp letter
            // spacing.
            PhilipsUi.text("Ambilight", null, highlight, DpUtils.sp(profile.compact ? 10 : 11), null, FontWeight.Companion.getBold(), TextUnitKt.getSp(0.5), null, null, 0L, 0, false, 0, 0,
                    null, composer, 102236550, 0, 261802);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChipContent((byte) 13, changedFlags, profile, onAmbilight, modifier));
        }
    }

    /**
     * Lays out three columns in one full-size row: the channel rocker, a middle column with two
     * stacked keys, and the volume rocker. Weights 1, 1.1 and 1 share the width, so 310 dp gives
     * about 100, 110 and 100 dp.
     */
    public static final void ChannelVolumeRow(ChipState profile, ControlSlots controls, Composer composer, int changedFlags) {
        composer.startRestartGroup(-2112876814);
        int flags = changedFlags | (composer.changed(profile) ? 4 : 2) | (composer.changed(controls) ? 32 : 16);
        // 0x13 / 18 is the two-argument form of the skip test: profile (2) and controls (16)
        // unchanged, force bit clear.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            boolean compact = profile.compact;
            float sideHeight = profile.sideButtonHeight;
            float cornerSize;
            float iconSize;
            // Compact profiles shrink the key corners from 20 to 16 dp and the icons from 26 to 22
            // dp.
            if (compact) {
                cornerSize = 16.0F;
                iconSize = 22.0F;
            } else {
                cornerSize = 20.0F;
                iconSize = 26.0F;
            }
            Modifier base = EmptyModifier.INSTANCE;
            Modifier rowMod = SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(base, 1.0F), 1.0F);
            MeasurePolicy rowPolicy = ProvidedValues.rowPolicy(FontWeightHelper2.SPACE_BETWEEN, Alignment3.CENTER_VERTICALLY, composer, 54);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierUtils.materialize(composer, rowMod);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = KeyDefaults.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeKeys.valueKey;
            CodecWriter.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setDensity = ComposeKeys.densityKey;
            CodecWriter.set(setDensity, composer, rowLocals);
            Integer rowHashValue = rowHash;
            Function2 setKeyHash = ComposeKeys.hashKey;
            CodecWriter.set(setKeyHash, composer, rowHashValue);
            CodecWriter.end(composer);
            Function2 setModifier = ComposeKeys.modifierKey;
            // A single helper sets the row node's modifier and returns the first child's weight-1,
            // full-height modifier.
            Modifier channelMod = LayoutWeights.setModifierRowWeight(composer, rowMaterialized, setModifier, 1.0F, 1.0F);
            MeasurePolicy channelPolicy = AlignmentFactory.boxPolicy(Alignment3.CENTER_START, false);
            int channelHash = composer.getCompoundKeyHash();
            CompositionLocalMap channelLocals = composer.getCurrentCompositionLocalMap();
            Modifier channelMaterialized = ModifierUtils.materialize(composer, channelMod);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, channelPolicy);
            CodecWriter.set(setDensity, composer, channelLocals);
            CodecWriter.setKeyHash(channelHash, composer, setKeyHash, composer);
            CodecWriter.set(setModifier, composer, channelMaterialized);
            Action2 onChannelUp = controls.onChannelUp;
            Action2 onChannelDown = controls.onChannelDown;
            // LabeledKeyRow never compares its label, yet its mask tests the label slot's
            // unchanged bit (16). 0x30 supplies that bit, so with profile and both actions
            // unchanged the mask yields 2 + 16 + 128 + 1024 = 1170 and the rocker can skip; with 0
            // in that slot it would always re-run.
            int rockerFlags = flags & 0xe | 0x30;
            LabeledKeyRow(profile, "CH", onChannelUp, onChannelDown, composer, rockerFlags);
            composer.endNode();
            // The middle column gets weight 1.1 and full height, so the two center keys are
            // slightly wider than each rocker column.
            Modifier middleMod = SizeModifiers.fillMaxHeight(LayoutWeights.rowWeight(1.1F), 1.0F);
            Alignment.Horizontal centerH = Alignment3.CENTER_HORIZONTALLY;
            float spacing = profile.spacing;
            MeasurePolicy middlePolicy = LayoutFactory.columnPolicy(Arrangements.spacedBy(spacing, Alignment3.CENTER_VERTICALLY), centerH, composer, 48);
            int middleHash = composer.getCompoundKeyHash();
            CompositionLocalMap middleLocals = composer.getCurrentCompositionLocalMap();
            Modifier middleMaterialized = ModifierUtils.materialize(composer, middleMod);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, middlePolicy);
            CodecWriter.set(setDensity, composer, middleLocals);
            CodecWriter.setKeyHash(middleHash, composer, setKeyHash, composer);
            CodecWriter.set(setModifier, composer, middleMaterialized);
            // Two keys of profile.sideButtonHeight each, stacked with profile.spacing between them
            // and centred vertically.
            Action2 onUpperKey = controls.onCenterUpperKey;
            Modifier upperMod = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), sideHeight);
            Shape upperShape = DimensionFactory.rounded(cornerSize);
            ComposableLambda upperContent = ComposeHelpers.composableLambda(480244611, new KnobContent(iconSize, profile), composer);
            long surfaceColor = ColorDarkSurface;
            long pressedColor = ColorButtonFill;
            PressableSurface(upperMod, onUpperKey, upperShape, surfaceColor, pressedColor, 6.0F, upperContent, composer, 1797120);
            Action2 onLowerKey = controls.onCenterLowerKey;
            PressableSurface(SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), sideHeight), onLowerKey, DimensionFactory.rounded(cornerSize), surfaceColor, pressedColor, 6.0F,
                    ComposeHelpers.composableLambda(-920371142, new PressLambda(iconSize, (byte) 15), composer), composer, 1797120);
            composer.endNode();
            Modifier volumeMod = SizeModifiers.fillMaxHeight(LayoutWeights.rowWeight(1.0F), 1.0F);
            MeasurePolicy volumePolicy = AlignmentFactory.boxPolicy(Alignment3.CENTER_END, false);
            int volumeHash = composer.getCompoundKeyHash();
            CompositionLocalMap volumeLocals = composer.getCurrentCompositionLocalMap();
            Modifier volumeMaterialized = ModifierUtils.materialize(composer, volumeMod);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, volumePolicy);
            CodecWriter.set(setDensity, composer, volumeLocals);
            CodecWriter.setKeyHash(volumeHash, composer, setKeyHash, composer);
            CodecWriter.set(setModifier, composer, volumeMaterialized);
            LabeledKeyRow(profile, "VOL", controls.onVolumeUp, controls.onVolumeDown, composer, rockerFlags);
            composer.endNode();
            // Closes the outer row after its three child nodes.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SlotUpdate(profile, controls, changedFlags, (byte) 0));
        }
    }

    /**
     * Stacks a constraint-aware pad area, which takes all spare height, above the ControlCluster
     * row; children are spaced by profile.spacing and centred horizontally.
     */
    public static final void ControlSection(ChipState profile, ScrollLayout layout, ControlSlots controls, Composer composer, int changedFlags) {
        composer.startRestartGroup(1524874916);
        int flags = changedFlags | (composer.changed(profile) ? 4 : 2) | (composer.changed(layout.ordinal()) ? 32 : 16) | (composer.changed(controls) ? 256 : 128);
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            Modifier fill = SizeModifiers.FILL_MAX_SIZE;
            Alignment.Horizontal centerH = Alignment3.CENTER_HORIZONTALLY;
            float spacing = profile.spacing;
            MeasurePolicy column = LayoutFactory.columnPolicy(Arrangements.spacedBy(spacing), centerH, composer, 48);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier col = ModifierUtils.materialize(composer, fill);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            CodecWriter.set(ComposeKeys.valueKey, composer, column);
            CodecWriter.set(ComposeKeys.densityKey, composer, density);
            Integer hashValue = hash;
            CodecWriter.set(ComposeKeys.hashKey, composer, hashValue);
            CodecWriter.end(composer);
            CodecWriter.set(ComposeKeys.modifierKey, composer, col);
            // boxWithConstraints gives PadSizer the measured space. Weight 1 lets the pad grow to
            // whatever height the cluster row leaves.
            PhilipsUi.boxWithConstraints(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F).then(LayoutWeights.columnWeight(EmptyModifier.INSTANCE, 1.0F)), Alignment3.CENTER, false,
                    (Function3) ComposeHelpers.composableLambda(-1507251088, new PadSizer(profile, layout, controls, (byte) 2), composer), composer, 3120, 4);
            // flags & 0x7e forwards the profile (bits 1–3) and layout (bits 4–6) results, which
            // sit in the same slots in ControlCluster. The three callbacks' slots stay 0, so
            // ControlCluster compares them itself.
            ControlCluster(profile, layout, controls.onDirection, controls.onStartKey, controls.onEndKey, composer, flags & 0x7e);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ControlSectionUpdate(profile, layout, controls, changedFlags, (byte) 0));
        }
    }

    /**
     * Builds a ring pad of outerSize dp with a centre button of innerSize dp. ArcRenderer paints
     * the ring from the shared direction state, DirectionPad turns touches into a direction and
     * the four callbacks, and the centre PressableSurface calls ok.
     */
    public static final void ArcButtonGroup(float outerSize, float innerSize, boolean enabled, Action2 up, Action2 down, Action2 left, Action2 right, Action2 ok, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1333764126);
        int flags = changedFlags | (composer.changed(outerSize) ? 4 : 2) | (composer.changed(innerSize) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128) | (composer.changedInstance(up) ? 2048 : 1024)
                | (composer.changedInstance(down) ? 16384 : 8192) | (composer.changedInstance(left) ? 131072 : 65536) | (composer.changedInstance(right) ? 1048576 : 524288)
                | (composer.changedInstance(ok) ? 8388608 : 4194304);
        // 0x492493 keeps the force bit and the unchanged bit of all eight slots. 4793490 is the
        // sum of those unchanged bits (2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304), so
        // the body skips only when all eight arguments are unchanged.
        if (composer.shouldExecute((flags & 0x492493) != 4793490, flags & 1)) {
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cached == empty) {
                // Current drag direction, null while idle. The renderer, DirectionPad and the
                // clear callback share this one state.
                cached = PhilipsUi.mutableStateOf(null);
                composer.updateRememberedValue(cached);
            }
            State directionState = (State) cached;
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // Radii in pixels are half of each dp size times density; an outerSize of 220 dp at
            // density 3 gives an outer radius of 330 px.
            float innerRadius = RemoteParts.toPx(density, innerSize / 2.0F);
            float outerRadius = RemoteParts.toPx(density, outerSize / 2.0F);
            Modifier base = EmptyModifier.INSTANCE;
            Modifier ringSizeMod = SizeModifiers.size(base, outerSize);
            MeasurePolicy ringBox = AlignmentFactory.boxPolicy(Alignment3.CENTER, false);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier ringSized = ModifierUtils.materialize(composer, ringSizeMod);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            CodecWriter.set(ComposeKeys.valueKey, composer, ringBox);
            CodecWriter.set(ComposeKeys.densityKey, composer, locals);
            Integer hashValue = hash;
            CodecWriter.set(ComposeKeys.hashKey, composer, hashValue);
            CodecWriter.end(composer);
            CodecWriter.set(ComposeKeys.modifierKey, composer, ringSized);
            Modifier arcs = BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
            Shape circle = DimensionFactory.CIRCLE;
            long ringColor = ColorValue.TRANSPARENT;
            // The ring surface is transparent with 14 dp elevation and fills the box through
            // matchParentSize. Its content lambda draws the arcs from the two radii and the
            // direction state.
            SurfaceKt.Surface(arcs, circle, ringColor, 0L, 0.0F, 14.0F, null, (Function2) ComposeHelpers.composableLambda(-1482969503, new ArcRenderer(innerRadius, outerRadius, directionState, (byte) 4), composer), composer,
                    12779904, 88);
            DragDirection dragDirection = (DragDirection) directionState.getValue();
            // Only the four direction callbacks invalidate the slot-update lambda; 2048, 16384,
            // 131072 and 1048576 are their "changed" values.
            boolean slotsChanged = ((flags & 0x1c00) == 2048) | ((0xe000 & flags) == 16384)
                    | ((0x70000 & flags) == 131072) | ((0x380000 & flags) == 1048576);
            Object slotsCached = composer.rememberedValue();
            if (slotsChanged || slotsCached == empty) {
                ArcSlotsUpdate slots = new ArcSlotsUpdate(up, down, left, right, directionState, (byte) 2);
                composer.updateRememberedValue(slots);
                slotsCached = slots;
            }
            Function1 onDirection = (Function1) slotsCached;
            Object clearCached = composer.rememberedValue();
            // The clear callback only writes to the state, so it is created once and never
            // rebuilt.
            if (clearCached == empty) {
                clearCached = new StateSetter(directionState, (byte) 23);
                composer.updateRememberedValue(clearCached);
            }
            // Forwards both sizes' bits unshifted. 0x6000 sets 8192, the unchanged bit of
            // onRelease's slot that DirectionPad's mask checks, because DirectionPad does not
            // compare onRelease itself.
            DirectionPad(outerSize, innerSize, dragDirection, onDirection, (Function1) clearCached, composer, flags & 0xe | 0x6000 | flags & 0x70);
            // Shifting by 18 moves ok's bits (22–24) into bits 4–6, the onClick slot of
            // PressableSurface.
            PressableSurface(SizeModifiers.size(base, innerSize), ok, circle, ringColor, ringColor, 0.0F, ComposeHelpers.composableLambda(1433501829, new ArcButtonGroupUpdateLambda((byte) 2, enabled), composer), composer,
                    flags >> 18 & 0x70 | 0x1b6c00);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ArcButtonGroupUpdate(outerSize, innerSize, enabled, up, down, left, right, ok, changedFlags, (byte) 2));
        }
    }

    /**
     * Renders one small row per pairing state: a colored dot or a spinner, a 6 dp gap and a label.
     * An ErrorBase subtype outside the five handled ones throws.
     */
    public static final void ConnectionStatusText(ErrorBase state, Composer composer, int changedFlags) {
        composer.startRestartGroup(102880940);
        int flags;
        // DeviceCard sets bit 8 here, so the state is compared by instance rather than equals.
        if ((changedFlags & 6) == 0) {
            flags = changedFlags | (((changedFlags & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2);
        } else {
            flags = changedFlags;
        }
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Alignment.Vertical rowAlignment = Alignment3.CENTER_VERTICALLY;
            MeasurePolicy rowLayout = ProvidedValues.rowPolicy(FontWeightHelper2.START, rowAlignment, composer, 48);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier base = EmptyModifier.INSTANCE;
            Modifier row = ModifierUtils.materialize(composer, base);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            CodecWriter.set(ComposeKeys.valueKey, composer, rowLayout);
            CodecWriter.set(ComposeKeys.densityKey, composer, density);
            Integer hashValue = hash;
            CodecWriter.set(ComposeKeys.hashKey, composer, hashValue);
            CodecWriter.end(composer);
            CodecWriter.set(ComposeKeys.modifierKey, composer, row);
            // Each branch opens its own replace group. A state change swaps the row's children
            // instead of reusing the previous branch's slots for different composables.
            if (state instanceof IdleState2) {
                composer.startReplaceGroup(-1977694369);
                DividerLine(ColorValue.GRAY, composer, 6);
                DpUtils.spacer(composer, SizeModifiers.width(base, 6.0F));
                TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelSmall();
                PhilipsUi.text("Idle", null, ColorPinkHighlight, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 390, 0, 131066);
                composer.endReplaceGroup();
            } else if (state instanceof PairingState2) {
                composer.startReplaceGroup(-1977408859);
                Modifier spinner = SizeModifiers.size(base, 11.0F);
                long progress = ColorValue.WHITE;
                PhilipsUi.progress(spinner, progress, 2.0F, ColorValue.withAlpha(0.16F, progress), 0, 0.0F, composer, 3510, 48);
                DpUtils.spacer(composer, SizeModifiers.width(base, 6.0F));
                PhilipsUi.text("Connecting\u2026", null, progress, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelSmall(), composer, 390, 0, 131066);
                composer.endReplaceGroup();
            } else if (state instanceof PinRequiredState) {
                composer.startReplaceGroup(-1977005549);
                Modifier spinner = SizeModifiers.size(base, 11.0F);
                long amber = ColorConnectingAmber;
                PhilipsUi.progress(spinner, amber, 2.0F, ColorValue.withAlpha(0.16F, amber), 0, 0.0F, composer, 3510, 48);
                DpUtils.spacer(composer, SizeModifiers.width(base, 6.0F));
                PhilipsUi.text("Enter PIN on TV", null, amber, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelSmall(), composer, 390, 0, 131066);
                composer.endReplaceGroup();
            } else if (state instanceof ConnectedState) {
                composer.startReplaceGroup(-1976624931);
                DividerLine(ColorConnectedTeal, composer, 6);
                DpUtils.spacer(composer, SizeModifiers.width(base, 6.0F));
                PhilipsUi.text("Connected", null, ColorValue.WHITE, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelSmall(), composer, 390, 0, 131066);
                composer.endReplaceGroup();
            } else {
                // Reached only by a state that matched none of the four checks above; anything
                // other than ErrorResult2 is treated as a failure.
                if (!(state instanceof ErrorResult2)) {
                    throw PhilipsUi.unexpectedBranch(-479439439, composer, false);
                }
                composer.startReplaceGroup(-1976344877);
                long errorRed = ColorErrorRed;
                DividerLine(errorRed, composer, 6);
                DpUtils.spacer(composer, SizeModifiers.width(base, 6.0F));
                // Unlike the fixed labels, the text here is the state's own message, drawn in the
                // error red.
                PhilipsUi.text(((ErrorResult2) state).message, null, errorRed, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelSmall(),
                        composer, 384, 24960, 110586);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConnectionStatusUpdate(state, changedFlags, (byte) 4));
        }
    }

    /**
     * Shows the error message as a dialog with retry and dismiss buttons. onDismiss serves both as
     * the dismiss request and as the dismiss button's action.
     */
    public static final void StatusChip(String label, Action2 onRetry, Action2 onDismiss, Composer composer, int changedFlags) {
        composer.startRestartGroup(-570527780);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = (composer.changed(label) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.changedInstance(onRetry) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            // The dialog's container color and 20 dp corners match PinEntryPanel, so both dialogs
            // look the same.
            long chipBg = CodecWriter.toColor(4280164132L);
            Shape chipShape = DimensionFactory.rounded(20.0F);
            // Shifting by 6 moves onDismiss's bits (7–9) into slot 0, where the dialog helper
            // takes its dismiss request.
            PhilipsUi.alertDialog(onDismiss, (Function2) ComposeHelpers.composableLambda(2132947604, new PairingLambda(onRetry, (byte) 4), composer), null,
                    (Function2) ComposeHelpers.composableLambda(1509666002, new PairingLambda(onDismiss, (byte) 5), composer), PhilipsUi.errorTitle,
                    (Function2) ComposeHelpers.composableLambda(-1572740049, new StatusTextLambda(label, (byte) 0), composer),
                    chipShape, chipBg, 0L, 0L, 0L, null, composer, flags >> 6 & 0xe | 0x61b0c30, 15892);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusChipUpdate((byte) 20, changedFlags, label, onRetry, onDismiss));
        }
    }

    /**
     * Header row with the device name above the connection status and a circular menu button on
     * the right. The text column takes all the width the button and spacer leave.
     */
    public static final void DeviceCard(Device device, ErrorBase state, ChipState profile, Action2 onMenu, Composer composer, int changedFlags) {
        // Read before the restart group opens; profile is still compared below, so a new profile
        // re-runs the body.
        boolean compact = profile.compact;
        composer.startRestartGroup(1720307812);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = (((changedFlags & 8) == 0 ? composer.changed(device) : composer.changedInstance(device)) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= ((changedFlags & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= composer.changed(profile) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            flags |= composer.changedInstance(onMenu) ? 2048 : 1024;
        }
        // Four-argument skip test: 1170 = 2 + 16 + 128 + 1024, the unchanged bits of device,
        // state, profile and onMenu.
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            Modifier base = EmptyModifier.INSTANCE;
            Modifier rowMod = SizeModifiers.fillMaxWidth(base, 1.0F);
            MeasurePolicy rowPolicy = ProvidedValues.rowPolicy(FontWeightHelper2.SPACE_BETWEEN, Alignment3.TOP, composer, 54);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierUtils.materialize(composer, rowMod);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = KeyDefaults.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeKeys.valueKey;
            CodecWriter.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setDensity = ComposeKeys.densityKey;
            CodecWriter.set(setDensity, composer, rowLocals);
            Integer rowHashValue = rowHash;
            Function2 setKeyHash = ComposeKeys.hashKey;
            CodecWriter.set(setKeyHash, composer, rowHashValue);
            CodecWriter.end(composer);
            Function2 setModifier = ComposeKeys.modifierKey;
            // A single helper sets the row node's modifier and returns the text column's weight-1
            // modifier, with fill enabled.
            Modifier infoWeight = LayoutWeights.setModifierColumnWeight(composer, rowMaterialized, setModifier, 1.0F, true);
            MeasurePolicy columnPolicy = LayoutFactory.columnPolicy(FontWeightHelper2.TOP, Alignment3.START, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierUtils.materialize(composer, infoWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, columnPolicy);
            CodecWriter.set(setDensity, composer, columnLocals);
            CodecWriter.setKeyHash(columnHash, composer, setKeyHash, composer);
            CodecWriter.set(setModifier, composer, columnMaterialized);
            String friendlyName = device.getFriendlyName();
            // The friendly name is used whenever it is non-null; only null falls back to the
            // device's plain name.
            String name = friendlyName == null ? device.getName() : friendlyName;
            long white = ColorValue.WHITE;
            TextStyle nameStyle;
            // Compact profiles use titleSmall and others titleMedium. Both branches end at the
            // single endReplaceGroup below.
            if (compact) {
                composer.startReplaceGroup(-441077836);
                nameStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleSmall();
            } else {
                composer.startReplaceGroup(-441076523);
                nameStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium();
            }
            composer.endReplaceGroup();
            PhilipsUi.text(name, null, white, 0L, null, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 2, false, 1, 0, nameStyle, composer, 1573248, 24960, 110522);
            DpUtils.spacer(composer, SizeModifiers.height(base, 2.0F));
            // 8 makes the status compare the state by instance. Shifting by 3 moves the state's
            // bits (4–6) into slot 0.
            ConnectionStatusText(state, composer, 8 | flags >> 3 & 0xe);
            composer.endNode();
            DpUtils.spacer(composer, SizeModifiers.width(base, profile.spacing));
            // The menu button is 52 dp on compact profiles and 62 dp otherwise; its pressed color
            // is the same gray at 88% alpha.
            Modifier menuMod = SizeModifiers.size(base, compact ? 52.0F : 62.0F);
            Shape circle = DimensionFactory.CIRCLE;
            long gray = ColorMutedGray;
            // Shifting by 6 moves onMenu's bits (10–12) into PressableSurface's onClick slot
            // (4–6).
            PressableSurface(menuMod, onMenu, circle, gray, ColorValue.withAlpha(0.88F, gray), 6.0F, ComposeHelpers.composableLambda(939035369, new ChipLambda(profile, (byte) 0), composer), composer,
                    flags >> 6 & 0x70 | 0x1b6c00);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DeviceCardUpdate(device, state, profile, onMenu, changedFlags, (byte) 8));
        }
    }

    /**
     * Two-column layout. On the left, a weight-1 box holds ControlSection. On the right, a
     * weight-1.2 column holds the channel/volume block (taking spare height), the transport keys,
     * an optional ad slot and the bottom button row. With the 18 dp gap, a 458 dp row splits into
     * 200 and 240 dp.
     */
    public static final void RemoteLayout(ChipState profile, ScrollLayout scrollLayout, boolean isAnyHeld, ControlSlots controlSlots, Composer composer, int changedFlags) {
        composer.startRestartGroup(552536516);
        int flags = changedFlags | (composer.changed(profile) ? 4 : 2) | (composer.changed(scrollLayout.ordinal()) ? 32 : 16) | (composer.changed(isAnyHeld) ? 256 : 128)
                | (composer.changed(controlSlots) ? 2048 : 1024);
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            Modifier fill = SizeModifiers.FILL_MAX_SIZE;
            // The gap between the two columns is fixed at 18 dp here; MidSection uses 24 dp.
            MeasurePolicy rowPolicy = ProvidedValues.rowPolicy(Arrangements.spacedBy(18.0F), Alignment3.TOP, composer, 6);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierUtils.materialize(composer, fill);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = KeyDefaults.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeKeys.valueKey;
            CodecWriter.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setDensity = ComposeKeys.densityKey;
            CodecWriter.set(setDensity, composer, rowLocals);
            Integer rowHashValue = rowHash;
            Function2 setKeyHash = ComposeKeys.hashKey;
            CodecWriter.set(setKeyHash, composer, rowHashValue);
            CodecWriter.end(composer);
            Function2 setModifier = ComposeKeys.modifierKey;
            Modifier sized = LayoutWeights.setModifierRowWeight(composer, rowMaterialized, setModifier, 1.0F, 1.0F);
            MeasurePolicy headerPolicy = AlignmentFactory.boxPolicy(Alignment3.TOP_START, false);
            int headerHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier sized2 = ModifierUtils.materialize(composer, sized);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, headerPolicy);
            CodecWriter.set(setDensity, composer, headerLocals);
            CodecWriter.setKeyHash(headerHash, composer, setKeyHash, composer);
            CodecWriter.set(setModifier, composer, sized2);
            int profileBits = flags & 0xe;
            // Shifting by 3 moves controlSlots' bits (10–12) into ControlSection's controls slot
            // (7–9); profile and layout pass through unshifted.
            ControlSection(profile, scrollLayout, controlSlots, composer, flags & 0x7e | flags >> 3 & 0x380);
            composer.endNode();
            // Weight 1.2 against the left box's 1 gives the right column 6/11 of the width left
            // after the gap.
            Modifier big = SizeModifiers.fillMaxHeight(LayoutWeights.rowWeight(1.2F), 1.0F);
            float spacing = profile.spacing;
            MeasurePolicy mainPolicy = LayoutFactory.columnPolicy(Arrangements.spacedBy(spacing), Alignment3.START, composer, 0);
            int mainHash = composer.getCompoundKeyHash();
            CompositionLocalMap mainLocals = composer.getCurrentCompositionLocalMap();
            Modifier bigged = ModifierUtils.materialize(composer, big);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, mainPolicy);
            CodecWriter.set(setDensity, composer, mainLocals);
            CodecWriter.setKeyHash(mainHash, composer, setKeyHash, composer);
            Modifier bigWeight = LayoutWeights.setModifierColumnWeight(composer, bigged, setModifier, 1.0F, true);
            MeasurePolicy channelPolicy = AlignmentFactory.boxPolicy(Alignment3.TOP_CENTER, false);
            int channelHash = composer.getCompoundKeyHash();
            CompositionLocalMap channelLocals = composer.getCurrentCompositionLocalMap();
            Modifier channelMaterialized = ModifierUtils.materialize(composer, bigWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, channelPolicy);
            CodecWriter.set(setDensity, composer, channelLocals);
            CodecWriter.setKeyHash(channelHash, composer, setKeyHash, composer);
            CodecWriter.set(setModifier, composer, channelMaterialized);
            // Shifting by 6 moves controlSlots' bits (10–12) into slot 1 (4–6), the controls slot
            // of the row composables.
            int dpadFlags = profileBits | flags >> 6 & 0x70;
            ChannelVolumeRow(profile, controlSlots, composer, dpadFlags);
            composer.endNode();
            TransportRow(profile, controlSlots, composer, dpadFlags);
            Modifier pinnedPanelChip = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            float adMinHeight = profile.adMinHeight;
            // The ad slot is shown only when isAnyHeld is false and is capped at max(adMinHeight,
            // 100) dp, so an adMinHeight of 80 still allows up to 100 dp.
            RemoteIconSlot(!isAnyHeld, SizeModifiers.heightRange(pinnedPanelChip, 0.0F, Math.max(adMinHeight, 100.0F)), composer, 0, 0);
            ButtonRow(profile, controlSlots, composer, dpadFlags);
            // Closes the right column, then the outer row.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LayoutUpdate(profile, scrollLayout, isAnyHeld, controlSlots, changedFlags, (byte) 2));
        }
    }

    /**
     * Vertical split used by MainLayout. ControlSection gets 72% of the weighted height and
     * ChannelVolumeRow 28%, with a spacerHeight gap between them; 500 dp of weighted space gives
     * 360 and 140 dp.
     */
    public static final void ControlSectionTop(ChipState profile, ScrollLayout layout, ControlSlots controls, Composer composer, int changedFlags) {
        composer.startRestartGroup(1060516387);
        int flags = changedFlags | (composer.changed(profile) ? 4 : 2) | (composer.changed(layout.ordinal()) ? 32 : 16) | (composer.changed(controls) ? 256 : 128);
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            Modifier fill = SizeModifiers.FILL_MAX_SIZE;
            float spacingDp = profile.spacing;
            MeasurePolicy col = LayoutFactory.columnPolicy(Arrangements.spacedBy(spacingDp), Alignment3.CENTER_HORIZONTALLY, composer, 48);
            int longHash = composer.getCompoundKeyHash();
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier sized = ModifierUtils.materialize(composer, fill);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean hasNode = composer.getInserting();
            Function0 nodeFactory = KeyDefaults.NODE_FACTORY;
            if (hasNode) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeKeys.valueKey;
            CodecWriter.set(setMeasurePolicy, composer, col);
            Function2 setDensity = ComposeKeys.densityKey;
            CodecWriter.set(setDensity, composer, density);
            Integer hashValue = longHash;
            Function2 setKeyHash = ComposeKeys.hashKey;
            CodecWriter.set(setKeyHash, composer, hashValue);
            CodecWriter.end(composer);
            Function2 setModifier = ComposeKeys.modifierKey;
            CodecWriter.set(setModifier, composer, sized);
            Modifier base = EmptyModifier.INSTANCE;
            Modifier infoMod = SizeModifiers.fillMaxWidth(LayoutWeights.columnWeight(base, 0.72F), 1.0F);
            Alignment topCenter = Alignment3.TOP_CENTER;
            MeasurePolicy infoColumn = AlignmentFactory.boxPolicy(topCenter, false);
            int infoLongHash = composer.getCompoundKeyHash();
            CompositionLocalMap infoDensity = composer.getCurrentCompositionLocalMap();
            Modifier infoModifier = ModifierUtils.materialize(composer, infoMod);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, infoColumn);
            CodecWriter.set(setDensity, composer, infoDensity);
            CodecWriter.setKeyHash(infoLongHash, composer, setKeyHash, composer);
            CodecWriter.set(setModifier, composer, infoModifier);
            int profileBits = flags & 0xe;
            // flags & 0x3fe forwards all three argument slots unchanged, because ControlSection
            // takes the same parameters in the same order.
            ControlSection(profile, layout, controls, composer, flags & 0x3fe);
            composer.endNode();
            // The spacer is not weighted, so its height is taken off before the 0.72/0.28 split.
            DpUtils.spacer(composer, SizeModifiers.height(base, profile.spacerHeight));
            Modifier actionModifier = SizeModifiers.fillMaxWidth(LayoutWeights.columnWeight(base, 0.28F), 1.0F);
            MeasurePolicy rowColumn = AlignmentFactory.boxPolicy(topCenter, false);
            int rowHeightHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowDensity = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierUtils.materialize(composer, actionModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, rowColumn);
            CodecWriter.set(setDensity, composer, rowDensity);
            CodecWriter.setKeyHash(rowHeightHash, composer, setKeyHash, composer);
            CodecWriter.set(setModifier, composer, rowModifier);
            // Shifting by 3 moves controls from slot 2 (7–9) into slot 1 (4–6).
            ChannelVolumeRow(profile, controls, composer, profileBits | flags >> 3 & 0x70);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ControlSectionUpdate(profile, layout, controls, changedFlags, (byte) 1));
        }
    }

    /**
     * One row with a start key, a wide centre surface holding the direction chip, and an end key.
     * Weights 1 : 2.6 : 1 and two 7 dp gaps split the width, so 370 dp gives about 77, 201 and 77
     * dp.
     */
    public static final void ControlCluster(ChipState profile, ScrollLayout layout, Function1 onDirection, Action2 onStartKey, Action2 onEndKey, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1704944133);
        int flags = changedFlags | (composer.changed(profile) ? 4 : 2) | (composer.changed(layout.ordinal()) ? 32 : 16) | (composer.changedInstance(onDirection) ? 256 : 128)
                | (composer.changedInstance(onStartKey) ? 2048 : 1024) | (composer.changedInstance(onEndKey) ? 16384 : 8192);
        // Five-argument skip test: 9362 = 2 + 16 + 128 + 1024 + 8192.
        if (composer.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            float buttonHeight = profile.buttonHeight;
            boolean compact = profile.compact;
            float wideCorner = 24.0F;
            float narrowCorner = 20.0F;
            float iconSize;
            float sideCorner;
            // Compact profiles shrink the side corners from 18 to 12 dp and the icons from 24 to
            // 20 dp.
            if (compact) {
                sideCorner = 12.0F;
                iconSize = 20.0F;
            } else {
                sideCorner = 18.0F;
                iconSize = 24.0F;
            }
            Modifier mod = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            MeasurePolicy rowPolicy = ProvidedValues.rowPolicy(Arrangements.spacedBy(7.0F), Alignment3.CENTER_VERTICALLY, composer, 54);
            int laySize = composer.getCompoundKeyHash();
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier sized = ModifierUtils.materialize(composer, mod);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            CodecWriter.set(ComposeKeys.valueKey, composer, rowPolicy);
            CodecWriter.set(ComposeKeys.densityKey, composer, density);
            Integer hashValue = laySize;
            CodecWriter.set(ComposeKeys.hashKey, composer, hashValue);
            CodecWriter.end(composer);
            CodecWriter.set(ComposeKeys.modifierKey, composer, sized);
            Modifier circleBack = SizeModifiers.height(LayoutWeights.rowWeight(1.0F), buttonHeight);
            Shape shape = DimensionFactory.rounded(sideCorner);
            ComposableLambda backContent = ComposeHelpers.composableLambda(-791043776, new PressLambda(iconSize, (byte) 16), composer);
            long backBg = ColorDarkSurface;
            long backFg = ColorButtonFill;
            // Shifting by 6 moves onStartKey's bits (10–12) into PressableSurface's onClick slot.
            PressableSurface(circleBack, onStartKey, shape, backBg, backFg, 6.0F, backContent, composer, flags >> 6 & 0x70 | 0x1b6c00);
            // The centre surface is 44 or 48 dp tall with 22 or 24 dp corners, a 92% black fill
            // and a faint white 1 dp border. Its content, ChipContent, receives the profile, the
            // layout and onDirection.
            SurfaceKt.Surface(SizeModifiers.height(LayoutWeights.rowWeight(2.6F), compact ? 44.0F : 48.0F), DimensionFactory.rounded(compact ? 22.0F : wideCorner), ColorValue.withAlpha(0.92F, ColorValue.BLACK), 0L, 0.0F, 6.0F,
                    CompositionRunner.borderStroke(1.0F, ColorValue.withAlpha(0.04F, ColorValue.WHITE)), (Function2) ComposeHelpers.composableLambda(498139164, new ChipContent(profile, layout, onDirection, (byte) 4), composer), composer, 14352768,
                    24);
            // Shifting by 9 moves onEndKey's bits (13–15) into the onClick slot. The end key's
            // corners are 16 or 20 dp, slightly rounder than the start key's.
            PressableSurface(SizeModifiers.height(LayoutWeights.rowWeight(1.0F), buttonHeight), onEndKey, DimensionFactory.rounded(compact ? 16.0F : narrowCorner), backBg, backFg, 6.0F,
                    ComposeHelpers.composableLambda(-1078928919, new ChipLambda(profile, (byte) 1), composer), composer, flags >> 9 & 0x70 | 0x1b6c00);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ControlClusterUpdate(profile, layout, onDirection, onStartKey, onEndKey, changedFlags, (byte) 5));
        }
    }

    /**
     * Optional ad slot. When visible is false it emits nothing; otherwise it shows a full-width ad
     * using the given or default modifier.
     */
    public static final void RemoteIconSlot(boolean visible, Modifier modifier, Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(1760142690);
        int baseFlags = (composer.changed(visible) ? 4 : 2) | changedFlags;
        // Bit 2 of defaultFlags marks the modifier as defaulted. Its slot is then set to 0x30
        // instead of being compared, and the empty modifier is used.
        int modifierDefault = defaultFlags & 2;
        int flags;
        if (modifierDefault != 0) {
            flags = baseFlags | 0x30;
        } else {
            flags = baseFlags | (composer.changed(modifier) ? 32 : 16);
        }
        ScopeUpdateScope scope;
        RemoteIconSlotUpdate update;
        Modifier slotModifier;
        // Two-argument skip test over visible and modifier.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            if (modifierDefault != 0) {
                slotModifier = EmptyModifier.INSTANCE;
            } else {
                slotModifier = modifier;
            }
            boolean reducedMotion = (Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode());
            // The hidden case closes the restart group and returns before emitting anything. The
            // restart lambda is still registered, so a later change to visible recomposes this
            // slot.
            if (!visible) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    update = new RemoteIconSlotUpdate(visible, slotModifier, changedFlags, defaultFlags, (byte) 4);
                    scope.updateScope(update);
                    return;
                }
                return;
            }
            Modifier adModifier = SizeModifiers.fillMaxWidth(slotModifier, 1.0F);
            // The second argument is false when LocalInspectionMode is true, so tooling renders
            // differ from a running app here.
            PhilipsUi.nativeAd(adModifier, !reducedMotion, composer, 0);
        } else {
            composer.skipToGroupEnd();
            slotModifier = modifier;
        }
        // Reached in the visible and the skipped cases; each path closes the restart group exactly
        // once.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        update = new RemoteIconSlotUpdate(visible, slotModifier, changedFlags, defaultFlags, (byte) 5);
        scope.updateScope(update);
    }

    /**
     * PIN dialog. It keeps the entered text in saveable state, focuses its input once, re-runs
     * auto-submit whenever the text changes, and shows a digits button, a cancel button and the
     * PIN pad.
     */
    public static final void PinEntryPanel(int changedFlags, Action2 onDismiss, Function1 onSubmit, Composer composer) {
        composer.startRestartGroup(-264899919);
        // changedFlags comes first here; DeviceScreen passes 0, so both callbacks are compared in
        // this call.
        int flags = (composer.changedInstance(onDismiss) ? 4 : 2) | changedFlags | (composer.changedInstance(onSubmit) ? 32 : 16);
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            Object[] noInputs = new Object[0];
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cached == empty) {
                cached = new StateInit((byte) 14);
                composer.updateRememberedValue(cached);
            }
            // rememberSaveable keeps the PIN text across activity recreation; StateInit supplies
            // its first value.
            State pinState = (State) ComposeHelpers.rememberSaveable(noInputs, (Action2) cached, composer);
            Object focusCached = composer.rememberedValue();
            if (focusCached == empty) {
                // Created once so the focus effect and the PIN pad share the same FocusRequester.
                focusCached = new FocusRequester();
                composer.updateRememberedValue(focusCached);
            }
            FocusRequester focus = (FocusRequester) focusCached;
            SoftwareKeyboardController keyboard = (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            Object focusEffectCached = composer.rememberedValue();
            if (focusEffectCached == empty) {
                focusEffectCached = new EventLambda(focus, null, (byte) 0);
                composer.updateRememberedValue(focusEffectCached);
            }
            // Keyed on the constant Unit, so EventLambda is not restarted by recomposition.
            Effects.launchedEffect((Function2) focusEffectCached, composer, Unit.INSTANCE);
            String pin = (String) pinState.getValue();
            // (flags & 0x70) == 32 means onSubmit changed, so the auto-submit lambda never holds a
            // stale callback.
            boolean pinChanged = composer.changed(pinState) | composer.changed(keyboard) | (flags & 0x70) == 32;
            Object submitCached = composer.rememberedValue();
            if (pinChanged || submitCached == empty) {
                submitCached = new PinAutoSubmit(keyboard, onSubmit, pinState, null, (byte) 5);
                composer.updateRememberedValue(submitCached);
            }
            // Keyed on the PIN string, so PinAutoSubmit runs again with the newest text each time
            // the text differs from the previous key.
            Effects.launchedEffect((Function2) submitCached, composer, pin);
            long containerColor = CodecWriter.toColor(4280164132L);
            Shape shape = DimensionFactory.rounded(20.0F);
            // The confirm slot gets the digits lambda and the text slot the PIN pad; both share
            // the keyboard controller, onSubmit and the PIN state, and only the pad also gets the
            // focus requester.
            PhilipsUi.alertDialog(onDismiss, (Function2) ComposeHelpers.composableLambda(1965146361, new PinDigitsLambda(keyboard, onSubmit, pinState, (byte) 0), composer), null,
                    (Function2) ComposeHelpers.composableLambda(-728749829, new PairingLambda(onDismiss, (byte) 3), composer), PhilipsUi.pinTitle,
                    (Function2) ComposeHelpers.composableLambda(1672856830, new PinPadLambda(focus, keyboard, onSubmit, pinState, (byte) 0), composer), shape, containerColor, 0L, 0L, 0L, null, composer,
                    flags & 0xe | 0x61b0c30, 15892);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PinEntryUpdate(onDismiss, onSubmit, changedFlags, (byte) 1));
        }
    }

    /**
     * Row of five round transport keys spread evenly: previous, rewind, play, fast-forward and
     * next. Each key shows its icon and label through ActionLabelLambda.
     */
    public static final void TransportRow(ChipState profile, ControlSlots controls, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1334947066);
        int flags = (composer.changed(profile) ? 4 : 2) | changedFlags | (composer.changed(controls) ? 32 : 16);
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            boolean compact = profile.compact;
            float buttonSize;
            // Compact profiles use 38 dp keys, tablets 52 dp and the rest 44 dp; the compact test
            // wins because it is checked first.
            if (compact) {
                buttonSize = 38.0F;
            } else if (profile.tablet) {
                buttonSize = 52.0F;
            } else {
                buttonSize = 44.0F;
            }
            float iconSize = compact ? 18.0F : 22.0F;
            Modifier base = EmptyModifier.INSTANCE;
            Modifier sized = SizeModifiers.fillMaxWidth(base, 1.0F);
            // SpaceEvenly puts equal gaps before, between and after the five keys.
            MeasurePolicy transportRow = ProvidedValues.rowPolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment3.CENTER_VERTICALLY, composer, 54);
            int longHash = composer.getCompoundKeyHash();
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierUtils.materialize(composer, sized);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            CodecWriter.set(ComposeKeys.valueKey, composer, transportRow);
            CodecWriter.set(ComposeKeys.densityKey, composer, density);
            Integer hashValue = longHash;
            CodecWriter.set(ComposeKeys.hashKey, composer, hashValue);
            CodecWriter.end(composer);
            CodecWriter.set(ComposeKeys.modifierKey, composer, rowModifier);
            // The loop sits in a replace group. The list has a fixed length and order, so each key
            // occupies the same slots on every pass.
            composer.startReplaceGroup(574435431);
            Pair[] icons = new Pair[5];
            Boolean secondary = Boolean.FALSE;
            icons[0] = new Pair(new IconSpec(PhilipsUi.previousIcon(), "Prev", secondary), controls.onPrevious);
            icons[1] = new Pair(new IconSpec(PhilipsUi.leftIcon(), "Rew", secondary), controls.onRewind);
            icons[2] = new Pair(new IconSpec(PhilipsUi.playIcon(), "Play", Boolean.TRUE), controls.onPlay);
            icons[3] = new Pair(new IconSpec(PhilipsUi.rightIcon(), "FF", secondary), controls.onFastForward);
            icons[4] = new Pair(new IconSpec(PhilipsUi.nextIcon(), "Next", secondary), controls.onNext);
            // Each pair holds an IconSpec and the callback read from ControlSlots by field name.
            for (Pair iconEntry : (List<Pair>) ListUtils.asList(icons)) {
                IconSpec spec = (IconSpec) iconEntry.getFirst();
                Action2 onClick = (Action2) iconEntry.getSecond();
                ImageVector image = (ImageVector) spec.icon;
                String label = (String) spec.label;
                boolean primary = (Boolean) spec.primary;
                // The primary key is 10% larger, so a 44 dp key becomes 48.4 dp.
                Modifier keyMod = SizeModifiers.size(base, primary ? 1.1F * buttonSize : buttonSize);
                Shape shape = DimensionFactory.CIRCLE;
                Function2 content = ComposeHelpers.composableLambda(-17430560, new ActionLabelLambda(primary, iconSize, image, label, (byte) 7), composer);
                PressableSurface(keyMod, onClick, shape, ColorDarkSurface, ColorButtonFill, 4.0F, content, composer, 1797120);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SlotUpdate(profile, controls, changedFlags, (byte) 2));
        }
    }

    /**
     * Single-column layout: ControlSectionTop takes a 0.58-weighted top block, followed by the
     * transport row, the ad slot and the button row, spaced by profile.spacing.
     */
    public static final void MainLayout(ChipState profile, ScrollLayout layout, boolean isAnyHeld, ControlSlots controls, Composer composer, int changedFlags) {
        composer.startRestartGroup(802332328);
        int flags = changedFlags | (composer.changed(profile) ? 4 : 2) | (composer.changed(layout.ordinal()) ? 32 : 16) | (composer.changed(isAnyHeld) ? 256 : 128)
                | (composer.changed(controls) ? 2048 : 1024);
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            Modifier fill = SizeModifiers.FILL_MAX_SIZE;
            float spacing = profile.spacing;
            MeasurePolicy columnPolicy = LayoutFactory.columnPolicy(Arrangements.spacedBy(spacing), Alignment3.START, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierUtils.materialize(composer, fill);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = KeyDefaults.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeKeys.valueKey;
            CodecWriter.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setDensity = ComposeKeys.densityKey;
            CodecWriter.set(setDensity, composer, columnLocals);
            Integer hashValue = columnHash;
            Function2 setKeyHash = ComposeKeys.hashKey;
            CodecWriter.set(setKeyHash, composer, hashValue);
            CodecWriter.end(composer);
            Function2 setModifier = ComposeKeys.modifierKey;
            // One helper sets the column's modifier and returns the top box's 0.58 weight. The
            // unweighted rows below are measured first and the weighted box gets what remains.
            Modifier topMod = SizeModifiers.fillMaxWidth(LayoutWeights.setModifierColumnWeight(composer, columnMaterialized, setModifier, 0.58F, true), 1.0F);
            MeasurePolicy topPolicy = AlignmentFactory.boxPolicy(Alignment3.TOP_START, false);
            int topHash = composer.getCompoundKeyHash();
            CompositionLocalMap topLocals = composer.getCurrentCompositionLocalMap();
            Modifier topMaterialized = ModifierUtils.materialize(composer, topMod);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, topPolicy);
            CodecWriter.set(setDensity, composer, topLocals);
            CodecWriter.setKeyHash(topHash, composer, setKeyHash, composer);
            CodecWriter.set(setModifier, composer, topMaterialized);
            // Profile and layout pass unshifted; shifting by 3 moves controls from slot 3 (10–12)
            // into slot 2 (7–9).
            ControlSectionTop(profile, layout, controls, composer, flags & 0x7e | flags >> 3 & 0x380);
            composer.endNode();
            // Shifting by 6 moves controls from slot 3 into slot 1, where the row composables keep
            // it.
            int slotFlags = flags & 0xe | flags >> 6 & 0x70;
            TransportRow(profile, controls, composer, slotFlags);
            // A null modifier with defaultFlags 2 makes the slot use the empty modifier, with no
            // height cap, unlike RemoteLayout.
            RemoteIconSlot(!isAnyHeld, null, composer, 0, 2);
            ButtonRow(profile, controls, composer, slotFlags);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LayoutUpdate(profile, layout, isAnyHeld, controls, changedFlags, (byte) 1));
        }
    }

    /**
     * Clickable surface that shrinks, recolors and lowers its elevation while pressed. Content is
     * drawn through PressContentLambda, which also receives the pressed state.
     */
    public static final void PressableSurface(Modifier modifier, Action2 onClick, Shape shape, long color, long pressedColor, float elevation, Function2 content, Composer composer, int changedFlags) {
        composer.startRestartGroup(1302564511);
        int flags;
        // Each block computes a slot only when the caller left it at 0. Callers that pass
        // precomputed constant bits therefore save those comparisons.
        if ((changedFlags & 6) == 0) {
            flags = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= composer.changed(shape) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            flags |= composer.changed(color) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            flags |= composer.changed(pressedColor) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            flags |= composer.changed(elevation) ? 131072 : 65536;
        }
        int allFlags = (0x180000 & changedFlags) == 0 ? flags | (composer.changedInstance(content) ? 1048576 : 524288) : flags;
        // Seven-argument skip test: 599186 is the sum of the unchanged bits of all seven slots.
        if (composer.shouldExecute((allFlags & 0x92493) != 599186, allFlags & 1)) {
            composer.startDefaults();
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Object cached = composer.rememberedValue();
            if (cached == Composer.Companion.getEmpty()) {
                // One interaction source per call site, created once. It feeds both the pressed
                // state here and the clickable surface below, so both see the same press stream.
                cached = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(cached);
            }
            MutableInteractionSource interaction = (MutableInteractionSource) cached;
            State pressedState = PressInteractionKt.collectIsPressedAsState(interaction, composer, 0);
            // The scale animates to 0.95 while pressed and back to 1; it is applied through the
            // modifier, so the whole surface shrinks.
            float scale = ((Number) AnimationHelper.animateFloat(((Boolean) pressedState.getValue()).booleanValue() ? 0.95F : 1.0F, null, "p_press",
                    composer, 3072, 22).getValue()).floatValue();
            // A pressed surface switches to pressedColor and half its elevation, so 6 dp becomes 3
            // dp.
            PhilipsUi.clickableSurface(onClick, ScaleKt.scale(modifier, scale, scale), false, shape, !((Boolean) pressedState.getValue()).booleanValue() ? color : pressedColor,
                    0L, ((Boolean) pressedState.getValue()).booleanValue() ? elevation / 2.0F : elevation, interaction,
                    (Function2) ComposeHelpers.composableLambda(-1826760780, new PressContentLambda(content, pressedState, (byte) 5), composer), composer,
                    allFlags >> 3 & 0xe | 0x30000000 | allFlags << 3 & 0x1c00, 356);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PressableSurfaceUpdate(modifier, onClick, shape, color, pressedColor, elevation, content, changedFlags, (byte) 2));
        }
    }

    /**
     * Rounded gradient badge with a star icon and a "PRO" label. Its click action is
     * ProBadgeLambda, built from the inspection flag and the context.
     */
    public static final void ProBadge(ChipState profile, Modifier modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(1031731186);
        int flags = changedFlags | (composer.changed(profile) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            Context ctx = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean reducedMotion = (Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode());
            Shape pillShape = DimensionFactory.rounded(18.0F);
            float badgeHeight = profile.badgeHeight;
            boolean compact = profile.compact;
            // Height is profile.badgeHeight and the clip uses the same 18 dp rounded shape as the
            // background and border, so all three outlines coincide.
            Modifier clipped = ClipKt.clip(SizeModifiers.height(modifier, badgeHeight), pillShape);
            Object[] pillGradient = new Object[5];
            pillGradient[0] = ColorValue.box(CodecWriter.toColor(4290283019L));
            pillGradient[1] = ColorValue.box(CodecWriter.toColor(4294956800L));
            pillGradient[2] = ColorValue.box(CodecWriter.toColor(4294961979L));
            pillGradient[3] = ColorValue.box(CodecWriter.toColor(4294956800L));
            pillGradient[4] = ColorValue.box(CodecWriter.toColor(4290283019L));
            // The five colors are symmetric, so both ends of the horizontal gradient match.
            Modifier filled = BackgroundFactory.background(clipped, PhilipsUi.horizontalGradient(ListUtils.asList(pillGradient)), null, 6);
            Object[] rimGradient = new Object[2];
            rimGradient[0] = ColorValue.box(CodecWriter.toColor(4294961776L));
            rimGradient[1] = ColorValue.box(CodecWriter.toColor(4290283019L));
            // The 1 dp border uses its own two-color horizontal gradient on the same pill shape.
            Modifier bordered = RemoteParts.border(filled, 1.0F, PhilipsUi.horizontalGradient(ListUtils.asList(rimGradient)), pillShape);
            // The click lambda is rebuilt when the inspection flag or the context changes.
            boolean clickChanged = composer.changed(reducedMotion) | composer.changedInstance(ctx);
            Object cached = composer.rememberedValue();
            if (clickChanged || cached == Composer.Companion.getEmpty()) {
                cached = new ProBadgeLambda(reducedMotion, ctx, (byte) 4);
                composer.updateRememberedValue(cached);
            }
            Modifier clickMod = TypeResolver.clickable(bordered, false, null, (Action2) cached, 15);
            MeasurePolicy boxPolicy = AlignmentFactory.boxPolicy(Alignment3.CENTER, false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierUtils.materialize(composer, clickMod);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = KeyDefaults.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeKeys.valueKey;
            CodecWriter.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setDensity = ComposeKeys.densityKey;
            CodecWriter.set(setDensity, composer, boxLocals);
            Integer hashValue = boxHash;
            Function2 setKeyHash = ComposeKeys.hashKey;
            CodecWriter.set(setKeyHash, composer, hashValue);
            CodecWriter.end(composer);
            Function2 setModifier = ComposeKeys.modifierKey;
            CodecWriter.set(setModifier, composer, boxMaterialized);
            Alignment.Vertical centerV = Alignment3.CENTER_VERTICALLY;
            Modifier base = EmptyModifier.INSTANCE;
            Modifier rowMod = Paddings.symmetricPadding(base, 10.0F, 0.0F);
            MeasurePolicy rowPolicy = ProvidedValues.rowPolicy(FontWeightHelper2.CENTER, centerV, composer, 54);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierUtils.materialize(composer, rowMod);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, rowPolicy);
            CodecWriter.set(setDensity, composer, rowLocals);
            CodecWriter.setKeyHash(rowHash, composer, setKeyHash, composer);
            CodecWriter.set(setModifier, composer, rowMaterialized);
            ImageVector star = PhilipsUi.starIcon();
            long starColor = CodecWriter.toColor(4282064896L);
            // The star is 16 or 18 dp and the label 12 or 13 sp, the smaller size on compact
            // profiles, with 5 dp between them.
            PhilipsUi.icon(star, null, SizeModifiers.size(base, compact ? 16.0F : 18.0F), starColor, composer, 3120, 0);
            DpUtils.spacer(composer, SizeModifiers.width(base, 5.0F));
            PhilipsUi.text("PRO", null, CodecWriter.toColor(4282064896L), DpUtils.sp(compact ? 12 : 13), null, FontWeight.Companion.getBold(), DpUtils.sp(1), null, null, 0L, 0, false,
                    0, 0, null, composer, 102236550, 0, 261802);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProBadgeUpdate((byte) 24, changedFlags, profile, modifier));
        }
    }

    /**
     * Touch ring of outerSize dp. RingPointerHandler maps touches between the inner and outer
     * radius to directions and calls onDirection and onRelease. A canvas draws the ring, and four
     * arrow icons sit at the edges.
     */
    public static final void DirectionPad(float outerSize, float innerSize, DragDirection direction, Function1 onDirection, Function1 onRelease, Composer composer, int changedFlags) {
        composer.startRestartGroup(1493979943);
        int flags = changedFlags | (composer.changed(outerSize) ? 4 : 2) | (composer.changed(innerSize) ? 32 : 16) | (composer.changed(direction == null ? -1 : direction.ordinal()) ? 256 : 128)
                | (composer.changedInstance(onDirection) ? 2048 : 1024);
        // Five-argument skip test; the 8192 bit for onRelease comes from the caller's flags
        // because onRelease is not compared here.
        if (composer.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            View hapticView = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            HapticFeedback hapticFeedback = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            // Radii in pixels are half of each dp size, as in ArcButtonGroup, so both composables
            // agree on where the ring starts and ends.
            float outerRadius = RemoteParts.toPx(density, outerSize / 2.0F);
            float innerRadius = RemoteParts.toPx(density, innerSize / 2.0F);
            Modifier base = EmptyModifier.INSTANCE;
            Modifier mod = SizeModifiers.size(base, outerSize);
            Float outerDp = outerSize;
            Float innerDp = innerSize;
            // The handler is rebuilt when either radius, the view, the haptics or onDirection
            // changes.
            boolean pressCheck = composer.changed(innerRadius) | composer.changed(outerRadius) | composer.changedInstance(hapticView) | composer.changedInstance(hapticFeedback) | (flags & 0x1c00) == 2048;
            Object handler = composer.rememberedValue();
            Object placeholder = Composer.Companion.getEmpty();
            if (pressCheck || handler == placeholder) {
                handler = new RingPointerHandler(innerRadius, outerRadius, hapticView, hapticFeedback, onDirection, onRelease, (byte) 3);
                composer.updateRememberedValue(handler);
            }
            // pointerInput is keyed on the two dp sizes, so the gesture handling restarts when the
            // pad is resized.
            Modifier pointerMod = SuspendingPointerInputFilterKt.pointerInput(mod, outerDp, innerDp, (PointerInputEventHandler) handler);
            MeasurePolicy boxPolicy = AlignmentFactory.boxPolicy(Alignment3.TOP_START, false);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier mod2 = ModifierUtils.materialize(composer, pointerMod);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            CodecWriter.set(ComposeKeys.valueKey, composer, boxPolicy);
            CodecWriter.set(ComposeKeys.densityKey, composer, locals);
            Integer hashValue = hash;
            CodecWriter.set(ComposeKeys.hashKey, composer, hashValue);
            CodecWriter.end(composer);
            CodecWriter.set(ComposeKeys.modifierKey, composer, mod2);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier drawMod = boxScope.matchParentSize(Modifier.Companion);
            // Ring drawing depends only on the inner radius, so only it invalidates the draw
            // lambda.
            boolean ringChanged = composer.changed(innerRadius);
            Object ringCached = composer.rememberedValue();
            if (ringChanged || ringCached == placeholder) {
                ringCached = new DpadRingDraw(innerRadius, (byte) 4);
                composer.updateRememberedValue(ringCached);
            }
            CanvasKt.Canvas(drawMod, (Function1) ringCached, composer, 0);
            // Arrow indicators; the one matching the current drag direction is fully opaque.
            ImageVector arrowUp = PhilipsUi.upIcon();
            long white;
            long upColor;
            if (direction == DragDirection.UP) {
                white = ColorValue.WHITE;
                upColor = white;
            } else {
                white = ColorValue.WHITE;
                upColor = ColorValue.withAlpha(0.9F, white);
            }
            // Each arrow is 40 dp, aligned to one edge of the box and inset 26 dp from it. The
            // top, end, bottom and start arrows follow the same rule.
            PhilipsUi.icon(arrowUp, null, SizeModifiers.size(Paddings.padding(boxScope.align(base, Alignment3.TOP_CENTER), 0.0F, 26.0F, 0.0F, 0.0F, 13), 40.0F), upColor, composer, 48, 0);
            ImageVector arrowRight = PhilipsUi.rightIcon();
            long rightColor = direction == DragDirection.RIGHT ? white : ColorValue.withAlpha(0.9F, white);
            PhilipsUi.icon(arrowRight, null, SizeModifiers.size(Paddings.padding(boxScope.align(base, Alignment3.CENTER_END), 0.0F, 0.0F, 26.0F, 0.0F, 11), 40.0F), rightColor, composer, 48, 0);
            ImageVector arrowDown = PhilipsUi.downIcon();
            long downColor = direction == DragDirection.DOWN ? white : ColorValue.withAlpha(0.9F, white);
            PhilipsUi.icon(arrowDown, null, SizeModifiers.size(Paddings.padding(boxScope.align(base, Alignment3.BOTTOM_CENTER), 0.0F, 0.0F, 0.0F, 26.0F, 7), 40.0F), downColor, composer, 48, 0);
            ImageVector arrowLeft = PhilipsUi.leftIcon();
            long leftColor = direction != DragDirection.LEFT ? ColorValue.withAlpha(0.9F, white) : white;
            PhilipsUi.icon(arrowLeft, null, SizeModifiers.size(Paddings.padding(boxScope.align(base, Alignment3.CENTER_START), 26.0F, 0.0F, 0.0F, 0.0F, 14), 40.0F), leftColor, composer, 48, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DirectionPadUpdate(outerSize, innerSize, direction, onDirection, onRelease, changedFlags, (byte) 2));
        }
    }

    /**
     * Draws a 3 dp line along the ray at angleDegrees from center, from startRadius to endRadius.
     * With center (100, 100), radii 40 and 80 and angle 0, the line runs from (140, 100) to (180,
     * 100); at 90° it runs from (100, 140) to (100, 180), downward, because screen y grows
     * downward.
     */
    public static final void offsetPointByAngle(DrawScope drawScope, long center, float startRadius, float endRadius, float angleDegrees) {
        double angleRad = Math.toRadians(angleDegrees);
        // center packs x in the high 32 bits and y in the low 32 bits
        int hubX = (int) (center >> 32);
        float centerX = Float.intBitsToFloat(hubX);
        // The radius is widened to double so the cosine and sine products are computed in double
        // precision before the cast back to float.
        double start = startRadius;
        float startX = centerX + (float) (Math.cos(angleRad) * start);
        int hubY = (int) (center & 0xffffffffL);
        float startY = Float.intBitsToFloat(hubY) + (float) (Math.sin(angleRad) * start);
        // Repacks x into the high 32 bits and y into the low 32 bits. The mask stops a negative y
        // bit pattern from sign-extending over x.
        long startPoint = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
        float centerX2 = Float.intBitsToFloat(hubX);
        double end = endRadius;
        float endX = centerX2 + (float) (Math.cos(angleRad) * end);
        float endY = Float.intBitsToFloat(hubY) + (float) (Math.sin(angleRad) * end);
        long endPoint = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
        // The stroke width is fixed in dp and converted with the draw scope's density, so the line
        // keeps the same physical thickness on any screen.
        float strokeWidthPx = RemoteParts.toPx(drawScope, 3.0F);
        PhilipsUi.drawLine(drawScope, ColorPinPurple, startPoint, endPoint, strokeWidthPx);
    }

    /**
     * Full-size canvas whose draw lambda is created once. With no parameters, the body may skip
     * only when changedFlags is 0.
     */
    public static final void ThemePreview(int changedFlags, Composer composer) {
        composer.startRestartGroup(-1152418429);
        if (composer.shouldExecute(changedFlags != 0, changedFlags & 1)) {
            Modifier mod = SizeModifiers.FILL_MAX_SIZE;
            Object rebuilder = composer.rememberedValue();
            if (rebuilder == Composer.Companion.getEmpty()) {
                rebuilder = new SettingsListener((byte) 10);
                composer.updateRememberedValue(rebuilder);
            }
            // The literal 54 is the flag value passed with the shared modifier and the cached
            // lambda.
            CanvasKt.Canvas(mod, (Function1) rebuilder, composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope wrapper = composer.endRestartGroup();
        if (wrapper != null) {
            wrapper.updateScope(new ComposeKey((byte) 29, changedFlags));
        }
    }

    /**
     * Press-and-hold key. The background overlay fades in and the icon shrinks and turns amber
     * while pressed. KnobPointerHandler drives the pressed and job states and calls the latest
     * onPress.
     */
    public static final void DraggableKnob(Modifier modifier, ImageVector icon, float iconSizeDp, Shape shape, Action2 onPress, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1954763082);
        int flags = changedFlags | (composer.changed(modifier) ? 4 : 2) | (composer.changed(icon) ? 32 : 16) | (composer.changed(iconSizeDp) ? 256 : 128) | (composer.changed(shape) ? 2048 : 1024)
                | (composer.changedInstance(onPress) ? 16384 : 8192);
        if (composer.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            Object state = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (state == empty) {
                // Coroutine scope tied to this call site, created once and handed to the pointer
                // handler for its press work.
                state = Effects.rememberScope(composer);
                composer.updateRememberedValue(state);
            }
            CoroutineScope coroutineScope = (CoroutineScope) state;
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            HapticFeedback haptic = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            // rememberUpdatedState lets the long-lived pointer handler call the newest onPress
            // without being rebuilt each time the callback changes.
            State latestOnPress = SnapshotStateKt.rememberUpdatedState(onPress, composer, 0);
            Object pressedCached = composer.rememberedValue();
            if (pressedCached == empty) {
                pressedCached = PhilipsUi.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pressedCached);
            }
            State pressedState = (State) pressedCached;
            Object jobCached = composer.rememberedValue();
            if (jobCached == empty) {
                // Holds a job, null when there is none; KnobPointerHandler reads and writes it.
                jobCached = PhilipsUi.mutableStateOf(null);
                composer.updateRememberedValue(jobCached);
            }
            State jobState = (State) jobCached;
            // The icon scales to 0.82 within 70 ms of a press and back to 1 on release.
            float targetScale = ((Boolean) pressedState.getValue()).booleanValue() ? 0.82F : 1.0F;
            State scaleAnim = AnimationHelper.animateFloat(targetScale, AnimationSpecs.tween(70, 6, null), "p_rk_s", composer, 3120, 20);
            // The overlay progress runs from 0 to 1 over 80 ms, slightly slower than the scale.
            State overlayAnim = AnimationHelper.animateFloat(!((Boolean) pressedState.getValue()).booleanValue() ? 0.0F : 1.0F, AnimationSpecs.tween(80, 6, null), "p_rk_b", composer,
                    3120, 20);
            long overlay = ColorPressedOverlay;
            float overlayAlpha = ColorValue.alphaOf(overlay);
            // The fill alpha is the animated progress times the overlay color's own alpha; halfway
            // through the fade an overlay alpha of a gives a/2.
            Modifier backgroundMod = BackgroundFactory.backgroundColor(modifier, ColorValue.withAlpha(((Number) overlayAnim.getValue()).floatValue() * overlayAlpha, overlay), shape);
            boolean handlerChanged = composer.changedInstance(view) | composer.changedInstance(haptic) | composer.changed(latestOnPress) | composer.changedInstance(coroutineScope);
            Object handlerCached = composer.rememberedValue();
            if (handlerChanged || handlerCached == empty) {
                KnobPointerHandler knobHandler = new KnobPointerHandler(view, haptic, coroutineScope, pressedState, latestOnPress, jobState, (byte) 1);
                composer.updateRememberedValue(knobHandler);
                handlerCached = knobHandler;
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerCached;
            // Keyed on Unit, so the handler's key never changes.
            Modifier pointerMod = SuspendingPointerInputFilterKt.pointerInput(backgroundMod, Unit.INSTANCE, handler);
            MeasurePolicy boxPolicy = AlignmentFactory.boxPolicy(Alignment3.CENTER, false);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, pointerMod);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            CodecWriter.set(ComposeKeys.valueKey, composer, boxPolicy);
            CodecWriter.set(ComposeKeys.densityKey, composer, locals);
            Integer hashValue = hash;
            CodecWriter.set(ComposeKeys.hashKey, composer, hashValue);
            CodecWriter.end(composer);
            CodecWriter.set(ComposeKeys.modifierKey, composer, materialized);
            // While pressed, the icon is amber; otherwise it is white.
            long tint = ((Boolean) pressedState.getValue()).booleanValue() ? ColorConnectingAmber : ColorValue.WHITE;
            Modifier iconMod = SizeModifiers.size(EmptyModifier.INSTANCE, iconSizeDp);
            float scale = ((Number) scaleAnim.getValue()).floatValue();
            // Shifting by 3 moves the icon's bits (4–6) into slot 0 of the icon helper.
            PhilipsUi.icon(icon, null, ScaleKt.scale(iconMod, scale, scale), tint, composer, flags >> 3 & 0xe | 0x30, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope next = composer.endRestartGroup();
        if (next != null) {
            next.updateScope(new KnobUpdate(modifier, icon, iconSizeDp, shape, onPress, changedFlags, (byte) 5));
        }
    }

    /**
     * Pill button filling its parent's height, with an optional 1 dp divider after it. A selected
     * button is blue with a 2 dp elevation; otherwise it is transparent and flat.
     */
    public static final void ActionButton(Modifier modifier, boolean selected, ImageVector icon, String label, float iconSize, boolean showDivider, Action2 onClick, Composer composer, int changedFlags) {
        composer.startRestartGroup(273498597);
        int flags = changedFlags | (composer.changed(modifier) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changed(icon) ? 256 : 128) | (composer.changed(iconSize) ? 16384 : 8192)
                | (composer.changedInstance(onClick) ? 1048576 : 524288);
        // 599186 includes the unchanged bits of label (1024) and showDivider (65536). Those bits
        // are not computed here, so skipping depends on the caller supplying them.
        if (composer.shouldExecute((0x92493 & flags) != 599186, flags & 1)) {
            Modifier boxMod = SizeModifiers.fillMaxHeight(modifier, 1.0F);
            MeasurePolicy boxPolicy = AlignmentFactory.boxPolicy(Alignment3.CENTER, false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierUtils.materialize(composer, boxMod);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = KeyDefaults.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeKeys.valueKey;
            CodecWriter.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setDensity = ComposeKeys.densityKey;
            CodecWriter.set(setDensity, composer, boxLocals);
            Integer hashValue = boxHash;
            Function2 setKeyHash = ComposeKeys.hashKey;
            CodecWriter.set(setKeyHash, composer, hashValue);
            CodecWriter.end(composer);
            Function2 setModifier = ComposeKeys.modifierKey;
            CodecWriter.set(setModifier, composer, boxMaterialized);
            Modifier fill = SizeModifiers.FILL_MAX_SIZE;
            Alignment.Vertical centerV = Alignment3.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = ProvidedValues.rowPolicy(FontWeightHelper2.START, centerV, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierUtils.materialize(composer, fill);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, rowPolicy);
            CodecWriter.set(setDensity, composer, rowLocals);
            CodecWriter.setKeyHash(rowHash, composer, setKeyHash, composer);
            // The button takes weight 1 of the row, full height, and 3 dp padding on every side,
            // leaving room for the divider.
            Modifier buttonMod = Paddings.symmetricPadding(SizeModifiers.fillMaxHeight(LayoutWeights.setModifierColumnWeight(composer, rowMaterialized, setModifier, 1.0F, true), 1.0F), 3.0F, 3.0F);
            // A 999 dp radius is clamped by the shape to half the button's smaller side, which
            // yields a full pill at any practical height.
            Shape pillShape = DimensionFactory.rounded(999.0F);
            long color;
            long pressedColor;
            float elevation;
            // Selected buttons use the indicator blue, amber when pressed and 2 dp elevation.
            // Unselected ones are transparent with a 6% white press tint and no elevation.
            if (selected) {
                color = ColorIndicatorBlue;
                pressedColor = ColorConnectingAmber;
                elevation = 2.0F;
            } else {
                color = ColorValue.TRANSPARENT;
                pressedColor = ColorValue.withAlpha(0.06F, ColorValue.WHITE);
                elevation = 0.0F;
            }
            // Shifting by 15 moves onClick's bits (19–21) into PressableSurface's onClick slot
            // (4–6).
            PressableSurface(buttonMod, onClick, pillShape, color, pressedColor, elevation, ComposeHelpers.composableLambda(-1574526266, new ActionLabelLambda(selected, iconSize, icon, label, (byte) 6), composer), composer,
                    flags >> 15 & 0x70 | 0x180000);
            // The divider is 1 dp wide, 52% of the row's height and 10% white; each branch has its
            // own replace group.
            if (showDivider) {
                composer.startReplaceGroup(1880534004);
                AlignmentFactory.box(BackgroundFactory.backgroundColor(SizeModifiers.fillMaxHeight(SizeModifiers.width(EmptyModifier.INSTANCE, 1.0F), 0.52F), ColorValue.withAlpha(0.1F, ColorValue.WHITE), RectangleShapeKt.getRectangleShape()), composer, 6);
            } else {
                composer.startReplaceGroup(-1832890957);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionButtonUpdate(modifier, selected, icon, label, iconSize, showDivider, onClick, changedFlags, (byte) 5));
        }
    }

    /**
     * Draws an 8 dp filled circle in the given color; ConnectionStatusText uses it as the status
     * dot.
     */
    public static final void DividerLine(long color, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1233756503);
        // color is never compared here. ConnectionStatusText passes 6, which includes the
        // unchanged bit 2, so a call with a constant color can skip.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            AlignmentFactory.box(BackgroundFactory.backgroundColor(ClipKt.clip(SizeModifiers.size(EmptyModifier.INSTANCE, 8.0F), DimensionFactory.CIRCLE), color, RectangleShapeKt.getRectangleShape()), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DividerUpdate(color, changedFlags, (byte) 3));
        }
    }

    /**
     * Touch-pad surface filling profile.dpadWidthFraction of the width and 97% of the height.
     * TouchPadArea draws the knob and receives both drag offsets and the controls.
     */
    public static final void DialWheel(ChipState profile, ControlSlots controls, Composer composer, int changedFlags) {
        boolean compact = profile.compact;
        composer.startRestartGroup(1664341444);
        int flags = (composer.changed(profile) ? 4 : 2) | changedFlags | (composer.changed(controls) ? 32 : 16);
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            // Knob size is 26 dp on compact profiles and 38 dp otherwise.
            float knobSize = compact ? 26.0F : 38.0F;
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cached == empty) {
                // Two animatable offsets start at 0 and are kept for this call site; TouchPadArea
                // receives both.
                cached = new AnimatableFloat(0.0F);
                composer.updateRememberedValue(cached);
            }
            AnimatableFloat dragX = (AnimatableFloat) cached;
            Object cachedY = composer.rememberedValue();
            if (cachedY == empty) {
                cachedY = new AnimatableFloat(0.0F);
                composer.updateRememberedValue(cachedY);
            }
            AnimatableFloat dragY = (AnimatableFloat) cachedY;
            Modifier wheelMod = SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, profile.dpadWidthFraction), 0.97F);
            Shape dpadShape = DimensionFactory.rounded(compact ? 22.0F : 28.0F);
            ComposableLambda dpadBlock = ComposeHelpers.composableLambda(-1996540705, new TouchPadArea(controls, knobSize, dragX, dragY, profile, (byte) 3), composer);
            // The surface uses the dark surface color, 22 or 28 dp corners and 12 dp elevation.
            SurfaceKt.Surface(wheelMod, dpadShape, ColorDarkSurface, 0L, 0.0F, 12.0F, null, (Function2) dpadBlock, composer, 12779904, 88);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SlotUpdate(profile, controls, changedFlags, (byte) 3));
        }
    }

    /**
     * Two-column layout. ControlSection sits in a 1.15-weighted box; the other column, weighted
     * 0.95, holds the channel/volume block (taking spare height), the transport row, the ad slot
     * and the button row. With the 24 dp gap, a 524 dp row splits into 287.5 and 212.5 dp.
     */
    public static final void MidSection(ChipState profile, ScrollLayout layout, boolean isAnyHeld, ControlSlots controls, Composer composer, int changedFlags) {
        composer.startRestartGroup(1881927603);
        int flags = changedFlags | (composer.changed(profile) ? 4 : 2) | (composer.changed(layout.ordinal()) ? 32 : 16) | (composer.changed(isAnyHeld) ? 256 : 128)
                | (composer.changed(controls) ? 2048 : 1024);
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            Modifier fill = SizeModifiers.FILL_MAX_SIZE;
            MeasurePolicy midSectionRow = ProvidedValues.rowPolicy(Arrangements.spacedBy(24.0F), Alignment3.TOP, composer, 6);
            int longHash = composer.getCompoundKeyHash();
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier sized = ModifierUtils.materialize(composer, fill);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean hasNode = composer.getInserting();
            Function0 nodeFactory = KeyDefaults.NODE_FACTORY;
            if (hasNode) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeKeys.valueKey;
            CodecWriter.set(setMeasurePolicy, composer, midSectionRow);
            Function2 setDensity = ComposeKeys.densityKey;
            CodecWriter.set(setDensity, composer, density);
            Integer hashValue = longHash;
            Function2 setKeyHash = ComposeKeys.hashKey;
            CodecWriter.set(setKeyHash, composer, hashValue);
            CodecWriter.end(composer);
            Function2 setModifier = ComposeKeys.modifierKey;
            // One helper sets the row's modifier and returns the left box's 1.15 weight with fill
            // enabled.
            Modifier sized2 = LayoutWeights.setModifierRowWeight(composer, sized, setModifier, 1.15F, 1.0F);
            Alignment topCenter = Alignment3.TOP_CENTER;
            MeasurePolicy alignment = AlignmentFactory.boxPolicy(topCenter, false);
            int hashHolder = composer.getCompoundKeyHash();
            CompositionLocalMap density2 = composer.getCurrentCompositionLocalMap();
            Modifier mod = ModifierUtils.materialize(composer, sized2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, alignment);
            CodecWriter.set(setDensity, composer, density2);
            CodecWriter.setKeyHash(hashHolder, composer, setKeyHash, composer);
            CodecWriter.set(setModifier, composer, mod);
            // Profile and layout pass unshifted; shifting by 3 moves controls from slot 3 into
            // slot 2.
            ControlSection(profile, layout, controls, composer, flags & 0x7e | flags >> 3 & 0x380);
            composer.endNode();
            // The 0.95 weight makes this column narrower than the left one, the reverse of
            // RemoteLayout's proportions.
            Modifier sized3 = SizeModifiers.fillMaxHeight(LayoutWeights.rowWeight(0.95F), 1.0F);
            float spacing = profile.spacing;
            MeasurePolicy sideBySide = LayoutFactory.columnPolicy(Arrangements.spacedBy(spacing), Alignment3.START, composer, 0);
            int profileBits = flags & 0xe;
            int hashHolder3 = composer.getCompoundKeyHash();
            CompositionLocalMap density3 = composer.getCurrentCompositionLocalMap();
            Modifier mod3 = ModifierUtils.materialize(composer, sized3);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, sideBySide);
            CodecWriter.set(setDensity, composer, density3);
            CodecWriter.setKeyHash(hashHolder3, composer, setKeyHash, composer);
            Modifier sized4 = LayoutWeights.setModifierColumnWeight(composer, mod3, setModifier, 1.0F, true);
            MeasurePolicy topAlignedBox = AlignmentFactory.boxPolicy(topCenter, false);
            int hashHolder4 = composer.getCompoundKeyHash();
            CompositionLocalMap density4 = composer.getCurrentCompositionLocalMap();
            Modifier mod4 = ModifierUtils.materialize(composer, sized4);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, topAlignedBox);
            CodecWriter.set(setDensity, composer, density4);
            CodecWriter.setKeyHash(hashHolder4, composer, setKeyHash, composer);
            CodecWriter.set(setModifier, composer, mod4);
            // Shifting by 6 moves controls' bits from slot 3 into slot 1 for the row composables.
            int slotFlags = profileBits | flags >> 6 & 0x70;
            ChannelVolumeRow(profile, controls, composer, slotFlags);
            composer.endNode();
            TransportRow(profile, controls, composer, slotFlags);
            // The default modifier is used with no height cap, as in MainLayout.
            RemoteIconSlot(!isAnyHeld, null, composer, 0, 2);
            ButtonRow(profile, controls, composer, slotFlags);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LayoutUpdate(profile, layout, isAnyHeld, controls, changedFlags, (byte) 0));
        }
    }

    /**
     * Row of two equal-width halves spaced by 8 dp: the gradient badge section, which calls the
     * controls' onAmbilight action, and ProBadge.
     */
    public static final void ButtonRow(ChipState profile, ControlSlots controls, Composer composer, int changedFlags) {
        composer.startRestartGroup(-956763751);
        int flags = (composer.changed(profile) ? 4 : 2) | changedFlags | (composer.changed(controls) ? 32 : 16);
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            Modifier rowMod = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            MeasurePolicy rowPolicy = ProvidedValues.rowPolicy(Arrangements.spacedBy(8.0F), Alignment3.CENTER_VERTICALLY, composer, 54);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, rowMod);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(KeyDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            CodecWriter.set(ComposeKeys.valueKey, composer, rowPolicy);
            CodecWriter.set(ComposeKeys.densityKey, composer, locals);
            Integer hashValue = hash;
            CodecWriter.set(ComposeKeys.hashKey, composer, hashValue);
            CodecWriter.end(composer);
            CodecWriter.set(ComposeKeys.modifierKey, composer, materialized);
            Action2 keyCallback = controls.onAmbilight;
            Modifier keySized = LayoutWeights.rowWeight(1.0F);
            int profileBits = flags & 0xe;
            // Only the profile's bits are forwarded; each half compares its own modifier and, for
            // the first half, its action.
            AmbilightSection(profile, keyCallback, keySized, composer, profileBits);
            ProBadge(profile, LayoutWeights.rowWeight(1.0F), composer, profileBits);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SlotUpdate(profile, controls, changedFlags, (byte) 1));
        }
    }

    /**
     * Vertical rocker of fixed width and bounded height. RockerContent lays out the two actions
     * around the label, using the corner and icon sizes chosen here.
     */
    public static final void LabeledKeyRow(ChipState profile, String buttonLabel, Action2 leftAction, Action2 rightAction, Composer composer, int changedFlags) {
        composer.startRestartGroup(-539943689);
        // The label has no change check here, yet the mask below tests its slot's unchanged bit
        // (16). Callers must fill that slot, as ChannelVolumeRow does with 0x30, or the body never
        // skips.
        int flags = changedFlags | (composer.changed(profile) ? 4 : 2) | (composer.changedInstance(leftAction) ? 256 : 128) | (composer.changedInstance(rightAction) ? 2048 : 1024);
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            boolean tablet = profile.tablet;
            boolean compact = profile.compact;
            // The rocker is at least 134 dp tall and at most 208 dp on tablets, 144 dp on compact
            // profiles and 178 dp otherwise; the tablet test comes first.
            float maxHeight = tablet ? 208.0F : compact ? 144.0F : 178.0F;
            float cornerSize = 24.0F;
            float iconSize;
            // Compact profiles use 24 dp icons and 20 dp corners; others use 30 dp icons and 24 dp
            // corners.
            if (compact) {
                iconSize = 24.0F;
                cornerSize = 20.0F;
            } else {
                iconSize = 30.0F;
            }
            // The surface is transparent with 8 dp elevation and a 0.5 dp border. Its width is
            // profile.rockerWidth, so both rockers in a row match.
            SurfaceKt.Surface(SizeModifiers.heightRange(SizeModifiers.width(EmptyModifier.INSTANCE, profile.rockerWidth), 134.0F, maxHeight), DimensionFactory.rounded(cornerSize), ColorValue.TRANSPARENT, 0L, 0.0F, 8.0F,
                    CompositionRunner.borderStroke(0.5F, ColorValue.withAlpha(0.8F, ColorPinPurple)),
                    (Function2) ComposeHelpers.composableLambda(399259580, new RockerContent(cornerSize, iconSize, leftAction, profile, buttonLabel, rightAction, (byte) 5), composer), composer, 14352768, 24);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AnimatioonUpdate14Lambdas(profile, buttonLabel, leftAction, rightAction, changedFlags, (byte) 11));
        }
    }
}
