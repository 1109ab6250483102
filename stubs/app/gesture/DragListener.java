// Compose text-selection stand-in: the drag observer of a selection handle (TextDragObserver). The stand-in has
// no pointer input, so nothing calls it on its own.
package app.gesture;

public interface DragListener
{
    void onDown(long point);

    void onStart();

    void onDrag(long dragAmount);

    void onStop();

    void onRelease();

    void onCancel();
}
