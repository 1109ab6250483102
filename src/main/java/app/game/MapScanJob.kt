package app.game

import app.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope

/** The home land's map scan of a character as a job body: ScanMapTask.scanMap on the construction state. */
public class MapScanJob(
    private val viewModel: MainViewModel,
    private val state: ConstructionState,
    private val characterId: String,
) : suspend (CoroutineScope) -> Unit {
    /** The form the scan button hands to launchAction: the leading argument is the unused completion. */
    constructor(completion: Any?, viewModel: MainViewModel, state: ConstructionState, characterId: String) : this(viewModel, state, characterId)

    override suspend fun invoke(scope: CoroutineScope) {
        ScanMapTask(viewModel).scanMap(state, characterId)
    }
}
