package app.kvk2

import androidx.compose.runtime.mutableStateMapOf
import standin.AllState
import standin.StateImpl

/**
 * KvK screen state shared by the map, battle and overview panels and the jobs that report to them:
 * the status line, per-row notes and start results, the open panels, the chosen slots and the
 * runner lists. Writes go through Compose states, so the KvK screens recompose on each change.
 */
object KvkUiState {

    /** The status line under the KvK panels. */
    @JvmField
    val statusText: AllState<String> = StateImpl("")

    /** Start results by target key ("" entries are removed); see WarStartTask. */
    @JvmField
    val stateLock: MutableMap<String, String> = mutableStateMapOf()

    /** Notes shown beside overview rows, by row key. */
    @JvmField
    val rowNotes: MutableMap<String, String> = mutableStateMapOf()

    /** Bumped after bulk changes so that the panels reload their rows. */
    @JvmField
    val counter: AllState<Int> = StateImpl(0)

    /** Open state of each KvK panel. */
    @JvmField
    val panelOpen: AllState<Map<KvkPanel, Boolean>> = StateImpl(emptyMap())

    /** Sort order of the alliance list: true ascending. */
    @JvmField
    val allianceAsc: AllState<Boolean> = StateImpl(false)

    /** The first-run default of the site filter: null until set once. */
    @JvmField
    val selectedSite: AllState<Boolean?> = StateImpl(null)

    /** Slots chosen for war starts, by slot key. */
    @JvmField
    val warSlotsState: AllState<Map<String, Boolean>> = StateImpl(emptyMap())

    @JvmField
    val selectedSlots: AllState<Map<String, Boolean>> = warSlotsState

    /** Runners shown when loading the runner list fails. */
    @JvmField
    val fallbackRunners: AllState<Map<String, Any?>> = StateImpl(emptyMap())

    /** The last player map that PlayerMapLoader built. */
    @JvmField
    var playerMap: Any? = null

    @JvmStatic
    fun setSearchText(text: String) {
        statusText.value = text
    }

    @JvmStatic
    fun showMessage(text: String) {
        statusText.value = text
    }

    @JvmStatic
    fun bumpCounter() {
        counter.value = counter.value + 1
    }

    @JvmStatic
    fun setPanelOpen(panel: KvkPanel, open: Boolean) {
        panelOpen.value = panelOpen.value + (panel to open)
    }
}
