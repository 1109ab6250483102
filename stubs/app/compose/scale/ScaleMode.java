// Compose UI stand-in, Layouts / MeasurePolicy / scopes: an alias of ContentScale.
package app.compose.scale;

public interface ScaleMode
{
}
