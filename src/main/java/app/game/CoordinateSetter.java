package app.game;

import kotlin.Unit;

/** Text setter of the teleport panel: index 0 writes the X field, any other the Z field. */
public final class CoordinateSetter implements U1.c_2 {
    public final int index;
    public final TeleportViewModel viewModel;

    public CoordinateSetter(TeleportViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object h(Object text) {
        if (this.index == 0) {
            this.viewModel.xInput.setValue((String) text);
        } else {
            this.viewModel.zInput.setValue((String) text);
        }
        return Unit.INSTANCE;
    }
}
