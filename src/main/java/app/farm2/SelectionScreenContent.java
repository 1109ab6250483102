/*
 * A three-argument Compose content lambda whose variant picks what it draws. Variant 0 fills a
 * dialog with the tech selection screen. Any other variant fills a dropdown menu with
 * ActivationScreenLambda variant 3, built on the same treeState. The selection screen reads
 * TechPrefs from FarmState.prefs, the tab from FarmState.alliance, and the focused id from
 * FarmState.target or FarmState.selection. It switches between an alliance tree and a personal
 * grid. Its callbacks are stored objects that are rebuilt only under the conditions noted below.
 */
package app.farm2;

import app.autopilot.ContentSupplier;
import app.farm.BattlePassStatus;
import app.farm.BotScreens;
import app.farm.TextMapper;
import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;
import app.tech.AllianceComposables;
import app.tech.AllianceGroup;
import app.tech.PersonalNode;
import app.tech.TechPrefs;
import app.tech.TechScope;
import app.tech.TechTree;
import app.ui.ActivationScreenLambda;
import app.ui.AppTheme;
import app.ui.ComposeUtils;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionScreenContent implements U1.f {
    /**
     * 0 selects the dialog body; every other value falls to the default branch.
     */
    public final int variant;

    /**
     * Holds the loaded TechTree or null. Variant 0 shows a not-found text for null, and the
     * default branch hands it on to ActivationScreenLambda.
     */
    public final G.g0_2 treeState;

    public SelectionScreenContent(G.g0_2 treeState, int variant) {
        this.variant = variant;
        this.treeState = treeState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                r.w_2 cardScope = (r.w_2) obj;
                G.r_2 composer = (G.r_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$KgDialog");
                // When the third argument masked with 17 equals 16 and composer.E() is true, only
                // composer.U() runs and the whole body is skipped.
                if ((intValue & 17) == 16 && composer.E()) {
                    composer.U();
                } else {
                    // Prefs are read once per pass, so the counts, callbacks and trees below all
                    // use the same TechPrefs object.
                    TechPrefs value = (TechPrefs) FarmState.prefs.getValue();
                    S.n_2 modifierCompanion = S.n_2.a;
                    S.q_2 modifierScroll = BattlePassStatus.verticalScroll(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), BattlePassStatus.rememberScroll(composer));
                    // Scrollable column holding the hint, the scope tabs and the tree
                    r.v_2 measurePolicyColumnMeasurePolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
                    int i = composer.P;
                    G.s0_2 compositeContext = composer.n();
                    S.q_2 modifierMaterialize = S.a_2.d(composer, modifierScroll);
                    r0.k_2.c.getClass();
                    r0.i_2 nodeConstructor = r0.j_2.b;
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, r0.j_2.f, measurePolicyColumnMeasurePolicy);
                    G.d.c0(composer, r0.j_2.e, compositeContext);
                    r0.h_2 composeNodeUpdater = r0.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), i)) {
                        ComposeUtils.startNodeGroup(i, composer, i, composeNodeUpdater);
                    }
                    G.d.c0(composer, r0.j_2.d, modifierMaterialize);
                    List list = LanguageRegistry.LANGUAGES;
                    // The hint tells the user three things. A tap toggles a tech, and the corner
                    // number is its order for Auto. The choice is saved at once for the
                    // season-tech depth step, and reaches farms when a pack with that step starts
                    // or through the apply-to-farms button.
                    BatteryTips.Label(LanguageRegistry.translate("Касание технологии — выбрать или снять выбор; число в углу — очередь «Авто». Выбор сразу запоминается для шага «Глубина: технологии сезона»: фермам он уйдёт при запуске пакета с этим шагом или по кнопке «Применить к фермам»."), 0L, null, composer, 0, 6);
                    TechScope value2 = (TechScope) FarmState.alliance.getValue();
                    composer.a0(-1682432806);
                    // TextMapper(24) depends on nothing in the prefs, so it is created only when
                    // composer.P() returns G.m_2.a; after that the stored object is reused.
                    Object objRememberedValue = composer.P();
                    if (objRememberedValue == G.m_2.a) {
                        objRememberedValue = new TextMapper(24);
                        composer.k0(objRememberedValue);
                    }
                    composer.r(false);
                    AllianceComposables.TabChip(value2, (U1.c_2) objRememberedValue, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 4, 0.0f, 8, 5), composer, 432);
                    TechTree value3 = (TechTree) this.treeState.getValue();
                    // With no tree loaded, only the hint and tabs stay above a not-found message.
                    // No selection bar or tree is drawn.
                    if (value3 == null) {
                        composer.a0(-1682428041);
                        D.H0_2.b(LanguageRegistry.translate("Дерево технологий не найдено в приложении."), null, AppTheme.ColorOnBackground, BotScreens.packFromInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                        composer.r(false);
                    } else if ((TechScope) FarmState.alliance.getValue() == TechScope.ALLIANCE) {
                        composer.a0(-615500114);
                        int size = value.alliance.size();
                        // The extra line under the count appears only when follow_recommend is
                        // set. It says that with nothing chosen, Auto invests only in the tech the
                        // alliance recommends.
                        String strTranslate = value.follow_recommend ? LanguageRegistry.translate("Ничего не выбрано — «Авто» вкладывает только в рекомендованную альянсом.") : null;
                        composer.a0(-1682420714);
                        // PrefsToggle(value, 1) is created anew when composer.i(value) is true or
                        // nothing is stored; otherwise the stored one is reused. The same rule
                        // covers each StateUpdater below.
                        boolean zChanged = composer.i(value);
                        Object objRememberedValue2 = composer.P();
                        if (zChanged || objRememberedValue2 == G.m_2.a) {
                            objRememberedValue2 = new PrefsToggle(value, 1);
                            composer.k0(objRememberedValue2);
                        }
                        composer.r(false);
                        BattlePassStatus.showSelectionBar(size, strTranslate, (U1.a_2) objRememberedValue2, composer, 0, 0);
                        Integer numValueOf = (Integer) FarmState.target.getValue();
                        composer.a0(-1682416165);
                        boolean zChanged2 = composer.i(value);
                        Object objRememberedValue3 = composer.P();
                        if (zChanged2 || objRememberedValue3 == G.m_2.a) {
                            objRememberedValue3 = new StateUpdater(value, 1);
                            composer.k0(objRememberedValue3);
                        }
                        composer.r(false);
                        AllianceComposables.TechTree(value3, null, value, numValueOf, 0L, null, (U1.c_2) objRememberedValue3, composer, 24624, 32);
                        Integer numValueOf2 = (Integer) FarmState.target.getValue();
                        // The detail item appears only when a target is set and linksById holds
                        // that id. A target id that is not in the tree shows nothing below the
                        // tree.
                        AllianceGroup allianceGroup = numValueOf2 != null ? (AllianceGroup) value3.linksById.get(numValueOf2.intValue()) : null;
                        if (allianceGroup != null) {
                            composer.a0(-1313553855);
                            Object objRememberedValue4 = composer.P();
                            if (objRememberedValue4 == G.m_2.a) {
                                objRememberedValue4 = new TextMapper(25);
                                composer.k0(objRememberedValue4);
                            }
                            composer.r(false);
                            BattlePassStatus.DonationListItem(value3, allianceGroup, null, value, 0L, false, false, (U1.c_2) objRememberedValue4, composer, 14377344);
                        }
                        composer.r(false);
                    } else {
                        composer.a0(-614883524);
                        // Mirrors the alliance branch with value.personal, PrefsToggle and
                        // StateUpdater variant 2, FarmState.selection and techsById, and gives the
                        // selection bar no hint text.
                        int size2 = value.personal.size();
                        composer.a0(-1682401770);
                        boolean zChanged3 = composer.i(value);
                        Object objRememberedValue5 = composer.P();
                        if (zChanged3 || objRememberedValue5 == G.m_2.a) {
                            objRememberedValue5 = new PrefsToggle(value, 2);
                            composer.k0(objRememberedValue5);
                        }
                        composer.r(false);
                        BattlePassStatus.showSelectionBar(size2, null, (U1.a_2) objRememberedValue5, composer, 0, 2);
                        Integer numValueOf3 = (Integer) FarmState.selection.getValue();
                        composer.a0(-1682397144);
                        boolean zChanged4 = composer.i(value);
                        Object objRememberedValue6 = composer.P();
                        if (zChanged4 || objRememberedValue6 == G.m_2.a) {
                            objRememberedValue6 = new StateUpdater(value, 2);
                            composer.k0(objRememberedValue6);
                        }
                        composer.r(false);
                        AllianceComposables.TechTreeGrid(value3, null, null, value, numValueOf3, null, (U1.c_2) objRememberedValue6, composer, 432, 32);
                        Integer numValueOf4 = (Integer) FarmState.selection.getValue();
                        // The skill tree renders only when the selected id is found in techsById.
                        // Its ContentSupplier(20) is created only when nothing is stored.
                        PersonalNode personalNode = numValueOf4 != null ? (PersonalNode) value3.techsById.get(numValueOf4.intValue()) : null;
                        if (personalNode != null) {
                            composer.a0(-1313534399);
                            Object objRememberedValue7 = composer.P();
                            if (objRememberedValue7 == G.m_2.a) {
                                objRememberedValue7 = new ContentSupplier(20);
                                composer.k0(objRememberedValue7);
                            }
                            composer.r(false);
                            BattlePassStatus.renderSkillTree(value3, personalNode, null, value, false, false, (U1.a_2) objRememberedValue7, composer, 1794432);
                        }
                        composer.r(false);
                    }
                    composer.r(true);
                }
                return unit;
            }
            default: {
                r.w_2 menuScope = (r.w_2) obj;
                G.r_2 composer = (G.r_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(menuScope, "$this$DropdownMenu");
                if ((intValue & 17) == 16 && composer.E()) {
                    composer.U();
                } else {
                    // Passes treeState on to ActivationScreenLambda variant 3, built with the
                    // fixed number -1497543919 and this composer.
                    j0.c_2.s(O.f.b(-1497543919, new ActivationScreenLambda(this.treeState, 3), composer), composer, 6);
                }
                return unit;
            }
        }
    }
}
