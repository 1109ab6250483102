// Compose UI stand-in, Animation.
package m;

public interface u0_2
{
}
