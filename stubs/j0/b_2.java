// Compose UI stand-in, Semantics / pointer / focus / key.
package j0;

public class b_2
{
    public androidx.compose.foundation.layout.b_2 a = null;
}
