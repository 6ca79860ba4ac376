/*
 * Collects non-null elements into a growable array and turns them into a FrozenList or a sorted,
 * duplicate-free FrozenSortedSet. build and buildSorted both set forceCopy, so the next add or
 * buildSorted clones the array before writing into it. buildSorted also compacts the builder's own
 * array and resets size to the distinct count.
 */
package unnamed;

import java.util.Arrays;

public final class ImmutableSetBuilder {
    public Object[] contents;
    public int size;
    public boolean forceCopy;
    /**
     * A capacity of 0 is accepted; the first add then grows the array to 1 through
     * expandedCapacity(0, 1).
     */
    public ImmutableSetBuilder(int initialCapacity) {
        CollectionChecks.checkNonnegative(initialCapacity, "initialCapacity");
        this.contents = new Object[initialCapacity];
        this.size = 0;
    }

    /**
     * Grows by half plus one, or to the smallest power of two at least minCapacity when that is
     * not enough. For example, 10 and 11 give 16, while 4 and 20 give 7, then highestOneBit(19) <<
     * 1 = 32. A result that overflows to a negative value is capped at Integer.MAX_VALUE.
     */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            Failures.illegalArgument("cannot store more than MAX_VALUE elements");
            return 0;
        } else {
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }

            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }

            return newCapacity;
        }
    }
    
    public final void add(Object element) {
        // getClass() throws NullPointerException on a null element before any state changes, so
        // null is never stored.
        element.getClass();
        int newSize = this.size + 1;
        Object[] currentContents = this.contents;
        if (currentContents.length < newSize) {
            Object[] copiedContents = Arrays.copyOf(currentContents, expandedCapacity(currentContents.length, newSize));
            this.contents = copiedContents;
            forceCopy = false;
        } else if (forceCopy) {
            Object[] copiedContents = (Object[]) currentContents.clone();
            this.contents = copiedContents;
            forceCopy = false;
        }
        Object[] updatedContents = this.contents;
        int index = this.size++;
        updatedContents[index] = element;
    }

    public final FrozenList build() {
        forceCopy = true;
        return FrozenLists.wrap(this.contents, this.size);
    }

    public final FrozenSortedSet buildSorted() {
        Object[] array = this.contents;
        int size = this.size;
        NaturalOrder comparator = NaturalOrder.INSTANCE;
        FrozenSortedSet set;
        if (size == 0) {
            set = FrozenSortedSets.empty(comparator);
        } else {
            ModifierOffsets.checkElementsNotNull(array, size);
            if (forceCopy) {
                array = (Object[]) array.clone();
                this.contents = array;
            }
            Arrays.sort(array, 0, size, comparator);
            // Compact the sorted prefix, keeping the first element of each run of equal ones.
            int unique = 1;
            for (int i = 1; i < size; i++) {
                Object element = array[i];
                if (comparator.compare(element, array[unique - 1]) != 0) {
                    array[unique] = element;
                    unique++;
                }
            }
            Arrays.fill(array, unique, size, null);
            // Trims only when fewer than half the slots are used: 3 distinct elements in an 8-slot
            // array give a 3-slot copy, while a 5-slot array is kept as is.
            Object[] elements = unique < array.length / 2 ? Arrays.copyOf(array, unique) : array;
            set = new FrozenSortedSet(FrozenLists.wrap(elements, unique), comparator);
        }
        // size drops to the distinct count, so later adds append after the compacted prefix, and
        // forceCopy guards the array the set may now hold.
        this.size = set.elements.size();
        forceCopy = true;
        return set;
    }
}
