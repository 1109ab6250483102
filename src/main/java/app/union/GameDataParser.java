/*
 * Turns JSON payloads into state objects for alliance screens: application handling and
 * recruiting, summons with schedules, union mail, events, quests and research. It also turns
 * status strings, refusal kinds, error codes, durations and timestamps into localized display
 * text. Catalog lookups in localize, groupName, groupSubtitle and errorMessage read the shared
 * volatile texts object, and while it is null they fall back to the key, the id or empty text.
 * Each state parser accepts a null payload and returns a defaulted instance for it, and it reads
 * fields through opt accessors so absent keys become 0, false, empty text or empty lists. Message
 * builders chain together: describeSendBlock delegates to describeUnionBlock or describeRefusal,
 * which use formatCooldownRemaining, formatNumber and describeErrorCode.
 */
package app.union;

import java.text.NumberFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

import app.canvas.Painter;
import collections.EmptyMap;
import helpers.Outlined;
import app.resources.LanguageRegistry;
import app.range.IntProgressionIterator;
import app.range.IntRange;
import strings.StringJoin;
import app.text.NumberParser2;
import text.StringUtils;
import app.farm.BattlePassStatus;
import ui.GrootFields;
import app.farm.ShopComposables;
import util.RangesKt;

public final class GameDataParser {
  public static volatile Painter settings;

  public static volatile boolean loaded;

  /**
   * Root text catalog read by localize, groupName, groupSubtitle and errorMessage, which expect it
   * to hold "texts", "groups" and "errors" objects. Being volatile, a catalog assigned on one
   * thread is seen by readers on other threads. While it is null, every one of those lookups
   * returns its fallback instead of failing.
   */
  public static volatile JSONObject texts;

  public static final GameDataParser instance;

  static {
    GameDataParser gameDataParser = new GameDataParser();
    instance = gameDataParser;
  }

  /**
   * Splits a millisecond span into whole days, hours, minutes and seconds, after first clamping
   * negative input to zero. Example: 93,784,000 ms is 93,784 s, which gives 1 day, 2 hours, 3
   * minutes and 4 seconds; the day branch shows days, hours and minutes and drops the seconds.
   * Likewise 3,725,000 ms gives 1 h 2 m 5 s. Integer division truncates sub-second remainders.
   */
  public static String formatDuration(long milliseconds) {
    long seconds = kotlin.ranges.RangesKt.coerceAtLeast(milliseconds, 0L) / 1000L;
    long days = seconds / 86400L;
    long hours = seconds % 86400L / 3600L;
    long minutes = seconds % 3600L / 60L;
    long remainingSeconds = seconds % 60L;

    String string2;
      // The largest nonzero unit picks the template, and lower units inside it may print as zero.
      // For example, 0 days, 0 hours and 5 minutes selects the minutes-and-seconds form, and 7,200
      // s prints as 2 h 0 m 0 s.
      if (days > 0L) {
        List list = LanguageRegistry.LANGUAGES;
        string2 = LanguageRegistry.format("{0}д {1}ч {2}м", days, hours, minutes);
      } else {
        if (hours > 0L) {
          List list = LanguageRegistry.LANGUAGES;
          string2 = LanguageRegistry.format("{0}ч {1}м {2}с", hours, minutes, remainingSeconds);
        } else {
          if (minutes > 0L) {
            List list = LanguageRegistry.LANGUAGES;
            string2 = LanguageRegistry.format("{0}м {1}с", minutes, remainingSeconds);
          } else {
            List list = LanguageRegistry.LANGUAGES;
            string2 = LanguageRegistry.format("{0}с", remainingSeconds);
          }
        }
      }
    return string2;
  }

  /**
   * Resolves a localization key through texts.texts[id], which holds one string per language code.
   * Each missing layer returns the id itself: no catalog, no "texts" object, no entry for the id,
   * or no non-empty string in any tried language. Callers can therefore compare the result with
   * the input to learn whether a translation exists, as groupName and groupSubtitle do.
   */
  public static String localize(String id) {
    // An empty id short-circuits to empty text without touching the catalog.
    if (id.length() == 0)
      return "";
    JSONObject dataObj = texts;
    if (dataObj == null)
      return id;
    JSONObject textsObj = dataObj.optJSONObject("texts");
    if (textsObj == null)
      return id;
    JSONObject entry = textsObj.optJSONObject(id);
    if (entry == null)
      return id;
    List list = LanguageRegistry.LANGUAGES;
    // Current language first, then English and Russian as fallbacks.
    List<String> langs = (List<String>) CollectionsKt.listOf(new String[]{LanguageRegistry.current, "en", "ru"});
    // If the current language is itself "en" or "ru", it is simply tried twice. This is harmless,
    // because the first non-empty hit returns.
    for (String lang : langs) {
      String locale = entry.optString(lang, "");
      if (locale.length() > 0)
        return locale;
    }
    return id;
  }

  /**
   * Reads a field as display text. An absent key, a null object and JSON null all map to the empty
   * string; any other value is rendered through Outlined.stringOf.
   */
  public static String optText(String name, JSONObject jsonObject) {
    Object jsonValue = (jsonObject != null) ? jsonObject.opt(name) : null;
    return jsonValue == null || jsonValue.equals(JSONObject.NULL)
            ? ""
            : Outlined.stringOf(jsonValue);
  }

  /**
   * Same null handling as optText, but a present value is rendered with toString. Numbers and
   * booleans therefore come back in their JSON form, so 5 becomes "5" and true becomes "true".
   */
  public static String optRawText(String name, JSONObject jsonObject) {
    Object jsonValue = (jsonObject != null) ? jsonObject.opt(name) : null;
    return jsonValue == null || jsonValue.equals(JSONObject.NULL)
            ? ""
            : jsonValue.toString();
  }

  /**
   * Same contract as optText; parseKvkState reads its text fields through this variant.
   */
  public static String optTextValue(String name, JSONObject jsonObject) {
    Object jsonValue = (jsonObject != null) ? jsonObject.opt(name) : null;
    return jsonValue == null || jsonValue.equals(JSONObject.NULL)
            ? ""
            : Outlined.stringOf(jsonValue);
  }

  /**
   * Treats the argument as epoch seconds, not milliseconds, and renders day.month hour:minute with
   * no year in the JVM default zone. Zero or negative means unset and yields empty text. Example:
   * 86,400 prints as 02.01 00:00 when the default zone is UTC.
   */
  public static String formatDateTime(long i) {
    if (i <= 0L) return "";

    Instant instant = Instant.ofEpochSecond(i);

    ZoneId zoneId = ZoneId.systemDefault();

    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd.MM HH:mm");

    String formattedDate = formatter.withZone(zoneId).format(instant);
    return formattedDate;
  }

  /**
   * Maps the ISO day-of-week, Monday 1 through Sunday 7, to a translated short weekday name and
   * appends the zero-padded 24-hour time. Subtracting one makes the switch index 0 to 6. Example:
   * a Wednesday at 9:05 gives the translated Wednesday abbreviation followed by " 09:05".
   */
  public static String formatWeekdayTime(ZonedDateTime localDateTime) {
    int dayOfWeek = localDateTime.getDayOfWeek().getValue();
    String weekdayName;
    switch (dayOfWeek - 1) {
      case 0: weekdayName = LanguageRegistry.translate("Пн"); break;
      case 1: weekdayName = LanguageRegistry.translate("Вт"); break;
      case 2: weekdayName = LanguageRegistry.translate("Ср"); break;
      case 3: weekdayName = LanguageRegistry.translate("Чт"); break;
      case 4: weekdayName = LanguageRegistry.translate("Пт"); break;
      case 5: weekdayName = LanguageRegistry.translate("Сб"); break;
      case 6: weekdayName = LanguageRegistry.translate("Вс"); break;
      default: weekdayName = "?";
    }
    String tt = String.format("%02d:%02d", localDateTime.getHour(), localDateTime.getMinute());
    return Outlined.concat(weekdayName, " ", tt);
  }

  /**
   * Only the exact string "schedule" counts as scheduled. Any other value, including empty or
   * differently cased text, is reported as manual. Either label is passed through translate before
   * display.
   */
  public static String describeScheduleSource(String why) {
    Object label;
      if (why.equals("schedule")) {
        List list = LanguageRegistry.LANGUAGES;
        label = "по расписанию";
      } else {
        List list = LanguageRegistry.LANGUAGES;
        label = "вручную";
      }
    return LanguageRegistry.translate((String)label);
  }

  /**
   * Renders a four-token reason whose second and fourth tokens are integers, with the first token
   * naming the kind. Any other shape, non-numeric values or an unknown kind returns the trimmed
   * input unchanged. For the power kind both numbers are grouped by formatNumber; for example,
   * 1500000 appears as 1,500,000 under an English locale. For the castle kind the raw numbers are
   * inserted as they are. Null and blank input give empty text.
   */
  public static String describeThreshold(String why) {
    if (why == null)
      why = "";
    String trimmed = StringUtils.trim(why).toString();
    if (trimmed.length() == 0)
      return "";
    // The text is split on single spaces. A different token count, for example a reason with extra
    // words, falls back to the raw text.
    List<String> parts = StringUtils.split(trimmed, new char[] { ' ' });
    if (parts.size() != 4)
      return trimmed;
    Long power = StringsKt.toLongOrNull(parts.get(1));
    Long threshold = StringsKt.toLongOrNull(parts.get(3));
    if (power == null || threshold == null)
      return trimmed;
    // Kinds are compared as exact lowercase strings, so a capitalized kind word is returned
    // untranslated.
    boolean cond = Intrinsics.areEqual(parts.get(0), "мощь");
    if (cond) {
      List list = LanguageRegistry.LANGUAGES;
      String powerStr = formatNumber(power);
      String thresholdStr = formatNumber(threshold);
      return LanguageRegistry.format("Мощь {0} ниже порога {1}", powerStr, thresholdStr);
    } else if (Intrinsics.areEqual(parts.get(0), "замок")) {
      List list = LanguageRegistry.LANGUAGES;
      trimmed = LanguageRegistry.format("Замок {0} ниже порога {1}", power, threshold);
    }
    return trimmed;
  }

