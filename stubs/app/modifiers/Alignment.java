// Compose UI stand-in, Alignment.
package app.modifiers;

public interface Alignment
{
}
