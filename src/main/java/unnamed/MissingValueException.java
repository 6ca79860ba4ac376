/*
 * Unsupported-operation exception that carries the missing Feature; its message is "Missing "
 * followed by that feature.
 */
package unnamed;

public final class MissingValueException extends UnsupportedOperationException {
    public final Feature missing;

    public MissingValueException(Feature missing) {
        this.missing = missing;
    }

    @Override
    public final String getMessage() {
        return "Missing " + this.missing;
    }
}
