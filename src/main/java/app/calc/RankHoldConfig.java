/*
 * Holds static rank-hold data and the text codec for per-item amount maps. The static block builds
 * a fixed catalogue of 26 entries, each with a key, a display label and a Boolean flag, and also
 * builds a time formatter. parseHoldMap turns a stored string into an ordered map from lower-case
 * keys to non-negative Long values. formatHoldMap turns such a map back into a string and keeps
 * only positive values; setters such as HoldLimitSetter call it before saving.
 */
package app.calc;

import app.roster.TextMapper;
import app.text.NumberParser2;
import app.text.StringUtils;
import base.Entry;
import collections.CollectionUtils;
import collections.MapCapacity;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Rank-hold item catalogue, time format and parsing/formatting of "key=value" hold maps. */
public abstract class RankHoldConfig {
    /**
     * The catalogue keeps the array order set below. Its item keys are the map keys used by the
     * hold setters, except that HoldLimitSetter stores "castle" as "castle_levels" in the limits
     * map.
     */
    public static final List holdItems;
    /**
     * The pattern is day.month plus 24-hour time, with no year. It is built once, and
     * DateTimeFormatter instances are immutable and can be shared between threads.
     */
    public static final DateTimeFormatter timeFormat;

    static {
        // The array size matches the 26 assignments below. Adding an item needs both a larger size
        // and a new assignment; otherwise listOf receives a null slot.
        Entry[] entryArr = new Entry[26];
        Boolean bool = Boolean.FALSE;
        Entry entry = new Entry("books1", "\u041a\u043d\u0438\u0433\u0438 \u043e\u043f\u044b\u0442\u0430 \u0431\u043e\u0439\u0446\u043e\u0432 1-\u0433\u043e \u0440\u0430\u043d\u0433\u0430", bool);
        Entry entry2 = new Entry("books2", "\u041a\u043d\u0438\u0433\u0438 \u043e\u043f\u044b\u0442\u0430 \u0431\u043e\u0439\u0446\u043e\u0432 2-\u0433\u043e \u0440\u0430\u043d\u0433\u0430", bool);
        Entry entry3 = new Entry("books3", "\u041a\u043d\u0438\u0433\u0438 \u043e\u043f\u044b\u0442\u0430 \u0431\u043e\u0439\u0446\u043e\u0432 3-\u0433\u043e \u0440\u0430\u043d\u0433\u0430", bool);
        // The third Entry argument is bool (FALSE) or bool2 (TRUE). TRUE goes to books4, runes4,
        // crowns, potion2, scroll2, soul2, blood, cards_sr, cards_ssr and castle, which is ten
        // entries; all others get FALSE.
        Boolean bool2 = Boolean.TRUE;
        Entry entry4 = new Entry("books4", "\u041a\u043d\u0438\u0433\u0438 \u043e\u043f\u044b\u0442\u0430 \u0431\u043e\u0439\u0446\u043e\u0432 4-\u0433\u043e \u0440\u0430\u043d\u0433\u0430", bool2);
        Entry entry5 = new Entry("runes1", "\u0420\u0435\u0434\u043a\u0430\u044f \u0440\u0443\u043d\u0430 \u0434\u0440\u0430\u043a\u043e\u043d\u0430", bool);
        Entry entry6 = new Entry("runes2", "\u041e\u0442\u043b\u0438\u0447\u043d\u0430\u044f \u0440\u0443\u043d\u0430 \u0434\u0440\u0430\u043a\u043e\u043d\u0430", bool);
        Entry entry7 = new Entry("runes3", "\u0418\u0434\u0435\u0430\u043b\u044c\u043d\u0430\u044f \u0440\u0443\u043d\u0430 \u0434\u0440\u0430\u043a\u043e\u043d\u0430", bool);
        Entry entry8 = new Entry("runes4", "\u042d\u043f\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0440\u0443\u043d\u0430 \u0434\u0440\u0430\u043a\u043e\u043d\u0430", bool2);
        Entry entry9 = new Entry("talent_books", "\u041a\u043d\u0438\u0433\u0430 \u041c\u0430\u0441\u0442\u0435\u0440\u0430 \u0422\u0430\u043b\u0430\u043d\u0442\u044b", bool);
        Entry entry10 = new Entry("crowns", "\u041a\u043e\u0440\u043e\u043d\u0430 \u041e\u0440\u0430\u043a\u0443\u043b\u0430", bool2);
        Entry entry11 = new Entry("reagents", "\u0420\u0435\u0430\u0433\u0435\u043d\u0442 \u0441\u0432\u0435\u0442\u0430", bool);
        Entry entry12 = new Entry("potion1", "\u0423\u043a\u0440\u0435\u043f\u043b\u044f\u044e\u0449\u0435\u0435 \u0437\u0435\u043b\u044c\u0435", bool);
        Entry entry13 = new Entry("potion2", "\u0417\u0435\u043b\u044c\u0435 \u0443\u0434\u0430\u0447\u0438", bool2);
        Entry entry14 = new Entry("hammers", "\u041a\u0443\u0437\u043d\u0435\u0447\u043d\u044b\u0439 \u043c\u043e\u043b\u043e\u0442", bool);
        Entry entry15 = new Entry("shards", "\u041e\u0441\u043a\u043e\u043b\u043e\u043a \u0433\u0430\u043b\u0435\u0440\u0435\u0438", bool);
        Entry entry16 = new Entry("scroll1", "\u041f\u0440\u043e\u0434\u0432\u0438\u043d\u0443\u0442\u043e\u0435 \u0437\u0430\u043a\u043b\u0438\u043d\u0430\u043d\u0438\u0435 \u043f\u0440\u0438\u0437\u044b\u0432\u0430", bool);
        Entry entry17 = new Entry("scroll2", "\u0418\u0434\u0435\u0430\u043b\u044c\u043d\u043e\u0435 \u0437\u0430\u043a\u043b\u0438\u043d\u0430\u043d\u0438\u0435 \u043f\u0440\u0438\u0437\u044b\u0432\u0430", bool2);
        Entry entry18 = new Entry("soul1", "\u041a\u0430\u043c\u0435\u043d\u044c \u0434\u0443\u0448\u0438 \u0434\u0440\u0430\u043a\u043e\u043d\u0430", bool);
        Entry entry19 = new Entry("soul2", "\u042d\u043b\u0438\u0442\u043d\u044b\u0439 \u043a\u0430\u043c\u0435\u043d\u044c \u0434\u0443\u0448\u0438 \u0434\u0440\u0430\u043a\u043e\u043d\u0430", bool2);
        Entry entry20 = new Entry("vials", "\u0424\u043b\u0430\u043a\u043e\u043d \u0441\u0442\u0438\u0445\u0438\u0439", bool);
        Entry entry21 = new Entry("blood", "\u041a\u0440\u043e\u0432\u044c \u0442\u0438\u0442\u0430\u043d\u0430", bool2);
        Entry entry22 = new Entry("cards_n", "\u041a\u0430\u0440\u0442\u044b \u0433\u0435\u0440\u043e\u0435\u0432 N-\u0440\u0430\u043d\u0433\u0430", bool);
        Entry entry23 = new Entry("cards_r", "\u041a\u0430\u0440\u0442\u044b \u0433\u0435\u0440\u043e\u0435\u0432 R-\u0440\u0430\u043d\u0433\u0430", bool);
        Entry entry24 = new Entry("cards_sr", "\u041a\u0430\u0440\u0442\u044b \u0433\u0435\u0440\u043e\u0435\u0432 SR-\u0440\u0430\u043d\u0433\u0430", bool2);
        Entry entry25 = new Entry("cards_ssr", "\u041a\u0430\u0440\u0442\u044b \u0433\u0435\u0440\u043e\u0435\u0432 SSR-\u0440\u0430\u043d\u0433\u0430", bool2);
        Entry entry26 = new Entry("castle", "\u0417\u0430\u043c\u043e\u043a (\u043a\u0430\u043c\u0435\u043d\u044c, \u0434\u0435\u0440\u0435\u0432\u043e, \u0441\u0442\u0430\u043b\u044c \u0438 \u0437\u043e\u043b\u043e\u0442\u043e \u0443\u0440\u043e\u0432\u043d\u044f) \u2014 \u0442\u043e\u043b\u044c\u043a\u043e \u00ab\u0412\u0435\u043b\u0438\u0447\u0430\u0439\u0448\u0430\u044f \u043c\u043e\u0449\u044c\u00bb", bool2);
        entryArr[0] = entry;
        entryArr[1] = entry2;
        entryArr[2] = entry3;
        entryArr[3] = entry4;
        entryArr[4] = entry5;
        entryArr[5] = entry6;
        entryArr[6] = entry7;
        entryArr[7] = entry8;
        entryArr[8] = entry9;
        entryArr[9] = entry10;
        entryArr[10] = entry11;
        entryArr[11] = entry12;
        entryArr[12] = entry13;
        entryArr[13] = entry14;
        entryArr[14] = entry15;
        entryArr[15] = entry16;
        entryArr[16] = entry17;
        entryArr[17] = entry18;
        entryArr[18] = entry19;
        entryArr[19] = entry20;
        entryArr[20] = entry21;
        entryArr[21] = entry22;
        entryArr[22] = entry23;
        entryArr[23] = entry24;
        entryArr[24] = entry25;
        entryArr[25] = entry26;
        holdItems = CollectionsKt.listOf(entryArr);
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("dd.MM HH:mm");
        Intrinsics.checkNotNullExpressionValue(ofPattern, "ofPattern(...)");
        timeFormat = ofPattern;
    }

