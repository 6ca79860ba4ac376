/*
 * Abstract hook whose subclasses implement attach to bind themselves to a given RecyclerView.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewCallback {
  public abstract void attach(RecyclerView recyclerView);
}
