// Compose text-selection stand-in: the selection over selectable texts (SelectionManager): the dragged handle,
// its position and the anchor of the drag. The stand-in has no text layout, so a selection stays as it is set.
package app.battle.flow;

import app.geometry.Offset;

public class ItemTransform
{
    public final runtime.MutableState handleState=state(null);
    public final runtime.MutableState positionState=state(null);
    public final runtime.MutableState anchorPosition=state(new Offset(0L));
    public final runtime.MutableState dragOffset=state(new Offset(0L));
    public final runtime.MutableState startHandlePosition=state(null);
    public final runtime.MutableState endHandlePosition=state(null);
    public final SelectionRegistry selectionRegistry=new SelectionRegistry();
    public boolean dragEnded=true;
    public MessageArgs selection;

    static runtime.MutableState state(Object value)
    {
        return (runtime.MutableState)(Object)new standin.StateImpl<Object>(value);
    }

    public Object currentSelection()
    {
        return selection;
    }

    public MessageArgs selectionArgs()
    {
        return selection;
    }

    public app.layout.LayoutCoordinates layout()
    {
        return new app.layout.LayoutCoordinates(){};
    }

    // whether the handle may move from current to target; without a text layout there is nothing to select
    public boolean canMove(long target,long current,boolean isStartHandle,SyncStrategy strategy)
    {
        return false;
    }

    // the toolbar and handles follow the selection; the stand-in shows neither
    public void update()
    {
    }
}
