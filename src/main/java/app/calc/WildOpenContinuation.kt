package app.calc

import org.json.JSONObject

private suspend fun runWildOpen(
    api: GameState,
    screenState: ScreenState,
    pid: String,
    scriptName: String,
    heroName: String,
    options: JSONObject,
) {
    val response = api(ApiRequestAction(0, scriptName, pid, options) as (DeviceSession) -> ApiResponse?)
    // The loading flag is cleared before the player check, so it resets even when the result is
    // discarded.
    screenState.toggleState.value = false
    // Ignore the result if another player was selected meanwhile.
    if (pid != api.playerId) return
    val error = api.errorMessage(response)
    val dataState = screenState.dataState
    if (error != null) {
        dataState.value = Line(error, TextColor.RED)
    } else {
        screenState.lastQuery = heroName
        // On success the previous error line is cleared.
        screenState.selectedState.value = response.bodyObject()
        dataState.value = Line()
    }
}
