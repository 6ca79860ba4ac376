package unnamed;

/**
 * One row of tbl_TVList (TVListDB) or tbl_Favourite (FavouriteDB); the flags are the strings
 * "true" and "false".
 */
public final class TvEntry {
    public String id;
    public String modalName;
    public String isWifi;
    public String isIr;
    public String isWifiFavourite;
    public String isIrFavourite;

    public TvEntry() {
    }

    public TvEntry(String id, String modalName, String isWifi, String isIr) {
        this.id = id;
        this.modalName = modalName;
        this.isWifi = isWifi;
        this.isIr = isIr;
        this.isWifiFavourite = "false";
        this.isIrFavourite = "false";
    }
}
