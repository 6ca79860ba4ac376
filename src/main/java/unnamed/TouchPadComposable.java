/*
 * Draws a touch-pad area: a centered box node whose pointer input goes to a remembered
 * PointerGestureHandler, with a medium-weight text label inside it. invoke is the composable body
 * and takes the Composer and an Integer of changed flags. The variant byte chooses between two
 * nearly identical paths. Variant 0 reads its five gesture inputs as State objects and takes the
 * label from a string resource. Any other variant reads them as Action2 callbacks, builds the
 * handler through a different constructor and shows a fixed "Touch Pad" text. Both paths size the
 * label 15 sp when the SliderState is compact and 17 sp otherwise.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;

import renlevia.universal.tv.remote.control.R;

/**
 * Holds every input as an untyped field and casts them only in invoke, so passing the wrong kind
 * for the chosen variant fails with ClassCastException during composition, not at construction.
 */
public final class TouchPadComposable implements SuspendFunction2 {

    /**
     * 0 selects the State path; every other value falls to default and the Action2 path.
     */
    public final byte variant;

    public final Object param1, param2, param3, param4, param5, param6;
    public final float sizeDp;
    /**
     * Passed into PointerGestureHandler but not checked with composer.changed, so a change to
     * either one alone does not rebuild the stored handler.
     */
    public final AnimatableFloat firstModifierCallback, secondModifierCallback;

