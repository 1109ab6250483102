/*
 * Holds one shared regex whose single capture group takes the digits after the fixed label ending
 * in "UTC".
 */
package app.tasks2;

import app.text.RegexPattern;

public abstract class ScheduledRunPattern {
    public static final RegexPattern scheduleUtcPattern = new RegexPattern("Гигантская змея: следующий запуск UTC (\\d+)");
}
