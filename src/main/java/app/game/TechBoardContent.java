/*
 * Emits a row of two buttons that get the same rowScope.d call. Cancel runs a remembered
 * StateAction(boardState, 3). Confirm runs a remembered RecruitTask built from all the dialog
 * data. Confirm uses ButtonStyle.ACCENT and is enabled only when heroes is non-empty and locked is
 * false. This matches RecruitTask, which starts no task on an empty list.
 */
package app.game;

import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/**
 * Button row of the move dialog: cancel and confirm.
 */
public final class TechBoardContent implements U1.e_2 {
    /**
     * Passed to both StateAction and RecruitTask; the confirm handler hides the dialog through it.
     */
    public final BoardState viewModel;
    public final ArrayList heroes;
    public final MainViewModel dialogState;
    public final String title;
    public final JSONObject config;
    public final boolean enabled;
    /**
     * Only affects whether the confirm button is enabled; it is not passed to RecruitTask.
     */
    public final boolean locked;

    public TechBoardContent(BoardState boardState, ArrayList heroes, MainViewModel mainViewModel, String title, JSONObject config, boolean enabled, boolean locked) {
        this.viewModel = boardState;
        this.heroes = heroes;
        this.dialogState = mainViewModel;
        this.title = title;
        this.config = config;
        this.enabled = enabled;
        this.locked = locked;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        // The body is skipped with composer.U() only when the low two bits of the flag equal 2 and
        // composer.E() returns true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
            r.f spacing = r.i_2.g(8);
            S.n_2 modifierCompanion = S.n_2.a;
            r.e0_2 rowMeasurePolicy = r.d0_2.b(spacing, S.b_2.m, composer, 6);
            int hashPos = composer.P;
            G.s0_2 localMap = composer.n();
            S.q_2 rowModifier = S.a_2.d(composer, modifierCompanion);
            r0.i_2 noOpMeasureBlock = r0.j_2.b;
            // The row node is opened and configured with the same create-or-reuse sequence used
            // for the list layouts.
            composer.e0();
            if (composer.O_3) {
                composer.m(noOpMeasureBlock);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, rowMeasurePolicy);
            G.d.c0(composer, r0.j_2.e, localMap);
            r0.h_2 valueChangedLambda = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), hashPos)) {
                ComposeUtils.startNodeGroup(hashPos, composer, hashPos, valueChangedLambda);
            }
            G.d.c0(composer, r0.j_2.d, rowModifier);
            r.g0_2 rowScope = r.g0_2.b;
            List list = LanguageRegistry.LANGUAGES;
            String cancel = LanguageRegistry.translate("Отмена");
            composer.a0(1965079526);
            BoardState boardState = this.viewModel;
            boolean changed = composer.i(boardState);
            Object remembered = composer.P();
            G.Z_2 emptyMarker = G.m_2.a;
            // StateAction is rebuilt only when composer.i(boardState) reports true or composer.P()
            // returns G.m_2.a. What kind 3 does is up to StateAction.
            if (changed || remembered == emptyMarker) {
                remembered = new StateAction(boardState, 3);
                composer.k0(remembered);
            }
            U1.a_2 onClick = (U1.a_2) remembered;
            composer.r(false);
            BatteryTips.ActionButton(cancel, onClick, rowScope.d(modifierCompanion, 1.0f, true), null, false, null, composer, 0, 56);
            String translateLabel = LanguageRegistry.translate("Перевести");
            composer.a0(1965082839);
            // Every input of RecruitTask is checked, and | does not short-circuit, so all checks
            // run. The remembered handler is rebuilt when any of them reports true.
            boolean changed2 = composer.i(boardState) | composer.i(this.heroes) | composer.i(this.dialogState) | composer.g(this.title) | composer.i(this.config) | composer.h(this.enabled);
            Object remembered2 = composer.P();
            if (changed2 || remembered2 == emptyMarker) {
                // The argument order here differs from the field order: config comes before
                // enabled and dialogState.
                U1.a_2 confirmAction = new RecruitTask(boardState, this.heroes, this.config, this.enabled, this.dialogState, this.title);
                composer.k0(confirmAction);
                remembered2 = confirmAction;
            }
            U1.a_2 onClick2 = (U1.a_2) remembered2;
            composer.r(false);
            BatteryTips.ActionButton(translateLabel, onClick2, rowScope.d(modifierCompanion, 1.0f, true), ButtonStyle.ACCENT, !this.heroes.isEmpty() && !this.locked, null, composer, 3072, 32);
            // Closes the row node opened above.
            composer.r(true);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
