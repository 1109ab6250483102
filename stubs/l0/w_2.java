// Compose UI stand-in, pointer input: SuspendingPointerInputFilterKt.
package l0;

public interface w_2
{
    // Modifier.pointerInput(key, block)
    static standin.ModifierAll a(Object p0, Object p1, Object p2)
    {
        return standin.Ui.modifier("l0.w_2.a", p0, p1, p2);
    }
}
