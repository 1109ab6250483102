/*
 * The composable body of a dialog. It emits a column node with the report text built by
 * ReportBuilder from the settings, title, dialog state, paid flag and items. Below that sits a row
 * node with a checkbox and a Close button. Each node is emitted by hand in the same sequence:
 * start, then create or reuse, then set the measure policy, locals, key hash and modifier. The
 * column is closed after the row, by two r(true) calls at the end. The checkbox toggles the shared
 * suppressed flag through a remembered ToggleRestoreAction, and the button calls onClose.
 */
package app.roster;

import app.bootstrap.AppComponents;
import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;
import app.update.ToggleRestoreAction;
import app.ui.AppTheme;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsDialogContent implements U1.e_2 {
    public final StatsRequest settings;
    public final RenderedSummary dialogState;
    public final boolean isPaid;
    public final G.g0_2 title;
    public final G.g0_2 items;
    public final AppComponents core;
    public final G.g0_2 suppressed;
    public final U1.a_2 onClose;

    public SettingsDialogContent(StatsRequest settings, RenderedSummary dialogState, boolean isPaid, G.g0_2 title, G.g0_2 items, AppComponents core, G.g0_2 suppressed, U1.a_2 onClose) {
        this.settings = settings;
        this.dialogState = dialogState;
        this.isPaid = isPaid;
        this.title = title;
        this.items = items;
        this.core = core;
        this.suppressed = suppressed;
        this.onClose = onClose;
    }

    @Override
    public final Object g(Object p0, Object p1) {
        G.r_2 composer = (G.r_2) p0;
        // The body is skipped only when the low two bits equal 2 and E() allows it. In that case
        // U() is called.
        if ((((Number) p1).intValue() & 3) != 2 || !composer.E()) {
            S.n_2 modifierCompanion = S.n_2.a;
            r.v_2 columnPolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
            int keyHash = composer.P;
            G.s0_2 localMap = composer.n();
            S.q_2 columnModifier = S.a_2.d(composer, modifierCompanion);
            r0.k_2.c.getClass();
            r0.i_2 nodeConstructor = r0.j_2.b;
            composer.e0();
            // When O_3 is set, a node is created from nodeConstructor. Otherwise n0 is called, and
            // the setters below are applied in both cases.
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0(composer, setMeasurePolicy, columnPolicy);
            r0.h_2 setLocalMap = r0.j_2.e;
            G.d.c0(composer, setLocalMap, localMap);
            r0.h_2 setKeyHash = r0.j_2.g;
            // The key hash is written only when O_3 is set or the stored value differs from
            // keyHash.
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), Integer.valueOf(keyHash))) {
                ComposeUtils.startNodeGroup(keyHash, composer, keyHash, setKeyHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, columnModifier);
            // title and items are read through getValue here, and the report text is rebuilt from
            // them on every run of this body.
            D.H0_2.b(ReportBuilder.build(this.settings.all, (String) this.title.getValue(), this.dialogState.minutes, this.isPaid, this.dialogState.summed, (List) this.items.getValue()), null, AppTheme.ColorPrimary, app.farm.I_2.a0(14), null, F0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            S.q_2 rowPadding = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13);
            S.h_2 verticalAlignment = S.b_2.n;
            r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, verticalAlignment, composer, 48);
            int keyHash2 = composer.P;
            G.s0_2 localMap2 = composer.n();
            S.q_2 rowModifier = S.a_2.d(composer, rowPadding);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            // The row reuses the column's setters and node constructor, but with its own policy,
            // locals, hash and modifier.
            G.d.c0(composer, setMeasurePolicy, rowPolicy);
            G.d.c0(composer, setLocalMap, localMap2);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), Integer.valueOf(keyHash2))) {
                ComposeUtils.startNodeGroup(keyHash2, composer, keyHash2, setKeyHash);
            }
            G.d.c0(composer, setModifier, rowModifier);
            r.g0_2 rowScope = r.g0_2.b;
            // The checkbox gets the row's weight modifier with factor 1.0 and true. The Close
            // button gets none.
            S.q_2 weightedModifier = rowScope.d(modifierCompanion, 1.0f, true);
            String checkboxLabel = LanguageRegistry.translate("Больше не показывать при отключении");
            boolean isSuppressed = (Boolean) this.suppressed.getValue();
            composer.a0(850368669);
            // The toggle action is recreated when core or the suppressed holder changed, or when
            // nothing has been remembered yet.
            boolean mustRecreate = composer.i(this.core) | composer.g(this.suppressed);
            Object rememberedValue = composer.P();
            if (mustRecreate || rememberedValue == G.m_2.a) {
                rememberedValue = new ToggleRestoreAction(this.core, this.suppressed, 1);
                composer.k0(rememberedValue);
            }
            composer.r(false);
            // The checkbox's checked state is the inverse of the suppressed value.
            BatteryTips.CheckboxRow(checkboxLabel, !isSuppressed, (U1.a_2) rememberedValue, weightedModifier, false, composer, 0, 16);
            BatteryTips.ActionButton(LanguageRegistry.translate("Закрыть"), this.onClose, null, ButtonStyle.ACCENT, false, null, composer, 3072, 52);
            // The first r(true) closes the row node and the second closes the column, the reverse
            // of their opening order.
            composer.r(true);
            composer.r(true);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
