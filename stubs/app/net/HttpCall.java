package app.net;

import app.http.HttpResponse;

/** Stands in for okhttp3.internal.connection.RealCall under a named alias. */
public class HttpCall extends s2.RealCall {

    public HttpCall(o2.OkHttpClient client, o2.Request request, boolean forWebSocket) {
        super(client, request, forWebSocket);
    }

    @Override
    public HttpResponse execute() {
        return (HttpResponse) super.execute();
    }
}
