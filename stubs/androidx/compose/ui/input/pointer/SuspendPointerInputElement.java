// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package androidx.compose.ui.input.pointer;

public class SuspendPointerInputElement
{
    public SuspendPointerInputElement(Object p0, Object p1, Object p2, Object p3, Object p4)
    {
        standin.Ui.call("androidx.compose.ui.input.pointer.SuspendPointerInputElement.<init>", p0, p1, p2, p3, p4);
    }
}
