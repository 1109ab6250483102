// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package androidx.compose.foundation.layout;

public interface b_2
{
    standin.ModifierAll a = standin.Ui.modifier("androidx.compose.foundation.layout.b_2.a");
    default standin.ModifierAll a()
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.b_2.a", this);
    }
    default standin.ModifierAll b(Object p0, Object p1)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.b_2.b", this, p0, p1);
    }
}
