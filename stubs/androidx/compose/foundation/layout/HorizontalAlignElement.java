// Compose UI stand-in, Other androidx.compose.* names.
package androidx.compose.foundation.layout;

public class HorizontalAlignElement
{
    public HorizontalAlignElement(Object p0)
    {
        standin.Ui.call("androidx.compose.foundation.layout.HorizontalAlignElement.<init>", p0);
    }
}
