// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks); the Kotlin stdlib functions merged in hand on to kotlin-stdlib. (kotlin-aliases)
package app.battle;

public final class BattleUtils {
    private BattleUtils() {
    }

    public static <T> T firstOrNull(java.util.List<? extends T> p0) {
        return kotlin.collections.CollectionsKt.firstOrNull(p0);
    }

    public static byte[] readAllBytes(java.io.InputStream p0) {
        return kotlin.io.ByteStreamsKt.readBytes(p0);
    }

    public static java.lang.Object captureFailure(java.lang.Throwable p0) {
        return kotlin.ResultKt.createFailure(p0);
    }

    public static java.lang.Object createFailure(java.lang.Throwable p0) {
        return kotlin.ResultKt.createFailure(p0);
    }

    public static java.lang.Object failure(java.lang.Throwable p0) {
        return kotlin.ResultKt.createFailure(p0);
    }

    public static java.lang.Object failureOf(java.lang.Throwable p0) {
        return kotlin.ResultKt.createFailure(p0);
    }

    public static java.lang.Object toFailure(java.lang.Throwable p0) {
        return kotlin.ResultKt.createFailure(p0);
    }

    public static void throwOnFailure(java.lang.Object p0) {
        kotlin.ResultKt.throwOnFailure(p0);
    }

    public static void throwUnwrapped(java.lang.Object p0) {
        kotlin.ResultKt.throwOnFailure(p0);
    }
}
