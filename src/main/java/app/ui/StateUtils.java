package app.ui;

/**
 * State helpers of the toggle actions.
 */
public final class StateUtils {
    private StateUtils() {
    }

    /** Stores value in the state and returns it. */
    public static Object setAndReturn(G.MutableState state, Object value) {
        state.setValue(value);
        return value;
    }
}
