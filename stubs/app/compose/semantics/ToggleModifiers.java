// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package app.compose.semantics;

public interface ToggleModifiers
{
    static standin.ModifierAll toggleable(Object p0, Object p1, Object p2)
    {
        return standin.Ui.modifier("app.compose.semantics.ToggleModifiers.toggleable", p0, p1, p2);
    }
}
