/*
 * Level of the report status line; ReportViewModel starts at INFO and sets OK, WAIT or ERROR from
 * results and states.
 */
package app.ui;

public enum ReportStatus {
    INFO,
    OK,
    WAIT,
    ERROR;

}
