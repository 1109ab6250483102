/*
 * Implements a two-argument callback whose g method draws one of several Compose UI pieces, picked
 * by the $r8$classId fixed at construction: an engine status button, two-button confirmation and
 * dialog rows, a reward icon with a label, game panels, an events section, lists of clickable
 * entries, a code-copy row, a two-button prompt and the drawer menu. The three Object fields carry
 * the inputs of whichever branch runs, so their types differ per id and each branch casts them
 * itself. Every branch takes the composer as o1 and an int flag word as o2, and returns Unit.
 * Click handlers are built from f$0 to f$2 and handed to the composer through P() and k0. A
 * handler is rebuilt only when a checked input reports a change or P() returns the empty sentinel.
 */
package app.ui;

import android.content.Context;

import app.dashboard.ActionDispatcher;
import app.dashboard.ResetStatesAction;
import app.actions.ScreenLauncher;
import app.dashboard.SettingsComposables;
import app.bot.DismissAction;
import app.union.RawReply;
import app.ui.ButtonActionTask;
import app.kvk2.ContentLambda;
import app.content.SelectionState;
import app.drawer.DialogAction;
import app.drawer.DrawerContentSectionsKt;
import app.drawer.DrawerMenuSections;
import app.drawer.SectionCard;
import app.drawer.SelectionDialogState;
import app.drawer.UnitUtils;
import app.update.EngineActionRunnable;
import app.update.LinkState;
import app.engine.EngineStatus;
import app.engine.TextLabelLambda;
import app.game.GameStateHolder;
import app.game.GoldMinerScreens;
import app.game.ItemIconBlock;
import app.game.StageComposables;
import app.resources.LanguageRegistry;
import app.tech.NodeAction;
import app.defense.ActionRunner;
import app.state.StateAction;
import app.tasks.ActionTask;
import app.farm2.ActionTask2;
import app.kvk3.AppUtils;
import app.kvk3.BatteryTips;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONObject;

/**
 * Composable bodies for dialogs, button rows and the drawer menu; {@code $r8$classId} selects which one runs.
 */
public final class SettingsScreenLambda implements U1.e_2 {
    /**
     * Picks the branch g runs and never changes after construction. The four-argument constructor
     * takes it from the caller, the MainViewModel-first constructor fixes 11 (drawMenu), and the
     * G.g0_2-first constructor fixes 13, which falls to the default branch.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Per-branch input. It is an EngineStatus in case 0, a U1.a_2 callback in cases 1, 2 and 11, a
     * SelectionDialogState in 3, the kind string in 4, a JSONObject in 5, a list in 6, 9 and 10,
     * the title string in 7, a U1.c_2 in 8, an s0.d0_2 in 12 and a G.g0_2 in 13.
     */
    public final /* synthetic */ Object f$0;
    /**
     * It is a MainViewModel in cases 0, 11 and 13, the second button's label in 1, a
     * SelectionState in 2, an ArrayList in 3, a JSONObject in 4 and 6, a GameStateHolder in 5, the
     * NodeAction list in 7 (null allowed), a RawReply in 8, a U1.c_2 in 9 and 10, and the code
     * state in 12.
     */
    public final /* synthetic */ Object f$1;
    /**
     * It is a Context in cases 0, 11 and 13, a U1.a_2 in 1, a Q.w_2 in 3, the amount string in 4,
     * a JSONObject in 5, a GameStateHolder in 6, and a G.g0_2 in 2, 7, 8, 9, 10 and 12 (in 12 it
     * holds the Boolean that switches the copy label).
     */
    public final /* synthetic */ Object f$2;

    /**
     * Stores the inputs in order without checking them. The caller must pass objects whose types
     * match the casts of the branch for i, otherwise g throws ClassCastException when it first
     * reaches the cast.
     */
    public /* synthetic */ SettingsScreenLambda(Object obj, Object obj2, Object obj3, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
    }

