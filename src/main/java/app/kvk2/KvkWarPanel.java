/*
 * Draws the settings card for the territory-war job and starts or stops that job through the view
 * model. Method e reads each setting from a ScriptRunner holder (target mode, squad list, dry run,
 * several toggles, numeric text fields and notes) and shows a label or field for it. Each field
 * also gets a callback object that is cached in the composer and built again only when its key
 * changes. The constructor's counts feed the marked-cells summary and the mode callback. The
 * kvkState view model supplies the players, their sessions and the pending jobs, which decide the
 * "now in battle" line and whether the Start and Stop buttons are enabled.
 */
package app.kvk2;

import app.battle.BattleUtils;
import app.farm.BotScreens;
import app.license.GameCharacter;
import app.license.GameSession;
import app.resources.LanguageRegistry;
import app.ui.AppTheme;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;
import app.ui.ThemeSettings;
import app.ui.WarActionTask;
import app.ui.WarKingAction;
import app.kvk3.BatteryTips;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds three counts and two collaborators fixed at construction, and redraws the war settings
 * card each time the three-argument e is called. It keeps no mutable state of its own: every
 * setting shown is read fresh from ScriptRunner on each call.
 */
public final class KvkWarPanel implements U1.f {

    /**
     * Marked-cell count shown in the summary line. It is also the key for the mode callback: when
     * it changes between calls, e builds a new ModeActionFunction with the new number.
     */
    public final int cellCount;
    /**
     * Selects the summary wording. A value above zero adds the server tag s{id}. Zero or a
     * negative value gives the wording without a server.
     */
    public final int serverId;
    /**
     * Marked-building count. It appears only in the summary line.
     */
    public final int buildingCount;

    /**
     * View model that supplies the players, statusByPlayer and pendingJobs, and is passed to both
     * the Start and Stop callbacks. Its identity is the key for rebuilding those callbacks.
     */
    public final MainViewModel kvkState;
    /**
     * Read only when the Start callback is built, where it is passed to WarKingAction together
     * with kvkState.
     */
    public final G.g0_2 listener;

