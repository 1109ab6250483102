package app.http;

/** Stands in for okhttp3.Request under a named alias. */
public class HttpRequest extends app.net.HttpRequest {

    public HttpRequest(okhttp3.Request request) {
        super(request);
    }
}
