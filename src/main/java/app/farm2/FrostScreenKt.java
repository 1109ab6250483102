package app.farm2;

import app.farm.ReferenceData;
import java.util.List;
import java.util.Set;

/**
 * The farm-grow (frost) screen's widgets: the player table rows and their event log, the toggles,
 * chips, leader field and totals, and the colours they share. Composables take the composer and its
 * changed flags the way their callers pass them; each shows what it is given and wires the handlers
 * it is given.
 */
public final class FrostScreenKt {
    /** Marker read where a composable starts; it carries no value. */
    public static final int NONE = 0;
    public static final long ACCENT_COLOR = Z.p_2.d(4283417591L);
    public static final long WARNING_COLOR = Z.p_2.d(4294948685L);

    // One node named after the widget, holding the texts and handlers it was given and its content.
    private static void show(String name, Object... args) {
        standin.Ui.call("app.farm2.FrostScreenKt." + name, args);
    }

    /**
     * One player row: each column label with the player's value (the farm_grow entry's own fields and its
     * stats for today and in total), marked when selected; a click on it runs onClick (selects it).
     */
    public static void renderPlayerCard(ItemModel item, List labels, boolean selected, Object onClick, Object composer, int changed) {
        List<String> values = columns(item);
        kotlin.jvm.functions.Function2<Object, Object, Object> cells = (c, ch) -> {
            for (int i = 0; i < labels.size() && i < values.size(); i++) {
                app.widgets.Widgets.label(labels.get(i) + ": " + values.get(i), i == 0 ? ACCENT_COLOR : 0L, null, c, 0, 6);
            }
            return kotlin.Unit.INSTANCE;
        };
        app.widgets.Widgets.contentButton(selected, onClick, null, true, cells, composer, 0, 0);
    }

    /** The last events of the selected player (its farm_grow entry's "events", oldest first), under its row. */
    public static void renderEventLog(ItemModel item, Object composer, int changed) {
        org.json.JSONArray events = item.state.optJSONArray("events");
        kotlin.jvm.functions.Function2<Object, Object, Object> lines = (c, ch) -> {
            for (int i = 0; events != null && i < events.length(); i++) {
                app.widgets.Widgets.label(events.optString(i), 0L, null, c, 0, 6);
            }
            return kotlin.Unit.INSTANCE;
        };
        app.widgets.Widgets.panel(null, null, null, lines, composer, 0, 0);
    }

    // The 18 values of a row, in the order of RosterDialogContent's column titles.
    private static List<String> columns(ItemModel item) {
        org.json.JSONObject state = item.state;
        org.json.JSONObject today = item.todayStats;
        org.json.JSONObject total = item.totalStats;
        String name = state.optString("name", "").trim();
        return java.util.Arrays.asList(
                name.isEmpty() ? item.playerId : name,
                state.optString("state", ""),
                state.optString("castle", ""),
                state.optString("stage", ""),
                app.messages.GameMessages.formatCompactNumber(state.optLong("power")),
                state.optString("squads", ""),
                app.messages.GameMessages.formatCompactNumber(state.optLong("gold")),
                "+" + app.messages.GameMessages.formatCompactNumber(JsonFields.getLong("gold_income", today)) + " / -" + app.messages.GameMessages.formatCompactNumber(JsonFields.getLong("gold_spent", today)),
                JsonFields.getLong("rally_joins", today) + " (" + JsonFields.getLong("rally_joins_r5", today) + ")",
                String.valueOf(JsonFields.getLong("rally_joins", total)),
                JsonFields.getLong("monster_sends", today) + " / " + JsonFields.getLong("titan_rallies", today),
                JsonFields.getLong("first_kills", today) + " (" + JsonFields.getLong("first_kills", total) + ")",
                JsonFields.getLong("nest_gather", today) + " / " + JsonFields.getLong("mine_gather", today),
                JsonFields.getLong("royal_chests", today) + " / " + JsonFields.getLong("bag_chests", today),
                JsonFields.getLong("hero_levels", total) + " / " + JsonFields.getLong("tech_levels", total),
                state.optString("flights", ""),
                state.optString("task", ""),
                JsonFields.getLong("frost_solo_kills", today) + " / " + JsonFields.getLong("frost_group_kills", today));
    }

    /** A titled line with a count and its text. */
    public static void renderInfoText(String title, int count, String text, Object composer, int changed, int defaults) {
        show("renderInfoText", title, String.valueOf(count), text, composer, changed);
    }

    /** A switch row with its title and text; a click toggles it. */
    public static void renderToggleRow(int changed, Object composer, Object onClick, String title, String text, boolean enabled) {
        show("renderToggleRow", title, text, enabled, onClick, composer, changed);
    }

    /** The on/off icon of a toggle; a click toggles it. */
    public static void renderToggleIcon(int changed, Object composer, Object onClick, boolean enabled) {
        show("renderToggleIcon", enabled, onClick, composer, changed);
    }

    /** The current frost phase of the event, with its text. */
    public static void renderFrostPhase(ReferenceData data, String text, Object composer, int changed) {
        show("renderFrostPhase", text, composer, changed);
    }

