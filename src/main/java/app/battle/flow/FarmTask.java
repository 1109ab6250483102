package app.battle.flow;

/**
 * Offset helper for selection handles: a packed offset (x in the high 32 bits, y in the low 32 bits,
 * each as float bits) is moved one pixel up, so a handle anchored at a line's bottom lies inside it.
 */
public final class FarmTask {
    public static final long toPoint(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 4294967295L));
        return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y - 1.0f)) & 4294967295L);
    }
}
