/*
 * Implements do1 with one class whose invoke draws one of several Jetpack Compose screen pieces,
 * chosen by the kind byte that a constructor sets. The pieces are a text label, keypad or panel
 * layout toggle rows, a scanning header with a button, a blocked-permission panel, or a direct
 * call to another screen composable. Each constructor stores two arguments and a flag, and invoke
 * casts them back to the types its case expects, so kind and argument types must agree. Cases 0 to
 * 4 emit layout nodes through zo1 calls and cache click handlers in composer slots; the other
 * cases hand everything to another composable.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function1;
import renlevia.universal.tv.remote.control.R;

/**
 * Instances hold no mutable state: all four fields are final and set once in a constructor, so the
 * same instance can be invoked repeatedly and produces its output from the fields plus the
 * composer and changed value it receives.
 */
public final class ScreenContentLambda implements do1 {
    // Selects which composable body invoke runs.
    public final byte kind;
    /**
     * Read by every case: it picks colours, font weight, item size, texts or an extra paragraph in
     * cases 0 to 4, and is passed straight through in the others.
     */
    public final boolean flag;
    /**
     * Cast in invoke to the type the kind's case expects, for example ByteArgListener for kinds 0,
     * 3 and 4 and ConfigHolder for the default case; a mismatched type throws ClassCastException
     * there.
     */
    public final Object firstArg;
    /**
     * Cast in invoke as well: a String for kind 0, a Function1 for kinds 1 and 2, an Action2 for
     * kinds 3 and 7, and other types for the remaining kinds.
     */
    public final Object secondArg;

    /**
     * Sets kind 9, which no numbered case matches, so invoke takes the default branch and calls
     * Geometry.ScreenContent with these arguments.
     */
    public ScreenContentLambda(boolean flag, ConfigHolder configHolder, ActionHandler2 actionHandler2, int i) {
        this.kind = 9;
        this.flag = flag;
        this.firstArg = configHolder;
        this.secondArg = actionHandler2;
    }

    /**
     * Kind 6 casts firstArg to ComposableLambda and secondArg to PipelineStage, so these parameter types
     * must stay in step with that case.
     */
    public ScreenContentLambda(ComposableLambda keyedBlock, PipelineStage pipelineStage, boolean flag) {
        this.kind = 6;
        this.firstArg = keyedBlock;
        this.secondArg = pipelineStage;
        this.flag = flag;
    }

