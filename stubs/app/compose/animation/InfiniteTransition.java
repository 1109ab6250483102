// Compose UI stand-in, InfiniteTransition.
package app.compose.animation;

public interface InfiniteTransition
{
}
