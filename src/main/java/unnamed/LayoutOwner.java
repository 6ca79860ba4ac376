/*
 * Owner contract that adds an attachment check and the current layout direction.
 */
package unnamed;

public interface LayoutOwner extends OwnerBase {
    boolean isAttached();

    LayoutDirection getLayoutDirection();
}
