package app.tasks2;

/**
 * Helpers of the tasks section's cards: readFlag reads the tab flag (true shows the done tasks).
 */
public final class NoticeSaver {

    public static Boolean readFlag(G.g0_2 state) {
        return (Boolean) state.getValue();
    }
}
