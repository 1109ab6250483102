package app.calc

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Job
import org.json.JSONObject

/**
 * State of one rating card of the calculator ([kind] "duel" or "up"): the place typed in, the two
 * status lines, the loaded stats and the job that loads them.
 */
class RatingState(@JvmField val kind: String) {
    @JvmField val group: Int = 0
    @JvmField val customPlace: MutableState<String> = mutableStateOf("")
    @JvmField val expanded: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val busy: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val upEnabled: MutableState<Boolean> = mutableStateOf(kind == "up")
    // Lines hold a Line or a StatusMessage; both are drawn the same way.
    @JvmField val firstLine: MutableState<Any> = mutableStateOf(Line())
    @JvmField val secondLine: MutableState<Any> = mutableStateOf(Line())
    @JvmField val stats: MutableState<JSONObject?> = mutableStateOf(null)
    @JvmField var job: Job? = null

    /** The day (or single) rating line. */
    @JvmField val status: MutableState<Any> = firstLine
    val duelStatus: MutableState<Any> get() = firstLine

    /** The weekly place line. */
    val placeStatus: MutableState<Any> get() = secondLine
    val weekStatus: MutableState<Any> get() = secondLine

    // The duel board loader reads the busy flag, the second line and the stats under these names.
    val isLoading: MutableState<Boolean> get() = busy
    val message: MutableState<Any> get() = secondLine
    val board: MutableState<JSONObject?> get() = stats
    @JvmField var stage: Int = 0
    // The place-count form and the board request read the same state under these names.
    @JvmField val countInput = customPlace
    @JvmField val ratingInput = customPlace
    @JvmField val loading = busy
    @JvmField val result = stats
    @JvmField val direction = kind
    @JvmField val upToggle = upEnabled

    /** Stops a running load and clears what it showed. */
    fun cancel() {
        job?.cancel()
        job = null
        busy.value = false
        firstLine.value = Line()
        secondLine.value = Line()
        stats.value = null
    }
}
