package unnamed.samsung;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

import kotlin.jvm.functions.Function0;

/**
 * Compose's composer under the name and the one-letter members that the Samsung remote screen
 * (unnamed/Duration) calls; each member hands on to the real composer. The two fields mirror the
 * composer's inserting flag (S) and compound key hash (T) as they stand after the last call.
 */
public final class Composer2 {
    public final Composer c;
    public boolean S;
    public long T;

    public Composer2(Composer composer) {
        this.c = composer;
        sync();
    }

    private void sync() {
        S = c.getInserting();
        T = c.getCompoundKeyHash();
    }

    /** startRestartGroup */
    public void b0(int key) { c.startRestartGroup(key); sync(); }

    /** shouldExecute: the skip bit and whether any parameter changed. */
    public boolean R(int skipBit, boolean parametersChanged) { return c.shouldExecute(parametersChanged, skipBit); }

    /** skipToGroupEnd */
    public void U() { c.skipToGroupEnd(); sync(); }

    /** endRestartGroup; the scope takes the restart block that the caller stores in it. */
    public ScopeUpdateScope t() {
        androidx.compose.runtime.ScopeUpdateScope scope = c.endRestartGroup();
        sync();
        return scope == null ? null : new ScopeUpdateScope(scope);
    }

    /** changed(Object) */
    public boolean f(Object value) { return c.changed(value); }

    /** changedInstance */
    public boolean h(Object value) { return c.changedInstance(value); }

    /** changed(boolean) */
    public boolean g(boolean value) { return c.changed(value); }

    /** changed(int) */
    public boolean d(int value) { return c.changed(value); }

    /** changed(float) */
    public boolean c(float value) { return c.changed(value); }

    /** changed(long) */
    public boolean e(long value) { return c.changed(value); }

    /** rememberedValue */
    public Object O() {
        Object value = c.rememberedValue();
        return value == Composer.Companion.getEmpty() ? ComposeCache.a : value;
    }

    /** updateRememberedValue */
    public void k0(Object value) { c.updateRememberedValue(value); }

    /** startReusableNode */
    public void d0() { c.startReusableNode(); sync(); }

    /** createNode */
    @SuppressWarnings("unchecked")
    public void k(Object factory) { c.createNode((Function0<Object>) factory); }

    /** useNode */
    public void n0() { c.useNode(); }

    /** endNode (true) or endReplaceGroup (false) */
    public void p(boolean node) {
        if (node) {
            c.endNode();
        } else {
            c.endReplaceGroup();
        }
        sync();
    }

    /** endNode */
    public void r() { c.endNode(); sync(); }

    /** startReplaceGroup */
    public void Z(int key) { c.startReplaceGroup(key); sync(); }

    /** endReplaceGroup */
    public void s() { c.endReplaceGroup(); sync(); }

    /** currentCompositionLocalMap */
    public BoxDimension l() { return new BoxDimension(c.getCurrentCompositionLocalMap()); }

    /** currentCompositionLocalMap */
    public BoxDimension y() { return new BoxDimension(c.getCurrentCompositionLocalMap()); }

    /** consume */
    public Object j(Object local) {
        if (local instanceof SamsungLocal) {
            SamsungLocal wrapped = (SamsungLocal) local;
            return wrapped.wrap.invoke(c.consume(wrapped.local));
        }
        return c.consume((CompositionLocal<?>) local);
    }

    /** inserting */
    public boolean C() { return c.getInserting(); }

    /** startDefaults */
    public void W() { c.startDefaults(); }

    /** endDefaults */
    public void q() { c.endDefaults(); }

    /** defaultsInvalid */
    public boolean A() { return c.getDefaultsInvalid(); }
}
