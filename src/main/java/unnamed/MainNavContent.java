/*
 * Composes the app's bottom navigation row, or in a second mode hands off to another composable.
 * Kind 0 emits a full-width row node with three equal-width items, Home, an icon-only Premium item
 * and Settings, marking the one that matches the current destination as selected. Each item's
 * click handler wraps the navigator function and is remembered across recompositions. The Home and
 * Settings vectors are built on first use and cached in static fields, so later compositions skip
 * building them. Kind 1 passes the same destination and navigator to ResultHolder.render.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import renlevia.universal.tv.remote.control.R;

public final class MainNavContent implements SuspendFunction2 {
    /**
     * 0 from the two-argument constructor, 1 from the three-argument one; invoke switches on it.
     */
    public final byte kind;
    public final NavTarget destination;
    /**
     * Wrapped by the remembered MenuItemAction of each item; a different navigator instance makes
     * all three handlers be rebuilt.
     */
    public final Function1 navigator;

    public MainNavContent(NavTarget destination, Function1 navigator) {
        this.kind = 0;
        this.destination = destination;
        this.navigator = navigator;
    }

    /**
     * Selects kind 1, the mode that delegates to ResultHolder.render.
     */
    public MainNavContent(NavTarget navTarget, Function1 navigator, int i) {
        this.kind = 1;
        this.destination = navTarget;
        this.navigator = navigator;
    }

    /**
     * Called by Compose with the Composer and the changed-flags integer; both branches return
     * Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Function1 navigator = this.navigator;
        NavTarget destination = this.destination;
        switch (kind) {
            case 0:
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                // When the composer reports nothing to redo, the whole row is skipped with
                // skipToGroupEnd and the previous output is kept.
                if (($composer.shouldExecute(($changed & 3) != 2, $changed & 1) ? 1 : 0) != 0) {
                    // Row modifier: full width, passed through ModifierExtras.wrap, then offset
                    // with the arguments shown.
                    Modifier offset = ModifierOffsets.offset(ModifierExtras.wrap(SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f)), 0.0f, 10.0f, 1);
                    Alignment.Vertical verticalAlignment = SpacingValues.verticalCenter;
                    // The row places children from the start edge and aligns them with
                    // SpacingValues.verticalCenter.
                    MeasurePolicy providedValue = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, 48);
                    int compoundKeyHash = $composer.getCompoundKeyHash();
                    CompositionLocalMap density = $composer.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = ModifierUtils.materialize($composer, offset);
                    // The node opened here is closed by endNode after the third item, so the three
                    // items emitted in between become the row's children; dropping either end
                    // leaves the composer's groups unbalanced.
                    $composer.startReusableNode();
                    // First composition creates the node from KeyDefaults.NODE_FACTORY;
                    // recomposition reuses the existing one.
                    if ($composer.getInserting()) {
                        $composer.createNode(KeyDefaults.NODE_FACTORY);
                    } else {
                        $composer.useNode();
                    }
                    // Measure policy, composition locals and key hash are written before the
                    // materialized modifier, on both the insert and reuse paths, so a reused node
                    // picks up current values.
                    CodecWriter.set(ComposeKeys.valueKey, $composer, providedValue);
                    CodecWriter.set(ComposeKeys.densityKey, $composer, density);
                    CodecWriter.set(ComposeKeys.hashKey, $composer, Integer.valueOf(compoundKeyHash));
                    CodecWriter.end($composer);
                    CodecWriter.set(ComposeKeys.modifierKey, $composer, materializeModifier);
                    NavTarget navTarget = destination;
                    Function1 block = navigator;
                    // Built only while the static field is still null, then stored there, so later
                    // compositions reuse the same vector.
                    ImageVector home = ComposeHelper.homeIcon;
                    if (home == null) {
                        ImageVectorBuilder bld = new ImageVectorBuilder("Filled.Home", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        SolidColor solidColor2 = ColorValue.solid(ColorValue.primaryColor);
                        PathBuilder homePath = new PathBuilder();
                        homePath.moveTo(10.0f, 20.0f);
                        homePath.verticalLineToRelative(-6.0f);
                        homePath.horizontalLineToRelative(4.0f);
                        homePath.verticalLineToRelative(6.0f);
                        homePath.horizontalLineToRelative(5.0f);
                        homePath.verticalLineToRelative(-8.0f);
                        homePath.horizontalLineToRelative(3.0f);
                        homePath.lineTo(12.0f, 3.0f);
                        homePath.lineTo(2.0f, 12.0f);
                        homePath.horizontalLineToRelative(3.0f);
                        homePath.verticalLineToRelative(8.0f);
                        homePath.close();
                        // The fill colour is read from ColorValue.primaryColor only at this first
                        // build; later compositions keep the cached colour.
                        ImageVectorBuilder.addPath(bld, homePath.getNodes(), solidColor2);
                        home = bld.build();
                        ComposeHelper.homeIcon = home;
                    }
                    // Only one of the three selected flags can be true at a time; a destination
                    // that is none of Home, Premium or Settings leaves all three unselected.
                    boolean homeSelected = navTarget == NavTarget.Home;
                    // Weight 1 with fill on each of the three items splits the row width equally,
                    // for example a 360 dp row gives each item 120 dp.
                    Modifier fillWidth = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    boolean homeChanged = $composer.changed(block);
                    // Remembered slots are read in call order, so the Home, Premium and Settings
                    // handlers must keep this sequence on every composition.
                    Object homeClick = $composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The handler is rebuilt when navigator changed or on first composition when
                    // the slot still holds the empty marker; otherwise the stored instance is
                    // reused so click handling stays the same object.
                    if (homeChanged || homeClick == empty) {
                        // Kind byte 2 goes to the Home handler, 0 to Premium and 1 to Settings;
                        // MenuItemAction decides what each kind does with the navigator.
                        homeClick = new MenuItemAction(block, (byte) 2);
                        $composer.updateRememberedValue(homeClick);
                    }
                    ResultHolder.navigationItem("Home", home, homeSelected, fillWidth, (Action2) homeClick, $composer, 6);
                    // Premium draws a drawable resource through a painter and uses the icon-only
                    // item variant, with no text label.
                    Painter crown = PainterResources_androidKt.painterResource(R.drawable.ic_crown, $composer, 0);
                    // Selected only when the destination is NavTarget.Premium.
                    boolean premiumSelected = navTarget == NavTarget.Premium;
                    Modifier premiumWidth = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    boolean premiumChanged = $composer.changed(block);
                    Object premiumClick = $composer.rememberedValue();
                    if (premiumChanged || premiumClick == empty) {
                        premiumClick = new MenuItemAction(block, (byte) 0);
                        $composer.updateRememberedValue(premiumClick);
                    }
                    ResultHolder.navigationItemWithIcon(crown, premiumSelected, premiumWidth, (Action2) premiumClick, $composer, 70);
                    ImageVector settings = ListUtils.settingsIcon;
                    // Same lazy static cache as Home, kept in ListUtils.settingsIcon.
                    if (settings == null) {
                        ImageVectorBuilder bld2 = new ImageVectorBuilder("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        SolidColor solidColor2 = ColorValue.solid(ColorValue.primaryColor);
                        PathBuilder settingsPath = new PathBuilder();
                        settingsPath.moveTo(19.14f, 12.94f);
                        settingsPath.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        settingsPath.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        settingsPath.lineToRelative(2.03f, -1.58f);
                        settingsPath.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        settingsPath.lineToRelative(-1.92f, -3.32f);
                        settingsPath.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        settingsPath.lineToRelative(-2.39f, 0.96f);
                        settingsPath.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        settingsPath.lineTo(14.4f, 2.81f);
                        settingsPath.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        settingsPath.horizontalLineToRelative(-3.84f);
                        settingsPath.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        settingsPath.lineTo(9.25f, 5.35f);
                        settingsPath.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                        settingsPath.lineTo(5.24f, 5.33f);
                        settingsPath.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        settingsPath.lineTo(2.74f, 8.87f);
                        settingsPath.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                        settingsPath.lineToRelative(2.03f, 1.58f);
                        settingsPath.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                        settingsPath.quadToRelative(0.02f, 0.64f, 0.07f, 0.94f);
                        settingsPath.lineToRelative(-2.03f, 1.58f);
                        settingsPath.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        settingsPath.lineToRelative(1.92f, 3.32f);
                        settingsPath.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                        settingsPath.lineToRelative(2.39f, -0.96f);
                        settingsPath.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                        settingsPath.lineToRelative(0.36f, 2.54f);
                        settingsPath.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                        settingsPath.horizontalLineToRelative(3.84f);
                        settingsPath.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                        settingsPath.lineToRelative(0.36f, -2.54f);
                        settingsPath.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                        settingsPath.lineToRelative(2.39f, 0.96f);
                        settingsPath.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                        settingsPath.lineToRelative(1.92f, -3.32f);
                        settingsPath.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                        settingsPath.lineTo(19.14f, 12.94f);
                        settingsPath.close();
                        settingsPath.moveTo(12.0f, 15.6f);
                        settingsPath.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                        settingsPath.quadToRelative(1.62f, -3.6f, 3.6f, -3.6f);
                        settingsPath.quadToRelative(3.6f, 1.62f, 3.6f, 3.6f);
                        settingsPath.quadTo(13.98f, 15.6f, 12.0f, 15.6f);
                        settingsPath.close();
                        ImageVectorBuilder.addPath(bld2, settingsPath.getNodes(), solidColor2);
                        settings = bld2.build();
                        ListUtils.settingsIcon = settings;
                    }
                    // Selected only when the destination is NavTarget.Settings.
                    boolean settingsSelected = navTarget == NavTarget.Settings;
                    Modifier settingsWidth = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    boolean settingsChanged = $composer.changed(block);
                    Object settingsClick = $composer.rememberedValue();
                    if (settingsChanged || settingsClick == empty) {
                        // Rebuilt under the same rule as the Home handler, with kind byte 1.
                        settingsClick = new MenuItemAction(block, (byte) 1);
                        $composer.updateRememberedValue(settingsClick);
                    }
                    ResultHolder.navigationItem("Settings", settings, settingsSelected, settingsWidth, (Action2) settingsClick, $composer, 6);
                    // Closes the row node opened by startReusableNode.
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 1 ignores the second argument and calls ResultHolder.render, passing
            // updateChangedFlags(1) as its flags.
            default:
                Composer $composer2 = (Composer) obj;
                ResultHolder.render(destination, navigator, $composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
