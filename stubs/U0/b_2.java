// Stand-in for the colour-science constants of the Compose material colour utilities (CIE XYZ, CAM16), under
// the name the app's code uses.
package U0;

public final class b_2
{
    private b_2()
    {
    }

    // CIE XYZ to CAM16 cone responses (RGB), one row per channel
    public static final float[][] a = {
        {0.401288f, 0.650173f, -0.051461f},
        {-0.250268f, 1.204414f, 0.045854f},
        {-0.002079f, 0.048952f, 0.953127f}
    };

    // the D65 white point in XYZ, Y on the 0..100 scale
    public static final float[] c = {95.047f, 100.0f, 108.883f};

    // Y of CIE L* 50 (mid grey), on the 0..100 scale
    public static float d()
    {
        double fy = (50.0 + 16.0) / 116.0;
        return (float) (fy * fy * fy * 100.0);
    }
}
