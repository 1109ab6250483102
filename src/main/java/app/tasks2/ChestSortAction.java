/*
 * A no-argument action chosen by kind. Kinds 0 and 1 set the shared state to "fast" or "best" and
 * save it as the royal chest order for email and account. Any other kind flips a Boolean state and
 * saves it under "kvk4_occ_auto" as "1" or "0".
 */
package app.tasks2;

import app.functional.Function0;
import app.ui.ComposeUtils;
import kotlin.Unit;
import runtime.MutableState;

public final class ChestSortAction implements U1.a_2 {
    public final int kind;
    public final TaskService taskService;
    public final String email;
    public final String account;
    public final MutableState state;

    public ChestSortAction(TaskService taskService, String str, String str2, MutableState mutableState, int i) {
        this.kind = i;
        this.taskService = taskService;
        this.email = str;
        this.account = str2;
        this.state = mutableState;
    }

    @Override // app.functional.Function0
    public final Object invoke() {
        boolean z;
        switch (this.kind) {
            case 0:
                this.state.setValue("fast");
                // The saved order is read back from the state after setValue, not taken from the
                // literal.
                this.taskService.setRoyalChestOrder(this.email, this.account, (String) this.state.getValue());
                return Unit.INSTANCE;
            case 1:
                this.state.setValue("best");
                this.taskService.setRoyalChestOrder(this.email, this.account, (String) this.state.getValue());
                return Unit.INSTANCE;
            default:
                MutableState mutableState = this.state;
                // The same state field holds a String for kinds 0 and 1 and a Boolean here.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    z = true;
                } else {
                    z = false;
                }
                // setAndGet stores the flipped value, and its result picks the saved string. For
                // example, false becomes true and "1" is saved.
                boolean booleanValue = ((Boolean) ComposeUtils.setAndGet(mutableState, Boolean.valueOf(z))).booleanValue();
                TaskService taskService = this.taskService;
                String str = this.email;
                taskService.saveSetting(str, this.account, "kvk4_occ_auto", booleanValue ? "1" : "0");
                return Unit.INSTANCE;
        }
    }
}
