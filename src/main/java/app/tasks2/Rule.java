package app.tasks2;

public final class Rule {
    public final int kind;
    public final int limit;
    public final U1.a_2 clock;
    public final int[] values;
    public final boolean enabled;
    // the same values under the names the settings panel reads
    public final int itemId;
    public final int quality;
    public final app.functional.NoArgFunction name;
    public final int[] level;

    public Rule(int kind, int limit, U1.a_2 clock, int[] values, boolean enabled) {
        this.kind = kind;
        this.limit = limit;
        this.clock = clock;
        this.values = values;
        this.enabled = enabled;
        this.itemId = kind;
        this.quality = limit;
        this.name = clock;
        this.level = values;
    }

    // bit 16 of the mask selects the default for enabled
    public Rule(int kind, int limit, U1.a_2 clock, int[] values, boolean enabled, int mask) {
        // A set 16 bit forces enabled to false. Otherwise the given value passes through
        // unchanged.
        this(kind, limit, clock, values, (mask & 16) != 0 ? false : enabled);
    }
}
