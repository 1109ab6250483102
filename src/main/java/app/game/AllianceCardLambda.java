/*
 * Renders composable content for one of two call sites, chosen by which constructor built the
 * object; both paths read the same status string and alliance JSON and return Unit. The card path
 * first checks the availability flags in the JSON. It then shows a not-in-alliance placeholder,
 * the current alliance with a leader warning, or a loading notice, followed by any last move. The
 * reward path turns the rewards array into tiles whose claimed flag comes from the status.
 */
package app.game;

import app.farm.AllianceLogContent;
import app.farm.BattlePassStatus;
import app.farm.BotScreens;
import app.ui.ComposeUtils;
import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;
import app.ui.AppTheme;
import app.ui.ComposeHelpers;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONObject;

// kind 0 renders the alliance feature card, kind 1 the reward flow row.
public final class AllianceCardLambda implements Function3 {
    public final int kind;
    public final String status;
    public final JSONObject allianceData;

    /**
     * Argument order alone selects the variant: (status, data) sets kind 0.
     */
    public AllianceCardLambda(String status, JSONObject allianceData) {
        this.kind = 0;
        this.status = status;
        this.allianceData = allianceData;
    }

    /**
     * (data, status) sets kind 1; both overloads store the same two fields.
     */
    public AllianceCardLambda(JSONObject allianceData, String status) {
        this.kind = 1;
        this.allianceData = allianceData;
        this.status = status;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        String status = this.status;
        JSONObject data = this.allianceData;
        switch (this.kind) {
            case 0: {
                r.w_2 cardScope = (r.w_2) obj;
                G.r_2 composer = (G.r_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$FeatureCard");
                // When changed masked with 17 equals 16 (for example changed = 16) and
                // composer.E() returns true, only composer.U() runs and nothing is emitted; any
                // other value draws the card.
                if ((changed & 17) == 16 && composer.E()) {
                    composer.U();
                } else {
                    // A blank status or a missing data object returns early, so even the last-move
                    // line below is not shown.
                    if (StringsKt.isBlank(status) || data == null) {
                        return unit;
                    }
                    // "ok" defaults to true, and "available" is consulted only when the key
                    // exists. {"ok":true} counts as available, {"ok":true,"available":false} does
                    // not, and {"ok":false} never does.
                    boolean available = RequestBuilder.getBoolean("ok", data, true)
                            && (!data.has("available") || RequestBuilder.getBoolean("available", data, false));
                    if (available) {
                        composer.a0(155239204);
                        JSONObject current = data.optJSONObject("current");
                        // With no "current" object the character is treated as not in an alliance,
                        // drawn as an icon followed by a translated label in a vertically centred
                        // row.
                        if (current == null) {
                            composer.a0(1944673390);
                            S.h_2 center = S.b_2.n;
                            S.n_2 modifierCompanion = S.n_2.a;
                            r.e0_2 measurePolicy = r.d0_2.b(r.i_2.a, center, composer, 48);
                            int compositeKey = composer.P;
                            G.s0_2 localMap = composer.n();
                            S.q_2 materializedModifier = S.a_2.d(composer, modifierCompanion);
                            r0.k_2.c.getClass();
                            r0.i_2 nodeConstructor = r0.j_2.b;
                            composer.e0();
                            if (composer.O_3) {
                                composer.m(nodeConstructor);
                            } else {
                                composer.n0();
                            }
                            G.d.c0(composer, r0.j_2.f, measurePolicy);
                            G.d.c0(composer, r0.j_2.e, localMap);
                            r0.h_2 setCompositeKeyHash = r0.j_2.g;
                            // The composite key hash is written only when O_3 is set or the stored
                            // value differs from compositeKey; otherwise it is left untouched.
                            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), compositeKey)) {
                                ComposeHelpers.updateCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKeyHash);
                            }
                            G.d.c0(composer, r0.j_2.d, materializedModifier);
                            ComposeUtils.VectorIcon("alliance/ui_img_player_noealliance",
                                    androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.f(modifierCompanion, 4), 40, 48),
                                    null, composer, 54, 4);
                            List list = LanguageRegistry.LANGUAGES;
                            String text = LanguageRegistry.translate("Не в альянсе");
                            long color = AppTheme.ColorPrimary;
                            long fontSize = BotScreens.packFromInt(15);
                            D.H0_2.b(text, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 6, 0.0f, 0.0f, 0.0f, 14), color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                            // These two calls pair with e0 and the inner a0 above, closing them in
                            // reverse order of opening.
                            composer.r(true);
                            composer.r(false);
                        } else {
                            composer.a0(155652837);
                            ComposeUtils.AllianceInfo(current, false, null, composer, 432);
                            // A leader gets an extra warning label saying they cannot leave; a
                            // missing is_leader key counts as not leader.
                            if (RequestBuilder.getBoolean("is_leader", current, false)) {
                                List list = LanguageRegistry.LANGUAGES;
                                BatteryTips.Label(LanguageRegistry.translate("Персонаж — лидер альянса: выйти нельзя. Передайте лидерство в игре."), AppTheme.ColorBorder, null, composer, 0, 4);
                            }
                            composer.r(false);
                        }
                        // Closes the outer group opened for the available branch, after either
                        // inner branch has closed its own group.
                        composer.r(false);
                    } else {
                        // Data that is not available shows a loading notice instead of alliance
                        // details, but execution still falls through to the last-move check below.
                        composer.a0(1944667239);
                        List list2 = LanguageRegistry.LANGUAGES;
                        BatteryTips.Label(LanguageRegistry.translate("Данные альянса ещё не получены — загружаем…"), 0L, null, composer, 0, 6);
                        composer.r(false);
                    }
                    // Shown whenever data carries a last_move object, whether or not the alliance
                    // counted as available; the formatted move fills the {0} slot.
                    JSONObject lastMove = data.optJSONObject("last_move");
                    if (lastMove != null) {
                        List list3 = LanguageRegistry.LANGUAGES;
                        BatteryTips.Label(LanguageRegistry.format("Последний переход: {0}", AllianceLogContent.formatLastMove(lastMove)), AppTheme.ColorHighlight, null, composer, 0, 4);
                    }
                }
                return unit;
            }
            default: {
                app.compose.layout.N_2 flowRowScope = (app.compose.layout.N_2) obj;
                G.r_2 composer2 = (G.r_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((changed2 & 17) == 16 && composer2.E()) {
                    composer2.U();
                } else {
                    // Rewards are parsed from the "rewards" array and each is drawn as a tile of
                    // size 44. The claimed flag is true only when status equals exactly "claimed",
                    // so any other status, including a different letter case, leaves every tile
                    // unclaimed.
                    for (JSONObject reward : (ArrayList<JSONObject>) BattlePassStatus.parseItems(data.optJSONArray("rewards"))) {
                        AllianceLogContent.LevelTile(reward, 44, status.equals("claimed"), composer2, 48);
                    }
                }
                return unit;
            }
        }
    }
}
