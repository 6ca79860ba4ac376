package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import renlevia.universal.tv.remote.control.R;

/**
 * Composable lambda for the touch pad. variant selects between two nearly identical layouts that
 * differ in parameter types and label source.
 */
public final class TouchPadComposable implements do1 {

    public final byte variant;

    /**
     * The types of param1 to param6 depend on variant: state holders for 0, callbacks and a slider
     * state otherwise. A mismatch fails at the cast inside invoke.
     */
    public final Object param1, param2, param3, param4, param5, param6;
    public final float sizeDp;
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

        // Both branches must emit the same group structure. Any change to one layout should be
        // mirrored in the other.
        switch (variant) {

            case 0: {

                LazyState actionUpState = (LazyState) param1;
                LazyState tapActionState = (LazyState) param2;
                LazyState horizontalSwipeState = (LazyState) param3;
                LazyState longTapActionState = (LazyState) param4;
                LazyState dragActionState = (LazyState) param5;
                RadioState radioState = (RadioState) param6;

                zo1 composer = (zo1) p1;
                int intValue = (Integer) p2;

                // When the low bits of p2 indicate the caller can skip, the else branch skips this
                // group rather than re-emitting it.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {

                    ne1 brush = cq4.c;
                    // Uses non-short-circuit | so every key is compared and recorded on each pass.
                    // A short-circuit operator would skip later comparisons and leave their stored
                    // values stale.
                    boolean invalid = composer.f(actionUpState) | composer.c(sizeDp) | composer.f(tapActionState) | composer.f(horizontalSwipeState) | composer.f(longTapActionState) | composer.f(dragActionState);

                    Object obj = composer.O();
                    // The handler is rebuilt and stored only when a key changed or the slot is
                    // still empty. Otherwise the remembered instance is reused, so gestures keep
                    // running across recompositions.
                    if (invalid || obj == ve0.a) {

                        obj = new PointerGestureHandler(sizeDp, firstModifierCallback, secondModifierCallback, actionUpState, tapActionState,
                                horizontalSwipeState, longTapActionState, dragActionState);
                        composer.k0(obj);
                    }
                    mw2 modifier = ky4.a(brush, dd5.a, (PointerInputEventHandler) obj);

                    fq2 alignment = g10.c(n61.f, false);

                    int hash = Long.hashCode(composer.T);
                    bf3 density = composer.l();
                    mw2 materialized = j99.D(composer, modifier);

                    qe0.r.getClass();
                    // Node creation or reuse must happen before the df1 property writes below. The
                    // closing p(true) must match this opening call.
                    composer.d0();
                    if (composer.S) {
                        composer.k(ec2.n0);
                    } else {
                        composer.n0();
                    }
                    mk6.w(df1.e, composer, alignment);
                    mk6.w(df1.d, composer, density);
                    Integer boxedHash = hash;
                    mk6.w(df1.f, composer, boxedHash);
                    mk6.v(composer);
                    mk6.w(df1.c, composer, materialized);
                    String stringResource = qq1.G(R.string.remote_touchpad, composer);
                    // Label size is 15 in compact mode and 17 otherwise.
                    n55.b(stringResource, null, va0.d, radioState.compact ? u00.p(15) : u00.p(17), null, cl1.e, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 1573248, 0, 262058);
                    composer.p(true);

                } else {

                    composer.U();

                }
                return dd5.a;
            }

            default: {

                Action2
                        actionUpCallback = (Action2) param1,
                        tapActionCallback = (Action2) param2,
                        horizontalSwipeCallback = (Action2) param3,
                        longTapActionCallback = (Action2) param4,
                        dragActionCallback = (Action2) param5;

                SliderState sliderState = (SliderState) param6;

                zo1 composer = (zo1) p1;
                int extInt = (Integer) p2;

                if (!composer.R(extInt & 1, (extInt & 3) != 2)) {

                    composer.U();
                } else {

                    ne1 brush = cq4.c;

                    boolean invalid = composer.f(actionUpCallback);
                    invalid |= composer.c(sizeDp);
                    invalid |= composer.f(tapActionCallback);
                    invalid |= composer.f(horizontalSwipeCallback);
                    invalid |= composer.f(longTapActionCallback);
                    invalid |= composer.f(dragActionCallback);

                    Object obj = composer.O();
                    if (invalid || obj == ve0.a) {

                        // This constructor takes its arguments in a different order from the
                        // variant 0 call. Arguments must follow this overload's order.
                        obj = new PointerGestureHandler(actionUpCallback, sizeDp, tapActionCallback, horizontalSwipeCallback, longTapActionCallback, dragActionCallback,
                                firstModifierCallback, secondModifierCallback);
                        composer.k0(obj);
                    }
                    mw2 modifier = ky4.a(brush, dd5.a, (PointerInputEventHandler) obj);

                    fq2 alignment = g10.c(n61.f, false);

                    int hash = Long.hashCode(composer.T);
                    bf3 density = composer.l();
                    mw2 materialized = j99.D(composer, modifier);

                    qe0.r.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.k(ec2.n0);
                    } else {
                        composer.n0();
                    }
                    mk6.w(df1.e, composer, alignment);
                    mk6.w(df1.d, composer, density);
                    Integer boxedHash = hash;
                    mk6.w(df1.f, composer, boxedHash);
                    mk6.v(composer);
                    mk6.w(df1.c, composer, materialized);
                    // This branch uses a literal label instead of the string resource used by
                    // variant 0, so it is not localised.
                    String resource1 = "Touch Pad";
                    n55.b(resource1, null, va0.d, sliderState.compact ? u00.p(15) : u00.p(17), null, cl1.e, 0L, null, null, 0L,
                            0, false, 0, 0, null, composer, 1573254, 0, 262058);
                    composer.p(true);
                }
                return dd5.a;
            }
        }

    }
}
