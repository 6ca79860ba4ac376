package unnamed;

/**
 * One installed app as a Samsung TV lists it (ed.installedApp.get); appType "2" opens by deep link.
 */
public final class SamsungAppItem {
    public String appId;
    public String name;
    public String appType;
    public String icon;
}
