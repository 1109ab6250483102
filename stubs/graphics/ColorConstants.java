// Compose UI stand-in, Color / Brush.
package graphics;

public interface ColorConstants
{
    // the white of the game screens' text
    long TEXT_COLOR = Z.u_2.d_2;
}
