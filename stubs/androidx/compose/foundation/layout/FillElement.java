// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package androidx.compose.foundation.layout;

public interface FillElement extends ui.Modifier
{
}
