package app.netchain;

import java.util.concurrent.TimeUnit;

/**
 * Stands in for okhttp3.internal.http.RealInterceptorChain (okhttp 4.12.0) under a named alias, handing
 * on to the served chain: networkInterceptor is the chain's exchange (set inside a network
 * interceptor), readTimeout its read timeout in ms; copy, withReadTimeout and proceed hand on to it.
 */
public class ClientConfig {
    public final okhttp3.Interceptor.Chain chain;
    public final Object networkInterceptor;
    public final int readTimeout;

    public ClientConfig(okhttp3.Interceptor.Chain chain) {
        this.chain = chain;
        this.networkInterceptor = chain instanceof okhttp3.internal.http.RealInterceptorChain
                ? ((okhttp3.internal.http.RealInterceptorChain) chain).getExchange$okhttp() : null;
        this.readTimeout = chain.readTimeoutMillis();
    }

    /** copy$default: the mask's clear bits say which values are given; the callers give only the connect timeout. */
    public static ClientConfig copy(ClientConfig config, int index, Object exchange, Object request, int connectTimeout, int readTimeout, int mask) {
        okhttp3.Interceptor.Chain chain = config.chain;
        if ((mask & 8) == 0) {
            chain = chain.withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        }
        if ((mask & 16) == 0) {
            chain = chain.withReadTimeout(readTimeout, TimeUnit.MILLISECONDS);
        }
        return new ClientConfig(chain);
    }

    public ClientConfig withReadTimeout(int timeout, TimeUnit unit) {
        return new ClientConfig(this.chain.withReadTimeout(timeout, unit));
    }

    public o2.w_2 proceed(o2.Request request) {
        try {
            return new o2.w_2(this.chain.proceed(request.request));
        } catch (java.io.IOException e) {
            throw ClientConfig.<RuntimeException>rethrow(e);
        }
    }

    /** Lets the chain's IOException pass callers that declare none, as Kotlin callers do. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
