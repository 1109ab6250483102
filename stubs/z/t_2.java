// Compose UI stand-in, text input: the legacy platform text input node; t holds the layout coordinates it is placed at.
package z;

public class t_2
{
    public final G.o0 t = G.d.R(null, G.Z_2.i);
}
