package unnamed;

/**
 * A Vizio TV found on the network, as a row of ItemListAdapter's default kind: its name and address.
 */
public final class DeviceInfo3 {
    public String name;
    public String ipAddress;
}
