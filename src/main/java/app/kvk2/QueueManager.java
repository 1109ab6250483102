/*
 * Starts a requested set of game characters while keeping concurrent logins within the plan's
 * character limit, then reports why any character was not started. start drops empty and duplicate
 * pids. It either registers the session and hands it to a ReconnectPacketJob, or calls updateQueue
 * directly. updateQueue gives each pid one state, records it in the session's pid collections, and
 * connects characters that already have a connected session. It then calls processQueue, which
 * settles waiting pids and starts new connections from the queue while the parallel-connection cap
 * allows. All open sessions live in the static sessions list, and publishState must run after
 * their pid sets change so that queueState reflects them; finishIfDone reports onDone once a
 * session's totalCount reaches zero.
 */
package app.kvk2;

import app.farm.AppUtils;
import app.farm2.PendingRequests;
import app.license.GameCharacter;
import app.license.GameSession;
import app.limits.ConnectLimits;
import app.resources.LanguageRegistry;
import app.roster.AccountSyncManager;
import app.roster.MailCharacterSync;
import app.roster.RosterChar;
import app.ui.MainViewModel;
import app.update.LicenseRepository;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

/**
 * Очередь запуска персонажей: подключает их не больше лимита тарифа, ждёт входа
 * в игру и запускает задачу для вошедших; остальным пишет причину.
 */
public abstract class QueueManager {
    /** Опрос очередей уже запущен. */
    public static boolean refreshStarted;
    /**
     * Holds every registered session. start (before background preparation) and updateQueue (when
     * totalCount is above zero) add to it, and only finishIfDone removes from it. cancelEntry,
     * isQueued, isBlockedByOtherQueue and publishState all scan it.
     */
    public static final ArrayList<PidRegistry> sessions = new ArrayList<>();
    /** pid → (время, подробности) отметки о неудачном входе. */
    public static final HashMap<String, H1.h_2> retryMarks = new HashMap<>();
    /**
     * The lazily created value passed as the first argument of every f2.z_2.t launch in this
     * class: the poller, the preparation job and each connect job.
     */
    public static final kotlin.Lazy scope = AppUtils.createLazyState(new UiDefaultsFactory(6));
    /** Все pid, которые сейчас числятся в какой-либо очереди. */
    public static final G.o0 queueState = G.d.R(EmptySet.INSTANCE, G.Z_2.i);

