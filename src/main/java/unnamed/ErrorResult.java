/*
 * Result carrying a non-null cause; passing a null throwable makes the constructor throw
 * NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class ErrorResult extends Result {
    public final Throwable cause;

    public ErrorResult(int i, Throwable th) {
        super(i);
        this.cause = Objects.requireNonNull(th);
    }
}
