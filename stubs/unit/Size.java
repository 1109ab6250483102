// Compose UI stand-in, Shape / Dp / units / geometry: an IntSize packed in a long (width high, height low).
package unit;

public interface Size
{
    static boolean areEqual(long first, long second)
    {
        return first == second;
    }
    static String asText(long packed)
    {
        return (int) (packed >> 32) + " x " + (int) packed;
    }
}
