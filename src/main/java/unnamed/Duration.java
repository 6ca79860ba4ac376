/*
 * Composes a TV remote-control screen with Jetpack Compose. deviceScreen resolves a RemoteSession,
 * derives a LayoutSpec and a screen class from the current Configuration, and bundles its cached
 * key callbacks into one RemoteControls. It then draws a header above one of three panel layouts,
 * and each of those nests navigationSection, controlsSection, adBanner and bottomButtons, which
 * are built from pressableButton, channelKey, modeRow and the direction pad. Every composable
 * follows one protocol: argument comparisons packed into bit slots of an int, a skip branch that
 * calls U, node blocks opened by d0 and closed by p(true), and an argument-capturing object stored
 * on the scope returned by t().
 */
package unnamed;

import unnamed.samsung.Alignment2;
import unnamed.samsung.Alignment3;
import unnamed.samsung.Alignments;
import unnamed.samsung.AnimatedState;
import unnamed.samsung.AnimationHelper;
import unnamed.samsung.Arrangement;
import unnamed.samsung.ArrangementCenter;
import unnamed.samsung.Arrangements;
import unnamed.samsung.BackHandling;
import unnamed.samsung.BackIcon;
import unnamed.samsung.Background;
import unnamed.samsung.BorderFactory;
import unnamed.samsung.BoxAlignment;
import unnamed.samsung.BoxDimension;
import unnamed.samsung.BoxMeasurePolicy;
import unnamed.samsung.Brushes;
import unnamed.samsung.ClickFeedback;
import unnamed.samsung.CloseHelper;
import unnamed.samsung.Color2;
import unnamed.samsung.ColorBrush;
import unnamed.samsung.ColumnPolicy;
import unnamed.samsung.ColumnWeights;
import unnamed.samsung.ComposeCache;
import unnamed.samsung.ComposeKey;
import unnamed.samsung.ContentLambda;
import unnamed.samsung.ComposeKeys;
import unnamed.samsung.ComposeUpdater;
import unnamed.samsung.Composer2;
import unnamed.samsung.ComposerUtils2;
import unnamed.samsung.ComposerUtils;
import unnamed.samsung.CompositionFlags;
import unnamed.samsung.CompositionHash;
import unnamed.samsung.CompositionLocals;
import unnamed.samsung.CompositionRunner;
import unnamed.samsung.ConstraintsBox;
import unnamed.samsung.CornerShape;
import unnamed.samsung.CoroutineUtils;
import unnamed.samsung.DeviceCardUpdate;
import unnamed.samsung.Dimension;
import unnamed.samsung.DividerUpdate;
import unnamed.samsung.DrawingCanvas;
import unnamed.samsung.DrawingScope;
import unnamed.samsung.EmptyMarker;
import unnamed.samsung.Errors;
import unnamed.samsung.FloatComparer;
import unnamed.samsung.FontWeight;
import unnamed.samsung.Geometry;
import unnamed.samsung.GraphicsModifiers;
import unnamed.samsung.Hashing;
import unnamed.samsung.HorizontalAlignment;
import unnamed.samsung.IconButton2;
import unnamed.samsung.ImageVectorBuilder;
import unnamed.samsung.InfoIconCache;
import unnamed.samsung.InputIcon;
import unnamed.samsung.InsetsPaddingListener;
import unnamed.samsung.InsetsProvider;
import unnamed.samsung.InteractionSource;
import unnamed.samsung.InteractionStates;
import unnamed.samsung.LayoutFactory;
import unnamed.samsung.ListColumn;
import unnamed.samsung.ListHelpers;
import unnamed.samsung.LocalRemoteTheme;
import unnamed.samsung.LocalViewModelStoreOwner;
import unnamed.samsung.Menus;
import unnamed.samsung.NavigationState;
import unnamed.samsung.NumberUtils;
import unnamed.samsung.Painter;
import unnamed.samsung.Palette;
import unnamed.samsung.PathBuilder;
import unnamed.samsung.PointerInputModifier;
import unnamed.samsung.PressLambda;
import unnamed.samsung.ProBadgeLambda;
import unnamed.samsung.ProBadgeUpdate;
import unnamed.samsung.ProgressIndicator;
import unnamed.samsung.ProvidedValues;
import unnamed.samsung.ProviderValue;
import unnamed.samsung.Reflection;
import unnamed.samsung.RemoteTheme;
import unnamed.samsung.RewindIcon;
import unnamed.samsung.ScopeUpdateScope;
import unnamed.samsung.Shapes;
import unnamed.samsung.SizeModifiers;
import unnamed.samsung.SizeSpec;
import unnamed.samsung.SolidColor;
import unnamed.samsung.SoundCallback;
import unnamed.samsung.Spacers;
import unnamed.samsung.StateFactory;
import unnamed.samsung.StateHolder;
import unnamed.samsung.StringUtils;
import unnamed.samsung.Strings;
import unnamed.samsung.SurfaceComposable;
import unnamed.samsung.Text;
import unnamed.samsung.TransformHelper;
import unnamed.samsung.TransformerFactory;
import unnamed.samsung.TweenSpecs;
import unnamed.samsung.UnitValue;
import unnamed.samsung.VerticalAlignment;
import unnamed.samsung.ViewCallback;
import unnamed.samsung.ViewModelExtras;
import unnamed.samsung.WeightModifier;
import unnamed.samsung.WindowModifier;
import unnamed.samsung.LabelLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelStoreOwner;
import keys.RemoteKey;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;







import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass;

import d.i.v.a.controller.Device;

import java.util.List;

/**
 * Every member is static and the class declares no instance state. The long constants are colors
 * shared by the composables below, and most screens mix them only through pressableButton,
 * surfaces and text.
 */
public abstract class Duration {
	/**
	 * Used for both of the first two gradient stops in deviceScreen, so the upper part of the
	 * background stays one tone before it blends through BACKGROUND_MIDDLE into BACKGROUND_BOTTOM.
	 */
	public static final long BACKGROUND_TOP = ComposeUpdater.c(4279703580L);

	public static final long BACKGROUND_MIDDLE = ComposeUpdater.c(4280558892L);

	public static final long BACKGROUND_BOTTOM = ComposeUpdater.c(4278519045L);

	/**
	 * Default resting fill for almost every pressableButton call in this class. It is always
	 * paired with BUTTON_PRESSED_COLOR, which pressableButton swaps in while the button is held.
	 */
	public static final long BUTTON_COLOR = ComposeUpdater.c(4281085233L);

	/**
	 * Fill of the power button in deviceHeader. Its pressed color is not a separate constant:
	 * deviceHeader passes Color2.c(0.88F, POWER_BUTTON_COLOR) instead.
	 */
	public static final long POWER_BUTTON_COLOR = ComposeUpdater.c(4283388247L);

	public static final long BUTTON_PRESSED_COLOR = ComposeUpdater.c(4282466888L);

	/**
	 * Surface color of the panel drawn by utilityButton.
	 */
	public static final long UTILITY_SURFACE_COLOR = ComposeUpdater.c(4278387459L);

	/**
	 * Text color for the Idle state in connectionStatus. That state's dot uses Color2.d instead.
	 */
	public static final long IDLE_TEXT_COLOR = ComposeUpdater.c(4289243310L);

	/**
	 * Used by connectionStatus for both the dot and the message text of an ErrorState.
	 */
	public static final long ERROR_COLOR = ComposeUpdater.c(4294913325L);

	/**
	 * Dot color that connectionStatus shows next to the "Connected" label.
	 */
	public static final long CONNECTED_COLOR = ComposeUpdater.c(4281716863L);

	/**
	 * Used for the border that channelKey builds and for every line drawn by drawSpoke.
	 */
	public static final long ACCENT_COLOR = ComposeUpdater.c(4286024181L);

	/**
	 * Shared highlight: the pairing spinner and its text in connectionStatus, the pressed icon
	 * tint in remoteKey, and the pressed fill of a selected toggleChip.
	 */
	public static final long HIGHLIGHT_COLOR = ComposeUpdater.c(4283664120L);

	/**
	 * Unlike its neighbours, this constant comes from ComposeUpdater.b on an int rather than
	 * ComposeUpdater.c on a long. remoteKey mixes it with its animated background fraction while a
	 * key is held.
	 */
	public static final long KEY_PRESS_BACKGROUND = ComposeUpdater.b(639984619);

	/**
	 * Resting fill of a selected toggleChip. Unselected chips use Color2.h instead.
	 */
	public static final long SELECTED_BACKGROUND = ComposeUpdater.c(2703582187L);

	public static final long TRANSLUCENT_WHITE = ComposeUpdater.c(2583691263L);

	public static final long GOLD_COLOR = ComposeUpdater.c(4290283019L);

	/**
	 * Four rows of three OsHint entries, each pairing a visible label with the RemoteKey it stands
	 * for. The rows run 1-2-3, 4-5-6 and 7-8-9, and the last row places Num0 between Prev and
	 * Next. Row-major order is the only layout information here, so any grid built from it
	 * inherits exactly this arrangement.
	 */
	public static final List NUMBER_PAD_ROWS = ListHelpers.v(new List[]{
		ListHelpers.v(new OsHint[]{
			new OsHint("1", RemoteKey.Num1),
			new OsHint("2", RemoteKey.Num2),
			new OsHint("3", RemoteKey.Num3)
		}),
		ListHelpers.v(new OsHint[]{
			new OsHint("4", RemoteKey.Num4),
			new OsHint("5", RemoteKey.Num5),
			new OsHint("6", RemoteKey.Num6)
		}),
		ListHelpers.v(new OsHint[]{
			new OsHint("7", RemoteKey.Num7),
			new OsHint("8", RemoteKey.Num8),
			new OsHint("9", RemoteKey.Num9)
		}),
		ListHelpers.v(new OsHint[]{
			new OsHint("\u23ee", RemoteKey.Prev),
			new OsHint("0", RemoteKey.Num0),
			new OsHint("\u23ed", RemoteKey.Next)
		})
	});

	static {
		// Constructs a sample device; the instance is discarded.
		new Device("Samsung QN85A", "192.168.1.10", "", 0, "", "", "", "");
	}

	/**
	 * Draws a filled dot in the given color, sized through Palette.j(…, 8.0F), clipped with
	 * Shapes.a and filled by ComposerUtils.g. No comparison of color is made here.
	 * connectionStatus always passes changed = 6, so 6 & 3 = 2 and R receives false as its second
	 * argument, and 6 & 1 = 0 as its first.
	 */
	public static final void dotIndicator(long color, Composer2 composer, int changed) {
		composer.b0(-930931229);
		if (composer.R(changed & 1, (changed & 3) != 2)) {
			BoxMeasurePolicy.a(ComposerUtils.g(Brushes.f(Palette.j(Alignment2.a, 8.0F), Shapes.a), color, InputIcon.a), composer, 0);
		} else {
			composer.U();
		}
		ScopeUpdateScope scope = composer.t();
		if (scope != null) {
			// The stored DotUpdate captures the same color and the original changed bits, not a
			// recomputed mask. Every composable below ends this way with its own update class and
			// byte.
			scope.d = new DotUpdate(color, changed, (byte) 4);
		}
	}

