package app.support;

import app.widgets.Widgets;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class StringUtilsSupport {

    public static void selectableRow(String text, boolean selected, Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object $composer, int $changed, int $default) {
        Widgets.chip(text, selected, onClick, modifier, enabled, shape, colors, $composer, $changed, $default);
    }

    /** job + context; the job may be held under the scope name. */
    public static kotlin.coroutines.CoroutineContext combineContext(Object job, kotlin.coroutines.CoroutineContext context) {
        return ((kotlin.coroutines.CoroutineContext) job).plus(context);
    }
}
