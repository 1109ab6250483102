package app.update;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The engine's state as the roster watches it: flow is ConnectionManager's read-only state (an EngineState).
 */
public final class EngineStore {
    public static final EngineStore current = new EngineStore();

    public final StateFlow flow = ConnectionManager.readOnlyState;

    private EngineStore() {
    }
}
