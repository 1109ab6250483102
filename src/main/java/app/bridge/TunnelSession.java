package app.bridge;

import java.io.IOException;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One websocket link to a relay server (serverUrl, e.g. wss://relay.example/v1/link). Local bridge
 * connections are carried over it as numbered channels. Every frame is a 5-byte header (type byte,
 * big-endian channel id) followed by the payload: type 1 is a JSON control message, 20 opens a
 * channel, 21 ends one side of a channel, 22 carries channel data and 23 closes a channel. Control
 * messages from the server: hello (with its features), ping, and deny before it closes the link.
 */
public final class TunnelSession {
    public static final int FRAME_CONTROL = 1;
    public static final int FRAME_OPEN = 20;
    public static final int FRAME_END = 21;
    public static final int FRAME_DATA = 22;
    public static final int FRAME_CLOSE = 23;

    /** Takes the log lines of this session (the connector's log). */
    public final U1.c_2 log;
    /** Wakes the dial loop once the link is gone. */
    public final Runnable onClosed;
    public final String serverUrl;
    /** The configured server this session was dialled for; compared with the preferred server. */
    public final String address;
    public volatile Object transport;
    /** The features object of the server's hello; null until the hello arrives. */
    public volatile JSONObject features;
    public volatile long lastSent;
    public volatile long lastReceived;
    public final AtomicInteger pingCount = new AtomicInteger();
    public final ConcurrentHashMap channels = new ConcurrentHashMap();
    public final AtomicInteger gameOpens = new AtomicInteger();
    public final AtomicLong gameBytes = new AtomicLong();
    public final AtomicInteger nextChannelId = new AtomicInteger();
    public final AtomicBoolean closed = new AtomicBoolean();
    public volatile boolean opened;
    public volatile String closeReason;
    /** The server's refusal (code, error, retry_ms) when it denied this link; null otherwise. */
    public volatile JSONObject denial;

    public TunnelSession(String serverUrl, U1.c_2 log, Runnable onClosed) {
        this.log = log;
        this.onClosed = onClosed;
        this.serverUrl = serverUrl;
        this.address = serverUrl;
        long now = System.currentTimeMillis();
        this.lastSent = now;
        this.lastReceived = now;
    }

    /** Opens the websocket; hello is sent as the first control frame once the link is up. */
    public final void connect(OkHttpClient client, JSONObject hello) {
        Request request = new Request.Builder().url(this.serverUrl).build();
        this.transport = client.newWebSocket(request, new Listener(hello));
    }

    public final boolean isOpen() {
        return this.opened && !this.closed.get();
    }

    /** Open and the server has answered the hello. */
    public final boolean isConnected() {
        return isOpen() && this.features != null;
    }

    public final boolean hasFeature(String name) {
        JSONObject features = this.features;
        return features != null && features.optBoolean(name, false);
    }

    /** Opens a channel for a local socket; null when the link is not up. */
    public final LinkConnection openConnection(Socket socket) {
        if (!isConnected()) {
            return null;
        }
        int id = this.nextChannelId.incrementAndGet();
        LinkConnection connection = new LinkConnection(this, id, socket);
        this.channels.put(Integer.valueOf(id), connection);
        try {
            sendFrame(FRAME_OPEN, id, null, 0, 0);
        } catch (IOException e) {
            this.channels.remove(Integer.valueOf(id));
            return null;
        }
        this.gameOpens.incrementAndGet();
        return connection;
    }

    /** Called with the defaulted arguments: payload null sends the header alone. */
    public static void sendFrame(TunnelSession session, int type, int id, byte[] payload, int defaults) throws IOException {
        session.sendFrame(type, id, payload, 0, payload != null ? payload.length : 0);
    }

    public final void sendFrame(int type, int id, byte[] payload, int offset, int length) throws IOException {
        WebSocket webSocket = (WebSocket) this.transport;
        if (webSocket == null || this.closed.get()) {
            throw new IOException("связь закрыта");
        }
        byte[] frame = new byte[length + 5];
        frame[0] = (byte) type;
        ByteBuffer.wrap(frame, 1, 4).putInt(id);
        if (length > 0) {
            System.arraycopy(payload, offset, frame, 5, length);
        }
        if (!webSocket.send(ByteString.of(frame))) {
            throw new IOException("связь закрыта");
        }
        this.lastSent = System.currentTimeMillis();
        if (type == FRAME_DATA) {
            this.gameBytes.addAndGet(length);
        }
    }

    public final void sendControl(JSONObject message) throws IOException {
        byte[] bytes = message.toString().getBytes(StandardCharsets.UTF_8);
        sendFrame(FRAME_CONTROL, 0, bytes, 0, bytes.length);
    }

    /** Closes the link normally and drops every channel. */
    public final void shutdown(String reason) {
        if (!this.closed.compareAndSet(false, true)) {
            return;
        }
        this.closeReason = reason;
        WebSocket webSocket = (WebSocket) this.transport;
        if (webSocket != null) {
            webSocket.close(1000, closeReasonText(reason));
        }
        closeChannels();
        this.log.invoke("связь закрыта: " + reason);
        this.onClosed.run();
    }

    /** Drops the link at once, without the closing handshake (the network is gone). */
    public final void abort(String reason) {
        if (!this.closed.compareAndSet(false, true)) {
            return;
        }
        this.closeReason = reason;
        WebSocket webSocket = (WebSocket) this.transport;
        if (webSocket != null) {
            webSocket.cancel();
        }
        closeChannels();
        this.log.invoke("связь прервана: " + reason);
    }

    /** Closes this link because another server is wanted; the dial loop picks the next one. */
    public final void disconnect(String reason) {
        shutdown(reason);
    }

    public final void close() {
        shutdown("остановлено");
    }

    /** Cuts the reason so that its UTF-8 form fits a websocket close frame. */
    private static String closeReasonText(String reason) {
        String text = reason.length() > 120 ? reason.substring(0, 120) : reason;
        while (text.getBytes(StandardCharsets.UTF_8).length > 123) {
            text = text.substring(0, text.length() - 1);
        }
        return text;
    }

    private void closeChannels() {
        for (Object connection : new ArrayList(this.channels.values())) {
            ((LinkConnection) connection).close(false);
        }
        this.channels.clear();
    }

    public final void onFrame(byte[] frame) throws IOException, JSONException {
        this.lastReceived = System.currentTimeMillis();
        if (frame.length < 5) {
            return;
        }
        int type = frame[0] & 255;
        int id = ByteBuffer.wrap(frame, 1, 4).getInt();
        if (type == FRAME_CONTROL) {
            JSONObject message = new JSONObject(new String(frame, 5, frame.length - 5, StandardCharsets.UTF_8));
            String kind = message.optString("type");
            if (kind.equals("hello")) {
                JSONObject features = message.optJSONObject("features");
                this.features = features != null ? features : new JSONObject();
            } else if (kind.equals("deny")) {
                this.denial = message;
            } else if (kind.equals("ping")) {
                this.pingCount.incrementAndGet();
                sendControl(new JSONObject().put("type", "pong").put("t", message.opt("t")));
            }
            return;
        }
        LinkConnection connection = (LinkConnection) this.channels.get(Integer.valueOf(id));
        if (connection == null) {
            return;
        }
        if (type == FRAME_DATA) {
            this.gameBytes.addAndGet(frame.length - 5);
            connection.deliver(frame, 5, frame.length - 5);
        } else if (type == FRAME_END) {
            connection.remoteEnded();
        } else if (type == FRAME_CLOSE) {
            connection.close(false);
        }
    }

    /** Receives the websocket's events for this session. */
    public final class Listener extends WebSocketListener {
        public final JSONObject hello;

        public Listener(JSONObject hello) {
            this.hello = hello;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            TunnelSession.this.transport = webSocket;
            TunnelSession.this.opened = true;
            TunnelSession.this.lastReceived = System.currentTimeMillis();
            try {
                sendControl(this.hello);
            } catch (IOException e) {
                shutdown("приветствие не отправлено: " + e.getMessage());
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            try {
                onFrame(bytes.toByteArray());
            } catch (Exception e) {
                shutdown("ошибка связи: " + e.getMessage());
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            shutdown("закрыто сервером " + code + " " + reason);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            TunnelSession.this.transport = webSocket;
            abort("ошибка связи: " + t.getMessage());
            TunnelSession.this.onClosed.run();
        }
    }
}
