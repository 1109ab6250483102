package app.state;

import runtime.State;

/**
 * Reads a Boolean state: set when it holds true.
 */
public final class StateFlags {

    private StateFlags() {
    }

    public static boolean isSet(State state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
}
