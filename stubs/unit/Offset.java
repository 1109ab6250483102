// Compose UI stand-in, Shape / Dp / units / geometry: an IntOffset packed in a long (x high, y low).
package unit;

public interface Offset
{
    static boolean areEqual(long first, long second)
    {
        return first == second;
    }
    static String asText(long packed)
    {
        return "(" + (int) (packed >> 32) + ", " + (int) packed + ")";
    }
}
