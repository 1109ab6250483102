package app.farm2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;
import org.json.JSONObject;

import app.collections.JoinHelpers;
import app.functional.BinaryFunction;
import app.messages.MessageParser;
import app.resources.LanguageRegistry;
import app.text.NumberParser2;
import app.text.RegexMatch;
import app.text.RegexPattern;
import app.text.StringUtils;
import app.ui2.BotUiHelpers;
import app.util.ListHelpers;

/**
 * Короткие тексты для строки состояния из ответов сервера и служебных кодов.
 */
public abstract class StatusText {

  /** Сообщение вида «сервер {0}, нужен {1}». */
  public static final RegexPattern WAIT_PATTERN =
      new RegexPattern("^сервер\\s+(\\S+),\\s*нужен\\s+(\\S+)$");

  /** Только время — для моментов текущего дня. */
  public static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("HH:mm");

  /** Короткая дата со временем. */
  public static final DateTimeFormatter DATE_TIME_FORMAT = DateTimeFormatter.ofPattern("dd.MM HH:mm");

  /**
   * При русском языке интерфейса и непустом {@code localized} возвращает его без краевых пробелов,
   * иначе — {@code fallback}.
   */
  public static String localizeOr(String localized, String fallback) {
    // The trimmed localized text is used only when the interface language is exactly "ru"; any
    // other language returns fallback, even if localized is filled in.
    return "ru".equals(LanguageRegistry.currentLanguage) && !StringUtils.isBlank(localized)
        ? StringUtils.trim(localized).toString() : fallback;
  }

  /**
   * Показывает момент текущего дня как {@code HH:mm}, а прочие дни — как короткую дату с
   * временем. Значение разбирается как момент; не получится — его текст проходит без изменений.
   */
  public static String formatTimeOrDate(String value) {
    String raw = StringUtils.trim(value == null ? "" : value).toString();
    if (raw.length() == 0) return "";
    Long millis = null;
    try {
      // Any failure, not only a parse error, is swallowed, so a value that cannot be read falls
      // through to the next form and in the end comes back unchanged.
      millis = java.time.OffsetDateTime.parse(raw).toInstant().toEpochMilli();
    } catch (Throwable ignore) {
    }
    if (millis == null) {
      try {
        millis = java.time.Instant.parse(raw).toEpochMilli();
      } catch (Throwable ignore) {
      }
    }
    if (millis == null) return raw;
    java.time.ZonedDateTime at = java.time.Instant.ofEpochMilli(millis).atZone(java.time.ZoneId.systemDefault());
    java.time.LocalDate date = at.toLocalDate();
    // LocalDate.now() uses the same system zone as the conversion above, so "today" is judged on
    // the device's calendar. A moment from yesterday evening shows with its date.
    DateTimeFormatter format = date.equals(java.time.LocalDate.now()) ? TIME_FORMAT : DATE_TIME_FORMAT;
    return at.format(format);
  }

  /**
   * Показывает момент (со смещением, момент UTC или локальное время, считаемое временем UTC) как
   * короткую дату со временем в зоне устройства. Нераспознанный текст возвращается без изменений.
   */
  public static String formatDateTime(String value) {
    String raw = StringUtils.trim(value == null ? "" : value).toString();
    if (raw.length() == 0) return "";
    Long millis = null;
    try {
      millis = java.time.OffsetDateTime.parse(raw).toInstant().toEpochMilli();
    } catch (Throwable ignore) {
    }
    if (millis == null) {
      try {
        millis = java.time.Instant.parse(raw).toEpochMilli();
      } catch (Throwable ignore) {
      }
    }
    if (millis == null) {
      try {
        // Text with no offset is taken as UTC, not device time. On a device at UTC+3, a local
        // value of 10:00 is shown as 13:00.
        millis = java.time.LocalDateTime.parse(raw).toInstant(java.time.ZoneOffset.UTC).toEpochMilli();
      } catch (Throwable ignore) {
      }
    }
    if (millis == null) return raw;
    return java.time.Instant.ofEpochMilli(millis).atZone(java.time.ZoneId.systemDefault()).format(DATE_TIME_FORMAT);
  }

  /**
   * Приводит сырой уровень сообщения к одному из {@code "error"}, {@code "warn"} или {@code "info"}.
   */
  public static String toLogLevel(String level) {
    // Locale.ROOT keeps lowercasing independent of the device locale. Empty or unknown levels
    // become "info".
    String raw = StringUtils.trim(level).toString().toLowerCase(java.util.Locale.ROOT);
    switch (raw) {
      case "warn":
      case "warning":
        return "warn";
      case "error":
      case "fatal":
      case "fail":
      case "failed":
      case "err":
        return "error";
      default:
        return "info";
    }
  }

