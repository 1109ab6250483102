// Compose UI stand-in, Arrangement.
package app.compose;

public interface Spacing
{
}
