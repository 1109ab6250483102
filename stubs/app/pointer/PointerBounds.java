// Compose UI stand-in, Semantics / pointer / focus / key.
package app.pointer;

public class PointerBounds
{
    public java.lang.Object size = null;
}
