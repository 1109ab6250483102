/*
 * Bundles many small callbacks into one class: the kind number picks a branch of invoke, and the
 * three captured objects ref, slot and extra are cast inside that branch to whatever types it
 * needs. Most branches react to one input (text, focus, hue, a selected cell or id) by writing
 * mutable states, view models or prefs, and then return Unit. A few compute a value instead, such
 * as a Boolean placement or match test, a shelf number, an updated KindPrefs or the result of a
 * settings request. Any throwable raised in a branch leaves invoke as it was thrown.
 */
package app.update;

import android.content.Context;
import app.bootstrap.AppComponents;
import app.calc.CalcClient;
import app.calc.DeviceSession;
import app.collections.MapUtils;
import app.collections.SetOps;
import app.core.Pair;
import kotlin.Unit;
import app.defense.WaveManager;
import app.defense.WaveState;
import app.farm.PresetSquad;
import app.farm.SquadViewModel;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.functional.Function1;
import app.game.Good;
import app.kvk.CharacterResetDialogKt;
import app.kvk2.GroupStopTask;
import app.kvk2.KvkControlDraft;
import app.kvk2.KvkControlPlacement;
import app.kvk2.KvkControlPoint;
import app.kvk2.KvkControlPreview;
import app.kvk2.KvkOvRow;
import app.kvk2.KvkUiState2;
import app.kvk2.MapCastle;
import app.kvk2.SiteStatus;
import app.kvk3.AppUtils;
import app.license.GameCharacter;
import app.license.GameSession;
import app.roster.AccountSyncManager;
import app.roster.Colors;
import app.roster.RosterChar;
import app.shop.ExtraSlot;
import app.shop.KindPrefs;
import app.shop.KindState;
import app.shop.LiveSlot;
import app.shop.LiveSnap;
import app.shop.PickRequest;
import app.shop.ShopBuildStore;
import app.shop.ShopCellVm;
import app.shop.ShopConfigLoader;
import app.shop.ShopKind;
import app.shop.ShopScreens2;
import app.shop.ShopTab;
import app.tasks2.FarmToggleAction;
import app.tasks2.TasksRunner;
import app.text.StringUtils;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;
import app.ui.Section;
import garvavik.GarvaVikPrefs2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import runtime.MutableIntState;
import runtime.MutableState;
import org.json.JSONArray;
import org.json.JSONObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ActionLambda implements U1.c_2 {

    /**
     * Captured object whose type depends on kind, for example a state holder in kinds 1 to 3, a
     * castle list in kind 5 and a callback in kind 11. Each branch casts it itself, so pairing a
     * kind with the wrong payload fails only when invoke runs.
     */
    public final Object ref;

    /**
     * Second captured object; like ref its meaning is fixed by kind, and in kind 16 it holds the
     * AppComponents.
     */
    public final Object slot;

    /**
     * Third captured object; kinds 2, 3, 11 and 17 write their output state into it, and kind 12
     * calls it as a callback.
     */
    public final Object extra;

    /**
     * Chooses the branch of invoke; values 0 to 18 have their own case and any other value falls
     * to the default branch.
     */
    public final int kind;

    /**
     * Fixes kind 16 and stores the arguments crosswise (components in slot, character in ref,
     * session in extra) to match the casts in that branch.
     */
    public ActionLambda(AppComponents components, GameCharacter character, GameSession session) {
        this.kind = 16;
        this.slot = components;
        this.ref = character;
        this.extra = session;
    }

    public ActionLambda(Object ref, Object slot, Object extra, int kind) {
        this.kind = kind;
        this.ref = ref;
        this.slot = slot;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 0: {
                    String error = (String) value;
                    Intrinsics.checkNotNullParameter(error, "error");
                    AccountSyncManager accountSyncManager = AccountSyncManager.INSTANCE;
                    // Marks the error on the roster character's account first, then fails the
                    // restore for the captured SessionState with the same message, so both record
                    // identical text.
                    AccountSyncManager.markError(((RosterChar) ref).account.key(), error);
                    CharacterRestorer restorer = CharacterRestorer.INSTANCE;
                    SessionState request = (SessionState) extra;
                    CharacterRestorer.failRestore((AppComponents) slot, request, error);
                    return unit;
                }
                case 1: {
                    Section section = (Section) value;
                    Intrinsics.checkNotNullParameter(section, "it");
                    ((MutableState) ref).setValue(Boolean.FALSE);
                    ((MainViewModel) slot).setSection(section);
                    return unit;
                }
                case 2: {
                    String str2 = (String) value;
                    Intrinsics.checkNotNullParameter(str2, "it");
                    // Text is accepted only while the ref flag is true and isFlagTrue does not
                    // report the slot flag as set; otherwise the input is ignored and extra keeps
                    // its old value. Accepted text is normalized and passed to
                    // StringUtils.truncate with a limit of 12 before it is stored.
                    if ((Boolean) ((MutableState) ref).getValue() && !CharacterResetDialogKt.isFlagTrue((MutableState) slot)) {
                        String limited = StringUtils.truncate(StringUtils.normalize(str2).toString(), 12);
                        ((MutableState) extra).setValue(limited);
                    }
                    return unit;
                }
                case 3: {
                    Object[] args = new Object[1];
                    int huePrev = (Integer) value;
                    ((MutableIntState) ref).setIntValue(huePrev);
                    // The hue is stored first, then turned into a colour with fixed saturation
                    // 0.65, lightness 0.45 and alpha 255.
                    args[0] = Colors.hslToArgb(huePrev, 0.65, 0.45, 255L);
                    // %08X yields '#' plus eight hex digits AARRGGBB, and substring(3) drops the
                    // '#' and the two alpha digits. Example: 0xFF3366CC formats as #FF3366CC,
                    // leaving 3366CC, and the next step rebuilds #3366CC for both states.
                    String hexScope = String.format("#%08X", Arrays.copyOf(args, 1)).substring(3);
                    Intrinsics.checkNotNullExpressionValue(hexScope, "substring(...)");
                    String hex = "#".concat(hexScope);
                    ((MutableState) slot).setValue(hex);
                    ((MutableState) extra).setValue(hex);
                    return unit;
                }
                case 4: {
                    DeviceSession session = (DeviceSession) value;
                    // Sends a one-key JSON object {ref: slot} to the /settings path through
                    // CalcClient.put2 with extra as the last argument, and returns put2's result
                    // instead of Unit.
                    return CalcClient.INSTANCE.put2(session, "/settings", new JSONObject().put((String) ref, slot), (String) extra);
                }
                case 5: {
                    String idScope = (String) value;
                    Intrinsics.checkNotNullParameter(idScope, "id");
                    // Linear search for the first castle whose entityId equals the chosen id; when
                    // none matches, found ends as null.
                    Iterator castles = ((List) ref).iterator();
                    Object found;
                    do {
                        if (!castles.hasNext()) {
                            found = null;
                            break;
                        }
                        found = castles.next();
                    } while (!Intrinsics.areEqual(((MapCastle) found).entityId, idScope));
                    MapCastle castleOrNull = (MapCastle) found;
                    String playerId = castleOrNull != null ? castleOrNull.playerId : null;
                    // A missing castle or player id yields empty strings for player, x and z, so
                    // the draft is still updated with the id alone. Coordinates use
                    // Double.toString, so x = 120 becomes the text 120.0.
                    String valueScope = playerId == null ? "" : playerId;
                    String x = castleOrNull != null ? Double.valueOf(castleOrNull.x).toString() : null;
                    String xText = x == null ? "" : x;
                    String z = castleOrNull != null ? Double.valueOf(castleOrNull.z).toString() : null;
                    String zText = z == null ? "" : z;
                    KvkControlDraft updated = KvkControlDraft.copy((KvkControlDraft) slot, null, 0, null, null, null, 0, 0, idScope, valueScope, xText, zText, 127);
                    ((KvkUiState2) extra).updateState(updated);
                    return unit;
                }
                case 6: {
                    KvkControlPoint candidate = (KvkControlPoint) value;
                    Intrinsics.checkNotNullParameter(candidate, "p");
                    boolean z = true;
                    // Returns true when the candidate point may be placed: an empty list allows
                    // it, and placements owned by the player id in slot are skipped, so a player's
                    // own points never block the candidate. Example with radius 5: a point at
                    // distance hypot(6, 8) = 10 is allowed, since only distances strictly below 10
                    // reject.
                    ArrayList existing = (ArrayList) ref;
                    if (!existing.isEmpty()) {
                        for (KvkControlPlacement e : (ArrayList<KvkControlPlacement>) existing) {
                            if (!Intrinsics.areEqual(e.playerId, (String) slot)) {
                                KvkControlPoint existingPoint = e.point;
                                // other players' points must stay at least two radii apart
                                if (Math.hypot(candidate.posX - existingPoint.posX, candidate.posZ - existingPoint.posZ) < ((KvkControlPreview) extra).radius * 2) {
                                    z = false;
                                    break;
                                }
                            }
                        }
                    }
                    return z;
                }
                case 7: {
                    List rows = (List) value;
                    Intrinsics.checkNotNullParameter(rows, "rows");
                    ((MutableState) slot).setValue(null);
                    KvkOvRow first = (KvkOvRow) CollectionsKt.firstOrNull(rows);
                    if (first != null) {
                        SiteStatus running = SiteStatus.RUNNING;
                        // If the first row is neither RUNNING nor waiting, a GroupStopTask is
                        // queued under the job id kvkov: plus the row key unless that id is
                        // already pending; on this path the rows are not written to extra. An
                        // empty list, or a first row that is running or waiting, publishes the
                        // rows instead.
                        if (first.state != running && !first.waiting) {
                            MainViewModel vm = (MainViewModel) ref;
                            Intrinsics.checkNotNullParameter(vm, "model");
                            String jobId = ComposeUtils.concatStrings("kvkov:", first.key());
                            if (vm.getPendingJobs().contains(jobId)) {
                                return unit;
                            }
                            vm.runTaskOnce(jobId, new GroupStopTask(vm, first, null, 0));
                            return unit;
                        }
                    }
                    ((MutableState) extra).setValue(rows);
                    return unit;
                }
                case 8: {
                    JSONObject j = (JSONObject) value;
                    Intrinsics.checkNotNullParameter(j, "d");
                    // Mutates the JSON in place: slots is added as an empty array only when
                    // absent, rally_squads is always overwritten, and rally_applied or
                    // rally_enabled are written only when non-null, so a null keeps any earlier
                    // value.
                    if (!j.has("slots")) {
                        j.put("slots", new JSONArray());
                    }
                    j.put("rally_squads", (String) ref);
                    String str6 = (String) slot;
                    if (str6 != null) {
                        j.put("rally_applied", str6);
                    }
                    String str7 = (String) extra;
                    if (str7 != null) {
                        j.put("rally_enabled", str7);
                    }
                    return unit;
                }
                case 9: {
                    String name = (String) value;
                    Intrinsics.checkNotNullParameter(name, "it");
                    ((MutableState) extra).setValue(name);
                    SquadViewModel squadViewModel = (SquadViewModel) ref;
                    PresetSquad b2 = (PresetSquad) slot;
                    Intrinsics.checkNotNullParameter(b2, "b");
                    b2.title = name;
                    squadViewModel.savePresets();
                    squadViewModel.notifyChanged();
                    return unit;
                }
                case 10: {
                    String spec = (String) value;
                    String normalized2 = "";
                    // Reads spec's exclusive field from ref; a missing object, missing field or
                    // JSON null leaves the text empty.
                    JSONObject ex = ((JSONObject) ref).optJSONObject(spec);
                    if (ex != null) {
                        Object raw = ex.opt("exclusive");
                        if (raw != null && !raw.equals(JSONObject.NULL)) {
                            String exclStrVar = raw.toString();
                            if (exclStrVar != null) {
                                normalized2 = exclStrVar;
                            }
                        }
                    }
                    Double exc = StringsKt.toDoubleOrNull(normalized2);
                    // Text that does not parse becomes 0, and a fraction is truncated toward zero,
                    // so 12.7 becomes 12 and matches only a slot string of exactly 12. The result
                    // is true only when that string matches and extra also contains spec as a key.
                    long add = exc != null ? (long) exc.doubleValue() : 0L;
                    return Intrinsics.areEqual(String.valueOf(add), (String) slot) && ((LinkedHashMap) extra).containsKey(spec);
                }
                case 11: {
                    String s = (String) value;
                    Intrinsics.checkNotNullParameter(s, "value");
                    // Keeps only digit characters, so 1a2,3 becomes 123, and then applies
                    // StringUtils.truncate with a limit of 7.
                    StringBuilder sb = new StringBuilder();
                    int length = s.length();
                    for (int i = 0; i < length; i++) {
                        char ch = s.charAt(i);
                        if (Character.isDigit(ch)) {
                            sb.append(ch);
                        }
                    }
                    String onlyDigits = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(onlyDigits, "toString(...)");
                    // The filtered text goes to extra even when the quantity is rejected, so the
                    // field shows what was typed.
                    String norm = StringUtils.truncate(onlyDigits, 7);
                    ((MutableState) extra).setValue(norm);
                    Integer parsed = StringsKt.toIntOrNull(norm);
                    int goodPriceVar = parsed != null ? parsed : 0;
                    int accepted = 0;
                    // A positive quantity is accepted only when there is no good, no limit, or it
                    // is strictly below the limit, and it is then capped at 1000000; otherwise 0
                    // is reported to ref. Example: limit 50 with input 50 gives 0, input 49 gives
                    // 49, and 9999999 without a limit gives 1000000.
                    if (goodPriceVar > 0) {
                        Good good = (Good) slot;
                        if ((good != null ? good.limit : null) == null || goodPriceVar < good.limit.intValue()) {
                            accepted = Math.min(1000000, goodPriceVar);
                        }
                    }
                    Integer nq = Integer.valueOf(accepted);
                    ((Function1) ref).invoke(nq);
                    return unit;
                }
                case 12: {
                    int cappedStock = (Integer) value;
                    ArrayList pairs = (ArrayList) ref;
                    // Rebuilds the pair list in order, replacing only the pair keyed by the good's
                    // id with a quantity clamped by the same rules as kind 11, then hands
                    // SessionEditTask(4, rebuilt) to the extra callback. slot must be a non-null
                    // Good whenever the list is non-empty, since its id is read for each pair.
                    ArrayList rebuilt = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
                    for (Pair pairVar : (ArrayList<Pair>) pairs) {
                        Object first = pairVar.first;
                        Good good = (Good) slot;
                        String goodId = good.id;
                        if (Intrinsics.areEqual(first, goodId)) {
                            int codePrev;
                            if (cappedStock > 0) {
                                Integer max2 = good.limit;
                                if (max2 == null || cappedStock < max2.intValue()) {
                                    codePrev = Math.min(1000000, cappedStock);
                                } else {
                                    codePrev = 0;
                                }
                            } else {
                                codePrev = 0;
                            }
                            pairVar = new Pair(goodId, Integer.valueOf(codePrev));
                        }
                        rebuilt.add(pairVar);
                    }
                    SessionEditTask code = new SessionEditTask(4, rebuilt);
                    ((Function1) extra).invoke(code);
                    return unit;
                }
                case 13: {
                    int valueScope2 = (Integer) value;
                    // Resolves a slot's shelf: the live snapshot's first slot with this id is
                    // checked first; a missing snapshot or slot, or a shelf of 0 or less, falls
                    // back to the configured slot for the kind in extra, and 0 is returned when
                    // that is absent too.
                    LiveSnap snapScope = (LiveSnap) ref;
                    if (snapScope != null) {
                        Iterable details = snapScope.details;
                        if (details != null) {
                            Iterator slots = details.iterator();
                            Object next;
                            do {
                                if (!slots.hasNext()) {
                                    next = null;
                                    break;
                                }
                                next = slots.next();
                            } while (((LiveSlot) next).id != valueScope2);
                            LiveSlot liveSlotOrNull = (LiveSlot) next;
                            if (liveSlotOrNull != null) {
                                int shelf = liveSlotOrNull.shelf;
                                // a live shelf value wins over the configured one
                                if (shelf > 0) {
                                    return shelf;
                                }
                            }
                        }
                    }
                    int configuredShelf = 0;
                    ShopConfigLoader config = (ShopConfigLoader) slot;
                    if (config != null) {
                        ExtraSlot findSlot = config.findSlot((ShopKind) extra, valueScope2);
                        if (findSlot != null) {
                            configuredShelf = findSlot.shelf;
                        }
                    }
                    return configuredShelf;
                }
                case 14: {
                    KindPrefs prefs = (KindPrefs) value;
                    String id = (String) ref;
                    // Builds new prefs rather than editing: the kind state for id is copied with
                    // its selected slots merged with the slot list and the extra set by
                    // ShopBuildStore.mergeSelectedSlots, and the resulting KindPrefs is returned.
                    KindState old = prefs.prefsFor(id);
                    return prefs.withPrefs(id, KindState.copy$default(old, false, 0, null, null, ShopBuildStore.mergeSelectedSlots(old.selected, (ArrayList) slot, (Set) extra), null, false, 111));
                }
                case 15: {
                    ShopCellVm c = (ShopCellVm) value;
                    Intrinsics.checkNotNullParameter(c, "c");
                    // Does nothing without a pick request. Otherwise it toggles the cell's slot id
                    // in the selected set, storing new sets built by SetOps; removing also drops
                    // that id from the map in extra, while adding leaves the map alone.
                    if ((PickRequest) ref != null) {
                        ShopTab shopTab = ShopScreens2.selectedTier;
                        MutableState mutableStateOwnFacts = (MutableState) slot;
                        Set selected = (Set) mutableStateOwnFacts.getValue();
                        int slotId = c.slot_id;
                        if (selected.contains(slotId)) {
                            mutableStateOwnFacts.setValue(SetOps.withoutElement((Set) mutableStateOwnFacts.getValue(), slotId));
                            MutableState mutableStatePeerFacts = (MutableState) extra;
                            Map map = (Map) mutableStatePeerFacts.getValue();
                            mutableStatePeerFacts.setValue(MapUtils.removeKey(slotId, map));
                        } else {
                            mutableStateOwnFacts.setValue(SetOps.withElement((Set) mutableStateOwnFacts.getValue(), slotId));
                        }
                    }
                    return unit;
                }
                case 16: {
                    boolean loops = (Boolean) value;
                    TasksRunner loadersMap = TasksRunner.INSTANCE;
                    AppComponents scheduler = (AppComponents) slot;
                    GameCharacter decoder = (GameCharacter) ref;
                    GameSession session = (GameSession) extra;
                    // The task runner core is initialised with the components before the farm
                    // toggle job is launched with the character, session and requested flag.
                    TasksRunner.initCore(scheduler);
                    TasksRunner.launchJob(new FarmToggleAction(decoder, session, loops, 0));
                    return unit;
                }
                case 17: {
                    String str8 = (String) value;
                    Intrinsics.checkNotNullParameter(str8, "v");
                    // Values longer than 200 characters are ignored outright, not shortened, so
                    // the text state and the prefs keep their previous value. Accepted text is
                    // written to extra, copied into the prefs and passed to ref together with
                    // FALSE.
                    if (str8.length() <= 200) {
                        ((MutableState) extra).setValue(str8);
                        GarvaVikPrefs2 updated2 = GarvaVikPrefs2.copy((GarvaVikPrefs2) slot, null, null, null, false, false, 0, 0, 0, null, 0, 0, str8, 1073741823);
                        ((BinaryFunction) ref).invoke(updated2, Boolean.FALSE);
                    }
                    return unit;
                }
                case 18: {
                    Boolean active = (Boolean) value;
                    boolean activeState = active;
                    MutableState focusState = (MutableState) slot;
                    // The previous focus value is read before the new one is stored, so the commit
                    // below runs only on a true to false change.
                    boolean scopeState = (Boolean) focusState.getValue();
                    focusState.setValue(active);
                    // commit the typed target once the field loses focus
                    if (scopeState && !activeState) {
                        WaveState strategy = (WaveState) ref;
                        if (strategy != null) {
                            MutableState textState = (MutableState) extra;
                            // Text that is not an integer sets 0; the field is then rewritten from
                            // the stored target, showing it when positive and blanking it
                            // otherwise, and the WaveManager counter is incremented.
                            Integer num = StringsKt.toIntOrNull((String) textState.getValue());
                            strategy.setTarget(num != null ? num.intValue() : 0);
                            int reserveVar = strategy.target;
                            textState.setValue(reserveVar > 0 ? String.valueOf(reserveVar) : "");
                            WaveManager waveManager = WaveManager.INSTANCE;
                            WaveManager.incrementCounter();
                        }
                    }
                    return unit;
                }
                default: {
                    String gid = (String) value;
                    ((MutableState) slot).setValue(Boolean.FALSE);
                    // A null id runs the ref callback instead of storing anything; any other id is
                    // stored in extra.
                    if (gid == null) {
                        ((Function0) ref).invoke();
                    } else {
                        ((MutableState) extra).setValue(gid);
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike leave invoke without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (e.g. JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
