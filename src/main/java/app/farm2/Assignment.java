package app.farm2;

/**
 * One automatable script of the ShopType catalogue: its id, group, display order, whether it is
 * enabled by default, and whether it has its own options.
 */
public final class Assignment {
    public final String id;
    public final GameState group;
    public final int order;
    public final boolean defaultOn;
    public final boolean hasOptions;

    public Assignment(String id, GameState group, int order, boolean defaultOn, boolean hasOptions) {
        this.id = id;
        this.group = group;
        this.order = order;
        this.defaultOn = defaultOn;
        this.hasOptions = hasOptions;
    }
}
