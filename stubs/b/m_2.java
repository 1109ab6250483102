package b;

import android.graphics.Color;

/** Stands in for androidx.activity.EdgeToEdge's file constants (minified name): a the default light scrim, b the default dark scrim. */
public final class m_2 {
    public static final int a = Color.argb(230, 255, 255, 255);
    public static final int b = Color.argb(128, 27, 27, 27);

    private m_2() {
    }
}
