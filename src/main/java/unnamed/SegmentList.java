package unnamed;

import sun.misc.Unsafe;

public abstract class SegmentList {
   public static final MarkerSymbol CLOSED = new MarkerSymbol("CLOSED", (byte)3);

   /**
    * Walks forward from start to the first segment that is not removed and whose id is at least
    * index, appending newly created segments where the list ends. Returns CLOSED if the list is closed.
    */
   public static final Object findSegment(ListSegment start, long index, SuspendFunction2 createSegment) {
      while (true) {
         ListSegment current = start;
         while (true) {
            // Removed segments are stepped over even when their id is large enough.
            if (current.id >= index && !current.isRemoved()) {
               return current;
            }
            Object next = UnsafeHolder.UNSAFE.getObjectVolatile(current, LinkedNode.NEXT_OFFSET);
            MarkerSymbol closed = CLOSED;
            // The CLOSED marker in a next link ends the search for every caller.
            if (next == closed) {
               return closed;
            }

            start = (ListSegment) next;
            if (start != null) {
               // An existing next segment restarts the outer loop, which walks on from there.
               break;
            }
            // A new segment gets the next id and a link back to current; it may be dropped if
            // another thread links its own first.
            ListSegment created = (ListSegment) createSegment.invoke(current.id + 1L, current);

            Unsafe localUnsafe;
            long localObj;
            do {
               localUnsafe = UnsafeHolder.UNSAFE;
               localObj = LinkedNode.NEXT_OFFSET;
               if (localUnsafe.compareAndSwapObject(current, localObj, null, created)) {
                  // If current was removed while the link was being set, it is unlinked now, since
                  // it could not be removed while it was the tail.
                  if (current.isRemoved()) {
                     current.remove();
                  }

                  current = created;
                  break;
               }
            } while (localUnsafe.getObjectVolatile(current, localObj) == null);
         }
      }
   }
}
