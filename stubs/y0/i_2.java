// Compose UI stand-in, Semantics / pointer / focus / key.
package y0;

public interface i_2
{
}
