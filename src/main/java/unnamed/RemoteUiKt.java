/*
 * Builds the Jetpack Compose UI of a TV remote screen. RemoteScreen reads the screen size, the
 * view-model flows and the platform locals, wraps every key in a remembered callback, gathers the
 * callbacks into one ControlSet, and picks PortraitLayout, LandscapeLayout or TabletLayout by
 * screen class. The layouts arrange the same sections from shared leaf widgets such as
 * PressableSurface, LabeledKey, DirectionalPad and IconPressKey. Each composable builds a dirty
 * bit mask from its arguments, tests it through composer.R, and hands shifted slices of that mask
 * to its children, so parameter order and mask arithmetic must change together. Sizes come from
 * one IconState chosen by rememberScreenSpec, and colors come from the static constants.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass;

import d.i.v.a.controller.Device;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import java.util.List;

/**
 * Declares only static members. Because the class is abstract it cannot be instantiated directly,
 * so it acts purely as a holder for the colors, the number-pad table and the composable functions.
 */
public abstract class RemoteUiKt {

    /**
     * Each color is a packed ARGB value run through Color(long). ColorHalo alone goes through Color(int) from
     * an int. Keep that distinction if a constant is changed.
     */
    public static final long ColorPrimary = ColorKt.Color(4279703580L);
    /**
     * ColorSecondary is the third stop of the full-screen background gradient in RemoteScreen,
     * after ColorPrimary has been used for the first two stops.
     */
    public static final long ColorSecondary = ColorKt.Color(4280558892L);
    /**
     * Although named for errors, ColorError is the last stop of the RemoteScreen background
     * gradient; changing it recolors the bottom of the whole screen, not an error indicator.
     */
    public static final long ColorError = ColorKt.Color(4278519045L);
    /**
     * ColorOutline is the resting fill of most keys (LabeledSection, ChannelVolumeRow,
     * NavigationKeyRow, PlaybackRow) and of the touchpad panel. ColorMuted, two lines down, is the
     * fill those same keys switch to while pressed.
     */
    public static final long ColorOutline = ColorKt.Color(4281085233L);
    /**
     * ColorSurfaceDim fills only the round power button in DeviceHeader, whose pressed color is
     * derived from it through va0.c(0.88F, ...).
     */
    public static final long ColorSurfaceDim = ColorKt.Color(4283388247L);
    public static final long ColorMuted = ColorKt.Color(4282466888L);
    /**
     * ColorWarning is the background of NumberPadPanel. ColorSuccess colors the "Idle" label in
     * ConnectionStatus, and ColorHighlight colors both the dot and the message text of the
     * ConnectionError branch there.
     */
    public static final long ColorWarning = ColorKt.Color(4278387459L);
    public static final long ColorSuccess = ColorKt.Color(4289243310L);
    public static final long ColorHighlight = ColorKt.Color(4294913325L);
    /**
     * ColorAccent is the dot color shown by ConnectionStatus for the ConnectedConnection state.
     */
    public static final long ColorAccent = ColorKt.Color(4281716863L);
    public static final long ColorGold = ColorKt.Color(2583691263L);
    public static final long ColorBackdrop = ColorKt.Color(4290283019L);
    /**
     * ColorRing has many uses: the LabeledKey border, the pairing and waking spinners, the line in
     * drawRadialLine, the pressed icon tint in IconPressKey and the pressed fill of a selected
     * ModeTab. ColorHalo is the pressed highlight behind IconPressKey, and ColorShadow is the fill
     * of a selected ModeTab.
     */
    public static final long ColorRing = ColorKt.Color(4294950656L);
    public static final long ColorHalo = ColorKt.Color(654294784);
    public static final long ColorShadow = ColorKt.Color(2717892352L);
    // Rows of the number pad: label paired with its key code
    public static final List NumberPadRows;

    static {
        // Builds four rows of three cells, read row by row. Digits 1 to 9 fill the first three
        // rows, each paired with a key taken from cw9. The last row puts "0" in the middle between
        // two cells with empty labels.
        tb3[] firstRow = new tb3[3];
        tb3 keyOne = cw9.g;
        firstRow[0] = new tb3("1", keyOne);
        tb3 keyTwo = cw9.h;
        firstRow[1] = new tb3("2", keyTwo);
        tb3 keyThree = cw9.j;
        firstRow[2] = new tb3("3", keyThree);
        List firstList = CollectionsKt.listOf(firstRow);
        tb3[] secondRow = new tb3[3];
        tb3 keyFour = cw9.k;
        secondRow[0] = new tb3("4", keyFour);
        tb3 keyFive = cw9.l;
        secondRow[1] = new tb3("5", keyFive);
        tb3 keySix = cw9.m;
        secondRow[2] = new tb3("6", keySix);
        List secondList = CollectionsKt.listOf(secondRow);
        tb3[] thirdRow = new tb3[3];
        tb3 keySeven = cw9.n;
        thirdRow[0] = new tb3("7", keySeven);
        tb3 keyEight = cw9.p;
        thirdRow[1] = new tb3("8", keyEight);
        tb3 keyNine = cw9.q;
        thirdRow[2] = new tb3("9", keyNine);
        List thirdList = CollectionsKt.listOf(thirdRow);
        tb3[] lastRow = new tb3[3];
        Integer zero = 0;
        // The empty side cells carry a tb3 built from two boxed zeros instead of a cw9 key. Code
        // that walks NumberPadRows must tolerate that value, or check for the empty label, before
        // acting on a cell.
        tb3 emptyLeft = new tb3(zero, zero);
        lastRow[0] = new tb3("", emptyLeft);
        tb3 keyZero = cw9.f;
        lastRow[1] = new tb3("0", keyZero);
        tb3 emptyRight = new tb3(zero, zero);
        lastRow[2] = new tb3("", emptyRight);
        // NumberPadRows is a raw List of raw Lists of tb3 label/key pairs, so readers cast
        // elements themselves. The outer order is top row first, and each inner order is left to
        // right.
        NumberPadRows = CollectionsKt.listOf(new List[]{firstList, secondList, thirdList, CollectionsKt.listOf(lastRow)});
        new Device("Vizio V-Series 65\"", "192.168.1.20", "", 0, "", "", "", "");
    }

