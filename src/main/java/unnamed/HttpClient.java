/*
 * Both lists come from List.of, so they cannot be modified and keep their written order.
 */
package unnamed;

import java.util.List;

public final class HttpClient {
    public static final List<String> DEFAULT_CONNECTION_SPECS = List.of("MODERN_TLS", "CLEARTEXT");
    public static final List<String> DEFAULT_PROTOCOLS = List.of("h2", "http/1.1");
}
