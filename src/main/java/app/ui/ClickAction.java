package app.ui;

import app.drawer.SelectionDialogState;
import java.util.ArrayList;
import kotlin.Unit;

/**
 * Apply of the selection dialog (kind 27): marks each picked entry in the target map, hands the list to the
 * dialog's state and closes the dialog.
 */
public final class ClickAction implements U1.a_2 {
    public final SelectionDialogState dialogState;
    public final ArrayList list;
    public final Q.w_2 target;
    public final int kind;

    public ClickAction(SelectionDialogState dialogState, ArrayList list, Q.w_2 target, int kind) {
        this.dialogState = dialogState;
        this.list = list;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        for (Object item : this.list) {
            this.target.put(item, Boolean.TRUE);
        }
        this.dialogState.applied.setValue(new ArrayList<Object>(this.list));
        this.dialogState.close();
        return Unit.INSTANCE;
    }
}
