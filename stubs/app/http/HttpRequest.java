package app.http;

/** Stands in for okhttp3.Request under a named alias. */
public class HttpRequest extends o2.Request {

    public HttpRequest(okhttp3.Request request) {
        super(request);
    }
}
