// Compose UI stand-in, Animation.
package anim;

public interface AnimatedState
{
}
