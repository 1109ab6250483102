/*
 * Turns teleport job messages and status objects into localized text for display. Free-form
 * message strings go through translateError, which tries a fixed set of exact phrases and then
 * four regex patterns, returning null when none fits. describeFailure uses that null to fall back
 * to a code-based mapping and finally to ApiHelpers. describeStatus reads the "status" field of a
 * job object and picks the wording for running, done and failed jobs, with optFieldText rendering
 * the coordinate fields. The patterns are built once in the static initializer and shared by every
 * call.
 */
package app.messages;

import app.farm.ApiHelpers;
import app.kvk.CharacterResetDialogKt;
import app.kvk3.AppUtils;
import app.resources.LanguageRegistry;
import app.text.RegexMatch;
import app.text.RegexPattern;
import app.text.StringUtils;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import util.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TeleportMessages {
    /**
     * Captured groups n, x, z, slot and slots feed placeholders {0} to {4} of the localized
     * template in translateError; its coordinates accept only unsigned digits.
     */
    public static final RegexPattern advancedTeleportPattern;
    public static final RegexPattern castlePlacedPattern;
    public static final TeleportMessages INSTANCE;
    public static final RegexPattern serverErrorPattern;
    public static final RegexPattern teleportFailedPattern;

    static {
        TeleportMessages teleportMessages = new TeleportMessages();
        INSTANCE = teleportMessages;
        advancedTeleportPattern = new RegexPattern("^«Продвинутый телепорт» в сумке: (?<n>\\d+), отзываю отряды, перелёт к (?<x>\\d+):(?<z>\\d+) \\(место (?<slot>\\d+) из (?<slots>\\d+)\\)$");
        // Unlike the advanced-teleport pattern, this one accepts a leading minus, so "замок встал
        // на -3:40" matches and is reformatted with x "-3" and z "40".
        castlePlacedPattern = new RegexPattern("^замок встал на (?<x>-?\\d+):(?<z>-?\\d+)$");
        serverErrorPattern = new RegexPattern("^отказ сервера: (?<code>-?\\d+)$");
        // The optional tail matches either the bare phrase or the phrase followed by a colon or
        // space and any detail.
        teleportFailedPattern = new RegexPattern("^телепорт не выполнен(?:[: ].*)?$");
    }

    /**
     * Returns a localized version of a recognised message, or null for anything else so callers
     * can chain fallbacks. Null input is treated as empty, and the text is trimmed first so
     * surrounding whitespace does not prevent a match.
     */
    public static String translateError(String m) {
        List strArr = LanguageRegistry.LANGUAGES;
        String key = StringUtils.trim(m != null ? m : "").toString();
        // Exact phrases are checked before any pattern, and each is passed to translate under the
        // same text it matched.
        switch (key) {
            case "замок уже на месте":
                return LanguageRegistry.translate("замок уже на месте");
            case "игра не приняла место (22008)":
                return LanguageRegistry.translate("игра не приняла место (22008)");
            case "у точки препятствие — замок сюда не встанет (5002)":
                return LanguageRegistry.translate("у точки препятствие — замок сюда не встанет (5002)");
            case "у точки нет свободного места":
                return LanguageRegistry.translate("у точки нет свободного места");
            case "запас предметов не прочитан — повторите команду":
                return LanguageRegistry.translate("запас предметов не прочитан — повторите команду");
            case "команда остановлена":
                return LanguageRegistry.translate("команда остановлена");
            case "нет ответа сервера на телепорт":
                return LanguageRegistry.translate("нет ответа сервера на телепорт");
            case "персонаж на карте KvK — телепорт домашней карты недоступен":
                return LanguageRegistry.translate("персонаж на карте KvK — телепорт домашней карты недоступен");
            case "идёт групповая атака альянса — перенос замка запрещён (248052)":
                return LanguageRegistry.translate("идёт групповая атака альянса — перенос замка запрещён (248052)");
            case "наш замок в бою (3053)":
                return LanguageRegistry.translate("наш замок в бою (3053)");
            case "отряды вне замка — телепорт невозможен (3051)":
                return LanguageRegistry.translate("отряды вне замка — телепорт невозможен (3051)");
            case "отряды вне замка — телепорт невозможен (5014)":
                return LanguageRegistry.translate("отряды вне замка — телепорт невозможен (5014)");
            case "перенос замка ограничен событием (11265)":
                return LanguageRegistry.translate("перенос замка ограничен событием (11265)");
            case "перенос замка запрещён игрой (235001)":
                return LanguageRegistry.translate("перенос замка запрещён игрой (235001)");
            case "замок уже телепортируется (3052)":
                return LanguageRegistry.translate("замок уже телепортируется (3052)");
            case "точка в зоне Престола (5045)":
                return LanguageRegistry.translate("точка в зоне Престола (5045)");
            case "точка на территории чужого альянса (5044)":
                return LanguageRegistry.translate("точка на территории чужого альянса (5044)");
            case "точка на закрытой земле (5049)":
                return LanguageRegistry.translate("точка на закрытой земле (5049)");
            case "нет предмета «Продвинутый телепорт»":
                return LanguageRegistry.translate("нет предмета «Продвинутый телепорт»");
            case "не все отряды вернулись в замок — телепорт отменён":
                return LanguageRegistry.translate("не все отряды вернулись в замок — телепорт отменён");
            case "игра не принимает этот вид телепорта (5077)":
                return LanguageRegistry.translate("игра не принимает этот вид телепорта (5077)");
        }
        // Patterns are tried only after no exact phrase matched, in this order, and the first one
        // that matches decides the result.
        RegexMatch match = advancedTeleportPattern.match(key, 0);
        if (match != null) {
            List strArr2 = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("«Продвинутый телепорт» в сумке: {0}, отзываю отряды, перелёт к {1}:{2} (место {3} из {4})", groupValue(match, "n"), groupValue(match, "x"), groupValue(match, "z"), groupValue(match, "slot"), groupValue(match, "slots"));
        }
        RegexMatch match2 = castlePlacedPattern.match(key, 0);
        if (match2 != null) {
            List strArr3 = LanguageRegistry.LANGUAGES;
            // The two coordinates are joined as "x:z" and passed as one argument, filling the
            // single placeholder in the template.
            return LanguageRegistry.format("замок встал на {0}", TextUtils.concat(groupValue(match2, "x"), ":", groupValue(match2, "z")));
        }
        RegexMatch match3 = serverErrorPattern.match(key, 0);
        if (match3 != null) {
            List strArr4 = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("отказ сервера: {0}", groupValue(match3, "code"));
        }
        // Any detail after the phrase is discarded, and the user is pointed to the character log
        // instead.
        if (teleportFailedPattern.matches(key)) {
            List strArr5 = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.translate("телепорт не выполнен — подробности в журнале персонажа");
        }
        // Null signals an unrecognised message to describeFailure, which then tries the failure
        // code.
        return null;
    }

    /**
     * Returns the named group's text, or an empty string when the group is absent or unset, so the
     * format calls never receive null from here.
     */
    public static String groupValue(RegexMatch match, String name) {
        d2.d group = AppUtils.getNamedGroup(match.groups, name);
        String str = group != null ? group.value : null;
        return str == null ? "" : str;
    }

    /**
     * Entries that are not objects are skipped. With null data or no "operations" array, the
     * result is EmptyList.INSTANCE rather than null.
     */
    public static List getOperations(JSONObject data) {
        List list;
        // optJSONArray yields null both when the key is missing and when its value is not an
        // array, and both cases end in the empty list.
        JSONArray jSONArray = data != null ? data.optJSONArray("operations") : null;
        if (jSONArray != null) {
            a2.c_2 indices = CharacterResetDialogKt.rangeUntil(0, jSONArray.length());
            list = new ArrayList();
            a2.d it = indices.iterator();
            // Indices run from 0 up to length minus one, so the kept objects stay in array order.
            while (it.hasRemaining) {
                JSONObject item = jSONArray.optJSONObject(it.nextInt());
                if (item != null) {
                    list.add(item);
                }
            }
        } else {
            list = null;
        }
        return list == null ? EmptyList.INSTANCE : list;
    }

    /**
     * data must be non-null because it is dereferenced at once. optString returns an empty string
     * for a missing key, so a missing or unknown status reaches the final queued text.
     */
    public static String describeStatus(JSONObject data) {
        String optString = data.optString("status");
        if (optString != null) {
            // The hash comparisons only narrow the choice. Each branch confirms the status with
            // equals before returning, so a hash collision cannot select the wrong text.
            int hashCode = optString.hashCode();
            if (hashCode != -1281977283) {
                if (hashCode != 3089282) {
                    if (hashCode == 1550783935 && optString.equals("running")) {
                        List strArr = LanguageRegistry.LANGUAGES;
                        return LanguageRegistry.translate("Перелёт");
                    }
                } else if (optString.equals("done")) {
                    JSONObject optJSONObject = data.optJSONObject("result");
                    // An "already" outcome shows no coordinates. A missing result object compares
                    // as null here and goes on to the coordinate text.
                    if (Intrinsics.areEqual(optJSONObject != null ? optJSONObject.optString("outcome") : null, "already")) {
                        List strArr2 = LanguageRegistry.LANGUAGES;
                        return LanguageRegistry.translate("замок уже на месте");
                    }
                    // Prefer tile coordinates when the result carries both of them
                    boolean z = false;
                    if (optJSONObject != null && optJSONObject.has("tile_x") && optJSONObject.has("tile_z")) {
                        z = true;
                    }
                    String str = "tile_x";
                    String str2 = "tile_z";
                    // With {tile_x: 12, tile_z: 40} the text is "12:40". Without both tile fields,
                    // plain x and z are read, and when the result object is absent both sides are
                    // empty, giving ":".
                    String join = TextUtils.concat(optFieldText(z ? str : "x", optJSONObject), ":", optFieldText(z ? str2 : "z", optJSONObject));
                    List strArr3 = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.format("замок встал на {0}", join);
                }
            } else if (optString.equals("failed")) {
                // Both fields come through optString, so absent ones arrive as empty strings
                // rather than null.
                return describeFailure(data.optString("code"), data.optString("error"));
            }
        }
        List strArr4 = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.translate("В очереди");
    }

    /**
     * A missing key, a null object and JSON null all become an empty string, so callers can join
     * coordinates without null checks.
     */
    public static String optFieldText(String key, JSONObject data) {
        Object v = data != null ? data.opt(key) : null;
        if (v == null) {
            return "";
        }
        if (v.equals(JSONObject.NULL)) {
            return "";
        }
        // Whole numbers are printed without a fractional part
        if (v instanceof Number) {
            Number number = (Number) v;
            // For example, 12.0 becomes "12" while 12.5 falls through to toString and stays
            // "12.5"; string values are returned as they are, even when they hold digits.
            if (number.doubleValue() == Math.floor(number.doubleValue())) {
                return String.valueOf(number.longValue());
            }
        }
        return v.toString();
    }

    /**
     * Returns null unless both strings parse as integers in range. For example, ("100", "7200")
     * yields a tile, while ("100", "7201"), ("-1", "5") or ("a", "5") yield null.
     */
    public static H1.h_2 parseTile(String x, String z) {
        // Null arguments make these checks throw instead of producing a null result.
        Intrinsics.checkNotNullParameter(x, "x");
        Intrinsics.checkNotNullParameter(z, "z");
        Integer parsedX = StringsKt.toIntOrNull(StringUtils.trim(x).toString());
        H1.h_2 tile = null;
        if (parsedX != null) {
            int xValue = parsedX;
            Integer parsedZ = StringsKt.toIntOrNull(z);
            if (parsedZ != null) {
                int zValue = parsedZ;
                // Both coordinates must lie within 0..7200
                if (xValue >= 0 && xValue < 7201 && zValue >= 0 && zValue < 7201) {
                    tile = new H1.h_2(parsedX, parsedZ);
                }
            }
        }
        return tile;
    }

    /**
     * Message text takes precedence over the code: a recognised message decides the result even
     * when the code would map elsewhere. Only then is the code mapped, with null treated as empty.
     */
    public static String describeFailure(String code, String message) {
        String translated = translateError(message);
        if (translated != null) {
            return translated;
        }
        List strArr = LanguageRegistry.LANGUAGES;
        String str = code != null ? code : "";
        switch (str) {
            case "stopped":
                return LanguageRegistry.translate("команда остановлена");
            case "not_home":
                return LanguageRegistry.translate("не все отряды вернулись в замок — телепорт отменён");
            case "no_item":
                return LanguageRegistry.translate("нет предмета «Продвинутый телепорт»");
            case "item_unread":
                return LanguageRegistry.translate("запас предметов не прочитан — повторите команду");
            case "no_space":
                return LanguageRegistry.translate("у точки нет свободного места");
            // These three codes share the generic failure text that points to the character log.
            case "refused":
            case "failed":
            case "server_error":
                return LanguageRegistry.translate("телепорт не выполнен — подробности в журнале персонажа");
            case "no_ack":
                return LanguageRegistry.translate("нет ответа сервера на телепорт");
            case "on_kvk":
                return LanguageRegistry.translate("персонаж на карте KvK — телепорт домашней карты недоступен");
            // Any other code, including an empty one, is handed to ApiHelpers.getErrorMessage,
            // which supplies the text for codes not listed here.
            default:
                return ApiHelpers.getErrorMessage(code != null ? code : "");
        }
    }
}
