/*
 * Keeps a ScriptState for each player in a shared concurrent map and uses its timestamps to decide
 * whether a one-shot command is blocked. setScript stores the new script with the current time and
 * clears lastFired. isOneshotBlocked checks those two times before falling back to membership in
 * EsbChestTypes.chestKeys.
 */
package app.esb;

import java.util.concurrent.ConcurrentHashMap;

import app.strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ScriptCache {
    public static final ConcurrentHashMap<String, ScriptState> states = new ConcurrentHashMap<>();

    public static void setScript(String playerId, String script) {
        // The time is read before the argument checks; a blank playerId returns without storing
        // anything.
        long jCurrentTimeMillis = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        Intrinsics.checkNotNullParameter(script, "script");
        if (StringUtils.isBlank(playerId)) {
            return;
        }
        ConcurrentHashMap concurrentHashMap = states;
        Object obj = concurrentHashMap.get(playerId);
        if (obj == null) {
            ScriptState obj2 = new ScriptState();
            obj2.script = "";
            // putIfAbsent keeps an entry that another thread may have added in the meantime, so
            // concurrent callers update the same state.
            obj = concurrentHashMap.putIfAbsent(playerId, obj2);
            if (obj == null) {
                obj = obj2;
            }
        }
        ScriptState scriptState = (ScriptState) obj;
        scriptState.script = script;
        scriptState.updatedAt = jCurrentTimeMillis;
        // With lastFired cleared, the next check in isOneshotBlocked falls through to the
        // eight-second script-change window.
        scriptState.lastFired = 0L;
    }

    public static boolean isOneshotBlocked(String playerId, String oneshot, long nowMillis) {
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        Intrinsics.checkNotNullParameter(oneshot, "oneshot");
        ScriptState scriptState = (ScriptState) states.get(playerId);
        if (scriptState != null) {
            // Within 8 s of the last fire: false; within 8 s of a script change: true.
            if (scriptState.lastFired > 0 && nowMillis - scriptState.lastFired < 8000) {
                return false;
            }
            if (scriptState.updatedAt > 0 && nowMillis - scriptState.updatedAt < 8000) {
                return true;
            }
        }
        // An unknown player, or a time outside both windows, is blocked only when the one-shot is
        // a key in chestKeys.
        return EsbChestTypes.chestKeys.contains(oneshot);
    }
}
