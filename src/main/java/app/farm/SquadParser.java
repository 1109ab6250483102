package app.farm;

import app.resources.LanguageRegistry;

/**
 * The monster growth summons when nothing else is set, and its name for the messages.
 */
public final class SquadParser {
    /** Monster id growth summons by default. */
    public static final int defaultMode = 1;

    /**
     * The default monster's name in the current language; data is the reference data (or its
     * parser, which stands for the published catalogue).
     */
    public static String localizedNameDefault(Object data) {
        ReferenceData reference = data instanceof ReferenceData ? (ReferenceData) data : ReferenceData.instance;
        String name = reference != null ? reference.getMonsterName(LanguageRegistry.current, defaultMode) : null;
        return name != null ? name : RallyUtils.idLabel(defaultMode);
    }
}
