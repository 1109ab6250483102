/*
 * Keeps one observable EngineState (link state, message, engine version and a flag) and moves it
 * through the connection lifecycle. start checks the state under lock, then either reuses the
 * existing session or checks the license, prepares files, builds a ServerConnector, registers
 * network callbacks and starts it. waitForServer then polls the connector every 500 ms until it
 * reports running, is denied or times out. The static fields session, callbacks and appContext are
 * shared by all of these methods. closeSession always removes the callbacks before it stops the
 * session, and every failure path ends in fail followed by closeSession.
 */
package app.update;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import app.bootstrap.AppComponents;
import app.bridge.Config;
import app.bridge.Messages;
import app.bridge.ServerConnector;
import app.license.LicenseManager;
import app.resources.LanguageRegistry;
import flow.FlowFactory;
import flow.NoticeFlowHolder;
import flow.ReadOnlyNoticeFlow;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import text.TextJoiner;

import java.io.File;
import java.net.BindException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Подключение приложения к серверу игрового движка и состояние этого
 * подключения для UI.
 */
public final class ConnectionManager {

    /**
     * Every state change is written here, and readOnlyState wraps this same holder for observers.
     */
    public static final NoticeFlowHolder state;
    public static final ReadOnlyNoticeFlow readOnlyState;

    /**
     * Set only after connector.start() succeeds in start. closeSession clears it before stopping,
     * so a repeated close finds null and returns.
     */
    public static volatile ServerConnector session;
    /**
     * Only start synchronizes on this lock; the other writers of state do not.
     */
    public static final Object lock;
    /**
     * Holds either the empty list or the list of registered callbacks; unregisterCallbacks casts
     * it to List and Iterable.
     */
    public static volatile Object callbacks;
    /**
     * Saved by registerCallbacks. If it is null, unregisterCallbacks still empties the list but
     * cannot unregister anything.
     */
    public static volatile Context appContext;
    /**
     * Written by fail from its showDiagnostics argument.
     */
    public static volatile boolean failed;

    static {
        ConnectionManager connectionManager = new ConnectionManager();
        instance = connectionManager;
        // The initial state is IDLE, with an empty message and an empty engine version.
        EngineState initialState = new EngineState(LinkState.IDLE, "", "", false);
        NoticeFlowHolder stateFlow = FlowFactory.create(initialState);
        state = stateFlow;
        readOnlyState = new ReadOnlyNoticeFlow(stateFlow);
        lock = new Object();
        callbacks = EmptyList.INSTANCE;
    }

    public static final ConnectionManager instance;

    public static void setMessage(String text) {
        // Read-then-write without the lock, so a change made by another thread between these two
        // steps is overwritten.
        EngineState current = (EngineState) state.getValue();
        state.setValue(
                EngineState.copy$default(current, text, null, 13));
    }


    /**
     * since is the moment the connector was first seen offline, or 0. Example: with since = now −
     * 45000, 45 s ≥ 30 s, so the VPN hint is appended; with since = 0 only the base text is
     * returned.
     */
    public static String offlineMessage(long since) {
        String base = LanguageRegistry.translate("Нет связи с сервером — переподключаюсь…");
        if (since > 0L && System.currentTimeMillis() - since >= 30000L) {
            return TextJoiner.join(base, " ", LanguageRegistry.translate("Если включён VPN — добавьте ixnovia.ru в исключения VPN или выключите его."));
        }
        return base;
    }

    public static void updateState(ConnectionManager manager, LinkState linkState, String message) {
        // The engine version is carried over from the current state, and the last field is reset
        // to false.
        String engine = ((EngineState) state.getValue()).engineVersion;
        state.setValue(new EngineState(linkState, message, engine, false));
    }

    /**
     * Явный останов движка, если подключение есть.
     */
    public static void stop() {
        ConnectionManager manager = instance;
        // Without a session nothing changes. closeSession swallows stop errors, so STOPPED always
        // follows STOPPING.
        if (session != null) {
            updateState(manager, LinkState.STOPPING,
                    LanguageRegistry.translate("Остановка: закрываю игровые сессии…"));
            closeSession(true);
            updateState(manager, LinkState.STOPPED,
                    LanguageRegistry.translate("Движок остановлен"));
        }
    }

