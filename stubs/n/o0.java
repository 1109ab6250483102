// Compose UI stand-in, the clip shape of a scrolling container by kind (3 horizontal, 4 vertical).
package n;

public final class o0
{
    public final int kind;

    public o0(int kind)
    {
        this.kind = kind;
    }
}
