/*
 * Resolves a hostname with InetAddress.getAllByName and returns the addresses as a List through
 * sn.E0. b builds an hn2 from the fixed g15.l and d22.b values plus the given options.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public final class SystemDns implements l11 {
    @Override
    public final List a(String hostname) {
        try {
            wg3 platform = wg3.a;
            wg3.a.getClass();
            // Only a NullPointerException from the lookup or its result check is wrapped, into an
            // UnknownHostException that names the host and keeps the original as cause; a failure
            // of the wg3.a check above reaches the outer catch unchanged.
            try {
                InetAddress[] allByName = InetAddress.getAllByName(hostname);
                allByName.getClass();
                return sn.E0(allByName);
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final hn2 b(k11 lookupOptions) {
        wg3 platform = wg3.a;
        wg3.a.getClass();
        d22 mode = d22.b;
        return new hn2(g15.l, mode, lookupOptions);
    }

    @Override
    public final String toString() {
        return "Dns.SYSTEM";
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
