/*
 * Draws one of two small badges, picked by variant. Variant 0 lays out a column with the watched
 * player's name and a status subtitle. Any other variant draws a size-24 box shaped by content,
 * with a tick when checked. In both, selected only changes the value passed to app.farm.I_2.J (1.0
 * versus 0.55 or 0.4), and checked switches a text or fill colour to AppTheme.accent. Both
 * branches set up their layout node with the same e0, O_3 and key-hash sequence before emitting
 * children.
 */
package app.kvk2;

import app.battle.BattleUtils;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.ui.ThemeSettings;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StatusBadgeContent implements U1.e_2 {
    /**
     * 0 selects the player column; every other value falls through to the checkbox box.
     */
    public final int variant;
    /** The watched player in variant 0; the checkbox shape otherwise. */
    public final Object content;
    public final boolean selected;
    public final boolean checked;

    public StatusBadgeContent(int variant, Object content, boolean selected, boolean checked) {
        this.variant = variant;
        this.selected = selected;
        this.content = content;
        this.checked = checked;
    }

    @Override
    public final Object g(Object o, Object o2) {
        int changed;
        Object content = this.content;
        boolean selected = this.selected;
        boolean checked = this.checked;
        S.n_2 companion = S.n_2.a;
        switch (variant) {
            case 0: {
                kotlin.Unit unit = Unit.INSTANCE;
                G.r_2 composer = (G.r_2) o;
                changed = ((Number) o2).intValue();
                // Drawing is skipped, with only U() called, when the low two bits of changed equal
                // 2 and E() returns true; so changed 2 can skip while 0, 1 or 3 always draws.
                if ((changed & 3) != 2 || !composer.E()) {
                    S.q_2 modifier = app.farm.I_2.J(companion, selected ? 1.0f : 0.55f);
                    r.v_2 columnMeasurePolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);

                    int compositeKeyHash = composer.P;

                    G.s0_2 compositionLocalMap = composer.n();


                    S.q_2 om = S.a_2.d(composer, modifier);

                    r0.i_2 constructor = r0.j_2.b;
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(constructor);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, r0.j_2.f, columnMeasurePolicy);
                    G.d.c0(composer, r0.j_2.e, compositionLocalMap);
                    r0.h_2 function2 = r0.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), compositeKeyHash)) {
                        ComposeUtils.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, function2);
                    }
                    G.d.c0(composer, r0.j_2.d, om);

                    // The cast happens only here, after the layout node is set up, so variant 0
                    // needs content to be a KvkWatchWho.
                    KvkWatchWho watchedPlayer = (KvkWatchWho) content;

                    // A checked player gets the accent colour and weight F0.k_2.i; otherwise it
                    // gets textPrimary and F0.k_2.h.
                    long color = checked ? AppTheme.accent : AppTheme.textPrimary;
                    F0.k_2 weight = checked ? F0.k_2.i : F0.k_2.h;
                    long fontSize = app.farm.I_2.a0(14);

                    D.H0_2.b(watchedPlayer.name, null, color, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131026);
                    String subtitle = BattleUtils.subtitleOf(watchedPlayer);
                    // The subtitle colour follows the player's status through
                    // SlotPanelKt.statusColor and does not depend on checked.
                    long color2 = SlotPanelKt.statusColor(watchedPlayer.status());
                    long fontSize2 = app.farm.I_2.a0(12);

                    D.H0_2.b(subtitle, null, color2, fontSize2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    composer.r(true);
                } else {
                    composer.U();
                }

                return unit;
            }
            default: {
                kotlin.Unit unit = Unit.INSTANCE;
                G.r_2 composer = (G.r_2) o;
                changed = ((Number) o2).intValue();
                if ((changed & 3) != 2 || !composer.E()) {
                    S.q_2 modifier = app.farm.I_2.J(androidx.compose.foundation.layout.c_2.k(companion, 24), selected ? 1.0f : 0.4f);
                    // A checked box fills with AppTheme.accent and an unchecked one with the
                    // current theme colours' surface; the fill and the 1.5 border both use content
                    // as their shape.
                    long color = checked ? AppTheme.accent : (ThemeSettings.colors()).surface;
                    S.q_2 am = androidx.compose.foundation.a_2.b(e3.u1_2.L(modifier, (w.d) content), color, Z.p_2.a_3);
                    w.d shape = (w.d) content;
                    long color2 = Z.p_2.d(4279065558L);
                    S.q_2 bm = app.farm.K_2.P(am, (float) 1.5, color2, shape);
                    p0.F_2 boxMeasurePolicy = r.n_2.e(S.b_2.h, false);

                    int compositeKeyHash = composer.P;

                    G.s0_2 compositionLocalMap = composer.n();

                    S.q_2 materialized = S.a_2.d(composer, bm);

                    r0.i_2 constructor = r0.j_2.b;
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(constructor);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, r0.j_2.f, boxMeasurePolicy);
                    G.d.c0(composer, r0.j_2.e, compositionLocalMap);
                    r0.h_2 function2 = r0.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), compositeKeyHash)) {
                        ComposeUtils.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, function2);
                    }
                    G.d.c0(composer, r0.j_2.d, materialized);
                    // The a0 call and the r(false) after the tick run whether or not checked is
                    // true, which keeps the calls balanced; r(true) then closes the box begun by
                    // e0.
                    composer.a0(-534012852);
                    if (checked) {
                        long color3 = Z.u_2.d_2;
                        F0.k_2 fontWeight = F0.k_2.j;
                        D.H0_2.b("✓", null, color3, app.farm.I_2.a0(15), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                    }

                    composer.r(false);
                    composer.r(true);
                } else {
                    composer.U();
                }

                return unit;
            }
        }
    }
}
