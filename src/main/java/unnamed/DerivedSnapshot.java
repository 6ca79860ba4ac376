/*
 * Ties a pn1 transform to a parent tq4. u makes a sibling with the same id, the same parent and
 * the observer folded into the transform by zq4.i, and c runs a fixed sequence of steps once.
 */
package unnamed;

public final class DerivedSnapshot extends tq4 {
    public final pn1 transform;
    public final tq4 parent;

    public DerivedSnapshot(long id, xq4 invalid, pn1 transform, tq4 parent) {
        super(id, invalid);
        this.transform = transform;
        this.parent = parent;
        parent.k();
    }

    @Override
    public final void c() {
        tq4 parent = this.parent;
        // Once c is set, later calls skip the whole body.
        if (!this.c) {
            if (this.b != parent.g()) {
                a();
            }
            parent.l();
            this.c = true;
            // o() runs only while the zq4.c monitor is held.
            synchronized (zq4.c) {
                o();
            }
            return;
        }
    }

    @Override
    public final pn1 e() {
        return this.transform;
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final tq4 u(pn1 observer) {
        return new DerivedSnapshot(this.b, this.a, zq4.i(observer, this.transform, true), this.parent);
    }
}
