/*
 * Parses HTTP/1.1 request heads from raw socket bytes, writes small JSON responses and serves the
 * API calls that are handled locally for the ServerConnector it belongs to. findHeaderEnd locates
 * the blank line. parseHead turns the bytes before it into a RequestHead whose rebuilt head bytes
 * can be forwarded. writeResponse emits a complete response with a byte-accurate Content-Length.
 * handleLocal reports status for GET, and for other methods applies a server choice sent as JSON,
 * resetting backoff, per-server counters and sessions bound to other servers. requestCounts and
 * timings are concurrent maps keyed by routeKey that many connection threads update at once.
 */
package app.bridge;

import app.collections.CollectionUtils;
import app.lang.Pair;
import kotlin.text.Charsets;
import app.text.StringUtils;
import app.util.StringHelpers;

import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONException;
import org.json.JSONObject;

public final class ApiServer {
    /**
     * Connector whose config, sessions, logging and status JSON the handlers here read or change.
     */
    public final ServerConnector owner;

    /**
     * Not assigned by the constructor, so it stays null until set from outside this class.
     */
    public ServerSocket serverSocket;

    /**
     * Captured once with System.currentTimeMillis when this object is built.
     */
    public final long startedAt;

    /**
     * Maps a route key to an AtomicLong request count. Connection threads create the entry on
     * first use and increment it once per parsed request, before any secret check.
     */
    public final ConcurrentHashMap requestCounts;

    /**
     * Maps a route key to a long[3] holding call count, total and maximum duration in
     * milliseconds. TimingTask fills it and updates each array under that array's own monitor.
     */
    public final ConcurrentHashMap timings;

    public ApiServer(ServerConnector owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.owner = owner;
        this.requestCounts = new ConcurrentHashMap();
        this.startedAt = System.currentTimeMillis();
        this.timings = new ConcurrentHashMap();
    }

    // Returns the index of the blank line that ends the headers, or -1
    public static int findHeaderEnd(byte[] buffer, int length) {
        // Each step looks back over four bytes for CR LF CR LF, so index starts at 3 and a buffer
        // with fewer than four valid bytes gives -1. For "GET / HTTP/1.1\r\n\r\n" the match ends
        // at 17 and 14 is returned, the offset of the first CR. Callers add 4 to reach the body.
        // Only bytes below length are examined, so stale data past the filled part is ignored.
        int index = 3;
        while (index < length) {
            int prev = index - 1;
            int prev2 = index - 2;
            if (!(buffer[index] == 10) || !(buffer[prev] == 13) || !(buffer[prev2] == 10) || !(buffer[index - 3] == 13)) {
                index++;
            } else {
                return index - 3;
            }
        }
        return -1;
    }

    public static String routeKey(String method, String path) {
        String substringBefore = StringUtils.substringBefore(path, '?');
        Pattern compile = Pattern.compile("");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String replaceAll = compile.matcher(substringBefore).replaceAll("/*");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        return StringHelpers.joinWith(method, " ", replaceAll);
    }

