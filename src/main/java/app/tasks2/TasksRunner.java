package app.tasks2;

import app.autopilot.AutopilotHub;
import app.bootstrap.AppComponents;
import app.license.GameCharacter;
import app.license.GameSession;
import app.license.PlayerStore;
import app.license.ServerResponses;
import app.resources.LanguageRegistry;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Daily tasks runner: per-player task state (by pid), the queue of checked tasks, the task script
 * each session runs and the status its logs report. Tasks run one at a time per player; the result
 * of a task goes to its handle* method, which posts the status and starts the next one.
 */
public final class TasksRunner {
    public static final TasksRunner INSTANCE = new TasksRunner();

    /** Task state by pid. */
    public static final ConcurrentHashMap<String, PlayerState> states = new ConcurrentHashMap<>();

    /** The scope task jobs and refreshes run in (IO threads, one failing job does not stop the others). */
    public static final k2.c_2 scope = f2.z_2.a(w2.d.r0(f2.z_2.b(), kotlinx.coroutines.Dispatchers.getIO()));

    /** The player files of the core (null until initCore). */
    public static volatile PlayerStore files;

    /** The core the runner calls the engine through; e is the AppComponents. */
    public static volatile i2.s_2 core;

    /** Counts the publishes, so the screens reading it redraw the (mutable) task states after each change. */
    public static final MutableStateFlow<Long> published = StateFlowKt.MutableStateFlow(0L);

    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    public static void initCore(AppComponents components) {
        core = new i2.s_2(0, components);
        files = components.files;
    }

    /** Sets the core before a job is submitted; a core already set stays. */
    public static void prepare(AppComponents components) {
        if (core == null) {
            initCore(components);
        }
    }

    public static i2.s_2 requireCore() {
        i2.s_2 current = core;
        if (current == null) {
            throw new IllegalStateException("tasks runner not started");
        }
        return current;
    }

    public static PlayerStore getFiles() {
        requireCore();
        return files;
    }

    /** Runs the action on the runner's scope; states are published after it. */
    public static void launchJob(U1.a_2 action) {
        f2.z_2.t(scope, null, null, new ActionRunTask(action, null), 3);
    }

    public static void submit(U1.a_2 action) {
        launchJob(action);
    }

    public static synchronized void publishStates() {
        published.setValue(published.getValue() + 1);
    }

    /** The state of the character's pid, made on first use; names and the session's script are refreshed. */
    public static PlayerState getOrCreateState(GameCharacter character, GameSession session) {
        PlayerState state = states.computeIfAbsent(character.playerId, PlayerState::new);
        state.region = character.email;
        state.eyeCapacity = character.email;
        state.nickname = character.name;
        if (session != null) {
            state.sessionId = session.id;
            state.connected = session.connected;
            state.title = session.script;
        }
        return state;
    }

    /** The player's live session (by character key, else by pid), or null when it has none. */
    public static GameSession findOwnSession(PlayerState state) {
        if (core == null) {
            return null;
        }
        java.util.Map<String, GameSession> sessions = ((AppComponents) core.e).accounts();
        GameSession session = sessions.get(state.region + "|" + state.pid);
        if (session == null) {
            for (GameSession candidate : sessions.values()) {
                if (candidate.playerId.equals(state.pid)) {
                    session = candidate;
                    break;
                }
            }
        }
        if (session != null) {
            state.sessionId = session.id;
        }
        return session;
    }

    /** A task script runs or a job for the player is in flight. */
    public static boolean isActive(PlayerState state) {
        return state.online2 || state.syncing;
    }

    /** The player's squads are held: the session is blocked or a deferred task waits out its cooldown. */
    public static boolean isBlocked(PlayerState state) {
        return state.blocked || nowMillis() < state.cooldownEnd;
    }

