package app.http.call;

/** Stands in for okhttp3.internal.connection.RealCall under a named alias. */
public class HttpCall extends app.net.HttpCall {

    public HttpCall(o2.OkHttpClient client, o2.Request request, boolean forWebSocket) {
        super(client, request, forWebSocket);
    }
}
