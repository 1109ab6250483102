// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package app.modifiers;

public interface ModifierLayout
{
}