  /**
   * Первое непустое значение из перечисленных ключей в виде текста. Дробные числа с целым значением
   * пишутся без дробной части, прочие — не более чем с одним знаком после точки; логические значения —
   * как {@code "1"} / {@code "0"}.
   */
  public static String optFirstString(JSONObject object, String... keys) {
    if (object == null) return "";
    for (String key : keys) {
      // JSON null is skipped like a missing key. A present key whose text trims to empty also
      // moves on to the next key, in the order given.
      if (object.has(key) && !object.isNull(key)) {
        Object raw = object.opt(key);
        if (raw == null) continue;
        String text;
        // Only floating types are reformatted. Integer and Long values go through toString as they
        // are.
        if (raw instanceof Double || raw instanceof Float || raw instanceof BigDecimal) {
          double d = ((Number) raw).doubleValue();
          if (Double.isNaN(d) || Double.isInfinite(d)) {
            text = String.valueOf(d);
          } else if (Math.abs(d - Math.rint(d)) < 1e-9) {
            text = String.valueOf(BotUiHelpers.roundToLong(d));
          } else {
            // ROOT symbols keep a dot as the separator whatever the device locale. With HALF_UP,
            // 2.25 gives "2.3" and 2.04 gives "2".
            DecimalFormat decimalFormat =
                new DecimalFormat("0.#", new DecimalFormatSymbols(java.util.Locale.ROOT));
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
            text = decimalFormat.format(d);
          }
        } else if (raw instanceof Boolean) {
          text = Boolean.TRUE.equals(raw) ? "1" : "0";
        } else {
          text = raw.toString();
        }
        String value = StringUtils.trim(text).toString();
        if (value.length() > 0) return value;
      }
    }
    return "";
  }

  /**
   * Переводит известные названия фазы; прочие возвращаются без изменений.
   */
  public static String translatePhase(String phase) {
    String raw = StringUtils.trim(phase == null ? "" : phase).toString();
    switch (raw) {
      // Matching is exact on the trimmed text. For "К цели" and "Лагерь" the translation key
      // differs in case from the matched text.
      case "Возврат": return LanguageRegistry.tr("Возврат");
      case "Сбор": return LanguageRegistry.tr("Сбор");
      case "К цели": return LanguageRegistry.tr("к цели");
      case "Атака": return LanguageRegistry.tr("Атака");
      case "Шахта": return LanguageRegistry.tr("Шахта");
      case "Лагерь": return LanguageRegistry.tr("лагерь");
      case "подкрепление": return LanguageRegistry.tr("подкрепление");
      case "в замке": return LanguageRegistry.tr("в замке");
      default: return raw;
    }
  }

  /** Причина ошибки из тела ответа, пропущенная через {@link MessageParser#parse}. */
  public static String getErrorLevel(JSONObject body) {
    // Keys are tried in this order, and the first non-blank one wins.
    return MessageParser.parse(optFirstString(body, "reason", "error", "message", "why"));
  }

  /**
   * Переводит известные тексты ошибок и сообщение о несовпадении серверов; прочий текст проходит
   * через {@link MessageParser#parse}.
   */
  public static String translateError(String raw) {
    String text = StringUtils.trim(raw).toString();
    if (text.length() == 0) return "";

    // Known texts are matched ignoring case and return before the wait-pattern check.
    switch (text.toLowerCase(java.util.Locale.ROOT)) {
      case "нет персонажа":
        return LanguageRegistry.tr("персонаж не найден");
      case "сессия не создана":
        return LanguageRegistry.tr("не удалось открыть сессию");
      case "скрипты не выполнились":
        return LanguageRegistry.tr("ни один шаг не выполнен");
      case "аккаунт не найден":
        return LanguageRegistry.tr("аккаунт не найден в программе");
      case "не удалось подключиться":
        return LanguageRegistry.tr("не удалось подключиться");
      case "сессия потеряна":
        return LanguageRegistry.tr("связь с игрой потеряна");
      case "скрипты не запускались":
        return LanguageRegistry.tr("шаги не запускались");
      case "отменено":
        return LanguageRegistry.tr("отменено");
    }

    RegexMatch match = WAIT_PATTERN.match(text);
    if (match != null) {
      // Group 1 fills {0} and group 2 fills {1}, so "сервер 12, нужен 15" names 12 as the
      // character's server and 15 as the package's.
      return LanguageRegistry.trFormat("персонаж с сервера {0}, а пакет для сервера {1}",
          match.getGroupValues().get(1), match.getGroupValues().get(2));
    }
    return MessageParser.parse(text);
  }

  /**
   * Число секунд ожидания, округлённое до целого и не меньше нуля; нечисловой текст возвращается
   * как есть.
   */
  public static String getTimeoutSeconds(JSONObject body) {
    String raw = optFirstString(body, "seconds", "sec", "timeout", "wait");
    Double value = StringsKt.toDoubleOrNull(raw);
    // Empty, non-numeric, NaN and infinite values are returned as the raw text, not as a number.
    if (raw.length() == 0 || value == null || value.isNaN() || value.isInfinite()) return raw;
    // rint rounds halves to even, so 2.5 gives "2" and 3.5 gives "4". Negative waits clamp to "0".
    long sec = Math.max(0L, (long) java.lang.Math.rint(value));
    return String.valueOf(sec);
  }

