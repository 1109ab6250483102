package app.farm2;

import app.bootstrap.AppComponents;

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
}
