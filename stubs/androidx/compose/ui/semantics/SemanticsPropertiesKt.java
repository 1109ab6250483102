// Compose UI stand-in, Other androidx.compose.* names.
package androidx.compose.ui.semantics;

public interface SemanticsPropertiesKt
{
    static standin.ValueAll setContentDescription(Object p0, Object p1)
    {
        return standin.Ui.value("androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription", p0, p1);
    }
}
