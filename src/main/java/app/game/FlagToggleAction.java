package app.game;

import kotlin.Unit;

/**
 * A click handler that runs the action it was built with (kind 0 the stage action button, kind 10
 * the planner dialog's cancel). The flag is kept as it was passed. Kind 4 is the default of a stored
 * task flag (TaskService.getTaskFlags): "1" when the action gives true, else "0".
 */
public final class FlagToggleAction implements U1.a_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;
    public final boolean flag;

    public FlagToggleAction(int kind, kotlin.jvm.functions.Function0 action, boolean flag) {
        this.kind = kind;
        this.action = action;
        this.flag = flag;
    }

    @Override // U1.a_2
    public final Object a() {
        if (this.kind == 4) {
            return Boolean.TRUE.equals(this.action.invoke()) ? "1" : "0";
        }
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
