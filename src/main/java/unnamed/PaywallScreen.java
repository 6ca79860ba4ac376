/*
 * Builds a Compose paywall: ShowPaywall obtains a PaywallViewModel from the current
 * ViewModelStoreOwner and turns its premium flag, selected plan and prices into state and four
 * PlanInfo entries for PaywallContent. PaywallContent draws a gradient box holding a scrolling
 * column of header, image, benefits, plan choices, restore link and renewal terms, and adds a
 * scrim over it when the premium flag is set. Every function starts a restart group, folds
 * parameter change bits into a dirty mask, then either emits or skips, and registers a restart
 * block. Remembered slots and node starts and ends are positional, so their order must not vary
 * between compositions.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import renlevia.universal.tv.remote.control.R;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class PaywallScreen {
    static {
        CompositionKey compositionKey = new CompositionKey((byte) 19);
        new CompositionKeyHolder(compositionKey);
    }

    /**
     * Draws the features inside one full-width rounded surface. It compares no parameters itself,
     * because dirty is just the caller's changed. PaywallContent passes 54, and 54 & 0x13 = 18, so
     * the list is skipped on recomposition unless bit 0 forces a run.
     */
    public static final void FeatureList(long textColor, List features, Composer composer, int changed) {
        composer.startRestartGroup(-970996607);
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            Shape shape = DimensionFactory.rounded(18.0F);
            long background = CodecWriter.toColor(4279308566L);
            // The content is a FeatureListBlock built from features and textColor, registered
            // under a fixed group key.
            SurfaceKt.Surface(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), shape, background, 0L, 0.0F, 0.0F, null,
                    CloseHelper.composableLambda(737157980, new FeatureListBlock(features, textColor), composer), composer, 12583302,
                    120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition reruns FeatureList with the original changed bits, not with a
            // recomputed mask.
            endRestartGroup.updateScope(new FeatureListBlock(textColor, features, changed));
        }
    }

    /**
     * Full-width, 56-unit-tall clickable plan surface whose text and border colors follow
     * selected. Only title, selected and onClick are compared here; background and modifier rely
     * on bits set by the caller.
     */
    public static final void WidePlanRow(String title, boolean selected, long background, Modifier modifier, Action2 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1613630859);
        // Each compared parameter sets the higher bit of its slot when it differs and the lower
        // bit when it is the same: title 4/2, selected 32/16, onClick 16384/8192.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 16384 : 8192);
        // Skips only when bit 0 is clear and every checked slot reads same. Example: the caller's
        // 3456 with all three unchanged gives 3456|2|16|8192, and masking with 0x2493 leaves 9362,
        // so the body is skipped.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            long accent = CodecWriter.toColor(4294947840L);
            long textColor;
            long borderColor;
            // When selected, the text is white and the border fully transparent. Otherwise the
            // text uses the accent color and the border is accent at 18% alpha.
            if (selected) {
                textColor = ColorValue.WHITE;
                borderColor = ColorValue.withAlpha(0.0F, accent);
            } else {
                borderColor = ColorValue.withAlpha(0.18F, accent);
                textColor = accent;
            }
            Shape rounded = DimensionFactory.rounded(18.0F);
            BorderStroke borderStroke = CompositionRunner.borderStroke(1.0F, borderColor);
            Modifier sized = SizeModifiers.height(modifier, 56.0F);
            // The click wrapper is rebuilt only when onClick's slot reads different (16384) or the
            // slot is empty. Otherwise the remembered wrapper keeps its identity, so clickable
            // receives the same action.
            int clickChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            // Composer.Empty marks a slot that has never been written, so the first composition
            // always stores a wrapper.
            if (clickChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionDispatcher2(onClick, (byte) 13);
                composer.updateRememberedValue(remembered);
            }
            // clickable wraps the sized modifier, so the whole 56-unit surface is the tap target.
            SurfaceKt.Surface(TypeResolver.clickable(sized, false, null, (Action2) remembered, 15), rounded, background, 0L, 0.0F, 0.0F, borderStroke,
                    CloseHelper.composableLambda(951191078, new RowContent((byte) 1, textColor, title), composer), composer, 12583296, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block gets the original arguments and changed, with case 1 here against
            // case 0 in PlanRow.
            endRestartGroup.updateScope(new YearPlanRow(title, selected, background, modifier, onClick, changed, (byte) 1));
        }
    }

    /**
     * Clickable 56-unit plan surface used for the weekly and monthly choices. Unlike WidePlanRow,
     * it also compares modifier (2048/1024), and it keeps one fixed text color, so selected
     * changes only the border.
     */
    public static final void PlanRow(String title, boolean selected, long background, Modifier modifier, Action2 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-260635983);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changed(modifier) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192);
        // With PaywallContent's 384 setting bits 7 and 8 for background, the body is skipped when
        // title, selected, modifier and onClick all read same.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            long accent = CodecWriter.toColor(4294947840L);
            long textColor = CodecWriter.toColor(4279900960L);
            // A selected row gets border alpha 0, so the border disappears; an unselected row gets
            // 18% of accent.
            long borderColor = ColorValue.withAlpha(selected ? 0.0F : 0.18F, accent);
            Shape rounded = DimensionFactory.rounded(18.0F);
            BorderStroke borderStroke = CompositionRunner.borderStroke(1.0F, borderColor);
            Modifier sized = SizeModifiers.height(modifier, 56.0F);
            int clickChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            // Same rule as WidePlanRow: a new wrapper is made only for a different onClick or an
            // empty slot.
            if (clickChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionDispatcher2(onClick, (byte) 12);
                composer.updateRememberedValue(remembered);
            }
            SurfaceKt.Surface(TypeResolver.clickable(sized, false, null, (Action2) remembered, 15), rounded, background, 0L, 0.0F, 0.0F, borderStroke,
                    CloseHelper.composableLambda(2027367222, new RowContent((byte) 0, textColor, title), composer), composer, 12583296, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new YearPlanRow(title, selected, background, modifier, onClick, changed, (byte) 0));
        }
    }

    /**
     * Wires PaywallViewModel into PaywallContent. Bit 2 of defaults means onClose was omitted.
     * showClose is never compared here; its slot comes only from changed.
     */
    public static final void ShowPaywall(boolean showClose, Action2 onClose, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(728144962);
        int onCloseDefault = defaults & 2;
        int dirty;
        Action2 closeAction;
        if (onCloseDefault != 0) {
            // An omitted onClose is marked in its slot (0x30) without being compared, since the
            // remembered default replaces it below.
            dirty = changed | 0x30;
            closeAction = onClose;
        } else {
            closeAction = onClose;
            dirty = changed | (composer.changedInstance(onClose) ? 32 : 16);
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object empty = Composer.Companion.getEmpty();
            // The default close action is created once and then remembered, so its identity stays
            // stable across recompositions.
            if (onCloseDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new CompositionKey((byte) 20);
                    composer.updateRememberedValue(remembered);
                }
                closeAction = (Action2) remembered;
            }
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
            // Without an owner no view model can be obtained, so the error is reported and the
            // function returns before building any plans.
            if (owner == null) {
                Errors.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            PlanInfo[] plans = new PlanInfo[4];
            androidx.lifecycle.viewmodel.CreationExtras extras = ViewModelDefaults.extrasOf(owner);
            // The view model is scoped to owner, so compositions under the same owner receive the
            // same instance.
            PaywallViewModel paywallViewModel = (PaywallViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(PaywallViewModel.class), owner, null, null, extras, composer, 0, 0);
            // Premium flag and selected plan are collected as state, so a new value from either
            // recomposes this function. Prices are read directly with getValue.
            State premiumState = SnapshotStateKt.collectAsState(paywallViewModel.getPremium(), null, composer, 0, 1);
            State selectedState = SnapshotStateKt.collectAsState(paywallViewModel.getSelectedPlan(), null, composer, 0, 1);
            Map prices = (Map) paywallViewModel.getPrices().getValue();
            // Each price is priceFor's text for a product id plus a period suffix. For example,
            // "4.99" becomes "4.99 / week", and PaywallContent later replaces this suffix when
            // labeling.
            String weeklyPrice = PaywallViewModel.priceFor("remove_ads_weekly", prices).concat(" / week");
            plans[0] = new PlanInfo(BillingPeriod.Weekly, "Weekly", "Billed weekly", weeklyPrice, "Popular", 32);
            String monthlyPrice = PaywallViewModel.priceFor("remove_ads_monthly", prices).concat(" / month");
            plans[1] = new PlanInfo(BillingPeriod.Monthly, "Monthly", "Most flexible", monthlyPrice, null, 48);
            String yearlyPrice = PaywallViewModel.priceFor("remove_ads_yearly", prices).concat(" / year");
            plans[2] = new PlanInfo(BillingPeriod.Yearly, "Yearly", "Best value", yearlyPrice, "Best deal", 32);
            String lifetimePrice = PaywallViewModel.priceFor("remove_all_ads_utrc_tv", prices).concat(" one-time");
            plans[3] = new PlanInfo(BillingPeriod.Lifetime, "Lifetime", "One-time purchase", lifetimePrice, null, 48);
            // List order is not relied on, because PaywallContent finds plans by their period.
            List planList = ListUtils.asList(plans);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            final Activity activity;
            // Unwrap the context until the hosting activity is found.
            while (true) {
                // Activity extends ContextWrapper, so a context that is not a wrapper, including
                // null, ends the search with no activity. Example: a ContextThemeWrapper around an
                // Activity is resolved in one getBaseContext step.
                if (!(context instanceof ContextWrapper)) {
                    activity = null;
                    break;
                }
                if (context instanceof Activity) {
                    activity = (Activity) context;
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Unboxing requires the premium state to hold a non-null Boolean.
            boolean isPremium = (Boolean) premiumState.getValue();
            BillingPeriod selected = (BillingPeriod) selectedState.getValue();
            // The non-short-circuit | makes both changedInstance calls run every time. Each call
            // consumes a composer slot, so skipping one would shift every later slot.
            boolean purchaseChanged = composer.changedInstance(paywallViewModel) | composer.changedInstance(activity);
            Object purchase = composer.rememberedValue();
            if (purchaseChanged || purchase == empty) {
                // The lambda captures activity, which is null when no Activity was found in the
                // context chain.
                purchase = (Function1) plan -> {
                    paywallViewModel.purchase(activity, (BillingPeriod) plan);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(purchase);
            }
            Function1 onPurchase = (Function1) purchase;
            // Restore is rebuilt only when the view model instance changes, and the reference is
            // bound to that instance's restore().
            boolean restoreChanged = composer.changedInstance(paywallViewModel);
            Object restore = composer.rememberedValue();
            if (restoreChanged || restore == empty) {
                MethodReference reference = new MethodReference(0, paywallViewModel, PaywallViewModel.class, "restore", "restore()V", 0, (byte) 7);
                composer.updateRememberedValue(reference);
                restore = reference;
            }
            // Shifting dirty left by 15 moves showClose's slot (bits 1-3) to bits 16-18 and
            // onClose's slot (bits 4-6) to bits 19-21, which are PaywallContent's slots for those
            // parameters. The 0x3f0000 mask drops everything else, so PaywallContent compares its
            // other arguments itself.
            PaywallContent(isPremium, planList, selected, onPurchase, (Action2) restore, showClose, closeAction, composer, dirty << 15 & 0x3f0000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // closeAction here is the remembered default when onClose was omitted and the body
            // ran; the block also gets the original changed and defaults.
            endRestartGroup.updateScope(new SuspendLambda1(showClose, closeAction, changed, defaults, (byte) 10));
        }
    }

    /**
     * Lays out the paywall from values already resolved by the caller. When showOverlay is true, a
     * centered scrim is added above everything else.
     */
    public static final void PaywallContent(boolean showOverlay, List plans, BillingPeriod selected, Function1 onPurchase, Action2 onRestoreClick, boolean showClose, Action2 onClose, Composer composer, int changed) {
        composer.startRestartGroup(325777202);
        int dirty;
        // A parameter's slot is compared only when the caller left it zero; a nonzero slot is
        // taken as passed.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(showOverlay) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // When the caller sets bit 0x40, plans is compared by identity through
            // changedInstance; otherwise it is compared with equals through changed.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(plans) : composer.changedInstance(plans)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // selected must be non-null, because it is compared by its ordinal.
            dirty |= composer.changed(selected.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onPurchase) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onRestoreClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(showClose) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onClose) ? 1048576 : 524288;
        }
        // 0x92493 selects bit 0 plus the low bit of each of the seven slots. 599186 (0x92492)
        // means every slot reads same and no run is forced, which is the only case that skips.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Object[] colors = new Object[3];
            // The top and bottom stops use the same color value, so the gradient returns to its
            // starting color at the bottom.
            long topColor = CodecWriter.toColor(4278519047L);
            colors[0] = ColorValue.box(topColor);
            long middleColor = CodecWriter.toColor(4278913808L);
            colors[1] = ColorValue.box(middleColor);
            long bottomColor = CodecWriter.toColor(4278519047L);
            colors[2] = ColorValue.box(bottomColor);
            List colorList = ListUtils.asList(colors);
            Brush gradient = BackgroundFactory.verticalGradient(colorList);
            long accent = CodecWriter.toColor(4294947840L);
            long yearlyBackground = CodecWriter.toColor(4278295049L);
            BillingPeriod weekly = BillingPeriod.Weekly;
            Object weeklyItem;
            // Each period is found by a linear scan for the first matching plan. A period with no
            // plan leaves its variable null.
            Iterator it = plans.iterator();
            while (true) {
                if (!it.hasNext()) {
                    weeklyItem = null;
                    break;
                } else {
                    weeklyItem = it.next();
                    if (((PlanInfo) weeklyItem).period == weekly) {
                        break;
                    }
                }
            }
            PlanInfo weeklyPlan = (PlanInfo) weeklyItem;
            BillingPeriod monthly = BillingPeriod.Monthly;
            Object monthlyItem;
            Iterator it2 = plans.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    monthlyItem = null;
                    break;
                } else {
                    monthlyItem = it2.next();
                    if (((PlanInfo) monthlyItem).period == monthly) {
                        break;
                    }
                }
            }
            PlanInfo monthlyPlan = (PlanInfo) monthlyItem;
            BillingPeriod yearly = BillingPeriod.Yearly;
            Object yearlyItem;
            Iterator it3 = plans.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    yearlyItem = null;
                    break;
                } else {
                    yearlyItem = it3.next();
                    if (((PlanInfo) yearlyItem).period == yearly) {
                        break;
                    }
                }
            }
            PlanInfo yearlyPlan = (PlanInfo) yearlyItem;
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // Background is applied before padding, so the gradient covers the whole area behind
            // the padded content.
            Modifier rootModifier = Paddings.symmetricPadding(BackgroundFactory.background(fillMaxSize, gradient, null, 6), 16.0F, 12.0F);
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int rootHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ModifierUtils.materialize(composer, rootModifier);
            // Every node follows the same sequence: startReusableNode, then createNode on first
            // insertion or useNode on reuse, then set measure policy, composition locals, key hash
            // and modifier in that order. Each start is matched by an endNode further down; the
            // root's is the last one.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = KeyDefaults.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeKeys.valueKey;
            CodecWriter.set(setMeasurePolicy, composer, rootPolicy);
            Function2 setLocals = ComposeKeys.densityKey;
            CodecWriter.set(setLocals, composer, rootLocals);
            Integer rootHashValue = rootHash;
            Function2 setKeyHash = ComposeKeys.hashKey;
            CodecWriter.set(setKeyHash, composer, rootHashValue);
            CodecWriter.commitKeyHash(composer);
            Function2 setModifier = ComposeKeys.modifierKey;
            CodecWriter.set(setModifier, composer, rootMaterialized);
            // The column scrolls vertically, using a remembered scroll state that starts at 0.
            Modifier columnModifier = Paddings.padding(UiHelpers.verticalScroll(fillMaxSize, ScrollKt.rememberScrollState(0, composer, 0, 1)), 0.0F, 0.0F, 0.0F, 18.0F, 7);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierUtils.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, columnPolicy);
            CodecWriter.set(setLocals, composer, columnLocals);
            CodecWriter.setKeyHash(columnHash, composer, setKeyHash, composer);
            CodecWriter.set(setModifier, composer, columnMaterialized);
            Modifier modifier = EmptyModifier.INSTANCE;
            Modifier headerModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int headerHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ModifierUtils.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, headerPolicy);
            CodecWriter.set(setLocals, composer, headerLocals);
            CodecWriter.setKeyHash(headerHash, composer, setKeyHash, composer);
            CodecWriter.set(setModifier, composer, headerMaterialized);
            Object empty = Composer.Companion.getEmpty();
            // Both branches reserve 44 units at the start, matching the 44-unit spacer after the
            // title, so the weighted title stays centered either way. The distinct replace-group
            // keys keep each branch's slots separate.
            if (showClose) {
                composer.startReplaceGroup(-1490398488);
                Shape pill = DimensionFactory.rounded(999.0F);
                long closeBackground = CodecWriter.toColor(4279571995L);
                Modifier closeSize = SizeModifiers.size(modifier, 44.0F);
                // The close wrapper is rebuilt only when onClose's slot reads different (1048576)
                // or the slot is empty.
                int closeChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
                Object close = composer.rememberedValue();
                if (closeChanged != 0 || close == empty) {
                    close = new ActionDispatcher2(onClose, (byte) 14);
                    composer.updateRememberedValue(close);
                }
                SurfaceKt.Surface(TypeResolver.clickable(closeSize, false, null, (Action2) close, 15), pill, closeBackground, 0L, 0.0F, 0.0F, null,
                        CloseHelper.composableLambda(1079519068, new LabelContent(accent, (byte) 0), composer), composer, 12583296, 120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1489872077);
                DpUtils.spacer(composer, SizeModifiers.size(modifier, 44.0F));
                composer.endReplaceGroup();
            }
            // Weight 1 with fill lets the title take all the width left between the two 44-unit
            // ends.
            Modifier titleWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            long titleSize = DpUtils.sp(20);
            FontWeight bold = FontWeight.Companion.getBold();
            TextComposable.Text("Become our VIP member", titleWeight, accent, titleSize, null, bold, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer,
                    1597830, 0, 261032);
            DpUtils.spacer(composer, SizeModifiers.size(modifier, 44.0F));
            // Closes the header row node.
            composer.endNode();
            DpUtils.spacer(composer, SizeModifiers.height(modifier, 12.0F));
            // The header image fills the width at 200 units tall, is clipped to 10-unit rounded
            // corners and is cropped to fill.
            ListUtils.Image(PainterResources_androidKt.painterResource(R.drawable.header_bg, composer, 0), ClipKt.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 200.0F), DimensionFactory.rounded(10.0F)), null, ContentScale.Companion.getCrop(),
                    0.0F, composer, 24632, 104);
            DpUtils.spacer(composer, SizeModifiers.height(modifier, 16.0F));
            long benefitsSize = DpUtils.sp(24);
            TextComposable.Text("Benefits", SizeModifiers.fillMaxWidth(modifier, 1.0F), accent, benefitsSize, null, bold, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer,
                    1597878, 0, 261032);
            DpUtils.spacer(composer, SizeModifiers.height(modifier, 12.0F));
            // The benefit strings are fixed. Changed 54 lets FeatureList skip without comparing
            // the new list it receives on each run.
            FeatureList(accent, ListUtils.asList(new String[]{"No Ads", "Fast Loading and Discovery of Smart TVs", "Dedicated Customer Support"}),
                    composer, 54);
            DpUtils.spacer(composer, SizeModifiers.height(modifier, 18.0F));
            // A full-width box 1 unit tall, filled with accent at 55% alpha, draws a divider.
            BoxKt.Box(BackgroundFactory.backgroundColor(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 1.0F), ColorValue.withAlpha(0.55F, accent), RectangleShapeKt.getRectangleShape()), composer, 6);
            DpUtils.spacer(composer, SizeModifiers.height(modifier, 18.0F));
            long white = ColorValue.WHITE;
            long chooseSize = DpUtils.sp(20);
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            TextComposable.Text("Choose a Plan", SizeModifiers.fillMaxWidth(modifier, 1.0F), white, chooseSize, null, semiBold, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer,
                    1597878, 0, 261032);
            DpUtils.spacer(composer, SizeModifiers.height(modifier, 14.0F));
            Modifier plansRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // Weekly and monthly share this row with 12-unit spacing. Both have weight 1, so they
            // split the width equally.
            Arrangement.Horizontal spaced = Arrangements.spacedBy(12.0F);
            Alignment.Vertical top = Alignment.Companion.getTop();
            MeasurePolicy plansRowPolicy = RowKt.rowMeasurePolicy(spaced, top, composer, 6);
            int plansRowHash = composer.getCompoundKeyHash();
            CompositionLocalMap plansRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier plansRowMaterialized = ModifierUtils.materialize(composer, plansRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, plansRowPolicy);
            CodecWriter.set(setLocals, composer, plansRowLocals);
            CodecWriter.setKeyHash(plansRowHash, composer, setKeyHash, composer);
            CodecWriter.set(setModifier, composer, plansRowMaterialized);
            // The suffix is swapped for a capitalized one, so "4.99 / week" becomes "4.99 / Week".
            // A missing weekly plan gives "null / Week" through Intrinsics.stringPlus.
            String weeklyLabel = Intrinsics.stringPlus(weeklyPlan != null ? weeklyPlan.price.replace(" / week", "") : null, " / Week");
            boolean weeklySelected;
            if (selected == weekly) {
                weeklySelected = true;
            } else {
                weeklySelected = false;
            }
            Modifier weeklyWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            // Isolates onPurchase's slot (bits 10-12), where 2048 means different; all three plan
            // wrappers share this test.
            int purchaseDirty = dirty & 0x1c00;
            int weeklyChanged = purchaseDirty == 2048 ? 1 : 0;
            // The weekly, monthly and yearly wrappers use three consecutive remembered slots, so
            // they must stay in this order.
            Object weeklyClick = composer.rememberedValue();
            if (weeklyChanged != 0 || weeklyClick == empty) {
                weeklyClick = new MenuItemAction(onPurchase, (byte) 5);
                composer.updateRememberedValue(weeklyClick);
            }
            // 384 sets bits 7 and 8, marking background as unchanged so PlanRow does not compare
            // it.
            PlanRow(weeklyLabel, weeklySelected, accent, weeklyWeight, (Action2) weeklyClick, composer, 384);
            String monthlyLabel = Intrinsics.stringPlus(monthlyPlan != null ? monthlyPlan.price.replace(" / month", "") : null, " / Month");
            boolean monthlySelected = selected == monthly;
            Modifier monthlyWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            int monthlyChanged = purchaseDirty == 2048 ? 1 : 0;
            Object monthlyClick = composer.rememberedValue();
            if (monthlyChanged != 0 || monthlyClick == empty) {
                monthlyClick = new MenuItemAction(onPurchase, (byte) 6);
                composer.updateRememberedValue(monthlyClick);
            }
            PlanRow(monthlyLabel, monthlySelected, accent, monthlyWeight, (Action2) monthlyClick, composer, 384);
            // Closes the weekly and monthly row.
            composer.endNode();
            DpUtils.spacer(composer, SizeModifiers.height(modifier, 12.0F));
            String yearlyLabel = Intrinsics.stringPlus(yearlyPlan != null ? yearlyPlan.price.replace(" / year", "") : null, " / Year");
            boolean yearlySelected = selected == yearly;
            Modifier yearlyWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            int yearlyChanged = purchaseDirty == 2048 ? 1 : 0;
            Object yearlyClick = composer.rememberedValue();
            if (yearlyChanged != 0 || yearlyClick == empty) {
                yearlyClick = new MenuItemAction(onPurchase, (byte) 7);
                composer.updateRememberedValue(yearlyClick);
            }
            // 3456 marks background and modifier as unchanged, because WidePlanRow compares
            // neither.
            WidePlanRow(yearlyLabel, yearlySelected, yearlyBackground, yearlyWidth, (Action2) yearlyClick, composer, 3456);
            DpUtils.spacer(composer, SizeModifiers.height(modifier, 12.0F));
            Modifier restoreRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy restoreRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), top, composer, 6);
            int restoreRowHash = composer.getCompoundKeyHash();
            CompositionLocalMap restoreRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier restoreRowMaterialized = ModifierUtils.materialize(composer, restoreRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            CodecWriter.set(setMeasurePolicy, composer, restoreRowPolicy);
            CodecWriter.set(setLocals, composer, restoreRowLocals);
            CodecWriter.setKeyHash(restoreRowHash, composer, setKeyHash, composer);
            CodecWriter.set(setModifier, composer, restoreRowMaterialized);
            long restoreSize = DpUtils.sp(14);
            // The restore wrapper is rebuilt only when onRestoreClick's slot reads different
            // (16384) or the slot is empty.
            int restoreChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object restoreClick = composer.rememberedValue();
            if (restoreChanged != 0 || restoreClick == empty) {
                restoreClick = new ActionDispatcher2(onRestoreClick, (byte) 15);
                composer.updateRememberedValue(restoreClick);
            }
            // Only the text itself is clickable; it sits centered in a full-width row.
            TextComposable.Text("Restore Purchases", TypeResolver.clickable(modifier, false, null, (Action2) restoreClick, 15), white, restoreSize, new FontSlant(1), null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 24966, 0, 262088);
            composer.endNode();
            DpUtils.spacer(composer, SizeModifiers.height(modifier, 18.0F));
            TextComposable.Text("Subscription plans:", null, white, DpUtils.sp(14), null, semiBold, 0L, TextDefaults.DEFAULT, null, 0L, 0, false, 0, 0, null, composer,
                    806904198, 0, 261546);
            DpUtils.spacer(composer, SizeModifiers.height(modifier, 6.0F));
            TextComposable.Text("Subscriptions will renew automatically at the end of respective plans.\nSubscriptions can be turned off in your Google Play Store Account Settings 24 hours before the end of the respective subscription plan.",
                    null, CodecWriter.toColor(4292532954L), DpUtils.sp(11), new FontSlant(1), null, 0L, null, null, DpUtils.sp(16), 0, false, 0, 0,
                    null, composer, 24960, 48, 260042);
            DpUtils.spacer(composer, SizeModifiers.height(modifier, 22.0F));
            // Closes the scrolling column. The overlay is emitted afterwards, so it draws above
            // the column inside the root box.
            composer.endNode();
            // ShowPaywall passes its premium flag here. When set, a full-size box centers a
            // rounded scrim surface over the content.
            if (showOverlay) {
                composer.startReplaceGroup(-903064152);
                MeasurePolicy overlayPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int overlayHash = composer.getCompoundKeyHash();
                CompositionLocalMap overlayLocals = composer.getCurrentCompositionLocalMap();
                Modifier overlayMaterialized = ModifierUtils.materialize(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                CodecWriter.set(setMeasurePolicy, composer, overlayPolicy);
                CodecWriter.set(setLocals, composer, overlayLocals);
                CodecWriter.setKeyHash(overlayHash, composer, setKeyHash, composer);
                CodecWriter.set(setModifier, composer, overlayMaterialized);
                long scrim = CodecWriter.toColor(2952790016L);
                SurfaceKt.Surface(null, DimensionFactory.rounded(16.0F), scrim, 0L, 0.0F, 0.0F, null, CloseHelper.composableLambda(-45831184, new LabelContent(accent, (byte) 1), composer), composer,
                        12583296, 121);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // The empty group keeps the replace-group structure balanced when no overlay is
                // drawn.
                composer.startReplaceGroup(-902281898);
                composer.endReplaceGroup();
            }
            // Closes the root box.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block gets the original arguments and changed, so a recomposition
            // recomputes dirty from scratch.
            endRestartGroup.updateScope(new PaywallContentBlock(showOverlay, plans, selected, onPurchase, onRestoreClick, showClose, onClose, changed));
        }
    }
}
