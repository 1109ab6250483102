// The app's own text helpers that callers reach through app.text.StringUtils (squad lists, BOM, padding,
// account checks). The kotlin-stdlib and R8-outline members of this name are the kotlin-aliases helper's.
package app.text;

import org.json.JSONArray;

public final class StringUtils {
    private StringUtils() {
    }

    /** Squad numbers typed as text ("1, 2 3") as a JSON array of ints; other characters separate them. */
    public static JSONArray encodeSquads(String text) {
        JSONArray squads = new JSONArray();
        for (String part : text.split("[^0-9]+")) {
            if (!part.isEmpty()) {
                try {
                    squads.put(Integer.parseInt(part));
                } catch (NumberFormatException ignored) {
                    // Too long to be a squad number.
                }
            }
        }
        return squads;
    }

    public static JSONArray parseSquads(String text) {
        return encodeSquads(text);
    }

    public static JSONArray toJsonArray(String text) {
        return encodeSquads(text);
    }

    public static JSONArray toJson(String text) {
        return encodeSquads(text);
    }

    /** Text shown to the user in the chosen language. */
    public static String translateTokens(String text) {
        return app.resources.LanguageRegistry.translate(text);
    }

    /** The text without the given leading mark (a UTF-8 BOM read from a file). */
    public static String stripBom(String text, String bom) {
        return text.startsWith(bom) ? text.substring(bom.length()) : text;
    }

    /** Seconds or minutes shown with two digits: "7" becomes "07". */
    /** String.valueOf under the name the farmer gate uses. */
    /** Adds the (icon, text) pair to the rows. */
    public static void addItem(String icon, String text, java.util.ArrayList rows) {
        rows.add(new kotlin.Pair(icon, text));
    }

    public static String asString(Object value) {
        return String.valueOf(value);
    }

    public static String padTwoDigits(String value) {
        return value.length() < 2 ? "00".substring(value.length()) + value : value;
    }

