package t2;

/**
 * Stands in for okhttp3.internal.http.RealInterceptorChain (minified name): a is the call, e the
 * request; proceed hands on to the served chain.
 */
public class f extends app.netchain.ClientConfig {
    public final Call a;
    public final o2.t_2 e;

    public f(okhttp3.Interceptor.Chain chain) {
        super(chain);
        this.a = new Call(chain.call());
        this.e = new o2.t_2(chain.request());
    }

    @Override
    public final o2.w_2 proceed(o2.Request request) {
        try {
            return new o2.w_2(chain.proceed(request.request));
        } catch (java.io.IOException e) {
            a.r = chain.call().isCanceled();
            throw f.<RuntimeException>rethrow(e);
        }
    }

    /** The chain's call: r tells whether it was canceled, as of entry or of the last failed proceed. */
    public static final class Call {
        public final okhttp3.Call call;
        public boolean r;

        public Call(okhttp3.Call call) {
            this.call = call;
            this.r = call.isCanceled();
        }
    }

    /** Lets the chain's IOException pass callers that declare none, as Kotlin callers do. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
