package app.farm2;

/**
 * One automatable script of the ShopType catalogue: its id, group, display order, whether it is
 * enabled by default, and whether it has its own settings.
 */
public final class Assignment {
    public final String id;
    public final GameState group;
    public final int runOrder;
    public final boolean defaultOn;
    public final boolean hasSettings;

    public Assignment(String id, GameState group, int runOrder, boolean defaultOn, boolean hasSettings) {
        this.id = id;
        this.group = group;
        this.runOrder = runOrder;
        this.defaultOn = defaultOn;
        this.hasSettings = hasSettings;
    }
}