    /**
     * Снимает сетевые колбэки и закрывает активное подключение; ошибки закрытия
     * не пробрасываются.
     */
    public static void closeSession(boolean explicit) {
        // Callbacks are removed even when there is no session to close.
        unregisterCallbacks();
        ServerConnector current = session;
        if (current == null) {
            return;
        }
        // Cleared before stop, so a call that arrives during stop sees no session.
        session = null;
        try {
            // explicit is true only when called from stop(); the failure paths pass false.
            current.stop(explicit);
        } catch (Exception unused) {
        }
    }

    public static void unregisterCallbacks() {
        Object current = callbacks;
        // The empty list means nothing is registered, so appContext is not needed.
        if (((List<?>) current).isEmpty()) {
            return;
        }
        // Emptied before unregistering, so a repeated call returns early even if the unregister
        // calls below fail.
        callbacks = EmptyList.INSTANCE;
        Context context = appContext;
        if (context == null) {
            return;
        }
        Object systemService = context.getSystemService(ConnectivityManager.class);
        ConnectivityManager cm = systemService != null ? (ConnectivityManager) systemService : null;
        if (cm == null) {
            return;
        }
        Iterator<?> iterator = ((Iterable<?>) current).iterator();
        while (iterator.hasNext()) {
            // Each unregister is guarded on its own, so one failure does not skip the remaining
            // callbacks.
            try {
                cm.unregisterNetworkCallback((ConnectivityManager.NetworkCallback) iterator.next());
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Следит за сетями телефона: сети с интернетом и сеть по умолчанию
     * отслеживаются колбэками, которые сообщают о смене подключению.
     */
    public static void registerCallbacks(Context context, ServerConnector connector) {
        // Earlier callbacks are removed first, so registrations do not pile up over repeated
        // starts.
        unregisterCallbacks();
        Context config = context.getApplicationContext();
        Object systemService = config.getSystemService(ConnectivityManager.class);
        ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
        // Without the service, the method returns with callbacks empty and appContext unchanged.
        if (connectivityManager == null) {
            return;
        }
        appContext = config;
        ArrayList arrayList = new ArrayList();
        NetworkChangeCallback callback = new NetworkChangeCallback(connector, 0);
        try {
            ConnectivityManager.NetworkCallback networkCallback = callback;
            NetworkRequest req = new NetworkRequest.Builder().addCapability(12).removeCapability(15).build();
            // If this throws, the callback stays out of the list and only the default-network
            // callback below can remain.
            connectivityManager.registerNetworkCallback(req, networkCallback);
            arrayList.add(callback);
        } catch (Exception e) {
            String message = e.getMessage();
            connector.log("сети с интернетом не отслеживаются: " + (message == null ? e.getClass().getSimpleName() : message) + " — при смене основной сети переподключаюсь, как раньше");
        }
        NetworkChangeCallback networkCallback2 = new NetworkChangeCallback(connector, 1);
        try {
            // This is registered independently of the request-based callback; either one, both or
            // neither may end up in the list.
            connectivityManager.registerDefaultNetworkCallback(networkCallback2);
            arrayList.add(networkCallback2);
        } catch (Exception e2) {
            String message2 = e2.getMessage();
            connector.log("сеть телефона не отслеживается: " + (message2 == null ? e2.getClass().getSimpleName() : message2));
        }
        // The list may be empty if both registrations failed.
        callbacks = arrayList;
    }

    public final void fail(String text, boolean showDiagnostics) {
        // The state moves to FAILED with the given text, and the engine version is kept by
        // updateState.
        failed = showDiagnostics;
        updateState(this, LinkState.FAILED, text);
    }

    /**
     * Подключается к серверу и ждёт, пока движок заработает.
     * Возвращает {@code true}, если движок работает.
     */
    public final boolean start(Context context, AppComponents core) {
        ServerConnector current;
        synchronized (lock) {
            EngineState stateNow = (EngineState) state.getValue();
            // The state check, the session read and the move to PREPARING are under the lock. A
            // running engine returns true and a busy one returns false without starting anything.
            if (stateNow.isRunning() || stateNow.isTransitioning())
                return stateNow.isRunning();
            current = session;
            // Only a fresh start moves to PREPARING under the lock; a surviving session skips the
            // license and file steps.
            if (current == null) {
                ConnectionManager connectionManager = instance;
                updateState(connectionManager, LinkState.PREPARING,
                        LanguageRegistry.translate("Сверка лицензии…"));
            }
        }
        // An existing connector is not rebuilt; the method only waits for it again.
        if (current != null) {
            updateState(this, LinkState.STARTING,
                    LanguageRegistry.translate("Подключение к серверу…"));
            return waitForServer(current);
        }
        try {
            LicenseManager prov = core.repository;
            // This snapshot is taken before the refresh, so the recency check below judges the
            // license as it stood before the fetch.
            JSONObject obj = prov.getCachedLicense();
            boolean sync = false;
            try {
                // A failed fetch is swallowed; sync records whether it succeeded.
                prov.fetchLicense();
                sync = true;
            } catch (Exception unused) {
            }
            // The start goes ahead if the fetch succeeded or the older snapshot was recently
            // verified; otherwise it fails at the end of this block.
            if (sync || LicenseManager.isRecentlyVerified(prov, obj)) {
                // The cache is read again because a successful fetch may have replaced it.
                if (!LicenseManager.isLicenseActive(prov, prov.getCachedLicense())) {
                    JSONObject snapshot = prov.getCachedLicense();
                    String status = LicenseManager.describeStatus(LicenseManager.computeStatus(prov, snapshot), snapshot);
                    // An inactive license fails with diagnostics off, before any connector or
                    // callbacks exist.
                    fail(status, false);
                    return false;
                }
                updateState(this, LinkState.PREPARING,
                        LanguageRegistry.translate("Подготовка файлов…"));
                core.billing.prepareFiles();
                BotHelper.unpackUiTables(context, core.storage);
                updateState(this, LinkState.STARTING,
                        LanguageRegistry.translate("Подключение к серверу…"));
                // The key may be null; either way the outcome is logged and the value is passed to
                // Config.
                EcdsaSigner deviceKey = BotHelper.getDeviceKey();
                BotHelper.INSTANCE.appendConnectorLog(core.storage,
                        deviceKey != null
                                ? "connector: ключ устройства kid " + deviceKey.kid
                                : "connector: ключ устройства недоступен: " + EcdsaSigner.lastError);

                ServerConnector connector = new ServerConnector(new Config(
                        (File) core.storage.dataDir,
                        core.network.getClientId(),
                        LicenseManager.getAccountId(prov),
                        core.network.getClientLabel(),
                        BotHelper.getServerUrls(context),
                        new Messages(
                                LanguageRegistry.translate("Нет связи с сервером Ixnovia AI"),
                                LanguageRegistry.translate("Синхронизация данных с сервером…"),
                                LanguageRegistry.translate("Движок на сервере не ответил"),
                                LanguageRegistry.translate("Работает другое устройство — здесь работа остановлена. Чтобы работать на этом телефоне, нажмите «Работать здесь».")
                        ),
                        new FileEventHandler(core, 0),
                        deviceKey,
                        LanguageRegistry.current,
                        new FileEventHandler(core, 1)));
                // Registered before connector.start(), so the BindException branch must unregister
                // them itself, since session is not yet set and closeSession would not reach this
                // connector.
                registerCallbacks(context, connector);
                try {
                    connector.start();
                } catch (BindException unused3) {
                    unregisterCallbacks();
                    // The port number is only formatted into the message.
                    fail(LanguageRegistry.format("Порт {0} занят другой программой", 8766), true);
                    return false;
                }
                // The connector is published only after start succeeds.
                session = connector;
                return waitForServer(connector);
            }
            fail(LanguageRegistry.translate("Нет свежей сверки лицензии — проверьте интернет"), true);
            return false;
        } catch (Exception e) {
            // This also catches anything rethrown by waitForServer, including an
            // InterruptedException raised during its sleep. closeSession then removes the
            // callbacks and any session.
            fail(e.getMessage() == null ? e.getClass().getSimpleName() : e.getMessage(), true);
            closeSession(false);
            return false;
        }
    }

    public final boolean waitForServer(ServerConnector connector) {
        try {
            // offlineSince resets to 0 whenever the connector leaves offline. busySince is never
            // reset, so the 10 s limit counts from the first held or yielded sighting.
            long offlineSince = 0;
            long busySince = 0;
            // The 180 s deadline with 500 ms sleeps gives about 360 polls.
            long deadline = System.currentTimeMillis() + 180000;
            while (System.currentTimeMillis() < deadline) {
                if (Objects.equals(connector.linkState, "offline")) {
                    if (offlineSince == 0) {
                        offlineSince = System.currentTimeMillis();
                    }
                } else {
                    offlineSince = 0;
                }
                // A denial with the busy code is not final; the message is updated and polling
                // goes on.
                if (Objects.equals(connector.linkState, "denied") && Objects.equals(connector.denyCode, "busy")) {
                    setMessage(LanguageRegistry.format("Сервер отказал: {0}", connector.linkError));
                } else if (Objects.equals(connector.linkState, "denied")) {
                    // Any other denial fails with connector.active as the diagnostics flag, passes
                    // the code and error to UpdateManager, and closes the session.
                    fail(LanguageRegistry.format("Сервер отказал: {0}", connector.linkError), connector.active);
                    UpdateManager.onServerCommand(connector.denyCode, connector.linkError);
                    closeSession(false);
                    return false;
                } else if (Objects.equals(connector.linkState, "held") || Objects.equals(connector.linkState, "yielded")) {
                    if (busySince == 0) {
                        busySince = System.currentTimeMillis();
                    }
                    // Example: held first seen at t = 0 and still held or yielded at t = 10 s
                    // raises the seat prompt and stops.
                    if (System.currentTimeMillis() - busySince >= 10000L) {
                        SeatPairing.seatPrompt.setValue(true);
                        fail(LanguageRegistry.translate("Работает другое устройство — здесь работа остановлена. Чтобы работать на этом телефоне, нажмите «Работать здесь»."), false);
                        closeSession(false);
                        return false;
                    }
                    setMessage(LanguageRegistry.translate("Подключение к серверу…"));
                } else if (connector.isSyncReady()) {
                    String engineVersion = connector.engineVersion;
                    // A blank version is replaced by translated text, and that text becomes the
                    // engine version in the state.
                    if (StringsKt.isBlank(engineVersion)) {
                        engineVersion = LanguageRegistry.translate("на сервере");
                    }
                    EngineState keepAlertState = new EngineState(LinkState.RUNNING,
                            LanguageRegistry.format("Сервер: движок {0} работает", engineVersion),
                            engineVersion, false);
                    state.setValue(keepAlertState);
                    Thread thread = new Thread(new DialLoop(connector, 0), "kglink-watch");
                    // As a daemon thread, the watcher does not keep the process alive.
                    thread.setDaemon(true);
                    thread.start();
                    return true;
                } else if (Objects.equals(connector.linkState, "offline")) {
                    setMessage(offlineMessage(offlineSince));
                }
                Thread.sleep(500L);
            }
            // After the timeout, the final link state decides the text: denied reports the
            // server's error, and offline appends the VPN hint.
            String error = LanguageRegistry.translate("Сервер не ответил за 3 минуты — проверьте интернет");
            String linkState = connector.linkState;
            if (Objects.equals(linkState, "denied")) {
                error = LanguageRegistry.format("Сервер отказал: {0}", connector.linkError);
            } else if (Objects.equals(linkState, "offline")) {
                error = TextJoiner.join(error, " ", LanguageRegistry.translate("Если включён VPN — добавьте ixnovia.ru в исключения VPN или выключите его."));
            }
            fail(error, true);
            closeSession(false);
            return false;
        } catch (Throwable thrown) {
            // The throwable is rethrown unchanged, even though it is checked.
            throw sneakyThrow(thrown);
        }
    }

    /** Пробрасывает исключение (например, прерывание сна) без объявления в сигнатуре. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown; the RuntimeException return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
