package app.roster;

import app.functional.Function1;
import app.farm.FarmJsonParser;
import app.farm.FarmerMemory;
import app.shop.KindPrefs;
import app.shop.KindState;
import app.shop.ShopKind;
import app.shop.ShopJsonParser;
import app.shop.ShopLimitTexts;
import app.kvk.CharacterResetDialogKt;
import kotlin.Unit;
import collections.CollectionUtils;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import runtime.MutableState;

/**
 * One callback with five behaviours chosen by mode; primary, secondary and flag mean different
 * things per mode.
 */
public final class ScriptListProcessor implements U1.c_2 {


    public final int mode;
    public final Object primary;
    public final Object secondary;

    public final boolean flag;

    public ScriptListProcessor(Object roster, Object selected, boolean reorder, int mode) {
        this.mode = mode;
        this.primary = roster;
        this.secondary = selected;
        this.flag = reorder;
    }

    /**
     * Mode 3: text is the script, enabled the squad ids, and the flag the running state.
     */
    public ScriptListProcessor(String text, List enabled, boolean minutes) {
        this.mode = 3;
        this.secondary = text;
        this.primary = enabled;
        this.flag = minutes;
    }

    /**
     * Mode 2: accountStore is not kept; key maps player ids to whether they are shared.
     */
    public ScriptListProcessor(ArrayList list, AccountStore accountStore, boolean deleted, LinkedHashMap key) {
        this.mode = 2;
        this.primary = list;
        this.flag = deleted;
        this.secondary = key;
    }

    public ScriptListProcessor(boolean readOnly, MutableState lockState, MutableState text) {
        this.mode = 1;
        this.flag = readOnly;
        this.primary = lockState;
        this.secondary = text;
    }


