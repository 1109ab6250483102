// Compose UI stand-in, Animation.
package app.compose.animation;

public interface AnimatedValue
{
}
