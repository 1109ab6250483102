// Compose UI stand-in, Alignment.
package app.modifier;

public interface HorizontalAlignment
{
}
