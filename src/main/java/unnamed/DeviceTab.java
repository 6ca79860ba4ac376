package unnamed;

/**
 * The device screen's two tabs: TVs found on the network and the saved ones.
 */
public enum DeviceTab {
    Nearby, MyTVs
}
