package app.mithril;

import static app.union.AllianceUiKt.remember;

import app.resources.LanguageRegistry;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Geometry and texts of the mithril field screen. The field picture is 1080 wide; a page shows six
 * slots, three per row in two rows, each a 360 x 446 cell. The bounds below are {x, y, width,
 * height} inside a cell, in picture pixels; computeSlotRect moves them to the slot and scales them.
 */
public final class MithrilScreenKt {

    /** A row of the mithril report: time, alliance and player, then the result. */
    public static final void ReportRow(MithrilReportRow row, Object composer, int changed) {
        app.widgets.Widgets.label(row.timeText + "  [" + row.alliance + "] " + row.playerName + " (" + row.playerId + ")", 0L, null, composer, 0, 4);
        app.widgets.Widgets.label(row.result, app.ui.AppTheme.textSecondary, null, composer, 0, 4);
    }
    public static final double SLOT_WIDTH = 360.0;
    public static final double SLOT_HEIGHT = 446.0;

    public static final double[] oreBounds = {40.0, 40.0, 280.0, 260.0};
    public static final double[] firstLightBounds = {10.0, 10.0, 340.0, 320.0};
    public static final double[] secondLightBounds = {60.0, 60.0, 240.0, 220.0};
    public static final double[] gatherBounds = {80.0, 0.0, 200.0, 56.0};
    public static final double[] attackBounds = {270.0, 30.0, 70.0, 70.0};
    public static final double[] frameBounds = {30.0, 310.0, 300.0, 40.0};
    public static final double[] labelBounds = {20.0, 360.0, 320.0, 60.0};

    private MithrilScreenKt() {
    }

    // Slots 0 to 2 fill the top row from the left, 3 to 5 the second row.
    public static final double[] computeSlotRect(double[] bounds, int slot, double scale) {
        double cellX = (slot % 3) * SLOT_WIDTH;
        double cellY = (slot / 3) * SLOT_HEIGHT;
        return new double[]{(cellX + bounds[0]) * scale, (cellY + bounds[1]) * scale, bounds[2] * scale, bounds[3] * scale};
    }

    // Share of the gather time passed at nowMs, from 0 to 100; 0 while the squad has not started.
    public static final double tileProgress(MithrilFieldTile tile, long nowMs) {
        long total = tile.gatherTimeS * 1000L;
        if (tile.startTsMs <= 0L || total <= 0L) {
            return 0.0;
        }
        long passed = Math.max(0L, Math.min(nowMs - tile.startTsMs, total));
        return passed * 100.0 / total;
    }

    // Own tiles name the squad, other tiles the player who holds them.
    public static final String tileLabel(MithrilFieldTile tile) {
        if (tile.self) {
            return LanguageRegistry.format("Отряд {0}", tile.lineupIndex + 1);
        }
        return tile.name.length() > 0 ? tile.name : LanguageRegistry.translate("занято");
    }

    // Hours and minutes, e.g. 18_300_000 ms gives "5:05"; negative times count as zero.
    public static final String formatDuration(long millis) {
        long minutes = Math.max(0L, millis) / 60000L;
        return String.format(Locale.ROOT, "%d:%02d", minutes / 60L, minutes % 60L);
    }

    // Mine types as the squad list names them: 2 advanced, 3 ideal, anything else plain.
    public static final String levelName(int level) {
        if (level == 2) {
            return LanguageRegistry.translate("Продвинутый рудник");
        }
        if (level == 3) {
            return LanguageRegistry.translate("Идеальный рудник");
        }
        return LanguageRegistry.translate("Простой рудник");
    }

