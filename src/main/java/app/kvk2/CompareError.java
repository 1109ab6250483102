package app.kvk2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The compare could not be shown: message says why (outside KvK, no summary, the server's error).
 */
public final class CompareError extends KvkRoute {
    public final String message;

    public CompareError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }
}
