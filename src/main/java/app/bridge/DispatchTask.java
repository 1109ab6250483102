/*
 * Runs one of several background jobs chosen by kind, casting target and argument to the types
 * that job expects. Kind 0 is the accept loop of the API listener and starts a daemon thread
 * running kind 1 for each accepted socket. Kind 1 reads HTTP requests from that socket and answers
 * health, diagnostics and local API calls itself. It forwards everything else through a tunnel
 * LinkConnection. The remaining kinds run a pre-final check, a sparse response handler, a
 * lifecycle observer registration and a delayed profile write. Any Throwable leaves run() through
 * sneakyThrow.
 */
package app.bridge;

import app.activity.ActivityDispatcher;
import app.activity.BaseActivity;
import app.core.TaggedHolder;
import app.license.MultiTaskHandler;
import app.lang.Pair;
import app.profile.HandlerFactory;
import app.profile.ProfileWriteTask;
import app.sparse.SparseResponseHandler;
import app.sparse.SparseResponseOwner;
import kotlin.text.Charsets;
import app.text.NumberParser2;
import app.text.StringUtils;
import app.ui.LifecycleObserverAdapter;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.LongSparseArray;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

import ru.ixnovia.app.MainActivity;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(). target and argument must have the types that branch casts to,
     * or run() fails with a ClassCastException.
     */
    public final int kind;
    public final Object argument;
    public final Object target;

    @Override
    public void run() {
        try {
            switch (this.kind) {
                case 0:
                    ApiServer apiServer = (ApiServer) this.target;
                    // Closing the listener from another thread makes a blocked accept throw. The
                    // closed check then ends this loop.
                    while (!((ServerSocket) this.argument).isClosed()) {
                        Socket accepted;
                        try {
                            accepted = ((ServerSocket) this.argument).accept();
                        } catch (Exception acceptError) {
                            if (((ServerSocket) this.argument).isClosed()) {
                                return;
                            }
                            // Other accept failures are retried after 100 ms, so a repeating error
                            // does not spin the CPU.
                            Thread.sleep(100L);
                            continue;
                        }
                        try {
                            // Disabling Nagle's algorithm is best effort; a failure leaves the
                            // socket usable.
                            accepted.setTcpNoDelay(true);
                        } catch (Exception ignored) {
                        }
                        // Each connection gets its own daemon thread, so open connections do not
                        // keep the process alive and a slow client does not hold up further
                        // accepts.
                        Thread thread = new Thread(new DispatchTask(apiServer, 1, accepted), "kglink-api-conn");
                        thread.setDaemon(true);
                        thread.start();
                    }
                    return;
                case 1:
                    ApiServer connServer = (ApiServer) this.target;
                    Socket socket = (Socket) this.argument;
                    ServerConnector connector = connServer.owner;
                    InputStream inputStream = socket.getInputStream();
                    OutputStream outputStream = socket.getOutputStream();
                    // The 64 KiB buffer holds the request head plus any bytes read past it. filled
                    // counts the valid bytes from offset 0.
                    byte[] buffer = new byte[65536];
                    int filled = 0;
                    // Created on the first forwarded request and reused for later requests on the
                    // same socket.
                    LinkConnection linkConnection = null;
                    try {
                        while (true) {
                            int headerEnd;
                            // Reads until the head terminator is in the buffer; findHeaderEnd
                            // rescans from offset 0 after every read.
                            for (headerEnd = ApiServer.findHeaderEnd(buffer, filled); headerEnd < 0; headerEnd = ApiServer.findHeaderEnd(buffer, filled)) {
                                // A full buffer with no blank line means the head exceeds 64 KiB,
                                // which is answered with 431 before the socket is closed.
                                if (filled == 65536) {
                                    ApiServer.writeResponse(outputStream, 431, "{\"ok\":false,\"error\":\"header too large\"}", true);
                                    socket.close();
                                    return;
                                }
                                int read = inputStream.read(buffer, filled, 65536 - filled);
                                // At end of stream, an open tunnel connection is marked as ended
                                // and sent a frame. It is closed only if closePending is set;
                                // otherwise the socket is left to the tunnel. Without a tunnel
                                // connection the socket is simply closed.
                                if (read < 0) {
                                    if (linkConnection != null && !linkConnection.closed.get()) {
                                        linkConnection.inputEnded = true;
                                        TunnelSession session = linkConnection.owner;
                                        int connectionId = linkConnection.id;
                                        try {
                                            TunnelSession.sendFrame(session, 21, connectionId, null, 28);
                                        } catch (Exception ignored) {
                                        }
                                        if (linkConnection.closePending) {
                                            linkConnection.close(false);
                                        }
                                        return;
                                    }
                                    socket.close();
                                    return;
                                }
                                filled += read;
                            }
                            RequestHead head = ApiServer.parseHead(buffer, headerEnd);
                            // pos skips the four CR LF CR LF bytes and points at the first body
                            // byte already in the buffer.
                            int pos = headerEnd + 4;
                            // 100 Continue is sent before the body is read, so a client waiting
                            // for it begins sending.
                            if (head.expectContinue) {
                                byte[] bytes = "HTTP/1.1 100 Continue\r\n\r\n".getBytes(Charsets.US_ASCII);
                                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                outputStream.write(bytes);
                            }
                            byte[] body = new byte[0];
                            if (!head.chunked) {
                                long length = head.contentLength;
                                if (length > 0) {
                                    // Bodies over 64 MiB (67108864 bytes) are refused with 413 and
                                    // the connection is closed. The limit also keeps the int cast
                                    // below from overflowing.
                                    if (length > 67108864) {
                                        ApiServer.writeResponse(outputStream, 413, "{\"ok\":false,\"error\":\"body too large\"}", true);
                                        socket.close();
                                        return;
                                    }
                                    int size = (int) length;
                                    body = new byte[size];
                                    // Body bytes already buffered are copied first, and the rest
                                    // is read straight from the stream. With filled 1000, pos 300
                                    // and length 500, it copies 500 and leaves pos at 800, with
                                    // 200 bytes of a next request. With length 2000 it copies 700
                                    // and reads 1300 more.
                                    int copied = Math.min(filled - pos, size);
                                    System.arraycopy(buffer, pos, body, 0, copied);
                                    pos += copied;
                                    while (copied < size) {
                                        Intrinsics.checkNotNull(inputStream);
                                        int bodyRead = inputStream.read(body, copied, size - copied);
                                        // If the stream ends before Content-Length bytes arrive,
                                        // the socket is closed without a response.
                                        if (bodyRead < 0) {
                                            socket.close();
                                            return;
                                        }
                                        copied += bodyRead;
                                    }
                                }
                            }
                            String method = head.method;
                            String path = head.path;
                            ConcurrentHashMap requestCounts = connServer.requestCounts;
                            String routeKey = ApiServer.routeKey(method, path);
                            MultiTaskHandler counterFactory = new MultiTaskHandler(10);
                            ((AtomicLong) requestCounts.computeIfAbsent(routeKey, new WarpSlot(1, counterFactory))).incrementAndGet();
                            // WebSocket upgrades need the configured secret. Without it the client
                            // gets 401 and the socket is closed.
                            if (head.authRequired && !Intrinsics.areEqual(head.secret, connector.config.secret)) {
                                ApiServer.writeResponse(outputStream, 401, "{\"ok\":false,\"error\":\"unauthorized\"}", true);
                                socket.close();
                                return;
                            }
                            // Keep the bytes that follow this request at the start of the buffer
                            filled -= pos;
                            // For a fixed-length body, the moved bytes are the start of a
                            // pipelined next request. For a chunked one they are the start of the
                            // body, forwarded below.
                            if (filled > 0) {
                                System.arraycopy(buffer, pos, buffer, 0, filled);
                            }
                            // Health checks are answered locally and keep the connection open; the
                            // loop then reads the next request.
                            if (!head.chunked && head.method.equals("GET") && (head.path.equals("/health") || NumberParser2.startsWith(head.path, "/health?", false))) {
                                ApiServer.writeResponse(outputStream, 200, connector.getEngineInfo(), false);
                            } else {
                                // A plain GET on the route compared here gets diagnostics and the
                                // connection stays open.
                                if (!head.chunked && head.method.equals("GET") && head.path.equals("")) {
                                    ApiServer.writeResponse(outputStream, 200, connector.diagnosticsJson(), false);
                                    continue;
                                }
                                // Anything that is not a GET or POST on the compared route goes
                                // through the tunnel; only that route reaches handleLocal.
                                if (!head.method.equals("GET") && !head.method.equals("POST") || !StringUtils.substringBefore(head.path, '?').equals("")) {
                                    TunnelSession activeSession = connector.session;
                                    // While a connected session is not yet sync-ready, forwarded
                                    // requests outside the compared prefix get 503 with the
                                    // syncing message. The connection stays open.
                                    if (!NumberParser2.startsWith(head.path, "", false) && activeSession != null && activeSession.isConnected() && !connector.isSyncReady()) {
                                        ApiServer.writeResponse(outputStream, 503, new JSONObject().put("", false).put("error", connector.config.messages.syncing).toString(), false);
                                        continue;
                                    }
                                    // Once the tunnel side has closed this connection, the client
                                    // socket is closed too.
                                    if (linkConnection != null && linkConnection.closed.get()) {
                                        socket.close();
                                        return;
                                    }
                                    if (linkConnection == null) {
                                        // Without a connected session the client gets 503
                                        // describing the seat state, plus the deny code when the
                                        // link state is denied. A POST first triggers
                                        // handleDenied.
                                        if (activeSession == null || !activeSession.isConnected()) {
                                            if (head.method.equals("POST")) {
                                                connector.handleDenied();
                                            }
                                            JSONObject error = new JSONObject().put("", false).put("error", connector.resolveSeatState());
                                            if (Intrinsics.areEqual(connector.linkState, "denied") && connector.denyCode.length() > 0) {
                                                error.put("code", connector.denyCode);
                                            }
                                            ApiServer.writeResponse(outputStream, 503, error.toString(), false);
                                            continue;
                                        }
                                        // Binds the socket to a new tunnel connection. A null
                                        // result is reported as 503 with the engine-no-answer
                                        // message, and the socket stays open for another request.
                                        LinkConnection opened = activeSession.openConnection(socket);
                                        if (opened == null) {
                                            ApiServer.writeResponse(outputStream, 503, new JSONObject().put("", false).put("error", connector.config.messages.engineNoAnswer).toString(), false);
                                            continue;
                                        }
                                        linkConnection = opened;
                                    }
                                    String timingKey = ApiServer.routeKey(head.method, head.path);
                                    long startNanos = System.nanoTime();
                                    // The TimingTask carries the send time and route key; when
                                    // invoked, it adds the elapsed time to timings under that key.
                                    linkConnection.pendingAck = new TimingTask(startNanos, connServer, timingKey);
                                    byte[] headBytes = head.headBytes;
                                    // The rebuilt head is forwarded first, then the fixed-length
                                    // body if there is one.
                                    linkConnection.writeChunked(0, headBytes.length, headBytes);
                                    if (body.length != 0) {
                                        linkConnection.writeChunked(0, body.length, body);
                                    }
                                    if (head.chunked) {
                                        // Body bytes already read past the head are forwarded
                                        // before streaming continues from the socket.
                                        if (filled > 0) {
                                            linkConnection.writeChunked(0, filled, buffer);
                                        }
                                        // Chunked bodies are streamed through until the client closes its side
                                        while (true) {
                                            // Each read is forwarded as it arrives. After a
                                            // chunked request the connection never returns to
                                            // parsing heads.
                                            int streamed = inputStream.read(buffer);
                                            // End of stream signals the tunnel exactly as the
                                            // head-reading path does, then ends this thread.
                                            if (streamed < 0) {
                                                linkConnection.inputEnded = true;
                                                TunnelSession ownerSession = linkConnection.owner;
                                                int streamId = linkConnection.id;
                                                try {
                                                    TunnelSession.sendFrame(ownerSession, 21, streamId, null, 28);
                                                } catch (Exception ignored) {
                                                }
                                                if (linkConnection.closePending) {
                                                    linkConnection.close(false);
                                                }
                                                return;
                                            }
                                            linkConnection.writeChunked(0, streamed, buffer);
                                        }
                                    }
                                    continue;
                                }
                                // handleLocal needs the whole body up front, so chunked requests
                                // to it are rejected with 400 and the socket is closed.
                                if (head.chunked) {
                                    ApiServer.writeResponse(outputStream, 400, "{\"ok\":false,\"error\":\"no content-length\"}", true);
                                    socket.close();
                                    return;
                                }
                                // The Pair from handleLocal supplies the status and JSON body,
                                // written back with the connection kept open.
                                Pair result = connServer.handleLocal(head, body);
                                ApiServer.writeResponse(outputStream, ((Number) result.first).intValue(), (String) result.second, false);
                            }
                        }
                    } catch (Exception failure) {
                        // Any I/O or parse failure closes the tunnel connection, passing true, and
                        // then the client socket. Errors while closing are ignored.
                        if (linkConnection != null) {
                            linkConnection.close(true);
                        }
                        try {
                            socket.close();
                        } catch (Exception ignored) {
                        }
                    }
                    return;
                case 2:
                    Top1MoveTracker top1MoveTracker = (Top1MoveTracker) this.target;
                    String payload = (String) this.argument;
                    try {
                        // A failed check is reported as text through the host instead of
                        // propagating.
                        top1MoveTracker.checkBeforeFinal(payload);
                    } catch (Exception failure) {
                        ((TaggedHolder) top1MoveTracker.host).sendText("ТОП-1: проверка перед финалом не удалась: " + failure.getMessage());
                    }
                    return;
                case 3:
                    SparseResponseHandler.handle((SparseResponseOwner) this.target, (LongSparseArray) this.argument);
                    return;
                case 4:
                    MainActivity mainActivity = (MainActivity) this.target;
                    ActivityDispatcher dispatcher = (ActivityDispatcher) this.argument;
                    int delayMs = BaseActivity.notifyDelayMs;
                    LifecycleObserverAdapter observer = new LifecycleObserverAdapter(dispatcher, 1, mainActivity);
                    // Registers a LifecycleObserverAdapter wrapping the dispatcher on the
                    // activity's lifecycle.
                    mainActivity.lifecycleRegistry.addObserver(observer);
                    return;
                default:
                    ((ProfileInstallerInitializer) this.target).getClass();
                    // API 28 and later get a handler from HandlerFactory.createAsync on the main
                    // looper; older versions use a plain main-looper Handler.
                    Handler handler = Build.VERSION.SDK_INT >= 28 ? HandlerFactory.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                    Random random = new Random();
                    // Math.max(1000, 1) is 1000, so the random part is 0 to 999 ms and the write
                    // task runs 5000 to 5999 ms later.
                    int delay = random.nextInt(Math.max(1000, 1));
                    Context context = (Context) this.argument;
                    handler.postDelayed(new ProfileWriteTask(context, 0), delay + 5000);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the socket and sleep calls unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Argument order is target, kind, argument, as used by the accept loop when it starts a
     * connection thread.
     */
    public DispatchTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