    public TouchPadComposable(Object param1, float sizeDp, Object param2, Object param3, Object param4, Object param5, AnimatableFloat firstModifierCallback, AnimatableFloat secondModifierCallback, Object param6, byte variant) {
        this.variant = variant;
        this.param1 = param1;
        this.sizeDp = sizeDp;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
        this.param5 = param5;
        this.firstModifierCallback = firstModifierCallback;
        this.secondModifierCallback = secondModifierCallback;
        this.param6 = param6;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        switch (variant) {

            case 0: {

                State actionUpState = (State) param1;
                State tapActionState = (State) param2;
                State horizontalSwipeState = (State) param3;
                State longTapActionState = (State) param4;
                State dragActionState = (State) param5;
                SliderState radioState = (SliderState) param6;

                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;

                // The first argument is false only when the low two flag bits equal 2. For
                // example, flags 6 give 6 & 3 = 2, and then shouldExecute may return false, in
                // which case skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {

                    Modifier brush = Modifier.Companion;
                    // The non-short-circuit | runs every composer.changed call each time, so each
                    // call compares against its own stored slot. A || would stop after the first
                    // true result and leave the later slots out of step.
                    boolean invalid = composer.changed(actionUpState) | composer.changed(sizeDp) | composer.changed(tapActionState) | composer.changed(horizontalSwipeState) | composer.changed(longTapActionState) | composer.changed(dragActionState);

                    Object obj = composer.rememberedValue();
                    // The handler is built on first composition, when the slot is empty, or when
                    // any checked input changed. Otherwise the same handler object is reused.
                    if (invalid || obj == Composer.Companion.getEmpty()) {

                        obj = new PointerGestureHandler(sizeDp, firstModifierCallback, secondModifierCallback, actionUpState, tapActionState,
                                horizontalSwipeState, longTapActionState, dragActionState);
                        composer.updateRememberedValue(obj);
                    }
                    Modifier modifier = SuspendingPointerInputFilterKt.pointerInput(brush, Unit.INSTANCE, (PointerInputEventHandler) obj);

                    MeasurePolicy alignment = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);

                    // The hash, the local map and the materialized modifier are all taken before
                    // startReusableNode and written into the node below.
                    int hash = composer.getCompoundKeyHash();
                    CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierUtils.materialize(composer, modifier);

                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    // A new node is created only while inserting, which happens on first
                    // composition; on recomposition useNode reuses the existing node.
                    if (composer.getInserting()) {
                        composer.createNode(KeyDefaults.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    // Each value goes into the node through CodecWriter.set under its ComposeKeys
                    // key. Both variants use the same order for these writes, with CodecWriter.end
                    // between the hash and the modifier.
                    CodecWriter.set(ComposeKeys.valueKey, composer, alignment);
                    CodecWriter.set(ComposeKeys.densityKey, composer, density);
                    Integer boxedHash = hash;
                    CodecWriter.set(ComposeKeys.hashKey, composer, boxedHash);
                    CodecWriter.end(composer);
                    CodecWriter.set(ComposeKeys.modifierKey, composer, materialized);
                    // Variant 0 takes the label from the remote_touchpad resource, so the label
                    // follows the app's locale.
                    String stringResource = StringResources_androidKt.stringResource(R.string.remote_touchpad, composer, 0);
                    TextComposable.Text(stringResource, null, ColorValue.WHITE, radioState.compact ? TextUnitKt.getSp(15) : TextUnitKt.getSp(17), null, FontWeight.Companion.getMedium(), 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 1573248, 0, 262058);
                    // Closes the node opened by startReusableNode. The Text emitted between the
                    // two calls becomes the box's child.
                    composer.endNode();

                } else {

                    composer.skipToGroupEnd();

                }
                return Unit.INSTANCE;
            }

            default: {

                // The same five gesture inputs as in variant 0, but typed as Action2 callbacks
                // rather than State.
                Action2
                        actionUpCallback = (Action2) param1,
                        tapActionCallback = (Action2) param2,
                        horizontalSwipeCallback = (Action2) param3,
                        longTapActionCallback = (Action2) param4,
                        dragActionCallback = (Action2) param5;

                SliderState sliderState = (SliderState) param6;

                Composer composer = (Composer) p1;
                int extInt = (Integer) p2;

                // The same skip test as in variant 0, written with the branches swapped.
                if (!composer.shouldExecute((extInt & 3) != 2, extInt & 1)) {

                    composer.skipToGroupEnd();
                } else {

                    Modifier brush = Modifier.Companion;

                    boolean invalid = composer.changed(actionUpCallback);
                    invalid |= composer.changed(sizeDp);
                    invalid |= composer.changed(tapActionCallback);
                    invalid |= composer.changed(horizontalSwipeCallback);
                    invalid |= composer.changed(longTapActionCallback);
                    invalid |= composer.changed(dragActionCallback);

                    Object obj = composer.rememberedValue();
                    if (invalid || obj == Composer.Companion.getEmpty()) {

                        // This overload takes the first callback before sizeDp and the two
                        // AnimatableFloats last, unlike the constructor call in variant 0.
                        obj = new PointerGestureHandler(actionUpCallback, sizeDp, tapActionCallback, horizontalSwipeCallback, longTapActionCallback, dragActionCallback,
                                firstModifierCallback, secondModifierCallback);
                        composer.updateRememberedValue(obj);
                    }
                    Modifier modifier = SuspendingPointerInputFilterKt.pointerInput(brush, Unit.INSTANCE, (PointerInputEventHandler) obj);

                    MeasurePolicy alignment = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);

                    int hash = composer.getCompoundKeyHash();
                    CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierUtils.materialize(composer, modifier);

                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(KeyDefaults.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    CodecWriter.set(ComposeKeys.valueKey, composer, alignment);
                    CodecWriter.set(ComposeKeys.densityKey, composer, density);
                    Integer boxedHash = hash;
                    CodecWriter.set(ComposeKeys.hashKey, composer, boxedHash);
                    CodecWriter.end(composer);
                    CodecWriter.set(ComposeKeys.modifierKey, composer, materialized);
                    // A fixed text instead of a string resource, so this variant's label does not
                    // change with the locale.
                    String resource1 = "Touch Pad";
                    TextComposable.Text(resource1, null, ColorValue.WHITE, sliderState.compact ? TextUnitKt.getSp(15) : TextUnitKt.getSp(17), null, FontWeight.Companion.getMedium(), 0L, null, null, 0L,
                            0, false, 0, 0, null, composer, 1573254, 0, 262058);
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
        }

    }
}
