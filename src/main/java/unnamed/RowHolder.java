package unnamed;

/**
 * The views of one row of the LG gallery grid: its name and its thumbnail.
 */
public final class RowHolder {
    public Object primary;
    public Object secondary;
}
