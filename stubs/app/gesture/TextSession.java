// Compose text-selection stand-in: the state of a text field being edited (LegacyTextFieldState): its layout
// (none in the stand-in) and whether a handle is being dragged.
package app.gesture;

public class TextSession
{
    public final runtime.MutableState activeState=(runtime.MutableState)(Object)new standin.StateImpl<Object>(Boolean.FALSE);

    public TextLayoutResult layout()
    {
        return null;
    }
}
