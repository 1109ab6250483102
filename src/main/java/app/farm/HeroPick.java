package app.farm;

/**
 * One hero the squad editor offers: its id, name and stars.
 */
public final class HeroPick {
    public final int heroId;
    public final String name;
    public final int stars;

    public HeroPick(int heroId, String name, int stars) {
        this.heroId = heroId;
        this.name = name == null ? "" : name;
        this.stars = stars;
    }
}
