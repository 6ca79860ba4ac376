/*
 * Font weight value limited to 1 through 1000, with named constants for common weights and a
 * VALUES list of the nine multiples of 100 in ascending order. Equality, hashing and ordering all
 * depend on the weight number alone.
 */
package unnamed;

import java.util.List;

public final class FontWeight implements Comparable {
   public static final FontWeight W600;
   public static final FontWeight NORMAL;
   public static final FontWeight MEDIUM;
   public static final FontWeight SEMI_BOLD;
   public static final FontWeight BOLD;
   public static final FontWeight EXTRA_BOLD;
   public static final List VALUES;
   public final int weight;

   static {
      // The named constants share instances with the array, so VALUES holds the same objects as
      // W600 and NORMAL through EXTRA_BOLD.
      FontWeight[] weights = new FontWeight[9];
      weights[0] = new FontWeight(100);
      weights[1] = new FontWeight(200);
      weights[2] = new FontWeight(300);
      FontWeight w400 = new FontWeight(400);
      FontWeight w500 = new FontWeight(500);
      W600 = new FontWeight(600);
      FontWeight w700 = new FontWeight(700);
      FontWeight w800 = new FontWeight(800);
      FontWeight w900 = new FontWeight(900);
      NORMAL = w400;
      MEDIUM = w500;
      SEMI_BOLD = W600;
      BOLD = w700;
      EXTRA_BOLD = w800;
      weights[3] = NORMAL;
      weights[4] = MEDIUM;
      weights[5] = SEMI_BOLD;
      weights[6] = BOLD;
      weights[7] = EXTRA_BOLD;
      weights[8] = w900;
      VALUES = ObjectUtils.listOf(weights);
   }

   public FontWeight(int weight) {
      super();
      // The field is assigned before the range check runs.
      this.weight = weight;
      // Accepts 1 through 1000 inclusive; 0 and 1001 both reach the failure call.
      if (!(1 <= weight && weight < 1001)) {
         ArgumentErrors.fail("Font weight can be in range [1, 1000]. Current value: " + weight);
      }
   }

   @Override
   public final int compareTo(Object o) {
      FontWeight other = (FontWeight) o;
      return q52.m(this.weight, other.weight);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof FontWeight)) {
         return false;
      }
      int otherWeight = ((FontWeight) other).weight;
      return this.weight == otherWeight;
   }

   @Override
   public final int hashCode() {
      // The weight itself is the hash, which stays consistent with equals.
      return this.weight;
   }

   @Override
   public final String toString() {
      return "FontWeight(weight=" + this.weight + ")";
   }
}
