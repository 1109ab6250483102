package app.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** Stands in for okhttp3.OkHttpClient.Builder under its second named alias; retryOnFailure is retryOnConnectionFailure. */
public class HttpClientBuilder extends app.http.HttpClientBuilder {
    public boolean retryOnFailure;

    public HttpClientBuilder(OkHttpClient from) {
        super(from);
        retryOnFailure = f;
    }

    public final HttpClientBuilder writeTimeout(long timeout, TimeUnit unit) {
        c(timeout, unit);
        return this;
    }

    @Override
    public OkHttpClient toOkHttp() {
        f = retryOnFailure;
        return super.toOkHttp();
    }
}
