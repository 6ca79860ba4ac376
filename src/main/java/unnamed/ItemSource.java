/*
 * Contract exposing a SignalFuture source and an int size.
 */
package unnamed;

public interface ItemSource {

    public SignalFuture getSource();

    public int getSize();

}
