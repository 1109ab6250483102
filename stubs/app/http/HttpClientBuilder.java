package app.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.internal.Util;

/** Stands in for okhttp3.OkHttpClient.Builder under its named alias: the o2.q_2 settings with OkHttp's method names. */
public class HttpClientBuilder extends o2.q_2 {

    public HttpClientBuilder() {
        super();
    }

    public HttpClientBuilder(OkHttpClient from) {
        super(from);
    }

    public final HttpClientBuilder connectTimeout(long timeout, TimeUnit unit) {
        y = Util.checkDuration("timeout", timeout, unit);
        return this;
    }

    public final HttpClientBuilder readTimeout(long timeout, TimeUnit unit) {
        b(timeout, unit);
        return this;
    }

    public final HttpClientBuilder callTimeout(long timeout, TimeUnit unit) {
        a(timeout, unit);
        return this;
    }
}
