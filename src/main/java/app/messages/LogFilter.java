package app.messages;

import java.util.List;

/**
 * The package log as the log list filters it: allRows holds every row before the filter, so an empty
 * filtered list tells "no rows for this filter" from "no log yet".
 */
public final class LogFilter {
    public final List allRows;

    public LogFilter(List allRows) {
        this.allRows = allRows;
    }
}
