/*
 * Holds two shared patterns, each capturing one run of digits as its first group.
 */
package app.messages;

public abstract class WaitTimePatterns {

    public static final d2.i_2 minutesPattern = new d2.i_2("\u0447\u0435\u0440\u0435\u0437\\s+(\\d+)\\s*\u043c\u0438\u043d");
    public static final d2.i_2 remainingTripsPattern = new d2.i_2("\\((\\d+)\\s*\u043e\u0442\u0440");
}
