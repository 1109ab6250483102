// Compose UI stand-in, Animation: an alias of an animation's state (m.G_2 is one).
package app.list;

public interface ListState
{
}
