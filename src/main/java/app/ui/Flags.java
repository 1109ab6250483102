package app.ui;

import app.resources.LanguageRegistry;

/**
 * Titles of the shell's sections, as the section header shows them.
 */
public final class Flags {
    /** No extra label flags are set. */
    public static final int value = 0;

    private Flags() {
    }

    public static String label(Section section) {
        switch (section) {
            case TASKS:
                return LanguageRegistry.translate("Задачи");
            case FARM:
                return LanguageRegistry.translate("Ферма");
            case EXPEDITION:
                return LanguageRegistry.translate("Экспедиция");
            case GROOT:
                return LanguageRegistry.translate("Грут");
            default:
                return LanguageRegistry.translate("Чат");
        }
    }
}
