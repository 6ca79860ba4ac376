/*
 * Node for an XML processing instruction holding a target and a data string. toString renders it
 * as <?target data?> with both parts escaped, wrapped in [ProcessingInstruction: ...]. copy clones
 * through the superclass and then runs parseAttributes over the data. parseAttributes scans
 * name="value" pairs quoted with either double or single quotes.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProcessingInstructionNode extends SerializableBase {
   public String target;
   public String data;

   // Parses name="value" pairs from the instruction data; the result is not kept.
   public static void parseAttributes(String text) {
      Map attributes = new LinkedHashMap<>();
      String rest = text.trim();
      while (true) {
         String trimmed = rest.trim();
         String name = "";
         if (trimmed.equals("")) {
            return;
         }

         char previous = rest.charAt(0);
         int nameStart = 0;
         int index = 1;
         String value;
         while (true) {
            // Reaching the end without an '=' leaves value empty and index at the end, so rest
            // becomes empty and the next pass returns.
            if (index >= rest.length()) {
               value = "";
               break;
            }

            char current = rest.charAt(index);
            if (current == '=') {
               name = rest.substring(nameStart, index).trim();
               String remainder = rest.substring(index + 1);
               int position = 0;
               boolean inQuote = false;
               int valueStart = 0;
               char quote = '"';
               int[] bounds;
               while (true) {
                  if (position >= remainder.length()) {
                     bounds = null;
                     break;
                  }

                  char ch = remainder.charAt(position);
                  // Whichever quote opens the value must also close it; a quote of the other kind
                  // inside is kept as part of the value.
                  if (ch == '"' || ch == '\'') {
                     if (!inQuote) {
                        valueStart = position + 1;
                        inQuote = true;
                        quote = ch;
                     } else if (quote == ch) {
                        bounds = new int[]{valueStart, position};
                        break;
                     }
                  }

                  position++;
               }

               // An unclosed quote ends all parsing at once, dropping any later pairs.
               if (bounds == null) {
                  Map empty = Collections.EMPTY_MAP;
                  return;
               }

               // bounds are offsets into remainder, which starts at index + 1 in rest, so both are
               // shifted by index + 1. For a="1" the '=' is at 1 and bounds are {1, 2}, so the
               // value is rest from 3 to 4, that is 1.
               value = rest.substring(bounds[0] + index + 1, bounds[1] + index + 1);
               // Moves index onto the closing quote, so the next rest begins with that quote; the
               // next name is found only after whitespace.
               index += bounds[1] + 1;
               break;
            }

            // A name begins at the last switch from whitespace to non-whitespace, so in x y="1"
            // the name is y; with no such switch it starts at 0.
            if (Character.isWhitespace(previous) && !Character.isWhitespace(current)) {
               nameStart = index;
            }

            index++;
            previous = current;
         }

         rest = rest.substring(index);
         if (name.length() > 0) {
            attributes.put(name, value);
         }
      }
   }

   @Override
   public final Object clone() {
      return this.copy();
   }

   @Override
   public final String describe() {
      return this.data;
   }

   @Override
   public final void setParent(ParentNode parent) {
      this.parent = parent;
   }

   @Override
   public final ProcessingInstructionNode copy() {
      ProcessingInstructionNode node = (ProcessingInstructionNode)super.copy();
      parseAttributes(this.data);
      return node;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("[ProcessingInstruction: ");
      XmlFormat format = new XmlFormat();
      format.lineSeparator = XmlFormat.STANDARD_LINE_SEPARATOR;
      format.encoding = "UTF-8";
      String separator = XmlFormat.STANDARD_LINE_SEPARATOR;
      StringWriter writer = new StringWriter();

      try {
         ((boolean[])new ApiSession(format).escapeFlags)[0] = true;
         String target = this.target;
         String data = this.data;
         // Empty data prints <?target?> with no space; otherwise target and data are separated by
         // one space.
         if (!"".equals(data)) {
            writer.write("<?");
            XmlEscaper.writeEscaped(writer, target);
            writer.write(" ");
            XmlEscaper.writeEscaped(writer, data);
            writer.write("?>");
         } else {
            writer.write("<?");
            XmlEscaper.writeEscaped(writer, target);
            writer.write("?>");
         }

         writer.flush();
         writer.flush();
      } catch (IOException e) {
      }

      return builder.append(writer.toString()).append("]").toString();
   }
}
