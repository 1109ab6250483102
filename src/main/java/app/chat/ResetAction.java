package app.chat;

/**
 * The disposal handle of an effect that registered nothing (kind 0): disposing it has nothing to undo.
 */
public final class ResetAction implements runtime.Handler2 {
    public final int kind;

    public ResetAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void dispose() {
    }
}
