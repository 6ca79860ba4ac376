/*
 * Composable body that lays out a padded outer container holding one row per inner list in rows,
 * with one weighted action button per string in that row. Each button's click handler is an
 * ItemCallback built from the string, itemHandler and the two actions. The composer remembers that
 * callback and rebuilds it only when one of those inputs changes. Each container node is started,
 * given its policy, density, key hash and modifier in that order, and closed by matching endGroup
 * calls. The startGroup and endGroup calls must stay balanced, or the composer's groups go out of
 * step.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListSectionContent implements SuspendFunction2 {
    /**
     * Padding applied around the whole outer container.
     */
    public final float horizontalPadding;
    public final float verticalPadding;
    /**
     * columnSpacing goes into the outer container's ItemLayout, while rowSpacing goes into each
     * row's ItemLayout.
     */
    public final float columnSpacing;
    public final List rows;
    public final float rowSpacing;
    /**
     * Turned into a constant dimension for every button.
     */
    public final float cornerRadius;
    public final Function1 itemHandler;
    public final Action2 firstAction;
    public final Action2 secondAction;
    /**
     * Passed into each button's ItemContent together with that button's string.
     */
    public final long textColor;

    public ListSectionContent(float f, float f2, float f3, List list, float f4, float f5, Function1 block, Action2 action2, Action2 action22, long j) {
        this.horizontalPadding = f;
        this.verticalPadding = f2;
        this.columnSpacing = f3;
        this.rows = list;
        this.rowSpacing = f4;
        this.cornerRadius = f5;
        this.itemHandler = block;
        this.firstAction = action2;
        this.secondAction = action22;
        this.textColor = j;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        ComposeKey composeKey = ComposeKeys.SET_MODIFIER;
        ComposeKey composeKey2 = ComposeKeys.SET_KEY_HASH;
        ComposeKey composeKey3 = ComposeKeys.SET_DENSITY;
        ComposeKey composeKey4 = ComposeKeys.SET_POLICY;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // shouldSkip gets bit 0 of the mask and whether its low two bits differ from 2; when it
        // returns false, the whole group is skipped below.
        if (composer.shouldSkip(intValue & 1, (intValue & 3) != 2)) {
            Modifier modifierPadding = ModifierOffsets.padding(Palette.FILL, this.horizontalPadding, this.verticalPadding);
            InsetsPaddingListener insetsPaddingListener = new InsetsPaddingListener((byte) 17);
            float f3 = this.columnSpacing;
            ComposeState provide = ProvidedValues.provide(new ItemLayout(f3, true, insetsPaddingListener), SpacingValues.TOP_START, composer, 48);
            int hashCode = Long.hashCode(composer.compositionKey);
            Density density = composer.getDensity();
            Modifier modifierResolve = ModifierUtils.resolve(composer, modifierPadding);
            UiRuntime.RUNTIME.getClass();
            composer.startReusableNode();
            // On first insertion a new node is created with NODE_KEY; on later passes the existing
            // node is reused.
            if (composer.inserting) {
                composer.createNode(KeyDefaults.NODE_KEY);
            } else {
                composer.useNode();
            }
            CodecWriter.set(composeKey4, composer, provide);
            CodecWriter.set(composeKey3, composer, density);
            MiscUtils.applyKeyParams(hashCode, composer, composeKey2, composer);
            CodecWriter.set(composeKey, composer, modifierResolve);
            composer.startGroup(1477655558);
            // Each element of rows is cast to a List of Strings, so any other element type fails
            // here.
            Iterator iterator = this.rows.iterator();
            while (iterator.hasNext()) {
                Iterable list = (List) iterator.next();
                Modifier modifierFill = Palette.fill(new WeightSpec(true, 1.0f), 1.0f);
                InsetsPaddingListener insetsPaddingListener2 = new InsetsPaddingListener((byte) 17);
                float f4 = this.rowSpacing;
                ProviderValue provide2 = RowProvidedValues.provide(new ItemLayout(f4, true, insetsPaddingListener2), SpacingValues.CENTER_START, composer, 0);
                int hashCode2 = Long.hashCode(composer.compositionKey);
                Density density2 = composer.getDensity();
                Modifier modifierResolve2 = ModifierUtils.resolve(composer, modifierFill);
                UiRuntime.RUNTIME.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(KeyDefaults.NODE_KEY);
                } else {
                    composer.useNode();
                }
                CodecWriter.set(composeKey4, composer, provide2);
                CodecWriter.set(composeKey3, composer, density2);
                MiscUtils.applyKeyParams(hashCode2, composer, composeKey2, composer);
                CodecWriter.set(composeKey, composer, modifierResolve2);
                composer.startGroup(-443501874);
                for (String s : (Iterable<String>) list) {
                    // Every button gets the same weight spec of 1.0.
                    Modifier modifierWeight = Palette.weight(new WeightSpec(true, 1.0f), 1.0f);
                    DimensionValue rcConstant = DimensionFactory.constant(this.cornerRadius);
                    long j = RemoteScreenKt2.ColorAccent;
                    long j2 = RemoteScreenKt2.ColorMuted;
                    // The bitwise | does not short-circuit, so all four changed calls run on every
                    // pass.
                    boolean changed = composer.changed(s);
                    Function1 block = this.itemHandler;
                    boolean changed2 = changed | composer.changed(block);
                    Action2 action2 = this.firstAction;
                    boolean changed3 = changed2 | composer.changed(action2);
                    Action2 action22 = this.secondAction;
                    boolean changed4 = changed3 | composer.changed(action22);
                    Object rememberedValue = composer.rememberedValue();
                    // DEFAULT_SETTING marks an empty slot, so the callback is created on the first
                    // pass even if no input changed.
                    if (changed4 || rememberedValue == Constants.DEFAULT_SETTING) {
                        rememberedValue = new ItemCallback(s, block, action2, action22);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    RemoteScreenKt2.ActionButton(modifierWeight, (Action2) rememberedValue, rcConstant, j, j2, 4.0f, CloseHelper.rememberLambda(-925562918, new ItemContent((byte) 0, this.textColor, s), composer), composer, 1797120);
                }
                // These two calls close the row's group and its node, matching startGroup and
                // startReusableNode above.
                composer.endGroup(false);
                composer.endGroup(true);
            }
            // These close the outer group and node opened before the loop.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            // Taken when the composer reports that nothing needs recomposing.
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
