// Compose UI stand-in, Animation.
package animation;

public interface AnimatedValueFactory
{
}
