// Compose UI stand-in, Alignment.
package app.compose.layout;

public interface AlignmentSpec
{
}
