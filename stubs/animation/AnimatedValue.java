// Compose UI stand-in, Animation: an Animatable under another name (m.d).
package animation;

public interface AnimatedValue extends m.d
{
}
