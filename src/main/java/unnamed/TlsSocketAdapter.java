/*
 * A per-socket TLS helper interface: match a socket, configure the host name and protocols before
 * the handshake, then read the selected protocol.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/** Sets up TLS extensions (ALPN) on the sockets it matches. */
public interface TlsSocketAdapter {
    boolean matchesSocket(SSLSocket sslSocket);

    String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException;

    void configureTlsExtensions(SSLSocket sslSocket, String hostName, List protocols) throws IOException, NoSuchMethodException;

    boolean supportsTlsExtensions();
}
