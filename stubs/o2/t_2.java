package o2;

/** Stands in for okhttp3.Request (minified name): a is the url, a() newBuilder; the request builders build it. */
public class t_2 extends app.http.HttpRequest {
    public final Url a;

    public t_2(okhttp3.Request request) {
        super(request);
        a = new Url(request.url());
    }

    public final A0.q_2 a() {
        return new A0.q_2(request.newBuilder());
    }

    /** Stands in for okhttp3.HttpUrl: d is the host, f newBuilder. */
    public static final class Url {
        public final okhttp3.HttpUrl url;
        public final String d;

        public Url(okhttp3.HttpUrl url) {
            this.url = url;
            this.d = url.host();
        }

        public final Y2.k2_2 f() {
            return new Y2.k2_2(url.newBuilder());
        }
    }
}
