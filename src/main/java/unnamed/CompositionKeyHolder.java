package unnamed;

/**
 * Holds one of the compiled code's shared lambdas, made once in a static initializer.
 */
public final class CompositionKeyHolder {
    public final Object lambda;

    public CompositionKeyHolder(Object lambda) {
        this.lambda = lambda;
    }
}
