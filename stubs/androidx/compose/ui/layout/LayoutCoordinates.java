// Compose UI stand-in, Other androidx.compose.* names.
package androidx.compose.ui.layout;

public interface LayoutCoordinates
{
}
