/*
 * Builds a case-insensitive pattern for a line starting with the alliance-tasks prefix, then
 * slotText, keeping the callback.
 */
package app.messages;

import app.text.RegexPattern;

public final class SlotStatus {
    public final RegexPattern taskPattern;

    public final U1.c_2 callback;

    public SlotStatus(String slotText, U1.c_2 onMatch) {
        this.callback = onMatch;
        // slotText is appended as regex source, not escaped, so any metacharacters in it act as
        // regex syntax.
        this.taskPattern = new RegexPattern("^задания альянса:\\s*".concat(slotText), kotlin.text.RegexOption.IGNORE_CASE);
    }
}
