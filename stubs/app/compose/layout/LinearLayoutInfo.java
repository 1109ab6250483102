// Compose UI stand-in, Layouts: an arrangement along a row or column (HorizontalOrVertical).
package app.compose.layout;

public interface LinearLayoutInfo
{
}
