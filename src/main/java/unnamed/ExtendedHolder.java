/*
 * BaseHolder subtype that also implements HolderCallback and holds a settable mediaInfo reference.
 */
package unnamed;

public final class ExtendedHolder extends BaseHolder implements HolderCallback {
   public MediaInfoHolder mediaInfo;
}
