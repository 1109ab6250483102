package s2;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for okhttp3.internal.connection.RealCall.AsyncCall (minified name): d.e is the response
 * callback, e counts the running calls per host, f is the call; run executes it and hands an I/O
 * failure to the callback.
 */
public class f implements Runnable {
    public final Callback d;
    public final AtomicInteger e = new AtomicInteger(0);
    public final i_2 f;

    public f(i_2 call, Object responseCallback) {
        this.f = call;
        this.d = new Callback(responseCallback);
    }

    @Override
    public void run() {
        try {
            this.f.e();
        } catch (Exception failure) {
            if (failure instanceof java.io.IOException && this.d.e instanceof B2.g_2) {
                ((B2.g_2) this.d.e).c(failure);
            }
        }
    }

    /** The call's response callback. */
    public static final class Callback {
        public final Object e;

        public Callback(Object e) {
            this.e = e;
        }
    }
}
