/*
 * Restores saved farm settings from farmer_farm.json into FarmManager's observable values and
 * FarmLeaderManager.status, then starts a new FarmerTickTask. The file is read only while
 * FarmManager.enabled is false and FarmerHub.isStarted() is true; enabled is set to true before
 * reading, so later runs skip the read while it stays true. A missing or unreadable file gives
 * defaults: no script, all squads free, pick 1,2,3, auto off, no running rows and a default
 * Prefs2. Saved running rows are parsed only when the file's auto flag is true, and they are put
 * into farmsById only if auto is enabled once the values are set.
 */
package app.farm2;

import app.battle.BattleUtils;
import app.farm.DrawerContent;
import app.functional.BinaryFunction;
import app.tasks2.RewardTables;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import org.json.JSONObject;

/**
 * Runs only when FarmerHub.state is null or its b() is false. It then reloads prefs and always
 * replaces state with a new FarmerTickTask job.
 */
public final class LoadFarmConfig extends N1.j_2 implements BinaryFunction {
    @Override
    public final Object invoke(Object scope, Object continuation) {
        f2.x_2 coroutineScope = (f2.x_2) scope;
        // l always returns Unit here, so invoke returns Unit whatever path l takes.
        LoadFarmConfig task = (LoadFarmConfig) this.j((L1.d) continuation, coroutineScope);
        kotlin.Unit unit = Unit.INSTANCE;
        task.l(unit);
        return unit;
    }

    @Override
    public final L1.d j(L1.d continuation, Object value) {
        // The value argument is ignored; each call yields a new instance with arity 2.
        return new LoadFarmConfig(2, continuation);
    }

