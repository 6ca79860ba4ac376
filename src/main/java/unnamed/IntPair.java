package unnamed;

public final class IntPair {

    public final int row;
    public final int column;

    public IntPair(int row, int column) {
        boolean rowInBounds = (row == -1) || (row >= 0);
        boolean columnInBounds = (column == -1) || (column >= 0);

        boolean allBounds = rowInBounds && columnInBounds;

        Spacers.checkArgument(allBounds);

        this.row = row;
        this.column = column;
    }

    public static final IntPair UNSPECIFIED = new IntPair(-1, -1);

    static {
        new IntPair(0, 0);
        String unused = CommonUtil.SHARED_VALUE;
    }

    @Override
    public final boolean equals(Object obj) {
        // 1. Check if the other object is null
        if (obj == null) {
            return false;
        }

        // 2. Check if it is the same instance
        if (this == obj) {
            return true;
        }

        // 3. Check the class, then cast
        if (!(obj instanceof IntPair)) {
            return false;
        }

        IntPair p = (IntPair) obj;

        // 4. Compare the values of the properties
        boolean isEqual = this.row == p.row && this.column == p.column;

        return isEqual;
    }

    @Override
    public final int hashCode() {
        // rotate the row by 16 bits and mix in the column
        int rotation = 16;

        int combination = (this.row << rotation) | (this.row >>> rotation);

        int hash = combination ^ this.column;

        return hash;
    }

    @Override
    public final String toString() {
        String values = (this.row) + "" + (this.column);

        return values;
    }
}
