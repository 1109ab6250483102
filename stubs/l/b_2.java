// Stands in for androidx.compose.animation AndroidFlingSpline (AAR only): a is flingPosition, the
// distance and velocity coefficients at a fraction of the fling, read off the spline Android's
// OverScroller uses.
package l;

public final class b_2 {
    private static final int SAMPLES = 100;
    private static final float[] POSITIONS = new float[SAMPLES + 1];
    private static final float[] TIMES = new float[SAMPLES + 1];

    static {
        float inflection = 0.35F;
        float startTension = 0.5F;
        float endTension = 1.0F;
        float p1 = startTension * inflection;
        float p2 = 1.0F - endTension * (1.0F - inflection);
        float xMin = 0.0F;
        float yMin = 0.0F;
        for (int i = 0; i < SAMPLES; i++) {
            float alpha = (float) i / SAMPLES;
            float xMax = 1.0F;
            float x;
            float coef;
            while (true) {
                x = xMin + (xMax - xMin) / 2.0F;
                coef = 3.0F * x * (1.0F - x);
                float tx = coef * ((1.0F - x) * p1 + x * p2) + x * x * x;
                if (Math.abs(tx - alpha) < 1.0E-5) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            POSITIONS[i] = coef * ((1.0F - x) * startTension + x) + x * x * x;
            float yMax = 1.0F;
            float y;
            while (true) {
                y = yMin + (yMax - yMin) / 2.0F;
                coef = 3.0F * y * (1.0F - y);
                float dy = coef * ((1.0F - y) * startTension + y) + y * y * y;
                if (Math.abs(dy - alpha) < 1.0E-5) {
                    break;
                }
                if (dy > alpha) {
                    yMax = y;
                } else {
                    yMin = y;
                }
            }
            TIMES[i] = coef * ((1.0F - y) * p1 + y * p2) + y * y * y;
        }
        POSITIONS[SAMPLES] = 1.0F;
        TIMES[SAMPLES] = 1.0F;
    }

    private b_2() {
    }

    public static a_2 a(float time) {
        int index = (int) (SAMPLES * time);
        float distance = 1.0F;
        float velocity = 0.0F;
        if (index < SAMPLES) {
            float tInf = (float) index / SAMPLES;
            float tSup = (float) (index + 1) / SAMPLES;
            float dInf = POSITIONS[index];
            float dSup = POSITIONS[index + 1];
            velocity = (dSup - dInf) / (tSup - tInf);
            distance = dInf + (time - tInf) * velocity;
        }
        return new a_2(distance, velocity);
    }
}
