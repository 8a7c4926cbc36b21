package ir.bridatix.hamrahsabz.PKVideoPlayer;

import com.google.android.exoplayer2.j.n;
import com.google.android.exoplayer2.j.q;
import com.google.android.exoplayer2.j.u;

import java.util.Map;

/**
 * Http data source factory that adds the given request properties to every data source it creates.
 */
class HttpDataSourceFactory implements q.a_2 {

    private final u<? super n> transferListener;
    private final int connectTimeout;
    private final int readTimeout;
    private final String url;
    private final boolean crossProtocolRedirects;
    private Map<String, String> requestProperties = null;

    /**
     * Both timeouts default to 8000 ms, and cross-protocol redirects stay disabled.
     */
    HttpDataSourceFactory(String userAgent, u<? super n> transferListener) {
        this(userAgent, transferListener, 8000, 8000, false);
    }

    private HttpDataSourceFactory(String userAgent, u<? super n> transferListener, int connectTimeoutMillis,
                                  int readTimeoutMillis, boolean allowCrossProtocolRedirects) {
        this.url = userAgent;
        this.transferListener = transferListener;
        this.connectTimeout = connectTimeoutMillis;
        this.readTimeout = readTimeoutMillis;
        this.crossProtocolRedirects = allowCrossProtocolRedirects;
    }

    /**
     * Delegates so that every source the player asks for also gets the request properties.
     */
    @Override
    public com.google.android.exoplayer2.j.f a() {
        return createHttpDataSource();
    }

    /**
     * The map is kept by reference; later edits reach only sources created afterwards. Null means
     * no extra properties.
     */
    void setRequestProperties(Map<String, String> requestProperties) {
        this.requestProperties = requestProperties;
    }

    public n createHttpDataSource() {
        n dataSource = new n(url, null, transferListener, connectTimeout,
                readTimeout, crossProtocolRedirects);
        // Properties are copied into each new source at creation time, one entry at a time.
        if (requestProperties != null) {
            for (Map.Entry<String, String> entry : requestProperties.entrySet()) {
                dataSource.a(entry.getKey(), entry.getValue());
            }
        }
        return dataSource;
    }
}
