// Compose UI stand-in, Arrangement.
package app.layout;

public interface SpacedArrangement
{
}
