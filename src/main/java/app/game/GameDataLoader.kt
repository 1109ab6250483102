/*
 * Polls a game page's state until a pending refresh settles, then resolves whatever is still
 * marked pending. invoke asks shouldWait every three seconds. On each pass it sends the refresh
 * unless a job under refreshId is already in the view model's pendingJobs, either through
 * store.checkRefreshRequired with a SubmitActionTask or directly through
 * ApiHelpers.executeCommand. When waiting ends, the first matching step runs: update the visual
 * state, stop for force, reconcile the weekly snapshot, or expire the session and post a message.
 * shouldWait and invoke read the same holder and store entries under stateKey.
 */
package app.game

import android.os.SystemClock
import app.resources.LanguageRegistry
import app.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Most constructor values are handed on unchanged to SubmitActionTask or
 * ApiHelpers.executeCommand. force, gameId, strict and allowStale choose which state entries
 * decide the waiting.
 */
class GameDataLoader(
    private val viewModel: MainViewModel,
    private val refreshId: String,
    private val force: Boolean,
    private val id: PageId,
    private val holder: GameStateHolder,
    private val gameId: Boolean,
    private val store: PageStateStore,
    private val stateKey: String,
    private val index: String,
    private val refreshRequest: String,
    private val strict: Boolean,
    private val allowStale: Boolean,
    private val command: String,
    private val hash: String,
    private val version: DeviceFeatureCache,
    private val commandArg: String,
    private val commandExtra: String
) {
    /**
     * Returns early once a non-force poll finds nothing busy or verifying. In that case none of
     * the closing reconciliation after the loop runs.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Only the force branch of shouldWait uses this 60 s deadline. Non-force waiting is
        // bounded by the session's own pendingSince instead.
        val deadline = SystemClock.elapsedRealtime() + 60_000L
        while (shouldWait(
                this.id, this.holder, this.gameId, this.store,
                this.stateKey, this.strict, this.allowStale, this.force, deadline
            )
        ) {
            // With the 60 s deadline and a 3 s pause, a force wait checks about 20 times before
            // giving up.
            delay(3000L)
            val post = shouldWait(
                this.id, this.holder, this.gameId, this.store,
                this.stateKey, this.strict, this.allowStale, this.force, deadline
            )
            // The state may settle during the pause. Leaving here skips sending another refresh
            // and goes straight to the closing steps.
            if (!post) {
                break
            }
            // A job already registered under refreshId means a refresh is in flight, so no second
            // one is started on this pass.
            if (this.refreshId !in this.viewModel.pendingJobs) {
                // Pending weekly or visual states go straight through the command path
                if (!this.force &&
                    !(this.id == PageId.WEEKLY && this.holder.getSnapshot()?.isPending() == true) &&
                    !(this.gameId && this.store.visualStates[this.stateKey]?.isPending() == true)
                ) {
                    val pgCmd = SubmitActionTask(
                        this.force,
                        this.refreshRequest,
                        this.store,
                        this.command,
                        this.viewModel,
                        this.stateKey,
                        this.id,
                        this.hash,
                        this.index,
                        this.holder,
                        this.version,
                        this.commandArg,
                        this.commandExtra
                    )
                    // The task's run is passed as a callback, so checkRefreshRequired decides
                    // whether the submit actually happens.
                    this.store.checkRefreshRequired(this.stateKey, this.id, this.index, this.refreshRequest, pgCmd::run)
                } else {
                    // Force requests and pending weekly or visual states skip the refresh check.
                    // The final false argument is fixed for this path.
                    ApiHelpers.executeCommand(
                        this.force,
                        this.refreshRequest,
                        this.store,
                        this.command,
                        this.viewModel,
                        this.stateKey,
                        this.id,
                        this.hash,
                        this.index,
                        this.holder,
                        this.version,
                        this.commandArg,
                        this.commandExtra,
                        false
                    )
                }
            }
            if (!this.force) {
                val ss = this.store.sessionStates[this.stateKey]
                // All three conditions must hold to stop: the session is not busy, and the weekly
                // snapshot and visual state are not inside their verify windows.
                if (!JsonUtils2.isBusy(ss?.status) &&
                    (this.id != PageId.WEEKLY ||
                        this.holder.getSnapshot()?.isVerifying(SystemClock.elapsedRealtime()) != true) &&
                    (!this.gameId ||
                        this.store.visualStates[this.stateKey]
                            ?.isWithinVerifyWindow(SystemClock.elapsedRealtime()) != true)
                ) {
                    return
                }
            }
        }
        // A pending visual state is closed with the current time and a response. The response is
        // the stored response state when force is set, otherwise the session status.
        if (this.gameId) {
            val mp = this.store.visualStates[this.stateKey]
            if (mp != null && mp.isPending()) {
                val mutation = this.store.visualStates[this.stateKey]!!
                val cur = if (this.force) {
                    this.store.responseStates[this.stateKey]
                } else {
                    this.store.sessionStates[this.stateKey]?.status
                }
                // The origin is the session's checkedSession, or an empty string when forced or
                // when it is absent.
                val origin = if (!this.force) (this.store.sessionStates[this.stateKey]?.checkedSession ?: "") else ""
                this.store.visualStates[this.stateKey] =
                    mutation.withSessionResponse(SystemClock.elapsedRealtime(), origin, cur)
                return
            }
        }
        // Forced loads leave the weekly snapshot, the session state and the message alone.
        if (this.force) {
            return
        }
        // A pending weekly snapshot is reconciled against the session status, and the generic
        // message below is not posted.
        if (this.id == PageId.WEEKLY) {
            val ws = this.holder.getSnapshot()
            if (ws != null && ws.isPending()) {
                val current = this.holder.getSnapshot()
                this.holder.setSnapshot(
                    current?.reconcile(this.store.sessionStates[this.stateKey]?.status, SystemClock.elapsedRealtime()))
                return
            }
        }
        val ss = this.store.sessionStates[this.stateKey]
        if (ss != null) {
            // expireIfStale gets the current time, so the session entry can be marked expired once
            // it has aged out.
            this.store.sessionStates[this.stateKey] =
                ss.expireIfStale(SystemClock.elapsedRealtime())
        }
        // Reached only when nothing specific was pending. It stores a translated notice asking the
        // user to refresh.
        this.store.messageStates[this.stateKey] =
            LanguageRegistry.translate("Данные игры ещё не получены. Нажмите «Обновить».")
    }

    companion object {
        /**
         * Checks run in a fixed order: weekly snapshot, visual state, strict or stale pending,
         * force, then session. The first one that applies decides the result.
         */
        @JvmStatic
        fun shouldWait(
            id: PageId,
            holder: GameStateHolder,
            gameId: Boolean,
            store: PageStateStore,
            stateKey: String,
            strict: Boolean,
            allowStale: Boolean,
            force: Boolean,
            deadline: Long
        ): Boolean {
            if (id == PageId.WEEKLY) {
                val weeklySnapshot = holder.getSnapshot()
                // While a weekly snapshot is pending, only its verify window matters; later checks
                // are never reached.
                if (weeklySnapshot != null && weeklySnapshot.isPending()) {
                    if (holder.getSnapshot()?.isVerifying(SystemClock.elapsedRealtime()) == true) {
                        return true
                    }
                    return false
                }
            }
            if (gameId) {
                val mp = store.visualStates[stateKey]
                if (mp != null && mp.isPending()) {
                    if (store.visualStates[stateKey]?.isWithinVerifyWindow(SystemClock.elapsedRealtime()) == true) {
                        return true
                    }
                    return false
                }
            }
            // In strict or allowStale mode, a pending session status keeps the wait going
            // regardless of age or deadline.
            if ((strict || allowStale) && OnboardingOverlay.hasPendingState(store.sessionStates[stateKey]?.status)) {
                return true
            }
            if (force) {
                return JsonUtils2.isBusy(store.responseStates[stateKey]) && SystemClock.elapsedRealtime() < deadline
            }
            // A missing session entry means there is nothing to wait for.
            val ss = store.sessionStates[stateKey] ?: return false
            val now = SystemClock.elapsedRealtime()
            if (ss.expired || !JsonUtils2.isBusy(ss.status)) {
                return false
            }
            // A pendingSince of 0 waits without limit. Otherwise the wait lasts 60 s from that
            // mark, for example pendingSince 10_000 and now 65_000 gives 55_000, so it keeps
            // waiting.
            return ss.pendingSince == 0L || now - ss.pendingSince < 60_000L
        }
    }
}
