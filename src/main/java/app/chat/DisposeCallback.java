/*
 * Disposal callback whose behaviour is chosen by index: index 0 does nothing, and any other index
 * clears the shared open chat session in AppUtils.
 */
package app.chat;

import app.farm.AppUtils;
import app.runtime.Handler2;

public final class DisposeCallback implements Handler2 {
    public final int index;

    public DisposeCallback(int i) {
        this.index = i;
    }

    @Override
    public final void dispose() {
        switch (this.index) {
            case 0:
                return;
            default:
                AppUtils.openSession = null;
                return;
        }
    }

    private final void noOp() {
    }
}
