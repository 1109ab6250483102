// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package ui;

public interface ModifierMaterializer
{
    static standin.ModifierAll materialize(Object p0, Object p1)
    {
        return standin.Ui.modifier("ui.ModifierMaterializer.materialize", p0, p1);
    }
}
