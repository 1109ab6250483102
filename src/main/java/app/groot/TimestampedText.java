/*
 * Pairs a text with its creation time, which PrefsRefresher checks against a 30-second age.
 */
package app.groot;

public final class TimestampedText {
    public final long timestamp;
    public final String text;

    public TimestampedText(String text, long timestamp) {
        this.timestamp = timestamp;
        this.text = text;
    }
}
