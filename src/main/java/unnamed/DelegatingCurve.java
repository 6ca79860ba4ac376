/*
 * Presents an easing curve as an AnimationCurve. The constructor wraps the curve, dimension count
 * and precision in a TimedCurve inside a CurveSampler. Both sample methods hand their time and
 * resources straight to that sampler and return its result unchanged.
 */
package unnamed;

public final class DelegatingCurve implements AnimationCurve {
    public final CurveSampler delegate;
    public final int dimensions;
    public final short precision;

    public DelegatingCurve(int dimensions, int precision, EasingCurve curve) {
        this.dimensions = dimensions;
        this.precision = (short) precision;
        this.delegate = new CurveSampler(new TimedCurve(dimensions, precision, curve));
    }

    @Override
    public int getPrecision() { return precision; }

    @Override
    public int getDimensions() { return dimensions; }

    @Override
    public Resource sampleUpper(long time, Resource duration, Resource startValues, Resource flags) {
        return delegate.sampleUpper(time, duration, startValues, flags);
    }

    @Override
    public Resource sampleLower(long time, Resource duration, Resource startValues, Resource flags) {
        return delegate.sampleLower(time, duration, startValues, flags);
    }
}
