package app.farm2;

import app.bootstrap.AppComponents;
import app.license.Entitlements;
import standin.AllState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Состояние фермы «Фермера»: строки запущенного фарма по playerId.
 */
public final class FarmManager {
    public static final FarmManager INSTANCE = new FarmManager();

    /** Строки фарма по playerId, в порядке добавления. */
    public static final LinkedHashMap<String, RunState> farmsById = new LinkedHashMap<>();

    /** playerId персонажей, которых ведёт ферма (ключи farmsById). */
    public static final Set<String> farmIds = farmsById.keySet();

    /** Set once the saved farm config has been applied (LoadFarmConfig does it when the hub is started). */
    public static volatile boolean enabled;

    /** Why a player's farm stopped, by playerId: the text (made when shown) and whether it is an error. */
    public static final HashMap<String, Pair<Function0<String>, Boolean>> lastErrors = new HashMap<>();

    /** Players the engine reported as kicked in its last /kgai/state reply, with their rows. */
    public static final HashMap<String, JSONObject> kickedByServer = new HashMap<>();

    /** A /kgai/state check is running; KgaiStateRefresh clears it when it ends. */
    public static volatile boolean checkStarted;

    /** Earliest time of the next /kgai/state check; KgaiStateRefresh puts it 20 s ahead. */
    public static volatile long nextCheckTime;

    /** A /kgai/lava/coop_allow sync is running; CoopAllowCheck clears it when it ends. */
    public static volatile boolean syncInFlight;

    /** The key of the last coop_allow sync that went through; null after a failed one. */
    public static volatile String lastSyncKey;

    /** Earliest time of the next coop_allow sync: 60 s after a good one, 30 s after a failed one. */
    public static volatile long nextSyncTime;

    /** The session list is read again before the restored farms resume (LicenseRepository.refresh); ResetFlagTask clears it. */
    public static volatile boolean resumePending;

    /** The farm screen's status line: a text made when shown (teleport outcome, errors). */
    public static final AllState<Object> statusMessage = G.d.mutableStateOf(null);

    /** The farm screen has picked the last farm memory by itself once; it does so only once. */
    public static volatile boolean farmStarted;

    /** IDs unticked while their farm runs: the stop confirm (PidListDialog) asks whether their farms stop. */
    public static final AllState<List> dismissedIds = G.d.mutableStateOf((List) new ArrayList<>());

    /** The farm rows as last published, for the screens. */
    public static final MutableStateFlow<List<RunState>> state = StateFlowKt.MutableStateFlow(new ArrayList<>());

    /** Ведёт ли ферма этого персонажа. */
    public static boolean isTracked(String playerId) {
        return farmsById.containsKey(playerId);
    }

    /**
     * One farmer tick while the engine runs: starts the /kgai/state check on the hub's scope when it
     * is due and none is running.
     */
    public static void refresh() {
        // Rows the saved farm config restored (LoadFarmConfig, auto start on) start again once the session list is
        // read again (ResetFlagTask).
        if (needsRecheck && !resumePending) {
            needsRecheck = false;
            resumePending = true;
            List<RunState> restored = new ArrayList<>();
            for (RunState job : farmsById.values()) {
                if (job.sessionId.isEmpty() && !job.starting) restored.add(job);
            }
            Function2<Object, Object, Object> resume = (scope, continuation) -> FarmBrain.INSTANCE.resumeRestored(restored, (Continuation) continuation);
            f2.z_2.t(FarmerHub.NOTIFY_SCOPE, null, null, resume, 3);
        }
        // A refused restart (startFarmSession) starts again the same way once its retryAt is due.
        List<RunState> due = new ArrayList<>();
        for (RunState job : farmsById.values()) {
            if (job.retryAt > 0 && System.currentTimeMillis() >= job.retryAt) {
                job.retryAt = 0;
                due.add(job);
            }
        }
        if (!due.isEmpty()) f2.z_2.t(FarmerHub.NOTIFY_SCOPE, null, null, (Function2<Object, Object, Object>) (scope, continuation) -> FarmBrain.INSTANCE.resumeRestored(due, (Continuation) continuation), 3);
        if (checkStarted || System.currentTimeMillis() < nextCheckTime) return;
        // Set before the launch, so the next tick does not start a second check.
        checkStarted = true;
        Function2<Object, Object, Object> check = (scope, continuation) -> new KgaiStateRefresh().refresh((Continuation) continuation);
        f2.z_2.t(FarmerHub.NOTIFY_SCOPE, null, null, check, 3);
    }