    /**
     * Gives each pid exactly one state, checked in a fixed order where the first match wins:
     * MISSING, READY, AWAIT, RELOGIN, SEAT (when hidden), CONNECT while free slots remain,
     * otherwise LIMIT. A second pass then acts on those states. For example, with slots 3 and busy
     * 1, three offline characters become CONNECT, CONNECT and LIMIT in input order.
     */
    public static void updateQueue(MainViewModel model, PidRegistry session, List<String> players, boolean hidden) {
        var container = model.container;
        int slots = AccountSyncManager.getActiveLimit(container);
        // The status string stays on the session. It is passed as limitText to every later
        // buildStatusText call for this session and handed to onDone.
        session.status = (slots > 0)
                ? LanguageRegistry.format("тариф «{0}»: одновременно не больше {1} персонажей (все почты вместе)", AccountSyncManager.getPlanLabel(container), slots)
                : LanguageRegistry.translate("нет активной лицензии");
        // This set holds the roster pids marked hidden; a pid in it is treated as not known and
        // ends up MISSING.
        Set<String> knownPlayers = collectAccountNames(model);

        // Отменённые сразу попадают в итог как отменённые.
        List<String> cancelled = new ArrayList<>();
        // Pids that cancelEntry already put in blockedPids get a CANCELLED entry, named after the
        // character when one is found, and are not classified further.
        for (String pid : players) {
            if (session.blockedPids.contains(pid)) cancelled.add(pid);
        }
        for (String pid : cancelled) {
            GameCharacter character = findCharacter(model, pid);
            String display = (character != null && character.name != null) ? character.name : pid;
            session.pendingPids.add(new Pending(pid, display, JoinStatus.CANCELLED));
        }

        // Input order is kept here and in candidates, so free slots go to the earliest pids in the
        // list.
        List<String> rest = new ArrayList<>();
        for (String pid : players) {
            if (!session.blockedPids.contains(pid)) rest.add(pid);
        }
        List<KvkStartWho> candidates = new ArrayList<>(rest.size());
        for (String pid : rest) {
            candidates.add(buildCandidate(model, pid, knownPlayers));
        }

        // Слоты, уже занятые вошедшими или входящими персонажами.
        List<RosterChar> rows;
        // If the roster cannot be computed, there are no rows, busy stays 0, and every slot counts
        // as free.
        try {
            rows = AccountSyncManager.INSTANCE.computeCharacterList(container, model.getPlayers());
        } catch (Throwable e) {
            rows = Collections.emptyList();
        }
        // Counts every roster account that is logged in or logging in, across all mails, not only
        // characters in this request.
        int busy = 0;
        for (RosterChar row : rows) {
            if (MailCharacterSync.isLoggedIn(model, row.source.accountKey()) || MailCharacterSync.isLoggingIn(model, row.source.accountKey())) {
                busy++;
            }
        }

        long now = System.currentTimeMillis();
        List<GameCharacter> run = new ArrayList<>();
        // Clamped at zero: with slots 2 and busy 5, freeAuto is 0 rather than -3, so every offline
        // candidate becomes LIMIT.
        int freeAuto = Math.max(0, slots - busy);
        var seen = new HashSet<String>();
        List<H1.h_2> enqueue = new ArrayList<>();
        for (KvkStartWho c : candidates) {
            // Skips null candidates and empty pids. Because seen.add returns false on a repeat, a
            // pid listed twice is classified only once.
            if (c == null || c.pid.length() == 0 || !seen.add(c.pid)) continue;
            JoinStatus state;
            // A character that is absent or hidden is MISSING even if it is online, because this
            // test comes first.
            if (!c.known) {
                state = JoinStatus.MISSING;
            } else if (c.online) {
                state = JoinStatus.READY;
            } else if (c.connecting) {
                state = JoinStatus.AWAIT;
            } else if (c.needsRelogin) {
                state = JoinStatus.RELOGIN;
            } else if (hidden) {
                state = JoinStatus.SEAT;
            } else if (slots > 0 && freeAuto > 0) {
                // Each CONNECT takes one free slot. Once freeAuto hits 0, later offline candidates
                // fall through to LIMIT.
                freeAuto--;
                state = JoinStatus.CONNECT;
            } else {
                state = JoinStatus.LIMIT;
            }
            enqueue.add(new H1.h_2(c, state));
        }

        // READY characters are collected to be connected after registration. CONNECT pids go to
        // queuedPids for processQueue. AWAIT pids go to sessionPids with now as the start of their
        // wait. Every other state becomes a Pending record with a reason.
        for (H1.h_2 entry : enqueue) {
            KvkStartWho c = (KvkStartWho) entry.d;
            JoinStatus st = (JoinStatus) entry.e;
            switch (st) {
                case READY -> {
                    GameCharacter chReady = findCharacter(model, c.pid);
                    // If the character can no longer be found, the READY pid is neither connected
                    // nor recorded anywhere.
                    if (chReady != null) run.add(chReady);
                }
                case CONNECT -> {
                    session.queuedPids.add(c.pid);
                    session.hooks.onStatus.g(c.pid, LanguageRegistry.translate("В очереди на вход — запущу задачу, как только персонаж войдёт…"));
                }
                case AWAIT -> {
                    session.sessionPids.put(c.pid, now);
                    session.hooks.onStatus.g(c.pid, LanguageRegistry.translate("Подключаю персонажа — запущу задачу, как только он войдёт…"));
                }
                default -> {
                    Pending pending = new Pending(c.pid, c.name, st);
                    session.pendingPids.add(pending);
                    // The status text covers only this one entry, so each pid gets its own reason
                    // line.
                    session.hooks.onStatus.g(c.pid, buildStatusText(session.status, AppUtils.singletonListOf(pending)));
                }
            }
        }

        // Пустую очередь не регистрируем.
        if (session.totalCount() > 0) sessions.add(session);
        // Publishing before the onConnect hooks run means queueState already lists the new pids
        // when those handlers see them.
        publishState();

        // Only characters that have a GameSession are passed to onConnect; connectCharacter
        // ignores the rest.
        for (GameCharacter ch : run) connectCharacter(session, ch, false);

        if (session.totalCount() > 0) {
            // processQueue runs at once so queued pids start connecting without waiting for the
            // poller. The poller is launched only for the first non-empty session, because
            // refreshStarted is never reset in this class.
            processQueue(model, session, System.currentTimeMillis());
            if (!refreshStarted) {
                refreshStarted = true;
                f2.z_2.t((f2.x_2) scope.getValue(), null, null, new PendingPoller(model, null), 3);
            }
        } else {
            // An unregistered session would be ignored by finishIfDone, since its sessions.remove
            // fails, so onDone is called here directly with whatever was recorded.
            session.hooks.onDone.g(session.pendingPids, session.status);
        }
    }

