// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package androidx.compose.foundation.relocation;

public interface BringIntoViewResponderNode
{
    static standin.ModifierAll bringChildIntoView$localRect(Object p0, Object p1, Object p2)
    {
        return standin.Ui.modifier("androidx.compose.foundation.relocation.BringIntoViewResponderNode.bringChildIntoView$localRect", p0, p1, p2);
    }
}
