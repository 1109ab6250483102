/*
 * Renders the body of a gold-miner reward card: a progress bar filled by passed over total, a
 * clickable row with one lamp tile per reward, and a footer label. For each reward JSON, the lamp
 * state (0 locked, 1 claimable, 2 taken) comes from the status object's gold_miner section, looked
 * up in this order: progress_rewards by id, progress_rewards by need level, income_rewards by id,
 * then the income_reward_taken id list. If none of these exist, the state is inferred from
 * max_pass_level alone, and the caller's shared usesFallback flag is set. The footer then appends
 * an explanatory note. The code here only ever sets that flag to true, never back to false.
 */
package app.game;

import app.farm.BattlePassStatus;
import app.farm.BotScreens;
import app.farm.TextLayout;
import app.kvk3.ComposeNodes;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

public final class GoldMinerCardContent implements Function3 {
    /**
     * Stage counts: passed divided by total fills the progress bar, and both numbers fill the
     * footer's {0} and {1} placeholders.
     */
    public final long total;
    public final long passed;
    public final JSONObject images;
    /**
     * Flag owned by the caller and shared across compositions. The reward loop sets it when a lamp
     * state came without server tracking, and the footer reads it after the loop.
     */
    public final Ref.BooleanRef usesFallback;
    /**
     * Declared as Object but iterated as an Iterable whose elements are cast to JSONObject. Each
     * element becomes one lamp tile.
     */
    public final Object rewards;
    /**
     * May be null; it is null-checked before its gold_miner section is read.
     */
    public final JSONObject status;
    /**
     * Animation value handed to highlightIf. It only shows on claimable lamps whose state the
     * server tracks.
     */
    public final float pulse;

