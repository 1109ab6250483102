// Compose material stand-in, CAM16 colour utilities: the XYZ to CAM16 RGB matrix (a), the D65 white point
// (c) and d(), the relative luminance Y of a mid-grey background (L* 50).
package U0;

public final class b_2
{
    public static final float[][] a = {{0.401288f, 0.650173f, -0.051461f}, {-0.250268f, 1.204414f, 0.045854f}, {-0.002079f, 0.048952f, 0.953127f}};
    public static final float[] c = {95.047f, 100.0f, 108.883f};

    private b_2()
    {
    }

    public static float d()
    {
        return yFromLstar(50.0f);
    }

    // CIE L* to Y (0..100): the cube of (L* + 16) / 116 above L* 8, linear below
    static float yFromLstar(float lstar)
    {
        float fy = (lstar + 16.0f) / 116.0f;
        return lstar > 8.0f ? fy * fy * fy * 100.0f : lstar / 903.2963f * 100.0f;
    }
}
