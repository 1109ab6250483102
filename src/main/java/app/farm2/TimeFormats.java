package app.farm2;

import java.time.format.DateTimeFormatter;

/** The time format of the farm's status texts (day.month and 24-hour time). */
public final class TimeFormats {
    public static final DateTimeFormatter FORMATTER = FormatUtils.TIME_FORMAT;
}
