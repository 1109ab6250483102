// Adapter under a minified name for okhttp3.internal.ws.RealWebSocket (okhttp 4.12.0), handing on to the
// served WebSocket: b closes, c fails the socket, g sends a binary message.
package B2;

import okhttp3.Request;
import okio.ByteString;

public class g_2 implements o2.A_2 {
    private final okhttp3.WebSocket webSocket;

    public g_2(okhttp3.WebSocket webSocket) {
        this.webSocket = webSocket;
    }

    public boolean b(String reason, int code) {
        return webSocket.close(code, reason);
    }

    public void c(Exception failure) {
        webSocket.cancel();
    }

    public boolean g(ByteString message) {
        return webSocket.send(message);
    }

    @Override
    public Request request() {
        return webSocket.request();
    }

    @Override
    public long queueSize() {
        return webSocket.queueSize();
    }

    @Override
    public boolean send(String text) {
        return webSocket.send(text);
    }

    @Override
    public boolean send(ByteString bytes) {
        return webSocket.send(bytes);
    }

    @Override
    public boolean close(int code, String reason) {
        return webSocket.close(code, reason);
    }

    @Override
    public void cancel() {
        webSocket.cancel();
    }
}
