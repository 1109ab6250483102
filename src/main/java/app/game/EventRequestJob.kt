/*
 * Sends one feature mutation for the entry keyed by dotKey and records its progress in the
 * PageStateStore maps. The attempt is stored as the visual state before the call. Afterwards it is
 * replaced by the applied response or by a failure state. Refused or uncertain replies only set a
 * message, while accepted replies set a status text and page-specific fields on GameStateHolder.
 * Refresh requests update just the plan, and only while session and revision still match. Unless
 * refresh is set, ApiHelpers.submitRequest runs in finally after every outcome.
 */
package app.game

import java.util.concurrent.CancellationException
import app.license.BusyStateException
import app.farm.BattlePassStatus
import app.ui.MainViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun eventRequestJob(
    store: PageStateStore,
    dotKey: String,
    request: FeatureMutationAttempt,
    api: MainViewModel,
    op: JSONObject,
    page: PageId,
    refresh: Boolean,
    sid: String,
    planState: GameStateHolder,
    refresher: JSONObject,
    token: String,
    serverId: String,
    status: Boolean,
    filters: String,
    accessToken: String,
    onReject: DeviceFeatureCache,
    pauseCallback: String,
    logcatPath: String
): String {
    // Marks the entry as in flight and clears any message or status text from a previous attempt,
    // so stale feedback is not shown during the call.
    store.visualStates[dotKey] = request
    store.messageStates.remove(dotKey)
    store.statusTexts.remove(dotKey)
    try {
        val result = api.request(request.path, op, 90L)
        val response = request.applyResponse(result)
        store.visualStates[dotKey] = response
        // Refused or uncertain replies stop here with only an error message, so no status text or
        // holder field changes.
        if (response.phase in setOf(SubmitStatus.REFUSED, SubmitStatus.UNCERTAIN)) {
            val errorCode = response.errorCode
            // Weekly pages map error codes through CardUtils, and every other page through
            // ApiHelpers.
            val message = if (page == PageId.WEEKLY) {
                CardUtils.errorMessage(errorCode)
            } else {
                ApiHelpers.errorMessageForCode(errorCode)
            }
            store.messageStates[dotKey] = message
            return ""
        }
        // After a successful weekly settings change, the enabled flag from op's settings object is
        // written out; a missing object or flag writes false.
        if (page == PageId.WEEKLY && request.path == "/kgai/weekly-event/settings" && response.phase == SubmitStatus.DONE) {
            val nested = op.optJSONObject("settings")
            val desired = nested?.optBoolean("enabled") == true
            withContext(Dispatchers.IO) {
                CardUtils.writeSettings(api, token, serverId, desired)
            }
        }
        // Refresh requests return here and never reach the status-text and page-field updates
        // below.
        if (refresh) {
            val activeId = api.selectedStatus?.takeIf { it.connected }?.id
            // The plan is applied only if the connected selected status is still this sid and the
            // draft matches op. Op's revision must also equal that of the session display stored
            // for this entry; otherwise a late reply is dropped.
            if (activeId == sid && BattlePassStatus.matchesDraft(planState, op)) {
                val currentRevision = JsonUtils2.getString("revision", op)
                val requestRevision = JsonUtils2.getRevision(store.sessionStates[dotKey]?.display)
                if (currentRevision == requestRevision) {
                    planState.setStatusJson(result.optJSONObject("plan"))
                    store.statusTexts[dotKey] = if (planState.statusJson.value != null) LanguageRegistry.translate("План подготовлен. Проверьте расход ресурсов.") else LanguageRegistry.translate("План пока недоступен.")
                }
            }
            return ""
        }
        // Weekly action calls use the wheel or giant snake text when refresher is that adapter.
        // Other weekly paths use CardUtils with whether the phase is DONE, and other pages get a
        // generic note. A missing or JSON-null action becomes an empty string.
        store.statusTexts[dotKey] = if (page == PageId.WEEKLY && WheelUtils.isWheelAdapter(refresher) && request.path == "/kgai/weekly-event/action") {
            WheelUtils.commandStatusText(op.opt("action")?.takeIf { it != JSONObject.NULL }?.toString().orEmpty())
        } else if (page == PageId.WEEKLY && GameStateParser.isGiantSnakeAdapter(refresher) && request.path == "/kgai/weekly-event/action") {
            GameStateParser.commandReply(op.opt("action")?.takeIf { it != JSONObject.NULL }?.toString().orEmpty())
        } else if (page == PageId.WEEKLY) {
            CardUtils.actionReplyText(request.path, op.opt("action")?.takeIf { it != JSONObject.NULL }?.toString().orEmpty(), response.phase == SubmitStatus.DONE)
        } else {
            LanguageRegistry.translate("Запрос принят. Результат появится после подтверждения.")
        }
        // The id comes from the nested build object, falling back to the top-level id; a blank id
        // keeps the current value.
        if (page == PageId.BUILDS) {
            val activeStatus = JsonUtils2.getString("id", result.optJSONObject("build")).ifBlank { JsonUtils2.getString("id", result) }
            if (activeStatus.isNotBlank()) {
                planState.statusText.value = activeStatus
            }
        }
        if (page == PageId.SCHEDULES) {
            val scheduleStatus = JsonUtils2.getString("id", result.optJSONObject("schedule")).ifBlank { JsonUtils2.getString("id", result) }
            if (scheduleStatus.isNotBlank()) {
                planState.subtitle.value = scheduleStatus
            }
            // Only explicit enable or disable actions change loading: enable sets true, disable
            // false.
            if (JsonUtils2.getString("action", op) in setOf("enable", "disable")) {
                val activeState = JsonUtils2.getString("action", op) == "enable"
                planState.loading.value = activeState
            }
        }
        val subtitleKey = op.opt("action")?.takeIf { it != JSONObject.NULL }?.toString().orEmpty()
        // A delete resets the page's holder fields, overriding any id stored just above; for
        // builds the selected stage becomes -1.
        if (subtitleKey == "delete") {
            if (page == PageId.BUILDS) {
                planState.statusText.value = ""
                planState.notice.value = ""
                planState.setAvailableItems(emptyList<Any>())
                planState.setSelectedStage(-1)
            }
            if (page == PageId.SCHEDULES) {
                planState.subtitle.value = ""
                planState.errorText.value = ""
                planState.footer.value = ""
                planState.loading.value = false
            }
        }
        return ""
    } catch (cancel: CancellationException) {
        store.visualStates[dotKey] = FeatureMutationAttempt.markUnconfirmed(request)
        throw cancel
    } catch (ex: Exception) {
        // A BusyStateException keeps its own code and fails the attempt with it, while any other
        // exception uses unconfirmed.
        val errorCode = (ex as? BusyStateException)?.code ?: "unconfirmed"
        store.visualStates[dotKey] = if (ex is BusyStateException) request.failWithCode(ex.code) else FeatureMutationAttempt.markUnconfirmed(request)
        store.statusTexts.remove(dotKey)
        val message = if (page == PageId.WEEKLY) {
            CardUtils.errorMessage(errorCode)
        } else {
            ApiHelpers.errorMessageFor(ex)
        }
        store.putMessage(page, dotKey, message)
        return ""
    } finally {
        // Every outcome, including failures, resubmits unless this was a refresh.
        if (!refresh) {
            // submitRequest receives accessToken, whereas the settings write above used token.
            ApiHelpers.submitRequest(status, sid, store, filters, api, dotKey, page, accessToken, serverId, planState, onReject, pauseCallback, logcatPath)
        }
    }
}
