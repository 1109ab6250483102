package s2;

import java.io.IOException;

import okhttp3.Call;

/** Stands in for okhttp3.internal.connection.RealCall (alias): a call of the served client; execute runs it. */
public class RealCall {
    public final Call call;

    public RealCall(o2.OkHttpClient client, o2.Request request, boolean forWebSocket) {
        call = new okhttp3.internal.connection.RealCall(client.client, request.request, forWebSocket);
    }

    public o2.Response execute() {
        try {
            return new o2.w_2(call.execute());
        } catch (IOException e) {
            throw RealCall.<RuntimeException>rethrow(e);
        }
    }

    /** Lets the call's IOException pass callers that declare none, as Kotlin callers do. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
