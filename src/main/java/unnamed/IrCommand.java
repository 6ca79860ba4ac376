package unnamed;

/**
 * One app of a Roku's list: header is the app id that query/icon and launch take.
 */
public final class IrCommand {
    public String header;
    public String title;
    public String subtitle;
    public String imageUrl;
}
