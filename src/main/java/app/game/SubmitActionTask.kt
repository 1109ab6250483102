/*
 * Holds every argument of a command submission and passes them, followed by the confirmed flag
 * given to run, to ApiHelpers.executeCommand in a fixed order. Whatever that call returns is the
 * result of run.
 */
package app.game

import app.ui.MainViewModel

class SubmitActionTask(
    private val force: Boolean,
    private val sessionId: String,
    private val params: PageStateStore,
    private val cookie: String,
    private val api: MainViewModel,
    private val mapName: String,
    private val request: PageId,
    private val locale: String,
    private val device: String,
    private val options: GameStateHolder,
    private val context: DeviceFeatureCache,
    private val sourceTag: String,
    private val version: String,
) {
    suspend fun run(confirmed: Boolean) =
        ApiHelpers.executeCommand(
            force, sessionId, params, cookie, api, mapName,
            request, locale, device, options, context, sourceTag, version, confirmed,
        )
}