    /**
     * Starts the farm row of pid on the player's connected session with the slots the row keeps;
     * without a row, or before the hub is started, nothing starts. restart says the row ran before
     * (after an update); the engine call is the same.
     */
    public static void startJob(String pid, boolean restart) {
        RunState job = farmsById.get(pid);
        if (job == null || !FarmerHub.isStarted()) return;
        AppComponents core = FarmerHub.requireCore();
        Function2<Object, Object, Object> start = (scope, continuation) -> FarmBrain.INSTANCE.runSessionSitting(pid, job.slots, core, (Continuation) continuation);
        f2.z_2.t(FarmerHub.NOTIFY_SCOPE, null, null, start, 3);
    }

    /** Whether job is still the farm row of its player, not replaced or stopped meanwhile. */
    public static boolean isCurrent(RunState job) {
        return farmsById.get(job.pid) == job;
    }

    /** The next tick runs the /kgai/state check at once. */
    public static void requestRefresh() {
        nextCheckTime = 0L;
    }

    /** Restored or teleported rows need their sessions checked again: the next tick does it. */
    public static void refreshFarms() {
        needsRecheck = true;
        requestRefresh();
    }

    /** Saves the farm config and shows the rows as they are now. */
    public static void pushFarmState() {
        persist();
        publish();
    }

    /** Starts the farm of job again on session sid with the given slots (after a batch or a pause). */
    public static void resumeFarm(RunState job, String sid, JSONArray slots) {
        job.starting = true;
        Function2<Object, Object, Object> start = (scope, continuation) -> new SessionStartTask(job, slots, sid).start((Continuation) continuation);
        f2.z_2.t(FarmerHub.NOTIFY_SCOPE, null, null, start, 3);
    }

    /** Stops the given squads of pid on session sid; they stay where they are. */
    public static void stopSquads(String pid, String sid, List squads) {
        stopSquads(pid, sid, squads, null, null);
    }

    /**
     * Stops the given squads of pid on session sid; recall (false when null) sends them home, and
     * onSuccess runs when every stop went through.
     */
    public static void stopSquads(String pid, String sid, List squads, kotlin.jvm.functions.Function1 onSuccess, Boolean recall) {
        if (squads.isEmpty()) return;
        List stops = java.util.Collections.singletonList(new app.farm.StopBody((List<Integer>) squads, recall != null && recall));
        Function2<Object, Object, Object> stop = (scope, continuation) -> StopFarmSessionsKt.stopFarmSessions((kotlinx.coroutines.CoroutineScope) scope, stops, pid, false, onSuccess, sid, (Continuation) continuation);
        f2.z_2.t(FarmerHub.NOTIFY_SCOPE, null, null, stop, 3);
    }

    /**
     * Sends pid's squads on session sid home: only the picked ones when onlyPicked, else all of
     * squads. With no session nothing is sent.
     */
    public static void sendRecallHome(String sid, String pid, List squads, Set picked, boolean onlyPicked) {
        if (sid == null) return;
        List recall = new ArrayList(onlyPicked ? (picked != null ? picked : java.util.Collections.emptySet()) : (squads != null ? squads : java.util.Collections.emptyList()));
        stopSquads(pid, sid, recall, null, Boolean.TRUE);
    }

