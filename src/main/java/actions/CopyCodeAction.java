package actions;

import app.ui.MainViewModel;
import kotlin.Unit;
import platform.ActionHandler;
import runtime.MutableState;

/** The "copy my code" button: puts the user's own friend code on the clipboard and marks it copied. */
public final class CopyCodeAction implements U1.a_2 {
    public final MainViewModel viewModel;
    public final ActionHandler clipboard;
    public final MutableState copied;

    public CopyCodeAction(MainViewModel viewModel, ActionHandler clipboard, MutableState copied) {
        this.viewModel = viewModel;
        this.clipboard = clipboard;
        this.copied = copied;
    }

    @Override
    public final Object a() {
        this.clipboard.run(this.viewModel.getOwnCode());
        this.copied.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
