// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package uikit;

public interface ClipModifiers
{
    static standin.ModifierAll clip(Object p0, Object p1)
    {
        return standin.Ui.modifier("uikit.ClipModifiers.clip", p0, p1);
    }
}
