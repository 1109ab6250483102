// Compose UI stand-in, pointer input: the scope a pointerInput block runs in (z its size, packed).
package androidx.compose.ui.input.pointer;

public class PointerInputScope extends app.pointer.C_2
{
}
