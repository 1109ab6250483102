// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package app.compose.semantics;

public interface ToggleModifiers
{
}
