package app.ui;

import runtime.MutableState;

/**
 * The content ReportScreen kind 1 puts in its container; the King Groot schedule (TimeWindowScreensKt.ScheduleScreen)
 * composes it with its prefs and the account they were loaded for: the weekly schedule editor (ScheduleContent
 * mode 1: a time per day, the recall minutes), whose edits save the prefs (TimeWindowScreensKt.loadPrefs).
 */
public final class ReportContent implements kotlin.jvm.functions.Function2 {
    public final MainViewModel model;
    public final MutableState prefs;
    public final MutableState loadedFor;

    public ReportContent(MainViewModel model, MutableState prefs, MutableState loadedFor) {
        this.model = model;
        this.prefs = prefs;
        this.loadedFor = loadedFor;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return new ScheduleContent(this.model, this.prefs, this.loadedFor).invoke(app.compose.layout.CardScope.instance, composer, 0);
    }
}
