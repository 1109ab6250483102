package o2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;

/**
 * Stands in for okhttp3.OkHttpClient.Builder (minified name). Callers write its fields as OkHttp's
 * own code does: c is the interceptor list, f retryOnConnectionFailure, h followRedirects and y the
 * connect timeout in ms; a, b and c set the call, read and write timeouts. The client aliases build
 * the served OkHttpClient from it.
 */
public class q_2 {
    public final List c;
    public boolean f;
    public boolean h;
    public int y;
    private final OkHttpClient from;
    private int callTimeout;
    private int readTimeout;
    private int writeTimeout;

    public q_2() {
        this(new OkHttpClient());
    }

    /** A builder that starts from the settings of a built client and shares its pool. */
    public q_2(OkHttpClient from) {
        this.from = from;
        this.c = new ArrayList(from.interceptors());
        this.f = from.retryOnConnectionFailure();
        this.h = from.followRedirects();
        this.y = from.connectTimeoutMillis();
        this.callTimeout = from.callTimeoutMillis();
        this.readTimeout = from.readTimeoutMillis();
        this.writeTimeout = from.writeTimeoutMillis();
    }

    public final q_2 a(long timeout, TimeUnit unit) {
        callTimeout = Util.checkDuration("timeout", timeout, unit);
        return this;
    }

    public final q_2 b(long timeout, TimeUnit unit) {
        readTimeout = Util.checkDuration("timeout", timeout, unit);
        return this;
    }

    public final q_2 c(long timeout, TimeUnit unit) {
        writeTimeout = Util.checkDuration("timeout", timeout, unit);
        return this;
    }

    /** The served client with these settings. */
    public OkHttpClient toOkHttp() {
        OkHttpClient.Builder builder = from.newBuilder();
        builder.interceptors().clear();
        for (Object interceptor : c) {
            builder.addInterceptor((Interceptor) interceptor);
        }
        builder.retryOnConnectionFailure(f);
        builder.followRedirects(h);
        builder.callTimeout(callTimeout, TimeUnit.MILLISECONDS);
        builder.connectTimeout(y, TimeUnit.MILLISECONDS);
        builder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
        builder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
        return builder.build();
    }
}
