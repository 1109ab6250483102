// Compose UI stand-in, Alignment.
package app.layout;

public interface Alignment2
{
}
