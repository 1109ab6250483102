package app.http;

import java.io.IOException;

/** Stands in for okhttp3.ResponseBody under a named alias: holds the served body. */
public class HttpBody {
    public final okhttp3.ResponseBody body;

    public HttpBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public final String string() {
        try {
            return body.string();
        } catch (IOException e) {
            throw HttpResponse.<RuntimeException>rethrow(e);
        }
    }
}
