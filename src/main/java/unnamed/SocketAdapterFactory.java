/*
 * Matches SSL sockets and creates a TlsSocketAdapter for those it accepts.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket sslSocket);

    TlsSocketAdapter create(SSLSocket sslSocket) throws NoSuchMethodException;
}
