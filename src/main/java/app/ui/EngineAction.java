package app.ui;

import android.content.Context;
import android.content.Intent;
import kotlin.Unit;
import ru.ixnovia.app.engine.EngineService;
import ru.ixnovia.app.engine.ServerUpdateActivity;

/**
 * Buttons of the engine card. id 2 updates the engine (through the update screen, which starts the update
 * job); id 3 starts or restarts the engine service.
 */
public final class EngineAction implements U1.a_2 {
    public final MainViewModel viewModel;
    public final Context context;
    public final int id;

    public EngineAction(MainViewModel viewModel, Context context, int id) {
        this.viewModel = viewModel;
        this.context = context;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        if (this.id == 2) {
            // 268435456 is FLAG_ACTIVITY_NEW_TASK: the context may be the application.
            this.context.startActivity(new Intent(this.context, ServerUpdateActivity.class).addFlags(268435456));
        } else {
            EngineService.start(this.context);
        }
        return Unit.INSTANCE;
    }
}
