/*
 * Turns per-event profile data into the texts and button states of the alliance event rows, and
 * builds the parts of a signup request. buildSlotState is the centre. It reads the ProfileSpec for
 * a kind from an EventResponse, resolves the chosen times through findSlotIds or findBeginTime,
 * and picks its messages through errorTextFor. Times travel as seconds of the UTC day and are
 * shown through formatClock and the two shared DateTimeFormatter fields. The other helpers map an
 * event kind, an auto-record mode or a server code to translated text.
 */
package app.union;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.kvk.CharacterResetDialogKt;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.text.StringsKt;
import org.json.JSONException;
import org.json.JSONObject;

/** Helpers for the alliance event rows (DV, ESB, INV, KvK): titles, descriptions,
 *  button states, hint and error texts, time formatting and the signup request
 *  pieces. All user-facing text goes through
 *  {@link LanguageRegistry#translate}/{@link LanguageRegistry#format}. */
public final class EventSlots {

    /**
     * The four event kind keys. The same strings select the branches of titleFor, descriptionFor,
     * buildSlotState and hintFor.
     */
    public static final List<String> kinds =
        CollectionsKt.listOf( "dv", "esb", "inv", "kvk");

    /**
     * Hour choices for the picker. entries refers to this same list, and label renders each value.
     */
    public static final List<Integer> hours =
        CollectionsKt.listOf(2, 4, 6, 12, 24);

    /** The auto-record modes of the signup menu (see autoRecordLabel): off, if nobody signed up, at once. */
    public static final List<Integer> modes = CollectionsKt.listOf(0, 1, 2);

    /** The UTC hours (0..23) the time-zone banner offers, in order. */
    public static final List<Integer> OFFSETS = java.util.stream.IntStream.range(0, 24).boxed().collect(java.util.stream.Collectors.toList());

    /** The signup times a day offers: each full UTC hour, as seconds of the day. */
    public static final List<Integer> SLOTS = java.util.stream.IntStream.range(0, 24).map(hour -> hour * 3600).boxed().collect(java.util.stream.Collectors.toList());

    /** The hour options in the order the picker shows them. */
    public static final List<Integer> entries = hours;

    /** An hour option as its picker label, e.g. "4 ч". */
    public static String label(int hours) {
        // The count fills the {0} placeholder, so 12 gives the translated form of "12 ч".
        return LanguageRegistry.format("{0} ч", Integer.valueOf(hours));
    }

    // ----- formatting helpers ------------------------------------------------

    /** Groups the digits of {@code value} in threes separated by spaces, e.g. "-1 234 567". */
    public static String formatGrouped(long value) {
        // Digits are grouped from the right by reversing first. 1234567 becomes "7654321", splits
        // into "765", "432" and "1", is joined with spaces and reversed back to "1 234 567".
        String reversed = new StringBuilder(String.valueOf(Math.abs(value))).reverse().toString();
        int length = reversed.length();
        // The capacity is the chunk count, rounded up: 7 digits need 3 chunks.
        List<String> chunks = new ArrayList<>(length / 3 + (length % 3 == 0 ? 0 : 1));
        for (int start = 0; start < length; start += 3) {
            chunks.add(reversed.substring(start, Math.min(start + 3, length)));
        }
        String grouped = new StringBuilder(String.join(" ", chunks)).reverse().toString();
        // The sign is added only after grouping, so it never lands inside a chunk.
        return value < 0L ? "-" + grouped : grouped;
    }

    /** "UTC HH:MM  ·  Местное время: HH:MM" line under the slot board. */
    public static String formatTimeZoneLine(int tzOffsetHours, Instant utcNow) {
        // For tzOffsetHours 5 on a device set to UTC+3, the line reads "UTC 05:00  ·  Местное
        // время: 08:00".
        int offsetSeconds = tzOffsetHours * 3600;
        // The JVM default zone is used, so the local half depends on the device setting.
        ZoneId zone = ZoneId.systemDefault();
        return "UTC " + formatClock(offsetSeconds)
            + "  ·  " + LanguageRegistry.format("Местное время: {0}",
                formatLocalTime(offsetSeconds, utcNow, zone));
    }

    public static String formatLocalTime(int tzOffsetSeconds, Instant utcNow, ZoneId zone) {
        // floorMod gives the start of the current UTC day even for epoch seconds before 1970,
        // where plain % would go negative.
        long startOfUtcDay = utcNow.getEpochSecond()
            - java.lang.Math.floorMod(utcNow.getEpochSecond(), 86400);
        // The offset selects a UTC wall-clock time on today's UTC date. Formatting in the given
        // zone then shifts it: 43200 seconds in a UTC+3 zone shows "15:00".
        Instant moment = Instant.ofEpochSecond(startOfUtcDay + tzOffsetSeconds);
        return timeFormat.withZone(zone).format(moment);
    }

