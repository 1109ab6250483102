// Compose text-selection stand-in: the selection of a text field (TextFieldSelectionManager): the dragged handle,
// the drag's anchor and accumulated movement. The stand-in has no text layout, so the field's value is kept.
package app.battle.flow;

import app.geometry.Offset;
import textinput.TextInputValue;

public class RosterAction
{
    public final runtime.MutableState handleState=ItemTransform.state(null);
    public final runtime.MutableState positionState=ItemTransform.state(null);
    public app.gesture.TextSession session;
    public TextInputValue value=new TextInputValue("",0L);
    public long anchor;
    public long dragDelta;
    public int anchorIndex=-1;

    public TextInputValue inputValue()
    {
        return value;
    }

    public Offset currentOffset()
    {
        return (Offset)positionState.getValue();
    }

    // the handle's position in the field; the stand-in places the text at the origin
    public long handleOffset(boolean isStartHandle)
    {
        return 0L;
    }

    // the selection the drag to position gives; without a text layout the value stays as it is
    public static void applyDragUpdate(RosterAction action,TextInputValue value,long position,boolean isTouch,boolean isStartHandle,SyncStrategy strategy,boolean isDrag)
    {
    }

    // the toolbar follows the selection; the stand-in shows none
    public void refresh(boolean show)
    {
    }
}
