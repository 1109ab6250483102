/*
 * Acts as a one-argument callback that writes its argument, sometimes transformed, into the
 * mutable state it holds; kind selects how the argument is cast and processed. Most kinds store
 * the value as is after a null check or unboxing. Kind 5 copies the state's boolean into the given
 * JSON object instead, kind 6 shrinks a numeric state, and kinds 8 to 14 clean or limit text
 * first. Every branch returns Unit.INSTANCE, and any throwable leaves h through the catch with its
 * type unchanged.
 */
package app.game;

import app.mithril.MithrilFieldTile;
import app.mithril.SquadComponents;
import app.shop.ShopScreens2;
import app.shop.ShopTab;
import app.tasks2.Card;
import app.tech.TechScope;
import app.autopick.FortuneTab;
import app.union.LavaHakaKt;
import app.union.UnionMailScreens;
import app.union.UnionMailUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class StateUpdater implements U1.c_2 {
    /**
     * Chooses the cast and handling in h; kinds outside 0 to 21 use the default branch, which
     * expects a String.
     */
    public final int kind;
    /**
     * Written by every kind except 5, which only reads it, and 6, which writes only when its
     * condition holds.
     */
    public final G.g0_2 stateHolder;

    public StateUpdater(G.g0_2 mutableState, int i) {
        this.kind = i;
        this.stateHolder = mutableState;
    }

    @Override // U1.c_2
    public final Object h(Object it) {
        try {
            int i = this.kind;
            kotlin.Unit unit = Unit.INSTANCE;
            G.g0_2 stateHolder = this.stateHolder;
            // The otherwise unused static reads below keep the owning classes initialised.
            switch (i) {
                case 0:
                    String it2 = (String) it;
                    // checkNotNullParameter throws on null, so a null never reaches setValue; the
                    // catch below rethrows that exception as is.
                    Intrinsics.checkNotNullParameter(it2, "it");
                    stateHolder.setValue(it2);
                    return unit;
                case 1:
                    Integer it3 = (Integer) it;
                    // Unboxing throws NullPointerException on a null Integer, which the catch
                    // rethrows.
                    it3.intValue();
                    int wheelMarker = EventWheelComponents.stability;
                    stateHolder.setValue(it3);
                    return unit;
                case 2:
                    FortuneTab it4 = (FortuneTab) it;
                    Intrinsics.checkNotNullParameter(it4, "it");
                    stateHolder.setValue(it4);
                    return unit;
                case 3:
                    String it5 = (String) it;
                    Intrinsics.checkNotNullParameter(it5, "it");
                    stateHolder.setValue(it5);
                    return unit;
                case 4:
                    TechScope it6 = (TechScope) it;
                    Intrinsics.checkNotNullParameter(it6, "it");
                    stateHolder.setValue(it6);
                    return unit;
                case 5:
                    JSONObject it7 = (JSONObject) it;
                    Intrinsics.checkNotNullParameter(it7, "it");
                    // The state must hold a Boolean; the JSON object is changed in place and the
                    // state is left as it was.
                    it7.put("breakRocks", ((Boolean) stateHolder.getValue()).booleanValue());
                    return unit;
                case 6:
                    A0.I_2 r = (A0.I_2) it;
                    Intrinsics.checkNotNullParameter(r, "r");
                    int md = r.b.d_2;
                    // The top 32 bits of r.c are compared with r.b.d_2. When lower and the state
                    // exceeds 4.0, the state is scaled by 0.92, so 10.0 becomes 9.2 and 4.3
                    // becomes 3.956, after which further calls leave it unchanged.
                    if (((int) (r.c >> 32)) < md && ((Number) stateHolder.getValue()).doubleValue() > 4.0d) {
                        stateHolder.setValue(Double.valueOf(((Number) stateHolder.getValue()).doubleValue() * 0.92d));
                        return unit;
                    }
                    return unit;
                case 7:
                    MithrilFieldTile it8 = (MithrilFieldTile) it;
                    Intrinsics.checkNotNullParameter(it8, "it");
                    int squadMarker = SquadComponents.stable;
                    stateHolder.setValue(it8);
                    return unit;
                case 8:
                    String text = (String) it;
                    Intrinsics.checkNotNullParameter(text, "text");
                    // Two d2.s_2.m0 passes, with '\r' and then '\n' paired with a space, run
                    // before d2.l_2.Z0 receives the result and 280.
                    String textSanitized = d2.s_2.m0(text, '\r', ' ');
                    String clamped = d2.l_2.Z0(d2.s_2.m0(textSanitized, '\n', ' '), 280);
                    int eventFlags = LavaHakaKt.DEFAULT_FLAGS;
                    stateHolder.setValue(clamped);
                    return unit;
                case 9: {
                    String numericChars = (String) it;
                    Intrinsics.checkNotNullParameter(numericChars, "it");
                    // Keeps only the digits; numbers above 999999999999 are clamped to it.
                    int length = numericChars.length();
                    int index = 0;
                    long parsed = 0L;
                    long digitsOnly;
                    while (true) {
                        if (index >= length) {
                            digitsOnly = parsed;
                            break;
                        }
                        char ch = numericChars.charAt(index);
                        if ('0' <= ch && ch <= '9') {
                            // Overflow cannot occur: parsing stops at the first value above the
                            // cap, which is at most 9999999999999 and well inside a long. For
                            // example, "a1b2" gives 12 and "0042" gives "42".
                            parsed = parsed * 10 + (ch - '0');
                            digitsOnly = 999999999999L;
                            if (parsed > 999999999999L) {
                                break;
                            }
                        }
                        index++;
                    }
                    // A result of 0, from "0" or from text with no digits, stores the empty
                    // string.
                    stateHolder.setValue(digitsOnly > 0L ? String.valueOf(digitsOnly) : "");
                    return unit;
                }
                case 10: {
                    String numericChars2 = (String) it;
                    Intrinsics.checkNotNullParameter(numericChars2, "it");
                    int length = numericChars2.length();
                    int index = 0;
                    long parsed = 0L;
                    // Starting at the cap lets the break keep it, so this loop gives the same
                    // results as kind 9; for thirteen nines, both store "999999999999".
                    long digitsOnly2 = 999999999999L;
                    while (true) {
                        if (index >= length) {
                            digitsOnly2 = parsed;
                            break;
                        }
                        char ch = numericChars2.charAt(index);
                        if ('0' <= ch && ch <= '9') {
                            parsed = parsed * 10 + (ch - '0');
                            if (parsed > 999999999999L) {
                                break;
                            }
                        }
                        index++;
                    }
                    stateHolder.setValue(digitsOnly2 > 0L ? String.valueOf(digitsOnly2) : "");
                    return unit;
                }
                case 11:
                    String draft = (String) it;
                    Intrinsics.checkNotNullParameter(draft, "it");
                    // Kinds 11 and 13 apply the same title limit, and kinds 12 and 14 the same
                    // text limit, before storing.
                    String validated = UnionMailUtils.limitTitle(draft);
                    int count = UnionMailScreens.NONE;
                    stateHolder.setValue(validated);
                    return unit;
                case 12:
                    String draft2 = (String) it;
                    Intrinsics.checkNotNullParameter(draft2, "it");
                    String validated2 = UnionMailUtils.limitText(draft2);
                    int count2 = UnionMailScreens.NONE;
                    stateHolder.setValue(validated2);
                    return unit;
                case 13:
                    String draft3 = (String) it;
                    Intrinsics.checkNotNullParameter(draft3, "it");
                    String validated3 = UnionMailUtils.limitTitle(draft3);
                    int count3 = UnionMailScreens.NONE;
                    stateHolder.setValue(validated3);
                    return unit;
                case 14:
                    String draft4 = (String) it;
                    Intrinsics.checkNotNullParameter(draft4, "it");
                    String validated4 = UnionMailUtils.limitText(draft4);
                    int count4 = UnionMailScreens.NONE;
                    stateHolder.setValue(validated4);
                    return unit;
                case 15:
                    String it9 = (String) it;
                    Intrinsics.checkNotNullParameter(it9, "it");
                    stateHolder.setValue(it9);
                    return unit;
                case 16:
                    ShopTab it10 = (ShopTab) it;
                    Intrinsics.checkNotNullParameter(it10, "it");
                    ShopTab selectedTier = ShopScreens2.selectedTier;
                    stateHolder.setValue(it10);
                    return unit;
                case 17:
                    String it11 = (String) it;
                    Intrinsics.checkNotNullParameter(it11, "it");
                    stateHolder.setValue(it11);
                    return unit;
                case 18:
                    Boolean it12 = (Boolean) it;
                    // A null Boolean fails here on unboxing, before setValue.
                    it12.booleanValue();
                    int cardMarker = Card.initMarker;
                    stateHolder.setValue(it12);
                    return unit;
                case 19:
                    String text2 = (String) it;
                    Intrinsics.checkNotNullParameter(text2, "it");
                    stateHolder.setValue(text2);
                    return unit;
                case 20:
                    String text3 = (String) it;
                    Intrinsics.checkNotNullParameter(text3, "it");
                    stateHolder.setValue(text3);
                    return unit;
                case 21:
                    String text4 = (String) it;
                    Intrinsics.checkNotNullParameter(text4, "it");
                    stateHolder.setValue(text4);
                    return unit;
                default:
                    String it13 = (String) it;
                    Intrinsics.checkNotNullParameter(it13, "it");
                    stateHolder.setValue(it13);
                    return unit;
            }
        } catch (Throwable thrown) {
            // Rethrowing through sneakyThrow keeps the original type; nothing is wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail. The method never returns, and its
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
