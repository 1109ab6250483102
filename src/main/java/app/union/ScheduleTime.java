/*
 * Converts weekly schedules between text, TimeSlot lists and instants. parseSlots reads
 * "day=hour:minute" entries into sorted, range-checked slots, joinSlots turns slots back into a
 * canonical string, and sameSchedule compares two texts through both. upcomingSlots expands slots
 * into concrete UTC instants around a given now, and shiftSlot moves a slot round the week.
 * formatEpoch and formatLocal render times with the shared UTC formatter, and weekdays run from 0
 * for Monday to 6 for Sunday.
 */
package app.union;

import app.resources.LanguageRegistry;
import app.tech.TechValueMapper;
import app.ui.ComposeUtils;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ScheduleTime {
    /** A moment in epoch milliseconds as "dd.MM HH:mm" in UTC. */
    public static String formatUtc(long epochMillis) {
        // Division truncates toward zero, so 1999 ms gives 1 s and -1 ms gives 0 s.
        return formatEpoch(epochMillis / 1000L);
    }

    public static final DateTimeFormatter formatter;

    static {
        // Pinned to UTC so the text is the same whatever the device zone; it is built once and
        // shared by formatEpoch and formatLocal.
        DateTimeFormatter zoned = DateTimeFormatter.ofPattern("dd.MM HH:mm").withZone(ZoneOffset.UTC);
        Intrinsics.checkNotNullExpressionValue(zoned, "withZone(...)");
        formatter = zoned;
    }

    public static String formatEpoch(long epochSeconds) {
        Instant instant = toInstant2(epochSeconds);
        DateTimeFormatter formatter = ScheduleTime.formatter;
        String formatted = formatter.format(instant);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }


    public static boolean sameSchedule(String a, String b) {
        // Texts match when they yield the same valid slots, whatever the order, separators,
        // spacing, duplicates or leading zeros: "2=10:00;1=9:05" equals "1=09:05, 2=10:0". Entries
        // that fail parsing, and slots beyond the six-per-day cap, are ignored on both sides.
        return joinSlots(parseSlots(a)).equals(joinSlots(parseSlots(b)));
    }

    public static String twoDigit(int n) {
        // Only 0..9 go through concatInt with "0", as for 7; 12 and -3 come back from
        // String.valueOf as "12" and "-3".
        return (n >= 0 && n < 10) ? ComposeUtils.concatInt("0", n) : String.valueOf(n);
    }

    public static String joinSlots(List slots) {
        // Duplicates are removed and the rest sorted by minute of week first, so any input order
        // gives the same string; the sorted list then goes to I1.n_2.l1 with ";" and
        // TechValueMapper(3).
        List sorted = CollectionsKt.sorted(CollectionsKt.distinct(slots));
        return I1.n_2.l1(sorted, ";", null, null, new TechValueMapper(3), 30);
    }

    // Out-of-range seconds fall back to the epoch
    public static Instant toInstant2(long epochSeconds) {
        Instant instant;
        String str;
        // Both bounds are inclusive; a value such as Long.MAX_VALUE falls outside and becomes
        // Instant.EPOCH.
        if (epochSeconds >= -62135596800L && epochSeconds <= 253402300799L) {
            instant = Instant.ofEpochSecond(epochSeconds);
            str = "ofEpochSecond(...)";
        } else {
            instant = Instant.EPOCH;
            str = "EPOCH";
        }
        Intrinsics.checkNotNullExpressionValue(instant, str);
        return instant;
    }

    /**
     * Returns early with EmptyList.INSTANCE when there are no slots or count is not positive.
     */
    public static List upcomingSlots(ArrayList slots, Instant now, int count) {
        if (slots.isEmpty() || count <= 0) {
            return EmptyList.INSTANCE;
        }
        // Days are counted from midnight UTC of now's date over offsets -1 to 8, a ten-day window.
        // Starting a day back means a slot at 23:50 yesterday is still returned at 00:10 today.
        ZonedDateTime startOfDay = now.atZone(ZoneOffset.UTC).truncatedTo(ChronoUnit.DAYS);
        ArrayList out = new ArrayList();
        for (int offset = -1; offset < 9; offset++) {
            ZonedDateTime zoneDateTime = startOfDay.plusDays((long) offset);
            int dow = zoneDateTime.getDayOfWeek().getValue() - 1; // 0=Пн..6=Вс
            Iterator it = slots.iterator();
            while (it.hasNext()) {
                TimeSlot slot = (TimeSlot) it.next();
                if (slot.day == dow) {
                    Instant instant = zoneDateTime.plusHours((long) slot.hour).plusMinutes((long) slot.minute).toInstant();
                    // A slot stays while it began less than 30 minutes ago: for a 12:00 slot, now
                    // 12:29 keeps it because 12:30 is after now, while now 12:30 drops it.
                    if (instant.plusSeconds(1800L).isAfter(now)) {
                        out.add(instant);
                    }
                }
            }
        }
        // Sorting makes the list chronological whatever order slots has; count is then passed with
        // it to I1.n_2.z1.
        CollectionsKt.sort(out);
        return I1.n_2.z1(out, count);
    }

    /**
     * Fills the template with the UTC weekday, the UTC "dd.MM HH:mm" text and the phone-zone time.
     * The local part gets its own weekday only when the local date differs from the UTC date. For
     * example, Monday 22:30 UTC in a UTC+3 zone is Tuesday 01:30, so the third value is the
     * translated "Вт" followed by "01:30", and the first is the translated "Пн".
     */
    public static String formatLocal(Instant instant, ZoneId zone) {
        String translated;
        Intrinsics.checkNotNullParameter(instant, "utc");
        Intrinsics.checkNotNullParameter(zone, "zone");
        ZonedDateTime zoneDateTime = instant.atZone(ZoneOffset.UTC);
        ZonedDateTime zoneDateTime2 = instant.atZone(zone);
        String str = twoDigit(zoneDateTime2.getHour()) + ":" + twoDigit(zoneDateTime2.getMinute());
        if (!Intrinsics.areEqual(zoneDateTime2.toLocalDate(), zoneDateTime.toLocalDate())) {
            switch (zoneDateTime2.getDayOfWeek().getValue() - 1) {
                case 0:
                    List list = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("Пн");
                    break;
                case 1:
                    List list2 = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("Вт");
                    break;
                case 2:
                    List list3 = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("Ср");
                    break;
                case 3:
                    List list4 = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("Чт");
                    break;
                case 4:
                    List list5 = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("Пт");
                    break;
                case 5:
                    List list6 = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("Сб");
                    break;
                case 6:
                    List list7 = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("Вс");
                    break;
                default:
                    translated = "?";
                    break;
            }
            str = translated + " " + str;
        }
        switch (zoneDateTime.getDayOfWeek().getValue() - 1) {
            case 0:
                List list8 = LanguageRegistry.LANGUAGES;
                translated = LanguageRegistry.translate("Пн");
                break;
            case 1:
                List list9 = LanguageRegistry.LANGUAGES;
                translated = LanguageRegistry.translate("Вт");
                break;
            case 2:
                List list10 = LanguageRegistry.LANGUAGES;
                translated = LanguageRegistry.translate("Ср");
                break;
            case 3:
                List list11 = LanguageRegistry.LANGUAGES;
                translated = LanguageRegistry.translate("Чт");
                break;
            case 4:
                List list12 = LanguageRegistry.LANGUAGES;
                translated = LanguageRegistry.translate("Пт");
                break;
            case 5:
                List list13 = LanguageRegistry.LANGUAGES;
                translated = LanguageRegistry.translate("Сб");
                break;
            case 6:
                List list14 = LanguageRegistry.LANGUAGES;
                translated = LanguageRegistry.translate("Вс");
                break;
            default:
                translated = "?";
                break;
        }
        return LanguageRegistry.format("{0} {1} UTC+0 ({2} по времени телефона)", translated, formatter.format(instant), str);
    }

    public static TimeSlot shiftSlot(TimeSlot s, int deltaMin) {
        Intrinsics.checkNotNullParameter(s, "slot");
        // wrap into the 10080 minutes of a week
        int mow = ((s.minuteOfWeek() + deltaMin) % 10080 + 10080) % 10080;
        return new TimeSlot(mow / 1440, (mow % 1440) / 60, mow % 60);
    }

    /**
     * Entries look like "day=hour:minute", with day 1..7 for Monday..Sunday, and are split on ';',
     * ',' or space. A null reads as empty and yields an empty list, and "3=14:05" becomes
     * TimeSlot(2, 14, 5).
     */
    public static ArrayList parseSlots(String raw) {
        ArrayList slots = new ArrayList();
        int[] perDay = new int[7];
        Iterable tokens = d2.l_2.Q0(raw == null ? "" : raw, new char[]{';', ',', ' '});
        Collection filtered = new ArrayList();
        for (Object t : tokens) {
            if (((String) t).length() > 0) filtered.add(t);
        }
        Iterator it = ((Iterable) filtered).iterator();
        while (it.hasNext()) {
            String part = (String) it.next();
            int eq = d2.l_2.C0(part, '=', 0, false, 6);
            int col = d2.l_2.C0(part, ':', 0, false, 6);
            // A token is skipped unless eq is positive and col lies at least two positions after
            // it, so "=9:00", "1=:30" and tokens with a ':' before the '=' are dropped.
            if (eq <= 0 || col <= eq + 1) {
                continue;
            }
            String substring = part.substring(0, eq);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            Integer dayOfWeek = StringsKt.toIntOrNull(StringsKt.trim(substring).toString());
            if (dayOfWeek == null) {
                continue;
            }
            int day = dayOfWeek;
            String substring2 = part.substring(eq + 1, col);
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            Integer r0 = StringsKt.toIntOrNull(StringsKt.trim(substring2).toString());
            if (r0 == null) {
                continue;
            }
            int hour = r0;
            String substring3 = part.substring(col + 1);
            Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
            Integer r02 = StringsKt.toIntOrNull(StringsKt.trim(substring3).toString());
            if (r02 == null) {
                continue;
            }
            int minute = r02;
            // Out-of-range values are dropped without error, as in "8=10:00" or "1=24:00".
            if (1 <= day && day < 8 && hour >= 0 && hour < 24 && minute >= 0 && minute < 60) {
                TimeSlot slot = new TimeSlot(day - 1, hour, minute);
                // Duplicates are ignored before counting, and the cap applies in input order. Of
                // seven distinct slots for one day, the last one read is dropped even if it is the
                // earliest.
                if (!slots.contains(slot)) {
                    // at most 6 slots per day
                    if (perDay[slot.day] >= 6) {
                    } else {
                        perDay[slot.day] = perDay[slot.day] + 1;
                        slots.add(slot);
                    }
                }
            }
        }
        CollectionsKt.sort(slots);
        return slots;

    }

}