  /**
   * Maps a trimmed status code to a translated message. Null or empty gives empty text, three
   * known codes get specific advice, and any other value gets the generic refresh-and-retry
   * message. Trimming means " offline " still matches the offline case.
   */
  public static String describeStatus(String status) {
    if (status == null) status = "";
    switch (StringUtils.trim(status).toString()) {
      case "":
        return "";
      case "no_session":
        List list = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.translate("Сессия персонажа не найдена — подключите его заново.");
      case "offline":
        List list2 = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.translate("Сначала подключите персонажа.");
      case "running":
        List list3 = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.translate("Запуск уже идёт — сначала нажмите «Стоп».");
    }
    List list4 = LanguageRegistry.LANGUAGES;
    return LanguageRegistry.translate("Действие не выполнено — обновите состояние и попробуйте ещё раз.");
  }

  /**
   * Translates the refusal kind of an application action into user text. Only "refused_game" uses
   * the numeric code, by embedding describeErrorCode's "code N — reason" text; the other kinds
   * ignore it. An empty or null kind means there was no refusal and yields empty text.
   * Unrecognised kinds fall through to the generic retry message, which describeSendBlock also
   * reaches for its default.
   */
  public static String describeRefusal(String kind, int code) {
    String refusal = StringUtils.trim((kind != null) ? kind : "").toString();
    switch (refusal) {
      case "":
        return "";
      case "busy":
        List list = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.translate("Персонаж сейчас занят другим действием — попробуйте через минуту.");
      case "rank":
        List list2 = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.translate("Решать заявки могут только лидер альянса и R4.");
      case "offline":
        List list3 = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.translate("Персонаж не в сети — заявки видны только у подключённого персонажа.");
      case "silent":
        List list4 = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.translate("Игра не ответила — попробуйте ещё раз.");
      case "no_right":
        List list5 = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.translate("Игра не дала решать заявки: у персонажа нет такого права.");
      case "no_session":
        List list6 = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.translate("Сессия персонажа не найдена — подключите персонажа заново.");
      case "refused_game":
        List list7 = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.format("Игра отказала ({0}).", describeErrorCode(code));
      case "full":
        List list8 = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.translate("Альянс полон — принять заявку некуда.");
      case "gone":
        List list9 = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.translate("Заявки уже нет — её решил другой офицер или игрок её отозвал.");
    }
    List list10 = LanguageRegistry.LANGUAGES;
    return LanguageRegistry.translate("Действие не выполнено — обновите состояние и попробуйте ещё раз.");
  }

  /**
   * conditions must be non-null, because fit is read without a check. When the check failed, its
   * why string is rendered by describeThreshold. When it passed, the fits-the-thresholds note
   * appears only if settings exist and the power or castle threshold is positive. With both
   * thresholds zero, or with no settings, the result is empty.
   */
  public static String describeCondition(ApplicantCheck conditions, R5ApplySettings stats) {
    if (!conditions.fit)
      return describeThreshold(conditions.why);
    boolean bl = false;
    if (stats != null) {
      bl = false;
      if (stats.power > 0L || stats.castle > 0L) bl = true;
    }
    if (bl) {
      List list = LanguageRegistry.LANGUAGES;
      return LanguageRegistry.translate("Подходит под пороги");
    }
    return "";
  }

  /**
   * Localizes the template first, then replaces each positional token, built from the index
   * wrapped in braces, with the matching argument's toString; a null argument becomes empty.
   * Example: a template "{0} of {1}" with arguments 3 and 10 yields "3 of 10". Replacement runs in
   * index order on text already substituted, so an argument containing "{1}" is itself replaced by
   * the next step.
   */
  public static String formatText(String template, Object... args) {
    int counter = 0;
    String result = localize(template);
    int n = args.length;
    while (counter < n) {
      String token = Outlined.surround(counter, "{", "}");
      Object arg = args[counter];
      String value = (arg != null) ? arg.toString() : null;
      result = NumberParser2.replace(result, token, value != null ? value : "");
      counter++;
    }
    return result;
  }

  /**
   * json must be non-null. Returns null only for an absent key, JSON null or non-numeric text.
   * Numbers are truncated to int, numeric strings are parsed, and any negative result is clamped
   * to 0. Examples: 7 gives 7, "12" gives 12, -3 gives 0, 2.9 gives 2, and "abc" gives null. A
   * long too large for int wraps under intValue and may then clamp to 0.
   */
  public static Integer optIntegerOrNull(String key, JSONObject json) {
    Object value = json.opt(key);
    if (value == null || value.equals(JSONObject.NULL)) return null;
    if (value instanceof Number) {
      int val = ((Number) value).intValue();
      return val >= 0 ? val : 0;
    }
    // Text such as "1.5" or " 4" fails toIntOrNull and produces null rather than 0.
    Integer parsed = StringsKt.toIntOrNull(value.toString());
    return parsed == null ? null : (parsed >= 0 ? parsed : 0);
  }

  /** As optIntegerOrNull, for long values. */
  public static Long optLongOrNull(String key, JSONObject json) {
    Object value = json.opt(key);
    if (value == null || value.equals(JSONObject.NULL)) return null;
    // Numbers go through longValue, so fractions are truncated; other values are parsed from their
    // text, and unparsable text gives null.
    Long parsed = value instanceof Number ? Long.valueOf(((Number) value).longValue()) : StringsKt.toLongOrNull(value.toString());
    // Negatives clamp to 0, so -5 gives 0 while "8" gives 8.
    return parsed == null ? null : (parsed >= 0 ? parsed : 0L);
  }

  /**
   * object must be non-null. Each element goes through JSONArray.optInt, so a non-numeric entry
   * becomes 0 instead of being skipped, which keeps positions aligned with the source array. A
   * missing key or a non-array value gives the shared empty list.
   */
  public static List optIntList(String key, JSONObject object) {
    JSONArray jsonArray = object.optJSONArray(key);
    if (jsonArray == null) return EmptyList.INSTANCE;
    IntRange indexRange = RangesKt.until(0, jsonArray.length());
    ArrayList<Integer> result = new ArrayList<Integer>(CollectionsKt.collectionSizeOrDefault(indexRange, 10));
    IntProgressionIterator iterator = indexRange.iterator();
    while (iterator.hasRemaining)
      result.add(jsonArray.optInt(iterator.nextInt()));
    return result;
  }

  /**
   * Unlike optIntList, this drops entries that are neither numbers nor numeric strings, so the
   * result can be shorter than the source and indices need not line up. Example: [1, "2", "x",
   * null] yields [1, 2], because JSON null stringifies to "null", which does not parse.
   */
  public static List optLongList(String key, JSONObject obj) {
    JSONArray arr = obj.optJSONArray(key);
    if (arr == null)
      return EmptyList.INSTANCE;
    IntRange range = RangesKt.until(0, arr.length());
    List outList = new ArrayList();
    IntProgressionIterator iter = range.iterator();
    while (iter.hasRemaining) {
      int i = iter.nextInt();
      Object rawElem = arr.opt(i);
      if (rawElem instanceof Number) {
        long numLong = ((Number) rawElem).longValue();
        Long v = numLong;
        outList.add(v);
      } else if (rawElem != null) {
        String s = rawElem.toString();
        String elem = s;
        Long parsed = elem != null ? StringsKt.toLongOrNull(elem) : null;
        if (parsed != null) {
          long v2 = parsed.longValue();
          outList.add(Long.valueOf(v2));
        }
      }
    }
    return outList;
  }

  /**
   * Resolves a display name for a group id from texts.groups[id].name, where the name is itself a
   * localization key. If no translation is found, the caller's fallback is returned, and an empty
   * fallback is replaced by the id as text. Example: groupName("", 12) with no catalog gives "12".
   */
  public static String groupName(String fallback, int id) {
    JSONObject data = texts;
    JSONObject groups = data != null ? data.optJSONObject("groups") : null;
    JSONObject entry = groups != null ? groups.optJSONObject(String.valueOf(id)) : null;
    String raw = entry != null ? entry.optString("name", "") : null;
    String name = raw != null ? raw : "";
    if (name.length() > 0) {
      String localized = localize(name);
      // Requiring the translation to differ from the key keeps an untranslated key from reaching
      // the UI.
      if (localized.length() > 0 && !localized.equals(name))
        return localized;
    }
    return fallback.length() == 0 ? String.valueOf(id) : fallback;
  }

  /**
   * Groups digits using the locale of the current UI language. For example, 1234567 prints as
   * 1,234,567 for English, and with space separators for Russian. Fractional input is impossible
   * here because the value is a long.
   */
  public static String formatNumber(long value) {
    List list = LanguageRegistry.LANGUAGES;
    // A new formatter is built on each call. NumberFormat instances are not thread-safe, so a
    // shared cached one would need synchronization.
    NumberFormat formatter = NumberFormat.getIntegerInstance(LanguageRegistry.getLocale(LanguageRegistry.current));
    String formatted = formatter.format(value);
    return formatted;
  }

  /**
   * Unlike formatDateTime, this takes epoch milliseconds and shows only the local
   * hour:minute:second inside the "updated" template. Zero or negative returns empty text.
   * Example: 3,723,000 ms shows 01:02:03 when the default zone is UTC.
   */
  public static String formatLastUpdated(long millis) {
    ZoneId zoneId = ZoneId.systemDefault();
    if (millis <= 0L) {
      return "";
    }
    ZonedDateTime zoned = Instant.ofEpochMilli(millis).atZone(zoneId);
    String timeStr = String.format("%02d:%02d:%02d", zoned.getHour(), zoned.getMinute(), zoned.getSecond());
    List list = LanguageRegistry.LANGUAGES;
    return LanguageRegistry.format("Обновлено: {0}", timeStr);
  }

