package app.i18n;

import app.resources.LanguageRegistry;

/** LanguageRegistry under the name the update manager uses; t is translate. */
public class Lang extends LanguageRegistry {
    public static String t(String ru) {
        return translate(ru);
    }
}
