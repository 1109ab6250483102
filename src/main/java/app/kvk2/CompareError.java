package app.kvk2;

/**
 * The compare could not be shown: message says why (outside KvK, no summary, the server's error).
 */
public final class CompareError extends KvkRoute {
    public final String message;

    public CompareError(String message) {
        V1.i_2.e(message, "message");
        this.message = message;
    }
}