    /**
     * Acts only on sessions whose hooks are this exact object (identity comparison). Matches are
     * collected first because finishIfDone removes sessions from the list, which would break
     * iteration over sessions.
     */
    public static void cancelEntry(WatchNotifier job, String pid) {
        if (pid.length() == 0) return;
        List<PidRegistry> mine = new ArrayList<>();
        for (PidRegistry s : sessions) {
            if (s.hooks == job && s.containsPid(pid)) mine.add(s);
        }
        for (PidRegistry s : mine) {
            s.blockedPids.add(pid);
            // A pid in activePids is only marked blocked here. Any other pid is dropped from the
            // queue and wait map and recorded as CANCELLED, with the pid as its name and an empty
            // detail.
            if (!s.activePids.contains(pid)) {
                s.queuedPids.remove(pid);
                s.sessionPids.remove(pid);
                s.pendingPids.add(new Pending(pid, pid, JoinStatus.CANCELLED, ""));
                finishIfDone(s);
            }
        }
        publishState();
    }

    /**
     * Linear scan that returns the first character with this playerId, or null when none matches.
     */
    public static GameCharacter findCharacter(MainViewModel model, String pid) {
        for (GameCharacter character : model.getPlayers()) {
            if (Objects.equals(character.playerId, pid)) return character;
        }
        return null;
    }

    /** Персонаж уже подключается или числится в другой очереди (кроме {@code except}). */
    public static boolean isBlockedByOtherQueue(MainViewModel model, GameCharacter character, PidRegistry except) {
        // With except null, as from buildCandidate, every registered session counts, including one
        // that holds this same request.
        if (isOnline(model, character)) return true;
        for (PidRegistry session : sessions) {
            if (session != except && session.containsPid(character.playerId)) return true;
        }
        return false;
    }

    /** Для персонажа уже идёт подключение: задача "connect:", вход в процессе или ожидающий запрос. */
    public static boolean isOnline(MainViewModel model, GameCharacter character) {
        // Any one of three signals is enough: a "connect:" pending job for the account key, the
        // account key in the inProgress set, or the playerId in PendingRequests. Note that the
        // first two are keyed by account and the last by player.
        return model.getPendingJobs().contains("connect:" + character.accountKey())
                || ((Set) ((i2.H_2) AccountSyncManager.inProgress.d).getValue()).contains(character.accountKey())
                || PendingRequests.getPending().contains(character.playerId);
    }

    /**
     * While entries remain, the remaining count goes to onProgress. At zero, onDone runs only if
     * the session was still registered, so it fires at most once per registration.
     */
    public static void finishIfDone(PidRegistry session) {
        int left = session.totalCount();
        if (left > 0) {
            session.hooks.onProgress.h(left);
            return;
        }
        if (!sessions.remove(session)) return;
        try {
            session.hooks.onDone.g(session.pendingPids, session.status);
        } catch (Throwable e) {
            // ошибка обработчика не должна ломать очередь
        }
    }

