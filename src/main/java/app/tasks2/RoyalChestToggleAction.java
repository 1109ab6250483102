/*
 * A no-argument action that, when enabled, flips a Boolean state and saves the new value for email
 * and account as "1" or "0". Kind 0 saves it under "royal_chest_ask" and any other kind under
 * "royal_chest_help". When disabled, neither the state nor the setting is touched.
 */
package app.tasks2;

import app.functional.Function0;
import app.ui.ComposeUtils;
import kotlin.Unit;
import runtime.MutableState;

public final class RoyalChestToggleAction implements U1.a_2 {
    public final int kind;
    public final boolean enabled;
    public final TaskService taskService;
    public final String email;
    public final String account;
    public final MutableState state;

    public RoyalChestToggleAction(boolean z, TaskService taskService, String str, String str2, MutableState mutableState, int i) {
        this.kind = i;
        this.enabled = z;
        this.taskService = taskService;
        this.email = str;
        this.account = str2;
        this.state = mutableState;
    }

    @Override // app.functional.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // enabled is fixed at construction, so a disabled instance stays inert for its
                // whole lifetime.
                if (this.enabled) {
                    MutableState mutableState = this.state;
                    // z starts true and is cleared if the state is already true, so it always
                    // holds the inverse of the current value.
                    boolean z = true;
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        z = false;
                    }
                    // The saved string comes from setAndGet's returned value. For example, a state
                    // of true becomes false and "0" is saved.
                    boolean booleanValue = ((Boolean) ComposeUtils.setAndGet(mutableState, Boolean.valueOf(z))).booleanValue();
                    TaskService taskService = this.taskService;
                    String str = this.email;
                    String str2 = this.account;
                    taskService.saveSetting(str, str2, "royal_chest_ask", booleanValue ? "1" : "0");
                    break;
                }
                break;
            default:
                if (this.enabled) {
                    MutableState mutableState2 = this.state;
                    boolean z2 = true;
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        z2 = false;
                    }
                    // Same flip as kind 0; only the setting key differs.
                    boolean booleanValue2 = ((Boolean) ComposeUtils.setAndGet(mutableState2, Boolean.valueOf(z2))).booleanValue();
                    TaskService taskService2 = this.taskService;
                    String str3 = this.email;
                    String str4 = this.account;
                    taskService2.saveSetting(str3, str4, "royal_chest_help", booleanValue2 ? "1" : "0");
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
