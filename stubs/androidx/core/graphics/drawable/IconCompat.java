// Compose UI stand-in, Image / Painter / Icon.
package androidx.core.graphics.drawable;

public interface IconCompat
{
}
