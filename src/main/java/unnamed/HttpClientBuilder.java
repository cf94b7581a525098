/*
 * Holds mutable settings for building an HTTP client. The constructor sets the defaults, and
 * callers then overwrite the public fields directly or through the two timeout setters. Object
 * fields the constructor doesn't set, such as cache, sslSocketFactory, x509TrustManager and
 * proxySelector, stay null until assigned.
 */
package unnamed;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class HttpClientBuilder {
    public HttpCache cache;
    public int connectTimeout;
    public ConnectionReusePool connectionPool;
    public List connectionSpecs;
    public CertPinner certificatePinner;
    public ChainCleaner certificateChainCleaner;
    public CookieStore cookieJar;
    public CallDispatcher dispatcher;
    public DnsResolver dns;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public HostVerifier hostnameVerifier;
    /**
     * The interceptor lists are final, so callers add to them instead of replacing them.
     */
    public final ArrayList interceptors;
    public RouteTracker routeDatabase;
    public int readTimeout;
    public final ArrayList networkInterceptors;
    public EventListenerSource eventListenerFactory;

    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager x509TrustManager;
    public long minWebSocketMessageToCompress;
    public int pingInterval;
    public ProxySelector proxySelector;

    public AuthHandler authenticator;
    public AuthHandler proxyAuthenticator;
    public List protocols;
    public boolean retryOnConnectionFailure;
    public SocketFactory socketFactory;
    public int writeTimeout;

    public HttpClientBuilder() {
        this.dispatcher = new CallDispatcher();
        this.connectionPool = new ConnectionReusePool(6);
        this.interceptors = new ArrayList();
        this.networkInterceptors = new ArrayList();
        this.eventListenerFactory = new EventListenerSource(22);
        this.retryOnConnectionFailure = true;
        // The same NONE handler is the default for both the server and the proxy authenticator.
        AuthHandler authenticator = AuthHandler.NONE;
        this.authenticator = authenticator;
        this.followRedirects = true;
        this.followSslRedirects = true;
        this.cookieJar = CookieStore.NO_COOKIES;
        this.dns = DnsResolver.SYSTEM;
        this.proxyAuthenticator = authenticator;

        this.socketFactory = SocketFactory.getDefault();
        // Connection specs and protocols start as the HttpClient defaults shared through those
        // static fields.
        this.connectionSpecs = HttpClient.DEFAULT_CONNECTION_SPECS;
        this.protocols = HttpClient.DEFAULT_PROTOCOLS;
        this.hostnameVerifier = HostVerifier.INSTANCE;
        this.certificatePinner = CertPinner.DEFAULT;
        // The connect, read and write timeouts all start at 10000. Only connect and read have
        // setters here; the write timeout changes only by writing the field.
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
        this.minWebSocketMessageToCompress = 1024L;
    }

    public final void connectTimeout(long timeout, TimeUnit unit) {
        // Stores whatever checkDuration returns for the timeout and unit, so its checks apply
        // before the field changes.
        this.connectTimeout = HttpUtil.checkDuration(timeout, unit);
    }

    public final void readTimeout(long timeout, TimeUnit unit) {
        this.readTimeout = HttpUtil.checkDuration(timeout, unit);
    }
}
