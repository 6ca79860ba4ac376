/*
 * Renders one of four small Compose rows, each an icon, a 5.0f spacer and a text label, chosen by
 * the mode byte fixed at construction. Modes 0 and 2 label the row "Keyboard" and use the icon
 * from d42.A(). Mode 1 and every other value label it "Apps": mode 1 draws a vector it builds once
 * and keeps in the static mq1.o, and the others use nq1.l(). Modes 0 and 1 tint the icon with
 * RemoteScreenUtils.colorAccent, and the others use va0.c(0.8f, RemoteScreen.colorYellow). Every
 * branch casts its four untyped arguments, opens a layout node with a centered measure policy,
 * emits its three children and returns dd5.a, while size and color are shared by all branches.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Implements the four-argument f of fo1, whose arguments are a scope, a Boolean, the composer and
 * an int of change bits. Each argument is cast without a check, so a wrong type throws
 * ClassCastException.
 */
public final class IconContent implements fo1 {
    /**
     * Selects the branch in f: 0, 1 and 2 have their own cases, and any other value, including
     * negatives, takes the default branch.
     */
    public final byte mode;
    /**
     * Passed with jw2.a to cq4.j for the icon in every branch; the 5.0f spacer and the 8.0f value
     * given to y00.F do not scale with it.
     */
    public final float size;
    /**
     * Passed as the fourth argument of n55.b together with the label text, so it does not affect
     * the icon, whose tint is fixed per mode.
     */
    public final long color;

    /**
     * The parameter order differs from the field order because mode comes last, so new
     * IconContent(24f, c, (byte) 1) gives the "Apps" variant with the cached vector.
     */
    public IconContent(float size, long color, byte mode) {
        this.mode = mode;
        this.size = size;
        this.color = color;
    }