    /**
     * Reads the session's new log lines (after the last log_seq) and applies them. False when the
     * player has no session or the engine answers with an error.
     */
    public static boolean fetchStatus(PlayerState state) {
        GameSession session = findOwnSession(state);
        if (session == null) {
            state.connected = false;
            return false;
        }
        try {
            String path = "/sessions/" + session.id + "/logs?after=" + state.queueSize;
            JSONObject status = ((AppComponents) requireCore().e).getLazyCache().get2(path, 15L);
            if (ServerResponses.errorMessage(status).length() > 0) {
                return false;
            }
            state.connected = session.connected;
            state.title = session.script;
            state.lastStatusAt = nowMillis();
            applyStatus(state, status);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Takes log_seq, the script state and the new log lines of a status reply. */
    public static void applyStatus(PlayerState state, JSONObject status) {
        state.queueSize = Math.max(state.queueSize, status.optInt("log_seq", state.queueSize));
        state.lastCheck = nowMillis();
        state.cache = state.cache != null ? state.cache : new java.util.HashMap();
        state.cache.put("status", status);
        JSONArray lines = status.optJSONArray("logs");
        if (lines != null) {
            for (int i = 0; i < lines.length(); i++) {
                Object line = lines.opt(i);
                String text = line instanceof JSONObject ? ((JSONObject) line).optString("text", ((JSONObject) line).optString("msg")) : String.valueOf(line);
                if (text.length() > 0) {
                    state.lastLog = text;
                }
            }
        }
        state.updatedAt = nowMillis();
    }

    /**
     * While a task script runs: when the session reports it finished (its script no longer
     * running), the task's handler gets "ok" (exit code 0 or none) or "fail" with the script error
     * or the last log line. A start younger than 10 s counts only once the session names the task.
     */
    public static void processRunningLogs(PlayerState state) {
        if (!state.online2 || state.runningTask.length() == 0) {
            return;
        }
        GameSession session = findOwnSession(state);
        if (session == null || session.scriptRunning) {
            return;
        }
        if (!session.script.equalsIgnoreCase(state.runningTask) && nowMillis() - state.startTime < 10000L) {
            return;
        }
        boolean ok = session.scriptRc == null || session.scriptRc == 0;
        String message = session.scriptError.length() > 0 ? session.scriptError : state.lastLog;
        String result = ok ? "ok" : "fail";
        String task = state.runningTask;
        switch (task) {
            case "offline_collect": INSTANCE.handleOfflineCollect(state, result, message); break;
            case "red_envelope_collect": INSTANCE.handleRedEnvelope(state, result, message); break;
            case "recruit_shop_buy": INSTANCE.handleRecruitShop(state, result, message); break;
            case "jennifer_treasure": INSTANCE.handleJenniferTreasure(state, result, message); break;
            case "bounty_dispatch": INSTANCE.handleBountyDispatch(state, result, message); break;
            case "lava_cave_collect": INSTANCE.handleLavaCave(state, result, message); break;
            case "union_duel": INSTANCE.handleUnionDuel(state, result.equals("ok"), message, false); break;
            case "restore_ap": INSTANCE.handleRestoreAp(state, result, message); break;
            case "mail_collect": INSTANCE.handleMailCollect(state, result, message); break;
            case "free_ap": INSTANCE.handleFreeAp(state, result, message); break;
            case "bounty_ally_aid": INSTANCE.handleBountyAllyAid(state, result, message); break;
            case "rewards_collect": INSTANCE.handleRewards(state, result, message); break;
            case "alliance_challenge": INSTANCE.handleAllianceChallenge(state, result, message); break;
            case "union_help": INSTANCE.handleUnionHelp(state, result, message); break;
            case "element_lord": INSTANCE.handleElementLord(state, result, message); break;
            case "alliance_collect": INSTANCE.handleAllianceCollect(state, result, message); break;
            default: finishTask(state, task, result, message); break;
        }
    }

    /** The checked tasks that are due: daily ones not done today (UTC), scheduled ones past their interval. */
    public static List<String> loadPendingTasks(PlayerState state) {
        ArrayList<String> pending = new ArrayList<>();
        PlayerStore store = getFiles();
        Iterator iterator = QuestCatalog.specs().iterator();
        while (iterator.hasNext()) {
            String id = ((TaskSpec) iterator.next()).id;
            if (AutoTaskRules.isTaskEnabled(store, state.region, state.pid, id) && isDue(state, id)) {
                pending.add(id);
            }
        }
        return pending;
    }

    public static boolean isDue(PlayerState state, String id) {
        if (state.cache == null) {
            return true;
        }
        if (QuestCatalog.hasOwnSchedule(id)) {
            Object last = state.cache.get("last:" + id);
            return last == null || nowMillis() - (Long) last >= QuestCatalog.intervalMinutes(id) * 60000L;
        }
        return !today().equals(state.cache.get("done:" + id));
    }

    private static String today() {
        return LocalDate.now(ZoneOffset.UTC).toString();
    }

    /** Queues the due checked tasks after the ones already queued and starts the next one. */
    public static void refreshQueue(PlayerState state, boolean manual) {
        for (String id : loadPendingTasks(state)) {
            if (!state.logs.contains(id) && !id.equals(state.runningTask)) {
                state.logs.add(id);
            }
        }
        if (manual && state.logs.isEmpty()) {
            state.statusText = LanguageRegistry.translate("Задания: нечего выполнять.");
        }
        publishStates();
        drainQueue(state);
    }

    /** Starts the first queued task unless one runs or the squads are held. */
    public static void drainQueue(PlayerState state) {
        if (state.online2 || state.logs.isEmpty() || isBlocked(state)) {
            publishStates();
            return;
        }
        String id = (String) state.logs.remove(0);
        runTask(state, id, new JSONObject());
    }

    private static void runTask(PlayerState state, String id, JSONObject payload) {
        // The licence decides which scripts may start; a blocked one stops the run (the queue is dropped).
        String denial = app.license.Entitlements.getScriptDenialMessage(id);
        if (denial.length() > 0) {
            state.logs.clear();
            postStatus(state, id, denial, StatusTone.BAD, false);
            return;
        }
        state.online2 = true;
        state.runningTask = id;
        state.startTime = nowMillis();
        state.statusText = QuestCatalog.titleFor(id) + ": " + LanguageRegistry.translate("выполняется");
        if (state.cache == null) {
            state.cache = new java.util.HashMap();
        }
        state.cache.put("last:" + id, nowMillis());
        publishStates();
        Object reply = startRemoteScript(state.pid, id, payload);
        if (reply == null) {
            finishTask(state, id, "fail", LanguageRegistry.translate("нет сессии"));
        }
    }

    /** Starts a one-shot script on the player's session; null when the player has no session or the start fails. */
    public static Object startRemoteScript(String pid, String script, JSONObject payload) {
        PlayerState state = states.get(pid);
        GameSession session = state != null ? findOwnSession(state) : null;
        if (session == null) {
            return null;
        }
        try {
            return ((AppComponents) requireCore().e).getLazyCache().startSession(script, payload, session.id);
        } catch (Exception e) {
            return null;
        }
    }

    /** One step of the player's session: its status, the running task's end, then the queue. */
    public static void updateScope(String pid) {
        PlayerState state = states.get(pid);
        if (state == null) {
            return;
        }
        if (fetchStatus(state)) {
            processRunningLogs(state);
            drainQueue(state);
        }
        publishStates();
    }

    /** stepSession as a suspend function: the step does not suspend, so it completes at once. */
    public static Object stepSession(PlayerState session, L1.d continuation) {
        SessionStepContinuation frame;
        if (continuation instanceof SessionStepContinuation && (((SessionStepContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SessionStepContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SessionStepContinuation(continuation);
            frame.session = session;
        }
        if (frame.session != null) {
            updateScope(frame.session.pid);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Shows a task's status line; toFeed also writes it to the autopilot log. */
    public static void postStatus(PlayerState state, String task, String text, StatusTone tone, boolean toFeed) {
        state.statusText = QuestCatalog.titleFor(task) + ": " + text;
        state.statusTone = tone;
        state.updatedAt = nowMillis();
        if (toFeed) {
            AutopilotHub.appendLog(state.nickname, state.statusText);
        }
        publishStates();
    }

    /** Ends the running task: "ok" marks it done for today; then the next queued task starts. */
    private static void finishTask(PlayerState state, String task, String result, String message) {
        boolean ok = result.equals("ok");
        state.online2 = false;
        state.runningTask = "";
        if (ok) {
            if (state.cache == null) {
                state.cache = new java.util.HashMap();
            }
            state.cache.put("done:" + task, today());
        }
        String text = message != null && message.length() > 0 ? message : LanguageRegistry.translate(ok ? "готово" : "ошибка");
        postStatus(state, task, text, ok ? StatusTone.OK : StatusTone.BAD, true);
        drainQueue(state);
    }

    public final void handleOfflineCollect(PlayerState state, String result, String message) {
        finishTask(state, "offline_collect", result, message);
    }

    public final void handleRedEnvelope(PlayerState state, String result, String message) {
        finishTask(state, "red_envelope_collect", result, message);
    }

    public final void handleRecruitShop(PlayerState state, String result, String message) {
        finishTask(state, "recruit_shop_buy", result, message);
    }

    public final void handleJenniferTreasure(PlayerState state, String result, String message) {
        finishTask(state, "jennifer_treasure", result, message);
    }

    public final void handleBountyDispatch(PlayerState state, String result, String message) {
        finishTask(state, "bounty_dispatch", result, message);
    }

    public final void handleLavaCave(PlayerState state, String result, String message) {
        finishTask(state, "lava_cave_collect", result, message);
    }

    /** retry puts the registration back in the queue when it failed. */
    public final void handleUnionDuel(PlayerState state, boolean ok, String message, boolean retry) {
        finishTask(state, "union_duel", ok ? "ok" : "fail", message);
        if (!ok && retry && !state.logs.contains("union_duel")) {
            state.logs.add("union_duel");
        }
    }

    public final void handleRestoreAp(PlayerState state, String result, String message) {
        finishTask(state, "restore_ap", result, message);
    }

    public final void handleMailCollect(PlayerState state, String result, String message) {
        finishTask(state, "mail_collect", result, message);
    }

    public final void handleFreeAp(PlayerState state, String result, String message) {
        finishTask(state, "free_ap", result, message);
    }

    public final void handleBountyAllyAid(PlayerState state, String result, String message) {
        finishTask(state, "bounty_ally_aid", result, message);
    }

    public final void handleRewards(PlayerState state, String result, String message) {
        finishTask(state, "rewards_collect", result, message);
    }

    public final void handleAllianceChallenge(PlayerState state, String result, String message) {
        finishTask(state, "alliance_challenge", result, message);
    }

    public final void handleUnionHelp(PlayerState state, String result, String message) {
        finishTask(state, "union_help", result, message);
    }

    public final void handleElementLord(PlayerState state, String result, String message) {
        finishTask(state, "element_lord", result, message);
    }

    public final void handleAllianceCollect(PlayerState state, String result, String message) {
        finishTask(state, "alliance_collect", result, message);
    }

    /** Queues the weekly union duel registration when it is checked and not done yet. */
    public static void checkUnionDuel(PlayerState state) {
        PlayerStore store = files;
        if (store == null || state.logs.contains("union_duel") || "union_duel".equals(state.runningTask)) {
            return;
        }
        if (AutoTaskRules.isTaskEnabled(store, state.region, state.pid, "union_duel") && isDue(state, "union_duel")) {
            state.logs.add("union_duel");
            drainQueue(state);
        }
    }

    /** Runs element_lord now, or queues it first while another task runs; recall says whether busy squads are called back first. */
    public static void scheduleElementLord(PlayerState state, boolean recall, String mode) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("mode", mode).put("recall", recall);
        } catch (Exception e) {
            // put does not fail for these values
        }
        state.logs.remove("element_lord");
        if (state.online2) {
            state.logs.add(0, "element_lord");
            publishStates();
            return;
        }
        runTask(state, "element_lord", payload);
    }

    /** Puts the task first in the queue and starts it unless another task runs (a task card's Выполнить). */
    public static void runFirst(PlayerState state, String id) {
        state.logs.remove(id);
        state.logs.add(0, id);
        drainQueue(state);
    }

    /** Puts the red envelope collect first in the queue; without force only when envelopes are waiting. */
    public static void triggerRedEnvelope(PlayerState state, boolean force) {
        if (!force && state.cache != null && today().equals(state.cache.get("done:red_envelope_collect"))) {
            return;
        }
        state.logs.remove("red_envelope_collect");
        state.logs.add(0, "red_envelope_collect");
        drainQueue(state);
    }

    /** Starts the handshake check (answers to alliance help requests) and shows it as running; the licence decides whether it may start. */
    public static void startReinforcement(PlayerState state) {
        String denial = app.license.Entitlements.getScriptDenialMessage("union_help_answer");
        if (denial.length() > 0) {
            state.progressCurrent = LanguageRegistry.translate("Рукопожатие: ") + denial;
            publishStates();
            return;
        }
        state.progressRunning = true;
        state.progressCurrent = LanguageRegistry.translate("Рукопожатие: проверка запущена");
        publishStates();
        f2.z_2.t(scope, null, null, new UnionHelpAnswerTask(state.pid, null), 3);
    }
}
