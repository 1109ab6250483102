package app.chat;

/**
 * The result of a notification effect that registered nothing (kind 0: no lifecycle owner), so
 * disposing it has nothing to remove.
 */
public final class ResetAction implements app.runtime.Handler2 {
    public final int kind;

    public ResetAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void dispose() {
    }
}