    /**
     * The mithril screen of the selected character: the engine's mithril state of its session (read
     * when the session changes and by Обновить), its counters, squads and error; the saved mine kind
     * and place duration (SettingsLoader reads them, a tap saves them); the place timer; the reports
     * and the help in their dialogs.
     */
    public static final void renderFarmScreen(app.ui.MainViewModel model, Object composer, int changed) {
        runtime.Composer c = (runtime.Composer) composer;
        app.license.GameCharacter character = model.findSelectedPlayer();
        app.license.GameSession session = model.getSelectedStatus();
        if (character == null || session == null) {
            app.widgets.Widgets.label(LanguageRegistry.translate("Выберите персонажа"), 0L, null, composer, 0, 6);
            return;
        }
        app.license.PlayerStore store = model.container.charCache;
        G.g0_2 status = (G.g0_2) remember(c, -1547000001, () -> G.d.mutableStateOf(null));
        G.g0_2 keepOne = (G.g0_2) remember(c, -1547000002, () -> G.d.mutableStateOf(Boolean.TRUE));
        G.g0_2 advanced = (G.g0_2) remember(c, -1547000003, () -> G.d.mutableStateOf(Boolean.FALSE));
        G.g0_2 perfect = (G.g0_2) remember(c, -1547000004, () -> G.d.mutableStateOf(Boolean.FALSE));
        G.l0_2 minutes = (G.l0_2) remember(c, -1547000005, () -> G.d.mutableIntStateOf(19));
        G.g0_2 timerOn = (G.g0_2) remember(c, -1547000006, () -> G.d.mutableStateOf(Boolean.FALSE));
        G.g0_2 autoOn = (G.g0_2) remember(c, -1547000007, () -> G.d.mutableStateOf(Boolean.FALSE));
        G.g0_2 dialog = (G.g0_2) remember(c, -1547000008, () -> G.d.mutableStateOf(""));
        G.g0_2 kindLoaded = (G.g0_2) remember(c, -1547000009, () -> G.d.mutableStateOf(Boolean.FALSE));
        G.g0_2 live = (G.g0_2) remember(c, -1547000010, () -> G.d.mutableStateOf(null));
        G.g0_2 removed = (G.g0_2) remember(c, -1547000011, () -> G.d.mutableStateOf(Boolean.FALSE));
        G.g0_2 result = (G.g0_2) remember(c, -1547000012, () -> G.d.mutableStateOf(""));
        // Each change of the session's running scripts: once no place or attack script runs, the card turns «Готово» with the
        // run's last log line. A poll that lands before the start leaves the scripts, and so the card, as they are.
        G.d.launchedEffect(session.id + "/" + session.oneshot + "/" + session.beside(), (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) ->
                new ActionDispatcher((androidx.compose.runtime.MutableState) live, (androidx.compose.runtime.MutableState) result, session, model).dispatch((kotlin.coroutines.Continuation) continuation), c);
        G.d.launchedEffect(character.playerId, new SettingsLoader(store, character, keepOne, advanced, perfect, minutes, timerOn, autoOn, null), c);
        kotlin.jvm.functions.Function0<kotlin.Unit> reload = () -> {
            model.runTask("mithril_state", new app.lava.LavaRequest(model, session, status, null, 2));
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> load = (scope, continuation) -> reload.invoke();
        G.d.launchedEffect(session.id, load, c);
        MithrilStatus state = (MithrilStatus) status.getValue();
        if (state == null) {
            app.widgets.Widgets.label(LanguageRegistry.translate("Загрузка…"), 0L, null, composer, 0, 6);
        } else {
            if (state.error.length() > 0) {
                app.widgets.Widgets.label(state.error, app.ui.AppTheme.textError, null, composer, 0, 6);
            }
            app.widgets.Widgets.label(LanguageRegistry.format("Поиски: {0}/{1} · атаки: {2}/{3} · монеты: {4}", state.searchesLeft, state.searchesMax,
                    Math.max(0, state.attacksLeft), state.attacksMax, state.coins), 0L, null, composer, 0, 6);
            // The squads on the field and in the castle (SquadComponents' status panel).
            SquadComponents.drawStatusPanel(state, model.container.storage.gameDataDir, c, 0);
            // «Обновить отряды» places the squads (mithril_place) and shows its run's card.
            app.widgets.Widgets.actionButton(LanguageRegistry.translate("Обновить отряды"), new app.union.GrootActionHandler(model, advanced, status, timerOn, live,
                    session, store, character, minutes, removed), null, null, true, null, composer, 0, 0);
        }
        if (live.getValue() != null) {
            MithrilCardContent((LiveStatus) live.getValue(), null, composer, 0);
            if (((String) result.getValue()).length() > 0) {
                app.widgets.Widgets.label((String) result.getValue(), app.ui.AppTheme.textSecondary, null, composer, 0, 6);
            }
        }
        // The perfect mithril card: its power check and the switch that stores mithril_perfect (StateHandler 2, SettingsLoader reads it).
        MithrilCard.renderCard(model, session.id, isEnabled((runtime.MutableState) perfect), true, new app.solvotix.StateHandler(store, character, perfect), (G.r_2) composer, 0);
        kotlin.jvm.functions.Function0<kotlin.Unit> toggleKind = () -> {
            setAdvancedMode(store, character, advanced, kindLoaded, !isEnabled((runtime.MutableState) advanced));
            return kotlin.Unit.INSTANCE;
        };
        app.widgets.Widgets.switchRow(levelName(2), isEnabled((runtime.MutableState) advanced), toggleKind, null, true, composer, 0, 16);
        for (int option : new int[]{19, 40, 60}) {
            kotlin.jvm.functions.Function0<kotlin.Unit> pick = () -> {
                setPlaceDuration(store, character, minutes, option);
                return kotlin.Unit.INSTANCE;
            };
            app.widgets.Widgets.chip(LanguageRegistry.format("{0} мин", option), minutes.getIntValue() == option, pick, null, true, null, null, composer, 0, 0);
        }
        renderTimerLabel(store, character.playerId, LanguageRegistry.translate("Таймер"), composer, 0);
        kotlin.jvm.functions.Function0<kotlin.Unit> close = () -> {
            dialog.setValue("");
            return kotlin.Unit.INSTANCE;
        };
        app.widgets.Widgets.actionButton(LanguageRegistry.translate("Обновить"), reload, null, null, true, null, composer, 0, 0);
        app.widgets.Widgets.actionButton(LanguageRegistry.translate("Отчёты"), (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
            dialog.setValue("reports");
            return kotlin.Unit.INSTANCE;
        }, null, null, true, null, composer, 0, 0);
        app.widgets.Widgets.actionButton(LanguageRegistry.translate("Справка"), (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
            dialog.setValue("help");
            return kotlin.Unit.INSTANCE;
        }, null, null, true, null, composer, 0, 0);
        if ("reports".equals(dialog.getValue())) {
            showReports(store, character, close, composer, 0);
        } else if ("help".equals(dialog.getValue())) {
            showHelp(close, composer, 0);
        }
    }

    /** The card of a place or attack run as it starts; it runs until the run's log says it ended. */
    public static final LiveStatus createActionCard(int lines, String action, boolean advanced) {
        return new LiveStatus(true, "Выполняется", action, advanced, lines);
    }

    /** The card of a running place or attack action: its state word, the action and the mine kind. */
    public static final void MithrilCardContent(LiveStatus status, Object modifier, Object composer, int changed) {
        kotlin.jvm.functions.Function2<Object, Object, Object> content = (c, ch) -> {
            app.widgets.Widgets.label(status.getAction(), 0L, null, c, 0, 6);
            app.widgets.Widgets.label(levelName(status.getAdvanced() ? 2 : 1), 0L, null, c, 0, 6);
            return kotlin.Unit.INSTANCE;
        };
        app.widgets.Widgets.panel(LanguageRegistry.translate(status.getKind()), null, modifier, content, composer, 0, 0);
    }

    /** A progress line of the mithril screen: the title with done of total, the bar, and the detail below it when given. */
    public static final void renderProgressBar(String title, String detail, int done, int total, Object modifier, Object composer, int changed) {
        app.widgets.Widgets.label(LanguageRegistry.format("{0}: {1} / {2}", title, done, total), 0L, modifier, composer, 0, 6);
        app.tasks2.Card.progressBar(total > 0 ? (float) done / total : 0.0f, null, 0, composer, 0, 0);
        if (detail != null && detail.length() > 0) {
            app.widgets.Widgets.drawHint(detail, 0L, null, composer, 0, 6);
        }
    }

    /**
     * The engine's mithril state (/sessions/{sid}/mithril, or the "mithril" section of the saved
     * settings): squads by number, the search and attack counters, coins, notes, the error and the
     * field pages. A missing attack count is -1, so it never reads as "under 10".
     */
    public static final MithrilStatus parseFarmState(JSONObject json) {
        LinkedHashMap squads = new LinkedHashMap();
        JSONArray squadArray = json.optJSONArray("squads");
        for (int i = 0; squadArray != null && i < squadArray.length(); i++) {
            JSONObject squad = squadArray.optJSONObject(i);
            if (squad == null) {
                continue;
            }
            int index = squad.optInt("squad");
            squads.put(Integer.valueOf(index), new MithrilSquad(index, squad.optBoolean("sitting"), squad.optInt("mine_type"), squad.optLong("start_ts_ms"),
                    squad.optBoolean("beaten"), squad.optInt("page"), squad.optInt("hero_cfg"), heroesOf(squad), squad.optLong("double_until_ms"),
                    squad.optLong("power"), squad.optLong("attack_ts_ms")));
        }
        MithrilField field = null;
        JSONObject fieldJson = json.optJSONObject("field");
        if (fieldJson != null) {
            List pages = new ArrayList();
            JSONArray pageArray = fieldJson.optJSONArray("pages");
            for (int i = 0; pageArray != null && i < pageArray.length(); i++) {
                JSONObject page = pageArray.optJSONObject(i);
                if (page == null) {
                    continue;
                }
                long gatherAmount = page.optLong("gather_amount");
                long gatherTimeS = page.optLong("gather_time_s");
                List tiles = new ArrayList();
                JSONArray tileArray = page.optJSONArray("tiles");
                for (int j = 0; tileArray != null && j < tileArray.length(); j++) {
                    JSONObject tile = tileArray.optJSONObject(j);
                    if (tile == null) {
                        continue;
                    }
                    tiles.add(new MithrilFieldTile(tile.optInt("index", j), tile.optInt("mine_type"), tile.optBoolean("free"), tile.optBoolean("self"),
                            tile.optInt("lineup_index"), tile.optLong("pid"), tile.optString("name"), tile.optString("union"), tile.optInt("server"),
                            tile.optLong("power"), tile.optInt("hero_cfg"), heroesOf(tile), tile.optLong("start_ts_ms"), tile.optLong("double_until_ms"),
                            tile.optBoolean("same_union"), tile.optBoolean("beat_us"), gatherAmount, gatherTimeS));
                }
                pages.add(new MithrilFieldPage(page.optInt("level"), page.optBoolean("active"), page.optInt("page"), page.optInt("total"),
                        gatherAmount, gatherTimeS, tiles, false));
            }
            field = new MithrilField(pages);
        }
        return new MithrilStatus(squads, json.optInt("searches_left"), json.optInt("searches_max"), json.optInt("attacks_used"),
                json.optInt("attacks_left", -1), json.optInt("attacks_max"), json.optLong("coins"), json.optBoolean("busy"), json.optBoolean("stale"),
                json.optInt("beaten_count"), json.optString("error"), field);
    }

    // Hero config ids of a squad or tile.
    private static J1.c_2 heroesOf(JSONObject json) {
        J1.c_2 heroes = new J1.c_2();
        JSONArray array = json.optJSONArray("heroes");
        for (int i = 0; array != null && i < array.length(); i++) {
            heroes.add(Integer.valueOf(array.optInt(i)));
        }
        return heroes;
    }

    /** Sets the place duration (40, 60 or 19 minutes) on the screen and saves it as the settings loader reads it. */
    public static void setPlaceDuration(app.license.PlayerStore store, app.license.GameCharacter character, runtime.MutableIntState minutesState, int minutes) {
        minutesState.setIntValue(minutes);
        store.saveSetting(character.email, character.playerId, "mithril_place_minutes", String.valueOf(minutes));
    }

    /**
     * The label of a player's mithril place timer: label, then the time left until the stored timer is due
     * (none while no timer is stored or its time does not parse).
     */
    public static void renderTimerLabel(app.license.PlayerStore store, String playerId, String label, Object composer, int changed) {
        MithrilTimerRec timer = MithrilTimerStore.find(store, playerId);
        java.time.Instant due = timer != null ? timer.parseDueUtc() : null;
        String text = due == null ? label : LanguageRegistry.format("{0}: через {1}", label, formatDuration(due.toEpochMilli() - System.currentTimeMillis()));
        app.widgets.Widgets.label(text, 0L, null, composer, 0, 0);
    }

    /** The value of a screen's on/off state, read as the screen reads it. */
    public static boolean isEnabled(runtime.MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * The character's mithril shop reports (its purchase history, ShopKind.MITHRIL): one line per purchase, when,
     * what and the mithril spent; Закрыть runs onClose.
     */
    public static final void showReports(app.license.PlayerStore files, app.license.GameCharacter character, Object onClose, Object composer, int changed) {
        JSONObject history = files.readPlayerJson(character.email, character.playerId, app.shop.ShopKind.MITHRIL.historyFile);
        org.json.JSONArray items = history != null ? history.optJSONArray("items") : null;
        kotlin.jvm.functions.Function2<Object, Object, Object> body = (c, flags) -> {
            if (items == null || items.length() == 0) {
                app.widgets.Widgets.label(app.resources.LanguageRegistry.translate("Покупок пока нет"), 0L, null, c, 0, 0);
            }
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject item = items.optJSONObject(i);
                if (item != null) {
                    app.widgets.Widgets.label(app.resources.LanguageRegistry.format("{0} · {1} · −{2}", item.optString("at"), item.optString("name"), item.optLong("spent")), 0L, null, c, 0, 0);
                }
            }
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> buttons = (c, flags) -> {
            app.widgets.Widgets.actionButton(app.resources.LanguageRegistry.translate("Закрыть"), onClose, null, null, true, null, c, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        app.widgets.Widgets.dialog(app.resources.LanguageRegistry.format("Отчёты: {0}", character.name), onClose, 0L, buttons, true, body, composer, 0, 0);
    }

    /** The help of the mithril screen (MithrilScreens' help column) in a dialog; Закрыть runs onDismiss. */
    public static final void showHelp(Object onDismiss, Object composer, int changed) {
        kotlin.jvm.functions.Function2<Object, Object, Object> body = (c, flags) -> DialogComposables.mithrilComposable.invoke(standin.Ui.value("scope"), c, Integer.valueOf(0));
        kotlin.jvm.functions.Function2<Object, Object, Object> buttons = (c, flags) -> {
            app.widgets.Widgets.actionButton(app.resources.LanguageRegistry.translate("Закрыть"), onDismiss, null, null, true, null, c, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        app.widgets.Widgets.dialog(app.resources.LanguageRegistry.translate("Мифрил"), onDismiss, 0L, buttons, false, body, composer, 0, 0);
    }

    /**
     * Reads the character's saved mine kind into the screen: advancedState is on when the kind is "advanced";
     * loadedState turns on once the saved settings are read.
     */
    public static final void loadReports(app.license.PlayerStore store, app.license.GameCharacter character, G.g0_2 advancedState, G.g0_2 loadedState) {
        java.util.Map extras = store.readExtras(character.email, character.playerId);
        advancedState.setValue(Boolean.valueOf("advanced".equals(extras.get("mithril_place_kind"))));
        loadedState.setValue(Boolean.TRUE);
    }

    /** Saves the mine kind the squads take (advanced or ordinary) as the settings loader reads it, then reads it back. */
    public static final void setAdvancedMode(app.license.PlayerStore store, app.license.GameCharacter character, G.g0_2 advancedState, G.g0_2 loadedState, boolean advanced) {
        store.saveSetting(character.email, character.playerId, "mithril_place_kind", advanced ? "advanced" : "ordinary");
        loadReports(store, character, advancedState, loadedState);
    }
}
