package app.union;

import java.time.ZonedDateTime;

import kotlin.text.MatchResult;

/**
 * Fills one placeholder of a mail template (fillTemplate): {event} the event name, {time} HH:mm and
 * {date} dd.MM of the event in UTC, {min} the minutes until it. {diff} has no value here and stays as written.
 */
public final class TextFormatter implements U1.c_2 {
    public final String event;
    public final ZonedDateTime at;
    public final int minutes;

    public TextFormatter(String event, ZonedDateTime at, int minutes) {
        this.event = event;
        this.at = at;
        this.minutes = minutes;
    }

    @Override
    public final Object h(Object obj) {
        MatchResult match = (MatchResult) obj;
        String name = match.getGroupValues().get(1).toLowerCase(java.util.Locale.ROOT);
        switch (name) {
            case "event":
                return this.event;
            case "time":
                return String.format("%02d:%02d", this.at.getHour(), this.at.getMinute());
            case "date":
                return String.format("%02d.%02d", this.at.getDayOfMonth(), this.at.getMonthValue());
            case "min":
                return String.valueOf(this.minutes);
            default:
                return match.getValue();
        }
    }
}
