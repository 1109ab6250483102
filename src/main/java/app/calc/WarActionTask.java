/*
 * Button handler for one target id, whose mode picks the action. Modes 0 and above 7 stop the
 * script under the key "stop:"+id. Odd modes 1, 3 and 5 call the runner's dedicated start methods,
 * and modes 2 and 4 start the named script by id. Mode 6 builds a war_hold squad list from the
 * player's farm slots, and mode 7 starts a manual run after the entitlement check. The model's
 * runTaskOnce receives a string key with each task.
 */
package app.calc;

import app.farm.SlotConfig;
import app.farm.WarUtils;
import app.kvk2.GarStatus;
import app.kvk2.KvkAssignments;
import app.kvk2.KvkScriptRunner;
import app.kvk2.WarCommandTask;
import app.license.Entitlements;
import app.license.GameCharacter;
import app.license.GameSession;
import app.text.StringUtils;
import app.ui.MainViewModel;
import app.ui.SessionStarter;
import app.ui.StopScriptAction;
import java.util.ArrayList;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/** Button action for KvK scripts: {@code mode} selects which script is started or stopped for {@code targetId}. */
public final class WarActionTask implements app.functional.Function0 {
    public final String targetId;
    public final int mode;
    public final MainViewModel model;

    /**
     * The two-argument constructor always selects mode 7, the entitlement-checked manual run.
     */
    public WarActionTask(MainViewModel vm, String id) {
        this.mode = 7;
        this.targetId = id;
        this.model = vm;
    }

    @Override
    public final Object invoke() {
        try {
            // Mode 0 and the default branch build the same StopScriptAction under the same key.
            // Any mode outside 1 to 7 therefore stops the script.
            switch (mode) {
                case 0: {
                    String id = this.targetId;
                    MainViewModel vm = this.model;
                    // The key is "stop:" followed by the id, for example "stop:42", so stop
                    // requests for different ids get different keys.
                    vm.runTaskOnce("stop:".concat(id), new StopScriptAction(0, null, vm, id));
                    return Unit.INSTANCE;
                }
                case 1:
                    KvkScriptRunner.INSTANCE.startFortKick(this.model, this.targetId);
                    return Unit.INSTANCE;
                case 2: {
                    KvkScriptRunner runner = KvkScriptRunner.INSTANCE;
                    // Unlike mode 1, this goes through the generic startScript with the fixed
                    // script name instead of startFortKick.
                    KvkScriptRunner.startScript(this.model, this.targetId, "kvk_fort_kick");
                    return Unit.INSTANCE;
                }
                case 3:
                    KvkScriptRunner.INSTANCE.startTowerSeize(this.model, this.targetId);
                    return Unit.INSTANCE;
                case 4: {
                    KvkScriptRunner runner = KvkScriptRunner.INSTANCE;
                    KvkScriptRunner.startScript(this.model, this.targetId, "kvk_tower_seize");
                    return Unit.INSTANCE;
                }
                case 5: {
                    KvkScriptRunner runner3 = KvkScriptRunner.INSTANCE;
                    String id3 = this.targetId;
                    KvkScriptRunner.INSTANCE.startWarHold(this.model, id3);
                    return Unit.INSTANCE;
                }
                case 6: {
                    KvkScriptRunner runner = KvkScriptRunner.INSTANCE;
                    MainViewModel vm = this.model;
                    Intrinsics.checkNotNullParameter(vm, "model");
                    String id2 = this.targetId;
                    GameCharacter army = KvkScriptRunner.findArmy(vm, id2);
                    // When no army matches the id, mode 6 ends with no status update and no task.
                    if (army != null) {
                        GameSession session = (GameSession) vm.getStatusByPlayer().get(army.getAccountKey());
                        // A missing session, a disconnected one or an empty session id all lead to
                        // the OFFLINE status. No slots are read in any of these cases.
                        if (session == null || !session.connected || StringUtils.isNullOrEmpty(session.id)) {
                            KvkAssignments kvk = KvkAssignments.INSTANCE;
                            KvkScriptRunner.setStatus(id2, "war_hold", KvkAssignments.describeStatus(GarStatus.OFFLINE));
                        } else {
                            // The player's farm_slots.json is read into a map and turned into
                            // (slot index, SlotConfig) pairs. Only pairs whose script equals
                            // "war_hold" are kept below.
                            Iterable slots = kotlin.collections.MapsKt.toList(app.farm.FarmJsonParser.readSlots(vm.container.charCache.getPlayerFile(army.email, army.playerId, "farm_slots.json")));
                            ArrayList holds = new ArrayList();
                            for (Object element : slots) {
                                Pair slot = (Pair) element;
                                if (Intrinsics.areEqual(((SlotConfig) slot.getSecond()).script, "war_hold")) {
                                    holds.add(element);
                                }
                            }
                            ArrayList squads = new ArrayList(CollectionsKt.collectionSizeOrDefault(holds, 10));
                            for (Object item : holds) {
                                Pair hold = (Pair) item;
                                // Slot indexes are turned into 1-based squad numbers: slots 0 and
                                // 3 set to war_hold give squads [1, 4].
                                squads.add(Integer.valueOf(((Number) hold.getFirst()).intValue() + 1));
                            }
                            // With no war_hold slot configured, the status is set to the message
                            // from WarUtils.fiveSquadsMessage() and no command is queued.
                            if (squads.isEmpty()) {
                                String fiveSquadsMessage = WarUtils.fiveSquadsMessage();
                                KvkScriptRunner.setStatus(id2, "war_hold", fiveSquadsMessage);
                            } else {
                                String key = KvkScriptRunner.warKey(id2, "war_hold");
                                // The warKey is checked against the pending jobs first, so a
                                // second press while the hold is still queued adds nothing.
                                if (!vm.getPendingJobs().contains(key)) {
                                    vm.runTaskOnce(key, new WarCommandTask(vm, session, squads, id2, null, 4));
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    boolean licensed = Entitlements.licensed;
                    String id = this.targetId;
                    String denial = Entitlements.getScriptDenialMessage(id);
                    int length = denial.length();
                    MainViewModel vm = this.model;
                    // A non-empty denial message is shown to the user and blocks the run. Only an
                    // empty message lets the session start.
                    if (length > 0) {
                        vm.showMessage(denial);
                    } else {
                        // The "_kg_manual" flag set to 1 goes with the run request, and the task
                        // key is "run:" plus the id.
                        JSONObject put = new JSONObject().put("_kg_manual", 1);
                        vm.runTaskOnce("run:".concat(id), new SessionStarter(vm, id, put, null));
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    MainViewModel vm = this.model;
                    String id = this.targetId;
                    Intrinsics.checkNotNullParameter(id, "id");
                    vm.runTaskOnce("stop:".concat(id), new StopScriptAction(0, null, vm, id));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // rethrow throws the caught throwable itself, unwrapped, and its declared
            // RuntimeException return is never produced. Callers therefore see the original
            // exception type.
            throw rethrow(thrown);
        }
    }

    /** Rethrows checked exceptions (e.g. from {@link JSONObject#put}) without wrapping them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets any mode be chosen directly, in contrast to the two-argument form fixed at 7.
     */
    public WarActionTask(MainViewModel vm, String id, int kind) { this.mode = kind; this.model = vm; this.targetId = id; }
}
