package A0;

import okhttp3.RequestBody;

/** Stands in for okhttp3.Request.Builder (minified name): p is url, k header, m method, e build; a url written to the field e is used by build. */
public class q_2 extends app.core.RequestBuilder {
    public okhttp3.HttpUrl e;

    public q_2(int marker) {
        super(marker);
    }

    /** A builder that starts from a request's own builder. */
    public q_2(okhttp3.Request.Builder from) {
        super(from);
    }

    public final q_2 p(String url) {
        url(url);
        return this;
    }

    public final q_2 k(String name, String value) {
        header(name, value);
        return this;
    }

    public final q_2 m(String method, RequestBody body) {
        method(method, body);
        return this;
    }

    public final o2.t_2 e() {
        if (e != null) {
            url(e.toString());
        }
        return build();
    }
}
