/*
 * Holds four required user-facing texts: no link, syncing, engine not answering and held. The
 * constructor rejects a null for any of them. Equality, hashing and toString cover all four in the
 * order noLink, syncing, engineNoAnswer, held.
 */
package app.bridge;

import app.strings.StringUtils;
import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Messages {
    public final String engineNoAnswer;
    public final String held;
    public final String noLink;
    public final String syncing;

    public Messages(String noLink, String syncing, String engineNoAnswer, String held) {
        Intrinsics.checkNotNullParameter(noLink, "noLink");
        Intrinsics.checkNotNullParameter(syncing, "syncing");
        Intrinsics.checkNotNullParameter(engineNoAnswer, "engineNoAnswer");
        Intrinsics.checkNotNullParameter(held, "held");
        this.noLink = noLink;
        this.syncing = syncing;
        this.engineNoAnswer = engineNoAnswer;
        this.held = held;
    }

    /**
     * Equal only when all four strings are equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Messages)) {
            return false;
        }
        Messages messages = (Messages) other;
        if (!Intrinsics.areEqual(this.noLink, messages.noLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.syncing, messages.syncing)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.engineNoAnswer, messages.engineNoAnswer)) {
            return false;
        }
        return Intrinsics.areEqual(this.held, messages.held);
    }

    public int hashCode() {
        // noLink, syncing and engineNoAnswer are folded with a multiplier of 31. held is added
        // last without a multiplier, matching the final step of Config.hashCode.
        return this.held.hashCode() + StringUtils.mixString(StringUtils.mixString(this.noLink.hashCode() * 31, 31, this.syncing), 31, this.engineNoAnswer);
    }

    /**
     * Renders all four texts as name=value pairs and closes with ")".
     */
    public String toString() {
        String noLink = this.noLink;
        String syncing = this.syncing;
        String engineNoAnswer = this.engineNoAnswer;
        String held = this.held;
        StringBuilder sb = new StringBuilder("Messages(noLink=");
        sb.append(noLink);
        sb.append(", syncing=");
        sb.append(syncing);
        sb.append(", engineNoAnswer=");
        sb.append(engineNoAnswer);
        sb.append(", held=");
        return ComposeUtils.appendTwoStrings(sb, held, ")");
    }
}
