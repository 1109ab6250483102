/*
 * Carries a list and a kind number, and when invoked applies one of several edits chosen by kind.
 * The edit either tests whether a SessionState is in the list or writes the list's contents into a
 * JSON document as account marks, slots, drawer entries or timer items. The element type of the
 * list depends on kind, so the constructor caller must pair the two correctly or a
 * ClassCastException follows. Any exception from the JSON calls, including the checked
 * JSONException, is rethrown unchanged through rethrow.
 */
package app.update;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

import app.farm.DrawerContent;
import app.farm.FarmJsonParser;
import app.functional.Function1;
import app.mithril.MithrilTimerRec;
import app.roster.AccountStore;
import app.roster.RosterChar;
import app.text.StringUtils;

public final class SessionEditTask implements U1.c_2 {
    public final int kind;
    /**
     * Element type per kind: SessionState for 0, String ids for 1, Pair of RosterChar and Boolean
     * for 2, and MithrilTimerRec for the default. For 4 and 3 it is whatever
     * DrawerContent.writeEntries and FarmJsonParser.writeSlots accept.
     */
    public final ArrayList ids;

    public SessionEditTask(int n, ArrayList arrayList) {
        this.kind = n;
        this.ids = arrayList;
    }

    /**
     * The AccountStore argument is not stored; only the list and kind are kept.
     */
    public SessionEditTask(ArrayList arrayList, AccountStore accountStore, int n) {
        this.kind = n;
        this.ids = arrayList;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            switch (this.kind) {
                case 0: {
                    SessionState state = (SessionState)object;
                    Intrinsics.checkNotNullParameter(state, "e");
                    ArrayList list = this.ids;
                    boolean found = false;
                    if (!list.isEmpty()) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            // Matches by reference, so an equal-looking but distinct SessionState
                            // is not found. An empty list gives false.
                            if ((SessionState)iterator.next() == state) {
                                found = true;
                                break;
                            }
                        }
                    }
                    return found;
                }
                case 4: {
                    JSONObject jSONObject = (JSONObject)object;
                    Intrinsics.checkNotNullParameter(jSONObject, "$this$edit");
                    DrawerContent.writeEntries(this.ids, jSONObject);
                    return Unit.INSTANCE;
                }
                case 3: {
                    JSONObject jSONObject = (JSONObject)object;
                    Intrinsics.checkNotNullParameter(jSONObject, "doc");
                    FarmJsonParser.writeSlots(this.ids, jSONObject);
                    return Unit.INSTANCE;
                }
                case 2: {
                    JSONObject jSONObject = (JSONObject)object;
                    Intrinsics.checkNotNullParameter(jSONObject, "user");
                    for (app.core.Pair pair : (ArrayList<app.core.Pair>)this.ids) {
                        RosterChar rosterChar = (RosterChar)pair.first;
                        boolean hidden = (Boolean)pair.second;
                        // getOrCreateMark is keyed by the character's account key, so two pairs
                        // for the same account write to the same mark and the later pair's values
                        // win.
                        JSONObject mark = AccountStore.getOrCreateMark(rosterChar.account.key, jSONObject);
                        mark.put("favorite", rosterChar.favorite);
                        mark.put("hidden", hidden);
                        // bot is stored as the inverse of manual.
                        mark.put("bot", !rosterChar.manual);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    JSONObject jSONObject = (JSONObject)object;
                    Intrinsics.checkNotNullParameter(jSONObject, "user");
                    ArrayList filtered = new ArrayList();
                    for (Object id : (Iterable)this.ids) {
                        // Blank ids are dropped first so that no mark is created under an empty or
                        // whitespace key. For ids "a" and " ", only a gets deleted_shared.
                        if (!StringUtils.isBlank((String)id)) {
                            filtered.add(id);
                        }
                    }
                    for (String id : (ArrayList<String>)filtered) {
                        AccountStore.getOrCreateMark(id, jSONObject).put("deleted_shared", true);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    JSONObject jSONObject = (JSONObject)object;
                    Intrinsics.checkNotNullParameter(jSONObject, "doc");
                    JSONArray jSONArray = new JSONArray();
                    for (MithrilTimerRec mithrilTimerRec : (ArrayList<MithrilTimerRec>)this.ids) {
                        // armed is written as true for every record, whatever the record holds.
                        jSONArray.put(new JSONObject().put("playerId", mithrilTimerRec.playerId).put("name", mithrilTimerRec.name).put("email", mithrilTimerRec.email).put("dueUtc", mithrilTimerRec.dueUtc).put("minutes", mithrilTimerRec.minutes).put("armed", true).put("acked", mithrilTimerRec.acked));
                    }
                    // Replaces any existing items array in the document rather than appending to
                    // it.
                    jSONObject.put("items", jSONArray);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any throwable, not only JSON ones, passes
        // through unwrapped. The RuntimeException return type lets the caller write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
