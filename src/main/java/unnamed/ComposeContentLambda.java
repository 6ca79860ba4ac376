/*
 * Compose content function that emits one layout node, gives it a box measure policy and a
 * modifier built around the provider, and runs the scope callback inside it. If the composer says
 * the group can be skipped, U() is called and nothing is emitted. Otherwise the node is created or
 * reused. Its measure policy, composition locals, key hash and modifier are then set in that
 * order, and the node is closed with p(true) after the child content has run.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeContentLambda implements Function2 {
    public final da5 provider;
    public final td0 scope;
    public final q85 style;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        zo1 composer = (zo1) obj;
        int changed = ((Number) obj2).intValue();
        // The body runs only when R accepts bit 0 of changed together with whether its low two
        // bits differ from 2; otherwise the group is skipped through U().
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            av0 content = new av0(provider, (byte) 4);
            ue0 element = new ue0(content);
            // The measure policy comes from BoxKt with n61.b.a as alignment and false as the
            // second argument, so it may be a cached instance.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(n61.b.a, false);
            int keyHash = Long.hashCode(composer.T);
            bf3 localMap = composer.l();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer.a, element);
            ComposeUiNode.Companion.getClass();
            composer.d0();
            // When S is set, the node is built with ComposeUiNode's constructor; otherwise n0() is
            // called instead.
            if (composer.S) {
                composer.k(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.n0();
            }
            mk6.w(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            mk6.w(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written when S is set or when it differs from O(), so an unchanged
            // hash on a reused node is not written again.
            if (composer.S || !q52.j(composer.O(), keyHash)) {
                vk0.v(keyHash, composer, keyHash, setKeyHash);
            }
            mk6.w(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
            Integer flags = 6;
            // The child content gets the style, this composer and the flags value 6 before the
            // node is closed.
            scope.invoke(style, composer, flags);
            composer.p(true);
        } else {
            composer.U();
        }
        return Unit.a;
    }

    public ComposeContentLambda(da5 provider, td0 scope, q85 style) {
        this.provider = provider;
        this.scope = scope;
        this.style = style;
    }
}
