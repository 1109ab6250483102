package app.tasks;

import app.tech.NodeAction;
import app.ui.CharacterInfo;
import app.ui.MainViewModel;

/**
 * Menu item clicks. kind 12: an action of the node menu closes the menu (its shared state back to false) and
 * runs the action. kind 23: the accounts item closes the drawer and shows the character panel.
 */
public final class ActionTask2 implements U1.a_2 {
    public final Object target;
    public final int kind;
    public final Object owner;

    public ActionTask2(NodeAction action, int kind, G.g0_2 menuState) {
        this.target = action;
        this.kind = kind;
        this.owner = menuState;
    }

    public ActionTask2(U1.a_2 onClose, int kind, MainViewModel viewModel) {
        this.target = onClose;
        this.kind = kind;
        this.owner = viewModel;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 12) {
            ((G.g0_2) this.owner).setValue(Boolean.FALSE);
            ((NodeAction) this.target).onClick.a();
        } else {
            ((U1.a_2) this.target).a();
            ((MainViewModel) this.owner).setOverlay(CharacterInfo.INSTANCE);
        }
        return H1.o_2.a;
    }
}
