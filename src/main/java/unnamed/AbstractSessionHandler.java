/*
 * An abstract subclass of CloseHelper that adds no members.
 */
package unnamed;

public abstract class AbstractSessionHandler extends CloseHelper {
}
