/*
 * Draws a section for picking one of the entries in SectionTexts.sectionIds, plus its heading.
 * PickerList emits a full-width column whose rows each hold up to two weighted pick buttons. Every
 * button is built by PickButtonContent and gets the same selected value, enabled flag and onPick
 * callback, so marking an entry as selected is left to that content. Both composables follow the
 * Compose restart contract: they compare their arguments against the changed bits, skip when
 * nothing differs, and register a handler on the recompose scope that reruns them with the same
 * arguments.
 */
package app.kvk2;

import app.calc.ComposableActionHandler;
import app.farm.BotScreens;
import app.kvk3.BatteryTips;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.ui.PickButtonContent;
import app.update.ActionInvoker;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class AssignmentsSection {
    public static final float ItemSpacing = (float) 31.0d;

    // Lays out the selectable items two per row.
    public static final void PickerList(String selected, boolean enabled, U1.c_2 onPick, G.r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(selected, "selected");
        Intrinsics.checkNotNullParameter(onPick, "onPick");
        composer.c0(-640574131);
        int dirty;
        // In the Compose changed bits, 4 means the argument differs from the last composition and
        // 2 means it is the same; the caller's bits are used only when this slot is still unset.
        if ((changed & 6) == 0) {
            dirty = (composer.g(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(enabled) ? 32 : 16;
        }
        // The mask 147 keeps the same/different bits of all three parameters, and 146 means each
        // one is unchanged; the body is then skipped only if the composer also allows skipping.
        if ((((changed & 384) == 0 ? dirty | (composer.i(onPick) ? 256 : 128) : dirty) & 147) == 146 && composer.E()) {
            composer.U();
        } else {
            // The text measurer, density and text style are read once here and shared by every
            // button in every row.
            A0.K_2 textMeasurer = BatteryTips.rememberTextStyle(composer);
            M0.b_2 density = (M0.b_2) composer.l(s0.g0_2.f);
            // The font size is BotScreens.packFromInt(14); the trailing argument marks which
            // constructor parameters are left at their defaults.
            A0.M_2 textStyle = new A0.M_2(0L, BotScreens.packFromInt(14), F0.k_2.h, null, 0L, null, null, 0, 0L, null, 16777209);
            S.n_2 modifier = S.n_2.a;
            S.q_2 columnModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            r.c_2 top = r.i_2.c;
            S.g_2 start = S.b_2.p;
            // The column stacks rows from the top with start alignment; the node steps below are
            // repeated for each row and for the filler cell.
            r.v_2 columnPolicy = r.t_2.a(top, start, composer, 0);
            int columnKeyHash = composer.P;
            G.s0_2 columnLocals = composer.n();
            S.q_2 columnMaterialized = S.a_2.d(composer, columnModifier);
            r0.i_2 columnFactory = r0.j_2.b;
            composer.e0();
            // While inserting, the composer creates a new node from the factory; otherwise it
            // reuses the existing node before the policy, locals, key hash and modifier are set on
            // it.
            if (composer.O_3) {
                composer.m(columnFactory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, columnPolicy);
            G.d.c0(composer, r0.j_2.e, columnLocals);
            r0.h_2 columnSetKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), columnKeyHash)) {
                ComposeUtils.startNodeGroup(columnKeyHash, composer, columnKeyHash, columnSetKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, columnMaterialized);
            composer.a0(-1623336780);
            // Ids are split into rows of two, so five ids give rows [a, b], [c, d] and [e]; only
            // the last row can be short.
            for (List list : (ArrayList<List>) CollectionsKt.chunked(SectionTexts.sectionIds, 2)) {
                S.q_2 rowFill = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                // The same 6 is the horizontal gap between the two buttons and the only padding
                // argument passed for the row; the trailing 7 marks the first three padding
                // arguments as defaults.
                float spacing = 6;
                S.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(rowFill, 0.0F, 0.0F, 0.0F, spacing, 7);
                r.e0_2 rowPolicy = r.d0_2.b(r.i_2.g(spacing), S.b_2.m, composer, 6);
                int rowKeyHash = composer.P;
                G.s0_2 rowLocals = composer.n();
                S.q_2 rowMaterialized = S.a_2.d(composer, rowModifier);
                r0.i_2 rowFactory = r0.j_2.b;
                composer.e0();
                if (composer.O_3) {
                    composer.m(rowFactory);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, r0.j_2.f, rowPolicy);
                G.d.c0(composer, r0.j_2.e, rowLocals);
                r0.h_2 rowSetKeyHash = r0.j_2.g;
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowKeyHash)) {
                    ComposeUtils.startNodeGroup(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                G.d.c0(composer, r0.j_2.d, rowMaterialized);
                r.g0_2 rowScope = r.g0_2.b;
                composer.a0(2073870042);
                for (String item : (List<String>) list) {
                    // Each button gets weight 1 with fill enabled, so the two buttons in a row
                    // split its width equally.
                    r.b_2.a(rowScope.d(modifier, 1.0F, true), null, false,
                            O.f.b(-1534577854, new PickButtonContent(density, item, textMeasurer, selected, enabled, onPick, textStyle), composer),
                            composer, 3072, 6);
                }
                composer.r(false);
                composer.a0(2073883966);
                // An empty cell keeps a lone item at half width.
                if (list.size() == 1) {
                    S.q_2 fillerModifier = rowScope.d(modifier, 1.0F, true);
                    r.v_2 fillerPolicy = r.t_2.a(r.i_2.c, start, composer, 0);
                    int fillerKeyHash = composer.P;
                    G.s0_2 fillerLocals = composer.n();
                    S.q_2 fillerMaterialized = S.a_2.d(composer, fillerModifier);
                    r0.i_2 fillerFactory = r0.j_2.b;
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(fillerFactory);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, r0.j_2.f, fillerPolicy);
                    G.d.c0(composer, r0.j_2.e, fillerLocals);
                    r0.h_2 fillerSetKeyHash = r0.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), fillerKeyHash)) {
                        ComposeUtils.startNodeGroup(fillerKeyHash, composer, fillerKeyHash, fillerSetKeyHash);
                    }
                    G.d.c0(composer, r0.j_2.d, fillerMaterialized);
                    // Closes the empty filler node; it also has weight 1, which takes the second
                    // half of the row.
                    composer.r(true);
                }
                // The end calls must mirror the start calls in reverse: this r(false) closes the
                // filler group, and r(true) closes the row node.
                composer.r(false);
                composer.r(true);
            }
            // Closes the row-loop group, then the column node.
            composer.r(false);
            composer.r(true);
        }
        // The handler stores the original arguments and changed bits so Compose can rerun this
        // function without its caller.
        G.x0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposableActionHandler(selected, enabled, onPick, changed, 1);
        }
    }

    public static final void AssignmentsTitle(int changed, G.r_2 composer) {
        composer.c0(1037350869);
        // The only argument checked here is the constant key "assignments", so only the incoming
        // changed bits and the composer can cause a skip.
        if ((((changed & 6) == 0 ? (composer.g("assignments") ? 4 : 2) | changed : changed) & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            String title = SectionTexts.title("assignments");
            long color = AppTheme.ColorPrimary;
            long fontSize = BotScreens.packFromInt(17);
            F0.k_2 fontWeight = F0.k_2.i;
            // The title uses the theme's primary colour, a size packed from 17 and weight
            // F0.k_2.i, with vertical padding of 4 and 2 around it.
            D.H0_2.b(title, androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0F, 4, 0.0F, 2, 5), color, fontSize, null, fontWeight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            // Reruns this title with the same changed bits when its scope is invalidated.
            scope.d = new ActionInvoker(changed, 8);
        }
    }
}