    /** pid персонажей, отмеченных в списке аккаунтов как скрытые. */
    public static Set<String> collectAccountNames(MainViewModel model) {
        // A LinkedHashSet keeps roster order. A roster failure yields an empty set, so no pid is
        // then treated as hidden.
        try {
            Set<String> ids = new LinkedHashSet<>();
            for (RosterChar row : AccountSyncManager.INSTANCE.computeCharacterList(model.container, model.getPlayers())) {
                if (row.hidden) ids.add(row.source.playerId);
            }
            return ids;
        } catch (Throwable e) {
            return Collections.emptySet();
        }
    }

    /** Текст с причинами, по которым персонажи не запущены; отменённые не упоминаются. */
    public static String buildStatusText(String limitText, List<Pending> rows) {
        // Null rows count as empty. If nothing but cancelled entries is given, the result is an
        // empty string.
        Iterable<Pending> it = (rows != null) ? rows : Collections.<Pending>emptyList();
        List<Pending> active = new ArrayList<>();
        for (Pending p : it) {
            if (p.state != JoinStatus.CANCELLED) active.add(p);
        }
        List<String> beats = new ArrayList<>();

        List<String> capped = new ArrayList<>();
        for (Pending p : active) {
            if (p.state == JoinStatus.LIMIT) capped.add(describeEntry(p));
        }
        if (!capped.isEmpty()) {
            // limitText is trimmed and stripped of trailing dots so the format's own period is not
            // doubled. An empty result selects the shorter message.
            String tail = StringsKt.trimEnd(StringsKt.trim(limitText).toString(), '.');
            if (tail.length() > 0) {
                beats.add(LanguageRegistry.format("Не подключены по пределу тарифа: {0} — {1}.", String.join(", ", capped), tail));
            } else {
                beats.add(LanguageRegistry.format("Не подключены по пределу тарифа: {0}.", String.join(", ", capped)));
            }
        }

        List<String> seated = new ArrayList<>();
        for (Pending p : active) {
            if (p.state == JoinStatus.SEAT) seated.add(describeEntry(p));
        }
        if (!seated.isEmpty()) {
            beats.add(LanguageRegistry.format("Сейчас работает другое устройство — отсюда не подключить: {0}. Нажмите «Работать здесь» и снова «Старт».", String.join(", ", seated)));
        }

        // Остальные состояния (LIMIT и SEAT описаны выше).
        List<String> other = new ArrayList<>();
        for (Pending p : active) {
            if (p.state == JoinStatus.LIMIT || p.state == JoinStatus.SEAT) continue;
            String display = describeEntry(p);
            // Cases not listed, such as FAILED, fall to the default branch, which uses the entry's
            // detail as the reason.
            String reason = switch (p.state) {
                case MISSING -> LanguageRegistry.translate("персонажа нет в списке");
                case RELOGIN -> LanguageRegistry.translate("нужен повторный вход по почте");
                case LIMIT -> LanguageRegistry.translate("предел тарифа");
                case SEAT -> LanguageRegistry.translate("работает другое устройство");
                case TIMEOUT -> LanguageRegistry.format("не вошёл за {0} мин", MathKt.roundToInt(3.0));
                case CANCELLED -> LanguageRegistry.translate("старт отменён");
                default -> {
                    // The detail is cleaned the same way as limitText. A blank detail gives the
                    // generic "login failed" text.
                    String d = StringsKt.trimEnd(StringsKt.trim(p.detail).toString(), '.');
                    yield (d.length() == 0) ? LanguageRegistry.translate("вход не удался") : LanguageRegistry.format("вход не удался: {0}", d);
                }
            };
            other.add(display + " — " + reason);
        }
        if (!other.isEmpty()) {
            beats.add(LanguageRegistry.format("Не вошли в игру: {0}.", String.join("; ", other)));
        }

        // Groups appear in a fixed order: limit, then other device, then login failures. For
        // example, LIMIT p1, LIMIT p2 and TIMEOUT p3 give the limit sentence listing "p1, p2"
        // followed by the sentence "p3 — did not log in within 3 min".
        return String.join(" ", beats);
    }