    /** Format seconds as HH:MM, wrapping at a full day. */
    public static String formatClock(int seconds) {
        // floorMod wraps both ways: -3600 becomes 82800 ("23:00"), and 90000 becomes 3600
        // ("01:00").
        int wrapped = java.lang.Math.floorMod(seconds, 86400);
        return java.lang.String.format("%02d:%02d", wrapped / 3600, (wrapped % 3600) / 60);
    }

    /** Parse a trimmed "H" or "H:MM" string to seconds of the day; returns -1 when
     *  it is not a valid time. */
    public static int parseTimeToSeconds(String s) {
        // A null input is treated as empty, and the input is trimmed, so " 7:05 " parses like
        // "7:05".
        String value = StringUtils.trim(s == null ? "" : s).toString();
        List<String> parts = StringUtils.split(value, new char[]{':'});
        // More than one colon is rejected, so "1:2:3" gives -1.
        if (parts.size() > 2) return -1;
        Integer hhObject = StringsKt.toIntOrNull(parts.get(0));
        if (hhObject == null) return -1;
        int hh = hhObject;
        int mm = 0;
        // Minutes are optional. "7" gives 25200, and "7:5" gives the same 25500 as "7:05".
        if (parts.size() == 2) {
            Integer mmObject = StringsKt.toIntOrNull(parts.get(1));
            if (mmObject == null) return -1;
            mm = mmObject;
        }
        // The range check runs after parsing, so "24", "7:60" and "-1" all give -1.
        if (hh < 0 || hh > 23 || mm < 0 || mm > 59) return -1;
        return hh * 3600 + mm * 60;
    }

    public static String formatEpochDateTime(long epochSeconds) {
        // The text is formatted in UTC, so it reads the same on every device.
        DateTimeFormatter format = dateTimeFormat.withZone(ZoneOffset.UTC);
        // The value goes through coerceInLong with the bounds 0 and 253402300799 before it becomes
        // an Instant.
        long boundedSeconds = CharacterResetDialogKt.coerceInLong(epochSeconds, 0, 253402300799L);
        return format.format(Instant.ofEpochSecond(boundedSeconds));
    }

    /** Maps the two chosen times of day to the ids of open slots; empty unless both are found. */
    public static List<Integer> findSlotIds(ProfileSpec spec, List<Integer> coveredHours) {
        // Only an exact pair is resolved. Zero, one or three times give an empty list.
        if (coveredHours.size() != 2) return EmptyList.INSTANCE;
        List<Integer> ids = new java.util.ArrayList<>(coveredHours.size());
        for (int hour : coveredHours) {
            Integer id = null;
            // Slots with epochSec of 0 or less are skipped. The first remaining slot whose second
            // of the day equals the requested value supplies its offset as the id.
            for (DayTime slot : (List<DayTime>) spec.esbTable) {
                if (slot.epochSec > 0 && slot.getSecondOfDay() == hour) {
                    id = slot.offset;
                    break;
                }
            }
            // One unmatched time empties the whole result, which lets the esb branch of
            // buildSlotState test for size() == 2.
            if (id == null) return EmptyList.INSTANCE;
            ids.add(id);
        }
        // Ids come back in input order. Passing the same time twice yields the same id twice.
        return ids;
    }

    /** Returns the begin time whose second of the day equals {@code timeOfDay}, or 0 if none. */
    public static long findBeginTime(ProfileSpec spec, int timeOfDay) {
        // A null spec or a negative time, such as the unset beginSeconds, short-circuits to 0
        // without scanning.
        if (spec == null || timeOfDay < 0) return 0;
        for (long start : (List<Long>) spec.invSlots) {
            // The time of day comes from the remainder of a day's seconds: a start of 90000
            // matches timeOfDay 3600.
            if (start % 86400 == timeOfDay) return start;
        }
        // 0 means "not found". The default branch of buildSlotState treats fireAt <= 0 as
        // bad_time.
        return 0;
    }

    /** Human message for an action result. */
    public static String actionResultMessage(String action) {
        return switch (action) {
            case "reserve" -> LanguageRegistry.translate("Операция прошла успешно");
            case "cancel"  -> LanguageRegistry.translate("Регистрация отменена.");
            case "change"  -> LanguageRegistry.translate("Время боя изменено.");
            case "begin"   -> LanguageRegistry.translate("Вы начали событие.");
            default        -> LanguageRegistry.translate("Регистрация прошла успешно!");
        };
    }

