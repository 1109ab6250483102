// Compose UI stand-in: ViewConfiguration under its real name; the touch slop is Android's default 8 dp at density 1.
package androidx.compose.ui.platform;

public class ViewConfiguration
{
    public float getTouchSlop()
    {
        return 8.0f;
    }
}
