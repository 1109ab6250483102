package app.farm;

/**
 * What a farm task is started with: the script and the value it runs with (stars, level, ...).
 */
public final class Plan {
    public final String script;
    public final int value;

    public Plan(String script, int value) {
        this.script = script == null ? "" : script;
        this.value = value;
    }
}
