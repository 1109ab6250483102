/*
 * Turns shop limit and reset settings into translated texts and times: labels and descriptions for
 * limit keys, the next reset instant, a start date, override keys per slot and the auto-run
 * schedule. nextResetTime tries future timestamps from a LiveSnap first. Failing that, it uses the
 * snap's refresh key, then the shop kind's reset type, and computes day and week resets in UTC.
 * All texts go through LanguageRegistry. The label and description methods return an empty string
 * for keys they don't know.
 */
package app.shop;

import app.resources.LanguageRegistry;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShopLimitTexts {
    /**
     * Day and month only, used by formatFrom with UTC times.
     */
    public static final DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern("dd.MM");
    public static final DateTimeFormatter dateTimeFormat = DateTimeFormatter.ofPattern("dd.MM HH:mm");

    /**
     * Accepts day, week, season, stage and event, and any other key gives an empty string. A null
     * key throws NullPointerException, because a Java String switch calls hashCode on it.
     */
    public static final String limitLabel(String str) {
        switch (str) {
            case "day":
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("\u0434\u0435\u043d\u044c");
            case "week":
                List languages2 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("\u043d\u0435\u0434\u0435\u043b\u044f");
            case "season":
                List languages3 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("\u0441\u0435\u0437\u043e\u043d");
            case "stage":
                List languages4 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("\u044d\u0442\u0430\u043f");
            case "event":
                List languages5 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("\u0441\u043e\u0431\u044b\u0442\u0438\u0435");
            default:
                return "";
        }
    }

    /**
     * Takes the same keys as limitLabel plus none, which gets its own description; other keys give
     * an empty string.
     */
    public static final String limitDescription(String str) {
        switch (str) {
            case "none":
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("\u041b\u0438\u043c\u0438\u0442\u044b \u0442\u043e\u0432\u0430\u0440\u043e\u0432 \u043d\u0435 \u043e\u0431\u043d\u043e\u0432\u043b\u044f\u044e\u0442\u0441\u044f.");
            case "day":
                List languages2 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("\u041b\u0438\u043c\u0438\u0442\u044b \u0442\u043e\u0432\u0430\u0440\u043e\u0432 \u043e\u0431\u043d\u043e\u0432\u043b\u044f\u044e\u0442\u0441\u044f \u0435\u0436\u0435\u0434\u043d\u0435\u0432\u043d\u043e \u0432 00:00 UTC.");
            case "week":
                List languages3 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("\u041b\u0438\u043c\u0438\u0442\u044b \u0442\u043e\u0432\u0430\u0440\u043e\u0432 \u043e\u0431\u043d\u043e\u0432\u043b\u044f\u044e\u0442\u0441\u044f \u043f\u043e \u043f\u043e\u043d\u0435\u0434\u0435\u043b\u044c\u043d\u0438\u043a\u0430\u043c \u0432 00:00 UTC.");
            case "season":
                List languages4 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("\u041b\u0438\u043c\u0438\u0442\u044b \u0442\u043e\u0432\u0430\u0440\u043e\u0432 \u2014 \u043d\u0430 \u0432\u0435\u0441\u044c \u0441\u0435\u0437\u043e\u043d.");
            case "stage":
                List languages5 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("\u041b\u0438\u043c\u0438\u0442\u044b \u0442\u043e\u0432\u0430\u0440\u043e\u0432 \u043e\u0431\u043d\u043e\u0432\u043b\u044f\u044e\u0442\u0441\u044f \u0441 \u043a\u0430\u0436\u0434\u044b\u043c \u044d\u0442\u0430\u043f\u043e\u043c \u0441\u043e\u0431\u044b\u0442\u0438\u044f.");
            case "event":
                List languages6 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("\u041b\u0438\u043c\u0438\u0442\u044b \u0442\u043e\u0432\u0430\u0440\u043e\u0432 \u2014 \u043d\u0430 \u0432\u0441\u0451 \u0441\u043e\u0431\u044b\u0442\u0438\u0435, \u043f\u043e\u043a\u0430 \u043e\u043d\u043e \u0438\u0434\u0451\u0442.");
            default:
                return "";
        }
    }

    /**
     * Returns the epoch milliseconds of the next reset, or 0 when no source gives one.
     */
    public static final long nextResetTime(LiveSnap liveSnap, ShopKind shopKind) {
        String refresh;
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Candidates are checked in the order nextReset, weekEnd, dailyEnd, and the first that
        // normalizes to a time after now wins, even if a later one is sooner. Past values and
        // values that don't normalize are skipped.
        if (liveSnap != null) {
            for (Long l : (List<Long>) CollectionsKt.listOf(new Long[]{liveSnap.nextReset, liveSnap.weekEnd, liveSnap.dailyEnd})) {
                long jLongValue = l.longValue();
                DateTimeFormatter dateTimeFormatter = ShopJsonParser.DATE_TIME_MINUTE_FORMAT;
                Long lNormalizeTimestampMillis = ShopJsonParser.normalizeTimestampMillis(jLongValue);
                if (lNormalizeTimestampMillis != null) {
                    long jLongValue2 = lNormalizeTimestampMillis.longValue();
                    if (jLongValue2 > jCurrentTimeMillis) {
                        return jLongValue2;
                    }
                }
            }
        }
        // The snap's refresh key is used only when it is non-empty. With no snap, or with a null
        // or empty key, the shop kind's reset type decides, so shopKind must be non-null on that
        // path.
        if (liveSnap == null || (refresh = liveSnap.refresh) == null || refresh.length() <= 0) {
            refresh = shopKind.getResetType();
        }
        switch (refresh) {
            // Returns the next 00:00 UTC after today's UTC date: at 23:59 UTC the result is one
            // minute later, and at exactly 00:00 it is a full day later.
            case "day":
                Instant instantOfEpochMilli = Instant.ofEpochMilli(jCurrentTimeMillis);
                ZoneOffset zoneOffset = ZoneOffset.UTC;
                LocalDate localDate = instantOfEpochMilli.atOffset(zoneOffset).toLocalDate();
                Intrinsics.checkNotNullExpressionValue(localDate, "toLocalDate(...)");
                return localDate.plusDays(1L).atStartOfDay(zoneOffset).toInstant().toEpochMilli();
            case "week":
                // The weekday is taken from the UTC date. On a Wednesday (value 3) the offset is
                // (1 - 3 + 7) % 7 = 5 days, which lands on Monday 00:00 UTC.
                Instant instantOfEpochMilli2 = Instant.ofEpochMilli(jCurrentTimeMillis);
                ZoneOffset zoneOffset2 = ZoneOffset.UTC;
                LocalDate localDateOfInstant = instantOfEpochMilli2.atOffset(zoneOffset2).toLocalDate();
                Intrinsics.checkNotNullExpressionValue(localDateOfInstant, "toLocalDate(...)");
                // days until the next Monday; a full week when today is Monday
                int value = (DayOfWeek.MONDAY.getValue() - localDateOfInstant.getDayOfWeek().getValue() + 7) % 7;
                return localDateOfInstant.plusDays(value != 0 ? value : 7).atStartOfDay(zoneOffset2).toInstant().toEpochMilli();
            // Any other key, including season, stage, event and none, returns 0.
            default:
                return 0L;
        }
    }

    /**
     * Gives an empty string when the value can't be normalized; otherwise the UTC day and month
     * fill the {0} slot of a translated pattern.
     */
    public static final String formatFrom(long j) {
        DateTimeFormatter dateTimeFormatter = ShopJsonParser.DATE_TIME_MINUTE_FORMAT;
        Long lNormalizeTimestampMillis = ShopJsonParser.normalizeTimestampMillis(j);
        if (lNormalizeTimestampMillis == null) {
            return "";
        }
        long jLongValue = lNormalizeTimestampMillis.longValue();
        List languages = LanguageRegistry.LANGUAGES;
        OffsetDateTime time = Instant.ofEpochMilli(jLongValue).atOffset(ZoneOffset.UTC);
        return LanguageRegistry.format("\u0441 {0}", new Object[]{dateFormat.format(time)});
    }

    /**
     * Returns the refresh key of the first detail slot whose id equals i and whose refresh is
     * non-empty, or str if there is none. A missing snap or null details also give str, so an
     * empty override never replaces the fallback.
     */
    public static final String findOverrideText(LiveSnap liveSnap, int i, String str) {
        Object next;
        if (liveSnap == null || liveSnap.details == null) {
            return str;
        }
        Iterator it = liveSnap.details.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            LiveSlot liveSlot = (LiveSlot) next;
            if (liveSlot.id == i && liveSlot.refresh.length() > 0) {
                break;
            }
        }
        LiveSlot liveSlot2 = (LiveSlot) next;
        return liveSlot2 != null ? liveSlot2.refresh : str;
    }

    /**
     * Only week, and the group season, stage and event, have their own texts; day and any other
     * type share the default text.
     */
    public static final String resetScheduleText(ShopKind shopKind) {
        String resetType = shopKind.getResetType();
        switch (resetType) {
            case "week":
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("\u043f\u043e \u043f\u043e\u043d\u0435\u0434\u0435\u043b\u044c\u043d\u0438\u043a\u0430\u043c \u0432 00:05 UTC, \u0441\u0440\u0430\u0437\u0443 \u043f\u043e\u0441\u043b\u0435 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f \u043c\u0430\u0433\u0430\u0437\u0438\u043d\u0430");
            case "season":
            case "stage":
            case "event":
                List languages2 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("\u0435\u0436\u0435\u0434\u043d\u0435\u0432\u043d\u043e \u0432 00:05 UTC, \u043f\u043e\u043a\u0430 \u0438\u0434\u0451\u0442 \u0441\u043e\u0431\u044b\u0442\u0438\u0435: \u0434\u043e\u043a\u0443\u043f\u0430\u0435\u0442 \u0442\u043e, \u0447\u0442\u043e \u043e\u0442\u043a\u0440\u044b\u043b\u043e\u0441\u044c");
            default:
                List languages3 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("\u0435\u0436\u0435\u0434\u043d\u0435\u0432\u043d\u043e \u0432 00:05 UTC, \u0441\u0440\u0430\u0437\u0443 \u043f\u043e\u0441\u043b\u0435 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f \u043c\u0430\u0433\u0430\u0437\u0438\u043d\u0430");
        }
    }

    /**
     * kindState is null-checked, but shopKind is not, and the first branch calls getResetType on
     * it. With autoAfterReset set, the result is fixed at 1 and 00:05, and the flag is false only
     * for a week reset type. Otherwise autoDow and autoTime are returned as stored, and the flag
     * is false only for ShopKind.SUPREME.
     */
    public static final Triple<Integer, String, Boolean> buildResetInfo(ShopKind shopKind, KindState kindState) {
        Intrinsics.checkNotNullParameter(kindState, "st");
        if (kindState.autoAfterReset) {
            return new Triple<>(1, "00:05", Boolean.valueOf(!shopKind.getResetType().equals("week")));
        }
        return new Triple<>(kindState.autoDow, kindState.autoTime, Boolean.valueOf(shopKind != ShopKind.SUPREME));
    }
}
