package i18n;

import app.resources.LanguageRegistry;

/** LanguageRegistry under the name these callers use. */
public class Texts extends LanguageRegistry {
}
