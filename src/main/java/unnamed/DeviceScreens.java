package unnamed;

import android.content.res.Configuration;

import renlevia.universal.tv.remote.control.R;

import d.i.v.a.controller.Device;

import java.util.List;

/**
 * Composable screens for device cards, channel grids, status and error views, with their shared
 * colours.
 */
public abstract class DeviceScreens {
    public static final long colorError;
    public static final long colorHighlight;
    public static final long colorHint;

    public static final long colorInfo;

    public static final long colorSecondary = ComposeUpdater.colorOf(4279045649L);

    public static final long colorShimmer;

    public static final long colorSuccess = ComposeUpdater.colorOf(4279506202L);

    public static final long colorTint;

    static {
        colorInfo = ComposeUpdater.colorOf(4280164134L);
        colorHighlight = ComposeUpdater.colorOf(4280953652L);
        // The flags value is read but not used.
        int flags = Color2.flags;
        colorError = Color2.white;
        colorHint = ComposeUpdater.colorOf(4288716971L);
        colorTint = ComposeUpdater.colorOf(4285283553L);
        colorShimmer = ComposeUpdater.colorOfInt(577518817);
    }

    /**
     * Renders one device card. The $dirty bits record changes per parameter: 4/2 for the item,
     * 32/16 for the callback.
     */
    public static final void renderDeviceCard(DeviceItem deviceItem, Callable2 onConnect, Composer2 $composer, int $changed) {
        int changedBits;
        AnimatedState isFocused;
        ComposableDef composableContent;
        int changedCallback = 0;
        $composer.startRestartGroup(1640795635);
        if ($composer.changed(deviceItem)) {
            changedBits = 4;
        } else {
            changedBits = 2;
        }
        int $dirty = $changed | changedBits | ($composer.changedInstance(onConnect) ? 32 : 16);
        // Recomposition is skipped only when nothing changed; masking with 19 and comparing to 18
        // tests "all inputs unchanged".
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            List colors = CollectionHelpers.listOf(new Color2[]{new Color2(ComposeUpdater.colorOf(4285283553L)), new Color2(ComposeUpdater.colorOf(4280640491L)), new Color2(ComposeUpdater.colorOf(4279080072L)), new Color2(ComposeUpdater.colorOf(4290007817L)), new Color2(ComposeUpdater.colorOf(4290648157L)), new Color2(ComposeUpdater.colorOf(4279599165L)), new Color2(ComposeUpdater.colorOf(4290321436L)), new Color2(ComposeUpdater.colorOf(4278413729L)), new Color2(ComposeUpdater.colorOf(4286331629L))});
            // Accent colour comes from the id hash, so one device always gets the same colour; abs
            // keeps the index non-negative (9 colours gives 0..8). A hash of Integer.MIN_VALUE
            // stays negative under abs and would give a negative index.
            long accentColor = ((Color2) colors.get((Math.abs(deviceItem.id.hashCode()) % colors.size()))).value;
            Object obj = $composer.rememberedValue();
            EmptyMarker empty2 = ComposeCache.EMPTY;
            // The focus flag is created once, on the first composition, and survives
            // recompositions.
            if (obj == empty2) {
                obj = StateFactory.createState(Boolean.FALSE);
                $composer.updateRememberedValue(obj);
            }
            isFocused = (MutableValue) obj;
            UiModifier weight = ColorPalette.fillWidth(Alignments.DEFAULT, 1.0F);
            // A changed callback forces the click handler to be rebuilt so it never calls a stale
            // callback.
            if (($dirty & 112) == 32) {
                changedCallback = 1;
            }
            Object obj2 = $composer.rememberedValue();
            if (changedCallback != 0 || obj2 == empty2) {
                obj2 = new FunctionBinder(onConnect, isFocused, (byte) 4);
                $composer.updateRememberedValue(obj2);
            }
            UiModifier modifier = TypeResolver.clickable(
                    weight,
                    false,
                    null,
                    ((Callable2) obj2),
                    15
            );
            CornerShape surfaceShape = ShapeFactory.rounded(14.0F);
            // A focused card uses the highlight colour; otherwise the info colour.
            long surfaceColor = (((Boolean) isFocused.getValue()).booleanValue() ? DeviceScreens.colorHighlight : DeviceScreens.colorInfo);
            composableContent = ComposableHelper.lambda(
                    1578619576,
                    new ContentLambda(deviceItem, accentColor, (byte) 1),
                    $composer
            );
            SurfaceHelper.surface(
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
            $composer.skipToGroupEnd();
        }
        // The restart block lets this card recompose alone, receiving the same arguments.
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RenderBlock((byte) 2, $changed, deviceItem, onConnect);
        }
    }

    /**
     * Lays out channels in a fixed-column grid with 12 dp gaps; the cell factory is rebuilt only
     * when the list or item content changes.
     */
    public static final void renderChannelList(List channels, int columns, Callable3 itemContent, Composer2 $composer, int $changed) {
        int bits;
        $composer.startRestartGroup(1979468836);
        int $dirty = $changed;
        if ($composer.changed(channels)) {
            bits = 4;
        } else {
            bits = 2;
        }
        $dirty |= bits;
        if ($composer.changedInt(columns)) {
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
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            ControllerHolder cells = new ControllerHolder(columns);
            FillModifier fillMaxWidth = ColorPalette.fillMaxWidth;
            ModifierShape roundedCornerShape = new ModifierShape(16.0F, 16.0F, 16.0F, 16.0F);
            BorderConfig rowSpacing = new BorderConfig(12.0F, true, new InsetsPaddingListener((byte) 17));
            BorderConfig columnSpacing = new BorderConfig(12.0F, true, new InsetsPaddingListener((byte) 17));
            // Bit value 4 in the low nibble means the list changed and 256 means the content
            // callback changed; either one invalidates the cached factory.
            int inputsChanged = (($dirty & 14) != 4 ? 0 : 1) | (($dirty & 896) == 256 ? 1 : 0);
            Object obj2 = $composer.rememberedValue();
            EmptyMarker unit = ComposeCache.EMPTY;
            if (inputsChanged != 0 || obj2 == unit) {
                obj2 = new CollectorCallback(channels, itemContent, (byte) 4);
                $composer.updateRememberedValue(obj2);
            }
            StateHelper.renderGrid(
                    cells,
                    fillMaxWidth,
                    null,
                    roundedCornerShape,
                    columnSpacing,
                    rowSpacing,
                    null,
                    false,
                    null,
                    ((Callable3) obj2),
                    $composer,
                    1772592
            );
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ChannelBlock(channels, columns, itemContent, $changed);
        }
    }

    /**
     * Device screen: header, then a body chosen by UI state (loading, message, blocked, channels),
     * plus an optional blocked dialog.
     */
    public static final void renderDeviceStatus(Device device, DeviceViewModel vm, Callable2 onConnect, Composer2 $composer, int $changed) {
        $composer.startRestartGroup(-1642432867);
        int columns = 2;
        int $dirty;
        // Bits of $changed that are already set mean the caller knows the parameter is stable, so
        // the composer check is skipped.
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
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            $composer.startDefaults();
            // Skips default computation when recomposing with still-valid defaults.
            if (($changed & 1) != 0 && !$composer.defaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            AnimatedState state = Geometry.collectState(vm.uiState, $composer);
            Object[] inputs = new Object[0];
            Object resetFactory = $composer.rememberedValue();
            EmptyMarker empty = ComposeCache.EMPTY;
            if (resetFactory == empty) {
                resetFactory = new ResetAction((byte) 15);
                $composer.updateRememberedValue(resetFactory);
            }
            MutableValue expanded = (MutableValue) ComposableHelper.rememberSaved(inputs, (Callable2) resetFactory, $composer);
            // Column count follows width: 600 dp and up gives 4, 420 to 599 gives 3, below that 2.
            int screenWidthDp = ((Configuration) $composer.consume(Locals.configuration)).screenWidthDp;
            if (screenWidthDp >= 600) {
                columns = 4;
            } else if (screenWidthDp >= 420) {
                columns = 3;
            }
            String ip = device.getIp();
            // XOR with 48 turns "unknown" (0) into a value above 32, which then needs a real
            // instance check on vm.
            int vmBits = $dirty & 112 ^ 48;
            int vmChanged = vmBits > 32 && $composer.changedInstance(vm) || ($dirty & 48) == 32 ? 1 : 0;
            int deviceBits = $dirty & 14;
            int effectChanged = vmChanged | (deviceBits != 4 && (($dirty & 8) == 0 || !$composer.changedInstance(device)) ? 0 : 1);
            Object obj = $composer.rememberedValue();
            // The load effect is keyed on the IP, and its task is rebuilt when vm or device
            // changes, so it always holds the current pair.
            if (effectChanged != 0 || obj == empty) {
                obj = new SuspendTask2(vm, device, null, (byte) 1);
                $composer.updateRememberedValue(obj);
            }
            Spacers.runEffect(((SuspendBlock) obj), $composer, ip);
            FillModifier fillMaxWidth = ColorPalette.fillMaxWidth;
            List gradientColors = CollectionHelpers.listOf(new Color2[]{new Color2(DeviceScreens.colorSecondary), new Color2(DeviceScreens.colorSuccess)});
            UiModifier backgroundModifier = BackgroundModifiers.background(fillMaxWidth, new GradientBrush(gradientColors, null, 0L, 2139095040L), null, 6);
            MeasureRule constraints = BoxPolicies.measurePolicy(Alignment3.topStart, false);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            BoxDimension localMap = $composer.currentLocalMap();
            UiModifier boxModifier = Background.materialize($composer, backgroundModifier);
            Defaults.factory.getClass();
            // Nodes are created on the first composition and reused on later ones; the setters
            // that follow must run in this order every time.
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeConstructor nodeFactory = Arrangements.nodeFactory;
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            ComposeUpdater.set(setMeasurePolicy, $composer, constraints);
            NodeSetter setLocalMap = ComposeKeys.setLocalMap;
            ComposeUpdater.set(setLocalMap, $composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeKeys.setKeyHash;
            ComposeUpdater.set(setKeyHash, $composer, keyHashValue);
            ComposeUpdater.syncKeyHash($composer);
            NodeSetter setModifier = ComposeKeys.setModifier;
            ComposeUpdater.set(setModifier, $composer, boxModifier);
            UiModifier fillMaxHeight = Gradient.fillHeight(Gradient.inset(fillMaxWidth));
            ColumnPolicy col = LayoutFactory.columnPolicy(ArrangementSpecs.top, Alignment3.start, $composer, 0);
            int columnKeyHash = Long.hashCode($composer.compoundKeyHash);
            BoxDimension columnLocalMap = $composer.currentLocalMap();
            UiModifier columnModifier = Background.materialize($composer, fillMaxHeight);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set(setMeasurePolicy, $composer, col);
            ComposeUpdater.set(setLocalMap, $composer, columnLocalMap);
            NodeUpdates.applyKeyHash(columnKeyHash, $composer, setKeyHash, $composer);
            ComposeUpdater.set(setModifier, $composer, columnModifier);
            String friendlyName = device.getFriendlyName();
            String name = friendlyName == null ? device.getName() : friendlyName;
            DeviceState localState = (DeviceState) state.getValue();
            ChannelsState channelsState;
            if (localState instanceof ChannelsState) {
                channelsState = (ChannelsState) localState;
            } else {
                channelsState = null;
            }
            // The count is null unless the state holds channels, so the header shows no number
            // while loading or on error.
            Integer size = channelsState != null ? Integer.valueOf(channelsState.channels.size()) : null;
            int refreshChanged = (vmBits > 32 && $composer.changedInstance(vm) || ($dirty & 48) == 32 ? 1 : 0)
                    | (deviceBits != 4 && (($dirty & 8) == 0 || !$composer.changedInstance(device)) ? 0 : 1);
            Object refreshAction = $composer.rememberedValue();
            if (refreshChanged != 0 || refreshAction == empty) {
                refreshAction = new DeviceActionCallback(vm, device, (byte) 0);
                $composer.updateRememberedValue(refreshAction);
            }
            // Refresh is turned off while loading so reloads cannot stack up.
            invoke(name, size, onConnect, (Callable2) refreshAction, !((DeviceState) state.getValue() instanceof LoadingState), $composer, $dirty & 896);
            DeviceState device2 = (DeviceState) state.getValue();
            if (device2 instanceof LoadingState) {
                // Each branch has its own replace-group key so switching state replaces the body
                // instead of diffing it.
                $composer.startReplaceGroup(-1999954919);
                renderShimmer(columns, 0, $composer);
                $composer.endGroup(false);
            } else if (device2 instanceof MessageState) {
                $composer.startReplaceGroup(-1999952672);
                String message = ((MessageState) device2).message;
                int retryChanged = (vmBits > 32 && $composer.changedInstance(vm) || ($dirty & 48) == 32 ? 1 : 0)
                        | (deviceBits != 4 && (($dirty & 8) == 0 || !$composer.changedInstance(device)) ? 0 : 1);
                Object obj2 = $composer.rememberedValue();
                if (retryChanged != 0 || obj2 == empty) {
                    obj2 = new DeviceActionCallback(vm, device, (byte) 1);
                    $composer.updateRememberedValue(obj2);
                }
                DeviceScreens.renderErrorMessage(message, ((Callable2) obj2), $composer, 0);
                $composer.endGroup(false);
            } else if (device2 instanceof BlockedState) {
                $composer.startReplaceGroup(-1999949106);
                String localizedBlockedMessage = RewindIcon.localizedString(R.string.roku_ecp_blocked, $composer);
                boolean blockedChanged = $composer.changed(expanded) | (vmBits > 32 && $composer.changedInstance(vm) || ($dirty & 48) == 32)
                        | (deviceBits == 4 || ($dirty & 8) != 0 && $composer.changedInstance(device));
                Object obj3 = $composer.rememberedValue();
                if (blockedChanged || obj3 == empty) {
                    obj3 = new BlockedActionCallback(vm, device, expanded, (byte) 0);
                    $composer.updateRememberedValue(obj3);
                }
                DeviceScreens.renderErrorMessage(localizedBlockedMessage, ((Callable2) obj3), $composer, 0);
                $composer.endGroup(false);
            } else {
                // Any state type not listed here is treated as a programming error and throws.
                if (!(device2 instanceof ChannelsState)) {
                    throw NumberUtils.invalidState(-1999956432, $composer, false);
                }
                $composer.startReplaceGroup(-1999942124);
                List channels = ((ChannelsState) device2).channels;
                int itemsChanged = (vmBits > 32 && $composer.changedInstance(vm) || ($dirty & 48) == 32 ? 1 : 0)
                        | (deviceBits != 4 && (($dirty & 8) == 0 || !$composer.changedInstance(device)) ? 0 : 1);
                Object obj4 = $composer.rememberedValue();
                if (itemsChanged != 0 || obj4 == empty) {
                    obj4 = new CollectorCallback(vm, device, (byte) 5);
                    $composer.updateRememberedValue(obj4);
                }
                DeviceScreens.renderChannelList(channels, columns, ((Callable3) obj4), $composer, 0);
                $composer.endGroup(false);
            }
            // Closes the column and the box groups opened above.
            $composer.endGroup(true);
            $composer.endGroup(true);
            // The blocked dialog shows only while expanded is false; the dismiss callback changes
            // that flag.
            if ((DeviceState) state.getValue() instanceof BlockedState && !((Boolean) expanded.getValue()).booleanValue()) {
                $composer.startReplaceGroup(-1448012294);
                boolean expandedChanged = $composer.changed(expanded);
                Object obj5 = $composer.rememberedValue();
                if (expandedChanged || obj5 == empty) {
                    obj5 = new DismissCallback(expanded, (byte) 1);
                    $composer.updateRememberedValue(obj5);
                }
                DeviceDialog.show(((Callable2) obj5), $composer, 0);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-1447940219);
                $composer.endGroup(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DeviceScreenBlock((byte) 2, $changed, device, vm, onConnect);
        }
    }

    /**
     * Error panel with an icon, a fixed title, the given message and a retry button.
     */
    public static final void renderErrorMessage(String message, Callable2 onRetry, Composer2 $composer, int $changed) {
        $composer.startRestartGroup(-360667386);
        int $dirty = $changed | ($composer.changed(message) ? 4 : 2) | ($composer.changedInstance(onRetry) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            FillModifier fillMaxWidth = ColorPalette.fillMaxWidth;
            MeasureRule boxPolicy = BoxPolicies.measurePolicy(Alignment3.center, false);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            BoxDimension localMap = $composer.currentLocalMap();
            UiModifier boxModifier = Background.materialize($composer, fillMaxWidth);
            Defaults.factory.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeConstructor nodeFactory = Arrangements.nodeFactory;
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            ComposeUpdater.set(setMeasurePolicy, $composer, boxPolicy);
            NodeSetter setLocalMap = ComposeKeys.setLocalMap;
            ComposeUpdater.set(setLocalMap, $composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeKeys.setKeyHash;
            ComposeUpdater.set(setKeyHash, $composer, keyHashValue);
            ComposeUpdater.syncKeyHash($composer);
            NodeSetter setModifier = ComposeKeys.setModifier;
            ComposeUpdater.set(setModifier, $composer, boxModifier);
            Alignments root = Alignments.DEFAULT;
            UiModifier paddedModifier = Paddings.padding(root, 32.0F);
            HorizontalAlign centerHorizontal = Alignment3.centerHorizontal;
            ColumnPolicy columnPolicy = LayoutFactory.columnPolicy(new BorderConfig(16.0F, true, new InsetsPaddingListener((byte) 17)), centerHorizontal, $composer, 54);
            int columnKeyHash = Long.hashCode($composer.compoundKeyHash);
            BoxDimension columnLocalMap = $composer.currentLocalMap();
            UiModifier columnModifier = Background.materialize($composer, paddedModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set(setMeasurePolicy, $composer, columnPolicy);
            ComposeUpdater.set(setLocalMap, $composer, columnLocalMap);
            NodeUpdates.applyKeyHash(columnKeyHash, $composer, setKeyHash, $composer);
            ComposeUpdater.set(setModifier, $composer, columnModifier);
            // the icon is built once and cached
            VectorIcon icon = IconCache.errorOutline;
            // Built on first use and stored in a static field; a race only means building it
            // twice.
            if (icon == null) {
                IconBuilder builder = new IconBuilder("Rounded.ErrorOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathDefaults.fillType;
                SolidFill fill = new SolidFill(Color2.black);
                PathWriter path = new PathWriter((byte) 2);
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
                IconBuilder.addPath(builder, path.nodes, fill);
                icon = builder.build();
                IconCache.errorOutline = icon;
            }
            long tint = DeviceScreens.colorTint;
            // The icon uses the tint colour at 60% alpha.
            long iconColor = Color2.withAlpha(0.6F, tint);
            IconView.icon(icon, null, ColorPalette.size(root, 48.0F), iconColor, $composer, 3504, 0);
            TextWeight titleWeight = TextWeight.semiBold;
            long titleSize = TextUnits.sp(16);
            TextLabel.text("Couldn't load channels", null, DeviceScreens.colorError, titleSize, null, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                    1597830, 0, 262058);
            long messageSize = TextUnits.sp(13);
            TextAlignValue messageAlign = new TextAlignValue(3);
            TextLabel.text(message, null, DeviceScreens.colorHint, messageSize, null, null, 0L, null, messageAlign, 0L, 0, false, 0, 0, null, $composer, $dirty & 14 | 24960, 0,
                    261098);
            CornerShape buttonShape = ShapeFactory.rounded(12.0F);
            // The retry wrapper is rebuilt only when onRetry changes (bit value 32).
            int retryChanged = ($dirty & 112) == 32 ? 1 : 0;
            Object retryAction = $composer.rememberedValue();
            if (retryChanged != 0 || retryAction == ComposeCache.EMPTY) {
                retryAction = new RetryCallback(onRetry, (byte) 2);
                $composer.updateRememberedValue(retryAction);
            }
            SurfaceHelper.surface(TypeResolver.clickable(root, false, null, (Callable2) retryAction, 15), buttonShape, tint, 0L, 0.0F, 0.0F, null, ButtonContents.retry, $composer, 12583296, 120);
            $composer.endGroup(true);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RenderBlock((byte) 3, $changed, message, onRetry);
        }
    }

    /**
     * Header bar with name, channel count, connect and refresh. Each parameter has two stability
     * bits, and 9363/9362 checks all five together.
     */
    public static final void invoke(String name, Integer channelCount, Callable2 onConnect, Callable2 onRefresh, boolean refreshEnabled, Composer2 $composer, int $changed) {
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
            $dirty |= $composer.changedBoolean(refreshEnabled) ? 16384 : 8192;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 9363) != 9362)) {
            UiModifier fillMaxWidth = ColorPalette.fillWidth(Alignments.DEFAULT, 1.0F);
            ComposableDef statusLineContent = ComposableHelper.lambda(
                    -1769606012,
                    new StatusLineContent(onConnect, refreshEnabled, onRefresh, channelCount, name),
                    $composer
            );
            SurfaceHelper.surface(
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
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StatusLineBlock(name, channelCount, onConnect, onRefresh, refreshEnabled, $changed);
        }
    }

    /**
     * Placeholder grid animated with a shimmer that sweeps from -600 to 1200 every 1200 ms.
     */
    public static final void renderShimmer(int columns, int $changed, Composer2 $composer) {
        $composer.startRestartGroup(-850289735);
        int $dirty = $changed;
        if ($composer.changedInt(columns)) {
            $dirty |= 4;
        } else {
            $dirty |= 2;
        }
        boolean columnsChanged = false;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            InfiniteAnimation shimmerOffset = AnimationFactory.animateFloat(AnimationFactory.infiniteTransition("shimmer", $composer, 0), -600.0F, 1200.0F,
                    TransitionSpecs.repeating(TransitionSpecs.tween(1200, 2, EasingCurves.linear), RepeatBehavior.Restart, 4),
                    "shimmerX", $composer, 29064, 0);
            List colors = CollectionHelpers.listOf(new Color2[]{new Color2(ComposeUpdater.colorOf(4280164134L)), new Color2(ComposeUpdater.colorOf(4281085240L)), new Color2(ComposeUpdater.colorOf(4280164134L))});
            // Offsets are packed as float bits in the high 32 bits, so x is set and y is 0; the
            // band is 600 px wide.
            long start = (long) Float.floatToRawIntBits(((Number) shimmerOffset.current.getValue()).floatValue()) << 32;
            long end = (long) Float.floatToRawIntBits(((Number) shimmerOffset.current.getValue()).floatValue() + 600.0F) << 32;
            GradientBrush gradient = new GradientBrush(colors, null, start, end);
            ControllerHolder cells = new ControllerHolder(columns);
            FillModifier fillMaxWidth = ColorPalette.fillMaxWidth;
            ModifierShape roundedCornerShape = new ModifierShape(16.0F, 16.0F, 16.0F, 16.0F);
            BorderConfig rowSpacing = new BorderConfig(12.0F, true, new InsetsPaddingListener((byte) 17));
            BorderConfig columnSpacing = new BorderConfig(12.0F, true, new InsetsPaddingListener((byte) 17));
            // The gradient changes every frame, so the cell content is rebuilt each frame while
            // the shimmer runs.
            boolean contentChanged = ((($dirty & 14) == 4) ? true : columnsChanged) | $composer.changed(gradient);
            Object obj3 = $composer.rememberedValue();
            EmptyMarker unit2 = ComposeCache.EMPTY;
            if (contentChanged || obj3 == unit2) {
                obj3 = new ShimmerContent(columns, gradient);
                $composer.updateRememberedValue(obj3);
            }
            StateHelper.renderGrid(
                    cells,
                    fillMaxWidth,
                    null,
                    roundedCornerShape,
                    columnSpacing,
                    rowSpacing,
                    null,
                    false,
                    null,
                    ((Callable3) obj3),
                    $composer,
                    1772592
            );
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ShimmerBlock(columns, $changed);
        }
    }
}
