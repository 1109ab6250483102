package app.kvk2;

import U2.ActionController;
import kotlin.Unit;

/** Click handler of the KvK panel's capture button: kind 0 starts the capture of the target. */
public final class CaptureActions implements U1.a_2 {
    public final int kind;
    public final ActionController controller;
    public final CaptureTarget target;

    public CaptureActions(ActionController controller, CaptureTarget target, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.target = target;
    }

    @Override
    public final Object a() {
        this.controller.start("capture", "target_id", this.target.id);
        return Unit.INSTANCE;
    }
}
