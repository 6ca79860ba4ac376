package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass;

import d.i.v.a.controller.Device;

import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

/**
 * Composable screens and helpers for the remote control UI. Each composable follows the same
 * protocol: open a restart group, compute a dirty mask from the changed bits, run or skip the
 * body, then store a restart block that re-invokes the method with the same arguments and the
 * original changed value.
 */
public abstract class RemoteScreen {
    public static final int stability;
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
        // Colors are packed ARGB values passed through ComposeSupport.colorOf; the top byte is
        // alpha, so values below 0xFF000000 such as the amber and translucent entries are partly
        // transparent.
        colorDark = ComposeSupport.colorOf(4279703580L);
        colorCharcoal = ComposeSupport.colorOf(4280558892L);
        colorNearBlack = ComposeSupport.colorOf(4278519045L);
        colorSlate = ComposeSupport.colorOf(4281085233L);
        colorSilver = ComposeSupport.colorOf(4282466888L);
        colorLightGray = ComposeSupport.colorOf(4289243310L);
        colorRed = ComposeSupport.colorOf(4294913325L);
        colorYellow = ComposeSupport.colorOf(4294951175L);
        // This one goes through colorOfInt with a signed int, unlike the others, which use long
        // literals.
        colorAmberGlow = ComposeSupport.colorOfInt(654295303);
        colorAmberTranslucent = ComposeSupport.colorOf(2717892871L);
        // colorBrightYellow uses the same packed value as colorYellow, so the two render
        // identically.
        colorBrightYellow = ComposeSupport.colorOf(4294951175L);
        colorTranslucentWhite = ComposeSupport.colorOf(2583691263L);
        colorGold = ComposeSupport.colorOf(4290283019L);
        // The constructed Device is discarded; only the side effects of its constructor, if any,
        // remain from this statement.
        new Device("LG OLED55C2PSA", "192.168.1.20", null, 0, null, null, null, null, 252, null);
    }

    /**
     * Circular touchpad with a swipe ring of outerSize and a central OK button of innerSize, both
     * in dp. The swipe direction is held in remembered state so the surface content can highlight
     * it.
     */
    public static final void TouchpadPanel(float outerSize, float innerSize, RemoteActions actions, ComposerHandle composer, int changed) {
        composer.startRestartGroup(975209649);
        // Each parameter takes two bits of the dirty mask: 4/2 for outerSize, 32/16 for innerSize,
        // 256/128 for actions. The higher value of each pair means "changed", the lower means
        // "same".
        int dirty = changed | (composer.changedFloat(outerSize) ? 4 : 2) | (composer.changedFloat(innerSize) ? 32 : 16) | (composer.changed(actions) ? 256 : 128);
        // The body is skipped only when every tracked parameter reports "same"; mask 0x93 with
        // expected 146 checks that state.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                // The direction starts as null, meaning no wedge is highlighted until a swipe
                // reports one.
                remembered = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableValue direction = (MutableValue) remembered;
            DensityProvider density = (DensityProvider) composer.consume(UiLocals.DENSITY);
            // Radii are converted to pixels once per composition and captured by the surface
            // content. A density change therefore reaches the drawing only through recomposition.
            float innerRadiusPx = density.toPx(innerSize / 2.0F);
            float outerRadiusPx = density.toPx(outerSize / 2.0F);
            BaseModifier base = BaseModifier.INSTANCE;
            ModifierChain sized = SizeModifiers.size(base, outerSize);
            BoxPolicy policy = BoxSupport.boxPolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            ModifierChain nodeModifier = ModifierMaterializer.materialize(composer, sized);
            UiNodeFactory.COMPANION.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
            ComposeSupport.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeSupport.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            ComposeSupport.initCompositeKey(composer);
            ComposeSupport.set(NodeSetters.SET_MODIFIER, composer, nodeModifier);
            ModifierChain surfaceModifier = BoxScopeImpl.INSTANCE.matchParentSize();
            CornerShape circle = ShapeFactory.CIRCLE;
            long transparent = ColorValue.TRANSPARENT;
            SurfaceSupport.surface(surfaceModifier, circle, transparent, 0L, 0.0F, 14.0F, null,
                    LambdaMemo.rememberLambda(-1317036782, new TouchpadSurfaceContent(innerRadiusPx, outerRadiusPx, direction, (byte) 1), composer), composer,
                    12779904, 88);
            // The swipe callback is rebuilt only when the actions bits read 256 (changed).
            // Otherwise the remembered instance keeps its original actions.
            boolean actionsChanged = (dirty & 0x380) == 256;
            Object rememberedSwipe = composer.rememberedValue();
            if (actionsChanged || rememberedSwipe == empty) {
                rememberedSwipe = new StatePairCallback(actions, direction, (byte) 11);
                composer.updateRememberedValue(rememberedSwipe);
            }
            ValueCallback onSwipe = (ValueCallback) rememberedSwipe;
            Object rememberedDirection = composer.rememberedValue();
            if (rememberedDirection == empty) {
                // The direction setter depends only on the remembered state, so it is created once
                // and never refreshed.
                rememberedDirection = new StateSetter(direction, (byte) 16);
                composer.updateRememberedValue(rememberedDirection);
            }
            // The outer and inner size bits are forwarded unchanged; 0xc00 marks the fourth
            // argument as static for SwipePad.
            SwipePad(outerSize, innerSize, onSwipe, (ValueCallback) rememberedDirection, composer, dirty & 0xe | 0xc00 | dirty & 0x70);
            // The OK button is drawn after SwipePad inside the same box, so it sits on top and
            // receives touches in the centre before the swipe handler does.
            PressableButton(actions.onOk, SizeModifiers.size(base, innerSize), circle, transparent, transparent, 0.0F, LambdaMemo.rememberLambda(-542652927, new SizedIconContent(innerSize, (byte) 2), composer), composer, 1797120, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FloatsRestartScope(outerSize, innerSize, actions, changed, (byte) 3);
        }
    }

    /**
     * Row with the channel rocker on the left, Source/Menu/Info in the centre and the volume
     * rocker on the right, using the spacing and corner radius from metrics.
     */
    public static final void RockerRow(LayoutMetrics metrics, RemoteActions actions, ComposerHandle composer, int changed) {
        composer.startRestartGroup(-452381435);
        int dirty;
        // Bits already set by the caller in a slot mean that parameter's state is known. Only
        // unknown slots are compared against the previous composition.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(metrics) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(actions) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            float cornerRadius = metrics.cornerRadius;
            float columnSpacing = metrics.columnSpacing;
            float smallButtonHeight = metrics.smallButtonHeight;
            CornerShape shape = ShapeFactory.rounded(cornerRadius);
            BaseModifier base = BaseModifier.INSTANCE;
            ModifierChain rowModifier = SizeModifiers.fillHeight(SizeModifiers.fillWidth(base, 1.0F), 1.0F);
            RowRule rowRule = RowPolicies.rowPolicy(Arrangements.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            ModifierChain rowNodeModifier = ModifierMaterializer.materialize(composer, rowModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeLambda setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeSupport.set(setMeasurePolicy, composer, rowRule);
            ComposeLambda setLocals = NodeSetters.SET_LOCALS;
            ComposeSupport.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeLambda setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeSupport.set(setKeyHash, composer, keyHashValue);
            ComposeSupport.initCompositeKey(composer);
            ComposeLambda setModifier = NodeSetters.SET_MODIFIER;
            ModifierChain channelBoxModifier = NodeShortcuts.setModifierSized(composer, rowNodeModifier, setModifier, 1.0F, 1.0F);
            BoxPolicy channelPolicy = BoxSupport.boxPolicy(Alignments.CENTER_START, false);
            int channelKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues channelLocals = composer.currentLocals();
            ModifierChain channelNodeModifier = ModifierMaterializer.materialize(composer, channelBoxModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(setMeasurePolicy, composer, channelPolicy);
            ComposeSupport.set(setLocals, composer, channelLocals);
            KeyHashSupport.update(channelKeyHash, composer, setKeyHash, composer);
            ComposeSupport.set(setModifier, composer, channelNodeModifier);
            Callback onChannelUp = actions.onChannelUp;
            Callback onChannelDown = actions.onChannelDown;
            // Metrics bits pass through unchanged; 0x30 tells RockerButton that the label literal
            // is static.
            int rockerFlags = dirty & 0xe | 0x30;
            RockerButton(metrics, "P", onChannelUp, onChannelDown, composer, rockerFlags);
            composer.end(true);
            // The centre column gets weight 1.2 against 1.0 for the volume box, so it is slightly
            // wider than either rocker column.
            ModifierChain centerModifier = SizeModifiers.fillHeight(RowScopeWeights.weight(1.2F), 1.0F);
            ColumnRule centerRule = ColumnPolicies.columnPolicy(new SpacedBy(columnSpacing, false, new AlignLambda((byte) 19)), Alignments.CENTER_HORIZONTALLY, composer, 48);
            int centerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues centerLocals = composer.currentLocals();
            ModifierChain centerNodeModifier = ModifierMaterializer.materialize(composer, centerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(setMeasurePolicy, composer, centerRule);
            ComposeSupport.set(setLocals, composer, centerLocals);
            KeyHashSupport.update(centerKeyHash, composer, setKeyHash, composer);
            ComposeSupport.set(setModifier, composer, centerNodeModifier);
            LabelButton("Source", SizeModifiers.height(SizeModifiers.fillWidth(base, 1.0F), smallButtonHeight), shape, actions.onSource, composer, 6);
            ModifierChain buttonsModifier = SizeModifiers.fillWidth(base, 1.0F);
            RowRule buttonsRule = RowPolicies.rowPolicy(new SpacedBy(columnSpacing, true, new AlignLambda((byte) 17)), Alignments.TOP, composer, 0);
            int buttonsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues buttonsLocals = composer.currentLocals();
            ModifierChain buttonsNodeModifier = ModifierMaterializer.materialize(composer, buttonsModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(setMeasurePolicy, composer, buttonsRule);
            ComposeSupport.set(setLocals, composer, buttonsLocals);
            KeyHashSupport.update(buttonsKeyHash, composer, setKeyHash, composer);
            ComposeSupport.set(setModifier, composer, buttonsNodeModifier);
            LabelButton("Menu", SizeModifiers.height(RowScopeWeights.weight(1.0F), smallButtonHeight), shape, actions.onMenu, composer, 6);
            Callback onInfo = actions.onInfo;
            ModifierChain infoModifier = SizeModifiers.height(RowScopeWeights.weight(1.0F), smallButtonHeight);
            ComposableBlock infoContent = LambdaMemo.rememberLambda(632887677, new MetricsContent(metrics, (byte) 0), composer);
            PressableButton(onInfo, infoModifier, shape, colorSlate, RemoteScreen.colorSilver, 0.0F, infoContent, composer, 1600512, 32);
            composer.end(true);
            // Two ends are needed here: one closes the buttons row and one closes the centre
            // column.
            composer.end(true);
            ModifierChain volumeModifier = SizeModifiers.fillHeight(RowScopeWeights.weight(1.0F), 1.0F);
            BoxPolicy volumePolicy = BoxSupport.boxPolicy(Alignments.CENTER_END, false);
            int volumeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues volumeLocals = composer.currentLocals();
            ModifierChain volumeNodeModifier = ModifierMaterializer.materialize(composer, volumeModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(setMeasurePolicy, composer, volumePolicy);
            ComposeSupport.set(setLocals, composer, volumeLocals);
            KeyHashSupport.update(volumeKeyHash, composer, setKeyHash, composer);
            ComposeSupport.set(setModifier, composer, volumeNodeModifier);
            RockerButton(metrics, "Vol", actions.onVolumeUp, actions.onVolumeDown, composer, rockerFlags);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MetricsActionsRestartScope(metrics, actions, changed, (byte) 0);
        }
    }

    /**
     * Header row with the device name on the left and a circular power button on the right, sized
     * by form factor.
     */
    public static final void DeviceHeader(LayoutMetrics metrics, Device device, Callback onPower, ComposerHandle composer, int changed) {
        composer.startRestartGroup(-773559832);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(metrics) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // When bit 0x40 is set, the caller marked device as unstable, so it is compared by
            // instance rather than by equals.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(device) : composer.changedInstance(device)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onPower) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean tablet = metrics.tablet;
            boolean compact = metrics.compact;
            // Power button diameter in dp: 62 on tablets, 46 on compact screens, 54 otherwise. The
            // tablet check wins if both flags are set.
            float powerSize = tablet ? 62.0F : compact ? 46.0F : 54.0F;
            BaseModifier base = BaseModifier.INSTANCE;
            ModifierChain rowModifier = SizeModifiers.fillWidth(base, 1.0F);
            RowRule rowRule = RowPolicies.rowPolicy(Arrangements.SPACE_BETWEEN, Alignments.TOP, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            ModifierChain rowNodeModifier = ModifierMaterializer.materialize(composer, rowModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeLambda setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeSupport.set(setMeasurePolicy, composer, rowRule);
            ComposeLambda setLocals = NodeSetters.SET_LOCALS;
            ComposeSupport.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeLambda setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeSupport.set(setKeyHash, composer, keyHashValue);
            ComposeSupport.initCompositeKey(composer);
            ComposeLambda setModifier = NodeSetters.SET_MODIFIER;
            WeightModifier nameModifier = NodeShortcuts.setModifierWeighted(composer, rowNodeModifier, setModifier, 1.0F, true);
            ColumnRule nameRule = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int nameKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues nameLocals = composer.currentLocals();
            ModifierChain nameNodeModifier = ModifierMaterializer.materialize(composer, nameModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(setMeasurePolicy, composer, nameRule);
            ComposeSupport.set(setLocals, composer, nameLocals);
            KeyHashSupport.update(nameKeyHash, composer, setKeyHash, composer);
            ComposeSupport.set(setModifier, composer, nameNodeModifier);
            String friendlyName = device.getFriendlyName();
            // The friendly name is preferred, with a fallback to the device name when it is null.
            // An empty friendly name is still shown as-is.
            String title = friendlyName == null ? device.getName() : friendlyName;
            TypeStyle titleStyle;
            if (compact) {
                // Separate replace groups for each branch keep slot positions stable when the
                // compact flag flips.
                composer.startReplaceGroup(-748985832);
                titleStyle = ((TypeScale) composer.consume(TypeLocals.TYPE_SCALE)).titleSmall;
                composer.end(false);
            } else {
                composer.startReplaceGroup(-748984007);
                titleStyle = ((TypeScale) composer.consume(TypeLocals.TYPE_SCALE)).titleMedium;
                composer.end(false);
            }
            FontWeightValue semiBold = FontWeightValue.SEMI_BOLD;
            // Title is limited to one line and ellipsized, using the semi-bold weight in the
            // accent yellow.
            TextSupport.text(title, null, colorYellow, 0L, null, semiBold, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 1573248, 24960, 110522);
            composer.end(true);
            SpacerSupport.spacer(composer, SizeModifiers.width(base, 8.0F));
            ModifierChain powerModifier = SizeModifiers.size(base, powerSize);
            CornerShape circle = ShapeFactory.CIRCLE;
            ComposableBlock powerContent = LambdaMemo.rememberLambda(-2087517190, new MetricsContent(metrics, (byte) 1), composer);
            // Shifting right by 6 moves the onPower bits (0x180) into the onClick slot (0xe) of
            // PressableButton.
            PressableButton(onPower, powerModifier, circle, colorSlate, 0L, 0.0F, powerContent, composer, dirty >> 6 & 0xe | 0x180c00, 48);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MetricsTripleRestartScope((byte) 18, changed, metrics, device, onPower);
        }
    }

    /**
     * Dialog for typing text. It holds its own text state and focus handle, and a launched effect
     * acquires focus and the soft keyboard.
     */
    public static final void KeyboardDialog(Callback onDismiss, ComposerHandle composer, int changed) {
        composer.startRestartGroup(1349515364);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                // Text starts empty and lives only as long as this dialog stays in the
                // composition; reopening the dialog starts blank.
                remembered = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(remembered);
            }
            MutableValue text = (MutableValue) remembered;
            Object rememberedFocus = composer.rememberedValue();
            if (rememberedFocus == empty) {
                rememberedFocus = new FocusHandle();
                composer.updateRememberedValue(rememberedFocus);
            }
            FocusHandle focus = (FocusHandle) rememberedFocus;
            KeyboardHandle keyboard = (KeyboardHandle) composer.consume(UiLocals.KEYBOARD);
            boolean keyboardChanged = composer.changed(keyboard);
            Object rememberedEffect = composer.rememberedValue();
            // The focus/keyboard effect is recreated when the keyboard controller instance
            // changes, so it never calls a stale controller.
            if (keyboardChanged || rememberedEffect == empty) {
                rememberedEffect = new FocusKeyboardEffect(focus, keyboard, null, (byte) 1);
                composer.updateRememberedValue(rememberedEffect);
            }
            // Keyed on Unit, so the effect runs once per entry into the composition, not on every
            // recomposition.
            EffectSupport.launchedEffect((SuspendBlock) rememberedEffect, composer, UnitValue.INSTANCE);
            DialogSupport.dialog(onDismiss, new DialogOptions(231, false, true), LambdaMemo.rememberLambda(1785517869, new QuadArgLambda(focus, onDismiss, keyboard, text), composer), composer, 438, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CallbackRestartScope(onDismiss, changed, (byte) 2);
        }
    }

    /**
     * Landscape arrangement: the header on top, then a row with the mode content and mode switcher
     * on the left and rockers, media, extras and banner on the right.
     */
    public static final void LandscapeLayout(LayoutMetrics metrics, boolean adShowing, Device device, RemoteActions actions, ControlMode mode, ValueCallback onModeChange, ComposerHandle composer, int changed) {
        composer.startRestartGroup(-2006096969);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(metrics) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(adShowing) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 marks device as unstable, forcing an instance comparison instead of
            // equals.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(device) : composer.changedInstance(device)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(actions) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // The mode enum is compared by ordinal as an int, avoiding a reference comparison of
            // the enum value.
            dirty |= composer.changedInt(mode.ordinal()) ? 16384 : 8192;
        }
        // The sixth parameter's bits sit at 0x30000, so the mask grows to 0x12493 with expected
        // 74898 for "all unchanged".
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onModeChange) ? 131072 : 65536) : dirty;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12493) != 74898)) {
            FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
            HorizontalAlignment start = Alignments.START;
            ColumnRule rootRule = ColumnPolicies.columnPolicy(Arrangements.TOP, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            ModifierChain rootModifier = ModifierMaterializer.materialize(composer, fill);
            UiNodeFactory.COMPANION.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeLambda setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeSupport.set(setMeasurePolicy, composer, rootRule);
            ComposeLambda setLocals = NodeSetters.SET_LOCALS;
            ComposeSupport.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeLambda setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeSupport.set(setKeyHash, composer, keyHashValue);
            ComposeSupport.initCompositeKey(composer);
            ComposeLambda setModifier = NodeSetters.SET_MODIFIER;
            ComposeSupport.set(setModifier, composer, rootModifier);
            Callback onPower = actions.onPower;
            int metricsBits = dirtyAll & 0xe;
            // The dirty bits are rearranged into DeviceHeader's layout: metrics stay in place,
            // device stability goes into 0x38, and the actions bits shift down into the onPower
            // slot.
            DeviceHeader(metrics, device, onPower, composer, metricsBits | Device.$stable << 3 | dirtyAll >> 3 & 0x70);
            float headerSpacing = metrics.headerSpacing;
            float columnSpacing = metrics.columnSpacing;
            BaseModifier base = BaseModifier.INSTANCE;
            SpacerSupport.spacer(composer, SizeModifiers.height(base, headerSpacing));
            ModifierChain bodyModifier = SizeModifiers.fillWidth(ColumnScopeWeights.weight(base, 1.0F), 1.0F);
            // Fixed 16 dp gap between the two columns, independent of metrics.
            RowRule bodyRule = RowPolicies.rowPolicy(new SpacedBy(16.0F, true, new AlignLambda((byte) 17)), Alignments.TOP, composer, 6);
            int bodyKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues bodyLocals = composer.currentLocals();
            ModifierChain bodyNodeModifier = ModifierMaterializer.materialize(composer, bodyModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(setMeasurePolicy, composer, bodyRule);
            ComposeSupport.set(setLocals, composer, bodyLocals);
            KeyHashSupport.update(bodyKeyHash, composer, setKeyHash, composer);
            // The left column gets weight 1.2 and full height, so it takes a larger share of the
            // row than the right column's 1.0.
            ModifierChain leftModifier = NodeShortcuts.setModifierSized(composer, bodyNodeModifier, setModifier, 1.2F, 1.0F);
            ColumnRule leftRule = ColumnPolicies.columnPolicy(new SpacedBy(columnSpacing, true, new AlignLambda((byte) 17)), Alignments.CENTER_HORIZONTALLY, composer, 48);
            int leftKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues leftLocals = composer.currentLocals();
            ModifierChain leftNodeModifier = ModifierMaterializer.materialize(composer, leftModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(setMeasurePolicy, composer, leftRule);
            ComposeSupport.set(setLocals, composer, leftLocals);
            KeyHashSupport.update(leftKeyHash, composer, setKeyHash, composer);
            ComposeSupport.set(setModifier, composer, leftNodeModifier);
            BoxLayout.box(SizeModifiers.fillWidth(ColumnScopeWeights.weight(base, 1.0F), 1.0F), Alignments.CENTER, false, LambdaMemo.rememberLambda(-964770223, new ModeContent(mode, actions, metrics, (byte) 1), composer), composer,
                    3120, 4);
            Callback onBack = actions.onBack;
            Callback onHome = actions.onHome;
            // Shifting right by 9 lines up mode (0x6000) at 0x30 and onModeChange (0x30000) at
            // 0x180 in ModeSwitcherRow's mask.
            int shifted = dirtyAll >> 9;
            ModeSwitcherRow(metrics, mode, onModeChange, onBack, onHome, composer, shifted & 0x70 | metricsBits | shifted & 0x380);
            composer.end(true);
            ModifierChain rightModifier = SizeModifiers.fillHeight(RowScopeWeights.weight(1.0F), 1.0F);
            ColumnRule rightRule = ColumnPolicies.columnPolicy(new SpacedBy(columnSpacing, true, new AlignLambda((byte) 17)), start, composer, 0);
            int rightKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues rightLocals = composer.currentLocals();
            ModifierChain rightNodeModifier = ModifierMaterializer.materialize(composer, rightModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(setMeasurePolicy, composer, rightRule);
            ComposeSupport.set(setLocals, composer, rightLocals);
            KeyHashSupport.update(rightKeyHash, composer, setKeyHash, composer);
            ComposeSupport.set(setModifier, composer, rightNodeModifier);
            ModifierChain rockerModifier = SizeModifiers.fillWidth(ColumnScopeWeights.weight(base, 1.0F), 1.0F);
            BoxPolicy rockerPolicy = BoxSupport.boxPolicy(Alignments.TOP_START, false);
            int rockerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues rockerLocals = composer.currentLocals();
            ModifierChain rockerNodeModifier = ModifierMaterializer.materialize(composer, rockerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(setMeasurePolicy, composer, rockerPolicy);
            ComposeSupport.set(setLocals, composer, rockerLocals);
            KeyHashSupport.update(rockerKeyHash, composer, setKeyHash, composer);
            ComposeSupport.set(setModifier, composer, rockerNodeModifier);
            // The actions bits (0xc00) shift down to 0x30 for RockerRow and MediaControlsRow,
            // which take actions as their second parameter.
            int actionsBits = metricsBits | dirtyAll >> 6 & 0x70;
            RockerRow(metrics, actions, composer, actionsBits);
            composer.end(true);
            MediaControlsRow(metrics, actions, composer, actionsBits);
            ExtrasRow(metrics, actions.onKeyboard, actions.onPremiumFeature, composer, metricsBits);
            float bannerHeight = metrics.bannerHeight;
            // Banner height is capped at the smaller of metrics.bannerHeight and 100 dp. For
            // example, a height of 130 dp gives a range of 0 to 100 dp.
            BannerSlot(metrics, adShowing, SizeModifiers.heightRangeDefaults(base, 0.0F, ((DpValue) DpAndIcons.minDp(new DpValue(bannerHeight), new DpValue(100.0F))).value, 1), composer, dirtyAll & 0x7e, 0);
            composer.end(true);
            composer.end(true);
            // Three ends close the right column, the body row and the root column, in that order.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LayoutRestartScope(metrics, adShowing, device, actions, mode, onModeChange, changed, (byte) 1);
        }
    }

    /**
     * One segment of the mode switcher: a pill button with icon and label, optionally followed by
     * a thin vertical divider on its right edge.
     */
    public static final void SegmentButton(ModifierChain modifier, boolean selected, VectorIcon icon, String label, float iconSize, boolean showDivider, Callback onClick, ComposerHandle composer, int changed) {
        composer.startRestartGroup(813777317);
        // The label and showDivider parameters are not compared. A change to either alone does not
        // defeat skipping unless other bits change too.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changed(icon) ? 256 : 128) | (composer.changedFloat(iconSize) ? 16384 : 8192)
                | (composer.changedInstance(onClick) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            ModifierChain boxModifier = SizeModifiers.fillHeight(modifier, 1.0F);
            BoxPolicy policy = BoxSupport.boxPolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            ModifierChain boxNodeModifier = ModifierMaterializer.materialize(composer, boxModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeLambda setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeSupport.set(setMeasurePolicy, composer, policy);
            ComposeLambda setLocals = NodeSetters.SET_LOCALS;
            ComposeSupport.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeLambda setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeSupport.set(setKeyHash, composer, keyHashValue);
            ComposeSupport.initCompositeKey(composer);
            ComposeLambda setModifier = NodeSetters.SET_MODIFIER;
            ComposeSupport.set(setModifier, composer, boxNodeModifier);
            FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowRule rowRule = RowPolicies.rowPolicy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues rowLocals = composer.currentLocals();
            ModifierChain rowNodeModifier = ModifierMaterializer.materialize(composer, fill);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(setMeasurePolicy, composer, rowRule);
            ComposeSupport.set(setLocals, composer, rowLocals);
            KeyHashSupport.update(rowKeyHash, composer, setKeyHash, composer);
            ModifierChain buttonModifier = PaddingSupport.padding(SizeModifiers.fillHeight(NodeShortcuts.setModifierWeighted(composer, rowNodeModifier, setModifier, 1.0F, true), 1.0F), 3.0F, 3.0F);
            // A 999 dp corner radius is clamped to half the height, giving a fully rounded pill at
            // any size.
            CornerShape pill = ShapeFactory.rounded(999.0F);
            long background;
            long pressedBackground;
            float elevation;
            // A selected segment uses translucent amber with a solid yellow pressed color and
            // slight elevation. Unselected segments are transparent and use a 6% white pressed
            // tint.
            if (selected) {
                background = RemoteScreen.colorAmberTranslucent;
                pressedBackground = RemoteScreen.colorYellow;
                elevation = 2.0F;
            } else {
                background = ColorValue.TRANSPARENT;
                pressedBackground = ColorValue.withAlpha(0.06F, ColorValue.WHITE);
                elevation = 0.0F;
            }
            PressableButton(onClick, buttonModifier, pill, background, pressedBackground, elevation, LambdaMemo.rememberLambda(-924521231, new SegmentContent(selected, iconSize, icon, label, (byte) 2), composer), composer,
                    dirty >> 18 & 0xe | 0x180000, 0);
            if (showDivider) {
                // Distinct replace-group keys for each branch keep the slot table aligned when
                // showDivider toggles.
                composer.startReplaceGroup(-1721625619);
                // The divider is 1 dp wide and spans 52% of the height, drawn in 10% white.
                BoxSupport.emptyBox(BackgroundSupport.background(SizeModifiers.fillHeight(SizeModifiers.width(BaseModifier.INSTANCE, 1.0F), 0.52F), ColorValue.withAlpha(0.1F, ColorValue.WHITE), RectShapes.RECTANGLE), composer, 6);
            } else {
                composer.startReplaceGroup(-1830707833);
            }
            composer.end(false);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SegmentRestartScope(modifier, selected, icon, label, iconSize, showDivider, onClick, changed, (byte) 2);
        }
    }

    /**
     * Row with Back, the mode switcher pill and Home, weighted 1 : 2.2 : 1.
     */
    public static final void ModeSwitcherRow(LayoutMetrics metrics, ControlMode mode, ValueCallback onModeChange, Callback onBack, Callback onHome, ComposerHandle composer, int changed) {
        composer.startRestartGroup(906803973);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(metrics) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(mode.ordinal()) ? 32 : 16;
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
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            float buttonHeight = metrics.buttonHeight;
            boolean compact = metrics.compact;
            float cornerRadius = metrics.cornerRadius;
            float iconSize = metrics.iconSize;
            ModifierChain rowModifier = SizeModifiers.fillWidth(BaseModifier.INSTANCE, 1.0F);
            RowRule rowRule = RowPolicies.rowPolicy(new SpacedBy(7.0F, true, new AlignLambda((byte) 17)), Alignments.CENTER_VERTICALLY, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            ModifierChain rowNodeModifier = ModifierMaterializer.materialize(composer, rowModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(NodeSetters.SET_MEASURE_POLICY, composer, rowRule);
            ComposeSupport.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeSupport.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            ComposeSupport.initCompositeKey(composer);
            ComposeSupport.set(NodeSetters.SET_MODIFIER, composer, rowNodeModifier);
            ModifierChain backModifier = SizeModifiers.height(RowScopeWeights.weight(1.0F), buttonHeight);
            CornerShape shape = ShapeFactory.rounded(cornerRadius);
            ComposableBlock backContent = LambdaMemo.rememberLambda(1777981363, new SizedIconContent(iconSize, (byte) 7), composer);
            long slate = RemoteScreen.colorSlate;
            long silver = RemoteScreen.colorSilver;
            // Shifting the dirty mask right by 9 moves onBack's bits (0xc00) into the onClick
            // slot.
            PressableButton(onBack, backModifier, shape, slate, silver, 0.0F, backContent, composer, dirty >> 9 & 0xe | 0x186c00, 32);
            // The pill is 44 dp high with a 22 dp radius on compact screens and 48/24 otherwise;
            // the radius is always half the height.
            SurfaceSupport.surface(SizeModifiers.height(RowScopeWeights.weight(2.2F), compact ? 44.0F : 48.0F), ShapeFactory.rounded(compact ? 22.0F : 24.0F), ColorValue.withAlpha(0.92F, ColorValue.BLACK), 0L, 0.0F, 6.0F,
                    BorderStrokes.of(1.0F, ColorValue.withAlpha(0.04F, ColorValue.WHITE)), LambdaMemo.rememberLambda(1566054724, new ModeSwitcherContent(mode, metrics, onModeChange, (byte) 2), composer), composer,
                    14352768, 24);
            PressableButton(onHome, SizeModifiers.height(RowScopeWeights.weight(1.0F), buttonHeight), ShapeFactory.rounded(cornerRadius), slate, silver, 0.0F, LambdaMemo.rememberLambda(-710657622, new SizedIconContent(iconSize, (byte) 8), composer), composer,
                    dirty >> 12 & 0xe | 0x186c00, 32);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModeRowRestartScope(metrics, mode, onModeChange, onBack, onHome, changed, (byte) 5);
        }
    }

    /**
     * Banner ad area. It renders nothing while an app-open ad is showing and asks the banner to
     * show ads only for non-premium users.
     */
    public static final void BannerSlot(LayoutMetrics metrics, boolean adShowing, ModifierChain modifier, ComposerHandle composer, int changed, int defaults) {
        composer.startRestartGroup(1115827628);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.changedBoolean(adShowing) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // Bit 4 of defaults means the caller omitted the modifier. BaseModifier is substituted
        // inside the body, and the slot is marked static.
        int defaultModifier = defaults & 4;
        ModifierChain actualModifier;
        if (defaultModifier != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        RestartScope scope;
        BannerRestartScope restart;
        // The metrics parameter is not tracked here, so only adShowing and modifier can force this
        // body to run again.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x91) != 144)) {
            if (defaultModifier != 0) {
                actualModifier = BaseModifier.INSTANCE;
            }
            boolean premium = (Boolean) composer.consume(PremiumLocals.LOCAL_PREMIUM);
            // No banner while an app-open ad is on screen
            if (adShowing) {
                // The early return must still close the restart group and register a restart
                // block. Otherwise the composer's group stack would be unbalanced and the slot
                // could never recompose when adShowing turns false.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new BannerRestartScope(metrics, adShowing, actualModifier, changed, defaults, (byte) 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            // Only 6 dp of bottom padding is added; the other sides stay at zero.
            ModifierChain bannerModifier = PaddingSupport.paddingEach(SizeModifiers.fillWidth(actualModifier, 1.0F), 0.0F, 0.0F, 0.0F, 6.0F, 7);
            BannerSupport.banner(AdScreen.REMOTE, bannerModifier, AdKind.GTO, !premium, null, composer, 390, 16);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new BannerRestartScope(metrics, adShowing, actualModifier, changed, defaults, (byte) 1);
        scope.block = restart;
    }

    /**
     * Dialog for sending text to the TV. It differs from KeyboardDialog in parameter order, focus
     * effect and DialogOptions, and only onSend is compared for skipping.
     */
    public static final void SendTextDialog(int changed, Callback onDismiss, ValueCallback onSend, ComposerHandle composer) {
        composer.startRestartGroup(-40101939);
        // onDismiss is not part of the dirty mask, so a new dismiss callback alone does not
        // trigger recomposition.
        int dirty = (composer.changedInstance(onSend) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(remembered);
            }
            MutableValue text = (MutableValue) remembered;
            Object rememberedFocus = composer.rememberedValue();
            if (rememberedFocus == empty) {
                rememberedFocus = new FocusHandle();
                composer.updateRememberedValue(rememberedFocus);
            }
            FocusHandle focus = (FocusHandle) rememberedFocus;
            Object rememberedEffect = composer.rememberedValue();
            if (rememberedEffect == empty) {
                // This effect takes only the focus handle, so no keyboard controller is captured.
                rememberedEffect = new FocusEffect(focus, null, (byte) 0);
                composer.updateRememberedValue(rememberedEffect);
            }
            EffectSupport.launchedEffect((SuspendBlock) rememberedEffect, composer, UnitValue.INSTANCE);
            DialogSupport.dialog(onDismiss, new DialogOptions(231, false, false), LambdaMemo.rememberLambda(-336064860, new QuadArgLambda(focus, onSend, text, onDismiss), composer), composer, 438, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextDialogRestartScope(onSend, onDismiss, changed);
        }
    }

    /**
     * Row of five media keys (previous, rewind, play/pause, fast forward, next) spread evenly
     * across the width.
     */
    public static final void MediaControlsRow(LayoutMetrics metrics, RemoteActions actions, ComposerHandle composer, int changed) {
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
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            float buttonSize = metrics.mediaButtonSize;
            // Icon size is 46% of the button size, clamped between 18 and 28 dp. For example, a 50
            // dp button gives 23 dp and a 70 dp button gives 28.
            float iconSize = ((DpValue) ValueMath.coerceDp(28.0F, new DpValue(0.46F * buttonSize), new DpValue(18.0F))).value;
            Iterable keys = ListSupport.listOf(new MediaKey[]{new MediaKey(SkipPreviousIcons.icon(), "Prev", false, actions.onPrevious),
                    new MediaKey(DpAndIcons.iconLeft(), "Rewind", false, actions.onRewind), new MediaKey(PlayPauseIcons.icon(), "Play/Pause", true, actions.onPlayPause),
                    new MediaKey(ArrowRightIcons.icon(), "FF", false, actions.onFastForward), new MediaKey(DialogSupport.iconNext(), "Next", false, actions.onNext)});
            BaseModifier base = BaseModifier.INSTANCE;
            ModifierChain rowModifier = SizeModifiers.fillWidth(base, 1.0F);
            RowRule rowRule = RowPolicies.rowPolicy(Arrangements.SPACE_EVENLY, Alignments.CENTER_VERTICALLY, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            ModifierChain rowNodeModifier = ModifierMaterializer.materialize(composer, rowModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(NodeSetters.SET_MEASURE_POLICY, composer, rowRule);
            ComposeSupport.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeSupport.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            ComposeSupport.initCompositeKey(composer);
            ComposeSupport.set(NodeSetters.SET_MODIFIER, composer, rowNodeModifier);
            // A replace group around the loop keeps the slot table consistent because the list
            // length is fixed at five.
            composer.startReplaceGroup(-1162595403);
            for (MediaKey key : (Iterable<MediaKey>) keys) {
                float size;
                // The primary key (play/pause) is drawn 10% larger. For example, 50 dp gives 55
                // dp.
                if (key.primary) {
                    size = 1.1F * buttonSize;
                } else {
                    size = buttonSize;
                    buttonSize = size;
                }
                Callback action = key.action;
                ModifierChain keyModifier = SizeModifiers.size(base, size);
                CornerShape circle = ShapeFactory.CIRCLE;
                ComposableBlock content = LambdaMemo.rememberLambda(1967766722, new MediaKeyContent(key, iconSize, (byte) 1), composer);
                PressableButton(action, keyModifier, circle, colorSlate, colorSilver, 6.0F, content, composer, 1797120, 0);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MetricsActionsRestartScope(metrics, actions, changed, (byte) 1);
        }
    }

    /**
     * Portrait arrangement: a header, then a column split 0.55 / switcher / 0.35 between mode
     * content and rockers, followed by the banner between 8 dp spacers and the extras row.
     */
    public static final void PortraitLayout(LayoutMetrics metrics, boolean adShowing, Device device, RemoteActions actions, ControlMode mode, ValueCallback onModeChange, ComposerHandle composer, int changed) {
        composer.startRestartGroup(1765293253);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(metrics) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(adShowing) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(device) : composer.changedInstance(device)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(actions) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInt(mode.ordinal()) ? 16384 : 8192;
        }
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onModeChange) ? 131072 : 65536) : dirty;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12493) != 74898)) {
            FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
            ColumnRule rootRule = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            ModifierChain rootModifier = ModifierMaterializer.materialize(composer, fill);
            UiNodeFactory.COMPANION.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeLambda setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeSupport.set(setMeasurePolicy, composer, rootRule);
            ComposeLambda setLocals = NodeSetters.SET_LOCALS;
            ComposeSupport.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeLambda setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeSupport.set(setKeyHash, composer, keyHashValue);
            ComposeSupport.initCompositeKey(composer);
            ComposeLambda setModifier = NodeSetters.SET_MODIFIER;
            ComposeSupport.set(setModifier, composer, rootModifier);
            Callback onPower = actions.onPower;
            int metricsBits = dirtyAll & 0xe;
            DeviceHeader(metrics, device, onPower, composer, metricsBits | Device.$stable << 3 | dirtyAll >> 3 & 0x70);
            float headerSpacing = metrics.headerSpacing;
            BaseModifier base = BaseModifier.INSTANCE;
            SpacerSupport.spacer(composer, SizeModifiers.height(base, headerSpacing));
            ModifierChain bodyModifier = SizeModifiers.fillWidth(ColumnScopeWeights.weight(base, 1.0F), 1.0F);
            float columnSpacing = metrics.columnSpacing;
            ColumnRule bodyRule = ColumnPolicies.columnPolicy(new SpacedBy(columnSpacing, true, new AlignLambda((byte) 17)), Alignments.CENTER_HORIZONTALLY, composer, 48);
            int bodyKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues bodyLocals = composer.currentLocals();
            ModifierChain bodyNodeModifier = ModifierMaterializer.materialize(composer, bodyModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(setMeasurePolicy, composer, bodyRule);
            ComposeSupport.set(setLocals, composer, bodyLocals);
            KeyHashSupport.update(bodyKeyHash, composer, setKeyHash, composer);
            ComposeSupport.set(setModifier, composer, bodyNodeModifier);
            BoxLayout.box(SizeModifiers.fillWidth(ColumnScopeWeights.weight(base, 0.55F), 1.0F), Alignments.CENTER, false, LambdaMemo.rememberLambda(-1349078905, new ModeContent(mode, actions, metrics, (byte) 2), composer),
                    composer, 3120, 4);
            Callback onBack = actions.onBack;
            Callback onHome = actions.onHome;
            int shifted = dirtyAll >> 9;
            ModeSwitcherRow(metrics, mode, onModeChange, onBack, onHome, composer, metricsBits | shifted & 0x70 | shifted & 0x380);
            ModifierChain rockerModifier = SizeModifiers.fillWidth(ColumnScopeWeights.weight(base, 0.35F), 1.0F);
            BoxPolicy rockerPolicy = BoxSupport.boxPolicy(Alignments.TOP_START, false);
            int rockerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues rockerLocals = composer.currentLocals();
            ModifierChain rockerNodeModifier = ModifierMaterializer.materialize(composer, rockerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(setMeasurePolicy, composer, rockerPolicy);
            ComposeSupport.set(setLocals, composer, rockerLocals);
            KeyHashSupport.update(rockerKeyHash, composer, setKeyHash, composer);
            ComposeSupport.set(setModifier, composer, rockerNodeModifier);
            int actionsBits = dirtyAll >> 6 & 0x70 | metricsBits;
            RockerRow(metrics, actions, composer, actionsBits);
            composer.end(true);
            MediaControlsRow(metrics, actions, composer, actionsBits);
            composer.end(true);
            SpacerSupport.spacer(composer, SizeModifiers.height(base, 8.0F));
            // Passing null with defaults bit 4 makes BannerSlot substitute BaseModifier for the
            // missing modifier.
            BannerSlot(metrics, adShowing, null, composer, dirtyAll & 0x7e, 4);
            SpacerSupport.spacer(composer, SizeModifiers.height(base, 8.0F));
            ExtrasRow(metrics, actions.onKeyboard, actions.onPremiumFeature, composer, metricsBits);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LayoutRestartScope(metrics, adShowing, device, actions, mode, onModeChange, changed, (byte) 2);
        }
    }

    /**
     * Button that scales to 95% and halves its elevation while pressed, swapping to pressedColor.
     * Defaults bits 0x10 and 0x20 supply silver and 6 dp when pressedColor or elevation are
     * omitted.
     */
    public static final void PressableButton(Callback onClick, ModifierChain modifier, CornerShape shape, long color, long pressedColor, float elevation, ComposableBlock content, ComposerHandle composer, int changed, int defaults) {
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
            dirty |= composer.changedLong(color) ? 2048 : 1024;
        }
        int defaultPressedColor = defaults & 0x10;
        // A defaulted parameter is marked static (both bits set) because its value is supplied
        // inside this method.
        if (defaultPressedColor != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedLong(pressedColor) ? 16384 : 8192;
        }
        int defaultElevation = defaults & 0x20;
        if (defaultElevation != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changedFloat(elevation) ? 131072 : 65536;
        }
        int dirtyAll = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(content) ? 1048576 : 524288) : dirty;
        if (composer.shouldExecute(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            composer.startDefaults();
            // When the caller reports that its defaults are already settled and nothing
            // invalidated them, the default assignments are skipped, so the passed values are used
            // as-is.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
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
            if (remembered == ComposerDefaults.EMPTY) {
                // The press source is created once per call site. It drives both the pressed state
                // and the clickable surface, so they report the same presses.
                remembered = new PressSource();
                composer.updateRememberedValue(remembered);
            }
            PressSource interactions = (PressSource) remembered;
            MutableValue pressed = PressStates.collectPressed(interactions, composer);
            // The "lw_ps" label only names the animation; the target snaps between 1.0 and 0.95 as
            // the pressed state flips.
            float scale = ((Number) AnimateSupport.animateFloat(((Boolean) pressed.getValue()).booleanValue() ? 0.95F : 1.0F, null, "lw_ps",
                    composer, 3072, 22).getValue()).floatValue();
            SurfaceSupport.clickableSurface(onClick, ScaleSupport.scale(modifier, scale, scale), false, shape, ((Boolean) pressed.getValue()).booleanValue() ? pressedColor : color,
                    0L, ((Boolean) pressed.getValue()).booleanValue() ? elevation / 2.0F : elevation, interactions,
                    LambdaMemo.rememberLambda(1584507486, new PressableContent(content, pressed, (byte) 2), composer), composer, dirtyAll & 0xe | 0x30000000 | dirtyAll << 3 & 0x1c00, 356);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PressableRestartScope(onClick, modifier, shape, color, pressedColor, elevation, content, changed, defaults, (byte) 2);
        }
    }

    /**
     * Gold gradient "PRO" badge whose click behaviour depends on the premium flag and the Android
     * context.
     */
    public static final void ProBadge(LayoutMetrics metrics, ModifierChain modifier, ComposerHandle composer, int changed) {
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
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            boolean premium = (Boolean) composer.consume(PremiumLocals.LOCAL_PREMIUM);
            CornerShape shape = ShapeFactory.rounded(18.0F);
            float buttonHeight = metrics.buttonHeight;
            boolean compact = metrics.compact;
            ModifierChain clipped = RemoteKeyBase.clip(SizeModifiers.height(modifier, buttonHeight), shape);
            // Five gradient stops, symmetric around the centre (edge, inner, middle, inner, edge),
            // so the fill looks lit from the middle.
            ColorValue[] fillColors = new ColorValue[5];
            long fillEdge = ComposeSupport.colorOf(4290283019L);
            fillColors[0] = new ColorValue(fillEdge);
            long fillInner = ComposeSupport.colorOf(4294956800L);
            fillColors[1] = new ColorValue(fillInner);
            long fillMiddle = ComposeSupport.colorOf(4294961979L);
            fillColors[2] = new ColorValue(fillMiddle);
            long fillInnerEnd = ComposeSupport.colorOf(4294956800L);
            fillColors[3] = new ColorValue(fillInnerEnd);
            long fillEdgeEnd = ComposeSupport.colorOf(4290283019L);
            fillColors[4] = new ColorValue(fillEdgeEnd);
            ModifierChain filled = BackgroundSupport.brushBackground(clipped, NodeSetters.verticalGradient(14, ListSupport.listOf(fillColors)), null, 6);
            ColorValue[] borderColors = new ColorValue[2];
            long borderTop = ComposeSupport.colorOf(4294961776L);
            borderColors[0] = new ColorValue(borderTop);
            long borderBottom = ComposeSupport.colorOf(4290283019L);
            borderColors[1] = new ColorValue(borderBottom);
            ModifierChain bordered = BorderModifiers.border(filled, 1.0F, NodeSetters.verticalGradient(14, ListSupport.listOf(borderColors)), shape);
            // The click handler captures premium and context, so it is rebuilt whenever either
            // changes, giving it the current values.
            boolean clickChanged = composer.changedBoolean(premium) | composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            if (clickChanged || remembered == ComposerDefaults.EMPTY) {
                remembered = new ProBadgeClick(premium, context, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            ModifierChain clickable = ClickSupport.clickable(bordered, false, null, (Callback) remembered, 15);
            BoxPolicy policy = BoxSupport.boxPolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            ModifierChain boxNodeModifier = ModifierMaterializer.materialize(composer, clickable);
            UiNodeFactory.COMPANION.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeLambda setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeSupport.set(setMeasurePolicy, composer, policy);
            ComposeLambda setLocals = NodeSetters.SET_LOCALS;
            ComposeSupport.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeLambda setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeSupport.set(setKeyHash, composer, keyHashValue);
            ComposeSupport.initCompositeKey(composer);
            ComposeLambda setModifier = NodeSetters.SET_MODIFIER;
            ComposeSupport.set(setModifier, composer, boxNodeModifier);
            BaseModifier base = BaseModifier.INSTANCE;
            ModifierChain rowModifier = PaddingSupport.paddingHorizontal(base, 8.0F, 0.0F, 2);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowRule rowRule = RowPolicies.rowPolicy(Arrangements.CENTER, centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues rowLocals = composer.currentLocals();
            ModifierChain rowNodeModifier = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(setMeasurePolicy, composer, rowRule);
            ComposeSupport.set(setLocals, composer, rowLocals);
            KeyHashSupport.update(rowKeyHash, composer, setKeyHash, composer);
            ComposeSupport.set(setModifier, composer, rowNodeModifier);
            VectorIcon proIcon = RemoteKeyBase.proIcon();
            long badgeTint = ComposeSupport.colorOf(4282064896L);
            IconSupport.icon(proIcon, null, SizeModifiers.size(base, compact ? 14.0F : 16.0F), badgeTint, composer, 3120, 0);
            SpacerSupport.spacer(composer, SizeModifiers.width(base, 4.0F));
            TextSupport.text("PRO", null, ComposeSupport.colorOf(4282064896L), compact ? SpacerSupport.sp(11) : SpacerSupport.sp(12), null, FontWeightValue.BOLD, SpacerSupport.sp(1), null, null, 0L, 0,
                    false, 0, 0, null, composer, 102236550, 0, 261802);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MetricsModifierRestartScope((byte) 11, changed, metrics, modifier);
        }
    }

    /**
     * Swipe area for directional input. The gesture handler distinguishes inner and outer radii in
     * pixels, emits swipes through onSwipe and reports highlight changes through
     * onDirectionChange.
     */
    public static final void SwipePad(float outerSize, float innerSize, ValueCallback onSwipe, ValueCallback onDirectionChange, ComposerHandle composer, int changed) {
        composer.startRestartGroup(-641914502);
        int dirty = changed | (composer.changedFloat(outerSize) ? 4 : 2) | (composer.changedFloat(innerSize) ? 32 : 16) | (composer.changedInstance(onSwipe) ? 256 : 128);
        // onDirectionChange is not included in the dirty mask, so a new direction callback does
        // not by itself defeat skipping.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            DensityProvider density = (DensityProvider) composer.consume(UiLocals.DENSITY);
            View view = (View) composer.consume(AndroidLocals.VIEW);
            HapticHandle haptics = (HapticHandle) composer.consume(UiLocals.HAPTICS);
            float outerRadiusPx = density.toPx(outerSize / 2.0F);
            float innerRadiusPx = density.toPx(innerSize / 2.0F);
            BaseModifier base = BaseModifier.INSTANCE;
            ModifierChain sized = SizeModifiers.size(base, outerSize);
            DpValue outerKey = new DpValue(outerSize);
            DpValue innerKey = new DpValue(innerSize);
            // The handler is rebuilt when either radius in pixels, the view, haptics or onSwipe
            // changes. Otherwise it would keep stale geometry or callbacks.
            boolean handlerChanged = composer.changedFloat(innerRadiusPx) | composer.changedFloat(outerRadiusPx) | composer.changedInstance(view) | composer.changedInstance(haptics) | (dirty & 0x380) == 256;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (handlerChanged || remembered == empty) {
                remembered = new SwipeGestureHandler(innerRadiusPx, outerRadiusPx, view, haptics, onSwipe, onDirectionChange, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            // The pointer input is keyed on both dp sizes, so resizing restarts the gesture
            // coroutine.
            ModifierChain gesture = PointerSupport.pointerInputTwoKeys(sized, outerKey, innerKey, (PointerInputEventHandler) remembered);
            BoxPolicy policy = BoxSupport.boxPolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            ModifierChain boxNodeModifier = ModifierMaterializer.materialize(composer, gesture);
            UiNodeFactory.COMPANION.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
            ComposeSupport.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeSupport.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            ComposeSupport.initCompositeKey(composer);
            ComposeSupport.set(NodeSetters.SET_MODIFIER, composer, boxNodeModifier);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            ModifierChain canvasModifier = boxScope.matchParentSize();
            boolean innerChanged = composer.changedFloat(innerRadiusPx);
            Object rememberedDraw = composer.rememberedValue();
            if (innerChanged || rememberedDraw == empty) {
                rememberedDraw = new SwipeCanvasDraw(innerRadiusPx, (byte) 1);
                composer.updateRememberedValue(rememberedDraw);
            }
            CanvasSupport.canvas(canvasModifier, (ValueCallback) rememberedDraw, composer, 0);
            VectorIcon upIcon = BackgroundSupport.iconUp();
            long white = ColorValue.WHITE;
            long upTint = ColorValue.withAlpha(0.9F, white);
            // Arrow icons are 40 dp, inset 26 dp from their edge of the pad; each padding call
            // names only the side it uses.
            IconSupport.icon(upIcon, null, SizeModifiers.size(PaddingSupport.paddingEach(boxScope.align(base, Alignments.TOP_CENTER), 0.0F, 26.0F, 0.0F, 0.0F, 13), 40.0F), upTint, composer, 3120, 0);
            VectorIcon downIcon = ArrowDownIcons.icon();
            long downTint = ColorValue.withAlpha(0.9F, white);
            IconSupport.icon(downIcon, null, SizeModifiers.size(PaddingSupport.paddingEach(boxScope.align(base, Alignments.BOTTOM_CENTER), 0.0F, 0.0F, 0.0F, 26.0F, 7), 40.0F), downTint, composer, 3120, 0);
            VectorIcon leftIcon = DpAndIcons.iconLeft();
            long leftTint = ColorValue.withAlpha(0.9F, white);
            IconSupport.icon(leftIcon, null, SizeModifiers.size(PaddingSupport.paddingEach(boxScope.align(base, Alignments.CENTER_START), 26.0F, 0.0F, 0.0F, 0.0F, 14), 40.0F), leftTint, composer, 3120, 0);
            VectorIcon rightIcon = ArrowRightIcons.icon();
            long rightTint = ColorValue.withAlpha(0.9F, white);
            IconSupport.icon(rightIcon, null, SizeModifiers.size(PaddingSupport.paddingEach(boxScope.align(base, Alignments.CENTER_END), 0.0F, 0.0F, 26.0F, 0.0F, 11), 40.0F), rightTint, composer, 3120, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwipeRestartScope(outerSize, innerSize, onSwipe, onDirectionChange, changed, (byte) 1);
        }
    }

    // Draws a line along the given angle between two radii around the packed center offset
    public static final void drawRadialLine(DrawingScope scope, long center, float startRadius, float endRadius, float angleDegrees) {
        double radians = Math.toRadians(angleDegrees);
        int xBits = (int) (center >> 32);
        float centerX = Float.intBitsToFloat(xBits);
        double start = startRadius;
        float startX = centerX + (float) (Math.cos(radians) * start);
        int yBits = (int) (center & 0xffffffffL);
        float startY = Float.intBitsToFloat(yBits) + (float) (Math.sin(radians) * start);
        // Results are repacked in the same layout. Masking y with 0xffffffffL stops sign extension
        // from overwriting x.
        long startPoint = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
        float centerXAgain = Float.intBitsToFloat(xBits);
        double end = endRadius;
        float endX = centerXAgain + (float) (Math.cos(radians) * end);
        float endY = Float.intBitsToFloat(yBits) + (float) (Math.sin(radians) * end);
        long endPoint = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
        // Stroke width is 3 dp converted to pixels with the scope's density.
        float strokeWidth = scope.toPx(3.0F);
        scope.drawLine(colorGold, startPoint, endPoint, strokeWidth);
    }

    public static final void BackgroundCanvas(int changed, ComposerHandle composer) {
        composer.startRestartGroup(1749122861);
        // With changed == 0 and nothing else forcing a run, the body is skipped; this composable
        // has no parameters to compare.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerDefaults.EMPTY) {
                remembered = new BackgroundDraw((byte) 6);
                composer.updateRememberedValue(remembered);
            }
            CanvasSupport.canvas(fill, (ValueCallback) remembered, composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambda((byte) 26, changed);
        }
    }

    /**
     * Vertical rocker for paired up/down actions such as channel or volume, with the label between
     * the two buttons.
     */
    public static final void RockerButton(LayoutMetrics metrics, String label, Callback onUp, Callback onDown, ComposerHandle composer, int changed) {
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
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean compact = metrics.compact;
            boolean tablet = metrics.tablet;
            float corner;
            if (compact) {
                corner = 10.0F;
            } else {
                corner = 15.0F;
            }
            // Icon size in dp: 22 on compact screens, 30 on tablets, 26 otherwise. Compact takes
            // precedence here, unlike the power button sizing.
            float iconSize = compact ? 22.0F : tablet ? 30.0F : 26.0F;
            float maxHeight = tablet ? 210.0F : compact ? 145.0F : 178.0F;
            // Height ranges from 134 dp up to 210 (tablet), 145 (compact) or 178 dp. The border is
            // 0.5 dp bright yellow at 75% alpha.
            SurfaceSupport.surface(SizeModifiers.heightRange(SizeModifiers.width(BaseModifier.INSTANCE, metrics.rockerWidth), 134.0F, maxHeight), ShapeFactory.rounded(corner), ColorValue.TRANSPARENT, 0L, 0.0F, 8.0F, BorderStrokes.of(0.5F, ColorValue.withAlpha(0.75F, colorBrightYellow)),
                    LambdaMemo.rememberLambda(1373827449, new RockerContent(corner, iconSize, onUp, metrics, label, onDown, (byte) 2), composer), composer, 14352768, 24);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RockerRestartScope(metrics, label, onUp, onDown, changed, (byte) 6);
        }
    }

    /**
     * Icon button that repeats onPress while held, using its own coroutine scope, pressed state
     * and job state. It flashes an amber glow and shrinks the icon to 82% while pressed.
     */
    public static final void RepeatingIconButton(ModifierChain modifier, VectorIcon icon, float iconSize, CornerShape shape, Callback onPress, ComposerHandle composer, int changed) {
        composer.startRestartGroup(1452053586);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(icon) ? 32 : 16) | (composer.changedFloat(iconSize) ? 256 : 128) | (composer.changed(shape) ? 2048 : 1024)
                | (composer.changedInstance(onPress) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                // The coroutine scope is remembered with this call site, so repeat jobs launched
                // from it end when the button leaves the composition.
                remembered = EffectSupport.createCoroutineScope(composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle) remembered;
            View view = (View) composer.consume(AndroidLocals.VIEW);
            HapticHandle haptics = (HapticHandle) composer.consume(UiLocals.HAPTICS);
            Object rememberedPressed = composer.rememberedValue();
            if (rememberedPressed == empty) {
                rememberedPressed = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedPressed);
            }
            MutableValue pressed = (MutableValue) rememberedPressed;
            Object rememberedJob = composer.rememberedValue();
            if (rememberedJob == empty) {
                // The repeat job starts as null and is stored in state so the handler can cancel
                // the previous job on release.
                rememberedJob = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedJob);
            }
            MutableValue repeatJob = (MutableValue) rememberedJob;
            float targetScale = ((Boolean) pressed.getValue()).booleanValue() ? 0.82F : 1.0F;
            ValueState scale = AnimateSupport.animateFloat(targetScale, AnimationSpecs.tween(70, 6, null), "rk_s", composer, 3120, 20);
            ValueState glow = AnimateSupport.animateFloat(!((Boolean) pressed.getValue()).booleanValue() ? 0.0F : 1.0F, AnimationSpecs.tween(80, 6, null), "rk_b", composer,
                    3120, 20);
            long glowColor = RemoteScreen.colorAmberGlow;
            float glowAlpha = ColorValue.alpha(glowColor);
            // The glow alpha is interpolated from 0 up to the amber's own alpha by the glow
            // progress, so full glow never exceeds colorAmberGlow's transparency.
            ModifierChain background = BackgroundSupport.background(modifier, ValueMath.lerpAlpha((Number) glow.getValue(), glowAlpha, glowColor), shape);
            // The handler captures onPress, so it is rebuilt when that slot reads 16384 (changed).
            boolean handlerChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | (dirty & 0xe000) == 16384 | composer.changedInstance(coroutineScope);
            Object rememberedHandler = composer.rememberedValue();
            if (handlerChanged || rememberedHandler == empty) {
                RepeatPressHandler handler = new RepeatPressHandler(view, haptics, onPress, coroutineScope, pressed, repeatJob, (byte) 2);
                composer.updateRememberedValue(handler);
                rememberedHandler = handler;
            }
            PointerInputEventHandler pointerHandler = (PointerInputEventHandler) rememberedHandler;
            // The pointer input is keyed on Unit and never restarts by itself. Updated captures
            // reach it only through the rebuilt handler instance.
            ModifierChain pointer = PointerSupport.pointerInput(background, UnitValue.INSTANCE, pointerHandler);
            BoxPolicy policy = BoxSupport.boxPolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            ModifierChain boxNodeModifier = ModifierMaterializer.materialize(composer, pointer);
            UiNodeFactory.COMPANION.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
            ComposeSupport.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeSupport.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            ComposeSupport.initCompositeKey(composer);
            ComposeSupport.set(NodeSetters.SET_MODIFIER, composer, boxNodeModifier);
            long tint = ((Boolean) pressed.getValue()).booleanValue() ? colorYellow : ColorValue.WHITE;
            ModifierChain iconModifier = SizeModifiers.size(BaseModifier.INSTANCE, iconSize);
            float scaleValue = ((Number) scale.getValue()).floatValue();
            IconSupport.icon(icon, null, ScaleSupport.scale(iconModifier, scaleValue, scaleValue), tint, composer, dirty >> 3 & 0xe | 0x30, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RepeatButtonRestartScope(modifier, icon, iconSize, shape, onPress, changed, (byte) 2);
        }
    }

    /**
     * Card for the gesture mode, with remembered x/y drag offsets starting at zero. Width comes
     * from metrics.cardWidthFraction and height is 97%.
     */
    public static final void GesturePanel(LayoutMetrics metrics, RemoteActions actions, ComposerHandle composer, int changed) {
        // The compact flag is read before the restart group opens. It is only a field read and
        // adds no slots.
        boolean compact = metrics.compact;
        composer.startRestartGroup(-89091767);
        int dirty = (composer.changed(metrics) ? 4 : 2) | changed | (composer.changed(actions) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            float iconSize = compact ? 26.0F : 38.0F;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                remembered = new FloatStateHolder(0.0F);
                composer.updateRememberedValue(remembered);
            }
            FloatStateHolder offsetX = (FloatStateHolder) remembered;
            Object rememberedY = composer.rememberedValue();
            if (rememberedY == empty) {
                rememberedY = new FloatStateHolder(0.0F);
                composer.updateRememberedValue(rememberedY);
            }
            FloatStateHolder offsetY = (FloatStateHolder) rememberedY;
            ModifierChain modifier = SizeModifiers.fillHeight(SizeModifiers.fillWidth(BaseModifier.INSTANCE, metrics.cardWidthFraction), 0.97F);
            CornerShape shape = ShapeFactory.rounded(compact ? 22.0F : 28.0F);
            ComposableBlock content = LambdaMemo.rememberLambda(825232036, new GesturePanelContent(actions, iconSize, offsetX, offsetY, metrics, (byte) 2), composer);
            SurfaceSupport.surface(modifier, shape, colorSlate, 0L, 0.0F, 12.0F, null, content, composer, 12779904, 88);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GesturePanelRestartScope((byte) 22, changed, metrics, actions);
        }
    }

    /**
     * Tablet arrangement: the same structure as landscape, with a 24 dp gap and column weights of
     * 1.15 : 0.95.
     */
    public static final void TabletLayout(LayoutMetrics metrics, boolean adShowing, Device device, RemoteActions actions, ControlMode mode, ValueCallback onModeChange, ComposerHandle composer, int changed) {
        composer.startRestartGroup(-1213613286);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(metrics) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(adShowing) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(device) : composer.changedInstance(device)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(actions) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInt(mode.ordinal()) ? 16384 : 8192;
        }
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onModeChange) ? 131072 : 65536) : dirty;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12493) != 74898)) {
            FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
            HorizontalAlignment start = Alignments.START;
            ColumnRule rootRule = ColumnPolicies.columnPolicy(Arrangements.TOP, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            ModifierChain rootModifier = ModifierMaterializer.materialize(composer, fill);
            UiNodeFactory.COMPANION.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeLambda setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeSupport.set(setMeasurePolicy, composer, rootRule);
            ComposeLambda setLocals = NodeSetters.SET_LOCALS;
            ComposeSupport.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeLambda setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeSupport.set(setKeyHash, composer, keyHashValue);
            ComposeSupport.initCompositeKey(composer);
            ComposeLambda setModifier = NodeSetters.SET_MODIFIER;
            ComposeSupport.set(setModifier, composer, rootModifier);
            Callback onPower = actions.onPower;
            int metricsBits = dirtyAll & 0xe;
            DeviceHeader(metrics, device, onPower, composer, metricsBits | Device.$stable << 3 | dirtyAll >> 3 & 0x70);
            float headerSpacing = metrics.headerSpacing;
            float columnSpacing = metrics.columnSpacing;
            BaseModifier base = BaseModifier.INSTANCE;
            SpacerSupport.spacer(composer, SizeModifiers.height(base, headerSpacing));
            ModifierChain bodyModifier = SizeModifiers.fillWidth(ColumnScopeWeights.weight(base, 1.0F), 1.0F);
            RowRule bodyRule = RowPolicies.rowPolicy(new SpacedBy(24.0F, true, new AlignLambda((byte) 17)), Alignments.TOP, composer, 6);
            int bodyKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues bodyLocals = composer.currentLocals();
            ModifierChain bodyNodeModifier = ModifierMaterializer.materialize(composer, bodyModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(setMeasurePolicy, composer, bodyRule);
            ComposeSupport.set(setLocals, composer, bodyLocals);
            KeyHashSupport.update(bodyKeyHash, composer, setKeyHash, composer);
            ModifierChain leftModifier = NodeShortcuts.setModifierSized(composer, bodyNodeModifier, setModifier, 1.15F, 1.0F);
            ColumnRule leftRule = ColumnPolicies.columnPolicy(new SpacedBy(columnSpacing, true, new AlignLambda((byte) 17)), Alignments.CENTER_HORIZONTALLY, composer, 48);
            int leftKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues leftLocals = composer.currentLocals();
            ModifierChain leftNodeModifier = ModifierMaterializer.materialize(composer, leftModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(setMeasurePolicy, composer, leftRule);
            ComposeSupport.set(setLocals, composer, leftLocals);
            KeyHashSupport.update(leftKeyHash, composer, setKeyHash, composer);
            ComposeSupport.set(setModifier, composer, leftNodeModifier);
            BoxLayout.box(SizeModifiers.fillWidth(ColumnScopeWeights.weight(base, 1.0F), 1.0F), Alignments.CENTER, false, LambdaMemo.rememberLambda(-260903232, new ModeContent(mode, actions, metrics, (byte) 0), composer), composer,
                    3120, 4);
            Callback onBack = actions.onBack;
            Callback onHome = actions.onHome;
            int shifted = dirtyAll >> 9;
            ModeSwitcherRow(metrics, mode, onModeChange, onBack, onHome, composer, metricsBits | shifted & 0x70 | shifted & 0x380);
            composer.end(true);
            ModifierChain rightModifier = SizeModifiers.fillHeight(RowScopeWeights.weight(0.95F), 1.0F);
            ColumnRule rightRule = ColumnPolicies.columnPolicy(new SpacedBy(columnSpacing, true, new AlignLambda((byte) 17)), start, composer, 0);
            int rightKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues rightLocals = composer.currentLocals();
            ModifierChain rightNodeModifier = ModifierMaterializer.materialize(composer, rightModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(setMeasurePolicy, composer, rightRule);
            ComposeSupport.set(setLocals, composer, rightLocals);
            KeyHashSupport.update(rightKeyHash, composer, setKeyHash, composer);
            ComposeSupport.set(setModifier, composer, rightNodeModifier);
            ModifierChain rockerModifier = SizeModifiers.fillWidth(ColumnScopeWeights.weight(base, 1.0F), 1.0F);
            BoxPolicy rockerPolicy = BoxSupport.boxPolicy(Alignments.TOP_START, false);
            int rockerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues rockerLocals = composer.currentLocals();
            ModifierChain rockerNodeModifier = ModifierMaterializer.materialize(composer, rockerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(setMeasurePolicy, composer, rockerPolicy);
            ComposeSupport.set(setLocals, composer, rockerLocals);
            KeyHashSupport.update(rockerKeyHash, composer, setKeyHash, composer);
            ComposeSupport.set(setModifier, composer, rockerNodeModifier);
            int actionsBits = metricsBits | dirtyAll >> 6 & 0x70;
            RockerRow(metrics, actions, composer, actionsBits);
            composer.end(true);
            MediaControlsRow(metrics, actions, composer, actionsBits);
            ExtrasRow(metrics, actions.onKeyboard, actions.onPremiumFeature, composer, metricsBits);
            BannerSlot(metrics, adShowing, null, composer, dirtyAll & 0x7e, 4);
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LayoutRestartScope(metrics, adShowing, device, actions, mode, onModeChange, changed, (byte) 0);
        }
    }

    /**
     * Text button in the standard slate/silver style. The label itself is not compared for
     * skipping.
     */
    public static final void LabelButton(String label, ModifierChain modifier, CornerShape shape, Callback onClick, ComposerHandle composer, int changed) {
        composer.startRestartGroup(743458575);
        int dirty = changed | (composer.changed(modifier) ? 32 : 16) | (composer.changed(shape) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ComposableBlock content = LambdaMemo.rememberLambda(300489989, new LabelContent(label, (byte) 5), composer);
            // The bits are remapped into PressableButton order: onClick from 0x1c00 to 0xe, with
            // modifier and shape kept in place.
            PressableButton(onClick, modifier, shape, colorSlate, colorSilver, 0.0F, content, composer, dirty >> 9 & 0xe | 0x186c00 | dirty & 0x70 | dirty & 0x380, 32);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new QuadArgLambda(label, modifier, shape, onClick, changed, (byte) 5);
        }
    }

    /**
     * Row with the keyboard button, the PRO badge and the premium feature button, each of equal
     * weight.
     */
    public static final void ExtrasRow(LayoutMetrics metrics, Callback onKeyboard, Callback onPremiumFeature, ComposerHandle composer, int changed) {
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
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Context and premium are consumed but not used. The reads still subscribe this scope
            // to those locals, so a change to either recomposes it.
            composer.consume(AndroidLocals.CONTEXT);
            composer.consume(PremiumLocals.LOCAL_PREMIUM);
            float buttonHeight = metrics.buttonHeight;
            CornerShape shape = ShapeFactory.rounded(18.0F);
            // Icons here are 2 dp smaller than metrics.iconSize.
            float iconSize = metrics.iconSize - 2.0F;
            long labelSize = SpacerSupport.sp(metrics.compact ? 10 : 11);
            ModifierChain rowModifier = SizeModifiers.fillWidth(BaseModifier.INSTANCE, 1.0F);
            RowRule rowRule = RowPolicies.rowPolicy(new SpacedBy(8.0F, true, new AlignLambda((byte) 17)), Alignments.CENTER_VERTICALLY, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            ModifierChain rowNodeModifier = ModifierMaterializer.materialize(composer, rowModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(NodeSetters.SET_MEASURE_POLICY, composer, rowRule);
            ComposeSupport.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeSupport.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            ComposeSupport.initCompositeKey(composer);
            ComposeSupport.set(NodeSetters.SET_MODIFIER, composer, rowNodeModifier);
            ModifierChain keyboardModifier = SizeModifiers.height(RowScopeWeights.weight(1.0F), buttonHeight);
            ComposableBlock keyboardContent = LambdaMemo.rememberLambda(1707208771, new ExtrasContent(iconSize, labelSize, (byte) 2), composer);
            long slate = RemoteScreen.colorSlate;
            long silver = RemoteScreen.colorSilver;
            PressableButton(onKeyboard, keyboardModifier, shape, slate, silver, 4.0F, keyboardContent, composer, dirty >> 3 & 0xe | 0x1b6c00, 0);
            ProBadge(metrics, RowScopeWeights.weight(1.0F), composer, dirty & 0xe);
            boolean callbackChanged = (dirty & 0x380) == 256;
            Object remembered = composer.rememberedValue();
            if (callbackChanged || remembered == ComposerDefaults.EMPTY) {
                // The premium callback is wrapped and rebuilt only when onPremiumFeature's slot
                // reports changed.
                remembered = new WrappedCallback(onPremiumFeature, (byte) 19);
                composer.updateRememberedValue(remembered);
            }
            PressableButton((Callback) remembered, SizeModifiers.height(RowScopeWeights.weight(1.0F), buttonHeight), shape, slate, silver, 4.0F, LambdaMemo.rememberLambda(348920506, new ExtrasContent(iconSize, labelSize, (byte) 3), composer), composer,
                    1797120, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MetricsTripleRestartScope((byte) 17, changed, metrics, onKeyboard, onPremiumFeature);
        }
    }

    /**
     * Animated highlight for the current swipe direction between innerRadius and outerRadius. A
     * null direction fades the highlight to zero.
     */
    public static final void DirectionWedge(SwipeDirection direction, float innerRadius, float outerRadius, ComposerHandle composer, int changed) {
        composer.startRestartGroup(93807490);
        // Null maps to ordinal -1, so the transition from null to the first enum value still
        // counts as a change.
        int dirty = changed | (composer.changedInt(direction == null ? -1 : direction.ordinal()) ? 4 : 2) | (composer.changedFloat(innerRadius) ? 32 : 16) | (composer.changedFloat(outerRadius) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ValueState progress = AnimateSupport.animateFloat(direction == null ? 0.0F : 1.0F, AnimationSpecs.tween(80, 6, null), "wedge", composer, 3120, 20);
            FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
            // The draw block is rebuilt when the animated progress state or any parameter changes.
            boolean drawChanged = composer.changed(progress) | (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | (dirty & 0x380) == 256;
            Object remembered = composer.rememberedValue();
            if (drawChanged || remembered == ComposerDefaults.EMPTY) {
                WedgeDraw draw = new WedgeDraw(direction, progress, innerRadius, outerRadius, (byte) 1);
                composer.updateRememberedValue(draw);
                remembered = draw;
            }
            CanvasSupport.canvas(fill, (ValueCallback) remembered, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FloatsRestartScope(direction, innerRadius, outerRadius, changed, (byte) 4);
        }
    }

    /**
     * Root remote screen. It derives metrics and layout from the configuration, owns dialog and
     * mode state, builds every key callback, picks the portrait, landscape or tablet layout, and
     * overlays the text and keyboard dialogs.
     */
    public static final void RemoteControlScreen(Device device, RemoteController controller, Callback onExit, ComposerHandle composer, int changed, int defaults) {
        composer.startRestartGroup(96202861);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(device) : composer.changedInstance(device)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(controller) : composer.changedInstance(controller)) ? 32 : 16;
        }
        // Defaults bit 4 means onExit was omitted; a remembered default callback replaces it
        // inside the body.
        int defaultExit = defaults & 4;
        Callback exitAction;
        if (defaultExit != 0) {
            dirty |= 0x180;
            exitAction = onExit;
        } else if ((changed & 0x180) == 0) {
            exitAction = onExit;
            dirty |= composer.changedInstance(onExit) ? 256 : 128;
        } else {
            exitAction = onExit;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (defaultExit != 0) {
                Object rememberedExit = composer.rememberedValue();
                if (rememberedExit == empty) {
                    rememberedExit = new DefaultFactory((byte) 5);
                    composer.updateRememberedValue(rememberedExit);
                }
                exitAction = (Callback) rememberedExit;
            }
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            HapticHandle haptics = (HapticHandle) composer.consume(UiLocals.HAPTICS);
            MutableValue adShowingState = FlowSupport.collectAsState(AppOpenAdsClass.isShowingAd, composer);
            boolean premium = (Boolean) composer.consume(PremiumLocals.LOCAL_PREMIUM);
            ConfigurationLocal configurationLocal = AndroidLocals.CONFIGURATION;
            Configuration configuration = (Configuration) composer.consume(configurationLocal);
            int screenWidthDp = configuration.screenWidthDp;
            int screenHeightDp = configuration.screenHeightDp;
            int smallestScreenWidthDp = configuration.smallestScreenWidthDp;
            // A screen is small unless it is wider than 360 dp and at least 720 dp tall. For
            // example, 360×800 is small, and so is 411×700.
            boolean smallScreen = !(screenWidthDp > 360 && screenHeightDp >= 720);
            // Tablets are detected by smallest width of 600 dp or more, regardless of orientation.
            // The tablet check is tested before the small-screen check below.
            boolean tabletScreen = smallestScreenWidthDp >= 600;
            // Metrics are recomputed only when one of the three configuration sizes changes, not
            // on every recomposition.
            boolean sizeChanged = composer.changedInt(screenWidthDp) | composer.changedInt(screenHeightDp) | composer.changedInt(smallestScreenWidthDp);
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
            Configuration layoutConfiguration = (Configuration) composer.consume(configurationLocal);
            int layoutWidthDp = layoutConfiguration.screenWidthDp;
            int layoutHeightDp = layoutConfiguration.screenHeightDp;
            int layoutSmallestWidthDp = layoutConfiguration.smallestScreenWidthDp;
            boolean layoutChanged = composer.changedInt(layoutWidthDp) | composer.changedInt(layoutHeightDp) | composer.changedInt(layoutSmallestWidthDp);
            Object rememberedLayout = composer.rememberedValue();
            // Tablet layout takes precedence. Otherwise landscape is chosen only when width is
            // strictly greater than height, so a square screen gets portrait.
            if (layoutChanged || rememberedLayout == empty) {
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
                rememberedModeInit = new DefaultFactory((byte) 4);
                composer.updateRememberedValue(rememberedModeInit);
            }
            // The mode survives configuration changes and process recreation through saveable
            // state. The empty inputs array means it is never reset by keys.
            MutableValue mode = (MutableValue) LambdaMemo.rememberSaveable(saveableInputs, (Callback) rememberedModeInit, composer);
            Object rememberedTextDialog = composer.rememberedValue();
            if (rememberedTextDialog == empty) {
                rememberedTextDialog = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedTextDialog);
            }
            MutableValue showTextDialog = (MutableValue) rememberedTextDialog;
            Object rememberedCounter = composer.rememberedValue();
            if (rememberedCounter == empty) {
                rememberedCounter = new IntStateHolder(0);
                composer.updateRememberedValue(rememberedCounter);
            }
            Object rememberedFlag = composer.rememberedValue();
            if (rememberedFlag == empty) {
                rememberedFlag = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFlag);
            }
            Object rememberedKeyboardDialog = composer.rememberedValue();
            if (rememberedKeyboardDialog == empty) {
                rememberedKeyboardDialog = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedKeyboardDialog);
            }
            MutableValue showKeyboardDialog = (MutableValue) rememberedKeyboardDialog;
            int controllerBits = dirty & 0x70;
            // A controller bit value of 32 means changed. With the unstable flag 0x40, an instance
            // comparison decides instead.
            boolean controllerChanged = controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller);
            Object rememberedControllerEffect = composer.rememberedValue();
            if (controllerChanged || rememberedControllerEffect == empty) {
                rememberedControllerEffect = new ControllerEffect(controller, showTextDialog, null, (byte) 0);
                composer.updateRememberedValue(rememberedControllerEffect);
            }
            // Keyed on the controller, so a new controller restarts the effect that may open the
            // text dialog.
            EffectSupport.launchedEffect((SuspendBlock) rememberedControllerEffect, composer, controller);
            boolean exitChanged = composer.changedInstance(context) | (dirty & 0x380) == 256;
            Object rememberedBack = composer.rememberedValue();
            if (exitChanged || rememberedBack == empty) {
                rememberedBack = new ExitCallback(context, exitAction, (byte) 2);
                composer.updateRememberedValue(rememberedBack);
            }
            // The back handler is registered with its first argument false; the exit callback is
            // rebuilt when the context or onExit changes.
            BackHandlers.backHandler(false, (Callback) rememberedBack, composer, 0);
            Activity activity;
            // The activity is null when the context is not an Activity. The effect receives both
            // values and has to handle that case.
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            boolean activityChanged = composer.changedInstance(context) | composer.changedInstance(activity);
            Object rememberedActivityEffect = composer.rememberedValue();
            if (activityChanged || rememberedActivityEffect == empty) {
                rememberedActivityEffect = new ActivityEffect(activity, context, null, (byte) 2);
                composer.updateRememberedValue(rememberedActivityEffect);
            }
            SuspendBlock activityEffect = (SuspendBlock) rememberedActivityEffect;
            UnitValue unit = UnitValue.INSTANCE;
            EffectSupport.launchedEffect(activityEffect, composer, unit);
            Object rememberedClient = composer.rememberedValue();
            if (rememberedClient == empty) {
                // One client is created per screen instance and remembered. It is disposed by the
                // effect below when the screen leaves the composition.
                rememberedClient = new WebOsClient("webos", ConnectionType.WIFI);
                composer.updateRememberedValue(rememberedClient);
            }
            WebOsClient client = (WebOsClient) rememberedClient;
            boolean clientChanged = composer.changedInstance(client);
            Object rememberedDispose = composer.rememberedValue();
            if (clientChanged || rememberedDispose == empty) {
                rememberedDispose = new ClientDisposeEffect(client, (byte) 2);
                composer.updateRememberedValue(rememberedDispose);
            }
            // Keyed on Unit, so disposal runs only when the screen leaves the composition, not
            // when callbacks rebuild.
            EffectSupport.disposableEffect(unit, (ValueCallback) rememberedDispose, composer);
            boolean powerChanged = composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedPower = composer.rememberedValue();
            if (powerChanged || rememberedPower == empty) {
                rememberedPower = new ControllerCallback(client, controller, (byte) 11);
                composer.updateRememberedValue(rememberedPower);
            }
            Callback power = (Callback) rememberedPower;
            boolean upChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedUp = composer.rememberedValue();
            if (upChanged || rememberedUp == empty) {
                // Each key callback captures haptics, the client and the controller. It is rebuilt
                // when any of them changes so presses never go to a stale client.
                rememberedUp = new KeyCallback(haptics, client, controller, (byte) 12);
                composer.updateRememberedValue(rememberedUp);
            }
            Callback up = (Callback) rememberedUp;
            boolean downChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedDown = composer.rememberedValue();
            if (downChanged || rememberedDown == empty) {
                rememberedDown = new KeyCallback(haptics, client, controller, (byte) 13);
                composer.updateRememberedValue(rememberedDown);
            }
            Callback down = (Callback) rememberedDown;
            boolean leftChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedLeft = composer.rememberedValue();
            if (leftChanged || rememberedLeft == empty) {
                rememberedLeft = new KeyCallback(haptics, client, controller, (byte) 14);
                composer.updateRememberedValue(rememberedLeft);
            }
            Callback left = (Callback) rememberedLeft;
            boolean rightChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedRight = composer.rememberedValue();
            if (rightChanged || rememberedRight == empty) {
                rememberedRight = new KeyCallback(haptics, client, controller, (byte) 15);
                composer.updateRememberedValue(rememberedRight);
            }
            Callback right = (Callback) rememberedRight;
            boolean okChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedOk = composer.rememberedValue();
            if (okChanged || rememberedOk == empty) {
                rememberedOk = new KeyCallback(haptics, client, controller, (byte) 16);
                composer.updateRememberedValue(rememberedOk);
            }
            Callback ok = (Callback) rememberedOk;
            boolean backChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedBackKey = composer.rememberedValue();
            if (backChanged || rememberedBackKey == empty) {
                rememberedBackKey = new KeyCallback(haptics, client, controller, (byte) 17);
                composer.updateRememberedValue(rememberedBackKey);
            }
            Callback back = (Callback) rememberedBackKey;
            boolean homeChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedHome = composer.rememberedValue();
            if (homeChanged || rememberedHome == empty) {
                rememberedHome = new KeyCallback(haptics, client, controller, (byte) 18);
                composer.updateRememberedValue(rememberedHome);
            }
            Callback home = (Callback) rememberedHome;
            boolean menuChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedMenu = composer.rememberedValue();
            if (menuChanged || rememberedMenu == empty) {
                rememberedMenu = new KeyCallback(haptics, client, controller, (byte) 19);
                composer.updateRememberedValue(rememberedMenu);
            }
            Callback menu = (Callback) rememberedMenu;
            boolean channelUpChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedChannelUp = composer.rememberedValue();
            if (channelUpChanged || rememberedChannelUp == empty) {
                rememberedChannelUp = new KeyCallback(haptics, client, controller, (byte) 20);
                composer.updateRememberedValue(rememberedChannelUp);
            }
            Callback channelUp = (Callback) rememberedChannelUp;
            boolean channelDownChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedChannelDown = composer.rememberedValue();
            if (channelDownChanged || rememberedChannelDown == empty) {
                rememberedChannelDown = new KeyCallback(haptics, client, controller, (byte) 21);
                composer.updateRememberedValue(rememberedChannelDown);
            }
            Callback channelDown = (Callback) rememberedChannelDown;
            boolean sourceChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedSource = composer.rememberedValue();
            if (sourceChanged || rememberedSource == empty) {
                rememberedSource = new KeyCallback(haptics, client, controller, (byte) 22);
                composer.updateRememberedValue(rememberedSource);
            }
            Callback source = (Callback) rememberedSource;
            // The premium gate depends on premium, context, device and the ad-showing state, not
            // on the client or controller.
            boolean premiumFeatureChanged = composer.changedBoolean(premium) | composer.changedInstance(context) | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(device))
                    | composer.changed(adShowingState);
            Object rememberedPremiumFeature = composer.rememberedValue();
            if (premiumFeatureChanged || rememberedPremiumFeature == empty) {
                rememberedPremiumFeature = new PremiumGateCallback(premium, context, device, adShowingState, (byte) 1);
                composer.updateRememberedValue(rememberedPremiumFeature);
            }
            Callback premiumFeature = (Callback) rememberedPremiumFeature;
            boolean infoChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedInfo = composer.rememberedValue();
            if (infoChanged || rememberedInfo == empty) {
                rememberedInfo = new KeyCallback(haptics, client, controller, (byte) 0);
                composer.updateRememberedValue(rememberedInfo);
            }
            Callback info = (Callback) rememberedInfo;
            boolean volumeUpChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedVolumeUp = composer.rememberedValue();
            if (volumeUpChanged || rememberedVolumeUp == empty) {
                rememberedVolumeUp = new KeyCallback(haptics, client, controller, (byte) 1);
                composer.updateRememberedValue(rememberedVolumeUp);
            }
            Callback volumeUp = (Callback) rememberedVolumeUp;
            boolean volumeDownChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedVolumeDown = composer.rememberedValue();
            if (volumeDownChanged || rememberedVolumeDown == empty) {
                rememberedVolumeDown = new KeyCallback(haptics, client, controller, (byte) 2);
                composer.updateRememberedValue(rememberedVolumeDown);
            }
            Callback volumeDown = (Callback) rememberedVolumeDown;
            boolean previousChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedPrevious = composer.rememberedValue();
            if (previousChanged || rememberedPrevious == empty) {
                rememberedPrevious = new KeyCallback(haptics, client, controller, (byte) 3);
                composer.updateRememberedValue(rememberedPrevious);
            }
            Callback previous = (Callback) rememberedPrevious;
            boolean rewindChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedRewind = composer.rememberedValue();
            if (rewindChanged || rememberedRewind == empty) {
                rememberedRewind = new KeyCallback(haptics, client, controller, (byte) 4);
                composer.updateRememberedValue(rememberedRewind);
            }
            Callback rewind = (Callback) rememberedRewind;
            // Play/pause goes through ControllerCallback with haptics and controller only, without
            // the client.
            boolean playPauseChanged = composer.changedInstance(haptics) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedPlayPause = composer.rememberedValue();
            if (playPauseChanged || rememberedPlayPause == empty) {
                rememberedPlayPause = new ControllerCallback(haptics, controller, (byte) 10);
                composer.updateRememberedValue(rememberedPlayPause);
            }
            Callback playPause = (Callback) rememberedPlayPause;
            boolean fastForwardChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedFastForward = composer.rememberedValue();
            if (fastForwardChanged || rememberedFastForward == empty) {
                rememberedFastForward = new KeyCallback(haptics, client, controller, (byte) 5);
                composer.updateRememberedValue(rememberedFastForward);
            }
            Callback fastForward = (Callback) rememberedFastForward;
            boolean nextChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedNext = composer.rememberedValue();
            if (nextChanged || rememberedNext == empty) {
                rememberedNext = new KeyCallback(haptics, client, controller, (byte) 6);
                composer.updateRememberedValue(rememberedNext);
            }
            Callback next = (Callback) rememberedNext;
            boolean muteChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedMute = composer.rememberedValue();
            if (muteChanged || rememberedMute == empty) {
                rememberedMute = new KeyCallback(haptics, client, controller, (byte) 7);
                composer.updateRememberedValue(rememberedMute);
            }
            Callback mute = (Callback) rememberedMute;
            boolean settingsChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedSettings = composer.rememberedValue();
            if (settingsChanged || rememberedSettings == empty) {
                rememberedSettings = new KeyCallback(haptics, client, controller, (byte) 8);
                composer.updateRememberedValue(rememberedSettings);
            }
            Callback settings = (Callback) rememberedSettings;
            boolean guideChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedGuide = composer.rememberedValue();
            if (guideChanged || rememberedGuide == empty) {
                rememberedGuide = new KeyCallback(haptics, client, controller, (byte) 9);
                composer.updateRememberedValue(rememberedGuide);
            }
            Callback guide = (Callback) rememberedGuide;
            boolean stopChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedStop = composer.rememberedValue();
            if (stopChanged || rememberedStop == empty) {
                rememberedStop = new KeyCallback(haptics, client, controller, (byte) 10);
                composer.updateRememberedValue(rememberedStop);
            }
            Callback stop = (Callback) rememberedStop;
            boolean inputChanged = composer.changedInstance(haptics) | composer.changedInstance(client) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedInput = composer.rememberedValue();
            if (inputChanged || rememberedInput == empty) {
                rememberedInput = new KeyCallback(haptics, client, controller, (byte) 11);
                composer.updateRememberedValue(rememberedInput);
            }
            Callback input = (Callback) rememberedInput;
            Object rememberedKeyboard = composer.rememberedValue();
            if (rememberedKeyboard == empty) {
                // The keyboard callback only flips the dialog flag, so it has no dependencies and
                // is created once.
                rememberedKeyboard = new FlagSetter(showKeyboardDialog, (byte) 13);
                composer.updateRememberedValue(rememberedKeyboard);
            }
            Callback keyboard = (Callback) rememberedKeyboard;
            // Argument order must match the RemoteActions constructor; every layout reads
            // callbacks from this object by field.
            RemoteActions actions = new RemoteActions(power, up, down, left, right, ok, back, home, menu, channelUp, channelDown, source, premiumFeature, info, volumeUp, volumeDown,
                    previous, rewind, playPause, fastForward, next, mute, settings, guide, stop, input, keyboard);
            FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
            long dark;
            List gradientColors = ListSupport.listOf(new ColorValue[]{new ColorValue(dark = RemoteScreen.colorDark), new ColorValue(dark), new ColorValue(colorCharcoal), new ColorValue(RemoteScreen.colorNearBlack)});
            // 2139095040L is passed as the gradient end offset, and the background is clipped to
            // bounds.
            ModifierChain background = ScaleSupport.clipBounds(BackgroundSupport.brushBackground(fill, new LinearGradientBrush(gradientColors, null, 0L, 2139095040L), null, 6));
            WeakHashMap insetsCache = InsetsHolder.CACHE;
            // System bar insets are applied first and then metrics padding, so the padding is
            // measured inside the safe area.
            ModifierChain padded = PaddingSupport.padding(CanvasSupport.insetsPadding(background, InsetsSupport.current(composer).systemBars), metrics.horizontalPadding, metrics.verticalPadding);
            BoxPolicy policy = BoxSupport.boxPolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            ModifierChain boxNodeModifier = ModifierMaterializer.materialize(composer, padded);
            UiNodeFactory.COMPANION.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
            ComposeSupport.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeSupport.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            ComposeSupport.initCompositeKey(composer);
            ComposeSupport.set(NodeSetters.SET_MODIFIER, composer, boxNodeModifier);
            // Ordinal 0 is portrait, 1 is landscape and 2 is tablet. Any other value throws.
            int ordinal = layout.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw ComposeErrors.unexpectedBranch(1293856753, composer, false);
                    }
                    composer.startReplaceGroup(1293865888);
                    boolean adShowing = (Boolean) adShowingState.getValue();
                    ControlMode currentMode = (ControlMode) mode.getValue();
                    boolean modeChanged = composer.changed(mode);
                    Object rememberedSetter = composer.rememberedValue();
                    if (modeChanged || rememberedSetter == empty) {
                        rememberedSetter = new StateSetter(mode, (byte) 15);
                        composer.updateRememberedValue(rememberedSetter);
                    }
                    // The device bits are moved from 0xe to 0x380 and combined with Device
                    // stability at bit 6 for the layout's device slot.
                    TabletLayout(metrics, adShowing, device, actions, currentMode, (ValueCallback) rememberedSetter, composer, Device.$stable << 6 | dirty << 6 & 0x380);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1293862083);
                    boolean adShowing = (Boolean) adShowingState.getValue();
                    ControlMode currentMode = (ControlMode) mode.getValue();
                    boolean modeChanged = composer.changed(mode);
                    Object rememberedSetter = composer.rememberedValue();
                    if (modeChanged || rememberedSetter == empty) {
                        rememberedSetter = new StateSetter(mode, (byte) 14);
                        composer.updateRememberedValue(rememberedSetter);
                    }
                    LandscapeLayout(metrics, adShowing, device, actions, currentMode, (ValueCallback) rememberedSetter, composer, dirty << 6 & 0x380 | Device.$stable << 6);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(1293858306);
                boolean adShowing = (Boolean) adShowingState.getValue();
                ControlMode currentMode = (ControlMode) mode.getValue();
                boolean modeChanged = composer.changed(mode);
                Object rememberedSetter = composer.rememberedValue();
                if (modeChanged || rememberedSetter == empty) {
                    rememberedSetter = new StateSetter(mode, (byte) 13);
                    composer.updateRememberedValue(rememberedSetter);
                }
                PortraitLayout(metrics, adShowing, device, actions, currentMode, (ValueCallback) rememberedSetter, composer, dirty << 6 & 0x380 | Device.$stable << 6);
                composer.end(false);
            }
            composer.end(true);
            // The dialogs are drawn after the layout box closes, so they sit outside the padded
            // content.
            if ((Boolean) showTextDialog.getValue()) {
                composer.startReplaceGroup(1242786931);
                boolean sendChanged = controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller);
                Object rememberedSend = composer.rememberedValue();
                if (sendChanged || rememberedSend == empty) {
                    rememberedSend = new StatePairCallback(controller, showTextDialog, (byte) 10);
                    composer.updateRememberedValue(rememberedSend);
                }
                ValueCallback onSend = (ValueCallback) rememberedSend;
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new FlagSetter(showTextDialog, (byte) 14);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                // 48 marks onDismiss as static in SendTextDialog, because the dismiss setter is
                // remembered once.
                SendTextDialog(48, (Callback) rememberedDismiss, onSend, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1243004117);
                composer.end(false);
            }
            if ((Boolean) showKeyboardDialog.getValue()) {
                composer.startReplaceGroup(1243035551);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new FlagSetter(showKeyboardDialog, (byte) 15);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                KeyboardDialog((Callback) rememberedDismiss, composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1243271957);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestartScope(device, controller, exitAction, changed, defaults, (byte) 0);
        }
    }

    /**
     * Sends the key name to the client, then, when a controller exists, maps the same name to a
     * controller key and forwards it too. Unknown names reach the client only.
     */
    public static final void sendKey(WebOsClient client, RemoteController controller, String key) {
        client.sendCommand(KeyCommands.fromName(key));
        if (controller != null) {
            // Trimming and upper-casing with Locale.ROOT make the match case-insensitive and
            // independent of the device locale, so " volumeUp " maps to VOLUMEUP.
            String normalized = StringSupport.trim(key).toString().toUpperCase(Locale.ROOT);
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
            if (remoteKey != null) {
                controller.sendKey(remoteKey);
            }
        }
    }

    /**
     * Performs haptic type 9 through the concrete handle. This cast fails if a different
     * HapticHandle implementation is passed.
     */
    public static final void performHaptic(HapticHandle haptics) {
        ((HapticImpl) haptics).perform(9);
    }
}
