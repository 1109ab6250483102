/*
 * The pattern text has a single capture group, (\\d+), for the digits after the UTC label.
 */
package app.tasks2;

public abstract class WeeklyEventText {
   public static final d2.i_2 weeklyEventPattern = new d2.i_2("Недельное событие: следующий запуск UTC (\\d+)");
}
