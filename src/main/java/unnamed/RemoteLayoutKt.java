package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass;

import d.i.v.a.controller.Device;

import java.util.List;
import java.util.WeakHashMap;

/**
 * Composable pieces of the remote control screen. Every composable here has the same restart-group
 * shape: build a dirty mask from the caller's flags, run the body or skip to the group end, then
 * register a lambda carrying the same arguments so the group can be re-run on its own.
 */
public abstract class RemoteLayoutKt {
    public static final int stableFlags;
    public static final long backgroundTop;
    public static final long backgroundMid;
    public static final long backgroundBottom;
    public static final long keyColor;
    public static final long headerKeyColor;
    public static final long keyPressedColor;
    public static final long secondaryTextColor;
    public static final long accentRed;
    public static final long primaryTextColor;
    public static final long accentOrange;
    public static final long orangeTint;
    public static final long orangeSelected;
    public static final long goldAccent;

    static {
        stableFlags = 0;
        // Colors are built once at class load; the composables read these fields instead of
        // rebuilding them on every recomposition.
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
        new Device("Fire TV Stick 4K", "192.168.1.40", null, 0, null, null, null, null, 252, null);
    }

    public static final void channelVolumeSection(SliderState sliderState, RemoteActions remoteActions, Composer2 composer, int changed) {
        composer.startRestartGroup(2137958686);
        int dirty = changed | (composer.changed(sliderState) ? 4 : 2) | (composer.changed(remoteActions) ? 32 : 16);
        // Dirty flags give bit 0 to "force" and a 3-bit slot to each parameter from bit 1 up. In a
        // slot, 1 means unchanged, 2 changed and 3 static, so slot 0 holds 2 or 4 and slot 1 holds
        // 16 or 32. Mask 0x13 keeps bit 0 plus the low bit of both slots. The body is skipped only
        // when the result is exactly 18 (2 + 16): both arguments unchanged and no forced run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean compact = sliderState.compact;
            float keyHeight = sliderState.keyHeight;
            float spacing = sliderState.spacing;
            float cornerRadius;
            float iconSize;
            if (compact) {
                cornerRadius = 16.0F;
                iconSize = 22.0F;
            } else {
                cornerRadius = 20.0F;
                iconSize = 26.0F;
            }
            EmptyModifier empty = EmptyModifier.INSTANCE;
            UiModifier columnModifier = SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(empty, 1.0F), 1.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(spacing, true, new ArrangementAlignment((byte) 17)), Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.localMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            // Every layout node follows this order: open a reusable node, create it on first
            // composition or reuse the existing one, then set measure policy, composition locals,
            // compound key hash and modifier. Each such node must be closed by a later end(true),
            // in reverse order of opening.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.UI_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeKey setPolicy = UiSupport.SET_MEASURE_POLICY;
            ComposeUpdater.set(setPolicy, composer, columnPolicy);
            ComposeKey setLocalMap = UiSupport.SET_LOCAL_MAP;
            ComposeUpdater.set(setLocalMap, composer, localMap);
            ComposeKey setKeyHash = UiSupport.SET_KEY_HASH;
            ComposeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
            ComposeUpdater.finishKeyHash(composer);
            ComposeKey setModifier = UiSupport.SET_MODIFIER;
            UiModifier rowModifier = SizeModifiers.fillMaxWidth(NodeModifiers.setModifierWeighted(composer, materialized, setModifier, 1.0F, true), 1.0F);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.SPACE_BETWEEN, centerVertically, composer, 54);
            int keyHash2 = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap2 = composer.localMap();
            UiModifier materialized2 = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, rowPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap2);
            KeyHashes.apply(keyHash2, composer, setKeyHash, composer);
            UiModifier channelBoxModifier = NodeModifiers.setModifierWeightedFill(composer, materialized2, setModifier, 1.0F, 1.0F);
            BoxPolicy channelBoxPolicy = BoxPolicies.boxPolicy(Alignments.CENTER_START, false);
            int keyHash3 = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap3 = composer.localMap();
            UiModifier materialized3 = ModifierMaterializer.materialize(composer, channelBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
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
            // Keeps the sliderState slot and marks the label slot (bits 4-6) static with 0x30,
            // because "CH" and "Vol" are literals. The two callbacks are left for volumeLabelRow
            // to compare.
            int rockerChanged = dirty & 0xe | 0x30;
            volumeLabelRow(sliderState, "CH", onChannelUp, onChannelDown, composer, rockerChanged);
            composer.end(true);
            // The middle column weighs 1.1 against 1 for each rocker box. For example, 310 dp of
            // free width splits 100 / 110 / 100.
            UiModifier middleModifier = SizeModifiers.fillMaxHeight(Weights.weight(1.1F), 1.0F);
            HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            ColumnPolicy middlePolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(spacing, false, new ArrangementAlignment((byte) 19)), centerHorizontally, composer, 48);
            int keyHash4 = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap4 = composer.localMap();
            UiModifier materialized4 = ModifierMaterializer.materialize(composer, middleModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, middlePolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap4);
            KeyHashes.apply(keyHash4, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized4);
            UiModifier upperRowModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
            RowPolicy upperRowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(spacing, true, new ArrangementAlignment((byte) 18)), centerVertically, composer, 48);
            int keyHash5 = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap5 = composer.localMap();
            UiModifier materialized5 = ModifierMaterializer.materialize(composer, upperRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, upperRowPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap5);
            KeyHashes.apply(keyHash5, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized5);
            // The upper-left middle key is wired to onSettings. onApps sits next to it and is also
            // the callback of the Apps button in lowerControls.
            Action2 onCenterUpper = remoteActions.onSettings;
            UiModifier keyModifier = SizeModifiers.height(Weights.weight(1.0F), keyHeight);
            CornerShape keyShape = CornerShapes.rounded(cornerRadius);
            ComposableContent settingsContent = ComposableLambdas.remember(-200464621, new ChannelLambda(sliderState, (byte) 1), composer);
            long normalColor = RemoteLayoutKt.keyColor;
            long pressedColor = RemoteLayoutKt.keyPressedColor;
            // 1797120 is 0x1B6C00. It marks color, pressedColor, elevation and content as static
            // (binary 011 in each slot), so pressableButton compares only modifier, onClick and
            // shape. The same flag value is used for every key below that passes the shared colors
            // and a remembered content lambda.
            pressableButton(keyModifier, onCenterUpper, keyShape, normalColor, pressedColor, 6.0F, settingsContent, composer, 1797120);
            Action2 onApps = remoteActions.onApps;
            pressableButton(SizeModifiers.height(Weights.weight(1.0F), keyHeight), onApps, CornerShapes.rounded(cornerRadius), normalColor, pressedColor, 6.0F,
                    ComposableLambdas.remember(785015690, new ChannelLambda(sliderState, (byte) 2), composer), composer, 1797120);
            composer.end(true);
            UiModifier lowerRowModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
            RowPolicy lowerRowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(spacing, true, new ArrangementAlignment((byte) 18)), centerVertically, composer, 48);
            int keyHash6 = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap6 = composer.localMap();
            UiModifier materialized6 = ModifierMaterializer.materialize(composer, lowerRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, lowerRowPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap6);
            KeyHashes.apply(keyHash6, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized6);
            Action2 onMenu = remoteActions.onMenu;
            pressableButton(SizeModifiers.height(Weights.weight(1.0F), keyHeight), onMenu, CornerShapes.rounded(cornerRadius), normalColor, pressedColor, 6.0F,
                    ComposableLambdas.remember(-112250166, new VolumeLambda(iconSize, (byte) 12), composer), composer, 1797120);
            Action2 onMute = remoteActions.onMute;
            pressableButton(SizeModifiers.height(Weights.weight(1.0F), keyHeight), onMute, CornerShapes.rounded(cornerRadius), normalColor, pressedColor, 6.0F,
                    ComposableLambdas.remember(2041523585, new VolumeLambda(iconSize, (byte) 13), composer), composer, 1797120);
            // Closes the lower key row; the next end closes the middle column.
            composer.end(true);
            composer.end(true);
            UiModifier volumeBoxModifier = SizeModifiers.fillMaxHeight(Weights.weight(1.0F), 1.0F);
            BoxPolicy volumeBoxPolicy = BoxPolicies.boxPolicy(Alignments.CENTER_END, false);
            int keyHash7 = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap7 = composer.localMap();
            UiModifier materialized7 = ModifierMaterializer.materialize(composer, volumeBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, volumeBoxPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap7);
            KeyHashes.apply(keyHash7, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized7);
            volumeLabelRow(sliderState, "Vol", remoteActions.onVolumeUp, remoteActions.onVolumeDown, composer, rockerChanged);
            composer.end(true);
            composer.end(true);
            // transportRow takes the same two parameters in the same order, so mask 0x7E forwards
            // both slots unchanged.
            transportRow(sliderState, remoteActions, composer, dirty & 0x7e);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means the body read nothing that can invalidate this group. Otherwise the
        // stored lambda re-invokes the function with the original changed flags, not the computed
        // dirty mask.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ColumnLambda(sliderState, remoteActions, changed, (byte) 1);
        }
    }

    public static final void keyRow(SliderState sliderState, ButtonKind4 buttonKind, RemoteActions remoteActions, Composer2 composer, int changed) {
        composer.startRestartGroup(1150883654);
        // buttonKind is compared by its ordinal, so a null buttonKind throws here.
        int dirty = changed | (composer.changed(sliderState) ? 4 : 2) | (composer.changedInt(buttonKind.ordinal()) ? 32 : 16)
                | (composer.changed(remoteActions) ? 256 : 128);
        // Three slots: the body is skipped only when the masked value equals 146 (2 + 16 + 128),
        // meaning sliderState, buttonKind and remoteActions are all unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            float spacing = sliderState.spacing;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(spacing, true, new ArrangementAlignment((byte) 17)), centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.localMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.UI_NODE);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(UiSupport.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeUpdater.set(UiSupport.SET_LOCAL_MAP, composer, localMap);
            ComposeUpdater.set(UiSupport.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            ComposeUpdater.finishKeyHash(composer);
            ComposeUpdater.set(UiSupport.SET_MODIFIER, composer, materialized);
            BoxContainers.box(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F).then(new WeightModifier(true, 1.0F)), Alignments.CENTER, false,
                    ComposableLambdas.remember(-1881242350, new ButtonLambda(sliderState, buttonKind, remoteActions, (byte) 1), composer), composer, 3120, 4);
            // Mask 0x7E forwards the sliderState and buttonKind slots. The three callbacks are
            // read out of remoteActions and left for topButtonRow to compare by instance.
            topButtonRow(sliderState, buttonKind, remoteActions.onDirection, remoteActions.onBack, remoteActions.onHome, composer, dirty & 0x7e);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RowLambda(sliderState, buttonKind, remoteActions, changed, (byte) 0);
        }
    }

    public static final void circularPad(float padSize, float centerSize, boolean showCenterLabel, Action2 onUp, Action2 onDown, Action2 onLeft, Action2 onRight, Action2 onCenter, Composer2 composer, int changed) {
        composer.startRestartGroup(1589796214);
        int dirty = changed | (composer.changedFloat(padSize) ? 4 : 2) | (composer.changedFloat(centerSize) ? 32 : 16) | (composer.changedBoolean(showCenterLabel) ? 256 : 128) | (composer.changedInstance(onUp) ? 2048 : 1024)
                | (composer.changedInstance(onDown) ? 16384 : 8192) | (composer.changedInstance(onLeft) ? 131072 : 65536) | (composer.changedInstance(onRight) ? 1048576 : 524288)
                | (composer.changedInstance(onCenter) ? 8388608 : 4194304);
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // The active direction starts as null, meaning no wedge is highlighted. It is kept in
            // a remembered slot, and the dispatch and reset lambdas write to it.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Remembered.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableValueOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableValue activeDirection = (MutableValue) remembered;
            DensityScope density = (DensityScope) composer.consume(UiLocals.DENSITY);
            // Radii are half the dp sizes converted to pixels. For example, padSize 240 dp at
            // density 2.75 gives an outer radius of 330 px.
            float centerRadiusPx = density.toPx(centerSize / 2.0F);
            float outerRadiusPx = density.toPx(padSize / 2.0F);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier padModifier = SizeModifiers.size(emptyModifier, padSize);
            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.localMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, padModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.UI_NODE);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(UiSupport.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeUpdater.set(UiSupport.SET_LOCAL_MAP, composer, localMap);
            ComposeUpdater.set(UiSupport.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            ComposeUpdater.finishKeyHash(composer);
            ComposeUpdater.set(UiSupport.SET_MODIFIER, composer, materialized);
            UiModifier ringModifier = BoxScopes.INSTANCE.matchParentSize();
            CornerShape circle = CornerShapes.CIRCLE;
            long transparent = ColorValue.TRANSPARENT;
            Surfaces.surface(ringModifier, circle, transparent, 0L, 0.0F, 14.0F, null, ComposableLambdas.remember(1440590837, new ChartLambda(centerRadiusPx, outerRadiusPx, activeDirection, (byte) 3), composer), composer,
                    12779904, 88);
            SliderKind direction = (SliderKind) activeDirection.getValue();
            // Nonzero when the caller reported onUp, onDown, onLeft or onRight as changed (binary
            // 010 in that slot: 2048, 16384, 131072, 1048576). The dispatch lambda captures those
            // four, so it must be rebuilt then. onCenter is not captured and is not checked.
            int actionsChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((0x70000 & dirty) == 131072 ? 1 : 0) | ((0x380000 & dirty) == 1048576 ? 1 : 0);
            Object rememberedDispatch = composer.rememberedValue();
            if (actionsChanged != 0 || rememberedDispatch == empty) {
                ModifierLambda dispatch = new ModifierLambda(onUp, onDown, onLeft, onRight, activeDirection, (byte) 1);
                composer.updateRememberedValue(dispatch);
                rememberedDispatch = dispatch;
            }
            Block onDirection = (Block) rememberedDispatch;
            Object rememberedReset = composer.rememberedValue();
            // The reset lambda captures only activeDirection, whose identity never changes, so it
            // is built once.
            if (rememberedReset == empty) {
                rememberedReset = new Tapper(activeDirection, (byte) 21);
                composer.updateRememberedValue(rememberedReset);
            }
            // Forwards the padSize and centerSize slots and marks onRelease (bits 13-15) static
            // with 0x6000. That is valid because the reset lambda is created once. direction and
            // onDirection are left for directionalPad to compare.
            directionalPad(padSize, centerSize, direction, onDirection, (Block) rememberedReset, composer, dirty & 0xe | 0x6000 | dirty & 0x70);
            // Shifts the onCenter slot (bits 22-24) down by 18 into pressableButton's onClick
            // slot. The center button is transparent in both states with no elevation, so only its
            // label content shows.
            pressableButton(SizeModifiers.size(emptyModifier, centerSize), onCenter, circle, transparent, transparent, 0.0F, ComposableLambdas.remember(-554313457, new ValueLambda2((byte) 1, showCenterLabel), composer), composer,
                    dirty >> 18 & 0x70 | 0x1b6c00);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CircularLambda(padSize, centerSize, showCenterLabel, onUp, onDown, onLeft, onRight, onCenter, changed, (byte) 1);
        }
    }

    public static final void deviceHeader(Device device, SliderState sliderState, Action2 onHeaderClick, Composer2 composer, int changed) {
        boolean compact = sliderState.compact;
        composer.startRestartGroup(-1673622745);
        int dirty;
        if ((changed & 6) == 0) {
            // When the caller has not filled slot 0, bit 8 of the caller's flags selects
            // changedInstance over changed for the device.
            dirty = (((changed & 8) == 0 ? composer.changed(device) : composer.changedInstance(device)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(sliderState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onHeaderClick) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            UiModifier rowModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.SPACE_BETWEEN, Alignments.TOP, composer, 54);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.localMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.UI_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeKey setPolicy = UiSupport.SET_MEASURE_POLICY;
            ComposeUpdater.set(setPolicy, composer, rowPolicy);
            ComposeKey setLocalMap = UiSupport.SET_LOCAL_MAP;
            ComposeUpdater.set(setLocalMap, composer, localMap);
            ComposeKey setKeyHash = UiSupport.SET_KEY_HASH;
            ComposeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
            ComposeUpdater.finishKeyHash(composer);
            ComposeKey setModifier = UiSupport.SET_MODIFIER;
            WeightModifier titleWeight = NodeModifiers.setModifierWeighted(composer, materialized, setModifier, 1.0F, true);
            ColumnPolicy titlePolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash2 = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap2 = composer.localMap();
            UiModifier materialized2 = ModifierMaterializer.materialize(composer, titleWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, titlePolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap2);
            KeyHashes.apply(keyHash2, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized2);
            // Falls back to device.getName() when no friendly name is set.
            String friendlyName = device.getFriendlyName();
            if (friendlyName == null) {
                friendlyName = device.getName();
            }
            TextStyleValue titleStyle;
            if (compact) {
                // Each typography branch opens a replace group with its own key, so switching
                // between compact and regular replaces the group instead of reusing the other
                // branch's slots.
                composer.startReplaceGroup(1232951511);
                titleStyle = ThemeHelpers.typography(composer).titleSmall;
            } else {
                composer.startReplaceGroup(1232952824);
                titleStyle = ThemeHelpers.typography(composer).titleMedium;
            }
            composer.end(false);
            TextWeight semiBold = TextWeight.SEMI_BOLD;
            Texts.text(friendlyName, null, accentOrange, 0L, null, semiBold, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 1573248, 24960,
                    110522);
            LayoutUnits.spacer(composer, SizeModifiers.height(empty, 2.0F));
            TextStyleValue subtitleStyle = ThemeHelpers.typography(composer).labelSmall;
            Texts.text("Fire TV", null, secondaryTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 390, 0, 131066);
            composer.end(true);
            LayoutUnits.spacer(composer, SizeModifiers.width(empty, sliderState.spacing));
            // The header action button is 52 dp in compact layouts and 62 dp otherwise. Its
            // pressed color is the same header key color at 88% alpha.
            UiModifier buttonModifier = SizeModifiers.size(empty, compact ? 52.0F : 62.0F);
            CornerShape circle = CornerShapes.CIRCLE;
            long buttonColor = RemoteLayoutKt.headerKeyColor;
            pressableButton(buttonModifier, onHeaderClick, circle, buttonColor, ColorValue.withAlpha(0.88F, buttonColor), 6.0F, ComposableLambdas.remember(87117474, new ChannelLambda(sliderState, (byte) 0), composer), composer,
                    dirty >> 3 & 0x70 | 0x1b6c00);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DeviceLambda((byte) 19, changed, device, sliderState, onHeaderClick);
        }
    }

    public static final void mainControls(SliderState sliderState, ButtonKind4 buttonKind, boolean isConnected, RemoteActions remoteActions, Composer2 composer, int changed) {
        composer.startRestartGroup(-403995462);
        int dirty = changed | (composer.changed(sliderState) ? 4 : 2) | (composer.changedInt(buttonKind.ordinal()) ? 32 : 16) | (composer.changedBoolean(isConnected) ? 256 : 128)
                | (composer.changed(remoteActions) ? 2048 : 1024);
        // Four slots: skipped only at 1170 (2 + 16 + 128 + 1024).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // Pad on the left and controls on the right, 18 dp apart. With pad weight 1 against
            // controls weight 1.2, 660 dp of free width splits 300 / 360.
            RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(18.0F, true, new ArrangementAlignment((byte) 17)), Alignments.TOP, composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.localMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.UI_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeKey setPolicy = UiSupport.SET_MEASURE_POLICY;
            ComposeUpdater.set(setPolicy, composer, rowPolicy);
            ComposeKey setLocalMap = UiSupport.SET_LOCAL_MAP;
            ComposeUpdater.set(setLocalMap, composer, localMap);
            ComposeKey setKeyHash = UiSupport.SET_KEY_HASH;
            ComposeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
            ComposeUpdater.finishKeyHash(composer);
            ComposeKey setModifier = UiSupport.SET_MODIFIER;
            UiModifier padBoxModifier = NodeModifiers.setModifierWeightedFill(composer, materialized, setModifier, 1.0F, 1.0F);
            BoxAlign topStart = Alignments.TOP_START;
            BoxPolicy padBoxPolicy = BoxPolicies.boxPolicy(topStart, false);
            int keyHash2 = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap2 = composer.localMap();
            UiModifier materialized2 = ModifierMaterializer.materialize(composer, padBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, padBoxPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap2);
            KeyHashes.apply(keyHash2, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized2);
            int stateChanged = dirty & 0xe;
            // Keeps the sliderState and buttonKind slots and moves remoteActions from bits 10-12
            // down to bits 7-9, keyRow's third slot.
            keyRow(sliderState, buttonKind, remoteActions, composer, dirty & 0x7e | dirty >> 3 & 0x380);
            composer.end(true);
            UiModifier controlsModifier = Weights.weight(1.2F);
            BoxPolicy controlsBoxPolicy = BoxPolicies.boxPolicy(topStart, false);
            int keyHash3 = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap3 = composer.localMap();
            UiModifier materialized3 = ModifierMaterializer.materialize(composer, controlsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, controlsBoxPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap3);
            KeyHashes.apply(keyHash3, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized3);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            UiModifier columnModifier = SizeModifiers.fillMaxHeight(empty, 1.0F);
            float spacing = sliderState.spacing;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(spacing, true, new ArrangementAlignment((byte) 17)), Alignments.START, composer, 0);
            int keyHash4 = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap4 = composer.localMap();
            UiModifier materialized4 = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, columnPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap4);
            KeyHashes.apply(keyHash4, composer, setKeyHash, composer);
            WeightModifier sectionWeight = NodeModifiers.setModifierWeighted(composer, materialized4, setModifier, 1.0F, true);
            BoxPolicy sectionBoxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_CENTER, false);
            int keyHash5 = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap5 = composer.localMap();
            UiModifier materialized5 = ModifierMaterializer.materialize(composer, sectionWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, sectionBoxPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap5);
            KeyHashes.apply(keyHash5, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized5);
            // Combines the sliderState slot with remoteActions moved from bits 10-12 to bits 4-6.
            // The isConnected slot is dropped because the receivers do not take it.
            int sectionChanged = stateChanged | dirty >> 6 & 0x70;
            channelVolumeSection(sliderState, remoteActions, composer, sectionChanged);
            composer.end(true);
            UiModifier bannerModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
            float mediaMinHeight = sliderState.mediaMinHeight;
            // Because remoteScreen passes the app-open ad flag as isConnected, the banner is
            // placed only while that flag is false. The height value passed is the larger of
            // mediaMinHeight and 100 dp: 120 gives 120, 64 gives 100.
            toastIfDisconnected(!isConnected, SizeModifiers.heightInWithDefaults(bannerModifier, 0.0F, ((DpValue) IconHelpers.maxOf(new DpValue(mediaMinHeight), new DpValue(100.0F))).value, 1), composer, 0, 0);
            lowerControls(sliderState, remoteActions, composer, sectionChanged);
            // Three closes, in reverse order of opening: column, controls box, outer row.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MainControlsLambda(sliderState, buttonKind, isConnected, remoteActions, changed, (byte) 0);
        }
    }

    public static final void sideButtons(SliderState sliderState, ButtonKind4 buttonKind, RemoteActions remoteActions, Composer2 composer, int changed) {
        composer.startRestartGroup(1369667609);
        int dirty = changed | (composer.changed(sliderState) ? 4 : 2) | (composer.changedInt(buttonKind.ordinal()) ? 32 : 16) | (composer.changed(remoteActions) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            float spacing = sliderState.spacing;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(spacing, true, new ArrangementAlignment((byte) 17)), Alignments.CENTER_HORIZONTALLY, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.localMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.UI_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeKey setPolicy = UiSupport.SET_MEASURE_POLICY;
            ComposeUpdater.set(setPolicy, composer, columnPolicy);
            ComposeKey setLocalMap = UiSupport.SET_LOCAL_MAP;
            ComposeUpdater.set(setLocalMap, composer, localMap);
            ComposeKey setKeyHash = UiSupport.SET_KEY_HASH;
            ComposeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
            ComposeUpdater.finishKeyHash(composer);
            ComposeKey setModifier = UiSupport.SET_MODIFIER;
            ComposeUpdater.set(setModifier, composer, materialized);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // keyRow gets weight 0.6 and channelVolumeSection 0.4. For example, 500 dp of height
            // before spacing splits 300 / 200.
            UiModifier padModifier = SizeModifiers.fillMaxWidth(ColumnWeights.weight(empty, 0.6F), 1.0F);
            BoxAlign topCenter = Alignments.TOP_CENTER;
            BoxPolicy padBoxPolicy = BoxPolicies.boxPolicy(topCenter, false);
            int keyHash2 = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap2 = composer.localMap();
            UiModifier materialized2 = ModifierMaterializer.materialize(composer, padModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, padBoxPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap2);
            KeyHashes.apply(keyHash2, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized2);
            int stateChanged = dirty & 0xe;
            // keyRow takes the same three parameters in the same order, so mask 0x3FE passes all
            // three slots straight through.
            keyRow(sliderState, buttonKind, remoteActions, composer, dirty & 0x3fe);
            composer.end(true);
            UiModifier sectionModifier = SizeModifiers.fillMaxWidth(ColumnWeights.weight(empty, 0.4F), 1.0F);
            BoxPolicy sectionBoxPolicy = BoxPolicies.boxPolicy(topCenter, false);
            int keyHash3 = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap3 = composer.localMap();
            UiModifier materialized3 = ModifierMaterializer.materialize(composer, sectionModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, sectionBoxPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap3);
            KeyHashes.apply(keyHash3, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized3);
            // Moves the remoteActions slot from bits 7-9 down to bits 4-6.
            channelVolumeSection(sliderState, remoteActions, composer, stateChanged | dirty >> 3 & 0x70);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RowLambda(sliderState, buttonKind, remoteActions, changed, (byte) 1);
        }
    }

    public static final void topButtonRow(SliderState sliderState, ButtonKind4 buttonKind, Block onDirection, Action2 onStart, Action2 onEnd, Composer2 composer, int changed) {
        composer.startRestartGroup(962328059);
        int dirty = changed | (composer.changed(sliderState) ? 4 : 2) | (composer.changedInt(buttonKind.ordinal()) ? 32 : 16) | (composer.changedInstance(onDirection) ? 256 : 128)
                | (composer.changedInstance(onStart) ? 2048 : 1024) | (composer.changedInstance(onEnd) ? 16384 : 8192);
        // Five slots: skipped only at 9362 (2 + 16 + 128 + 1024 + 8192).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            float rowKeyHeight = sliderState.rowKeyHeight;
            boolean compact = sliderState.compact;
            // Corner radii: start key 12 dp compact or 18 dp otherwise, end key 16 or 20, center
            // pill 22 or 24. Icons are 20 or 24 dp.
            float pillCorner = 24.0F;
            float endCorner = 20.0F;
            float startCorner;
            float iconSize;
            if (compact) {
                startCorner = 12.0F;
                iconSize = 20.0F;
            } else {
                startCorner = 18.0F;
                iconSize = 24.0F;
            }
            UiModifier rowModifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(7.0F, true, new ArrangementAlignment((byte) 17)), Alignments.CENTER_VERTICALLY, composer, 54);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.localMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.UI_NODE);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(UiSupport.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeUpdater.set(UiSupport.SET_LOCAL_MAP, composer, localMap);
            ComposeUpdater.set(UiSupport.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            ComposeUpdater.finishKeyHash(composer);
            ComposeUpdater.set(UiSupport.SET_MODIFIER, composer, materialized);
            UiModifier startModifier = SizeModifiers.height(Weights.weight(1.0F), rowKeyHeight);
            CornerShape startShape = CornerShapes.rounded(startCorner);
            ComposableContent startContent = ComposableLambdas.remember(1778522806, new VolumeLambda(iconSize, (byte) 14), composer);
            long normalColor = RemoteLayoutKt.keyColor;
            long pressedColor = RemoteLayoutKt.keyPressedColor;
            // Shifts onStart from bits 10-12 down by 6 into pressableButton's onClick slot.
            pressableButton(startModifier, onStart, startShape, normalColor, pressedColor, 6.0F, startContent, composer, dirty >> 6 & 0x70 | 0x1b6c00);
            // The center pill weighs 2.6 between two keys of weight 1, so 460 dp of free width
            // splits 100 / 260 / 100. It is 44 or 48 dp tall, black at 92% alpha, with a 1 dp
            // border of 4% white.
            Surfaces.surface(SizeModifiers.height(Weights.weight(2.6F), compact ? 44.0F : 48.0F), CornerShapes.rounded(compact ? 22.0F : pillCorner), ColorValue.withAlpha(0.92F, ColorValue.BLACK), 0L, 0.0F, 6.0F,
                    Borders.stroke(1.0F, ColorValue.withAlpha(0.04F, ColorValue.WHITE)), ComposableLambdas.remember(-1129555940, new CenterPillLambda(sliderState, buttonKind, onDirection, (byte) 3), composer), composer,
                    14352768, 24);
            // Shifts onEnd from bits 13-15 down by 9 into pressableButton's onClick slot.
            pressableButton(SizeModifiers.height(Weights.weight(1.0F), rowKeyHeight), onEnd, CornerShapes.rounded(compact ? 16.0F : endCorner), normalColor, pressedColor, 6.0F,
                    ComposableLambdas.remember(-2112434721, new ChannelLambda(sliderState, (byte) 3), composer), composer, dirty >> 9 & 0x70 | 0x1b6c00);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabelLambda(sliderState, buttonKind, onDirection, onStart, onEnd, changed, (byte) 3);
        }
    }

    /**
     * Places a full-width remote-screen banner only when visible is true. Bit value 2 in defaults
     * means the modifier was omitted; EmptyModifier is then used in its place.
     */
    public static final void toastIfDisconnected(boolean visible, UiModifier modifier, Composer2 composer, int changed, int defaults) {
        composer.startRestartGroup(1618697846);
        int dirtyWithFlag = (composer.changedBoolean(visible) ? 4 : 2) | changed;
        // When the modifier is defaulted, its slot is marked static (0x30) instead of being
        // compared, since callers that omit it pass null.
        int modifierDefault = defaults & 2;
        int dirty;
        if (modifierDefault != 0) {
            dirty = dirtyWithFlag | 0x30;
        } else {
            dirty = dirtyWithFlag | (composer.changed(modifier) ? 32 : 16);
        }
        RestartScope scope;
        ToggleLambda restart;
        UiModifier actualModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                actualModifier = EmptyModifier.INSTANCE;
            } else {
                actualModifier = modifier;
            }
            boolean inspectionMode = (Boolean) composer.consume(InspectionLocals.INSPECTION_MODE);
            // When not visible, the restart scope is ended and given its lambda here, and the
            // method returns without emitting a node.
            if (!visible) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ToggleLambda(visible, actualModifier, changed, defaults, (byte) 2);
                    scope.block = restart;
                    return;
                }
                return;
            }
            UiModifier bannerModifier = SizeModifiers.fillMaxWidth(actualModifier, 1.0F);
            // Banner ads are skipped in inspection mode
            BannerAds.banner(AdScreen.REMOTE, bannerModifier, AdStyle.GTO, !inspectionMode, null, composer, 390, 16);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ToggleLambda(visible, actualModifier, changed, defaults, (byte) 3);
        scope.block = restart;
    }

    public static final void transportRow(SliderState sliderState, RemoteActions remoteActions, Composer2 composer, int changed) {
        composer.startRestartGroup(1537161350);
        int dirty = (composer.changed(sliderState) ? 4 : 2) | changed | (composer.changed(remoteActions) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean compact = sliderState.compact;
            boolean tablet = sliderState.tablet;
            // Button diameter is 38 dp compact, 52 dp tablet, 44 dp otherwise; compact wins if
            // both flags are set.
            float buttonSize;
            if (compact) {
                buttonSize = 38.0F;
            } else if (tablet) {
                buttonSize = 52.0F;
            } else {
                buttonSize = 44.0F;
            }
            float iconSize = compact ? 18.0F : tablet ? 26.0F : 22.0F;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            UiModifier rowModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.SPACE_EVENLY, Alignments.CENTER_VERTICALLY, composer, 54);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.localMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.UI_NODE);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(UiSupport.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeUpdater.set(UiSupport.SET_LOCAL_MAP, composer, localMap);
            ComposeUpdater.set(UiSupport.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            ComposeUpdater.finishKeyHash(composer);
            ComposeUpdater.set(UiSupport.SET_MODIFIER, composer, materialized);
            // The button loop sits in its own replace group. The list of five pairs is rebuilt on
            // every run of the body.
            composer.startReplaceGroup(-993347767);
            // Five fixed buttons in display order: previous, rewind, play, fast-forward, next.
            // Only Play is primary.
            ValuePair[] buttons = new ValuePair[5];
            Boolean notPrimary;
            ValueTriple previous = new ValueTriple(PreviousIcon.get(), "Prev", notPrimary = Boolean.FALSE);
            Action2 onPrevious = remoteActions.onPrevious;
            buttons[0] = new ValuePair(previous, onPrevious);
            ValueTriple rewind = new ValueTriple(IconHelpers.leftArrow(), "Rew", notPrimary);
            Action2 onRewind = remoteActions.onRewind;
            buttons[1] = new ValuePair(rewind, onRewind);
            ValueTriple play = new ValueTriple(PlayIcon.get(), "Play", Boolean.TRUE);
            Action2 onPlayPause = remoteActions.onPlayPause;
            buttons[2] = new ValuePair(play, onPlayPause);
            ValueTriple fastForward = new ValueTriple(RightArrowIcon.get(), "FF", notPrimary);
            Action2 onFastForward = remoteActions.onFastForward;
            buttons[3] = new ValuePair(fastForward, onFastForward);
            ValueTriple next = new ValueTriple(RemoteIcons.next(), "Next", notPrimary);
            Action2 onNext = remoteActions.onNext;
            buttons[4] = new ValuePair(next, onNext);
            for (ValuePair button : (List<ValuePair>) ListUtils.listOf(buttons)) {
                ValueTriple spec = (ValueTriple) button.first;
                Action2 onClick = (Action2) button.second;
                VectorIcon icon = (VectorIcon) spec.first;
                String label = (String) spec.second;
                boolean primary = (Boolean) spec.third;
                // The primary button is 10% larger: 44 dp becomes 48.4 dp, and 52 dp becomes 57.2
                // dp.
                UiModifier buttonModifier = SizeModifiers.size(empty, primary ? 1.1F * buttonSize : buttonSize);
                CornerShape circle = CornerShapes.CIRCLE;
                ComposableContent content = ComposableLambdas.remember(-200290262, new FocusLambda(primary, iconSize, icon, label, (byte) 5), composer);
                pressableButton(buttonModifier, onClick, circle, keyColor, RemoteLayoutKt.keyPressedColor, 4.0F, content, composer, 1797120);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ColumnLambda(sliderState, remoteActions, changed, (byte) 2);
        }
    }

    public static final void bottomSection(SliderState sliderState, ButtonKind4 buttonKind, boolean isConnected, RemoteActions remoteActions, Composer2 composer, int changed) {
        composer.startRestartGroup(690120138);
        int dirty = changed | (composer.changed(sliderState) ? 4 : 2) | (composer.changedInt(buttonKind.ordinal()) ? 32 : 16) | (composer.changedBoolean(isConnected) ? 256 : 128)
                | (composer.changed(remoteActions) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            float spacing = sliderState.spacing;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(spacing, true, new ArrangementAlignment((byte) 17)), Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.localMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.UI_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeKey setPolicy = UiSupport.SET_MEASURE_POLICY;
            ComposeUpdater.set(setPolicy, composer, columnPolicy);
            ComposeKey setLocalMap = UiSupport.SET_LOCAL_MAP;
            ComposeUpdater.set(setLocalMap, composer, localMap);
            ComposeKey setKeyHash = UiSupport.SET_KEY_HASH;
            ComposeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
            ComposeUpdater.finishKeyHash(composer);
            ComposeKey setModifier = UiSupport.SET_MODIFIER;
            // As the only weighted child, the key block takes all the height left after the banner
            // and lowerControls. The 0.58 value matters only if another weighted sibling is added.
            UiModifier padModifier = SizeModifiers.fillMaxWidth(NodeModifiers.setModifierWeighted(composer, materialized, setModifier, 0.58F, true), 1.0F);
            BoxPolicy padBoxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false);
            int keyHash2 = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap2 = composer.localMap();
            UiModifier materialized2 = ModifierMaterializer.materialize(composer, padModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, padBoxPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap2);
            KeyHashes.apply(keyHash2, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized2);
            // sideButtons keeps the sliderState and buttonKind slots; remoteActions moves from
            // bits 10-12 to bits 7-9.
            sideButtons(sliderState, buttonKind, remoteActions, composer, dirty & 0x7e | dirty >> 3 & 0x380);
            composer.end(true);
            // With defaults 2 the modifier is omitted, so this banner gets no height bound, unlike
            // the one in mainControls.
            toastIfDisconnected(!isConnected, null, composer, 0, 2);
            // Keeps the sliderState slot and moves remoteActions from bits 10-12 to bits 4-6.
            lowerControls(sliderState, remoteActions, composer, dirty & 0xe | dirty >> 6 & 0x70);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MainControlsLambda(sliderState, buttonKind, isConnected, remoteActions, changed, (byte) 2);
        }
    }

    public static final void pressableButton(UiModifier modifier, Action2 onClick, CornerShape shape, long color, long pressedColor, float elevation, ComposableContent content, Composer2 composer, int changed) {
        composer.startRestartGroup(-117230157);
        int dirty;
        // Each slot is compared only when the caller left it at 0. A slot already filled by the
        // caller, for example the static bits in 0x1B6C00, is taken as given and not compared
        // again.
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
            dirty |= composer.changedLong(color) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedLong(pressedColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedFloat(elevation) ? 131072 : 65536;
        }
        int fullDirty = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(content) ? 1048576 : 524288) : dirty;
        if (composer.shouldExecute(fullDirty & 1, (0x92493 & fullDirty) != 599186)) {
            composer.startDefaults();
            // No parameter has a default value, so the defaults group holds nothing to compute.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The interaction source is created once per call site and shared by the pressed-state
            // reader and the clickable surface, so presses on the surface drive the scale, color
            // and elevation.
            Object remembered = composer.rememberedValue();
            if (remembered == Remembered.EMPTY) {
                remembered = new PressInteractions();
                composer.updateRememberedValue(remembered);
            }
            PressInteractions interactions = (PressInteractions) remembered;
            MutableValue pressed = InteractionStates.pressedState(interactions, composer);
            // Pressed animates the scale to 0.95, swaps to pressedColor and halves the elevation
            // (6 dp becomes 3 dp). Release animates back to 1.0.
            float scale = ((Number) FloatAnimations.animate(((Boolean) pressed.getValue()).booleanValue() ? 0.95F : 1.0F, null, "f_press",
                    composer, 3072, 22).getValue()).floatValue();
            // The final flags move onClick from bits 4-6 down to bits 1-3 and shape from bits 7-9
            // up to bits 10-12, matching where clickableSurface expects those parameters.
            Surfaces.clickableSurface(onClick, LayerModifiers.scale(modifier, scale, scale), false, shape, ((Boolean) pressed.getValue()).booleanValue() ? pressedColor : color,
                    0L, ((Boolean) pressed.getValue()).booleanValue() ? elevation / 2.0F : elevation, interactions,
                    ComposableLambdas.remember(1048411848, new PressGestureLambda(content, pressed, (byte) 4), composer), composer, fullDirty >> 3 & 0xe | 0x30000000 | fullDirty << 3 & 0x1c00,
                    356);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PressLambda(modifier, onClick, shape, color, pressedColor, elevation, content, changed, (byte) 1);
        }
    }

    public static final void proBadge(SliderState sliderState, UiModifier modifier, Composer2 composer, int changed) {
        composer.startRestartGroup(1222810108);
        int dirty = changed | (composer.changed(sliderState) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            boolean inspectionMode = (Boolean) composer.consume(InspectionLocals.INSPECTION_MODE);
            CornerShape shape = CornerShapes.rounded(18.0F);
            float actionKeyHeight = sliderState.actionKeyHeight;
            boolean compact = sliderState.compact;
            // The height comes from actionKeyHeight and the corner radius is 18 dp, the same
            // values labeledActionButton uses, so the badge lines up with the Keyboard and Apps
            // buttons beside it.
            UiModifier clipped = ThemeHelpers.clip(SizeModifiers.height(modifier, actionKeyHeight), shape);
            ColorValue[] fillColors = new ColorValue[5];
            // The five-stop fill is symmetric around its middle color; the border gradient uses
            // two stops.
            long gold = ComposeUpdater.color(4290283019L);
            fillColors[0] = new ColorValue(gold);
            long amber = ComposeUpdater.color(4294956800L);
            fillColors[1] = new ColorValue(amber);
            long lightGold = ComposeUpdater.color(4294961979L);
            fillColors[2] = new ColorValue(lightGold);
            long amber2 = ComposeUpdater.color(4294956800L);
            fillColors[3] = new ColorValue(amber2);
            long gold2 = ComposeUpdater.color(4290283019L);
            fillColors[4] = new ColorValue(gold2);
            UiModifier filled = DrawUtils.backgroundBrush(clipped, UiSupport.gradient(14, ListUtils.listOf(fillColors)), null, 6);
            ColorValue[] borderColors = new ColorValue[2];
            long paleGold = ComposeUpdater.color(4294961776L);
            borderColors[0] = new ColorValue(paleGold);
            long gold3 = ComposeUpdater.color(4290283019L);
            borderColors[1] = new ColorValue(gold3);
            UiModifier bordered = BorderModifiers.border(filled, 1.0F, UiSupport.gradient(14, ListUtils.listOf(borderColors)), shape);
            // The click lambda captures inspectionMode and context, so it is rebuilt when either
            // one changes.
            boolean clickChanged = composer.changedBoolean(inspectionMode) | composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            if (clickChanged || remembered == Remembered.EMPTY) {
                remembered = new ContextLambda(inspectionMode, context, (byte) 3);
                composer.updateRememberedValue(remembered);
            }
            UiModifier clickable = Clickables.clickable(bordered, false, null, (Action2) remembered, 15);
            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.localMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, clickable);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.UI_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeKey setPolicy = UiSupport.SET_MEASURE_POLICY;
            ComposeUpdater.set(setPolicy, composer, boxPolicy);
            ComposeKey setLocalMap = UiSupport.SET_LOCAL_MAP;
            ComposeUpdater.set(setLocalMap, composer, localMap);
            ComposeKey setKeyHash = UiSupport.SET_KEY_HASH;
            ComposeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
            ComposeUpdater.finishKeyHash(composer);
            ComposeKey setModifier = UiSupport.SET_MODIFIER;
            ComposeUpdater.set(setModifier, composer, materialized);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            UiModifier rowModifier = Paddings.paddingDefaults(empty, 10.0F, 0.0F, 2);
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.CENTER, centerVertically, composer, 54);
            int keyHash2 = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap2 = composer.localMap();
            UiModifier materialized2 = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, rowPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap2);
            KeyHashes.apply(keyHash2, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized2);
            VectorIcon crown = ThemeHelpers.crownIcon();
            long darkBrown = ComposeUpdater.color(4282064896L);
            IconViews.icon(crown, null, SizeModifiers.size(empty, compact ? 16.0F : 18.0F), darkBrown, composer, 3120, 0);
            LayoutUnits.spacer(composer, SizeModifiers.width(empty, 5.0F));
            // Label size is 12 sp in compact layouts and 13 sp otherwise.
            Texts.text("PRO", null, ComposeUpdater.color(4282064896L), LayoutUnits.sp(compact ? 12 : 13), null, TextWeight.BOLD, LayoutUnits.sp(1), null, null, 0L, 0, false,
                    0, 0, null, composer, 102236550, 0, 261802);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProBadgeRestart((byte) 23, changed, sliderState, modifier);
        }
    }

    public static final void directionalPad(float padSize, float centerSize, SliderKind direction, Block onDirection, Block onRelease, Composer2 composer, int changed) {
        composer.startRestartGroup(-1352780751);
        // direction may be null; its slot compares the ordinal, with -1 standing for null.
        int dirty = changed | (composer.changedFloat(padSize) ? 4 : 2) | (composer.changedFloat(centerSize) ? 32 : 16) | (composer.changedInt(direction == null ? -1 : direction.ordinal()) ? 256 : 128)
                | (composer.changedInstance(onDirection) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            DensityScope density = (DensityScope) composer.consume(UiLocals.DENSITY);
            View view = (View) composer.consume(AndroidLocals.VIEW);
            PointerSource haptics = (PointerSource) composer.consume(UiLocals.HAPTICS);
            float outerRadiusPx = density.toPx(padSize / 2.0F);
            float innerRadiusPx = density.toPx(centerSize / 2.0F);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            UiModifier padModifier = SizeModifiers.size(empty, padSize);
            DpValue padKey = new DpValue(padSize);
            DpValue centerKey = new DpValue(centerSize);
            // The pointer handler captures both radii, the view, haptics, onDirection and
            // onRelease. It is rebuilt when any of the first five change. onRelease is not
            // checked, which relies on circularPad passing a lambda remembered once.
            boolean handlerChanged = composer.changedFloat(innerRadiusPx) | composer.changedFloat(outerRadiusPx) | composer.changedInstance(view) | composer.changedInstance(haptics) | (dirty & 0x1c00) == 2048;
            Object remembered = composer.rememberedValue();
            EmptyMarker emptyMarker = Remembered.EMPTY;
            if (handlerChanged || remembered == emptyMarker) {
                remembered = new DragLambda(innerRadiusPx, outerRadiusPx, view, haptics, onDirection, onRelease, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            // Pointer input is keyed on the two dp sizes, not on the pixel radii.
            UiModifier pointerModifier = PointerInputs.pointerInputTwoKeys(padModifier, padKey, centerKey, (PointerInputEventHandler) remembered);
            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.localMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, pointerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.UI_NODE);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(UiSupport.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeUpdater.set(UiSupport.SET_LOCAL_MAP, composer, localMap);
            ComposeUpdater.set(UiSupport.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            ComposeUpdater.finishKeyHash(composer);
            ComposeUpdater.set(UiSupport.SET_MODIFIER, composer, materialized);
            BoxScopes boxScope = BoxScopes.INSTANCE;
            UiModifier ringModifier = boxScope.matchParentSize();
            // The ring drawer depends only on the inner radius, so an outer-radius change alone
            // keeps the remembered drawer.
            boolean ringChanged = composer.changedFloat(innerRadiusPx);
            Object rememberedRing = composer.rememberedValue();
            if (ringChanged || rememberedRing == emptyMarker) {
                rememberedRing = new DirectionLambda(innerRadiusPx, (byte) 3);
                composer.updateRememberedValue(rememberedRing);
            }
            DrawModifiers.canvas(ringModifier, (Block) rememberedRing, composer, 0);
            VectorIcon upIcon = DrawUtils.upArrowIcon();
            long white;
            long upTint;
            // The active direction is drawn fully opaque, the others slightly faded
            if (direction == SliderKind.UP) {
                white = ColorValue.WHITE;
                upTint = white;
            } else {
                white = ColorValue.WHITE;
                upTint = ColorValue.withAlpha(0.9F, white);
            }
            // Each arrow is 40 dp, aligned to its edge and inset 26 dp from it. In a 240 dp pad
            // the up arrow spans 26 to 66 dp from the top.
            IconViews.icon(upIcon, null, SizeModifiers.size(Paddings.paddingSidesDefaults(boxScope.align(empty, Alignments.TOP_CENTER), 0.0F, 26.0F, 0.0F, 0.0F, 13), 40.0F), upTint, composer, 48, 0);
            VectorIcon rightIcon = RightArrowIcon.get();
            long rightTint = direction == SliderKind.RIGHT ? white : ColorValue.withAlpha(0.9F, white);
            IconViews.icon(rightIcon, null, SizeModifiers.size(Paddings.paddingSidesDefaults(boxScope.align(empty, Alignments.CENTER_END), 0.0F, 0.0F, 26.0F, 0.0F, 11), 40.0F), rightTint, composer, 48, 0);
            VectorIcon downIcon = DownArrowIcon.get();
            long downTint = direction == SliderKind.DOWN ? white : ColorValue.withAlpha(0.9F, white);
            IconViews.icon(downIcon, null, SizeModifiers.size(Paddings.paddingSidesDefaults(boxScope.align(empty, Alignments.BOTTOM_CENTER), 0.0F, 0.0F, 0.0F, 26.0F, 7), 40.0F), downTint, composer, 48, 0);
            VectorIcon leftIcon = IconHelpers.leftArrow();
            long leftTint = direction != SliderKind.LEFT ? ColorValue.withAlpha(0.9F, white) : white;
            IconViews.icon(leftIcon, null, SizeModifiers.size(Paddings.paddingSidesDefaults(boxScope.align(empty, Alignments.CENTER_START), 26.0F, 0.0F, 0.0F, 0.0F, 14), 40.0F), leftTint, composer, 48, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ArrowLambda(padSize, centerSize, direction, onDirection, onRelease, changed, (byte) 1);
        }
    }

    /** Draws a line along the given angle from the inner to the outer radius around the center. */
    public static final void drawRadialLine(CanvasScope scope, long center, float innerRadius, float outerRadius, float angleDegrees) {
        // Worked example: center (100, 100), inner 40, outer 80. Angle 0 draws from (140, 100) to
        // (180, 100). Angle 90 draws from (100, 140) to (100, 180), below the center, because
        // canvas y grows downward.
        double radians = Math.toRadians(angleDegrees);
        // center is a packed offset: the float bits of x sit in the high 32 bits and the float
        // bits of y in the low 32.
        int xBits = (int) (center >> 32);
        float centerX = Float.intBitsToFloat(xBits);
        double inner = innerRadius;
        float startX = centerX + (float) (Math.cos(radians) * inner);
        int yBits = (int) (center & 0xffffffffL);
        float startY = Float.intBitsToFloat(yBits) + (float) (Math.sin(radians) * inner);
        // The low-word mask keeps the sign bits of a negative y from spreading into the x half.
        // For example, y = -1.0f has raw bits 0xBF800000, which sign-extend to all ones in the
        // high word without the mask.
        long start = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
        float centerX2 = Float.intBitsToFloat(xBits);
        double outer = outerRadius;
        float endX = centerX2 + (float) (Math.cos(radians) * outer);
        float endY = Float.intBitsToFloat(yBits) + (float) (Math.sin(radians) * outer);
        long end = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
        // The 3 dp stroke is converted to pixels with the scope's density; the color is always
        // goldAccent.
        float strokeWidth = scope.toPx(3.0F);
        scope.drawLine(goldAccent, start, end, strokeWidth);
    }

    public static final void placeholderIcon(int changed, Composer2 composer) {
        composer.startRestartGroup(-224761913);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            Object remembered = composer.rememberedValue();
            if (remembered == Remembered.EMPTY) {
                remembered = new PlaceholderLambda((byte) 9);
                composer.updateRememberedValue(remembered);
            }
            DrawModifiers.canvas(fillMaxSize, (Block) remembered, composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeKey((byte) 28, changed);
        }
    }

    public static final void roundKeyButton(UiModifier modifier, VectorIcon icon, float iconSize, CornerShape shape, Action2 onClick, Composer2 composer, int changed) {
        composer.startRestartGroup(-966372278);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(icon) ? 32 : 16) | (composer.changedFloat(iconSize) ? 256 : 128) | (composer.changed(shape) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Remembered.EMPTY;
            if (remembered == empty) {
                // The scope is remembered once and handed to the pointer handler; a new one only
                // appears after the group leaves and re-enters composition.
                remembered = EffectHelpers.rememberScope(composer);
                composer.updateRememberedValue(remembered);
            }
            TaskScope taskScope = (TaskScope) remembered;
            View view = (View) composer.consume(AndroidLocals.VIEW);
            PointerSource haptics = (PointerSource) composer.consume(UiLocals.HAPTICS);
            Object rememberedPressed = composer.rememberedValue();
            if (rememberedPressed == empty) {
                rememberedPressed = StateFactory.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedPressed);
            }
            MutableValue pressed = (MutableValue) rememberedPressed;
            Object rememberedPress = composer.rememberedValue();
            if (rememberedPress == empty) {
                rememberedPress = StateFactory.mutableValueOf(null);
                composer.updateRememberedValue(rememberedPress);
            }
            MutableValue pressState = (MutableValue) rememberedPress;
            // Pressing shrinks the icon to 82% over 70 ms, and the background tint fades in over
            // 80 ms.
            float targetScale = ((Boolean) pressed.getValue()).booleanValue() ? 0.82F : 1.0F;
            AnimatedState scale = FloatAnimations.animate(targetScale, AnimationSpecs.tween(70, 6, null), "f_rk_scale", composer, 3120, 20);
            AnimatedState background = FloatAnimations.animate(!((Boolean) pressed.getValue()).booleanValue() ? 0.0F : 1.0F, AnimationSpecs.tween(80, 6, null), "f_rk_bg", composer,
                    3120, 20);
            long tint = RemoteLayoutKt.orangeTint;
            float tintAlpha = ColorValue.alpha(tint);
            UiModifier backgroundModifier = DrawUtils.background(modifier, ColorMath.lerpAlpha((Number) background.getValue(), tintAlpha, tint), shape);
            // The handler is rebuilt on a change of view, haptics, scope, or onClick reported
            // changed (16384). pressed and pressState keep their identity, so they are not
            // checked.
            boolean handlerChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | (dirty & 0xe000) == 16384 | composer.changedInstance(taskScope);
            Object rememberedHandler = composer.rememberedValue();
            if (handlerChanged || rememberedHandler == empty) {
                PointerHandler pointerHandler = new PointerHandler(view, haptics, onClick, taskScope, pressed, pressState, (byte) 3);
                composer.updateRememberedValue(pointerHandler);
                rememberedHandler = pointerHandler;
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
            UiModifier pointerModifier = PointerInputs.pointerInput(backgroundModifier, UnitValue.INSTANCE, handler);
            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.localMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, pointerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.UI_NODE);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(UiSupport.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeUpdater.set(UiSupport.SET_LOCAL_MAP, composer, localMap);
            ComposeUpdater.set(UiSupport.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            ComposeUpdater.finishKeyHash(composer);
            ComposeUpdater.set(UiSupport.SET_MODIFIER, composer, materialized);
            // The icon turns accent orange while pressed and white otherwise.
            long iconTint = ((Boolean) pressed.getValue()).booleanValue() ? accentOrange : ColorValue.WHITE;
            UiModifier iconModifier = SizeModifiers.size(EmptyModifier.INSTANCE, iconSize);
            float scaleValue = ((Number) scale.getValue()).floatValue();
            IconViews.icon(icon, null, LayerModifiers.scale(iconModifier, scaleValue, scaleValue), iconTint, composer, dirty >> 3 & 0xe | 0x30, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RoundKeyLambda(modifier, icon, iconSize, shape, onClick, changed, (byte) 4);
        }
    }

    public static final void labeledButton(UiModifier modifier, boolean selected, VectorIcon icon, String label, float iconSize, boolean showDivider, Action2 onClick, Composer2 composer, int changed) {
        composer.startRestartGroup(227410469);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changed(icon) ? 256 : 128) | (composer.changedFloat(iconSize) ? 16384 : 8192)
                | (composer.changedInstance(onClick) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            UiModifier boxModifier = SizeModifiers.fillMaxHeight(modifier, 1.0F);
            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.localMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.UI_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeKey setPolicy = UiSupport.SET_MEASURE_POLICY;
            ComposeUpdater.set(setPolicy, composer, boxPolicy);
            ComposeKey setLocalMap = UiSupport.SET_LOCAL_MAP;
            ComposeUpdater.set(setLocalMap, composer, localMap);
            ComposeKey setKeyHash = UiSupport.SET_KEY_HASH;
            ComposeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
            ComposeUpdater.finishKeyHash(composer);
            ComposeKey setModifier = UiSupport.SET_MODIFIER;
            ComposeUpdater.set(setModifier, composer, materialized);
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash2 = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap2 = composer.localMap();
            UiModifier materialized2 = ModifierMaterializer.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, rowPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap2);
            KeyHashes.apply(keyHash2, composer, setKeyHash, composer);
            UiModifier buttonModifier = Paddings.padding(SizeModifiers.fillMaxHeight(NodeModifiers.setModifierWeighted(composer, materialized2, setModifier, 1.0F, true), 1.0F), 3.0F, 3.0F);
            // A 999 dp radius exceeds any key height used here, so the corners meet and form a
            // pill.
            CornerShape pill = CornerShapes.rounded(999.0F);
            long color;
            long pressedColor;
            float elevation;
            // Selected: orange fill, accent orange when pressed, 2 dp elevation. Unselected:
            // transparent, 6% white when pressed, flat.
            if (selected) {
                color = RemoteLayoutKt.orangeSelected;
                pressedColor = RemoteLayoutKt.accentOrange;
                elevation = 2.0F;
            } else {
                color = ColorValue.TRANSPARENT;
                pressedColor = ColorValue.withAlpha(0.06F, ColorValue.WHITE);
                elevation = 0.0F;
            }
            pressableButton(buttonModifier, onClick, pill, color, pressedColor, elevation, ComposableLambdas.remember(-1330173616, new FocusLambda(selected, iconSize, icon, label, (byte) 4), composer), composer,
                    dirty >> 15 & 0x70 | 0x180000);
            // Both branches open a replace group with distinct keys, so the group shape stays the
            // same whether or not the divider is drawn.
            if (showDivider) {
                composer.startReplaceGroup(-454881924);
                // The divider is 1 dp wide, 52% of the button height, and 10% white.
                BoxPolicies.emptyBox(DrawUtils.background(SizeModifiers.fillMaxHeight(SizeModifiers.width(EmptyModifier.INSTANCE, 1.0F), 0.52F), ColorValue.withAlpha(0.1F, ColorValue.WHITE), RectShapes.RECTANGLE), composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-454644557);
                composer.end(false);
            }
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabeledLambda(modifier, selected, icon, label, iconSize, showDivider, onClick, changed, (byte) 4);
        }
    }

    public static final void dialRing(SliderState sliderState, Action2 onUp, Action2 onDown, Action2 onLeft, Action2 onRight, Action2 onCenter, Composer2 composer, int changed) {
        boolean compact = sliderState.compact;
        composer.startRestartGroup(1710320275);
        int dirty = changed | (composer.changed(sliderState) ? 4 : 2) | (composer.changedInstance(onUp) ? 32 : 16) | (composer.changedInstance(onDown) ? 256 : 128) | (composer.changedInstance(onLeft) ? 2048 : 1024)
                | (composer.changedInstance(onRight) ? 16384 : 8192) | (composer.changedInstance(onCenter) ? 131072 : 65536);
        // Six slots: skipped only at 74898 (2 + 16 + 128 + 1024 + 8192 + 65536).
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            float iconSize = compact ? 26.0F : 38.0F;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Remembered.EMPTY;
            if (remembered == empty) {
                // The two float holders are created once and passed to the content lambda, so the
                // drag offsets outlive recompositions.
                remembered = new FloatHolder(0.0F);
                composer.updateRememberedValue(remembered);
            }
            FloatHolder dragX = (FloatHolder) remembered;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = new FloatHolder(0.0F);
                composer.updateRememberedValue(remembered2);
            }
            FloatHolder dragY = (FloatHolder) remembered2;
            // Width is sliderState.dialWidthFraction of the parent; height is 97%.
            UiModifier ringModifier = SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, sliderState.dialWidthFraction), 0.97F);
            CornerShape shape = CornerShapes.rounded(compact ? 22.0F : 28.0F);
            ComposableContent content = ComposableLambdas.remember(-661613970, new DialLambda(onCenter, iconSize, onDown, onUp, onRight, onLeft, dragX, dragY, sliderState, (byte) 1), composer);
            Surfaces.surface(ringModifier, shape, keyColor, 0L, 0.0F, 12.0F, null, content, composer, 12779904, 88);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DialRingLambda(sliderState, onUp, onDown, onLeft, onRight, onCenter, changed, (byte) 2);
        }
    }

    public static final void tvModeSection(SliderState sliderState, ButtonKind4 buttonKind, boolean isConnected, RemoteActions remoteActions, Composer2 composer, int changed) {
        composer.startRestartGroup(59284565);
        int dirty = changed | (composer.changed(sliderState) ? 4 : 2) | (composer.changedInt(buttonKind.ordinal()) ? 32 : 16) | (composer.changedBoolean(isConnected) ? 256 : 128)
                | (composer.changed(remoteActions) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // Pad weight 1.15 against controls 0.95, 24 dp apart. For example, 840 dp of free
            // width splits 460 / 380.
            RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(24.0F, true, new ArrangementAlignment((byte) 17)), Alignments.TOP, composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.localMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.UI_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeKey setPolicy = UiSupport.SET_MEASURE_POLICY;
            ComposeUpdater.set(setPolicy, composer, rowPolicy);
            ComposeKey setLocalMap = UiSupport.SET_LOCAL_MAP;
            ComposeUpdater.set(setLocalMap, composer, localMap);
            ComposeKey setKeyHash = UiSupport.SET_KEY_HASH;
            ComposeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
            ComposeUpdater.finishKeyHash(composer);
            ComposeKey setModifier = UiSupport.SET_MODIFIER;
            UiModifier padBoxModifier = NodeModifiers.setModifierWeightedFill(composer, materialized, setModifier, 1.15F, 1.0F);
            BoxAlign topCenter = Alignments.TOP_CENTER;
            BoxPolicy padBoxPolicy = BoxPolicies.boxPolicy(topCenter, false);
            int keyHash2 = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap2 = composer.localMap();
            UiModifier materialized2 = ModifierMaterializer.materialize(composer, padBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, padBoxPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap2);
            KeyHashes.apply(keyHash2, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized2);
            keyRow(sliderState, buttonKind, remoteActions, composer, dirty & 0x7e | dirty >> 3 & 0x380);
            composer.end(true);
            UiModifier controlsModifier = Weights.weight(0.95F);
            BoxPolicy controlsBoxPolicy = BoxPolicies.boxPolicy(topCenter, false);
            int keyHash3 = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap3 = composer.localMap();
            UiModifier materialized3 = ModifierMaterializer.materialize(composer, controlsModifier);
            composer.startReusableNode();
            int stateChanged = dirty & 0xe;
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, controlsBoxPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap3);
            KeyHashes.apply(keyHash3, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized3);
            UiModifier columnModifier = SizeModifiers.fillMaxHeight(EmptyModifier.INSTANCE, 1.0F);
            float spacing = sliderState.spacing;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(spacing, true, new ArrangementAlignment((byte) 17)), Alignments.START, composer, 0);
            int keyHash4 = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap4 = composer.localMap();
            UiModifier materialized4 = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, columnPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap4);
            KeyHashes.apply(keyHash4, composer, setKeyHash, composer);
            WeightModifier sectionWeight = NodeModifiers.setModifierWeighted(composer, materialized4, setModifier, 1.0F, true);
            BoxPolicy sectionBoxPolicy = BoxPolicies.boxPolicy(topCenter, false);
            int keyHash5 = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap5 = composer.localMap();
            UiModifier materialized5 = ModifierMaterializer.materialize(composer, sectionWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, sectionBoxPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap5);
            KeyHashes.apply(keyHash5, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized5);
            int sectionChanged = stateChanged | dirty >> 6 & 0x70;
            channelVolumeSection(sliderState, remoteActions, composer, sectionChanged);
            composer.end(true);
            // No height bound is passed for the banner here, as in bottomSection.
            toastIfDisconnected(!isConnected, null, composer, 0, 2);
            lowerControls(sliderState, remoteActions, composer, sectionChanged);
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MainControlsLambda(sliderState, buttonKind, isConnected, remoteActions, changed, (byte) 1);
        }
    }

    public static final void labeledActionButton(SliderState sliderState, String label, ComposableContent icon, Action2 onClick, UiModifier modifier, Composer2 composer, int changed) {
        composer.startRestartGroup(-88971066);
        int dirty = changed | (composer.changed(sliderState) ? 4 : 2) | (composer.changedInstance(onClick) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192);
        // The label and icon slots are never compared here. Skipping depends on the caller
        // supplying them: lowerControls passes 0x1B0, which marks both static and provides the 16
        // and 128 bits that the 9362 check (2 + 16 + 128 + 1024 + 8192) needs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            UiModifier buttonModifier = SizeModifiers.height(modifier, sliderState.actionKeyHeight);
            CornerShape shape = CornerShapes.rounded(18.0F);
            ComposableContent content = ComposableLambdas.remember(-1741259291, new ContentLambda(icon, label, sliderState, (byte) 2), composer);
            // Shifts onClick from bits 10-12 down by 6 into pressableButton's onClick slot.
            pressableButton(buttonModifier, onClick, shape, keyColor, keyPressedColor, 4.0F, content, composer, dirty >> 6 & 0x70 | 0x1b6c00);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabelLambda(sliderState, label, icon, onClick, modifier, changed, (byte) 4);
        }
    }

    public static final void lowerControls(SliderState sliderState, RemoteActions remoteActions, Composer2 composer, int changed) {
        composer.startRestartGroup(-1453332667);
        int dirty = (composer.changed(sliderState) ? 4 : 2) | changed | (composer.changed(remoteActions) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            UiModifier rowModifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            // Keyboard, PRO badge and Apps each weigh 1 with 8 dp gaps. For example, 360 dp of
            // width gives each about 114.7 dp.
            RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, true, new ArrangementAlignment((byte) 18)), Alignments.CENTER_VERTICALLY, composer, 54);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.localMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.UI_NODE);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(UiSupport.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeUpdater.set(UiSupport.SET_LOCAL_MAP, composer, localMap);
            ComposeUpdater.set(UiSupport.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            ComposeUpdater.finishKeyHash(composer);
            ComposeUpdater.set(UiSupport.SET_MODIFIER, composer, materialized);
            ComposableContent keyboardIcon = RemoteIcons.KEYBOARD;
            Action2 onKeyboard = remoteActions.onKeyboard;
            UiModifier keyboardModifier = Weights.weight(1.0F);
            int stateChanged = dirty & 0xe;
            // Marks label (0x30) and icon (0x180) static, because both are constants at this call.
            int buttonChanged = stateChanged | 0x1b0;
            labeledActionButton(sliderState, "Keyboard", keyboardIcon, onKeyboard, keyboardModifier, composer, buttonChanged);
            // proBadge receives only the sliderState slot; its modifier slot is left for it to
            // compare.
            proBadge(sliderState, Weights.weight(1.0F), composer, stateChanged);
            labeledActionButton(sliderState, "Apps", RemoteIcons.APPS, remoteActions.onApps, Weights.weight(1.0F), composer, buttonChanged);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ColumnLambda(sliderState, remoteActions, changed, (byte) 0);
        }
    }

    public static final void volumeLabelRow(SliderState sliderState, String label, Action2 onIncrease, Action2 onDecrease, Composer2 composer, int changed) {
        composer.startRestartGroup(1157984981);
        int dirty = changed | (composer.changed(sliderState) ? 4 : 2) | (composer.changedInstance(onIncrease) ? 256 : 128) | (composer.changedInstance(onDecrease) ? 2048 : 1024);
        // Mask 0x493 covers four slots, but the label slot is never compared here.
        // channelVolumeSection marks it static with 0x30, which supplies the 16 in 1170 (2 + 16 +
        // 128 + 1024) so the group can skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean tablet = sliderState.tablet;
            boolean compact = sliderState.compact;
            // Max height is 208 dp tablet, 144 dp compact, 178 dp otherwise, with a minimum of 134
            // dp in every case; tablet is tested first.
            float maxHeight = tablet ? 208.0F : compact ? 144.0F : 178.0F;
            float cornerRadius = 24.0F;
            float iconSize;
            if (compact) {
                iconSize = 24.0F;
                cornerRadius = 20.0F;
            } else {
                iconSize = 30.0F;
            }
            // A transparent surface with 8 dp elevation and a 0.5 dp border of accent orange at
            // 75% alpha.
            Surfaces.surface(SizeModifiers.heightRange(SizeModifiers.width(EmptyModifier.INSTANCE, sliderState.rockerWidth), 134.0F, maxHeight), CornerShapes.rounded(cornerRadius), ColorValue.TRANSPARENT, 0L, 0.0F, 8.0F, Borders.stroke(0.5F, ColorValue.withAlpha(0.75F, accentOrange)),
                    ComposableLambdas.remember(2097188250, new LabelColumnLambda(cornerRadius, iconSize, onIncrease, sliderState, label, onDecrease, (byte) 4), composer), composer, 14352768, 24);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SideLabelLambda(sliderState, label, onIncrease, onDecrease, changed, (byte) 10);
        }
    }

    public static final void wedgeHighlight(SliderKind direction, float innerRadius, float outerRadius, Composer2 composer, int changed) {
        composer.startRestartGroup(158964341);
        int dirty = changed | (composer.changedInt(direction == null ? -1 : direction.ordinal()) ? 4 : 2) | (composer.changedFloat(innerRadius) ? 32 : 16) | (composer.changedFloat(outerRadius) ? 256 : 128);
        boolean outerChangedFlag = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The fill animates to 1 over 80 ms while a direction is active and back to 0 when it
            // is null; the edge does the same over 60 ms.
            AnimatedState fill = FloatAnimations.animate(direction == null ? 0.0F : 1.0F, AnimationSpecs.tween(80, 6, null), "f_wedge_fill", composer, 3120, 20);
            float edgeTarget = direction != null ? 1.0F : 0.0F;
            AnimatedState edge = FloatAnimations.animate(edgeTarget, AnimationSpecs.tween(60, 6, null), "f_wedge_edge", composer, 3120, 20);
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // The drawer is rebuilt when either animated state object changes, or when the caller
            // reported direction, innerRadius or outerRadius as changed (4, 32, 256).
            boolean drawerChanged = composer.changed(fill) | composer.changed(edge) | (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | ((dirty & 0x380) != 256 ? false : outerChangedFlag);
            Object remembered = composer.rememberedValue();
            if (drawerChanged || remembered == Remembered.EMPTY) {
                ArcBorderDrawer drawer = new ArcBorderDrawer(direction, fill, edge, innerRadius, outerRadius, (byte) 1);
                composer.updateRememberedValue(drawer);
                remembered = drawer;
            }
            DrawModifiers.canvas(fillMaxSize, (Block) remembered, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new WedgeLambda(direction, innerRadius, outerRadius, changed, (byte) 6);
        }
    }

    public static final void remoteScreen(Device device, FireTvRemoteController controller, Action2 onNavigateBack, Composer2 composer, int changed, int defaults) {
        composer.startRestartGroup(22804328);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(device) : composer.changedInstance(device)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(controller) : composer.changedInstance(controller)) ? 32 : 16;
        }
        // Bit value 4 in defaults means onNavigateBack was omitted. Its slot is then marked static
        // (0x180), and inside the body a lambda remembered once replaces it.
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
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyMarker empty = Remembered.EMPTY;
            if (backDefault != 0) {
                Object rememberedBack = composer.rememberedValue();
                if (rememberedBack == empty) {
                    rememberedBack = new ChannelLambda4((byte) 11);
                    composer.updateRememberedValue(rememberedBack);
                }
                backAction = (Action2) rememberedBack;
            }
            StaticLocalKey configurationLocal = AndroidLocals.CONFIGURATION;
            Configuration configuration = (Configuration) composer.consume(configurationLocal);
            int screenWidthDp = configuration.screenWidthDp;
            int screenHeightDp = configuration.screenHeightDp;
            int smallestScreenWidthDp = configuration.smallestScreenWidthDp;
            // Compact unless the width is over 360 dp and the height at least 720 dp. For example,
            // 360×780 is compact because 360 is not over 360, 393×851 is not compact, and 412×700
            // is compact.
            int compactScreen = screenWidthDp > 360 && screenHeightDp >= 720 ? 0 : 1;
            // Tablet when the smallest width is at least 600 dp. Tablet is tested first below, so
            // such a screen never gets the compact dimensions even if it is short.
            int tabletScreen = smallestScreenWidthDp >= 600 ? 1 : 0;
            // Non-short-circuit | makes all three changedInt calls run every time. Each call takes
            // its own remembered slot, so skipping one would shift every later slot.
            boolean configChanged = composer.changedInt(screenWidthDp) | composer.changedInt(screenHeightDp) | composer.changedInt(smallestScreenWidthDp);
            Object rememberedDims = composer.rememberedValue();
            // Layout dimensions are picked from the screen configuration
            if (configChanged || rememberedDims == empty) {
                if (tabletScreen != 0) {
                    rememberedDims = new SliderState(false, true, 28.0F, 18.0F, 10.0F, 12.0F, 46.0F, 94.0F, 198.0F, 54.0F, 54.0F, 0.9F, 0.9F,
                            120.0F);
                } else if (compactScreen != 0) {
                    rememberedDims = new SliderState(true, false, 12.0F, 10.0F, 8.0F, 7.0F, 40.0F, 64.0F, 144.0F, 44.0F, 44.0F, 0.96F, 0.96F,
                            110.0F);
                } else {
                    rememberedDims = new SliderState(false, false, 18.0F, 14.0F, 10.0F, 10.0F, 44.0F, 72.0F, 174.0F, 44.0F, 48.0F, 0.86F,
                            0.9F, 120.0F);
                }
                composer.updateRememberedValue(rememberedDims);
            }
            SliderState sliderState = (SliderState) rememberedDims;
            // Configuration is read again for the screen-size class, with three slots of its own.
            // This block and the dimensions block above must keep their relative order.
            Configuration configuration2 = (Configuration) composer.consume(configurationLocal);
            int screenWidthDp2 = configuration2.screenWidthDp;
            int screenHeightDp2 = configuration2.screenHeightDp;
            int smallestScreenWidthDp2 = configuration2.smallestScreenWidthDp;
            boolean configChanged2 = composer.changedInt(screenWidthDp2) | composer.changedInt(screenHeightDp2) | composer.changedInt(smallestScreenWidthDp2);
            Object rememberedSize = composer.rememberedValue();
            if (configChanged2 || rememberedSize == empty) {
                // TABLET wins on smallest width first, then LANDSCAPE when wider than tall, else
                // PORTRAIT. A square screen such as 800×800 counts as portrait.
                if (smallestScreenWidthDp2 >= 600) {
                    rememberedSize = ScreenSize.TABLET;
                } else if (screenWidthDp2 > screenHeightDp2) {
                    rememberedSize = ScreenSize.LANDSCAPE;
                } else {
                    rememberedSize = ScreenSize.PORTRAIT;
                }
                composer.updateRememberedValue(rememberedSize);
            }
            ScreenSize screenSize = (ScreenSize) rememberedSize;
            // The app-open ad flag is passed to the section composables as their isConnected
            // argument and is also captured by the apps launcher below.
            MutableValue adShowing = StateCollectors.collect(AppOpenAdsClass.adShowingFlow, composer);
            boolean inspectionMode = (Boolean) composer.consume(InspectionLocals.INSPECTION_MODE);
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            PointerSource haptics = (PointerSource) composer.consume(UiLocals.HAPTICS);
            View view = (View) composer.consume(AndroidLocals.VIEW);
            Object[] saveableInputs = new Object[0];
            Object rememberedInit = composer.rememberedValue();
            if (rememberedInit == empty) {
                rememberedInit = new ChannelLambda4((byte) 10);
                composer.updateRememberedValue(rememberedInit);
            }
            // Pad mode comes from the remembered initializer. The empty inputs array means no
            // input ever resets it.
            MutableValue padMode = (MutableValue) ComposableLambdas.rememberSaveable(saveableInputs, (Action2) rememberedInit, composer);
            Object rememberedCounter = composer.rememberedValue();
            if (rememberedCounter == empty) {
                rememberedCounter = new IntHolder(0);
                composer.updateRememberedValue(rememberedCounter);
            }
            IntHolder counter = (IntHolder) rememberedCounter;
            Object rememberedFlag = composer.rememberedValue();
            if (rememberedFlag == empty) {
                rememberedFlag = StateFactory.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFlag);
            }
            MutableValue flag = (MutableValue) rememberedFlag;
            Activity activity;
            // activity is null when the context is not an Activity. The review lambda receives
            // both the activity and the context.
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            boolean effectChanged = composer.changedInstance(context) | composer.changedInstance(activity);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new ReviewPromptLambda(activity, context, null, (byte) 4);
                composer.updateRememberedValue(rememberedEffect);
            }
            SuspendBlock reviewEffect = (SuspendBlock) rememberedEffect;
            UnitValue unit = UnitValue.INSTANCE;
            // The only key is the unit value, so the effect is keyed once for the life of this
            // group. A new reviewEffect built after a context change is not a new key.
            EffectHelpers.launchedEffect(reviewEffect, composer, unit);
            Object rememberedTracker = composer.rememberedValue();
            if (rememberedTracker == empty) {
                rememberedTracker = new Tracker("fire", NetworkType.WIFI);
                composer.updateRememberedValue(rememberedTracker);
            }
            Tracker tracker = (Tracker) rememberedTracker;
            boolean trackerChanged = composer.changedInstance(tracker);
            Object rememberedDisposable = composer.rememberedValue();
            if (trackerChanged || rememberedDisposable == empty) {
                rememberedDisposable = new ToastLambda(tracker, (byte) 4);
                composer.updateRememberedValue(rememberedDisposable);
            }
            // Keyed only on the unit value, like the review effect; the disposer is built around
            // the tracker, which is created once.
            EffectHelpers.disposableEffect(unit, (Block) rememberedDisposable, composer);
            // The back handler is rebuilt when the context changes or when the onNavigateBack slot
            // reports changed (256).
            boolean backChanged = composer.changedInstance(context) | (dirty & 0x380) == 256;
            Object rememberedBackHandler = composer.rememberedValue();
            if (backChanged || rememberedBackHandler == empty) {
                rememberedBackHandler = new BackPressLambda(context, backAction, (byte) 4);
                composer.updateRememberedValue(rememberedBackHandler);
            }
            BackHandlers.handle(false, (Action2) rememberedBackHandler, composer, 0);
            boolean directionChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changed(padMode);
            Object rememberedDirection = composer.rememberedValue();
            if (directionChanged || rememberedDirection == empty) {
                rememberedDirection = new DirectionHandler(view, haptics, padMode, (byte) 1);
                composer.updateRememberedValue(rememberedDirection);
            }
            Block onDirection = (Block) rememberedDirection;
            boolean keyInputsChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedBoolean(inspectionMode) | composer.changedInstance(tracker);
            int controllerBits = dirty & 0x70;
            // The controller counts as changed when its slot reads binary 010 (32), or when the
            // caller set the identity-compare bit 0x40 and the instance now differs. Every key
            // callback below repeats this same test.
            boolean upChanged = keyInputsChanged | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedUp = composer.rememberedValue();
            if (upChanged || rememberedUp == empty) {
                // All key callbacks are ActionLambda instances built from the same five values and
                // differing only in the trailing tag. They are rebuilt together whenever view,
                // haptics, inspectionMode, tracker or controller changes, and otherwise reused
                // from their slots.
                rememberedUp = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 12);
                composer.updateRememberedValue(rememberedUp);
            }
            Action2 onUp = (Action2) rememberedUp;
            boolean downChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedBoolean(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedDown = composer.rememberedValue();
            if (downChanged || rememberedDown == empty) {
                rememberedDown = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 13);
                composer.updateRememberedValue(rememberedDown);
            }
            Action2 onDown = (Action2) rememberedDown;
            boolean leftChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedBoolean(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedLeft = composer.rememberedValue();
            if (leftChanged || rememberedLeft == empty) {
                rememberedLeft = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 14);
                composer.updateRememberedValue(rememberedLeft);
            }
            Action2 onLeft = (Action2) rememberedLeft;
            boolean rightChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedBoolean(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedRight = composer.rememberedValue();
            if (rightChanged || rememberedRight == empty) {
                rememberedRight = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 15);
                composer.updateRememberedValue(rememberedRight);
            }
            Action2 onRight = (Action2) rememberedRight;
            boolean selectChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedBoolean(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedSelect = composer.rememberedValue();
            if (selectChanged || rememberedSelect == empty) {
                rememberedSelect = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 16);
                composer.updateRememberedValue(rememberedSelect);
            }
            Action2 onSelect = (Action2) rememberedSelect;
            boolean recentChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedBoolean(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedRecent = composer.rememberedValue();
            if (recentChanged || rememberedRecent == empty) {
                rememberedRecent = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 17);
                composer.updateRememberedValue(rememberedRecent);
            }
            Action2 onRecent = (Action2) rememberedRecent;
            boolean searchChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedBoolean(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedSearch = composer.rememberedValue();
            if (searchChanged || rememberedSearch == empty) {
                rememberedSearch = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 18);
                composer.updateRememberedValue(rememberedSearch);
            }
            Action2 onSearch = (Action2) rememberedSearch;
            boolean inputChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedBoolean(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedInput = composer.rememberedValue();
            if (inputChanged || rememberedInput == empty) {
                rememberedInput = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 19);
                composer.updateRememberedValue(rememberedInput);
            }
            Action2 onInput = (Action2) rememberedInput;
            boolean guideChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedBoolean(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedGuide = composer.rememberedValue();
            if (guideChanged || rememberedGuide == empty) {
                rememberedGuide = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 20);
                composer.updateRememberedValue(rememberedGuide);
            }
            Action2 onGuide = (Action2) rememberedGuide;
            boolean backKeyChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedBoolean(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedBackKey = composer.rememberedValue();
            if (backKeyChanged || rememberedBackKey == empty) {
                rememberedBackKey = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 21);
                composer.updateRememberedValue(rememberedBackKey);
            }
            Action2 onBack = (Action2) rememberedBackKey;
            boolean homeChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedBoolean(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedHome = composer.rememberedValue();
            if (homeChanged || rememberedHome == empty) {
                rememberedHome = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 22);
                composer.updateRememberedValue(rememberedHome);
            }
            Action2 onHome = (Action2) rememberedHome;
            boolean menuChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedBoolean(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedMenu = composer.rememberedValue();
            if (menuChanged || rememberedMenu == empty) {
                rememberedMenu = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 23);
                composer.updateRememberedValue(rememberedMenu);
            }
            Action2 onMenu = (Action2) rememberedMenu;
            boolean muteChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedBoolean(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedMute = composer.rememberedValue();
            if (muteChanged || rememberedMute == empty) {
                rememberedMute = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 0);
                composer.updateRememberedValue(rememberedMute);
            }
            Action2 onMute = (Action2) rememberedMute;
            boolean channelUpChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedBoolean(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedChannelUp = composer.rememberedValue();
            if (channelUpChanged || rememberedChannelUp == empty) {
                rememberedChannelUp = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 1);
                composer.updateRememberedValue(rememberedChannelUp);
            }
            Action2 onChannelUp = (Action2) rememberedChannelUp;
            boolean channelDownChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedBoolean(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedChannelDown = composer.rememberedValue();
            if (channelDownChanged || rememberedChannelDown == empty) {
                rememberedChannelDown = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 2);
                composer.updateRememberedValue(rememberedChannelDown);
            }
            Action2 onChannelDown = (Action2) rememberedChannelDown;
            boolean volumeUpChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedBoolean(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedVolumeUp = composer.rememberedValue();
            if (volumeUpChanged || rememberedVolumeUp == empty) {
                rememberedVolumeUp = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 3);
                composer.updateRememberedValue(rememberedVolumeUp);
            }
            Action2 onVolumeUp = (Action2) rememberedVolumeUp;
            boolean volumeDownChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedBoolean(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedVolumeDown = composer.rememberedValue();
            if (volumeDownChanged || rememberedVolumeDown == empty) {
                rememberedVolumeDown = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 4);
                composer.updateRememberedValue(rememberedVolumeDown);
            }
            Action2 onVolumeDown = (Action2) rememberedVolumeDown;
            boolean settingsChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedBoolean(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedSettings = composer.rememberedValue();
            if (settingsChanged || rememberedSettings == empty) {
                rememberedSettings = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 5);
                composer.updateRememberedValue(rememberedSettings);
            }
            Action2 onSettings = (Action2) rememberedSettings;
            // The keyboard action depends on inspectionMode, context and controller only; view and
            // haptics are not part of it.
            boolean keyboardChanged = composer.changedBoolean(inspectionMode) | composer.changedInstance(context) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedKeyboard = composer.rememberedValue();
            if (keyboardChanged || rememberedKeyboard == empty) {
                rememberedKeyboard = new KeyboardAction((byte) 3, context, controller, inspectionMode);
                composer.updateRememberedValue(rememberedKeyboard);
            }
            Action2 onKeyboard = (Action2) rememberedKeyboard;
            boolean appsInputsChanged = composer.changedBoolean(inspectionMode) | composer.changedInstance(context);
            int deviceBits = dirty & 0xe;
            // The apps launcher is rebuilt on a change in inspectionMode, context, the device
            // (slot value 4, or identity when bit 8 is set) or the ad-flag state object.
            boolean appsChanged = appsInputsChanged | (deviceBits == 4 || (dirty & 8) != 0 && composer.changedInstance(device)) | composer.changed(adShowing);
            Object rememberedApps = composer.rememberedValue();
            if (appsChanged || rememberedApps == empty) {
                rememberedApps = new AppsListLauncher(inspectionMode, context, device, adShowing, (byte) 2);
                composer.updateRememberedValue(rememberedApps);
            }
            Action2 onApps = (Action2) rememberedApps;
            boolean previousChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedBoolean(inspectionMode) | composer.changedInstance(tracker)
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedPrevious = composer.rememberedValue();
            if (previousChanged || rememberedPrevious == empty) {
                rememberedPrevious = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 6);
                composer.updateRememberedValue(rememberedPrevious);
            }
            Action2 onPrevious = (Action2) rememberedPrevious;
            boolean nextChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedBoolean(inspectionMode) | composer.changedInstance(tracker) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedNext = composer.rememberedValue();
            if (nextChanged || rememberedNext == empty) {
                rememberedNext = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 7);
                composer.updateRememberedValue(rememberedNext);
            }
            Action2 onNext = (Action2) rememberedNext;
            boolean playChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedBoolean(inspectionMode) | composer.changedInstance(tracker) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedPlay = composer.rememberedValue();
            if (playChanged || rememberedPlay == empty) {
                rememberedPlay = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 8);
                composer.updateRememberedValue(rememberedPlay);
            }
            Action2 onPlayPause = (Action2) rememberedPlay;
            boolean rewindChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedBoolean(inspectionMode) | composer.changedInstance(tracker) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedRewind = composer.rememberedValue();
            if (rewindChanged || rememberedRewind == empty) {
                rememberedRewind = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 9);
                composer.updateRememberedValue(rememberedRewind);
            }
            Action2 onRewind = (Action2) rememberedRewind;
            boolean fastForwardChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedBoolean(inspectionMode) | composer.changedInstance(tracker) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedFastForward = composer.rememberedValue();
            if (fastForwardChanged || rememberedFastForward == empty) {
                rememberedFastForward = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 10);
                composer.updateRememberedValue(rememberedFastForward);
            }
            Action2 onFastForward = (Action2) rememberedFastForward;
            // Every argument has the same type, so the order must match the RemoteActions
            // constructor exactly. Swapping two arguments still compiles but binds buttons to the
            // wrong keys.
            RemoteActions remoteActions = new RemoteActions(onDirection, onUp, onDown, onLeft, onRight, onSelect, onRecent, onSearch, onInput, onGuide, onBack, onHome, onMenu, onMute, onChannelUp, onChannelDown,
                    onVolumeUp, onVolumeDown, onSettings, onKeyboard, onApps, onPrevious, onNext, onPlayPause, onRewind, onFastForward);
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // Repeating backgroundTop makes the gradient start with a solid band of that color
            // before blending into the middle and bottom colors.
            List gradientColors = ListUtils.listOf(new ColorValue[]{new ColorValue(backgroundTop), new ColorValue(backgroundTop), new ColorValue(backgroundMid), new ColorValue(backgroundBottom)});
            UiModifier background = LayerModifiers.graphicsLayer(DrawUtils.backgroundBrush(fillMaxSize, new GradientBrush(gradientColors, null, 0L, 2139095040L), null, 6));
            WeakHashMap insetsCache = WindowInsetsHolders.CACHE;
            // The background modifier comes before the insets padding, so the gradient extends
            // under the system bars while content is inset. The per-layout horizontal and vertical
            // padding is then added inside the safe-drawing area.
            UiModifier screenModifier = Paddings.padding(DrawModifiers.insetsPadding(background, InsetsAccess.current(composer).safeDrawing), sliderState.horizontalPadding, sliderState.verticalPadding);
            BoxAlign topStart = Alignments.TOP_START;
            BoxPolicy screenPolicy = BoxPolicies.boxPolicy(topStart, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.localMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, screenModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.UI_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeKey setPolicy = UiSupport.SET_MEASURE_POLICY;
            ComposeUpdater.set(setPolicy, composer, screenPolicy);
            ComposeKey setLocalMap = UiSupport.SET_LOCAL_MAP;
            ComposeUpdater.set(setLocalMap, composer, localMap);
            ComposeKey setKeyHash = UiSupport.SET_KEY_HASH;
            ComposeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
            ComposeUpdater.finishKeyHash(composer);
            ComposeKey setModifier = UiSupport.SET_MODIFIER;
            ComposeUpdater.set(setModifier, composer, materialized);
            BoxPolicy centeredPolicy = BoxPolicies.boxPolicy(Alignments.TOP_CENTER, false);
            int keyHash2 = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap2 = composer.localMap();
            UiModifier materialized2 = ModifierMaterializer.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, centeredPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap2);
            KeyHashes.apply(keyHash2, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized2);
            int sizeOrdinal = screenSize.ordinal();
            // Caps the content column width by screen class: ordinal 1 gets 760 dp, ordinal 2 gets
            // 980 dp, anything else 430 dp.
            float maxWidth = sizeOrdinal != 1 ? sizeOrdinal != 2 ? 430.0F : 980.0F : 760.0F;
            EmptyModifier empty2 = EmptyModifier.INSTANCE;
            UiModifier columnModifier = SizeModifiers.maxWidth(empty2, maxWidth).then(fillMaxSize);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash3 = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap3 = composer.localMap();
            UiModifier materialized3 = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, columnPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap3);
            KeyHashes.apply(keyHash3, composer, setKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized3);
            boolean headerChanged = composer.changedInstance(view) | composer.changedInstance(haptics) | composer.changedBoolean(inspectionMode) | composer.changedInstance(tracker) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(controller));
            Object rememberedHeader = composer.rememberedValue();
            if (headerChanged || rememberedHeader == empty) {
                rememberedHeader = new ActionLambda(view, haptics, inspectionMode, tracker, controller, (byte) 11);
                composer.updateRememberedValue(rememberedHeader);
            }
            // deviceBits is the device slot in bits 1-3, which is also deviceHeader's first slot.
            // It is combined with Device.$stable.
            deviceHeader(device, sliderState, (Action2) rememberedHeader, composer, Device.$stable | deviceBits);
            LayoutUnits.spacer(composer, SizeModifiers.height(empty2, sliderState.headerSpacing));
            UiModifier contentModifier = SizeModifiers.fillMaxWidth(new WeightModifier(true, 1.0F), 1.0F);
            BoxPolicy contentPolicy = BoxPolicies.boxPolicy(topStart, false);
            int keyHash4 = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap4 = composer.localMap();
            UiModifier materialized4 = ModifierMaterializer.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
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
            // ordinal throws, so a new ScreenSize constant needs a branch here and a width in the
            // cap above.
            if (layoutOrdinal != 0) {
                if (layoutOrdinal != 1) {
                    if (layoutOrdinal != 2) {
                        throw ComposeErrors.invalidGroup(-809799548, composer, false);
                    }
                    composer.startReplaceGroup(-809791200);
                    tvModeSection(sliderState, (ButtonKind4) padMode.getValue(), (Boolean) adShowing.getValue(), remoteActions, composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-809794429);
                    mainControls(sliderState, (ButtonKind4) padMode.getValue(), (Boolean) adShowing.getValue(), remoteActions, composer, 0);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-809797630);
                bottomSection(sliderState, (ButtonKind4) padMode.getValue(), (Boolean) adShowing.getValue(), remoteActions, composer, 0);
                composer.end(false);
            }
            // Four closes, in reverse order of opening: content box, width-capped column, centered
            // box, screen box.
            composer.end(true);
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RemoteScreenLambda(device, controller, backAction, changed, defaults, (byte) 1);
        }
    }

    /**
     * In inspection mode nothing is tracked or sent. Otherwise the key is tracked first and sent
     * only when a controller exists, so a null controller still records the event.
     */
    public static final void sendKeyIfEnabled(boolean inspectionMode, Tracker tracker, FireTvRemoteController controller, String key) {
        if (!inspectionMode) {
            tracker.track(KeyEvents.fromKey(key));
            if (controller != null) {
                controller.sendKey(key);
            }
        }
    }

    /**
     * Sound effect constant 0 is the view click sound. haptics must be a PlatformHaptics,
     * otherwise the cast throws.
     */
    public static void performClickFeedback(View view, PointerSource haptics) {
        view.playSoundEffect(0);
        ((PlatformHaptics) haptics).perform(9);
    }
}