    /** True when the account's email is blank; email and pid are required parameters. */
    public static boolean isMissingAccount(String email, String emailName, String pid, String pidName, String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, emailName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pid, pidName);
        return value.trim().isEmpty();
    }


    public static <T> T valueOr(T value, String name, T same) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return same;
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendIntAndString(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concat(Object part1, Object part2) {
        return "" + part1 + part2;
    }

    public static String concatText(String part1, String part2) {
        return part1 + part2;
    }

    public static String concat(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    public static String concat(Object part1, Object part2, Object part3, Object part4) {
        return "" + part1 + part2 + part3 + part4;
    }

    /** The text between a prefix and a suffix. */
    public static String surround(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }

    public static String concat3(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    public static String concat5(Object part1, Object part2, Object part3, Object part4, Object part5) {
        return "" + part1 + part2 + part3 + part4 + part5;
    }

    public static String concatThree(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    public static String concatWith(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    public static String finishWith(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String join(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    public static String join(Object part1, Object part2) {
        return "" + part1 + part2;
    }

    public static String joinWith(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String stripPrefix(Object text, Object prefix) {
        return kotlin.text.StringsKt.removePrefix(String.valueOf(text), String.valueOf(prefix));
    }

    public static String substringBefore(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringAfterLast(String text, char delimiter) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, text);
    }

    public static boolean contains(CharSequence text, char ch) {
        return kotlin.text.StringsKt.contains(text, ch, false);
    }

    /** The text with its prefix before it: withPrefix("red", "dragonParams_") is "dragonParams_red". */
    public static String withPrefix(Object text, Object prefix) {
        return "" + prefix + text;
    }

    public static String withSuffix(Object part1, Object part2) {
        return "" + part1 + part2;
    }

    public static boolean anyBlank(String first, String firstName, String second, String secondName, String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(first, firstName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(second, secondName);
        return kotlin.text.StringsKt.isBlank(value);
    }

    public static boolean contains(java.lang.CharSequence p0, java.lang.CharSequence p1, boolean p2) {
        return kotlin.text.StringsKt.contains(p0, p1, p2);
    }

    public static boolean endsWith(java.lang.String p0, java.lang.String p1, boolean p2) {
        return kotlin.text.StringsKt.endsWith(p0, p1, p2);
    }

    public static boolean equalsIgnoreCase(java.lang.String p0, java.lang.String p1, boolean p2) {
        return kotlin.text.StringsKt.equals(p0, p1, p2);
    }

    public static Integer parseDigits(String text, int radix) {
        return kotlin.text.StringsKt.toIntOrNull(text, radix);
    }

    public static boolean isBlank(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.isBlank(p0);
    }

    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    public static boolean isEmptyOrBlank(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.isBlank(p0);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static int addHash(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combine(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineHash(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashObject(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashString(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    @SuppressWarnings("unchecked")
    public static int indexOf(java.lang.CharSequence p0, char p1, int p2, boolean p3, int mask) {
        return kotlin.text.StringsKt.indexOf(p0, p1, (mask & 2) != 0 ? 0 : p2, (mask & 4) != 0 ? false : p3);
    }

    public static java.lang.CharSequence trim(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.trim(p0);
    }

    public static java.lang.CharSequence trimText(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.trim(p0);
    }

    public static java.lang.CharSequence trimmed(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.trim(p0);
    }

    // take(n): the first n characters
    public static java.lang.String truncate(java.lang.String p0, int p1) {
        return kotlin.text.StringsKt.take(p0, p1);
    }

    public static java.lang.Long toLongOrNull(java.lang.String p0, int p1) {
        return kotlin.text.StringsKt.toLongOrNull(p0, p1);
    }

    public static java.lang.String removePrefix(java.lang.String p0, java.lang.CharSequence p1) {
        return kotlin.text.StringsKt.removePrefix(p0, p1);
    }

    public static java.lang.String substringAfter(java.lang.String p0, char p1, java.lang.String p2) {
        return kotlin.text.StringsKt.substringAfter(p0, p1, p2);
    }

    public static java.lang.String takeFirst(java.lang.String p0, int p1) {
        return kotlin.text.StringsKt.take(p0, p1);
    }

    public static java.lang.String trimEnd(java.lang.String p0, char... p1) {
        return kotlin.text.StringsKt.trimEnd(p0, p1);
    }

    @SuppressWarnings("unchecked")
    public static java.util.List<java.lang.String> split(java.lang.CharSequence p0, java.lang.String[] p1, int p2, int mask) {
        return (java.util.List<java.lang.String>) kotlin.text.StringsKt.split(p0, p1, false, (mask & 4) != 0 ? 0 : p2);
    }

    /** R8 outline of a map step: adds the part, trimmed, to the list. */
    public static void addPart(String part, java.util.ArrayList parts) {
        parts.add(kotlin.text.StringsKt.trim((java.lang.CharSequence) part).toString());
    }

    /** trim(text, chars): the text without the given chars at either end. */
    public static String trimChars(String text, char... chars) {
        return kotlin.text.StringsKt.trim(text, chars);
    }

    /** trim(text, char): the text without that char at either end. */
    public static String trimChar(String text, char c) {
        return kotlin.text.StringsKt.trim(text, new char[]{c});
    }

    /** split(text, chars): the text cut at each of the chars. */
    public static java.util.List<java.lang.String> split(java.lang.CharSequence p0, char[] p1) {
        return (java.util.List<java.lang.String>) kotlin.text.StringsKt.split(p0, p1, false, 0);
    }

    @SuppressWarnings("unchecked")
    public static java.util.List<java.lang.String> splitChars(java.lang.CharSequence p0, char[] p1) {
        return (java.util.List<java.lang.String>) kotlin.text.StringsKt.split(p0, p1, false, 0);
    }

    public static java.lang.CharSequence normalize(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.trim(p0);
    }

    public static java.lang.String trimEndChar(java.lang.String p0, char p1) {
        return kotlin.text.StringsKt.trimEnd(p0, new char[]{p1});
    }

    // Translates the pattern and puts the argument in for {0}.
    public static String format(String pattern, String arg) {
        return app.resources.LanguageRegistry.format(pattern, arg);
    }

    /** isBlank under the name the KvK tasks call. */
    public static boolean F0(CharSequence text) {
        return isBlank(text);
    }
}
