// Compose UI stand-in, Layouts: a vertical arrangement.
package app.compose.layout;

public interface ColumnSpacing
{
}