    /** The suspend form of sendRecallHome that ResultContinuation resumes; the stop runs on the farm scope. */
    public static Object sendRecallHome(String sid, String pid, List squads, Set picked, boolean onlyPicked, Continuation continuation) {
        sendRecallHome(sid, pid, squads, picked, onlyPicked);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Takes the farm of job off session sid for the time of a batch: its squads are stopped and its
     * slots kept (FarmStopper); the log says why.
     */
    public static void pauseWithMessage(RunState job, String sid) {
        job.stopping = true;
        job.message = sid;
        FarmerLog.log(job.pid, "фермер: ферм снят на время пакета");
        List squads = job.fields != null ? job.fields : new ArrayList();
        Function2<Object, Object, Object> stop = (scope, continuation) -> new FarmStopper((List<Integer>) squads, job, sid).stop((Continuation) continuation);
        f2.z_2.t(FarmerHub.NOTIFY_SCOPE, null, null, stop, 3);
        publish();
    }

    /**
     * The lineups of the player's session came back (LineupFetcher): the farm starts on the free
     * squads it picked (all free ones when it picked none), with config as their options. With no
     * lineup, or no free squad, the farm stops with the reason.
     */
    public static void pushLineups(RunState job, String sid, JSONObject config, List lineups) {
        if (!isCurrent(job)) return;
        JSONArray slots = new JSONArray();
        List<Integer> squads = new ArrayList<>();
        try {
            for (Object item : lineups) {
                JSONObject lineup = (JSONObject) item;
                int squad = JsonFields.getInt("squad", lineup);
                if (squad <= 0 || JsonFields.getBoolean("busy", lineup)) continue;
                if (job.list != null && !job.list.isEmpty() && !job.list.contains(Integer.valueOf(squad))) continue;
                slots.put(new JSONObject().put("squad", squad).put("script", job.script).put("options", config));
                squads.add(squad);
            }
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
        if (slots.length() == 0) {
            stopFarm(new StatusMessages(lineups.isEmpty() ? 12 : 16), job.pid, true);
            return;
        }
        job.slots = slots;
        job.fields = squads;
        job.starting = true;
        // A row the saved config restored (its status 7, the start after the program's restart) is a restart: a refusal
        // is retried after a minute instead of stopping the farm.
        Function2<Object, Object, Object> start = (scope, continuation) -> StartFarmSessionKt.startFarmSession((kotlinx.coroutines.CoroutineScope) scope, job, sid, squads, job.button != null, slots, (Continuation) continuation);
        f2.z_2.t(FarmerHub.NOTIFY_SCOPE, null, null, start, 3);
    }

    /**
     * «Запустить фарм» of the FARM tab: each ID ticked in Персонажи that does not farm yet gets a farm row of the
     * picked script and squads (all free ones when «все свободные»), which starts on its session (FarmBrain.startOnSession);
     * an ID without a session is connected first. farm_grow leaves main characters out (only for bots). A batch
     * running meanwhile has the new farms pause on their sessions until it ends. The status line says what was done
     * (MessageSupplier 0), or what is missing: the IDs (StatusMessages 24), the script (21), the squads (22).
     */
    public static void startFarm() {
        List<AccountState> ticked = new ArrayList<>();
        for (AccountState account : FarmerRoster.accounts()) {
            if (account.isEnabled()) ticked.add(account);
        }
        String script = getActiveScript();
        if (ticked.isEmpty() || script.isEmpty() || !isFarmAll() && getPickSquads().isEmpty()) {
            statusMessage.setValue(new StatusMessages(ticked.isEmpty() ? 24 : script.isEmpty() ? 21 : 22));
            return;
        }
        int starting = 0, connecting = 0, running = 0, mains = 0;
        for (AccountState account : ticked) {
            String pid = account.pid;
            if (isTracked(pid)) {
                running++;
            } else if ("farm_grow".equals(script) && FarmUtils.isPidEnabled(pid)) {
                mains++;
                lastErrors.put(pid, new Pair<>((Function0) new StatusMessages(10), true));
            } else {
                RunState job = new RunState(pid, script);
                job.list = isFarmAll() ? new ArrayList() : new ArrayList(getPickSquads());
                job.pauseAfterStart = JobManager.INSTANCE.isRunning();
                farmsById.put(pid, job);
                if (!launch(job, true)) connecting++;
                starting++;
            }
        }
        statusMessage.setValue(new MessageSupplier(java.util.Arrays.asList(starting, connecting, running, mains), JobManager.INSTANCE.isRunning() ? starting : 0, mains, 0));
        pushFarmState();
    }

    /**
     * Starts job's farm on its player's session (FarmBrain.startOnSession); a player without one is connected first
     * (manual: by the user's start) and a refused connect stops the farm with its reason. False when it connects.
     */
    static boolean launch(RunState job, boolean manual) {
        String pid = job.pid;
        Function2<Object, Object, Object> start = (scope, continuation) -> FarmBrain.INSTANCE.startOnSession(job, (Continuation) continuation);
        app.license.GameCharacter player = FarmUtils.findPlayerByPid(pid);
        if (player == null || app.update.CharacterRestorer.INSTANCE.findActiveSession(pid) != null) {
            f2.z_2.t(FarmerHub.NOTIFY_SCOPE, null, null, start, 3);
            return true;
        }
        PendingRequests.enqueue(player, manual, error -> {
            if (error.isEmpty()) f2.z_2.t(FarmerHub.NOTIFY_SCOPE, null, null, start, 3);
            else stopFarm(() -> error, pid, true);
            return kotlin.Unit.INSTANCE;
        });
        return false;
    }

    /**
     * The ■ of pid's ID row, and «Остановить» of the stop confirm for one ID: the farm stops by hand. Its row goes
     * with the reason (StatusMessages 18) and the squads it runs on its engine session are stopped there (sent
     * home with «recall all»); a refusal of the engine replaces the reason (stopFarmSessions).
     */
    public final void updateFarm(String pid) {
        RunState job = farmsById.get(pid);
        if (job == null) return;
        stopFarm(new StatusMessages(18), pid, false);
        List<Integer> squads = new ArrayList<>();
        for (int i = 0; i < job.slots.length(); i++) {
            JSONObject slot = job.slots.optJSONObject(i);
            if (slot != null && slot.optInt("squad") > 0) squads.add(slot.optInt("squad"));
        }
        if (squads.isEmpty() && job.fields != null) squads.addAll(job.fields);
        if (!job.sessionId.isEmpty()) stopSquads(pid, job.sessionId, squads, null, recallAll.getValue());
    }

    /** «Остановить» of the stop confirm for several IDs: each stops as by its ■; reason is not used. */
    public static void updateCounts(List pids, Object reason) {
        for (Object pid : pids) {
            INSTANCE.updateFarm((String) pid);
        }
    }

    /** The farm settings changed: the screens show them again. */
    public static void notifyChanged() {
        publish();
    }

    /** Brings the next check forward to delayMs from now; a check due sooner stays. */
    public static void scheduleRecheck(long delayMs) {
        long at = System.currentTimeMillis() + delayMs;
        if (at < nextCheckTime) nextCheckTime = at;
    }

    /** A farm player the engine kicked: the kick goes to the farmer log; the row stays for the rescue. */
    public static void onKicked(String pid, JSONObject row) {
        if (!isTracked(pid)) return;
        String name = JsonFields.string("name", row);
        FarmerLog.log(pid, name.length() > 0 ? "фермер: сервер выкинул персонажа (" + name + ")" : "фермер: сервер выкинул персонажа");
    }

    /** Publishes a copy of the farm rows to the screens. */
    public static void publish() {
        state.setValue(new ArrayList<>(farmsById.values()));
    }

    /** The farm scripts this screen offers; a saved script outside them is dropped on load. */
    public static final List<String> FARM_SCRIPTS = java.util.Collections.singletonList("farm_grow");

    /** A saved farm config was found on load (LoadFarmConfig sets it), so no script is picked for the user. */
    public static volatile boolean resetPending;

    /** Restored rows wait for a session check; the next tick runs it. */
    public static volatile boolean needsRecheck;

    /** The settings of the farm screen: script, all free squads or the picked ones, auto start, recall all. */
    public static final AllState<String> activeScript = G.d.mutableStateOf("");
    public static final AllState<Boolean> farmAll = G.d.mutableStateOf(true);
    public static final AllState<List> pickSquads = G.d.mutableStateOf((List) new ArrayList<>(java.util.Arrays.asList(1, 2, 3)));
    public static final AllState<Boolean> autoEnabled = G.d.mutableStateOf(false);
    public static final AllState<Boolean> recallAll = G.d.mutableStateOf(false);

    /** The farm scripts the licence allows. */
    public static ArrayList<String> getUsableScripts() {
        ArrayList<String> scripts = new ArrayList<>();
        for (String script : FARM_SCRIPTS) {
            if (Entitlements.getScriptDenialMessage(script).length() == 0) scripts.add(script);
        }
        return scripts;
    }

    public static String getActiveScript() {
        return activeScript.getValue();
    }

    public static boolean isFarmAll() {
        return farmAll.getValue();
    }

    public static boolean isAllFree() {
        return farmAll.getValue();
    }

    public static List getPickSquads() {
        return pickSquads.getValue();
    }

    public static boolean isAutoEnabled() {
        return autoEnabled.getValue();
    }

    /**
     * Stops the farm of pid: its row goes, the reason is kept for the screen (isError says whether
     * it is an error), and the config is saved.
     */
    public static void stopFarm(Function0 reason, String pid, boolean isError) {
        if (farmsById.remove(pid) == null) return;
        lastErrors.put(pid, new Pair<>((Function0<String>) reason, isError));
        persist();
        publish();
        // The player's farmer memory (farm_slots.json) keeps its script and squads, no longer running.
        app.license.GameCharacter player = FarmUtils.findPlayerByPid(pid);
        if (player != null && FarmerHub.isStarted()) f2.z_2.t(FarmerHub.NOTIFY_SCOPE, null, null, new FarmSlotsJob(FarmerHub.requireCore().charCache, player, "", new ArrayList<>(), false, null), 3);
    }

    /** The same stop, under the name the rescue calls. */
    public static void enqueueStart(Function0 reason, String pid, boolean isError) {
        stopFarm(reason, pid, isError);
    }

    /** Saves the farm config to ui/farmer_farm.json in the form LoadFarmConfig reads. */
    public static void persist() {
        if (!FarmerHub.isStarted()) return;
        FarmerHub.requireCore().files.writeJson("farmer_farm.json", new U1.c_2() {
          @Override
          public Object h(Object json) {
            JSONObject config = (JSONObject) json;
            try {
                config.put("script", getActiveScript());
                config.put("squads", isFarmAll() ? "" : joinInts(getPickSquads()));
                config.put("auto", isAutoEnabled());
                config.put("recall_all", recallAll.getValue());
                JSONArray running = new JSONArray();
                for (RunState row : farmsById.values()) {
                    running.put(new JSONObject().put("player_id", row.pid).put("script", row.script)
                            .put("pick", joinInts(row.list)).put("squads", joinInts(row.fields)));
                }
                config.put("running", running);
                Prefs2 grow = (Prefs2) FarmLeaderManager.status.getValue();
                config.put("grow", new JSONObject().put("rally", grow.rally).put("monsters", grow.monsters).put("castle", grow.castle)
                        .put("gather", grow.gather).put("collect", grow.collect).put("teleport", grow.teleport).put("ssr", grow.ssr)
                        .put("frost", grow.frost).put("realm", joinInts(grow.realm)).put("mode", grow.mode).put("leader", grow.leader));
            } catch (org.json.JSONException e) {
                throw new RuntimeException(e);
            }
            return null;
          }
        });
    }

    /** The farmer memory kept in the player's farm_slots.json. */
    public static app.farm.FarmerMemory loadFarmSlots(app.license.GameCharacter player) {
        JSONObject doc = FarmerHub.requireCore().charCache.readPlayerJson(player.email, player.playerId, "farm_slots.json");
        return app.farm.FarmJsonParser.readFarmer(doc);
    }

    private static String joinInts(java.util.Collection values) {
        StringBuilder sb = new StringBuilder();
        if (values == null) return "";
        for (Object value : values) {
            if (sb.length() > 0) sb.append(',');
            sb.append(value);
        }
        return sb.toString();
    }
}
