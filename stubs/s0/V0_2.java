// Compose UI stand-in, Platform: WindowInfoImpl; a() is isWindowFocused, a snapshot state (the stand-in's window is focused).
package s0;

public final class V0_2 implements U0_2
{
    private final G.o0 focused = G.d.R(Boolean.TRUE, G.Z_2.i);

    public Object a()
    {
        return focused.getValue();
    }
}