    public static String describeEntry(Pending t) {
        String display = StringsKt.trim(t.name).toString();
        // A blank or whitespace-only name falls back to the pid.
        return (display.length() == 0) ? t.pid : display;
    }

    /** У персонажа есть подключённая сессия с непустым id. */
    public static boolean isReloginNeeded(GameCharacter character) {
        // A null character, or an account with no session, gives false. A true result feeds the
        // online flag in buildCandidate and the direct-connect branches in processQueue.
        GameSession session = (character != null) ? LicenseRepository.getSession(character.accountKey()) : null;
        return session != null && session.connected && !StringsKt.isBlank(session.id);
    }

    public static boolean isQueued(WatchNotifier job, String pid) {
        // Uses the same matching as cancelEntry: the same hooks object and containsPid. An empty
        // pid is never queued.
        if (pid.length() > 0) {
            for (PidRegistry s : sessions) {
                if (s.hooks == job && s.containsPid(pid)) return true;
            }
        }
        return false;
    }

    /**
     * Empty pids are removed and duplicates collapse to their first occurrence. If nothing
     * remains, onDone gets an empty list and empty status, and no session is registered.
     */
    public static void start(MainViewModel model, List<String> players, WatchNotifier hooks) {
        List<String> nonEmpty = new ArrayList<>();
        for (String pid : players) {
            if (pid.length() > 0) nonEmpty.add(pid);
        }
        List<String> pids = new ArrayList<>(new LinkedHashSet<>(nonEmpty));
        PidRegistry session = new PidRegistry(hooks);
        if (pids.isEmpty()) {
            hooks.onDone.g(Collections.emptyList(), "");
            return;
        }
        Set<String> knownPlayers = collectAccountNames(model);
        List<KvkStartWho> candidates = new ArrayList<>(pids.size());
        for (String pid : pids) {
            candidates.add(buildCandidate(model, pid, knownPlayers));
        }
        // Есть персонаж, которого нужно подключать: сначала подготовка в фоне.
        for (KvkStartWho c : candidates) {
            // This is exactly the case where updateQueue would choose SEAT, CONNECT or LIMIT. All
            // pids then go into activePids, and the session is registered and published before the
            // background job starts, so cancelEntry and isQueued can find it during preparation.
            if (c.known && !c.online && !c.connecting && !c.needsRelogin) {
                session.activePids.addAll(pids);
                sessions.add(session);
                publishState();
                f2.z_2.t((f2.x_2) scope.getValue(), null, null, new ReconnectPacketJob(session, model, pids, null), 3);
                return;
            }
        }
        updateQueue(model, session, pids, false);
    }

    /**
     * Does nothing without a GameSession for the account. Exceptions from onConnect are swallowed.
     * silent is true only when processQueue finds a waiting pid that has become connected.
     */
    public static void connectCharacter(PidRegistry session, GameCharacter gameCharacter, boolean silent) {
        GameSession gameSession = (gameCharacter != null) ? LicenseRepository.getSession(gameCharacter.accountKey()) : null;
        if (gameSession == null) return;
        try {
            session.hooks.onConnect.e(gameCharacter, gameSession, silent);
        } catch (Throwable e) {
            // ошибка обработчика не должна ломать очередь
        }
    }

