package app.game

import android.os.SystemClock
import app.license.BusyStateException
import app.ui.MainViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

/** The page-load job of the game pages, under the name its callers use. */
object ApiHelpers {
    /**
     * Loads [page] for [sessionId] and stores the reply under [key]: a forced load keeps the raw
     * reply in responseStates, any other load goes through storeResponse. Returns the reply, or
     * null when there is no session or the request failed (the error text is stored instead).
     */
    @JvmStatic
    suspend fun executeCommand(
        force: Boolean,
        sessionId: String,
        store: PageStateStore,
        eventId: String,
        api: MainViewModel,
        key: String,
        page: PageId,
        token: String,
        playerId: String,
        holder: GameStateHolder,
        cache: DeviceFeatureCache,
        firstTag: String,
        secondTag: String,
        refresh: Boolean
    ): JSONObject? {
        if (sessionId.isBlank()) return null
        // A newer load of the same key makes this one's reply stale; storeResponse drops it.
        val counter = store.nextCounter(key)
        store.loadingStates[key] = true
        try {
            val response = api.fetch(RequestBuilder.pagePath(page, sessionId, refresh, eventId), 90L)
            if (force) {
                store.responseStates[key] = response
            } else {
                store.storeResponse(key, counter, page, playerId, sessionId, response, SystemClock.elapsedRealtime())
            }
            store.errorStates.remove(key)
            store.readyStates[key] = true
            return response
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Only BusyStateException supplies a code; any other failure maps to the empty code.
            store.errorStates[key] = app.farm.ApiHelpers.getErrorMessage((e as? BusyStateException)?.code.orEmpty())
            return null
        } finally {
            store.loadingStates.remove(key)
        }
    }

    /**
     * Starts the load of [page] for the selected character's session in the job "page:<key>", unless
     * that load already runs; [lock], when given, keeps page loads from running at once. A forced load
     * keeps the raw reply (see executeCommand).
     */
    @JvmStatic
    fun loadPage(api: MainViewModel, store: PageStateStore, page: PageId, force: Boolean, lock: Mutex?) {
        val session = api.selectedStatus ?: return
        val key = PageStateStore.pageKey(page, session.sessionId)
        api.runTaskOnce("page:$key") {
            val load: suspend () -> Unit = {
                executeCommand(
                    force, session.sessionId, store, "", api, key, page, session.token.orEmpty(), session.playerId,
                    store.sessionFor(session.sessionId),
                    DeviceFeatureCache(api.getApplication<android.app.Application>().cacheDir), "", "", force
                )
            }
            if (lock != null) lock.withLock { load() } else load()
        }
    }

    /** The message for a refusal code, as the page loads show it. */
    @JvmStatic
    fun errorMessageForCode(code: String): String = app.farm.ApiHelpers.getErrorMessage(code)

    /** The message for a failed request: only BusyStateException supplies a code (see executeCommand). */
    @JvmStatic
    fun errorMessageFor(error: Exception): String = errorMessageForCode((error as? BusyStateException)?.code.orEmpty())

    /**
     * Starts the reload of [page] after a change, in the job "page:<key>" as loadPage does, with
     * executeCommand's arguments and no refresh.
     */
    @JvmStatic
    fun submitRequest(
        force: Boolean,
        sessionId: String,
        store: PageStateStore,
        eventId: String,
        api: MainViewModel,
        key: String,
        page: PageId,
        token: String,
        playerId: String,
        holder: GameStateHolder,
        cache: DeviceFeatureCache,
        firstTag: String,
        secondTag: String
    ) {
        api.runTaskOnce("page:$key") {
            executeCommand(force, sessionId, store, eventId, api, key, page, token, playerId, holder, cache, firstTag, secondTag, false)
        }
    }

    /**
     * Sends an action of a game page: the op built by [buildOp] goes to [path] in the job
     * "action:<dotKey>", through eventRequestJob, which shows the outcome under [dotKey] and then
     * reloads the page. [planned] marks a plan request (the reply's plan is applied, no reload).
     * Nothing is sent while [busy], unless this is a [retry] of an attempt already shown.
     */
    @JvmStatic
    fun submitAction(
        store: PageStateStore,
        dotKey: String,
        sessionId: String,
        force: Boolean,
        api: MainViewModel,
        busy: Boolean,
        eventId: String,
        token: String,
        dialog: Any?,
        page: PageId,
        holder: GameStateHolder,
        refresher: JSONObject,
        email: String,
        playerId: String,
        jobTag: String,
        cache: DeviceFeatureCache,
        firstTag: String,
        secondTag: String,
        path: String,
        buildOp: Any,
        planned: Boolean,
        retry: Boolean
    ) {
        if (busy && !retry) return
        // A builder's failed check (an empty required field) is this action's failure on the page; nothing is sent.
        val op = try {
            (buildOp as Function0<*>).invoke() as? JSONObject ?: return
        } catch (e: Exception) {
            store.statusTexts.remove(dotKey)
            store.putMessage(page, dotKey, errorMessageFor(e))
            return
        }
        val request = FeatureMutationAttempt(path, op.toString(), planned, SubmitStatus.SUBMITTING, 0L, null, null)
        api.runTaskOnce("action:$dotKey") {
            eventRequestJob(store, dotKey, request, api, op, page, planned, sessionId, holder, refresher, email, playerId, force, eventId, token, cache, firstTag, secondTag)
        }
    }

    /** submitAction with its defaults: bit 20 of [mask] sends no plan request, bit 21 no retry. */
    @JvmStatic
    fun submitActionDefaults(
        store: PageStateStore, dotKey: String, sessionId: String, force: Boolean, api: MainViewModel, busy: Boolean,
        eventId: String, token: String, dialog: Any?, page: PageId, holder: GameStateHolder, refresher: JSONObject,
        email: String, playerId: String, jobTag: String, cache: DeviceFeatureCache, firstTag: String, secondTag: String,
        path: String, buildOp: Any, planned: Boolean, mask: Int
    ) {
        submitAction(
            store, dotKey, sessionId, force, api, busy, eventId, token, dialog, page, holder, refresher, email, playerId,
            jobTag, cache, firstTag, secondTag, path, buildOp, if (mask and 1048576 != 0) false else planned, false
        )
    }

    /**
     * The refresh of a game page's status panel: drops the message under [dotKey] and reloads
     * [page] with refresh in the job "page:<pageKey>" (executeCommand's arguments).
     */
    @JvmStatic
    fun resetWeeklyState(
        page: PageId,
        store: PageStateStore,
        dotKey: String,
        eventId: String,
        header: JSONObject?,
        api: MainViewModel,
        token: String,
        force: Boolean,
        sessionId: String,
        pageKey: String,
        playerId: String,
        stateLabel: String,
        holder: GameStateHolder,
        cache: DeviceFeatureCache,
        firstTag: String,
        secondTag: String
    ) {
        store.messageStates.remove(dotKey)
        store.errorStates.remove(dotKey)
        api.runTaskOnce("page:$pageKey") {
            executeCommand(force, sessionId, store, eventId, api, pageKey, page, token, playerId, holder, cache, firstTag, secondTag, true)
        }
    }
}
