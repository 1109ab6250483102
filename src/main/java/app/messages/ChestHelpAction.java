/*
 * Pairs a RegexPattern with a U1.c_2 handler; both fields are set once in the constructor.
 */
package app.messages;

import app.text.RegexPattern;

public final class ChestHelpAction {
    public final RegexPattern pattern;
    public final U1.c_2 handler;

    public ChestHelpAction(RegexPattern pattern, U1.c_2 handler) {
        this.pattern = pattern;
        this.handler = handler;
    }
}
