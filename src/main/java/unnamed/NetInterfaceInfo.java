/*
 * Abstract view of a network interface: names, IPv4 and IPv6 addresses, hardware type, parent
 * name, MAC bytes, an index label and up state, with every value supplied by subclasses.
 */
package unnamed;

import java.net.Inet4Address;
import java.net.Inet6Address;

public abstract class NetInterfaceInfo implements Cloneable {

    /**
     * Shared zero-length byte array constant.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    public abstract String getName();

    public abstract Inet4Address[] getInet4Addresses();

    public abstract Inet6Address[] getInet6Addresses();

    public abstract String getDisplayName();

    public abstract String getHardwareType();

    public abstract String getParentName();

    public abstract byte[] getMacAddress();

    public abstract String getIndexLabel();

    public abstract boolean isUp();

}
