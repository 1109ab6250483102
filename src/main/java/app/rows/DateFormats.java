package app.rows;

import java.time.format.DateTimeFormatter;

/** Date-time format of the report rows: day, short month, year, a middle dot, then 24-hour time. */
public final class DateFormats {
    public static final DateTimeFormatter DEFAULT = DateTimeFormatter.ofPattern("d MMM yyyy '·' HH:mm");

    private DateFormats() {
    }
}
