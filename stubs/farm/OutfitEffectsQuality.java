// Compose UI stand-in, Modifier factories: clip(shape) under the name the tower card uses.
package farm;

public interface OutfitEffectsQuality
{
    static standin.ModifierAll withColorFilter(Object p0, Object p1)
    {
        return standin.Ui.modifier("farm.OutfitEffectsQuality.withColorFilter", p0, p1);
    }
}