    /**
     * Watch the parameter order. The fourth argument, named listener, is the MainViewModel and is
     * stored in kvkState. The fifth, named kvkState, is the G.g0_2 and is stored in listener.
     * Callers must pass the view model fourth.
     */
    public KvkWarPanel(int cellCount, int serverId, int buildingCount, MainViewModel listener, G.g0_2 kvkState) {
        G.o0 markedOnly = ScriptRunner.markedOnly;
        this.cellCount = cellCount;
        this.serverId = serverId;
        this.buildingCount = buildingCount;
        this.kvkState = listener;
        this.listener = kvkState;

    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        r.w_2 cardScope = (r.w_2) obj;
        G.r_2 composer = (G.r_2) obj2;
        // The int taken from the third argument is used only in the skip test below.
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$SubPanel");
        // Skip recomposition when nothing changed.
        if ((intValue & 17) == 16 && composer.E()) {
            composer.U();
        } else {
            // Every string the user sees passes through LanguageRegistry.translate or
            // LanguageRegistry.format, with the Russian source text as the argument. Editing a
            // Russian literal therefore changes the text handed to the registry.
            BattleUtils.drawLabel(LanguageRegistry.translate("Бой за территории"), null, 0L, 0L, composer, 0, 14);
            D.H0_2.b(LanguageRegistry.translate("Захват крепостей, столиц, перевалов и престола. Что открыто сегодня, бот считает сам по календарю события: крепости с первого дня, столицы с третьего, перевалы с 4,5 суток, престол с 20-х."), androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0F, 2.0F, 0.0F, 0.0F, 13), AccessState.titleColor, BotScreens.packFromInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            // Dry-run warning box. Its border colour is read from ThemeSettings.currentPalette()
            // on every call, so a palette change shows up on the next redraw.
            D.H0_2.b(LanguageRegistry.translate("Скрипт ни разу не проверялся на живом событии. Первый запуск оставьте в режиме пробы — бот только осмотрит карту и напишет в лог, куда пошёл бы, не отправив ни одного марша."), androidx.compose.foundation.layout.a_2.g(app.farm.K_2.P(androidx.compose.foundation.a_2.b(e3.u1_2.L(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0F, 10.0F, 0.0F, 0.0F, 13), 1.0F), w.e_2.a(8.0F)), AccessState.fillColor, Z.p_2.a_3), 1.0F, ThemeSettings.currentPalette().warningColor, w.e_2.a(8.0F)), 10.0F, 8.0F), AccessState.bodyColor, BotScreens.packFromInt(13), null, F0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
            D.H0_2.b(LanguageRegistry.translate("Режим выбора целей"), androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0F, 12.0F, 0.0F, 4.0F, 5), AppTheme.ColorPrimary, BotScreens.packFromInt(13), null, F0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            // Option order matters: index 0 is Manual and index 1 is Automatic, matching the index
            // computed on the next line.
            List asList = CollectionsKt.listOf(new String[]{LanguageRegistry.translate("Ручной"), LanguageRegistry.translate("Автоматический")});
            // When markedOnly is true, index 0 (Manual) is selected; otherwise index 1
            // (Automatic). Manual therefore means fighting only on marked cells, as the hint below
            // states.
            int i1 = ((Boolean) ScriptRunner.markedOnly.getValue()).booleanValue() ? 0 : 1;
            composer.a0(1936884152);
            // Cache keyed on cellCount. If the count goes from 3 to 4, changed is true and a
            // ModeActionFunction holding 4 replaces the stored one. If the count stays at 3, the
            // stored object is reused.
            boolean changed = composer.e(this.cellCount);
            Object rememberedValue = composer.P();
            // Each value read from the composer is compared with this marker. A match means
            // nothing has been stored in that slot yet, so a new callback is created and stored.
            G.Z_2 emptyMarker = G.m_2.a;
            if (changed || rememberedValue == emptyMarker) {
                rememberedValue = new ModeActionFunction(this.cellCount);
                composer.k0(rememberedValue);
            }
            U1.c_2 onModeSelected = (U1.c_2) rememberedValue;
            composer.r(false);
            // The selector receives the two labels, the selected index and the callback built for
            // the current cellCount.
            BatteryTips.selectSquads(asList, i1, onModeSelected, composer, 0);
            // The hint follows the same markedOnly value as the selected index, so the text and
            // the selector always agree within one call.
            BatteryTips.Label(LanguageRegistry.translate(((Boolean) ScriptRunner.markedOnly.getValue()).booleanValue() ? "Воюем только там, где вы отметили клетки на карте KvK." : "Цели выбираются по всей карте без отметок."), AccessState.hintColor, null, composer, 0, 4);
            BatteryTips.Label(LanguageRegistry.translate("Отметки ставятся касанием клетки или постройки на вкладке «Карта» в режиме «Отметки». Повторное касание снимает отметку."), AppTheme.ColorOnBackground, null, composer, 0, 4);
            // Example: serverId 12, cellCount 3 and buildingCount 1 fill the first pattern as s12,
            // cells 3, buildings 1. With serverId 0 the second pattern receives only 3 and 1.
            BatteryTips.Label(this.serverId > 0 ? LanguageRegistry.format("Отметки сервера s{0}: клеток {1}, построек {2}.", Integer.valueOf(this.serverId), Integer.valueOf(this.cellCount), Integer.valueOf(this.buildingCount)) : LanguageRegistry.format("Отмечено на карте сервера: клеток {0}, построек {1}.", Integer.valueOf(this.cellCount), Integer.valueOf(this.buildingCount)), AppTheme.ColorPrimary, null, composer, 0, 4);
            D.H0_2.b(LanguageRegistry.translate("Отряды (пусто — все свободные, напр. 1,2,3)"), androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0F, 12.0F, 0.0F, 4.0F, 5), AppTheme.ColorOnBackground, BotScreens.packFromInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            // The squad list is kept as raw text and is not parsed here. Per the label, an empty
            // field means all free squads, for example "1,2,3" names squads.
            String str = (String) ScriptRunner.squads.getValue();
            composer.a0(1936926829);
            Object rememberedValue2 = composer.P();
            // This cache has no key and is created only when the slot is empty. The same
            // ScriptState instance then serves every later call.
            if (rememberedValue2 == emptyMarker) {
                rememberedValue2 = new ScriptState(23);
                composer.k0(rememberedValue2);
            }
            U1.c_2 onSquadsChange = (U1.c_2) rememberedValue2;
            composer.r(false);
            BatteryTips.renderTextField(str, onSquadsChange, androidx.compose.foundation.layout.c_2.n(S.n_2.a, 240.0F), null, 0, false, false, false, 0.0F, false, false, composer, 432, 0, 2040);
            String translate = LanguageRegistry.translate("Проба: только осмотр, без маршей и телепортов");
            String translate2 = LanguageRegistry.translate("Бот читает карту и пишет в лог, что сделал бы. Ни одного марша, телепорта или отзыва войск не отправляется.");
            // Each checkbox follows the same steps: read its Boolean from a ScriptRunner holder,
            // fetch or create its UiDefaultsFactory callback once, then pass the flags, composer,
            // callback, title, description and checked state to renderLabeledField in that order.
            boolean booleanValue = ((Boolean) ScriptRunner.dryRun.getValue()).booleanValue();
            composer.a0(1936936590);
            Object rememberedValue3 = composer.P();
            if (rememberedValue3 == emptyMarker) {
                rememberedValue3 = new UiDefaultsFactory(14);
                composer.k0(rememberedValue3);
            }
            U1.a_2 onDryRunToggle = (U1.a_2) rememberedValue3;
            composer.r(false);
            BotScreens.renderLabeledField(3072, composer, onDryRunToggle, translate, translate2, booleanValue);
            String translate3 = LanguageRegistry.translate("Всеми подключёнными персонажами");
            String translate4 = LanguageRegistry.translate("Запустить на каждом персонаже в сети с того же сервера и из того же альянса, что и выбранный. Снимите — только на выбранном.");
            // Unlike the other checkboxes, this state comes from the method
            // ScriptRunner.isAllianceEnabled() rather than from a holder's getValue.
            boolean isAllianceEnabled = ScriptRunner.isAllianceEnabled();
            composer.a0(1936945646);
            Object rememberedValue4 = composer.P();
            if (rememberedValue4 == emptyMarker) {
                rememberedValue4 = new UiDefaultsFactory(8);
                composer.k0(rememberedValue4);
            }
            U1.a_2 onAllianceToggle = (U1.a_2) rememberedValue4;
            composer.r(false);
            BotScreens.renderLabeledField(3072, composer, onAllianceToggle, translate3, translate4, isAllianceEnabled);
            String translate5 = LanguageRegistry.translate("Атаковать чужие постройки");
            String translate6 = LanguageRegistry.translate("Без галочки бот занимает только свободные и подкрепляет свои. В «Фермере» атака включена всегда.");
            boolean booleanValue2 = ((Boolean) ScriptRunner.attackForeign.getValue()).booleanValue();
            composer.a0(1936953716);
            Object rememberedValue5 = composer.P();
            if (rememberedValue5 == emptyMarker) {
                rememberedValue5 = new UiDefaultsFactory(9);
                composer.k0(rememberedValue5);
            }
            U1.a_2 onAttackForeignToggle = (U1.a_2) rememberedValue5;
            composer.r(false);
            BotScreens.renderLabeledField(3072, composer, onAttackForeignToggle, translate5, translate6, booleanValue2);
            String translate7 = LanguageRegistry.translate("Бесплатные телепорты к дальним целям");
            // The description tells the user about a 400-tile limit used when "Storm point" is
            // off. That limit is not read or enforced by this panel.
            String translate8 = LanguageRegistry.translate("Телепорт к цели, если она дальше двух клеток. При кулдауне бот ждёт, а не долбит сервер. Без галочки «Штурм точки» замок не переносит: бьёт с места, если точка не дальше 400 тайлов, иначе ждёт.");
            boolean booleanValue3 = ((Boolean) ScriptRunner.freeTeleports.getValue()).booleanValue();
            composer.a0(1936965292);
            Object rememberedValue6 = composer.P();
            if (rememberedValue6 == emptyMarker) {
                rememberedValue6 = new UiDefaultsFactory(10);
                composer.k0(rememberedValue6);
            }
            U1.a_2 onFreeTeleportsToggle = (U1.a_2) rememberedValue6;
            composer.r(false);
            BotScreens.renderLabeledField(3072, composer, onFreeTeleportsToggle, translate7, translate8, booleanValue3);
            String translate9 = LanguageRegistry.translate("Лечить раненых в госпитале");
            String translate10 = LanguageRegistry.translate("После потерь отправлять раненых в госпиталь и перечитывать карту.");
            boolean booleanValue4 = ((Boolean) ScriptRunner.heal.getValue()).booleanValue();
            composer.a0(1936972272);
            Object rememberedValue7 = composer.P();
            if (rememberedValue7 == emptyMarker) {
                rememberedValue7 = new UiDefaultsFactory(11);
                composer.k0(rememberedValue7);
            }
            U1.a_2 onHealToggle = (U1.a_2) rememberedValue7;
            composer.r(false);
            BotScreens.renderLabeledField(3072, composer, onHealToggle, translate9, translate10, booleanValue4);
            String translate11 = LanguageRegistry.translate("Штурм точки: последний отряд дома, первый в отмеченную постройку, остальные по замкам рядом");
            // The storm checkbox description covers several behaviours: mark adjacency, the
            // mountain-pass doctrine, and the Farmer screen reusing this flag. This panel only
            // shows the flag and its callback.
            String translate12 = LanguageRegistry.translate("Замок встаёт вплотную к отмеченной точке и при сносе перелетает туда снова. Первый отряд непрерывно ходит в постройку, остальные бьют вражеские замки в радиусе 120 тайлов, последний отряд не выходит из замка. Мощь восстанавливается свитками сразу, как только отряд дома просел. Отметки так идут и без галочки: бот берёт только те, что граничат с нашей башней или уже взятой отметкой, а если отмечен только горный перевал — он идёт по своей доктрине. Без галочки и без отметок работает прежняя война. Запуск из «Фермера» берёт эту галочку отсюда.");
            boolean booleanValue5 = ((Boolean) ScriptRunner.storm.getValue()).booleanValue();
            composer.a0(1936996918);
            Object rememberedValue8 = composer.P();
            if (rememberedValue8 == emptyMarker) {
                rememberedValue8 = new UiDefaultsFactory(12);
                composer.k0(rememberedValue8);
            }
            U1.a_2 onStormToggle = (U1.a_2) rememberedValue8;
            composer.r(false);
            BotScreens.renderLabeledField(3072, composer, onStormToggle, translate11, translate12, booleanValue5);
            String translate13 = LanguageRegistry.translate("Групповые атаки: сильнейший аккаунт собирает группу, остальные вступают");
            String translate14 = LanguageRegistry.translate("Лидер (самый сильный по мощи из запущенных) первым ударным отрядом собирает группу на отмеченную постройку, первым рейдером — на чужой замок; все остальные отряды всех аккаунтов вступают в его группы (опрос раз в 2 с). Без групп лидера 2 минуты — работа соло.");
            boolean booleanValue6 = ((Boolean) ScriptRunner.groups.getValue()).booleanValue();
            composer.a0(1937011890);
            Object rememberedValue9 = composer.P();
            if (rememberedValue9 == emptyMarker) {
                rememberedValue9 = new UiDefaultsFactory(13);
                composer.k0(rememberedValue9);
            }
            U1.a_2 onGroupsToggle = (U1.a_2) rememberedValue9;
            composer.r(false);
            BotScreens.renderLabeledField(3072, composer, onGroupsToggle, translate13, translate14, booleanValue6);
            String translate15 = LanguageRegistry.translate("Оставить дома отрядов");
            String translate16 = LanguageRegistry.translate("Сколько отрядов не отправлять в бой. 0 — отправлять все свободные.");
            // The numeric settings stay Strings through TitledMessageCard and are not validated
            // here, so text such as "abc" is shown exactly as typed.
            String str2 = (String) ScriptRunner.reserveSquads.getValue();
            composer.a0(1937017071);
            Object rememberedValue10 = composer.P();
            if (rememberedValue10 == emptyMarker) {
                rememberedValue10 = new ScriptState(17);
                composer.k0(rememberedValue10);
            }
            U1.c_2 onReserveSquadsChange = (U1.c_2) rememberedValue10;
            composer.r(false);
            BotScreens.TitledMessageCard(translate15, translate16, str2, onReserveSquadsChange, composer, 3072);
            String translate17 = LanguageRegistry.translate("Отрядов на захват точки");
            String translate18 = LanguageRegistry.translate("Сколько отрядов идут в отмеченную постройку (башню, крепость) разом. Остальные свободные отряды бьют чужие замки рядом.");
            String str3 = (String) ScriptRunner.captureSquads.getValue();
            composer.a0(1937025903);
            Object rememberedValue11 = composer.P();
            if (rememberedValue11 == emptyMarker) {
                rememberedValue11 = new ScriptState(18);
                composer.k0(rememberedValue11);
            }
            U1.c_2 onCaptureSquadsChange = (U1.c_2) rememberedValue11;
            composer.r(false);
            BotScreens.TitledMessageCard(translate17, translate18, str3, onCaptureSquadsChange, composer, 3072);
            // This note refers to the capture-squads field just above it. It sends the user to the
            // Map tab to set a per-object capture instead.
            BatteryTips.Label(LanguageRegistry.translate("На горный перевал это поле не действует: туда идут все отряды, кроме оставленных дома. Чтобы на перевал шёл один отряд, а остальные жгли замки рядом, выберите перевал на «Карте» и назначьте «Захват объекта»: «Отрядов на захват» — 1 и галочка «Сжигать замки противника»."), 0L, null, composer, 0, 6);
            String translate19 = LanguageRegistry.translate("Атаковать замки не дальше, тайлов");
            String translate20 = LanguageRegistry.translate("Только для атак чужих замков: дальше этого расстояния от точки замки не трогаем. На захват и подкрепление построек ограничение не действует.");
            // The distance limit applies only to attacks on enemy castles, per its description.
            // Like the other numbers, it is kept as unparsed text.
            String str4 = (String) ScriptRunner.maxDistance.getValue();
            composer.a0(1937049168);
            Object rememberedValue12 = composer.P();
            if (rememberedValue12 == emptyMarker) {
                rememberedValue12 = new ScriptState(19);
                composer.k0(rememberedValue12);
            }
            U1.c_2 onMaxDistanceChange = (U1.c_2) rememberedValue12;
            composer.r(false);
            BotScreens.TitledMessageCard(translate19, translate20, str4, onMaxDistanceChange, composer, 3072);
            String translate21 = LanguageRegistry.translate("Подкреплять, если отрядов меньше");
            String translate22 = LanguageRegistry.translate("Только без «Штурма точки» и без отметок на карте: если в нашей постройке меньше этого числа отрядов — шлём подкрепление. В «Штурме точки» и по отметкам в постройку идут «Отрядов на захват точки».");
            // As its description states, the threshold applies only when Storm is off and there
            // are no marks. It is stored as text like the other numeric fields.
            String str5 = (String) ScriptRunner.reinforceBelow.getValue();
            composer.a0(1937058768);
            Object rememberedValue13 = composer.P();
            if (rememberedValue13 == emptyMarker) {
                rememberedValue13 = new ScriptState(20);
                composer.k0(rememberedValue13);
            }
            U1.c_2 onReinforceBelowChange = (U1.c_2) rememberedValue13;
            composer.r(false);
            BotScreens.TitledMessageCard(translate21, translate22, str5, onReinforceBelowChange, composer, 3072);
            String translate23 = LanguageRegistry.translate("Работать минут");
            String translate24 = LanguageRegistry.translate("Сколько минут держать цикл боя. По истечении бот лечит раненых, отзывает войска и выходит со сцены.");
            // Minutes of fighting, kept as text. The description says that when time runs out the
            // bot heals, recalls troops and leaves.
            String str6 = (String) ScriptRunner.workMinutes.getValue();
            composer.a0(1937066571);
            Object rememberedValue14 = composer.P();
            if (rememberedValue14 == emptyMarker) {
                rememberedValue14 = new ScriptState(21);
                composer.k0(rememberedValue14);
            }
            U1.c_2 onWorkMinutesChange = (U1.c_2) rememberedValue14;
            composer.r(false);
            BotScreens.TitledMessageCard(translate23, translate24, str6, onWorkMinutesChange, composer, 3072);
            composer.a0(1937069007);
            // The notes line is drawn only when the StringsKt.isBlank check on the notes text is false.
            if (!StringsKt.isBlank((String) ScriptRunner.notes.getValue())) {
                // The notes value is read again here rather than reused from the check, and is
                // drawn with a top padding of 12.
                D.H0_2.b((String) ScriptRunner.notes.getValue(), androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0F, 12.0F, 0.0F, 0.0F, 13), AppTheme.ColorOnPrimary, BotScreens.packFromInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            }
            composer.r(false);
            // Players that are connected and currently running the KvK war job.
            Iterable players = this.kvkState.getPlayers();
            ArrayList arrayList = new ArrayList();
            for (Object obj4 : players) {
                Object obj5 = obj4;
                // Status is looked up by the player's accountKey. A player with no entry gives
                // null, and that player is skipped, as is one whose session is not connected.
                GameSession gameSession = (GameSession) this.kvkState.getStatusByPlayer().get(((GameCharacter) obj5).accountKey());
                if (gameSession != null ? gameSession.connected : false) {
                    Object job = gameSession != null ? gameSession.oneshot : null;
                    // Intrinsics.areEqual allows for a null oneshot. Example: of three players,
                    // one offline and one connected but running a different job, only the one with
                    // oneshot "kvk_war" is kept.
                    if (Intrinsics.areEqual(job, "kvk_war")) {
                        arrayList.add(obj5);
                    }
                }
            }
            composer.a0(1937081158);
            // The "now in battle" line appears only when at least one player passed the filter.
            if (!arrayList.isEmpty()) {
                composer.a0(1937084263);
                Object rememberedValue15 = composer.P();
                if (rememberedValue15 == emptyMarker) {
                    rememberedValue15 = new ScriptState(22);
                    composer.k0(rememberedValue15);
                }
                Object[] objArr = new Object[1];
                U1.c_2 playerLabel = (U1.c_2) rememberedValue15;
                composer.r(false);
                // The filtered players, the separator ", " and the playerLabel callback go to
                // I1.n_2.l1, and its result fills placeholder {0} of the format string.
                objArr[0] = I1.n_2.l1(arrayList, ", ", null, null, playerLabel, 30);
                String format = LanguageRegistry.format("Сейчас в бою: {0}", objArr);
                D.H0_2.b(format, androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0F, 6.0F, 0.0F, 0.0F, 13), AppTheme.ColorPrimary, BotScreens.packFromInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            }
            composer.r(false);
            // Row holding the start and stop buttons.
            S.q_2 padding2 = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(S.n_2.a, 1.0F), 0.0F, 10.0F, 0.0F, 0.0F, 13);
            r.e0_2 measurePolicy = r.d0_2.b(r.i_2.g(8.0F), S.b_2.m, composer, 6);
            int compoundKeyHash = composer.P;
            G.s0_2 compositionLocalMap = composer.n();
            S.q_2 materialize = S.a_2.d(composer, padding2);
            r0.k_2.c.getClass();
            r0.i_2 nodeConstructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, measurePolicy);
            G.d.c0(composer, r0.j_2.e, compositionLocalMap);
            r0.h_2 composeNodeUpdater = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), Integer.valueOf(compoundKeyHash))) {
                ComposeUtils.startNodeGroup(compoundKeyHash, composer, compoundKeyHash, composeNodeUpdater);
            }
            G.d.c0(composer, r0.j_2.d, materialize);
            r.g0_2 rowScope = r.g0_2.b;
            String translate26 = LanguageRegistry.translate("Старт");
            composer.a0(-1096797987);
            // The Start callback is keyed only on the kvkState instance. A new view model instance
            // builds a new WarKingAction; the listener value captured when it was built is kept
            // while kvkState stays the same.
            boolean changedInstance2 = composer.i(this.kvkState);
            Object rememberedValue16 = composer.P();
            if (changedInstance2 || rememberedValue16 == emptyMarker) {
                rememberedValue16 = new WarKingAction(this.kvkState, this.listener);
                composer.k0(rememberedValue16);
            }
            U1.a_2 onStart = (U1.a_2) rememberedValue16;
            composer.r(false);
            // Start stays enabled until pendingJobs contains "exp:kvk_war:start". Start uses the
            // ACCENT style; Stop passes null for the style.
            BatteryTips.ActionButton(translate26, onStart, rowScope.d(S.n_2.a, 1.0F, true), ButtonStyle.ACCENT, !this.kvkState.getPendingJobs().contains("exp:kvk_war:start"), null, composer, 3072, 32);
            String translate27 = LanguageRegistry.translate("Стоп");
            composer.a0(-1096788115);
            boolean changedInstance3 = composer.i(this.kvkState);
            Object rememberedValue17 = composer.P();
            if (changedInstance3 || rememberedValue17 == emptyMarker) {
                // The Stop callback is a WarActionTask holding kvkState. Like Start, it is rebuilt
                // only when the kvkState instance changes.
                rememberedValue17 = new WarActionTask(this.kvkState, 23);
                composer.k0(rememberedValue17);
            }
            U1.a_2 onStop = (U1.a_2) rememberedValue17;
            composer.r(false);
            // Each button checks its own pending key. A pending start leaves Stop enabled, and a
            // pending stop leaves Start enabled.
            BatteryTips.ActionButton(translate27, onStop, rowScope.d(S.n_2.a, 1.0F, true), null, !this.kvkState.getPendingJobs().contains("exp:kvk_war:stop"), null, composer, 0, 40);
            composer.r(true);
        }
        // Both branches, the skipped redraw and the full one, end by returning Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