	/**
	 * Draws a rounded surface whose width comes from spec.touchPadWidthFraction, holding
	 * TouchPadSurface content. Icon size is 26 when spec.compact and 38 otherwise, and the corner
	 * radius is 22 or 28. Two AnimatableFloat offsets start at 0 and are created only when
	 * composer.O() returns the ComposeCache.a marker. Later passes get the stored instances back,
	 * so whatever TouchPadSurface does to them carries over between passes.
	 */
	public static final void actionButton(LayoutSpec spec, RemoteControls controls, Composer2 composer, int changed) {
		boolean compact = spec.compact;
		composer.b0(-910574998);
		// Slot layout: spec sits in bits 1-3 as 4 or 2 and controls in bits 4-6 as 32 or 16, both
		// ORed over the caller's bits. R's second argument is false only when (dirty & 0x13) ==
		// 18, meaning bit 0 is clear and both slots hold their 2/16 codes.
		int dirty = (composer.f(spec) ? 4 : 2) | changed | (composer.f(controls) ? 32 : 16);
		if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
			float iconSize = compact ? 26.0F : 38.0F;
			Object cachedOffsetX = composer.O();
			EmptyMarker empty = ComposeCache.a;
			if (cachedOffsetX == empty) {
				cachedOffsetX = new AnimatableFloat(0.0F);
				composer.k0(cachedOffsetX);
			}
			AnimatableFloat offsetX = (AnimatableFloat) cachedOffsetX;
			Object cachedOffsetY = composer.O();
			if (cachedOffsetY == empty) {
				cachedOffsetY = new AnimatableFloat(0.0F);
				composer.k0(cachedOffsetY);
			}
			AnimatableFloat offsetY = (AnimatableFloat) cachedOffsetY;
			Modifier modifier = Palette.b(Palette.d(Alignment2.a, spec.touchPadWidthFraction), 0.97F);
			CornerShape shape = Shapes.a(compact ? 22.0F : 28.0F);
			StateHolder content = CloseHelper.x(-276489851, new TouchPadSurface(controls, iconSize, offsetX, offsetY, spec, (byte) 4), composer);
			SurfaceComposable.a(modifier, shape, BUTTON_COLOR, 0L, 0.0F, 12.0F, null, content, composer, 12779904, 88);
		} else {
			composer.U();
		}
		ScopeUpdateScope scope = composer.t();
		if (scope != null) {
			// controlsSection stores the same RemoteLayoutUpdate class with byte 0. The byte is
			// the only constructor difference between the two restarts.
			scope.d = new RemoteLayoutUpdate(spec, controls, changed, (byte) 1);
		}
	}

	/**
	 * Row layout used by deviceScreen for screen-class ordinal 2. The left box gets Hashing.e with
	 * 1.15F and holds navigationSection. The right box uses SizeModifiers.a(0.95F) and holds a
	 * column with controlsSection in a box carrying a WeightModifier, followed by the ad banner
	 * and the bottom buttons. Row spacing is a fixed 24 rather than a LayoutSpec value.
	 */
	public static final void panelContent(LayoutSpec spec, PanelLayout panelLayout, boolean hideBanner, RemoteControls controls, Composer2 composer, int changed) {
		composer.b0(710733596);
		// Four slots: spec (4/2), panelLayout compared by ordinal through d (32/16), hideBanner
		// (256/128), controls (2048/1024). R's second argument is false only when dirty & 0x493
		// equals 1170 (0x492), the 'false' code in every slot with bit 0 clear.
		int dirty = changed | (composer.f(spec) ? 4 : 2) | (composer.d(panelLayout.ordinal()) ? 32 : 16) | (composer.g(hideBanner) ? 256 : 128)
				| (composer.f(controls) ? 2048 : 1024);
		if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
			ColorBrush fillMaxSize = Palette.c;
			ProviderValue rowPolicy = ProvidedValues.a(new SizeSpec(24.0F, true, new InsetsPaddingListener((byte) 17)), Alignment3.l, composer, 6);
			int hashCode = Long.hashCode(composer.T);
			// Node block pattern used throughout the class. The hash from composer.T and locals
			// from composer.l() are read before d0. Then k(nodeFactory) runs when composer.S is
			// true and n0 runs otherwise, after which ComposeUpdater.w is called with keys e
			// (policy), d (locals), f (hash), and v runs before key c (modifier). Each block needs
			// exactly one matching composer.p(true), which is why nested blocks end in runs of
			// p(true).
			BoxDimension localMap = composer.l();
			Modifier rowBox = Background.D(composer, fillMaxSize);
			ComposeUiNode.Companion.getClass();
			composer.d0();
			boolean inserting = composer.S;
			Arrangement nodeFactory = Arrangements.n0;
			if (inserting) {
				composer.k(nodeFactory);
			} else {
				composer.n0();
			}
			ComposeKey setPolicy = ComposeKeys.e;
			ComposeUpdater.w(setPolicy, composer, rowPolicy);
			ComposeKey setLocals = ComposeKeys.d;
			ComposeUpdater.w(setLocals, composer, localMap);
			Integer hash = hashCode;
			ComposeKey setHash = ComposeKeys.f;
			ComposeUpdater.w(setHash, composer, hash);
			ComposeUpdater.v(composer);
			ComposeKey setModifier = ComposeKeys.c;
			// The row's own modifier step (key c with rowBox) is handed to Hashing.e instead of a
			// separate ComposeUpdater.w call, and its result becomes the left box's modifier.
			// controlsSection and powerSection make the same call with 1.0F, 1.0F.
			Modifier leftModifier = Hashing.e(composer, rowBox, setModifier, 1.15F, 1.0F);
			BoxAlignment center = Alignment3.c;
			Dimension leftPolicy = BoxMeasurePolicy.c(center, false);
			int leftHash = Long.hashCode(composer.T);
			BoxDimension leftLocals = composer.l();
			Modifier leftBox = Background.D(composer, leftModifier);
			composer.d0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.n0();
			}
			ComposeUpdater.w(setPolicy, composer, leftPolicy);
			ComposeUpdater.w(setLocals, composer, leftLocals);
			StringUtils.o(leftHash, composer, setHash, composer);
			ComposeUpdater.w(setModifier, composer, leftBox);
			// Spec's slot is kept on its own because several callees take spec as their first
			// parameter and can receive this slot unchanged.
			int specFlags = dirty & 0xe;
			// dirty & 0x7e keeps the spec and panelLayout slots in place, since navigationSection
			// takes them in the same positions. dirty >> 3 & 0x380 moves controls from 0x1c00 down
			// to navigationSection's third slot. For example, a controls code of 2048 becomes 256
			// and 1024 becomes 128.
			navigationSection(spec, panelLayout, controls, composer, dirty & 0x7e | dirty >> 3 & 0x380);
			composer.p(true);
			Modifier rightModifier = SizeModifiers.a(0.95F);
			Dimension rightPolicy = BoxMeasurePolicy.c(center, false);
			int rightHash = Long.hashCode(composer.T);
			BoxDimension rightLocals = composer.l();
			Modifier rightBox = Background.D(composer, rightModifier);
			composer.d0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.n0();
			}
			ComposeUpdater.w(setPolicy, composer, rightPolicy);
			ComposeUpdater.w(setLocals, composer, rightLocals);
			StringUtils.o(rightHash, composer, setHash, composer);
			ComposeUpdater.w(setModifier, composer, rightBox);
			Modifier columnModifier = Palette.b(Alignment2.a, 1.0F);
			float spacing = spec.smallSpacing;
			ColumnPolicy columnPolicy = LayoutFactory.a(new SizeSpec(spacing, true, new InsetsPaddingListener((byte) 17)), Alignment3.n, composer, 0);
			int columnHash = Long.hashCode(composer.T);
			BoxDimension columnLocals = composer.l();
			Modifier columnBox = Background.D(composer, columnModifier);
			composer.d0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.n0();
			}
			ComposeUpdater.w(setPolicy, composer, columnPolicy);
			ComposeUpdater.w(setLocals, composer, columnLocals);
			StringUtils.o(columnHash, composer, setHash, composer);
			// Hashing.d takes over the column's modifier step, the same way Hashing.e did above.
			// The WeightModifier it returns, built from 1.0F and true, is the controls box's
			// modifier.
			WeightModifier controlsModifier = Hashing.d(composer, columnBox, setModifier, 1.0F, true);
			Dimension controlsPolicy = BoxMeasurePolicy.c(center, false);
			int controlsHash = Long.hashCode(composer.T);
			BoxDimension controlsLocals = composer.l();
			Modifier controlsBox = Background.D(composer, controlsModifier);
			composer.d0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.n0();
			}
			ComposeUpdater.w(setPolicy, composer, controlsPolicy);
			ComposeUpdater.w(setLocals, composer, controlsLocals);
			StringUtils.o(controlsHash, composer, setHash, composer);
			ComposeUpdater.w(setModifier, composer, controlsBox);
			// dirty >> 6 & 0x70 moves controls from 0x1c00 to controlsSection's second slot (2048
			// becomes 32), and specFlags supplies the first.
			controlsSection(spec, controls, composer, dirty >> 6 & 0x70 | specFlags);
			composer.p(true);
			// defaults = 2 selects adBanner's default modifier, so the null passed here is never
			// used. The banner is requested only when hideBanner is false.
			adBanner(!hideBanner, null, composer, 0, 2);
			// Only spec's slot is forwarded. The two callbacks, controls.x and controls.y, have no
			// bits set here, so bottomButtons compares them itself.
			bottomButtons(spec, controls.x, controls.y, composer, specFlags);
			// These three closes match, in order, the column, the right box and the outer row. The
			// left box and the controls box were closed earlier.
			composer.p(true);
			composer.p(true);
			composer.p(true);
		} else {
			composer.U();
		}
		ScopeUpdateScope scope = composer.t();
		if (scope != null) {
			scope.d = new PanelUpdate(spec, panelLayout, hideBanner, controls, changed, (byte) 0);
		}
	}

	/**
	 * A pressable button whose height comes from spec.utilityButtonHeight, with corner radius 18,
	 * drawn in BUTTON_COLOR and BUTTON_PRESSED_COLOR. ContentLambda lays out the icon and label
	 * inside it. Neither label nor icon gets a comparison here: the only caller, bottomButtons,
	 * ORs 0x1b0 into those two slots.
	 */
	public static final void keyLabel(LayoutSpec spec, String label, StateHolder icon, Action2 onClick, Modifier modifier, Composer2 composer, int changed) {
		composer.b0(2137712121);
		int dirty = changed | (composer.f(spec) ? 4 : 2) | (composer.h(onClick) ? 2048 : 1024) | (composer.f(modifier) ? 16384 : 8192);
		// Five slots are checked with mask 0x2493 against 9362 (0x2492), one 'false' code per slot
		// with bit 0 clear.
		if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
			Modifier sized = Palette.f(modifier, spec.utilityButtonHeight);
			CornerShape shape = Shapes.a(18.0F);
			StateHolder content = CloseHelper.x(1238719461, new ContentLambda(icon, label, spec, (byte) 3), composer);
			// dirty >> 6 & 0x70 moves onClick from this method's fourth slot (0x1c00) into
			// pressableButton's second. 0x1b6c00 fills the color, pressed color, elevation and
			// content slots, so pressableButton skips its own comparisons for those four and
			// checks only the modifier and shape.
			pressableButton(sized, onClick, shape, BUTTON_COLOR, BUTTON_PRESSED_COLOR, 4.0F, content, composer, dirty >> 6 & 0x70 | 0x1b6c00);
		} else {
			composer.U();
		}
		ScopeUpdateScope scope = composer.t();
		if (scope != null) {
			scope.d = new ContentLambdaUpdate(spec, label, icon, onClick, modifier, changed, (byte) 7);
		}
	}

	/**
	 * Draws a tall rocker surface, such as CH or VOL, whose width is spec.rockerWidth. RockerKeys
	 * puts the label between the up and down actions. The label itself is not compared: callers
	 * set its slot through the 0x30 in rockerFlags.
	 */
	public static final void channelKey(LayoutSpec spec, String label, Action2 onUp, Action2 onDown, Composer2 composer, int changed) {
		composer.b0(-1049322290);
		int dirty = changed | (composer.f(spec) ? 4 : 2) | (composer.h(onUp) ? 256 : 128) | (composer.h(onDown) ? 2048 : 1024);
		if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
			boolean tablet = spec.expanded;
			boolean compact = spec.compact;
			// Height is picked from spec.expanded first, then spec.compact. An expanded spec gives
			// 208 even if compact is also set, a compact one gives 144, and otherwise it is 178.
			float height = tablet ? 208.0F : compact ? 144.0F : 178.0F;
			float radius = 24.0F;
			float iconSize;
			// A compact spec shrinks both the icon (30 to 24) and the corner radius (24 to 20).
			// Otherwise the radius keeps its initial 24.
			if (compact) {
				iconSize = 24.0F;
				radius = 20.0F;
			} else {
				iconSize = 30.0F;
			}
			SurfaceComposable.a(Palette.g(Palette.n(Alignment2.a, spec.rockerWidth), 134.0F, height), Shapes.a(radius), Color2.h, 0L, 0.0F, 8.0F,
					CompositionRunner.a(0.5F, Color2.c(0.75F, ACCENT_COLOR)),
					CloseHelper.x(-110119021, new RockerKeys(radius, iconSize, onUp, spec, label, onDown, (byte) 6), composer), composer,
					14352768, 24);
		} else {
			composer.U();
		}
		ScopeUpdateScope scope = composer.t();
		if (scope != null) {
			scope.d = new SectionLambda(spec, label, onUp, onDown, changed, (byte) 13);
		}
	}

	/**
	 * Draws a highlight wedge for one pad direction. fill and edge are two AnimatedState values
	 * that target 1 when a direction is given and 0 when direction is null; the first arguments of
	 * their TweenSpecs.G calls are 80 and 60. ColorWedgeLambda receives both states plus the two
	 * sizes and does the drawing.
	 */
	public static final void wedge(PanDirection direction, float outerSize, float innerSize, Composer2 composer, int changed) {
		composer.b0(-40036434);
		// A null direction is compared as ordinal -1, so switching between no direction and
		// ordinal 0 still registers as a difference through composer.d.
		int dirty = changed | (composer.d(direction == null ? -1 : direction.ordinal()) ? 4 : 2) | (composer.c(outerSize) ? 32 : 16)
				| (composer.c(innerSize) ? 256 : 128);
		if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
			AnimatedState fill = AnimationHelper.a(direction == null ? 0.0F : 1.0F, TweenSpecs.G(80, 6, null), "s_wedge_fill", composer, 3120, 20);
			float edgeTarget = direction != null ? 1.0F : 0.0F;
			AnimatedState edge = AnimationHelper.a(edgeTarget, TweenSpecs.G(60, 6, null), "s_wedge_edge", composer, 3120, 20);
			ColorBrush fillMaxSize = Palette.c;
			// The draw lambda is rebuilt when either animation state object differs or when any
			// argument slot holds its 'true' code: 4 for direction, 32 for outerSize, 256 for
			// innerSize. Otherwise the cached ColorWedgeLambda is reused.
			boolean invalid = composer.f(fill) | composer.f(edge) | (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | (dirty & 0x380) == 256;
			Object cached = composer.O();
			if (invalid || cached == ComposeCache.a) {
				ColorWedgeLambda colorWedgeLambda = new ColorWedgeLambda(direction, fill, edge, outerSize, innerSize, (byte) 3);
				composer.k0(colorWedgeLambda);
				cached = colorWedgeLambda;
			}
			DrawingCanvas.a(fillMaxSize, (Function1) cached, composer, 6);
		} else {
			composer.U();
		}
		ScopeUpdateScope scope = composer.t();
		if (scope != null) {
			scope.d = new WedgeUpdate(direction, outerSize, innerSize, changed, (byte) 8);
		}
	}

	/**
	 * Entry screen for one device. It resolves the RemoteSession, builds the layout preset and
	 * screen class, observes the model's states, starts the connect, state and activity effects,
	 * and creates one cached callback per remote action. It then composes the background, the
	 * header, one of three panel layouts and an optional dimming overlay, and finally adds the
	 * device menu and pairing help outside the padded box.
	 */
	public static final void deviceScreen(Device device, RemoteSession viewModel, Action2 onBack, Composer2 composer, int changed) {
		// Calling getClass() on a null device throws a NullPointerException before anything is
		// composed, so device is effectively required to be non-null.
		device.getClass();
		composer.b0(-1097915278);
		int dirty;
		// The device slot is computed only when the caller left bits 1-2 empty. Bit 3 (8) chooses
		// composer.h instead of composer.f for the comparison. This is the same convention that
		// deviceHeader and connectionStatus follow.
		if ((changed & 6) == 0) {
			dirty = (((changed & 8) == 0 ? composer.f(device) : composer.h(device)) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		// viewModel is never compared. Its slot is forced to the 'false' code 16, and it is
		// cleared again with ~0x70 once the model is resolved.
		if ((changed & 0x30) == 0) {
			dirty |= 0x10;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.h(onBack) ? 256 : 128;
		}
		RemoteSession model;
		if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
			composer.W();
			int flags;
			// When bit 0 of changed is set and composer.A() is false, the passed-in viewModel is
			// kept and U is called. Otherwise the model is fetched from the ViewModelStoreOwner,
			// so on this path the viewModel argument has no effect.
			if ((changed & 1) != 0 && !composer.A()) {
				composer.U();
				flags = dirty & ~0x70;
				model = viewModel;
			} else {
				ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(composer);
				// Without an owner, the message goes to Errors.m and the method returns straight
				// away, before composer.q() and before any restart object is stored.
				if (owner == null) {
					Errors.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
					return;
				}
				ViewModelExtras extras = Geometry.w(owner);
				model = (RemoteSession) CoroutineUtils.C(Reflection.a(RemoteSession.class), owner, extras, composer);
				flags = dirty & ~0x70;
			}
			composer.q();
			Configuration configuration = (Configuration) composer.j(CompositionLocals.a);
			int screenWidthDp = configuration.screenWidthDp;
			int screenHeightDp = configuration.screenHeightDp;
			int smallestScreenWidthDp = configuration.smallestScreenWidthDp;
			// smallScreen holds unless the width is above 360 and the height is at least 720. For
			// example, 360x800 is small because 360 is not above 360, while 411x891 is not. tablet
			// needs a smallest width of 600 or more and takes priority over smallScreen below.
			boolean smallScreen = !(screenWidthDp > 360 && screenHeightDp >= 720);
			boolean tablet = smallestScreenWidthDp >= 600;
			boolean configChanged = composer.d(screenWidthDp) | composer.d(screenHeightDp) | composer.d(smallestScreenWidthDp);
			Object cachedSpec = composer.O();
			EmptyMarker empty = ComposeCache.a;
			// The preset is rebuilt only when one of the three dimensions differs or nothing is
			// cached yet. Three fixed LayoutSpec presets exist: tablet, small and default. A
			// 411x891 phone with smallest width 411 gets the default preset.
			if (configChanged || cachedSpec == empty) {
				if (tablet) {
					cachedSpec = new LayoutSpec(false, true, 28.0F, 18.0F, 10.0F, 12.0F, 320.0F, 122.0F, 46.0F, 94.0F, 198.0F, 54.0F,
							54.0F, 0.9F, 0.9F, 120.0F, 3);
				} else if (smallScreen) {
					cachedSpec = new LayoutSpec(true, false, 12.0F, 10.0F, 8.0F, 7.0F, 250.0F, 84.0F, 40.0F, 64.0F, 144.0F, 44.0F,
							44.0F, 0.96F, 0.96F, 110.0F, 2);
				} else {
					cachedSpec = new LayoutSpec(false, false, 18.0F, 14.0F, 10.0F, 10.0F, 300.0F, 104.0F, 44.0F, 80.0F, 174.0F, 44.0F,
							48.0F, 0.86F, 0.9F, 120.0F, 3);
				}
				composer.k0(cachedSpec);
			}
			LayoutSpec spec = (LayoutSpec) cachedSpec;
			Configuration currentConfiguration = (Configuration) composer.j(CompositionLocals.a);
			int widthDp = currentConfiguration.screenWidthDp;
			int heightDp = currentConfiguration.screenHeightDp;
			int smallestWidthDp = currentConfiguration.smallestScreenWidthDp;
			boolean classChanged = composer.d(widthDp) | composer.d(heightDp) | composer.d(smallestWidthDp);
			Object cachedClass = composer.O();
			// The screen class has its own cache, separate from the spec. Smallest width 600 or
			// more gives TABLET, a width above the height gives LANDSCAPE, and everything else
			// gives PORTRAIT. For example, 891x411 with smallest width 411 is LANDSCAPE, and
			// 800x1280 with smallest width 800 is TABLET.
			if (classChanged || cachedClass == empty) {
				if (smallestWidthDp >= 600) {
					cachedClass = ScreenClass.TABLET;
				} else if (widthDp > heightDp) {
					cachedClass = ScreenClass.LANDSCAPE;
				} else {
					cachedClass = ScreenClass.PORTRAIT;
				}
				composer.k0(cachedClass);
			}
			ScreenClass screenClass = (ScreenClass) cachedClass;
			// Each model field, and AppOpenAdsClass.premiumFlow, is passed through Geometry.o. The
			// results are read with getValue further down, and bannerHidden feeds the hideBanner
			// argument of the panel layouts.
			MutableState connectionState = Geometry.o(model.state, composer);
			AnimatedState showDeviceMenu = Geometry.o(model.showDeviceMenu, composer);
			AnimatedState devices = Geometry.o(model.devices, composer);
			AnimatedState searching = Geometry.o(model.searching, composer);
			AnimatedState showPairingHelp = Geometry.o(model.showPairingHelp, composer);
			AnimatedState bannerHidden = Geometry.o(AppOpenAdsClass.premiumFlow, composer);
			// inspectionMode comes from CompositionFlags.a. It appears in every action cache key,
			// skips the dimming overlay and the pairing help, and inverts the banner's fourth
			// loader argument in adBanner.
			boolean inspectionMode = (Boolean) composer.j(CompositionFlags.a);
			Object[] saveKeys = new Object[0];
			Object cachedInit = composer.O();
			if (cachedInit == empty) {
				cachedInit = new SaveableInitializer((byte) 15);
				composer.k0(cachedInit);
			}
			// The layout selection lives in a MutableState produced by CloseHelper.z from an empty
			// key array and a SaveableInitializer that is created only once. onModeSelected
			// receives this state, and the panel layouts read its value as a PanelLayout.
			MutableState panelLayoutState = (MutableState) CloseHelper.z(saveKeys, (Action2) cachedInit, composer);
			ViewCallback haptics = (ViewCallback) composer.j(ListColumn.l);
			View view = (View) composer.j(CompositionLocals.f);
			String ip = device.getIp();
			boolean connectKeysChanged = composer.g(inspectionMode) | composer.h(model);
			int deviceFlags = flags & 0xe;
			// The connect effect is rebuilt when inspectionMode or the model differs, when the
			// device slot holds 4, or when bit 8 is set and composer.h(device) reports a
			// difference.
			boolean connectChanged = connectKeysChanged | (deviceFlags == 4 || (flags & 8) != 0 && composer.h(device));
			Object cachedConnect = composer.O();
			if (connectChanged || cachedConnect == empty) {
				cachedConnect = new DeviceConnectEffect(inspectionMode, model, device, null);
				composer.k0(cachedConnect);
			}
			// The effect is handed to ComposerUtils2.d together with the device IP, so a new IP
			// value reaches that call even when the effect object itself is reused.
			ComposerUtils2.d((Function2) cachedConnect, composer, ip);
			Context context = (Context) composer.j(CompositionLocals.b);
			// The back lambda is rebuilt when the context differs or when onBack's slot holds 256.
			// BackHandling.a then receives it with false as the first argument.
			boolean backChanged = composer.h(context) | (flags & 0x380) == 256;
			Object cachedBack = composer.O();
			if (backChanged || cachedBack == empty) {
				cachedBack = new BackPressLambda(context, onBack, (byte) 6);
				composer.k0(cachedBack);
			}
			BackHandling.a(false, (Action2) cachedBack, composer, 0);
			// Only ConnectedConnection enables key actions; every other state counts as disconnected.
			boolean connected = ((ConnectionState) connectionState.getValue()) instanceof ConnectedConnection;
			Object cachedPrevious = composer.O();
			if (cachedPrevious == empty) {
				cachedPrevious = StateFactory.p(null);
				composer.k0(cachedPrevious);
			}
			MutableState previousState = (MutableState) cachedPrevious;
			// previousState starts as null and is created only once. ConnectionStateEffect
			// receives it alongside the observed state, and currentState is the value passed next
			// to the effect in ComposerUtils2.d.
			ConnectionState currentState = (ConnectionState) connectionState.getValue();
			boolean stateChanged = composer.f(connectionState);
			Object cachedStateEffect = composer.O();
			if (stateChanged || cachedStateEffect == empty) {
				cachedStateEffect = new ConnectionStateEffect(previousState, connectionState, null, (byte) 2);
				composer.k0(cachedStateEffect);
			}
			ComposerUtils2.d((Function2) cachedStateEffect, composer, currentState);
			Activity activity;
			// activity is null whenever the context is not an Activity, for example a wrapped
			// context. ActivityEffect receives both the activity and the raw context either way.
			if (context instanceof Activity) {
				activity = (Activity) context;
			} else {
				activity = null;
			}
			boolean activityChanged = composer.h(context) | composer.h(activity);
			Object cachedActivity = composer.O();
			if (activityChanged || cachedActivity == empty) {
				cachedActivity = new ActivityEffect(activity, context, null, (byte) 6);
				composer.k0(cachedActivity);
			}
			Function2 activityEffect = (Function2) cachedActivity;
			UnitValue unit = UnitValue.a;
			ComposerUtils2.d(activityEffect, composer, unit);
			Object cachedTarget = composer.O();
			if (cachedTarget == empty) {
				// Created only on the first pass and never rebuilt, since its check has no change
				// keys. Every action lambda below captures this same Tracker instance.
				cachedTarget = new Tracker("tizen", ConnectionType.WIFI);
				composer.k0(cachedTarget);
			}
			Tracker target = (Tracker) cachedTarget;
			boolean targetChanged = composer.h(target);
			Object cachedDisposer = composer.O();
			if (targetChanged || cachedDisposer == empty) {
				cachedDisposer = new TrackerEffect(target, (byte) 6);
				composer.k0(cachedDisposer);
			}
			// TrackerEffect is rebuilt only if a different Tracker instance appears, which the
			// cache above never produces. It is passed to ComposerUtils2.a with UnitValue.a.
			ComposerUtils2.a(unit, (Function1) cachedDisposer, composer);
			// onModeSelected has its own key set: it includes panelLayoutState and omits target,
			// unlike the action callbacks that follow.
			boolean modeChanged = composer.h(view) | composer.h(haptics) | composer.f(panelLayoutState) | composer.g(connected)
					| composer.g(inspectionMode) | composer.h(model);
			Object cachedMode = composer.O();
			if (modeChanged || cachedMode == empty) {
				cachedMode = new RemoteKeyLambda(connected, inspectionMode, model, view, haptics, panelLayoutState);
				composer.k0(cachedMode);
			}
			Function1 onModeSelected = (Function1) cachedMode;
			// From here on, each remote action is cached the same way. It is rebuilt when
			// connected, view, haptics, inspectionMode, target or model differs, and the instances
			// differ only in their byte argument (19-27 here, then 0-15). Reconnecting therefore
			// rebuilds every action, so each one sees the current connected flag.
			boolean panelFirstChanged = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspectionMode)
					| composer.h(target) | composer.h(model);
			Object cachedPanelFirst = composer.O();
			if (panelFirstChanged || cachedPanelFirst == empty) {
				cachedPanelFirst = new RemoteActionLambda(connected, view, haptics, inspectionMode, target, model, (byte) 19);
				composer.k0(cachedPanelFirst);
			}
			Action2 panelFirst = (Action2) cachedPanelFirst;
			boolean panelSecondChanged = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspectionMode)
					| composer.h(target) | composer.h(model);
			Object cachedPanelSecond = composer.O();
			if (panelSecondChanged || cachedPanelSecond == empty) {
				cachedPanelSecond = new RemoteActionLambda(connected, view, haptics, inspectionMode, target, model, (byte) 20);
				composer.k0(cachedPanelSecond);
			}
			Action2 panelSecond = (Action2) cachedPanelSecond;
			boolean panelThirdChanged = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspectionMode)
					| composer.h(target) | composer.h(model);
			Object cachedPanelThird = composer.O();
			if (panelThirdChanged || cachedPanelThird == empty) {
				cachedPanelThird = new RemoteActionLambda(connected, view, haptics, inspectionMode, target, model, (byte) 21);
				composer.k0(cachedPanelThird);
			}
			Action2 panelThird = (Action2) cachedPanelThird;
			boolean panelFourthChanged = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspectionMode)
					| composer.h(target) | composer.h(model);
			Object cachedPanelFourth = composer.O();
			if (panelFourthChanged || cachedPanelFourth == empty) {
				cachedPanelFourth = new RemoteActionLambda(connected, view, haptics, inspectionMode, target, model, (byte) 22);
				composer.k0(cachedPanelFourth);
			}
			Action2 panelFourth = (Action2) cachedPanelFourth;
			boolean panelFifthChanged = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspectionMode)
					| composer.h(target) | composer.h(model);
			Object cachedPanelFifth = composer.O();
			if (panelFifthChanged || cachedPanelFifth == empty) {
				cachedPanelFifth = new RemoteActionLambda(connected, view, haptics, inspectionMode, target, model, (byte) 23);
				composer.k0(cachedPanelFifth);
			}
			Action2 panelFifth = (Action2) cachedPanelFifth;
			boolean panelSixthChanged = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspectionMode)
					| composer.h(target) | composer.h(model);
			Object cachedPanelSixth = composer.O();
			if (panelSixthChanged || cachedPanelSixth == empty) {
				cachedPanelSixth = new RemoteActionLambda(connected, view, haptics, inspectionMode, target, model, (byte) 24);
				composer.k0(cachedPanelSixth);
			}
			Action2 panelSixth = (Action2) cachedPanelSixth;
			boolean panelSeventhChanged = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspectionMode)
					| composer.h(target) | composer.h(model);
			Object cachedPanelSeventh = composer.O();
			if (panelSeventhChanged || cachedPanelSeventh == empty) {
				cachedPanelSeventh = new RemoteActionLambda(connected, view, haptics, inspectionMode, target, model, (byte) 25);
				composer.k0(cachedPanelSeventh);
			}
			Action2 panelSeventh = (Action2) cachedPanelSeventh;
			boolean panelEighthChanged = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspectionMode)
					| composer.h(target) | composer.h(model);
			Object cachedPanelEighth = composer.O();
			if (panelEighthChanged || cachedPanelEighth == empty) {
				cachedPanelEighth = new RemoteActionLambda(connected, view, haptics, inspectionMode, target, model, (byte) 26);
				composer.k0(cachedPanelEighth);
			}
			Action2 panelEighth = (Action2) cachedPanelEighth;
			boolean panelNinthChanged = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspectionMode)
					| composer.h(target) | composer.h(model);
			Object cachedPanelNinth = composer.O();
			if (panelNinthChanged || cachedPanelNinth == empty) {
				cachedPanelNinth = new RemoteActionLambda(connected, view, haptics, inspectionMode, target, model, (byte) 27);
				composer.k0(cachedPanelNinth);
			}
			Action2 panelNinth = (Action2) cachedPanelNinth;
			boolean remoteKeyChanged = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspectionMode)
					| composer.h(target) | composer.h(model);
			Object cachedRemoteKey = composer.O();
			if (remoteKeyChanged || cachedRemoteKey == empty) {
				// The one Function1 among the key callbacks. It is a RemoteKeyLambda with the same
				// six captures, while the other actions are Action2 instances.
				cachedRemoteKey = new RemoteKeyLambda(connected, view, haptics, inspectionMode, target, model);
				composer.k0(cachedRemoteKey);
			}
			Function1 onRemoteKey = (Function1) cachedRemoteKey;
			boolean outerLeftChanged = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspectionMode)
					| composer.h(target) | composer.h(model);
			Object cachedOuterLeft = composer.O();
			if (outerLeftChanged || cachedOuterLeft == empty) {
				cachedOuterLeft = new RemoteActionLambda(connected, view, haptics, inspectionMode, target, model, (byte) 0);
				composer.k0(cachedOuterLeft);
			}
			Action2 mediaOuterLeft = (Action2) cachedOuterLeft;
			boolean outerRightChanged = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspectionMode)
					| composer.h(target) | composer.h(model);
			Object cachedOuterRight = composer.O();
			if (outerRightChanged || cachedOuterRight == empty) {
				cachedOuterRight = new RemoteActionLambda(connected, view, haptics, inspectionMode, target, model, (byte) 1);
				composer.k0(cachedOuterRight);
			}
			Action2 mediaOuterRight = (Action2) cachedOuterRight;
			boolean modeLeftChanged = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspectionMode)
					| composer.h(target) | composer.h(model);
			Object cachedModeLeft = composer.O();
			if (modeLeftChanged || cachedModeLeft == empty) {
				cachedModeLeft = new RemoteActionLambda(connected, view, haptics, inspectionMode, target, model, (byte) 2);
				composer.k0(cachedModeLeft);
			}
			Action2 modeLeftAction = (Action2) cachedModeLeft;
			boolean modeRightChanged = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspectionMode)
					| composer.h(target) | composer.h(model);
			Object cachedModeRight = composer.O();
			if (modeRightChanged || cachedModeRight == empty) {
				cachedModeRight = new RemoteActionLambda(connected, view, haptics, inspectionMode, target, model, (byte) 3);
				composer.k0(cachedModeRight);
			}
			Action2 modeRightAction = (Action2) cachedModeRight;
			boolean channelUpChanged = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspectionMode)
					| composer.h(target) | composer.h(model);
			Object cachedChannelUp = composer.O();
			if (channelUpChanged || cachedChannelUp == empty) {
				cachedChannelUp = new RemoteActionLambda(connected, view, haptics, inspectionMode, target, model, (byte) 4);
				composer.k0(cachedChannelUp);
			}
			Action2 channelUp = (Action2) cachedChannelUp;
			boolean channelDownChanged = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspectionMode)
					| composer.h(target) | composer.h(model);
			Object cachedChannelDown = composer.O();
			if (channelDownChanged || cachedChannelDown == empty) {
				cachedChannelDown = new RemoteActionLambda(connected, view, haptics, inspectionMode, target, model, (byte) 5);
				composer.k0(cachedChannelDown);
			}
			Action2 channelDown = (Action2) cachedChannelDown;
			boolean volumeUpChanged = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspectionMode)
					| composer.h(target) | composer.h(model);
			Object cachedVolumeUp = composer.O();
			if (volumeUpChanged || cachedVolumeUp == empty) {
				cachedVolumeUp = new RemoteActionLambda(connected, view, haptics, inspectionMode, target, model, (byte) 6);
				composer.k0(cachedVolumeUp);
			}
			Action2 volumeUp = (Action2) cachedVolumeUp;
			boolean volumeDownChanged = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspectionMode)
					| composer.h(target) | composer.h(model);
			Object cachedVolumeDown = composer.O();
			if (volumeDownChanged || cachedVolumeDown == empty) {
				cachedVolumeDown = new RemoteActionLambda(connected, view, haptics, inspectionMode, target, model, (byte) 7);
				composer.k0(cachedVolumeDown);
			}
			Action2 volumeDown = (Action2) cachedVolumeDown;
			boolean topRightChanged = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspectionMode)
					| composer.h(target) | composer.h(model);
			Object cachedTopRight = composer.O();
			if (topRightChanged || cachedTopRight == empty) {
				cachedTopRight = new RemoteActionLambda(connected, view, haptics, inspectionMode, target, model, (byte) 8);
				composer.k0(cachedTopRight);
			}
			Action2 topRightAction = (Action2) cachedTopRight;
			boolean wideChanged = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspectionMode)
					| composer.h(target) | composer.h(model);
			Object cachedWide = composer.O();
			if (wideChanged || cachedWide == empty) {
				cachedWide = new RemoteActionLambda(connected, view, haptics, inspectionMode, target, model, (byte) 9);
				composer.k0(cachedWide);
			}
			Action2 wideAction = (Action2) cachedWide;
			boolean topLeftChanged = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspectionMode)
					| composer.h(target) | composer.h(model);
			Object cachedTopLeft = composer.O();
			if (topLeftChanged || cachedTopLeft == empty) {
				cachedTopLeft = new RemoteActionLambda(connected, view, haptics, inspectionMode, target, model, (byte) 10);
				composer.k0(cachedTopLeft);
			}
			Action2 topLeftAction = (Action2) cachedTopLeft;
			boolean panelTenthChanged = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspectionMode)
					| composer.h(target) | composer.h(model);
			Object cachedPanelTenth = composer.O();
			if (panelTenthChanged || cachedPanelTenth == empty) {
				cachedPanelTenth = new RemoteActionLambda(connected, view, haptics, inspectionMode, target, model, (byte) 11);
				composer.k0(cachedPanelTenth);
			}
			Action2 panelTenth = (Action2) cachedPanelTenth;
			boolean sourceChanged = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspectionMode)
					| composer.h(target) | composer.h(model);
			Object cachedSource = composer.O();
			if (sourceChanged || cachedSource == empty) {
				cachedSource = new RemoteActionLambda(connected, view, haptics, inspectionMode, target, model, (byte) 12);
				composer.k0(cachedSource);
			}
			Action2 onSource = (Action2) cachedSource;
			// onApps is a ViewActionLambda built from view, haptics and the model only. Unlike the
			// other actions, it captures neither connected nor inspectionMode.
			boolean appsChanged = composer.h(view) | composer.h(haptics) | composer.h(model);
			Object cachedApps = composer.O();
			if (appsChanged || cachedApps == empty) {
				cachedApps = new ViewActionLambda(model, view, haptics, (byte) 17);
				composer.k0(cachedApps);
			}
			Action2 onApps = (Action2) cachedApps;
			boolean centerChanged = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspectionMode)
					| composer.h(target) | composer.h(model);
			Object cachedCenter = composer.O();
			if (centerChanged || cachedCenter == empty) {
				cachedCenter = new RemoteActionLambda(connected, view, haptics, inspectionMode, target, model, (byte) 13);
				composer.k0(cachedCenter);
			}
			Action2 mediaCenter = (Action2) cachedCenter;
			boolean innerLeftChanged = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspectionMode)
					| composer.h(target) | composer.h(model);
			Object cachedInnerLeft = composer.O();
			if (innerLeftChanged || cachedInnerLeft == empty) {
				cachedInnerLeft = new RemoteActionLambda(connected, view, haptics, inspectionMode, target, model, (byte) 14);
				composer.k0(cachedInnerLeft);
			}
			Action2 mediaInnerLeft = (Action2) cachedInnerLeft;
			boolean innerRightChanged = composer.g(connected) | composer.h(view) | composer.h(haptics) | composer.g(inspectionMode)
					| composer.h(target) | composer.h(model);
			Object cachedInnerRight = composer.O();
			if (innerRightChanged || cachedInnerRight == empty) {
				cachedInnerRight = new RemoteActionLambda(connected, view, haptics, inspectionMode, target, model, (byte) 15);
				composer.k0(cachedInnerRight);
			}
			Action2 mediaInnerRight = (Action2) cachedInnerRight;
			// RemoteControls is built from 28 positional arguments, so their order here must match
			// the constructor. The layouts read the callbacks back as fields, such as controls.p
			// and q for the CH rocker and r and s for VOL.
			RemoteControls controls = new RemoteControls(onModeSelected, panelFirst, panelSecond, panelThird, panelFourth, panelFifth,
					panelSixth, panelSeventh, panelEighth, panelNinth, onRemoteKey, mediaOuterLeft, mediaOuterRight, modeLeftAction,
					modeRightAction, channelUp, channelDown, volumeUp, volumeDown, topRightAction, wideAction, topLeftAction, panelTenth,
					onSource, onApps, mediaCenter, mediaInnerLeft, mediaInnerRight);
			Alignment2 base = Alignment2.a;
			Modifier fullSize = Palette.c(base);
			// The gradient has four stops: top, top, middle, bottom. Repeating the top color holds
			// the upper area flat before the blend starts.
			Color2[] gradient = new Color2[4];
			long top = BACKGROUND_TOP;
			gradient[0] = Color2.a(top);
			gradient[1] = Color2.a(top);
			gradient[2] = Color2.a(BACKGROUND_MIDDLE);
			long bottom = BACKGROUND_BOTTOM;
			gradient[3] = Color2.a(bottom);
			List gradientColors = ListHelpers.v(gradient);
			Modifier background = GraphicsModifiers.r(ComposerUtils.e(fullSize, new GradientBrush(gradientColors, null, 0L, 2139095040L), null, 6));
			// The padding from InsetsProvider.h(composer).e is applied to the background first,
			// and spec.horizontalPadding and spec.verticalPadding are applied on top of it.
			Modifier screenModifier = TransformHelper.E(DrawingCanvas.C(background, InsetsProvider.h(composer).e), spec.horizontalPadding, spec.verticalPadding);
			BoxAlignment topStart = Alignment3.b;
			Dimension screenPolicy = BoxMeasurePolicy.c(topStart, false);
			// Blocks inside deviceScreen read the hash through CompositionHash.i, the locals
			// through composer.y() and the insert flag through composer.C(). The other methods
			// read composer.T, composer.l() and composer.S directly.
			int screenHash = Long.hashCode(CompositionHash.i(composer));
			BoxDimension screenLocals = composer.y();
			Modifier screenBox = Background.D(composer, screenModifier);
			ComposeUiNode.Companion.getClass();
			composer.d0();
			boolean inserting = composer.C();
			Arrangement nodeFactory = Arrangements.n0;
			if (inserting) {
				composer.k(nodeFactory);
			} else {
				composer.n0();
			}
			ComposeKey setPolicy = ComposeKeys.e;
			ComposeUpdater.w(setPolicy, composer, screenPolicy);
			ComposeKey setLocals = ComposeKeys.d;
			ComposeUpdater.w(setLocals, composer, screenLocals);
			Integer hash = screenHash;
			ComposeKey setHash = ComposeKeys.f;
			ComposeUpdater.w(setHash, composer, hash);
			ComposeUpdater.v(composer);
			ComposeKey setModifier = ComposeKeys.c;
			ComposeUpdater.w(setModifier, composer, screenBox);
			Modifier contentModifier = Palette.c(base);
			Dimension contentPolicy = BoxMeasurePolicy.c(Alignment3.c, false);
			int contentHash = Long.hashCode(CompositionHash.i(composer));
			BoxDimension contentLocals = composer.y();
			Modifier contentBox = Background.D(composer, contentModifier);
			composer.d0();
			if (composer.C()) {
				composer.k(nodeFactory);
			} else {
				composer.n0();
			}
			ComposeUpdater.w(setPolicy, composer, contentPolicy);
			ComposeUpdater.w(setLocals, composer, contentLocals);
			StringUtils.o(contentHash, composer, setHash, composer);
			ComposeUpdater.w(setModifier, composer, contentBox);
			int classOrdinal = screenClass.ordinal();
			// The column's width argument depends on the screen-class ordinal: 1 gives 760, 2
			// gives 980, and any other ordinal gives 430.
			Modifier columnModifier = Palette.c(Palette.o(base, classOrdinal != 1 ? classOrdinal != 2 ? 430.0F : 980.0F : 760.0F));
			ColumnPolicy columnPolicy = LayoutFactory.a(Alignments.c, Alignment3.n, composer, 0);
			int columnHash = Long.hashCode(CompositionHash.i(composer));
			BoxDimension columnLocals = composer.y();
			Modifier columnBox = Background.D(composer, columnModifier);
			composer.d0();
			if (composer.C()) {
				composer.k(nodeFactory);
			} else {
				composer.n0();
			}
			ComposeUpdater.w(setPolicy, composer, columnPolicy);
			ComposeUpdater.w(setLocals, composer, columnLocals);
			StringUtils.o(columnHash, composer, setHash, composer);
			ComposeUpdater.w(setModifier, composer, columnBox);
			ConnectionState headerState = (ConnectionState) connectionState.getValue();
			boolean powerChanged = composer.h(view) | composer.h(haptics) | composer.g(connected) | composer.g(inspectionMode)
					| composer.h(target) | composer.h(model);
			Object cachedPower = composer.O();
			if (powerChanged || cachedPower == empty) {
				// Power, info and HDMI use a RemoteActionLambda constructor that puts view and
				// haptics before connected, with bytes 16-18. Their cache keys are the same six
				// values as the other actions.
				cachedPower = new RemoteActionLambda(view, haptics, connected, inspectionMode, target, model, (byte) 16);
				composer.k0(cachedPower);
			}
			Action2 onPower = (Action2) cachedPower;
			boolean infoChanged = composer.h(view) | composer.h(haptics) | composer.g(connected) | composer.g(inspectionMode)
					| composer.h(target) | composer.h(model);
			Object cachedInfo = composer.O();
			if (infoChanged || cachedInfo == empty) {
				cachedInfo = new RemoteActionLambda(view, haptics, connected, inspectionMode, target, model, (byte) 17);
				composer.k0(cachedInfo);
			}
			Action2 onInfo = (Action2) cachedInfo;
			boolean hdmiChanged = composer.h(view) | composer.h(haptics) | composer.g(connected) | composer.g(inspectionMode)
					| composer.h(target) | composer.h(model);
			Object cachedHdmi = composer.O();
			if (hdmiChanged || cachedHdmi == empty) {
				cachedHdmi = new RemoteActionLambda(view, haptics, connected, inspectionMode, target, model, (byte) 18);
				composer.k0(cachedHdmi);
			}
			// deviceFlags forwards the device slot unchanged. 0x40 sets bit 6, which makes
			// deviceHeader compare the state with composer.h rather than composer.f.
			deviceHeader(device, headerState, spec, onPower, onInfo, (Action2) cachedHdmi, composer, Device.$stable | deviceFlags | 0x40);
			Spacers.b(composer, Palette.f(base, spec.sectionSpacing));
			// The panel box carries a WeightModifier(true, 1.0F), and everything from the spacer
			// down to the overlay lives inside it.
			Modifier panelModifier = Palette.e(new WeightModifier(true, 1.0F));
			Dimension panelPolicy = BoxMeasurePolicy.c(topStart, false);
			int panelHash = Long.hashCode(CompositionHash.i(composer));
			BoxDimension panelLocals = composer.y();
			Modifier panelBox = Background.D(composer, panelModifier);
			composer.d0();
			if (composer.C()) {
				composer.k(nodeFactory);
			} else {
				composer.n0();
			}
			ComposeUpdater.w(setPolicy, composer, panelPolicy);
			ComposeUpdater.w(setLocals, composer, panelLocals);
			StringUtils.o(panelHash, composer, setHash, composer);
			ComposeUpdater.w(setModifier, composer, panelBox);
			int layoutOrdinal = screenClass.ordinal();
			// Dispatch on the screen-class ordinal: 0 calls settingsSection, 1 calls powerSection,
			// 2 calls panelContent. Each branch has its own Z key, and all three read the same
			// panelLayoutState and bannerHidden values and receive the same controls.
			if (layoutOrdinal != 0) {
				if (layoutOrdinal != 1) {
					if (layoutOrdinal != 2) {
						composer.Z(-645421810);
						composer.s();
						InsetsPaddingListener.a();
						return;
					}
					composer.Z(-645413462);
					panelContent(spec, (PanelLayout) panelLayoutState.getValue(), (Boolean) bannerHidden.getValue(), controls, composer, 0);
					composer.s();
				} else {
					composer.Z(-645416691);
					powerSection(spec, (PanelLayout) panelLayoutState.getValue(), (Boolean) bannerHidden.getValue(), controls, composer, 0);
					composer.s();
				}
			} else {
				composer.Z(-645419892);
				settingsSection(spec, (PanelLayout) panelLayoutState.getValue(), (Boolean) bannerHidden.getValue(), controls, composer, 0);
				composer.s();
			}
			// Dim the remote while no TV is connected.
			if (!connected && !inspectionMode) {
				composer.Z(1467219885);
				Modifier overlayModifier = Palette.c(base);
				BoxMeasurePolicy.a(ComposerUtils.h(Color2.c(0.45F, Color2.b), overlayModifier), composer, 6);
				composer.s();
			} else {
				composer.Z(1467461096);
				composer.s();
			}
			// These four closes match the panel box, the column, the content box and the screen
			// box, in that order, so the menu and help below are composed outside all of them.
			composer.r();
			composer.r();
			composer.r();
			composer.r();
			// The device menu is composed only while showDeviceMenu is true. Its dismiss, select
			// and rescan callbacks are cached on the model alone, with ViewModelLambda bytes 0 and
			// 1 and ViewModelCallback byte 23.
			if ((Boolean) showDeviceMenu.getValue()) {
				composer.Z(-1807057095);
				List deviceList = (List) devices.getValue();
				boolean isSearching = (Boolean) searching.getValue();
				boolean dismissChanged = composer.h(model);
				Object cachedDismiss = composer.O();
				if (dismissChanged || cachedDismiss == empty) {
					cachedDismiss = new ViewModelLambda(model, (byte) 0);
					composer.k0(cachedDismiss);
				}
				Action2 onDismissMenu = (Action2) cachedDismiss;
				boolean selectChanged = composer.h(model);
				Object cachedSelect = composer.O();
				if (selectChanged || cachedSelect == empty) {
					cachedSelect = new ViewModelCallback(model, (byte) 23);
					composer.k0(cachedSelect);
				}
				Function1 onDeviceSelected = (Function1) cachedSelect;
				boolean rescanChanged = composer.h(model);
				Object cachedRescan = composer.O();
				if (rescanChanged || cachedRescan == empty) {
					cachedRescan = new ViewModelLambda(model, (byte) 1);
					composer.k0(cachedRescan);
				}
				menuSection(deviceList, isSearching, spec, onDismissMenu, onDeviceSelected, (Action2) cachedRescan, composer, 0);
				composer.s();
			} else {
				composer.Z(-1806758224);
				composer.s();
			}
			// Pairing help requires showPairingHelp to be true and inspection mode to be off. Its
			// dismiss callback is a ViewModelLambda with byte 2.
			if ((Boolean) showPairingHelp.getValue() && !inspectionMode) {
				composer.Z(-1806711197);
				boolean helpChanged = composer.h(model);
				Object cachedHelp = composer.O();
				if (helpChanged || cachedHelp == empty) {
					cachedHelp = new ViewModelLambda(model, (byte) 2);
					composer.k0(cachedHelp);
				}
				pairingInstructions((Action2) cachedHelp, composer, 0);
				composer.s();
			} else {
				composer.Z(-1806637200);
				composer.s();
			}
		} else {
			composer.U();
			model = viewModel;
		}
		ScopeUpdateScope scope = composer.t();
		if (scope != null) {
			// Unlike the other methods, this one uses scope.e, and it passes the resolved model
			// rather than the original viewModel argument.
			scope.e(new ScopeLambda((byte) 21, changed, device, model, onBack));
		}
	}

	/**
	 * Sends a key only while connected or in inspection mode, and otherwise returns without
	 * tracking anything. The tracking event is built from key.name() and recorded before sendKey,
	 * so a send that throws still leaves the event recorded.
	 */
	public static final void tapAction(boolean connected, boolean inspectionMode, Tracker target, RemoteSession viewModel, RemoteKey key) {
		if (!connected && !inspectionMode) {
			return;
		}
		target.track(ClickFeedback.d(key.name()));
		viewModel.sendKey(key);
	}

	public static void playClickSound(View view, ViewCallback haptics) {
		// Effect constant 0 is SoundEffectConstants.CLICK on Android. After the sound, haptics is
		// cast to SoundCallback and called with 9, so any ViewCallback passed in must also be a
		// SoundCallback or the cast fails.
		view.playSoundEffect(0);
		((SoundCallback) haptics).a(9);
	}

	/**
	 * A full-width pressable tile whose color comes from the swatch key. Compact mode uses radius
	 * 10 and height 54, otherwise 14 and 66. SwatchLambda draws the content.
	 */
	public static final void colorSwatch(SwatchState swatch, boolean compact, Action2 onClick, Composer2 composer, int changed) {
		composer.b0(-654746917);
		int dirty = changed | (composer.f(swatch) ? 4 : 2) | (composer.g(compact) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
		if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
			float radius;
			float height;
			if (compact) {
				radius = 10.0F;
				height = 54.0F;
			} else {
				radius = 14.0F;
				height = 66.0F;
			}
			// Nine fixed colors. The line below indexes them by Math.abs(swatch.c.hashCode()) % 9.
			// For example, a hashCode of -20 gives abs 20, 20 % 9 = 2, and so the third color, and
			// equal keys always land on the same index.
			List palette = ListHelpers.v(new Color2[]{
				new Color2(ComposeUpdater.c(4279511200L)),
				new Color2(ComposeUpdater.c(4280640491L)),
				new Color2(ComposeUpdater.c(4279080072L)),
				new Color2(ComposeUpdater.c(4286331629L)),
				new Color2(ComposeUpdater.c(4290007817L)),
				new Color2(ComposeUpdater.c(4290648157L)),
				new Color2(ComposeUpdater.c(4279599165L)),
				new Color2(ComposeUpdater.c(4290321436L)),
				new Color2(ComposeUpdater.c(4278413729L))
			});
			// Pick a stable color from the swatch key.
			long color = ((Color2) palette.get(Math.abs(swatch.c.hashCode()) % palette.size())).a;
			Modifier modifier = Palette.f(Palette.d(Alignment2.a, 1.0F), height);
			CornerShape shape = Shapes.a(radius);
			StateHolder content = CloseHelper.x(927003247, new SwatchLambda(compact, color, swatch), composer);
			// dirty >> 3 & 0x70 moves onClick from this method's third slot (0x380) into
			// pressableButton's second. For example, 256 becomes 32.
			pressableButton(modifier, onClick, shape, BUTTON_COLOR, BUTTON_PRESSED_COLOR, 4.0F, content, composer, dirty >> 3 & 0x70 | 0x1b6c00);
		} else {
			composer.U();
		}
		ScopeUpdateScope scope = composer.t();
		if (scope != null) {
			scope.d = new StatusUpdate(swatch, compact, onClick, changed, (byte) 7);
		}
	}

	/**
	 * Shows a dropdown through Menus.a with DropdownLambda content. DropdownLambda receives
	 * searching, the device list, spec and all three callbacks. onDismiss is passed twice: as
	 * Menus.a's first argument and inside the content lambda.
	 */
	public static final void menuSection(List devices, boolean searching, LayoutSpec spec, Action2 onDismiss, Function1 onSelect, Action2 onRescan, Composer2 composer, int changed) {
		composer.b0(-1573571711);
		int dirty = changed | (composer.f(devices) ? 4 : 2) | (composer.g(searching) ? 32 : 16) | (composer.f(spec) ? 256 : 128)
				| (composer.h(onDismiss) ? 2048 : 1024) | (composer.h(onSelect) ? 16384 : 8192) | (composer.h(onRescan) ? 131072 : 65536);
		// Six slots are checked together: 0x12493 masks the low bit of each slot plus bit 0, and
		// 74898 (0x12492) is the all-'false' pattern.
		if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
			Menus.a(onDismiss, null, Menus.f(6, 2, composer), 0.0F, false, null, ComposeUpdater.c(4279374356L), Color2.e, 0L, null, null, null,
					CloseHelper.x(-1298492449, new DropdownLambda(searching, devices, spec, onSelect, onRescan, onDismiss), composer), composer,
					dirty >> 9 & 0xe | 0xd80000, 6970);
		} else {
			composer.U();
		}
		ScopeUpdateScope scope = composer.t();
		if (scope != null) {
			scope.d = new MenuUpdate(devices, searching, spec, onDismiss, onSelect, onRescan, changed);
		}
	}

	/**
	 * Three-part row: the CH rocker in a box on the left; in the middle, a column holding a
	 * two-button top row, a wide button and a row of five round media buttons; and the VOL rocker
	 * on the right. Compact mode shrinks the top buttons' radius (20 to 16) and icon size (26 to
	 * 22).
	 */
	public static final void controlsSection(LayoutSpec spec, RemoteControls controls, Composer2 composer, int changed) {
		boolean compact = spec.compact;
		composer.b0(-1240643816);
		int dirty = changed | (composer.f(spec) ? 4 : 2) | (composer.f(controls) ? 32 : 16);
		if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
			float spacing = spec.smallSpacing;
			float buttonHeight = spec.middleButtonHeight;
			float mediaIconSize = 22.0F;
			float topRadius;
			float topIconSize;
			if (compact) {
				topRadius = 16.0F;
				topIconSize = 22.0F;
			} else {
				topRadius = 20.0F;
				topIconSize = 26.0F;
			}
			Alignment2 base = Alignment2.a;
			Modifier rowModifier = Palette.b(Palette.d(base, 1.0F), 1.0F);
			VerticalAlignment centerVertically = Alignment3.m;
			ProviderValue rowPolicy = ProvidedValues.a(Alignments.f, centerVertically, composer, 54);
			int hashCode = Long.hashCode(composer.T);
			BoxDimension localMap = composer.l();
			Modifier rowBox = Background.D(composer, rowModifier);
			ComposeUiNode.Companion.getClass();
			composer.d0();
			boolean inserting = composer.S;
			Arrangement nodeFactory = Arrangements.n0;
			if (inserting) {
				composer.k(nodeFactory);
			} else {
				composer.n0();
			}
			ComposeKey setPolicy = ComposeKeys.e;
			ComposeUpdater.w(setPolicy, composer, rowPolicy);
			ComposeKey setLocals = ComposeKeys.d;
			ComposeUpdater.w(setLocals, composer, localMap);
			Integer hash = hashCode;
			ComposeKey setHash = ComposeKeys.f;
			ComposeUpdater.w(setHash, composer, hash);
			ComposeUpdater.v(composer);
			ComposeKey setModifier = ComposeKeys.c;
			Modifier channelModifier = Hashing.e(composer, rowBox, setModifier, 1.0F, 1.0F);
			Dimension channelPolicy = BoxMeasurePolicy.c(Alignment3.e, false);
			int channelHash = Long.hashCode(composer.T);
			BoxDimension channelLocals = composer.l();
			Modifier channelBox = Background.D(composer, channelModifier);
			composer.d0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.n0();
			}
			ComposeUpdater.w(setPolicy, composer, channelPolicy);
			ComposeUpdater.w(setLocals, composer, channelLocals);
			StringUtils.o(channelHash, composer, setHash, composer);
			ComposeUpdater.w(setModifier, composer, channelBox);
			Action2 channelUp = controls.p;
			Action2 channelDown = controls.q;
			// 0x30 fills channelKey's label slot, so the constant "CH" and "VOL" labels are never
			// compared.
			int rockerFlags = dirty & 0xe | 0x30;
			channelKey(spec, "CH", channelUp, channelDown, composer, rockerFlags);
			composer.p(true);
			Modifier centerModifier = Palette.b(SizeModifiers.a(1.1F), 1.0F);
			HorizontalAlignment centerHorizontally = Alignment3.p;
			ColumnPolicy centerPolicy = LayoutFactory.a(new SizeSpec(spacing, false, new InsetsPaddingListener((byte) 19)), centerHorizontally, composer, 48);
			int centerHash = Long.hashCode(composer.T);
			BoxDimension centerLocals = composer.l();
			Modifier centerBox = Background.D(composer, centerModifier);
			composer.d0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.n0();
			}
			ComposeUpdater.w(setPolicy, composer, centerPolicy);
			ComposeUpdater.w(setLocals, composer, centerLocals);
			StringUtils.o(centerHash, composer, setHash, composer);
			ComposeUpdater.w(setModifier, composer, centerBox);
			Modifier topRowModifier = Palette.d(base, 1.0F);
			ProviderValue topRowPolicy = ProvidedValues.a(new SizeSpec(spacing, true, new InsetsPaddingListener((byte) 18)), centerVertically, composer, 48);
			int topRowHash = Long.hashCode(composer.T);
			BoxDimension topRowLocals = composer.l();
			Modifier topRowBox = Background.D(composer, topRowModifier);
			composer.d0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.n0();
			}
			ComposeUpdater.w(setPolicy, composer, topRowPolicy);
			ComposeUpdater.w(setLocals, composer, topRowLocals);
			StringUtils.o(topRowHash, composer, setHash, composer);
			ComposeUpdater.w(setModifier, composer, topRowBox);
			Action2 topLeftAction = controls.v;
			Modifier topLeftModifier = Palette.f(SizeModifiers.a(1.0F), buttonHeight);
			CornerShape topShape = Shapes.a(topRadius);
			StateHolder topLeftContent = CloseHelper.x(1090204266, new ButtonContentLambda(spec, (byte) 1), composer);
			long buttonColor = BUTTON_COLOR;
			long pressedColor = BUTTON_PRESSED_COLOR;
			// 1797120 is 0x1b6c00, which presets pressableButton's color, pressed color, elevation
			// and content slots. Only the modifier, onClick and shape are compared by
			// pressableButton for these buttons.
			pressableButton(topLeftModifier, topLeftAction, topShape, buttonColor, pressedColor, 6.0F, topLeftContent, composer, 1797120);
			Action2 topRightAction = controls.t;
			pressableButton(Palette.f(SizeModifiers.a(1.0F), buttonHeight), topRightAction, Shapes.a(topRadius), buttonColor, pressedColor, 6.0F,
					CloseHelper.x(1064756129, new DetailLambda(topIconSize, (byte) 17), composer), composer, 1797120);
			composer.p(true);
			Action2 wideAction = controls.u;
			pressableButton(Palette.f(Palette.d(base, 1.0F), buttonHeight), wideAction, Shapes.a(topRadius), buttonColor, pressedColor, 6.0F,
					CloseHelper.x(-905382906, new DetailLambda(topIconSize, (byte) 18), composer), composer, 1797120);
			Modifier mediaRowModifier = Palette.d(base, 1.0F);
			ProviderValue mediaRowPolicy = ProvidedValues.a(Alignments.e, centerVertically, composer, 54);
			int mediaRowHash = Long.hashCode(composer.T);
			BoxDimension mediaRowLocals = composer.l();
			Modifier mediaRowBox = Background.D(composer, mediaRowModifier);
			composer.d0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.n0();
			}
			ComposeUpdater.w(setPolicy, composer, mediaRowPolicy);
			ComposeUpdater.w(setLocals, composer, mediaRowLocals);
			StringUtils.o(mediaRowHash, composer, setHash, composer);
			ComposeUpdater.w(setModifier, composer, mediaRowBox);
			float mediaSize;
			// Media buttons are 36 with 18 icons in compact mode, and 44 with 22 icons otherwise.
			// The center one is 1.1 times larger (39.6 or 48.4) and uses elevation 5 instead of 4.
			if (compact) {
				mediaSize = 36.0F;
				mediaIconSize = 18.0F;
			} else {
				mediaSize = 44.0F;
			}
			Action2 mediaOuterLeft = controls.l;
			Modifier mediaModifier = Palette.j(base, mediaSize);
			CornerShape circle = Shapes.a;
			pressableButton(mediaModifier, mediaOuterLeft, circle, buttonColor, pressedColor, 4.0F,
					CloseHelper.x(1310249697, new DetailLambda(mediaIconSize, (byte) 19), composer), composer, 1797120);
			Action2 mediaInnerLeft = controls.A;
			pressableButton(Palette.j(base, mediaSize), mediaInnerLeft, circle, buttonColor, pressedColor, 4.0F,
					CloseHelper.x(-1670573480, new DetailLambda(mediaIconSize, (byte) 20), composer), composer, 1797120);
			Action2 mediaCenter = controls.z;
			pressableButton(Palette.j(base, mediaSize * 1.1F), mediaCenter, circle, buttonColor, pressedColor, 5.0F,
					CloseHelper.x(-1501321895, new DetailLambda(mediaIconSize, (byte) 21), composer), composer, 1797120);
			Action2 mediaInnerRight = controls.B;
			pressableButton(Palette.j(base, mediaSize), mediaInnerRight, circle, buttonColor, pressedColor, 4.0F,
					CloseHelper.x(-1332070310, new DetailLambda(mediaIconSize, (byte) 22), composer), composer, 1797120);
			Action2 mediaOuterRight = controls.m;
			pressableButton(Palette.j(base, mediaSize), mediaOuterRight, circle, buttonColor, pressedColor, 4.0F,
					CloseHelper.x(-1162818725, new DetailLambda(mediaIconSize, (byte) 23), composer), composer, 1797120);
			composer.p(true);
			composer.p(true);
			Modifier volumeModifier = Palette.b(SizeModifiers.a(1.0F), 1.0F);
			Dimension volumePolicy = BoxMeasurePolicy.c(Alignment3.g, false);
			int volumeHash = Long.hashCode(composer.T);
			BoxDimension volumeLocals = composer.l();
			Modifier volumeBox = Background.D(composer, volumeModifier);
			composer.d0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.n0();
			}
			ComposeUpdater.w(setPolicy, composer, volumePolicy);
			ComposeUpdater.w(setLocals, composer, volumeLocals);
			StringUtils.o(volumeHash, composer, setHash, composer);
			ComposeUpdater.w(setModifier, composer, volumeBox);
			// Same rocker as CH, with the same flags, but bound to controls.r and controls.s.
			channelKey(spec, "VOL", controls.r, controls.s, composer, rockerFlags);
			composer.p(true);
			composer.p(true);
		} else {
			composer.U();
		}
		ScopeUpdateScope scope = composer.t();
		if (scope != null) {
			scope.d = new RemoteLayoutUpdate(spec, controls, changed, (byte) 0);
		}
	}

	/**
	 * A column whose first child is a ConstraintsBox given a WeightModifier(true, 1.0F) and
	 * holding PanelLambda content. modeRow sits below it and receives controls.a as the mode
	 * callback and controls.n and o as its side buttons.
	 */
	public static final void navigationSection(LayoutSpec spec, PanelLayout panelLayout, RemoteControls controls, Composer2 composer, int changed) {
		composer.b0(1207575565);
		int dirty = changed | (composer.f(spec) ? 4 : 2) | (composer.d(panelLayout.ordinal()) ? 32 : 16) | (composer.f(controls) ? 256 : 128);
		if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
			ColorBrush fillMaxSize = Palette.c;
			HorizontalAlignment centerHorizontally = Alignment3.p;
			float spacing = spec.smallSpacing;
			ColumnPolicy columnPolicy = LayoutFactory.a(new SizeSpec(spacing, true, new InsetsPaddingListener((byte) 17)), centerHorizontally, composer, 48);
			int hashCode = Long.hashCode(composer.T);
			BoxDimension localMap = composer.l();
			Modifier columnBox = Background.D(composer, fillMaxSize);
			ComposeUiNode.Companion.getClass();
			composer.d0();
			if (composer.S) {
				composer.k(Arrangements.n0);
			} else {
				composer.n0();
			}
			ComposeUpdater.w(ComposeKeys.e, composer, columnPolicy);
			ComposeUpdater.w(ComposeKeys.d, composer, localMap);
			Integer hash = hashCode;
			ComposeUpdater.w(ComposeKeys.f, composer, hash);
			ComposeUpdater.v(composer);
			ComposeUpdater.w(ComposeKeys.c, composer, columnBox);
			ConstraintsBox.a(Palette.d(Alignment2.a, 1.0F).then(new WeightModifier(true, 1.0F)), Alignment3.f, false,
					CloseHelper.x(-1824550439, new PanelLambda(spec, panelLayout, controls, (byte) 3), composer), composer, 3120, 4);
			// dirty & 0x7e forwards the spec and panelLayout slots in place. modeRow compares its
			// three callbacks itself.
			modeRow(spec, panelLayout, controls.a, controls.n, controls.o, composer, dirty & 0x7e);
			composer.p(true);
		} else {
			composer.U();
		}
		ScopeUpdateScope scope = composer.t();
		if (scope != null) {
			scope.d = new SettingsUpdate(spec, panelLayout, controls, changed, (byte) 0);
		}
	}

	/**
	 * Circular direction pad: a transparent ring surface, a directionWheel that takes the touches,
	 * and a transparent center button on top. The highlighted direction lives in a MutableState
	 * that starts as null and is created once. It is shared with ValueLambda, StateLambda and the
	 * Tapper that updates it.
	 */
	public static final void directionPad(float size, float centerSize, boolean compact, Action2 onUp, Action2 onRight, Action2 onDown,
			Action2 onLeft, Action2 onCenter, Composer2 composer, int changed) {
		composer.b0(2084135068);
		int dirty = changed | (composer.c(size) ? 4 : 2) | (composer.c(centerSize) ? 32 : 16) | (composer.g(compact) ? 256 : 128)
				| (composer.h(onUp) ? 2048 : 1024) | (composer.h(onRight) ? 16384 : 8192) | (composer.h(onDown) ? 131072 : 65536)
				| (composer.h(onLeft) ? 1048576 : 524288) | (composer.h(onCenter) ? 8388608 : 4194304);
		// Eight slots: mask 0x492493 against 4793490 (0x492492).
		if (composer.R(dirty & 1, (0x492493 & dirty) != 4793490)) {
			Object cachedHighlight = composer.O();
			EmptyMarker empty = ComposeCache.a;
			if (cachedHighlight == empty) {
				cachedHighlight = StateFactory.p(null);
				composer.k0(cachedHighlight);
			}
			MutableState highlighted = (MutableState) cachedHighlight;
			NavigationState density = (NavigationState) composer.j(ListColumn.h);
			// Half of each size goes through density.a0 to give the two radii that ValueLambda
			// receives. For example, a size of 250 passes 125.
			float centerRadiusPx = density.a0(centerSize / 2.0F);
			float outerRadiusPx = density.a0(size / 2.0F);
			Alignment2 base = Alignment2.a;
			Modifier padModifier = Palette.j(base, size);
			Dimension padPolicy = BoxMeasurePolicy.c(Alignment3.f, false);
			int hashCode = Long.hashCode(composer.T);
			BoxDimension localMap = composer.l();
			Modifier padBox = Background.D(composer, padModifier);
			ComposeUiNode.Companion.getClass();
			composer.d0();
			if (composer.S) {
				composer.k(Arrangements.n0);
			} else {
				composer.n0();
			}
			ComposeUpdater.w(ComposeKeys.e, composer, padPolicy);
			ComposeUpdater.w(ComposeKeys.d, composer, localMap);
			Integer hash = hashCode;
			ComposeUpdater.w(ComposeKeys.f, composer, hash);
			ComposeUpdater.v(composer);
			ComposeUpdater.w(ComposeKeys.c, composer, padBox);
			Modifier ringModifier = TransformerFactory.a.b();
			CornerShape circle = Shapes.a;
			long transparent = Color2.h;
			SurfaceComposable.a(ringModifier, circle, transparent, 0L, 0.0F, 14.0F, null,
					CloseHelper.x(1934929691, new ValueLambda(centerRadiusPx, outerRadiusPx, highlighted, (byte) 5), composer), composer, 12779904, 88);
			PanDirection direction = (PanDirection) highlighted.getValue();
			// Only the four arrow callbacks take part in this check, each compared with its 'true'
			// code. onCenter is excluded because it goes straight to the center button, not to
			// StateLambda.
			int callbacksChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
					| ((0x70000 & dirty) == 131072 ? 1 : 0) | ((0x380000 & dirty) == 1048576 ? 1 : 0);
			Object cachedDirection = composer.O();
			if (callbacksChanged != 0 || cachedDirection == empty) {
				StateLambda stateLambda = new StateLambda(onUp, onRight, onDown, onLeft, highlighted, (byte) 3);
				composer.k0(stateLambda);
				cachedDirection = stateLambda;
			}
			Function1 onDirection = (Function1) cachedDirection;
			Object cachedHighlightSetter = composer.O();
			if (cachedHighlightSetter == empty) {
				cachedHighlightSetter = new Tapper(highlighted, (byte) 24);
				composer.k0(cachedHighlightSetter);
			}
			// The size and centerSize slots are forwarded in place. 0x6000 is set in
			// directionWheel's fifth-slot bits, and directionWheel does not compare onHighlight
			// itself.
			directionWheel(size, centerSize, direction, onDirection, (Function1) cachedHighlightSetter, composer, dirty & 0xe | 0x6000 | dirty & 0x70);
			// The center button uses transparent color and zero elevation in both states. dirty >>
			// 18 & 0x70 moves onCenter from bits 22-24 into pressableButton's onClick slot, so
			// 8388608 becomes 32.
			pressableButton(Palette.j(base, centerSize), onCenter, circle, transparent, transparent, 0.0F,
					CloseHelper.x(-1406127422, new SpacerLambda((byte) 3, compact), composer), composer, dirty >> 18 & 0x70 | 0x1b6c00);
			composer.p(true);
		} else {
			composer.U();
		}
		ScopeUpdateScope scope = composer.t();
		if (scope != null) {
			scope.d = new HeaderUpdate(size, centerSize, compact, onUp, onRight, onDown, onLeft, onCenter, changed, (byte) 3);
		}
	}

	/**
	 * Shows the connection state as a row with an indicator and a text. Idle,
	 * ConnectingConnection, PairingConnection and ConnectedConnection each get a fixed label. An
	 * ErrorState shows its own message, and any other subtype throws the value returned by
	 * NumberUtils.h. Each branch opens its own group with Z and closes it with p(false) before the
	 * row's p(true).
	 */
	public static final void connectionStatus(ConnectionState state, Composer2 composer, int changed) {
		composer.b0(-1610783386);
		int dirty;
		// Same convention as deviceScreen: bit 3 chooses composer.h over composer.f. deviceHeader
		// always sets that bit.
		if ((changed & 6) == 0) {
			dirty = changed | (((changed & 8) == 0 ? composer.f(state) : composer.h(state)) ? 4 : 2);
		} else {
			dirty = changed;
		}
		if (composer.R(dirty & 1, (dirty & 3) != 2)) {
			VerticalAlignment centerVertically = Alignment3.m;
			ProviderValue rowPolicy = ProvidedValues.a(Alignments.a, centerVertically, composer, 48);
			int hashCode = Long.hashCode(composer.T);
			BoxDimension localMap = composer.l();
			Alignment2 base = Alignment2.a;
			Modifier rowBox = Background.D(composer, base);
			ComposeUiNode.Companion.getClass();
			composer.d0();
			if (composer.S) {
				composer.k(Arrangements.n0);
			} else {
				composer.n0();
			}
			ComposeUpdater.w(ComposeKeys.e, composer, rowPolicy);
			ComposeUpdater.w(ComposeKeys.d, composer, localMap);
			Integer hash = hashCode;
			ComposeUpdater.w(ComposeKeys.f, composer, hash);
			ComposeUpdater.v(composer);
			ComposeUpdater.w(ComposeKeys.c, composer, rowBox);
			if (state instanceof IdleConnection) {
				composer.Z(524616852);
				dotIndicator(Color2.d, composer, 6);
				Spacers.b(composer, Palette.n(base, 8.0F));
				TextStyle style = ((RemoteTheme) composer.j(LocalRemoteTheme.a)).l;
				Text.b("Idle", null, IDLE_TEXT_COLOR, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 390, 0, 131066);
				composer.p(false);
			} else if (state instanceof ConnectingConnection) {
				composer.Z(524887947);
				// The connecting and pairing branches draw a spinner of size 13 with stroke 2
				// instead of a dot, in white and in HIGHLIGHT_COLOR respectively, each with a
				// 0.16-alpha track of the same color.
				Modifier spinnerModifier = Palette.j(base, 13.0F);
				long white = Color2.e;
				ProgressIndicator.a(spinnerModifier, white, 2.0F, Color2.c(0.16F, white), 0, 0.0F, composer, 3510, 48);
				Spacers.b(composer, Palette.n(base, 8.0F));
				Text.b("Connecting\u2026", null, white, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
						((RemoteTheme) composer.j(LocalRemoteTheme.a)).l, composer, 390, 0, 131066);
				composer.p(false);
			} else if (state instanceof PairingConnection) {
				composer.Z(525287754);
				Modifier spinnerModifier = Palette.j(base, 13.0F);
				long highlight = HIGHLIGHT_COLOR;
				ProgressIndicator.a(spinnerModifier, highlight, 2.0F, Color2.c(0.16F, highlight), 0, 0.0F, composer, 3510, 48);
				Spacers.b(composer, Palette.n(base, 8.0F));
				Text.b("Allow on TV\u2026", null, highlight, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
						((RemoteTheme) composer.j(LocalRemoteTheme.a)).l, composer, 390, 0, 131066);
				composer.p(false);
			} else if (state instanceof ConnectedConnection) {
				composer.Z(525682322);
				dotIndicator(CONNECTED_COLOR, composer, 6);
				Spacers.b(composer, Palette.n(base, 8.0F));
				Text.b("Connected", null, Color2.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
						((RemoteTheme) composer.j(LocalRemoteTheme.a)).l, composer, 390, 0, 131066);
				composer.p(false);
			} else {
				if (!(state instanceof ErrorState)) {
					throw NumberUtils.h(1956584905, composer, false);
				}
				composer.Z(525947496);
				long error = ERROR_COLOR;
				dotIndicator(error, composer, 6);
				Spacers.b(composer, Palette.n(base, 8.0F));
				Text.b(((ErrorState) state).a, null, error, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
						((RemoteTheme) composer.j(LocalRemoteTheme.a)).l, composer, 384, 24960, 110586);
				composer.p(false);
			}
			composer.p(true);
		} else {
			composer.U();
		}
		ScopeUpdateScope scope = composer.t();
		if (scope != null) {
			scope.d = new ConnectionUpdate(state, changed, (byte) 5);
		}
	}

	/**
	 * Row layout used for screen-class ordinal 1. Compared with panelContent, it uses spacing 18
	 * instead of 24, a left box from Hashing.e with 1.0F and a right box from
	 * SizeModifiers.a(1.2F), both aligned to Alignment3.b. The banner here gets a modifier derived
	 * from spec.reservedAdHeight instead of the default one.
	 */
	public static final void powerSection(LayoutSpec spec, PanelLayout panelLayout, boolean hideBanner, RemoteControls controls, Composer2 composer, int changed) {
		composer.b0(-878490809);
		int dirty = changed | (composer.f(spec) ? 4 : 2) | (composer.d(panelLayout.ordinal()) ? 32 : 16) | (composer.g(hideBanner) ? 256 : 128)
				| (composer.f(controls) ? 2048 : 1024);
		if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
			ColorBrush fillMaxSize = Palette.c;
			ProviderValue rowPolicy = ProvidedValues.a(new SizeSpec(18.0F, true, new InsetsPaddingListener((byte) 17)), Alignment3.l, composer, 6);
			int hashCode = Long.hashCode(composer.T);
			BoxDimension localMap = composer.l();
			Modifier rowBox = Background.D(composer, fillMaxSize);
			ComposeUiNode.Companion.getClass();
			composer.d0();
			boolean inserting = composer.S;
			Arrangement nodeFactory = Arrangements.n0;
			if (inserting) {
				composer.k(nodeFactory);
			} else {
				composer.n0();
			}
			ComposeKey setPolicy = ComposeKeys.e;
			ComposeUpdater.w(setPolicy, composer, rowPolicy);
			ComposeKey setLocals = ComposeKeys.d;
			ComposeUpdater.w(setLocals, composer, localMap);
			Integer hash = hashCode;
			ComposeKey setHash = ComposeKeys.f;
			ComposeUpdater.w(setHash, composer, hash);
			ComposeUpdater.v(composer);
			ComposeKey setModifier = ComposeKeys.c;
			Modifier leftModifier = Hashing.e(composer, rowBox, setModifier, 1.0F, 1.0F);
			BoxAlignment topStart = Alignment3.b;
			Dimension leftPolicy = BoxMeasurePolicy.c(topStart, false);
			int leftHash = Long.hashCode(composer.T);
			BoxDimension leftLocals = composer.l();
			Modifier leftBox = Background.D(composer, leftModifier);
			composer.d0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.n0();
			}
			ComposeUpdater.w(setPolicy, composer, leftPolicy);
			ComposeUpdater.w(setLocals, composer, leftLocals);
			StringUtils.o(leftHash, composer, setHash, composer);
			ComposeUpdater.w(setModifier, composer, leftBox);
			int specFlags = dirty & 0xe;
			// The slot shifts are the same as in panelContent: controls moves from 0x1c00 to
			// 0x380.
			navigationSection(spec, panelLayout, controls, composer, dirty & 0x7e | dirty >> 3 & 0x380);
			composer.p(true);
			Modifier rightModifier = SizeModifiers.a(1.2F);
			Dimension rightPolicy = BoxMeasurePolicy.c(topStart, false);
			int rightHash = Long.hashCode(composer.T);
			BoxDimension rightLocals = composer.l();
			Modifier rightBox = Background.D(composer, rightModifier);
			composer.d0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.n0();
			}
			ComposeUpdater.w(setPolicy, composer, rightPolicy);
			ComposeUpdater.w(setLocals, composer, rightLocals);
			StringUtils.o(rightHash, composer, setHash, composer);
			ComposeUpdater.w(setModifier, composer, rightBox);
			Alignment2 base = Alignment2.a;
			Modifier columnModifier = Palette.b(base, 1.0F);
			float spacing = spec.smallSpacing;
			ColumnPolicy columnPolicy = LayoutFactory.a(new SizeSpec(spacing, true, new InsetsPaddingListener((byte) 17)), Alignment3.n, composer, 0);
			int columnHash = Long.hashCode(composer.T);
			BoxDimension columnLocals = composer.l();
			Modifier columnBox = Background.D(composer, columnModifier);
			composer.d0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.n0();
			}
			ComposeUpdater.w(setPolicy, composer, columnPolicy);
			ComposeUpdater.w(setLocals, composer, columnLocals);
			StringUtils.o(columnHash, composer, setHash, composer);
			WeightModifier controlsModifier = Hashing.d(composer, columnBox, setModifier, 1.0F, true);
			Dimension controlsPolicy = BoxMeasurePolicy.c(Alignment3.c, false);
			int controlsHash = Long.hashCode(composer.T);
			BoxDimension controlsLocals = composer.l();
			Modifier controlsBox = Background.D(composer, controlsModifier);
			composer.d0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.n0();
			}
			ComposeUpdater.w(setPolicy, composer, controlsPolicy);
			ComposeUpdater.w(setLocals, composer, controlsLocals);
			StringUtils.o(controlsHash, composer, setHash, composer);
			ComposeUpdater.w(setModifier, composer, controlsBox);
			controlsSection(spec, controls, composer, dirty >> 6 & 0x70 | specFlags);
			composer.p(true);
			Modifier bannerModifier = Palette.d(base, 1.0F);
			float maxBannerHeight = spec.reservedAdHeight;
			// defaults = 0, so the modifier built here is used. Palette.h gets 0 and the float
			// that RewindIcon.i returns for reservedAdHeight and 100.
			adBanner(!hideBanner, Palette.h(bannerModifier, 0.0F, ((FloatComparer) RewindIcon.i(new FloatComparer(maxBannerHeight), new FloatComparer(100.0F))).a, 1),
					composer, 0, 0);
			bottomButtons(spec, controls.x, controls.y, composer, specFlags);
			composer.p(true);
			composer.p(true);
			composer.p(true);
		} else {
			composer.U();
		}
		ScopeUpdateScope scope = composer.t();
		if (scope != null) {
			scope.d = new PanelUpdate(spec, panelLayout, hideBanner, controls, changed, (byte) 2);
		}
	}

	/**
	 * Column layout that stacks navigationSection in a box from ColumnWeights.a(0.65F), then a
	 * sectionSpacing spacer, then controlsSection in a box from ColumnWeights.a(0.35F). The
	 * parameters match navigationSection one for one, so dirty & 0x3fe forwards all three slots
	 * unchanged.
	 */
	public static final void volumeSection(LayoutSpec spec, PanelLayout panelLayout, RemoteControls controls, Composer2 composer, int changed) {
		composer.b0(1397267750);
		int dirty = changed | (composer.f(spec) ? 4 : 2) | (composer.d(panelLayout.ordinal()) ? 32 : 16) | (composer.f(controls) ? 256 : 128);
		if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
			ColorBrush fillMaxSize = Palette.c;
			float spacing = spec.smallSpacing;
			ColumnPolicy columnPolicy = LayoutFactory.a(new SizeSpec(spacing, true, new InsetsPaddingListener((byte) 17)), Alignment3.p, composer, 48);
			int hashCode = Long.hashCode(composer.T);
			BoxDimension localMap = composer.l();
			Modifier columnBox = Background.D(composer, fillMaxSize);
			ComposeUiNode.Companion.getClass();
			composer.d0();
			boolean inserting = composer.S;
			Arrangement nodeFactory = Arrangements.n0;
			if (inserting) {
				composer.k(nodeFactory);
			} else {
				composer.n0();
			}
			ComposeKey setPolicy = ComposeKeys.e;
			ComposeUpdater.w(setPolicy, composer, columnPolicy);
			ComposeKey setLocals = ComposeKeys.d;
			ComposeUpdater.w(setLocals, composer, localMap);
			Integer hash = hashCode;
			ComposeKey setHash = ComposeKeys.f;
			ComposeUpdater.w(setHash, composer, hash);
			ComposeUpdater.v(composer);
			ComposeKey setModifier = ComposeKeys.c;
			ComposeUpdater.w(setModifier, composer, columnBox);
			Alignment2 base = Alignment2.a;
			Modifier navigationModifier = Palette.d(ColumnWeights.a(base, 0.65F), 1.0F);
			BoxAlignment center = Alignment3.c;
			Dimension navigationPolicy = BoxMeasurePolicy.c(center, false);
			int navigationHash = Long.hashCode(composer.T);
			BoxDimension navigationLocals = composer.l();
			Modifier navigationBox = Background.D(composer, navigationModifier);
			composer.d0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.n0();
			}
			ComposeUpdater.w(setPolicy, composer, navigationPolicy);
			ComposeUpdater.w(setLocals, composer, navigationLocals);
			StringUtils.o(navigationHash, composer, setHash, composer);
			ComposeUpdater.w(setModifier, composer, navigationBox);
			int specFlags = dirty & 0xe;
			navigationSection(spec, panelLayout, controls, composer, dirty & 0x3fe);
			composer.p(true);
			Spacers.b(composer, Palette.f(base, spec.sectionSpacing));
			Modifier controlsModifier = Palette.d(ColumnWeights.a(base, 0.35F), 1.0F);
			Dimension controlsPolicy = BoxMeasurePolicy.c(center, false);
			int controlsHash = Long.hashCode(composer.T);
			BoxDimension controlsLocals = composer.l();
			Modifier controlsBox = Background.D(composer, controlsModifier);
			composer.d0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.n0();
			}
			ComposeUpdater.w(setPolicy, composer, controlsPolicy);
			ComposeUpdater.w(setLocals, composer, controlsLocals);
			StringUtils.o(controlsHash, composer, setHash, composer);
			ComposeUpdater.w(setModifier, composer, controlsBox);
			// Here controls is the third parameter, so dirty >> 3 & 0x70 moves it from 0x380 to
			// controlsSection's second slot.
			controlsSection(spec, controls, composer, specFlags | dirty >> 3 & 0x70);
			composer.p(true);
			composer.p(true);
		} else {
			composer.U();
		}
		ScopeUpdateScope scope = composer.t();
		if (scope != null) {
			scope.d = new SettingsUpdate(spec, panelLayout, controls, changed, (byte) 1);
		}
	}

	/**
	 * A rounded surface of height 44 or 48 and radius 22 or 24, depending on compact. The content
	 * comes from a StatusUpdate instance built with byte 2, panelLayout, onSelect and compact.
	 */
	public static final void modeButton(Modifier modifier, PanelLayout panelLayout, boolean compact, Function1 onSelect, Composer2 composer, int changed) {
		composer.b0(-119603126);
		int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.d(panelLayout.ordinal()) ? 32 : 16) | (composer.g(compact) ? 256 : 128)
				| (composer.h(onSelect) ? 2048 : 1024);
		if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
			SurfaceComposable.a(Palette.f(modifier, compact ? 44.0F : 48.0F), Shapes.a(compact ? 22.0F : 24.0F), Color2.c(0.92F, Color2.b), 0L, 0.0F, 6.0F,
					CompositionRunner.a(1.0F, Color2.c(0.04F, Color2.e)), CloseHelper.x(533345103, new StatusUpdate((byte) 2, panelLayout, onSelect, compact), composer),
					composer, 14352768, 24);
		} else {
			composer.U();
		}
		ScopeUpdateScope scope = composer.t();
		if (scope != null) {
			scope.d = new ModeButtonUpdate(modifier, panelLayout, compact, onSelect, changed, (byte) 3);
		}
	}

	/**
	 * Row of three: a left pressable button, a mode button from SizeModifiers.a(2.6F), and a right
	 * pressable button. Compact mode uses left radius 12 and icon 20, otherwise 18 and 24. The
	 * right radius is 16 in compact mode and 20 otherwise.
	 */
	public static final void modeRow(LayoutSpec spec, PanelLayout panelLayout, Function1 onModeSelected, Action2 onLeft, Action2 onRight, Composer2 composer, int changed) {
		composer.b0(-2075629061);
		int dirty = changed | (composer.f(spec) ? 4 : 2) | (composer.d(panelLayout.ordinal()) ? 32 : 16) | (composer.h(onModeSelected) ? 256 : 128)
				| (composer.h(onLeft) ? 2048 : 1024) | (composer.h(onRight) ? 16384 : 8192);
		if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
			float buttonHeight = spec.modeButtonHeight;
			boolean compact = spec.compact;
			float rightRadius = 20.0F;
			float iconSize;
			float leftRadius;
			if (compact) {
				leftRadius = 12.0F;
				iconSize = 20.0F;
			} else {
				leftRadius = 18.0F;
				iconSize = 24.0F;
			}
			Modifier rowModifier = Palette.d(Alignment2.a, 1.0F);
			ProviderValue rowPolicy = ProvidedValues.a(new SizeSpec(7.0F, true, new InsetsPaddingListener((byte) 17)), Alignment3.m, composer, 54);
			int hashCode = Long.hashCode(composer.T);
			BoxDimension localMap = composer.l();
			Modifier rowBox = Background.D(composer, rowModifier);
			ComposeUiNode.Companion.getClass();
			composer.d0();
			if (composer.S) {
				composer.k(Arrangements.n0);
			} else {
				composer.n0();
			}
			ComposeUpdater.w(ComposeKeys.e, composer, rowPolicy);
			ComposeUpdater.w(ComposeKeys.d, composer, localMap);
			Integer hash = hashCode;
			ComposeUpdater.w(ComposeKeys.f, composer, hash);
			ComposeUpdater.v(composer);
			ComposeUpdater.w(ComposeKeys.c, composer, rowBox);
			Modifier leftModifier = Palette.f(SizeModifiers.a(1.0F), buttonHeight);
			CornerShape leftShape = Shapes.a(leftRadius);
			StateHolder leftContent = CloseHelper.x(-1132417021, new DetailLambda(iconSize, (byte) 24), composer);
			long buttonColor = BUTTON_COLOR;
			long pressedColor = BUTTON_PRESSED_COLOR;
			// dirty >> 6 & 0x70 moves onLeft from 0x1c00 into pressableButton's onClick slot.
			pressableButton(leftModifier, onLeft, leftShape, buttonColor, pressedColor, 6.0F, leftContent, composer, dirty >> 6 & 0x70 | 0x1b6c00);
			// panelLayout keeps slot 1 (dirty & 0x70). onModeSelected moves from 0x380 to
			// modeButton's fourth slot 0x1c00 through << 3, so 256 becomes 2048.
			modeButton(SizeModifiers.a(2.6F), panelLayout, spec.compact, onModeSelected, composer, dirty & 0x70 | dirty << 3 & 0x1c00);
			// dirty >> 9 & 0x70 moves onRight from the fifth slot (0xe000) into the onClick slot,
			// so 16384 becomes 32.
			pressableButton(Palette.f(SizeModifiers.a(1.0F), buttonHeight), onRight, Shapes.a(compact ? 16.0F : rightRadius), buttonColor, pressedColor, 6.0F,
					CloseHelper.x(949109740, new ButtonContentLambda(spec, (byte) 2), composer), composer, dirty >> 9 & 0x70 | 0x1b6c00);
			composer.p(true);
		} else {
			composer.U();
		}
		ScopeUpdateScope scope = composer.t();
		if (scope != null) {
			scope.d = new ContentLambdaUpdate(spec, panelLayout, onModeSelected, onLeft, onRight, changed, (byte) 6);
		}
	}

	/**
	 * A surface whose width comes from spec.numPadWidthFraction, with UtilityLambda content. In
	 * compact mode the text size is 16 and the icon 12, spacing 7/7 and padding 8/8. Otherwise the
	 * text is 18, the icon 16, spacing 10/11 and padding 14/12. Only spec and onAction get
	 * comparison slots, and the radius is 14 in compact mode, 20 otherwise.
	 */
	public static final void utilityButton(LayoutSpec spec, Function1 onAction, Action2 firstCallback, Action2 secondCallback, Composer2 composer, int changed) {
		boolean compact = spec.compact;
		composer.b0(-2133200310);
		int dirty = changed | (composer.f(spec) ? 4 : 2) | (composer.h(onAction) ? 32 : 16);
		if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
			float compactRadius = 14.0F;
			long textSize;
			float iconSize;
			float rowSpacing;
			float columnSpacing;
			float horizontalPadding;
			float verticalPadding;
			if (compact) {
				textSize = Spacers.p(16);
				iconSize = 12.0F;
				rowSpacing = 7.0F;
				columnSpacing = 7.0F;
				horizontalPadding = 8.0F;
				verticalPadding = 8.0F;
			} else {
				textSize = Spacers.p(18);
				verticalPadding = 12.0F;
				horizontalPadding = 14.0F;
				columnSpacing = 11.0F;
				rowSpacing = 10.0F;
				iconSize = 16.0F;
			}
			Modifier modifier = Palette.b(Palette.d(Alignment2.a, spec.numPadWidthFraction), 0.97F);
			CornerShape shape = Shapes.a(!compact ? 20.0F : compactRadius);
			StateHolder content = CloseHelper.x(254420325,
					new UtilityLambda(horizontalPadding, verticalPadding, rowSpacing, columnSpacing, iconSize, onAction, textSize, (byte) 0), composer);
			SurfaceComposable.a(modifier, shape, UTILITY_SURFACE_COLOR, 0L, 0.0F, 12.0F, null, content, composer, 12779904, 88);
		} else {
			composer.U();
		}
		ScopeUpdateScope scope = composer.t();
		if (scope != null) {
			scope.d = new SectionLambda(spec, onAction, firstCallback, secondCallback, changed, (byte) 12);
		}
	}

	/**
	 * Shows a dialog through ListHelpers.a with three OsHint steps, each pairing a symbol with an
	 * instruction line. InstructionListLambda renders the steps and InstructionsLambda builds the
	 * confirm content from onDismiss. The container uses radius 20.
	 */
	public static final void pairingInstructions(Action2 onDismiss, Composer2 composer, int changed) {
		composer.b0(349490695);
		int dirty = changed | (composer.h(onDismiss) ? 4 : 2);
		if (composer.R(dirty & 1, (dirty & 3) != 2)) {
			List steps = ListHelpers.v(new OsHint[]{
				new OsHint("\ud83d\udd14", "A notification will appear on your Samsung TV screen."),
				new OsHint("\ud83d\udcfa", "Using your physical TV remote, press \u2190 or \u2192 to highlight Allow."),
				new OsHint("\u2705", "Press OK on your TV remote to confirm the connection.")
			});
			long containerColor = ComposeUpdater.c(4279900962L);
			CornerShape shape = Shapes.a(20.0F);
			ListHelpers.a(onDismiss, CloseHelper.x(-409856321, new InstructionsLambda(onDismiss, (byte) 6), composer), null, null, Tasks.k,
					CloseHelper.x(1243282970, new InstructionListLambda(steps, (byte) 0), composer), shape, containerColor, 0L, 0L, 0L, null, composer,
					dirty & 0xe | 0x61b0030, 15900);
		} else {
			composer.U();
		}
		ScopeUpdateScope scope = composer.t();
		if (scope != null) {
			scope.d = new InstructionsLambda(onDismiss, changed, (byte) 7);
		}
	}

	/**
	 * Column layout used for screen-class ordinal 0. volumeSection sits in a body box sized by
	 * Hashing.d with 0.58F and full width, then come the ad banner and the bottom buttons.
	 */
	public static final void settingsSection(LayoutSpec spec, PanelLayout panelLayout, boolean hideBanner, RemoteControls controls, Composer2 composer, int changed) {
		composer.b0(-1311487663);
		int dirty = changed | (composer.f(spec) ? 4 : 2) | (composer.d(panelLayout.ordinal()) ? 32 : 16) | (composer.g(hideBanner) ? 256 : 128)
				| (composer.f(controls) ? 2048 : 1024);
		if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
			ColorBrush fillMaxSize = Palette.c;
			float spacing = spec.smallSpacing;
			ColumnPolicy columnPolicy = LayoutFactory.a(new SizeSpec(spacing, true, new InsetsPaddingListener((byte) 17)), Alignment3.n, composer, 0);
			int hashCode = Long.hashCode(composer.T);
			BoxDimension localMap = composer.l();
			Modifier columnBox = Background.D(composer, fillMaxSize);
			ComposeUiNode.Companion.getClass();
			composer.d0();
			boolean inserting = composer.S;
			Arrangement nodeFactory = Arrangements.n0;
			if (inserting) {
				composer.k(nodeFactory);
			} else {
				composer.n0();
			}
			ComposeKey setPolicy = ComposeKeys.e;
			ComposeUpdater.w(setPolicy, composer, columnPolicy);
			ComposeKey setLocals = ComposeKeys.d;
			ComposeUpdater.w(setLocals, composer, localMap);
			Integer hash = hashCode;
			ComposeKey setHash = ComposeKeys.f;
			ComposeUpdater.w(setHash, composer, hash);
			ComposeUpdater.v(composer);
			ComposeKey setModifier = ComposeKeys.c;
			Modifier bodyModifier = Palette.d(Hashing.d(composer, columnBox, setModifier, 0.58F, true), 1.0F);
			Dimension bodyPolicy = BoxMeasurePolicy.c(Alignment3.b, false);
			int bodyHash = Long.hashCode(composer.T);
			BoxDimension bodyLocals = composer.l();
			Modifier bodyBox = Background.D(composer, bodyModifier);
			composer.d0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.n0();
			}
			ComposeUpdater.w(setPolicy, composer, bodyPolicy);
			ComposeUpdater.w(setLocals, composer, bodyLocals);
			StringUtils.o(bodyHash, composer, setHash, composer);
			ComposeUpdater.w(setModifier, composer, bodyBox);
			// The slot shift is the same as in panelContent: controls moves from 0x1c00 down to
			// 0x380 for volumeSection.
			volumeSection(spec, panelLayout, controls, composer, dirty & 0x7e | dirty >> 3 & 0x380);
			composer.p(true);
			adBanner(!hideBanner, null, composer, 0, 2);
			bottomButtons(spec, controls.x, controls.y, composer, dirty & 0xe);
			composer.p(true);
		} else {
			composer.U();
		}
		ScopeUpdateScope scope = composer.t();
		if (scope != null) {
			scope.d = new PanelUpdate(spec, panelLayout, hideBanner, controls, changed, (byte) 1);
		}
	}

	/**
	 * Surface button that reacts to presses. While pressed, it scales to 0.95 through an
	 * AnimatedState, swaps color for pressedColor and halves the elevation, so 6 becomes 3. The
	 * InteractionSource is created once and reused, so the pressed state survives recomposition.
	 */
	public static final void pressableButton(Modifier modifier, Action2 onClick, CornerShape shape, long color, long pressedColor, float elevation,
			StateHolder content, Composer2 composer, int changed) {
		composer.b0(-2136967655);
		int dirty;
		// Each parameter is compared only when the caller left its slot empty. This is why callers
		// can skip comparisons by presetting bits, for example 0x1b6c00 for the color, pressed
		// color, elevation and content slots.
		if ((changed & 6) == 0) {
			dirty = (composer.f(modifier) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.h(onClick) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.f(shape) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.e(color) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= composer.e(pressedColor) ? 16384 : 8192;
		}
		if ((0x30000 & changed) == 0) {
			dirty |= composer.c(elevation) ? 131072 : 65536;
		}
		int flags = (0x180000 & changed) == 0 ? dirty | (composer.h(content) ? 1048576 : 524288) : dirty;
		if (composer.R(flags & 1, (flags & 0x92493) != 599186)) {
			composer.W();
			// When bit 0 is set and composer.A() is false, U is called before the body continues.
			// Unlike deviceScreen, no default parameters are replaced here.
			if ((changed & 1) != 0 && !composer.A()) {
				composer.U();
			}
			composer.q();
			Object cached = composer.O();
			if (cached == ComposeCache.a) {
				cached = new InteractionSource();
				composer.k0(cached);
			}
			InteractionSource interactions = (InteractionSource) cached;
			MutableState pressed = InteractionStates.g(interactions, composer);
			float scale = ((Number) AnimationHelper.a(((Boolean) pressed.getValue()).booleanValue() ? 0.95F : 1.0F, null, "s_press",
					composer, 3072, 22).getValue()).floatValue();
			// flags >> 3 & 0xe moves onClick into SurfaceComposable.b's first slot. flags << 3 &
			// 0x1c00 moves shape from 0x380 to its fourth, so 256 becomes 2048.
			SurfaceComposable.b(onClick, GraphicsModifiers.p(modifier, scale, scale), false, shape, !((Boolean) pressed.getValue()).booleanValue() ? color : pressedColor,
					0L, ((Boolean) pressed.getValue()).booleanValue() ? elevation / 2.0F : elevation, interactions,
					CloseHelper.x(-971325650, new PressLambda(content, pressed, (byte) 6), composer), composer, flags >> 3 & 0xe | 0x30000000 | flags << 3 & 0x1c00,
					356);
		} else {
			composer.U();
		}
		ScopeUpdateScope scope = composer.t();
		if (scope != null) {
			scope.d = new PressableUpdate(modifier, onClick, shape, color, pressedColor, elevation, content, changed, (byte) 3);
		}
	}

	/**
	 * A badge sized by spec.utilityButtonHeight and clipped to radius 18. It is filled with a
	 * five-stop brush and bordered with a two-stop brush, both built through ComposeKeys.l(14, …).
	 * Inside, a row holds an icon (16 or 18) and the text "PRO". Clicks go to a ProBadgeLambda.
	 */
	public static final void proBadge(LayoutSpec spec, Modifier modifier, Composer2 composer, int changed) {
		composer.b0(1403904239);
		int dirty = changed | (composer.f(spec) ? 4 : 2) | (composer.f(modifier) ? 32 : 16);
		if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
			Context context = (Context) composer.j(CompositionLocals.b);
			boolean inspectionMode = (Boolean) composer.j(CompositionFlags.a);
			CornerShape shape = Shapes.a(18.0F);
			float height = spec.utilityButtonHeight;
			boolean compact = spec.compact;
			Modifier clipped = Brushes.f(Palette.f(modifier, height), shape);
			Color2[] fillColors = new Color2[]{
				new Color2(ComposeUpdater.c(4290283019L)),
				new Color2(ComposeUpdater.c(4294956800L)),
				new Color2(ComposeUpdater.c(4294961979L)),
				new Color2(ComposeUpdater.c(4294956800L)),
				new Color2(ComposeUpdater.c(4290283019L))
			};
			Modifier filled = ComposerUtils.e(clipped, ComposeKeys.l(14, ListHelpers.v(fillColors)), null, 6);
			Color2[] borderColors = new Color2[]{
				new Color2(ComposeUpdater.c(4294961776L)),
				new Color2(ComposeUpdater.c(4290283019L))
			};
			Modifier bordered = BorderFactory.e(filled, 1.0F, ComposeKeys.l(14, ListHelpers.v(borderColors)), shape);
			// The click lambda is rebuilt only when inspectionMode or the context differs, and
			// WindowModifier.i applies it over the bordered modifier.
			boolean clickChanged = composer.g(inspectionMode) | composer.h(context);
			Object cached = composer.O();
			if (clickChanged || cached == ComposeCache.a) {
				cached = new ProBadgeLambda(inspectionMode, context, (byte) 5);
				composer.k0(cached);
			}
			Modifier clickable = WindowModifier.i(bordered, false, null, (Action2) cached, 15);
			Dimension boxPolicy = BoxMeasurePolicy.c(Alignment3.f, false);
			int hashCode = Long.hashCode(composer.T);
			BoxDimension localMap = composer.l();
			Modifier box = Background.D(composer, clickable);
			ComposeUiNode.Companion.getClass();
			composer.d0();
			boolean inserting = composer.S;
			Arrangement nodeFactory = Arrangements.n0;
			if (inserting) {
				composer.k(nodeFactory);
			} else {
				composer.n0();
			}
			ComposeKey setPolicy = ComposeKeys.e;
			ComposeUpdater.w(setPolicy, composer, boxPolicy);
			ComposeKey setLocals = ComposeKeys.d;
			ComposeUpdater.w(setLocals, composer, localMap);
			Integer hash = hashCode;
			ComposeKey setHash = ComposeKeys.f;
			ComposeUpdater.w(setHash, composer, hash);
			ComposeUpdater.v(composer);
			ComposeKey setModifier = ComposeKeys.c;
			ComposeUpdater.w(setModifier, composer, box);
			VerticalAlignment centerVertically = Alignment3.m;
			Alignment2 base = Alignment2.a;
			Modifier rowModifier = TransformHelper.F(base, 10.0F, 0.0F, 2);
			ProviderValue rowPolicy = ProvidedValues.a(Alignments.d, centerVertically, composer, 54);
			int rowHash = Long.hashCode(composer.T);
			BoxDimension rowLocals = composer.l();
			Modifier rowBox = Background.D(composer, rowModifier);
			composer.d0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.n0();
			}
			ComposeUpdater.w(setPolicy, composer, rowPolicy);
			ComposeUpdater.w(setLocals, composer, rowLocals);
			StringUtils.o(rowHash, composer, setHash, composer);
			ComposeUpdater.w(setModifier, composer, rowBox);
			Painter badgeIcon = Brushes.q();
			long textColor = ComposeUpdater.c(4282064896L);
			IconButton2.a(badgeIcon, null, Palette.j(base, compact ? 16.0F : 18.0F), textColor, composer, 3120, 0);
			Spacers.b(composer, Palette.n(base, 5.0F));
			Text.b("PRO", null, ComposeUpdater.c(4282064896L), Spacers.p(compact ? 12 : 13), null, FontWeight.g, Spacers.p(1), null, null, 0L, 0, false,
					0, 0, null, composer, 102236550, 0, 261802);
			composer.p(true);
			composer.p(true);
		} else {
			composer.U();
		}
		ScopeUpdateScope scope = composer.t();
		if (scope != null) {
			scope.d = new ProBadgeUpdate((byte) 25, changed, spec, modifier);
		}
	}

	/**
	 * Touch layer of the direction pad: a box with pointer input, a canvas drawn by
	 * DpadClickLambda and four arrow icons. Each arrow is tinted full white when it matches
	 * direction and Color2.c(0.9F, white) otherwise. PointerLambda receives both radii, view,
	 * haptics and both callbacks.
	 */
	public static final void directionWheel(float size, float centerSize, PanDirection direction, Function1 onDirection, Function1 onHighlight, Composer2 composer, int changed) {
		composer.b0(1489014692);
		int dirty = changed | (composer.c(size) ? 4 : 2) | (composer.c(centerSize) ? 32 : 16) | (composer.d(direction == null ? -1 : direction.ordinal()) ? 256 : 128)
				| (composer.h(onDirection) ? 2048 : 1024);
		if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
			NavigationState density = (NavigationState) composer.j(ListColumn.h);
			View view = (View) composer.j(CompositionLocals.f);
			ViewCallback haptics = (ViewCallback) composer.j(ListColumn.l);
			float outerRadiusPx = density.a0(size / 2.0F);
			float centerRadiusPx = density.a0(centerSize / 2.0F);
			Alignment2 base = Alignment2.a;
			Modifier wheelModifier = Palette.j(base, size);
			FloatComparer sizeKey = new FloatComparer(size);
			FloatComparer centerKey = new FloatComparer(centerSize);
			// The pointer handler is rebuilt when either radius, the view, haptics or
			// onDirection's slot differs. onHighlight is not part of this check, so a new
			// onHighlight alone leaves the old handler in place.
			boolean handlerChanged = composer.c(centerRadiusPx) | composer.c(outerRadiusPx) | composer.h(view) | composer.h(haptics) | (dirty & 0x1c00) == 2048;
			Object cachedHandler = composer.O();
			EmptyMarker empty = ComposeCache.a;
			if (handlerChanged || cachedHandler == empty) {
				cachedHandler = new PointerLambda(centerRadiusPx, outerRadiusPx, view, haptics, onDirection, onHighlight, (byte) 4);
				composer.k0(cachedHandler);
			}
			// FloatComparer wrappers of size and centerSize are the keys given to
			// PointerInputModifier.b, alongside the handler.
			Modifier pointerModifier = PointerInputModifier.b(wheelModifier, sizeKey, centerKey, (PointerInputEventHandler) cachedHandler);
			Dimension boxPolicy = BoxMeasurePolicy.c(Alignment3.b, false);
			int hashCode = Long.hashCode(composer.T);
			BoxDimension localMap = composer.l();
			Modifier box = Background.D(composer, pointerModifier);
			ComposeUiNode.Companion.getClass();
			composer.d0();
			if (composer.S) {
				composer.k(Arrangements.n0);
			} else {
				composer.n0();
			}
			ComposeUpdater.w(ComposeKeys.e, composer, boxPolicy);
			ComposeUpdater.w(ComposeKeys.d, composer, localMap);
			Integer hash = hashCode;
			ComposeUpdater.w(ComposeKeys.f, composer, hash);
			ComposeUpdater.v(composer);
			ComposeUpdater.w(ComposeKeys.c, composer, box);
			TransformerFactory boxScope = TransformerFactory.a;
			Modifier canvasModifier = boxScope.b();
			boolean radiusChanged = composer.c(centerRadiusPx);
			Object cachedDraw = composer.O();
			// The canvas lambda depends only on the center radius, so a change of size alone
			// reuses it.
			if (radiusChanged || cachedDraw == empty) {
				cachedDraw = new DpadClickLambda(centerRadiusPx, (byte) 5);
				composer.k0(cachedDraw);
			}
			DrawingCanvas.a(canvasModifier, (Function1) cachedDraw, composer, 0);
			Painter upIcon = ComposerUtils.r();
			long white;
			long upColor;
			if (direction == PanDirection.UP) {
				white = Color2.e;
				upColor = white;
			} else {
				white = Color2.e;
				upColor = Color2.c(0.9F, white);
			}
			// Each arrow is a 40-size icon placed with Alignment3.c (up), g (right), j (down) or e
			// (left). TransformHelper.H gives it 26 of padding on one side each time.
			IconButton2.a(upIcon, null, Palette.j(TransformHelper.H(boxScope.a(base, Alignment3.c), 0.0F, 26.0F, 0.0F, 0.0F, 13), 40.0F), upColor, composer, 48, 0);
			Painter rightIcon = BackIcon.p();
			long rightColor = direction == PanDirection.RIGHT ? white : Color2.c(0.9F, white);
			IconButton2.a(rightIcon, null, Palette.j(TransformHelper.H(boxScope.a(base, Alignment3.g), 0.0F, 0.0F, 26.0F, 0.0F, 11), 40.0F), rightColor, composer, 48, 0);
			Painter downIcon = ArrangementCenter.n();
			long downColor = direction == PanDirection.DOWN ? white : Color2.c(0.9F, white);
			IconButton2.a(downIcon, null, Palette.j(TransformHelper.H(boxScope.a(base, Alignment3.j), 0.0F, 0.0F, 0.0F, 26.0F, 7), 40.0F), downColor, composer, 48, 0);
			Painter leftIcon = RewindIcon.s();
			long leftColor = direction != PanDirection.LEFT ? Color2.c(0.9F, white) : white;
			IconButton2.a(leftIcon, null, Palette.j(TransformHelper.H(boxScope.a(base, Alignment3.e), 26.0F, 0.0F, 0.0F, 0.0F, 14), 40.0F), leftColor, composer, 48, 0);
			composer.p(true);
		} else {
			composer.U();
		}
		ScopeUpdateScope scope = composer.t();
		if (scope != null) {
			scope.d = new DpadUpdate(size, centerSize, direction, onDirection, onHighlight, changed, (byte) 3);
		}
	}

	// Draws a line from startRadius to endRadius around the packed center offset, along the given angle.
	public static final void drawSpoke(DrawingScope drawScope, long center, float startRadius, float endRadius, float angleDegrees) {
		// Example: angle 90, startRadius 10, endRadius 40. cos is about 0 and sin is 1, so the
		// line runs from (cx, cy+10) to (cx, cy+40).
		double radians = Math.toRadians(angleDegrees);
		// The center is packed with x in the high 32 bits and y in the low 32, each holding raw
		// float bits.
		int xBits = (int) (center >> 32);
		float centerX = Float.intBitsToFloat(xBits);
		double start = startRadius;
		float startX = centerX + (float) (Math.cos(radians) * start);
		int yBits = (int) (center & 0xffffffffL);
		float startY = Float.intBitsToFloat(yBits) + (float) (Math.sin(radians) * start);
		// The & 0xffffffffL mask is needed because a negative y has a negative int bit pattern.
		// Without the mask, sign extension would overwrite the x bits in the upper half.
		long startPoint = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
		float centerX2 = Float.intBitsToFloat(xBits);
		double end = endRadius;
		float endX = centerX2 + (float) (Math.cos(radians) * end);
		float endY = Float.intBitsToFloat(yBits) + (float) (Math.sin(radians) * end);
		long endPoint = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
		// Stroke width is drawScope.a0(3.0F), and the line is always drawn in ACCENT_COLOR.
		float strokeWidth = drawScope.a0(3.0F);
		drawScope.D(ACCENT_COLOR, startPoint, endPoint, strokeWidth);
	}

	/**
	 * Header card: a top row with the device name, connectionStatus and a round power button (52
	 * or 62), and below it a row of two shortcut buttons, Info and HDMI. Text styles, button
	 * heights (32/36), radii (10/12) and label sizes (10/11) depend on spec.compact.
	 */
	public static final void deviceHeader(Device device, ConnectionState state, LayoutSpec spec, Action2 onPower, Action2 onInfo, Action2 onHdmi,
			Composer2 composer, int changed) {
		float spacing = spec.smallSpacing;
		composer.b0(1095787859);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (((changed & 8) == 0 ? composer.f(device) : composer.h(device)) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			// Bit 6 (0x40) chooses composer.h over composer.f for the state, and deviceScreen
			// always sets it.
			dirty |= ((changed & 0x40) == 0 ? composer.f(state) : composer.h(state)) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.f(spec) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.h(onPower) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= composer.h(onInfo) ? 16384 : 8192;
		}
		int flags = (0x30000 & changed) == 0 ? dirty | (composer.h(onHdmi) ? 131072 : 65536) : dirty;
		if (composer.R(flags & 1, (flags & 0x12493) != 74898)) {
			Alignment2 base = Alignment2.a;
			Modifier columnModifier = Palette.d(base, 1.0F);
			boolean compact = spec.compact;
			InsetsPaddingListener columnArrangement = new InsetsPaddingListener((byte) 17);
			// Column spacing is half of spec.smallSpacing. For example, a smallSpacing of 10 gives
			// 5.
			SizeSpec columnSpacing = new SizeSpec(spacing / 2.0F, true, columnArrangement);
			HorizontalAlignment start = Alignment3.n;
			ColumnPolicy columnPolicy = LayoutFactory.a(columnSpacing, start, composer, 0);
			int hashCode = Long.hashCode(composer.T);
			BoxDimension localMap = composer.l();
			Modifier columnBox = Background.D(composer, columnModifier);
			ComposeUiNode.Companion.getClass();
			composer.d0();
			boolean inserting = composer.S;
			Arrangement nodeFactory = Arrangements.n0;
			if (inserting) {
				composer.k(nodeFactory);
			} else {
				composer.n0();
			}
			ComposeKey setPolicy = ComposeKeys.e;
			ComposeUpdater.w(setPolicy, composer, columnPolicy);
			ComposeKey setLocals = ComposeKeys.d;
			ComposeUpdater.w(setLocals, composer, localMap);
			Integer hash = hashCode;
			ComposeKey setHash = ComposeKeys.f;
			ComposeUpdater.w(setHash, composer, hash);
			ComposeUpdater.v(composer);
			ComposeKey setModifier = ComposeKeys.c;
			ComposeUpdater.w(setModifier, composer, columnBox);
			Modifier topRowModifier = Palette.d(base, 1.0F);
			ProviderValue topRowPolicy = ProvidedValues.a(Alignments.f, Alignment3.l, composer, 54);
			int topRowHash = Long.hashCode(composer.T);
			BoxDimension topRowLocals = composer.l();
			Modifier topRowBox = Background.D(composer, topRowModifier);
			composer.d0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.n0();
			}
			ComposeUpdater.w(setPolicy, composer, topRowPolicy);
			ComposeUpdater.w(setLocals, composer, topRowLocals);
			StringUtils.o(topRowHash, composer, setHash, composer);
			ComposeUpdater.w(setModifier, composer, topRowBox);
			Modifier infoModifier = SizeModifiers.a(1.0F);
			ColumnPolicy infoPolicy = LayoutFactory.a(Alignments.c, start, composer, 0);
			int infoHash = Long.hashCode(composer.T);
			BoxDimension infoLocals = composer.l();
			Modifier infoBox = Background.D(composer, infoModifier);
			composer.d0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.n0();
			}
			ComposeUpdater.w(setPolicy, composer, infoPolicy);
			ComposeUpdater.w(setLocals, composer, infoLocals);
			StringUtils.o(infoHash, composer, setHash, composer);
			ComposeUpdater.w(setModifier, composer, infoBox);
			String name = device.getName();
			long white = Color2.e;
			TextStyle nameStyle;
			if (compact) {
				composer.Z(-964892851);
				nameStyle = ((RemoteTheme) composer.j(LocalRemoteTheme.a)).i;
			} else {
				composer.Z(-964891538);
				nameStyle = ((RemoteTheme) composer.j(LocalRemoteTheme.a)).h;
			}
			composer.p(false);
			Text.b(name, null, white, 0L, null, FontWeight.e, 0L, null, null, 0L, 2, false, 1, 0, nameStyle, composer, 1573248, 24960, 110522);
			Spacers.b(composer, Palette.f(base, 2.0F));
			// 8 makes connectionStatus compare the state with composer.h. flags >> 3 & 0xe moves
			// the state slot from 0x70 to its first slot.
			connectionStatus(state, composer, 8 | flags >> 3 & 0xe);
			composer.p(true);
			Spacers.b(composer, Palette.n(base, spacing));
			Modifier powerModifier = Palette.j(base, compact ? 52.0F : 62.0F);
			CornerShape circle = Shapes.a;
			long powerColor = POWER_BUTTON_COLOR;
			// flags >> 6 & 0x70 moves onPower from 0x1c00 into pressableButton's onClick slot. The
			// pressed color is the power color at 0.88 alpha through Color2.c.
			pressableButton(powerModifier, onPower, circle, powerColor, Color2.c(0.88F, powerColor), 6.0F,
					CloseHelper.x(506525605, new ButtonContentLambda(spec, (byte) 0), composer), composer, flags >> 6 & 0x70 | 0x1b6c00);
			composer.p(true);
			Modifier bottomRowModifier = Palette.d(base, 1.0F);
			InsetsPaddingListener bottomArrangement = new InsetsPaddingListener((byte) 17);
			ProviderValue bottomRowPolicy = ProvidedValues.a(new SizeSpec(8.0F, true, bottomArrangement), Alignment3.m, composer, 54);
			int bottomRowHash = Long.hashCode(composer.T);
			BoxDimension bottomRowLocals = composer.l();
			Modifier bottomRowBox = Background.D(composer, bottomRowModifier);
			composer.d0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.n0();
			}
			ComposeUpdater.w(setPolicy, composer, bottomRowPolicy);
			ComposeUpdater.w(setLocals, composer, bottomRowLocals);
			StringUtils.o(bottomRowHash, composer, setHash, composer);
			ComposeUpdater.w(setModifier, composer, bottomRowBox);
			long labelSize;
			float buttonHeight;
			float radius;
			if (compact) {
				labelSize = Spacers.p(10);
				buttonHeight = 32.0F;
				radius = 10.0F;
			} else {
				labelSize = Spacers.p(11);
				buttonHeight = 36.0F;
				radius = 12.0F;
			}
			composer.Z(1832712458);
			// Build the rounded info icon once and cache it.
			Painter infoIcon = InfoIconCache.r;
			// The cached icon lives in a static field, so it is built at most once per class load
			// while the field stays set, and every later header reuses it.
			if (infoIcon == null) {
				ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
				long black = Color2.b;
				SolidColor fill = new SolidColor(black);
				PathBuilder path = new PathBuilder((byte) 2);
				path.k(12.0F, 2.0F);
				path.e(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
				path.m(4.48F, 10.0F, 10.0F, 10.0F);
				path.m(10.0F, -4.48F, 10.0F, -10.0F);
				path.l(17.52F, 2.0F, 12.0F, 2.0F);
				path.d();
				path.k(12.0F, 17.0F);
				path.f(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
				path.p(-4.0F);
				path.f(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
				path.m(1.0F, 0.45F, 1.0F, 1.0F);
				path.p(4.0F);
				path.f(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
				path.d();
				path.k(13.0F, 9.0F);
				path.h(-2.0F);
				path.i(11.0F, 7.0F);
				path.h(2.0F);
				path.p(2.0F);
				path.d();
				ImageVectorBuilder.a(builder, path.a, fill);
				infoIcon = builder.b();
				InfoIconCache.r = infoIcon;
			}
			// The two shortcuts are iterated in a fixed order, Info first and then HDMI. Each one
			// gets identical sizing and the 1797120 preset, which leaves only the modifier, action
			// and shape to pressableButton.
			NamedIcon[] shortcuts = new NamedIcon[2];
			shortcuts[0] = new NamedIcon("Info", infoIcon, onInfo);
			Painter hdmiIcon = InputIcon.r();
			shortcuts[1] = new NamedIcon("HDMI", hdmiIcon, onHdmi);
			for (NamedIcon shortcut : (List<NamedIcon>) ListHelpers.v(shortcuts)) {
				String label = (String) shortcut.a;
				Painter icon = (Painter) shortcut.b;
				Action2 action = (Action2) shortcut.c;
				Modifier shortcutModifier = Palette.f(SizeModifiers.a(1.0F), buttonHeight);
				CornerShape shape = Shapes.a(radius);
				StateHolder content = CloseHelper.x(-1392683335, new DeviceRowLambda(icon, label, labelSize), composer);
				pressableButton(shortcutModifier, action, shape, BUTTON_COLOR, BUTTON_PRESSED_COLOR, 2.0F, content, composer, 1797120);
			}
			// Closes the group opened with key 1832712458 before the shortcut loop.
			composer.p(false);
			Spacers.b(composer, SizeModifiers.a(2.0F));
			composer.p(true);
			composer.p(true);
		} else {
			composer.U();
		}
		ScopeUpdateScope scope = composer.t();
		if (scope != null) {
			scope.d = new DeviceCardUpdate(device, state, spec, onPower, onInfo, onHdmi, changed, (byte) 1);
		}
	}

	/**
	 * Shows the ad slot only when visible is true. Bit 2 of defaults means 'use the default
	 * modifier', in which case Alignment2.a replaces the argument and the modifier slot is preset
	 * to 0x30. The loader gets !inspectionMode as its fourth argument.
	 */
	public static final void adBanner(boolean visible, Modifier modifier, Composer2 composer, int changed, int defaults) {
		composer.b0(235637750);
		int flags = (composer.g(visible) ? 4 : 2) | changed;
		int modifierDefault = defaults & 2;
		int dirty;
		if (modifierDefault != 0) {
			dirty = flags | 0x30;
		} else {
			dirty = flags | (composer.f(modifier) ? 32 : 16);
		}
		ScopeUpdateScope scope;
		LoaderUpdate update;
		Modifier actualModifier;
		if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
			if (modifierDefault != 0) {
				actualModifier = Alignment2.a;
			} else {
				actualModifier = modifier;
			}
			boolean inspectionMode = (Boolean) composer.j(CompositionFlags.a);
			// A hidden banner stores a LoaderUpdate with byte 6 and returns without composing
			// anything. The normal end stores byte 7, so the restart records which path ran.
			if (!visible) {
				scope = composer.t();
				if (scope != null) {
					update = new LoaderUpdate(visible, actualModifier, changed, defaults, (byte) 6);
					scope.d = update;
					return;
				}
				return;
			}
			Modifier filled = Palette.d(actualModifier, 1.0F);
			CoroutineUtils.c(LoaderSession.REMOTE, filled, "GTO", !inspectionMode, null, composer, 390, 16);
		} else {
			composer.U();
			// On the skip path the raw modifier argument is captured even when defaults selected
			// the default, because actualModifier is only resolved inside the composing branch.
			actualModifier = modifier;
		}
		scope = composer.t();
		if (scope == null) {
			return;
		}
		update = new LoaderUpdate(visible, actualModifier, changed, defaults, (byte) 7);
		scope.d = update;
	}

	/**
	 * Row of three equal pieces: a "Source" keyLabel, a proBadge, and an "Apps" keyLabel,
	 * separated by spacing 8.
	 */
	public static final void bottomButtons(LayoutSpec spec, Action2 onSource, Action2 onApps, Composer2 composer, int changed) {
		composer.b0(-154966441);
		int dirty = changed | (composer.f(spec) ? 4 : 2) | (composer.h(onSource) ? 32 : 16) | (composer.h(onApps) ? 256 : 128);
		if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
			Modifier rowModifier = Palette.d(Alignment2.a, 1.0F);
			ProviderValue rowPolicy = ProvidedValues.a(new SizeSpec(8.0F, true, new InsetsPaddingListener((byte) 18)), Alignment3.m, composer, 54);
			int hashCode = Long.hashCode(composer.T);
			BoxDimension localMap = composer.l();
			Modifier rowBox = Background.D(composer, rowModifier);
			ComposeUiNode.Companion.getClass();
			composer.d0();
			if (composer.S) {
				composer.k(Arrangements.n0);
			} else {
				composer.n0();
			}
			ComposeUpdater.w(ComposeKeys.e, composer, rowPolicy);
			ComposeUpdater.w(ComposeKeys.d, composer, localMap);
			Integer hash = hashCode;
			ComposeUpdater.w(ComposeKeys.f, composer, hash);
			ComposeUpdater.v(composer);
			ComposeUpdater.w(ComposeKeys.c, composer, rowBox);
			StateHolder sourceIcon = Tasks.f;
			Modifier sourceModifier = SizeModifiers.a(1.0F);
			int specFlags = dirty & 0xe;
			int labelFlags = specFlags | 0x1b0;
			// 0x1b0 presets keyLabel's label and icon slots. dirty << 6 & 0x1c00 moves onSource
			// from 0x70 into keyLabel's onClick slot, so 32 becomes 2048.
			keyLabel(spec, "Source", sourceIcon, onSource, sourceModifier, composer, labelFlags | dirty << 6 & 0x1c00);
			proBadge(spec, SizeModifiers.a(1.0F), composer, specFlags);
			// onApps sits in the third slot (0x380), so a shift of 3 is enough to reach 0x1c00.
			keyLabel(spec, "Apps", Tasks.g, onApps, SizeModifiers.a(1.0F), composer, labelFlags | dirty << 3 & 0x1c00);
			composer.p(true);
		} else {
			composer.U();
		}
		ScopeUpdateScope scope = composer.t();
		if (scope != null) {
			scope.d = new SourceUpdate((byte) 14, changed, spec, onSource, onApps);
		}
	}

	/**
	 * Draws through a RemoteDividerLambda created once and passed to DrawingCanvas.a with
	 * Palette.c. The only input is the changed mask: with changed 0, R gets 0 and false.
	 */
	public static final void divider(int changed, Composer2 composer) {
		composer.b0(1460288045);
		if (composer.R(changed & 1, changed != 0)) {
			ColorBrush fillMaxSize = Palette.c;
			Object cached = composer.O();
			if (cached == ComposeCache.a) {
				cached = new RemoteDividerLambda((byte) 11);
				composer.k0(cached);
			}
			DrawingCanvas.a(fillMaxSize, (Function1) cached, composer, 54);
		} else {
			composer.U();
		}
		ScopeUpdateScope scope = composer.t();
		if (scope != null) {
			scope.d = new DividerUpdate((byte) 0, changed);
		}
	}

	/**
	 * Key with a press animation. While pressed, the icon scales toward 0.82, the background fades
	 * toward KEY_PRESS_BACKGROUND and the icon turns HIGHLIGHT_COLOR. The coroutine scope, the
	 * pressed flag and lastPress are created once. PressHandler receives them together with
	 * currentOnClick, so it reads the callback through that state.
	 */
	public static final void remoteKey(Modifier modifier, Painter icon, float iconSize, CornerShape shape, Action2 onClick, Composer2 composer, int changed) {
		composer.b0(755196784);
		int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.f(icon) ? 32 : 16) | (composer.c(iconSize) ? 256 : 128) | (composer.f(shape) ? 2048 : 1024)
				| (composer.h(onClick) ? 16384 : 8192);
		if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
			Object cachedScope = composer.O();
			EmptyMarker empty = ComposeCache.a;
			if (cachedScope == empty) {
				cachedScope = ComposerUtils2.i(composer);
				composer.k0(cachedScope);
			}
			CoroutineScope coroutineScope = (CoroutineScope) cachedScope;
			View view = (View) composer.j(CompositionLocals.f);
			ViewCallback haptics = (ViewCallback) composer.j(ListColumn.l);
			MutableState currentOnClick = StateFactory.w(onClick, composer);
			Object cachedPressed = composer.O();
			if (cachedPressed == empty) {
				cachedPressed = StateFactory.p(Boolean.FALSE);
				composer.k0(cachedPressed);
			}
			MutableState pressed = (MutableState) cachedPressed;
			Object cachedLastPress = composer.O();
			if (cachedLastPress == empty) {
				cachedLastPress = StateFactory.p(null);
				composer.k0(cachedLastPress);
			}
			MutableState lastPress = (MutableState) cachedLastPress;
			float scaleTarget = ((Boolean) pressed.getValue()).booleanValue() ? 0.82F : 1.0F;
			AnimatedState scaleState = AnimationHelper.a(scaleTarget, TweenSpecs.G(70, 6, null), "s_rk_scale", composer, 3120, 20);
			AnimatedState backgroundState = AnimationHelper.a(!((Boolean) pressed.getValue()).booleanValue() ? 0.0F : 1.0F, TweenSpecs.G(80, 6, null), "s_rk_bg", composer,
					3120, 20);
			long pressBackground = KEY_PRESS_BACKGROUND;
			float alpha = Color2.d(pressBackground);
			// The background is KEY_PRESS_BACKGROUND mixed by Strings.h with the animated fraction
			// from 0 to 1 and the value from Color2.d, and clipped to the given shape.
			Modifier backgroundModifier = ComposerUtils.g(modifier, Strings.h((Number) backgroundState.getValue(), alpha, pressBackground), shape);
			boolean handlerChanged = composer.h(view) | composer.h(haptics) | composer.f(currentOnClick) | composer.h(coroutineScope);
			Object cachedHandler = composer.O();
			if (handlerChanged || cachedHandler == empty) {
				PressHandler pressHandler = new PressHandler(view, haptics, coroutineScope, pressed, currentOnClick, lastPress, (byte) 2);
				composer.k0(pressHandler);
				cachedHandler = pressHandler;
			}
			PointerInputEventHandler handler = (PointerInputEventHandler) cachedHandler;
			// UnitValue.a is the only key given to the pointer input, so the pointer input is
			// keyed by that constant and the handler itself is the part that gets swapped.
			Modifier pointerModifier = PointerInputModifier.a(backgroundModifier, UnitValue.a, handler);
			Dimension boxPolicy = BoxMeasurePolicy.c(Alignment3.f, false);
			int hashCode = Long.hashCode(composer.T);
			BoxDimension localMap = composer.l();
			Modifier box = Background.D(composer, pointerModifier);
			ComposeUiNode.Companion.getClass();
			composer.d0();
			if (composer.S) {
				composer.k(Arrangements.n0);
			} else {
				composer.n0();
			}
			ComposeUpdater.w(ComposeKeys.e, composer, boxPolicy);
			ComposeUpdater.w(ComposeKeys.d, composer, localMap);
			Integer hash = hashCode;
			ComposeUpdater.w(ComposeKeys.f, composer, hash);
			ComposeUpdater.v(composer);
			ComposeUpdater.w(ComposeKeys.c, composer, box);
			long iconColor = ((Boolean) pressed.getValue()).booleanValue() ? HIGHLIGHT_COLOR : Color2.e;
			Modifier iconModifier = Palette.j(Alignment2.a, iconSize);
			float scale = ((Number) scaleState.getValue()).floatValue();
			// dirty >> 3 & 0xe moves the icon slot from 0x70 into the first slot of IconButton2.a.
			IconButton2.a(icon, null, GraphicsModifiers.p(iconModifier, scale, scale), iconColor, composer, dirty >> 3 & 0xe | 0x30, 0);
			composer.p(true);
		} else {
			composer.U();
		}
		ScopeUpdateScope scope = composer.t();
		if (scope != null) {
			scope.d = new KeyUpdate(modifier, icon, iconSize, shape, onClick, changed, (byte) 6);
		}
	}

	/**
	 * A pill chip inside a row, optionally followed by a thin separator. selected chooses between
	 * SELECTED_BACKGROUND with HIGHLIGHT_COLOR when pressed and elevation 2, or Color2.h with a
	 * faint white press and elevation 0. label and showDivider get no comparison slots of their
	 * own.
	 */
	public static final void toggleChip(Modifier modifier, boolean selected, Painter icon, String label, float iconSize, boolean showDivider, Action2 onClick,
			Composer2 composer, int changed) {
		composer.b0(716821765);
		int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.f(icon) ? 256 : 128) | (composer.c(iconSize) ? 16384 : 8192)
				| (composer.h(onClick) ? 1048576 : 524288);
		if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
			Modifier boxModifier = Palette.b(modifier, 1.0F);
			Dimension boxPolicy = BoxMeasurePolicy.c(Alignment3.f, false);
			int hashCode = Long.hashCode(composer.T);
			BoxDimension localMap = composer.l();
			Modifier box = Background.D(composer, boxModifier);
			ComposeUiNode.Companion.getClass();
			composer.d0();
			boolean inserting = composer.S;
			Arrangement nodeFactory = Arrangements.n0;
			if (inserting) {
				composer.k(nodeFactory);
			} else {
				composer.n0();
			}
			ComposeKey setPolicy = ComposeKeys.e;
			ComposeUpdater.w(setPolicy, composer, boxPolicy);
			ComposeKey setLocals = ComposeKeys.d;
			ComposeUpdater.w(setLocals, composer, localMap);
			Integer hash = hashCode;
			ComposeKey setHash = ComposeKeys.f;
			ComposeUpdater.w(setHash, composer, hash);
			ComposeUpdater.v(composer);
			ComposeKey setModifier = ComposeKeys.c;
			ComposeUpdater.w(setModifier, composer, box);
			ColorBrush fillMaxSize = Palette.c;
			VerticalAlignment centerVertically = Alignment3.m;
			ProviderValue rowPolicy = ProvidedValues.a(Alignments.a, centerVertically, composer, 48);
			int rowHash = Long.hashCode(composer.T);
			BoxDimension rowLocals = composer.l();
			Modifier rowBox = Background.D(composer, fillMaxSize);
			composer.d0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.n0();
			}
			ComposeUpdater.w(setPolicy, composer, rowPolicy);
			ComposeUpdater.w(setLocals, composer, rowLocals);
			StringUtils.o(rowHash, composer, setHash, composer);
			Modifier chipModifier = TransformHelper.E(Palette.b(Hashing.d(composer, rowBox, setModifier, 1.0F, true), 1.0F), 3.0F, 3.0F);
			// A radius of 999 is larger than any chip height used here, so the corners stay fully
			// rounded.
			CornerShape pill = Shapes.a(999.0F);
			long background;
			long pressedBackground;
			float elevation;
			if (selected) {
				background = SELECTED_BACKGROUND;
				pressedBackground = HIGHLIGHT_COLOR;
				elevation = 2.0F;
			} else {
				background = Color2.h;
				pressedBackground = Color2.c(0.06F, Color2.e);
				elevation = 0.0F;
			}
			// dirty >> 15 & 0x70 moves onClick from bits 19-21 into pressableButton's second slot.
			// 0x180000 presets only the content slot, so the colors and elevation are still
			// compared.
			pressableButton(chipModifier, onClick, pill, background, pressedBackground, elevation,
					CloseHelper.x(499651587, new LabelLambda(selected, iconSize, icon, label, (byte) 8), composer), composer, dirty >> 15 & 0x70 | 0x180000);
			// The separator is drawn in its own Z group only when showDivider is true. The other
			// branch opens a different key, and p(false) closes whichever group was opened.
			if (showDivider) {
				composer.Z(-1582630956);
				BoxMeasurePolicy.a(ComposerUtils.g(Palette.b(Palette.n(Alignment2.a, 1.0F), 0.52F), Color2.c(0.1F, Color2.e), InputIcon.a), composer, 6);
			} else {
				composer.Z(-1816822317);
			}
			composer.p(false);
			composer.p(true);
			composer.p(true);
		} else {
			composer.U();
		}
		ScopeUpdateScope scope = composer.t();
		if (scope != null) {
			scope.d = new LabelUpdate(modifier, selected, icon, label, iconSize, showDivider, onClick, changed, (byte) 6);
		}
	}
}
