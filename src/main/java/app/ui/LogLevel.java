package app.ui;

/**
 * How a bell notification is marked: plain information, a warning or an error.
 */
public enum LogLevel {
    INFO,
    WARN,
    ERROR
}
