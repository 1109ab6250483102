package app.common;

import app.widgets.Widgets;

/** A text button in a tint (the tint only changes its look), and the failure value of a caught error (kotlin-stdlib). */
public final class SharedUi {

    private SharedUi() {
    }

    public static void TintedTextButton(String text, long color, Object onClick, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, null, null, true, null, $composer, 0, 0);
    }

    // Result.failure(error) as a bare value
    public static Object wrapFailure(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }
}
