/*
 * Computes a fling's distance and duration from its start velocity, using a logarithmic decay
 * scaled by friction times maxVelocity.
 */
package unnamed;

public final class DecayCurve {
    public float friction;
    public float maxVelocity;

    public DecayCurve() {
    }

    public final DecayResult evaluate(float velocity) {
        double logDecay = this.computeLogDecay(velocity);
        double scale = this.friction * this.maxVelocity;
        float distance = (float)(Math.exp(1.7362676463664735 * logDecay) * scale);
        long duration = (long)(Math.exp(logDecay / 1.3582017421722412) * 1000.0);
        return new DecayResult(velocity, distance, duration);
    }

    public final double computeLogDecay(float velocity) {
        float[] coefficients = CurveConstants.coefficients;
        float scale = this.friction * this.maxVelocity;
        // Gives the log of 0.35·|velocity| over friction·maxVelocity, so the sign of the velocity
        // is dropped. A velocity of zero gives negative infinity, and distance and duration then
        // come out 0.
        return Math.log((double)(Math.abs(velocity) * 0.35F) / scale);
    }

    public DecayCurve(int unused) {
    }
}