    /**
     * Parses "key=value" pairs separated by ';' or ','. Keys are trimmed and lower-cased;
     * pairs with an empty key or a missing or negative number are skipped.
     */
    public static LinkedHashMap parseHoldMap(String str) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Commas are first normalized to ';' so that both separators split the same way. For
        // example, "Books1 = 5, runes2=3;x=-1" yields three pieces.
        for (String str2 : (List<String>) StringUtils.split(NumberParser2.normalizeSeparators(str, ",", ";"), new String[]{";"}, 0, 6)) {
            int indexOf = StringUtils.indexOf(str2, '=', 0, false, 6);
            // A result above 0 rejects pieces with no '=' (negative index) and pieces that start
            // with '=' (empty key). For example, " Books1 = 5" gives key "books1" and value 5
            // after trimming.
            if (indexOf > 0) {
                String substring = str2.substring(0, indexOf);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                // Locale.ROOT makes lower-casing independent of the device language, so "I"
                // becomes "i" even under a Turkish default locale.
                String lowerCase = StringUtils.trim(substring).toString().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String substring2 = str2.substring(indexOf + 1);
                Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                Long parseLong = StringsKt.toLongOrNull(StringUtils.trim(substring2).toString());
                // Value text that is not a whole Long, such as "abc", "1.5", "1=2" or a number
                // beyond the Long range, yields null, and the pair is dropped.
                if (parseLong != null) {
                    long longValue = parseLong.longValue();
                    // Zero is kept here, although formatHoldMap later omits it. A repeated key
                    // keeps the later value but stays at its first position, because LinkedHashMap
                    // keeps insertion order on re-put.
                    if (lowerCase.length() > 0 && longValue >= 0) {
                        linkedHashMap.put(lowerCase, parseLong);
                    }
                }
            }
        }
        // Input without any valid pair returns an empty map, never null.
        return linkedHashMap;
    }

    /** Joins the positive entries of the map into a ';'-separated string. */
    public static String formatHoldMap(LinkedHashMap map) {
        Intrinsics.checkNotNullParameter(map, "map");
        // Filtering into a fresh map leaves the caller's map untouched, so zero entries stay in
        // the settings state while being left out of the string.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Every value must be a Number; a value of another type fails this cast with
            // ClassCastException.
            if (((Number) entry.getValue()).longValue() > 0) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        Set entrySet = MapCapacity.copyToLinkedMap(linkedHashMap).entrySet();
        Intrinsics.checkNotNullExpressionValue(entrySet, "<get-entries>(...)");
        // Pairs are joined with ';' in insertion order, and TextMapper(17) renders each pair. For
        // example, {books1=5, runes2=0, crowns=2} keeps only books1 and crowns.
        return CollectionUtils.joinToString((Iterable) entrySet, ";", (CharSequence) null, (CharSequence) null, new TextMapper(17), 30);
    }
}
