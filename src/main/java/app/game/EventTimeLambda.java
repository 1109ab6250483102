/*
 * Draws an icon, a fixed gap and a localized line with the time left before an event ends. Both
 * branches run the same steps and differ only in sizes. Kind 0 uses BatchPlanner.snakeClock at 28,
 * an 8 gap and text size 14. Every other kind uses GoldMinerScreens.ClockIcon at 24, a 6 gap and
 * text size 13.
 */
package app.game;

import app.farm.BatchPlanner;
import app.farm.BotScreens;
import app.resources.LanguageRegistry;
import kotlin.Unit;

/**
 * Row with a clock icon and the time left until the event ends.
 */
public final class EventTimeLambda implements U1.e_2 {
    /**
     * Only 0 is treated specially in g; any other value takes the default branch.
     */
    public final int kind;
    /**
     * Compared against zero: a value of 0 or less shows the unknown-deadline text instead of a
     * duration.
     */
    public final long endTime;
    /**
     * Subtracted from endTime to get the remaining duration. For example, endTime 5000 and
     * startTime 2000 pass 3000 to WeeklyEventKt.formatDuration, in whatever unit that method uses.
     */
    public final long startTime;

    public EventTimeLambda(int kind, long endTime, long startTime) {
        this.kind = kind;
        this.endTime = endTime;
        this.startTime = startTime;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        String remainingText;
        String timeHelpText;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                G.r_2 composer = (G.r_2) obj;
                // The body is skipped with composer.U() only when the low two bits of the flag
                // equal 2 and composer.E() returns true; otherwise the row is emitted.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
                    long start = this.startTime;
                    S.n_2 companion = S.n_2.a;
                    long end = this.endTime;
                    BatchPlanner.snakeClock(28, composer, 6);
                    r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(companion, 8));
                    if (end > 0) {
                        // The format string has one placeholder {0}, filled with the formatted
                        // remaining time. Both it and the fallback text go through
                        // LanguageRegistry.
                        timeHelpText = LanguageRegistry.format("До конца события: {0}", WeeklyEventKt.formatDuration(end - start));
                    } else {
                        timeHelpText = LanguageRegistry.translate("Срок события неизвестен");
                    }
                    GoldMinerScreens.LabelText(timeHelpText, BotScreens.packFromInt(14), Z.u_2.d_2, false, true, null, null, 0, composer, 25008, 232);
                    return unit;
                } else {
                    composer.U();
                    return unit;
                }
            default:
                G.r_2 composer2 = (G.r_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.E()) {
                    long start2 = this.startTime;
                    S.n_2 companion2 = S.n_2.a;
                    long end2 = this.endTime;
                    GoldMinerScreens.ClockIcon(24, composer2, 6);
                    r.b_2.b(composer2, androidx.compose.foundation.layout.c_2.n(companion2, 6));
                    if (end2 > 0) {
                        remainingText = LanguageRegistry.format("До конца события: {0}", WeeklyEventKt.formatDuration(end2 - start2));
                    } else {
                        remainingText = LanguageRegistry.translate("Срок события неизвестен");
                    }
                    GoldMinerScreens.LabelText(remainingText, BotScreens.packFromInt(13), Z.u_2.d_2, false, true, null, null, 0, composer2, 25008, 232);
                    return unit;
                } else {
                    composer2.U();
                    return unit;
                }
        }
    }
}
