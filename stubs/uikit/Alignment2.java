// Compose UI stand-in, Alignment.
package uikit;

public interface Alignment2
{
}
