// Compose UI stand-in, Animation.
package l;

public interface k_2
{
}
