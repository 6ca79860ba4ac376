/*
 * Runs one of eighteen bodies over three captured values, chosen by the byte kind. The values sit
 * in untyped final fields, so each field's type depends on the kind and is checked only by the
 * casts inside invoke. All bodies except kind 15 take arg1 as a Composer. Kinds 0 to 6 and 10 also
 * read arg2 as boxed int flags and either skip the group or start a row or box node. They then
 * write its measure policy, locals, key hash and modifier, and emit options whose click handlers
 * are cached through rememberedValue and updateRememberedValue. The remaining kinds forward the
 * values to a drawing method, feed a scroll delta to a thumb, or show a toolbar after two effects,
 * and every body returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda implements SuspendFunction2 {
    /**
     * Selects the branch in invoke; kinds 0 to 16 each have their own branch, and any other value,
     * 17 included, falls to the default branch.
     */
    public final byte kind;
    /**
     * Untyped like the other two fields: invoke casts each one to the type its kind expects, so a
     * value of another type throws ClassCastException only when that kind runs, while null passes
     * the cast itself.
     */
    public final Object firstArg;
    /**
     * In kinds 0 to 2 this holds the state whose compact flag picks the option size; kinds 3 to 5
     * keep that state in firstArg and put the layout enum here instead.
     */
    public final Object secondArg;
    /**
     * In kinds 0 to 5 and 10 this is the Function1 that every option's ClickHandler wraps; kinds
     * 6, 8, 9 and the default branch read it as a ComposableLambda.
     */
    public final Object thirdArg;
    /**
     * Fixes kind 11 and stores the values out of parameter order: rowArrangement goes to firstArg,
     * columnVerticalArrangement to secondArg and columnModifier to thirdArg. This is the layout
     * branch 11 casts back as ModifierHolder, Action2 and Function1.
     */
    public DispatchLambda(ModifierHolder rowArrangement, Function1 columnModifier, Action2 columnVerticalArrangement, int i) {
        this.kind = (byte)11;
        this.firstArg = rowArrangement;
        this.thirdArg = columnModifier;
        this.secondArg = columnVerticalArrangement;
    }
    /**
     * Generic form with the kind last: the three values go to firstArg, secondArg and thirdArg in
     * parameter order. A caller must therefore pass them in the order the chosen branch casts
     * them, for example layout, state, then callback for kind 0.
     */
    public DispatchLambda(Object scalarValueMap, Object screen, Object onNavigateBack, byte kind) {
        this.kind = kind;
        this.firstArg = scalarValueMap;
        this.secondArg = screen;
        this.thirdArg = onNavigateBack;
    }
    /**
     * Fixes kind 7 with modifier in firstArg, onTextChange in secondArg and onBlock in thirdArg;
     * branch 7 hands them on to Separator.draw as onBlock, modifier, onTextChange.
     */
    public DispatchLambda(Function1 onBlock, Modifier modifier, Function1 onTextChange, int i) {
        this.kind = (byte)7;
        this.thirdArg = onBlock;
        this.firstArg = modifier;
        this.secondArg = onTextChange;
    }
    /**
     * Generic form with the kind first; actionKey, state and onAction land in firstArg, secondArg
     * and thirdArg in that order, so the same ordering rule as the kind-last constructor applies.
     */
    public DispatchLambda(byte kind, int i, Object actionKey, Object state, Object onAction) {
        this.kind = kind;
        this.firstArg = actionKey;
        this.secondArg = state;
        this.thirdArg = onAction;
    }

    // Each kind is a separate lambda body sharing this class; the captured values are read from the three fields.
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte i = this.kind;
        // These four values are read once before the switch and shared by the branches.
        // arrangement goes into every rowMeasurePolicy call and nodeFactory into every createNode.
        // empty is what rememberedValue is compared against to tell that nothing is stored yet,
        // and unit is the result every branch returns.
        RowArrangement arrangement = ContentScaleDefaults.DEFAULT_ARRANGEMENT;
        CompositionKey nodeFactory = KeyDefaults.NODE_FACTORY;
        NoOpProviderFactory empty = Constants.DEFAULT_SETTING;
        Unit unit = Unit.INSTANCE;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (i) {
            case 0: {
                ButtonLayout layout = (ButtonLayout) first;
                boolean compact = ((ToggleState2) second).compact;
                Function1 onSelect = (Function1) third;
                Composer composer = (Composer) arg1;
                // The (int) cast unboxes arg2 as an Integer, so a null arg2 throws
                // NullPointerException and any other boxed type throws ClassCastException.
                int flags = (int) arg2;
                // shouldExecute receives the low bit of flags and whether the low two bits differ
                // from 2. For example, flags 2 gives (0, false) and flags 3 gives (1, true). On
                // false the branch calls only skipToGroupEnd and builds nothing.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    WidthFill rowModifier = RowDefaults.ROW_MODIFIER;
                    // The measure policy, key hash, locals and materialized modifier are all
                    // computed before startReusableNode. They are written into the node only after
                    // it has been created or reused.
                    ProviderValue measurePolicy = ProvidedValues.rowMeasurePolicy(arrangement, SpacingValues.ROW_ALIGNMENT, composer, 48);
                    // Long.hashCode folds the 64-bit key into an int as high half XOR low half, so
                    // a compoundKeyHash of 0x100000002 becomes 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier modifier = ModifierUtils.materialize(composer, rowModifier);
                    UiRuntime.COMPANION.getClass();
                    composer.startReusableNode();
                    // A fresh node comes from nodeFactory only while the composer is inserting;
                    // otherwise useNode reuses the existing one, and the writes below run in both
                    // cases.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    // The writes go measure policy, locals, key hash, then reconcile, then
                    // modifier. Every branch that starts a node keeps this same order, so a change
                    // here has to be mirrored in the others.
                    CodecWriter.set(ComposeKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                    CodecWriter.set(ComposeKeys.SET_LOCALS, composer, locals);
                    CodecWriter.set(ComposeKeys.SET_KEY_HASH, composer, keyHash);
                    CodecWriter.reconcile(composer);
                    CodecWriter.set(ComposeKeys.SET_MODIFIER, composer, modifier);
                    Modifier circleModifier = SizeModifiers.weight(1.0F);
                    // Selection is an identity test against one enum constant per option, so at
                    // most one of Circle and Pad is marked selected for a given layout.
                    boolean circleSelected = layout == ButtonLayout.CIRCLE;
                    ImageVector circleIcon = Await.circleIcon();
                    // Both options in this row use 17.0F when the state is compact and 19.0F
                    // otherwise, since compact is read once per invocation.
                    float circleSize = compact ? 17.0F : 19.0F;
                    // The ClickHandler is rebuilt only when composer.changed(onSelect) is true or
                    // the remembered slot still equals empty; otherwise the stored handler is
                    // reused. Its byte tag (8 here, 9 for Pad) is what distinguishes two handlers
                    // wrapping the same onSelect.
                    boolean circleChanged = composer.changed(onSelect);
                    Object circleClick = composer.rememberedValue();
                    if (circleChanged || circleClick == empty) {
                        circleClick = new ClickHandler(onSelect, (byte) 8);
                        composer.updateRememberedValue(circleClick);
                    }

                    RemoteScreenUtils.layoutOption(circleModifier, circleSelected, circleIcon, "Circle", circleSize, true, (Action2) circleClick, composer, 199680);
                    Modifier padModifier = SizeModifiers.weight(1.0F);
                    boolean padSelected = layout == ButtonLayout.PAD;
                    ImageVector padIcon = Preconditions2.padIcon();
                    float padSize = compact ? 17.0F : 19.0F;
                    boolean padChanged = composer.changed(onSelect);
                    Object padClick = composer.rememberedValue();
                    if (padChanged || padClick == empty) {
                        padClick = new ClickHandler(onSelect, (byte) 9);
                        composer.updateRememberedValue(padClick);
                    }

                    RemoteScreenUtils.layoutOption(padModifier, padSelected, padIcon, "Pad", padSize, false, (Action2) padClick, composer, 199680);
                    // end(true) is reached only on the emit path, after the last option; the skip
                    // path never called startReusableNode, so it has nothing to end.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 1: {
                // Same row as kind 0, for DpadLayout and SwitchState, drawn through
                // RemoteScreenKt.layoutOption with handler tags 10 and 11.
                DpadLayout layout = (DpadLayout) first;
                boolean compact = ((SwitchState) second).compact;
                Function1 onSelect = (Function1) third;
                Composer composer = (Composer) arg1;
                int flags = (int) arg2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    WidthFill rowModifier = RowDefaults.ROW_MODIFIER;
                    ProviderValue measurePolicy = ProvidedValues.rowMeasurePolicy(arrangement, SpacingValues.ROW_ALIGNMENT, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier modifier = ModifierUtils.materialize(composer, rowModifier);
                    UiRuntime.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    CodecWriter.set(ComposeKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                    CodecWriter.set(ComposeKeys.SET_LOCALS, composer, locals);
                    CodecWriter.set(ComposeKeys.SET_KEY_HASH, composer, keyHash);
                    CodecWriter.reconcile(composer);
                    CodecWriter.set(ComposeKeys.SET_MODIFIER, composer, modifier);
                    Modifier circleModifier = SizeModifiers.weight(1.0F);
                    boolean circleSelected = layout == DpadLayout.CIRCLE;
                    ImageVector circleIcon = Await.circleIcon();
                    float circleSize = compact ? 17.0F : 19.0F;
                    boolean circleChanged = composer.changed(onSelect);
                    Object circleClick = composer.rememberedValue();
                    if (circleChanged || circleClick == empty) {
                        circleClick = new ClickHandler(onSelect, (byte) 10);
                        composer.updateRememberedValue(circleClick);
                    }

                    RemoteScreenKt.layoutOption(circleModifier, circleSelected, circleIcon, "Circle", circleSize, true, (Action2) circleClick, composer, 199680);
                    Modifier padModifier = SizeModifiers.weight(1.0F);
                    boolean padSelected = layout == DpadLayout.PAD;
                    ImageVector padIcon = Preconditions2.padIcon();
                    float padSize = compact ? 17.0F : 19.0F;
                    boolean padChanged = composer.changed(onSelect);
                    Object padClick = composer.rememberedValue();
                    if (padChanged || padClick == empty) {
                        padClick = new ClickHandler(onSelect, (byte) 11);
                        composer.updateRememberedValue(padClick);
                    }

                    RemoteScreenKt.layoutOption(padModifier, padSelected, padIcon, "Pad", padSize, false, (Action2) padClick, composer, 199680);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 2: {
                // Same row again, for NavLayout and CheckState, drawn through
                // RemoteScreen.layoutOption with handler tags 12 and 13.
                NavLayout layout = (NavLayout) first;
                boolean compact = ((CheckState) second).compact;
                Function1 onSelect = (Function1) third;
                Composer composer = (Composer) arg1;
                int flags = (int) arg2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    WidthFill rowModifier = RowDefaults.ROW_MODIFIER;
                    ProviderValue measurePolicy = ProvidedValues.rowMeasurePolicy(arrangement, SpacingValues.ROW_ALIGNMENT, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier modifier = ModifierUtils.materialize(composer, rowModifier);
                    UiRuntime.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    CodecWriter.set(ComposeKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                    CodecWriter.set(ComposeKeys.SET_LOCALS, composer, locals);
                    CodecWriter.set(ComposeKeys.SET_KEY_HASH, composer, keyHash);
                    CodecWriter.reconcile(composer);
                    CodecWriter.set(ComposeKeys.SET_MODIFIER, composer, modifier);
                    Modifier circleModifier = SizeModifiers.weight(1.0F);
                    boolean circleSelected = layout == NavLayout.CIRCLE;
                    ImageVector circleIcon = Await.circleIcon();
                    float circleSize = compact ? 17.0F : 19.0F;
                    boolean circleChanged = composer.changed(onSelect);
                    Object circleClick = composer.rememberedValue();
                    if (circleChanged || circleClick == empty) {
                        circleClick = new ClickHandler(onSelect, (byte) 12);
                        composer.updateRememberedValue(circleClick);
                    }

                    RemoteScreen.layoutOption(circleModifier, circleSelected, circleIcon, "Circle", circleSize, true, (Action2) circleClick, composer, 199680);
                    Modifier padModifier = SizeModifiers.weight(1.0F);
                    boolean padSelected = layout == NavLayout.PAD;
                    ImageVector padIcon = Preconditions2.padIcon();
                    float padSize = compact ? 17.0F : 19.0F;
                    boolean padChanged = composer.changed(onSelect);
                    Object padClick = composer.rememberedValue();
                    if (padChanged || padClick == empty) {
                        padClick = new ClickHandler(onSelect, (byte) 13);
                        composer.updateRememberedValue(padClick);
                    }

                    RemoteScreen.layoutOption(padModifier, padSelected, padIcon, "Pad", padSize, false, (Action2) padClick, composer, 199680);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 3: {
                // From kind 3 on, the state holding the compact flag comes from firstArg and the
                // layout enum from secondArg, the reverse of kinds 0 to 2. Passing them in the
                // earlier order makes the first cast throw ClassCastException.
                SliderState sliderState = (SliderState) first;
                ControlLayout layout = (ControlLayout) second;
                Function1 onSelect = (Function1) third;
                Composer composer = (Composer) arg1;
                int flags = (int) arg2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    WidthFill rowModifier = RowDefaults.ROW_MODIFIER;
                    ProviderValue measurePolicy = ProvidedValues.rowMeasurePolicy(arrangement, SpacingValues.ROW_ALIGNMENT, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier modifier = ModifierUtils.materialize(composer, rowModifier);
                    UiRuntime.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    CodecWriter.set(ComposeKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                    CodecWriter.set(ComposeKeys.SET_LOCALS, composer, locals);
                    CodecWriter.set(ComposeKeys.SET_KEY_HASH, composer, keyHash);
                    CodecWriter.reconcile(composer);
                    CodecWriter.set(ComposeKeys.SET_MODIFIER, composer, modifier);
                    // Size is computed once here and shared by both options: 17.0F when
                    // sliderState.compact is true, 19.0F otherwise. The handlers use tags 17 and
                    // 18 and draw through RemoteLayoutKt.layoutOption.
                    float size = sliderState.compact ? 17.0F : 19.0F;
                    Modifier circleModifier = SizeModifiers.weight(1.0F);
                    boolean circleSelected = layout == ControlLayout.CIRCLE;
                    ImageVector circleIcon = Await.circleIcon();
                    boolean circleChanged = composer.changed(onSelect);
                    Object circleClick = composer.rememberedValue();
                    if (circleChanged || circleClick == empty) {
                        circleClick = new ClickHandler(onSelect, (byte) 17);
                        composer.updateRememberedValue(circleClick);
                    }

                    RemoteLayoutKt.layoutOption(circleModifier, circleSelected, circleIcon, "Circle", size, true, (Action2) circleClick, composer, 199680);
                    Modifier padModifier = SizeModifiers.weight(1.0F);
                    boolean padSelected = layout == ControlLayout.PAD;
                    ImageVector padIcon = Preconditions2.padIcon();
                    boolean padChanged = composer.changed(onSelect);
                    Object padClick = composer.rememberedValue();
                    if (padChanged || padClick == empty) {
                        padClick = new ClickHandler(onSelect, (byte) 18);
                        composer.updateRememberedValue(padClick);
                    }

                    RemoteLayoutKt.layoutOption(padModifier, padSelected, padIcon, "Pad", size, false, (Action2) padClick, composer, 199680);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 4: {
                // Kind 4 repeats kind 3 for ChipState and ScrollLayout, drawn through
                // RemoteControlScreenKt.layoutOption with handler tags 19 and 20.
                ChipState chipState = (ChipState) first;
                ScrollLayout layout = (ScrollLayout) second;
                Function1 onSelect = (Function1) third;
                Composer composer = (Composer) arg1;
                int flags = (int) arg2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    WidthFill rowModifier = RowDefaults.ROW_MODIFIER;
                    ProviderValue measurePolicy = ProvidedValues.rowMeasurePolicy(arrangement, SpacingValues.ROW_ALIGNMENT, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier modifier = ModifierUtils.materialize(composer, rowModifier);
                    UiRuntime.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    CodecWriter.set(ComposeKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                    CodecWriter.set(ComposeKeys.SET_LOCALS, composer, locals);
                    CodecWriter.set(ComposeKeys.SET_KEY_HASH, composer, keyHash);
                    CodecWriter.reconcile(composer);
                    CodecWriter.set(ComposeKeys.SET_MODIFIER, composer, modifier);
                    float size = chipState.compact ? 17.0F : 19.0F;
                    Modifier circleModifier = SizeModifiers.weight(1.0F);
                    boolean circleSelected = layout == ScrollLayout.CIRCLE;
                    ImageVector circleIcon = Await.circleIcon();
                    boolean circleChanged = composer.changed(onSelect);
                    Object circleClick = composer.rememberedValue();
                    if (circleChanged || circleClick == empty) {
                        circleClick = new ClickHandler(onSelect, (byte) 19);
                        composer.updateRememberedValue(circleClick);
                    }

                    RemoteControlScreenKt.layoutOption(circleModifier, circleSelected, circleIcon, "Circle", size, true, (Action2) circleClick, composer, 199680);
                    Modifier padModifier = SizeModifiers.weight(1.0F);
                    boolean padSelected = layout == ScrollLayout.PAD;
                    ImageVector padIcon = Preconditions2.padIcon();
                    boolean padChanged = composer.changed(onSelect);
                    Object padClick = composer.rememberedValue();
                    if (padChanged || padClick == empty) {
                        padClick = new ClickHandler(onSelect, (byte) 20);
                        composer.updateRememberedValue(padClick);
                    }

                    RemoteControlScreenKt.layoutOption(padModifier, padSelected, padIcon, "Pad", size, false, (Action2) padClick, composer, 199680);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 5: {
                // Kind 5 lays out three options instead of two: Circle, Numpad and Pad, in that
                // order. Each has its own remembered ClickHandler, tagged 24, 25 and 26, and all
                // are drawn through RemoteUiKt.layoutOption.
                IconState iconState = (IconState) first;
                KeyLayout layout = (KeyLayout) second;
                Function1 onSelect = (Function1) third;
                Composer composer = (Composer) arg1;
                int flags = (int) arg2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    WidthFill rowModifier = RowDefaults.ROW_MODIFIER;
                    ProviderValue measurePolicy = ProvidedValues.rowMeasurePolicy(arrangement, SpacingValues.ROW_ALIGNMENT, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier modifier = ModifierUtils.materialize(composer, rowModifier);
                    UiRuntime.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    CodecWriter.set(ComposeKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                    CodecWriter.set(ComposeKeys.SET_LOCALS, composer, locals);
                    CodecWriter.set(ComposeKeys.SET_KEY_HASH, composer, keyHash);
                    CodecWriter.reconcile(composer);
                    CodecWriter.set(ComposeKeys.SET_MODIFIER, composer, modifier);
                    float size = iconState.compact ? 17.0F : 19.0F;
                    Modifier circleModifier = SizeModifiers.weight(1.0F);
                    boolean circleSelected = layout == KeyLayout.CIRCLE;
                    ImageVector circleIcon = Await.circleIcon();
                    boolean circleChanged = composer.changed(onSelect);
                    Object circleClick = composer.rememberedValue();
                    if (circleChanged || circleClick == empty) {
                        circleClick = new ClickHandler(onSelect, (byte) 24);
                        composer.updateRememberedValue(circleClick);
                    }

                    RemoteUiKt.layoutOption(circleModifier, circleSelected, circleIcon, "Circle", size, true, (Action2) circleClick, composer, 199680);
                    Modifier numpadModifier = SizeModifiers.weight(1.0F);
                    boolean numpadSelected = layout == KeyLayout.NUMPAD;
                    ImageVector numpadIcon = NextIcon.numpadIcon();
                    boolean numpadChanged = composer.changed(onSelect);
                    Object numpadClick = composer.rememberedValue();
                    if (numpadChanged || numpadClick == empty) {
                        numpadClick = new ClickHandler(onSelect, (byte) 25);
                        composer.updateRememberedValue(numpadClick);
                    }

                    // Numpad passes true in the boolean after the size, as Circle does; only Pad
                    // passes false.
                    RemoteUiKt.layoutOption(numpadModifier, numpadSelected, numpadIcon, "Numpad", size, true, (Action2) numpadClick, composer, 199680);
                    Modifier padModifier = SizeModifiers.weight(1.0F);
                    boolean padSelected = layout == KeyLayout.PAD;
                    ImageVector padIcon = Preconditions2.padIcon();
                    boolean padChanged = composer.changed(onSelect);
                    Object padClick = composer.rememberedValue();
                    if (padChanged || padClick == empty) {
                        padClick = new ClickHandler(onSelect, (byte) 26);
                        composer.updateRememberedValue(padClick);
                    }

                    RemoteUiKt.layoutOption(padModifier, padSelected, padIcon, "Pad", size, false, (Action2) padClick, composer, 199680);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 6: {
                // Kind 6 builds a box instead of a row. The Modifier from firstArg gets a Tapper
                // attached, the measure policy comes from boxPolicy with BOX_ALIGNMENT, and the
                // ComposableLambda from thirdArg is rendered inside.
                Modifier modifier = (Modifier) first;
                LazyState state = (LazyState) second;
                ComposableLambda content = (ComposableLambda) third;
                Composer composer = (Composer) arg1;
                int flags = (int) arg2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The Tapper is created only while the remembered slot equals empty; with no
                    // changed check, later passes reuse the stored one, built around the state
                    // seen on the first pass.
                    Object tapper = composer.rememberedValue();
                    if (tapper == empty) {
                        tapper = new Tapper(state, (byte) 0);
                        composer.updateRememberedValue(tapper);
                    }

                    // withHandler runs before materialize, so the modifier written into the node
                    // already carries the Tapper.
                    Modifier handledModifier = Modifiers.withHandler(modifier, (Function1) tapper);
                    HorizontalAlignment measurePolicy = AlignmentFactory.boxPolicy(SpacingValues.BOX_ALIGNMENT, true);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier materialized = ModifierUtils.materialize(composer, handledModifier);
                    UiRuntime.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    CodecWriter.set(ComposeKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                    CodecWriter.set(ComposeKeys.SET_LOCALS, composer, locals);
                    CodecWriter.set(ComposeKeys.SET_KEY_HASH, composer, keyHash);
                    CodecWriter.reconcile(composer);
                    CodecWriter.set(ComposeKeys.SET_MODIFIER, composer, materialized);
                    HexUtils.renderContent(0, content, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 7: {
                // Kinds 7, 8, 9, 11 to 14 and 16 ignore arg2 and forward the three values with
                // flags from BackgroundFactory.changedFlags. Every one of them builds the flags
                // from 1 except kind 9, which uses 385.
                Function1 onBlock = (Function1) third;
                Modifier modifier = (Modifier) first;
                Function1 onTextChange = (Function1) second;
                Composer composer = (Composer) arg1;
                Separator.draw(onBlock, modifier, onTextChange, composer, BackgroundFactory.changedFlags(1));
                return unit;
            }
            case 8: {
                ListKind listKind = (ListKind) first;
                ListState listState = (ListState) second;
                ComposableLambda content = (ComposableLambda) third;
                Composer composer = (Composer) arg1;
                // Kind 8 forwards a ListKind, a ListState and the content lambda to
                // ListColumn.draw in field order.
                ListColumn.draw(listKind, listState, content, composer, BackgroundFactory.changedFlags(1));
                return unit;
            }
            case 9: {
                Modifier modifier = (Modifier) first;
                ActionHandler2 handler = (ActionHandler2) second;
                ComposableLambda content = (ComposableLambda) third;
                Composer composer = (Composer) arg1;
                // Kind 9 forwards a Modifier, an ActionHandler2 and the content lambda to
                // ThemeHelper.draw, with the only changedFlags argument that is not 1.
                ThemeHelper.draw(modifier, handler, content, composer, BackgroundFactory.changedFlags(385));
                return unit;
            }
            case 10: {
                // Kind 10 builds a row padded by 5.0F and measured with TAB_ROW_ALIGNMENT, passing
                // 0 where the other rows pass 48. It holds two tabs that share the listener from
                // secondArg.
                DeviceTab tab = (DeviceTab) first;
                ByteArgListener listener = (ByteArgListener) second;
                Function1 onSelect = (Function1) third;
                Composer composer = (Composer) arg1;
                int flags = (int) arg2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier padded = ModifierOffsets.padding(EmptyModifier.INSTANCE, 5.0F);
                    ProviderValue measurePolicy = ProvidedValues.rowMeasurePolicy(arrangement, SpacingValues.TAB_ROW_ALIGNMENT, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier materialized = ModifierUtils.materialize(composer, padded);
                    UiRuntime.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    CodecWriter.set(ComposeKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                    CodecWriter.set(ComposeKeys.SET_LOCALS, composer, locals);
                    CodecWriter.set(ComposeKeys.SET_KEY_HASH, composer, keyHash);
                    CodecWriter.reconcile(composer);
                    CodecWriter.set(ComposeKeys.SET_MODIFIER, composer, materialized);
                    // The tab labelled Smart TVs is selected for DeviceTab.Nearby and the one
                    // labelled My TVs for DeviceTab.MyTVs. Their handlers use tags 3 and 4 and
                    // follow the same rebuild rule as the layout options.
                    boolean nearbySelected = tab == DeviceTab.Nearby;
                    Modifier nearbyModifier = SizeModifiers.weight(1.0F);
                    boolean nearbyChanged = composer.changed(onSelect);
                    Object nearbyClick = composer.rememberedValue();
                    if (nearbyChanged || nearbyClick == empty) {
                        nearbyClick = new ClickHandler(onSelect, (byte) 3);
                        composer.updateRememberedValue(nearbyClick);
                    }

                    ComposeHelper.tab("Smart TVs", nearbySelected, listener, nearbyModifier, (Action2) nearbyClick, composer, 6);
                    boolean myTvsSelected = tab == DeviceTab.MyTVs;
                    Modifier myTvsModifier = SizeModifiers.weight(1.0F);
                    boolean myTvsChanged = composer.changed(onSelect);
                    Object myTvsClick = composer.rememberedValue();
                    if (myTvsChanged || myTvsClick == empty) {
                        myTvsClick = new ClickHandler(onSelect, (byte) 4);
                        composer.updateRememberedValue(myTvsClick);
                    }

                    ComposeHelper.tab("My TVs", myTvsSelected, listener, myTvsModifier, (Action2) myTvsClick, composer, 6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 11: {
                // Branch 11 reads the fields in the layout the kind-11 constructor wrote them,
                // taking block from thirdArg and action from secondArg.
                ModifierHolder holder = (ModifierHolder) first;
                Function1 block = (Function1) third;
                Action2 action = (Action2) second;
                Composer composer = (Composer) arg1;
                RemoteScreenKt2.drawPanel(holder, block, action, composer, BackgroundFactory.changedFlags(1));
                return unit;
            }
            case 12: {
                RadioState radioState = (RadioState) first;
                KeypadLayout keypadLayout = (KeypadLayout) second;
                SliderConfig sliderConfig = (SliderConfig) third;
                Composer composer = (Composer) arg1;
                // Kind 12 passes a RadioState, a KeypadLayout and a SliderConfig, in field order,
                // to RemoteScreenKt2.drawKeypad.
                RemoteScreenKt2.drawKeypad(radioState, keypadLayout, sliderConfig, composer, BackgroundFactory.changedFlags(1));
                return unit;
            }
            case 13: {
                ChipState chipState = (ChipState) first;
                Action2 action = (Action2) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) arg1;
                // Kind 13 passes a ChipState, an Action2 and a Modifier, in field order, to
                // RemoteControlScreenKt.drawChips.
                RemoteControlScreenKt.drawChips(chipState, action, modifier, composer, BackgroundFactory.changedFlags(1));
                return unit;
            }
            case 14: {
                // LineRenderer.draw receives secondArg as its first Action2 and thirdArg as its
                // second, so swapping the fields swaps the two actions.
                LayoutSpec spec = (LayoutSpec) first;
                Action2 firstAction = (Action2) second;
                Action2 secondAction = (Action2) third;
                Composer composer = (Composer) arg1;
                LineRenderer.draw(spec, firstAction, secondAction, composer, BackgroundFactory.changedFlags(1));
                return unit;
            }
            case 15: {
                // Kind 15 composes nothing: arg1 must be a boxed Float, which is unboxed to value
                // (a null throws NullPointerException), and arg2 is ignored.
                Thumb thumb = (Thumb) first;
                FlingState flingState = (FlingState) second;
                DecayCalculator calculator = (DecayCalculator) third;
                float value = (Float) arg1;
                // The delta from thumb.lastValue goes through flingState.reverseIfNeeded and
                // toOffset, and is dispatched on calculator.logic with that object's own
                // scrollScope. The returned offset then comes back through toFloat and
                // reverseIfNeeded on flingState.
                long offset = flingState.toOffset(flingState.reverseIfNeeded(value - thumb.lastValue));
                FlingState target = calculator.logic;
                float consumed = flingState.reverseIfNeeded(flingState.toFloat(target.dispatchScroll(target.scrollScope, offset, 1)));
                // lastValue moves by the amount reported back, not by the full delta. With
                // lastValue 10 and value 25 the delta is 15; if 5 comes back, lastValue becomes
                // 15, so the next call measures its delta from 15.
                thumb.lastValue += consumed;
                return unit;
            }
            case 16: {
                Scroll scroll = (Scroll) first;
                // secondArg must be an Object[] of keys; scroll.draw receives it together with the
                // Function1 content from thirdArg.
                Object[] keys = (Object[]) second;
                Function1 content = (Function1) third;
                Composer composer = (Composer) arg1;
                scroll.draw(keys, content, composer, BackgroundFactory.changedFlags(1));
                return unit;
            }
            default: {
                // Any kind other than 0 to 16 ends here, so such an instance must hold a
                // ComposeViewLifecycleObserver, a Toolbar22 and a ComposableLambda, or the casts
                // throw.
                ComposeViewLifecycleObserver observer = (ComposeViewLifecycleObserver) first;
                Toolbar22 toolbar = (Toolbar22) second;
                ComposableLambda content = (ComposableLambda) third;
                Composer composer = (Composer) arg1;
                int flags = (int) arg2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    AnimatingView view = observer.view;
                    // Each effect is rebuilt when changedInstance(observer) is true or its slot
                    // equals empty. The two ToolbarAction objects differ only by tag, 0 and 1, and
                    // both are run with observer.view.
                    boolean firstChanged = composer.changedInstance(observer);
                    Object firstEffect = composer.rememberedValue();
                    if (firstChanged || firstEffect == empty) {
                        firstEffect = new ToolbarAction(observer, null, (byte) 0);
                        composer.updateRememberedValue(firstEffect);
                    }

                    Preconditions2.runEffect((SuspendFunction2) firstEffect, composer, view);
                    boolean secondChanged = composer.changedInstance(observer);
                    Object secondEffect = composer.rememberedValue();
                    if (secondChanged || secondEffect == empty) {
                        secondEffect = new ToolbarAction(observer, null, (byte) 1);
                        composer.updateRememberedValue(secondEffect);
                    }

                    Preconditions2.runEffect((SuspendFunction2) secondEffect, composer, view);
                    // The toolbar is shown last, with the same view and the content from thirdArg,
                    // after both effects have been passed to runEffect.
                    toolbar.show(view, content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
