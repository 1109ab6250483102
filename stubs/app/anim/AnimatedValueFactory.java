// Compose UI stand-in, Animation.
package app.anim;

public interface AnimatedValueFactory
{
}
