/*
 * Task2 whose long value comes from a supplier. The two-argument constructor passes true to Task2,
 * sets mode 1 and returns the supplier's Number as a long; the three-argument one sets mode 0,
 * calls the supplier only for its effect and returns -1.
 */
package unnamed;

public final class LongTask extends Task2 {
    public final byte mode;
    public final Callable2 supplier;

    public LongTask(String name, Callable2 supplier) {
        super(name, true);
        this.mode = 1;
        this.supplier = supplier;
    }

    public LongTask(String name, boolean region, Callable2 supplier) {
        super(name, region);
        this.mode = 0;
        this.supplier = supplier;
    }

    @Override
    public final long getValue() {
        switch (mode) {
            case 0:
                supplier.get();
                return -1;
            default:
                // Any mode other than 0 lands here; a result that is not a Number fails the cast.
                return ((Number) supplier.get()).longValue();
        }
    }
}
