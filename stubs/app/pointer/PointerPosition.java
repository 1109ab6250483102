// Compose UI stand-in, Semantics / pointer / focus / key.
package app.pointer;

public class PointerPosition
{
    public java.lang.Object packedSize = null;
}