    /**
     * Dispatches on $r8$classId. o1 must be the composer (G.r_2) and o2 a Number, since every
     * branch casts both before doing anything else. The result is always Unit.INSTANCE, whether or
     * not anything was drawn.
     */
    @Override
    public final Object g(Object o1, Object o2) {
        // Shared by the button rows in cases 1, 2, 3 and 12. Each button there gets
        // rowScope.d(modifierCompanion, 1.0F, true) with identical arguments, so the buttons of
        // one row are treated alike.
        r.g0_2 rowScope = r.g0_2.b;
        // Sentinel compared by identity with what P() returns. A match makes a branch build its
        // callback and pass it to k0 even when no input reports a change.
        G.Z_2 empty = G.m_2.a;
        S.n_2 modifierCompanion = S.n_2.a;
        kotlin.Unit unit = Unit.INSTANCE;
        Object first = this.f$0;
        Object second = this.f$1;
        Object third = this.f$2;
        // Ids 0 to 12 each have their own case. Any other id, including the 13 set by the
        // G.g0_2-first constructor, runs the default branch.
        switch (this.$r8$classId) {
            case 0:
                {
                    // o2 is a flag word. With o2 = 6 the low bits give 6 & 3 = 2, so the branch
                    // may take the U() path when E() is true. With o2 = 7 they give 3, so the
                    // branch always draws. Every branch and drawMenu use this same test.
                    G.r_2 composer = (G.r_2) o1;
                    // Skip when nothing changed since the last composition.
                    if ((((Number) o2).intValue() & 3) == 2 && composer.E()) {
                        composer.U();
                    } else {
                        EngineStatus status = (EngineStatus) first;
                        // A busy status takes precedence over everything else: only
                        // LoadingIndicator is drawn, whatever hasUpdate or the link state say.
                        if (status.isBusy()) {
                            // Each a0 call in this method is closed by r(false) before the next
                            // sibling, and each outcome uses its own integer key. Keep every a0
                            // matched with one r(false) when adding or removing branches.
                            composer.a0(990700849);
                            BatteryTips.LoadingIndicator(18, 6, 0, composer);
                            composer.r(false);
                        } else {
                            boolean hasUpdate = status.hasUpdate();
                            ButtonStyle accent = ButtonStyle.ACCENT;
                            Context context = (Context) third;
                            MainViewModel viewModel = (MainViewModel) second;
                            // The update button needs both hasUpdate and a non-blank
                            // engineUpdateVersion. With hasUpdate true but the version "" or only
                            // spaces, control falls to the LinkState check below. For example, a
                            // FAILED status then shows the wasStarted-dependent button instead.
                            if (hasUpdate && !StringsKt.isBlank((String) viewModel.engineUpdateVersion.getValue())) {
                                composer.a0(990704093);
                                List languages = LanguageRegistry.languages;
                                // The version is given to format as the argument for the {0}
                                // placeholder of the translated template, so the label shows the
                                // concrete version.
                                String label = LanguageRegistry.format("\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u0434\u0432\u0438\u0436\u043e\u043a \u0434\u043e {0}",
                                        (String) viewModel.engineUpdateVersion.getValue());
                                composer.a0(990705932);
                                // The non-short-circuit | evaluates both i() calls on every pass,
                                // so both viewModel and context are always checked. With || the
                                // second check would be skipped whenever the first reported a
                                // change.
                                boolean changed = composer.i(viewModel) | composer.i(context);
                                Object remembered = composer.P();
                                if (changed || remembered == empty) {
                                    // Mode 2 of EngineAction belongs to the update button. The
                                    // other button below uses mode 3 with the same two inputs, so
                                    // the two handlers differ only by this number.
                                    remembered = new EngineAction(viewModel, context, 2);
                                    composer.k0(remembered);
                                }
                                U1.a_2 onClick = (U1.a_2) remembered;
                                composer.r(false);
                                // In this file every ActionButton or renderButton call with a
                                // non-null style has 3072 set in its second-to-last argument
                                // (3072, 3120, 3456). Every call with a null style has 8 set in
                                // the last argument (56, 60) and calls with a style do not (52,
                                // 48, 32). Keep these pairs with their style argument when
                                // editing.
                                BatteryTips.ActionButton(label, onClick, null, accent, false, null, composer, 3072, 52);
                                composer.r(false);
                            } else {
                                LinkState failed = LinkState.FAILED;
                                LinkState state = status.state;
                                // Only FAILED, STOPPED and IDLE get a button. Any other LinkState
                                // opens and closes an empty group under key 647482745, so that
                                // state draws nothing there.
                                if (state != failed && state != LinkState.STOPPED && state != LinkState.IDLE) {
                                    composer.a0(647482745);
                                    composer.r(false);
                                } else {
                                    composer.a0(990713387);
                                    String text;
                                    // wasStarted only chooses which of two strings goes to
                                    // translate. The click handler is the same mode-3 EngineAction
                                    // in both cases.
                                    if (status.wasStarted) {
                                        List languages = LanguageRegistry.languages;
                                        text = "\u041f\u0435\u0440\u0435\u0437\u0430\u043f\u0443\u0441\u0442\u0438\u0442\u044c";
                                    } else {
                                        List languages = LanguageRegistry.languages;
                                        text = "\u0417\u0430\u043f\u0443\u0441\u0442\u0438\u0442\u044c";
                                    }
                                    String label = LanguageRegistry.translate(text);
                                    composer.a0(990715815);
                                    boolean changed = composer.i(viewModel) | composer.i(context);
                                    Object remembered = composer.P();
                                    if (changed || remembered == empty) {
                                        // Rebuilt under the same rule as the update handler: a
                                        // change in viewModel or context, or the empty sentinel
                                        // from P().
                                        remembered = new EngineAction(viewModel, context, 3);
                                        composer.k0(remembered);
                                    }
                                    U1.a_2 onClick = (U1.a_2) remembered;
                                    composer.r(false);
                                    BatteryTips.ActionButton(label, onClick, null, accent, false, null, composer, 3072, 52);
                                    composer.r(false);
                                }
                            }
                        }
                    }
                    return unit;
                }
            // Row of two buttons. f$0 is the callback of the first button (no style), f$1 is the
            // second button's label and f$2 its callback in DANGER style. Both callbacks come
            // straight from the fields, with no P()/k0 step.
            case 1:
                {
                    G.r_2 composer = (G.r_2) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.E()) {
                        composer.U();
                    } else {
                        // Node setup repeated in cases 1, 2, 3, 7, 8, 9, 10, 12, default and
                        // drawMenu. e0 opens it, then m(constructor) runs when O_3 is true and
                        // n0() otherwise, then c0 applies measurePolicy, localMap and modifier.
                        // The node is closed by the r(true) at the end of the branch, so every
                        // child must be emitted between the two.
                        r.e0_2 measurePolicy = r.d0_2.b(r.i_2.g(8), S.b_2.m, composer, 6);
                        int keyHash = composer.P;
                        G.s0_2 localMap = composer.n();
                        S.q_2 modifier = S.a_2.d(composer, modifierCompanion);
                        r0.k_2.c.getClass();
                        r0.i_2 constructor = r0.j_2.b;
                        composer.e0();
                        if (composer.O_3) {
                            composer.m(constructor);
                        } else {
                            composer.n0();
                        }
                        G.d.c0(composer, r0.j_2.f, measurePolicy);
                        G.d.c0(composer, r0.j_2.e, localMap);
                        r0.h_2 keyHashSetter = r0.j_2.g;
                        // keyHash is boxed for Intrinsics.areEqual, so an Integer from P() with
                        // the same value skips the call. When O_3 is true the call always runs,
                        // whatever P() holds.
                        if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                            SubstitutionKt$$ExternalSyntheticOutline0.m(keyHash, composer, keyHash, keyHashSetter);
                        }
                        G.d.c0(composer, r0.j_2.d, modifier);
                        List languages = LanguageRegistry.languages;
                        String cancelLabel = LanguageRegistry.translate("\u041e\u0442\u043c\u0435\u043d\u0430");
                        S.q_2 cancelModifier = rowScope.d(modifierCompanion, 1.0F, true);
                        // f$0 is used directly as the first button's callback, so a new callback
                        // object in f$0 takes effect on the next composition without any change
                        // check.
                        BatteryTips.ActionButton(cancelLabel, (U1.a_2) first, cancelModifier, null, false, null, composer, 0, 56);
                        S.q_2 confirmModifier = rowScope.d(modifierCompanion, 1.0F, true);
                        ButtonStyle danger = ButtonStyle.DANGER;
                        // f$1 is shown as given, without passing through translate, unlike the
                        // first button's label.
                        BatteryTips.ActionButton((String) second, (U1.a_2) third, confirmModifier, danger, false, null, composer, 3072, 48);
                        composer.r(true);
                    }
                    return unit;
                }
            // Row with a button that uses f$0 directly and a DANGER button whose handler wraps the
            // G.g0_2 in f$2. The SelectionState in f$1 supplies that button's boolean argument.
            case 2:
                {
                    G.r_2 composer = (G.r_2) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.E()) {
                        composer.U();
                    } else {
                        r.e0_2 measurePolicy = r.d0_2.b(r.i_2.g(8), S.b_2.m, composer, 6);
                        int keyHash = composer.P;
                        G.s0_2 localMap = composer.n();
                        S.q_2 modifier = S.a_2.d(composer, modifierCompanion);
                        r0.k_2.c.getClass();
                        r0.i_2 constructor = r0.j_2.b;
                        composer.e0();
                        if (composer.O_3) {
                            composer.m(constructor);
                        } else {
                            composer.n0();
                        }
                        G.d.c0(composer, r0.j_2.f, measurePolicy);
                        G.d.c0(composer, r0.j_2.e, localMap);
                        r0.h_2 keyHashSetter = r0.j_2.g;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                            SubstitutionKt$$ExternalSyntheticOutline0.m(keyHash, composer, keyHash, keyHashSetter);
                        }
                        G.d.c0(composer, r0.j_2.d, modifier);
                        List languages = LanguageRegistry.languages;
                        String cancelLabel = LanguageRegistry.translate("\u041e\u0442\u043c\u0435\u043d\u0430");
                        S.q_2 cancelModifier = rowScope.d(modifierCompanion, 1.0F, true);
                        BatteryTips.ActionButton(cancelLabel, (U1.a_2) first, cancelModifier, null, false, null, composer, 0, 56);
                        String removeLabel = LanguageRegistry.translate("\u0421\u043d\u044f\u0442\u044c\u2026");
                        composer.a0(2005611674);
                        Object remembered = composer.P();
                        // Only the sentinel is checked here, not f$2. The StateAction keeps the
                        // G.g0_2 it was built with, and a different object in f$2 is ignored until
                        // P() returns the sentinel again.
                        if (remembered == empty) {
                            G.g0_2 state = (G.g0_2) third;
                            remembered = new StateAction(state, 15);
                            composer.k0(remembered);
                        }
                        U1.a_2 onRemove = (U1.a_2) remembered;
                        composer.r(false);
                        BatteryTips.ActionButton(removeLabel, onRemove, rowScope.d(modifierCompanion, 1.0F, true), ButtonStyle.DANGER,
                                ((SelectionState) second).hasSelection(), null, composer, 3120, 32);
                        composer.r(true);
                    }
                    return unit;
                }
            // Dialog button row. The first button's handler closes over the SelectionDialogState
            // alone (DialogAction mode 3). The second button's handler closes over the state, the
            // chosen list and the Q.w_2 together (ClickAction mode 27).
            case 3:
                {
                    G.r_2 composer = (G.r_2) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.E()) {
                        composer.U();
                    } else {
                        r.e0_2 measurePolicy = r.d0_2.b(r.i_2.g(8), S.b_2.m, composer, 6);
                        int keyHash = composer.P;
                        G.s0_2 localMap = composer.n();
                        S.q_2 modifier = S.a_2.d(composer, modifierCompanion);
                        r0.k_2.c.getClass();
                        r0.i_2 constructor = r0.j_2.b;
                        composer.e0();
                        if (composer.O_3) {
                            composer.m(constructor);
                        } else {
                            composer.n0();
                        }
                        G.d.c0(composer, r0.j_2.f, measurePolicy);
                        G.d.c0(composer, r0.j_2.e, localMap);
                        r0.h_2 keyHashSetter = r0.j_2.g;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                            SubstitutionKt$$ExternalSyntheticOutline0.m(keyHash, composer, keyHash, keyHashSetter);
                        }
                        G.d.c0(composer, r0.j_2.d, modifier);
                        List languages = LanguageRegistry.languages;
                        String cancelLabel = LanguageRegistry.translate("\u041e\u0442\u043c\u0435\u043d\u0430");
                        composer.a0(-478032105);
                        SelectionDialogState dialogState = (SelectionDialogState) first;
                        // The first handler checks only dialogState, so a change in the list or in
                        // f$2 does not rebuild it.
                        boolean dialogChanged = composer.i(dialogState);
                        Object remembered = composer.P();
                        if (dialogChanged || remembered == empty) {
                            remembered = new DialogAction(dialogState, 3);
                            composer.k0(remembered);
                        }
                        U1.a_2 onCancel = (U1.a_2) remembered;
                        composer.r(false);
                        BatteryTips.ActionButton(cancelLabel, onCancel, rowScope.d(modifierCompanion, 1.0F, true), null, false, null, composer, 0, 56);
                        String applyLabel = LanguageRegistry.translate("\u041f\u0440\u0438\u043c\u0435\u043d\u0438\u0442\u044c");
                        composer.a0(-478027998);
                        boolean stateChanged = composer.i(dialogState);
                        ArrayList list = (ArrayList) second;
                        // dialogState and list are checked with i and focusTarget with g. All
                        // three results are combined with |, so each check runs on every pass.
                        boolean listChanged = stateChanged | composer.i(list);
                        Q.w_2 focusTarget = (Q.w_2) third;
                        boolean changed = listChanged | composer.g(focusTarget);
                        Object rememberedApply = composer.P();
                        if (changed || rememberedApply == empty) {
                            rememberedApply = new ClickAction(dialogState, list, focusTarget, 27);
                            composer.k0(rememberedApply);
                        }
                        U1.a_2 onApply = (U1.a_2) rememberedApply;
                        composer.r(false);
                        // The boolean argument is true only when the list has at least one
                        // element. An empty ArrayList in f$1 gives false, and the handler is still
                        // built.
                        BatteryTips.ActionButton(applyLabel, onApply, rowScope.d(modifierCompanion, 1.0F, true), ButtonStyle.ACCENT, !list.isEmpty(), null, composer, 3072, 32);
                        composer.r(true);
                    }
                    return unit;
                }
            // Draws an icon, a spacing element and a label. kind chooses the icon path and the
            // label template, object supplies the icon data and the amount string fills the label.
            case 4:
                {
                    G.r_2 composer = (G.r_2) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.E()) {
                        composer.U();
                    } else {
                        String kind = (String) first;
                        // Intrinsics.areEqual accepts a null kind and then returns false, so a
                        // null f$0 takes the non-coin path instead of throwing.
                        boolean isCoin = Intrinsics.areEqual(kind, "coin");
                        JSONObject object = (JSONObject) second;
                        if (isCoin) {
                            String iconRef;
                            // A null object, a missing "icon" key, a JSONObject.NULL value and a
                            // null toString() result all give iconRef = "". The slash test below
                            // therefore always gets a non-null string.
                            if (object != null) {
                                Object icon = object.opt("icon");
                                if (icon != null) {
                                    // opt returns JSONObject.NULL, not Java null, for an explicit
                                    // JSON null. Without this check, "null" from toString() would
                                    // be tested as an icon name.
                                    if (icon.equals(JSONObject.NULL)) {
                                        icon = null;
                                    }
                                    if (icon != null) {
                                        iconRef = icon.toString();
                                        if (iconRef == null) {
                                            iconRef = "";
                                        }
                                    } else {
                                        iconRef = "";
                                    }
                                } else {
                                    iconRef = "";
                                }
                            } else {
                                iconRef = "";
                            }
                            // Only an icon of the form "prefix/name" is drawn as is; anything else shows the coin reward.
                            int slash = d2.l_2.C0(iconRef, '/', 0, false, 6);
                            H1.h_2 parts;
                            // Example: in "items/gem" (length 9) the slash is at index 5. 5 > 0
                            // and 5 != 8, so the search resumes at index 6. It finds no slash, and
                            // parts becomes ("items", "gem"). "/gem" has its slash at 0, "gem/"
                            // has it at the last index, and "a/b/c" has a second slash: all three
                            // give null.
                            if (slash > 0 && slash != iconRef.length() - 1) {
                                int nameStart = 1 + slash;
                                if (d2.l_2.C0(iconRef, '/', nameStart, false, 4) < 0) {
                                    String prefix = iconRef.substring(0, slash);
                                    Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
                                    String name = iconRef.substring(nameStart);
                                    Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
                                    // parts is only tested for null. showIcon receives the whole
                                    // JSONObject, so prefix and name are never passed on from
                                    // here.
                                    parts = new H1.h_2(prefix, name);
                                } else {
                                    parts = null;
                                }
                            } else {
                                parts = null;
                            }
                            if (parts == null) {
                                composer.a0(1580883106);
                                StageComposables.coinReward(null, 30, composer, 54);
                            } else {
                                composer.a0(1580884010);
                                StageComposables.showIcon(object, 30, composer, 48);
                            }
                        } else {
                            // The non-coin path always calls showIcon, even when object is null.
                            // It uses the same key as the coin path with a well-formed icon.
                            composer.a0(1580884010);
                            StageComposables.showIcon(object, 30, composer, 48);
                        }
                        // Each of the three paths above opens exactly one group with a0, and this
                        // single r(false) closes whichever one ran.
                        composer.r(false);
                        r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 6));
                        // kind has not changed since isCoin was computed, so this gives the same
                        // result. The label template follows the same coin/non-coin split as the
                        // icon.
                        boolean coinLabel = Intrinsics.areEqual(kind, "coin");
                        String amount = (String) third;
                        String label;
                        if (coinLabel) {
                            List languages = LanguageRegistry.languages;
                            // amount is given as the {0} argument of the translated template. A
                            // null f$2 is passed on to format unchanged.
                            label = LanguageRegistry.format("\u041c\u043e\u043d\u0435\u0442\u044b \u0433\u0438\u0433\u0430\u043d\u0442\u0441\u043a\u043e\u0439 \u0437\u043c\u0435\u0438: {0}",
                                    amount);
                        } else {
                            List languages = LanguageRegistry.languages;
                            label = LanguageRegistry.format("\u042d\u043c\u0431\u043b\u0435\u043c\u044b \u0438\u0441\u043f\u044b\u0442\u0430\u043d\u0438\u044f: {0}",
                                    amount);
                        }
                        GoldMinerScreens.LabelText(label, UnitUtils.packFromInt(14), Z.u_2.d_2, false, true, null, null, 0, composer, 25008, 232);
                    }
                    return unit;
                }
            // Emits three panels in a fixed order with no layout node of its own. They land
            // directly in whatever layout invokes this body. f$0 and f$2 are the two JSON inputs
            // and f$1 the GameStateHolder.
            case 5:
                {
                    G.r_2 composer = (G.r_2) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.E()) {
                        composer.U();
                    } else {
                        JSONObject jSONObject = (JSONObject) first;
                        GameStateHolder gameStateHolder = (GameStateHolder) second;
                        JSONObject jSONObject2 = (JSONObject) third;
                        // Only UpgradeList receives the GameStateHolder. PropsList and
                        // ElementsPanel see only the JSON objects, and ElementsPanel only f$2.
                        GoldMinerScreens.UpgradeList(jSONObject, gameStateHolder, jSONObject2, composer, 0);
                        GoldMinerScreens.PropsList(jSONObject, jSONObject2, composer, 0);
                        GoldMinerScreens.ElementsPanel(jSONObject2, composer, 0);
                    }
                    return unit;
                }
            case 6:
                {
                    G.r_2 composer = (G.r_2) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.E()) {
                        composer.U();
                    } else {
                        List languages = LanguageRegistry.languages;
                        String title = LanguageRegistry.translate("\u0421\u043e\u0431\u044b\u0442\u0438\u044f");
                        GameStateHolder gameStateHolder = (GameStateHolder) third;
                        List list = (List) first;
                        JSONObject jSONObject = (JSONObject) second;
                        // The section body is wrapped with O.f.b under a fixed key. The list, the
                        // JSON and the holder are passed to EventsListLambda variant 15 in that
                        // order, which differs from the order of the fields here.
                        SectionCard.Section(title, null, O.f.b(-244989091, new EventsListLambda(list, jSONObject, gameStateHolder, 15), composer), composer, 384, 2);
                    }
                    return unit;
                }
            // Title text followed by one clickable entry per NodeAction in f$1. Each entry's
            // handler is ActionTask2 mode 12 over that action and the G.g0_2 in f$2.
            case 7:
                {
                    G.r_2 composer = (G.r_2) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.E()) {
                        composer.U();
                    } else {
                        // Cases 7, 9, 10, default and drawMenu build their node from
                        // r.t_2.a(r.i_2.c, S.b_2.p, ...). Cases 1, 2, 3, 8 and 12 use
                        // r.d0_2.b(r.i_2.g(8), S.b_2.m, ...) instead.
                        r.v_2 measurePolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
                        int keyHash = composer.P;
                        G.s0_2 localMap = composer.n();
                        S.q_2 modifier = S.a_2.d(composer, modifierCompanion);
                        r0.k_2.c.getClass();
                        r0.i_2 constructor = r0.j_2.b;
                        composer.e0();
                        if (composer.O_3) {
                            composer.m(constructor);
                        } else {
                            composer.n0();
                        }
                        G.d.c0(composer, r0.j_2.f, measurePolicy);
                        G.d.c0(composer, r0.j_2.e, localMap);
                        r0.h_2 keyHashSetter = r0.j_2.g;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                            SubstitutionKt$$ExternalSyntheticOutline0.m(keyHash, composer, keyHash, keyHashSetter);
                        }
                        G.d.c0(composer, r0.j_2.d, modifier);
                        long textColor = AppColors.text;
                        F0.k_2 fontWeight = F0.k_2.i;
                        long fontSize = UnitUtils.packFromInt(14);
                        S.q_2 titlePadding = androidx.compose.foundation.layout.a_2.g(modifierCompanion, 16, 6);
                        // f$0 is cast to String here, so case 7 must receive a String title in
                        // f$0.
                        D.H0_2.b((String) first, titlePadding, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 199728, 0, 131024);
                        // One group wraps the whole loop and is closed by the r(false) after it.
                        // An empty or null list still opens and closes it.
                        composer.a0(1778584599);
                        Iterable actions = (List) second;
                        // A null action list falls back to EmptyList.INSTANCE, so a null f$1 does not throw
                        // here.
                        for (Object item : actions == null ? EmptyList.INSTANCE : actions) {
                            NodeAction nodeAction = (NodeAction) item;
                            // The action's enabled flag is passed on, so an action that is not
                            // enabled is drawn disabled.
                            boolean enabled = nodeAction.enabled;
                            O.a_2 content = O.f.b(272257043, new ContentLambda(3, nodeAction), composer);
                            composer.a0(157953923);
                            // Only nodeAction is checked, so the handler keeps the f$2 state it
                            // was built with until nodeAction changes or P() returns the sentinel.
                            boolean changed = composer.g(nodeAction);
                            Object remembered = composer.P();
                            if (changed || remembered == empty) {
                                G.g0_2 state = (G.g0_2) third;
                                remembered = new ActionTask2(nodeAction, 12, state);
                                composer.k0(remembered);
                            }
                            U1.a_2 onClick = (U1.a_2) remembered;
                            composer.r(false);
                            D.e_2.b(content, onClick, null, null, null, enabled, null, null, null, composer, 6, 476);
                        }
                        composer.r(false);
                        composer.r(true);
                    }
                    return unit;
                }
            // Confirm and cancel row drawn with AppUtils.renderButton. The confirm handler
            // combines the U1.c_2 callback, the RawReply and the G.g0_2. The cancel handler uses
            // the G.g0_2 alone.
            case 8:
                {
                    G.r_2 composer = (G.r_2) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.E()) {
                        composer.U();
                    } else {
                        r.e0_2 measurePolicy = r.d0_2.b(r.i_2.g(8), S.b_2.m, composer, 6);
                        int keyHash = composer.P;
                        G.s0_2 localMap = composer.n();
                        S.q_2 modifier = S.a_2.d(composer, modifierCompanion);
                        r0.k_2.c.getClass();
                        r0.i_2 constructor = r0.j_2.b;
                        composer.e0();
                        if (composer.O_3) {
                            composer.m(constructor);
                        } else {
                            composer.n0();
                        }
                        G.d.c0(composer, r0.j_2.f, measurePolicy);
                        G.d.c0(composer, r0.j_2.e, localMap);
                        r0.h_2 keyHashSetter = r0.j_2.g;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                            SubstitutionKt$$ExternalSyntheticOutline0.m(keyHash, composer, keyHash, keyHashSetter);
                        }
                        G.d.c0(composer, r0.j_2.d, modifier);
                        List languages = LanguageRegistry.languages;
                        String confirmLabel = LanguageRegistry.translate("\u041f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u044c \u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0446\u0438\u044e");
                        composer.a0(-1871753863);
                        U1.c_2 callback = (U1.c_2) first;
                        boolean callbackChanged = composer.g(callback);
                        RawReply rawReply = (RawReply) second;
                        // The callback is checked with g and the RawReply with i. The state cast
                        // just below is not checked, so a new object in f$2 alone does not rebuild
                        // the confirm handler.
                        boolean changed = callbackChanged | composer.i(rawReply);
                        Object remembered = composer.P();
                        // Cast once, before either button, so the confirm and cancel handlers both
                        // receive the same state object.
                        G.g0_2 state = (G.g0_2) third;
                        if (changed || remembered == empty) {
                            remembered = new ActionTask(callback, rawReply, state, 7);
                            composer.k0(remembered);
                        }
                        U1.a_2 onConfirm = (U1.a_2) remembered;
                        composer.r(false);
                        AppUtils.renderButton(confirmLabel, onConfirm, null, ButtonStyle.ACCENT, false, null, composer, 3072, 52);
                        String cancelLabel = LanguageRegistry.translate("\u041e\u0442\u043c\u0435\u043d\u0430");
                        composer.a0(-1871750739);
                        Object rememberedCancel = composer.P();
                        if (rememberedCancel == empty) {
                            // Built only on the sentinel. Like case 2, it keeps the state it
                            // captured first even if f$2 later holds another object.
                            rememberedCancel = new DismissAction(state, 9);
                            composer.k0(rememberedCancel);
                        }
                        U1.a_2 onCancel = (U1.a_2) rememberedCancel;
                        composer.r(false);
                        AppUtils.renderButton(cancelLabel, onCancel, null, null, false, null, composer, 48, 60);
                        composer.r(true);
                    }
                    return unit;
                }
            // One clickable entry per H1.h_2 pair in f$0. Component d is the key and e the label.
            // Clicking builds ButtonActionTask mode 2 from the U1.c_2 in f$1, that key and the
            // G.g0_2 in f$2.
            case 9:
                {
                    G.r_2 composer = (G.r_2) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.E()) {
                        composer.U();
                    } else {
                        r.v_2 measurePolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
                        int keyHash = composer.P;
                        G.s0_2 localMap = composer.n();
                        S.q_2 modifier = S.a_2.d(composer, modifierCompanion);
                        r0.k_2.c.getClass();
                        r0.i_2 constructor = r0.j_2.b;
                        composer.e0();
                        if (composer.O_3) {
                            composer.m(constructor);
                        } else {
                            composer.n0();
                        }
                        G.d.c0(composer, r0.j_2.f, measurePolicy);
                        G.d.c0(composer, r0.j_2.e, localMap);
                        r0.h_2 keyHashSetter = r0.j_2.g;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                            SubstitutionKt$$ExternalSyntheticOutline0.m(keyHash, composer, keyHash, keyHashSetter);
                        }
                        G.d.c0(composer, r0.j_2.d, modifier);
                        composer.a0(-732511551);
                        // Unlike case 7, there is no null fallback. A null f$0 makes the for-each
                        // throw NullPointerException, so callers must pass a list, even an empty
                        // one.
                        for (H1.h_2 pair : (ArrayList<H1.h_2>) first) {
                            String key = (String) pair.d;
                            String label = (String) pair.e;
                            O.a_2 content = O.f.b(155403539, new TextLabelLambda(label, 6), composer);
                            composer.a0(-2128326875);
                            U1.c_2 callback = (U1.c_2) second;
                            // The callback and the key are both checked, so each entry's handler
                            // follows its own key. A reordered list rebuilds the handlers whose
                            // keys moved.
                            boolean changed = composer.g(callback) | composer.g(key);
                            Object remembered = composer.P();
                            if (changed || remembered == empty) {
                                G.g0_2 state = (G.g0_2) third;
                                remembered = new ButtonActionTask(callback, key, state, 2);
                                composer.k0(remembered);
                            }
                            U1.a_2 onClick = (U1.a_2) remembered;
                            composer.r(false);
                            D.e_2.b(content, onClick, null, null, null, false, null, null, null, composer, 6, 508);
                        }
                        composer.r(false);
                        composer.r(true);
                    }
                    return unit;
                }
            // Same as case 9 except for the List cast (instead of ArrayList), TextLabelLambda
            // variant 7, ButtonActionTask mode 3 and its own group keys. Keep the two in step when
            // changing either one.
            case 10:
                {
                    G.r_2 composer = (G.r_2) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.E()) {
                        composer.U();
                    } else {
                        r.v_2 measurePolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
                        int keyHash = composer.P;
                        G.s0_2 localMap = composer.n();
                        S.q_2 modifier = S.a_2.d(composer, modifierCompanion);
                        r0.k_2.c.getClass();
                        r0.i_2 constructor = r0.j_2.b;
                        composer.e0();
                        if (composer.O_3) {
                            composer.m(constructor);
                        } else {
                            composer.n0();
                        }
                        G.d.c0(composer, r0.j_2.f, measurePolicy);
                        G.d.c0(composer, r0.j_2.e, localMap);
                        r0.h_2 keyHashSetter = r0.j_2.g;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                            SubstitutionKt$$ExternalSyntheticOutline0.m(keyHash, composer, keyHash, keyHashSetter);
                        }
                        G.d.c0(composer, r0.j_2.d, modifier);
                        composer.a0(-2098701311);
                        // Pairs are unpacked the same way as in case 9. A null f$0 throws here
                        // too.
                        for (H1.h_2 pair : (List<H1.h_2>) first) {
                            String key = (String) pair.d;
                            String label = (String) pair.e;
                            O.a_2 content = O.f.b(1006348992, new TextLabelLambda(label, 7), composer);
                            composer.a0(-1833215899);
                            U1.c_2 callback = (U1.c_2) second;
                            boolean changed = composer.g(callback) | composer.g(key);
                            Object remembered = composer.P();
                            if (changed || remembered == empty) {
                                G.g0_2 state = (G.g0_2) third;
                                remembered = new ButtonActionTask(callback, key, state, 3);
                                composer.k0(remembered);
                            }
                            U1.a_2 onClick = (U1.a_2) remembered;
                            composer.r(false);
                            D.e_2.b(content, onClick, null, null, null, false, null, null, null, composer, 6, 508);
                        }
                        composer.r(false);
                        composer.r(true);
                    }
                    return unit;
                }
            // The drawer menu is long enough to have its own method. It reads the fields itself
            // and does not use the locals hoisted at the top of g.
            case 11:
                return drawMenu(o1, o2);
            // Row with two buttons. The first button's handler takes no inputs. The second
            // button's label switches on the Boolean in f$2, and its handler copies using the
            // s0.d0_2 in f$0 and the code state in f$1.
            case 12:
                {
                    G.r_2 composer = (G.r_2) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.E()) {
                        composer.U();
                    } else {
                        r.e0_2 measurePolicy = r.d0_2.b(r.i_2.g(8), S.b_2.m, composer, 6);
                        int keyHash = composer.P;
                        G.s0_2 localMap = composer.n();
                        S.q_2 modifier = S.a_2.d(composer, modifierCompanion);
                        r0.k_2.c.getClass();
                        r0.i_2 constructor = r0.j_2.b;
                        composer.e0();
                        if (composer.O_3) {
                            composer.m(constructor);
                        } else {
                            composer.n0();
                        }
                        G.d.c0(composer, r0.j_2.f, measurePolicy);
                        G.d.c0(composer, r0.j_2.e, localMap);
                        r0.h_2 keyHashSetter = r0.j_2.g;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                            SubstitutionKt$$ExternalSyntheticOutline0.m(keyHash, composer, keyHash, keyHashSetter);
                        }
                        G.d.c0(composer, r0.j_2.d, modifier);
                        List languages = LanguageRegistry.languages;
                        String closeLabel = LanguageRegistry.translate("\u0417\u0430\u043a\u0440\u044b\u0442\u044c");
                        composer.a0(-656813923);
                        Object remembered = composer.P();
                        if (remembered == empty) {
                            // ResetStatesAction mode 2 closes over nothing from this object, so
                            // checking the sentinel is enough.
                            remembered = new ResetStatesAction(2);
                            composer.k0(remembered);
                        }
                        U1.a_2 onClose = (U1.a_2) remembered;
                        composer.r(false);
                        BatteryTips.ActionButton(closeLabel, onClose, rowScope.d(modifierCompanion, 1.0F, true), null, false, null, composer, 48, 56);
                        G.d1_2 copiedState = (G.g0_2) third;
                        // The label switches with the Boolean held in f$2. Reading getValue here
                        // ties this composition to that value, and the handler below gets the same
                        // object.
                        String copyLabel = LanguageRegistry.translate(((Boolean) copiedState.getValue()).booleanValue()
                                ? "\u041a\u043e\u0434 \u0441\u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u043d"
                                : "\u0421\u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u043a\u043e\u0434");
                        composer.a0(-656808127);
                        s0.d0_2 clipboard = (s0.d0_2) first;
                        boolean clipboardChanged = composer.i(clipboard);
                        G.d1_2 codeState = (G.g0_2) second;
                        // All three inputs are checked with | so none is skipped. The clipboard is
                        // checked with i, and both states with g.
                        boolean changed = clipboardChanged | composer.g(codeState) | composer.g(copiedState);
                        Object rememberedCopy = composer.P();
                        if (changed || rememberedCopy == empty) {
                            rememberedCopy = new ActionTask(clipboard, codeState, copiedState, 12);
                            composer.k0(rememberedCopy);
                        }
                        U1.a_2 onCopy = (U1.a_2) rememberedCopy;
                        composer.r(false);
                        // The boolean argument is true only for a non-empty code. An empty string
                        // in f$1 gives length 0, so the check is false.
                        BatteryTips.ActionButton(copyLabel, onCopy, rowScope.d(modifierCompanion, 1.0F, true), ButtonStyle.ACCENT, ((String) codeState.getValue()).length() > 0, null,
                                composer, 3072, 32);
                        composer.r(true);
                    }
                    return unit;
                }
            // Runs for id 13 from the G.g0_2-first constructor, and also for any id outside 0 to
            // 12. Such an id must therefore supply the same field types.
            default:
                {
                    G.r_2 composer = (G.r_2) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.E()) {
                        composer.U();
                    } else {
                        r.v_2 measurePolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
                        int keyHash = composer.P;
                        G.s0_2 localMap = composer.n();
                        S.q_2 modifier = S.a_2.d(composer, modifierCompanion);
                        r0.k_2.c.getClass();
                        r0.i_2 constructor = r0.j_2.b;
                        composer.e0();
                        if (composer.O_3) {
                            composer.m(constructor);
                        } else {
                            composer.n0();
                        }
                        G.d.c0(composer, r0.j_2.f, measurePolicy);
                        G.d.c0(composer, r0.j_2.e, localMap);
                        r0.h_2 keyHashSetter = r0.j_2.g;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                            SubstitutionKt$$ExternalSyntheticOutline0.m(keyHash, composer, keyHash, keyHashSetter);
                        }
                        G.d.c0(composer, r0.j_2.d, modifier);
                        List languages = LanguageRegistry.languages;
                        String subscribeLabel = LanguageRegistry.translate("\u041e\u0444\u043e\u0440\u043c\u0438\u0442\u044c \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443");
                        composer.a0(-1347212080);
                        Context context = (Context) third;
                        boolean contextChanged = composer.i(context);
                        MainViewModel viewModel = (MainViewModel) second;
                        // The context, viewModel and state checks are all evaluated every pass. A
                        // change in any of them rebuilds ScreenLauncher mode 1 with all three
                        // inputs.
                        boolean viewModelChanged = contextChanged | composer.i(viewModel);
                        G.g0_2 state = (G.g0_2) first;
                        boolean changed = viewModelChanged | composer.g(state);
                        Object remembered = composer.P();
                        if (changed || remembered == empty) {
                            remembered = new ScreenLauncher(context, viewModel, state, 1);
                            composer.k0(remembered);
                        }
                        U1.a_2 onSubscribe = (U1.a_2) remembered;
                        composer.r(false);
                        // The first button gets c_2.c(modifierCompanion, 1.0F). The second wraps
                        // the same modifier in a_2.j with 8 as its third argument, so only the
                        // second differs in layout.
                        BatteryTips.ActionButton(subscribeLabel, onSubscribe, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), ButtonStyle.ACCENT, false, null, composer,
                                3456, 48);
                        String laterLabel = LanguageRegistry.translate("\u041f\u043e\u0437\u0436\u0435");
                        composer.a0(-1347207597);
                        Object rememberedLater = composer.P();
                        if (rememberedLater == empty) {
                            // ResetStatesAction mode 12 takes no inputs, so it is built only on
                            // the sentinel.
                            rememberedLater = new ResetStatesAction(12);
                            composer.k0(rememberedLater);
                        }
                        U1.a_2 onLater = (U1.a_2) rememberedLater;
                        composer.r(false);
                        BatteryTips.ActionButton(laterLabel, onLater,
                                androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                                1.0F), 0.0F, 8, 0.0F, 0.0F, 13), null, false, null, composer, 432, 56);
                        composer.r(true);
                    }
                    return unit;
                }
        }
    }

    /**
     * Sets id 13 and stores the state, view model and context in f$0, f$1 and f$2. The default
     * branch casts them back in that layout.
     */
    public /* synthetic */ SettingsScreenLambda(G.g0_2 state, MainViewModel vm, Context context) {
        this.$r8$classId = 13;
        this.f$2 = context;
        this.f$1 = vm;
        this.f$0 = state;
    }

    /**
     * Sets id 11 for drawMenu. The callback goes to f$0, the view model to f$1 and the context to
     * f$2, which drawMenu reads directly.
     */
    public SettingsScreenLambda(MainViewModel viewModel, Context context, U1.a_2 function0) {
        this.$r8$classId = 11;
        this.f$1 = viewModel;
        this.f$2 = context;
        this.f$0 = function0;
    }

    /** Drawer menu: profile and plan sections followed by the settings entries. */
    private final Object drawMenu(Object o1, Object o2) {
        G.r_2 composer = (G.r_2) o1;
        // The same flag-word test as in g, kept because drawMenu is called with g's own arguments.
        if ((((Number) o2).intValue() & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            S.n_2 modifierCompanion = S.n_2.a;
            r.v_2 measurePolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
            int keyHash = composer.P;
            G.s0_2 localMap = composer.n();
            S.q_2 modifier = S.a_2.d(composer, modifierCompanion);
            r0.k_2.c.getClass();
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, measurePolicy);
            G.d.c0(composer, r0.j_2.e, localMap);
            r0.h_2 keyHashSetter = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                SubstitutionKt$$ExternalSyntheticOutline0.m(keyHash, composer, keyHash, keyHashSetter);
            }
            G.d.c0(composer, r0.j_2.d, modifier);
            MainViewModel viewModel = (MainViewModel) this.f$1;
            DrawerContentSectionsKt.ProfileSection(viewModel, composer, 0);
            Context context = (Context) this.f$2;
            DrawerContentSectionsKt.PlanChangeSection(viewModel, context, composer, 0);
            U1.a_2 onClose;
            // One template row built around ItemIconBlock with onClose. Each entry below calls
            // menuItem.c with its own label and handler instead of creating a new wrapper per
            // entry.
            O.a_2 menuItem = O.f.b(1745430925, new ItemIconBlock(1, onClose = (U1.a_2) this.f$0), composer);
            List languages = LanguageRegistry.languages;
            String addAccountLabel = LanguageRegistry.translate("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0430\u043a\u043a\u0430\u0443\u043d\u0442");
            composer.a0(424325609);
            Object rememberedValue = composer.P();
            // Fetched again because drawMenu does not share g's locals. The comparisons below
            // depend on this being the same sentinel g uses.
            G.Z_2 empty = G.m_2.a;
            if (rememberedValue == empty) {
                // ActionDispatcher codes do not follow drawing order: 17, 27, 18, 19, 20, 21, 22,
                // 23, 24, 25 and 26. Moving an entry does not change its code.
                rememberedValue = new ActionDispatcher(17);
                composer.k0(rememberedValue);
            }
            U1.a_2 function0 = (U1.a_2) rememberedValue;
            composer.r(false);
            // Entries whose handler is built only on the sentinel pass 432. Entries with a change
            // check (viewModel or context) pass 384. The two values differ by 48, so keep the flag
            // in step with the check when editing an entry.
            menuItem.c(addAccountLabel, function0, composer, 432);
            // This entry is drawn with D.e_2.b and a fixed composable from SettingsComposables,
            // not through menuItem. Its handler combines onClose and the view model in ActionTask2
            // mode 23.
            O.a_2 accountsItem = SettingsComposables.settingsLambda;
            composer.a0(424345785);
            boolean zChanged = composer.g(onClose) | composer.i(viewModel);
            Object rememberedValue2 = composer.P();
            if (zChanged || rememberedValue2 == empty) {
                rememberedValue2 = new ActionTask2(onClose, 23, viewModel);
                composer.k0(rememberedValue2);
            }
            U1.a_2 function02 = (U1.a_2) rememberedValue2;
            composer.r(false);
            D.e_2.b(accountsItem, function02, null, null, null, false, null, null, null, composer, 6, 508);
            // Receives onClose directly, so it shares the callback that the template rows also
            // capture.
            DrawerMenuSections.AuthDataSection(viewModel, onClose, composer, 0);
            String friendCodeLabel = LanguageRegistry.translate("\u041a\u043e\u0434 \u0434\u0440\u0443\u0433\u0430 / \u043f\u043e\u0434\u0430\u0440\u043e\u043a");
            composer.a0(424350356);
            Object rememberedValue3 = composer.P();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new ActionDispatcher(27);
                composer.k0(rememberedValue3);
            }
            U1.a_2 function03 = (U1.a_2) rememberedValue3;
            composer.r(false);
            menuItem.c(friendCodeLabel, function03, composer, 432);
            String codeWordLabel = LanguageRegistry.translate("\u0421\u043c\u0435\u043d\u0438\u0442\u044c \u043a\u043e\u0434\u043e\u0432\u043e\u0435 \u0441\u043b\u043e\u0432\u043e");
            composer.a0(424353051);
            Object rememberedValue4 = composer.P();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new ActionDispatcher(18);
                composer.k0(rememberedValue4);
            }
            U1.a_2 function04 = (U1.a_2) rememberedValue4;
            composer.r(false);
            menuItem.c(codeWordLabel, function04, composer, 432);
            String computerCodeLabel = LanguageRegistry.translate("\u041a\u043e\u0434 \u0434\u043b\u044f \u043d\u043e\u0432\u043e\u0433\u043e \u043a\u043e\u043c\u043f\u044c\u044e\u0442\u0435\u0440\u0430");
            composer.a0(424360265);
            Object rememberedValue5 = composer.P();
            if (rememberedValue5 == empty) {
                rememberedValue5 = new ActionDispatcher(19);
                composer.k0(rememberedValue5);
            }
            U1.a_2 function05 = (U1.a_2) rememberedValue5;
            composer.r(false);
            menuItem.c(computerCodeLabel, function05, composer, 432);
            String phoneCodeLabel = LanguageRegistry.translate("\u041a\u043e\u0434 \u0434\u043b\u044f \u043d\u043e\u0432\u043e\u0433\u043e \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430");
            composer.a0(424363692);
            Object rememberedValue6 = composer.P();
            if (rememberedValue6 == empty) {
                rememberedValue6 = new ActionDispatcher(20);
                composer.k0(rememberedValue6);
            }
            U1.a_2 function06 = (U1.a_2) rememberedValue6;
            composer.r(false);
            menuItem.c(phoneCodeLabel, function06, composer, 432);
            String transferLabel = LanguageRegistry.translate("\u041f\u0435\u0440\u0435\u043d\u0435\u0441\u0442\u0438 \u043b\u0438\u0446\u0435\u043d\u0437\u0438\u044e \u043d\u0430 \u044d\u0442\u043e\u0442 \u0442\u0435\u043b\u0435\u0444\u043e\u043d");
            composer.a0(424372855);
            Object rememberedValue7 = composer.P();
            if (rememberedValue7 == empty) {
                rememberedValue7 = new ActionDispatcher(21);
                composer.k0(rememberedValue7);
            }
            U1.a_2 function07 = (U1.a_2) rememberedValue7;
            composer.r(false);
            menuItem.c(transferLabel, function07, composer, 432);
            String refreshLabel = LanguageRegistry.translate("\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u0441\u043f\u0438\u0441\u043e\u043a");
            composer.a0(424375426);
            boolean zChanged2 = composer.i(viewModel);
            Object rememberedValue8 = composer.P();
            if (zChanged2 || rememberedValue8 == empty) {
                // ActionRunner modes 2, 3, 4 and 5 each close over the view model and are rebuilt
                // when i reports it changed, unlike the ActionDispatcher entries.
                rememberedValue8 = new ActionRunner(viewModel, 2);
                composer.k0(rememberedValue8);
            }
            U1.a_2 function08 = (U1.a_2) rememberedValue8;
            composer.r(false);
            menuItem.c(refreshLabel, function08, composer, 384);
            String endSessionsLabel = LanguageRegistry.translate("\u0417\u0430\u0432\u0435\u0440\u0448\u0438\u0442\u044c \u0432\u0441\u0435 \u0441\u0435\u0430\u043d\u0441\u044b");
            composer.a0(424377509);
            boolean zChanged3 = composer.i(viewModel);
            Object rememberedValue9 = composer.P();
            if (zChanged3 || rememberedValue9 == empty) {
                rememberedValue9 = new ActionRunner(viewModel, 3);
                composer.k0(rememberedValue9);
            }
            U1.a_2 function09 = (U1.a_2) rememberedValue9;
            composer.r(false);
            menuItem.c(endSessionsLabel, function09, composer, 384);
            String calculatorLabel = LanguageRegistry.translate("\u041a\u0430\u043b\u044c\u043a\u0443\u043b\u044f\u0442\u043e\u0440 \u0441\u0430\u0439\u0442\u0430");
            composer.a0(424381309);
            Object rememberedValue10 = composer.P();
            if (rememberedValue10 == empty) {
                rememberedValue10 = new ActionDispatcher(22);
                composer.k0(rememberedValue10);
            }
            U1.a_2 function010 = (U1.a_2) rememberedValue10;
            composer.r(false);
            menuItem.c(calculatorLabel, function010, composer, 432);
            String helpLabel = LanguageRegistry.translate("\u0421\u043f\u0440\u0430\u0432\u043a\u0430");
            composer.a0(424383827);
            Object rememberedValue11 = composer.P();
            if (rememberedValue11 == empty) {
                rememberedValue11 = new ActionDispatcher(23);
                composer.k0(rememberedValue11);
            }
            U1.a_2 function011 = (U1.a_2) rememberedValue11;
            composer.r(false);
            menuItem.c(helpLabel, function011, composer, 432);
            String backgroundLabel = LanguageRegistry.translate("\u041d\u0435 \u043e\u0433\u0440\u0430\u043d\u0438\u0447\u0438\u0432\u0430\u0442\u044c \u0440\u0430\u0431\u043e\u0442\u0443 \u0432 \u0444\u043e\u043d\u0435");
            composer.a0(424386723);
            boolean zChanged4 = composer.i(context);
            Object rememberedValue12 = composer.P();
            if (zChanged4 || rememberedValue12 == empty) {
                // The only entry that depends on the Context. EngineActionRunnable mode 11 is
                // rebuilt when the context changes.
                rememberedValue12 = new EngineActionRunnable(context, 11);
                composer.k0(rememberedValue12);
            }
            U1.a_2 function012 = (U1.a_2) rememberedValue12;
            composer.r(false);
            menuItem.c(backgroundLabel, function012, composer, 384);
            String checkUpdateLabel = LanguageRegistry.translate("\u041f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435");
            composer.a0(424388836);
            boolean zChanged5 = composer.i(viewModel);
            Object rememberedValue13 = composer.P();
            if (zChanged5 || rememberedValue13 == empty) {
                rememberedValue13 = new ActionRunner(viewModel, 4);
                composer.k0(rememberedValue13);
            }
            U1.a_2 function013 = (U1.a_2) rememberedValue13;
            composer.r(false);
            menuItem.c(checkUpdateLabel, function013, composer, 384);
            String aboutLabel = LanguageRegistry.translate("\u041e \u043f\u0440\u043e\u0433\u0440\u0430\u043c\u043c\u0435");
            composer.a0(424390713);
            Object rememberedValue14 = composer.P();
            if (rememberedValue14 == empty) {
                rememberedValue14 = new ActionDispatcher(24);
                composer.k0(rememberedValue14);
            }
            U1.a_2 function014 = (U1.a_2) rememberedValue14;
            composer.r(false);
            menuItem.c(aboutLabel, function014, composer, 432);
            String reportLabel = LanguageRegistry.translate("\u0421\u043e\u043e\u0431\u0449\u0438\u0442\u044c \u043e\u0431 \u043e\u0448\u0438\u0431\u043a\u0435");
            composer.a0(424393466);
            Object rememberedValue15 = composer.P();
            if (rememberedValue15 == empty) {
                rememberedValue15 = new ActionDispatcher(25);
                composer.k0(rememberedValue15);
            }
            U1.a_2 function015 = (U1.a_2) rememberedValue15;
            composer.r(false);
            menuItem.c(reportLabel, function015, composer, 432);
            String scaleLabel = LanguageRegistry.translate("\u0420\u0430\u0437\u043c\u0435\u0440 \u0438\u043d\u0442\u0435\u0440\u0444\u0435\u0439\u0441\u0430");
            composer.a0(424396204);
            boolean zChanged6 = composer.i(viewModel);
            Object rememberedValue16 = composer.P();
            if (zChanged6 || rememberedValue16 == empty) {
                rememberedValue16 = new ActionRunner(viewModel, 5);
                composer.k0(rememberedValue16);
            }
            U1.a_2 function016 = (U1.a_2) rememberedValue16;
            composer.r(false);
            menuItem.c(scaleLabel, function016, composer, 384);
            // Placed between the last template entry and the final entry, with null as its first
            // argument.
            DrawerMenuSections.SessionsSection(null, composer, 0);
            String exitLabel = LanguageRegistry.translate("\u0412\u044b\u0445\u043e\u0434");
            composer.a0(424405848);
            Object rememberedValue17 = composer.P();
            if (rememberedValue17 == empty) {
                rememberedValue17 = new ActionDispatcher(26);
                composer.k0(rememberedValue17);
            }
            U1.a_2 function017 = (U1.a_2) rememberedValue17;
            composer.r(false);
            menuItem.c(exitLabel, function017, composer, 432);
            // Closes the node opened by e0 at the top of drawMenu. Every entry must be emitted
            // before this call.
            composer.r(true);
        }
        return Unit.INSTANCE;
    }
}
