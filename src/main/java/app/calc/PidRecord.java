package app.calc;

/**
 * Only the constructor taking the measured child and its placeable sets active to true. The String constructor leaves it
 * false.
 */
public final class PidRecord {
    public final Object key;
    public final Object payload;
    public final long timestamp;

    public boolean active;

    public PidRecord(Object key, Object payload, long j) {
        this.key = key;
        this.payload = payload;
        this.timestamp = j;
        this.active = true;
    }

    public PidRecord(String str, String str2, long j) {
        this.key = str;
        this.payload = str2;
        this.timestamp = j;
    }
}
