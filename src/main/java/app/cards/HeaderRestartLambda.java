package app.cards;

/**
 * Restart block of SeizeUi.objectHeader.
 */
public final class HeaderRestartLambda implements kotlin.jvm.functions.Function2 {
    public final int level;
    public final int changed;
    public final String kind;
    public final String title;
    public final String subtitle;

    public HeaderRestartLambda(int level, int changed, String kind, String title, String subtitle) {
        this.level = level;
        this.changed = changed;
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        app.kvk2.SeizeUi.objectHeader(this.kind, this.level, this.title, this.subtitle, (G.r_2) composer, G.d.g0(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
