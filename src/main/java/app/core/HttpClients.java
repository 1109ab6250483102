package app.core;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

/**
 * The updater's HTTP clients: api for the short release queries, download for the apk, which may take
 * long; both send userAgent.
 */
public final class HttpClients {
    public static final String userAgent = "KgRevBot";
    public static final OkHttpClient api = new OkHttpClient.Builder().connectTimeout(15L, TimeUnit.SECONDS).readTimeout(20L, TimeUnit.SECONDS).build();
    public static final OkHttpClient download = api.newBuilder().readTimeout(120L, TimeUnit.SECONDS).build();

    private HttpClients() {
    }
}