    public final Object invoke(Object inputValue) {
        try {
            Unit unit = Unit.INSTANCE;

            switch (mode) {
                case 0: {
                    // Moves the selected id one step in seq, using the roster order to find its
                    // neighbour: up with flag, down without. Roster [a,b,c], b, flag set gives
                    // target a; seq [a,b,c] becomes [a,c], then b goes in at a's index 0 giving
                    // [b,a,c]. Without flag the target is c at index 1, so b goes in at 2 giving
                    // [a,c,b].
                    List seq = (List) inputValue;
                    Intrinsics.checkNotNullParameter(seq, "seq");

                    Iterable roster = (List) primary;

                    ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(
                            roster,
                            10));

                    for (Object next : roster) {

                        RosterChar rosterChar = (RosterChar) next;

                        String playerId2 = rosterChar.source.playerId;

                        destination.add(playerId2);
                    }


                    String id = ((RosterChar) secondary).source.playerId;

                    Intrinsics.checkNotNullParameter(id, "id");

                    List destination$iv = RosterParser.normalizeIds(destination);

                    int i = destination$iv.indexOf(id);

                    // move the id one step up or down, if it is not already at that edge
                    if (i >= 0 && (!flag || i != 0) && (flag || i != destination$iv.size() - 1)) {

                        String playerId3 = (String) destination$iv.get(flag ? i - 1 : i + 1);
                        Intrinsics.checkNotNullParameter(playerId3, "target");

                        Iterable iterable = RosterParser.normalizeIds(seq);

                        ArrayList list = new ArrayList<>();

                        for (Object element3 : iterable) {
                            String accId = (String) element3;
                            if (!Intrinsics.areEqual(accId, id)) {
                                list.add(element3);
                            }
                        }


                        ArrayList list2 = CollectionUtils.toMutableList(list);

                        List arrayList5 = list2;

                        // A blank id is removed above and not put back.
                        if (!strings.StringUtils.isBlank(id)) {

                            int label;
                            if (strings.StringUtils.isBlank(playerId3)) {

                                label = -1;
                            } else {

                                label = list2.indexOf(playerId3);
                            }


                            // When the target is blank or absent from seq, the id is appended at
                            // the end.
                            if (label < 0) {

                                list2.add(id);
                            } else {

                                int burnSeconds5 = label;
                                if (!flag) ++burnSeconds5;
                                list2.add(burnSeconds5, id);
                            }
                        }

                        return arrayList5;
                    }

                    return RosterParser.normalizeIds(seq);
                }
                case 1: {
                    String it = (String) inputValue;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Input is ignored when read-only or locked; otherwise it is trimmed and cut
                    // to 128 characters before being stored.
                    if (!flag) {

                        MutableState lockState = (MutableState) this.primary;

                        if (!((Boolean) lockState.getValue())) {


                            String spanId3 = strings.StringUtils.trim(it).toString();

                            String endIndex3 = strings.StringUtils.take(spanId3, 128);
                            MutableState textState = (MutableState) this.secondary;
                            textState.setValue(endIndex3);
                        }
                    }
                    return unit;
                }


                case 2: {
                    JSONObject user = (JSONObject) inputValue;
                    Intrinsics.checkNotNullParameter(user, "user");
                    boolean bo = flag;

                    // Every listed id gets "deleted" set to flag. "deleted_shared" is set only
                    // when deleting and the map holds TRUE for that id; in all other cases it is
                    // removed, so undeleting clears it.
                    for (String playerId : (ArrayList<String>) primary) {

                        JSONObject mark = AccountStore.getOrCreateMark(playerId, user);
                        mark.put("deleted", bo);

                        LinkedHashMap deletedMap = (LinkedHashMap) secondary;

                        if (bo && Intrinsics.areEqual(deletedMap.get(playerId), Boolean.TRUE)) {
                            mark.put("deleted_shared", true);
                        } else {
                            mark.remove("deleted_shared");
                        }
                    }
                    return unit;
                }
                case 3: {
                    JSONObject user = (JSONObject) inputValue;
                    long systemTimeMillis = System.currentTimeMillis();
                    Intrinsics.checkNotNullParameter(user, "doc");
                    String sId = (String) secondary;
                    FarmerMemory farmerMemory = FarmJsonParser.readFarmer(user);

                    // Empty text keeps the stored script and squads. Otherwise squads are the
                    // sorted enabled ids joined by commas, e.g. ["3","1"] gives "1,3", or "free"
                    // when the list is null or empty.
                    String sId2 = sId.length() == 0 ? farmerMemory.script : sId;


                    String sId3 = sId.length() == 0 ? farmerMemory.squads :
                            ((List) primary == null || ((List) primary).isEmpty()) ? "free" :
                                    CollectionUtils.joinToString(CollectionsKt.sorted((List) primary), ",", null, null, null, 62);

                    // "at" is in whole seconds, from integer division of the millisecond clock by
                    // 1000.
                    JSONObject put = new JSONObject().put("script", sId2).put("squads", sId3).put("running", flag).put("at", systemTimeMillis / 1000L);
                    user.put("farmer", put);
                    return unit;
                }


                default: {
                    KindPrefs prefs = (KindPrefs) inputValue;
                    Intrinsics.checkNotNullParameter(prefs, "prefs");
                    String id = (String) primary;

                    KindState st = prefs.prefsFor(id);

                    ShopKind level5 = (ShopKind) secondary;
                    String str;
                    // Kinds with a limit take count, text and flag from ShopLimitTexts.buildResetInfo;
                    // the others use the stored count and text with this callback's flag.
                    if (level5.hasLimit()) {
                        long systemTimeMillis = System.currentTimeMillis();
                        Intrinsics.checkNotNullParameter(st, "st");

                        kotlin.Triple getRequiredHall = ShopLimitTexts.buildResetInfo(level5, st);

                        int intValue3 = ((Number) getRequiredHall.getFirst()).intValue();
                        String str4 = (String) getRequiredHall.getSecond();
                        boolean bo = (Boolean) getRequiredHall.getThird();

                        str = ShopJsonParser.computePeriodBoundary(intValue3, systemTimeMillis, str4, bo);
                    } else {
                        str = ShopJsonParser.computePeriodBoundary(st.autoDow, System.currentTimeMillis(), st.autoTime, flag);
                    }

                    // Stores a copy of the kind state carrying the new status string and returns
                    // the result of prefs.put.
                    KindState msid = KindState.copy$default(st, false, 0, null, str, null, null, false, 119);
                    return prefs.withPrefs(id, msid);
                }
            }
        } catch (Throwable paramThrowable) {
            throw rethrow(paramThrowable);
        }

    }

    /**
     * The unchecked generic cast lets a checked throwable propagate as-is without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable tThrowable) throws T {
        throw (T) tThrowable;
    }
}
