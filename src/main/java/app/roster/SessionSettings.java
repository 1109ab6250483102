/*
 * Helpers for a per-player session-return setting kept as extras in PlayerStore: readSessionReturn
 * reads the on/off flag and parseReturnMinutes maps raw text to one of the allowed minute values,
 * defaulting to 10.
 */
package app.roster;

import java.util.List;

import app.battle.BattleUtils;
import app.license.PlayerStore;
import app.text.StringUtils;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class SessionSettings {
  /**
   * Allowed return times; parseReturnMinutes replaces any other number with 10.
   */
  public static final List<Integer> minuteOptions = CollectionsKt.listOf(10, 20, 30, 60);

  public static boolean readSessionReturn(PlayerStore files, String email, String playerId) {
    Intrinsics.checkNotNullParameter(files, "files");
    // Returns false before touching the store when the blank check succeeds.
    if (StringUtils.anyBlank(email, "email", playerId, "playerId", playerId)) {
      return false;
    }
    Object result;
    try {
      // True only for the exact text "1" after trimming; any other text, or a throw from getExtra
      // or the trim, yields false through the Failure fallback.
      result = Intrinsics.areEqual(StringsKt.trim(files.getExtra(email, playerId, "session_return")).toString(), "1");
    } catch (Throwable e) {
      result = BattleUtils.toFailure(e);
    }
    Boolean fallback = Boolean.FALSE;
    return (Boolean) (result instanceof Result.Failure ? fallback : result);
  }

  public static int parseReturnMinutes(String raw) {
    Intrinsics.checkNotNullParameter(raw, "raw");
    String trimmed = StringsKt.trim(raw).toString();
    Integer parsed = StringsKt.toIntOrNull(trimmed);
    Integer minutes;
    if (parsed != null) {
      int value = parsed.intValue();
      minutes = parsed;
      if (!minuteOptions.contains(value)) {
        minutes = null;
      }
    } else {
      minutes = null;
    }

    // Example: " 30 " gives 30, "45" gives 10 because it is not an allowed option, and non-numeric
    // text gives 10.
    return minutes != null ? minutes : 10;
  }
}