  /**
   * Maps known game result codes to translated explanations, and several codes share one message.
   * The code number always appears: a known code renders through the "code {0} — {1}" template, an
   * unknown one through "code {0}" alone. describeRefusal and describeSendBlock place this text
   * inside parentheses in longer messages.
   */
  public static String describeErrorCode(int code) {
    String localized;
    switch (code) {
      case 9000:
      case 9012:
        List list1 = LanguageRegistry.LANGUAGES;
        localized = LanguageRegistry.translate("Лорд уже состоит в Альянсе");
        break;
      case 9011:
        List list2 = LanguageRegistry.LANGUAGES;
        localized = LanguageRegistry.translate("Лимит членов достигнут");
        break;
      case 9081:
        List list3 = LanguageRegistry.LANGUAGES;
        localized = LanguageRegistry.translate("Набор в альянс на перезарядке");
        break;
      case 9025:
        List list4 = LanguageRegistry.LANGUAGES;
        localized = LanguageRegistry.translate("Этот игрок больше не состоит в альянсе");
        break;
      case 9015:
      case 9017:
        List list5 = LanguageRegistry.LANGUAGES;
        localized = LanguageRegistry.translate("Игрок не подавал заявку на вступление в этот альянс");
        break;
      case 9034:
        List list6 = LanguageRegistry.LANGUAGES;
        localized = LanguageRegistry.translate("Этот игрок уже был приглашён");
        break;
      case 9035:
        List list7 = LanguageRegistry.LANGUAGES;
        localized = LanguageRegistry.translate("Достигнут лимит приглашений в Альянс");
        break;
      case 9036:
        List list8 = LanguageRegistry.LANGUAGES;
        localized = LanguageRegistry.translate("Игрок достиг максимального лимита приглашений");
        break;
      case 9042:
        List list9 = LanguageRegistry.LANGUAGES;
        localized = LanguageRegistry.translate("В Альянс можно вступать только с Лордами из одного Клана");
        break;
      case 9082:
        List list10 = LanguageRegistry.LANGUAGES;
        localized = LanguageRegistry.translate("Уровень замка слишком низкий");
        break;
      case 9022:
      case 9027:
        List list11 = LanguageRegistry.LANGUAGES;
        localized = LanguageRegistry.translate("У вас нет разрешения на выполнение этого действия");
        break;
      case 9033:
        List list12 = LanguageRegistry.LANGUAGES;
        localized = LanguageRegistry.translate("Ошибка параметра");
        break;
      case 9301:
        List list15 = LanguageRegistry.LANGUAGES;
        localized = LanguageRegistry.translate("Перенос Альянса в процессе; вступить сейчас невозможно");
        break;
      case 236001:
        List list16 = LanguageRegistry.LANGUAGES;
        localized = LanguageRegistry.translate("Введённый текст содержит неприемлемые слова");
        break;
      case 236002:
        List list17 = LanguageRegistry.LANGUAGES;
        localized = LanguageRegistry.translate("Отправка сообщения в чат не удалась");
        break;
      case 238601:
        List list18 = LanguageRegistry.LANGUAGES;
        localized = LanguageRegistry.translate("Альянс заморожен. Вступление, выход и роспуск запрещены. Проверьте календарь событий для подробностей");
        break;
      case 3807:
        List list32 = LanguageRegistry.LANGUAGES;
        localized = LanguageRegistry.translate("Недостаточно самоцветов");
        break;
      case 8029:
        List list34 = LanguageRegistry.LANGUAGES;
        localized = LanguageRegistry.translate("Слишком частое действие. Пожалуйста, повторите попытку позже");
        break;
      default:
        localized = "";
    }
    // The empty default marks an unknown code and selects the shorter template.
    if (localized.length() > 0) {
      List list35 = LanguageRegistry.LANGUAGES;
      return LanguageRegistry.format("код {0} — {1}", code, localized);
    }
    List list36 = LanguageRegistry.LANGUAGES;
    return LanguageRegistry.format("код {0}", code);
  }

  /**
   * Reads texts.groups[id].sub and returns its translation. When there is no subtitle, or localize
   * returns the key unchanged, the result is empty; unlike groupName, there is no fallback to the
   * id.
   */
  public static String groupSubtitle(int id) {
    JSONObject data = texts;
    JSONObject subtitles = data != null ? data.optJSONObject("groups") : null;
    JSONObject entry = subtitles != null ? subtitles.optJSONObject(String.valueOf(id)) : null;
    String raw = entry != null ? entry.optString("sub", "") : null;
    String subtitle = raw != null ? raw : "";
    String localized = subtitle.length() > 0 ? localize(subtitle) : "";
    // Comparing with the raw key also covers the empty case: both are empty, so the result is
    // empty.
    return localized.equals(subtitle) ? "" : localized;
  }

  /**
   * Looks up the code's decimal string in texts.errors, translates the stored key, substitutes the
   * code for {0} and trims the result. A missing entry, or one whose key has no translation, gives
   * empty text. Example: if errors."9011" holds a key whose translation is "Limit {0}", the result
   * is "Limit 9011".
   */
  public static String errorMessage(int code) {
    JSONObject data = texts;
    JSONObject json = data != null ? data.optJSONObject("errors") : null;
    String rawMessage = json != null ? json.optString(String.valueOf(code), "") : null;
    String message = rawMessage != null ? rawMessage : "";
    if (message.length() == 0)
      return "";
    String localized = localize(message);
    if (localized.equals(message))
      return "";
    String formatted = String.valueOf(code);
    return StringUtils.trim(NumberParser2.replace(localized, "{0}", formatted)).toString();
  }

