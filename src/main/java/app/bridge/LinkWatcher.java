/*
 * Runnable running one of two background loops, chosen by kind. Kind 0 polls the local engine's
 * health endpoint and copies scripts, brain and engine version into the shared ServerConnector.
 * Any other kind watches a TunnelSession and shuts it down when it goes quiet. Both loops exit
 * once the connector is stopped or its current session is no longer this one, so a watcher from an
 * earlier connection ends after a reconnect.
 */
package app.bridge;

import app.core.RequestBuilder;
import app.http.HttpClient;
import app.http.HttpClientBuilder;
import app.http.HttpRequest;
import app.http.HttpResponse;
import app.http.ResponseBody;
import app.kvk3.BatteryTips;
import app.net.HttpCall;
import java.util.concurrent.TimeUnit;
import org.json.JSONArray;
import org.json.JSONObject;

public final class LinkWatcher implements Runnable {
    public final int kind;
    public final ServerConnector state;
    public final TunnelSession session;

    public LinkWatcher(ServerConnector serverConnector, TunnelSession tunnelSession, int i) {
        this.kind = i;
        this.state = serverConnector;
        this.session = tunnelSession;
    }

    private void fetchScripts() throws InterruptedException {
        ServerConnector serverConnector = this.state;
        TunnelSession tunnelSession = this.session;
        long retryDelay = 2000;
        boolean lastFailed = false;
        while (!serverConnector.stopped && serverConnector.session == tunnelSession) {
            boolean received;
            try {
                HttpClientBuilder httpClientBuilder = new HttpClientBuilder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                httpClientBuilder.connectTimeout(120L, timeUnit);
                httpClientBuilder.readTimeout(120L, timeUnit);
                HttpClient client = new HttpClient(httpClientBuilder);
                RequestBuilder requestBuilder = new RequestBuilder(5);
                requestBuilder.url("http://127.0.0.1:" + serverConnector.config.apiPort + "/kgsrv/health");
                requestBuilder.header("X-KgAi-Local", serverConnector.config.secret);
                HttpRequest build = requestBuilder.build();
                HttpResponse response = new HttpCall(client, build, false).execute();
                try {
                    ResponseBody body = response.body;
                    String text = body != null ? body.string() : null;
                    // A missing body parses as "", which throws, so the round counts as failed.
                    JSONObject object = new JSONObject(text == null ? "" : text);
                    JSONArray scripts = object.optJSONArray("scripts");
                    if (scripts != null) {
                        // scripts and brain are overwritten only when present. engineVersion is
                        // always overwritten and becomes "" if the key is absent.
                        serverConnector.scriptsJson = scripts.toString();
                    }
                    JSONArray brain = object.optJSONArray("brain");
                    if (brain != null) {
                        serverConnector.brainJson = brain.toString();
                    }
                    serverConnector.engineVersion = object.optString("engine_version");
                    received = object.has("scripts");
                } catch (Throwable t) {
                    // The response is closed on both the throwing and normal paths.
                    BatteryTips.closeFinally(response, t);
                    throw t;
                }
                BatteryTips.closeFinally(response, null);
            } catch (Exception e) {
                if (!lastFailed) {
                    serverConnector.log("список сценариев не получен: " + e.getMessage() + " — повторяю");
                }
                received = false;
            }
            if (received && lastFailed) {
                serverConnector.log("список сценариев получен");
            }
            lastFailed = !received;
            long previousDelay = retryDelay;
            long waitMs = received ? serverConnector.cacheTtlMs : previousDelay;
            retryDelay = received ? 2000L : Math.min(2 * previousDelay, 60000L);
            long slept = 0;
            // Sleeps in 500 ms slices, so a stop or session change is noticed within about half a
            // second instead of after the whole wait.
            while (slept < waitMs && !serverConnector.stopped && serverConnector.session == tunnelSession) {
                Thread.sleep(500L);
                slept += 500;
            }
        }
    }

    /**
     * Checks every 5 s. A session that has received no ping, with at least 25 s since the last
     * send and 20 s of silence, is shut down as stalled. For example, a last send 30 s ago and a
     * last receive 22 s ago meet that condition. Any open session silent for over 60 s is shut
     * down too.
     */
    private void watchSilence() throws InterruptedException {
        ServerConnector serverConnector = this.state;
        TunnelSession tunnelSession = this.session;
        while (true) {
            if (serverConnector.stopped || serverConnector.session != tunnelSession || !tunnelSession.isOpen()) {
                return;
            }
            Thread.sleep(5000L);
            long currentTimeMillis = System.currentTimeMillis();
            long silenceMs = currentTimeMillis - tunnelSession.lastReceived;
            // isOpen is checked again after the sleep because the session may have closed
            // meanwhile.
            if (tunnelSession.isOpen()) {
                long sinceSentMs = currentTimeMillis - tunnelSession.lastSent;
                if (tunnelSession.pingCount.get() == 0 && sinceSentMs >= 25000 && silenceMs >= 20000) {
                    serverConnector.log("связь замерла: " + ((currentTimeMillis - tunnelSession.lastSent) / 1000) + " с после подключения от сервера ни одной проверки связи, тишина " + (silenceMs / 1000) + " с — переподключаюсь");
                    tunnelSession.shutdown("связь замерла");
                    return;
                }
            }
            if (tunnelSession.isOpen() && silenceMs > 60000) {
                tunnelSession.shutdown("тишина " + (silenceMs / 1000) + " с — связь мёртвая");
                return;
            }
        }
    }

    @Override
    public void run() {
        try {
            switch (this.kind) {
                case 0:
                    fetchScripts();
                    return;
                default:
                    watchSilence();
                    return;
            }
        } catch (InterruptedException e) {
            // The InterruptedException leaves run unchanged, as an undeclared exception.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
