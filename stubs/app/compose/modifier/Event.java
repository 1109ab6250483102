// Compose UI stand-in, Modifier: a node event a dispatcher collects.
package app.compose.modifier;

public interface Event
{
}