  /**
   * Builds a request body with sid and action, plus an optional limit reduced to at most six
   * significant digits: non-digits are dropped, then leading zeros, then everything past six
   * characters. Example: " 0012,345 678" becomes "0012345678", then "12345678", then "123456". A
   * limit with no digits is stored as an empty string rather than omitted, while a null limit
   * leaves the key out.
   */
  public static JSONObject buildActionPayload(String sid, String action, String limit) {
    try {
      JSONObject payload = new JSONObject().put("sid", sid).put("action", action);
      if (limit != null) {
        StringBuilder digits = new StringBuilder();
        int n = limit.length();
        int j = 0;
        while (j < n) {
          char c = limit.charAt(j);
          // ':' is the character right after '9', so this accepts exactly ASCII 0 to 9; other
          // Unicode digits are dropped.
          if ('0' <= c && c < ':') {
            digits.append(c);
          }
          j += 1;
        }
        String digitsStr = digits.toString();
        // Stripping zeros before taking six characters means "000123" keeps "123" rather than
        // "000123".
        String trimmed = StringUtils.trimStart(digitsStr, (char) '0');
        String sixDigits = StringUtils.take(trimmed, 6);
        payload.put("limit", sixDigits);
      }
      return payload;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Builds the summon screen state from a status payload. A null payload gives a defaults instance
   * whose non-zero entries match the fallbacks below: 3 attempts, phase "none", and durations of
   * 180, 1800 and 172800 seconds. Otherwise fields are read with opt accessors, so a missing key
   * gives 0, false or empty text. Nested shrine, round, planned and last objects become null when
   * absent.
   */
  public static GrootSummonState parseBattleState(JSONObject payload) {
    if (payload == null) {
      return new GrootSummonState(
              false,
              "",
              0,
              false,
              0L,
              null,
              0,
              0,
              EmptyList.INSTANCE,
              0,
              3,
              0,
              null,
              null,
              "none",
              0L,
              180,
              1800,
              172800,
              0L,
              0L,
              0L,
              false,
              false,
              "",
              "",
              0,
              null,
              0L,
              0,
              false,
              null,
              null);
    }
    JSONObject attemptStats = payload.optJSONObject("attempts");

    JSONArray diffCounts = payload.optJSONArray("diffs");
    boolean isReady = payload.optBoolean("ok", false);
    String errorText = optText("error", payload);
    int errorBits = payload.optInt("code");
    boolean validFlag = payload.optBoolean("known", false);
    long availableUntil = payload.optLong("actv");

    GrootSummonShrine shrine = null;
    JSONObject shrineObj = payload.optJSONObject("shrine");
    if (shrineObj != null) {
      shrine = new GrootSummonShrine(
              shrineObj.optLong("id"),
              shrineObj.optInt("level"),
              shrineObj.optInt("progress"),
              shrineObj.optInt("x"),
              shrineObj.optInt("y"),
              shrineObj.optInt("sid"));
    }

    // Negative difficulty limits are clamped to 0, but 0 itself is kept. The duration fields below
    // differ, because there 0 also triggers a default.
    int maxDiff = payload.optInt("max_diff");
    if (maxDiff < 0) {
      maxDiff = 0;
    }
    int maxAttemptDiff = payload.optInt("diff_max");
    if (maxAttemptDiff < 0) {
      maxAttemptDiff = 0;
    }

    // The diffs array is read position by position with optLong. Non-numeric entries become 0
    // rather than being dropped, so indices match the source.
    List rewards = EmptyList.INSTANCE;
    if (diffCounts != null) {
      IntRange indices = RangesKt.until(0, diffCounts.length());
      ArrayList<Long> temp = new ArrayList<Long>(CollectionsKt.collectionSizeOrDefault(indices, 10));
      IntProgressionIterator itr = indices.iterator();
      while (itr.hasRemaining) {
        int idx = itr.nextInt();
        temp.add(Long.valueOf(diffCounts.optLong(idx)));
      }
      rewards = temp;
    }

    int tookCount = attemptStats != null ? attemptStats.optInt("done") : 0;
    if (tookCount < 0) tookCount = 0;
    // A missing, zero or negative max keeps the default of 3; only a positive value replaces it.
    // For example, max 5 gives 5 and max 0 gives 3. The int is boxed so that null can mark "not
    // set" before the choice.
    int limitCount = 3;
    if (attemptStats != null) {
      Integer maybe = attemptStats.optInt("max");
      if (maybe <= 0) maybe = null;
      if (maybe != null) limitCount = maybe;
    }

    int currentRound = payload.optInt("cur_round");
    GrootSummonRound active = parseRound(payload.optJSONObject("round"));
    GrootSummonRound prepared = parseRound(payload.optJSONObject("planned"));
    // An absent or empty phase becomes "none", the same value the null-payload default uses.
    String calculateState = optText("phase", payload);
    if (calculateState.length() == 0) calculateState = "none";

    long calculateEnd = payload.optLong("phase_until");
    // Each duration uses the payload value only when it is positive. A 0 or missing value falls
    // back to 180 s for setup_s, 1800 s for battle_s and 172800 s (48 h) for cd_s.
    Integer buildDur = payload.optInt("setup_s");
    if (buildDur <= 0) buildDur = null;
    int secondsWait = buildDur != null ? buildDur : 180;

    Integer fightDurRaw = payload.optInt("battle_s");
    if (fightDurRaw <= 0) fightDurRaw = null;
    int secondsWindow = fightDurRaw != null ? fightDurRaw : 1800;

    Integer waitDurRaw = payload.optInt("cd_s");
    if (waitDurRaw <= 0) waitDurRaw = null;
    int secondsSlot = waitDurRaw != null ? waitDurRaw : 172800;

    long activeFrom = payload.optLong("event_end");
    long cooldownUntil = payload.optLong("reserve_from");
    long cooldownEnd = payload.optLong("reserve_until");
    boolean permissionOnline = payload.optBoolean("can_now", false);
    boolean permissionOffline = payload.optBoolean("can_reserve", false);
    String buildText = optText("why_now", payload);
    String permissionText = optText("why_reserve", payload);
    int buildCount = payload.optInt("rank");
    // rank_ok is tri-state: it holds true or false when the payload has a JSON boolean, and null
    // when the key is absent or has any other type.
    Object rawRank2 = payload.opt("rank_ok");
    Boolean flagRank = (rawRank2 instanceof Boolean) ? (Boolean) rawRank2 : null;
    long rankTimestamp = payload.optLong("observed_at");
    int permissionDuration = payload.optInt("info_err");
    boolean buildPossible = payload.optBoolean("catch", false);
    JSONObject resultObj = payload.optJSONObject("last");
    GrootSummonLast previousResult = null;
    if (resultObj != null) {
      previousResult = new GrootSummonLast(
              optText("action", resultObj),
              resultObj.optLong("at"),
              resultObj.optLong("call"),
              resultObj.optInt("diff"),
              resultObj.optInt("code"));
    }

    JSONObject scheduleObj = payload.optJSONObject("schedule");
    GrootSched scheduleState = null;
    // An empty schedule object is treated like a missing one, so scheduleState stays null.
    if (scheduleObj != null && scheduleObj.length() != 0) {
      JSONArray schedulePlanArr = scheduleObj.optJSONArray("next");
      JSONArray scheduleHistoryArr = scheduleObj.optJSONArray("history");
      boolean scheduleEnabled = scheduleObj.optBoolean("on", false);
      String scheduleMode = GrootFields.text("raw", scheduleObj);
      int targetDiff = scheduleObj.optInt("diff");
      if (targetDiff < 0) targetDiff = 0;
      // altar defaults to true when the key is absent. When it is present, optBoolean reads it,
      // and a value it cannot read as a boolean yields false.
      boolean altarBound = true;
      if (scheduleObj.has("altar")) {
        altarBound = scheduleObj.optBoolean("altar", false);
      }

      List plans = EmptyList.INSTANCE;
      // Plan and history arrays first skip entries that are not objects, then map each remaining
      // object in order. The resulting lists can therefore be shorter than the source arrays.
      if (schedulePlanArr != null) {
        IntRange planIndices = RangesKt.until(0, schedulePlanArr.length());
        List<JSONObject> planList = new ArrayList<JSONObject>();
        IntProgressionIterator itr = planIndices.iterator();
        while (itr.hasRemaining) {
          int idx = itr.nextInt();
          JSONObject candidate = schedulePlanArr.optJSONObject(idx);
          if (candidate != null) planList.add(candidate);
        }
        List<GrootSchedNext> built = new ArrayList<GrootSchedNext>(CollectionsKt.collectionSizeOrDefault(planList, 10));
        Iterator<JSONObject> pIter = planList.iterator();
        while (pIter.hasNext()) {
          JSONObject item = pIter.next();
          built.add(
                  new GrootSchedNext(
                          item.optLong("at"),
                          item.optLong("x"),
                          GrootFields.text("plan", item)));
        }
        plans = built;
      }

      List history = EmptyList.INSTANCE;
      if (scheduleHistoryArr != null) {
        IntRange historyIndices = RangesKt.until(0, scheduleHistoryArr.length());
        List<JSONObject> historyList = new ArrayList<JSONObject>();
        IntProgressionIterator itr2 = historyIndices.iterator();
        while (itr2.hasRemaining) {
          int idx = itr2.nextInt();
          JSONObject candidate = scheduleHistoryArr.optJSONObject(idx);
          if (candidate != null) historyList.add(candidate);
        }
        List<GrootSchedRow> built = new ArrayList<GrootSchedRow>(CollectionsKt.collectionSizeOrDefault(historyList, 10));
        Iterator<JSONObject> hIter = historyList.iterator();
        while (hIter.hasNext()) {
          JSONObject item = hIter.next();
          built.add(
                  new GrootSchedRow(
                          item.optLong("slot"),
                          item.optLong("at"),
                          GrootFields.text("result", item),
                          item.optLong("x"),
                          item.optInt("diff"),
                          GrootFields.text("mode", item)));
        }
        history = built;
      }

      scheduleState = new GrootSched(
              scheduleEnabled,
              scheduleMode,
              targetDiff,
              altarBound,
              plans,
              history);
    }

    GrootSummonState result = new GrootSummonState(
            isReady,
            errorText,
            errorBits,
            validFlag,
            availableUntil,
            shrine,
            maxDiff,
            maxAttemptDiff,
            rewards,
            tookCount,
            limitCount,
            currentRound,
            active,
            prepared,
            calculateState,
            calculateEnd,
            secondsWait,
            secondsWindow,
            secondsSlot,
            activeFrom,
            cooldownUntil,
            cooldownEnd,
            permissionOnline,
            permissionOffline,
            buildText,
            permissionText,
            buildCount,
            flagRank,
            rankTimestamp,
            permissionDuration,
            buildPossible,
            previousResult,
            scheduleState);
    return result;
  }

  /**
   * Returns null for a missing round, so callers can tell "no round" apart from a round whose
   * values are all zero. total_dmg is clamped to at least 0. The constructor takes the difficulty
   * before the call timestamp, the reverse of the order the fields are read in.
   */
  public static GrootSummonRound parseRound(JSONObject payload) {
      if (payload == null) {
        return null;
      }
      int number = payload.optInt("no");
      long callTs = payload.optLong("call");
      int diff = payload.optInt("diff");
      long total = kotlin.ranges.RangesKt.coerceAtLeast(payload.optLong("total_dmg"), 0L);
      GrootSummonRound record = new GrootSummonRound(number, diff, callTs, total);
      return record;
  }

  /**
   * Builds the application and recruitment state from optional union, settings, cross, invite,
   * recruit and last sections. A null payload gives a defaults instance that matches the fallbacks
   * below: members -1, gem cost 200, cooldown 3600 s, held amount -1 and status "union". Absent
   * sections contribute zeros, false, empty text or empty collections. The exception is the invite
   * list, which stays null when the invite section is missing.
   */
  public static R5ApplyState parseUnionState(JSONObject payload) {
    if (payload == null) {
      return new R5ApplyState(
              "",
              0,
              false,
              false,
              0,
              false,
              false,
              0L,
              "",
              "",
              -1,
              0,
              false,
              0,
              false,
              new R5ApplySettings(),
              EmptyList.INSTANCE,
              false,
              0L,
              0L,
              EmptyList.INSTANCE,
              null,
              EmptySet.INSTANCE,
              200,
              0L,
              3600,
              -1L,
              false,
              "union",
              false,
              null,
              null,
              EmptyList.INSTANCE);
    }
    JSONObject alliance = payload.optJSONObject("union");
    JSONObject settingsJson = payload.optJSONObject("settings");
    JSONObject joinData = payload.optJSONObject("cross");
    JSONObject applications = payload.optJSONObject("invite");
    JSONObject stats = payload.optJSONObject("recruit");
    JSONArray historyArray = payload.optJSONArray("last");
    JSONArray members = null;
    if (applications != null) {
      members = applications.optJSONArray("invited");
    }
    String errMsg = ShopComposables.optText("error", payload);
    int callbackId = payload.optInt("code");
    boolean canView = payload.optBoolean("known");
    boolean hasAlliance = payload.optBoolean("in_union");
    int rankLevel = payload.optInt("rank");
    boolean rankAccess = payload.optBoolean("can_apply");
    boolean formAccess = payload.optBoolean("can_invite");
    long lastTick = payload.optLong("observed_at");

    String allianceTag = null;
    if (alliance != null) allianceTag = ShopComposables.optText("tag", alliance);
    // Tag and name stay empty text when the union section is missing.
    if (allianceTag == null) allianceTag = "";

    String allianceName = null;
    if (alliance != null) allianceName = ShopComposables.optText("name", alliance);
    if (allianceName == null) allianceName = "";

    int members2 = 0;
    boolean hasMembers = false;
    // members uses -1 for "no data": an absent key and an explicit JSON null both give -1. A
    // present number is taken as is, so a real count of 0 stays distinguishable from no data.
    if (alliance != null && !alliance.isNull("members") && alliance.has("members")) {
      hasMembers = true;
    }
    if (hasMembers) {
      members2 = alliance.optInt("members", -1);
    } else {
      members2 = -1;
    }
    int limit = alliance != null ? alliance.optInt("max") : 0;
    boolean formOpen = alliance != null ? alliance.optBoolean("need_apply") : false;
    int minLevel = alliance != null ? alliance.optInt("limit_lv") : 0;
    boolean canAttach = payload.optBoolean("full");

    R5ApplySettings configuration;
    // A missing settings section uses the no-argument R5ApplySettings, the same object the
    // null-payload default carries.
    if (settingsJson == null) {
      configuration = new R5ApplySettings();
    } else {
      boolean autoMode = settingsJson.optBoolean("auto");
      long minLoad = settingsJson.optLong("power");
      long maxLoad = settingsJson.optLong("castle");
      boolean rejectLate = settingsJson.optBoolean("refuse");
      boolean allowLong = settingsJson.optBoolean("cross");
      configuration = new R5ApplySettings(autoMode, minLoad, maxLoad, rejectLate, allowLong);
    }

    List messages = ShopComposables.parsePlayers(payload.optJSONArray("applies"));
    boolean rawSending = false;
    if (joinData != null) rawSending = joinData.optBoolean("open");
    long rawSentAt = 0L;
    if (joinData != null) rawSentAt = joinData.optLong("end");
    long rawResult = 0L;
    if (joinData != null) rawResult = joinData.optLong("observed_at");
    // The cross list is always parsed, even from a null array. The invite list is built only when
    // the invite section exists and otherwise stays null.
    List rawHistory = ShopComposables.parsePlayers(joinData != null ? joinData.optJSONArray("list") : null);
    List historySummary = null;
    if (applications != null) historySummary = ShopComposables.parsePlayers(applications.optJSONArray("list"));

    Set invitedPlayers = EmptySet.INSTANCE;
    // Invited entries are collected as strings into a set, so duplicates collapse and numbers
    // compare by their text; 42 and "42" become one element.
    if (members != null) {
      IntRange inviteRange = RangesKt.until(0, members.length());
      List<Object> convertedPlayers = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(inviteRange, 10));
      IntProgressionIterator playerIter = inviteRange.iterator();
      while (playerIter.hasRemaining) {
        int elem = playerIter.nextInt();
        Object itemObj = members.opt(elem);
        String playerStr = itemObj.toString();
        convertedPlayers.add(playerStr);
      }
      invitedPlayers = CollectionsKt.toSet(convertedPlayers);
    }

    // The gem cost defaults to 200 when the recruit section is absent or gems is zero or negative.
    // The cooldown below follows the same rule with a default of 3600 s.
    int loadedGems = 200;
    if (stats != null) {
      Integer gemsObj = stats.optInt("gems");
      if (gemsObj <= 0) gemsObj = null;
      if (gemsObj != null) loadedGems = gemsObj.intValue();
    }
    long loadedTimestamp = 0L;
    if (stats != null) loadedTimestamp = stats.optLong("next");
    int loadedCooldown = 3600;
    if (stats != null) {
      Integer cooldownObj = stats.optInt("cd_s");
      if (cooldownObj <= 0) cooldownObj = null;
      if (cooldownObj != null) {
        loadedCooldown = cooldownObj.intValue();
      }
    }
    // have uses -1 when the recruit section is absent, when the key is missing, or when it holds
    // JSON null.
    long loadedInventory = -1L;
    if (stats != null && (!stats.isNull("have") && stats.has("have"))) {
      loadedInventory = stats.optLong("have", -1L);
    } else {
      loadedInventory = -1L;
    }
    boolean loadedReady = stats != null ? stats.optBoolean("ready") : false;
    // Status defaults to "union" when the recruit section or its why key is missing. An explicit
    // JSON null instead gives empty text, so "present but null" and "missing" produce different
    // status values.
    String loadedStatus = "union";
    if (stats != null && stats.has("why")) {
      Object statusObj = stats.opt("why");
      if (statusObj == null || statusObj.equals(JSONObject.NULL)) {
        loadedStatus = "";
      } else {
        loadedStatus = statusObj.toString();
      }
    }
    boolean loadedPaid = stats != null ? stats.optBoolean("busy") : false;

    RecruitResult parsedRecruit = null;
    if (stats != null) {
      JSONObject recruitJson = stats.optJSONObject("result");
      if (recruitJson == null) {
        parsedRecruit = null;
      } else {
        // A result without a positive "at" timestamp is discarded, so parsedRecruit stays null
        // until a recruit attempt carries a recorded time.
        if (recruitJson.optLong("at") <= 0L) {
          recruitJson = null;
        }
        if (recruitJson == null) {
          parsedRecruit = null;
        } else {
          long recruitTime = recruitJson.optLong("at");
          String receiverName;
          Object receiverObj = recruitJson.opt("result");
          if (receiverObj == null || receiverObj.equals(JSONObject.NULL)) {
            receiverName = "";
          } else {
            receiverName = receiverObj.toString();
          }
          int loadedCode = recruitJson.optInt("code");
          parsedRecruit = new RecruitResult(loadedCode, recruitTime, receiverName);
        }
      }
    }

    RecruitCard preview = null;
    if (stats != null) {
      JSONObject invite = stats.optJSONObject("card");
      if (invite == null) {
        preview = null;
      } else {
        String previewTag;
        Object tagObj = invite.opt("tag");
        if (tagObj == null || tagObj.equals(JSONObject.NULL)) {
          previewTag = "";
        } else {
          previewTag = tagObj.toString();
        }
        String contactId;
        Object contactObj = invite.opt("name");
        if (contactObj == null || contactObj.equals(JSONObject.NULL)) {
          contactId = "";
        } else {
          contactId = contactObj.toString();
        }
        int capacity = -1;
        // Card member count follows the same -1 rule as the union's members field: absent or JSON
        // null means -1.
        if (!invite.isNull("members") && invite.has("members")) {
          capacity = invite.optInt("members", -1);
        } else {
          capacity = -1;
        }
        int pending = invite.optInt("max");
        long unreadCount = invite.optLong("power");
        JSONObject apps = invite.optJSONObject("flag");
        preview = new RecruitCard(
                previewTag,
                contactId,
                capacity,
                pending,
                unreadCount,
                apps);
      }
    }

    // Non-object entries of last are skipped, and each remaining one becomes an ApplyRecord. The
    // records stay in source order, because nothing here sorts them.
    List sortedApplications;
    if (historyArray == null) {
      sortedApplications = EmptyList.INSTANCE;
    } else {
      IntRange applicationIndices = RangesKt.until(0, historyArray.length());
      ArrayList<JSONObject> applicationItems = new ArrayList<JSONObject>();
      IntProgressionIterator applicationIter = applicationIndices.iterator();
      while (applicationIter.hasRemaining) {
        int elem = applicationIter.nextInt();
        JSONObject obj = historyArray.optJSONObject(elem);
        if (obj != null) applicationItems.add(obj);
      }
      List<ApplyRecord> converted = new ArrayList<ApplyRecord>(CollectionsKt.collectionSizeOrDefault(applicationItems, 10));
      Iterator<JSONObject> itemIter = applicationItems.iterator();
      while (itemIter.hasNext()) {
        JSONObject item = itemIter.next();
        long timestamp = item.optLong("at");
        String author;
        Object authorObj = item.opt("name");
        if (authorObj == null || authorObj.equals(JSONObject.NULL)) {
          author = "";
        } else {
          author = authorObj.toString();
        }
        int serverId = item.optInt("server");
        String statusValue;
        Object statusObj = item.opt("result");
        if (statusObj == null || statusObj.equals(JSONObject.NULL)) {
          statusValue = "";
        } else {
          statusValue = statusObj.toString();
        }
        boolean autoEntry = item.optBoolean("auto");
        int code = item.optInt("code");
        converted.add(new ApplyRecord(timestamp, author, serverId, statusValue, autoEntry, code));
      }
      sortedApplications = converted;
    }

    long currentTime = lastTick;
    String currentTag = allianceTag;

    R5ApplyState result = new R5ApplyState(
            errMsg,
            callbackId,
            canView,
            hasAlliance,
            rankLevel,
            rankAccess,
            formAccess,
            currentTime,
            currentTag,
            allianceName,
            members2,
            limit,
            formOpen,
            minLevel,
            canAttach,
            configuration,
            messages,
            rawSending,
            rawSentAt,
            rawResult,
            rawHistory,
            historySummary,
            invitedPlayers,
            loadedGems,
            loadedTimestamp,
            loadedCooldown,
            loadedInventory,
            loadedReady,
            loadedStatus,
            loadedPaid,
            parsedRecruit,
            preview,
            sortedApplications);
    return result;
  }

  /**
   * Builds the union mail state. membersByClass always has six entries, indexed 0 to 5. Entry 0 is
   * forced to 0, and entries 1 to 5 come from the keys "1" to "5" of members_by_class, with
   * negatives clamped. Example: {"1":4,"3":-2} gives [0,4,0,0,0,0]. The null-payload default also
   * carries six zeros and a lead of 10, matching the fallbacks below.
   */
  public static UnionMailState parseRecruitState(JSONObject payload) {
    if (payload == null) {
      List<Integer> list = new ArrayList<Integer>(6);
      int i = 0;
      while (i < 6) {
        list.add(Integer.valueOf(0));
        i++;
      }
      return new UnionMailState(false, "", 0, false, 0, null, false, "", 0L, null, 0, 0, list, false, false, false, 10, EmptyList.INSTANCE, EmptyList.INSTANCE, "", 0);
    }

    JSONObject alliance = payload.optJSONObject("settings");
    JSONObject members = payload.optJSONObject("members_by_class");
    JSONObject counts = payload.optJSONObject("sent");
    Object codes = payload.opt("times");
    boolean ok = payload.optBoolean("ok", false);
    String errorText = optRawText("error", payload);
    int errorCode = payload.optInt("code");
    boolean inUnion = payload.optBoolean("in_union", false);
    int rank = payload.optInt("rank");
    Object rankOkRaw = payload.opt("rank_ok");
    Boolean rankOk = (rankOkRaw instanceof Boolean) ? (Boolean) rankOkRaw : null;
    boolean canSend = payload.optBoolean("can_send", false);
    String sendWhy = optRawText("why", payload);
    long blockedUntil = payload.optLong("until");
    // times stays null when the field is absent or not a JSON number, so "unknown" differs from 0;
    // a number is truncated to int.
    Number timesNum = (codes instanceof Number) ? (Number) codes : null;
    Integer times = (timesNum != null) ? Integer.valueOf(timesNum.intValue()) : null;
    int max = payload.optInt("max");
    if (max < 0) max = 0;
    int members2 = payload.optInt("members");
    if (members2 < 0) members2 = 0;
    List<Integer> membersByClass = new ArrayList<Integer>(6);
    int cls = 0;
    while (cls < 6) {
      int count;
      if (cls == 0) {
        count = 0;
      } else if (members == null) {
        count = 0;
      } else {
        int value = members.optInt(String.valueOf(cls));
        count = value >= 0 ? value : 0;
      }
      membersByClass.add(Integer.valueOf(count));
      cls++;
    }

    // The groot, haka and signup flags come from the settings section and stay false when it is
    // missing.
    boolean autoSend = false;
    if (alliance != null) autoSend = alliance.optBoolean("groot", false);

    boolean autoMobilize = false;
    if (alliance != null) autoMobilize = alliance.optBoolean("haka", false);

    boolean includeMailOnly = false;
    if (alliance != null) includeMailOnly = alliance.optBoolean("signup", false);

    // lead must be positive to replace the default of 10; a value of 0 or below, or a missing
    // settings section, keeps 10.
    int maxWaitHours = 10;
    if (alliance != null) {
      Integer configured = alliance.optInt("lead");
      if (configured <= 0) configured = null;
      if (configured != null) {
        maxWaitHours = configured.intValue();
      } else {
        maxWaitHours = 10;
      }
    } else {
      maxWaitHours = 10;
    }

    List<UnionMailRow> pending = parseEntries(payload.optJSONArray("upcoming"));
    List<UnionMailRow> recent = parseEntries(payload.optJSONArray("history"));

    // counts may be null here; optRawText accepts a null object and returns empty text, and the
    // member count stays 0.
    String lastSendResult = optRawText("result", counts);
    int lastSendCount = 0;
    if (counts != null) lastSendCount = counts.optInt("members");

    return new UnionMailState(
            ok,
            errorText,
            errorCode,
            inUnion,
            rank,
            rankOk,
            canSend,
            sendWhy,
            blockedUntil,
            times,
            max,
            members2,
            membersByClass,
            autoSend,
            autoMobilize,
            includeMailOnly,
            maxWaitHours,
            pending,
            recent,
            lastSendResult,
            lastSendCount);
  }

  /**
   * Maps each object in the array to a UnionMailRow in order and skips non-object entries; a null
   * array gives the shared empty list. Text fields go through optRawText, so missing values are
   * empty strings, never null.
   */
  public static List parseEntries(JSONArray arr) {
    if (arr == null) {
      return EmptyList.INSTANCE;
    } else {
      IntRange indices = RangesKt.until(0, arr.length());
      List<UnionMailRow> rows = new ArrayList<>();
      IntProgressionIterator iter = indices.iterator();
      while (iter.hasRemaining) {
        int i = iter.nextInt();
        JSONObject item = arr.optJSONObject(i);
        UnionMailRow row;
        if (item == null) {
          row = null;
        } else {
          row = new UnionMailRow(
                  optRawText("key", item),
                  optRawText("kind", item),
                  item.optLong("at"),
                  item.optLong("remind"),
                  optRawText("state", item),
                  optRawText("why", item),
                  item.optInt("code"),
                  optRawText("title", item),
                  item.optLong("sent_at"),
                  item.optInt("members"));
        }
        if (row != null) rows.add(row);
      }
      return rows;
    }
  }

  /**
   * object must be non-null. Returns only the object elements of the named array and drops other
   * types; an absent key or a non-array value gives the shared empty list.
   */
  public static List optObjectList(String key, JSONObject object) {
    JSONArray source = object.optJSONArray(key);
    if (source == null) return EmptyList.INSTANCE;
    IntRange indices = RangesKt.until(0, source.length());
    List<JSONObject> list = new ArrayList<>();
    IntProgressionIterator iter = indices.iterator();
    while (iter.hasRemaining) {
      int index = iter.nextInt();
      JSONObject candidate = source.optJSONObject(index);
      if (candidate != null) list.add(candidate);
    }
    return list;
  }

  /**
   * Produces one ProfileSpec per kind in EventSlots.kinds, looked up under the events section and
   * kept in that list's order by a LinkedHashMap. A kind with no data, or with an empty object,
   * gets the key-only ProfileSpec. Otherwise common fields are read, and kind-specific fields are
   * filled only for their own kind (dv, esb, kvk or inv), with -1, 0, false or empty lists for the
   * others. A null response gives an empty map.
   */
  public static EventResponse parseEventsState(JSONObject response) {
    if (response == null) {
      return new EventResponse("", "", 0, "", 0, false, EmptyMap.INSTANCE);
    }
    JSONObject rankedSection = response.optJSONObject("events");
    response.optBoolean("ok");
    String error = response.optString("error");
    String errorKind = response.optString("error_kind");
    int errorCode = response.optInt("code");
    String message = response.optString("done");
    response.optBoolean("online");
    int rank = response.optInt("rank");
    boolean inUnion = response.optBoolean("union");
    response.optLong("now");
    Iterable keys = EventSlots.kinds;

    // The map is sized with mapCapacity for the number of kinds, with a floor of 16, so it does
    // not rehash while being filled.
    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(keys, 10));
    Map infoMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
    for (Object keyObj : keys) {
      String key = (String) keyObj;
      JSONObject item = rankedSection != null ? rankedSection.optJSONObject(key) : null;
      ProfileSpec info;
      if (item != null && item.length() != 0) {
        item.optInt("mode");
        item.optInt("hours");
        JSONObject requirement = item.optJSONObject("needs");
        // needs is built only when the object has at least one key. The seven-argument form passes
        // true first, keeps active and power nullable through optLongOrNull so absent values stay
        // null, and records whether power_min is present. An empty or missing needs object uses
        // the no-argument ActionKind.
        ActionKind needs = (requirement != null && requirement.length() > 0) ? new ActionKind(true, optLongOrNull("active", requirement), requirement.optLong("active_min"), requirement.optInt("days"), requirement.has("power_min"), optLongOrNull("power", requirement), requirement.optLong("power_min")) : new ActionKind();
        JSONObject ownerJson = item.optJSONObject("by");
        JSONArray slots = item.optJSONArray("slots");
        boolean known = item.optBoolean("known");
        item.optLong("actv");
        boolean open = item.optBoolean("open");
        long start = item.optLong("start");
        long end = item.optLong("end");
        boolean applied = item.optBoolean("applied");
        String why = item.optString("why");
        boolean can = item.optBoolean("can");
        long battle = item.optLong("battle");
        int stage = item.optInt("stage");
        item.optLong("stage_end");
        boolean mine = ownerJson != null && ownerJson.optBoolean("me");
        String ownerName = ownerJson != null ? ownerJson.optString("name") : null;
        if (ownerName == null) ownerName = "";
        // The raw slots array is interpreted per kind: as slots for dv, as picks for esb, and as a
        // list of longs for inv. Other kinds receive empty lists.
        List dvSlots = key.equals("dv") ? BattlePassStatus.parseSlots(slots) : EmptyList.INSTANCE;
        // tod and begin use -1 when absent or when the kind differs, so 0 remains a real value.
        int timeOfDay = key.equals("dv") && item.has("tod") ? item.optInt("tod") : -1;
        boolean canChange = key.equals("dv") && item.optBoolean("can_change");
        List esbSlots = key.equals("esb") ? BattlePassStatus.parsePicks(slots) : EmptyList.INSTANCE;
        List tableSlots = key.equals("esb") ? BattlePassStatus.parseSlots(item.optJSONArray("table_slots")) : EmptyList.INSTANCE;
        List picks = key.equals("esb") ? BattlePassStatus.parsePicks(item.optJSONArray("picks")) : EmptyList.INSTANCE;
        int applyCount = key.equals("kvk") ? item.optInt("apply") : 0;
        boolean canCancel = key.equals("kvk") && item.optBoolean("can_cancel");
        int begin = key.equals("inv") && item.has("begin") ? item.optInt("begin") : -1;
        long reserveTs = key.equals("inv") ? item.optLong("reserve_ts") : 0L;
        int reserveDiff = key.equals("inv") ? item.optInt("reserve_diff") : 0;
        if (key.equals("inv")) {
          item.optInt("reserve_scene");
        }

        int maxDiff;
        // max_diff is read only for inv; for other kinds the short-circuit skips the read and
        // leaves 0, and a negative value is clamped to 0.
        if (!key.equals("inv") || (maxDiff = item.optInt("max_diff")) < 0) {
          maxDiff = 0;
        }

        boolean asked = key.equals("inv") && item.optBoolean("asked");
        boolean kvk = key.equals("inv") && item.optBoolean("kvk");
        List invSlots;
        if (key.equals("inv")) {
          // A missing slots array gives an empty range, so the loop body, which dereferences
          // slots, never runs with null.
          int len = slots != null ? slots.length() : 0;
          IntRange slotRange = RangesKt.until(0, len);
          List<Long> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(slotRange, 10));
          IntProgressionIterator itr2 = slotRange.iterator();
          while (itr2.hasRemaining) {
            int index = itr2.nextInt();
            items.add(Long.valueOf(slots.optLong(index)));
          }
          invSlots = items;
        } else {
          invSlots = EmptyList.INSTANCE;
        }
        info = new ProfileSpec(
                key,
                known,
                open,
                start,
                end,
                applied,
                why,
                can,
                battle,
                stage,
                needs,
                mine,
                ownerName,
                dvSlots,
                timeOfDay,
                canChange,
                esbSlots,
                tableSlots,
                picks,
                applyCount,
                canCancel,
                begin,
                reserveTs,
                reserveDiff,
                maxDiff,
                asked,
                kvk,
                invSlots);
      } else {
        info = new ProfileSpec(key);
      }
      // The map key is the kind object from EventSlots.kinds, which is the same string used for
      // the lookup.
      infoMap.put(keyObj, info);
    }

