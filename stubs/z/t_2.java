// Compose UI stand-in, the legacy platform text input node: t holds its layout coordinates.
package z;

public class t_2
{
    public final runtime.MutableState t = G.d.R(null, null);
}
