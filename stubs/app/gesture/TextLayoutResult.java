// Compose text-selection stand-in: the laid-out text of a field. The stand-in lays nothing out, so a point maps to
// itself.
package app.gesture;

public class TextLayoutResult
{
    public long offsetAt(long point)
    {
        return point;
    }
}
