// Compose UI stand-in, Semantics / pointer / focus / key.
package app.pointer;

public class PointerBounds
{
    // IntSize packed: width in the high 32 bits, height in the low 32
    public long size = 0L;
}
