// Compose UI stand-in, Layouts: the PaddingValues of a lazy list.
package app.compose.layout;

public interface EventFields2
{
}
