/*
 * Turns a booking choice into a pending confirmation, or applies an already confirmed raw plan,
 * depending on which constructor built it. The constructor that takes isCancel first sets variant
 * 0. In that variant h receives a Boolean, checks the slot state from EventSlots, and stores a
 * RawReply into stateHolder; the reply holds an intent, a localized prompt and a JSON action body.
 * The other constructor sets variant 1. In that variant h receives a string, stores it in the same
 * state holder, and passes it with the captured view model and player store to
 * AllianceUiKt.launchApply.
 */
package app.union;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.license.PlayerStore;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;

public final class BookingPlanBuilder implements U1.c_2 {
    /**
     * 0 selects the confirmation path and 1 the apply path; the value is fixed by whichever
     * constructor ran.
     */
    public final int variant;
    public final runtime.MutableState stateHolder;
    /**
     * store, slots and modifier hold an EventResponse, a UnionSignupPick and a MutableIntState in
     * variant 0, but a MainViewModel, a PlayerStore and a String in variant 1; h casts them to
     * match.
     */
    public final Object store;
    public final Object slots;
    public final String sessionId;
    public final String kind;
    public final boolean isCancel;
    public final Object modifier;

    /**
     * Variant 1, the apply path: here modifier is a String passed straight through to launchApply.
     */
    public BookingPlanBuilder(G.g0_2 stateHolder, MainViewModel store, PlayerStore slots, String sessionId, String kind, boolean isCancel, String modifier) {
        this.variant = 1;
        this.stateHolder = stateHolder;
        this.store = store;
        this.slots = slots;
        this.sessionId = sessionId;
        this.kind = kind;
        this.isCancel = isCancel;
        this.modifier = modifier;
    }