    /**
     * headerEnd is the offset from findHeaderEnd, so the decoded text excludes the terminating
     * blank line. ISO-8859-1 maps each byte to exactly one char, so the head can be re-encoded to
     * the same bytes at the end.
     */
    public static RequestHead parseHead(byte[] buffer, int headerEnd) {
        String head = new String(buffer, 0, headerEnd, Charsets.ISO_8859_1);
        // The head is split on CRLF: element 0 is the request line and the rest are header fields.
        List lines = StringUtils.split(head, new String[]{"\r\n"}, 0, 6);
        List requestLine = StringUtils.splitChars((CharSequence) lines.get(0), new char[] {});

        // A missing method or path becomes an empty string instead of failing, so a malformed
        // request line still yields a RequestHead.
        String rawMethod = (String) CollectionUtils.getOrNull(0, requestLine);
        if (rawMethod == null) {
            rawMethod = "";
        }

        // Locale.ROOT keeps the case conversion independent of the device locale, so comparisons
        // with "GET" and "POST" behave the same everywhere.
        String method = rawMethod.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(method, "toUpperCase(...)");

        String path = (String) CollectionUtils.getOrNull(1, requestLine);
        if (path == null) {
            path = "";
        }

        // The forwarded head is rebuilt from the request line plus each header line kept below. It
        // is closed with an empty line so headBytes forms a complete HTTP head.
        StringBuilder sb = new StringBuilder(head.length() + 4);
        sb.append((String) lines.get(0));
        sb.append("\r\n");

        boolean chunked = false;
        boolean expectContinue = false;
        boolean authRequired = false;
        String secret = "";
        long contentLength = 0L;
        // Every header after the request line is inspected. A line with no colon, or one starting
        // with a colon, keeps an empty name and value and is forwarded unchanged.
        for (String line : (List<String>) CollectionUtils.drop(1, lines)) {
            int colon = StringUtils.indexOf(line, ':', 0, false, 6);
            String name = "";
            if (colon > 0) {
                String rawName = line.substring(0, colon);
                Intrinsics.checkNotNullExpressionValue(rawName, "substring(...)");
                name = StringUtils.trim(rawName).toString();
                name = name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(name, "toLowerCase(...)");
            }
            String value = "";
            if (colon > 0) {
                value = StringUtils.trim(StringHelpers.substringFrom(colon, 1, line, "substring(...)")).toString();
            }
            // The switch dispatches on String.hashCode and each case confirms with equals, so a
            // colliding name falls back to plain forwarding.
            switch (name.hashCode()) {
                case -1289163687:
                    if (!name.equals("expect") || !StringUtils.equalsIgnoreCase(value, "100-continue", true)) {
                        break;
                    }
                    // Answered here with 100 Continue, so the header is not forwarded
                    expectContinue = true;
                    continue;
                case -1132779846:
                    if (!name.equals("content-length")) {
                        break;
                    }
                    // A missing or non-numeric Content-Length leaves the length at 0, which the
                    // caller treats as no body. If the header repeats, the last value wins.
                    Long parsed = StringsKt.toLongOrNull(value);
                    contentLength = parsed != null ? parsed.longValue() : 0L;
                    break;
                case -345758889:
                    if (!name.equals("")) {
                        break;
                    }
                    // The value of this header becomes the request's secret, which callers compare
                    // with the configured secret.
                    secret = value;
                    break;
                case -231171556:
                    if (!name.equals("upgrade") || !StringUtils.equalsIgnoreCase(value, "websocket", true)) {
                        break;
                    }
                    // A WebSocket upgrade makes the connection handler check the secret before
                    // anything is forwarded.
                    authRequired = true;
                    break;
                case 1274458357:
                    if (!name.equals("transfer-encoding") || !StringUtils.equalsIgnoreCase(value, "chunked", true)) {
                        break;
                    }
                    // Chunked transfer makes the caller stream the body instead of reading a fixed
                    // length.
                    chunked = true;
                    break;
                default:
                    break;
            }
            // Apart from the skipped Expect line, every header is forwarded verbatim, including
            // the one carrying the secret.
            sb.append(line);
            sb.append("\r\n");
        }
        sb.append("\r\n");
        String headText = sb.toString();
        Intrinsics.checkNotNullExpressionValue(headText, "toString(...)");
        // Re-encoding as ISO-8859-1 turns each char back into its original byte.
        byte[] bytes = headText.getBytes(Charsets.ISO_8859_1);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return new RequestHead(method, path, contentLength, chunked, expectContinue, bytes, secret, authRequired);
    }

    /**
     * Sends one complete JSON response. Content-Length counts the UTF-8 bytes of the body, so
     * non-ASCII text still gets the right length. A 413 goes out as "HTTP/1.1 413 Error".
     */
    public static void writeResponse(OutputStream outputStream, int status, String body, boolean closeConnection) throws IOException {
        String reason;
        byte[] bytes = body.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        if (status == 200) {
            reason = "";
        } else {
            // Only 400, 403 and 503 have their own reason phrases. Every other non-200 status uses
            // "Error", including 401, 413 and 431 sent by the connection handler.
            reason = status != 400 ? status != 403 ? status != 503 ? "Error" : "Service Unavailable" : "Forbidden" : "Bad Request";
        }
        // With closeConnection the response announces Connection: close, which matches callers
        // that close the socket right afterwards. Otherwise the client may send its next request
        // on the same connection.
        String header = "HTTP/1.1 " + status + " " + reason + "\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: " + bytes.length + "\r\nCache-Control: no-store\r\n" + (closeConnection ? "Connection: close\r\n" : "") + "\r\n";
        // Header and body are written and flushed while holding the stream's monitor, so another
        // writer locking the same stream cannot interleave bytes into this response.
        synchronized (outputStream) {
            byte[] headerBytes = header.getBytes(Charsets.US_ASCII);
            Intrinsics.checkNotNullExpressionValue(headerBytes, "getBytes(...)");
            outputStream.write(headerBytes);
            outputStream.write(bytes);
            outputStream.flush();
        }
    }


    /**
     * Returns a Pair of HTTP status and JSON body for requests the connection handler serves
     * itself rather than forwarding. GET needs the secret only when measurement is asked for;
     * every other method always needs it.
     */
    public final Pair handleLocal(RequestHead head, byte[] body) throws JSONException {
        int closedOthers = 0;
        // Only the first measure parameter counts. For "?a=1&measure=true" the loop stops at the
        // second pair and measure becomes "true".
        String query = StringUtils.substringAfter(head.path, '?', "");
        String measure = "";
        if (query.length() != 0) {
            Iterator it = StringUtils.splitChars(query, new char[]{'&'}).iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String param = (String) it.next();
                if (StringUtils.substringBefore(param, '=').equals("measure")) {
                    measure = StringUtils.substringAfter(param, '=', "");
                    break;
                }
            }
        }
        boolean measureRequested = measure.equals("1") || measure.equalsIgnoreCase("true");
        // Compared with Intrinsics.areEqual, so the request's secret must match the configured one
        // exactly.
        boolean authorized = Intrinsics.areEqual(head.secret, this.owner.config.secret);

