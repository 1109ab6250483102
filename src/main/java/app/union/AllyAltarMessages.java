/*
 * Turns alliance altar summon data into strings for the client: request payloads and a query URL,
 * translated texts for server error codes and status words, UTC times, and the reservable days and
 * hours of a GrootSummonState. describeSummonResponse tries getErrorMessage first and falls back
 * to describeStatus, and summary joins describeStatus with formatTimestamp. The only shared state
 * is the pair of UTC formatters set once in the static block. listHourStarts takes a day start
 * such as one returned by listDayStarts and checks each hour against the same reserveFrom and
 * reserveUntil window.
 */
package app.union;

import java.net.URLEncoder;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import org.json.JSONObject;

import app.kvk.CharacterResetDialogKt;
import app.range.IntSpan;
import app.range.IntSpanIterator;
import app.resources.LanguageRegistry;
import app.strings.StringFunctions;
import app.text.StringUtils;

/**
 * Abstract and holding only static members, so it cannot be instantiated itself and serves as a
 * home for helpers.
 */
public abstract class AllyAltarMessages {

    /**
     * Pattern day.month hour:minute in UTC, set in the static block and read by formatTimestamp.
     */
    public static final DateTimeFormatter dateTimeFormatter;

    /**
     * Pattern day.month in UTC, set in the static block.
     */
    public static final DateTimeFormatter dateFormatter;

