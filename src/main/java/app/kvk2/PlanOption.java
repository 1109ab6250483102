package app.kvk2;

/** One option of a plan picker: its id, title and subtitle, and its tier. */
public final class PlanOption {
    public final String id;
    public final String title;
    public final String subtitle;
    public final PlanTier tier;

    public PlanOption(String id, String title, String subtitle, PlanTier tier) {
        V1.i_2.e(id, "id");
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.tier = tier;
    }

    public final PlanTier tier() {
        return this.tier;
    }
}
