/*
 * Declares one method that returns an int, leaving its source to each implementation.
 */
package unnamed;

public interface NumberProvider {
    int getNumber();
}
