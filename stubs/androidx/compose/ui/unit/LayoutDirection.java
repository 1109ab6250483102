// Compose UI stand-in, Other androidx.compose.* names.
package androidx.compose.ui.unit;

public interface LayoutDirection
{
}
