// Compose UI stand-in, Modifier (type).
package S;

public interface q_2
{
    default standin.ModifierAll h(Object p0)
    {
        return standin.Ui.modifier("S.q_2.h", this, p0);
    }
    default standin.ModifierAll then(Object p0)
    {
        return standin.Ui.modifier("S.q_2.then", this, p0);
    }
}
