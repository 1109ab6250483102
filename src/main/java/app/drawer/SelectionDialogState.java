package app.drawer;

import java.util.List;

/**
 * A dialog that picks some of a list's entries: whether it is open, and what applying it gives.
 */
public final class SelectionDialogState {
    public final runtime.MutableState<Boolean> open = (runtime.MutableState<Boolean>) (Object) new standin.StateImpl<Boolean>(Boolean.FALSE);
    public final runtime.MutableState<List<Object>> applied = (runtime.MutableState<List<Object>>) (Object) new standin.StateImpl<List<Object>>(null);

    public final void close() {
        this.open.setValue(Boolean.FALSE);
    }
}
