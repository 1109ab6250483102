package app.strings;

import app.resources.LanguageRegistry;

/**
 * R8 outlined string steps from the app's own code: joins and the Russian source of a shown text.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(Object part1, Object part2) {
        return "" + part1 + part2;
    }

    public static String concat3(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    /** The text in lang (its Russian source for "ru"), or fallback when it is no known translation. */
    public static String normalizeLanguage(String text, String lang, String fallback) {
        return LanguageRegistry.orDefault(text, lang, fallback);
    }
}
