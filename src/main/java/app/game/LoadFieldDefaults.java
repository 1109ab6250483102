/*
 * Runs one of three actions against a GameStateHolder, chosen by kind when a is called. Kind 0 and
 * any kind other than 0 or 1 hand the list, with an empty string, to
 * BattlePassStatus.populateFromEvent or populateFromSchedule. Kind 1 treats the list as event JSON
 * objects, finds the one whose id equals the holder's session id, collects the default of each of
 * its fields under the field's key, then appends a FeatureStep built from them to the holder's
 * items and selects it.
 */
package app.game;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import org.json.JSONArray;
import org.json.JSONObject;

import app.farm.BattlePassStatus;

public final class LoadFieldDefaults implements U1.a_2 {
    public final int kind;
    public final GameStateHolder viewModel;
    public final Object list;

    public LoadFieldDefaults(GameStateHolder gameStateHolder, List list, int kind) {
        this.kind = kind;
        this.viewModel = gameStateHolder;
        this.list = list;
    }

    /**
     * This two-argument form always selects kind 1.
     */
    public LoadFieldDefaults(List list, GameStateHolder gameStateHolder) {
        this.kind = 1;
        this.list = list;
        this.viewModel = gameStateHolder;
    }

    @Override
    public final Object a() {
        try {
            switch (this.kind) {
                case 0:
                    // Kind 0 and the default branch differ only in the BattlePassStatus method
                    // they call.
                    BattlePassStatus.populateFromEvent(this.viewModel, "", (List) this.list);
                    return Unit.INSTANCE;
                case 1: {
                    // Find the event whose id matches the current session id.
                    Iterator it = ((Iterable) this.list).iterator();
                    GameStateHolder gameStateHolder;
                    G.o0 sessionId;
                    Object match;
                    String id;
                    // Each pass reads sessionId afresh, takes the next entry and derives its id; a
                    // continue still reaches the while test. The loop stops at the first entry
                    // whose id equals the session id, or with match set to null when the list runs
                    // out.
                    do {
                        boolean hasNext = it.hasNext();
                        gameStateHolder = this.viewModel;
                        sessionId = gameStateHolder.sessionId;
                        if (!hasNext) {
                            match = null;
                            break;
                        }
                        match = it.next();
                        JSONObject candidate = (JSONObject) match;
                        if (candidate != null) {
                            Object value = candidate.opt("id");
                            if (value != null) {
                                if (value.equals(JSONObject.NULL)) {
                                    value = null;
                                }
                                if (value != null) {
                                    id = value.toString();
                                    if (id != null) {
                                        continue;
                                    }
                                }
                            }
                        }
                        // A null entry, or one with a missing or JSON-null id, is compared as an
                        // empty id.
                        id = "";
                    } while (!id.equals((String) sessionId.getValue()));
                    JSONObject event = (JSONObject) match;
                    JSONObject defaults = new JSONObject();
                    JSONArray fields;
                    Iterable fieldList;
                    // With no matching event, or one without a fields array, fieldList stays null
                    // and is read as an empty list below, so defaults stays empty but a step is
                    // still added.
                    if (event != null && (fields = event.optJSONArray("fields")) != null) {
                        a2.c_2 range = a.a_2.W0(0, fields.length());
                        ArrayList list = new ArrayList<>();
                        fieldList = list;
                        a2.d rangeIterator = range.iterator();
                        while (rangeIterator.hasRemaining) {
                            JSONObject field = fields.optJSONObject(rangeIterator.nextInt());
                            // optJSONObject yields null for entries that are not objects, so those
                            // entries are dropped.
                            if (field != null) {
                                list.add(field);
                            }
                        }
                    } else {
                        fieldList = null;
                    }
                    for (Object item : fieldList == null ? EmptyList.INSTANCE : fieldList) {
                        JSONObject field = (JSONObject) item;
                        // Only fields that have a "default" entry contribute; a field with a
                        // missing or JSON-null key is stored under the empty string, and a later
                        // field with the same key replaces an earlier one.
                        if (field.has("default")) {
                            Object value = field.opt("key");
                            String key;
                            if (value != null) {
                                if (value.equals(JSONObject.NULL)) {
                                    value = null;
                                }
                                if (value != null) {
                                    key = value.toString();
                                    if (key == null) {
                                        key = "";
                                    }
                                } else {
                                    key = "";
                                }
                            } else {
                                key = "";
                            }
                            defaults.put(key, field.opt("default"));
                        }
                    }
                    // The chosen script and the defaults go into a new step. availableItems is
                    // set before the new last step is selected.
                    ArrayList loaded = I1.n_2.s1(gameStateHolder.getAvailableItems(), new FeatureStep((String) sessionId.getValue(), defaults, true));
                    gameStateHolder.availableItems.setValue(loaded);
                    gameStateHolder.setSelectedStage(gameStateHolder.getAvailableItems().size() - 1);
                    return Unit.INSTANCE;
                }
                default:
                    BattlePassStatus.populateFromSchedule(this.viewModel, "", (List) this.list);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Any Throwable, such as a JSONException from defaults.put, is passed on unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
