// Compose UI stand-in, Colours: the unspecified colour.
package app.canvas;

public interface ColorDefaults
{
    long UNSPECIFIED = Z.u_2.g;
}
