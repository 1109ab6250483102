/*
 * Draws one of two Compose UIs, picked by which constructor built the object. Variant 0 is a
 * column of actions for a RosterChar: connect, favorite, main or bot, visibility, list placement,
 * color, settings reset and undo, and delete. Variant 1 is a card row for an R5ApplyRow with an
 * avatar, a details column and a decision area. Both constructors fill the same seven fields, and
 * what each field holds depends on the variant. g unboxes the change flags and calls invoke, which
 * switches on variant. Each click handler is rebuilt only when a composer.i or composer.g check
 * over its inputs returns true, or when the value read back equals G.m_2.a; otherwise the stored
 * object is reused.
 */
package app.roster;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.battle.BattleUtils;
import app.kvk3.AppUtils;
import app.license.GameCharacter;
import app.license.SettingsBackup;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import app.ui.AppTheme;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;
import app.ui.ThemeSettings;
import app.union.AllianceUiKt;
import app.union.GameDataParser;
import app.union.R5ApplyRow;
import app.union.R5ApplyState;
import app.union.RowActionLambda;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable content shared by two screens: variant 0 draws the action menu of a roster character,
 * variant 1 draws one row of the R5 application list.
 */
public final class ItemActionsScreen implements U1.e_2 {
    /**
     * Set to 0 by the roster constructor and to 1 by the R5 constructor; invoke treats every value
     * other than 0 as the R5 row.
     */
    public final int variant;
    /**
     * Holds a RosterChar in variant 0 and an R5ApplyRow in variant 1, and invoke casts it back
     * according to variant.
     */
    public final Object subject;
    /**
     * In variant 0, false shows the connect/disconnect entry and its divider. In variant 1, it
     * must be true for the two decision buttons to receive true.
     */
    public final boolean primaryFlag;
    /**
     * In variant 0 it picks the "Отключить" label over "Подключить". In variant 1, true makes both
     * decision buttons receive false.
     */
    public final boolean secondaryFlag;
    /**
     * Holds the MainViewModel captured by every roster handler except the color and delete ones,
     * or the R5ApplyState whose settings go into describeCondition.
     */
    public final Object owner;
    /**
     * Holds firstList in variant 0, which the connect and move-to-start/end handlers capture, or
     * the accept callback in variant 1.
     */
    public final Object primaryValue;
    /**
     * Holds secondList in variant 0, which only the remove and restore handlers capture, or the
     * reject callback in variant 1.
     */
    public final Object secondaryValue;

    /**
     * Builds the roster-menu variant, which relies on the six fields set here.
     */
    public ItemActionsScreen(RosterChar rosterChar, boolean primaryFlag, boolean secondaryFlag, MainViewModel mainViewModel, List firstList, List secondList) {
        this.variant = 0;
        this.subject = rosterChar;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.owner = mainViewModel;
        this.primaryValue = firstList;
        this.secondaryValue = secondList;
    }

    /**
     * Builds the R5 row variant. The two callbacks are only wrapped into handlers when the row has
     * no result and is not in the union.
     */
    public ItemActionsScreen(R5ApplyRow r5ApplyRow, R5ApplyState r5ApplyState, U1.c_2 onAccept, boolean primaryFlag, boolean secondaryFlag, U1.c_2 onReject) {
        this.variant = 1;
        this.subject = r5ApplyRow;
        this.owner = r5ApplyState;
        this.primaryValue = onAccept;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.secondaryValue = onReject;
    }

