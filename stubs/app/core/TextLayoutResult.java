// Compose UI stand-in, Text: a measured text; size packs the width (high 32 bits) and the height (low 32 bits).
package app.core;

public class TextLayoutResult
{
    public long size = 0L;
}
