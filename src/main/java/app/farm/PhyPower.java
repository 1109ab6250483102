package app.farm;

import app.resources.LanguageRegistry;

import java.util.Map;

/**
 * The character's AP (ОД): current and maximum, and the AP flasks in stock by size.
 */
public final class PhyPower {
    public final long current;
    public final long max;
    public final Map<Integer, Long> flasks;

    public PhyPower(long current, long max, Map<Integer, Long> flasks) {
        this.current = current;
        this.max = max;
        this.flasks = flasks;
    }

    /** "ОД: 120 / 300". */
    public final String label() {
        return LanguageRegistry.format("ОД: {0} / {1}", this.current, this.max);
    }

    /** label under the name the farm screen reads. */
    public final String describe() {
        return label();
    }
}
