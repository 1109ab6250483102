/*
 * In variant 0, emits the framed sheet through the composer. In any other variant, it wraps a
 * variant-0 copy of itself with O.f.b under a fixed key and passes that to
 * BattleUtils.applyFontScale. Variant 0 opens up to four nested nodes: the outer column, the title
 * row, the optional close box and the content column. Each is opened with the same call sequence
 * and matched later by composer.r(true). The two a0 groups around the optional parts are each
 * matched by r(false), whether or not their optional part runs.
 */
package app.ui;

import app.battle.BattleUtils;
import app.kvk3.BatteryTips;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Framed sheet panel: title row with an optional close button, then the content and an optional footer. */
public final class SheetContent implements U1.e_2 {
    public final int variant;
    public final O.a_2 content;
    public final U1.e_2 footer;
    public final long indicatorColor;
    public final String title;
    public final boolean showClose;
    public final U1.a_2 onClose;

    public SheetContent(O.a_2 content, U1.e_2 footer, long indicatorColor, String title, boolean showClose, U1.a_2 onClose, int variant) {
        this.variant = variant;
        this.content = content;
        this.footer = footer;
        this.indicatorColor = indicatorColor;
        this.title = title;
        this.showClose = showClose;
        this.onClose = onClose;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                G.r_2 composer = (G.r_2) obj;
                // Skips only when the low two flag bits equal 2 and E() is true. For example,
                // flags 6 give 6 & 3 = 2 and may skip, while 7 gives 3 and always draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.U();
                } else {
                    // One shape built from 18 goes to both BatteryTips.framed and the e3.u1_2.L
                    // call after it, so changing it here changes both.
                    w.d shape = w.e_2.a(18);
                    S.n_2 modifier = S.n_2.a;
                    S.q_2 filled = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.g(modifier, 16, 24), 1.0F);
                    // Also passed as the spacer value before the footer, so changing it affects
                    // the frame call and that gap together.
                    float elevation = 14;
                    S.q_2 framed = e3.u1_2.L(BatteryTips.framed(filled, elevation, shape, Z.p_2.d(4278855770L), Z.p_2.d(4278855770L), 4), shape);
                    D.I0_2 styles = AppTheme.typography;
                    // Read through ThemeSettings.currentPalette() on every call, so the panel
                    // picks up the current palette without a new SheetContent. secondary goes to
                    // the fill call with the rectangle, and surface goes to app.farm.K_2.P
                    // together with 3 and the shape.
                    long panelColor = ThemeSettings.currentPalette().secondary;
                    C2.l_2 rectangle = Z.p_2.a_3;
                    S.q_2 panel = androidx.compose.foundation.layout.a_2.f(app.farm.K_2.P(androidx.compose.foundation.a_2.b(framed, panelColor, rectangle), 3, ThemeSettings.currentPalette().surface, shape), 20);
                    r.c_2 top = r.i_2.c;
                    S.g_2 start = S.b_2.p;
                    r.v_2 columnPolicy = r.t_2.a(top, start, composer, 0);
                    int columnHash = composer.P;
                    G.s0_2 columnLocals = composer.n();
                    S.q_2 columnModifier = S.a_2.d(composer, panel);
                    r0.i_2 constructor = r0.j_2.b;
                    // Node open sequence reused for every node below: e0, then m(constructor) when
                    // O_3 is true or n0 otherwise, then the policy and locals. A hash group
                    // follows when O_3 is set or P() differs from the hash, and the modifier comes
                    // last.
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(constructor);
                    } else {
                        composer.n0();
                    }
                    r0.h_2 setPolicy = r0.j_2.f;
                    G.d.c0(composer, setPolicy, columnPolicy);
                    r0.h_2 setLocals = r0.j_2.e;
                    G.d.c0(composer, setLocals, columnLocals);
                    r0.h_2 setHash = r0.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), columnHash)) {
                        ComposeUtils.startNodeGroup(columnHash, composer, columnHash, setHash);
                    }
                    r0.h_2 setModifier = r0.j_2.d;
                    G.d.c0(composer, setModifier, columnModifier);
                    r.w_2 columnScope = r.w_2.a_3;
                    S.h_2 centerVertically = S.b_2.n;
                    r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, centerVertically, composer, 48);
                    int rowHash = composer.P;
                    G.s0_2 rowLocals = composer.n();
                    S.q_2 rowModifier = S.a_2.d(composer, modifier);
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(constructor);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, setPolicy, rowPolicy);
                    G.d.c0(composer, setLocals, rowLocals);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowHash)) {
                        ComposeUtils.startNodeGroup(rowHash, composer, rowHash, setHash);
                    }
                    G.d.c0(composer, setModifier, rowModifier);
                    r.g0_2 rowScope = r.g0_2.b;
                    // Passed to the indicator's c_2.k, the close box's w.e_2.a and the spacer
                    // after the title row.
                    float small = 10;
                    r.n_2.a(androidx.compose.foundation.a_2.b(e3.u1_2.L(androidx.compose.foundation.layout.c_2.k(modifier, small), w.e_2.a), indicatorColor, rectangle), composer, 0);
                    r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 12));
                    long titleColor = AppTheme.ColorPrimary;
                    F0.k_2 bold = F0.k_2.i;
                    long titleSize = app.farm.I_2.a0(18);
                    S.q_2 titleModifier = rowScope.d(modifier, 1.0F, true);
                    D.H0_2.b(title, titleModifier, titleColor, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
                    // Opened on every call and matched by r(false) after the if, so the group is
                    // present whether or not the close box is emitted.
                    composer.a0(396411385);
                    // onClose reaches the composer only when showClose is true.
                    if (showClose) {
                        S.q_2 closeModifier = androidx.compose.foundation.a_2.f(e3.u1_2.L(androidx.compose.foundation.layout.c_2.k(modifier, 44), w.e_2.a(small)), false, null, null, onClose, 7);
                        p0.F_2 boxPolicy = r.n_2.e(S.b_2.h, false);
                        int boxHash = composer.P;
                        G.s0_2 boxLocals = composer.n();
                        S.q_2 boxModifier = S.a_2.d(composer, closeModifier);
                        composer.e0();
                        if (composer.O_3) {
                            composer.m(constructor);
                        } else {
                            composer.n0();
                        }
                        G.d.c0(composer, setPolicy, boxPolicy);
                        G.d.c0(composer, setLocals, boxLocals);
                        if (composer.O_3 || !Intrinsics.areEqual(composer.P(), boxHash)) {
                            ComposeUtils.startNodeGroup(boxHash, composer, boxHash, setHash);
                        }
                        G.d.c0(composer, setModifier, boxModifier);
                        D.H0_2.b("✕", null, AppTheme.iconTint, app.farm.I_2.a0(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                        // Matches the box's e0. The r(false) below then matches a0(396411385), and
                        // the r(true) after it matches the row.
                        composer.r(true);
                    }
                    composer.r(false);
                    composer.r(true);
                    r.b_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, small));
                    S.q_2 contentModifier = columnScope.a(modifier, false);
                    r.v_2 contentPolicy = r.t_2.a(top, start, composer, 0);
                    int contentHash = composer.P;
                    G.s0_2 contentLocals = composer.n();
                    S.q_2 contentMaterialized = S.a_2.d(composer, contentModifier);
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(constructor);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, setPolicy, contentPolicy);
                    G.d.c0(composer, setLocals, contentLocals);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), contentHash)) {
                        ComposeUtils.startNodeGroup(contentHash, composer, contentHash, setHash);
                    }
                    G.d.c0(composer, setModifier, contentMaterialized);
                    Integer flags = 6;
                    // content receives the column scope and fixed flags 6, not the flags given to
                    // g.
                    content.e(columnScope, composer, flags);
                    composer.r(true);
                    // Like the close box group, this group is opened whether or not a footer is
                    // present, so footer may be null.
                    composer.a0(-750166289);
                    U1.e_2 footer = this.footer;
                    if (footer != null) {
                        r.b_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, elevation));
                        footer.g(composer, 0);
                    }
                    composer.r(false);
                    composer.r(true);
                }
                return unit;
            }
            default: {
                G.r_2 composer = (G.r_2) obj;
                if ((3 & ((Number) obj2).intValue()) == 2 && composer.E()) {
                    composer.U();
                } else {
                    // Copies the fields into a new variant-0 SheetContent on each call; the
                    // instance in this variant emits no panel nodes of its own.
                    O.a_2 content = this.content;
                    boolean showClose = this.showClose;
                    U1.a_2 onClose = this.onClose;
                    BattleUtils.applyFontScale(O.f.b(-740271851, new SheetContent(content, this.footer, indicatorColor, title, showClose, onClose, 0), composer), composer, 6);
                }
                return unit;
            }
        }
    }
}
