/*
 * Holds, for the whole process, the app components the farm feature runs on and hands them out
 * through requireCore. Calling requireCore, getState or session before start throws
 * IllegalStateException. start stores the components once and then launches one config-loading
 * task on TIMEOUT_SCOPE. checkExpiries compares stored timers with the repository clock under the
 * repository's lock and saves a mark for each event it announces. Only after releasing that lock
 * does it push one bell notification per new event.
 */
package app.farm2;

import app.bootstrap.AppComponents;
import app.coroutines.ScopeExceptionHandler;
import app.resources.LanguageRegistry;
import app.strings.StringUtils;
import app.ui.BellItem;
import app.ui.ComposeUtils;
import app.ui.LogLevel;
import app.ui.NotificationCache;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Хаб фичи «Фермер»: хранит ядро приложения, запускает фоновую задачу
 * и показывает уведомления об истёкших таймерах.
 */
public final class FarmerHub {
    /**
     * Written only by start, and volatile so that the unlocked null checks in start, isStarted and
     * isSignedIn see a write made on another thread.
     */
    public static volatile AppComponents core;
    public static f2.o0 state;
    /**
     * Separate from core, because a set core does not mean the loader was launched; this flag
     * guards only the launch in start.
     */
    public static volatile boolean started;
    public static long startTime;
    public static final FarmerHub INSTANCE = new FarmerHub();
    public static final k2.c_2 TIMEOUT_SCOPE;
    public static final k2.c_2 NOTIFY_SCOPE;
    /** NOTIFY_SCOPE under the name the rescue and the delayed farm refresh launch on. */
    public static final k2.c_2 scope;
    public static final DateTimeFormatter TIME_FORMAT;

    static {
        // Обе области корутин используют общий обработчик ошибок.
        ScopeExceptionHandler handler = new ScopeExceptionHandler(f2.u_2.d, 3);
        // Each scope is built from its own job from f2.z_2.b() plus the shared handler. The two
        // scopes differ only in the second value passed to w2.d.r0.
        f2.p0_2 loopJob = f2.z_2.b();
        TIMEOUT_SCOPE = f2.z_2.a(w2.d.r0(loopJob, k2.n_2.a.i).s(handler));
        NOTIFY_SCOPE = f2.z_2.a(w2.d.r0(f2.z_2.b(), m2.d.f).s(handler));
        // An alias rather than a third scope, so work launched through scope or through
        // NOTIFY_SCOPE shares one job and one handler.
        scope = NOTIFY_SCOPE;
        // Gives 24-hour text such as 14:05:09 for currentTime.
        TIME_FORMAT = DateTimeFormatter.ofPattern("HH:mm:ss");
    }

    public static AppComponents requireCore() {
        // The volatile field is read once into a local so that the null check and the return use
        // the same value.
        AppComponents components = core;
        if (components == null) {
            throw new IllegalStateException("farmer hub not started");
        }
        return components;
    }

    public static FarmerGate getState() {
        // Calls getRepository on every call and throws just as requireCore does before start.
        return FarmerGate.utils.getRepository(requireCore().charCache);
    }

    public static boolean isStarted() {
        // Tests core rather than started, so this becomes true as soon as start stores the
        // components, even before the loader is launched.
        return core != null;
    }

    /** The components the farm runs on; same as requireCore(). */
    public static AppComponents session() {
        return requireCore();
    }

    /** True once the hub is started and the licence account is known. */
    public static boolean isSignedIn() {
        AppComponents components = core;
        // Reads core once, and an empty account id counts as signed out, just like a hub that has
        // not started.
        return components != null
                && !app.license.LicenseManager.getAccountId(components.license).isEmpty();
    }

