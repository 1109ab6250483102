package o2;

/** Stands in for okhttp3.Request (minified name); the request builders build it. */
public class t_2 extends app.http.HttpRequest {

    public t_2(okhttp3.Request request) {
        super(request);
    }
}
