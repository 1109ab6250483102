package app.roster;

/**
 * Roster sort order. key is what roster_order.json ("sort_before") and the prefs
 * ("sortFilter") store; MANUAL keeps the saved manual order on top of an automatic one.
 */
public enum AutoMode {
    POWER_DESC("power_desc"),
    POWER_ASC("power_asc"),
    SERVER_DESC("server_desc"),
    SERVER_ASC("server_asc"),
    NAME("name"),
    MANUAL("manual");

    public static final AutoModeCompanion Companion = new AutoModeCompanion();

    public final String key;

    AutoMode(String key) {
        this.key = key;
    }
}
