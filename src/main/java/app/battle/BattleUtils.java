package app.battle;

import app.widgets.Widgets;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class BattleUtils {

    public static void CaptionText(String text, long color, Object onClick, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, null, null, true, null, $composer, $changed, 0);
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
