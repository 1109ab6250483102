package app.http;

import java.io.IOException;

/** Stands in for okhttp3.ResponseBody under a named alias. */
public class ResponseBody extends HttpBody {

    public ResponseBody(okhttp3.ResponseBody body) {
        super(body);
    }

    public final byte[] bytes() {
        try {
            return body.bytes();
        } catch (IOException e) {
            throw HttpResponse.<RuntimeException>rethrow(e);
        }
    }
}