    /**
     * Per session, pids come from activePids, then queuedPids, then sessionPids keys,
     * deduplicated. The union across sessions becomes the new value. Blocked and pending pids are
     * not included, so finished or cancelled pids drop out.
     */
    public static void publishState() {
        List<String> all = new ArrayList<>();
        for (PidRegistry s : sessions) {
            LinkedHashSet<String> ids = new LinkedHashSet<>(s.activePids);
            ids.addAll(s.queuedPids);
            LinkedHashSet<String> withTracked = new LinkedHashSet<>(ids);
            withTracked.addAll(s.sessionPids.keySet());
            all.addAll(withTracked);
        }
        queueState.setValue(CollectionsKt.toSet(all));
    }

    /**
     * First settles pids that are waiting to log in, then starts new connections from the queue,
     * then reports progress or completion and republishes.
     */
    public static void processQueue(MainViewModel model, PidRegistry session, long now) {
        Set<String> knownPlayers = collectAccountNames(model);

        // Сначала разбираем тех, кто ждёт входа в игру.
        for (Map.Entry<String, Long> entry : new ArrayList<>(session.sessionPids.entrySet())) {
            String pid = entry.getKey();
            Long sessionNumber = entry.getValue();
            GameCharacter character = findCharacter(model, pid);
            // A waiting pid whose session is now connected leaves the wait map and is handed to
            // onConnect silently, without a Pending record.
            if (character != null && isReloginNeeded(character)) {
                session.sessionPids.remove(pid);
                connectCharacter(session, character, true);
                continue;
            }
            H1.h_2 retryMark = retryMarks.get(pid);
            // Marks older than this pid's wait start are ignored. If waiting began at 1000, a mark
            // at 900 is dropped, while a mark at 1500 ends the wait and supplies its detail.
            if (retryMark == null || ((Number) retryMark.d).longValue() < sessionNumber) {
                retryMark = null;
            }
            JoinStatus st = JoinStatus.MISSING;
            String det = "";
            // Absent or hidden characters skip this block and are recorded as MISSING with no
            // detail.
            if (character != null && !knownPlayers.contains(pid)) {
                st = JoinStatus.FAILED;
                boolean relogin = character.needsRelogin;
                if (retryMark != null) {
                    retryMarks.remove(pid);
                    det = (String) retryMark.e;
                    if (relogin) st = JoinStatus.RELOGIN;
                } else if (now - sessionNumber > 180000L) {
                    st = JoinStatus.TIMEOUT;
                } else {
                    // Свежая попытка или персонаж занят другой очередью — ещё ждём.
                    if (now - sessionNumber <= 10000L || isBlockedByOtherQueue(model, character, session)) {
                        continue;
                    }
                    GameSession chatSession = LicenseRepository.getSession(character.accountKey());
                    if (chatSession != null && chatSession.isReconnecting()) continue;
                    if (relogin) st = JoinStatus.RELOGIN;
                }
            }
            session.sessionPids.remove(pid);
            String display = (character != null && character.name != null) ? character.name : pid;
            Pending pending = new Pending(pid, display, st, det);
            session.pendingPids.add(pending);
            session.hooks.onStatus.g(pid, buildStatusText(session.status, AppUtils.singletonListOf(pending)));
        }

        // Затем подключаем из очереди, пока есть свободные места.
        while (!session.queuedPids.isEmpty()) {
            int connectJobs = 0;
            for (String job : model.getPendingJobs()) {
                if (job.startsWith("connect:")) connectJobs++;
            }
            // For example, 2 pending requests, 1 account in progress and 1 connect job make 4;
            // with maxParallel 4 the loop breaks.
            int inFlight = ((Set) ((i2.H_2) AccountSyncManager.inProgress.d).getValue()).size() + connectJobs;
            if (PendingRequests.getPending().size() + inFlight >= ConnectLimits.maxParallel()) break;

            // Takes pids from the front, in the order updateQueue queued them.
            String pid = session.queuedPids.remove(0);
            GameCharacter character = findCharacter(model, pid);
            // An already connected character goes straight to onConnect and is not tracked
            // further.
            if (character != null && !knownPlayers.contains(pid) && isReloginNeeded(character)) {
                connectCharacter(session, character, false);
                continue;
            }
            // A connection already under way moves the pid to waiting without launching a second
            // connection.
            if (character != null && !knownPlayers.contains(pid) && isOnline(model, character)) {
                session.sessionPids.put(pid, now);
                session.hooks.onStatus.g(pid, LanguageRegistry.translate("Подключаю персонажа — запущу задачу, как только он войдёт…"));
                continue;
            }
            var container = model.container;
            JoinStatus newState;
            if (character != null && !knownPlayers.contains(pid)) {
                if (character.needsRelogin) {
                    newState = JoinStatus.RELOGIN;
                } else {
                    List<RosterChar> rows;
                    try {
                        rows = AccountSyncManager.INSTANCE.computeCharacterList(container, model.getPlayers());
                    } catch (Throwable e) {
                        rows = Collections.emptyList();
                    }
                    // Слоты, занятые остальными персонажами.
                    int busy = 0;
                    // The character's own account is excluded, so its own login attempt does not
                    // count against its slot.
                    for (RosterChar row : rows) {
                        if (!Objects.equals(row.source.accountKey(), character.accountKey())) {
                            GameCharacter source = row.source;
                            if (MailCharacterSync.isLoggedIn(model, source.accountKey()) || MailCharacterSync.isLoggingIn(model, source.accountKey())) {
                                busy++;
                            }
                        }
                    }
                    int limit = AccountSyncManager.getActiveLimit(container);
                    String planLabel = AccountSyncManager.getPlanLabel(container);
                    String reason;
                    // With limit 3, busy 3 gives LIMIT and busy 2 gives CONNECT. A limit of 0 or
                    // less always gives LIMIT.
                    if (limit <= 0) {
                        reason = LanguageRegistry.translate("нет активной лицензии");
                    } else if (busy >= limit) {
                        reason = LanguageRegistry.format("тариф «{0}»: одновременно не больше {1} персонажей (все почты вместе)", planLabel, limit);
                    } else {
                        reason = null;
                    }
                    newState = (reason != null) ? JoinStatus.LIMIT : JoinStatus.CONNECT;
                }
            } else {
                newState = JoinStatus.MISSING;
            }
            // The wait starts now and any earlier retry mark is dropped, so an old failure cannot
            // end this new wait. The account is marked requested before the connect job is
            // launched.
            if (newState == JoinStatus.CONNECT && character != null) {
                session.sessionPids.put(pid, now);
                retryMarks.remove(pid);
                session.hooks.onStatus.g(pid, LanguageRegistry.translate("Подключаю персонажа — запущу задачу, как только он войдёт…"));
                AccountSyncManager.markRequested(character.accountKey());
                f2.z_2.t((f2.x_2) scope.getValue(), null, null, new ConnectPlayerJob(null, container, character), 3);
            } else {
                String display = (character != null && character.name != null) ? character.name : pid;
                Pending pending = new Pending(pid, display, newState, "");
                session.pendingPids.add(pending);
                session.hooks.onStatus.g(pid, buildStatusText(session.status, AppUtils.singletonListOf(pending)));
            }
        }

        // Runs after both phases so onDone sees every Pending record added above.
        finishIfDone(session);
        publishState();
    }

    public static KvkStartWho buildCandidate(MainViewModel model, String pid, Set<String> knownPlayers) {
        // Produces a candidate with a display name that falls back to the pid when the name is
        // null or blank. It also sets four flags: known (found and not hidden), online
        // (isReloginNeeded), connecting (isOnline or held by any session) and relogin.
        GameCharacter character = findCharacter(model, pid);
        String display;
        if (character != null && character.name != null) {
            display = character.name;
            if (StringsKt.isBlank(display)) display = pid;
        } else {
            display = pid;
        }
        boolean known = character != null && !knownPlayers.contains(pid);
        boolean online = isReloginNeeded(character);
        boolean connecting = character != null && isBlockedByOtherQueue(model, character, null);
        boolean relogin = character != null && character.needsRelogin;
        return new KvkStartWho(pid, display, known, online, connecting, relogin);
    }
}
