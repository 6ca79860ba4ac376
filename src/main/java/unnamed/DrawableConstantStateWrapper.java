/*
 * Provides Drawable constant state in two modes, chosen by bufferMode. In mode 0 it forwards to a
 * wrapped Drawable.ConstantState: theme and configuration queries pass straight through. Each
 * newDrawable call in mode 0 creates a fresh drawable from the wrapped state and places it in a
 * new rg, with rg's f as the drawable's callback. In any other mode wrappedState is not consulted:
 * no changing configurations are reported, theme checks use the base class, and newDrawable
 * returns an aq1 built from this state.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableConstantStateWrapper extends Drawable.ConstantState {
    @Override
    public final boolean canApplyTheme() {
        switch (bufferMode) {
            case 0:
                // wrappedState is stored as Object, so this cast throws ClassCastException if mode
                // 0 is paired with any other type.
                return ((Drawable.ConstantState) wrappedState).canApplyTheme();
            default:
                return super.canApplyTheme();
        }
    }

    @Override
    public final int getChangingConfigurations() {
        switch (bufferMode) {
            case 0:
                return ((Drawable.ConstantState) wrappedState).getChangingConfigurations();
            default:
                return 0;
        }
    }

    @Override
    public final Drawable newDrawable() {
        switch (bufferMode) {
            case 0:
                rg drawablewrapper = new rg(null);
                Drawable newdrawable = ((Drawable.ConstantState) wrappedState).newDrawable();
                drawablewrapper.a = newdrawable;
                // With this callback, the inner drawable's invalidation and scheduling requests go
                // to the wrapper's f.
                newdrawable.setCallback(drawablewrapper.f);
                return drawablewrapper;
            default:
                return new aq1(this);
        }
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        switch (bufferMode) {
            case 0:
                rg drawablewrapper = new rg(null);
                Drawable newdrawable = ((Drawable.ConstantState) wrappedState).newDrawable(resources);
                drawablewrapper.a = newdrawable;
                newdrawable.setCallback(drawablewrapper.f);
                return drawablewrapper;
            default:
                return new aq1(this);
        }
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        switch (bufferMode) {
            case 0:
                rg drawablewrapper = new rg(null);
                Drawable newdrawable = ((Drawable.ConstantState) wrappedState).newDrawable(resources, theme);
                drawablewrapper.a = newdrawable;
                newdrawable.setCallback(drawablewrapper.f);
                return drawablewrapper;
            default:
                // Unlike the other factories, this themed overload defers to the base class in
                // non-zero modes. The base class calls newDrawable(resources), which here returns
                // an aq1 in those modes.
                return super.newDrawable(resources, theme);
        }
    }

    public DrawableConstantStateWrapper(Object sourceStateObject, byte mode) {
        super();
        this.bufferMode = mode;
        this.wrappedState = sourceStateObject;
    }

    public final byte bufferMode;
    public final Object wrappedState;
}