    /** Human message for an {@code ok:false} error code from the server. */
    public static String errorMessage(String error, int code) {
        // Only "refused" carries the game's numeric code into the text. Every other code ignores
        // it.
        if ("refused".equals(error)) {
            return LanguageRegistry.format("Игра отказала (код {0}).", code);
        }
        return errorTextFor(error);
    }

    public static String errorTextFor(String error) {
        // Null is mapped to "", which yields empty text, so a missing code shows nothing. Any
        // unrecognised code falls to the generic retry message.
        return switch (error == null ? "" : error) {
            case "no_session"   -> LanguageRegistry.translate("Сессия персонажа не найдена — подключите его заново.");
            case "no_union_info"-> LanguageRegistry.translate("Сведения об альянсе не получены — нажмите «Обновить».");
            case "no_union"     -> LanguageRegistry.translate("Персонаж не в альянсе.");
            case "need_active"  -> LanguageRegistry.translate("Мало активных участников альянса.");
            case "need_power"   -> LanguageRegistry.translate("Мощь альянса ниже требуемой.");
            case "bad_diff"     -> LanguageRegistry.translate("Вы не можете выбрать более высокую сложность.");
            case "closed"       -> LanguageRegistry.translate("Запись сейчас закрыта.");
            case "rank"         -> LanguageRegistry.translate("Участники уровня R4 и выше могут регистрироваться");
            case "late"         -> LanguageRegistry.translate("Окно записи закончилось.");
            case "begun"        -> LanguageRegistry.translate("Событие уже активировано.");
            case "offline"      -> LanguageRegistry.translate("Сначала подключите персонажа.");
            case "no_event"     -> LanguageRegistry.translate("Событие сейчас не идёт");
            case "done"         -> LanguageRegistry.translate("Альянс уже записан — бот ничего не меняет.");
            case "busy"         -> LanguageRegistry.translate("Персонаж занят задачей — попробуйте через минуту.");
            case "silent"       -> LanguageRegistry.translate("Игра не ответила — обновите состояние и попробуйте ещё раз.");
            case "reserved"     -> LanguageRegistry.translate("Время уже зарезервировано — бот его не меняет.");
            case "no_time"      -> LanguageRegistry.translate("Выберите время боя.");
            case "bad_time"     -> LanguageRegistry.translate("Этого времени нет среди времён игры — выберите другое.");
            case "not_mine"     -> LanguageRegistry.translate("Запись сделал не этот персонаж — бот её не меняет.");
            case "need_two"     -> LanguageRegistry.translate("Необходимо выбрать два времени боя для завершения регистрации.");
            case "kvk_map"      -> LanguageRegistry.translate("Идёт KvK: выберите карту нашествия и зарезервируйте кнопкой.");
            case ""             -> "";
            default             -> LanguageRegistry.translate("Действие не выполнено — обновите состояние и попробуйте ещё раз.");
        };
    }

    /** The event description shown to the user. */
    public static String descriptionFor(String kind) {
        // "dv" has no case of its own and shares the default text with any unknown kind.
        return switch (kind) {
            case "kvk" -> LanguageRegistry.translate("После регистрации альянс замораживается на время Огненной экспедиции: вступление, выход и роспуск запрещены.");
            case "esb" -> LanguageRegistry.translate("Участники уровня R4 и выше могут регистрироваться и выбирать время боя. Выбор нельзя изменить");
            case "inv" -> LanguageRegistry.translate("Лидер альянса и участники R4 могут составить расписание");
            default -> LanguageRegistry.translate("Время боя можно сменить в игре в любой момент до подбора соперников — бот сам его не меняет.");
        };
    }

    /** The times of day with an open slot, plus the chosen DV time; empty unless the
     *  profile is ok and has slots. */
    public static Set<Integer> availableSlotIds(ProfileSpec spec) {
        // A null spec, or one with strict or exclusive false, gives the shared empty set, so
        // callers must not add to the result.
        if (spec == null || !spec.strict || !spec.exclusive) return EmptySet.INSTANCE;
        Set<Integer> ids = new HashSet<>();
        // The chosen time (priority) is added only for the dv kind. The set drops it if an open
        // slot has the same second of the day.
        if ("dv".equals(spec.kind) && spec.priority >= 0) ids.add(spec.priority);
        for (DayTime slot : (List<DayTime>) spec.dvSlots) {
            // Only slots with positive epochSec count as open, and each is keyed by its second of
            // the day.
            if (slot.epochSec > 0) ids.add(slot.getSecondOfDay());
        }
        return ids;
    }

