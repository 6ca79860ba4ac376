/*
 * Stores the chosen TvFilter in stateHolder and, when the choice is MyTVs, also calls
 * owner.onMyTvsSelected; it returns dd5.a. Both mode branches run the same steps, so mode does not
 * change the behaviour.
 */
package unnamed;

public final class TvStateListener implements pn1 {
    public final TvFilterHost owner;
    public final pz2 stateHolder;
    public final byte mode;

    @Override
    public final Object b(Object p0) {
        Object receiver = p0;
        byte mode = this.mode;
        var unit = dd5.a;
        var MyTV = TvFilter.MyTVs;
        pz2 stateHolder = this.stateHolder;
        TvFilterHost owner = this.owner;
        TvFilter p02 = (TvFilter) receiver;
        switch (mode) {
            case 0:
                // The value is stored before the owner is notified, so stateHolder already holds
                // MyTVs when onMyTvsSelected runs.
                stateHolder.setValue(p02);
                if (p02 == MyTV) {
                    owner.onMyTvsSelected();
                }
                return unit;
            default:
                stateHolder.setValue(p02);
                if (p02 == MyTV) {
                    owner.onMyTvsSelected();
                }
                return unit;
        }
    }

    public TvStateListener(TvFilterHost owner, pz2 lazyState, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.stateHolder = lazyState;
    }
}
