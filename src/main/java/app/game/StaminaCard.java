/*
 * Renders one of two composables chosen by kind. Kind 0 comes from the constructor taking
 * constants and stats. It draws a stamina icon and a current/cap line, plus a countdown text and a
 * progress bar while the next point is pending. Kind 1 comes from the constructor taking a
 * GrootSummonState and shows GrootUi.showKingGrootDialog, with visibility read from a state
 * holder. source and state hold different types per kind and are cast back in g, while now is the
 * timestamp both kinds use.
 */
package app.game;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import org.json.JSONObject;

import app.farm.BotScreens;
import app.resources.LanguageRegistry;
import app.ui.ComposeUtils;
import app.union.GrootSummonState;
import app.union.GrootUi;

public final class StaminaCard implements U1.e_2 {

    public final Object source;
    public final long now;
    public final Object state;
    public final int kind;

    public StaminaCard(GrootSummonState summonState, long now, G.g0_2 visibleState) {
        this.kind = 1;
        this.source = summonState;
        this.now = now;
        this.state = visibleState;
    }

    public StaminaCard(JSONObject constants, JSONObject stats, long now) {
        this.kind = 0;
        this.source = constants;
        this.state = stats;
        this.now = now;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        Object state = this.state;
        long now = this.now;
        Object source = this.source;
        G.r_2 composer = (G.r_2) obj;
        switch (this.kind) {
            case 0:
                int changed = ((Number) obj2).intValue();
                // The body is skipped through composer.U() only when the changed bits masked by 3
                // equal 2 and composer.E() returns true.
                if ((changed & 3) != 2 || !composer.E()) {
                    JSONObject constants = (JSONObject) source;
                    String name = RequestBuilder.getRoleName("stamina", constants);
                    S.n_2 modifier = S.n_2.a;
                    GoldMinerScreens.GameIcon(name, androidx.compose.foundation.layout.c_2.k(modifier, 30), null, null, 0.0f, composer, 48, 28);
                    r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 6));
                    JSONObject stats = (JSONObject) state;
                    if (stats.has("stamina")) {
                        composer.a0(-1411386693);
                        // The cap is read from stats.stamina_cap, with the StaminaMax constant
                        // lookup as its fallback argument, and that lookup is itself given 10. The
                        // recovery interval lookup is likewise given 4320000.
                        double cap = RequestBuilder.getDoubleField(stats, "stamina_cap", RequestBuilder.getConstantDouble(constants, "StaminaMax", 10.0d));
                        double recoverMs = RequestBuilder.getConstantDouble(constants, "StaminaRecoverMs", 4320000.0d);
                        double nextAt = RequestBuilder.getDoubleField(stats, "next_stamina_at", 0.0d);
                        double stamina = RequestBuilder.getDoubleField(stats, "stamina", 0.0d);
                        // Points regenerated since the last sync and time left until the next one
                        double remaining;
                        if (nextAt > 0.0d && stamina < cap) {
                            double current = now;
                            // nextAt - recoverMs is the start of the interval ending at nextAt, so
                            // elapsed counts whole intervals since then. Example: with recoverMs
                            // 1000, nextAt 5000, stamina 3, cap 10 and now 7500, elapsed is 3500,
                            // recovered 3, stamina 6, and remaining 3000 + 5000 - 7500 = 500. At
                            // now 4500, recovered is 0 and remaining is still 500.
                            double elapsed = current - (nextAt - recoverMs);
                            double recovered;
                            if (elapsed >= recoverMs) {
                                recovered = Math.floor(elapsed / recoverMs);
                            } else {
                                recovered = 0.0d;
                            }
                            stamina = Math.min(cap, stamina + recovered);
                            // Once the regenerated value reaches cap, remaining is 0, so no
                            // countdown or bar is drawn. The same holds when nextAt is not
                            // positive or stamina already meets the cap.
                            remaining = stamina < cap ? recovered * recoverMs + nextAt - current : 0.0d;
                        } else {
                            remaining = 0.0d;
                        }
                        List languages = LanguageRegistry.LANGUAGES;
                        // Both values are rounded with roundToInt before filling the two
                        // placeholders.
                        GoldMinerScreens.GameText(LanguageRegistry.format("ОД: {0} / {1}", MathKt.roundToInt(stamina), MathKt.roundToInt(cap)), BotScreens.packFromInt(15), Z.u_2.d_2, false, true, null, null, 0, composer, 25008, 232);
                        if (remaining > 0.0d) {
                            float padding = 10;
                            S.q_2 columnModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.j(modifier, padding, 0.0f, 0.0f, 0.0f, 14), 150);
                            r.v_2 columnPolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
                            int keyHash = composer.P;
                            G.s0_2 locals = composer.n();
                            S.q_2 materialized = S.a_2.d(composer, columnModifier);
                            r0.k_2.c.getClass();
                            r0.i_2 nodeConstructor = r0.j_2.b;
                            composer.e0();
                            if (composer.O_3) {
                                composer.m(nodeConstructor);
                            } else {
                                composer.n0();
                            }
                            G.d.c0(composer, r0.j_2.f, columnPolicy);
                            G.d.c0(composer, r0.j_2.e, locals);
                            r0.h_2 setKeyHash = r0.j_2.g;
                            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                                ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                            }
                            G.d.c0(composer, r0.j_2.d, materialized);
                            List settingKeys = WeeklyEventKt.settingKeys;
                            GoldMinerScreens.GameText(LanguageRegistry.format("+1 ОД через {0}", WeeklyEventKt.formatDuration((long) remaining)), BotScreens.packFromInt(11), Z.p_2.d(4293456383L), false, true, null, null, 0, composer, 25008, 232);
                            // Progress is the completed fraction of the current interval; with 500
                            // left of 1000 it is 0.5. The constants object is passed as the bar's
                            // second argument.
                            GoldMinerScreens.ProgressBar((float) (1 - remaining / recoverMs), (JSONObject) source, padding, null, composer, 384, 8);
                            // Closes the column started by composer.e0() above. The r(false) below
                            // then matches the a0 call made when the stamina branch began.
                            composer.r(true);
                        }
                        composer.r(false);
                    } else {
                        // Without a stamina field in stats, only a translated no-data line is
                        // shown.
                        composer.a0(-2123742695);
                        List languages2 = LanguageRegistry.LANGUAGES;
                        GoldMinerScreens.GameText(LanguageRegistry.translate("ОД: нет данных"), BotScreens.packFromInt(15), Z.u_2.d_2, false, true, null, null, 0, composer, 25008, 232);
                        composer.r(false);
                    }
                } else {
                    composer.U();
                }
                return unit;
            default:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
                    // Visibility is read from the state holder each time g runs, not captured at
                    // construction.
                    boolean visible = (Boolean) ((G.g0_2) state).getValue();
                    GrootUi.showKingGrootDialog((GrootSummonState) source, now, visible, composer, 8);
                } else {
                    composer.U();
                }
                return unit;
        }
    }
}
