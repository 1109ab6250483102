package app.http;

/** Stands in for okhttp3.Response under a named alias: body is the response body, or null. */
public class HttpResponse extends o2.Response {
    public final ResponseBody body;

    public HttpResponse(okhttp3.Response response) {
        super(response);
        body = response.body() != null ? new o2.x_2(response.body()) : null;
    }

    /** Lets a checked exception of the served call pass callers that declare none, as Kotlin callers do. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
