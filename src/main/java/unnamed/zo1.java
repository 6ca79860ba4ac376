package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;

/**
 * The Vizio remote screen's (RemoteUiKt) name for Compose's Composer, with the compiled code's
 * member names; it forwards each call to the real composer. T and S stand for the composer's
 * compound key hash and its inserting flag, read as fields by the compiled node emitters, so
 * they are refreshed after every call that moves through the group tree.
 */
public final class zo1 {
    public final Composer a;
    public long T;
    public boolean S;

    public zo1(Composer composer) {
        this.a = composer;
        sync();
    }

    private void sync() {
        T = a.getCompoundKeyHash();
        S = a.getInserting();
    }

    public void b0(int key) { a.startRestartGroup(key); sync(); }
    public kt3 t() { ScopeUpdateScope scope = a.endRestartGroup(); sync(); return scope == null ? null : new kt3(scope); }
    public boolean R(int flags, boolean changed) { return a.shouldExecute(changed, flags); }
    public void U() { a.skipToGroupEnd(); sync(); }
    public void W() { a.startDefaults(); sync(); }
    public boolean A() { return a.getDefaultsInvalid(); }
    public void q() { a.endDefaults(); sync(); }
    public void Z(int key) { a.startReplaceGroup(key); sync(); }
    public void s() { a.endReplaceGroup(); sync(); }
    public void d0() { a.startReusableNode(); sync(); }
    public void k(Object factory) { a.createNode((Function0) factory); sync(); }
    public void n0() { a.useNode(); sync(); }
    public void r() { a.endNode(); sync(); }
    /** Ends a node (true) or a replace group (false). */
    public void p(boolean node) { if (node) a.endNode(); else a.endReplaceGroup(); sync(); }
    public Object O() { return a.rememberedValue(); }
    public void k0(Object value) { a.updateRememberedValue(value); }
    public bf3 l() { return new bf3(a.getCurrentCompositionLocalMap()); }
    public bf3 y() { return l(); }
    public boolean C() { return a.getInserting(); }
    public Object j(Object local) {
        if (local instanceof WrappedLocal) {
            WrappedLocal wrapped = (WrappedLocal) local;
            return wrapped.wrap.invoke(a.consume(wrapped.local));
        }
        return a.consume((CompositionLocal) local);
    }
    public boolean f(Object value) { return a.changed(value); }
    public boolean h(Object value) { return a.changedInstance(value); }
    public boolean g(boolean value) { return a.changed(value); }
    public boolean d(int value) { return a.changed(value); }
    public boolean c(float value) { return a.changed(value); }
    public boolean e(long value) { return a.changed(value); }
}
