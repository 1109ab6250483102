// Compose UI stand-in, Alignment.
package app.compose.ui;

public interface VerticalAlignment
{
}
