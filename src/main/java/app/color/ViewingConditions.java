/*
 * Precomputes one shared set of CAM16-style viewing conditions when the class loads and exposes it
 * as standard. The static block takes a white point, a 3×3 matrix and a luminance value from
 * U0.b_2. It derives the adapting luminance, per-channel adaptation factors and the other model
 * constants, then hands them all to the constructor, which only stores them.
 */
package app.color;

public final class ViewingConditions {
    public final float n;
    public final float aw;
    public final float nbb;
    public final float ncb;
    public final float c;
    public final float nc;
    public final float[] rgbD;
    public final float fl;
    public final float fLRoot;
    public final float z;

    public ViewingConditions(float n, float aw, float nbb, float ncb, float c, float nc, float[] rgbD, float fl, float fLRoot, float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.fLRoot = fLRoot;
        this.z = z;
    }

    static {
        float[] whitePoint = U0.b_2.c;
        // Adapting luminance is d() scaled by 200/π and divided by 100; for example, a d() of 50
        // gives about 31.83.
        float la = (float) ((200.0d / Math.PI) * U0.b_2.d() / 100.0d);
        float[][] matrix = U0.b_2.a;
        // Each matrix row times the white point gives one of the white's three channel responses,
        // which rgbD and rgbA then use.
        float rW = (matrix[0][0] * whitePoint[0]) + (matrix[0][1] * whitePoint[1]) + (matrix[0][2] * whitePoint[2]);
        float gW = (matrix[1][0] * whitePoint[0]) + (matrix[1][1] * whitePoint[1]) + (matrix[1][2] * whitePoint[2]);
        float bW = (matrix[2][0] * whitePoint[0]) + (matrix[2][1] * whitePoint[1]) + (matrix[2][2] * whitePoint[2]);
        float surround = 1.0f;
        // surround is fixed at 1.0, so the 0.9 test always picks 0.69 here.
        float c = surround >= 0.9d ? 0.69f : 0.655f;
        float d = surround * (1.0f - (((float) Math.exp(((-la) - 42.0f) / 92.0f)) * 0.2777778f));
        // degree of adaptation, clamped to [0, 1]
        float f = d;
        if (f > 1.0d) {
            f = 1.0f;
        } else if (f < 0.0d) {
            f = 0.0f;
        }
        // Each factor is f·100/channel + 1 − f, so an f of 1 gives 100/rW and an f of 0 gives
        // exactly 1.
        float[] rgbD = {(((100.0f / rW) * f) + 1.0f) - f, (((100.0f / gW) * f) + 1.0f) - f, (((100.0f / bW) * f) + 1.0f) - f};
        float k = 1.0f / ((5.0f * la) + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl = (0.1f * k4F * k4F * ((float) Math.cbrt(la * 5.0d))) + (k4 * la);
        float n = U0.b_2.d() / whitePoint[1];
        float z = 1.48f + ((float) Math.sqrt(n));
        float nbb = 0.725f / ((float) Math.pow(n, 0.2d));
        float[] rgbAFactors = {(float) Math.pow(((fl * rgbD[0]) * rW) / 100.0d, 0.42d), (float) Math.pow(((fl * rgbD[1]) * gW) / 100.0d, 0.42d), (float) Math.pow(((fl * rgbD[2]) * bW) / 100.0d, 0.42d)};
        float rA = rgbAFactors[0];
        float gA = rgbAFactors[1];
        float bA = rgbAFactors[2];
        float[] rgbA = {(400.0f * rA) / (rA + 27.13f), (400.0f * gA) / (gA + 27.13f), (400.0f * bA) / (bA + 27.13f)};
        float aw = ((rgbA[0] * 2.0f) + rgbA[1] + (0.05f * rgbA[2])) * nbb;
        // ncb receives the same value as nbb, nc receives surround, and fLRoot is the fourth root
        // of fl.
        standard = new ViewingConditions(n, aw, nbb, nbb, c, surround, rgbD, fl, (float) Math.pow(fl, 0.25d), z);
    }

    public static final ViewingConditions standard;
}
