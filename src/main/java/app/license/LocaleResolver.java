package app.license;

import app.resources.LanguageRegistry;

/** The language the app runs in, which the players' game language follows. */
public final class LocaleResolver {
    private LocaleResolver() {
    }

    public static String currentLanguage() {
        return LanguageRegistry.currentLanguage;
    }
}
