// Compose UI stand-in, Semantics / pointer / focus / key.
package pointer;

public interface PointerSession
{
}
