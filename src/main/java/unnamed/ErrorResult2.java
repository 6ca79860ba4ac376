/*
 * Error value identified only by its message, with value equality, a matching hash and a readable
 * toString.
 */
package unnamed;

public final class ErrorResult2 extends ErrorBase {

    public final String message;

    public ErrorResult2(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ErrorResult2) {
                ErrorResult2 other = (ErrorResult2) o;
                // message is dereferenced here and in hashCode, so a null message makes either
                // throw NullPointerException.
                return message.equals(other.message);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + message + ")";
    }
}
