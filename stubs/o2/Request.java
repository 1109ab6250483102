package o2;

/** Stands in for okhttp3.Request (alias): holds the served request. */
public class Request {
    public final okhttp3.Request request;

    public Request(okhttp3.Request request) {
        this.request = request;
    }
}