    return new EventResponse(error, errorKind, errorCode, message, rank, inUnion, infoMap);
  }

  /**
   * Builds the union quest state from the kvk, limits, settings, cycle, active, list and plan
   * sections. settings.order may be a JSON array, whose entries become strings and are filtered; a
   * single string, split by UnionQuestText.splitTokens; or anything else, which gives an empty
   * order. The null-response default uses "00:00" as the start time, matching the fallback applied
   * below.
   */
  public static UnionQuestsState parseKvkState(JSONObject response) {
    if (response == null) {
      return new UnionQuestsState(false, "", false, 0L, 0, null, "", 0, 0L, 0, false, 0, 0, 0, false, null, EmptyList.INSTANCE, false, EmptyList.INSTANCE, "00:00", 0L, 0L, 0, 0, "", EmptyList.INSTANCE, 0L);
    }
    JSONObject alliance = response.optJSONObject("kvk");
    JSONObject gifts = response.optJSONObject("limits");
    JSONObject settings = response.optJSONObject("settings");
    JSONObject schedule = response.optJSONObject("cycle");
    Object rawOrder = settings != null ? settings.opt("order") : null;
    List order;
    if (rawOrder instanceof JSONArray) {
      JSONArray jsonArray = (JSONArray) rawOrder;
      IntRange range = RangesKt.until(0, jsonArray.length());
      ArrayList<Object> converted = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(range, 10));
      IntProgressionIterator itr = range.iterator();
      while (itr.hasRemaining) {
        int idx = itr.nextInt();
        Object item = jsonArray.opt(idx);
        String rawStr = item != null ? item.toString() : null;
        String token = rawStr != null ? rawStr : "";
        Outlined.addTo(token, converted);
      }
      List<String> filtered = new ArrayList<String>();
      Iterator<Object> it2 = converted.iterator();
      while (it2.hasNext()) {
        Object val = it2.next();
        String content = (String) val;
        // JSON null entries stringify to "null", so that literal is dropped along with empty
        // strings. Example: ["a", null, "", "b"] gives [a, b].
        if (content.length() > 0 && !content.equals("null")) {
          filtered.add((String) val);
        }
      }
      order = filtered;
    } else if (rawOrder instanceof String) {
      int marker = UnionQuestText.ZERO;
      order = UnionQuestText.splitTokens((String) rawOrder);
    } else {
      order = EmptyList.INSTANCE;
    }
    boolean ok = response.optBoolean("ok", false);
    String error = optTextValue("error", response);
    boolean canProcess = response.optBoolean("known", false);
    long observedAt = response.optLong("observed_at");
    int rank = response.optInt("rank");
    // rawOrder is reused here to hold rank_ok, which gets the same tri-state Boolean treatment as
    // in parseBattleState; the order list has already been built.
    rawOrder = response.opt("rank_ok");
    Boolean rankOk = (rawOrder instanceof Boolean) ? (Boolean) rawOrder : null;
    String note = optTextValue("leader", response);
    int tag = alliance != null ? alliance.optInt("tag") : 0;
    long startTs = alliance != null ? alliance.optLong("start_ts") : 0L;
    int day = alliance != null ? alliance.optInt("day") : 0;
    boolean swapAt = alliance != null ? alliance.optBoolean("throne_taken", false) : false;
    Integer rawPeriods = null;
    // used, max and left each default to 0 when the limits section is absent, and each is clamped
    // to at least 0.
    if (gifts != null) {
      rawPeriods = gifts.optInt("used");
    }
    if (rawPeriods == null) rawPeriods = 0;
    int resultReady = rawPeriods < 0 ? 0 : rawPeriods;

    rawPeriods = null;
    if (gifts != null) {
      rawPeriods = gifts.optInt("max");
    }
    if (rawPeriods == null) rawPeriods = 0;
    int applyAt = rawPeriods < 0 ? 0 : rawPeriods;

    rawPeriods = null;
    if (gifts != null) {
      rawPeriods = gifts.optInt("left");
    }
    if (rawPeriods == null) rawPeriods = 0;
    int delay = rawPeriods < 0 ? 0 : rawPeriods;

    boolean offline = gifts != null ? gifts.optBoolean("fresh", false) : false;

    JSONObject limits = response.optJSONObject("active");
    UnionQuestActive actual = null;
    if (limits != null) {
      int anchorTs = limits.optInt("cfg");
      String key = optTextValue("family", limits);
      String title = optTextValue("name", limits);
      String description = optTextValue("desc", limits);
      String startTs2 = optTextValue("icon", limits);
      // value, target and time_s are clamped to at least 0, as are reached and claimed. The three
      // long lists skip non-numeric entries through optLongList.
      long endTs = kotlin.ranges.RangesKt.coerceAtLeast(limits.optLong("value"), 0L);
      Integer acquired = limits.optInt("reached");
      if (acquired < 0) acquired = 0;
      int offeredIds = acquired.intValue();
      acquired = limits.optInt("claimed");
      if (acquired < 0) acquired = 0;
      int offeredGroups = acquired.intValue();
      List<Long> groupIds = optLongList("stage_targets", limits);
      long durationS = kotlin.ranges.RangesKt.coerceAtLeast(limits.optLong("target"), 0L);
      List<Long> offeredGroups2 = optLongList("coins", limits);
      List<Long> offeredRows = optLongList("points", limits);
      long rawContent = limits.optLong("start_ts");
      long beforeContent = limits.optLong("end_ts");
      long acquiredContent = kotlin.ranges.RangesKt.coerceAtLeast(limits.optLong("time_s"), 0L);
      boolean rawRows = limits.optBoolean("ours", false);
      actual = new UnionQuestActive(
              anchorTs, key, title, description, startTs2, endTs, offeredIds, offeredGroups,
              groupIds, durationS, offeredGroups2, offeredRows, rawContent, beforeContent,
              acquiredContent, rawRows);
    }

    List<JSONObject> offered = optObjectList("list", response);
    List<UnionQuestKind> offeredRows2 = new ArrayList<UnionQuestKind>();
    Iterator<JSONObject> itr2 = offered.iterator();
    while (itr2.hasNext()) {
      JSONObject item = itr2.next();
      int cfg = item.optInt("cfg");
      UnionQuestKind row = null;
      // Entries with a cfg of 0 or below are skipped entirely. An empty family is replaced by a
      // label joined from "#" and the cfg.
      if (cfg > 0) {
        String family = optTextValue("family", item);
        if (family.length() == 0) family = StringJoin.join("#", cfg);
        String filteredContent = optTextValue("name", item);
        String whitelist = optTextValue("desc", item);
        String handle = optTextValue("icon", item);
        Integer slot = item.optInt("limit");
        if (slot < 0) slot = 0;
        int slotLimit = slot.intValue();
        // used and left stay null when absent or unparsable and clamp negatives to 0 through
        // optIntegerOrNull. open defaults to true when the key is missing.
        Integer openAt = optIntegerOrNull("used", item);
        Integer openAt2 = optIntegerOrNull("left", item);
        boolean commandUsed = item.has("open");
        boolean commandSuccess = true;
        if (commandUsed) {
          commandSuccess = item.optBoolean("open", true);
        }
        long rawContent2 = item.optLong("open_ts");
        long beforeContent2 = kotlin.ranges.RangesKt.coerceAtLeast(item.optLong("time_s"), 0L);
        List<Long> acquiredContent2 = optLongList("stage_targets", item);
        List<Long> endTs2 = optLongList("coins", item);
        List<Long> startTs3 = optLongList("points", item);
        row = new UnionQuestKind(cfg, family, filteredContent, whitelist, handle, slotLimit, openAt, openAt2, commandSuccess, rawContent2, beforeContent2, acquiredContent2, endTs2, startTs3);
      }
      if (row != null) offeredRows2.add(row);
    }

    boolean disabled = false;
    if (settings != null) disabled = settings.optBoolean("on", false);
    String disabledAt = optTextValue("start", settings);
    // start may be missing, either because the settings section is null or because the key is
    // absent; empty text falls back to "00:00".
    String quests = disabledAt.length() == 0 ? "00:00" : disabledAt;
    long createdAt = schedule != null ? schedule.optLong("start_ts") : 0L;
    long configurationKey = schedule != null ? schedule.optLong("end_ts") : 0L;
    // pos and total default to 0 without a cycle section, and a negative value is clamped to 0.
    Integer rawPeriod = schedule != null ? schedule.optInt("pos") : null;
    if (rawPeriod == null) rawPeriod = 0;
    int quantity = rawPeriod < 0 ? 0 : rawPeriod;

    rawPeriod = schedule != null ? schedule.optInt("total") : null;
    if (rawPeriod == null) rawPeriod = 0;
    int kind = rawPeriod < 0 ? 0 : rawPeriod;

    String mode = optTextValue("over", schedule);
    List<JSONObject> plan = optObjectList("plan", response);
    List<UnionQuestPlanRow> settingsObject = new ArrayList<UnionQuestPlanRow>(CollectionsKt.collectionSizeOrDefault(plan, 10));
    Iterator<JSONObject> itr3 = plan.iterator();
    while (itr3.hasNext()) {
      JSONObject item = itr3.next();
      int expectedPos = item.optInt("pos");
      int requiredKey = item.optInt("cfg");
      String requiredFamily = optTextValue("family", item);
      String requiredName = optTextValue("name", item);
      String requiredIcon = optTextValue("icon", item);
      long requiredTimeS = kotlin.ranges.RangesKt.coerceAtLeast(item.optLong("time_s"), 0L);
      boolean offeredMode = item.optBoolean("user", false);
      String filteredTitle = optTextValue("state", item);
      String rewards = optTextValue("why", item);
      long acquiredStart = item.optLong("start_ts");
      long beforeStart = item.optLong("end_ts");
      String acquiredStart2 = optTextValue("by", item);
      // not_offered entries become strings, and JSON nulls, Java nulls and empty texts are
      // dropped. A missing array gives the shared empty list.
      JSONArray beforeRewards = item.optJSONArray("not_offered");
      List whyOverride = null;
      if (beforeRewards == null) {
        whyOverride = EmptyList.INSTANCE;
      } else {
        IntRange beforeRange = RangesKt.until(0, beforeRewards.length());
        ArrayList<String> beforeTokens = new ArrayList<String>();
        IntProgressionIterator itr4 = beforeRange.iterator();
        while (itr4.hasRemaining) {
          int idx = itr4.nextInt();
          Object token = beforeRewards.opt(idx);
          String filtered = (token != null && !token.equals(JSONObject.NULL)) ? Outlined.stringOf(token) : null;
          String filteredToken = filtered != null && filtered.length() > 0 ? filtered : null;
          if (filteredToken != null) beforeTokens.add(filteredToken);
        }
        whyOverride = beforeTokens;
      }
      UnionQuestPlanRow questPlanRow = new UnionQuestPlanRow(
              expectedPos, requiredKey, requiredFamily, requiredName, requiredIcon,
              requiredTimeS, offeredMode, filteredTitle, rewards, acquiredStart, beforeStart,
              acquiredStart2,
              whyOverride);
      settingsObject.add(questPlanRow);
    }

    long nextAt = response.optLong("next_ts");

    UnionQuestsState result = new UnionQuestsState(
            ok,
            error,
            canProcess,
            observedAt,
            rank,
            rankOk,
            note,
            tag,
            startTs,
            day,
            swapAt,
            resultReady,
            applyAt,
            delay,
            offline,
            actual,
            offeredRows2,
            disabled,
            order,
            quests,
            createdAt,
            configurationKey,
            quantity,
            kind,
            mode,
            settingsObject,
            nextAt);
    return result;
  }

  /**
   * Builds the union tech state. Missing alliance and settings objects are replaced by empty
   * JSONObjects, so their fields read as 0, false or empty text without null checks. Groups and
   * history keep only object entries, and each group's needs list is filtered the same way. The
   * null-response default carries a recommendation cap of 1 and a bonus of 0.2, matching the
   * fallbacks below.
   */
  public static UnionTechState parseResearchState(JSONObject response) {
    if (response == null) {
      return new UnionTechState(
              false, "", 0, false, 0, false, false, 0, 0L, 0L, false,
              1, 0.2d, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE,
              EmptyList.INSTANCE, 0, 0, "", 0, "", 0, false,
              false, "", 0L, EmptyList.INSTANCE);
    }
    JSONObject alliance = response.optJSONObject("alliance");
    if (alliance == null) alliance = new JSONObject();

    JSONArray rawGroups = response.optJSONArray("groups");
    JSONObject configuration = response.optJSONObject("settings");
    if (configuration == null) configuration = new JSONObject();

    JSONArray rawHistory = response.optJSONArray("history");
    boolean ok = response.optBoolean("ok");
    String error = response.optString("error", "");
    int code = response.optInt("code");
    boolean known = response.optBoolean("known");
    int rank = response.optInt("rank");
    boolean offered = response.optBoolean("can_research");
    boolean offered2 = response.optBoolean("can_recommend");
    int allianceLevel = alliance.optInt("level");
    long currentExp = alliance.optLong("exp");
    long nextExp = alliance.optLong("need");
    boolean known2 = alliance.optBoolean("max");
    // rec_max is floored at 1, so the cap is never below 1 even for 0 or negative input. rec_bonus
    // falls back to 0.2 when the key is absent or not numeric.
    int recommendCap = Math.max(1, response.optInt("rec_max", 1));
    double recommendBonus = response.optDouble("rec_bonus", 0.2d);

    List groups = EmptyList.INSTANCE;
    if (rawGroups != null) {
      IntRange groupIndices = RangesKt.until(0, rawGroups.length());
      ArrayList<JSONObject> groupJsons = new ArrayList<JSONObject>();
      IntProgressionIterator groupIter = groupIndices.iterator();
      while (groupIter.hasRemaining) {
        int i = groupIter.nextInt();
        JSONObject node = rawGroups.optJSONObject(i);
        if (node != null) {
          groupJsons.add(node);
        }
      }
      List<UnionTechGroup> parsed = new ArrayList<UnionTechGroup>(CollectionsKt.collectionSizeOrDefault(groupJsons, 10));
      Iterator<JSONObject> groupJsonIter = groupJsons.iterator();
      while (groupJsonIter.hasNext()) {
        JSONObject item = groupJsonIter.next();
        JSONArray dependencies = item.optJSONArray("needs");
        int groupId = item.optInt("id");
        int tier = item.optInt("tier");
        String icon = item.optString("icon", "");
        String name = item.optString("name", "");
        int level = item.optInt("level");
        int levelCap = item.optInt("max");
        long currentExp2 = item.optLong("exp");
        long nextExp2 = item.optLong("need");
        int totalTimeS = item.optInt("time_s");
        long donatedAt = item.optLong("ts");
        int remainingS = item.optInt("left_s");
        boolean researching = item.optBoolean("researching");
        boolean recommend = item.optBoolean("recommend");
        boolean canDonate = item.optBoolean("own");
        boolean started = item.optBoolean("active");
        boolean wallet = item.optBoolean("maxed");
        boolean full = item.optBoolean("full");
        boolean loaded = item.optBoolean("ready");
        boolean remoteChanged = item.optBoolean("endless");
        String state = item.optString("state", "");
        double levelBonus = item.optDouble("value", 0.0);
        // isNull is true for both a missing key and JSON null, and either case gives null instead
        // of 0.0.
        Double nextBonus = item.isNull("next") ? null : Double.valueOf(item.optDouble("next"));
        int baseAmount = item.optInt("display");
        int donationAmount = item.optInt("get_exp");
        int investedAmount = item.optInt("contrib");
        int minimumAmount = item.optInt("gold");
        int projectedAmount = item.optInt("gems");

        List needs = EmptyList.INSTANCE;
        if (dependencies != null) {
          IntRange dependencyIndices = RangesKt.until(0, dependencies.length());
          List<JSONObject> dependencyJsons = new ArrayList<JSONObject>();
          IntProgressionIterator depIter = dependencyIndices.iterator();
          while (depIter.hasRemaining) {
            int i = depIter.nextInt();
            JSONObject node = dependencies.optJSONObject(i);
            if (node != null) {
              dependencyJsons.add(node);
            }
          }
          needs = new ArrayList<UnionTechNeed>(CollectionsKt.collectionSizeOrDefault(dependencyJsons, 10));
          Iterator<JSONObject> depJsonIter = dependencyJsons.iterator();
          while (depJsonIter.hasNext()) {
            JSONObject needObj = depJsonIter.next();
            int targetId = needObj.optInt("id");
            int targetLevel = needObj.optInt("level");
            boolean metState = needObj.optBoolean("ok");
            needs.add(new UnionTechNeed(targetId, targetLevel, metState));
          }
        }
        parsed.add(new UnionTechGroup(
                groupId, tier, icon, name, level, levelCap, currentExp2, nextExp2, totalTimeS,
                donatedAt, remainingS, researching, recommend, canDonate, started, wallet, full,
                loaded, remoteChanged, state, levelBonus, nextBonus, baseAmount, donationAmount,
                investedAmount, minimumAmount, projectedAmount, needs));
      }
      groups = parsed;
    }

    // The three id lists keep their positions, because optIntList turns non-numeric entries into 0
    // rather than dropping them.
    List<Integer> offeredIds2 = optIntList("plan", response);
    List<Integer> offeredIds3 = optIntList("researching", response);
    List<Integer> offeredIds4 = optIntList("recommended", response);
    int donatedExp = response.optInt("own_rec");
    int canResearchGroups = response.optInt("next_research");
    String researchWhy = response.optString("research_why", "");
    int canRecommendGroups = response.optInt("rec_target");
    String recommendWhy = response.optString("rec_why", "");
    int snapshotVersion = response.optInt("list_err");
    boolean profileReady = configuration.optBoolean("research");
    boolean planningReady = configuration.optBoolean("recommend");
    String goal = configuration.optString("plan", "");
    long updatedAt = response.optLong("now");

    List events = EmptyList.INSTANCE;
    if (rawHistory != null) {
      IntRange eventIndices = RangesKt.until(0, rawHistory.length());
      ArrayList<JSONObject> eventJsons = new ArrayList<JSONObject>();
      IntProgressionIterator eventIter = eventIndices.iterator();
      while (eventIter.hasRemaining) {
        int i = eventIter.nextInt();
        JSONObject node = rawHistory.optJSONObject(i);
        if (node != null) {
          eventJsons.add(node);
        }
      }
      events = new ArrayList<UnionTechHistory>(CollectionsKt.collectionSizeOrDefault(eventJsons, 10));
      Iterator<JSONObject> eventJsonIter = eventJsons.iterator();
      while (eventJsonIter.hasNext()) {
        JSONObject item = eventJsonIter.next();
        long eventTime = item.optLong("at");
        String eventText = item.optString("kind", "");
        int groupId = item.optInt("id");
        int tier = item.optInt("code");
        String text = item.optString("text", "");
        events.add(new UnionTechHistory(eventTime, eventText, groupId, tier, text));
      }
    }

    UnionTechState result = new UnionTechState(
            ok, error, code, known, rank, offered, offered2,
            allianceLevel, currentExp, nextExp, known2,
            recommendCap, recommendBonus, groups, offeredIds2, offeredIds3, offeredIds4,
            donatedExp, canResearchGroups, researchWhy, canRecommendGroups, recommendWhy,
            snapshotVersion, profileReady, planningReady, goal, updatedAt, events);
    return result;
  }

  /**
   * Turns the outcome of a recruitment send into text. An empty why means the send succeeded and
   * yields the "message sent" text. The precondition reasons (cooldown, gems_unknown, gems, rank,
   * union, no_right) are explained by describeUnionBlock when a state is given; otherwise they go
   * to describeRefusal, where most of them reach its generic retry text. Game refusals embed
   * describeErrorCode, and unrecognised reasons go to describeRefusal.
   */
  public static String describeSendBlock(String why, int code, R5ApplyState recruitState, long now) {
    String normalized = StringUtils.trim(why != null ? why : "").toString();
    switch (normalized) {
      case "silent":
        List list1 = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.translate("Игра не ответила на найм — через минуту проверьте, начался ли откат, прежде чем нажимать снова.");
      case "cooldown":
      case "gems_unknown":
      case "gems":
      case "rank":
      case "union":
      case "no_right":
        return recruitState == null ? describeRefusal(normalized, code) : describeUnionBlock(recruitState, now, normalized);
      case "":
        List list2 = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.translate("Публичное сообщение о наборе отправлено в канал Королевства.");
      case "chat_refused":
        List list3 = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.format("Самоцветы потрачены, но игра не приняла объявление в канал королевства ({0}).", describeErrorCode(code));
      case "refused_game":
        List list4 = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.format("Игра отказала в найме ({0}).", describeErrorCode(code));
      case "chat_silent":
        List list5 = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.translate("Самоцветы потрачены, а на объявление в канал королевства игра не ответила — проверьте чат королевства.");
    }
    return describeRefusal(normalized, code);
  }

  /**
   * now is in milliseconds and recruitNext in seconds, so now is converted before the comparison.
   * Empty text comes back when the state is null or the deadline is not in the future. An hour or
   * more prints as H:MM:SS and less than an hour as MM:SS. Examples: 3,725 s left gives 1:02:05,
   * and 125 s gives 02:05.
   */
  public static String formatCooldownRemaining(R5ApplyState state, long now) {
    String result;
    long nowSec = now / 1000;
    boolean hasNext = state != null && state.recruitNext > nowSec;
    if (!hasNext) {
      return "";
    }
    long totalSeconds = state.recruitNext - nowSec;
    if (totalSeconds >= 3600L) {
      Object[] parts = new Object[]{Long.valueOf(totalSeconds / 3600L), Long.valueOf((totalSeconds % 3600L) / 60L), Long.valueOf(totalSeconds % 60L)};
      result = String.format("%d:%02d:%02d", Arrays.copyOf(parts, parts.length));
    } else {
      Object[] parts = new Object[]{Long.valueOf(totalSeconds / 60L), Long.valueOf(totalSeconds % 60L)};
      result = String.format("%02d:%02d", Arrays.copyOf(parts, parts.length));
    }
    return result;
  }

  /**
   * Explains why recruiting is blocked, and returns empty text when the state is null or not
   * known. A null reason falls back to the state's recruitWhy. Cooldown shows the remaining time,
   * or 00:00 once formatCooldownRemaining returns empty. Gems shows the required and held amounts
   * with formatNumber, and a negative held amount displays as 0. Unmatched reasons get the generic
   * retry text.
   */
  public static String describeUnionBlock(R5ApplyState state, long now, String reason) {
    if (state == null || !state.known) {
      return "";
    }
    if (reason == null) {
      reason = state.recruitWhy;
    }
    switch (reason) {
      case "cooldown":
        List list1 = LanguageRegistry.LANGUAGES;
        String remaining = formatCooldownRemaining(state, now);
        return LanguageRegistry.format("Набор в альянс на перезарядке ({0}).", remaining.length() == 0 ? "00:00" : remaining);
      case "gems_unknown":
        List list2 = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.translate("Игра ещё не сообщила, сколько у персонажа самоцветов. Переподключите персонажа и попробуйте снова.");
      case "":
        List list3 = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.translate("Можно опубликовать — нажмите «Открыть найм».");
      case "gems":
        List list4 = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.format("Недостаточно самоцветов: нужно {0}, у персонажа {1}.", formatNumber(state.recruitGems), formatNumber(Math.max(0L, state.recruitHave)));
      case "rank":
        List list5 = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.translate("Только Лорды уровня R4 или выше могут публиковать сообщения о вербовке.");
      case "union":
        List list6 = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.translate("Нет свежих сведений об альянсе — нажмите «Обновить» в карточке «Заявки».");
      case "no_right":
        List list7 = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.translate("У вас недостаточно разрешений.");
    }
    List list8 = LanguageRegistry.LANGUAGES;
    return LanguageRegistry.translate("Действие не выполнено — обновите состояние и попробуйте ещё раз.");
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // At the call site T is inferred as RuntimeException and the cast is erased, so the original
    // throwable propagates unchanged. The declared return type only allows callers to write "throw
    // sneakyThrow(...)".
    throw (T) thrown;
  }
}
