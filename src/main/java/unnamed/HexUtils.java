package unnamed;

import java.util.List;

/**
 * Pronto hex to ConsumerIrManager pattern steps, used by every IR remote's code parser.
 */
public final class HexUtils {

    /** Parses the frequency word and drops the two sequence-length words that follow it. */
    public static int parseHex(String word, int radix, List list, int first, int second) {
        int value = Integer.parseInt(word, radix);
        list.remove(first);
        list.remove(second);
        return value;
    }

    /** Replaces entry index by its value in microseconds (cycles times scale); returns the next index. */
    public static int convertEntry(String word, int radix, int scale, List list, int index, int from, int step) {
        list.set(index, Integer.toString(Integer.parseInt(word, radix) * scale));
        return from + step;
    }

    /** Puts the carrier frequency at index and returns the new size of the list. */
    public static int insertFrequency(List list, int frequency, int index) {
        list.add(index, Integer.toString(frequency));
        return list.size();
    }
}
