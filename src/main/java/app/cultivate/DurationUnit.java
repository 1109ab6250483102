/*
 * Unit tags for a duration, with NONE meaning no unit.
 */
package app.cultivate;

public enum DurationUnit {
    NONE,
    HOURS,
    MINUTES,
    SECONDS;

    DurationUnit() {
    }
}