        if (head.method.equals("GET")) {
            // A plain GET returns the status JSON without any secret check.
            if (!measureRequested) {
                return new Pair(200, this.owner.statusJson());
            }
            if (!authorized) {
                return new Pair(403, "{\"ok\":false,\"error\":\"forbidden\"}");
            }
            ServerConnector connector = this.owner;
            // Round-trip times are refreshed only when servers are configured, and this happens
            // before the status JSON is built.
            if (!connector.config.servers.isEmpty()) {
                connector.refreshRtts();
            }
            return new Pair(200, this.owner.statusJson());
        } else {
            if (!authorized) {
                return new Pair(403, "{\"ok\":false,\"error\":\"forbidden\"}");
            }
            // handleDenied runs for every authorized non-GET call before the body is parsed,
            // including calls that end with 400.
            this.owner.handleDenied();

            String pref;
            try {
                // A body that is not valid JSON is treated the same as one without pref.
                pref = new JSONObject(new String(body, Charsets.UTF_8)).optString("pref");
            } catch (Exception ignored) {
                pref = "";
            }

            ServerConnector connector = this.owner;
            Intrinsics.checkNotNull(pref);
            String choice = StringUtils.trim(pref).toString();
            TunnelSession activeSession;
            // The fallback server is cleared under fallbackLock before the choice is validated, so
            // even a rejected choice drops it.
            synchronized (connector.fallbackLock) {
                activeSession = null;
                connector.fallbackServer = null;
            }
            // Accepted choices are "auto" or a name present in serverList. Anything else gets 400
            // with "unknown server".
            if (Intrinsics.areEqual(choice, "auto") || connector.serverList().contains(choice)) {
                // unchanged decides whether the choice is logged, the deny backoff is reset and a
                // wake-up is considered. The per-server counters below are cleared either way.
                boolean unchanged = Intrinsics.areEqual(choice, connector.prefServer);
                connector.prefServer = choice;
                // A failure to persist the choice is only logged; the in-memory preference stays
                // set.
                if (!ServerPrefs.writePref(connector.config.dataDir, choice)) {
                    connector.log("выбор сервера не записан в runtime/server_pref.txt");
                }
                if (!unchanged) {
                    connector.log("выбор сервера: " + choice);
                    DenyBackoff denyBackoff = connector.rateLimiter;
                    // Deny reason, count and pending flag are reset together under the limiter's
                    // own monitor, so other holders of that lock never see a partial reset.
                    synchronized (denyBackoff) {
                        denyBackoff.denyReason = "";
                        denyBackoff.denyCount = 0;
                        denyBackoff.pending = false;
                    }
                    connector.clearHint("пользователь выбрал сервер сам");
                }
                String preferredServer = connector.preferredServer();
                // When preferredServer returns null, both the counter reset and the session
                // pruning are skipped.
                if (preferredServer != null) {
                    // Attempt, failure, cooldown and deny entries for that server are removed
                    // under the rttMs lock, giving it a fresh start.
                    synchronized (connector.rttMs) {
                        connector.attemptCounts.remove(preferredServer);
                        connector.failCounts.remove(preferredServer);
                        connector.cooldownUntil.remove(preferredServer);
                        connector.denyUntil.remove(preferredServer);
                    }
                    connector.lastManualServer = "";
                }
                TunnelSession session = connector.session;
                // Only a connected session counts as active; a disconnected one is treated like no
                // session.
                if (session != null && session.isConnected()) {
                    activeSession = session;
                }
                if (preferredServer != null) {
                    // The active and pending sessions are gathered and nulls dropped. Each session
                    // whose address differs from the preferred server is disconnected, and
                    // closedOthers records that at least one was closed.
                    Iterable sessions = CollectionsKt.filterNotNull(CollectionsKt.listOf(new TunnelSession[]{activeSession, connector.pendingSession}));

                    ArrayList others = new ArrayList();
                    for (Object candidate : sessions) {
                        if (!Intrinsics.areEqual(((TunnelSession) candidate).address, preferredServer)) {
                            others.add(candidate);
                        }
                    }
                    for (TunnelSession other : (ArrayList<TunnelSession>) others) {
                        other.disconnect("выбран другой сервер");
                        closedOthers = 1;
                    }
                }
                // A wake-up happens only for a changed choice, and only if nothing was connected
                // or a session was just closed. A new choice that already matches the connected
                // server needs none.
                if (!unchanged && (activeSession == null || closedOthers != 0)) {
                    connector.wake();
                }
                return new Pair(200, connector.statusJson());
            }
            return new Pair(400, new JSONObject().put("", false).put("error", "unknown server").toString());
        }
    }

}
