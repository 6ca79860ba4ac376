/*
 * Callback interface with one method that takes a Node.
 */
package unnamed;

public interface Visitor {

    void accept(Node node);
}
