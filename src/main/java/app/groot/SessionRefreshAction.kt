package app.groot

import app.license.GameCharacter
import app.ui.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import runtime.MutableState

/**
 * Реакция на смену сессии: заголовок и ошибка сбрасываются сразу, затем в IO
 * подгружаются данные этой сессии. Без сессии ставятся значения по умолчанию.
 */
class SessionRefreshAction(
    private val session: GameCharacter?,
    private val title: String,
    private val titleState: MutableState<String>,
    private val errorState: MutableState<String>,
    private val resultState: MutableState<GrootPrefs>,
    private val enabledState: MutableState<Boolean>,
    private val completedState: MutableState<Boolean>,
    /** Клиент API для загрузки данных сессии. */
    private val http: ApiClient
) : suspend (CoroutineScope) -> Unit {
    // The Groot screen runs it as its effect, keyed on the account.
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Title and error are cleared before any loading, so text from the previous session never
        // stays on screen while IO runs.
        titleState.value = ""
        errorState.value = ""
        if (session == null) {
            // Нет сессии: настройки по умолчанию, оба флага выключены.
            resultState.value = GrootPrefs()
            enabledState.value = false
            completedState.value = false
            titleState.value = title
            return
        }
        val (p, enabled) = withContext(Dispatchers.IO) {
            GrootScreen.loadPrefsAndEnabled(session, http)
        }
        // Both loads finish before any state is written; if one throws, the earlier prefs and
        // flags are kept.
        val completed = withContext(Dispatchers.IO) { GrootScreen.loadTpFlag(session, http) }
        resultState.value = p
        enabledState.value = enabled
        completedState.value = completed
        // The title is set only after the data is applied, in both branches.
        titleState.value = title
    }
}
