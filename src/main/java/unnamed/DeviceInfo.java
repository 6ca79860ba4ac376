package unnamed;

/**
 * A TV found on the network, as a row of ItemListAdapter's device kinds: its name and address.
 */
public final class DeviceInfo {
    public String name;
    public String ipAddress;
}
