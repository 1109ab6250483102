// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package app.compose.semantics;

public interface SemanticsModifiers
{
    static standin.ModifierAll semantics(Object p0, Object p1, Object p2)
    {
        return standin.Ui.modifier("app.compose.semantics.SemanticsModifiers.semantics", p0, p1, p2);
    }
}
