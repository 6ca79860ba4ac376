/*
 * Pairs a Metadata value with a raw HashMap, storing both exactly as passed.
 */
package unnamed;

import java.util.HashMap;

public final class PairHolder {
   public final HashMap entries;
   public final Metadata meta;

   public PairHolder(Metadata meta, HashMap entries) {
      this.meta = meta;
      this.entries = entries;
   }
}
