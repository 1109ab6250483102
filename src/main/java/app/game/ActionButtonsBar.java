/*
 * Draws a horizontal row with two buttons of equal width: a localized cancel button and a confirm
 * button captioned with label. Cancel runs a ViewStateReset over the shared ConstructionState.
 * Confirm runs a HomeLandOperation built from every captured field. Both handlers are stored in
 * the composer and rebuilt only when a value they read changes, so recompositions with the same
 * inputs reuse the same objects. The confirm button takes the danger or accent style from
 * isDanger, and it is enabled only while items is non-empty and isBusy is false.
 */
package app.game;

import app.resources.LanguageRegistry;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;
import app.widgets.Buttons;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class ActionButtonsBar implements U1.e_2 {
    public final ConstructionState state;
    public final boolean isBusy;
    public final JSONObject settings;
    public final ArrayList items;
    public final String label;
    public final MainViewModel actions;
    public final String title;
    public final boolean isDanger;

    public ActionButtonsBar(ConstructionState constructionState, String label, boolean busy, MainViewModel mainViewModel, String title, JSONObject settings, ArrayList items, boolean danger) {
        this.state = constructionState;
        this.label = label;
        this.isBusy = busy;
        this.actions = mainViewModel;
        this.title = title;
        this.settings = settings;
        this.items = items;
        this.isDanger = danger;
    }

    @Override
    public final Object g(Object composerObject, Object flags) {
        G.r_2 composer = (G.r_2) composerObject;
        // When the low two bits of flags equal 2 and composer.E() returns true, only composer.U()
        // runs and nothing is emitted. In every other case the full row is built.
        if ((((Number) flags).intValue() & 3) != 2 || !composer.E()) {
            // Row holding the cancel and confirm buttons
            r.f spacing = r.i_2.g(8);
            S.n_2 modifierCompanion = S.n_2.a;
            r.e0_2 measurePolicy = r.d0_2.b(spacing, S.b_2.m, composer, 6);
            int keyHash = composer.P;
            G.s0_2 localMap = composer.n();
            S.q_2 modifier = S.a_2.d(composer, modifierCompanion);
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            // When composer.O_3 is set, a new node is created through constructor. Otherwise
            // composer.n0() is called instead.
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, measurePolicy);
            G.d.c0(composer, r0.j_2.e, localMap);
            r0.h_2 keyHashSetter = r0.j_2.g;
            // The key hash is written only on creation or when the stored value differs from
            // keyHash, so an unchanged row does not rewrite it.
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                ComposeUtils.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            G.d.c0(composer, r0.j_2.d, modifier);
            r.g0_2 rowScope = r.g0_2.b;
            List languages = LanguageRegistry.languages;
            // The cancel caption is passed through LanguageRegistry.localize, so its text follows
            // the language currently selected.
            String cancelText = LanguageRegistry.localize("\u041e\u0442\u043c\u0435\u043d\u0430");
            composer.a0(324506653);
            ConstructionState state = this.state;
            boolean stateChanged = composer.i(state);
            Object cancelAction = composer.P();
            G.Z_2 empty = G.m_2.a;
            // The cached cancel action is reused unless state changed or the slot still holds
            // G.m_2.a. In those two cases a new ViewStateReset is created and stored with k0.
            if (stateChanged || cancelAction == empty) {
                cancelAction = new ViewStateReset(state, 3);
                composer.k0(cancelAction);
            }
            U1.a_2 onCancel = (U1.a_2) cancelAction;
            composer.r(false);
            // rowScope.d(modifierCompanion, 1.0F, true) gives each button weight 1, so the two
            // buttons split the row width evenly.
            Buttons.ActionButton(cancelText, onCancel, rowScope.d(modifierCompanion, 1.0F, true), null, false, null, composer, 0, 56);
            composer.a0(324509340);
            // Each field that the confirm action captures is checked for change. Leaving one out
            // of this chain would keep a HomeLandOperation that holds that field's old value.
            boolean changed = composer.i(state);
            boolean busy = this.isBusy;
            changed |= composer.h(busy);
            MainViewModel actions = this.actions;
            changed |= composer.i(actions);
            String title = this.title;
            changed |= composer.g(title);
            JSONObject settings = this.settings;
            changed |= composer.i(settings);
            ArrayList items = this.items;
            changed |= composer.i(items);
            boolean danger = this.isDanger;
            changed |= composer.h(danger);
            Object operation = composer.P();
            if (changed || operation == empty) {
                // Positionally, danger fills HomeLandOperation's enabled, busy fills locked, and
                // title fills landId.
                operation = new HomeLandOperation(state, settings, items, danger, busy, actions, title);
                composer.k0(operation);
            }
            U1.a_2 onConfirm = (U1.a_2) operation;
            composer.r(false);
            S.q_2 confirmModifier = rowScope.d(modifierCompanion, 1.0F, true);
            ButtonStyle style = danger ? ButtonStyle.DANGER : ButtonStyle.ACCENT;
            // Example: two items with isBusy false give an enabled button. An empty list gives a
            // disabled button even when the bar is idle.
            boolean enabled = !items.isEmpty() && !busy;
            Buttons.ActionButton(this.label, onConfirm, confirmModifier, style, enabled, null, composer, 0, 32);
            // This call closes the row node opened by composer.e0().
            composer.r(true);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
