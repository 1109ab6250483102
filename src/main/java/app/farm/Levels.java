package app.farm;

/**
 * A level range (inclusive) a farm slot is set to.
 */
public final class Levels {
    public final int min;
    public final int max;

    public Levels(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
