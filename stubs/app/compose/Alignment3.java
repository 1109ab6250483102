// Compose UI stand-in, Alignment.
package app.compose;

public interface Alignment3
{
}
