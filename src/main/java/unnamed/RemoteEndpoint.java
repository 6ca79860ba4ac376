/*
 * Identifies a remote endpoint by address, port, path and fragment. toUri renders these as a tcp
 * URI, and compareTo orders endpoints by it. equals and hashCode let endpoints act as keys in
 * hashed collections. The constructor also sets the static isAndroidTv from the path, so every
 * instance shares the value set by the most recent construction.
 */
package unnamed;

import android.net.Uri;

import java.net.InetAddress;
import java.util.HashMap;

public final class RemoteEndpoint
implements Comparable {

    public final String path;

    public final int port;

    public final String fragment;

    public final HashMap metaData;

    public final InetAddress address;

    /**
     * Static and rewritten by every constructor call, so it reflects the path of the last endpoint
     * built.
     */
    public static boolean isAndroidTv;

    /**
     * Set where the older protocol's voice session is open; RemoteActivity then starts voice on
     * that session's connection.
     */
    public static boolean voiceSessionEnabled;

    public RemoteEndpoint(final InetAddress inetAddress, int b, final String path, final String fragment) {

        address = inetAddress;
        // A port argument of 6465 is stored as 6466; any other value is kept. For example, b =
        // 6465 gives port 6466, and b = 8000 stays 8000.
        if (6465 != b) {
            this.port = b;
        } else {
            this.port = 6466;
        }
        this.path = path;
        this.fragment = fragment;
        String pathTag = "androidtvremote2";
        if (path.contains(pathTag)) {
            isAndroidTv = true;
        } else {
            isAndroidTv = false;
        }
        metaData = new HashMap();
    }

    public final Uri toUri() {
        return new Uri.Builder().scheme("tcp").encodedAuthority(address.getHostAddress() + ":" + this.port)
                .encodedPath(this.path).fragment(this.fragment)
                .build();
    }

    @Override
    public final int compareTo(Object robj) {
        // Casts the argument, so a non-RemoteEndpoint throws ClassCastException.
        return this.toUri().compareTo(((RemoteEndpoint) robj).toUri());
    }

    @Override
    public final boolean equals(Object p0) {
        if (p0 == this) {
            return true;
        } else if (!(p0 instanceof RemoteEndpoint)) {
            return false;
        } else {
            RemoteEndpoint remoteCompare = (RemoteEndpoint) p0;
            InetAddress addressTemp = this.address;
            // A field that is null on either side is not compared. Only the port is always
            // checked.
            if (addressTemp != null && remoteCompare.address != null) {
                if (!addressTemp.equals(remoteCompare.address)) {
                    return false;
                }
            }
            String pathTemp = this.path;
            if (pathTemp != null && remoteCompare.path != null) {
                if (!pathTemp.equals(remoteCompare.path)) {
                    return false;
                }
            }
            String fragTemp = this.fragment;
            if (fragTemp != null && remoteCompare.fragment != null) {
                if (!fragTemp.equals(remoteCompare.fragment)) {
                    return false;
                }
            }
            return this.port == remoteCompare.port;

        }
    }

    @Override
    public final int hashCode() {
        InetAddress addressTemp = this.address;
        int addressHash;

        if (addressTemp != null) {
            addressHash = addressTemp.hashCode();
        } else {
            addressHash = 0;
        }

        // Fragment and path are left out of the hash, which still fits equals because equal
        // objects share the same port and address.
        return addressHash ^ this.port;
    }

    @Override
    public final String toString() {
        // Shows the fragment followed by the URI in parentheses.
        return String.format("%s (%s)", this.fragment.toString(), this.toUri());
    }
}