    /**
     * sid and action are always put, while diff and at are put only when positive, so 0 means
     * "leave out". For example ("s1", 0, "summon", 3) gives
     * {"sid":"s1","action":"summon","diff":3}. A checked exception from put is rethrown unchecked
     * through sneakyThrow.
     */
    public static JSONObject buildActionPayload(String sid, long at, String action, int difficulty) {
        try {
            JSONObject payload = (new JSONObject()).put("sid", sid).put("action", action);
            if (difficulty > 0) {
                payload.put("diff", difficulty);
            }

            if (at > 0L) {
                payload.put("at", at);
            }

            return payload;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Codes 9022 and 9027 share one message with the code inserted. The codes 7900 to 7903, 7906
     * to 7912, 7922 and 7923 each have a fixed translated text. Every other code, 7904 and 7905
     * included, gives the empty string, which callers read as "no known text".
     */
    public static String getErrorMessage(int code) {
        List entries;
        String message;
        if (code != 7922) {
            if (code != 7923) {
                if (code == 9022 || code == 9027) {
                    entries = LanguageRegistry.entries;
                    message = LanguageRegistry.format("Нет разрешения на это действие ({0}).", code);
                    return message;
                }

                // Codes 7900 to 7903 break out to the shared return below, and any other code goes
                // on to the inner switch.
                switch (code) {
                    case 7900:
                        entries = LanguageRegistry.entries;
                        message = LanguageRegistry.translate("Алтарь Альянса уже существует");
                        break;
                    case 7901:
                        entries = LanguageRegistry.entries;
                        message = LanguageRegistry.translate("Невозможно строить на других постройках");
                        break;
                    case 7902:
                        entries = LanguageRegistry.entries;
                        message = LanguageRegistry.translate("Невозможно строить на Черной земле");
                        break;
                    case 7903:
                        entries = LanguageRegistry.entries;
                        message = LanguageRegistry.translate("Невозможно строить на территории, не принадлежащей Альянсу");
                        break;
                    default:
                        switch (code) {
                            case 7906:
                                entries = LanguageRegistry.entries;
                                message = LanguageRegistry.translate("Недостаточный уровень Алтаря Альянса");
                                return message;
                            case 7907:
                                entries = LanguageRegistry.entries;
                                message = LanguageRegistry.translate("Количество участников Альянса меньше 20, невозможно активировать!");
                                return message;
                            case 7908:
                                entries = LanguageRegistry.entries;
                                message = LanguageRegistry.translate("Достигнут максимальный лимит участия");
                                return message;
                            case 7909:
                                entries = LanguageRegistry.entries;
                                message = LanguageRegistry.translate("Перезаряжается");
                                return message;
                            case 7910:
                                entries = LanguageRegistry.entries;
                                message = LanguageRegistry.translate("Событие началось");
                                return message;
                            case 7911:
                                entries = LanguageRegistry.entries;
                                message = LanguageRegistry.translate("Несоответствие сложности");
                                return message;
                            case 7912:
                                entries = LanguageRegistry.entries;
                                message = LanguageRegistry.translate("Ошибка Алтаря Альянса");
                                return message;
                            default:
                                // The empty result here is what describeSummonResponse checks
                                // before it builds its generic refusal text.
                                message = "";
                                break;
                        }
                }

                return message;
            } else {
                entries = LanguageRegistry.entries;
                message = LanguageRegistry.translate("Рядом с перевалом ставить нельзя");
                return message;
            }
        } else {
            entries = LanguageRegistry.entries;
            message = LanguageRegistry.translate("Можно размещать только на территории альянса");
            return message;
        }
    }

    /**
     * The value is in epoch seconds. For example 90061 is one day, one hour and 61 seconds, so it
     * gives "02.01 01:01". A negative value is clamped to 0 and gives "01.01 00:00".
     */
    public static String formatTimestamp(long epochSeconds) {
        // Clamp to the range between the epoch and 9999-12-31T23:59:59Z
        Instant instant = Instant.ofEpochSecond(CharacterResetDialogKt.coerceInLong(epochSeconds, 0L, 253402300799L));
        String formatted = dateTimeFormatter.format(instant);
        return formatted;
    }

    /**
     * The status is trimmed, and null counts as empty. Only "refused" uses the code. For example
     * (" refused ", 7909) gives the 7909 text, while ("refused", 1234) gives the generic refusal
     * text with 1234 in it. Any other status ignores the code and goes to describeStatus.
     */
    public static String describeSummonResponse(String status, int code) {
        if (StringUtils.trim(status != null ? status : "").toString().equals("refused")) {
            String errorMessage = getErrorMessage(code);
            String message;
            if (errorMessage.length() == 0) {
                List entries = LanguageRegistry.entries;
                message = LanguageRegistry.format("Игра отказала в призыве (код {0}).", code);
            } else {
                message = errorMessage;
            }

            return message;
        } else {
            return describeStatus(status);
        }
    }

    public static String buildGrootUrl(String sid, boolean refresh) {
        try {
            // URLEncoder applies form encoding, so a sid of "a b" becomes
            // "/kgai/r5/groot?sid=a+b". The refresh flag adds the extra parameter only when true.
            return StringFunctions.concat("/kgai/r5/groot?sid=", URLEncoder.encode(sid, "UTF-8"), refresh ? "&refresh=1" : "");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns an empty list when the state is null, reserveFrom is not positive, or the window is
     * inverted. Otherwise it lists the UTC midnight of every day the window touches, with both
     * ends included. For example reserveFrom 90000 and reserveUntil 200000 give [86400, 172800].
     */
    public static List<Long> listDayStarts(GrootSummonState state) {
        if (state != null) {
            long reserveFrom = state.reserveFrom;
            if (reserveFrom > 0L) {
                long reserveUntil = state.reserveUntil;
                if (reserveUntil >= reserveFrom) {
                    long day = 86400;
                    // Integer division floors both bounds to a multiple of 86400, so a window that
                    // starts mid-day still lists that day.
                    long dayStart = reserveFrom / day * day;
                    long lastDayStart = reserveUntil / day * day;
                    ArrayList days = new ArrayList<>();
                    // At most 60 days are listed
                    for (; dayStart <= lastDayStart && days.size() < 60; dayStart += day) {
                        days.add(Long.valueOf(dayStart));
                    }

                    return days;
                }
            }
        }

        // The empty result is a shared immutable list, so callers must not add to it.
        return EmptyList.INSTANCE;
    }

    /**
     * Returns hour numbers, not timestamps. An hour h counts when dayStart + 3600·h lies inside
     * [reserveFrom, reserveUntil], with both ends included. For example dayStart 86400,
     * reserveFrom 90000 and reserveUntil 100000 give [1, 2, 3], since hour 4 starts at 100800. An
     * inverted window yields no hours.
     */
    public static List<Integer> listHourStarts(GrootSummonState state, long dayStart) {
        if (state != null) {
            long reserveFrom = state.reserveFrom;
            if (reserveFrom > 0L) {
                IntSpan hours = CharacterResetDialogKt.rangeUntil(0, 24);
                ArrayList hourList = new ArrayList<>();
                IntSpanIterator iterator = hours.iterator();

                while (iterator.hasRemaining) {
                    Object hour = iterator.next();
                    // The 3600L literal makes the multiplication long before dayStart is added.
                    long hourStart = ((Number) hour).intValue() * 3600L + dayStart;
                    if (hourStart >= reserveFrom && hourStart <= state.reserveUntil) {
                        hourList.add(hour);
                    }
                }

                return hourList;
            }
        }

        return EmptyList.INSTANCE;
    }

    /**
     * Null becomes "" before parsing. A null from the parser or a value of 0 or below gives 0,
     * which matches buildActionPayload leaving diff out. For example "5" gives 5 and "-2" gives 0.
     */
    public static int parseDiff(String text) {
        Integer value = StringFunctions.parseIntOrNull(text != null ? text : "");
        if (value != null) {
            if (value.intValue() <= 0) {
                value = null;
            }

            if (value != null) {
                return value;
            }
        }

        return 0;
    }

    /**
     * The status is trimmed, and null is treated as empty, so the string switch always has a
     * non-null value. "battle", "prep" and "phase" share one text.
     */
    public static String describeStatus(String status) {
        String message = "";
        String trimmed = StringUtils.trim(status != null ? status : "").toString();
        List entries;
        switch (trimmed) {
            case "offline":
                entries = LanguageRegistry.entries;
                return LanguageRegistry.translate("Сначала подключите персонажа.");
            case "battle":
                entries = LanguageRegistry.entries;
                return LanguageRegistry.translate("Событие началось");
            case "silent":
                entries = LanguageRegistry.entries;
                return LanguageRegistry.translate("Игра не ответила на призыв — обновите состояние и попробуйте ещё раз.");
            case "cooldown":
                entries = LanguageRegistry.entries;
                return LanguageRegistry.translate("В настоящее время перезаряжается!");
            case "unknown":
                entries = LanguageRegistry.entries;
                return LanguageRegistry.translate("Игра ещё не присылала состояние алтаря — нажмите «Обновить».");
            case "":
                // An empty status gives an empty string, which lets summary show the end time
                // alone.
                return message;
            case "busy":
                entries = LanguageRegistry.entries;
                return LanguageRegistry.translate("Персонаж занят задачей — попробуйте через минуту.");
            case "prep":
                entries = LanguageRegistry.entries;
                return LanguageRegistry.translate("Событие началось");
            case "rank":
                entries = LanguageRegistry.entries;
                return LanguageRegistry.translate("Лидер Альянса и R4 могут АКТИВИРОВАТЬ");
            case "altar_lost":
                entries = LanguageRegistry.entries;
                return LanguageRegistry.translate("Алтарь Альянса снесён, а поставить его у замка не удалось — постройте его в игре: после сноса он ставится сразу и без пожертвований.");
            case "phase":
                entries = LanguageRegistry.entries;
                return LanguageRegistry.translate("Событие началось");
            case "no_shrine":
                entries = LanguageRegistry.entries;
                return LanguageRegistry.translate("Лидер Альянса и участники R4, пожалуйста, постройте Алтарь Альянса!");
            case "no_event":
                entries = LanguageRegistry.entries;
                return LanguageRegistry.translate("События «Бой Стража Альянса» сейчас нет или персонаж не в альянсе.");
            case "no_session":
                entries = LanguageRegistry.entries;
                return LanguageRegistry.translate("Сессия персонажа не найдена — подключите его заново.");
            case "last_hour":
                entries = LanguageRegistry.entries;
                return LanguageRegistry.translate("До окончания События осталось менее 1 часа; бронирование недоступно. Пожалуйста, выберите Другое Время.");
            case "bad_diff":
                entries = LanguageRegistry.entries;
                return LanguageRegistry.translate("Подтвердите текущую сложность, чтобы открыть");
            case "bad_time":
                entries = LanguageRegistry.entries;
                return LanguageRegistry.translate("Выберите день и час резерва.");
            default:
                break;
        }

        // Any other non-empty status falls through to this generic retry text.
        entries = LanguageRegistry.entries;
        message = LanguageRegistry.translate("Действие не выполнено — обновите состояние и попробуйте ещё раз.");
        return message;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The UTC zone is needed because an Instant carries no date or time fields of its own, and
        // a pattern with day or hour fields cannot format it without a zone.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd.MM HH:mm").withZone(ZoneOffset.UTC);
        dateTimeFormatter = formatter;
        formatter = DateTimeFormatter.ofPattern("dd.MM").withZone(ZoneOffset.UTC);
        dateFormatter = formatter;
    }

    /**
     * One line for the King Groot card: the event phase and, while it lasts, the time it ends (in
     * UTC); before the state is known, a line saying so.
     */
    public static String summary(GrootSummonState state, long nowMs) {
        // phaseUntil is in seconds and nowMs is in milliseconds, hence the multiplication by 1000.
        // For example phaseUntil 90061 with nowMs 90000000 is still running and gives the phase
        // text followed by " · 02.01 01:01". Once the time has passed, only the phase text is
        // returned, and that text may be empty.
        if (state == null || !state.known) {
            return LanguageRegistry.translate("Состояние ещё не получено.");
        }
        String phase = describeStatus(state.phase);
        if (state.phaseUntil * 1000L > nowMs) {
            return phase.length() == 0 ? formatTimestamp(state.phaseUntil) : phase + " · " + formatTimestamp(state.phaseUntil);
        }
        return phase;
    }
}
