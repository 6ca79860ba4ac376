/*
 * List type that also exposes its items as a List through getItems.
 */
package unnamed;

import java.util.List;

public interface ItemList extends List {

    List getItems();
}
