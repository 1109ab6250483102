package app.engine;

import app.update.LinkState;

/**
 * What the engine card shows: the link phase, whether the engine was started before and whether a newer
 * engine is offered.
 */
public final class EngineStatus {
    public final LinkState state;
    public final boolean wasStarted;
    public final boolean updateOffered;

    public EngineStatus(LinkState state, boolean wasStarted, boolean updateOffered) {
        this.state = state;
        this.wasStarted = wasStarted;
        this.updateOffered = updateOffered;
    }

    /** Starting, preparing or stopping: the card shows only a loading indicator. */
    public final boolean isBusy() {
        return this.state == LinkState.PREPARING || this.state == LinkState.STARTING || this.state == LinkState.STOPPING;
    }

    public final boolean hasUpdate() {
        return this.updateOffered;
    }
}
