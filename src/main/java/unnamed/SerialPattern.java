/*
 * Wraps one compiled Pattern and offers matching at a given index, whole-input matching, match
 * removal and its source text.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SerialPattern implements Serializable {
   public final Pattern pattern;

   public SerialPattern(String regex) {
      Pattern compiled = Pattern.compile(regex);
      this.pattern = compiled;
   }

   /** Matches the pattern starting exactly at the given index, or returns null. */
   public final RegexMatch matchAt(int index, String input) {
      // Transparent bounds let lookarounds see text before index, and non-anchoring bounds stop ^
      // from matching at index unless index is the input start. lookingAt needs the match to begin
      // at index but not to reach the end.
      Matcher matcher = this.pattern.matcher(input).useAnchoringBounds(false).useTransparentBounds(true);
      matcher.region(index, input.length());
      return matcher.lookingAt() ? new RegexMatch(matcher, input) : null;
   }

   public final boolean matches(CharSequence input) {
      return this.pattern.matcher(input).matches();
   }

   public final String removeMatches(String input) {
      String result = this.pattern.matcher(input).replaceAll("");
      return result;
   }

   @Override
   public final String toString() {
      String result = this.pattern.toString();
      return result;
   }
}
