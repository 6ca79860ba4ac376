/*
 * A descriptor whose kind byte selects one of 30 element tables. createElement(i) builds a new
 * BaseFragment subclass instance from the chosen kind's table, or returns null when i lies outside
 * it. getSize reports the size field and ignores the kind. Kinds 0 to 28 each have their own
 * table, and any other byte value, including negatives, uses the default table of three.
 */
package unnamed;

public final class TypedDescriptorFactory extends DescriptorBase {
    /**
     * Public and mutable, and not derived from the tables, so its value need not match how many
     * indices createElement can serve; for example, kind 3 builds only indices 0 and 1.
     */
    public int size;
    /**
     * Fixed at construction, so one descriptor always serves the same table.
     */
    public final byte kind;

    public TypedDescriptorFactory(FragmentManagerLogger abstractNavigationListener, byte b) {
        super(abstractNavigationListener);
        this.kind = b;
    }

    /**
     * Every branch, including default, returns the same field, so the kind has no effect here.
     */
    @Override
    public final int getSize() {
        switch (this.kind) {
            case (byte) 0:
                return this.size;
            case (byte) 1:
                return this.size;
            case (byte) 2:
                return this.size;
            case (byte) 3:
                return this.size;
            case (byte) 4:
                return this.size;
            case (byte) 5:
                return this.size;
            case (byte) 6:
                return this.size;
            case (byte) 7:
                return this.size;
            case (byte) 8:
                return this.size;
            case (byte) 9:
                return this.size;
            case (byte) 10:
                return this.size;
            case (byte) 11:
                return this.size;
            case (byte) 12:
                return this.size;
            case (byte) 13:
                return this.size;
            case (byte) 14:
                return this.size;
            case (byte) 15:
                return this.size;
            case (byte) 16:
                return this.size;
            case (byte) 17:
                return this.size;
            case (byte) 18:
                return this.size;
            case (byte) 19:
                return this.size;
            case (byte) 20:
                return this.size;
            case (byte) 21:
                return this.size;
            case (byte) 22:
                return this.size;
            case (byte) 23:
                return this.size;
            case (byte) 24:
                return this.size;
            case (byte) 25:
                return this.size;
            case (byte) 26:
                return this.size;
            case (byte) 27:
                return this.size;
            case (byte) 28:
                return this.size;
            default:
                return this.size;
        }
    }

