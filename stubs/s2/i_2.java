package s2;

/** Stands in for okhttp3.internal.connection.RealCall (minified name): e is execute. */
public class i_2 extends app.net.HttpCall {

    public i_2(o2.OkHttpClient client, o2.Request request, boolean forWebSocket) {
        super(client, request, forWebSocket);
    }

    public final o2.w_2 e() {
        return (o2.w_2) execute();
    }

    /** noMoreExchanges: releases the call's connection after a failure. */
    public final java.io.IOException i(java.io.IOException e) {
        return ((okhttp3.internal.connection.RealCall) call).noMoreExchanges$okhttp(e);
    }
}