    @Override
    public final Object g(Object o1, Object o2) {
        invoke((G.r_2) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Both branches follow the same shape: skip when (changedFlags & 3) == 2 and composer.E() is
     * true, otherwise emit the nodes and close every group they open.
     */
    private void invoke(G.r_2 composer, int changedFlags) {
        switch (this.variant) {
            case 0: {
                // Nothing changed and the composer may skip: jump to the end of the group.
                if ((changedFlags & 3) == 2 && composer.E()) {
                    composer.U();
                } else {
                    r.v_2 columnPolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
                    int compoundKeyHash = composer.P;
                    G.s0_2 localMap = composer.n();
                    S.n_2 modifierCompanion = S.n_2.a;
                    S.q_2 materialized = S.a_2.d(composer, modifierCompanion);
                    r0.k_2.c.getClass();
                    r0.i_2 nodeConstructor = r0.j_2.b;
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, r0.j_2.f, columnPolicy);
                    G.d.c0(composer, r0.j_2.e, localMap);
                    r0.h_2 setHash = r0.j_2.g;
                    // The hash is passed to startNodeGroup only when composer.O_3 is set or the
                    // value read by P() differs from compoundKeyHash.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), compoundKeyHash)) {
                        ComposeUtils.startNodeGroup(compoundKeyHash, composer, compoundKeyHash, setHash);
                    }
                    G.d.c0(composer, r0.j_2.d, materialized);
                    RosterChar rosterChar = (RosterChar) this.subject;
                    GameCharacter gameCharacter = rosterChar.source;
                    // The header joins the display name with the player id; for example, name
                    // "Alpha" and playerId 123 give "Alpha · ID 123".
                    String text = rosterChar.name + " · ID " + gameCharacter.playerId;
                    long headerColor = AppTheme.ColorOnBackground;
                    D.H0_2.b(text, PaddingKt.g(modifierCompanion, 14, 8), headerColor, app.farm.I_2.a0(13), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3120, 3120, 120816);
                    composer.a0(1070801683);
                    MainViewModel mainViewModel = (MainViewModel) this.owner;
                    List firstList = (List) this.primaryValue;
                    // The connect/disconnect entry and the divider after it appear only when
                    // primaryFlag is false.
                    if (!this.primaryFlag) {
                        List languages = LanguageRegistry.LANGUAGES;
                        String connectLabel = LanguageRegistry.translate(this.secondaryFlag ? "Отключить" : "Подключить");
                        composer.a0(1070804693);
                        // The bitwise | makes composer.i run for all three inputs on every pass,
                        // instead of stopping at the first true as || would.
                        boolean connectChanged = composer.i(mainViewModel) | composer.i(rosterChar) | composer.i(firstList);
                        Object connectAction = composer.P();
                        if (connectChanged || connectAction == G.m_2.a) {
                            // Handler code 5 with firstList is the connect action; the same class
                            // is used with codes 6 to 9 for the list actions further down.
                            connectAction = new ModelActionTask(mainViewModel, rosterChar, firstList, 5);
                            composer.k0(connectAction);
                        }
                        composer.r(false);
                        BattleUtils.CaptionText(connectLabel, 0L, (U1.a_2) connectAction, composer, 0, 2);
                        long topDividerColor = ThemeSettings.currentPalette().divider;
                        D.X_2.a(PaddingKt.h(modifierCompanion, 0.0f, 2, 1), 0.0f, topDividerColor, composer, 6);
                    }
                    composer.r(false);
                    String favoriteLabel;
                    // The favorite flag picks the label, so a favorite character is offered
                    // removal and any other is offered adding.
                    if (rosterChar.favorite) {
                        List languages = LanguageRegistry.LANGUAGES;
                        favoriteLabel = "Убрать из избранного";
                    } else {
                        List languages = LanguageRegistry.LANGUAGES;
                        favoriteLabel = "Добавить в избранное";
                    }
                    String favoriteText = LanguageRegistry.translate(favoriteLabel);
                    composer.a0(1070816120);
                    boolean favoriteChanged = composer.i(mainViewModel) | composer.i(rosterChar);
                    Object favoriteAction = composer.P();
                    if (favoriteChanged || favoriteAction == G.m_2.a) {
                        // ModelActions uses code 5 here, 6 for the main/bot move, 7 for
                        // visibility, 3 for reset and 4 for undo. Each code is built with the same
                        // model and character.
                        favoriteAction = new ModelActions(mainViewModel, rosterChar, 5);
                        composer.k0(favoriteAction);
                    }
                    composer.r(false);
                    BattleUtils.CaptionText(favoriteText, 0L, (U1.a_2) favoriteAction, composer, 0, 2);
                    // isMain picks the move direction, and the result is stored in text, which is
                    // reused for the following labels.
                    if (rosterChar.isMain) {
                        List languages = LanguageRegistry.LANGUAGES;
                        text = "Переместить в боты";
                    } else {
                        List languages = LanguageRegistry.LANGUAGES;
                        text = "Переместить в основные";
                    }
                    String moveText = LanguageRegistry.translate(text);
                    composer.a0(1070820724);
                    boolean moveChanged = composer.i(mainViewModel) | composer.i(rosterChar);
                    Object moveAction = composer.P();
                    if (moveChanged || moveAction == G.m_2.a) {
                        moveAction = new ModelActions(mainViewModel, rosterChar, 6);
                        composer.k0(moveAction);
                    }
                    composer.r(false);
                    BattleUtils.CaptionText(moveText, 0L, (U1.a_2) moveAction, composer, 0, 2);
                    // The hidden flag picks between the show and hide labels. Both lead to the
                    // same code-7 handler, which receives no flag of its own.
                    if (rosterChar.hidden) {
                        List languages = LanguageRegistry.LANGUAGES;
                        text = "Показать";
                    } else {
                        List languages = LanguageRegistry.LANGUAGES;
                        text = "Скрыть";
                    }
                    String visibilityText = LanguageRegistry.translate(text);
                    composer.a0(1070824374);
                    boolean visibilityChanged = composer.i(mainViewModel) | composer.i(rosterChar);
                    Object visibilityAction = composer.P();
                    if (visibilityChanged || visibilityAction == G.m_2.a) {
                        visibilityAction = new ModelActions(mainViewModel, rosterChar, 7);
                        composer.k0(visibilityAction);
                    }
                    composer.r(false);
                    BattleUtils.CaptionText(visibilityText, 0L, (U1.a_2) visibilityAction, composer, 0, 2);
                    boolean listHidden = rosterChar.listHidden;
                    List secondList = (List) this.secondaryValue;
                    if (listHidden) {
                        composer.a0(-1163990138);
                        List languages = LanguageRegistry.LANGUAGES;
                        String restoreText = LanguageRegistry.translate("Вернуть в список");
                        composer.a0(1070832709);
                        boolean restoreChanged = composer.i(mainViewModel) | composer.i(rosterChar) | composer.i(secondList);
                        Object restoreAction = composer.P();
                        if (restoreChanged || restoreAction == G.m_2.a) {
                            // Restore and remove, at codes 6 and 7, capture secondList, while the
                            // move entries below capture firstList.
                            restoreAction = new ModelActionTask(mainViewModel, rosterChar, secondList, 6);
                            composer.k0(restoreAction);
                        }
                        composer.r(false);
                        BattleUtils.TitledText(restoreText, "ui_map_eye03", null, (U1.a_2) restoreAction, composer, 48, 4);
                        composer.r(false);
                    } else {
                        composer.a0(-1163831170);
                        List languages = LanguageRegistry.LANGUAGES;
                        String removeText = LanguageRegistry.translate("Убрать из списка");
                        // The remove entry carries a translated hint line; the restore entry
                        // passes null in its place.
                        String removeHint = LanguageRegistry.translate("Персонаж продолжает работать, просто не мешает в списке.");
                        composer.a0(1070839568);
                        boolean removeChanged = composer.i(mainViewModel) | composer.i(rosterChar) | composer.i(secondList);
                        Object removeAction = composer.P();
                        if (removeChanged || removeAction == G.m_2.a) {
                            removeAction = new ModelActionTask(mainViewModel, rosterChar, secondList, 7);
                            composer.k0(removeAction);
                        }
                        composer.r(false);
                        BattleUtils.TitledText(removeText, "ui_map_eye03", removeHint, (U1.a_2) removeAction, composer, 48, 0);
                        String toTopText = LanguageRegistry.translate("Переместить в начало списка");
                        composer.a0(1070845664);
                        boolean toTopChanged = composer.i(mainViewModel) | composer.i(rosterChar) | composer.i(firstList);
                        Object toTopAction = composer.P();
                        if (toTopChanged || toTopAction == G.m_2.a) {
                            // Codes 8 and 9 differ only in direction; both capture firstList.
                            toTopAction = new ModelActionTask(mainViewModel, rosterChar, firstList, 8);
                            composer.k0(toTopAction);
                        }
                        composer.r(false);
                        BattleUtils.TitledText(toTopText, "ui_btn_common_arrowup", null, (U1.a_2) toTopAction, composer, 48, 4);
                        String toBottomText = LanguageRegistry.translate("Переместить в конец списка");
                        composer.a0(1070850175);
                        boolean toBottomChanged = composer.i(mainViewModel) | composer.i(rosterChar) | composer.i(firstList);
                        Object toBottomAction = composer.P();
                        if (toBottomChanged || toBottomAction == G.m_2.a) {
                            toBottomAction = new ModelActionTask(mainViewModel, rosterChar, firstList, 9);
                            composer.k0(toBottomAction);
                        }
                        composer.r(false);
                        BattleUtils.TitledText(toBottomText, "ui_btn_common_arrow", null, (U1.a_2) toBottomAction, composer, 48, 4);
                        composer.r(false);
                    }
                    List languages = LanguageRegistry.LANGUAGES;
                    // The ellipsis is appended after translation, so the lookup uses the bare
                    // "Цвет в списке" text.
                    String colorText = LanguageRegistry.translate("Цвет в списке").concat("…");
                    composer.a0(1070854123);
                    boolean colorChanged = composer.i(rosterChar);
                    Object colorAction = composer.P();
                    if (colorChanged || colorAction == G.m_2.a) {
                        // SelectionTask captures only rosterChar, so its check covers that one
                        // input; code 2 is the color action and code 3 is used for delete.
                        colorAction = new SelectionTask(rosterChar, 2);
                        composer.k0(colorAction);
                    }
                    composer.r(false);
                    BattleUtils.CaptionText(colorText, 0L, (U1.a_2) colorAction, composer, 0, 2);
                    long middleDividerColor = ThemeSettings.currentPalette().divider;
                    D.X_2.a(PaddingKt.h(modifierCompanion, 0.0f, 2, 1), 0.0f, middleDividerColor, composer, 6);
                    AccountState accountState = AccountState.INSTANCE;
                    // Intrinsics.areEqual tolerates null on either side, so an unset email simply
                    // gives false unless accountKey() is also null.
                    boolean sameAccount = Intrinsics.areEqual((String) AccountState.emailState.getValue(), gameCharacter.accountKey());
                    Boolean initialValue = Boolean.FALSE;
                    Boolean sameAccountValue = sameAccount;
                    Integer scopeKey = SettingsBackup.defaultScope.getIntValue();
                    composer.a0(1070870447);
                    // composer.h is used for the primitive boolean and composer.i for the two
                    // objects, all joined with | so each check runs.
                    boolean backupChanged = composer.h(sameAccount) | composer.i(mainViewModel) | composer.i(rosterChar);
                    Object backupProducer = composer.P();
                    if (backupChanged || backupProducer == G.m_2.a) {
                        // The producer captures sameAccount, the view model and the character, and
                        // receives null as its fourth argument.
                        backupProducer = new SetFlagLambda(sameAccount, mainViewModel, rosterChar, null);
                        composer.k0(backupProducer);
                    }
                    composer.r(false);
                    // backupState starts as Boolean.FALSE. G.d.V also receives sameAccountValue,
                    // scopeKey from SettingsBackup.defaultScope, and the producer built above.
                    G.d1_2 backupState = G.d.V(initialValue, sameAccountValue, scopeKey, backupProducer, composer, 6);
                    String resetText = LanguageRegistry.translate("Сбросить настройки…");
                    composer.a0(1070876218);
                    boolean resetChanged = composer.i(mainViewModel) | composer.i(rosterChar);
                    Object resetAction = composer.P();
                    if (resetChanged || resetAction == G.m_2.a) {
                        resetAction = new ModelActions(mainViewModel, rosterChar, 3);
                        composer.k0(resetAction);
                    }
                    composer.r(false);
                    BattleUtils.CaptionText(resetText, 0L, (U1.a_2) resetAction, composer, 0, 2);
                    composer.a0(1070878230);
                    // The undo entry, handler code 4, appears only while backupState holds true.
                    if (((Boolean) backupState.getValue()).booleanValue()) {
                        String undoResetText = LanguageRegistry.translate("Вернуть прежние настройки");
                        composer.a0(1070880028);
                        boolean undoResetChanged = composer.i(mainViewModel) | composer.i(rosterChar);
                        Object undoResetAction = composer.P();
                        if (undoResetChanged || undoResetAction == G.m_2.a) {
                            undoResetAction = new ModelActions(mainViewModel, rosterChar, 4);
                            composer.k0(undoResetAction);
                        }
                        composer.r(false);
                        BattleUtils.CaptionText(undoResetText, 0L, (U1.a_2) undoResetAction, composer, 0, 2);
                    }
                    composer.r(false);
                    long bottomDividerColor = ThemeSettings.currentPalette().divider;
                    D.X_2.a(PaddingKt.h(modifierCompanion, 0.0f, 2, 1), 0.0f, bottomDividerColor, composer, 6);
                    String deleteText = LanguageRegistry.translate("Удалить");
                    // Delete is the only entry given an explicit color, ColorBorder; the other
                    // CaptionText calls pass 0L.
                    long deleteColor = AppTheme.ColorBorder;
                    composer.a0(1070886344);
                    boolean deleteChanged = composer.i(rosterChar);
                    Object deleteAction = composer.P();
                    if (deleteChanged || deleteAction == G.m_2.a) {
                        deleteAction = new SelectionTask(rosterChar, 3);
                        composer.k0(deleteAction);
                    }
                    composer.r(false);
                    BattleUtils.CaptionText(deleteText, deleteColor, (U1.a_2) deleteAction, composer, 0, 0);
                    // r(true) closes the column node opened near the top of this branch.
                    composer.r(true);
                }
                break;
            }
            default: {
                // Nothing changed and the composer may skip: jump to the end of the group.
                if ((changedFlags & 3) == 2 && composer.E()) {
                    composer.U();
                } else {
                    // The row is a full-width card on AllianceUiKt.colorMuted with inner padding
                    // 8. The same 8 is reused for the horizontal padding of the info column.
                    S.n_2 modifierCompanion = S.n_2.a;
                    S.q_2 rowBackground = BackgroundKt.b(e3.u1_2.L(PaddingKt.h(SizeKt.c(modifierCompanion, 1.0f), 0.0f, 3, 1), w.e_2.a(12)), AllianceUiKt.colorMuted, Z.p_2.a_3);
                    float innerPadding = 8;
                    S.q_2 rowModifier = PaddingKt.f(rowBackground, innerPadding);
                    S.h_2 verticalAlignment = S.b_2.n;
                    r.g0_2 horizontalArrangement = r.i_2.a;
                    // Layout nests as: the row holds the avatar, the info column (title row plus
                    // detail lines) and the buttons column. The r(true) calls close them in
                    // reverse order.
                    r.e0_2 rowPolicy = r.d0_2.b(horizontalArrangement, verticalAlignment, composer, 48);
                    int rowHash = composer.P;
                    G.s0_2 rowLocals = composer.n();
                    S.q_2 rowMaterialized = S.a_2.d(composer, rowModifier);
                    r0.k_2.c.getClass();
                    r0.i_2 nodeConstructor = r0.j_2.b;
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.n0();
                    }
                    r0.h_2 setMeasurePolicy = r0.j_2.f;
                    G.d.c0(composer, setMeasurePolicy, rowPolicy);
                    r0.h_2 setLocals = r0.j_2.e;
                    G.d.c0(composer, setLocals, rowLocals);
                    r0.h_2 setHash = r0.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowHash)) {
                        ComposeUtils.startNodeGroup(rowHash, composer, rowHash, setHash);
                    }
                    r0.h_2 setModifier = r0.j_2.d;
                    G.d.c0(composer, setModifier, rowMaterialized);
                    r.g0_2 rowScope = r.g0_2.b;
                    R5ApplyRow r5ApplyRow = (R5ApplyRow) this.subject;
                    // The avatar comes first with size 54, so the info column sits between it and
                    // the buttons column.
                    AllianceUiKt.HeadPortrait(r5ApplyRow.avatar, 54, composer, 48);
                    // The info column modifier is built from rowScope.d with 1.0f and true, then
                    // padded with innerPadding.
                    S.q_2 infoModifier = PaddingKt.h(rowScope.d(modifierCompanion, 1.0f, true), innerPadding, 0.0f, 2);
                    r.c_2 columnArrangement = r.i_2.c;
                    S.g_2 startAlignment = S.b_2.p;
                    r.v_2 infoPolicy = r.t_2.a(columnArrangement, startAlignment, composer, 0);
                    int infoHash = composer.P;
                    G.s0_2 infoLocals = composer.n();
                    S.q_2 infoMaterialized = S.a_2.d(composer, infoModifier);
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, setMeasurePolicy, infoPolicy);
                    G.d.c0(composer, setLocals, infoLocals);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), infoHash)) {
                        ComposeUtils.startNodeGroup(infoHash, composer, infoHash, setHash);
                    }
                    G.d.c0(composer, setModifier, infoMaterialized);
                    r.e0_2 titlePolicy = r.d0_2.b(horizontalArrangement, verticalAlignment, composer, 48);
                    int titleHash = composer.P;
                    G.s0_2 titleLocals = composer.n();
                    S.q_2 titleMaterialized = S.a_2.d(composer, modifierCompanion);
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, setMeasurePolicy, titlePolicy);
                    G.d.c0(composer, setLocals, titleLocals);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), titleHash)) {
                        ComposeUtils.startNodeGroup(titleHash, composer, titleHash, setHash);
                    }
                    G.d.c0(composer, setModifier, titleMaterialized);
                    long textColor = AllianceUiKt.colorSuccess;
                    String displayName = r5ApplyRow.name;
                    // An empty name falls back to the id; for example, name "" with id "R42"
                    // displays "R42".
                    if (displayName.length() == 0) {
                        displayName = r5ApplyRow.id;
                    }
                    AllianceUiKt.StatusText(displayName, 15, rowScope.d(modifierCompanion, 1.0f, false), 0L, composer, 48, 8);
                    // The server label follows the name in the same title row, which r(true)
                    // closes on the next line.
                    AllianceUiKt.WarLabel(r5ApplyRow.server, composer, 0);
                    composer.r(true);
                    List languages = LanguageRegistry.LANGUAGES;
                    D.H0_2.b(StringUtils.concat(LanguageRegistry.translate("Текущий Мощь:"), " ", GameDataParser.formatNumber(r5ApplyRow.power)), null, textColor, app.farm.I_2.a0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    composer.a0(-1585323684);
                    long maxPower = r5ApplyRow.maxPower;
                    // The second power line appears only when maxPower is above 0, so 0 or a
                    // negative value hides it. The a0 group around it is closed either way.
                    if (maxPower > 0L) {
                        D.H0_2.b(StringUtils.concat(LanguageRegistry.translate("Мощь:"), " ", GameDataParser.formatNumber(maxPower)), null, textColor, app.farm.I_2.a0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    }
                    composer.r(false);
                    D.H0_2.b(LanguageRegistry.format("Уровень: {0}", r5ApplyRow.city), null, textColor, app.farm.I_2.a0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    composer.a0(-1585316192);
                    long applied = r5ApplyRow.applied;
                    // The application time appears only for a positive applied value, formatted by
                    // GameDataParser.formatDateTime at size 11.
                    if (applied > 0L) {
                        D.H0_2.b(LanguageRegistry.format("Подана Заявка: {0}", GameDataParser.formatDateTime(applied)), null, textColor, app.farm.I_2.a0(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    }
                    composer.r(false);
                    // The fit flag and the reason go into describeCondition together with the
                    // state's settings.
                    String condition = GameDataParser.describeCondition(new app.union.ApplicantCheck(r5ApplyRow.fit, r5ApplyRow.why), ((R5ApplyState) this.owner).settings);
                    // An empty description becomes null so no text node is emitted.
                    if (condition.length() <= 0) {
                        condition = null;
                    }
                    composer.a0(-1585309740);
                    if (condition != null) {
                        // A fitting applicant gets ColorOnSurface and a non-fitting one gets
                        // ColorHighlight.
                        D.H0_2.b(condition, null, r5ApplyRow.fit ? AppTheme.ColorOnSurface : AppTheme.ColorHighlight, app.farm.I_2.a0(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    }
                    composer.r(false);
                    // This closes the info column; the buttons column follows as a sibling inside
                    // the row.
                    composer.r(true);
                    // The buttons column is built with r.i_2.g(6) and the same start alignment as
                    // the info column.
                    r.v_2 buttonsPolicy = r.t_2.a(r.i_2.g(6), startAlignment, composer, 6);
                    int buttonsHash = composer.P;
                    G.s0_2 buttonsLocals = composer.n();
                    S.q_2 buttonsMaterialized = S.a_2.d(composer, modifierCompanion);
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, setMeasurePolicy, buttonsPolicy);
                    G.d.c0(composer, setLocals, buttonsLocals);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), buttonsHash)) {
                        ComposeUtils.startNodeGroup(buttonsHash, composer, buttonsHash, setHash);
                    }
                    G.d.c0(composer, setModifier, buttonsMaterialized);
                    // res picks the content. A value of 2 shows the accepted label and 1 shows the
                    // rejected label. Any other value shows nothing if the applicant is in the
                    // union, or the two decision buttons otherwise. Each case opens its own a0 key
                    // and closes it.
                    int result = r5ApplyRow.res;
                    if (result == 2) {
                        composer.a0(-1899713372);
                        String acceptedText = LanguageRegistry.translate("ПРИНЯТО");
                        long acceptedColor = AppTheme.ColorOnSurface;
                        long fontSize = app.farm.I_2.a0(13);
                        F0.k_2 fontWeight = F0.k_2.i;
                        D.H0_2.b(acceptedText, null, acceptedColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                        composer.r(false);
                    } else if (result == 1) {
                        composer.a0(-1899586334);
                        String rejectedText = LanguageRegistry.translate("ОТКЛОНЕНО");
                        long rejectedColor = AppTheme.ColorHighlight;
                        long fontSize = app.farm.I_2.a0(13);
                        F0.k_2 fontWeight = F0.k_2.i;
                        D.H0_2.b(rejectedText, null, rejectedColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                        composer.r(false);
                    } else if (r5ApplyRow.inUnion) {
                        composer.a0(-1899141577);
                        // The in-union case opens and closes an empty group, so no label or button
                        // is drawn.
                        composer.r(false);
                    } else {
                        composer.a0(-1899450864);
                        String confirmText = LanguageRegistry.translate("ПОДТВЕРДИТЬ");
                        composer.a0(-1585291332);
                        U1.c_2 onAccept = (U1.c_2) this.primaryValue;
                        boolean acceptChanged = composer.g(onAccept) | composer.g(r5ApplyRow);
                        Object acceptAction = composer.P();
                        if (acceptChanged || acceptAction == G.m_2.a) {
                            // Accept and reject both use RowActionLambda over the same row, with
                            // codes 2 and 3 and each with its own callback.
                            acceptAction = new RowActionLambda(onAccept, r5ApplyRow, 2);
                            composer.k0(acceptAction);
                        }
                        composer.r(false);
                        // Both buttons receive primaryFlag && !secondaryFlag. For example, (true,
                        // false) gives true, while (true, true), (false, false) and (false, true)
                        // give false.
                        AppUtils.renderButton(confirmText, (U1.a_2) acceptAction, null, ButtonStyle.ACCENT, this.primaryFlag && !this.secondaryFlag, null, composer, 3072, 36);
                        String rejectText = LanguageRegistry.translate("ОТКЛОНИТЬ");
                        composer.a0(-1585287140);
                        U1.c_2 onReject = (U1.c_2) this.secondaryValue;
                        boolean rejectChanged = composer.g(onReject) | composer.g(r5ApplyRow);
                        Object rejectAction = composer.P();
                        if (rejectChanged || rejectAction == G.m_2.a) {
                            rejectAction = new RowActionLambda(onReject, r5ApplyRow, 3);
                            composer.k0(rejectAction);
                        }
                        composer.r(false);
                        AppUtils.renderButton(rejectText, (U1.a_2) rejectAction, null, ButtonStyle.DANGER, this.primaryFlag && !this.secondaryFlag, null, composer, 3072, 36);
                        composer.r(false);
                    }
                    // The two closes end the buttons column and then the outer row, matching the
                    // two nodes still open.
                    composer.r(true);
                    composer.r(true);
                }
                break;
            }
        }
    }
}
