package app.kvk2;

/**
 * Restart block of SeizeUi.objectIcon.
 */
public final class ObjectIconRestart implements kotlin.jvm.functions.Function2 {
    public final String kind;
    public final int level;
    public final float size;
    public final int changed;

    public ObjectIconRestart(String kind, int level, float size, int changed) {
        this.kind = kind;
        this.level = level;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        SeizeUi.objectIcon(this.size, this.level, G.d.g0(this.changed | 1), (G.r_2) composer, this.kind);
        return kotlin.Unit.INSTANCE;
    }
}
