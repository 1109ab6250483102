package app.roster;

/**
 * Each constant carries a lowercase label, e.g. MAIN has "main".
 */
public enum ScriptKind {
    ANY("any"),
    MAIN("main"),
    BOT("bot");

    public final String label;

    private ScriptKind(String str) {
        String str1 = str;
        this.label = str1;
    }
}
