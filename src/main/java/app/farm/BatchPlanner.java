package app.farm;

import app.groot.GrootPrefs;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import okhttp3.MediaType;
import app.farm2.BatchRun;
import app.farm2.FarmerFields;
import app.farm2.NothingDueText;
import app.farm2.PlanRequest;
import app.farm2.RosterRow;
import app.farm2.ScriptStatus;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Obelisk and event-window screens, and the helpers they share.
 */
public class BatchPlanner extends app.farm.BatchStarts {

    /** The chat's count badge, size by size; no count reaches it, so it shows as a dot. */
    public static void CountBadge(float size, int $changed, int $default, Object $composer, Object modifier) {
        app.widgets.Widgets.label("•", 0L, modifier, $composer, $changed, 0);
    }

    /**
     * The cached lineup states of a character: one TaskState per row of its lineups.csv (index from
     * "lineup_index", state text from "state"); no file, no such columns or an unreadable file give none.
     */
    public static List<TaskState> loadTasks(app.license.PlayerStore files, String email, String playerId, long now) {
        List<TaskState> tasks = new ArrayList<>();
        java.io.File file = files.getPlayerFile(email, playerId, "lineups.csv");
        if (file == null || !file.isFile()) {
            return tasks;
        }
        List<String> rows;
        try {
            rows = java.nio.file.Files.readAllLines(file.toPath(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return tasks;
        }
        if (rows.isEmpty()) {
            return tasks;
        }
        List<String> header = new ArrayList<>();
        for (String cell : rows.get(0).replace("\ufeff", "").split(",", -1)) {
            header.add(cell.trim());
        }
        int indexColumn = header.indexOf("lineup_index");
        int stateColumn = header.indexOf("state");
        if (indexColumn < 0 || stateColumn < 0) {
            return tasks;
        }
        for (int row = 1; row < rows.size(); row++) {
            String[] cells = rows.get(row).split(",", -1);
            if (cells.length <= Math.max(indexColumn, stateColumn)) {
                continue;
            }
            try {
                int index = Integer.parseInt(cells[indexColumn].trim());
                tasks.add(new TaskState(index, index, null, cells[stateColumn].trim(), false));
            } catch (NumberFormatException e) {
                // A row without a numeric lineup index is skipped.
            }
        }
        return tasks;
    }

    /**
     * An engine time (seconds, or milliseconds when that large) as "dd.MM.yyyy HH:mm" with its UTC offset, in
     * the given zone or, when that is null, the device's.
     */
    /** The lazy list behind LazyColumn and LazyRow: composed as the stand-in's lazy column. */
    public static void itemCard(Object modifier, Object state, Object contentPadding, boolean reverseLayout, boolean isVertical, Object flingBehavior, boolean userScrollEnabled, int beyondBoundsItemCount, Object horizontalAlignment, Object verticalArrangement, Object verticalAlignment, Object horizontalArrangement, Object content, Object $composer, int $changed, int $changed1, int $changed2) {
        app.farm.K0_2.v(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, $composer, $changed, $changed1);
    }

    public static String formatDateTimeWithOffset(long time, String zone) {
        long millis = time < 100000000000L ? time * 1000L : time;
        ZoneId zoneId = zone == null || zone.length() == 0 ? ZoneId.systemDefault() : ZoneId.of(zone);
        return DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm '(UTC'xxx')'", Locale.ROOT).withZone(zoneId).format(Instant.ofEpochMilli(millis));
    }

    /** The media type of a header value such as "application/json; charset=utf-8". */
    public static MediaType parseMediaType(String value) {
        return MediaType.Companion.get(value);
    }

    /** A Groot window stays open this long after its start. */
    public static final long GROOT_WINDOW_AFTER_MIN = 30L;

    /**
     * The start (UTC) of the first Groot window that has not ended at now: the window of an enabled
     * day opens recallMin minutes before its time and closes 30 minutes after it. Null with no day
     * enabled.
     */
    public static Instant nextWindowStart(GrootPrefs prefs, Instant now) {
        ZonedDateTime today = now.atZone(ZoneOffset.UTC).truncatedTo(ChronoUnit.DAYS);
        Instant best = null;
        // Yesterday's window may still be open just after midnight.
        for (int offset = -1; offset <= 7; offset++) {
            ZonedDateTime date = today.plusDays(offset);
            // Day index counted from Monday (0) to Sunday (6).
            int day = date.getDayOfWeek().getValue() - 1;
            if (!prefs.isEnabledOn(day)) {
                continue;
            }
            Instant start = date.plusHours(prefs.getHour(day)).plusMinutes(prefs.getMinute(day)).toInstant();
            if (!now.isBefore(start.plus(GROOT_WINDOW_AFTER_MIN, ChronoUnit.MINUTES))) {
                continue;
            }
            if (best == null || start.isBefore(best)) {
                best = start;
            }
        }
        return best;
    }

    /** Whether now is inside a Groot window: from recallMin minutes before its start to 30 minutes after it. */
    public static boolean isInActiveWindow(GrootPrefs prefs, Instant now) {
        Instant start = nextWindowStart(prefs, now);
        if (start == null) {
            return false;
        }
        return !now.isBefore(start.minus(prefs.recallMin, ChronoUnit.MINUTES));
    }

    /**
     * An item's display name: its own localized name, else the catalog name of its item_id, else
     * fallback.
     */
    public static String itemName(org.json.JSONObject item, String fallback) {
        String name = app.game.CardUtils.textOrFallback(app.game.RequestBuilder.getStringOrDefault("name_key", "", item),
                app.game.RequestBuilder.getStringOrDefault("name", "", item));
        if (name.isEmpty()) {
            name = app.game.CardUtils.itemName(app.game.RequestBuilder.getStringOrDefault("item_id", "", item));
        }
        return name.isEmpty() && fallback != null ? fallback : name;
    }

    /** Canvas(modifier, onDraw): a drawing area; what onDraw paints becomes the node's leaves (the stand-in's Canvas). */
    public static void drawContent(Object modifier, Object onDraw, Object $composer, int $changed) {
        standin.Ui.call("androidx.compose.foundation.CanvasKt.Canvas", modifier, onDraw, $composer, $changed);
    }

    /**
     * The snake screens' glow level, an endless pulse between dim and full. The stand-in's
     * animations do not run, so it holds full glow.
     */
    public static m.G_2 snakeGlowEffect(Object $composer) {
        m.G_2 glow = new m.G_2();
        glow.g = G.d.R(Float.valueOf(1.0F), null);
        return glow;
    }

    /** The snake event's clock icon. */
    public static void snakeClock(float size, Object $composer, int $changed) {
        app.game.GoldMinerScreens.ClockIcon(size, $composer, $changed);
    }

    /** Fades the modified element in after delayMillis (an animation; the stand-in shows it at once). */
    public static standin.ModifierAll fadeIn(int delayMillis, int $changed, Object $composer, Object modifier) {
        return (standin.ModifierAll) modifier;
    }

    /** Slides and fades the element in after delayMillis (an animation; the stand-in shows it at once). */
    public static standin.ModifierAll animatedLayer(int delayMillis, int $changed, Object $composer, Object modifier) {
        return (standin.ModifierAll) modifier;
    }

    /** Pulses the element while on, to draw attention (an animation; the stand-in keeps it still). */
    public static standin.ModifierAll attention(Object modifier, boolean on, Object $composer, int $changed) {
        return (standin.ModifierAll) modifier;
    }

    /** The gold highlight while on. */
    public static standin.ModifierAll highlight(Object modifier, Object count, boolean on) {
        return app.game.GoldMinerScreens.highlightIf(modifier, 1.0F, on);
    }

    /** A count badge. */
    public static void badge(int size, int count, int $changed, Object $composer, Object modifier) {
        app.widgets.Widgets.label(String.valueOf(count), 0L, modifier, $composer, $changed, 0);
    }

    /** The item's name, else its name in names.item_names, else its id. */
    public static String formatItemName(org.json.JSONObject item, org.json.JSONObject names) {
        String id = app.game.RequestBuilder.getStringOrDefault("id", "", item);
        String name = app.game.RequestBuilder.getStringOrDefault("name", "", item);
        if (name.isEmpty()) {
            name = app.game.RequestBuilder.getStringOrDefault(id, "", names != null ? names.optJSONObject("item_names") : null);
        }
        return name.isEmpty() ? id : name;
    }

    /**
     * Plans a batch: each ticked row of the request's server gets the ticked scripts that may run
     * for it now; rows with none get a skip status. The body lists the targets with their scripts,
     * the settings and the tech prefs; packs is the number of farms marked for the hunt when over the 8 the engine leads at once, else 0.
     * With no target the run carries request.emptyText as its error and no body.
     */
    public static BatchRun plan(PlanRequest request) throws JSONException {
        BatchRun run = new BatchRun();
        JSONArray targets = new JSONArray();
        for (RosterRow row : request.rows) {
            if (!row.getConnected()) {
                continue;
            }
            // A row of another server than the batch's, or without an id, cannot run in it.
            if (row.getId().length() == 0 || (request.server != null && row.getServer() > 0 && row.getServer() != request.server.intValue())) {
                run.unchecked.add(row.getId());
                continue;
            }
            int server = row.getServer() > 0 ? row.getServer() : (request.server != null ? request.server.intValue() : 0);
            List<String> due = new ArrayList<>();
            List<String> notDue = new ArrayList<>();
            for (String scriptId : request.scripts) {
                if (request.mayRun.invoke(Integer.valueOf(server), scriptId, row.getId()).booleanValue()) {
                    due.add(scriptId);
                } else {
                    notDue.add(request.scriptTitle.invoke(scriptId).toString());
                }
            }
            if (due.isEmpty()) {
                run.statuses.put(row.getId(), new ScriptStatus("idle", new NothingDueText(notDue)));
                continue;
            }
            run.botIds.add(row.getId());
            for (String scriptId : due) {
                if (!run.scripts.contains(scriptId)) {
                    run.scripts.add(scriptId);
                }
            }
            targets.put(new JSONObject().put("player_id", row.getId()).put("name", row.getName()).put("email", row.getLabel()).put("server_id", server).put("scripts", new JSONArray(due)));
        }
        if (run.botIds.isEmpty()) {
            run.error = request.emptyText;
            return run;
        }
        int parallel = Math.max(1, request.parallel);
        // The engine leads at most 8 hunting farms at once: more marked for the hunt are counted for the notice.
        int hunting = 0;
        for (int i = 0; i < targets.length(); i++) {
            if (targets.getJSONObject(i).getJSONArray("scripts").toString().contains("\"wild_hunt_farmer\"")) {
                hunting++;
            }
        }
        run.packs = hunting > 8 ? hunting : 0;
        FarmerFields fields = request.settings;
        JSONObject settings = new JSONObject().put("tp_x", fields.tpX).put("tp_z", fields.tpZ).put("kvk", fields.kvk).put("kvk_move", fields.kvkMove)
                .put("march_x", fields.marchX).put("march_z", fields.marchZ).put("march_squad", fields.marchSquad).put("march_mode", fields.marchMode)
                .put("join_id", fields.joinId).put("join_squad", fields.joinSquad).put("join_stay", fields.joinStay).put("hunt_squads", fields.huntSquads)
                .put("weather_week", fields.weatherWeek).put("kt_obstacles", fields.ktObstacles).put("kt_compass", fields.ktCompass)
                .put("bounty_no_rsr", fields.bountyNoRsr).put("bounty_kinds", fields.bountyKinds).put("bounty_order_limit", fields.bountyOrderLimit)
                .put("bounty_order_keep", fields.bountyOrderKeep).put("bounty_rewards", fields.bountyRewards).put("bounty_gems", fields.bountyGems)
                .put("bounty_gem_limit", fields.bountyGemLimit);
        JSONObject payload = new JSONObject().put("bot_ids", new JSONArray(run.botIds)).put("scripts", new JSONArray(run.scripts)).put("targets", targets)
                .put("parallel", parallel).put("plan", request.tier).put("day", request.dayIndex).put("auto_rally", request.autoMode)
                .put("settings", settings).put("tech", request.tech);
        if (request.server != null) {
            payload.put("server_id", request.server.intValue());
        }
        run.payload = payload;
        return run;
    }

    /** The event calendar: one row per event of the page's "events", its name and its window (start_at to end_at). */
    public static void showEventCalendar(org.json.JSONObject page, app.game.GameStateHolder state, Object $composer, int $changed) {
        org.json.JSONArray events = page.optJSONArray("events");
        for (int i = 0; events != null && i < events.length(); i++) {
            org.json.JSONObject event = events.optJSONObject(i);
            if (event == null) {
                continue;
            }
            String name = ShopComposables.localizedName(event.optString("event_id"), event);
            app.widgets.Widgets.label(name + ": " + formatDateTimeWithOffset(event.optLong("start_at"), null) + " — " + formatDateTimeWithOffset(event.optLong("end_at"), null), 0L, null, $composer, 0, 0);
        }
    }

    /** A shop cell: a drawing area of the modifier's size that onDraw paints. */
    public static void drawCell(Object modifier, Object onDraw, Object $composer, int $changed) {
        drawContent(modifier, onDraw, $composer, $changed);
    }

    /** The event coin icon, size by size. */
    public static void loadedImage(float size, Object $composer, int $changed) {
        app.widgets.Widgets.assetIcon("ui", "", "coin", null, size, false, size, $composer, $changed, 0);
    }

    /** A progress bar at progress (0..1). */
    public static void drawProgressBar(float progress, Object $composer, int $changed) {
        app.tasks2.Card.progressBar(progress, null, 0, $composer, $changed, 0);
    }

    /** An event's art by name over the modifier's area. */
    public static void ObeliskScreen(String image, Object modifier, Object contentScale, Object alignment, Object $composer, int $changed, int $default) {
        app.widgets.Widgets.assetImage(image, modifier, null, null, $composer, $changed, 0);
    }

    /**
     * The event's card (EventScreenLambda 0): its icon, name and window, shown selected and read-only; it is the
     * shown event's, so picking it changes nothing.
     */
    public static void showEventCard(org.json.JSONObject data, Object $composer, int $changed) {
        app.functional.Function1 onSelect = eventId -> kotlin.Unit.INSTANCE;
        standin.Fn.call(new app.game.EventScreenLambda(java.util.Collections.singletonList(data), data, "", true, onSelect, data, 0), null, $composer, Integer.valueOf(0));
    }

    /**
     * The card of an alliance building on the teleport panel: its name, with its point ("X:Z") when
     * details is set, and a button that puts the point into the teleport form (onPick).
     */
    public static void showTeleportCard(org.json.JSONObject building, boolean details, Object onPick, Object $composer, int $changed) {
        String name = building.optString("name", "");
        String text = details ? name + " · " + app.messages.MessageFormatter.formatPointKey(building) : name;
        app.widgets.Widgets.label(text, 0L, null, $composer, 0, 6);
        app.widgets.Widgets.actionButton(app.resources.LanguageRegistry.translate("Подставить"), onPick, null, null, true, null, $composer, 0, 0);
    }

    /** The note shown while the data is not there yet. */
    public static void dataNotReadyMessage(org.json.JSONObject data, Object $composer, int $changed) {
        app.widgets.Widgets.drawHint(app.resources.LanguageRegistry.translate("Данные ещё не готовы."), 0L, null, $composer, 0, 0);
    }

    /** The snake screens' glow around a card that is on: a shadow whose strength follows the glow level. */
    public static standin.ModifierAll applyGlow(Object modifier, m.G_2 glow, boolean on) {
        Object level = glow != null ? glow.getValue() : null;
        return standin.Ui.modifier("app.farm.BatchPlanner.applyGlow", modifier, on ? level : Float.valueOf(0.0F), on);
    }
    /** The title of a category chip: the game's text of the category key, else the key in the current language. */
    public static String tabTitle(String category) {
        return app.game.CardUtils.textOrFallback(category, category);
    }


    /**
     * The tile grid of the weekly event: the event's "tiles" by their "slot", laid on the board by ResultCardsLambda
     * (the selected slot marked, the theme's art behind); a tap on a tile hands its slot to onPick.
     */
    public static void showTileGrid(org.json.JSONObject grid, int selected, Object onPick, app.game.WeeklyTheme theme, Object modifier, Object $composer, int $changed) {
        java.util.LinkedHashMap<Integer, org.json.JSONObject> tiles = new java.util.LinkedHashMap<>();
        for (Object item : app.game.RequestBuilder.getObjectList("tiles", grid)) {
            org.json.JSONObject tile = (org.json.JSONObject) item;
            tiles.put(Integer.valueOf(tile.optInt("slot")), tile);
        }
        standin.Fn.call(new app.calc.ResultCardsLambda(tiles, selected, theme, grid, (kotlin.jvm.functions.Function1) onPick), new r.s_2(), $composer, Integer.valueOf(0));
    }

    /** A time (seconds or milliseconds) as the event lists show it, in the device's zone; mode is the list's section mode, which no form differs by. */
    public static String formatTimestamp(long time, int mode) {
        return formatDateTimeWithOffset(time, null);
    }

    /** The line naming an event's category; a blank category gives no line text. */
    public static String categoryTitle(String category) {
        return category == null || category.trim().isEmpty() ? "" : app.resources.LanguageRegistry.format("Категория: {0}", category);
    }

    /** Reads the obelisk count of session key into shopState (ObeliskRequests.refreshObelisk). */
    public static Object refreshObelisk(Object viewModel, Object shopState, Object key, kotlin.coroutines.Continuation continuation) {
        return ObeliskRequests.refreshObelisk((app.ui.MainViewModel) viewModel, (app.game.ShopState) shopState, (String) key, continuation);
    }

    /** Reads the sessions of items not cached in repo yet (ObeliskRequests.loadUncachedItems). */
    public static Object loadUncachedItems(Object scope, Object repo, Object items, kotlin.coroutines.Continuation continuation) {
        return ObeliskRequests.loadUncachedItems((app.ui.MainViewModel) scope, (app.game.ShopState) repo, (List) items, continuation);
    }

    /** The home land state of session sid, read again when refresh is set (ObeliskRequests.fetchObeliskState). */
    public static Object fetchObeliskState(Object sid, Object shopState, Object farmer, boolean refresh, kotlin.coroutines.Continuation continuation) {
        return ObeliskRequests.fetchObeliskState((String) sid, (app.game.ShopState) shopState, (app.ui.MainViewModel) farmer, refresh, continuation);
    }

    /**
     * The details under a week's tile grid: title, subtitle and caption, the stage, the picked tile
     * (choice), the last receipt's rewards, and the action button (onAction, while access allows it)
     * with a close button (onDismiss).
     */
    public static void drawCellDetails(org.json.JSONObject event, app.game.WeeklyChoice choice, app.game.WeeklyAccess access, app.game.WeeklyReceipt receipt, app.game.WeeklyProgress progress, String title, String subtitle, String caption,
            Object onAction, Object onSelect, Object onDismiss, boolean highlighted, Object $composer, int $changed, int $default) {
        app.widgets.Widgets.sectionTitle(title, null, $composer, 0, 0);
        if (subtitle != null && !subtitle.isEmpty()) {
            app.widgets.Widgets.label(subtitle, 0L, null, $composer, 0, 0);
        }
        if (caption != null && !caption.isEmpty()) {
            app.widgets.Widgets.drawHint(caption, 0L, null, $composer, 0, 0);
        }
        if (progress != null) {
            app.widgets.Widgets.label(app.resources.LanguageRegistry.format("Этап {0}", progress.stage), 0L, null, $composer, 0, 0);
        }
        if (choice != null) {
            app.widgets.Widgets.label(choice.tile != null ? choice.tile.optString("name", String.valueOf(choice.slot)) : String.valueOf(choice.slot), 0L, null, $composer, 0, 0);
        }
        if (receipt != null) {
            app.widgets.Widgets.label(String.valueOf(receipt.rewards), 0L, null, $composer, 0, 0);
        }
        boolean enabled = access == null || (access.connected && access.liveReady && !access.pending);
        app.widgets.Widgets.actionButton(app.resources.LanguageRegistry.translate("Выполнить"), onAction, null, null, enabled, null, $composer, 0, 0);
        if (choice != null) {
            app.widgets.Widgets.actionButton(app.resources.LanguageRegistry.translate("Закрыть"), onDismiss, null, null, true, null, $composer, 0, 0);
        }
    }

    /**
     * A game page's status panel: the header's title, the message, error and status texts, Обновить
     * (onRefresh, while connected), the auto switch from the header's settings (onNotify gets the new
     * value, not while busy or pending), Синхронизировать (onSync) and a note while the last action
     * is still being checked against the report (matchesReport).
     */
    public static void showRetryableContent(org.json.JSONObject header, app.game.GameStateHolder game, app.game.WeeklyAccess access, String message, String error, String status, Object onRefresh, Object onNotify, Object onSync,
            boolean matchesReport, Object modifier, Object $composer, int $changed, int $default) {
        if (header != null) {
            app.widgets.Widgets.sectionTitle(header.optString("title", ""), modifier, $composer, 0, 0);
        }
        for (String text : new String[]{message, error, status}) {
            if (text != null && !text.isEmpty()) {
                app.widgets.Widgets.label(text, 0L, null, $composer, 0, 0);
            }
        }
        if (matchesReport) {
            app.widgets.Widgets.drawHint(app.resources.LanguageRegistry.translate("Результат последнего действия ещё проверяется."), 0L, null, $composer, 0, 0);
        }
        boolean connected = access == null || access.connected;
        boolean free = access == null || (!access.pending && !access.unresolved);
        app.widgets.Widgets.actionButton(app.resources.LanguageRegistry.translate("Обновить"), onRefresh, null, null, connected, null, $composer, 0, 0);
        org.json.JSONObject settings = header != null ? header.optJSONObject("settings") : null;
        boolean auto = settings != null && settings.optBoolean("enabled", false);
        app.widgets.Widgets.switchRow(app.resources.LanguageRegistry.translate("Автоматически"), auto, onNotify, null, connected && free, $composer, 0, 0);
        app.widgets.Widgets.actionButton(app.resources.LanguageRegistry.translate("Синхронизировать"), onSync, null, null, connected && free, null, $composer, 0, 0);
    }
}
