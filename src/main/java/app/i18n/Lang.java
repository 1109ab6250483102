package app.i18n;

import app.resources.LanguageRegistry;

/** LanguageRegistry under the name these callers use. */
public class Lang extends LanguageRegistry {
}
