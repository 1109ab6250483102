package app.limits;

/**
 * Limits of the start queue's logins.
 */
public final class ConnectLimits {
    // Не больше трёх входов одновременно (запросы, входы и задачи "connect:" вместе).
    public static final int MAX_PARALLEL = 3;

    private ConnectLimits() {
    }

    public static int maxParallel() {
        return MAX_PARALLEL;
    }
}
