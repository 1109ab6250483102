package app.waves

import androidx.compose.runtime.mutableStateOf

/** The wave runs ("adventure_stage_cap") of each player, as their log lines tell them. */
object WaveTracker {
    /** One player's wave run. */
    class Wave {
        /** A start was asked for and the engine has not confirmed it. */
        @JvmField var starting = false
        @JvmField var running = false
        @JvmField var stopping = false
        /** The engine is checking the current wave and the castle level. */
        @JvmField var checking = false
        @JvmField var finished = false
        @JvmField var failed = false
        @JvmField var error = ""
        @JvmField var stage = 0
        @JvmField var maxStage = 0
        /** The wave to stop at. */
        @JvmField var cap = 0
        @JvmField var capKnown = false
        /** The cap was set by hand and stays unless edited. */
        @JvmField var capFixed = false
        @JvmField var capEdited = false
        @JvmField var done = 0
        @JvmField var doneAtStart = 0
        /** done keeps its value while the run goes on. */
        @JvmField var doneFrozen = false
        @JvmField var startRequestedAt = 0L
        @JvmField var stopRequestedAt = 0L
        @JvmField var runningSince = 0L

        fun markRunning(now: Long, done: Int) {
            running = true
            starting = false
            stopping = false
            checking = false
            finished = false
            failed = false
            error = ""
            runningSince = now
            this.done = done
            doneAtStart = done
        }

        fun markStopped() {
            running = false
            starting = false
            stopping = false
            checking = false
        }
    }

    /** By player id. */
    @JvmField
    val states = HashMap<String, Wave>()

    /** Grows on each change, so the screens that read it draw again. */
    @JvmField
    val version = mutableStateOf(0)

    @JvmStatic
    fun stateFor(playerId: String): Wave = states.getOrPut(playerId) { Wave() }

    @JvmStatic
    fun save() {
        version.value = version.value + 1
    }
}
