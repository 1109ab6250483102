package app.calc;

import app.license.AppFiles;
import kotlin.Unit;
import runtime.MutableIntState;
import runtime.MutableState2;

/** Kind 0 clears the pending upgrade; any other kind copies the pending value into the applied value. */
public final class ActionRunner implements U1.a_2 {
    public final int kind;
    public final AppFiles files;

    public ActionRunner(AppFiles files, int kind) {
        this.kind = kind;
        this.files = files;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((MutableState2) this.files.resultState).setValue(null);
                return Unit.INSTANCE;
            default: {
                AppFiles files = this.files;
                // The value is copied once per call; later changes are not carried
                // over.
                int value = ((MutableIntState) files.secondCount).getIntValue();
                ((MutableIntState) files.thirdCount).setIntValue(value);
                return Unit.INSTANCE;
            }
        }
    }
}
