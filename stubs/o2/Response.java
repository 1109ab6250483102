package o2;

import java.io.Closeable;

/** Stands in for okhttp3.Response (alias): holds the served response; code is its status. */
public class Response implements Closeable {
    public final okhttp3.Response response;
    public final int code;

    public Response(okhttp3.Response response) {
        this.response = response;
        this.code = response.code();
    }

    public final boolean isSuccessful() {
        return response.isSuccessful();
    }

    @Override
    public final void close() {
        response.close();
    }
}