    /** The small badge beside the screen's title. */
    public static void BadgeIcon(int changed, Object composer, boolean flag) {
        show("BadgeIcon", flag, composer, changed);
    }

    /** One chip per value of the set. */
    public static void renderChips(Set values, Object composer, int changed) {
        show("renderChips", String.valueOf(values), composer, changed);
    }

    /**
     * The farm-grow table: the players of the engine's farm_grow state (FarmLeaderManager.players, fetched
     * when the table shows) in its card (RosterDialogContent), the selected row's events under it.
     */
    public static void renderPlayerList(int changed, Object composer) {
        runtime.Composer c = (runtime.Composer) composer;
        kotlin.jvm.functions.Function2<Object, Object, Object> fetch = (scope, continuation) ->
                FarmStateFetcherKt.fetchFarmState((kotlin.coroutines.Continuation) continuation);
        kotlin.jvm.functions.Function2<Object, Object, Object> load = (scope, continuation) -> {
            f2.z_2.t(FarmerHub.NOTIFY_SCOPE, null, null, fetch, 3);
            return kotlin.Unit.INSTANCE;
        };
        G.d.launchedEffect(kotlin.Unit.INSTANCE, load, c);
        // The selected row's id lives as long as the table.
        c.startReplaceGroup(-1424918371);
        Object selected = c.rememberedValue();
        if (selected == runtime.ComposerEmpty.value) {
            selected = G.d.R(null, G.Z_2.i);
            c.updateRememberedValue(selected);
        }
        c.end(false);
        java.util.ArrayList<ItemModel> entries = new java.util.ArrayList<>();
        for (java.util.Map.Entry<String, org.json.JSONObject> player : FarmLeaderManager.INSTANCE.getPlayers().getValue().entrySet()) {
            org.json.JSONObject state = player.getValue();
            org.json.JSONObject today = state.optJSONObject("today");
            org.json.JSONObject total = state.optJSONObject("total");
            entries.add(new ItemModel(player.getKey(), state.optBoolean("running"), today != null ? today : new org.json.JSONObject(), total != null ? total : new org.json.JSONObject(), state));
        }
        G.g0_2 selection = (G.g0_2) selected;
        RosterDialogContent table = new RosterDialogContent(entries, (String) selection.getValue(), selection);
        // the table, then the leader the growing farms follow and their flight to it (job 56)
        kotlin.jvm.functions.Function2<Object, Object, Object> body = (composer2, ch) -> {
            table.invoke(app.compose.layout.CardScope.instance, composer2, 0);
            renderLeaderField(0, composer2, FarmLeaderManager.getStatus().leader);
            app.widgets.Widgets.actionButton(app.resources.LanguageRegistry.translate("Перелёт к лидеру"), (kotlin.jvm.functions.Function0<Object>) FrostScreenKt::teleport, null, null, true, null, composer2, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        app.widgets.Widgets.panel(app.resources.LanguageRegistry.translate("Автономный рост ферм"), null, null, body, composer, 0, 0);
    }

    /** The farm_grow farms fly to the leader (/kgai/farm_grow/teleport); the status says so meanwhile (ClickAction 2). */
    private static Object teleport() {
        java.util.ArrayList<String> ids = new java.util.ArrayList<>();
        for (RunState run : FarmManager.farmsById.values()) {
            if ("farm_grow".equals(run.script)) ids.add(run.pid);
        }
        FarmManager.statusMessage.setValue(new app.kvk2.ClickAction(ids.size(), 2));
        kotlin.jvm.functions.Function2<Object, Object, Object> send = (scope, continuation) ->
                FarmTeleportJobKt.farmTeleportJob(ids, FarmLeaderManager.getStatus().leader, (kotlin.coroutines.Continuation) continuation);
        f2.z_2.t(FarmerHub.NOTIFY_SCOPE, null, null, send, 3);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The leader field of the farm-grow settings: the game ID of the leader the growing farms follow, tag being
     * the one set now. What is typed goes through StateSetterLambda 25 (digits only, the settings saved, the
     * engine told a moment later).
     */
    public static void renderLeaderField(int changed, Object composer, String tag) {
        runtime.Composer c = (runtime.Composer) composer;
        c.startReplaceGroup(-1424903011);
        Object text = c.rememberedValue();
        if (text == runtime.ComposerEmpty.value) {
            text = G.d.R(tag, G.Z_2.i);
            c.updateRememberedValue(text);
        }
        c.end(false);
        runtime.MutableState state = (runtime.MutableState) text;
        app.widgets.Widgets.renderTextField((String) state.getValue(), new app.ui.StateSetterLambda(state, 25), null, app.resources.LanguageRegistry.translate("Игровой ID лидера (число из профиля)"), 0, false, false, false, 0f, false, false, composer, 0, 0, 2036);
    }

    /** The totals line over all players. */
    public static void renderTotals(int changed, Object composer, String tag) {
        show("renderTotals", tag, composer, changed);
    }
}
