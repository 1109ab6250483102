package app.game

import app.core.PreloadOrchestrator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.ui.MainViewModel

suspend fun fetchEvent(
        historyViewModel: MainViewModel,
        eventType: DeviceFeatureCache,
        event: GameStateHolder,
        vm: PageId,
        eventJob: PageStateStore,
        language: String,
        eventSessionID: String,
        eventId: String,
        eventDeviceId: String,
        lang: String,
        translations: String,
        onRefresh: String,
        previewLocked: Boolean
    ) {
        val scopeKey = language
        val refreshAction = onRefresh
        val scopeDeviceId = eventSessionID
        val scopeEventId = eventDeviceId
        // A weekly fetch drops any pending refresh request for this key.
        if (vm == PageId.WEEKLY) eventJob.pendingStates.remove(scopeKey)
        // A missing or JSON-null session_id counts as "". Any mismatch with eventSessionID marks
        // the snapshot REFUSED with "session_changed".
        if (vm == PageId.WEEKLY && !eventSessionID.isBlank()) {
            event.getSnapshot()?.let { targetSnapshot ->
                JSONObject(targetSnapshot.serialized).opt("session_id")?.let { if (it == JSONObject.NULL) "" else it.toString() }.orEmpty()
                    .takeIf { sessionId -> sessionId != eventSessionID }
                    ?.let { event.setSnapshot(event.getSnapshot()?.classifyError("session_changed")) }
            }
        }
        // Fetches once per key. If scopeEventId is non-blank and event_id differs, the entry
        // stores null data. The key still exists, so it is not fetched again.
        if (!previewLocked && scopeKey !in eventJob.responseStates) {
            eventJob.responseStates[scopeKey] = (
                withContext(Dispatchers.IO) { eventType.load(vm, eventId) }
                    ?.takeUnless {
                        !scopeEventId.isBlank() && it.opt("event_id")
                            ?.let { id -> if (id == JSONObject.NULL) "" else id.toString() }
                            .orEmpty() != scopeEventId
                    }
            )
        }
        // With no session, the device cache is used, tagged "_device_cache", falling back to the
        // fetched data. No load runs.
        if (!previewLocked && scopeDeviceId.isBlank()) {
            if (vm == PageId.WEEKLY) {
                event.sessionId.value = ""
                event.response.value = null
            }
            eventJob.readyStates[scopeKey] = true
            val cached = eventJob.responseStates[scopeKey]
            eventJob.responseStates[scopeKey] = PreloadOrchestrator.cachedPanel(vm, eventId, cached)?.put("_device_cache", true) ?: cached
            eventJob.errorStates.remove(scopeKey)
            eventJob.loadingStates.remove(scopeKey)
            return
        }
        // Preview loads run directly, outside checkRefreshRequired.
        if (previewLocked) {
            ApiHelpers.executeCommand(previewLocked, eventSessionID, eventJob, lang, historyViewModel, scopeKey, vm, scopeEventId, eventId, event, eventType, translations, refreshAction, false)
        } else {
            eventJob.checkRefreshRequired(scopeKey, vm, eventId, eventSessionID) {
                ApiHelpers.executeCommand(previewLocked, eventSessionID, eventJob, lang, historyViewModel, scopeKey, vm, scopeEventId, eventId, event, eventType, translations, refreshAction, false)
            }
        }
    }