    @Override
    public final Object l(Object result) {
        BattleUtils.throwUnwrapped(result);
        FarmerHub hub = FarmerHub.INSTANCE;
        f2.h0_2 job = FarmerHub.state;
        if (job == null || !job.b()) {
            // Prefs are reloaded on every run that gets past the job check, even when the file
            // branch below is skipped.
            FarmerRoster.loadPrefs();

            FarmManager manager = FarmManager.INSTANCE;
            if (!FarmManager.enabled && FarmerHub.isStarted()) {
                FarmManager.enabled = true;
                Object loaded;
                try {
                    loaded = FarmerHub.requireCore().files.readJson("farmer_farm.json");
                } catch (Throwable error) {
                    // Any Throwable from the read, not just I/O errors, becomes a failure value,
                    // and the settings then fall back to defaults.
                    loaded = BattleUtils.toFailure(error);
                }

                // A failure value maps to null, which chooses the default branch.
                JSONObject config = (JSONObject) (loaded instanceof kotlin.Result.Failure ? null : loaded);
                // resetPending records whether a saved config was read: true for a file, false for
                // defaults.
                FarmManager.resetPending = config != null;
                Prefs prefs;

                if (config == null) {
                    List pick = CollectionsKt.listOf(new Integer[]{1, 2, 3});
                    java.util.List running = EmptyList.INSTANCE;
                    Prefs2 grow = new Prefs2();
                    // Argument order matches the other branch: script, allFree, pick, auto,
                    // running, grow, recallAll.
                    prefs = new Prefs("", true, pick, false, running, grow, false);
                } else {
                    List squads = DrawerContent.parseIntList(JsonFields.getString("squads", config));
                    boolean auto = JsonFields.getBoolean("auto", config);
                    ArrayList running = new ArrayList<>();
                    // With auto false the running list stays empty even if the file has rows.
                    if (auto) {
                        for (JSONObject row : (List<JSONObject>) JsonFields.getList("running", config)) {
                            String rowPlayerId = JsonFields.getString("player_id", row);
                            String rowScript = JsonFields.getString("script", row);
                            // A row missing either player_id or script is dropped, so
                            // {"player_id":"","script":"a"} is not restored.
                            if (rowPlayerId.length() == 0 || rowScript.length() == 0) {
                                continue;
                            }

                            List rowPick = DrawerContent.parseIntList(JsonFields.getString("pick", row));
                            if (rowPick.isEmpty()) {
                                // An empty pick is stored as null, while an empty squads list is
                                // kept as an empty list.
                                rowPick = null;
                            }

                            List rowSquads = DrawerContent.parseIntList(JsonFields.getString("squads", row));
                            running.add(new RunRow(rowPlayerId, rowScript, rowPick, rowSquads));
                        }
                    }

                    String script = JsonFields.getString("script", config);
                    // An empty squads value means all squads are free and pick defaults to 1,2,3;
                    // if squads parses to [2,4], allFree is false and pick is [2,4].
                    boolean allFree = squads.isEmpty();
                    List pick = squads.isEmpty() ? CollectionsKt.listOf(new Integer[]{1, 2, 3}) : squads;

                    DateTimeFormatter timeFormatter = FormatUtils.TIME_FORMATTER;
                    JSONObject growJson = config.optJSONObject("grow");
                    Prefs2 grow;
                    if (growJson == null) {
                        grow = new Prefs2();
                    } else {
                        String mode = JsonFields.getString("mode", growJson);
                        // rally, monsters, castle, gather and collect go through isMissingOrValid,
                        // while teleport, ssr and frost use plain getBoolean.
                        boolean rally = FormatUtils.isMissingOrValid("rally", growJson);
                        boolean monsters = FormatUtils.isMissingOrValid("monsters", growJson);
                        boolean castle = FormatUtils.isMissingOrValid("castle", growJson);
                        boolean gather = FormatUtils.isMissingOrValid("gather", growJson);
                        boolean collect = FormatUtils.isMissingOrValid("collect", growJson);
                        boolean teleport = JsonFields.getBoolean("teleport", growJson);
                        boolean ssr = JsonFields.getBoolean("ssr", growJson);
                        boolean frost = JsonFields.getBoolean("frost", growJson);
                        List specs = RewardTables.specs;
                        SortedSet realms = RewardTables.parseNumbers(JsonFields.getString("realm", growJson));
                        // Only "all" and "max" are kept; any other value, including "" or "min",
                        // becomes "one".
                        String growMode = !mode.equals("all") && !mode.equals("max") ? "one" : mode;
                        String leader = FormatUtils.toDigits(JsonFields.getString("leader", growJson));
                        grow = new Prefs2(rally, monsters, castle, gather, collect, teleport, ssr, frost, realms, 0, growMode, leader);
                    }

                    boolean recallAll = JsonFields.getBoolean("recall_all", config);
                    prefs = new Prefs(script, allFree, pick, auto, running, grow, recallAll);
                }

                manager = FarmManager.INSTANCE;
                ArrayList scripts = FarmManager.getUsableScripts();
                String savedScript = prefs.script;
                // A saved script that getUsableScripts no longer contains is dropped, so
                // activeScript is set to "".
                if (!scripts.contains(savedScript)) {
                    savedScript = null;
                }

                String scriptValue = savedScript == null ? "" : savedScript;
                FarmManager.activeScript.setValue(scriptValue);
                Boolean allFreeValue = prefs.allFree;
                FarmManager.farmAll.setValue(allFreeValue);
                FarmManager.pickSquads.setValue(prefs.pick);
                Boolean autoValue = prefs.auto;
                FarmManager.autoEnabled.setValue(autoValue);
                Boolean recallAllValue = prefs.recallAll;
                FarmManager.recallAll.setValue(recallAllValue);
                FarmLeaderManager leaderManager = FarmLeaderManager.INSTANCE;
                Prefs2 growPrefs = prefs.grow;
                // Grow prefs go to FarmLeaderManager.status, not to a FarmManager field.
                FarmLeaderManager.status.setValue(growPrefs);
                // Rows are restored into farmsById only if auto is enabled after the values above
                // are set. Each row gets a fresh StatusMessages(7), and needsRecheck is raised
                // afterwards.
                if (FarmManager.isAutoEnabled()) {
                    for (RunRow row : (List<RunRow>) prefs.running) {
                        String rowPlayerId = row.pid;
                        String rowScript = row.script;
                        RunState runState = new RunState(rowPlayerId, rowScript);
                        runState.list = row.pick;
                        List rowSquads = row.squads;
                        runState.fields = rowSquads;
                        runState.button = new StatusMessages(7);
                        // Rows are keyed by player ID, so if the file lists an ID twice, the later
                        // row replaces the earlier one.
                        FarmManager.farmsById.put(row.pid, runState);
                    }

                    FarmManager.needsRecheck = true;
                }

                // publish runs once, after every value and any restored rows are in place, whether
                // or not rows were restored.
                FarmManager.publish();
            }

            // This runs whenever the job check passed, even if the file branch was skipped; the
            // previous reference in state is simply overwritten here.
            FarmerHub.state = f2.z_2.t(FarmerHub.TIMEOUT_SCOPE, null, null, new FarmerTickTask(2, null), 3);
        }

        return Unit.INSTANCE;
    }

    public LoadFarmConfig(int arity, L1.d continuation) {
        super(arity, continuation);
    }
}
