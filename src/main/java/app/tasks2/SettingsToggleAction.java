package app.tasks2;

import runtime.MutableState;

/**
 * The royal chest queue order buttons: kind 0 picks "fast", any other kind "best". The state takes the
 * order and TaskService.setRoyalChestOrder saves it for the email and account.
 */
public final class SettingsToggleAction implements U1.a_2 {
    public final int kind;
    public final TaskService taskService;
    public final String email;
    public final String account;
    public final MutableState state;

    public SettingsToggleAction(TaskService taskService, String email, String account, MutableState state, int kind) {
        this.kind = kind;
        this.taskService = taskService;
        this.email = email;
        this.account = account;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        String order = this.kind == 0 ? "fast" : "best";
        this.state.setValue(order);
        this.taskService.setRoyalChestOrder(this.email, this.account, order);
        return kotlin.Unit.INSTANCE;
    }
}
