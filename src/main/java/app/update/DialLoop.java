package app.update;

import app.bridge.Config;
import app.bridge.DenyBackoff;
import app.bridge.LinkWatcher;
import app.bridge.ServerConnector;
import app.bridge.Top1MoveTracker;
import app.bridge.TunnelSession;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import org.json.JSONObject;

/**
 * The connector's link threads. Kind 2 (kglink-main) picks a server, opens the tunnel, keeps it
 * while it lives and dials again, waiting out refusals. Kind 1 (kglink-drive) follows
 * runtime/seat_drive.txt: while another device drives the licence the link is closed and the
 * state is "held". Kind 0 (kglink-watch, started once the engine answers) measures the servers
 * again every cacheTtlMs so that the next choice uses fresh pings. Kind 3 is a session's log: each
 * line goes to the connector's log. Kind 4 takes a server's count of frozen links from
 * recordAttempt and logs it while above 0.
 */
public final class DialLoop implements Runnable, U1.c_2 {
    public final ServerConnector connector;
    public final int kind;

    public DialLoop(ServerConnector connector, int kind) {
        this.connector = connector;
        this.kind = kind;
    }

    @Override
    public final Object h(Object value) {
        if (this.kind == 4) {
            int froze = ((Number) value).intValue();
            if (froze > 0) {
                this.connector.log("связь с сервером замерзала подряд: " + froze);
            }
            return Unit.INSTANCE;
        }
        this.connector.log((String) value);
        return Unit.INSTANCE;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0:
                    watch();
                    return;
                case 1:
                    drive();
                    return;
                default:
                    dial();
                    return;
            }
        } catch (InterruptedException e) {
            // The thread ends with the connector.
        }
    }

    public final void setState(String state, String error) {
        ServerConnector connector = this.connector;
        connector.linkError = error;
        if (!state.equals(connector.linkState)) {
            connector.linkState = state;
            connector.saveSeatState();
        }
    }

    public final void watch() throws InterruptedException {
        ServerConnector connector = this.connector;
        while (!connector.stopped) {
            Thread.sleep(connector.cacheTtlMs);
            if (connector.stopped || connector.config.servers.size() < 2) {
                continue;
            }
            connector.refreshPending = true;
            try {
                connector.refreshRtts();
            } catch (Exception e) {
                connector.log("замер серверов не удался: " + e.getMessage());
            } finally {
                connector.refreshPending = false;
            }
            TunnelSession session = connector.session;
            // A preferred server that became usable again is taken at once.
            if (session != null && session.isOpen() && connector.needsReselect(session.serverUrl)) {
                connector.wake();
            }
        }
    }

    public final void drive() throws InterruptedException {
        ServerConnector connector = this.connector;
        boolean driving = connector.isDriveEnabled();
        while (!connector.stopped) {
            Thread.sleep(1000L);
            boolean now = connector.isDriveEnabled();
            if (now == driving) {
                continue;
            }
            driving = now;
            if (now) {
                connector.log("работа снова на этом устройстве — подключаюсь");
            } else {
                connector.log("работает другое устройство — связь отсюда закрываю");
                TunnelSession session = connector.session;
                if (session != null) {
                    session.shutdown("работает другое устройство");
                }
            }
            connector.wake();
        }
    }

    /** The first frame of a link: who connects, from what, and the device key's signature of it. */
    public final JSONObject buildHello() throws org.json.JSONException {
        ServerConnector connector = this.connector;
        Config config = connector.config;
        String account = config.account != null ? config.account : "";
        long ts = System.currentTimeMillis();
        JSONObject hello = new JSONObject().put("type", "hello").put("acc", account).put("hwid", config.hwid).put("app", config.appVersion).put("platform", config.platform).put("lang", config.lang).put("pref", connector.prefServer).put("ts", ts);
        Object key = config.deviceKey;
        if (key instanceof EcdsaSigner) {
            EcdsaSigner signer = (EcdsaSigner) key;
            hello.put("kid", signer.kid).put("pub", signer.pub);
            try {
                hello.put("sig", signer.sign(("kgai-link\n" + account + "\n" + config.hwid + "\n" + ts).getBytes(StandardCharsets.UTF_8)));
            } catch (Exception e) {
                connector.log("подпись ключом устройства не удалась: " + e.getMessage());
            }
        }
        return hello;
    }

    public final void dial() throws InterruptedException {
        ServerConnector connector = this.connector;
        // Wait after a link that could not be opened: 2 s, doubling up to 30 s.
        long retryDelay = 2000L;
        String lastError = "";
        while (!connector.stopped) {
            if (!connector.isDriveEnabled()) {
                setState("held", "");
                connector.waitForWake(5000L);
                continue;
            }
            String url;
            try {
                url = connector.pickServer();
            } catch (IOException e) {
                String message = e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
                if (!message.equals(lastError)) {
                    connector.log("нет связи: " + message);
                }
                lastError = message;
                setState("offline", message);
                connector.stale = true;
                connector.waitForWake(retryDelay);
                retryDelay = Math.min(2 * retryDelay, 30000L);
                continue;
            }
            connector.lastSelected = url;
            String preferred = connector.preferredServer();
            String key = (String) I1.n_2.i1(connector.config.servers.indexOf(url), connector.serverList());
            connector.trackSelection(url, key, url.equals(preferred));
            connector.recordHintUse(url);
            if (!connector.linkState.equals("online")) {
                setState("connecting", connector.linkError);
            }
            TunnelSession session = new TunnelSession(url, new DialLoop(connector, 3), connector::wake);
            connector.pendingSession = session;
            try {
                session.connect(connector.fastClient.client, buildHello());
            } catch (Exception e) {
                session.abort("приветствие не собрано: " + e.getMessage());
            }
            // The server answers the hello within 20 s, or refuses and closes the link.
            long deadline = System.currentTimeMillis() + 20000L;
            while (!connector.stopped && !session.closed.get() && !session.isConnected() && System.currentTimeMillis() < deadline) {
                Thread.sleep(100L);
            }
            connector.pendingSession = null;
            if (connector.stopped) {
                session.close();
                return;
            }
            if (!session.isConnected()) {
                session.abort(session.denial != null ? "отказ сервера" : "сервер не ответил");
                JSONObject denial = session.denial;
                if (denial != null) {
                    waitDenied(url, denial);
                    continue;
                }
                String reason = session.closeReason != null ? session.closeReason : "сервер не ответил";
                if (!reason.equals(lastError)) {
                    connector.log("связь с " + key + " не открылась: " + reason);
                }
                lastError = reason;
                setState("offline", reason);
                connector.recordAttempt(url, 0L, System.currentTimeMillis(), false, new DialLoop(connector, 4));
                connector.stale = true;
                connector.waitForWake(retryDelay);
                retryDelay = Math.min(2 * retryDelay, 30000L);
                continue;
            }
            // The link is up.
            retryDelay = 2000L;
            lastError = "";
            long openedAt = System.currentTimeMillis();
            // The link runs on the main network of this moment, as NetworkChangeCallback last
            // recorded it; a later switch or loss of that network is judged against it.
            Top1MoveTracker network = connector.networkState;
            synchronized (network.lock) {
                network.executor = network.movedTasks;
            }
            connector.session = session;
            connector.active = true;
            connector.denyCode = "";
            setState("online", "");
            connector.log("связь с сервером " + key + " открыта");
            Thread scripts = new Thread(new LinkWatcher(connector, session, 0), "kglink-scripts");
            scripts.setDaemon(true);
            scripts.start();
            Thread silence = new Thread(new LinkWatcher(connector, session, 1), "kglink-silence");
            silence.setDaemon(true);
            silence.start();
            while (!connector.stopped && session.isOpen()) {
                connector.waitForWake(5000L);
                if (connector.linkLost) {
                    connector.linkLost = false;
                }
                if (!session.isOpen()) {
                    break;
                }
                if (!connector.isDriveEnabled()) {
                    session.shutdown("работает другое устройство");
                    break;
                }
                if (connector.needsReselect(url)) {
                    connector.log("выбран другой сервер — переподключаюсь");
                    session.shutdown("выбран другой сервер");
                    break;
                }
            }
            connector.session = null;
            if (connector.stopped) {
                session.close();
                return;
            }
            connector.reconnects++;
            JSONObject denial = session.denial;
            if (denial != null) {
                waitDenied(url, denial);
                continue;
            }
            String reason = session.closeReason != null ? session.closeReason : "";
            // A link that froze counts against the server; one that lived 90 s or more clears
            // its record.
            boolean froze = reason.startsWith("связь замерла") || reason.startsWith("тишина");
            Integer failures = connector.recordAttempt(url, System.currentTimeMillis() - openedAt, System.currentTimeMillis(), froze, new DialLoop(connector, 4));
            if (failures != null) {
                connector.log("связь с " + key + " рвётся (" + failures + " раз подряд) — 45 мин выбираю другой сервер, если он отвечает");
                connector.stale = true;
            }
            setState("connecting", reason);
            // After a live link the next dial goes at once, unless the link died quickly.
            connector.waitForWake(System.currentTimeMillis() - openedAt < 10000L ? 1000L : 0L);
        }
    }

    /**
     * The server refused the link: "held" and "yielded" mean another device has the licence, any
     * other code is a denial with its text. The wait is DenyBackoff's; a user action
     * (handleDenied) ends it early.
     */
    public final void waitDenied(String url, JSONObject denial) throws InterruptedException {
        ServerConnector connector = this.connector;
        String code = denial.optString("code");
        String error = denial.optString("error");
        long retryMs = denial.optLong("retry_ms");
        DenyBackoff backoff = connector.rateLimiter;
        long delay = backoff.nextDelay(code, retryMs);
        if (code.equals("busy")) {
            synchronized (connector.rttMs) {
                connector.busyUntil.put(url, System.currentTimeMillis() + delay);
            }
        }
        connector.denyCode = code;
        if (code.equals("held") || code.equals("yielded")) {
            setState(code, error);
        } else {
            setState("denied", error);
        }
        connector.log("сервер отказал: " + code + (error.length() > 0 ? " — " + error : "") + "; повтор через " + (delay / 1000) + " с");
        long deadline = System.currentTimeMillis() + delay;
        while (!connector.stopped && System.currentTimeMillis() < deadline) {
            connector.waitForWake(deadline - System.currentTimeMillis());
            synchronized (backoff) {
                if (backoff.pending) {
                    break;
                }
            }
        }
    }
}
