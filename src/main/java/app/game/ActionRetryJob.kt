/*
 * Forwards every argument unchanged to ApiHelpers.executeCommand, adding a trailing true flag, and
 * always returns an empty string.
 */
package app.game

import app.ui.MainViewModel

private suspend fun actionRetryJob(
    status: Boolean,
    sid: String,
    store: PageStateStore,
    filters: String,
    api: MainViewModel,
    dotKey: String,
    page: PageId,
    token: String,
    serverId: String,
    planState: GameStateHolder,
    onReject: DeviceFeatureCache,
    pauseCallback: String,
    logcatPath: String
): String {
    ApiHelpers.executeCommand(status, sid, store, filters, api, dotKey, page, token, serverId, planState, onReject, pauseCallback, logcatPath, true)
    return ""
}
