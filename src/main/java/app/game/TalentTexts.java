package app.game;

import app.resources.LanguageRegistry;
import app.union.GameDataParser;

/** Texts of the talent tables. */
public final class TalentTexts {
    private TalentTexts() {
    }

    /**
     * The game's text for key in the current language; without one, the Russian text ru in the
     * current language.
     */
    public static String localize(String key, String ru) {
        String text = GameDataParser.localize(key);
        if (text.length() > 0 && !text.equals(key)) {
            return text;
        }
        return LanguageRegistry.translate(ru);
    }
}
