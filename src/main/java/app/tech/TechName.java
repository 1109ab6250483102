/*
 * Wraps a map from language code to text and picks the display string for the current language,
 * falling back to English and then Russian. Equality and hashing delegate to the map, so two names
 * with the same entries are equal.
 */
package app.tech;

import app.resources.LanguageRegistry;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Локализованное имя таланта.
 * Тексты хранятся как Map<код_языка, текст>.
 */
public final class TechName {

    public static final TechName EMPTY = new TechName(I1.y_2.d);

    public final Map texts;

    public TechName(Map names) {
        this.texts = names;
    }

    /**
     * Russian text is the last fallback of localize; it never returns null, only an empty string
     * when the ru entry is absent.
     */
    public final String russianText() {
        String str = (String) this.texts.get("ru");
        return str == null ? "" : str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TechName)) {
            return false;
        }
        return Intrinsics.areEqual(this.texts, ((TechName) obj).texts);
    }

    public final int hashCode() {
        return this.texts.hashCode();
    }

    public final String toString() {
        return "TechName(texts=" + this.texts + ")";
    }

    /**
     * Выбирает перевод: текущий язык → англ. → русский.
     * Для русского языка сразу берётся русский текст; пустые переводы пропускаются.
     */
    public static String localize(TechName name) {
        List languages = LanguageRegistry.LANGUAGES;
        String currentLocale = LanguageRegistry.current;

        String translatedName;
        // When the current locale is ru, both lookups are skipped and the Russian text is returned
        // as is, even if it is blank.
        if (!currentLocale.equals("ru")) {
            Map translations = name.texts;
            translatedName = (String) translations.get(currentLocale);
            if (translatedName != null) {
                // A blank translation counts as missing, so a whitespace-only entry falls through
                // to English.
                if (StringsKt.isBlank(translatedName)) {
                    translatedName = null;
                }
                if (translatedName != null) {
                    return translatedName;
                }
            }
            // For example, locale de with a blank de entry and no en entry ends with the ru text;
            // a non-blank en entry would be returned instead.
            translatedName = (String) translations.get("en");
            if (translatedName == null) {
                translatedName = "";
            }
            if (StringsKt.isBlank(translatedName)) {
                translatedName = null;
            }
            if (translatedName != null) {
                return translatedName;
            }
        }

        // The result can be empty when none of the three languages has a usable entry.
        translatedName = name.russianText();
        return translatedName;
    }
}
