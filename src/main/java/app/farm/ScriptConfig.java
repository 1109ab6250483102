package app.farm;

/**
 * A saved squad preset of the squad editor: its id and the title the user gives it (renamed in
 * place, then the presets are saved).
 */
public final class ScriptConfig {
    public final int id;
    public String title;

    public ScriptConfig(int id, String title) {
        this.id = id;
        this.title = title == null ? "" : title;
    }
}
