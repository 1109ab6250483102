package app.game

import domain.DeviceEventCache
import domain.EventSupport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.ui.MainViewModel

suspend fun fetchEvent(
        historyViewModel: MainViewModel,
        eventType: EventApi,
        event: EventSessionState,
        vm: EventPeriod,
        eventJob: EventStore,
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
        if (vm == EventPeriod.WEEKLY) eventJob.refreshRequests.remove(scopeKey)
        // A missing or JSON-null session_id counts as "". Any mismatch with eventSessionID marks
        // the snapshot REFUSED with "session_changed".
        if (vm == EventPeriod.WEEKLY && !eventSessionID.isBlank()) {
            event.snapshot()?.let { targetSnapshot ->
                JSONObject(targetSnapshot.json).opt("session_id")?.let { if (it == JSONObject.NULL) "" else it.toString() }.orEmpty()
                    .takeIf { sessionId -> sessionId != eventSessionID }
                    ?.let { event.setSnapshot(event.snapshot()?.copy(status = SessionStatus.REFUSED, reason = "session_changed")) }
            }
        }
        // Fetches once per key. If scopeEventId is non-blank and event_id differs, the entry
        // stores null data. The key still exists, so it is not fetched again.
        if (!previewLocked && scopeKey !in eventJob.entries) {
            eventJob.entries[scopeKey] = EventEntry(
                withContext(Dispatchers.IO) { eventType.fetchEvent(vm, eventId) }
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
            if (vm == EventPeriod.WEEKLY) {
                event.selectedId.value = ""
                event.selected.value = null
            }
            eventJob.markFresh(scopeKey)
            val cached = eventJob.entries[scopeKey]?.data
            eventJob.entries[scopeKey] = EventEntry(DeviceEventCache.read(vm, eventId, cached)?.put("_device_cache", true) ?: cached)
            eventJob.errors.remove(scopeKey)
            eventJob.inFlight.remove(scopeKey)
            return
        }
        // Preview loads run directly, outside runLoad.
        if (previewLocked) {
            EventSupport.loadEvent(previewLocked, eventSessionID, eventJob, lang, historyViewModel, scopeKey, vm, scopeEventId, eventId, event, eventType, translations, refreshAction, false)
        } else {
            eventJob.runLoad(scopeKey, vm, eventId, eventSessionID) {
                EventSupport.loadEvent(previewLocked, eventSessionID, eventJob, lang, historyViewModel, scopeKey, vm, scopeEventId, eventId, event, eventType, translations, refreshAction, false)
            }
        }
    }
