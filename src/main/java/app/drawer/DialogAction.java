package app.drawer;

import kotlin.Unit;

/**
 * Cancel of the selection dialog (kind 3): closes it without applying.
 */
public final class DialogAction implements U1.a_2 {
    public final SelectionDialogState dialogState;
    public final int kind;

    public DialogAction(SelectionDialogState dialogState, int kind) {
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.dialogState.close();
        return Unit.INSTANCE;
    }
}
