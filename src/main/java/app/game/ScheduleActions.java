/*
 * Sends one schedule or build request through the stored send function when invoked with no
 * arguments. The mode picks the path and the action name, and each request wraps the holder, state
 * and view model in a Task.
 */
package app.game;

import app.functional.BinaryFunction;
import app.license.Task;
import app.text.StringUtils;
import app.ui.MainViewModel;
import kotlin.Unit;
import org.json.JSONObject;

public final class ScheduleActions implements U1.a_2 {
    public final int mode;
    public final GameStateHolder holder;
    public final BinaryFunction send;
    public final JSONObject state;
    public final MainViewModel viewModel;

    public ScheduleActions(GameStateHolder holder, BinaryFunction send, JSONObject state, MainViewModel viewModel) {
        // This constructor always yields mode 1, the create-or-save action.
        this.mode = 1;
        this.holder = holder;
        this.send = send;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override // U1.a_2
    public final Object a() {
        String action;
        switch (this.mode) {
            case 0:
                // Mode 0 is the only one that posts to the builds path: it runs the selected build.
                this.send.invoke("/kgai/builds", new Task("run", this.holder, this.state, this.viewModel, 30));
                return Unit.INSTANCE;
            case 1:
                // A holder with an empty subtitle is treated as new: an empty subtitle gives
                // create, and any other subtitle gives save.
                if (StringUtils.isEmpty(this.holder.getSubtitle())) {
                    action = "create";
                } else {
                    action = "save";
                }
                this.send.invoke("/kgai/schedules", new Task(action, this.holder, this.state, this.viewModel));
                return Unit.INSTANCE;
            case 2:
                this.send.invoke("/kgai/schedules", new Task("delete", this.holder, this.state, this.viewModel));
                return Unit.INSTANCE;
            // Mode 3 and any value outside 0 to 2 send the run_now action.
            default:
                this.send.invoke("/kgai/schedules", new Task("run_now", this.holder, this.state, this.viewModel));
                return Unit.INSTANCE;
        }
    }

    /**
     * The mode is taken as given here, so this constructor can reach every branch.
     */
    public ScheduleActions(BinaryFunction send, GameStateHolder holder, JSONObject state, MainViewModel viewModel, int mode) {
        this.mode = mode;
        this.send = send;
        this.holder = holder;
        this.state = state;
        this.viewModel = viewModel;
    }
}
