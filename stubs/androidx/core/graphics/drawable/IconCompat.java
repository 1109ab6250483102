// Stands in for androidx.core.graphics.drawable.IconCompat: an icon of a type over one object (type 1: a bitmap).
package androidx.core.graphics.drawable;

public class IconCompat
{
    public static final android.graphics.PorterDuff.Mode DEFAULT_TINT_MODE = android.graphics.PorterDuff.Mode.SRC_IN;
    public int mType;
    public Object mObj1;

    public IconCompat(int type)
    {
        this.mType = type;
    }
}
