package app.farm;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import app.resources.LanguageRegistry;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Helpers of the engine requests and of the pages built from their answers.
 */
public class ApiHelpers extends app.farm.CommandPanels {

    /** The best result of a record: its "best" number, null when it has none. */
    public static Number getBestValue(JSONObject record) {
        Object best = record != null ? record.opt("best") : null;
        return best instanceof Number ? (Number) best : null;
    }

    /** A request body of the given text and media type. */
    public static RequestBody toRequestBody(String text, MediaType mediaType) {
        return RequestBody.Companion.create(text, mediaType);
    }

    /** A request body of the given text; a null media type sends none. */
    public static RequestBody createBody(String text, MediaType mediaType) {
        return RequestBody.Companion.create(text, mediaType);
    }

    /** True when the array holds the number (as a number or as its text); a null array holds nothing. */
    public static boolean arrayContains(int value, JSONArray array) {
        if (array == null) {
            return false;
        }
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            if (item instanceof Number ? ((Number) item).longValue() == value : String.valueOf(value).equals(String.valueOf(item).trim())) {
                return true;
            }
        }
        return false;
    }

    /** The numbers of an array field as a set in their order; numbers written as text count, others are skipped. */
    public static Set<Long> readSet(String key, JSONObject json) {
        LinkedHashSet<Long> result = new LinkedHashSet<>();
        JSONArray array = json == null ? null : json.optJSONArray(key);
        if (array == null) {
            return result;
        }
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            if (item instanceof Number) {
                result.add(Long.valueOf(((Number) item).longValue()));
            } else {
                try {
                    result.add(Long.valueOf(Long.parseLong(String.valueOf(item).trim())));
                } catch (NumberFormatException e) {
                }
            }
        }
        return result;
    }

    /** An engine time (seconds, or milliseconds when that large) as local "dd.MM HH:mm"; "—" for none. */
    public static String formatTimestamp(long time) {
        if (time <= 0) {
            return "—";
        }
        long millis = time < 100000000000L ? time * 1000L : time;
        return new SimpleDateFormat("dd.MM HH:mm", Locale.ROOT).format(new Date(millis));
    }

    public static String stripMarkup(String text) {
        return ShopComposables.stripMarkup(text);
    }

    /** A task block's state ("running", "paused", "idle" ...): its "state", else its "status". */
    public static String getTaskState(JSONObject task) {
        String state = task != null ? task.optString("state", "") : "";
        return state.isEmpty() && task != null ? task.optString("status", "") : state;
    }

    public static boolean isRunningOrPaused(String state) {
        return "running".equals(state) || "paused".equals(state);
    }

    /** The body of a rogue tower settings post: the session, its settings and whether play is manual. */
    public static JSONObject buildSettingsBody(String sid, JSONObject settings, boolean manual) {
        try {
            return new JSONObject().put("sid", sid).put("settings", settings).put("manual", manual);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The message for a refusal the engine shares with the other tasks (licence, consent, resources). */
    public static String getErrorMessage(String code) {
        switch (code) {
            case "first": return LanguageRegistry.translate("Сначала обновите состояние персонажа.");
            case "consent":
            case "consent_required": return LanguageRegistry.translate("Нужно согласие на запуск задачи. Подтвердите его и повторите.");
            case "license":
            case "not_paid":
            case "unpaid": return LanguageRegistry.translate("Функция недоступна: лицензия не активна.");
            case "check_failed": return LanguageRegistry.translate("Проверка не прошла. Повторите позже.");
            case "time": return LanguageRegistry.translate("Событие сейчас не идёт.");
            case "gears": return LanguageRegistry.translate("Не хватает шестерней.");
            case "boosters": return LanguageRegistry.translate("Не хватает ускорителей.");
            case "diamonds": return LanguageRegistry.translate("Не хватает алмазов или исчерпан дневной лимит алмазов.");
            default: return LanguageRegistry.translate("Действие не выполнено: ") + code;
        }
    }

    /** The price of data as text: a price object reads "amount item name", a plain value as it is. */
    public static String formatPrice(JSONObject data) {
        Object price = data != null ? data.opt("price") : null;
        if (price instanceof JSONObject) {
            JSONObject priceObject = (JSONObject) price;
            String amount = app.game.RequestBuilder.getStringOrDefault("val", "", priceObject);
            String name = app.game.CardUtils.itemName(app.game.RequestBuilder.getStringOrDefault("id", "", priceObject));
            return name.isEmpty() ? amount : amount + " " + name;
        }
        return price == null || JSONObject.NULL.equals(price) ? "" : price.toString();
    }

    /**
     * The bot characters among (email, playerId, isMain) entries: the main ones are left out and
     * each character is kept once, as an (email, playerId) pair, in list order.
     */
    public static java.util.ArrayList dedupeEntries(java.util.List entries) {
        java.util.ArrayList bots = new java.util.ArrayList();
        Set<String> seen = new LinkedHashSet<>();
        for (Object item : entries) {
            kotlin.Triple entry = (kotlin.Triple) item;
            if (Boolean.TRUE.equals(entry.getThird())) {
                continue;
            }
            if (seen.add(entry.getFirst() + "|" + entry.getSecond())) {
                bots.add(new H1.h_2(entry.getFirst(), entry.getSecond()));
            }
        }
        return bots;
    }

    /** How many of the (email, playerId) pairs now have the red envelope task switched on. */
    public static int collectRedEnvelopes(app.license.PlayerStore files, java.util.ArrayList bots) {
        int collecting = 0;
        for (Object item : bots) {
            H1.h_2 pair = (H1.h_2) item;
            if (app.tasks2.AutoTaskRules.isTaskEnabled(files, (String) pair.d, (String) pair.e, "red_envelope_collect")) {
                collecting++;
            }
        }
        return collecting;
    }

    /** The game text of key in the current language (RequestBuilder.localizedText); fallback when there is none. */
    public static String localize(String key, String fallback) {
        String text = key == null || key.isEmpty() ? "" : app.game.RequestBuilder.localizedText(key);
        return text.isEmpty() ? fallback : text;
    }

    /** A node's name: the game text of its "name_key", else its "name", else fallback. */
    public static String nodeName(String fallback, JSONObject node) {
        if (node == null) {
            return fallback;
        }
        String name = localize(node.optString("name_key", ""), node.optString("name", ""));
        return name.isEmpty() ? fallback : name;
    }

    /** A run's status as its history line shows it; an unknown status is shown as it is. */
    public static String statusLabel(String status) {
        switch (status) {
            case "completed":
            case "done":
            case "success":
            case "ok":
                return app.resources.LanguageRegistry.translate("Готово");
            case "failed":
            case "error":
            case "cancelled":
                return app.resources.LanguageRegistry.translate("Ошибка");
            case "queued":
                return app.resources.LanguageRegistry.translate("В очереди");
            case "running":
                return app.resources.LanguageRegistry.translate("выполняется");
            default:
                return status;
        }
    }
    /** A titled block of information: title over what content (a column's content) draws. */
    public static void InfoBlock(String title, Object content, Object $composer, int $changed) {
        app.widgets.Widgets.panel(title, null, null, content, $composer, 0, 0);
    }
    /** Why a game mode cannot be run now, from its "reason": closed, or no information from the game. */
    public static String describeModeUnavailable(JSONObject state) {
        String reason = state.optString("reason", "");
        if (reason.equals("closed")) {
            return app.resources.LanguageRegistry.translate("Режим сейчас закрыт.");
        }
        if (reason.equals("no_info")) {
            return app.resources.LanguageRegistry.translate("Игра не сообщила состояние режима.");
        }
        return app.resources.LanguageRegistry.translate("Режим сейчас недоступен.");
    }

    /** The TOP-1 task's progress block ("progress"), null while the task has none. */
    public static JSONObject progressOf(JSONObject top1) {
        return top1 != null ? top1.optJSONObject("progress") : null;
    }

    /** The TOP-1 task's place in the rating: its "rank", else its progress's, 0 when unknown. */
    public static int rankOf(JSONObject top1) {
        if (top1 == null) {
            return 0;
        }
        JSONObject progress = progressOf(top1);
        return top1.optInt("rank", progress != null ? progress.optInt("rank", 0) : 0);
    }

    /** The TOP-1 task's state as a line: running, paused, done (with the place reached), failed, else not started. */
    public static String statusText(JSONObject top1) {
        switch (getTaskState(top1)) {
            case "running": return LanguageRegistry.translate("Задача «ТОП-1» идёт");
            case "paused": return LanguageRegistry.translate("Задача «ТОП-1» на паузе");
            case "done": return LanguageRegistry.format("Задача «ТОП-1» завершена: место {0}", rankOf(top1));
            case "failed": return LanguageRegistry.translate("Задача «ТОП-1» не удалась");
            default: return LanguageRegistry.translate("Задача «ТОП-1» не запущена");
        }
    }

    /** The title of the progress: the current place, or that it is not known yet. */
    public static String progressTitle(JSONObject progress) {
        int rank = progress != null ? progress.optInt("rank", 0) : 0;
        return rank > 0 ? LanguageRegistry.format("Текущее место: {0}", rank) : LanguageRegistry.translate("Место ещё не известно");
    }

    /** The share of the goal reached, 0 to 1: "percent" / 100, else "score" / "target"; 0 when neither is known. */
    public static double progressValue(JSONObject progress) {
        if (progress == null) {
            return 0.0;
        }
        double target = progress.optDouble("target", 0.0);
        double value = progress.has("percent") ? progress.optDouble("percent", 0.0) / 100.0
                : target > 0.0 ? progress.optDouble("score", 0.0) / target : 0.0;
        return Double.isNaN(value) ? 0.0 : Math.max(0.0, Math.min(1.0, value));
    }

    /** The engine's note on the progress ("note"), "" without one. */
    public static String progressNote(JSONObject progress) {
        return progress != null && !progress.isNull("note") ? progress.optString("note", "") : "";
    }

    /** Whether the finished TOP-1 task may be tried once more ("can_retry"). */
    public static boolean canRetry(JSONObject top1) {
        return top1 != null && top1.optBoolean("can_retry", false);
    }

    /** The consent line of the TOP-1 task: diamonds may be spent, up to "consent_diamonds" when the task names a limit. */
    public static String consentText(JSONObject top1) {
        long diamonds = top1 != null ? top1.optLong("consent_diamonds", 0L) : 0L;
        return diamonds > 0L ? LanguageRegistry.format("Согласен тратить алмазы на задачу (до {0})", diamonds)
                : LanguageRegistry.translate("Согласен тратить алмазы на задачу");
    }
}