    /**
     * Receives the composer and the changed integer as Objects and casts them to zo1 and Integer;
     * every case returns dd5.a, so callers get no per-case result.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        byte kind = this.kind;
        dd5 unit = dd5.a;
        Object second = this.secondArg;
        Object first = this.firstArg;
        boolean flag = this.flag;
        // Kinds 0 to 8 each have a case; any other value, including the 9 set by the first
        // constructor, runs the default branch.
        switch (kind) {
            case 0:
                ByteArgListener byteArgListener = (ByteArgListener) first;
                String label = (String) second;
                zo1 composer = (zo1) composerObj;
                int changed = (Integer) changedObj;
                // The low bit of changed and whether its two low bits differ from 2 go to R. For
                // example, changed 2 gives R(0, false), 3 gives R(1, true) and 0 gives R(0, true).
                // When R returns false, only U is called and nothing is emitted.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    ne1 fillWidth = Palette.c;
                    HorizontalAlignment boxPolicy = AlignmentFactory.c(SpacingValues.f, false);
                    // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)), which
                    // is then written as the node's key hash.
                    int keyHash = Long.hashCode(composer.T);
                    bf3 locals = composer.l();
                    mw2 modifier = ModifierUtils.D(composer, fillWidth);
                    ComposeUiNode.Companion.getClass();
                    composer.d0();
                    // When S is true, the node is created with ComposeUiNode's constructor through
                    // k; otherwise n0 is called. Either way, the writes below follow.
                    if (composer.S) {
                        composer.k(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.n0();
                    }
                    // The writes run in a fixed order in every node block of this method: policy
                    // to e, locals to d, key hash to f, then v, then modifier to c.
                    CodecWriter.w(HorizontalCanvas2.e, composer, boxPolicy);
                    CodecWriter.w(HorizontalCanvas2.d, composer, locals);
                    CodecWriter.w(HorizontalCanvas2.f, composer, Integer.valueOf(keyHash));
                    CodecWriter.v(composer);
                    CodecWriter.w(HorizontalCanvas2.c, composer, modifier);
                    // For example, flag true gives ColorValue.b with cl1.f, while flag false gives
                    // ColorValue.e with cl1.c; a compact listener then selects a size of 12
                    // instead of 14.
                    long color = flag ? ColorValue.b : ColorValue.e;
                    cl1 fontWeight = flag ? cl1.f : cl1.c;
                    BaseTextComposable.b(label, ModifierOffsets.F(jw2.a, 6.0f, 0.0f, 2), color, byteArgListener.compact ? DpUtils.p(12) : DpUtils.p(14), null, fontWeight, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 48, 24960, 241576);
                    // p(true) ends the block that d0 began; every d0 in this method is matched by
                    // a later p(true) after the node's children.
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            case 1:
                // Draws a row of three toggle rows for the keypad layouts, marking as selected the
                // one equal to keypadLayout; block is the callback each row's action wraps.
                final KeypadLayout keypadLayout = (KeypadLayout) first;
                final Function1 block = (Function1) second;
                zo1 composer1 = (zo1) composerObj;
                int changed1 = (Integer) changedObj;
                if (composer1.R(changed1 & 1, (changed1 & 3) != 2)) {
                    ne1 fillWidth1 = Palette.c;
                    ComposeState rowPolicy1 = ProvidedValues.a(Alignments.a, SpacingValues.m, composer1, 48);
                    int keyHash1 = Long.hashCode(composer1.T);
                    bf3 locals1 = composer1.l();
                    mw2 modifier1 = ModifierUtils.D(composer1, fillWidth1);
                    ComposeUiNode.Companion.getClass();
                    composer1.d0();
                    if (composer1.S) {
                        composer1.k(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer1.n0();
                    }
                    CodecWriter.w(HorizontalCanvas2.e, composer1, rowPolicy1);
                    CodecWriter.w(HorizontalCanvas2.d, composer1, locals1);
                    CodecWriter.w(HorizontalCanvas2.f, composer1, Integer.valueOf(keyHash1));
                    CodecWriter.v(composer1);
                    CodecWriter.w(HorizontalCanvas2.c, composer1, modifier1);
                    // A single size is shared by all three rows, 17 when flag is true and 19
                    // otherwise.
                    float itemSize1 = flag ? 17.0f : 19.0f;
                    mw2 circleModifier1 = SizeModifiers.a(1.0f);
                    boolean circleSelected1 = keypadLayout == KeypadLayout.CIRCLE;
                    f02 circleIcon1 = b30.o();
                    boolean circleChanged1 = composer1.f(block);
                    Object circleAction1 = composer1.O();
                    // The stored action is reused unless block has changed or the slot still holds
                    // Composer.Companion.getEmpty(). In either case a new one is built and stored with k0. Each row reads
                    // its own slot in call order, so reordering the rows would make each row read
                    // another row's stored action.
                    if (circleChanged1 || circleAction1 == Composer.Companion.getEmpty()) {
                        // Each row wraps the same block but gets its own byte code (14 here, 15
                        // and 16 below), so the three cached actions are distinct instances.
                        circleAction1 = new MenuItemAction(block, (byte) 14);
                        composer1.k0(circleAction1);
                    }
                    RemoteScreenKt2.ToggleRow(circleModifier1, circleSelected1, circleIcon1, "Circle", itemSize1, true, (Action2) circleAction1, composer1, 199680);
                    mw2 numpadModifier1 = SizeModifiers.a(1.0f);
                    boolean numpadSelected1 = keypadLayout == KeypadLayout.NUMPAD;
                    f02 numpadIcon1 = NextIcon.g();
                    boolean numpadChanged1 = composer1.f(block);
                    Object numpadAction1 = composer1.O();
                    if (numpadChanged1 || numpadAction1 == Composer.Companion.getEmpty()) {
                        numpadAction1 = new MenuItemAction(block, (byte) 15);
                        composer1.k0(numpadAction1);
                    }
                    RemoteScreenKt2.ToggleRow(numpadModifier1, numpadSelected1, numpadIcon1, "123", itemSize1, true, (Action2) numpadAction1, composer1, 199680);
                    mw2 padModifier1 = SizeModifiers.a(1.0f);
                    boolean padSelected1 = keypadLayout == KeypadLayout.PAD;
                    f02 padIcon1 = Preconditions2.r();
                    boolean padChanged1 = composer1.f(block);
                    Object padAction1 = composer1.O();
                    if (padChanged1 || padAction1 == Composer.Companion.getEmpty()) {
                        padAction1 = new MenuItemAction(block, (byte) 16);
                        composer1.k0(padAction1);
                    }
                    // Unlike the first two rows, this one passes false as the sixth argument to
                    // ToggleRow.
                    RemoteScreenKt2.ToggleRow(padModifier1, padSelected1, padIcon1, "Pad", itemSize1, false, (Action2) padAction1, composer1, 199680);
                    composer1.p(true);
                } else {
                    composer1.U();
                }
                return unit;
            case 2:
                // Mirrors case 1 for PanelLayout, using codes 21, 22 and 23 and
                // LineRenderer.PanelToggleRow; its three slot reads also depend on the row order
                // staying fixed.
                final PanelLayout panelLayout = (PanelLayout) first;
                final Function1 block2 = (Function1) second;
                zo1 composer2 = (zo1) composerObj;
                int changed2 = (Integer) changedObj;
                if (composer2.R(changed2 & 1, (changed2 & 3) != 2)) {
                    ne1 fillWidth2 = Palette.c;
                    ComposeState rowPolicy2 = ProvidedValues.a(Alignments.a, SpacingValues.m, composer2, 48);
                    int keyHash2 = Long.hashCode(composer2.T);
                    bf3 locals2 = composer2.l();
                    mw2 modifier2 = ModifierUtils.D(composer2, fillWidth2);
                    ComposeUiNode.Companion.getClass();
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.n0();
                    }
                    CodecWriter.w(HorizontalCanvas2.e, composer2, rowPolicy2);
                    CodecWriter.w(HorizontalCanvas2.d, composer2, locals2);
                    CodecWriter.w(HorizontalCanvas2.f, composer2, Integer.valueOf(keyHash2));
                    CodecWriter.v(composer2);
                    CodecWriter.w(HorizontalCanvas2.c, composer2, modifier2);
                    float itemSize2 = flag ? 17.0f : 19.0f;
                    mw2 circleModifier2 = SizeModifiers.a(1.0f);
                    boolean circleSelected2 = panelLayout == PanelLayout.CIRCLE;
                    f02 circleIcon2 = b30.o();
                    boolean circleChanged2 = composer2.f(block2);
                    Object circleAction2 = composer2.O();
                    if (circleChanged2 || circleAction2 == Composer.Companion.getEmpty()) {
                        circleAction2 = new MenuItemAction(block2, (byte) 21);
                        composer2.k0(circleAction2);
                    }
                    LineRenderer.PanelToggleRow(circleModifier2, circleSelected2, circleIcon2, "Circle", itemSize2, true, (Action2) circleAction2, composer2, 199680);
                    mw2 numpadModifier2 = SizeModifiers.a(1.0f);
                    boolean numpadSelected2 = panelLayout == PanelLayout.NUMPAD;
                    f02 numpadIcon2 = NextIcon.g();
                    boolean numpadChanged2 = composer2.f(block2);
                    Object numpadAction2 = composer2.O();
                    if (numpadChanged2 || numpadAction2 == Composer.Companion.getEmpty()) {
                        numpadAction2 = new MenuItemAction(block2, (byte) 22);
                        composer2.k0(numpadAction2);
                    }
                    LineRenderer.PanelToggleRow(numpadModifier2, numpadSelected2, numpadIcon2, "123", itemSize2, true, (Action2) numpadAction2, composer2, 199680);
                    mw2 padModifier2 = SizeModifiers.a(1.0f);
                    boolean padSelected2 = panelLayout == PanelLayout.PAD;
                    f02 padIcon2 = Preconditions2.r();
                    boolean padChanged2 = composer2.f(block2);
                    Object padAction2 = composer2.O();
                    if (padChanged2 || padAction2 == Composer.Companion.getEmpty()) {
                        padAction2 = new MenuItemAction(block2, (byte) 23);
                        composer2.k0(padAction2);
                    }
                    LineRenderer.PanelToggleRow(padModifier2, padSelected2, padIcon2, "Pad", itemSize2, false, (Action2) padAction2, composer2, 199680);
                    composer2.p(true);
                } else {
                    composer2.U();
                }
                return unit;
            case 3:
                // Draws a header row with an optional animated dot, a text column taking the
                // remaining width, and a button whose click calls onButtonClick through a cached
                // ActionDispatcher2.
                final ByteArgListener byteArgListener3 = (ByteArgListener) first;
                final Action2 onButtonClick = (Action2) second;
                zo1 composer3 = (zo1) composerObj;
                int changed3 = (Integer) changedObj;
                if (composer3.R(changed3 & 1, (changed3 & 3) != 2)) {
                    // The row fills the width and is then padded by 10 when compact or 14
                    // otherwise.
                    mw2 fillWidth3 = Palette.d(jw2.a, 1.0f);
                    boolean compact3 = byteArgListener3.compact;
                    mw2 padded3 = ModifierOffsets.D(fillWidth3, compact3 ? 10.0f : 14.0f);
                    ComposeState rowPolicy3 = ProvidedValues.a(Alignments.a, SpacingValues.m, composer3, 48);
                    int keyHash3 = Long.hashCode(composer3.T);
                    bf3 locals3 = composer3.l();
                    mw2 modifier3 = ModifierUtils.D(composer3, padded3);
                    ComposeUiNode.Companion.getClass();
                    composer3.d0();
                    if (composer3.S) {
                        composer3.k(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer3.n0();
                    }
                    CodecWriter.w(HorizontalCanvas2.e, composer3, rowPolicy3);
                    CodecWriter.w(HorizontalCanvas2.d, composer3, locals3);
                    CodecWriter.w(HorizontalCanvas2.f, composer3, Integer.valueOf(keyHash3));
                    CodecWriter.v(composer3);
                    CodecWriter.w(HorizontalCanvas2.c, composer3, modifier3);
                    // Both branches call Z with their own key and then p(false), so the call pairs
                    // stay balanced whether or not the dot is drawn.
                    if (flag) {
                        composer3.Z(-1698632655);
                        // Pulsing dot shown while scanning.
                        FloatAnimation dotAnimation = Checks.c(Checks.t("dot", composer3, 0), 0.3f, 1.0f, pe5.y(pe5.G(650, 2, v51.a), i84.Reverse, 4), "dot_a", composer3, 29112, 0);
                        mw2 dotModifier = Palette.j(jw2.a, 8.0f);
                        long dotColor = ColorTokens.e;
                        // The alpha is read from the animation on each composition and stays
                        // within the 0.3 to 1.0 range given to Checks.c, then is applied to
                        // ColorTokens.e for the dot's background.
                        float dotAlpha = ((Number) dotAnimation.c.getValue()).floatValue();
                        AlignmentFactory.a(BackgroundFactory.g(dotModifier, ColorValue.c(dotAlpha, dotColor), DimensionFactory.a), composer3, 0);
                        DpUtils.b(composer3, Palette.n(jw2.a, 8.0f));
                        composer3.p(false);
                    } else {
                        composer3.Z(-1698284773);
                        composer3.p(false);
                    }
                    // This second node is a column nested inside the row; its modifier is
                    // FillParams(true, 1.0f) instead of the fill-width modifier the row uses.
                    FillParams weight3 = new FillParams(true, 1.0f);
                    ColumnPolicy columnPolicy3 = LayoutFactory.a(Alignments.c, SpacingValues.n, composer3, 0);
                    int columnKeyHash3 = Long.hashCode(composer3.T);
                    bf3 columnLocals3 = composer3.l();
                    mw2 columnModifier3 = ModifierUtils.D(composer3, weight3);
                    composer3.d0();
                    if (composer3.S) {
                        composer3.k(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer3.n0();
                    }
                    CodecWriter.w(HorizontalCanvas2.e, composer3, columnPolicy3);
                    CodecWriter.w(HorizontalCanvas2.d, composer3, columnLocals3);
                    // g00.o stands in for the w(HorizontalCanvas2.f, ...) and v pair that the
                    // other node blocks call at this point.
                    g00.o(columnKeyHash3, composer3, HorizontalCanvas2.f, composer3);
                    CodecWriter.w(HorizontalCanvas2.c, composer3, columnModifier3);
                    // The flag swaps the headline, for example "Scanning your network…" while true
                    // and "Select your TV below" while false, at size 12 or 14 depending on
                    // compact.
                    BaseTextComposable.b(flag ? "Scanning your network…" : "Select your TV below", null, CodecWriter.c(4292664552L), compact3 ? DpUtils.p(12) : DpUtils.p(14), null, FontWeight.Companion.getMedium(), 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 1573248, 0, 262058);
                    // The extra hint line with its 3-unit spacer appears only when flag is false;
                    // both branches end at the shared p(false) below.
                    if (!flag) {
                        composer3.Z(-1912636309);
                        DpUtils.b(composer3, Palette.f(jw2.a, 3.0f));
                        BaseTextComposable.b("Tap Rescan if your TV is not listed", null, ColorTokens.d, compact3 ? DpUtils.p(9) : DpUtils.p(10), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 390, 0, 262122);
                    } else {
                        composer3.Z(-1912488315);
                    }
                    composer3.p(false);
                    // This p(true) closes the column opened above; the one after the button closes
                    // the outer row.
                    composer3.p(true);
                    DpUtils.b(composer3, Palette.n(jw2.a, 10.0f));
                    DimensionValue buttonShape3 = DimensionFactory.a(10.0f);
                    long buttonColor3 = CodecWriter.c(4280888113L);
                    // The button box uses 34 and 74 when compact, or 40 and 90 otherwise, passed
                    // through Palette.f and Palette.n in that order.
                    mw2 buttonModifier3 = Palette.n(Palette.f(jw2.a, compact3 ? 34.0f : 40.0f), compact3 ? 74.0f : 90.0f);
                    // Same caching as the toggle rows: a new ActionDispatcher2 is built and stored
                    // only when onButtonClick has changed or the slot is empty.
                    boolean actionChanged3 = composer3.f(onButtonClick);
                    Object onClick3 = composer3.O();
                    if (actionChanged3 || onClick3 == Composer.Companion.getEmpty()) {
                        onClick3 = new ActionDispatcher2(onButtonClick, (byte) 5);
                        composer3.k0(onClick3);
                    }
                    // The button's content is a Composable630 built from the flag and listener
                    // with byte 0, while case 4 uses byte 1 for its own button.
                    SurfaceHost.a(TypeResolver.i(buttonModifier3, false, null, (Action2) onClick3, 15), buttonShape3, buttonColor3, 0L, 0.0f, 0.0f, null, CloseHelper.x(-874386078, new Composable630(flag, byteArgListener3, (byte) 0), composer3), composer3, 12583296, 120);
                    composer3.p(true);
                } else {
                    composer3.U();
                }
                return unit;
            case 4:
                // Draws a padded column with a blocked icon, a title, a body and an optional
                // settings paragraph, followed by a button whose click goes to permissionChecker.
                final ByteArgListener byteArgListener4 = (ByteArgListener) first;
                final PermissionChecker permissionChecker = (PermissionChecker) second;
                zo1 composer4 = (zo1) composerObj;
                int changed4 = (Integer) changedObj;
                if (composer4.R(changed4 & 1, (changed4 & 3) != 2)) {
                    boolean compact4 = byteArgListener4.compact;
                    mw2 padded4 = ModifierOffsets.D(jw2.a, compact4 ? 16.0f : 22.0f);
                    float spacing4 = byteArgListener4.spacing;
                    // Vertical spacing comes from the listener's spacing field rather than a
                    // constant, and the column padding is 16 when compact or 22 otherwise.
                    ColumnPolicy columnPolicy4 = LayoutFactory.a(new dn(spacing4, true, new InsetsPaddingListener((byte) 17)), SpacingValues.p, composer4, 48);
                    int keyHash4 = Long.hashCode(composer4.T);
                    bf3 locals4 = composer4.l();
                    mw2 modifier4 = ModifierUtils.D(composer4, padded4);
                    ComposeUiNode.Companion.getClass();
                    composer4.d0();
                    if (composer4.S) {
                        composer4.k(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer4.n0();
                    }
                    CodecWriter.w(HorizontalCanvas2.e, composer4, columnPolicy4);
                    CodecWriter.w(HorizontalCanvas2.d, composer4, locals4);
                    CodecWriter.w(HorizontalCanvas2.f, composer4, Integer.valueOf(keyHash4));
                    CodecWriter.v(composer4);
                    CodecWriter.w(HorizontalCanvas2.c, composer4, modifier4);
                    f02 blockedIcon = ThemeHelper.q();
                    long accent4 = ColorTokens.e;
                    // The icon tint is the accent colour at alpha 0.45; the icon is 36 when
                    // compact or 44 otherwise.
                    long iconTint4 = ColorValue.c(0.45f, accent4);
                    mw2 iconModifier4 = Palette.j(jw2.a, compact4 ? 36.0f : 44.0f);
                    IconButton2.a(blockedIcon, null, iconModifier4, iconTint4, composer4, 3120, 0);
                    // Title and body text come from string resources through ChannelFactory.G, so
                    // they follow the app's locale rather than the literals used in case 3.
                    BaseTextComposable.b(ChannelFactory.G(R.string.lan_perm_blocked_title, composer4), null, ColorTokens.c, compact4 ? DpUtils.p(13) : DpUtils.p(15), null, cl1.f, 0L, null, new TextStyleHolder(3), 0L, 0, false, 0, 0, null, composer4, 1573248, 0, 261034);
                    long bodyColor4 = ColorTokens.d;
                    BaseTextComposable.b(ChannelFactory.G(R.string.lan_perm_blocked_body, composer4), null, bodyColor4, compact4 ? DpUtils.p(10) : DpUtils.p(12), null, null, 0L, null, new TextStyleHolder(3), 0L, 0, false, 0, 0, null, composer4, 384, 0, 261098);
                    // When flag is true, a third paragraph from lan_perm_settings_body is added,
                    // with the same colour and sizes as the body.
                    if (flag) {
                        composer4.Z(-1749580654);
                        BaseTextComposable.b(ChannelFactory.G(R.string.lan_perm_settings_body, composer4), null, bodyColor4, compact4 ? DpUtils.p(10) : DpUtils.p(12), null, null, 0L, null, new TextStyleHolder(3), 0L, 0, false, 0, 0, null, composer4, 384, 0, 261098);
                        composer4.p(false);
                    } else {
                        composer4.Z(-1749396142);
                        composer4.p(false);
                    }
                    DimensionValue buttonShape4 = DimensionFactory.a(10.0f);
                    boolean checkerChanged4 = composer4.f(permissionChecker);
                    Object onClick4 = composer4.O();
                    // The click handler is rebuilt only when permissionChecker changes or the slot
                    // is empty (Composer.Companion.getEmpty()). Otherwise the stored instance is reused.
                    if (checkerChanged4 || onClick4 == Composer.Companion.getEmpty()) {
                        onClick4 = new RunnableAdapter(permissionChecker, (byte) 17);
                        composer4.k0(onClick4);
                    }
                    // The button uses the same accent colour as the icon tint, but at full alpha,
                    // and its click modifier is applied to jw2.a with no size modifiers.
                    SurfaceHost.a(TypeResolver.i(jw2.a, false, null, (Action2) onClick4, 15), buttonShape4, accent4, 0L, 0.0f, 0.0f, null, CloseHelper.x(-1828223659, new Composable630(flag, byteArgListener4, (byte) 1), composer4), composer4, 12583296, 120);
                    composer4.p(true);
                } else {
                    composer4.U();
                }
                return unit;
            case 5:
                Direction direction = (Direction) first;
                f02 arrowIcon = (f02) second;
                ((Integer) changedObj).getClass();
                // changedObj is only dereferenced through getClass, which throws
                // NullPointerException if it is null; the callee gets BackgroundFactory.F(55)
                // instead of the incoming value.
                RemoteScreenKt2.DirectionArrow(direction, flag, arrowIcon, (zo1) composerObj, BackgroundFactory.F(55));
                return unit;
            case 6:
                // Only secondArg is cast up front; firstArg is cast to ComposableLambda inside the
                // branch, so a wrong type fails only when R returns true.
                PipelineStage pipelineStage = (PipelineStage) second;
                int changed6 = (Integer) changedObj;
                // This uses the same bit test as the other cases, with the ComposableLambda drawing its
                // own content; 0 is passed as its changed flags.
                if (((zo1) composerObj).R(changed6 & 1, (changed6 & 3) != 2)) {
                    ((ComposableLambda) first).Content(pipelineStage, flag, (zo1) composerObj, 0);
                } else {
                    ((zo1) composerObj).U();
                }
                return unit;
            case 7:
                StateSource stateSource = (StateSource) first;
                Action2 sourceAction = (Action2) second;
                ((Integer) changedObj).getClass();
                // As in case 5, the changed value is only null-checked, and BackgroundFactory.F(1)
                // is passed to SourceRow in its place.
                LineRenderer.SourceRow(stateSource, flag, sourceAction, (zo1) composerObj, BackgroundFactory.F(1));
                return unit;
            case 8:
                IconState iconState = (IconState) first;
                Source source = (Source) second;
                ((Integer) changedObj).getClass();
                // Delegates to RemoteUiKt.NumberPad with the flag between the two stored
                // arguments, again passing BackgroundFactory.F(1) rather than the changed value.
                RemoteUiKt.NumberPad(iconState, flag, source, (zo1) composerObj, BackgroundFactory.F(1));
                return unit;
            default:
                ConfigHolder configHolder = (ConfigHolder) first;
                ActionHandler2 actionHandler2 = (ActionHandler2) second;
                ((Integer) changedObj).getClass();
                // Reached for kind 9 and any unmatched kind; the flag goes first to ScreenContent
                // and BackgroundFactory.F(7) takes the place of the changed value.
                Geometry.ScreenContent(flag, configHolder, actionHandler2, (zo1) composerObj, BackgroundFactory.F(7));
                return unit;
        }
    }

    /**
     * Meant for kinds whose case reads a ByteArgListener from firstArg, namely 0, 3 and 4.
     * secondArg must then be a String, an Action2 or a PermissionChecker, respectively.
     */
    public ScreenContentLambda(ByteArgListener byteArgListener, boolean flag, Object secondArg, byte kind) {
        this.kind = kind;
        this.firstArg = byteArgListener;
        this.flag = flag;
        this.secondArg = secondArg;
    }

    /**
     * Stores any kind with untyped arguments, so nothing here checks that the arguments match what
     * that kind's case casts them to.
     */
    public ScreenContentLambda(Object firstArg, boolean flag, Object secondArg, int i, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
    }

    /**
     * Same fields as the constructor above, with kind first and the flag last; the argument order
     * differs between the two overloads.
     */
    public ScreenContentLambda(byte kind, Object firstArg, Object secondArg, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
