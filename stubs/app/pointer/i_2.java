// Compose UI stand-in, Semantics / pointer / focus / key.
package app.pointer;

public class i_2
{
}