    @Override
    public final Object h(Object arg) {
        try {
            switch (this.variant) {
                case 0:
                    boolean confirmed = ((Boolean) arg).booleanValue();
                    // Nothing is stored when isCancel is false or the store is null, and h still
                    // returns normally.
                    if (this.isCancel) {
                        EventResponse bookingStore = (EventResponse) this.store;
                        if (bookingStore != null) {
                            List list = EventSlots.kinds;
                            UnionSignupPick pick = (UnionSignupPick) this.slots;
                            int flag = SignupScreensKt.defaultFlag;
                            // Read once here; at the end it decides whether a ghost event gets
                            // scene 1.
                            int modifierInt = ((runtime.MutableIntState) this.modifier).getIntValue();
                            String sid = this.sessionId;
                            V1.i_2.e(sid, "sid");
                            String kind = this.kind;
                            V1.i_2.e(kind, "kind");
                            List tods = pick.tods;
                            V1.i_2.e(tods, "tods");
                            ProfileSpec rec = bookingStore.eventFor(kind);
                            int invTod = pick.invTod;
                            // The ButtonState built from this kind, the chosen times and invTod
                            // decides whether the requested action may go ahead.
                            ButtonState st = EventSlots.buildSlotState(bookingStore, kind, tods, invTod);
                            RawReply rawReply = null;
                            // Unconfirmed requests need primaryEnabled; confirmed ones need both
                            // secondaryEnabled and secondaryAllowed. Example: confirmed true with
                            // secondaryEnabled true but secondaryAllowed false leaves rawReply
                            // null, so nothing is stored.
                            if (!confirmed ? st.primaryEnabled : st.secondaryEnabled && st.secondaryAllowed) {
                                String title = EventSlots.titleFor(kind);
                                // The hash switch narrows on kind, and each case still checks
                                // equals. Only the exact strings dv, esb and kvk take these
                                // branches; any other kind falls through to the generic
                                // begin/reserve reply below.
                                int hashCode = kind.hashCode();
                                if (hashCode != 3218) {
                                    if (hashCode != 100724) {
                                        if (hashCode == 106592 && kind.equals("kvk")) {
                                            // For kvk, confirmed means cancel and unconfirmed
                                            // means signup; the JSON body carries only the
                                            // session, the intent and the kind.
                                            String str = confirmed ? "cancel" : "signup";
                                            String raw = confirmed ? LanguageRegistry.format("Отменить регистрацию альянса на «{0}»?", title) : LanguageRegistry.format("Записать альянс на «{0}»? После регистрации альянс замораживается: вступление, выход и роспуск запрещены до конца события.", title);
                                            rawReply = new RawReply(str, raw, EventSlots.buildActionJson(sid, str, kind));
                                        }
                                    } else if (kind.equals("esb")) {
                                        // esb always uses the intent signup whatever confirmed is.
                                        // It reads elements 0 and 1 of the list derived from tods
                                        // and of the slot ids, so fewer than two entries throws
                                        // IndexOutOfBoundsException.
                                        List list2 = I1.n_2.w1(tods);
                                        List autoSlots = EventSlots.findSlotIds(rec, list2);
                                        String intent = "signup";
                                        String raw2 = LanguageRegistry.format("Записать альянс на «{0}»: бои в UTC {1} и UTC {2}? Выбор нельзя изменить.", title, EventSlots.formatClock(((Number) list2.get(0)).intValue()), EventSlots.formatClock(((Number) list2.get(1)).intValue()));
                                        // The picks array carries the two slot ids found for those
                                        // times, in the same order as the times shown in the
                                        // prompt.
                                        JSONObject obj2 = EventSlots.buildActionJson(sid, "signup", kind).put("picks", new JSONArray().put(((Number) autoSlots.get(0)).intValue()).put(((Number) autoSlots.get(1)).intValue()));
                                        V1.i_2.d(obj2, "put(...)");
                                        rawReply = new RawReply(intent, raw2, obj2);
                                    }
                                } else if (kind.equals("dv")) {
                                    // dv sends change when confirmed and signup otherwise, with
                                    // tod set to the first chosen time; an empty tods list throws.
                                    String intent2 = confirmed ? "change" : "signup";
                                    String raw3 = confirmed ? LanguageRegistry.format("Сменить время боя «{0}» на UTC {1}?", title, EventSlots.formatClock(((Number) tods.get(0)).intValue())) : LanguageRegistry.format("Записать альянс на «{0}» со временем боя UTC {1}?", title, EventSlots.formatClock(((Number) tods.get(0)).intValue()));
                                    JSONObject obj3 = EventSlots.buildActionJson(sid, intent2, kind).put("tod", ((Number) tods.get(0)).intValue());
                                    V1.i_2.d(obj3, "put(...)");
                                    rawReply = new RawReply(intent2, raw3, obj3);
                                }
                                // Reached only for a kind other than dv, esb or kvk, since each of
                                // those branches always builds a reply.
                                if (rawReply == null) {
                                    String space = confirmed ? "begin" : "reserve";
                                    JSONObject obj4 = EventSlots.buildActionJson(sid, space, kind);
                                    int diff = pick.diff;
                                    String localized;
                                    // A positive diff is shown as its number; zero or a negative
                                    // value shows a translated fallback word, but the raw diff is
                                    // still sent. Example: diff 3 shows 3 and sends 3, while diff
                                    // 0 shows the fallback word and sends 0.
                                    if (diff > 0) {
                                        localized = String.valueOf(diff);
                                    } else {
                                        List languages = LanguageRegistry.LANGUAGES;
                                        localized = LanguageRegistry.translate("Наибольшая");
                                    }
                                    String sub;
                                    if (confirmed) {
                                        sub = LanguageRegistry.format("АКТИВИРОВАТЬ «{0}» сейчас (сложность: {1})? Волны злых духов пойдут сразу, а событие проходит только один раз. Убедитесь, что союзники в сети.", title, localized);
                                    } else {
                                        // Only reservations get an at field: the begin time looked
                                        // up for invTod, which the prompt also shows as a UTC
                                        // date.
                                        long beginTime = EventSlots.findBeginTime(rec, invTod);
                                        obj4.put("at", beginTime);
                                        sub = LanguageRegistry.format("Зарезервировать «{0}» на {1} UTC+0 (сложность: {2})? Игра активирует событие сама в назначенный час.", title, EventSlots.formatEpochDateTime(beginTime), localized);
                                    }
                                    JSONObject put2 = obj4.put("diff", diff);
                                    // scene is 1 only when the event is a ghost event and the
                                    // modifier value is 1; a ghost event with modifier 2 sends 0.
                                    int scene = (rec.ghost && modifierInt == 1) ? 1 : 0;
                                    JSONObject put3 = put2.put("scene", scene);
                                    V1.i_2.d(put3, "put(...)");
                                    rawReply = new RawReply(space, sub, put3);
                                }
                            }
                            // stateHolder is written only when a reply was built, so a disallowed
                            // action leaves the previous value in place.
                            if (rawReply != null) {
                                this.stateHolder.setValue(rawReply);
                            }
                        }
                    }
                    return H1.o_2.a;
                default:
                    String raw4 = (String) arg;
                    V1.i_2.e(raw4, "raw");
                    // The raw text is stored before launchApply runs with the fixed tag
                    // union_tech_plan.
                    this.stateHolder.setValue(raw4);
                    AllianceUiKt.launchApply((MainViewModel) this.store, (PlayerStore) this.slots, this.sessionId, this.kind, this.isCancel, (String) this.modifier, "union_tech_plan", raw4);
                    return H1.o_2.a;
            }
        } catch (Throwable thrown) {
            // Any Throwable, including a JSON error from put, leaves h unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original Throwable escape as it is. The RuntimeException
        // return type only lets callers write throw; no such value is ever produced.
        throw (T) thrown;
    }

    /**
     * Variant 0, the confirmation path: here modifier is the MutableIntState read to choose the
     * scene.
     */
    public BookingPlanBuilder(boolean isCancel, EventResponse store, String sessionId, String kind, UnionSignupPick slots, runtime.MutableIntState modifier, runtime.MutableState stateHolder) {
        this.variant = 0;
        this.isCancel = isCancel;
        this.store = store;
        this.sessionId = sessionId;
        this.kind = kind;
        this.slots = slots;
        this.modifier = modifier;
        this.stateHolder = stateHolder;
    }
}
