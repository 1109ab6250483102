/*
 * Three script groups, BOT, MAIN and ALL, each holding its lowercase label; Companion is a shared
 * FarmUtils object.
 */
package app.farm2;

public enum ScriptGroup {
    BOT("bot"),
    MAIN("main"),
    ALL("all");
    
    public static final FarmUtils Companion = new FarmUtils();

    public final String label;

    ScriptGroup(final String label) {
        this.label = label;
    }
}
