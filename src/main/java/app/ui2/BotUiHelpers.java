package app.ui2;

import app.widgets.Widgets;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public class BotUiHelpers extends app.ui2.EmptyRosterSections {

    /**
     * Confirmation dialog: title, text, the confirm button (onConfirm) and a cancel button (onDismiss, also
     * run when the dialog is dismissed); while busy the confirm button is disabled.
     */
    public static void ConfirmDialog(String title, String text, String confirmLabel, Object onConfirm, Object onDismiss, boolean busy, Object $composer, int $changed, int $default) {
        kotlin.jvm.functions.Function2<Object, Object, Object> buttons = (composer, changed) -> {
            Widgets.actionButton(confirmLabel, onConfirm, null, null, !busy, null, composer, 0, 0);
            Widgets.actionButton(app.resources.LanguageRegistry.translate("Отмена"), onDismiss, null, null, true, null, composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> body = (composer, changed) -> {
            Widgets.label(text, 0L, null, composer, 0, 6);
            return kotlin.Unit.INSTANCE;
        };
        Widgets.dialog(title, onDismiss, 0L, buttons, false, body, $composer, 0, 0);
    }

    /**
     * A row of choices, each a pair of its value and its label: the chip of the selected value is marked and a
     * tap hands the chip's value to onSelect.
     */
    public static void SingleChoiceList(java.util.List options, Object selected, Object modifier, boolean wide, Object onSelect, Object $composer, int $changed, int $default) {
        for (Object option : options) {
            Object value = choicePart(option, true);
            kotlin.jvm.functions.Function0<Object> onClick = () -> ((kotlin.jvm.functions.Function1<Object, Object>) onSelect).invoke(value);
            Widgets.chip(String.valueOf(choicePart(option, false)), java.util.Objects.equals(value, selected), onClick, null, true, null, null, $composer, 0, 16);
        }
    }

    // The value (first) or the label (second) of a choice, under the pair types the screens build it with.
    private static Object choicePart(Object option, boolean first) {
        if (option instanceof kotlin.Pair) {
            return first ? ((kotlin.Pair) option).getFirst() : ((kotlin.Pair) option).getSecond();
        }
        if (option instanceof stdlib.Pair) {
            return first ? ((stdlib.Pair) option).first : ((stdlib.Pair) option).second;
        }
        return first ? ((app.core.Pair) option).getFirst() : ((app.core.Pair) option).getSecond();
    }

    public static void button(String text, Object onClick, Object modifier, Object style, boolean enabled, Object icon, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, modifier, style, enabled, icon, $composer, $changed, $default);
    }

    /**
     * Number stepper: the label with the value, and "−"/"+" buttons that hand onValue the value one
     * step lower or higher, kept within min..max; both are disabled when enabled is false.
     */
    public static void numberStepper(String label, int value, int min, int max, int step, boolean enabled, Object modifier, Object onValue, Object $composer, int $changed, int $default) {
        kotlin.jvm.functions.Function1<Object, Object> handler = (kotlin.jvm.functions.Function1<Object, Object>) onValue;
        Widgets.label(label + " " + value, 0L, modifier, $composer, 0, 2);
        kotlin.jvm.functions.Function0<kotlin.Unit> lower = () -> {
            handler.invoke(Math.max(min, value - step));
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<kotlin.Unit> higher = () -> {
            handler.invoke(Math.min(max, value + step));
            return kotlin.Unit.INSTANCE;
        };
        Widgets.actionButton("−", lower, null, null, enabled && value > min, null, $composer, 0, 36);
        Widgets.actionButton("+", higher, null, null, enabled && value < max, null, $composer, 0, 36);
    }

    /** A small square button with a sign ("−", "+") of the steppers. */
    public static void MathButton(String sign, boolean enabled, Object onClick, Object $composer, int $changed) {
        Widgets.actionButton(sign, onClick, null, null, enabled, null, $composer, $changed, 0);
    }

    public static void hint(String text, long color, Object modifier, Object $composer, int $changed, int $default) {
        Widgets.label(text, color, modifier, $composer, $changed, $default);
    }


    public static int roundFloatToInt(float p0) {
        return kotlin.math.MathKt.roundToInt(p0);
    }

    public static int roundToInt(double p0) {
        return kotlin.math.MathKt.roundToInt(p0);
    }

    public static java.lang.String readFully(java.io.Reader p0) {
        return kotlin.io.TextStreamsKt.readText(p0);
    }

    public static long roundToLong(double p0) {
        return kotlin.math.MathKt.roundToLong(p0);
    }

    /** The wall clock in ms, read again every intervalMs while composed (see app.time.TickingClock). */
    public static long rememberNowMillis(long intervalMs, Object $composer, int $changed, int $default) {
        return app.time.TickingClock.rememberNow(intervalMs, $composer, $changed, $default);
    }

    public static long rememberNowMillis() {
        return app.time.NowKt.rememberNowMillis(1000L);
    }

    /** A count grouped as the UI language writes numbers, e.g. 12345 as "12,345" in English (as OathConfigKt.formatCount). */
    public static String formatCount(long value) {
        return java.text.NumberFormat.getIntegerInstance(app.resources.LanguageRegistry.getLocale(app.resources.LanguageRegistry.current)).format(value);
    }

    /** formatCount of a count the server may not have sent: a dash when it is null. */
    public static String formatCountOrDash(Long value) {
        return value != null ? formatCount(value.longValue()) : "\u2014";
    }

    /** formatCount under the name the notification cards call. */
    public static String formatNumber(long value) {
        return formatCount(value);
    }

    /** A titled row with coordinates: the title and the coordinates as a button; a click runs onClick (the copy). */
    public static void CopyableCoords(int $changed, Object $composer, Object onClick, String title, String text, boolean enabled) {
        Widgets.label(title, 0L, null, $composer, 0, 0);
        Widgets.actionButton(text, onClick, null, null, enabled, null, $composer, 0, 0);
    }

    /**
     * The seize settings as kvk_seize_draft.json holds them, under the keys SeizeUi reads the draft back
     * from; strikers is kept as text, as its picker offers it.
     */
    public static org.json.JSONObject settingsToJson(app.kvk2.KvkAssignment settings) throws org.json.JSONException {
        return new org.json.JSONObject().put("tp_tower", settings.tpTower).put("tp_burned", settings.tpBurned)
                .put("reserve", settings.reserve).put("seize_burn", settings.seizeBurn)
                .put("strikers", String.valueOf(settings.strikers)).put("castles_first", settings.castlesFirst)
                .put("join_rallies", settings.joinRallies).put("reinforce", settings.reinforce);
    }

    /** The KvK kills of the day, each done of its daily maximum: ogres, crabs and guards ("—" for an unknown count). */
    public static String buildFirstBattleSummary(app.kvk2.Kvk4State state) {
        return app.resources.LanguageRegistry.format("Огры: {0} из {1} · Крабы: {2} из {3} · Стражи: {4} из {5}",
                killsDone(state.ogre), state.ogre.max, killsDone(state.crab), state.crab.max, killsDone(state.guard), state.guard.max);
    }

    private static String killsDone(app.kvk2.Kvk4Kills kills) {
        return kills.done != null ? kills.done.toString() : "\u2014";
    }

    /**
     * Slider over whole values from min to max (steps > 0: that many stops between them, a value goes to the nearest): the label
     * with the value as valueText writes it (the value itself when valueText is null); a new value,
     * kept within min..max, goes to onValue as an Integer. showRange adds the range under it.
     */
    public static void ProgressSlider(String label, int value, int min, int max, int steps, boolean showRange, Object valueText, Object onValue, Object $composer, int $changed, int $default) {
        standin.UiTree tree = standin.UiTree.active;
        if (tree == null) {
            return;
        }
        String shown = valueText != null ? String.valueOf(((kotlin.jvm.functions.Function1<Object, Object>) valueText).invoke(Integer.valueOf(value))) : String.valueOf(value);
        standin.UiNode node = tree.leaf("Slider", label + ": " + shown);
        node.value = Integer.valueOf(value);
        kotlin.jvm.functions.Function1<Object, Object> handler = (kotlin.jvm.functions.Function1<Object, Object>) onValue;
        node.onValue = (kotlin.jvm.functions.Function1<Object, kotlin.Unit>) typed -> {
            int next = typed instanceof Number ? Math.round(((Number) typed).floatValue()) : Math.round(Float.parseFloat(String.valueOf(typed).trim()));
            if (steps > 0) {
                float stop = (max - min) / (float) (steps + 1);
                next = min + Math.round(Math.round((next - min) / stop) * stop);
            }
            handler.invoke(Integer.valueOf(Math.max(min, Math.min(max, next))));
            return kotlin.Unit.INSTANCE;
        };
        if (($default & 32) == 0 && showRange) {
            Widgets.label(min + " \u2013 " + max, 0L, null, $composer, 0, 6);
        }
    }

    /** The connection server heading: the server's name, then its latency when the status lists that server with one. */
    public static String findServerLabel(app.update.ServerStatus status, String name) {
        String label = app.resources.LanguageRegistry.format("Сервер подключения: {0}", name);
        for (app.update.ServerEntry entry : status.servers) {
            if (entry.id.equals(name) && entry.latencyMs != null) {
                return label + " \u00b7 " + app.resources.LanguageRegistry.format("{0} мс", Math.round(entry.latencyMs.doubleValue()));
            }
        }
        return label;
    }

    /** The section saved for the main window (kg_ui/section), or null when none or an unknown name is saved. */
    public static app.ui.Section loadCard(android.content.Context context) {
        String name = context.getSharedPreferences("kg_ui", android.content.Context.MODE_PRIVATE).getString("section", null);
        for (app.ui.Section section : app.ui.Section.values()) {
            if (section.name().equals(name)) {
                return section;
            }
        }
        return null;
    }

    /**
     * The work card while connected: the roster's route pill (RosterComposables.RosterContent), then the body
     * (ScreenContent 1: the commands panel, an open game page, or the selected section).
     */
    public static void AccountSection(app.ui.MainViewModel model, app.ui.ScreenState screenState, Object $composer, int $changed) {
        runtime.Composer composer = (runtime.Composer) $composer;
        composer.startRestartGroup(-1416385911);
        // model 0x6, screenState 0x30: 4 or 32 when it differs, 2 or 16 when it is the same.
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= composer.changed(model) ? 4 : 2;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(screenState) ? 32 : 16;
        }
        if ((dirty & 0x13) == 0x12 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            app.ui.RosterComposables.RosterContent(model, screenState, (app.compose.runtime.Composer) composer, 0);
            new app.ui.ScreenContent(screenState, 1, model).invoke(composer, Integer.valueOf(0));
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.ui.ComposableWrapper(model, screenState, $changed, 1);
        }
    }

    /**
     * A dialog of items to pick: title and subtitle, a checkbox per item (checked when selected holds it; a tap hands
     * the item to onToggle), a confirm button that hands the selection to onConfirm and a cancel button (onDismiss).
     */
    public static void ItemListDialog(String title, String subtitle, java.util.List items, U1.c_2 onToggle, U1.a_2 onDismiss, java.util.List selected, U1.c_2 onConfirm, Object $composer, int $changed) {
        kotlin.jvm.functions.Function2<Object, Object, Object> buttons = (composer, changed) -> {
            kotlin.jvm.functions.Function0<Object> confirm = () -> onConfirm.invoke(selected);
            Widgets.actionButton(app.resources.LanguageRegistry.translate("Готово"), confirm, null, null, !selected.isEmpty(), null, composer, 0, 0);
            Widgets.actionButton(app.resources.LanguageRegistry.translate("Отмена"), onDismiss, null, null, true, null, composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> body = (composer, changed) -> {
            if (subtitle != null && !subtitle.isEmpty()) {
                Widgets.label(subtitle, app.ui.AppTheme.textMuted, null, composer, 0, 6);
            }
            for (Object item : items) {
                kotlin.jvm.functions.Function1<Object, Object> toggle = checked -> onToggle.invoke(item);
                Widgets.checkboxRow(String.valueOf(item), selected.contains(item), toggle, null, true, composer, 0, 0);
            }
            return kotlin.Unit.INSTANCE;
        };
        Widgets.dialog(title, onDismiss, 0L, buttons, false, body, $composer, 0, 0);
    }

    /**
     * A status card: the title, when it was updated (time, ms; none when 0), the subtitle and summary
     * lines (when not empty), then the card's content.
     */
    public static void StatusCard(String title, long time, String subtitle, String summary, Object content, Object $composer, int $changed, int $default) {
        kotlin.jvm.functions.Function2<Object, Object, Object> body = (composer, changed) -> {
            if (time > 0L) {
                Widgets.drawHint(java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT).format(new java.util.Date(time)), 0L, null, composer, 0, 2);
            }
            if (subtitle != null && subtitle.length() > 0) {
                Widgets.label(subtitle, 0L, null, composer, 0, 6);
            }
            if (summary != null && summary.length() > 0) {
                Widgets.drawHint(summary, 0L, null, composer, 0, 2);
            }
            standin.Fn.call(content, composer, Integer.valueOf(0));
            return kotlin.Unit.INSTANCE;
        };
        Widgets.panel(title, null, null, body, $composer, 0, 0);
    }

    /** One player's stats (GET /stats?player_id=, waiting up to timeoutSec): its StatsPlayer in a list, or the error. */
    public static app.roster.LoadedState fetchPlayerStats(app.license.SessionApiClient api, String playerId, long timeoutSec) {
        return fetchStats(api, "/stats?player_id=" + app.license.SessionApiClient.urlEncode(playerId), timeoutSec);
    }

    /** The stats of every player (GET /stats, waiting up to timeoutSec), or the error. */
    public static app.roster.LoadedState fetchAllStats(app.license.SessionApiClient api, long timeoutSec) {
        return fetchStats(api, "/stats", timeoutSec);
    }

    private static app.roster.LoadedState fetchStats(app.license.SessionApiClient api, String path, long timeoutSec) {
        try {
            org.json.JSONArray players = api.get(path, timeoutSec).optJSONArray("players");
            java.util.ArrayList list = new java.util.ArrayList();
            for (int i = 0; players != null && i < players.length(); i++) {
                org.json.JSONObject player = players.optJSONObject(i);
                if (player != null) {
                    org.json.JSONObject labels = player.optJSONObject("labels");
                    list.add(new app.roster.StatsPlayer(player.optString("player_id"), player.optString("name"), player.optLong("since"),
                            statsPeriod(player.optJSONObject("session")), statsPeriod(player.optJSONObject("today")), statsPeriod(player.optJSONObject("total")),
                            new app.roster.StatsLabels(stringMap(labels != null ? labels.optJSONObject("counters") : null), stringMap(labels != null ? labels.optJSONObject("scripts") : null))));
                }
            }
            return new app.roster.LoadedState(list);
        } catch (Exception e) {
            return new app.roster.LoadedState(String.valueOf(e.getMessage()), null);
        }
    }

    /** A period as the stats reply gives it: day, started, minutes, counters, by_script and its lines (text, icon, kind, indent). */
    private static app.roster.StatsPeriod statsPeriod(org.json.JSONObject period) {
        org.json.JSONObject json = period != null ? period : new org.json.JSONObject();
        java.util.ArrayList lines = new java.util.ArrayList();
        org.json.JSONArray array = json.optJSONArray("lines");
        for (int i = 0; array != null && i < array.length(); i++) {
            org.json.JSONObject line = array.optJSONObject(i);
            if (line != null) {
                String kind = line.optString("kind", "ITEM").toUpperCase(java.util.Locale.ROOT);
                app.roster.ListRowType type = kind.equals("HEADER") ? app.roster.ListRowType.HEADER : kind.equals("SUB") ? app.roster.ListRowType.SUB : app.roster.ListRowType.ITEM;
                lines.add(new app.roster.StatsLine(line.optString("text"), line.has("icon") ? line.optString("icon") : null, type, line.optBoolean("indent")));
            }
        }
        java.util.LinkedHashMap counters = new java.util.LinkedHashMap();
        org.json.JSONObject counterJson = json.optJSONObject("counters");
        if (counterJson != null) {
            for (java.util.Iterator<String> keys = counterJson.keys(); keys.hasNext(); ) {
                String key = keys.next();
                counters.put(key, Long.valueOf(counterJson.optLong(key)));
            }
        }
        java.util.LinkedHashMap byScript = new java.util.LinkedHashMap();
        org.json.JSONObject scriptJson = json.optJSONObject("by_script");
        if (scriptJson != null) {
            for (java.util.Iterator<String> keys = scriptJson.keys(); keys.hasNext(); ) {
                String key = keys.next();
                byScript.put(key, Long.valueOf(scriptJson.optLong(key)));
            }
        }
        return new app.roster.StatsPeriod(json.optString("day"), json.optLong("started"), json.optInt("minutes"), counters, byScript, lines);
    }

    private static java.util.LinkedHashMap stringMap(org.json.JSONObject json) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        if (json != null) {
            for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.optString(key));
            }
        }
        return map;
    }
}
