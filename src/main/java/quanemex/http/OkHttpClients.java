/*
 * Builds and caches OkHttp clients that differ only in their four timeouts. getClient wraps the
 * timeouts in a TimeoutKey, and getOrCreateClient returns the cached client for that key or builds
 * one from createBaseBuilder. The base builder sets up TLS with the platform's default trust
 * store, a connection pool, the protocols and connection retries. The cache is static, so every
 * caller in the process shares it.
 */
package quanemex.http;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.TlsVersion;

public final class OkHttpClients {
    // One client per distinct set of timeouts.
    public static final ConcurrentHashMap<TimeoutKey, OkHttpClient> CLIENT_CACHE =
            new ConcurrentHashMap<>();

    /**
     * Passes no key managers, so no client certificate is offered. Any setup failure is rethrown
     * as an unchecked RuntimeException.
     */
    public static SSLSocketFactory createSocketFactory(X509TrustManager trustManager) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException("Failed to create SSL socket factory", e);
        }
    }

    public static OkHttpClient.Builder createBaseBuilder() {
        ConnectionSpec connectionSpec = ConnectionSpec.MODERN_TLS;
        // The built spec is not used; MODERN_TLS is passed to the client as is.
        new ConnectionSpec.Builder(connectionSpec)
                .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_3)
                .allEnabledCipherSuites()
                .build();

        // Each built client gets its own pool, which keeps at most 10 idle connections for 5
        // minutes.
        ConnectionPool connectionPool =
                new ConnectionPool(10, 5, TimeUnit.MINUTES);

        final var trustManager = getTrustManager();
        var sslSocketFactory = createSocketFactory(trustManager);
        // Listing CLEARTEXT alongside MODERN_TLS allows plain http URLs as well as https.
        return new OkHttpClient.Builder()
                .sslSocketFactory(sslSocketFactory, trustManager)
                .connectionSpecs(Arrays.asList(connectionSpec, ConnectionSpec.CLEARTEXT))
                .protocols(Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1))
                .connectionPool(connectionPool)
                .dns(Dns.SYSTEM)
                .retryOnConnectionFailure(true);
    }

    /**
     * All four values are in seconds, and OkHttp treats 0 as no timeout.
     */
    public static OkHttpClient createClient(int connect, int read, int write, int call) {
        return createBaseBuilder()
                .connectTimeout(connect, TimeUnit.SECONDS)
                .readTimeout(read, TimeUnit.SECONDS)
                .writeTimeout(write, TimeUnit.SECONDS)
                .callTimeout(call, TimeUnit.SECONDS)
                .build();
    }

    public static OkHttpClient getOrCreateClient(
            TimeoutKey key,
            int connect,
            int read,
            int write,
            int call
    ) {
        // The plain get avoids building a client when the key is already cached. On a miss, two
        // threads may both build a client, and putIfAbsent keeps only the first, so every caller
        // for a key gets the same client.
        OkHttpClient prev = CLIENT_CACHE.get(key);
        if (prev != null) {
            return prev;
        }
        var newClient = createClient(connect, read, write, call);
        var old = CLIENT_CACHE.putIfAbsent(key, newClient);
        if (old == null) {
            return newClient;
        }
        return old;
    }

    /**
     * Connect 30 s, read 60 s, write 60 s, whole call 120 s.
     */
    public static OkHttpClient getDefaultClient() {
        return getClient(30, 60,
                60, 120);
    }

    public static OkHttpClient getClient(
            int connectTimeoutSec,
            int readTimeoutSec,
            int writeTimeoutSec,
            int callTimeoutSec
    ) {
        var key = new TimeoutKey(
                connectTimeoutSec,
                readTimeoutSec,
                writeTimeoutSec,
                callTimeoutSec
        );
        return getOrCreateClient(
                key,
                connectTimeoutSec,
                readTimeoutSec,
                writeTimeoutSec,
                callTimeoutSec
        );
    }

    /**
     * Initialising the factory with a null KeyStore loads the platform's default CA certificates.
     * Exactly one X509TrustManager is required. The IllegalStateException thrown for any other
     * result is caught in turn and rethrown wrapped in a RuntimeException.
     */
    public static X509TrustManager getTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm()
            );
            factory.init((KeyStore) null);
            TrustManager[] trustManagers = factory.getTrustManagers();
            if (trustManagers.length != 1 ||
                    !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers");
            }
            return (X509TrustManager) trustManagers[0];
        } catch (Exception e) {
            throw new RuntimeException("Failed to get system trust manager", e);
        }
    }

}
