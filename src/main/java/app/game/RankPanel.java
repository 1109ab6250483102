/*
 * Composes a rank view and an event settings dialog from JSON data held in its fields. When the
 * rank object has a "rank" entry, g emits a composer node around StageComposables.RankingScreen.
 * It then builds two status strings and gets three cached callbacks from the composer's slots.
 * These are passed with the config to StageComposables.eventSettingsDialog, followed by
 * eventIntro. The callbacks share the store, key and config, so a change in any of these makes the
 * composer build fresh ones.
 */
package app.game;

import app.ui.ComposeUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class RankPanel implements U1.e_2 {
    public final U1.c_2 confirmAction;
    public final u.c_2 modifier;
    public final boolean disabled;
    public final JSONObject config;
    public final JSONObject rank;
    public final GameStateHolder store;
    public final String key;
    public final GoldMinerAccess theme;
    public final SubmitStatus options;
    public final JSONObject primary;
    public final JSONObject secondary;

    /**
     * Arguments are assigned out of declaration order; the u.c_2 argument ends up in modifier and
     * the trailing boolean in disabled.
     */
    public RankPanel(JSONObject jSONObject, JSONObject jSONObject2, GameStateHolder gameStateHolder, String str, U1.c_2 function1, u.c_2 dataSource, JSONObject jSONObject3, JSONObject jSONObject4, GoldMinerAccess goldMinerAccess, SubmitStatus submitStatus, boolean z) {
        this.rank = jSONObject;
        this.config = jSONObject2;
        this.store = gameStateHolder;
        this.key = str;
        this.confirmAction = function1;
        this.modifier = dataSource;
        this.primary = jSONObject3;
        this.secondary = jSONObject4;
        this.theme = goldMinerAccess;
        this.options = submitStatus;
        this.disabled = z;
    }

    @Override // U1.e_2
    public final Object g(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        // The body runs unless the low two bits of the second argument equal 2 and composer.E() is
        // true; then only composer.U() runs, and Unit.INSTANCE is still returned.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
            List configKeyGroups = GameStateParser.settingKeys;
            // Without a "rank" entry, the node and RankingScreen are skipped, but the a0 group
            // above is still closed by the r(false) after the if.
            JSONObject jSONObjectOptJSONObject = this.rank.optJSONObject("rank");
            composer.a0(-1151137120);
            if (jSONObjectOptJSONObject != null) {
                S.q_2 dataSource = androidx.compose.foundation.relocation.a_2.a(S.n_2.a, this.modifier);
                p0.F_2 boxMeasurePolicyE = r.n_2.e(S.b_2.d, false);
                // iG records the composer's P field before the node begins; the later comparison
                // with composer.P() decides whether startNodeGroup runs.
                int iG = composer.P;
                G.s0_2 compositionContextN = composer.n();
                S.q_2 composedModifier = S.a_2.d(composer, dataSource);
                r0.k_2.c.getClass();
                r0.i_2 function0 = r0.j_2.b;
                // e0 opens what r(true) closes after RankingScreen; between them, m(function0)
                // runs when O_3 is true and n0() runs otherwise.
                composer.e0();
                if (composer.O_3) {
                    composer.m(function0);
                } else {
                    composer.n0();
                }
                // The three c0 calls store the measure policy, the composition context and the
                // modifier under r0.j_2.f, e and d; the modifier goes last, after the optional
                // startNodeGroup.
                G.d.c0(composer, r0.j_2.f, boxMeasurePolicyE);
                G.d.c0(composer, r0.j_2.e, compositionContextN);
                r0.h_2 function2 = r0.j_2.g;
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), iG)) {
                    ComposeUtils.startNodeGroup(iG, composer, iG, function2);
                }
                G.d.c0(composer, r0.j_2.d, composedModifier);
                // RankingScreen receives the nested "rank" object, not the whole rank field.
                StageComposables.RankingScreen(jSONObjectOptJSONObject, composer, 0);
                composer.r(true);
            }
            composer.r(false);
            SubmitStatus jSONObject = this.options;
            // The two texts come from the same inputs and differ only in the last argument: "" for
            // the status and "save" for the label.
            String status = StageComposables.buildStatusText(this.primary, this.secondary, this.theme, jSONObject, this.disabled, "");
            SubmitStatus jSONObject2 = this.options;
            String label = StageComposables.buildStatusText(this.primary, this.secondary, this.theme, jSONObject2, this.disabled, "save");
            GameStateHolder key = this.store;
            composer.a0(-1151132792);
            boolean zChanged = composer.g(key) | composer.g(this.key);
            JSONObject jSONObjectEventSettingsDialog = this.config;
            boolean zChanged2 = zChanged | composer.i(jSONObjectEventSettingsDialog);
            Object objNextSlot = composer.P();
            // The kind 1 SettingsUpdater is rebuilt only when composer.g on store or key,
            // composer.i on config, or a G.m_2.a slot calls for it; otherwise the stored instance
            // is reused.
            if (zChanged2 || objNextSlot == G.m_2.a) {
                objNextSlot = new SettingsUpdater(1, key, this.key, jSONObjectEventSettingsDialog);
                composer.k0(objNextSlot);
            }
            U1.c_2 func = (U1.c_2) objNextSlot;
            composer.r(false);
            GameStateHolder key2 = this.store;
            composer.a0(-1151132252);
            boolean zChanged3 = composer.g(key2) | composer.g(this.key) | composer.i(jSONObjectEventSettingsDialog);
            Object objNextSlot2 = composer.P();
            if (zChanged3 || objNextSlot2 == G.m_2.a) {
                // Same cache rule as above but with kind 2, giving a second callback over the same
                // store, key and config.
                objNextSlot2 = new SettingsUpdater(2, key2, this.key, jSONObjectEventSettingsDialog);
                composer.k0(objNextSlot2);
            }
            U1.c_2 func2 = (U1.c_2) objNextSlot2;
            composer.r(false);
            U1.c_2 function1 = this.confirmAction;
            composer.a0(-1151130868);
            boolean zChanged4 = composer.g(function1) | composer.i(jSONObjectEventSettingsDialog);
            Object objNextSlot3 = composer.P();
            if (zChanged4 || objNextSlot3 == G.m_2.a) {
                // The confirm callback is wrapped in a ValueSender of kind 2 with the config and
                // cached the same way, keyed on confirmAction and config.
                objNextSlot3 = new ValueSender(function1, jSONObjectEventSettingsDialog, 2);
                composer.k0(objNextSlot3);
            }
            U1.a_2 function0 = (U1.a_2) objNextSlot3;
            composer.r(false);
            // The dialog receives config, status, label, both updaters and the confirm wrapper;
            // eventIntro is emitted right after, still inside the non-skipped path.
            StageComposables.eventSettingsDialog(jSONObjectEventSettingsDialog, status, label, func, func2, function0, composer, 0);
            StageComposables.eventIntro(0, composer);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
