/*
 * Wraps an SSLSocketFactory and adjusts the sockets it creates according to mode, which is chosen
 * by the constructor used. Mode 0 narrows an SSL socket's enabled protocols to TLSv1.2, TLSv1.1
 * and TLSv1 and attaches a handshake listener. Mode 1 enables those of the caller's wanted
 * protocols that the socket supports. Mode 2 uses the default factory, applies a SocketConfig's
 * receive buffer size and records the socket there. Each createSocket overload that takes an
 * address or socket creates through the delegate and then runs the mode's adjustment; cipher suite
 * queries go to the delegate.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TlsProtocolSocketFactory extends SSLSocketFactory {
    /**
     * Set to 0, 1 or 2 by the three constructors; each createSocket overload switches on it, and
     * any value other than 0 and 1 takes the mode 2 path.
     */
    public final byte mode;
    public final SSLSocketFactory delegate;
    // Mode 0: Set of allowed protocols; mode 1: String[] of wanted protocols; mode 2: SocketConfig.
    public final Object protocols;

    /**
     * Mode 0: delegate must be non-null, and protocols becomes the set of the three TLS versions
     * named below.
     */
    public TlsProtocolSocketFactory(SSLSocketFactory delegate) {
        this.mode = 0;
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
        protocols = ArraysUtils.toSet(new String[]{"TLSv1.2", "TLSv1.1", "TLSv1"});
    }

    /**
     * Mode 2: sockets come from the platform default SSLSocketFactory, and config supplies the
     * buffer size and the collection that sockets are added to.
     */
    public TlsProtocolSocketFactory(SocketConfig config) {
        this.mode = 2;
        this.protocols = config;
        this.delegate = (SSLSocketFactory) SSLSocketFactory.getDefault();
    }

    /**
     * Mode 1: the wanted protocol array must be non-null, and its order sets the order of the
     * enabled list; delegate is not checked here.
     */
    public TlsProtocolSocketFactory(SSLSocketFactory delegate, String[] protocols) {
        this.mode = 1;
        Objects.requireNonNull(protocols);
        this.delegate = delegate;
        this.protocols = protocols;
    }

    /**
     * Mode 0 adjustment: keeps the socket's supported protocols that are in the allowed set, in
     * the socket's own order. Example: supported TLSv1, TLSv1.1, TLSv1.2, TLSv1.3 gives enabled
     * TLSv1, TLSv1.1, TLSv1.2. If nothing matches, the enabled list is left as it was. Any
     * throwable during filtering is swallowed, and the handshake listener is still added
     * afterwards.
     */
    public final void applyProtocolFilter(Socket socket) {
        // Plain sockets get neither the filtering nor the listener.
        if (!(socket instanceof SSLSocket)) {
            return;
        }
        try {
            SSLSocket sslSocket = (SSLSocket) socket;
            String[] supported = sslSocket.getSupportedProtocols();
            Objects.requireNonNull(supported);
            List<String> filtered = new ArrayList<>();
            for (String v : supported) {
                if (((Set<String>) protocols).contains(v)) {
                    filtered.add(v);
                }
            }
            if (!filtered.isEmpty()) {
                sslSocket.setEnabledProtocols(filtered.toArray(new String[0]));
            }
        } catch (Throwable ignored) {}

        ((SSLSocket) socket).addHandshakeCompletedListener(new TlsHandshakeListener());
    }

    /**
     * Mode 1 adjustment: keeps the wanted protocols the socket supports, in the wanted order.
     * Wanted TLSv1.3, TLSv1.2 on a socket that supports only TLSv1.2 enables just TLSv1.2. Unlike
     * mode 0, exceptions from the socket propagate to the caller.
     */
    public final void applyEnabledProtocols(Socket socket) {
        if (socket instanceof SSLSocket) {
            String[] protocols = (String[]) this.protocols;
            List<String> enabled = new ArrayList<>();
            for (String proto : protocols) {
                String[] supported = ((SSLSocket) socket).getSupportedProtocols();
                Objects.requireNonNull(supported);
                if (ArraysUtils.contains(supported, proto)) {
                    enabled.add(proto);
                }
            }
            // An empty result leaves the socket's enabled protocols untouched rather than enabling
            // none.
            if (!enabled.isEmpty()) {
                ((SSLSocket) socket).setEnabledProtocols(enabled.toArray(new String[0]));
            }
        }
    }

    /**
     * Mode 2 adjustment: a receive buffer size of zero or less leaves the socket's default in
     * place. The socket is then added to the config's sockets collection, which is shared with
     * whoever holds that config. A SocketException from setting the size propagates.
     */
    public final void configureSocketBuffer(Socket socket) throws SocketException {
        SocketConfig socketConfig = (SocketConfig) this.protocols;
        int sndBuf = socketConfig.receiveBufferSize;
        if (sndBuf > 0) {
            socket.setReceiveBufferSize(sndBuf);
        }
        if (socket != null) {
            socketConfig.sockets.add(socket);
        }
    }

    /**
     * Modes 0 and 1 reject a null socket from the delegate with NullPointerException. Mode 1 also
     * rejects a null host before creating anything, while mode 2 skips these null checks.
     */
    @Override
    public Socket createSocket(String host, int port) throws IOException {
        switch (mode) {
            case 0: {
                Socket sock = delegate.createSocket(host, port);
                Objects.requireNonNull(sock);
                applyProtocolFilter(sock);
                return sock;
            }
            case 1: {
                Objects.requireNonNull(host);
                Socket sock = delegate.createSocket(host, port);
                Objects.requireNonNull(sock);
                applyEnabledProtocols(sock);
                return sock;
            }
            default: {
                Socket sock = delegate.createSocket(host, port);
                configureSocketBuffer(sock);
                return sock;
            }
        }
    }

    /**
     * Same mode dispatch as the host-name overload, for a resolved address.
     */
    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        switch (mode) {
            case 0: {
                Socket sock = delegate.createSocket(host, port);
                Objects.requireNonNull(sock);
                applyProtocolFilter(sock);
                return sock;
            }
            case 1: {
                Objects.requireNonNull(host);
                Socket sock = delegate.createSocket(host, port);
                Objects.requireNonNull(sock);
                applyEnabledProtocols(sock);
                return sock;
            }
            default: {
                Socket sock = delegate.createSocket(host, port);
                configureSocketBuffer(sock);
                return sock;
            }
        }
    }

    /**
     * With a local bind address, mode 1 also requires localHost to be non-null.
     */
    @Override
    public Socket createSocket(InetAddress host, int port, InetAddress localHost, int localPort) throws IOException {
        switch (mode) {
            case 0: {
                Socket sock = delegate.createSocket(host, port, localHost, localPort);
                Objects.requireNonNull(sock);
                applyProtocolFilter(sock);
                return sock;
            }
            case 1: {
                Objects.requireNonNull(host);
                Objects.requireNonNull(localHost);
                Socket sock = delegate.createSocket(host, port, localHost, localPort);
                Objects.requireNonNull(sock);
                applyEnabledProtocols(sock);
                return sock;
            }
            default: {
                Socket sock = delegate.createSocket(host, port, localHost, localPort);
                configureSocketBuffer(sock);
                return sock;
            }
        }
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        switch (mode) {
            case 0: {
                Socket sock = delegate.createSocket(host, port, localHost, localPort);
                Objects.requireNonNull(sock);
                applyProtocolFilter(sock);
                return sock;
            }
            case 1: {
                Objects.requireNonNull(host);
                Objects.requireNonNull(localHost);
                Socket sock = delegate.createSocket(host, port, localHost, localPort);
                Objects.requireNonNull(sock);
                applyEnabledProtocols(sock);
                return sock;
            }
            default: {
                Socket sock = delegate.createSocket(host, port, localHost, localPort);
                configureSocketBuffer(sock);
                return sock;
            }
        }
    }

    /**
     * Layers over an existing socket; mode 1 requires both that socket and host to be non-null.
     */
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        switch (mode) {
            case 0: {
                Socket sock = delegate.createSocket(socket, host, port, autoClose);
                Objects.requireNonNull(sock);
                applyProtocolFilter(sock);
                return sock;
            }
            case 1: {
                Objects.requireNonNull(socket);
                Objects.requireNonNull(host);
                Socket sock = delegate.createSocket(socket, host, port, autoClose);
                Objects.requireNonNull(sock);
                applyEnabledProtocols(sock);
                return sock;
            }
            default: {
                Socket sock = delegate.createSocket(socket, host, port, autoClose);
                configureSocketBuffer(sock);
                return sock;
            }
        }
    }

    /**
     * Only mode 1 creates an unconnected socket through the delegate and applies its protocols;
     * modes 0 and 2 fall back to the superclass implementation.
     */
    @Override
    public Socket createSocket() throws IOException {
        if (mode != 1) {
            return super.createSocket();
        }
        Socket sock = delegate.createSocket();
        Objects.requireNonNull(sock);
        applyEnabledProtocols(sock);
        return sock;
    }

    /**
     * Every mode returns the delegate's suites; modes 0 and 1 throw NullPointerException if the
     * delegate returns null.
     */
    @Override
    public String[] getDefaultCipherSuites() {
        switch (mode) {
            case 0: {
                String[] suites = delegate.getDefaultCipherSuites();
                Objects.requireNonNull(suites);
                return suites;
            }
            case 1: {
                String[] suites = delegate.getDefaultCipherSuites();
                Objects.requireNonNull(suites);
                return suites;
            }
            default:
                return delegate.getDefaultCipherSuites();
        }
    }

    /**
     * Follows the same null rule as getDefaultCipherSuites.
     */
    @Override
    public String[] getSupportedCipherSuites() {
        switch (mode) {
            case 0: {
                String[] suites = delegate.getSupportedCipherSuites();
                Objects.requireNonNull(suites);
                return suites;
            }
            case 1: {
                String[] suites = delegate.getSupportedCipherSuites();
                Objects.requireNonNull(suites);
                return suites;
            }
            default:
                return delegate.getSupportedCipherSuites();
        }
    }
}
