// Compose UI stand-in, Arrangement.
package app.compose.layout;

public interface ArrangementSpec
{
}