    /**
     * The four branches differ only in the icon source, the tint and the label literal; the layout
     * calls, their order and the flag values are the same in each.
     */
    @Override
    public final Object f(Object scopeObj, Object flagObj, Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0:
                // The Boolean is unboxed only by the cast and its value is ignored, and a null
                // there throws NullPointerException before anything is emitted.
                k10 scope = (k10) scopeObj;
                ((Boolean) flagObj).booleanValue();
                zo1 composer = (zo1) composerObj;
                int changed = ((Integer) changedObj).intValue();
                // getClass() makes a null scope throw NullPointerException here; scope is not used
                // otherwise.
                scope.getClass();
                // (changed & 0x81) != 128 is false only when bit 7 is set and bit 0 is clear:
                // changed = 128 gives false, while 129 and 0 give true. With changed & 1 it
                // decides whether the body runs or only composer.U is called.
                if (composer.R(changed & 1, (changed & 0x81) != 128)) {
                    mw2 padding = y00.F(jw2.a, 8.0f, 0.0f, 2);
                    bd4 measurePolicy = ad4.a(Arrangement.INSTANCE.getCenter(), n61.m, composer, 54);
                    // Long.hashCode folds the long composer.T to an int as the upper 32 bits XOR
                    // the lower 32 bits, so T = 0x100000002 gives 3, the value later handed to the
                    // composite key hash setter.
                    int keyHash = Long.hashCode(composer.T);
                    bf3 locals = composer.l();
                    // materializeModifier resolves any composed elements of the modifier against
                    // composer.a, so the node receives a plain Modifier; like keyHash and locals,
                    // it is taken before composer.d0 is called.
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer.a, padding);
                    ComposeUiNode.Companion.getClass();
                    composer.d0();
                    // When composer.S is set, ComposeUiNode's constructor is passed to composer.k;
                    // otherwise composer.n0 is called and no constructor is passed.
                    if (composer.S) {
                        composer.k(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.n0();
                    }
                    // The four ComposeUiNode setters apply the measure policy, the composition
                    // locals, the key hash and the modifier, and mk6.v runs between the key hash
                    // and the modifier in every branch.
                    mk6.w(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    mk6.w(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    mk6.w(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
                    mk6.v(composer);
                    mk6.w(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                    // 48 | 3072 equals 3120, the same flag value in all four branches.
                    mz1.a(d42.A(), null, cq4.j(jw2.a, this.size), RemoteScreenUtils.colorAccent, composer, 48 | 3072, 0);
                    SpacerKt.Spacer(cq4.n(jw2.a, 5.0f), composer.a, 0);
                    // The label text is a literal, this.color is the fourth argument, and 390,
                    // 24576 and 245738 are passed unchanged in every branch.
                    n55.b("Keyboard", null, va0.e, this.color, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 390, 24576, 245738);
                    // composer.p(true) follows the icon, spacer and label in each branch that
                    // emits, and the else branch calls neither composer.d0 nor composer.p.
                    composer.p(true);
                } else {
                    composer.U();
                }
                // The same dd5.a is returned whether or not the body ran.
                return dd5.a;
            case 1:
                k10 scope2 = (k10) scopeObj;
                ((Boolean) flagObj).booleanValue();
                zo1 composer2 = (zo1) composerObj;
                int changed2 = ((Integer) changedObj).intValue();
                scope2.getClass();
                if (composer2.R(changed2 & 1, (changed2 & 0x81) != 128)) {
                    mw2 padding2 = y00.F(jw2.a, 8.0f, 0.0f, 2);
                    bd4 measurePolicy2 = ad4.a(Arrangement.INSTANCE.getCenter(), n61.m, composer2, 54);
                    int keyHash2 = Long.hashCode(composer2.T);
                    bf3 locals2 = composer2.l();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer2.a, padding2);
                    ComposeUiNode.Companion.getClass();
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.n0();
                    }
                    mk6.w(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, measurePolicy2);
                    mk6.w(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, locals2);
                    mk6.w(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, Integer.valueOf(keyHash2));
                    mk6.v(composer2);
                    mk6.w(ComposeUiNode.Companion.getSetModifier(), composer2, modifier2);
                    // The "Rounded.Apps" icon is built once and cached
                    if (mq1.o == null) {
                        // The four 24.0f values give the builder a 24 by 24 size, and every start
                        // point that path.k receives below lies between 4 and 20, inside that box.
                        e02 builder = new e02("Rounded.Apps", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = wf5.a;
                        ur4 brush = new ur4(va0.b);
                        // Nine sub-paths follow, each started by path.k and ended by path.d, and
                        // all of them end up in the single path.a that is handed to the builder.
                        mr2 path = new mr2((byte) 2);
                        path.k(4.0f, 8.0f);
                        path.h(4.0f);
                        path.i(8.0f, 4.0f);
                        path.i(4.0f, 4.0f);
                        path.p(4.0f);
                        path.d();
                        path.k(10.0f, 20.0f);
                        path.h(4.0f);
                        path.p(-4.0f);
                        path.h(-4.0f);
                        path.p(4.0f);
                        path.d();
                        path.k(4.0f, 20.0f);
                        path.h(4.0f);
                        path.p(-4.0f);
                        path.i(4.0f, 16.0f);
                        path.p(4.0f);
                        path.d();
                        path.k(4.0f, 14.0f);
                        path.h(4.0f);
                        path.p(-4.0f);
                        path.i(4.0f, 10.0f);
                        path.p(4.0f);
                        path.d();
                        path.k(10.0f, 14.0f);
                        path.h(4.0f);
                        path.p(-4.0f);
                        path.h(-4.0f);
                        path.p(4.0f);
                        path.d();
                        path.k(16.0f, 4.0f);
                        path.p(4.0f);
                        path.h(4.0f);
                        path.i(20.0f, 4.0f);
                        path.h(-4.0f);
                        path.d();
                        path.k(10.0f, 8.0f);
                        path.h(4.0f);
                        path.i(14.0f, 4.0f);
                        path.h(-4.0f);
                        path.p(4.0f);
                        path.d();
                        path.k(16.0f, 14.0f);
                        path.h(4.0f);
                        path.p(-4.0f);
                        path.h(-4.0f);
                        path.p(4.0f);
                        path.d();
                        path.k(16.0f, 20.0f);
                        path.h(4.0f);
                        path.p(-4.0f);
                        path.h(-4.0f);
                        path.p(4.0f);
                        path.d();
                        // e02.a attaches path.a with the ur4 brush made from va0.b, and
                        // builder.b() produces the value kept in mq1.o, which every later mode-1
                        // call reuses without rebuilding.
                        e02.a(builder, path.a, brush);
                        mq1.o = builder.b();
                    }
                    // mq1.o has been set by this point because the null check above fills it on
                    // the first call.
                    mz1.a(mq1.o, null, cq4.j(jw2.a, this.size), RemoteScreenUtils.colorAccent, composer2, 48 | 3072, 0);
                    SpacerKt.Spacer(cq4.n(jw2.a, 5.0f), composer2.a, 0);
                    n55.b("Apps", null, va0.e, this.color, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer2, 390, 24576, 245738);
                    composer2.p(true);
                } else {
                    composer2.U();
                }
                return dd5.a;
            case 2:
                k10 scope3 = (k10) scopeObj;
                ((Boolean) flagObj).booleanValue();
                zo1 composer3 = (zo1) composerObj;
                int changed3 = ((Integer) changedObj).intValue();
                scope3.getClass();
                if (composer3.R(changed3 & 1, (changed3 & 0x81) != 128)) {
                    mw2 padding3 = y00.F(jw2.a, 8.0f, 0.0f, 2);
                    bd4 measurePolicy3 = ad4.a(Arrangement.INSTANCE.getCenter(), n61.m, composer3, 54);
                    int keyHash3 = Long.hashCode(composer3.T);
                    bf3 locals3 = composer3.l();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composer3.a, padding3);
                    ComposeUiNode.Companion.getClass();
                    composer3.d0();
                    if (composer3.S) {
                        composer3.k(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer3.n0();
                    }
                    mk6.w(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, measurePolicy3);
                    mk6.w(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, locals3);
                    mk6.w(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3, Integer.valueOf(keyHash3));
                    mk6.v(composer3);
                    mk6.w(ComposeUiNode.Companion.getSetModifier(), composer3, modifier3);
                    // Same layout as mode 0 apart from the tint, which is va0.c(0.8f,
                    // RemoteScreen.colorYellow) instead of RemoteScreenUtils.colorAccent.
                    mz1.a(d42.A(), null, cq4.j(jw2.a, this.size), va0.c(0.8f, RemoteScreen.colorYellow), composer3, 48 | 3072, 0);
                    SpacerKt.Spacer(cq4.n(jw2.a, 5.0f), composer3.a, 0);
                    n55.b("Keyboard", null, va0.e, this.color, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer3, 390, 24576, 245738);
                    composer3.p(true);
                } else {
                    composer3.U();
                }
                return dd5.a;
            // Mode 3 and any other byte value outside 0 to 2 land here.
            default:
                k10 scope4 = (k10) scopeObj;
                ((Boolean) flagObj).booleanValue();
                zo1 composer4 = (zo1) composerObj;
                int changed4 = ((Integer) changedObj).intValue();
                scope4.getClass();
                if (composer4.R(changed4 & 1, (changed4 & 0x81) != 128)) {
                    mw2 padding4 = y00.F(jw2.a, 8.0f, 0.0f, 2);
                    bd4 measurePolicy4 = ad4.a(Arrangement.INSTANCE.getCenter(), n61.m, composer4, 54);
                    int keyHash4 = Long.hashCode(composer4.T);
                    bf3 locals4 = composer4.l();
                    Modifier modifier4 = ComposedModifierKt.materializeModifier(composer4.a, padding4);
                    ComposeUiNode.Companion.getClass();
                    composer4.d0();
                    if (composer4.S) {
                        composer4.k(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer4.n0();
                    }
                    mk6.w(ComposeUiNode.Companion.getSetMeasurePolicy(), composer4, measurePolicy4);
                    mk6.w(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer4, locals4);
                    mk6.w(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer4, Integer.valueOf(keyHash4));
                    mk6.v(composer4);
                    mk6.w(ComposeUiNode.Companion.getSetModifier(), composer4, modifier4);
                    // Uses the icon from nq1.l() rather than the cached mq1.o, with the same
                    // yellow tint as mode 2 and the "Apps" label.
                    mz1.a(nq1.l(), null, cq4.j(jw2.a, this.size), va0.c(0.8f, RemoteScreen.colorYellow), composer4, 48 | 3072, 0);
                    SpacerKt.Spacer(cq4.n(jw2.a, 5.0f), composer4.a, 0);
                    n55.b("Apps", null, va0.e, this.color, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer4, 390, 24576, 245738);
                    composer4.p(true);
                } else {
                    composer4.U();
                }
                return dd5.a;
        }
    }
}
