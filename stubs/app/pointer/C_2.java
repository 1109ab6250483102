// Compose UI stand-in, Semantics / pointer / focus / key.
package app.pointer;

public class C_2
{
    public long z = 0L;
}
