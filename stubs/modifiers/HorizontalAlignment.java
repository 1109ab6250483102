// Compose UI stand-in, Alignment.
package modifiers;

public interface HorizontalAlignment
{
}
