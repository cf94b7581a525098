/*
 * Hands TLS socket work to an adapter that the factory builds lazily from a matching socket and
 * that is then reused. matchesSocket is always answered by the factory directly. Protocol
 * selection and extension setup go through getDelegate and do nothing, returning null where a
 * result is due, until a delegate exists.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingSocketAdapter implements TlsSocketAdapter {
    /**
     * This stays null until the factory accepts a socket, and it is only assigned under this
     * object's lock in getDelegate.
     */
    public TlsSocketAdapter delegate;
    public final SocketAdapterFactory factory;

    public DelegatingSocketAdapter(SocketAdapterFactory factory) {
        this.factory = factory;
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        return this.factory.matchesSocket(sslSocket);
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        TlsSocketAdapter adapter = getDelegate(sslSocket);
        if (adapter != null) {
            return adapter.getSelectedProtocol(sslSocket);
        }
        return null;
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostName, List protocols) throws IOException, NoSuchMethodException {
        // A null protocol list throws before the delegate is looked up.
        protocols.getClass();
        TlsSocketAdapter adapter = getDelegate(sslSocket);
        if (adapter != null) {
            adapter.configureTlsExtensions(sslSocket, hostName, protocols);
        }
    }

    // Creates the delegate once, from the first socket the factory accepts.
    public synchronized TlsSocketAdapter getDelegate(SSLSocket sslSocket) throws NoSuchMethodException {
        // A socket the factory rejects leaves the delegate null, so a later matching socket can
        // still create it. Once it is set, the same delegate serves every socket.
        if (this.delegate == null && this.factory.matchesSocket(sslSocket)) {
            this.delegate = this.factory.create(sslSocket);
        }
        return this.delegate;
    }

    @Override
    public boolean supportsTlsExtensions() {
        return true;
    }
}