    /**
     * Paints one small colored box: size argument 8.0 through cq4.j, clipped by yp2.f with sc4.a,
     * then filled with the given color over a rectangle shape by sq1.g. The color slot of the mask
     * is never computed here. Every caller in this file passes 6, and since (6 & 3) == 2,
     * composer.R's second argument is false for those calls.
     */
    public static final void StatusDot(long color, zo1 composer, int changed) {
        composer.b0(-628105955);
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            BoxKt.Box(sq1.g(yp2.f(cq4.j(jw2.a, 8.0F), sc4.a), color, RectangleShapeKt.getRectangleShape()), composer.a, 0);
        } else {
            composer.U();
        }
        // Same closing step as every composable here: when composer.t() returns non-null, scope.d
        // receives an object holding all parameters and the caller's original changed value, not
        // the locally widened dirty mask.
        kt3 scope = composer.t();
        if (scope != null) {
            scope.d = new il3(color, changed, (byte) 5);
        }
    }

    /**
     * Draws the touchpad card: a surface from fy4.a whose width fraction comes from
     * spec.touchpadWidthFraction and whose corner radius is 22 or 28 depending on compactness. The
     * card content is an r04 built from the controls, an icon size, and two float holders that
     * persist across passes.
     */
    public static final void TouchpadPanel(IconState spec, ControlSet controls, zo1 composer, int changed) {
        boolean compact = spec.isCompact;
        composer.b0(809475856);
        // Packs a changed/unchanged flag per parameter into its own bit field: spec gives 4 or 2,
        // controls gives 32 or 16. The bits are OR-ed onto changed, so flags already set by the
        // caller are kept.
        int dirty = (composer.f(spec) ? 4 : 2) | changed | (composer.f(controls) ? 32 : 16);
        // 0x13 is 19. The test yields false only when dirty & 19 equals 18, meaning bit 0 is
        // clear, spec gave 2 and controls gave 16. For example, a changed spec with unchanged
        // controls gives 4 | 16 = 20, and 20 & 19 = 16, which is not 18, so the test is true.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            float iconSize = compact ? 26.0F : 38.0F;
            // dragX and dragY start at kd3(0.0F). A new kd3 is built only when the read returns
            // Composer's empty marker; otherwise the object the read returned is reused, so the
            // same holders reach r04 on later passes.
            Object cachedDragX = composer.O();
            Object empty = Composer.Companion.getEmpty();
            if (cachedDragX == empty) {
                cachedDragX = new kd3(0.0F);
                composer.k0(cachedDragX);
            }
            kd3 dragX = (kd3) cachedDragX;
            Object cachedDragY = composer.O();
            if (cachedDragY == empty) {
                cachedDragY = new kd3(0.0F);
                composer.k0(cachedDragY);
            }
            kd3 dragY = (kd3) cachedDragY;
            mw2 panelModifier = cq4.b(cq4.d(jw2.a, spec.touchpadWidthFraction), 0.97F);
            rc4 shape = sc4.a(compact ? 22.0F : 28.0F);
            // The content lambda captures the remembered drag holders, not plain floats. Because
            // the same holder objects are kept across passes, values written into them survive
            // later passes of this function.
            td0 content = qe5.x(1443561003, new r04(controls, iconSize, dragX, dragY, spec, (byte) 5), composer);
            fy4.a(panelModifier, shape, ColorOutline, 0L, 0.0F, 12.0F, null, content, composer, 12779904, 88);
        } else {
            composer.U();
        }
        kt3 scope = composer.t();
        if (scope != null) {
            scope.d = new d64(spec, controls, changed, (byte) 2);
        }
    }

    /**
     * Tablet arrangement: one row holding a left box with NavigationSection and a right box with a
     * column. The column contains ChannelVolumeRow inside its own box, followed by PlaybackRow,
     * AdBanner (shown only when not premium) and SourceSection.
     */
    public static final void TabletLayout(IconState spec, RemoteMode mode, boolean isPlaying, boolean isPremium,
                                          ControlSet controls, zo1 composer, int changed) {
        composer.b0(980191201);
        // Five slots: spec 4/2, mode 32/16, isPlaying 256/128, isPremium 2048/1024 and controls
        // 16384/8192. mode is tracked by its ordinal, so a null mode throws a NullPointerException
        // here, before anything is emitted.
        int dirty = changed | (composer.f(spec) ? 4 : 2) | (composer.d(mode.ordinal()) ? 32 : 16)
                | (composer.g(isPlaying) ? 256 : 128)
                | (composer.g(isPremium) ? 2048 : 1024) | (composer.f(controls) ? 16384 : 8192);
        // 0x2493 is 9363 and 9362 is 2+16+128+1024+8192, the lower value of all five slots. So
        // composer.R's second argument is false only when every argument reported the lower value
        // and bit 0 is clear.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            ne1 fillMax = cq4.c;
            // The row gets dn(24.0F, true, ...) as its arrangement; LandscapeLayout builds the
            // same row with 18.0F. The left and right children then get their shares through
            // hq0.e(..., 1.15F, 1.0F) and cd4.a(0.95F) respectively.
            bd4 rowPolicy = ad4.a(new dn(24.0F, true, new SharedLambdas((byte) 17)), n61.l, composer, 6);
            int rowHash = Long.hashCode(composer.T);
            bf3 rowLocals = composer.l();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer.a, fillMax);
            ComposeUiNode.Companion.getClass();
            composer.d0();
            boolean inserting = composer.S;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            // Layout node setters: measure policy, local map, composite hash, modifier
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            mk6.w(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            mk6.w(setLocalMap, composer, rowLocals);
            Integer rowHashValue = rowHash;
            Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            mk6.w(setCompositeHash, composer, rowHashValue);
            mk6.v(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            mw2 leftModifier = hq0.e(composer, rowMaterialized, setModifier, 1.15F, 1.0F);
            jy topAlignment = n61.c;
            MeasurePolicy leftPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topAlignment.a, false);
            int leftHash = Long.hashCode(composer.T);
            bf3 leftLocals = composer.l();
            Modifier leftMaterialized = ComposedModifierKt.materializeModifier(composer.a, leftModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            mk6.w(setMeasurePolicy, composer, leftPolicy);
            mk6.w(setLocalMap, composer, leftLocals);
            g00.o(leftHash, composer, setCompositeHash, composer);
            mk6.w(setModifier, composer, leftMaterialized);
            // Moves the controls flag into NavigationSection's third slot: 16384 >> 6 = 256
            // (changed) and 8192 >> 6 = 128 (unchanged). The & 0x380 keeps only that slot, so no
            // other bit leaks across.
            int controlsFlags = dirty >> 6 & 0x380;
            // dirty & 0x7e forwards the spec and mode slots unchanged, because those are
            // NavigationSection's first two parameters too, and drops bit 0.
            NavigationSection(spec, mode, controls, composer, dirty & 0x7e | controlsFlags);
            // Each d0() in this method is matched by a later p(true): five of each.
            // NavigationSection sits between the second pair, so moving it past this call would
            // change which box it is emitted into.
            composer.p(true);
            mw2 rightWeight = cd4.a(0.95F);
            int specFlags = dirty & 0xe;
            MeasurePolicy rightPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topAlignment.a, false);
            int rightHash = Long.hashCode(composer.T);
            bf3 rightLocals = composer.l();
            Modifier rightMaterialized = ComposedModifierKt.materializeModifier(composer.a, rightWeight);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            mk6.w(setMeasurePolicy, composer, rightPolicy);
            mk6.w(setLocalMap, composer, rightLocals);
            g00.o(rightHash, composer, setCompositeHash, composer);
            mk6.w(setModifier, composer, rightMaterialized);
            mw2 fillHeight = cq4.b(jw2.a, 1.0F);
            float spacing = spec.itemSpacing;
            pb0 columnPolicy = nb0.a(new dn(spacing, true, new SharedLambdas((byte) 17)), n61.n, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            bf3 columnLocals = composer.l();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer.a, fillHeight);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            mk6.w(setMeasurePolicy, composer, columnPolicy);
            mk6.w(setLocalMap, composer, columnLocals);
            g00.o(columnHash, composer, setCompositeHash, composer);
            tc2 keysWeight = hq0.d(composer, columnMaterialized, setModifier, 1.0F, true);
            MeasurePolicy keysPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topAlignment.a, false);
            int keysHash = Long.hashCode(composer.T);
            bf3 keysLocals = composer.l();
            Modifier keysMaterialized = ComposedModifierKt.materializeModifier(composer.a, keysWeight);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            mk6.w(setMeasurePolicy, composer, keysPolicy);
            mk6.w(setLocalMap, composer, keysLocals);
            g00.o(keysHash, composer, setCompositeHash, composer);
            mk6.w(setModifier, composer, keysMaterialized);
            // Moves the controls flag to the second slot used by ChannelVolumeRow and
            // SourceSection: 16384 >> 9 = 32 and 8192 >> 9 = 16. specFlags (dirty & 0xe) keeps
            // spec in the first slot.
            int channelFlags = specFlags | dirty >> 9 & 0x70;
            ChannelVolumeRow(spec, controls, composer, channelFlags);
            composer.p(true);
            // isPlaying moves from 256/128 to 32/16 (dirty >> 3 & 0x70), which is PlaybackRow's
            // second slot. controlsFlags lands in its third slot at 256/128, matching
            // PlaybackRow's parameter order.
            PlaybackRow(spec, isPlaying, controls, composer, specFlags | dirty >> 3 & 0x70 | controlsFlags);
            // defaults = 2 marks AdBanner's modifier as defaulted, so the null passed here is
            // replaced with jw2.a inside AdBanner. Passing !isPremium means premium users get no
            // banner content.
            AdBanner(!isPremium, null, composer, 0, 2);
            SourceSection(spec, controls, composer, channelFlags);
            composer.p(true);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        kt3 scope = composer.t();
        if (scope != null) {
            scope.d = new a64(spec, mode, isPlaying, isPremium, controls, changed, (byte) 2);
        }
    }

    /**
     * A labeled key for the bottom row. Its height comes from spec.bottomKeyHeight and it uses an
     * 18.0 corner shape. A z14 content lambda receives the icon, label and spec, and the key is
     * drawn by PressableSurface with ColorOutline resting, ColorMuted pressed and elevation 4.0.
     */
    public static final void LabeledSection(IconState spec, String label, td0 icon, nn1 onClick, mw2 modifier,
                                            zo1 composer, int changed) {
        composer.b0(-321876810);
        // Only spec (4/2), onClick (2048/1024) and modifier (16384/8192) are computed here. The
        // label slot (0x70) and icon slot (0x380) must arrive in changed; SourceSection supplies
        // them as 0x1b0 = 0x30 | 0x180.
        int dirty = changed | (composer.f(spec) ? 4 : 2) | (composer.h(onClick) ? 2048 : 1024)
                | (composer.f(modifier) ? 16384 : 8192);
        // The skip mask 0x2493 includes bits 0x10 and 0x80 from the label and icon slots. A caller
        // that left those slots zero would make dirty & 0x2493 differ from 9362 on every pass.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            mw2 sized = cq4.f(modifier, spec.bottomKeyHeight);
            rc4 shape = sc4.a(18.0F);
            td0 content = qe5.x(-2038178331, new z14(icon, label, spec, (byte) 4), composer);
            // dirty >> 6 & 0x70 moves onClick from 2048/1024 to 32/16, which is PressableSurface's
            // second slot, matching its onClick parameter.
            PressableSurface(sized, onClick, shape, ColorOutline, ColorMuted, 4.0F, content, composer,
                    dirty >> 6 & 0x70 | 0x1b6c00);
        } else {
            composer.U();
        }
        kt3 scope = composer.t();
        if (scope != null) {
            scope.d = new m34(spec, label, icon, onClick, modifier, changed, (byte) 8);
        }
    }

    /**
     * The bottom source row: a full-width row spaced by dn(8.0F, ...) with three children, each
     * given cd4.a(1.0F). They are an "Input" LabeledSection wired to controls.onInput, a ProBadge,
     * and an "Apps" LabeledSection wired to controls.onApps.
     */
    public static final void SourceSection(IconState spec, ControlSet controls, zo1 composer, int changed) {
        composer.b0(1059164517);
        int dirty = (composer.f(spec) ? 4 : 2) | changed | (composer.f(controls) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            mw2 fillWidth = cq4.d(jw2.a, 1.0F);
            bd4 rowPolicy = ad4.a(new dn(8.0F, true, new SharedLambdas((byte) 18)), n61.m, composer, 54);
            int rowHash = Long.hashCode(composer.T);
            bf3 rowLocals = composer.l();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer.a, fillWidth);
            ComposeUiNode.Companion.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.n0();
            }
            mk6.w(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            mk6.w(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
            Integer rowHashValue = rowHash;
            mk6.w(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, rowHashValue);
            mk6.v(composer);
            mk6.w(ComposeUiNode.Companion.getSetModifier(), composer, rowMaterialized);
            td0 inputIcon = sm8.a;
            nn1 onInput = controls.onInput;
            mw2 inputWeight = cd4.a(1.0F);
            int specFlags = dirty & 0xe;
            // 0x1b0 fills LabeledSection's label and icon slots, which it never computes itself.
            // The same sectionFlags value serves both LabeledSection calls because their label and
            // icon arguments are fixed for this row.
            int sectionFlags = specFlags | 0x1b0;
            LabeledSection(spec, "Input", inputIcon, onInput, inputWeight, composer, sectionFlags);
            // ProBadge gets only specFlags. Its modifier slot is left zero so ProBadge computes it
            // with composer.f(modifier) itself.
            ProBadge(spec, cd4.a(1.0F), composer, specFlags);
            LabeledSection(spec, "Apps", sm8.b, controls.onApps, cd4.a(1.0F), composer, sectionFlags);
            composer.p(true);
        } else {
            composer.U();
        }
        kt3 scope = composer.t();
        if (scope != null) {
            scope.d = new d64(spec, controls, changed, (byte) 1);
        }
    }

    /**
     * A vertical rocker card with two actions, used for "CH" and "VOL" in ChannelVolumeRow. The
     * card is a fy4.a surface bordered with ColorRing, and a vz3 content lambda receives the
     * corner, icon size, both callbacks, spec and label.
     */
    public static final void LabeledKey(IconState spec, String label, nn1 onIncrease, nn1 onDecrease,
                                        zo1 composer, int changed) {
        composer.b0(-1558700891);
        int dirty = changed | (composer.f(spec) ? 4 : 2) | (composer.h(onIncrease) ? 256 : 128)
                | (composer.h(onDecrease) ? 2048 : 1024);
        // 0x493 is 1171 and 1170 is 1024+128+16+2. The 16 must come from the caller in the label
        // slot: ChannelVolumeRow always passes 0x30 there, so only spec, onIncrease and onDecrease
        // decide the outcome.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean tablet = spec.isTablet;
            boolean compact = spec.isCompact;
            // Tablet is tested before compact. For example a tablet spec gets 208 whatever
            // isCompact says, a compact phone spec gets 144, and any other spec gets 178. Corner
            // and icon size depend on compactness alone: 20/24 when compact, 24/30 otherwise.
            float maxHeight = tablet ? 208.0F : compact ? 144.0F : 178.0F;
            float corner = 24.0F;
            float iconSize;
            if (compact) {
                iconSize = 24.0F;
                corner = 20.0F;
            } else {
                iconSize = 30.0F;
            }
            // Width comes from spec.rockerWidth; 134.0 and maxHeight are passed together to cq4.g.
            // The border is built by h97.a from 0.5F and a ColorRing-based color.
            fy4.a(cq4.g(cq4.n(jw2.a, spec.rockerWidth), 134.0F, maxHeight), sc4.a(corner), va0.h, 0L, 0.0F, 8.0F,
                    h97.a(0.5F, va0.c(0.75F, ColorRing)),
                    qe5.x(-619497622, new vz3(corner, iconSize, onIncrease, spec, label, onDecrease, (byte) 7), composer),
                    composer, 14352768, 24);
        } else {
            composer.U();
        }
        kt3 scope = composer.t();
        if (scope != null) {
            scope.d = new m24(spec, label, onIncrease, onDecrease, changed, (byte) 15);
        }
    }

    /**
     * Draws a direction highlight through b30.a with a z24 draw lambda. That lambda reads two
     * values produced by lg.a, whose targets depend on whether a direction is active, along with
     * the pad and center sizes.
     */
    public static final void DpadIndicator(Direction direction, float padSize, float centerSize, zo1 composer,
                                           int changed) {
        composer.b0(-1491798591);
        // A null direction is recorded as ordinal -1, so going from null to a direction or back
        // counts as a change without calling ordinal() on null. padSize and centerSize take the
        // 32/16 and 256/128 slots.
        int dirty = changed | (composer.d(direction == null ? -1 : direction.ordinal()) ? 4 : 2)
                | (composer.c(padSize) ? 32 : 16) | (composer.c(centerSize) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            // The target passed to lg.a is 1.0 when a direction is set and 0.0 when it is null.
            // The "v_wf" value is given pe5.G(80, ...) and "v_we" is given pe5.G(60, ...), so the
            // two values use different timings.
            fu4 focusWeight = lg.a(direction == null ? 0.0F : 1.0F, pe5.G(80, 6, null), "v_wf", composer, 3120, 20);
            float edgeTarget = direction != null ? 1.0F : 0.0F;
            fu4 edgeWeight = lg.a(edgeTarget, pe5.G(60, 6, null), "v_we", composer, 3120, 20);
            ne1 fillMax = cq4.c;
            // The draw lambda is rebuilt when either lg.a result object differs or one of the
            // three own slots reads exactly the changed value (4, 32 or 256). The
            // non-short-circuit | makes every composer.f call run each pass.
            boolean drawChanged = composer.f(focusWeight) | composer.f(edgeWeight) | (dirty & 0xe) == 4
                    | (dirty & 0x70) == 32 | (dirty & 0x380) == 256;
            Object cachedDraw = composer.O();
            if (drawChanged || cachedDraw == Composer.Companion.getEmpty()) {
                z24 draw = new z24(direction, focusWeight, edgeWeight, padSize, centerSize, (byte) 4);
                composer.k0(draw);
                cachedDraw = draw;
            }
            b30.a(fillMax, (pn1) cachedDraw, composer, 6);
        } else {
            composer.U();
        }
        kt3 scope = composer.t();
        if (scope != null) {
            scope.d = new p04(direction, padSize, centerSize, changed, (byte) 9);
        }
    }

    /**
     * Returns the IconState holding all size and spacing values, derived from LocalConfiguration.
     * Tablet is decided by smallestScreenWidthDp >= 600; compact means the width is at most 360 or
     * the height is under 720. The three fixed argument sets are built only when one of the three
     * dp values changed, or on the first pass.
     */
    public static final IconState rememberScreenSpec(zo1 composer) {
        Configuration configuration = (Configuration) composer.j(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        int screenWidthDp = configuration.screenWidthDp;
        int screenHeightDp = configuration.screenHeightDp;
        int smallestScreenWidthDp = configuration.smallestScreenWidthDp;
        // Both conditions must hold to escape compact. For example 360x800 is compact (360 is not
        // > 360), 480x700 is compact (700 < 720), and 412x915 is not compact.
        boolean isCompact = !(screenWidthDp > 360 && screenHeightDp >= 720);
        boolean isTablet = smallestScreenWidthDp >= 600;
        // The single | makes all three composer.d calls run on every pass whatever the first
        // result. Using || here would make later calls depend on earlier results.
        boolean configChanged = composer.d(screenWidthDp) | composer.d(screenHeightDp)
                | composer.d(smallestScreenWidthDp);
        Object cachedSpec = composer.O();
        // Tablet wins over compact. For example sw 600 with a 600x960 screen takes the tablet set,
        // even though it would also pass the compact test via width <= 360 on other devices. So a
        // compact spec never has the tablet flag from this function.
        if (configChanged || cachedSpec == Composer.Companion.getEmpty()) {
            if (isTablet) {
                cachedSpec = new IconState(false, true, 28.0F, 18.0F, 10.0F, 12.0F, 46.0F, 94.0F, 54.0F, 54.0F, 38.0F,
                        0.9F, 0.9F, 120.0F, 3);
            } else if (isCompact) {
                cachedSpec = new IconState(true, false, 12.0F, 10.0F, 8.0F, 7.0F, 40.0F, 64.0F, 44.0F, 44.0F, 30.0F,
                        0.96F, 0.96F, 110.0F, 2);
            } else {
                cachedSpec = new IconState(false, false, 18.0F, 14.0F, 10.0F, 10.0F, 44.0F, 80.0F, 44.0F, 48.0F, 34.0F,
                        0.86F, 0.9F, 120.0F, 3);
            }
            composer.k0(cachedSpec);
        }
        // When nothing changed and the read was not Composer's empty marker, the object the read
        // returned is cast and returned, so callers keep receiving the same IconState instance.
        return (IconState) cachedSpec;
    }

    /**
     * Top-level remote screen. It resolves a RemoteViewModel (from the owner when the default bit
     * is set), derives the spec and screen class, collects the connection and UI flows, and builds
     * 25 key callbacks into a ControlSet. It then emits the header, the layout for the screen
     * class, an overlay while disconnected, and the keyboard and input-picker dialogs.
     */
    public static final void RemoteScreen(Device device, RemoteViewModel viewModelArg, nn1 onBack, zo1 composer,
                                          int changed, int defaults) {
        RemoteViewModel viewModel = viewModelArg;
        composer.b0(-604404907);
        int dirty;
        // The device slot is computed only if the caller left bits 1-2 zero. Bit 8 of changed
        // selects composer.h over composer.f for that check; the viewModel slot uses bit 0x40 the
        // same way.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(device) : composer.h(device)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // When defaults bit 2 is set, the && fails before any comparison, so the viewModel
            // slot becomes 16 (unchanged). The real view model is then resolved further down and
            // the slot is cleared to 0.
            dirty |= (defaults & 2) == 0
                    && ((changed & 0x40) == 0 ? composer.f(viewModelArg) : composer.h(viewModelArg)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onBack) ? 256 : 128;
        }
        // 0x93 is 147 and 146 is 2+16+128: device, viewModel and onBack all at their lower value
        // with bit 0 clear.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            // On this branch the defaulted view model is not resolved again, and the local
            // viewModel stays as the argument. Clearing bits 0x70 puts the slot at 0, which the
            // later viewModelFlags check treats specially.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                // el2.a supplies the owner. If it returns null, g20.m is called with the message
                // and the function returns at once, so nothing below runs, including the scope
                // update at the end.
                nj5 owner = el2.a(composer);
                if (owner == null) {
                    g20.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                rn0 extras = fk9.w(owner);
                // The view model is looked up by its Kotlin class through hj9.C with the owner and
                // the extras from fk9.w. Clearing 0x70 afterwards leaves the slot at 0, as on the
                // other default path.
                viewModel = (RemoteViewModel) hj9.C(Reflection.getOrCreateKotlinClass(RemoteViewModel.class), owner, extras, composer);
                dirty &= ~0x70;
            }
            composer.q();
            // The same three Configuration values are read again to pick a ScreenClass. The tablet
            // cut-off (smallestScreenWidthDp >= 600) matches rememberScreenSpec, so TabletLayout
            // always receives a tablet spec.
            IconState spec = rememberScreenSpec(composer);
            Configuration configuration = (Configuration) composer.j(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            int screenWidthDp = configuration.screenWidthDp;
            int screenHeightDp = configuration.screenHeightDp;
            int smallestScreenWidthDp = configuration.smallestScreenWidthDp;
            boolean configChanged = composer.d(screenWidthDp) | composer.d(screenHeightDp)
                    | composer.d(smallestScreenWidthDp);
            Object cachedScreenClass = composer.O();
            Object empty = Composer.Companion.getEmpty();
            if (configChanged || cachedScreenClass == empty) {
                // Examples: sw 600 gives TABLET regardless of orientation; 800x360 gives
                // LANDSCAPE; 360x800 gives PORTRAIT; a square 500x500 gives PORTRAIT because width
                // is not strictly greater. A phone at 800x360 thus gets LandscapeLayout with the
                // compact spec, since its height is under 720.
                if (smallestScreenWidthDp >= 600) {
                    cachedScreenClass = ScreenClass.TABLET;
                } else if (screenWidthDp > screenHeightDp) {
                    cachedScreenClass = ScreenClass.LANDSCAPE;
                } else {
                    cachedScreenClass = ScreenClass.PORTRAIT;
                }
                composer.k0(cachedScreenClass);
            }
            ScreenClass screenClass = (ScreenClass) cachedScreenClass;
            // Each flow is turned into a state through fk9.o and read with getValue() further
            // down. premiumState follows the shared AppOpenAdsClass.premiumFlow rather than the
            // view model.
            pz2 connectionState = fk9.o(viewModel.connectionState, composer);
            fu4 keyboardVisible = fk9.o(viewModel.keyboardVisible, composer);
            pz2 inputPickerVisible = fk9.o(viewModel.inputPickerVisible, composer);
            pz2 inputSourcesState = fk9.o(viewModel.inputSources, composer);
            fu4 premiumState = fk9.o(AppOpenAdsClass.premiumFlow, composer);
            // Inspection mode (true in tooling previews) is read once and fed into every key
            // callback, the overlay test and AdBanner's own check.
            boolean inspecting = (Boolean) composer.j(InspectionModeKt.getLocalInspectionMode());
            Object[] noInputs = new Object[0];
            Object cachedModeFactory = composer.O();
            if (cachedModeFactory == empty) {
                cachedModeFactory = new d04((byte) 16);
                composer.k0(cachedModeFactory);
            }
            // modeState comes from qe5.z with no inputs and a d04(16) factory built once. Its
            // value is cast to RemoteMode at every layout call.
            pz2 modeState = (pz2) qe5.z(noInputs, (nn1) cachedModeFactory, composer);
            Object cachedPlaying = composer.O();
            // playingState starts false and is passed to the layouts as isPlaying. Among the key
            // callbacks, only the x54 for onCenterMediaKey captures it.
            if (cachedPlaying == empty) {
                cachedPlaying = cw9.p(Boolean.FALSE);
                composer.k0(cachedPlaying);
            }
            pz2 playingState = (pz2) cachedPlaying;
            pu1 haptics = (pu1) composer.j(mf0.l);
            View view = (View) composer.j(AndroidCompositionLocals_androidKt.getLocalView());
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
            // Only ConnectedConnection counts as connected. Connecting, waking and PIN states
            // leave the overlay on.
            boolean connected = (ConnectionState) connectionState.getValue() instanceof ConnectedConnection;
            // lastStateHolder starts at null. The e44 effect is built with it and the connection
            // state, and is replaced whenever connectionState is reported changed. mq1.d receives
            // currentState as its key argument.
            Object cachedLastState = composer.O();
            if (cachedLastState == empty) {
                cachedLastState = cw9.p(null);
                composer.k0(cachedLastState);
            }
            pz2 lastStateHolder = (pz2) cachedLastState;
            ConnectionState currentState = (ConnectionState) connectionState.getValue();
            boolean stateChanged = composer.f(connectionState);
            Object cachedStateEffect = composer.O();
            if (stateChanged || cachedStateEffect == empty) {
                cachedStateEffect = new e44(lastStateHolder, connectionState, null, (byte) 3);
                composer.k0(cachedStateEffect);
            }
            mq1.d((do1) cachedStateEffect, composer, currentState);
            // The back callback captures context and onBack. It is rebuilt when context differs or
            // the onBack slot reads 256, which is the changed value for the third parameter.
            boolean backChanged = composer.h(context) | (dirty & 0x380) == 256;
            Object cachedBack = composer.O();
            if (backChanged || cachedBack == empty) {
                cachedBack = new zz3(context, onBack, (byte) 7);
                composer.k0(cachedBack);
            }
            BackHandlerKt.BackHandler(false, (Function0) cachedBack, composer.a, 0, 0);
            Activity activity;
            // Only a context that is itself an Activity is used. A ContextWrapper around an
            // Activity fails this instanceof test, and the g14 effect then receives a null
            // activity.
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            boolean activityChanged = composer.h(context) | composer.h(activity);
            Object cachedActivityEffect = composer.O();
            if (activityChanged || cachedActivityEffect == empty) {
                // The g14 effect is keyed on the constant dd5.a, so the key never changes. A new
                // g14 object is built only when context or activity differ.
                cachedActivityEffect = new g14(activity, context, null, (byte) 7);
                composer.k0(cachedActivityEffect);
            }
            do1 activityEffect = (do1) cachedActivityEffect;
            dd5 unit = dd5.a;
            mq1.d(activityEffect, composer, unit);
            Object cachedSession = composer.O();
            if (cachedSession == empty) {
                // One Tracker is built on the first pass and reused afterwards. The xz3 effect
                // built from it is handed to mq1.a with the constant dd5.a as its key.
                cachedSession = new Tracker("vizio", ConnectionType.WIFI);
                composer.k0(cachedSession);
            }
            Tracker session = (Tracker) cachedSession;
            boolean sessionChanged = composer.h(session);
            Object cachedSessionEffect = composer.O();
            if (sessionChanged || cachedSessionEffect == empty) {
                cachedSessionEffect = new xz3(session, (byte) 7);
                composer.k0(cachedSessionEffect);
            }
            mq1.a(unit, (pn1) cachedSessionEffect, composer);
            // The mode selector i34 captures view, haptics and the modeState holder itself, so its
            // callback writes through the holder, not a copied value.
            boolean modeChanged = composer.h(view) | composer.h(haptics) | composer.f(modeState);
            Object cachedModeAction = composer.O();
            if (modeChanged || cachedModeAction == empty) {
                cachedModeAction = new i34(view, haptics, modeState, (byte) 3);
                composer.k0(cachedModeAction);
            }
            pn1 onModeSelected = (pn1) cachedModeAction;
            // Every key callback below shares these inputs (connected, view, haptics, inspecting,
            // session) plus the viewModel condition. A change in connection status therefore
            // rebuilds all of them, and the new objects capture the updated connected flag.
            boolean keyActionChanged = composer.g(connected) | composer.h(view) | composer.h(haptics)
                    | composer.g(inspecting) | composer.h(session);
            // & binds tighter than ^, so this is (dirty & 0x70) ^ 0x30. Examples: slot 32 gives 16
            // and the second test (dirty & 0x30) == 32 succeeds; slot 16 gives 32, which is not >
            // 32, so the view model is not checked; slot 0 (defaulted) gives 48 > 32, so
            // composer.h(viewModel) runs.
            int viewModelFlags = dirty & 0x70 ^ 0x30;
            boolean upInvalid = keyActionChanged | (viewModelFlags > 32 && composer.h(viewModel) || (dirty & 0x30) == 32);
            Object cachedUp = composer.O();
            if (upInvalid || cachedUp == empty) {
                // Each w54 differs only in its byte tag. onUpKey 13, onDownKey 14, onLeftKey 15,
                // onRightKey 16, onOkKey 17, onBackKey 12, onHomeKey 18, onMenuKey 19, onExitKey
                // 20, onLeftNavKey 21, onRightNavKey 22, onUpperCenterKey 23, onLowerCenterKey 0,
                // channel 1/2, volume 3/4, mute 5, input 6, left/right media 7/8. The header
                // buttons use 9 to 11.
                cachedUp = new w54(connected, view, haptics, inspecting, session, viewModel, (byte) 13);
                composer.k0(cachedUp);
            }
            nn1 onUpKey = (nn1) cachedUp;
            boolean downInvalid = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspecting)
                    | composer.h(session) | (viewModelFlags > 32 && composer.h(viewModel) || (dirty & 0x30) == 32);
            Object cachedDown = composer.O();
            if (downInvalid || cachedDown == empty) {
                cachedDown = new w54(connected, view, haptics, inspecting, session, viewModel, (byte) 14);
                composer.k0(cachedDown);
            }
            nn1 onDownKey = (nn1) cachedDown;
            boolean leftInvalid = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspecting)
                    | composer.h(session) | (viewModelFlags > 32 && composer.h(viewModel) || (dirty & 0x30) == 32);
            Object cachedLeft = composer.O();
            if (leftInvalid || cachedLeft == empty) {
                cachedLeft = new w54(connected, view, haptics, inspecting, session, viewModel, (byte) 15);
                composer.k0(cachedLeft);
            }
            nn1 onLeftKey = (nn1) cachedLeft;
            boolean rightInvalid = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspecting)
                    | composer.h(session) | (viewModelFlags > 32 && composer.h(viewModel) || (dirty & 0x30) == 32);
            Object cachedRight = composer.O();
            if (rightInvalid || cachedRight == empty) {
                cachedRight = new w54(connected, view, haptics, inspecting, session, viewModel, (byte) 16);
                composer.k0(cachedRight);
            }
            nn1 onRightKey = (nn1) cachedRight;
            boolean okInvalid = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspecting)
                    | composer.h(session) | (viewModelFlags > 32 && composer.h(viewModel) || (dirty & 0x30) == 32);
            Object cachedOk = composer.O();
            if (okInvalid || cachedOk == empty) {
                cachedOk = new w54(connected, view, haptics, inspecting, session, viewModel, (byte) 17);
                composer.k0(cachedOk);
            }
            nn1 onOkKey = (nn1) cachedOk;
            boolean backKeyInvalid = composer.g(connected) | composer.h(view) | composer.h(haptics)
                    | composer.g(inspecting) | composer.h(session)
                    | (viewModelFlags > 32 && composer.h(viewModel) || (dirty & 0x30) == 32);
            Object cachedBackKey = composer.O();
            if (backKeyInvalid || cachedBackKey == empty) {
                cachedBackKey = new w54(connected, view, haptics, inspecting, session, viewModel, (byte) 12);
                composer.k0(cachedBackKey);
            }
            nn1 onBackKey = (nn1) cachedBackKey;
            boolean homeInvalid = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspecting)
                    | composer.h(session) | (viewModelFlags > 32 && composer.h(viewModel) || (dirty & 0x30) == 32);
            Object cachedHome = composer.O();
            if (homeInvalid || cachedHome == empty) {
                cachedHome = new w54(connected, view, haptics, inspecting, session, viewModel, (byte) 18);
                composer.k0(cachedHome);
            }
            nn1 onHomeKey = (nn1) cachedHome;
            boolean menuInvalid = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspecting)
                    | composer.h(session) | (viewModelFlags > 32 && composer.h(viewModel) || (dirty & 0x30) == 32);
            Object cachedMenu = composer.O();
            if (menuInvalid || cachedMenu == empty) {
                cachedMenu = new w54(connected, view, haptics, inspecting, session, viewModel, (byte) 19);
                composer.k0(cachedMenu);
            }
            nn1 onMenuKey = (nn1) cachedMenu;
            boolean exitInvalid = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspecting)
                    | composer.h(session) | (viewModelFlags > 32 && composer.h(viewModel) || (dirty & 0x30) == 32);
            Object cachedExit = composer.O();
            if (exitInvalid || cachedExit == empty) {
                cachedExit = new w54(connected, view, haptics, inspecting, session, viewModel, (byte) 20);
                composer.k0(cachedExit);
            }
            nn1 onExitKey = (nn1) cachedExit;
            boolean digitInvalid = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspecting)
                    | composer.h(session) | (viewModelFlags > 32 && composer.h(viewModel) || (dirty & 0x30) == 32);
            Object cachedDigit = composer.O();
            if (digitInvalid || cachedDigit == empty) {
                // The digit handler is an l54 typed pn1, taking an argument, unlike the nn1 key
                // callbacks. It shares their dependency set and is passed to ControlSet in the
                // onDigitKey position.
                cachedDigit = new l54(connected, view, haptics, inspecting, session, viewModel);
                composer.k0(cachedDigit);
            }
            pn1 onDigitKey = (pn1) cachedDigit;
            boolean leftNavInvalid = composer.g(connected) | composer.h(view) | composer.h(haptics)
                    | composer.g(inspecting) | composer.h(session)
                    | (viewModelFlags > 32 && composer.h(viewModel) || (dirty & 0x30) == 32);
            Object cachedLeftNav = composer.O();
            if (leftNavInvalid || cachedLeftNav == empty) {
                cachedLeftNav = new w54(connected, view, haptics, inspecting, session, viewModel, (byte) 21);
                composer.k0(cachedLeftNav);
            }
            nn1 onLeftNavKey = (nn1) cachedLeftNav;
            boolean rightNavInvalid = composer.g(connected) | composer.h(view) | composer.h(haptics)
                    | composer.g(inspecting) | composer.h(session)
                    | (viewModelFlags > 32 && composer.h(viewModel) || (dirty & 0x30) == 32);
            Object cachedRightNav = composer.O();
            if (rightNavInvalid || cachedRightNav == empty) {
                cachedRightNav = new w54(connected, view, haptics, inspecting, session, viewModel, (byte) 22);
                composer.k0(cachedRightNav);
            }
            nn1 onRightNavKey = (nn1) cachedRightNav;
            boolean upperCenterInvalid = composer.g(connected) | composer.h(view) | composer.h(haptics)
                    | composer.g(inspecting) | composer.h(session)
                    | (viewModelFlags > 32 && composer.h(viewModel) || (dirty & 0x30) == 32);
            Object cachedUpperCenter = composer.O();
            if (upperCenterInvalid || cachedUpperCenter == empty) {
                cachedUpperCenter = new w54(connected, view, haptics, inspecting, session, viewModel, (byte) 23);
                composer.k0(cachedUpperCenter);
            }
            nn1 onUpperCenterKey = (nn1) cachedUpperCenter;
            boolean lowerCenterInvalid = composer.g(connected) | composer.h(view) | composer.h(haptics)
                    | composer.g(inspecting) | composer.h(session)
                    | (viewModelFlags > 32 && composer.h(viewModel) || (dirty & 0x30) == 32);
            Object cachedLowerCenter = composer.O();
            if (lowerCenterInvalid || cachedLowerCenter == empty) {
                cachedLowerCenter = new w54(connected, view, haptics, inspecting, session, viewModel, (byte) 0);
                composer.k0(cachedLowerCenter);
            }
            nn1 onLowerCenterKey = (nn1) cachedLowerCenter;
            boolean channelUpInvalid = composer.g(connected) | composer.h(view) | composer.h(haptics)
                    | composer.g(inspecting) | composer.h(session)
                    | (viewModelFlags > 32 && composer.h(viewModel) || (dirty & 0x30) == 32);
            Object cachedChannelUp = composer.O();
            if (channelUpInvalid || cachedChannelUp == empty) {
                cachedChannelUp = new w54(connected, view, haptics, inspecting, session, viewModel, (byte) 1);
                composer.k0(cachedChannelUp);
            }
            nn1 onChannelUp = (nn1) cachedChannelUp;
            boolean channelDownInvalid = composer.g(connected) | composer.h(view) | composer.h(haptics)
                    | composer.g(inspecting) | composer.h(session)
                    | (viewModelFlags > 32 && composer.h(viewModel) || (dirty & 0x30) == 32);
            Object cachedChannelDown = composer.O();
            if (channelDownInvalid || cachedChannelDown == empty) {
                cachedChannelDown = new w54(connected, view, haptics, inspecting, session, viewModel, (byte) 2);
                composer.k0(cachedChannelDown);
            }
            nn1 onChannelDown = (nn1) cachedChannelDown;
            boolean volumeUpInvalid = composer.g(connected) | composer.h(view) | composer.h(haptics)
                    | composer.g(inspecting) | composer.h(session)
                    | (viewModelFlags > 32 && composer.h(viewModel) || (dirty & 0x30) == 32);
            Object cachedVolumeUp = composer.O();
            if (volumeUpInvalid || cachedVolumeUp == empty) {
                cachedVolumeUp = new w54(connected, view, haptics, inspecting, session, viewModel, (byte) 3);
                composer.k0(cachedVolumeUp);
            }
            nn1 onVolumeUp = (nn1) cachedVolumeUp;
            boolean volumeDownInvalid = composer.g(connected) | composer.h(view) | composer.h(haptics)
                    | composer.g(inspecting) | composer.h(session)
                    | (viewModelFlags > 32 && composer.h(viewModel) || (dirty & 0x30) == 32);
            Object cachedVolumeDown = composer.O();
            if (volumeDownInvalid || cachedVolumeDown == empty) {
                cachedVolumeDown = new w54(connected, view, haptics, inspecting, session, viewModel, (byte) 4);
                composer.k0(cachedVolumeDown);
            }
            nn1 onVolumeDown = (nn1) cachedVolumeDown;
            boolean muteInvalid = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspecting)
                    | composer.h(session) | (viewModelFlags > 32 && composer.h(viewModel) || (dirty & 0x30) == 32);
            Object cachedMute = composer.O();
            if (muteInvalid || cachedMute == empty) {
                cachedMute = new w54(connected, view, haptics, inspecting, session, viewModel, (byte) 5);
                composer.k0(cachedMute);
            }
            nn1 onMuteKey = (nn1) cachedMute;
            boolean inputInvalid = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspecting)
                    | composer.h(session) | (viewModelFlags > 32 && composer.h(viewModel) || (dirty & 0x30) == 32);
            Object cachedInput = composer.O();
            if (inputInvalid || cachedInput == empty) {
                cachedInput = new w54(connected, view, haptics, inspecting, session, viewModel, (byte) 6);
                composer.k0(cachedInput);
            }
            nn1 onInput = (nn1) cachedInput;
            boolean leftMediaInvalid = composer.g(connected) | composer.h(view) | composer.h(haptics)
                    | composer.g(inspecting) | composer.h(session)
                    | (viewModelFlags > 32 && composer.h(viewModel) || (dirty & 0x30) == 32);
            Object cachedLeftMedia = composer.O();
            if (leftMediaInvalid || cachedLeftMedia == empty) {
                cachedLeftMedia = new w54(connected, view, haptics, inspecting, session, viewModel, (byte) 7);
                composer.k0(cachedLeftMedia);
            }
            nn1 onLeftMediaKey = (nn1) cachedLeftMedia;
            boolean centerMediaInvalid = composer.g(connected) | composer.h(view) | composer.h(haptics)
                    | composer.g(inspecting) | composer.h(session)
                    | (viewModelFlags > 32 && composer.h(viewModel) || (dirty & 0x30) == 32);
            Object cachedCenterMedia = composer.O();
            if (centerMediaInvalid || cachedCenterMedia == empty) {
                // The center media callback is an x54 that also captures playingState, the same
                // holder the layouts read for isPlaying. Its rebuild condition is the same as the
                // other keys, because the holder object itself never changes.
                cachedCenterMedia = new x54(connected, view, haptics, playingState, inspecting, session, viewModel);
                composer.k0(cachedCenterMedia);
            }
            nn1 onCenterMediaKey = (nn1) cachedCenterMedia;
            boolean rightMediaInvalid = composer.g(connected) | composer.h(view) | composer.h(haptics)
                    | composer.g(inspecting) | composer.h(session)
                    | (viewModelFlags > 32 && composer.h(viewModel) || (dirty & 0x30) == 32);
            Object cachedRightMedia = composer.O();
            if (rightMediaInvalid || cachedRightMedia == empty) {
                cachedRightMedia = new w54(connected, view, haptics, inspecting, session, viewModel, (byte) 8);
                composer.k0(cachedRightMedia);
            }
            nn1 onRightMediaKey = (nn1) cachedRightMedia;
            // onApps depends only on view, haptics and the viewModel condition. It is not rebuilt
            // when connected, inspecting or the session change, and its ml object does not capture
            // them.
            boolean appsInvalid = composer.h(view) | composer.h(haptics)
                    | (viewModelFlags > 32 && composer.h(viewModel) || (dirty & 0x30) == 32);
            Object cachedApps = composer.O();
            if (appsInvalid || cachedApps == empty) {
                cachedApps = new ml(viewModel, view, haptics, (byte) 18);
                composer.k0(cachedApps);
            }
            nn1 onApps = (nn1) cachedApps;
            // ControlSet is built positionally with 25 callbacks; its field names (onInput,
            // onChannelUp and so on) must line up with this order. A fresh ControlSet is created
            // on every pass of this branch even when every callback is reused.
            ControlSet controls = new ControlSet(onModeSelected, onUpKey, onDownKey, onLeftKey, onRightKey, onOkKey,
                    onBackKey, onHomeKey, onMenuKey, onExitKey, onDigitKey, onLeftNavKey, onRightNavKey,
                    onUpperCenterKey, onLowerCenterKey, onChannelUp, onChannelDown, onVolumeUp, onVolumeDown,
                    onMuteKey, onInput, onLeftMediaKey, onCenterMediaKey, onRightMediaKey, onApps);
            jw2 base = jw2.a;
            mw2 fillModifier = cq4.c(base);
            // Four stops for the background: ColorPrimary twice, then ColorSecondary, then
            // ColorError. Repeating the first color keeps the top of the gradient flat before the
            // blend starts.
            va0[] gradientColors = new va0[4];
            long topColor = RemoteUiKt.ColorPrimary;
            gradientColors[0] = va0.a(topColor);
            gradientColors[1] = va0.a(topColor);
            gradientColors[2] = va0.a(RemoteUiKt.ColorSecondary);
            gradientColors[3] = va0.a(RemoteUiKt.ColorError);
            List gradient = CollectionsKt.listOf(gradientColors);
            mw2 backgroundModifier = nm0.r(sq1.e(fillModifier, new ci2(gradient, null, 0L, 2139095040L), null, 6));
            // Window insets padding from oq1.h(composer).e is applied first, then
            // spec.horizontalPadding and spec.verticalPadding through y00.E, so the spec padding
            // sits inside the inset area.
            mw2 paddedModifier = y00.E(WindowInsetsPaddingKt.windowInsetsPadding(backgroundModifier, oq1.h(composer).e), spec.horizontalPadding,
                    spec.verticalPadding);
            jy rootAlignment = n61.b;
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(rootAlignment.a, false);
            int rootHash = Long.hashCode(composer.a.getCompoundKeyHash());
            bf3 rootLocals = composer.y();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer.a, paddedModifier);
            ComposeUiNode.Companion.getClass();
            composer.d0();
            boolean inserting = composer.C();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            // Layout node setters: measure policy, local map, composite hash, modifier
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            mk6.w(setMeasurePolicy, composer, rootPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            mk6.w(setLocalMap, composer, rootLocals);
            Integer rootHashValue = rootHash;
            Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            mk6.w(setCompositeHash, composer, rootHashValue);
            mk6.v(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            mk6.w(setModifier, composer, rootMaterialized);
            mw2 contentFill = cq4.c(base);
            MeasurePolicy contentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(n61.c.a, false);
            int contentHash = Long.hashCode(composer.a.getCompoundKeyHash());
            bf3 contentLocals = composer.y();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer.a, contentFill);
            composer.d0();
            if (composer.C()) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            mk6.w(setMeasurePolicy, composer, contentPolicy);
            mk6.w(setLocalMap, composer, contentLocals);
            g00.o(contentHash, composer, setCompositeHash, composer);
            mk6.w(setModifier, composer, contentMaterialized);
            int ordinal = screenClass.ordinal();
            // Maximum content width per screen class: portrait 430, landscape 760, tablet 980
            mw2 columnSize = cq4.c(cq4.o(base, ordinal != 1 ? ordinal != 2 ? 430.0F : 980.0F : 760.0F));
            pb0 columnPolicy = nb0.a(Arrangement.INSTANCE.getTop(), n61.n, composer, 0);
            int columnHash = Long.hashCode(composer.a.getCompoundKeyHash());
            bf3 columnLocals = composer.y();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer.a, columnSize);
            composer.d0();
            if (composer.C()) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            mk6.w(setMeasurePolicy, composer, columnPolicy);
            mk6.w(setLocalMap, composer, columnLocals);
            g00.o(columnHash, composer, setCompositeHash, composer);
            mk6.w(setModifier, composer, columnMaterialized);
            ConnectionState headerState = (ConnectionState) connectionState.getValue();
            // The three header callbacks use the w54 form with view and haptics first, tagged 9
            // (title), 10 (power) and 11 (status). Their rebuild inputs are the same set as the
            // keys.
            boolean titleInvalid = composer.h(view) | composer.h(haptics) | composer.g(connected)
                    | composer.g(inspecting) | composer.h(session)
                    | (viewModelFlags > 32 && composer.h(viewModel) || (dirty & 0x30) == 32);
            Object cachedTitleClick = composer.O();
            if (titleInvalid || cachedTitleClick == empty) {
                cachedTitleClick = new w54(view, haptics, connected, inspecting, session, viewModel, (byte) 9);
                composer.k0(cachedTitleClick);
            }
            nn1 onTitleClick = (nn1) cachedTitleClick;
            boolean powerInvalid = composer.h(view) | composer.h(haptics) | composer.g(connected)
                    | composer.g(inspecting) | composer.h(session)
                    | (viewModelFlags > 32 && composer.h(viewModel) || (dirty & 0x30) == 32);
            Object cachedPowerClick = composer.O();
            if (powerInvalid || cachedPowerClick == empty) {
                cachedPowerClick = new w54(view, haptics, connected, inspecting, session, viewModel, (byte) 10);
                composer.k0(cachedPowerClick);
            }
            nn1 onPowerClick = (nn1) cachedPowerClick;
            boolean statusInvalid = composer.h(view) | composer.h(haptics) | composer.g(connected)
                    | composer.g(inspecting) | composer.h(session)
                    | (viewModelFlags > 32 && composer.h(viewModel) || (dirty & 0x30) == 32);
            Object cachedStatusClick = composer.O();
            if (statusInvalid || cachedStatusClick == empty) {
                w54 statusClick = new w54(view, haptics, connected, inspecting, session, viewModel, (byte) 11);
                composer.k0(statusClick);
                cachedStatusClick = statusClick;
            }
            // dirty & 0xe passes the device slot into DeviceHeader's first slot. 0x40 sits in its
            // second slot and makes DeviceHeader skip its own state check, since (changed & 0x30)
            // == 0 is then false. Device.$stable is OR-ed in as given.
            DeviceHeader(device, headerState, spec, onTitleClick, onPowerClick, (nn1) cachedStatusClick, composer,
                    Device.$stable | dirty & 0xe | 0x40);
            SpacerKt.Spacer(cq4.f(base, spec.sectionSpacing), composer.a, 0);
            // The body box gets cq4.e of tc2(true, 1.0F), and the layout for the current screen
            // class is emitted inside it.
            mw2 bodyWeight = cq4.e(new tc2(true, 1.0F));
            MeasurePolicy bodyPolicy = BoxKt.maybeCachedBoxMeasurePolicy(rootAlignment.a, false);
            int bodyHash = Long.hashCode(composer.a.getCompoundKeyHash());
            bf3 bodyLocals = composer.y();
            Modifier bodyMaterialized = ComposedModifierKt.materializeModifier(composer.a, bodyWeight);
            composer.d0();
            if (composer.C()) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            mk6.w(setMeasurePolicy, composer, bodyPolicy);
            mk6.w(setLocalMap, composer, bodyLocals);
            g00.o(bodyHash, composer, setCompositeHash, composer);
            mk6.w(setModifier, composer, bodyMaterialized);
            // Exactly one layout runs per pass, each inside its own Z/s pair with a distinct key.
            // All three receive changed = 0, so every child slot is computed from the current
            // arguments.
            int layoutOrdinal = screenClass.ordinal();
            if (layoutOrdinal != 0) {
                if (layoutOrdinal != 1) {
                    if (layoutOrdinal != 2) {
                        composer.Z(1171642191);
                        composer.s();
                        SharedLambdas.a();
                        return;
                    }
                    composer.Z(1171651159);
                    TabletLayout(spec, (RemoteMode) modeState.getValue(), (Boolean) playingState.getValue(),
                            (Boolean) premiumState.getValue(), controls, composer, 0);
                    composer.s();
                } else {
                    composer.Z(1171647610);
                    LandscapeLayout(spec, (RemoteMode) modeState.getValue(), (Boolean) playingState.getValue(),
                            (Boolean) premiumState.getValue(), controls, composer, 0);
                    composer.s();
                }
            } else {
                composer.Z(1171644089);
                PortraitLayout(spec, (RemoteMode) modeState.getValue(), (Boolean) playingState.getValue(),
                        (Boolean) premiumState.getValue(), controls, composer, 0);
                composer.s();
            }
            // Dim the controls while no TV is connected
            if (!connected && !inspecting) {
                // The dark box (va0.c(0.45F, va0.b), from cq4.c) is emitted after the layout
                // inside the same body box, so it is layered over the controls. It is left out
                // when inspecting, so previews show the keys undimmed.
                composer.Z(1961654922);
                mw2 overlaySize = cq4.c(base);
                BoxKt.Box(sq1.h(va0.c(0.45F, va0.b), overlaySize), composer.a, 6);
                composer.s();
            } else {
                composer.Z(1961896133);
                composer.s();
            }
            // These four r() calls pair one-to-one with the four d0() calls that opened the root,
            // content, column and body nodes above. The dialogs that follow come after all four.
            composer.r();
            composer.r();
            composer.r();
            composer.r();
            // The keyboard dialog is emitted only while keyboardVisible is true. Its y54 and z54
            // callbacks, both tagged 0, depend only on the viewModel condition, so a connection
            // change does not rebuild them.
            if ((Boolean) keyboardVisible.getValue()) {
                composer.Z(-1313296401);
                boolean dismissInvalid = viewModelFlags > 32 && composer.h(viewModel) || (dirty & 0x30) == 32;
                Object cachedDismiss = composer.O();
                if (dismissInvalid || cachedDismiss == empty) {
                    cachedDismiss = new y54(viewModel, (byte) 0);
                    composer.k0(cachedDismiss);
                }
                nn1 onDismissKeyboard = (nn1) cachedDismiss;
                boolean submitInvalid = viewModelFlags > 32 && composer.h(viewModel) || (dirty & 0x30) == 32;
                Object cachedSubmit = composer.O();
                if (submitInvalid || cachedSubmit == empty) {
                    cachedSubmit = new z54(viewModel, (byte) 0);
                    composer.k0(cachedSubmit);
                }
                // TextInputDialog takes its changed value as the first argument. 0 makes it
                // compute both of its callback slots itself.
                TextInputDialog(0, onDismissKeyboard, (pn1) cachedSubmit, composer);
                composer.s();
            } else {
                composer.Z(-1313144563);
                composer.s();
            }
            // isInputPickerVisible and getInputSources unbox and cast the state values. The picker
            // gets the current source list and y54/z54 callbacks tagged 1, distinct from the
            // keyboard's tag 0.
            if (isInputPickerVisible(inputPickerVisible)) {
                composer.Z(-1313112075);
                List sources = getInputSources(inputSourcesState);
                boolean dismissInvalid = viewModelFlags > 32 && composer.h(viewModel) || (dirty & 0x30) == 32;
                Object cachedDismiss = composer.O();
                if (dismissInvalid || cachedDismiss == empty) {
                    cachedDismiss = new y54(viewModel, (byte) 1);
                    composer.k0(cachedDismiss);
                }
                nn1 onDismissPicker = (nn1) cachedDismiss;
                boolean selectInvalid = viewModelFlags > 32 && composer.h(viewModel) || (dirty & 0x30) == 32;
                Object cachedSelect = composer.O();
                if (selectInvalid || cachedSelect == empty) {
                    cachedSelect = new z54(viewModel, (byte) 1);
                    composer.k0(cachedSelect);
                }
                InputList(sources, spec, onDismissPicker, (pn1) cachedSelect, composer, 0);
                composer.s();
            } else {
                composer.Z(-1312873747);
                composer.s();
            }
        } else {
            composer.U();
        }
        kt3 scope = composer.t();
        if (scope != null) {
            // Unlike the other composables, which assign scope.d, this one hands the l24 (tag 3)
            // to scope.e. It captures the resolved viewModel, not necessarily the argument.
            scope.e(new l24(device, viewModel, onBack, changed, defaults, (byte) 3));
        }
    }

    /**
     * Plays sound effect 0, which is SoundEffectConstants.CLICK on Android, then calls a(9) on
     * haptics. The cast to ah3 throws ClassCastException if a different pu1 implementation is
     * passed.
     */
    public static void playClickFeedback(View view, pu1 haptics) {
        view.playSoundEffect(0);
        ((ah3) haptics).a(9);
    }

    public static final boolean isInputPickerVisible(pz2 state) {
        // The unboxing cast throws a NullPointerException if the state ever holds null instead of
        // a Boolean.
        return (Boolean) state.getValue();
    }

    public static final List getInputSources(pz2 state) {
        // Returns the list held by the state without copying. The result is handed straight to
        // InputList.
        return (List) state.getValue();
    }

    /**
     * A full-width action button built on PressableSurface. Corner and height are 10/44 when
     * compact and 14/54 otherwise. The pressed color is derived from the same color by va0.c(0.8F,
     * color), and an i54 content lambda draws the label in textColor.
     */
    public static final void WideActionButton(String label, long color, long textColor, boolean compact, nn1 onClick,
                                              zo1 composer, int changed) {
        composer.b0(1358173235);
        // Slots: label 4/2, color 32/16, textColor 256/128, compact 2048/1024, onClick 16384/8192,
        // all five computed here regardless of changed.
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.e(color) ? 32 : 16)
                | (composer.e(textColor) ? 256 : 128) | (composer.g(compact) ? 2048 : 1024)
                | (composer.h(onClick) ? 16384 : 8192);
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            float cornerRadius;
            float height;
            if (compact) {
                cornerRadius = 10.0F;
                height = 44.0F;
            } else {
                cornerRadius = 14.0F;
                height = 54.0F;
            }
            // onClick moves 16384 >> 9 = 32 into PressableSurface's onClick slot, and color moves
            // 32 << 6 = 2048 into its color slot (0x1c00). The pressedColor slot is left zero, so
            // PressableSurface checks that value itself.
            PressableSurface(cq4.f(cq4.d(jw2.a, 1.0F), height), onClick, sc4.a(cornerRadius), color,
                    va0.c(0.8F, color), 4.0F, qe5.x(-589648924, new i54(textColor, label, compact), composer), composer,
                    dirty >> 9 & 0x70 | 0x1b0000 | dirty << 6 & 0x1c00);
        } else {
            composer.U();
        }
        kt3 scope = composer.t();
        if (scope != null) {
            scope.d = new e64(label, color, textColor, compact, onClick, changed);
        }
    }

    /**
     * Shows the input-source chooser through xv2.a with onDismiss, a sheet state from xv2.f(6, 2,
     * composer), a fixed dark container color and va0.e as content color. The ne2 content lambda
     * receives spec, sources, onSelect and onDismiss.
     */
    public static final void InputList(List sources, IconState spec, nn1 onDismiss, pn1 onSelect, zo1 composer,
                                       int changed) {
        composer.b0(-130529913);
        // Slots: sources 4/2, spec 32/16, onDismiss 256/128, onSelect 2048/1024. sources is
        // checked as a whole object, so changing a list in place would not by itself set its slot
        // to 4.
        int dirty = changed | (composer.f(sources) ? 4 : 2) | (composer.f(spec) ? 32 : 16)
                | (composer.h(onDismiss) ? 256 : 128) | (composer.h(onSelect) ? 2048 : 1024);
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            // dirty >> 6 & 0xe moves onDismiss from 256/128 to 4/2, which is the first slot of
            // xv2.a, where onDismiss is passed.
            xv2.a(onDismiss, null, xv2.f(6, 2, composer), 0.0F, false, null, ColorKt.Color(4279374356L), va0.e, 0L, null,
                    null, null, qe5.x(-1001078043, new ne2(spec, sources, onSelect, onDismiss, (byte) 4), composer),
                    composer, dirty >> 6 & 0xe | 0xd80000, 6970);
        } else {
            composer.U();
        }
        kt3 scope = composer.t();
        if (scope != null) {
            scope.d = new m24(sources, spec, onDismiss, onSelect, changed, (byte) 14);
        }
    }

    /**
     * Three columns across a full-width row with SpaceBetween. On the left is a "CH" LabeledKey
     * and on the right a "VOL" LabeledKey. In the middle is a column with two PressableSurface
     * keys of height spec.channelKeyHeight, wired to onUpperCenterKey and onLowerCenterKey.
     */
    public static final void ChannelVolumeRow(IconState spec, ControlSet controls, zo1 composer, int changed) {
        composer.b0(-368410818);
        int dirty = changed | (composer.f(spec) ? 4 : 2) | (composer.f(controls) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            boolean compact = spec.isCompact;
            float keyHeight = spec.channelKeyHeight;
            float cornerRadius;
            float iconSize;
            // Compact specs use a 16 corner and 22 icon size for the two center keys; others use
            // 20 and26. The rockers pick their own sizes inside LabeledKey.
            if (compact) {
                cornerRadius = 16.0F;
                iconSize = 22.0F;
            } else {
                cornerRadius = 20.0F;
                iconSize = 26.0F;
            }
            jw2 base = jw2.a;
            mw2 rowModifier = cq4.b(cq4.d(base, 1.0F), 1.0F);
            bd4 rowPolicy = ad4.a(Arrangement.INSTANCE.getSpaceBetween(), n61.m, composer, 54);
            int rowHash = Long.hashCode(composer.T);
            bf3 rowLocals = composer.l();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer.a, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.d0();
            boolean inserting = composer.S;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            mk6.w(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            mk6.w(setLocalMap, composer, rowLocals);
            Integer rowHashValue = rowHash;
            Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            mk6.w(setCompositeHash, composer, rowHashValue);
            mk6.v(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            mw2 leftModifier = hq0.e(composer, rowMaterialized, setModifier, 1.0F, 1.0F);
            MeasurePolicy leftPolicy = BoxKt.maybeCachedBoxMeasurePolicy(n61.e.a, false);
            int leftHash = Long.hashCode(composer.T);
            bf3 leftLocals = composer.l();
            Modifier leftMaterialized = ComposedModifierKt.materializeModifier(composer.a, leftModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            mk6.w(setMeasurePolicy, composer, leftPolicy);
            mk6.w(setLocalMap, composer, leftLocals);
            g00.o(leftHash, composer, setCompositeHash, composer);
            mk6.w(setModifier, composer, leftMaterialized);
            nn1 onChannelUp = controls.onChannelUp;
            nn1 onChannelDown = controls.onChannelDown;
            // Keeps spec's slot and sets 0x30 in the label slot, which LabeledKey never computes
            // itself. The same value serves both rockers because the labels "CH" and "VOL" are
            // constants.
            int rockerFlags = dirty & 0xe | 0x30;
            LabeledKey(spec, "CH", onChannelUp, onChannelDown, composer, rockerFlags);
            composer.p(true);
            // The center column gets cd4.a(1.1F) while the side boxes get hq0.e(..., 1.0F, 1.0F)
            // and cd4.a(1.0F). Its spacing comes from spec.itemSpacing through dn(spacing, false,
            // ...).
            mw2 centerModifier = cq4.b(cd4.a(1.1F), 1.0F);
            hy centerHorizontally = n61.p;
            float spacing = spec.itemSpacing;
            pb0 centerPolicy = nb0.a(new dn(spacing, false, new SharedLambdas((byte) 19)), centerHorizontally,
                    composer, 48);
            int centerHash = Long.hashCode(composer.T);
            bf3 centerLocals = composer.l();
            Modifier centerMaterialized = ComposedModifierKt.materializeModifier(composer.a, centerModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            mk6.w(setMeasurePolicy, composer, centerPolicy);
            mk6.w(setLocalMap, composer, centerLocals);
            g00.o(centerHash, composer, setCompositeHash, composer);
            mk6.w(setModifier, composer, centerMaterialized);
            nn1 onUpperCenterKey = controls.onUpperCenterKey;
            mw2 upperModifier = cq4.f(cq4.d(base, 1.0F), keyHeight);
            rc4 keyShape = sc4.a(cornerRadius);
            td0 upperContent = qe5.x(2003956873, new x14(spec, iconSize, (byte) 3), composer);
            long keyColor = RemoteUiKt.ColorOutline;
            long pressedColor = RemoteUiKt.ColorMuted;
            // 1797120 is passed as a fixed changed value to both center keys, so PressableSurface
            // treats the slots it covers as supplied by the caller. Both keys share keyColor and
            // pressedColor with elevation 6.0.
            PressableSurface(upperModifier, onUpperCenterKey, keyShape, keyColor, pressedColor, 6.0F, upperContent,
                    composer, 1797120);
            nn1 onLowerCenterKey = controls.onLowerCenterKey;
            PressableSurface(cq4.f(cq4.d(base, 1.0F), keyHeight), onLowerCenterKey, sc4.a(cornerRadius), keyColor,
                    pressedColor, 6.0F, qe5.x(-866846016, new o04(iconSize, (byte) 25), composer), composer, 1797120);
            composer.p(true);
            mw2 rightModifier = cq4.b(cd4.a(1.0F), 1.0F);
            MeasurePolicy rightPolicy = BoxKt.maybeCachedBoxMeasurePolicy(n61.g.a, false);
            int rightHash = Long.hashCode(composer.T);
            bf3 rightLocals = composer.l();
            Modifier rightMaterialized = ComposedModifierKt.materializeModifier(composer.a, rightModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            mk6.w(setMeasurePolicy, composer, rightPolicy);
            mk6.w(setLocalMap, composer, rightLocals);
            g00.o(rightHash, composer, setCompositeHash, composer);
            mk6.w(setModifier, composer, rightMaterialized);
            LabeledKey(spec, "VOL", controls.onVolumeUp, controls.onVolumeDown, composer, rockerFlags);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        kt3 scope = composer.t();
        if (scope != null) {
            scope.d = new d64(spec, controls, changed, (byte) 0);
        }
    }

    /**
     * A column, spaced by spec.itemSpacing and centered by n61.p. It first emits a qh7.a block
     * whose q34 content gets spec, mode and controls and whose modifier adds tc2(true, 1.0F), then
     * a NavigationKeyRow for the mode toggle and left/right navigation keys.
     */
    public static final void NavigationSection(IconState spec, RemoteMode mode, ControlSet controls, zo1 composer,
                                               int changed) {
        composer.b0(890276214);
        // Slots: spec 4/2, mode ordinal 32/16, controls 256/128. A null mode throws at
        // mode.ordinal() before anything is emitted.
        int dirty = changed | (composer.f(spec) ? 4 : 2) | (composer.d(mode.ordinal()) ? 32 : 16)
                | (composer.f(controls) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            ne1 fillMax = cq4.c;
            hy centerHorizontally = n61.p;
            float spacing = spec.itemSpacing;
            pb0 columnPolicy = nb0.a(new dn(spacing, true, new SharedLambdas((byte) 17)), centerHorizontally,
                    composer, 48);
            int columnHash = Long.hashCode(composer.T);
            bf3 columnLocals = composer.l();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer.a, fillMax);
            ComposeUiNode.Companion.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.n0();
            }
            mk6.w(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            mk6.w(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, columnLocals);
            Integer columnHashValue = columnHash;
            mk6.w(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, columnHashValue);
            mk6.v(composer);
            mk6.w(ComposeUiNode.Companion.getSetModifier(), composer, columnMaterialized);
            qh7.a(cq4.d(jw2.a, 1.0F).d(new tc2(true, 1.0F)), n61.f, false,
                    qe5.x(-2141849790, new q34(spec, mode, controls, (byte) 4), composer), composer, 3120, 4);
            // dirty & 0x7e forwards spec and mode into NavigationKeyRow's first two slots. Its
            // three callback slots arrive as zero, so it checks onModeSelected, onLeftNavKey and
            // onRightNavKey with composer.h itself.
            NavigationKeyRow(spec, mode, controls.onModeSelected, controls.onLeftNavKey, controls.onRightNavKey,
                    composer, dirty & 0x7e);
            composer.p(true);
        } else {
            composer.U();
        }
        kt3 scope = composer.t();
        if (scope != null) {
            scope.d = new c64(spec, mode, controls, changed, (byte) 0);
        }
    }

    /**
     * A circular directional pad. A fy4.a background draws with the v14 lambda from the two radii
     * and the active direction. DpadArrows handles the pointer input and the four arrow icons, and
     * a PressableSurface of centerSize in the middle calls onCenter. activeDirection is a holder
     * shared by the background, the press handler and the change handler.
     */
    public static final void DirectionalPad(float padSize, float centerSize, boolean compact, nn1 onUp, nn1 onRight,
                                            nn1 onDown, nn1 onLeft, nn1 onCenter, zo1 composer, int changed) {
        composer.b0(1207066966);
        // Eight slots in order, changed values 4, 32, 256, 2048, 16384, 131072, 1048576, 8388608
        // and half of each when unchanged. The skip value 4793490 is the sum of the eight
        // unchanged values.
        int dirty = changed | (composer.c(padSize) ? 4 : 2) | (composer.c(centerSize) ? 32 : 16)
                | (composer.g(compact) ? 256 : 128) | (composer.h(onUp) ? 2048 : 1024)
                | (composer.h(onRight) ? 16384 : 8192) | (composer.h(onDown) ? 131072 : 65536)
                | (composer.h(onLeft) ? 1048576 : 524288) | (composer.h(onCenter) ? 8388608 : 4194304);
        if (composer.R(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Object cachedActive = composer.O();
            Object empty = Composer.Companion.getEmpty();
            if (cachedActive == empty) {
                // activeDirection starts null and is created only once. It is read for DpadArrows
                // on each pass and passed by reference to v14, u34 and ef.
                cachedActive = cw9.p(null);
                composer.k0(cachedActive);
            }
            pz2 activeDirection = (pz2) cachedActive;
            nw0 density = (nw0) composer.j(mf0.h);
            // Both radii are a0 of half the given size: for padSize 220 and centerSize 80 the
            // inputs are 110 and 40. They feed the background lambda; DpadArrows computes its own
            // pair from the same sizes.
            float centerRadiusPx = density.a0(centerSize / 2.0F);
            float padRadiusPx = density.a0(padSize / 2.0F);
            jw2 base = jw2.a;
            mw2 padModifier = cq4.j(base, padSize);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(n61.f.a, false);
            int boxHash = Long.hashCode(composer.T);
            bf3 boxLocals = composer.l();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer.a, padModifier);
            ComposeUiNode.Companion.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.n0();
            }
            mk6.w(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            mk6.w(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, boxLocals);
            Integer boxHashValue = boxHash;
            mk6.w(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxHashValue);
            mk6.v(composer);
            mk6.w(ComposeUiNode.Companion.getSetModifier(), composer, boxMaterialized);
            mw2 fillParent = l10.a.b();
            rc4 circle = sc4.a;
            long transparent = va0.h;
            fy4.a(fillParent, circle, transparent, 0L, 0.0F, 14.0F, null,
                    qe5.x(1057861589, new v14(centerRadiusPx, padRadiusPx, activeDirection, (byte) 6), composer),
                    composer, 12779904, 88);
            Direction current = (Direction) activeDirection.getValue();
            // The press handler u34 depends only on the four direction callbacks, each tested
            // against its changed value. onCenter is left out because it goes to the center
            // PressableSurface, not to u34.
            boolean actionsChanged = (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384
                    | (0x70000 & dirty) == 131072 | (0x380000 & dirty) == 1048576;
            Object cachedPress = composer.O();
            if (actionsChanged || cachedPress == empty) {
                u34 press = new u34(onUp, onRight, onDown, onLeft, activeDirection, (byte) 4);
                composer.k0(press);
                cachedPress = press;
            }
            pn1 onDirectionPress = (pn1) cachedPress;
            Object cachedChange = composer.O();
            if (cachedChange == empty) {
                // The change handler ef is built once and captures only the activeDirection
                // holder, so it is never rebuilt. That is why DirectionalPad does not compute its
                // slot when calling DpadArrows.
                cachedChange = new ef(activeDirection, (byte) 26);
                composer.k0(cachedChange);
            }
            // Passes the padSize and centerSize slots through as they are. 0x6000 fills
            // DpadArrows' fifth slot, which supplies the 0x2000 bit its skip test expects, since
            // DpadArrows never computes that slot itself.
            DpadArrows(padSize, centerSize, current, onDirectionPress, (pn1) cachedChange, composer,
                    dirty & 0xe | 0x6000 | dirty & 0x70);
            // dirty >> 18 & 0x70 moves onCenter into PressableSurface's onClick slot: 8388608 >>
            // 18 = 32 and 4194304 >> 18 = 16. Both colors are transparent va0.h and the elevation
            // is 0.0, so only the v34 content is visible.
            PressableSurface(cq4.j(base, centerSize), onCenter, circle, transparent, transparent, 0.0F,
                    qe5.x(49210623, new v34((byte) 4, compact), composer), composer, dirty >> 18 & 0x70 | 0x1b6c00);
            composer.p(true);
        } else {
            composer.U();
        }
        kt3 scope = composer.t();
        if (scope != null) {
            scope.d = new w34(padSize, centerSize, compact, onUp, onRight, onDown, onLeft, onCenter, changed, (byte) 4);
        }
    }

    /**
     * Shows a row with an indicator and a text for the current connection state. There are six
     * cases, chosen by instanceof: Idle, Connecting, Pairing, Connected, Error and Waking. Dots
     * come from StatusDot, and spinners come from on3.a with the spinner color faded through
     * va0.c(0.16F, ...).
     */
    public static final void ConnectionStatus(ConnectionState state, zo1 composer, int changed) {
        composer.b0(970519584);
        int dirty;
        // The state slot is computed only when bits 1-2 of changed are zero. DeviceHeader always
        // fills them (from dirty >> 3 & 0xe), so the composer.f/composer.h check here runs only
        // for other callers.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.f(state) : composer.h(state)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            iy centerVertically = n61.m;
            bd4 rowPolicy = ad4.a(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            bf3 rowLocals = composer.l();
            jw2 base = jw2.a;
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer.a, base);
            ComposeUiNode.Companion.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.n0();
            }
            mk6.w(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            mk6.w(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
            Integer rowHashValue = rowHash;
            mk6.w(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, rowHashValue);
            mk6.v(composer);
            mk6.w(ComposeUiNode.Companion.getSetModifier(), composer, rowMaterialized);
            // Each branch opens a group with its own Z key and ends with p(false), so exactly one
            // branch's group is emitted per pass. A type not listed here reaches the throw below
            // instead of drawing anything.
            if (state instanceof IdleConnection) {
                composer.Z(-1268038758);
                StatusDot(va0.d, composer, 6);
                SpacerKt.Spacer(cq4.n(base, 6.0F), composer.a, 0);
                j65 labelStyle = ((bc5) composer.j(dc5.a)).l;
                n55.b("Idle", null, ColorSuccess, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle,
                        composer, 390, 0, 131066);
                composer.p(false);
            } else if (state instanceof ConnectingConnection) {
                composer.Z(-1267767663);
                mw2 spinnerSize = cq4.j(base, 11.0F);
                long white = va0.e;
                on3.a(spinnerSize, white, 2.0F, va0.c(0.16F, white), 0, 0.0F, composer, 3510, 48);
                SpacerKt.Spacer(cq4.n(base, 6.0F), composer.a, 0);
                n55.b("Connecting\u2026", null, white, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((bc5) composer.j(dc5.a)).l, composer, 390, 0, 131066);
                composer.p(false);
            } else if (state instanceof PairingConnection) {
                composer.Z(-1267368135);
                mw2 spinnerSize = cq4.j(base, 11.0F);
                long accent = RemoteUiKt.ColorRing;
                on3.a(spinnerSize, accent, 2.0F, va0.c(0.16F, accent), 0, 0.0F, composer, 3510, 48);
                SpacerKt.Spacer(cq4.n(base, 6.0F), composer.a, 0);
                n55.b("Enter PIN shown on TV", null, accent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((bc5) composer.j(dc5.a)).l, composer, 390, 0, 131066);
                composer.p(false);
            } else if (state instanceof ConnectedConnection) {
                composer.Z(-1266982216);
                StatusDot(ColorAccent, composer, 6);
                SpacerKt.Spacer(cq4.n(base, 6.0F), composer.a, 0);
                n55.b("Connected", null, va0.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((bc5) composer.j(dc5.a)).l, composer, 390, 0, 131066);
                composer.p(false);
            } else if (state instanceof ConnectionError) {
                composer.Z(-1266717042);
                long errorColor = RemoteUiKt.ColorHighlight;
                StatusDot(errorColor, composer, 6);
                SpacerKt.Spacer(cq4.n(base, 6.0F), composer.a, 0);
                // Only this branch shows text from the state itself, ConnectionError.message, with
                // extra limits (2 and 1) passed to n55.b that the fixed-label branches leave at 0.
                n55.b(((ConnectionError) state).message, null, errorColor, 0L, null, null, 0L, null, null, 0L, 2,
                        false, 1, 0, ((bc5) composer.j(dc5.a)).l, composer, 384, 24960, 110586);
                composer.p(false);
            } else {
                if (!(state instanceof ConnectionWaking)) {
                    // Any ConnectionState subtype not tested above is turned into an exception by
                    // vk0.h. Adding a new subtype therefore needs a new branch before this else.
                    throw vk0.h(97642546, composer, false);
                }
                composer.Z(-1266399633);
                mw2 spinnerSize = cq4.j(base, 11.0F);
                long accent = RemoteUiKt.ColorRing;
                on3.a(spinnerSize, accent, 2.0F, va0.c(0.16F, accent), 0, 0.0F, composer, 3510, 48);
                SpacerKt.Spacer(cq4.n(base, 6.0F), composer.a, 0);
                n55.b("Waking your TV\u2026", null, accent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((bc5) composer.j(dc5.a)).l, composer, 390, 0, 131066);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        kt3 scope = composer.t();
        if (scope != null) {
            scope.d = new mg1(state, changed, (byte) 6);
        }
    }

    /**
     * Header row with SpaceBetween. It holds a title column (the device name plus
     * ConnectionStatus), then a round power PressableSurface of size 48 or 58 with ColorSurfaceDim
     * fill and a b64 icon, then an 8.0 spacer. onTitleClick and onStatusClick are captured only by
     * the rd0 object at the end.
     */
    public static final void DeviceHeader(Device device, ConnectionState state, IconState spec, nn1 onTitleClick,
                                          nn1 onPowerClick, nn1 onStatusClick, zo1 composer, int changed) {
        boolean compact = spec.isCompact;
        composer.b0(1523324022);
        int dirty;
        if ((changed & 6) == 0) {
            // Four slots are computed, each only when the caller left it zero: device 4/2, state
            // 32/16, spec 256/128 and onPowerClick 16384/8192. RemoteScreen sets 0x40 in the state
            // slot, so that check is not made when called from there.
            dirty = (((changed & 8) == 0 ? composer.f(device) : composer.h(device)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.f(state) : composer.h(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(spec) ? 256 : 128;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onPowerClick) ? 16384 : 8192;
        }
        // 0x2093 is 8339 and 8338 is 8192+128+16+2, so only device, state, spec and onPowerClick
        // take part in the test.
        if (composer.R(dirty & 1, (dirty & 0x2093) != 8338)) {
            jw2 base = jw2.a;
            mw2 fillWidth = cq4.d(base, 1.0F);
            bd4 rowPolicy = ad4.a(Arrangement.INSTANCE.getSpaceBetween(), n61.m, composer, 54);
            int rowHash = Long.hashCode(composer.T);
            bf3 rowLocals = composer.l();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer.a, fillWidth);
            ComposeUiNode.Companion.getClass();
            composer.d0();
            boolean inserting = composer.S;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            mk6.w(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            mk6.w(setLocalMap, composer, rowLocals);
            Integer rowHashValue = rowHash;
            Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            mk6.w(setCompositeHash, composer, rowHashValue);
            mk6.v(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            mw2 titleModifier = y00.F(hq0.d(composer, rowMaterialized, setModifier, 1.0F, true), 8.0F, 0.0F, 2);
            pb0 columnPolicy = nb0.a(Arrangement.INSTANCE.getTop(), n61.n, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            bf3 columnLocals = composer.l();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer.a, titleModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            mk6.w(setMeasurePolicy, composer, columnPolicy);
            mk6.w(setLocalMap, composer, columnLocals);
            g00.o(columnHash, composer, setCompositeHash, composer);
            mk6.w(setModifier, composer, columnMaterialized);
            String friendlyName;
            // A non-null device shows getFriendlyName(), falling back to getName() when that is
            // null. A null device shows the fixed fallback title, so the title text is never taken
            // from a null device.
            if (device != null) {
                friendlyName = device.getFriendlyName();
                if (friendlyName == null) {
                    friendlyName = device.getName();
                }
            } else {
                friendlyName = "Vizio TV";
            }
            long white = va0.e;
            j65 titleStyle;
            // The style is read inside its own Z group keyed by compactness, and the group is
            // closed by p(false) before the text is emitted.
            if (compact) {
                composer.Z(-474953146);
                titleStyle = ((bc5) composer.j(dc5.a)).i;
            } else {
                composer.Z(-474951833);
                titleStyle = ((bc5) composer.j(dc5.a)).h;
            }
            composer.p(false);
            n55.b(friendlyName, null, white, 0L, null, FontWeight.Companion.getMedium(), 0L, null, new c25(3), 0L, 2, false, 1, 0, titleStyle,
                    composer, 1573248, 24960, 109498);
            SpacerKt.Spacer(cq4.f(base, 2.0F), composer.a, 0);
            // Shifts the state slot into ConnectionStatus's first slot: 32 >> 3 = 4 and 16 >> 3 =
            // 2. With a state slot of 0x40, the shift gives 8, which ConnectionStatus's own check
            // uses to choose composer.h.
            ConnectionStatus(state, composer, 8 | dirty >> 3 & 0xe);
            composer.p(true);
            mw2 powerSize = cq4.j(base, compact ? 48.0F : 58.0F);
            rc4 circle = sc4.a;
            long powerColor = RemoteUiKt.ColorSurfaceDim;
            // dirty >> 9 & 0x70 moves onPowerClick from 16384/8192 to PressableSurface's onClick
            // slot, 32/16. The pressed color is derived from ColorSurfaceDim with va0.c(0.88F,
            // ...).
            PressableSurface(powerSize, onPowerClick, circle, powerColor, va0.c(0.88F, powerColor), 6.0F,
                    qe5.x(-184248703, new b64(spec, (byte) 0), composer), composer, dirty >> 9 & 0x70 | 0x1b6c00);
            SpacerKt.Spacer(cq4.n(base, 8.0F), composer.a, 0);
            composer.p(true);
        } else {
            composer.U();
        }
        kt3 scope = composer.t();
        if (scope != null) {
            scope.d = new rd0(device, state, spec, onTitleClick, onPowerClick, onStatusClick, changed, (byte) 2);
        }
    }

    /**
     * Landscape arrangement, the same shape as TabletLayout. The differences are row spacing 18
     * instead of 24, hq0.e(..., 1.0F, 1.0F) on the left, cd4.a(1.2F) on the right, and the
     * n61.b/n61.c alignments. Here AdBanner gets an explicit modifier whose height argument comes
     * from qq1.i applied to spec.adMaxHeight and 100.0.
     */
    public static final void LandscapeLayout(IconState spec, RemoteMode mode, boolean isPlaying, boolean isPremium,
                                             ControlSet controls, zo1 composer, int changed) {
        composer.b0(640291110);
        int dirty = changed | (composer.f(spec) ? 4 : 2) | (composer.d(mode.ordinal()) ? 32 : 16)
                | (composer.g(isPlaying) ? 256 : 128)
                | (composer.g(isPremium) ? 2048 : 1024) | (composer.f(controls) ? 16384 : 8192);
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            ne1 fillMax = cq4.c;
            bd4 rowPolicy = ad4.a(new dn(18.0F, true, new SharedLambdas((byte) 17)), n61.l, composer, 6);
            int rowHash = Long.hashCode(composer.T);
            bf3 rowLocals = composer.l();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer.a, fillMax);
            ComposeUiNode.Companion.getClass();
            composer.d0();
            boolean inserting = composer.S;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            mk6.w(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            mk6.w(setLocalMap, composer, rowLocals);
            Integer rowHashValue = rowHash;
            Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            mk6.w(setCompositeHash, composer, rowHashValue);
            mk6.v(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            mw2 leftModifier = hq0.e(composer, rowMaterialized, setModifier, 1.0F, 1.0F);
            jy boxAlignment = n61.b;
            MeasurePolicy leftPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment.a, false);
            int leftHash = Long.hashCode(composer.T);
            bf3 leftLocals = composer.l();
            Modifier leftMaterialized = ComposedModifierKt.materializeModifier(composer.a, leftModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            mk6.w(setMeasurePolicy, composer, leftPolicy);
            mk6.w(setLocalMap, composer, leftLocals);
            g00.o(leftHash, composer, setCompositeHash, composer);
            mk6.w(setModifier, composer, leftMaterialized);
            // The slot arithmetic matches TabletLayout: controls 16384 >> 6 = 256 for
            // NavigationSection and 16384 >> 9 = 32 for ChannelVolumeRow and SourceSection;
            // isPlaying 256 >> 3 = 32 for PlaybackRow.
            int controlsFlags = dirty >> 6 & 0x380;
            NavigationSection(spec, mode, controls, composer, dirty & 0x7e | controlsFlags);
            composer.p(true);
            mw2 rightWeight = cd4.a(1.2F);
            MeasurePolicy rightPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment.a, false);
            int rightHash = Long.hashCode(composer.T);
            bf3 rightLocals = composer.l();
            Modifier rightMaterialized = ComposedModifierKt.materializeModifier(composer.a, rightWeight);
            composer.d0();
            int specFlags = dirty & 0xe;
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            mk6.w(setMeasurePolicy, composer, rightPolicy);
            mk6.w(setLocalMap, composer, rightLocals);
            g00.o(rightHash, composer, setCompositeHash, composer);
            mk6.w(setModifier, composer, rightMaterialized);
            jw2 base = jw2.a;
            mw2 fillHeight = cq4.b(base, 1.0F);
            float spacing = spec.itemSpacing;
            pb0 columnPolicy = nb0.a(new dn(spacing, true, new SharedLambdas((byte) 17)), n61.n, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            bf3 columnLocals = composer.l();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer.a, fillHeight);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            mk6.w(setMeasurePolicy, composer, columnPolicy);
            mk6.w(setLocalMap, composer, columnLocals);
            g00.o(columnHash, composer, setCompositeHash, composer);
            tc2 keysWeight = hq0.d(composer, columnMaterialized, setModifier, 1.0F, true);
            MeasurePolicy keysPolicy = BoxKt.maybeCachedBoxMeasurePolicy(n61.c.a, false);
            int keysHash = Long.hashCode(composer.T);
            bf3 keysLocals = composer.l();
            Modifier keysMaterialized = ComposedModifierKt.materializeModifier(composer.a, keysWeight);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            mk6.w(setMeasurePolicy, composer, keysPolicy);
            mk6.w(setLocalMap, composer, keysLocals);
            g00.o(keysHash, composer, setCompositeHash, composer);
            mk6.w(setModifier, composer, keysMaterialized);
            int channelFlags = specFlags | dirty >> 9 & 0x70;
            ChannelVolumeRow(spec, controls, composer, channelFlags);
            composer.p(true);
            PlaybackRow(spec, isPlaying, controls, composer, specFlags | dirty >> 3 & 0x70 | controlsFlags);
            mw2 fillWidth = cq4.d(base, 1.0F);
            float adMaxHeight = spec.adMaxHeight;
            // defaults is 0 here, so AdBanner checks the provided modifier with composer.f instead
            // of substituting jw2.a. The modifier starts full width and gets its height limit from
            // cq4.h.
            AdBanner(!isPremium,
                    cq4.h(fillWidth, 0.0F, ((a21) qq1.i(new a21(adMaxHeight), new a21(100.0F))).a, 1), composer, 0,
                    0);
            SourceSection(spec, controls, composer, channelFlags);
            composer.p(true);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        kt3 scope = composer.t();
        if (scope != null) {
            scope.d = new a64(spec, mode, isPlaying, isPremium, controls, changed, (byte) 1);
        }
    }

    /**
     * Portrait navigation block: a column with a top box (qb0.a with 0.65F) holding
     * NavigationSection, a spacer of spec.sectionSpacing, and a bottom box (qb0.a with 0.35F)
     * holding ChannelVolumeRow.
     */
    public static final void NavigationPanel(IconState spec, RemoteMode mode, ControlSet controls, zo1 composer,
                                             int changed) {
        composer.b0(1734019113);
        int dirty = changed | (composer.f(spec) ? 4 : 2) | (composer.d(mode.ordinal()) ? 32 : 16)
                | (composer.f(controls) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            ne1 fillMax = cq4.c;
            float spacing = spec.itemSpacing;
            pb0 columnPolicy = nb0.a(new dn(spacing, true, new SharedLambdas((byte) 17)), n61.p, composer, 48);
            int columnHash = Long.hashCode(composer.T);
            bf3 columnLocals = composer.l();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer.a, fillMax);
            ComposeUiNode.Companion.getClass();
            composer.d0();
            boolean inserting = composer.S;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            mk6.w(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            mk6.w(setLocalMap, composer, columnLocals);
            Integer columnHashValue = columnHash;
            Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            mk6.w(setCompositeHash, composer, columnHashValue);
            mk6.v(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            mk6.w(setModifier, composer, columnMaterialized);
            jw2 base = jw2.a;
            mw2 topModifier = cq4.d(qb0.a(base, 0.65F), 1.0F);
            jy topAlignment = n61.c;
            MeasurePolicy topPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topAlignment.a, false);
            int topHash = Long.hashCode(composer.T);
            bf3 topLocals = composer.l();
            Modifier topMaterialized = ComposedModifierKt.materializeModifier(composer.a, topModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            mk6.w(setMeasurePolicy, composer, topPolicy);
            mk6.w(setLocalMap, composer, topLocals);
            g00.o(topHash, composer, setCompositeHash, composer);
            mk6.w(setModifier, composer, topMaterialized);
            int specFlags = dirty & 0xe;
            // dirty & 0x3fe forwards the spec, mode and controls slots as they are, because
            // NavigationSection's parameters have the same order and the same 4/32/256 positions.
            // Only bit 0 is dropped.
            NavigationSection(spec, mode, controls, composer, dirty & 0x3fe);
            composer.p(true);
            SpacerKt.Spacer(cq4.f(base, spec.sectionSpacing), composer.a, 0);
            mw2 bottomModifier = cq4.d(qb0.a(base, 0.35F), 1.0F);
            MeasurePolicy bottomPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topAlignment.a, false);
            int bottomHash = Long.hashCode(composer.T);
            bf3 bottomLocals = composer.l();
            Modifier bottomMaterialized = ComposedModifierKt.materializeModifier(composer.a, bottomModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            mk6.w(setMeasurePolicy, composer, bottomPolicy);
            mk6.w(setLocalMap, composer, bottomLocals);
            g00.o(bottomHash, composer, setCompositeHash, composer);
            mk6.w(setModifier, composer, bottomMaterialized);
            // Here controls sits at 256/128, so >> 3 gives 32/16 for ChannelVolumeRow's second
            // slot; the layouts shift by 9 instead because there controls sits at 16384/8192.
            ChannelVolumeRow(spec, controls, composer, specFlags | dirty >> 3 & 0x70);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        kt3 scope = composer.t();
        if (scope != null) {
            scope.d = new c64(spec, mode, controls, changed, (byte) 1);
        }
    }

    /**
     * A row spaced by dn(7.0F, ...). It holds a left PressableSurface calling onLeft, a mode
     * toggle surface in the middle whose q04 content gets spec, mode and onModeSelected, and a
     * right PressableSurface calling onRight. The three pieces receive cd4.a with 1.0, 2.6 and
     * 1.0.
     */
    public static final void NavigationKeyRow(IconState spec, RemoteMode mode, pn1 onModeSelected, nn1 onLeft,
                                              nn1 onRight, zo1 composer, int changed) {
        composer.b0(1848653307);
        int dirty = changed | (composer.f(spec) ? 4 : 2) | (composer.d(mode.ordinal()) ? 32 : 16)
                | (composer.h(onModeSelected) ? 256 : 128)
                | (composer.h(onLeft) ? 2048 : 1024) | (composer.h(onRight) ? 16384 : 8192);
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            float keyHeight = spec.navKeyHeight;
            boolean compact = spec.isCompact;
            float toggleCorner = 24.0F;
            float rightCorner = 20.0F;
            float leftCorner;
            float iconSize;
            // Compact versus normal: left corner 12/18 and icon 20/24. Further down the toggle
            // uses corner 22/24 and height 44/48, and the right key uses corner 16/20.
            if (compact) {
                leftCorner = 12.0F;
                iconSize = 20.0F;
            } else {
                leftCorner = 18.0F;
                iconSize = 24.0F;
            }
            mw2 fillWidth = cq4.d(jw2.a, 1.0F);
            bd4 rowPolicy = ad4.a(new dn(7.0F, true, new SharedLambdas((byte) 17)), n61.m, composer, 54);
            int rowHash = Long.hashCode(composer.T);
            bf3 rowLocals = composer.l();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer.a, fillWidth);
            ComposeUiNode.Companion.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.n0();
            }
            mk6.w(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            mk6.w(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
            Integer rowHashValue = rowHash;
            mk6.w(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, rowHashValue);
            mk6.v(composer);
            mk6.w(ComposeUiNode.Companion.getSetModifier(), composer, rowMaterialized);
            mw2 leftModifier = cq4.f(cd4.a(1.0F), keyHeight);
            rc4 leftShape = sc4.a(leftCorner);
            td0 leftContent = qe5.x(-1473790266, new o04(iconSize, (byte) 29), composer);
            long keyColor = RemoteUiKt.ColorOutline;
            long pressedColor = RemoteUiKt.ColorMuted;
            // onLeft moves 2048 >> 6 = 32 into PressableSurface's onClick slot; onRight further
            // down moves 16384 >> 9 = 32 into the same slot.
            PressableSurface(leftModifier, onLeft, leftShape, keyColor, pressedColor, 6.0F, leftContent, composer,
                    dirty >> 6 & 0x70 | 0x1b6c00);
            // The toggle is a plain fy4.a surface, not a PressableSurface, so the row itself
            // applies no press scaling to it. Its border is h97.a(1.0F, ...) with a faint
            // va0.e-based color.
            fy4.a(cq4.f(cd4.a(2.6F), compact ? 44.0F : 48.0F), sc4.a(compact ? 22.0F : toggleCorner),
                    va0.c(0.92F, va0.b), 0L, 0.0F, 6.0F, h97.a(1.0F, va0.c(0.04F, va0.e)),
                    qe5.x(-243230692, new q04(spec, mode, onModeSelected, (byte) 5), composer), composer, 14352768, 24);
            PressableSurface(cq4.f(cd4.a(1.0F), keyHeight), onRight, sc4.a(compact ? 16.0F : rightCorner), keyColor,
                    pressedColor, 6.0F, qe5.x(-1317818897, new b64(spec, (byte) 1), composer), composer,
                    dirty >> 9 & 0x70 | 0x1b6c00);
            composer.p(true);
        } else {
            composer.U();
        }
        kt3 scope = composer.t();
        if (scope != null) {
            scope.d = new m34(spec, mode, onModeSelected, onLeft, onRight, changed, (byte) 9);
        }
    }

    /**
     * Shows the native ad across the full width when visible is true. When visible is false it
     * emits nothing and only records the restart object. The native-ad call gets !inspecting, so
     * previews pass false.
     */
    public static final void AdBanner(boolean visible, mw2 modifier, zo1 composer, int changed, int defaults) {
        composer.b0(127022678);
        int flags = (composer.g(visible) ? 4 : 2) | changed;
        int modifierDefault = defaults & 2;
        int dirty;
        // A defaulted modifier sets 0x30 in its slot. For example visible unchanged (2) with a
        // defaulted modifier gives dirty & 0x13 = 2 | 16 = 18, so composer.R's second argument is
        // false.
        if (modifierDefault != 0) {
            dirty = flags | 0x30;
        } else {
            dirty = flags | (composer.f(modifier) ? 32 : 16);
        }
        kt3 scope;
        s34 restart;
        mw2 resolvedModifier;
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                resolvedModifier = jw2.a;
            } else {
                resolvedModifier = modifier;
            }
            boolean inspecting = (Boolean) composer.j(InspectionModeKt.getLocalInspectionMode());
            // The early return still stores an s34 in scope.d, tagged 8 here versus 9 at the end,
            // and it captures the resolved modifier rather than the argument.
            if (!visible) {
                scope = composer.t();
                if (scope != null) {
                    restart = new s34(visible, resolvedModifier, changed, defaults, (byte) 8);
                    scope.d = restart;
                    return;
                }
                return;
            }
            mw2 fillWidth = cq4.d(resolvedModifier, 1.0F);
            PhilipsUi.nativeAd(fillWidth, !inspecting, composer.a, 0);
        } else {
            composer.U();
            resolvedModifier = modifier;
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        restart = new s34(visible, resolvedModifier, changed, defaults, (byte) 9);
        scope.d = restart;
    }

    /**
     * Shows the digit grid card: a fy4.a surface in ColorWarning, sized by
     * spec.numberPadWidthFraction and 0.97F. The t54 content lambda receives the paddings, gaps,
     * key inset, key corner, onDigit and the digit font size.
     */
    public static final void NumberPadPanel(IconState spec, pn1 onDigit, zo1 composer, int changed) {
        boolean compact = spec.isCompact;
        composer.b0(127521109);
        int dirty = (composer.f(spec) ? 4 : 2) | changed | (composer.h(onDigit) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            float rowGap = 12.0F;
            float compactCorner = 14.0F;
            float contentPadding;
            long digitFontSize;
            float columnGap;
            float keyInset;
            float keyCorner;
            // Compact versus normal: font 16sp/18sp, content padding 8/14, column gap 7/10, key
            // inset 7/11, key corner 12/16, row gap 8/12. The card corner is 14 when compact and
            // 20 otherwise.
            if (compact) {
                digitFontSize = TextUnitKt.getSp(16);
                contentPadding = 8.0F;
                columnGap = 7.0F;
                keyInset = 7.0F;
                keyCorner = 12.0F;
                rowGap = 8.0F;
            } else {
                digitFontSize = TextUnitKt.getSp(18);
                contentPadding = 14.0F;
                keyInset = 11.0F;
                columnGap = 10.0F;
                keyCorner = 16.0F;
            }
            mw2 panelModifier = cq4.b(cq4.d(jw2.a, spec.numberPadWidthFraction), 0.97F);
            rc4 shape = sc4.a(!compact ? 20.0F : compactCorner);
            td0 content = qe5.x(-1675599888,
                    new t54(contentPadding, rowGap, columnGap, keyInset, keyCorner, onDigit, digitFontSize, (byte) 1),
                    composer);
            fy4.a(panelModifier, shape, ColorWarning, 0L, 0.0F, 12.0F, null, content, composer, 12779904, 88);
        } else {
            composer.U();
        }
        kt3 scope = composer.t();
        if (scope != null) {
            scope.d = new nb((byte) 26, changed, spec, onDigit);
        }
    }

    /**
     * A text-entry dialog built by pa0.a. It keeps the text in a state created from a d04(17)
     * factory, requests focus through a jj1 from an e54 effect, and wires confirm (v44), dismiss
     * (jg1) and the text field content (w44) to onSubmit, onDismiss and the software keyboard from
     * mf0.q.
     */
    public static final void TextInputDialog(int changed, nn1 onDismiss, pn1 onSubmit, zo1 composer) {
        composer.b0(524839576);
        // changed is the first parameter here, unlike the other composables. onDismiss takes 4/2
        // and onSubmit 32/16.
        int dirty = (composer.h(onDismiss) ? 4 : 2) | changed | (composer.h(onSubmit) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            Object[] noInputs = new Object[0];
            Object cachedTextFactory = composer.O();
            Object empty = Composer.Companion.getEmpty();
            if (cachedTextFactory == empty) {
                cachedTextFactory = new d04((byte) 17);
                composer.k0(cachedTextFactory);
            }
            pz2 textState = (pz2) qe5.z(noInputs, (nn1) cachedTextFactory, composer);
            Object cachedFocus = composer.O();
            if (cachedFocus == empty) {
                cachedFocus = new jj1();
                composer.k0(cachedFocus);
            }
            jj1 focusRequester = (jj1) cachedFocus;
            rr4 keyboard = (rr4) composer.j(mf0.q);
            rc4 shape = sc4.a(20.0F);
            Object cachedFocusEffect = composer.O();
            if (cachedFocusEffect == empty) {
                // The e54 focus effect is built once and given the constant dd5.a as its key, so
                // the key never changes.
                cachedFocusEffect = new e54(focusRequester, null, (byte) 1);
                composer.k0(cachedFocusEffect);
            }
            mq1.d((do1) cachedFocusEffect, composer, dd5.a);
            long containerColor = ColorKt.Color(4280164132L);
            // dirty & 0xe passes the onDismiss slot to pa0.a's first slot, where onDismiss is also
            // the first argument. The fixed container color and the 20.0 shape are applied with
            // it.
            pa0.a(onDismiss, qe5.x(-1852582688, new v44(keyboard, onSubmit, textState, (byte) 1), composer), null,
                    qe5.x(1135242210, new jg1(onDismiss, (byte) 8), composer), sm8.d,
                    qe5.x(1322012261, new w44(focusRequester, keyboard, onSubmit, textState, (byte) 1), composer),
                    shape, containerColor, 0L, 0L, 0L, null, composer, dirty & 0xe | 0x61b0c30, 15892);
        } else {
            composer.U();
        }
        kt3 scope = composer.t();
        if (scope != null) {
            scope.d = new n24(onDismiss, onSubmit, changed, (byte) 2);
        }
    }

    /**
     * A row of three round PressableSurface media keys with SpaceEvenly, wired to onLeftMediaKey,
     * onCenterMediaKey and onRightMediaKey. The middle key is 1.15 times larger and has elevation
     * 5 instead of 4.
     */
    public static final void PlaybackRow(IconState spec, boolean isPlaying, ControlSet controls, zo1 composer,
                                         int changed) {
        composer.b0(411436258);
        // Only spec (4/2) and controls (256/128) are computed. isPlaying's slot comes from the
        // caller, and the skip mask 0x83 covers spec and controls only, so isPlaying does not take
        // part in the test.
        int dirty = changed | (composer.f(spec) ? 4 : 2) | (composer.f(controls) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x83) != 130)) {
            boolean compact = spec.isCompact;
            float keySize;
            // Compact gives 38 and the check for tablet comes second, giving 52, else 44. The
            // middle key is 1.15 times that: 43.7, 59.8 or 50.6. Icon size is 18 compact and 22
            // otherwise.
            if (compact) {
                keySize = 38.0F;
            } else if (spec.isTablet) {
                keySize = 52.0F;
            } else {
                keySize = 44.0F;
            }
            float iconSize;
            if (compact) {
                iconSize = 18.0F;
            } else {
                iconSize = 22.0F;
            }
            jw2 base = jw2.a;
            mw2 fillWidth = cq4.d(base, 1.0F);
            bd4 rowPolicy = ad4.a(Arrangement.INSTANCE.getSpaceEvenly(), n61.m, composer, 54);
            int rowHash = Long.hashCode(composer.T);
            bf3 rowLocals = composer.l();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer.a, fillWidth);
            ComposeUiNode.Companion.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.n0();
            }
            mk6.w(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            mk6.w(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
            Integer rowHashValue = rowHash;
            mk6.w(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, rowHashValue);
            mk6.v(composer);
            mk6.w(ComposeUiNode.Companion.getSetModifier(), composer, rowMaterialized);
            nn1 onLeftMediaKey = controls.onLeftMediaKey;
            mw2 leftSize = cq4.j(base, keySize);
            rc4 circle = sc4.a;
            td0 leftContent = qe5.x(924332141, new o04(iconSize, (byte) 26), composer);
            long keyColor = RemoteUiKt.ColorOutline;
            long pressedColor = RemoteUiKt.ColorMuted;
            PressableSurface(leftSize, onLeftMediaKey, circle, keyColor, pressedColor, 4.0F, leftContent, composer,
                    1797120);
            nn1 onCenterMediaKey = controls.onCenterMediaKey;
            PressableSurface(cq4.j(base, 1.15F * keySize), onCenterMediaKey, circle, keyColor, pressedColor, 5.0F,
                    qe5.x(882883030, new o04(iconSize, (byte) 27), composer), composer, 1797120);
            nn1 onRightMediaKey = controls.onRightMediaKey;
            PressableSurface(cq4.j(base, keySize), onRightMediaKey, circle, keyColor, pressedColor, 4.0F,
                    qe5.x(1027292725, new o04(iconSize, (byte) 28), composer), composer, 1797120);
            composer.p(true);
        } else {
            composer.U();
        }
        kt3 scope = composer.t();
        if (scope != null) {
            scope.d = new pg1(spec, isPlaying, controls, changed, (byte) 8);
        }
    }

    /**
     * Portrait arrangement: a column spaced by spec.itemSpacing. It holds a top box from
     * hq0.d(..., 0.58F, true) containing NavigationPanel, then PlaybackRow, a spacer, AdBanner
     * (hidden for premium), another spacer and SourceSection.
     */
    public static final void PortraitLayout(IconState spec, RemoteMode mode, boolean isPlaying, boolean isPremium,
                                            ControlSet controls, zo1 composer, int changed) {
        composer.b0(-618248106);
        int dirty = changed | (composer.f(spec) ? 4 : 2) | (composer.d(mode.ordinal()) ? 32 : 16)
                | (composer.g(isPlaying) ? 256 : 128)
                | (composer.g(isPremium) ? 2048 : 1024) | (composer.f(controls) ? 16384 : 8192);
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            ne1 fillMax = cq4.c;
            float spacing = spec.itemSpacing;
            float sectionSpacing = spec.sectionSpacing;
            pb0 columnPolicy = nb0.a(new dn(spacing, true, new SharedLambdas((byte) 17)), n61.n, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            bf3 columnLocals = composer.l();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer.a, fillMax);
            ComposeUiNode.Companion.getClass();
            composer.d0();
            boolean inserting = composer.S;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            mk6.w(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            mk6.w(setLocalMap, composer, columnLocals);
            Integer columnHashValue = columnHash;
            Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            mk6.w(setCompositeHash, composer, columnHashValue);
            mk6.v(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            mw2 topModifier = cq4.d(hq0.d(composer, columnMaterialized, setModifier, 0.58F, true), 1.0F);
            MeasurePolicy topPolicy = BoxKt.maybeCachedBoxMeasurePolicy(n61.b.a, false);
            int topHash = Long.hashCode(composer.T);
            bf3 topLocals = composer.l();
            Modifier topMaterialized = ComposedModifierKt.materializeModifier(composer.a, topModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            mk6.w(setMeasurePolicy, composer, topPolicy);
            mk6.w(setLocalMap, composer, topLocals);
            g00.o(topHash, composer, setCompositeHash, composer);
            mk6.w(setModifier, composer, topMaterialized);
            int specFlags = dirty & 0xe;
            // The same shifts as the other layouts: controls 16384 >> 6 = 256 for NavigationPanel
            // and PlaybackRow, isPlaying 256 >> 3 = 32 for PlaybackRow, and controls 16384 >> 9 =
            // 32 for SourceSection.
            int controlsFlags = dirty >> 6 & 0x380;
            NavigationPanel(spec, mode, controls, composer, dirty & 0x7e | controlsFlags);
            composer.p(true);
            PlaybackRow(spec, isPlaying, controls, composer, dirty >> 3 & 0x70 | specFlags | controlsFlags);
            jw2 base = jw2.a;
            SpacerKt.Spacer(cq4.f(base, sectionSpacing), composer.a, 0);
            AdBanner(!isPremium, null, composer, 0, 2);
            SpacerKt.Spacer(cq4.f(base, sectionSpacing), composer.a, 0);
            SourceSection(spec, controls, composer, specFlags | dirty >> 9 & 0x70);
            composer.p(true);
        } else {
            composer.U();
        }
        kt3 scope = composer.t();
        if (scope != null) {
            scope.d = new a64(spec, mode, isPlaying, isPremium, controls, changed, (byte) 0);
        }
    }

    /**
     * The common key surface. It calls fy4.b with onClick and the interaction source. While
     * pressed it uses scale 0.95, pressedColor instead of color, and half the elevation: for
     * example 6.0 becomes 3.0. A u04 content lambda receives the content and the pressed state.
     */
    public static final void PressableSurface(mw2 modifier, nn1 onClick, rc4 shape, long color, long pressedColor,
                                              float elevation, td0 content, zo1 composer, int changed) {
        composer.b0(-1281532525);
        int flags;
        // Each slot is computed only when the caller left it zero. For example, a caller that puts
        // 0x30 in the onClick slot means composer.h(onClick) is never called here, and its flags
        // are used as given.
        if ((changed & 6) == 0) {
            flags = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.h(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.f(shape) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.e(color) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.e(pressedColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= composer.c(elevation) ? 131072 : 65536;
        }
        // The content slot 0x180000 is the seventh. ModeTab passes 0x180000 there, so
        // composer.h(content) is not evaluated for ModeTab's keys.
        int dirty = (0x180000 & changed) == 0 ? flags | (composer.h(content) ? 1048576 : 524288) : flags;
        // 0x92493 is 599187 and 599186 is 2+16+128+1024+8192+65536+524288, the unchanged value of
        // all seven slots.
        if (composer.R(dirty & 1, (dirty & 0x92493) != 599186)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
            }
            composer.q();
            // The ry2 interaction source is created once and used both to derive pressed through
            // lb.g and as the source given to fy4.b. Replacing it on each pass would disconnect
            // the two.
            Object cachedSource = composer.O();
            if (cachedSource == Composer.Companion.getEmpty()) {
                cachedSource = new ry2();
                composer.k0(cachedSource);
            }
            ry2 interactionSource = (ry2) cachedSource;
            pz2 pressed = lb.g(interactionSource, composer);
            // Shrink slightly while pressed
            float scale = ((Number) lg.a(((Boolean) pressed.getValue()).booleanValue() ? 0.95F : 1.0F, null,
                    "v_press", composer, 3072, 22).getValue()).floatValue();
            // onClick moves 32/16 >> 3 = 4/2 into fy4.b's first slot, and shape moves 256/128 << 3
            // = 2048/1024 into its fourth slot (0x1c00), matching fy4.b's argument order.
            fy4.b(onClick, nm0.p(modifier, scale, scale), false, shape,
                    !((Boolean) pressed.getValue()).booleanValue() ? color : pressedColor,
                    0L, ((Boolean) pressed.getValue()).booleanValue() ? elevation / 2.0F : elevation, interactionSource,
                    qe5.x(-115890520, new u04(content, pressed, (byte) 7), composer), composer,
                    dirty >> 3 & 0xe | 0x30000000 | dirty << 3 & 0x1c00, 356);
        } else {
            composer.U();
        }
        kt3 scope = composer.t();
        if (scope != null) {
            scope.d = new x34(modifier, onClick, shape, color, pressedColor, elevation, content, changed, (byte) 4);
        }
    }

    /**
     * A clickable "PRO" tile sized by spec.bottomKeyHeight with an 18.0 corner. It has a five-stop
     * gradient fill, a two-color gradient border of width 1.0, a centered row with an icon (16 or
     * 18) and bold text (12sp or 13sp), and a t04 click handler built from inspecting and context.
     */
    public static final void ProBadge(IconState spec, mw2 modifier, zo1 composer, int changed) {
        composer.b0(1776077292);
        int dirty = changed | (composer.f(spec) ? 4 : 2) | (composer.f(modifier) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean inspecting = (Boolean) composer.j(InspectionModeKt.getLocalInspectionMode());
            rc4 shape = sc4.a(18.0F);
            float height = spec.bottomKeyHeight;
            boolean compact = spec.isCompact;
            mw2 clipped = yp2.f(cq4.f(modifier, height), shape);
            // The stops are symmetric: the same color at both ends, the amber value second and
            // fourth, and the lighter value in the middle. Reordering them moves the bright band
            // away from the center.
            va0[] fillColors = new va0[5];
            long fillStart = ColorKt.Color(4290283019L);
            fillColors[0] = new va0(fillStart);
            long fillAmber = ColorKt.Color(4294956800L);
            fillColors[1] = new va0(fillAmber);
            long fillHighlight = ColorKt.Color(4294961979L);
            fillColors[2] = new va0(fillHighlight);
            long fillAmberEnd = ColorKt.Color(4294956800L);
            fillColors[3] = new va0(fillAmberEnd);
            long fillEnd = ColorKt.Color(4290283019L);
            fillColors[4] = new va0(fillEnd);
            mw2 filled = sq1.e(clipped, df1.l(14, CollectionsKt.listOf(fillColors)), null, 6);
            va0[] borderColors = new va0[2];
            long borderLight = ColorKt.Color(4294961776L);
            borderColors[0] = new va0(borderLight);
            long borderDark = ColorKt.Color(4290283019L);
            borderColors[1] = new va0(borderDark);
            mw2 bordered = f27.e(filled, 1.0F, df1.l(14, CollectionsKt.listOf(borderColors)), shape);
            // The click handler depends only on inspecting and context. It is rebuilt when either
            // differs, and its identity does not depend on spec or modifier.
            boolean clickChanged = composer.g(inspecting) | composer.h(context);
            Object cachedClick = composer.O();
            if (clickChanged || cachedClick == Composer.Companion.getEmpty()) {
                cachedClick = new t04(inspecting, context, (byte) 6);
                composer.k0(cachedClick);
            }
            mw2 clickable = w4.i(bordered, false, null, (nn1) cachedClick, 15);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(n61.f.a, false);
            int boxHash = Long.hashCode(composer.T);
            bf3 boxLocals = composer.l();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer.a, clickable);
            ComposeUiNode.Companion.getClass();
            composer.d0();
            boolean inserting = composer.S;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            mk6.w(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            mk6.w(setLocalMap, composer, boxLocals);
            Integer boxHashValue = boxHash;
            Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            mk6.w(setCompositeHash, composer, boxHashValue);
            mk6.v(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            mk6.w(setModifier, composer, boxMaterialized);
            iy centerVertically = n61.m;
            jw2 base = jw2.a;
            mw2 rowPadding = y00.F(base, 10.0F, 0.0F, 2);
            bd4 rowPolicy = ad4.a(Arrangement.INSTANCE.getCenter(), centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.T);
            bf3 rowLocals = composer.l();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer.a, rowPadding);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            mk6.w(setMeasurePolicy, composer, rowPolicy);
            mk6.w(setLocalMap, composer, rowLocals);
            g00.o(rowHash, composer, setCompositeHash, composer);
            mk6.w(setModifier, composer, rowMaterialized);
            f02 badgeIcon = yp2.q();
            long iconTint = ColorKt.Color(4282064896L);
            mz1.a(badgeIcon, null, cq4.j(base, compact ? 16.0F : 18.0F), iconTint, composer, 3120, 0);
            SpacerKt.Spacer(cq4.n(base, 5.0F), composer.a, 0);
            n55.b("PRO", null, ColorKt.Color(4282064896L), TextUnitKt.getSp(compact ? 12 : 13), null, FontWeight.Companion.getBold(), TextUnitKt.getSp(1), null, null, 0L,
                    0, false, 0, 0, null, composer, 102236550, 0, 261802);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        kt3 scope = composer.t();
        if (scope != null) {
            scope.d = new nb((byte) 27, changed, spec, modifier);
        }
    }

    /**
     * Adds the pointer handling and the four arrow icons over the pad. An h24 handler gets both
     * radii, view, haptics and the two callbacks, and is installed with ky4.b keyed on the pad and
     * center sizes. A d24 ring is drawn from the inner radius, and the icon for the active
     * direction is tinted fully with va0.e.
     */
    public static final void DpadArrows(float padSize, float centerSize, Direction active, pn1 onDirectionPress,
                                        pn1 onDirectionChange, zo1 composer, int changed) {
        composer.b0(1484049441);
        // Slots: padSize 4/2, centerSize 32/16, active ordinal (or -1 for null) 256/128,
        // onDirectionPress 2048/1024. The fifth slot, for onDirectionChange, is never computed and
        // comes from the caller.
        int dirty = changed | (composer.c(padSize) ? 4 : 2) | (composer.c(centerSize) ? 32 : 16)
                | (composer.d(active == null ? -1 : active.ordinal()) ? 256 : 128)
                | (composer.h(onDirectionPress) ? 2048 : 1024);
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            nw0 density = (nw0) composer.j(mf0.h);
            View view = (View) composer.j(AndroidCompositionLocals_androidKt.getLocalView());
            pu1 haptics = (pu1) composer.j(mf0.l);
            float outerRadiusPx = density.a0(padSize / 2.0F);
            float innerRadiusPx = density.a0(centerSize / 2.0F);
            jw2 base = jw2.a;
            mw2 padModifier = cq4.j(base, padSize);
            a21 padDp = new a21(padSize);
            a21 centerDp = new a21(centerSize);
            // The handler is rebuilt when either radius, view, haptics or onDirectionPress
            // changes. onDirectionChange is left out of this condition; DirectionalPad hands in a
            // single ef object that is built once.
            boolean handlerChanged = composer.c(innerRadiusPx) | composer.c(outerRadiusPx) | composer.h(view)
                    | composer.h(haptics) | (dirty & 0x1c00) == 2048;
            Object cachedHandler = composer.O();
            Object empty = Composer.Companion.getEmpty();
            if (handlerChanged || cachedHandler == empty) {
                cachedHandler = new h24(innerRadiusPx, outerRadiusPx, view, haptics, onDirectionPress,
                        onDirectionChange, (byte) 5);
                composer.k0(cachedHandler);
            }
            mw2 gestureModifier = ky4.b(padModifier, padDp, centerDp, (PointerInputEventHandler) cachedHandler);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(n61.b.a, false);
            int boxHash = Long.hashCode(composer.T);
            bf3 boxLocals = composer.l();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer.a, gestureModifier);
            ComposeUiNode.Companion.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.n0();
            }
            mk6.w(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            mk6.w(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, boxLocals);
            Integer boxHashValue = boxHash;
            mk6.w(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxHashValue);
            mk6.v(composer);
            mk6.w(ComposeUiNode.Companion.getSetModifier(), composer, boxMaterialized);
            l10 boxScope = l10.a;
            mw2 fillParent = boxScope.b();
            boolean radiusChanged = composer.c(innerRadiusPx);
            Object cachedRing = composer.O();
            if (radiusChanged || cachedRing == empty) {
                // The d24 ring lambda depends only on innerRadiusPx, so a change to the outer size
                // alone does not rebuild it.
                cachedRing = new d24(innerRadiusPx, (byte) 6);
                composer.k0(cachedRing);
            }
            b30.a(fillParent, (pn1) cachedRing, composer, 0);
            // The active arrow is drawn fully opaque, the others slightly faded
            f02 upIcon = sq1.r();
            long white;
            long upTint;
            // Each arrow uses va0.e when it matches active and va0.c(0.9F, va0.e) otherwise. A
            // null active leaves all four at the faded value.
            if (active == Direction.UP) {
                white = va0.e;
                upTint = white;
            } else {
                white = va0.e;
                upTint = va0.c(0.9F, white);
            }
            // Each 40.0-sized icon is aligned to one edge of the box through boxScope.a and moved
            // 26.0 inward from that edge by y00.H: top for up, end for right, bottom for down and
            // start for left.
            mz1.a(upIcon, null, cq4.j(y00.H(boxScope.a(base, n61.c), 0.0F, 26.0F, 0.0F, 0.0F, 13), 40.0F), upTint,
                    composer, 48, 0);
            f02 rightIcon = rq1.p();
            long rightTint = active == Direction.RIGHT ? white : va0.c(0.9F, white);
            mz1.a(rightIcon, null, cq4.j(y00.H(boxScope.a(base, n61.g), 0.0F, 0.0F, 26.0F, 0.0F, 11), 40.0F),
                    rightTint, composer, 48, 0);
            f02 downIcon = pq1.n();
            long downTint = active == Direction.DOWN ? white : va0.c(0.9F, white);
            mz1.a(downIcon, null, cq4.j(y00.H(boxScope.a(base, n61.j), 0.0F, 0.0F, 0.0F, 26.0F, 7), 40.0F),
                    downTint, composer, 48, 0);
            f02 leftIcon = qq1.s();
            long leftTint = active != Direction.LEFT ? va0.c(0.9F, white) : white;
            mz1.a(leftIcon, null, cq4.j(y00.H(boxScope.a(base, n61.e), 26.0F, 0.0F, 0.0F, 0.0F, 14), 40.0F),
                    leftTint, composer, 48, 0);
            composer.p(true);
        } else {
            composer.U();
        }
        kt3 scope = composer.t();
        if (scope != null) {
            scope.d = new c34(padSize, centerSize, active, onDirectionPress, onDirectionChange, changed, (byte) 4);
        }
    }

    /**
     * Computes a line segment along one angle between two radii around center, then hands it to
     * drawScope.D in ColorRing. Angles are in degrees, with 0 pointing along +x; 90 points along
     * +y, which is downward on screen.
     */
    public static final void drawRadialLine(b41 drawScope, long center, float innerRadius, float outerRadius,
                                            float angleDegrees) {
        double radians = Math.toRadians(angleDegrees);
        // center packs x in the high 32 bits and y in the low 32 bits, as raw float bits. For
        // center (100, 50), inner 20, outer 40 and angle 0, start is (120, 50) and end is (140,
        // 50).
        int xBits = (int) (center >> 32);
        float centerX = Float.intBitsToFloat(xBits);
        double inner = innerRadius;
        float startX = centerX + (float) (Math.cos(radians) * inner);
        int yBits = (int) (center & 0xffffffffL);
        // At 90 degrees Math.cos returns about 6.1e-17 rather than 0, so x shifts by a negligible
        // amount. For center (100, 50) and inner 20 the start is about (100, 70).
        float startY = Float.intBitsToFloat(yBits) + (float) (Math.sin(radians) * inner);
        // Pack both coordinates into one Offset value
        long start = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
        float centerXAgain = Float.intBitsToFloat(xBits);
        double outer = outerRadius;
        float endX = centerXAgain + (float) (Math.cos(radians) * outer);
        float endY = Float.intBitsToFloat(yBits) + (float) (Math.sin(radians) * outer);
        // The & 0xffffffffL is required. A negative y such as -1.0f has bits 0xBF800000, which
        // would widen to 0xFFFFFFFFBF800000, and the OR would then overwrite x with ones.
        long end = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
        float strokeWidth = drawScope.a0(3.0F);
        drawScope.D(ColorRing, start, end, strokeWidth);
    }

    /**
     * Draws through b30.a with an om3(14) lambda built once, filling cq4.c. There are no
     * parameters apart from changed.
     */
    public static final void BackgroundCanvas(int changed, zo1 composer) {
        composer.b0(-1664455229);
        // Any nonzero changed makes composer.R's second argument true. Only changed == 0 makes it
        // false.
        if (composer.R(changed & 1, changed != 0)) {
            ne1 fillMax = cq4.c;
            Object cachedDraw = composer.O();
            if (cachedDraw == Composer.Companion.getEmpty()) {
                cachedDraw = new om3((byte) 14);
                composer.k0(cachedDraw);
            }
            b30.a(fillMax, (pn1) cachedDraw, composer, 54);
        } else {
            composer.U();
        }
        kt3 scope = composer.t();
        if (scope != null) {
            scope.d = new h54((byte) 1, changed);
        }
    }

    /**
     * An icon key that reacts to pointer input through b14. The handler gets view, haptics,
     * onClick, a coroutine scope and two holders: the pressed flag and an initially null job
     * holder. The icon shrinks toward 0.82 and turns ColorRing while pressed, and a ColorHalo
     * background fades in through lk3.h.
     */
    public static final void IconPressKey(mw2 modifier, f02 icon, float iconSize, rc4 shape, nn1 onClick,
                                          zo1 composer, int changed) {
        composer.b0(-829810646);
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.f(icon) ? 32 : 16)
                | (composer.c(iconSize) ? 256 : 128) | (composer.f(shape) ? 2048 : 1024)
                | (composer.h(onClick) ? 16384 : 8192);
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object cachedScope = composer.O();
            Object empty = Composer.Companion.getEmpty();
            if (cachedScope == empty) {
                // The coroutine scope comes from mq1.i and is created only once, so the handler
                // keeps launching into the same scope across passes.
                cachedScope = mq1.i(composer);
                composer.k0(cachedScope);
            }
            hl0 coroutineScope = (hl0) cachedScope;
            View view = (View) composer.j(AndroidCompositionLocals_androidKt.getLocalView());
            pu1 haptics = (pu1) composer.j(mf0.l);
            Object cachedPressed = composer.O();
            if (cachedPressed == empty) {
                cachedPressed = cw9.p(Boolean.FALSE);
                composer.k0(cachedPressed);
            }
            pz2 pressedState = (pz2) cachedPressed;
            Object cachedJob = composer.O();
            if (cachedJob == empty) {
                cachedJob = cw9.p(null);
                composer.k0(cachedJob);
            }
            pz2 repeatJobState = (pz2) cachedJob;
            // The targets come from pressedState: scale 0.82 or 1.0 with pe5.G(70, ...), highlight
            // 1.0 or 0.0 with pe5.G(80, ...). Their current values are read from scale and
            // highlight, not from pressedState directly.
            float targetScale = ((Boolean) pressedState.getValue()).booleanValue() ? 0.82F : 1.0F;
            fu4 scale = lg.a(targetScale, pe5.G(70, 6, null), "v_rk_s", composer, 3120, 20);
            fu4 highlight = lg.a(!((Boolean) pressedState.getValue()).booleanValue() ? 0.0F : 1.0F,
                    pe5.G(80, 6, null), "v_rk_b", composer, 3120, 20);
            long highlightColor = RemoteUiKt.ColorHalo;
            float highlightAlpha = va0.d(highlightColor);
            // lk3.h combines the current highlight value with ColorHalo's own component from
            // va0.d. At highlight 0 the background therefore takes ColorHalo scaled by zero
            // through lk3.h.
            mw2 backgroundModifier = sq1.g(modifier, lk3.h((Number) highlight.getValue(), highlightAlpha,
                    highlightColor), shape);
            // The handler is rebuilt on view, haptics, onClick (the changed value 16384) or scope
            // change. pressedState and repeatJobState are created once, so they never need to be
            // part of this condition.
            boolean handlerChanged = composer.h(view) | composer.h(haptics) | (dirty & 0xe000) == 16384
                    | composer.h(coroutineScope);
            Object cachedHandler = composer.O();
            if (handlerChanged || cachedHandler == empty) {
                b14 pressHandler = new b14(view, haptics, onClick, coroutineScope, pressedState, repeatJobState,
                        (byte) 4);
                composer.k0(pressHandler);
                cachedHandler = pressHandler;
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) cachedHandler;
            mw2 gestureModifier = ky4.a(backgroundModifier, dd5.a, handler);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(n61.f.a, false);
            int boxHash = Long.hashCode(composer.T);
            bf3 boxLocals = composer.l();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer.a, gestureModifier);
            ComposeUiNode.Companion.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.n0();
            }
            mk6.w(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            mk6.w(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, boxLocals);
            Integer boxHashValue = boxHash;
            mk6.w(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxHashValue);
            mk6.v(composer);
            mk6.w(ComposeUiNode.Companion.getSetModifier(), composer, boxMaterialized);
            long tint = ((Boolean) pressedState.getValue()).booleanValue() ? ColorRing : va0.e;
            mw2 iconModifier = cq4.j(jw2.a, iconSize);
            float currentScale = ((Number) scale.getValue()).floatValue();
            // dirty >> 3 & 0xe moves the icon slot from 32/16 to 4/2, mz1.a's first slot, where
            // the icon is passed. The scale from the press value is applied to the icon, not to
            // the background.
            mz1.a(icon, null, nm0.p(iconModifier, currentScale, currentScale), tint, composer,
                    dirty >> 3 & 0xe | 0x30, 0);
            composer.p(true);
        } else {
            composer.U();
        }
        kt3 scope = composer.t();
        if (scope != null) {
            scope.d = new l04(modifier, icon, iconSize, shape, onClick, changed, (byte) 7);
        }
    }

    /**
     * One tab in the mode selector: a box holding a row with a pill-shaped PressableSurface
     * (sc4.a(999.0F)) whose a04 content gets selected, iconSize, icon and label. A thin divider
     * box follows when showDivider is true.
     */
    public static final void ModeTab(mw2 modifier, boolean selected, f02 icon, String label, float iconSize,
                                     boolean showDivider, nn1 onClick, zo1 composer, int changed) {
        composer.b0(1160144933);
        // Computed slots: modifier 4/2, selected 32/16, icon 256/128, iconSize 16384/8192, onClick
        // 1048576/524288. label (0x1c00) and showDivider (0x70000) are not computed and must come
        // from the caller, since the skip mask includes bits from both.
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.g(selected) ? 32 : 16)
                | (composer.f(icon) ? 256 : 128) | (composer.c(iconSize) ? 16384 : 8192)
                | (composer.h(onClick) ? 1048576 : 524288);
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            mw2 fillHeight = cq4.b(modifier, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(n61.f.a, false);
            int boxHash = Long.hashCode(composer.T);
            bf3 boxLocals = composer.l();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer.a, fillHeight);
            ComposeUiNode.Companion.getClass();
            composer.d0();
            boolean inserting = composer.S;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            mk6.w(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            mk6.w(setLocalMap, composer, boxLocals);
            Integer boxHashValue = boxHash;
            Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            mk6.w(setCompositeHash, composer, boxHashValue);
            mk6.v(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            mk6.w(setModifier, composer, boxMaterialized);
            ne1 fillMax = cq4.c;
            iy centerVertically = n61.m;
            bd4 rowPolicy = ad4.a(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            bf3 rowLocals = composer.l();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer.a, fillMax);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            mk6.w(setMeasurePolicy, composer, rowPolicy);
            mk6.w(setLocalMap, composer, rowLocals);
            g00.o(rowHash, composer, setCompositeHash, composer);
            mw2 tabModifier = y00.E(cq4.b(hq0.d(composer, rowMaterialized, setModifier, 1.0F, true), 1.0F), 3.0F,
                    3.0F);
            rc4 pillShape = sc4.a(999.0F);
            long background;
            long pressedBackground;
            float elevation;
            // Selected tabs use ColorShadow, ColorRing when pressed, and elevation 2.0. Unselected
            // tabs use transparent va0.h, va0.c(0.06F, va0.e) when pressed, and elevation 0.0.
            if (selected) {
                background = RemoteUiKt.ColorShadow;
                pressedBackground = RemoteUiKt.ColorRing;
                elevation = 2.0F;
            } else {
                background = va0.h;
                pressedBackground = va0.c(0.06F, va0.e);
                elevation = 0.0F;
            }
            // onClick moves 1048576 >> 15 = 32 into PressableSurface's onClick slot. 0x180000
            // fills its content slot, so PressableSurface does not check the a04 lambda there.
            PressableSurface(tabModifier, onClick, pillShape, background, pressedBackground, elevation,
                    qe5.x(-1721137856, new a04(selected, iconSize, icon, label, (byte) 9), composer), composer,
                    dirty >> 15 & 0x70 | 0x180000);
            // Both branches open a group with a distinct Z key and share the p(false) below, so
            // the divider appears or disappears without changing how many groups follow.
            if (showDivider) {
                composer.Z(-750829004);
                BoxKt.Box(sq1.g(cq4.b(cq4.n(jw2.a, 1.0F), 0.52F), va0.c(0.1F, va0.e), RectangleShapeKt.getRectangleShape()), composer.a, 6);
            } else {
                composer.Z(-1800765581);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        kt3 scope = composer.t();
        if (scope != null) {
            scope.d = new g04(modifier, selected, icon, label, iconSize, showDivider, onClick, changed, (byte) 7);
        }
    }
}