    /**
     * Each call builds a new instance; an index below 0 or past the end of the kind's table gives
     * null rather than an exception.
     */
    @Override
    public final BaseFragment createElement(int i) {
        switch (this.kind) {
            // Kind 0 has five elements: i from 0 to 4 each gives a new instance, while i = 5 or -1
            // gives null.
            case (byte) 0:
                BaseFragment kindZeroElement = switch (i) {
                    case 0 -> new Kind0Element0();
                    case 1 -> new Kind0Element1();
                    case 2 -> new Kind0Element2();
                    case 3 -> new Kind0Element3();
                    case 4 -> new Kind0Element4();
                    default -> null;
                };
                return kindZeroElement;
            // Kind 1 has seven elements, at indices 0 to 6; i = 7 gives null.
            case (byte) 1:
                BaseFragment kindOneElement = switch (i) {
                    case 0 -> new Kind1Element0();
                    case 1 -> new Kind1Element1();
                    case 2 -> new Kind1Element2();
                    case 3 -> new Kind1Element3();
                    case 4 -> new Kind1Element4();
                    case 5 -> new Kind1Element5();
                    case 6 -> new Kind1Element6();
                    default -> null;
                };
                return kindOneElement;
            // Kind 2 has four elements, at indices 0 to 3.
            case (byte) 2:
                return switch (i) {
                    case 0 -> new Kind2Element0();
                    case 1 -> new Kind2Element1();
                    case 2 -> new Kind2Element2();
                    case 3 -> new Kind2Element3();
                    default -> null;
                };
            // Kind 3 has only two elements, so i = 2 already gives null.
            case (byte) 3:
                return switch (i) {
                    case 0 -> new Kind3Element0();
                    case 1 -> new Kind3Element1();
                    default -> null;
                };
            // Kind 4 has two elements, at indices 0 and 1.
            case (byte) 4:
                return switch (i) {
                    case 0 -> new Kind4Element0();
                    case 1 -> new Kind4Element1();
                    default -> null;
                };
            // Kind 5 has five elements, at indices 0 to 4.
            case (byte) 5:
                return switch (i) {
                    case 0 -> new Kind5Element0();
                    case 1 -> new Kind5Element1();
                    case 2 -> new Kind5Element2();
                    case 3 -> new Kind5Element3();
                    case 4 -> new Kind5Element4();
                    default -> null;
                };
            // Kind 6 has three elements, at indices 0 to 2.
            case (byte) 6:
                return switch (i) {
                    case 0 -> new Kind6Element0();
                    case 1 -> new Kind6Element1();
                    case 2 -> new Kind6Element2();
                    default -> null;
                };
            // Kind 7 has two elements, at indices 0 and 1.
            case (byte) 7:
                return switch (i) {
                    case 0 -> new Kind7Element0();
                    case 1 -> new Kind7Element1();
                    default -> null;
                };
            // Kind 8 has two elements, at indices 0 and 1.
            case (byte) 8:
                return switch (i) {
                    case 0 -> new Kind8Element0();
                    case 1 -> new Kind8Element1();
                    default -> null;
                };
            // Kind 9 has two elements, at indices 0 and 1.
            case (byte) 9:
                return switch (i) {
                    case 0 -> new Kind9Element0();
                    case 1 -> new Kind9Element1();
                    default -> null;
                };
            // Kind 10 has five elements, at indices 0 to 4; i = 5 gives null.
            case (byte) 10:
                return switch (i) {
                    case 0 -> new Kind10Element0();
                    case 1 -> new Kind10Element1();
                    case 2 -> new Kind10Element2();
                    case 3 -> new Kind10Element3();
                    case 4 -> new Kind10Element4();
                    default -> null;
                };
            // Kind 11 has two elements, at indices 0 and 1.
            case (byte) 11:
                return switch (i) {
                    case 0 -> new Kind11Element0();
                    case 1 -> new Kind11Element1();
                    default -> null;
                };
            // Kind 12 has three elements, at indices 0 to 2.
            case (byte) 12:
                return switch (i) {
                    case 0 -> new Kind12Element0();
                    case 1 -> new Kind12Element1();
                    case 2 -> new Kind12Element2();
                    default -> null;
                };
            // Kind 13 has seven elements, at indices 0 to 6, which ties kinds 1 and 21 for the
            // largest table.
            case (byte) 13:
                return switch (i) {
                    case 0 -> new Kind13Element0();
                    case 1 -> new Kind13Element1();
                    case 2 -> new Kind13Element2();
                    case 3 -> new Kind13Element3();
                    case 4 -> new Kind13Element4();
                    case 5 -> new Kind13Element5();
                    case 6 -> new Kind13Element6();
                    default -> null;
                };
            // Kind 14 has five elements, at indices 0 to 4.
            case (byte) 14:
                return switch (i) {
                    case 0 -> new Kind14Element0();
                    case 1 -> new Kind14Element1();
                    case 2 -> new Kind14Element2();
                    case 3 -> new Kind14Element3();
                    case 4 -> new Kind14Element4();
                    default -> null;
                };
            // Kind 15 has two elements, at indices 0 and 1.
            case (byte) 15:
                return switch (i) {
                    case 0 -> new Kind15Element0();
                    case 1 -> new Kind15Element1();
                    default -> null;
                };
            // Kind 16 has six elements, at indices 0 to 5; i = 6 gives null.
            case (byte) 16:
                return switch (i) {
                    case 0 -> new Kind16Element0();
                    case 1 -> new Kind16Element1();
                    case 2 -> new Kind16Element2();
                    case 3 -> new Kind16Element3();
                    case 4 -> new Kind16Element4();
                    case 5 -> new Kind16Element5();
                    default -> null;
                };
            // Kind 17 has two elements, at indices 0 and 1.
            case (byte) 17:
                return switch (i) {
                    case 0 -> new Kind17Element0();
                    case 1 -> new Kind17Element1();
                    default -> null;
                };
            // Kind 18 has two elements, at indices 0 and 1.
            case (byte) 18:
                return switch (i) {
                    case 0 -> new Kind18Element0();
                    case 1 -> new Kind18Element1();
                    default -> null;
                };
            // Kind 19 has two elements, at indices 0 and 1.
            case (byte) 19:
                return switch (i) {
                    case 0 -> new Kind19Element0();
                    case 1 -> new Kind19Element1();
                    default -> null;
                };
            // Kind 20 has four elements, at indices 0 to 3.
            case (byte) 20:
                return switch (i) {
                    case 0 -> new Kind20Element0();
                    case 1 -> new Kind20Element1();
                    case 2 -> new Kind20Element2();
                    case 3 -> new Kind20Element3();
                    default -> null;
                };
            // Kind 21 has seven elements, at indices 0 to 6.
            case (byte) 21:
                return switch (i) {
                    case 0 -> new Kind21Element0();
                    case 1 -> new Kind21Element1();
                    case 2 -> new Kind21Element2();
                    case 3 -> new Kind21Element3();
                    case 4 -> new Kind21Element4();
                    case 5 -> new Kind21Element5();
                    case 6 -> new Kind21Element6();
                    default -> null;
                };
            // Kind 22 has four elements, at indices 0 to 3.
            case (byte) 22:
                return switch (i) {
                    case 0 -> new Kind22Element0();
                    case 1 -> new Kind22Element1();
                    case 2 -> new Kind22Element2();
                    case 3 -> new Kind22Element3();
                    default -> null;
                };
            // Kind 23 has three elements, at indices 0 to 2.
            case (byte) 23:
                return switch (i) {
                    case 0 -> new Kind23Element0();
                    case 1 -> new Kind23Element1();
                    case 2 -> new Kind23Element2();
                    default -> null;
                };
            // Kind 24 has three elements, at indices 0 to 2.
            case (byte) 24:
                return switch (i) {
                    case 0 -> new Kind24Element0();
                    case 1 -> new Kind24Element1();
                    case 2 -> new Kind24Element2();
                    default -> null;
                };
            // Kind 25 has two elements, at indices 0 and 1.
            case (byte) 25:
                return switch (i) {
                    case 0 -> new Kind25Element0();
                    case 1 -> new Kind25Element1();
                    default -> null;
                };
            // Kind 26 has two elements, at indices 0 and 1.
            case (byte) 26:
                return switch (i) {
                    case 0 -> new Kind26Element0();
                    case 1 -> new Kind26Element1();
                    default -> null;
                };
            // Kind 27 has two elements, at indices 0 and 1.
            case (byte) 27:
                return switch (i) {
                    case 0 -> new Kind27Element0();
                    case 1 -> new Kind27Element1();
                    default -> null;
                };
            // Kind 28 has three elements, at indices 0 to 2; it is the last kind with its own
            // table.
            case (byte) 28:
                return switch (i) {
                    case 0 -> new Kind28Element0();
                    case 1 -> new Kind28Element1();
                    case 2 -> new Kind28Element2();
                    default -> null;
                };
            // Kind 29 and above, and any negative kind such as -1, share this three-element table
            // at indices 0 to 2.
            default:
                return switch (i) {
                    case 0 -> new DefaultKindElement0();
                    case 1 -> new DefaultKindElement1();
                    case 2 -> new DefaultKindElement2();
                    default -> null;
                };
        }
    }
}
