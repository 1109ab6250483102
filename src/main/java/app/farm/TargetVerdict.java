package app.farm;

/**
 * What the engine answered about a target (an event or a farm choice): ok when it is open to run.
 * enabled is the same value under the name the farm screen reads.
 */
public final class TargetVerdict {
    public final boolean ok;
    public final boolean enabled;

    public TargetVerdict(boolean ok) {
        this.ok = ok;
        this.enabled = ok;
    }
}
