// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package uikit;

public interface BorderModifiers
{
}
