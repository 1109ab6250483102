/*
 * Holds the parsed state of one defense-wave run together with the patterns used to read its
 * status lines. The patterns match castle, maximum, target and current numbers, a leading wave or
 * stage number, stop notices, a fuse line and a stage-cap result code. The mutators keep target
 * within cap when cap is positive and track the current and best waves. reset clears only the run
 * flags.
 */
package app.defense;

import app.farm.ShopComposables;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WaveState {
    public static final d2.i_2 fullStatusPattern;
    public static final d2.i_2 wavePattern;
    public static final d2.i_2 stagePattern;
    public static final d2.i_2 stageAnywherePattern;
    public static final d2.i_2 stoppedPattern;
    public static final d2.i_2 savedWavePattern;
    public static final d2.i_2 stageCapPattern;

    // ── Runtime state ──
    public int stage;
    public int cap;
    public int current;
    public int target;
    public boolean active;
    public boolean stopped;
    public boolean paused;
    public boolean reached;
    public boolean idle;
    public boolean finished;
    public boolean targetSet;
    public boolean targetUnset;
    public String statusText;
    public long remainingMillis;
    public int bestWave;
    public boolean bestUpdated;
    public boolean refreshed;
    public long lastTimeMs;
    public long nowMs;

    static {
        // This variable is assigned inside the first constructor call below, so all seven patterns
        // share the case-insensitive option.
        kotlin.text.RegexOption ignoreCase;

        // Anchored at the start of the line, and captures four numbers in order: castle, maximum,
        // target and current.
        fullStatusPattern = new d2.i_2("^замок\\s+(\\d+),\\s*максимум\\s+(\\d+),\\s*цель\\s+(\\d+),\\s*сейчас\\s+(\\d+)", ignoreCase = kotlin.text.RegexOption.IGNORE_CASE);
        wavePattern = new d2.i_2("^волна\\s+(\\d+)", ignoreCase);
        stagePattern = new d2.i_2("^этап\\s+(\\d+)", ignoreCase);
        stageAnywherePattern = new d2.i_2("этап\\s+(\\d+)", ignoreCase);
        stoppedPattern = new d2.i_2("^(?:остановлено на|сервер остановил на|сервер не сказал номер этапа, остановились на)\\s+(\\d+)", ignoreCase);
        // The count before "волн" is matched but not captured, so group 1 is the current wave.
        savedWavePattern = new d2.i_2("^предохранитель\\s+\\d+\\s+волн,\\s*сейчас\\s+(\\d+)", ignoreCase);
        stageCapPattern = new d2.i_2("adventure_stage_cap\\s+finished\\s+rc=(-?\\d+)", ignoreCase);
    }

    // The same patterns as Kotlin regexes, under the names the log poll reads.
    public static final kotlin.text.Regex RESULT_REGEX = stageCapPattern.regex;
    /**
     * These initializers run after the static block in textual order, so the patterns are already
     * set. DONE_REGEX takes the unanchored stage pattern, while RUNNING_ALT_REGEX requires the
     * stage at the start of the line.
     */
    public static final kotlin.text.Regex CEILING_REGEX = fullStatusPattern.regex;
    public static final kotlin.text.Regex DONE_REGEX = stageAnywherePattern.regex;
    public static final kotlin.text.Regex STOPPED_REGEX = stoppedPattern.regex;
    public static final kotlin.text.Regex STOPPED_ALT_REGEX = savedWavePattern.regex;
    public static final kotlin.text.Regex RUNNING_REGEX = wavePattern.regex;
    public static final kotlin.text.Regex RUNNING_ALT_REGEX = stagePattern.regex;

    // ── State lifecycle ──

    public final void reset() {
        // Only the run flags and the status text change; stage, cap, current, target, bestWave,
        // finished and the times keep their values.
        this.active = false;
        this.stopped = false;
        this.paused = false;
        this.idle = true;
        this.reached = false;
        this.statusText = "";
        this.refreshed = false;
    }

    // ── User input parsing ──

    /**
     * Parses user-entered target wave string into a clamped integer.
     * Falls back to current target or cap if input is blank/invalid.
     */
    public final int parseTargetInput(String typed) {
        Intrinsics.checkNotNullParameter(typed, "typed");
        // Blank or non-numeric input gives null, which is treated as 0. For example, " 20 " gives
        // 20, while "abc" or "-5" falls back to target, and then to cap if target is not positive.
        Integer parsed = StringsKt.toIntOrNull(StringsKt.trim(typed).toString());
        int value = parsed != null ? parsed : 0;
        if (value <= 0) {
            value = this.target;
            if (value <= 0) value = this.cap;
        }
        // When cap is 0 or less no clamping happens, so the result can be 0 if target and cap are
        // both unset.
        return this.cap > 0 ? ShopComposables.clampToRange(value, this.cap) : value;
    }

    // ── Target management ──

    public final void setTarget(int rawTarget) {
        this.targetSet = true;
        // targetSet is raised even on this path. A non-positive value only marks targetUnset and
        // leaves target as it was.
        if (rawTarget <= 0) {
            this.targetUnset = true;
            return;
        }
        this.targetUnset = false;
        int clamped = this.cap > 0 ? ShopComposables.clampToRange(rawTarget, this.cap) : rawTarget;
        this.target = clamped;
        // For example, with current at 20, a new target of 25 clears reached, and a target of 15
        // leaves it unchanged.
        if (clamped > this.current) {
            this.reached = false;
        }
    }

    // ── Wave tracking ──

    public final void updateWave(long timestamp, int waveNum) {
        // Negative waves are ignored completely. current changes even when the run is inactive,
        // but best-wave tracking happens only while active.
        if (waveNum < 0) return;
        this.current = waveNum;
        if (!this.active) return;
        // A lower wave replaces bestWave, stores the timestamp in remainingMillis and clears
        // bestUpdated. A higher wave only sets bestUpdated.
        if (waveNum < this.bestWave) {
            this.bestWave = waveNum;
            this.remainingMillis = timestamp;
            this.bestUpdated = false;
        } else if (waveNum > this.bestWave) {
            this.bestUpdated = true;
        }
    }
}
