package app.solvotix;

import app.game.GameStateHolder;
import app.game.StateSetter;
import app.license.GameCharacter;
import app.license.GameSession;
import app.license.PlayerStore;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.widgets.Widgets;
import java.util.List;
import runtime.MutableState;

/**
 * The panes of the Dragon Valley planner that app.ui.PanelLambda draws (kinds 1 to 3).
 */
public final class PlannerPanes {

    /**
     * The schedule pane: following the game's battle time (ToggleFlagAction 0), the schedule switch
     * (ToggleFlagAction 1), how many minutes before the battle to start (WeekdayToggleAction 1 with the lead
     * choice), then one chip per weekday, Monday first (WeekdayToggleAction 0), and for each battle day its
     * start time, hour and minute (ValueChangeHandler 0 and 1). Every change is saved through savePrefs.
     */
    public static void SchedulePane(MainViewModel client, GameSession session, boolean online, MutableState prefsState, PlayerStore store, GameCharacter character, MutableState sessionState, Object $composer) {
        runtime.Composer composer = (runtime.Composer) $composer;
        DragonValleyPrefs prefs = (DragonValleyPrefs) prefsState.getValue();
        Widgets.switchRow(LanguageRegistry.translate("Входить в каждый бой альянса по времени из игры"), prefs.autoGame,
                new ToggleFlagAction(prefsState, character, client, store, 0), null, true, composer, 0, 0);
        Widgets.switchRow(LanguageRegistry.translate("Запускать по расписанию"), prefs.armed,
                new ToggleFlagAction(prefsState, character, client, store, 1), null, true, composer, 0, 0);
        Widgets.label(LanguageRegistry.translate("За сколько минут до начала"), 0L, null, composer, 0, 6);
        for (Object choice : DragonValleyPrefs.leadChoices) {
            int minutes = ((Number) choice).intValue();
            Widgets.chip(LanguageRegistry.format("{0} мин", Integer.valueOf(minutes)), prefs.leadMin == minutes,
                    new WeekdayToggleAction(minutes, prefsState, store, character, 1), null, true, null, null, composer, 0, 0);
        }
        List weekDays = app.shop.ShopScreens2.weekDays;
        for (int day = 0; day < 7; day++) {
            String label = (String) ((H1.h_2) weekDays.get(day)).e;
            boolean enabled = prefs.isDayEnabled(day);
            Widgets.chip(label, enabled, new WeekdayToggleAction(day, prefsState, store, character, 0), null, true, null, null, composer, 0, 0);
            if (enabled) {
                SolvoTixScreensKt.showCountdown(prefs.getHour(day), 24, new ValueChangeHandler(day, prefsState, store, character, 0), (G.Composer) composer, 0);
                SolvoTixScreensKt.showCountdown(prefs.getMinute(day), 60, new ValueChangeHandler(day, prefsState, store, character, 1), (G.Composer) composer, 0);
            }
        }
    }

    /**
     * The hero section (PlannerDialogContent kind 1): the hero's content, then its two actions (captured 5 and 6),
     * off while a request runs (captured 2).
     */
    public static void HeroPane(Object[] captured, Object $composer) {
        boolean busy = (Boolean) captured[2];
        if (captured[4] != null) {
            ((kotlin.jvm.functions.Function2) captured[4]).invoke($composer, 0);
        }
        Widgets.actionButton(LanguageRegistry.translate("План расхода"), captured[5], null, null, !busy, null, $composer, 0, 0);
        Widgets.actionButton(LanguageRegistry.translate("Прокачать"), captured[6], null, null, !busy, null, $composer, 0, 0);
    }

    /**
     * The schedule editor (PlannerDialogContent kind 2, the schedules page): the schedule's name, its build (one chip
     * per build of the items), time, zone offset in minutes (StateSetter 3 to 6), weekdays (ScreenContentLambda 8),
     * players (one chip per session, ActionTask2 7) and the enabled switch, then Сохранить / Удалить / Запустить сейчас
     * (CardRenderer2 6 over the send callback, captured 6, and the config, captured 2); off while a request runs
     * (captured 1).
     */
    public static void SettingsPane(Object[] captured, Object $composer) {
        GameStateHolder holder = (GameStateHolder) captured[0];
        boolean busy = (Boolean) captured[1];
        MainViewModel client = (MainViewModel) captured[3];
        Widgets.renderTextField((String) holder.errorText.getValue(), new StateSetter(holder, 3), null, LanguageRegistry.translate("Название"), 0, false, false, busy, 0.0F, false, false, $composer, 0, 0, 0);
        for (Object item : (List) captured[4]) {
            String id = ((org.json.JSONObject) item).optString("id", "");
            kotlin.jvm.functions.Function0<Object> pick = () -> new StateSetter(holder, 4).invoke(id);
            Widgets.chip(((org.json.JSONObject) item).optString("name", id), id.equals(holder.footer.getValue()), pick, null, !busy, null, null, $composer, 0, 0);
        }
        Widgets.renderTextField((String) holder.resetTime.getValue(), new StateSetter(holder, 5), null, LanguageRegistry.translate("Время (ЧЧ:ММ)"), 0, false, false, busy, 0.0F, false, false, $composer, 0, 0, 0);
        Widgets.renderTextField((String) holder.rawCount.getValue(), new StateSetter(holder, 6), null, LanguageRegistry.translate("Смещение пояса, мин"), 0, false, false, busy, 0.0F, false, false, $composer, 0, 0, 0);
        List<Object> days = new java.util.ArrayList<>();
        for (Object day : app.shop.ShopScreens2.weekDays) {
            days.add(((H1.h_2) day).e);
        }
        standin.Fn.call(new app.ui.ScreenContentLambda(days, holder, busy, 8), app.compose.layout.CardScope.instance, $composer, Integer.valueOf(0));
        for (GameSession session : client.getStatusByPlayer().values()) {
            Widgets.chip(session.name, holder.getSeenIds().contains(session.playerId), new app.farm2.ActionTask2(holder, 7, session), null, !busy, null, null, $composer, 0, 0);
        }
        kotlin.jvm.functions.Function1<Object, Object> onEnabled = checked -> {
            holder.loading.setValue(checked);
            return kotlin.Unit.INSTANCE;
        };
        Widgets.switchRow(LanguageRegistry.translate("Включено"), (Boolean) holder.loading.getValue(), onEnabled, null, !busy, $composer, 0, 0);
        standin.Fn.call(new app.calc.CardRenderer2((app.functional.BinaryFunction) captured[6], client, holder, (org.json.JSONObject) captured[2], busy), app.compose.layout.CardScope.instance, $composer, Integer.valueOf(0));
    }
}
