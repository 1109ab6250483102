// Compose UI stand-in, Animation.
package m;

public interface C_2
{
}