    /** The event title. */
    public static String titleFor(String kind) {
        // Unknown kinds get an empty title rather than a fallback.
        return switch (kind) {
            case "dv" -> LanguageRegistry.translate("Долина драконов: Схватка");
            case "esb" -> LanguageRegistry.translate("Поле Боя Злых Духов");
            case "inv" -> LanguageRegistry.translate("Нашествие злых духов");
            case "kvk" -> LanguageRegistry.translate("Огненная экспедиция");
            default -> "";
        };
    }

    /** Works out the register/action button states and texts for one event row.
     *  DV, ESB and KvK have their own rules; every other kind is handled like INV
     *  (reserve and activate). */
    public static ButtonState buildSlotState(EventResponse event, String kind, List<Integer> divisions, int beginSeconds) {
        // spec is null whenever event is null or has no entry for the kind.
        var spec = event != null ? event.eventFor(kind) : null;
        // Later reads of spec fields are guarded by signedUp, or in the esb branch by an explicit
        // spec == null check.
        boolean signedUp = spec != null && spec.strict;
        // Rank 0 (unknown) or 4 and above may register.
        boolean rankAllowed = event != null && (event.total <= 0 || event.total >= 4);
        String text2 = LanguageRegistry.translate("Регистрация");
        switch (kind) {
            case "dv": {
                boolean single = divisions.size() == 1;
                String el = "";
                if (signedUp) {
                    // A "done" code suppresses any message. A non-empty why from the server wins
                    // over the local check of the chosen times.
                    if (!"done".equals(spec.why)) {
                        el = spec.why.length() > 0 ? errorTextFor(spec.why)
                            : (single ? "" : errorTextFor("no_time"));
                    }
                }
                boolean svc = signedUp && spec.cached;
                // Registering needs a signed-up, retryable spec and exactly one chosen time.
                boolean disabled = !signedUp || !spec.retryable || !single;
                // The change button is enabled only when its service button is shown (cached) and
                // the single chosen time differs from the saved priority. Choosing 3600 while
                // priority is 7200 enables it.
                boolean chg = svc && single && divisions.get(0) != spec.priority;
                String text3 = LanguageRegistry.translate("Сменить Время");
                // Progress counts the chosen times against one, so two picks show "2/1".
                String el2 = LanguageRegistry.format("Выберите время боя для этого сезона: {0}/1",
                    divisions.size());
                return new ButtonState(!disabled,
                    text2,
                    svc,
                    chg,
                    text3, el, el2);
            }
            case "esb": {
                boolean pair = divisions.size() == 2;
                // va is true only when both chosen times resolve to open slot ids through
                // findSlotIds.
                boolean va = signedUp && spec.retryable && findSlotIds(spec, divisions).size() == 2;
                boolean disabled = spec == null || !spec.retryable || !pair || !va;
                String el = "";
                if (signedUp) {
                    if (!"done".equals(spec.why)) {
                        // Messages are checked in order: the server's why, then a missing second
                        // time (need_two), then a pair that does not resolve (bad_time).
                        el = spec.why.length() > 0 ? errorTextFor(spec.why)
                            : (pair ? (va ? "" : errorTextFor("bad_time"))
                            : errorTextFor("need_two"));
                    }
                }
                String progress = LanguageRegistry.format("Выберите два времени боя: {0}/2",
                    divisions.size());
                // ESB has no second button: it is neither visible nor enabled and has an empty
                // label.
                return new ButtonState(!disabled,
                    text2,
                    false,
                    false, "", el, progress);
            }
            default: {
                // fireAt is the matching INV start, or 0 when none matches or spec is null.
                long fireAt = findBeginTime(spec, beginSeconds);
                // signedUp means spec is non-null, and spec is non-null only when event is
                // non-null, so event.finished here never dereferences null.
                boolean managed = signedUp && spec.verbose && rankAllowed && event.finished;
                String el = "";
                if (signedUp) {
                    // Only the first matching condition is shown. A started event (attempts 1 or
                    // 2) hides every later problem, such as a rank or time issue.
                    if (spec.attempts == 1 || spec.attempts == 2) el = errorTextFor("begun");
                    else if (spec.timeoutNanos > 0) el = errorTextFor("reserved");
                    else if (!spec.verbose) el = errorTextFor("closed");
                    else if (!rankAllowed) el = errorTextFor("rank");
                    else if (beginSeconds < 0) el = errorTextFor("no_time");
                    else if (fireAt <= 0) el = errorTextFor("bad_time");
                }
                // Reserving needs the managed conditions, no existing reservation (timeoutNanos ==
                // 0) and a found start time.
                boolean registerEnabled = managed && spec.timeoutNanos == 0 && fireAt > 0;
                boolean actionVisible = signedUp && spec.verbose;
                // Activation stays possible after a reservation only when ghost is set.
                boolean actionEnabled = managed && (spec.timeoutNanos == 0 || spec.ghost);
                return new ButtonState(registerEnabled,
                    LanguageRegistry.translate("Зарезервировать"),
                    actionVisible,
                    actionEnabled,
                    LanguageRegistry.translate("АКТИВИРОВАТЬ СЕЙЧАС"), el, "");
            }
            // In a switch, case order does not matter, so "kvk" still reaches this block even
            // though it comes after default.
            case "kvk": {
                String el = "";
                if (signedUp) {
                    if (!"done".equals(spec.why)) {
                        // On attempts 4 with an empty why, the "closed" text is shown. Otherwise
                        // the why code itself is translated, and an empty code gives no text.
                        el = errorTextFor(spec.attempts == 4 && spec.why.length() == 0 ? "closed" : spec.why);
                    }
                }
                // The cancel button is visible and enabled together, both only when the spec is
                // pinned.
                boolean svc = signedUp && spec.pinned;
                // Registering is allowed only before any attempt has been recorded (attempts 0).
                boolean disabled = !signedUp || !spec.retryable || spec.attempts != 0;
                String text3 = LanguageRegistry.translate("Отменить регистрацию");
                return new ButtonState(!disabled,
                    text2,
                    svc,
                    svc, text3, el, "");
            }
        }
    }

