/*
 * Immutable record of one log event for a player. Its constructor follows the Kotlin
 * default-argument scheme: bits in the defaults mask replace matching parameters with defaults
 * before the null checks run.
 */
package app.farm2;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class LogEntry {
    public final String code;
    public final String extra;
    public final boolean isRepeat;
    public final boolean isUrgent;
    public final String message;
    public final String playerId;
    public final String playerName;
    public final JSONObject payload;
    public final String scriptText;
    public final String timestamp;

    public LogEntry(String timestamp, String playerId, String playerName, String scriptText, String extra, String code, JSONObject payload, String message, boolean isUrgentIn, boolean isRepeatIn, int defaults) {
        // Bits 2, 4, 16, 64, 128 and 256 reset timestamp, playerId, scriptText, code, payload and
        // message. Bits 512 and 1024 force isUrgent and isRepeat to false. For example, defaults 6
        // (2|4) blanks timestamp and playerId. No bit is tested for playerName or extra, so both
        // are always kept as passed.
        if ((defaults & 2) != 0) {
            timestamp = "";
        }
        if ((defaults & 4) != 0) {
            playerId = "";
        }
        if ((defaults & 16) != 0) {
            scriptText = "";
        }
        if ((defaults & 64) != 0) {
            code = "";
        }
        if ((defaults & 128) != 0) {
            payload = null;
        }
        if ((defaults & 256) != 0) {
            message = "";
        }
        // These checks run after the defaults are applied, so a null is accepted wherever its
        // default bit is set. extra alone may stay null.
        Intrinsics.checkNotNullParameter(timestamp, "ts");
        Intrinsics.checkNotNullParameter(playerId, "pid");
        Intrinsics.checkNotNullParameter(playerName, "name");
        Intrinsics.checkNotNullParameter(scriptText, "script");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(message, "text");
        boolean isUrgent = (defaults & 512) != 0 ? false : isUrgentIn;
        boolean isRepeat = (defaults & 1024) != 0 ? false : isRepeatIn;
        this.timestamp = timestamp;
        this.playerId = playerId;
        this.playerName = playerName;
        this.scriptText = scriptText;
        this.extra = extra;
        this.code = code;
        this.payload = payload;
        this.message = message;
        this.isUrgent = isUrgent;
        this.isRepeat = isRepeat;
    }
}
