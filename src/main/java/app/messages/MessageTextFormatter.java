package app.messages;

import app.resources.LanguageRegistry;

/** Texts of the squads in a log line. */
public final class MessageTextFormatter {

    private MessageTextFormatter() {
    }

    /** One squad with the troops it holds: "отряд 2 (500)". */
    public static String formatSquadTroops(int squad, int troops) {
        return LanguageRegistry.format("отряд {0} ({1})", Integer.valueOf(squad), Integer.valueOf(troops));
    }
}
