// Compose UI stand-in, pointer input: the scope a pointerInput block runs in (z its size, packed; tap the tap the
// stand-in's pointer, standin.Pointer, delivers, else null).
package androidx.compose.ui.input.pointer;

public class PointerInputScope extends app.pointer.C_2
{
    public Y.c_2 tap;

    public androidx.compose.ui.platform.ViewConfiguration getViewConfiguration()
    {
        return new androidx.compose.ui.platform.ViewConfiguration();
    }
}
