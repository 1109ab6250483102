// Compose UI stand-in, Alignment.
package S;

public interface i_2
{
}
