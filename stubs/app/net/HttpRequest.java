package app.net;

/** Stands in for okhttp3.Request under a named alias: url is the request's url, url.host its host. */
public class HttpRequest extends o2.Request {
    public final Url url;

    public HttpRequest(okhttp3.Request request) {
        super(request);
        this.url = new Url(request.url());
    }

    /** Stands in for okhttp3.HttpUrl. */
    public static final class Url {
        public final okhttp3.HttpUrl url;
        public final String host;

        public Url(okhttp3.HttpUrl url) {
            this.url = url;
            this.host = url.host();
        }
    }
}