    /** Проверяет истёкшие таймеры и показывает по уведомлению на каждое новое событие. */
    public static void checkExpiries() {
        // Returns quietly before start instead of throwing the way getState would.
        if (!isStarted()) return;
        FarmerGate farmerGate = getState();
        ArrayList<FarmerEvent> toastItems;
        // Loading, comparing and saving happen under the repository's monitor, so two concurrent
        // checks cannot both see an old mark and announce the same event twice.
        synchronized (farmerGate) {
            farmerGate.loadState();
            toastItems = new ArrayList<>();
            // The rally timer is checked only while auto rally is on, but the mithril timer below
            // is checked in every case.
            if (farmerGate.autoRallyOn) {
                String markKey = farmerGate.rallyNotifiedFor;
                Long scheduled = FarmUtils.isoToEpochMillis(farmerGate.storedTime("auto_rally"));
                if (scheduled != null) {
                    long scheduledAt = scheduled;
                    // Fires once the clock reaches the stored instant plus 28,800,000. For
                    // example, a stored 1,000,000 triggers at a clock of 29,800,000 or later.
                    if (((Number) farmerGate.clock.a()).longValue() >= 28800000L + scheduledAt) {
                        String value = FarmUtils.epochMillisToIso(scheduledAt);
                        // The mark holds the ISO form of the scheduled instant, so each scheduled
                        // time is announced once, and a newly stored time gives a new value and a
                        // new toast.
                        if (!Intrinsics.areEqual(markKey, value)) {
                            farmerGate.rallyNotifiedFor = value;
                            farmerGate.saveState();
                            toastItems.add(FarmerEvent.RALLY_EXPIRED);
                        }
                    }
                }
            }
            String markKey = farmerGate.mithrilNotifiedFor;
            Long scheduled = FarmUtils.isoToEpochMillis(farmerGate.storedTime("mithril_place"));
            if (scheduled != null) {
                long scheduledAt = scheduled;
                // Same rule with 43,200,000: a stored 1,000,000 fires at a clock of 44,200,000 or
                // later.
                if (((Number) farmerGate.clock.a()).longValue() >= 43200000L + scheduledAt) {
                    String value = FarmUtils.epochMillisToIso(scheduledAt);
                    if (!Intrinsics.areEqual(markKey, value)) {
                        farmerGate.mithrilNotifiedFor = value;
                        farmerGate.saveState();
                        toastItems.add(FarmerEvent.MITHRIL_EXPIRED);
                    }
                }
            }
            // The duel mark is keyed by today's date text, so it fires on the first check of each
            // Monday and not again that day.
            if (farmerGate.today().getDayOfWeek() == DayOfWeek.MONDAY) {
                String value2 = farmerGate.today().toString();
                Intrinsics.checkNotNullExpressionValue(value2, "toString(...)");
                if (!Intrinsics.areEqual(farmerGate.duelNotifiedDay, value2)) {
                    farmerGate.duelNotifiedDay = value2;
                    farmerGate.saveState();
                    toastItems.add(FarmerEvent.DUEL_OPEN);
                }
            }
        }

        // Notifications are built after the synchronized block, so translation and the
        // notification cache are never called while the repository is held.
        for (FarmerEvent item : toastItems) {
            String toastText;
            // Cases follow the declaration order of FarmerEvent; reordering or adding constants
            // changes or breaks this mapping.
            switch (item.ordinal()) {
                case 0:
                    toastText = LanguageRegistry.translate("\u0418\u0441\u0442\u0435\u043a\u043b\u043e \u0430\u0432\u0442\u043e\u0432\u0441\u0442\u0443\u043f\u043b\u0435\u043d\u0438\u0435");
                    break;
                case 1:
                    toastText = LanguageRegistry.translate("\u0418\u0441\u0442\u0435\u043a\u043b\u0438 \u043e\u0442\u0440\u044f\u0434\u044b \u043d\u0430 \u043c\u0438\u0444\u0440\u0438\u043b\u0435");
                    break;
                case 2:
                    toastText = LanguageRegistry.translate("\u0414\u043e\u0441\u0442\u0443\u043f\u0435\u043d \u0447\u0435\u043c\u043f\u0438\u043e\u043d\u0430\u0442 \u0430\u043b\u044c\u044f\u043d\u0441\u0430");
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            // The key depends only on the event name, for example farmer|RALLY_EXPIRED, so each
            // kind of event always uses the same key.
            String key = ComposeUtils.concatStrings("farmer|", item.name());
            String message = StringUtils.concatThree(LanguageRegistry.translate("\u0424\u0435\u0440\u043c\u0435\u0440"), ": ", toastText);
            NotificationCache.insertFront(new BellItem(key, message, LogLevel.INFO, null, null, 56));
        }
    }

    /**
     * LocalDateTime.now() uses the JVM's default time zone.
     */
    public static String currentTime() {
        String formatted = LocalDateTime.now().format(TIME_FORMAT);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    /**
     * Repeat calls keep the first components, so a later call with different components is ignored
     * without error.
     */
    public final void start(AppComponents components) {
        Intrinsics.checkNotNullParameter(components, "core");
        if (core == null) {
            synchronized (this) {
                if (core == null) {
                    core = components;
                    startTime = System.currentTimeMillis();
                }
            }
        }
        // Only a call that finds started false launches the loader.
        if (started) return;
        started = true;
        // Reads the farm config back (farmer_farm.json), then starts the tick.
        f2.z_2.t(TIMEOUT_SCOPE, null, null, new LoadFarmConfig(2, null), 3);
    }
}
