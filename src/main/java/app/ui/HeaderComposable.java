/*
 * Replays either the status header or the status content for the same MainViewModel and
 * EngineState, as a two-argument composer callback. Kind 0 selects the header and any other value
 * selects the content.
 */
package app.ui;

import app.functional.BinaryFunction;
import app.kvk3.AppUtils;
import app.update.EngineState;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

public final class HeaderComposable implements BinaryFunction {

    public final int kind;
    public final MainViewModel state;
    public final EngineState config;

    public final int changed;

    public HeaderComposable(MainViewModel apiClient, EngineState engineState, int changed, int i) {

        this.kind = i;
        this.state = apiClient;
        this.config = engineState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int flags;
        switch (variant) {
            case 0:
                // The Integer argument is unboxed and ignored. The flags come from the changed
                // value captured at construction with its lowest bit set, so 4 becomes 5.
                flags = ComposerUtils.updateChangedFlags(changed | 1);
                AppUtils.statusHeader(state, config, composer, flags);
                return Unit.INSTANCE;
            default:
                flags = ComposerUtils.updateChangedFlags(changed | 1);
                AppUtils.statusContent(state, config, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
