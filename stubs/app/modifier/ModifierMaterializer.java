// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package app.modifier;

public interface ModifierMaterializer
{
    static standin.ModifierAll materialize(Object p0, Object p1)
    {
        return standin.Ui.modifier("app.modifier.ModifierMaterializer.materialize", p0, p1);
    }
}
