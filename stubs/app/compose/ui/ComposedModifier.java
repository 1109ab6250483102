// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package app.compose.ui;

public interface ComposedModifier
{
    static standin.ModifierAll materialize(Object p0, Object p1)
    {
        return standin.Ui.modifier("app.compose.ui.ComposedModifier.materialize", p0, p1);
    }
    static standin.ModifierAll materializeModifier(Object p0, Object p1)
    {
        return standin.Ui.modifier("app.compose.ui.ComposedModifier.materializeModifier", p0, p1);
    }
}