  /**
   * Понятный текст по коду причины {@code reason}; неизвестный код передаётся в {@link #getErrorLevel}.
   */
  public static String translateReason(JSONObject body, BinaryFunction tasks) {
    // Only "reason" is read for the switch. An unknown code is handled by getErrorLevel, which
    // reads "reason" first again.
    String reason = optFirstString(body, "reason").toLowerCase(java.util.Locale.ROOT);
    switch (reason) {
      case "busy": {
        String who = describeBusyTasks(
            optFirstString(body, "busy_with"),
            optFirstString(body, "busy_title"),
            tasks);
        if (who.length() > 0) return LanguageRegistry.trFormat("занят задачей «{0}»", who);
        return LanguageRegistry.tr("занят другой задачей");
      }
      case "cancelled":
        return LanguageRegistry.tr("пакет отменён");
      case "gate":
        return LanguageRegistry.tr("пещера закрыта");
      case "connect_failed":
        return LanguageRegistry.tr("не удалось подключиться");
      case "session_lost":
        return LanguageRegistry.tr("связь с игрой потеряна");
      case "not_run":
        return LanguageRegistry.tr("не запускался");
      default:
        return getErrorLevel(body);
    }
  }

  /**
   * Читаемые названия задач из списка id, разделённых «+». Если названий нет, возвращается
   * переведённый запасной заголовок, а без него — сами id.
   */
  public static String describeBusyTasks(String ids, String fallbackTitle, BinaryFunction tasks) {
    String raw = StringUtils.trim(ids == null ? "" : ids).toString();
    if (raw.length() == 0) {
      // With no ids, the result is the translated fallback title, or "" when that is blank too.
      return fallbackTitle == null || StringUtils.isBlank(fallbackTitle)
          ? "" : LanguageRegistry.tr(StringUtils.trim(fallbackTitle).toString());
    }
    List<String> titles = new ArrayList<>();
    List<String> fragments = new ArrayList<>();
    // Blank pieces are dropped, so "a++b" yields the two ids "a" and "b".
    for (String part : StringUtils.split(raw, new char[]{'+'})) {
      if (!StringUtils.isBlank(part)) fragments.add(part);
    }
    for (String fragment : fragments) {
      String id = StringUtils.trim(fragment).toString();
      String title;
      // Ids with this prefix get a fixed title and are never passed to tasks or ShopType.
      if (NumberParser2.startsWith(id, "kvk_map", true)) {
        title = LanguageRegistry.tr("просмотр карты KvK");
      } else if (tasks != null) {
        // When tasks is given, it replaces the ShopType lookup entirely. It is called with the
        // id and an empty string.
        title = (String) tasks.invoke(id, "");
      } else {
        title = ShopType.getDisplayName(id);
      }
      if (!StringUtils.isBlank(title)) ListHelpers.addTo(title, titles);
    }
    if (titles.isEmpty()) {
      return fallbackTitle == null || StringUtils.isBlank(fallbackTitle)
          ? raw : LanguageRegistry.tr(StringUtils.trim(fallbackTitle).toString());
    }
    return JoinHelpers.joinToString(titles, " + ", null, null, null, 62);
  }

  /**
   * Текст для состояния ожидания по его коду. Неизвестный код даёт пустую строку.
   */
  public static String describeWaitingState(String reason, JSONObject body, BinaryFunction tasks) {
    String code = StringUtils.trim(reason).toString();
    switch (code) {
      case "lava.coop_waiting":
        return LanguageRegistry.tr("ждёт соседа по альянсу в пещере лавы");
      case "script.waiting_busy": {
        String who = describeBusyTasks(
            optFirstString(body, "busy_with"),
            optFirstString(body, "busy_title"),
            tasks);
        if (who.length() > 0) return LanguageRegistry.trFormat("ждёт конца задачи «{0}»", who);
        return LanguageRegistry.tr("ждёт конца другой задачи");
      }
      case "script.waiting_squads": {
        String activity = optFirstString(body, "squad");
        String phase = translatePhase(optFirstString(body, "phase"));
        String at = formatTimeOrDate(optFirstString(body, "until"));
        // The detailed text needs both a squad and a readable release time. The phase is not
        // checked.
        if (activity.length() > 0 && at.length() > 0)
          return LanguageRegistry.trFormat("ждёт свободный отряд: отряд {0} ({1}) освободится в {2}",
              activity, phase, at);
        return LanguageRegistry.tr("ждёт свободный отряд");
      }
      // Callers get "" for any code not listed here, including an empty one.
      default: return "";
    }
  }
}
