package app.union;

/**
 * Recruit settings of /kgai/r5/apply: auto accept, minimum power and castle level, refuse and
 * cross-server flags.
 */
public final class ApplySettings {
    public final boolean auto;
    public final long power;
    public final long castle;
    public final boolean refuse;
    public final boolean cross;

    public ApplySettings(boolean auto, long power, long castle, boolean refuse, boolean cross) {
        this.auto = auto;
        this.power = power;
        this.castle = castle;
        this.refuse = refuse;
        this.cross = cross;
    }

    public ApplySettings() {
        this(false, 0L, 0L, false, false);
    }
}