    public GoldMinerCardContent(long j, long j2, JSONObject jSONObject, Ref.BooleanRef booleanRef, List list, JSONObject jSONObject2, float f2) {
        this.total = j;
        this.passed = j2;
        this.images = jSONObject;
        this.usesFallback = booleanRef;
        this.rewards = list;
        this.status = jSONObject2;
        this.pulse = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        r.w_2 CardBox = (r.w_2) obj;
        G.r_2 composer = (G.r_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(CardBox, "$this$GmCard");
        // The body runs unless the flag bits masked with 17 equal 16 and composer.E() returns
        // true; in that case only composer.U() is called.
        if ((intValue & 17) != 16 || !composer.E()) {
            long j = this.total;
            long j2 = this.passed;
            // Fraction for the bar, guarded so that total 0 gives 0. For example, passed 3 of
            // total 8 yields 0.375.
            GoldMinerScreens.progressBar(j > 0 ? ((float) j2) / ((float) j) : 0.0f, this.images, 14, null, composer, 384, 8);
            S.n_2 companion = S.n_2.a;
            S.q_2 applyClickable2 = BattlePassStatus.applyClickable2(companion, BattlePassStatus.rememberStateHolder(composer));
            r.e0_2 rowMeasurePolicy = r.d0_2.b(r.i_2.g(4), S.b_2.m, composer, 6);
            int groupKey = composer.P;
            G.s0_2 densityContext = composer.n();
            S.q_2 modifierComposed = S.a_2.d(composer, applyClickable2);
            r0.k_2.c.getClass();
            r0.i_2 Constructor = r0.j_2.b;
            // This e0, then m or n0, then c0 setters and key-hash sequence is repeated for every
            // box below. New nodes must follow the same order.
            composer.e0();
            if (composer.O_3) {
                composer.m(Constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, rowMeasurePolicy);
            G.d.c0(composer, r0.j_2.e, densityContext);
            r0.h_2 setKeyHash = r0.j_2.g;
            // The key hash is rewritten only when O_3 is set or the stored slot differs from
            // groupKey.
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), Integer.valueOf(groupKey))) {
                ComposeNodes.updateCompositeKeyHash(groupKey, composer, groupKey, setKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, modifierComposed);
            composer.a0(928417058);
            // One tile per reward. The lamp state is resolved from the gold_miner status before
            // anything for the tile is drawn.
            for (Object item : (Iterable) this.rewards) {
                JSONObject jSONObject = (JSONObject) item;
                List rewardItems = GoldMinerRewards.ITEMS;
                Intrinsics.checkNotNullParameter(jSONObject, "reward");
                JSONObject jSONObject2 = this.status;
                JSONObject jSONObject3 = jSONObject2 != null ? jSONObject2.optJSONObject("gold_miner") : null;
                // Missing fields fall back: id to empty text, and need and max_pass_level to 0.
                String stringOrDefault = JsonUtils2.getStringOrDefault("id", "", jSONObject);
                long longField = JsonUtils2.getLongField(0L, "need", jSONObject);
                long longField2 = JsonUtils2.getLongField(0L, "max_pass_level", jSONObject3);
                // This list is searched twice: first by id, then by need level.
                Iterable objectList = JsonUtils2.getObjectList("progress_rewards", jSONObject3);
                // Progress reward with the same id
                JSONObject jSONObject5 = null;
                // Ids are compared as text, so a numeric id 7 matches the string "7". Null entries
                // and missing or JSON null ids compare as empty text.
                for (Object candidate : objectList) {
                    JSONObject jSONObject4 = (JSONObject) candidate;
                    String opt2 = "";
                    if (jSONObject4 != null) {
                        Object opt = jSONObject4.opt("id");
                        if (opt != null && !opt.equals(JSONObject.NULL)) {
                            String text = opt.toString();
                            if (text != null) {
                                opt2 = text;
                            }
                        }
                    }
                    if (opt2.equals(stringOrDefault)) {
                        jSONObject5 = jSONObject4;
                        break;
                    }
                }
                // Otherwise the progress reward whose level matches the requirement
                if (jSONObject5 == null) {
                    for (Object candidate : objectList) {
                        JSONObject jSONObject6 = (JSONObject) candidate;
                        // A reward with need 0 or less never matches by level, so this pass is
                        // skipped for every candidate.
                        if (longField <= 0) {
                            continue;
                        }
                        String str = "";
                        if (jSONObject6 != null) {
                            Object opt3 = jSONObject6.opt("need_level");
                            if (opt3 != null && !opt3.equals(JSONObject.NULL)) {
                                String text = opt3.toString();
                                if (text != null) {
                                    str = text;
                                }
                            }
                        }
                        // need_level is parsed as a double and truncated, so "5" or "5.0" matches
                        // need 5. Unparseable or missing text becomes 0 and never matches, because
                        // need is positive here.
                        Double parseDoubleOrNull = StringsKt.toDoubleOrNull(str);
                        if ((parseDoubleOrNull != null ? (long) parseDoubleOrNull.doubleValue() : 0L) == longField) {
                            jSONObject5 = jSONObject6;
                            break;
                        }
                    }
                }
                // Lamp state: 0 locked, 1 claimable, 2 taken; the flag tells whether the server tracks it
                Pair pair;
                // No progress entry: look in income_rewards next, then in the income_reward_taken
                // id list.
                if (jSONObject5 == null) {
                    JSONArray jSONArrayOptJSONArray = jSONObject3 != null ? jSONObject3.optJSONArray("income_rewards") : null;
                    Iterable arrayList2;
                    if (jSONArrayOptJSONArray != null) {
                        // Collects only the object elements of income_rewards. A missing array
                        // gives an empty list, so the id search below finds nothing.
                        a2.c_2 indices = a.a_2.W0(0, jSONArrayOptJSONArray.length());
                        ArrayList list = new ArrayList();
                        arrayList2 = list;
                        a2.d it3 = indices.iterator();
                        while (it3.hasRemaining) {
                            JSONObject element = jSONArrayOptJSONArray.optJSONObject(it3.nextInt());
                            if (element != null) {
                                list.add(element);
                            }
                        }
                    } else {
                        arrayList2 = null;
                    }
                    if (arrayList2 == null) {
                        arrayList2 = EmptyList.INSTANCE;
                    }
                    JSONObject jSONObject8 = null;
                    for (Object candidate : arrayList2) {
                        JSONObject jSONObject7 = (JSONObject) candidate;
                        String opt5 = "";
                        if (jSONObject7 != null) {
                            Object opt4 = jSONObject7.opt("id");
                            if (opt4 != null && !opt4.equals(JSONObject.NULL)) {
                                String text = opt4.toString();
                                if (text != null) {
                                    opt5 = text;
                                }
                            }
                        }
                        if (opt5.equals(stringOrDefault)) {
                            jSONObject8 = jSONObject7;
                            break;
                        }
                    }
                    if (jSONObject8 != null) {
                        int i2;
                        // taken wins with state 2. Otherwise the lamp is claimable if the server
                        // says so or the level already reaches need: need 10, max_pass_level 12
                        // and claimable false give 1.
                        if (JsonUtils2.getBoolean("taken", jSONObject8, false)) {
                            i2 = 2;
                        } else {
                            i2 = (!JsonUtils2.getBoolean("claimable", jSONObject8, false) && longField2 < longField) ? 0 : 1;
                        }
                        pair = new Pair(Integer.valueOf(i2), Boolean.TRUE);
                    } else {
                        // Last server source: a flat array of taken reward ids.
                        JSONArray jSONArrayOptJSONArray2 = jSONObject3 != null ? jSONObject3.optJSONArray("income_reward_taken") : null;
                        if (jSONArrayOptJSONArray2 != null) {
                            a2.c_2 intRangeW0 = a.a_2.W0(0, jSONArrayOptJSONArray2.length());
                            // Starts from the level comparison and becomes 2 if the reward id
                            // appears in the array. Array elements are compared by their text
                            // form.
                            int i3 = longField2 >= longField ? 1 : 0;
                            if (!(((Object) intRangeW0) instanceof Collection) || !((Collection) (Object) intRangeW0).isEmpty()) {
                                a2.d it4 = intRangeW0.iterator();
                                while (it4.hasRemaining) {
                                    if (Intrinsics.areEqual(jSONArrayOptJSONArray2.opt(it4.nextInt()).toString(), stringOrDefault)) {
                                        i3 = 2;
                                        break;
                                    }
                                }
                            }
                            pair = new Pair(Integer.valueOf(i3), Boolean.TRUE);
                        } else {
                            // No server data for this reward: the state is inferred from
                            // max_pass_level alone and marked untracked, which turns on the footer
                            // note.
                            int i4 = longField2 >= longField ? 1 : 0;
                            pair = new Pair(Integer.valueOf(i4), Boolean.FALSE);
                        }
                    }
                } else {
                    int i2;
                    // Progress entries use only the claimed and claimable flags; max_pass_level is
                    // not consulted on this path.
                    if (JsonUtils2.getBoolean("claimed", jSONObject5, false)) {
                        i2 = 2;
                    } else {
                        i2 = JsonUtils2.getBoolean("claimable", jSONObject5, false) ? 1 : 0;
                    }
                    pair = new Pair(Integer.valueOf(i2), Boolean.TRUE);
                }
                int iIntValue = ((Number) pair.getFirst()).intValue();
                boolean zBooleanValue = ((Boolean) pair.getSecond()).booleanValue();
                // Any single untracked reward is enough to set the shared flag.
                if (!zBooleanValue) {
                    this.usesFallback.element = true;
                }
                S.q_2 modifierE = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.n(companion, 70), 104);
                S.i_2 alignCenter = S.b_2.d;
                p0.F_2 measurePolicy = r.n_2.e(alignCenter, false);
                int keyHash = composer.P;
                G.s0_2 compositionContext = composer.n();
                S.q_2 modifierComposed2 = S.a_2.d(composer, modifierE);
                r0.k_2.c.getClass();
                r0.i_2 Constructor2 = r0.j_2.b;
                composer.e0();
                if (composer.O_3) {
                    composer.m(Constructor2);
                } else {
                    composer.n0();
                }
                r0.h_2 setMeasurePolicy = r0.j_2.f;
                G.d.c0(composer, setMeasurePolicy, measurePolicy);
                r0.h_2 setLocalMap = r0.j_2.e;
                G.d.c0(composer, setLocalMap, compositionContext);
                r0.h_2 setKeyHash2 = r0.j_2.g;
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), Integer.valueOf(keyHash))) {
                    ComposeNodes.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash2);
                }
                r0.h_2 setModifier = r0.j_2.d;
                G.d.c0(composer, setModifier, modifierComposed2);
                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                // Maps 1 to lamp_claimable, 2 to lamp_taken and every other value to lamp_locked.
                // The key is then read as an image name from images.
                String lampKey = iIntValue != 1 ? iIntValue != 2 ? "lamp_locked" : "lamp_taken" : "lamp_claimable";
                JSONObject jSONObject9 = this.images;
                String lampImage = JsonUtils2.getRoleName(lampKey, jSONObject9);
                S.q_2 lampSize = androidx.compose.foundation.layout.c_2.k(boxScope.b(companion, S.b_2.e), 60);
                // Only server-tracked claimable lamps pulse. A lamp inferred as claimable from the
                // level alone stays still.
                boolean glowing = iIntValue == 1 && zBooleanValue;
                S.q_2 lampModifier = GoldMinerScreens.highlightIf(lampSize, this.pulse, glowing);
                p0.F_2 measurePolicy2 = r.n_2.e(alignCenter, false);
                int keyHash2 = composer.P;
                G.s0_2 compositionContext2 = composer.n();
                S.q_2 modifierComposed3 = S.a_2.d(composer, lampModifier);
                composer.e0();
                if (composer.O_3) {
                    composer.m(Constructor2);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, setMeasurePolicy, measurePolicy2);
                G.d.c0(composer, setLocalMap, compositionContext2);
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), Integer.valueOf(keyHash2))) {
                    ComposeNodes.updateCompositeKeyHash(keyHash2, composer, keyHash2, setKeyHash2);
                }
                G.d.c0(composer, setModifier, modifierComposed3);
                CardComponents.drawIcon(lampImage, androidx.compose.foundation.layout.c_2.c, null, null, 0.0f, composer, 48, 28);
                composer.r(true);
                // The reward's own icon, drawn at iconSize over the lamp. An absent icon field
                // gives empty text.
                String stringOrDefault2 = JsonUtils2.getStringOrDefault("icon", "", jSONObject);
                S.q_2 iconPadding = androidx.compose.foundation.layout.a_2.j(boxScope.b(companion, alignCenter), 0.0f, 38, 0.0f, 0.0f, 13);
                float iconSize = 22;
                CardComponents.drawIcon(stringOrDefault2, androidx.compose.foundation.layout.c_2.k(iconPadding, iconSize), null, null, 0.0f, composer, 0, 28);
                // Plate behind the requirement text. The label shows the raw need field as text,
                // not the parsed number.
                S.q_2 plateModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.j(boxScope.b(companion, S.b_2.k), 0.0f, 0.0f, 0.0f, 6, 7), 58, 32);
                p0.F_2 measurePolicy3 = r.n_2.e(S.b_2.h, false);
                int keyHash3 = composer.P;
                G.s0_2 compositionContext3 = composer.n();
                S.q_2 modifierComposed4 = S.a_2.d(composer, plateModifier);
                composer.e0();
                if (composer.O_3) {
                    composer.m(Constructor2);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, setMeasurePolicy, measurePolicy3);
                G.d.c0(composer, setLocalMap, compositionContext3);
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), Integer.valueOf(keyHash3))) {
                    ComposeNodes.updateCompositeKeyHash(keyHash3, composer, keyHash3, setKeyHash2);
                }
                G.d.c0(composer, setModifier, modifierComposed4);
                CardComponents.drawIcon(JsonUtils2.getRoleName("lamp_plate", jSONObject9), boxScope.a(), p0.i_2.d, null, 0.0f, composer, 384, 24);
                CardComponents.drawLabel(JsonUtils2.getStringOrDefault("need", "", jSONObject), BotScreens.packFromInt(13), Z.p_2.d(4294964435L), false, true, null, null, 0, composer, 25008, 232);
                composer.r(true);
                composer.a0(-242901904);
                // The tick overlay appears only for taken rewards and reuses iconSize.
                if (iIntValue == 2) {
                    S.q_2 tickModifier = androidx.compose.foundation.layout.a_2.j(boxScope.b(companion, S.b_2.f), 0.0f, 28, 2, 0.0f, 9);
                    p0.F_2 measurePolicy4 = r.n_2.e(alignCenter, false);
                    int keyHash4 = composer.P;
                    G.s0_2 compositionContext4 = composer.n();
                    S.q_2 modifierComposed5 = S.a_2.d(composer, tickModifier);
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(Constructor2);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, setMeasurePolicy, measurePolicy4);
                    G.d.c0(composer, setLocalMap, compositionContext4);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), Integer.valueOf(keyHash4))) {
                        ComposeNodes.updateCompositeKeyHash(keyHash4, composer, keyHash4, setKeyHash2);
                    }
                    G.d.c0(composer, setModifier, modifierComposed5);
                    TextLayout.drawAssetImage("ui", "", "ui_img_common_tick", "", iconSize, false, 0.0f, composer, 224694, 64);
                    composer.r(true);
                }
                composer.r(false);
                composer.r(true);
            }
            composer.r(false);
            composer.r(true);
            List list = LanguageRegistry.LANGUAGES;
            // Footer text: the localized template receives passed as {0} and total as {1}.
            String strTranslate = LanguageRegistry.format("Награды за пройденные этапы: {0} из {1}", new Object[]{Long.valueOf(j2), Long.valueOf(j)});
            String obj4;
            // The note is appended whenever the shared flag is true. That includes flags set by
            // earlier compositions, since nothing here clears it.
            if (this.usesFallback.element) {
                obj4 = " · ".concat(LanguageRegistry.translate("горящая лампа — порог достигнут; бот забирает такие награды сам при включённой настройке."));
            } else {
                obj4 = "";
            }
            CardComponents.drawLabel(StringUtils.concat(strTranslate, obj4), BotScreens.packFromInt(12), Z.p_2.d(4281749614L), false, false, null, null, 0, composer, 432, 248);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