    /**
     * The request body carries exactly three keys, sid, action and kind, each taken verbatim from
     * the arguments.
     */
    public static JSONObject buildActionJson(String id, String action, String kind) throws JSONException {
        return new JSONObject()
            .put("sid", id)
            .put("action", action)
            .put("kind", kind);
    }

    /**
     * These formatters use the 24-hour "HH" pattern. They are initialised with the class, before
     * any static method can run.
     */
    public static final DateTimeFormatter timeFormat = DateTimeFormatter.ofPattern("HH:mm");
    public static final DateTimeFormatter dateTimeFormat = DateTimeFormatter.ofPattern("dd.MM HH:mm");

    // ----- auto-record -------------------------------------------------------

    /** The auto-record hint for a row: blank when auto-record is off (mode 0),
     *  otherwise what is still missing or what the bot will do. */
    public static String hintFor(String kind, int requestedAutoMode, List<Integer> savedDsl, int priority) {
        // Mode 0 blanks the hint before any kind check, so missing times are not reported while
        // auto-record is off.
        if (requestedAutoMode == 0) return "";
        if ("dv".equals(kind) && savedDsl.size() != 1)
            return LanguageRegistry.translate("Для автозаписи выберите время боя выше.");
        if ("esb".equals(kind) && savedDsl.size() != 2)
            return LanguageRegistry.translate("Для автозаписи выберите два времени боя выше.");
        if ("inv".equals(kind) && priority < 0)
            return LanguageRegistry.translate("Для автозаписи выберите час активации выше.");
        // For INV with an hour chosen, modes 1 and 2 give the same hint.
        if ("inv".equals(kind))
            return LanguageRegistry.translate("Бот зарезервирует ближайший такой час на карте сервера; во время KvK карту выбирайте сами.");
        // Only DV, ESB and other kinds reach the mode texts. Here mode 1 is the fallback record,
        // and any other non-zero mode records as soon as signup opens.
        if (requestedAutoMode == 1)
            return LanguageRegistry.translate("Бот запишет альянс сам, если к этому сроку его никто не записал.");
        return LanguageRegistry.translate("Бот запишет альянс сам, как только игра откроет запись.");
    }

    /** The mode's menu label. */
    public static String autoRecordLabel(int autoMode) {
        // Any mode outside 1 and 2, including 0, shows the "off" label.
        return switch (autoMode) {
            case 1 -> LanguageRegistry.translate("Записать, если никто не записал");
            case 2 -> LanguageRegistry.translate("Записать сразу, как откроется запись");
            default -> LanguageRegistry.translate("Выкл.");
        };
    }

    private static final String signupUrlPrefix = "/kgai/r5/signup?sid=";

    public static String buildSignupUrl(String id, boolean refresh) throws UnsupportedEncodingException {
        String refreshPart = refresh ? "&refresh=1" : "";
        // The id is URL-encoded as UTF-8, so "a b" gives "/kgai/r5/signup?sid=a+b", and refresh
        // appends "&refresh=1".
        return signupUrlPrefix + URLEncoder.encode(id, "UTF-8") + refreshPart;
    }
}
