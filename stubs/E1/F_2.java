// Compose UI stand-in, Semantics / pointer / focus / key.
package E1;

public interface F_2
{
}
