// Compose UI stand-in, Scroll / Lazy.
package androidx.compose.foundation.lazy.layout;

public interface a_2
{
}
