/*
 * Runs one batch of war launches across a list of characters and keeps a translated progress line
 * in a StateFlow. start bumps a generation number, cancels the previous run's jobs, resets the
 * counters and starts one coroutine per character. Characters with a usable session go straight to
 * fireOne; the rest go through attemptLaunch, which runs the supplied action and then waits for a
 * session before calling fireOne. Every coroutine checks its generation before touching the shared
 * counters, and publishStatus rebuilds the text from those counters after each change.
 */
package app.kvk2

import app.bootstrap.AppComponents
import app.license.GameCharacter
import app.resources.LanguageRegistry
import app.update.LicenseRepository
import app.util.heap.AppScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicInteger

class WarStatusTracker(
    val provider: AppComponents,
    private val scope: AppScope
) {
    /**
     * Holds the last text built by publishStatus; messageView is its read-only view.
     */
    val status = MutableStateFlow("")
    val messageView = status.asStateFlow()

    /** The components the war launches go through. */
    val client: AppComponents get() = provider

    /** True while any launch of the current run is still in flight. */
    fun isBusy(): Boolean = jobs.any { it.isActive }

    /**
     * Each start increments this, and every coroutine keeps the value it was started with. Once
     * the two differ, the coroutine stops, so a superseded run cannot change counters the new run
     * has reset.
     */
    val generation = AtomicInteger(0)
    private var jobs = arrayListOf<Job>()

    /**
     * Guarded by its own monitor; start replaces its contents with the ids of the run's
     * characters.
     */
    private val pendingIds = hashSetOf<String>()
    fun hasPendingIds() = synchronized(pendingIds){ pendingIds.isNotEmpty() }

    /**
     * Chooses the status wording: "king_war" and "kvk_capture" have their own texts, and any other
     * value gets the fallback text.
     */
    @Volatile private var mode = "kvk_war"
    /**
     * Per-character mode overrides, used as the title for each launch and checked by publishStatus
     * for "kvk_capture".
     */
    @Volatile private var sessionTitles: Map<String,String> = emptyMap()

    @Volatile private var extraById: Map<String, JSONObject> = emptyMap()

    /**
     * launched counts fireOne successes, notEntered counts characters that never got a session,
     * refused counts fireOne failures, and waiting counts disconnected characters still being
     * resolved.
     */
    private val launchedCount = AtomicInteger()
    private val notEnteredCount = AtomicInteger()
    private val refusedCount = AtomicInteger()
    private val waitingCount = AtomicInteger()

    @Volatile private var totalCount = 0
    @Volatile private var footer = ""
    @Volatile private var lastError = ""

    fun start(
        mode: String,
        chars: List<GameCharacter>,
        extra: JSONObject?,
        footer: String,
        action: suspend (GameCharacter) -> Unit,
        sessionTitles: Map<String,String>,
        extraById: Map<String, JSONObject>
    ) {
        val sessions = LicenseRepository.sessionStore.state.value

        this.mode = mode
        this.sessionTitles = sessionTitles
        this.extraById = extraById

        // The generation is incremented before the old jobs are cancelled, so their finally blocks
        // see a stale value and skip publishing.
        val gen = generation.incrementAndGet()
        jobs.forEach { it.cancel() }
        jobs = arrayListOf()
        synchronized(pendingIds){
            pendingIds.clear()
            chars.mapTo(pendingIds){ it.id }
        }

        this.footer = footer
        totalCount = chars.size
        launchedCount.set(0)
        notEnteredCount.set(0)
        refusedCount.set(0)
        waitingCount.set(0)
        lastError = ""

        // Only disconnected characters take a stagger slot, so the third disconnected character
        // waits 2000 ms whatever its position in the list.
        var stagger = 0
        for(c in chars){
            val session = sessions[c.sessionKey()]
            val tag = c.id
            // A per-id body overrides the shared extra, and the per-id title falls back to the
            // run's mode.
            val body = extraById[tag] ?: extra
            val title = sessionTitles[c.id] ?: mode

            // A session is usable only if it exists, is connected and has a non-blank id;
            // attemptLaunch applies the same test.
            if(session == null || !session.connected || session.id.isBlank()){
                val delay = stagger * 1000L
                ++stagger
                waitingCount.incrementAndGet()
                val j = scope.launch {
                    attemptLaunch(gen, c, delay, body, title, action)
                }
                jobs.add(j)
            }else{
                val j = scope.launch {
                    fireOne(gen, c, session.id, body, title)
                }
                jobs.add(j)
            }
        }

        publishStatus()
    }

    // Starts the character through the action, then waits up to three minutes for its game session.
    suspend fun attemptLaunch(
        gen: Int,
        c: GameCharacter,
        waitMs: Long,
        extra: JSONObject?,
        modeUsed: String,
        action: suspend (GameCharacter) -> Unit
    ){
        // Marks that waitingCount was already decremented, so the finally block does not decrement
        // it a second time.
        var armed = false
        try{
            delay(waitMs)
            if(gen != generation.get()) return

            // A character that needs relogin counts as not entered without running the action; the
            // finally block still takes it off waiting.
            if(c.needsRelogin){
                notEnteredCount.incrementAndGet()
                return
            }

            val started = System.currentTimeMillis()
            var fastLaunchSucceeded = false
            // Cancellation is rethrown so a newer start can stop this coroutine. Any other failure
            // skips the polling loop and ends up counted as not entered.
            try{
                action(c)
                fastLaunchSucceeded = true
            }catch(e: CancellationException){
                throw e
            }catch(e: Exception){
                fastLaunchSucceeded = false
            }

            // Polls once a second until a usable session appears or 180 s have passed since the
            // action started.
            var session = LicenseRepository.findSession(c.sessionKey())
            while(
                fastLaunchSucceeded &&
                (session == null || !session.connected || session.id.isBlank()) &&
                System.currentTimeMillis() - started < 180_000L
            ){
                if(gen != generation.get()) return
                delay(1000)
                session = LicenseRepository.findSession(c.sessionKey())
            }
            if(gen != generation.get()) return

            if(session == null || !session.connected || session.id.isBlank()){
                notEnteredCount.incrementAndGet()
                return
            }

            armed = true
            // maxOf keeps the counter from going below zero.
            waitingCount.updateAndGet { maxOf(0, it - 1) }
            val id = session.id
            fireOne(gen, c, id, extra, modeUsed)
        }finally{
            if(gen == generation.get()){
                if(!armed) waitingCount.updateAndGet { maxOf(0, it - 1) }
                publishStatus()
            }
        }
    }

    suspend fun fireOne(
        gen: Int,
        c: GameCharacter,
        sessionId: String,
        extra: JSONObject?,
        modeUsed: String
    ){
        var lastErr = ""
        var ok = false

        // An empty result means success, and any other text is the error. On the first attempt, a
        // map-observation reply retries after 3 s. A reply mentioning the license retries after
        // attempt × 5 s, so 5000 ms and then 10000 ms. Any other reply, or a failed third attempt,
        // ends the loop.
        for(attempt in 1..3){
            if(gen != generation.get()) return
            val client = provider.lazyHttpClient
            val result = withContext(Dispatchers.IO){
                // The job runs on the IO dispatcher with the current lazy HTTP client, and its
                // result is cast to String.
                app.kvk2.StartSessionJob(modeUsed, extra, sessionId, client, null).invokeSuspend(kotlin.Unit) as String
            }
            lastErr = result
            if(result.isEmpty()) { ok = true; break }

            if(attempt >= 3) break

            if(attempt == 1 &&
                result.contains("наблюдение карты", true)){
                delay(3000L)
                continue
            }

            val retryable = result.contains("лиценз", true)

            if(retryable){
                delay(attempt * 5000L)
            }else break
        }

        // A result from a superseded run is dropped without counting.
        if(gen != generation.get()) return
        if(ok) launchedCount.incrementAndGet()
        else{
            refusedCount.incrementAndGet()
            // Only the first refusal is kept, as "name — error", or just the name when the error
            // text is empty.
            if(lastError.isEmpty()) lastError = c.name + if(lastErr.isNotEmpty()) " — $lastErr" else ""
        }
        publishStatus()
    }

    /**
     * Chooses one of eight wordings, four while characters are still waiting and four once none
     * are. The order of checks is king war, then capture as the main mode, then capture on some
     * characters, then the fallback.
     */
    private fun publishStatus(){
        val wait = waitingCount.get()
        val isKing = mode == "king_war"
        val isCapturePrimary = mode == "kvk_capture"
        // True when the main mode is not capture but at least one character's override title is
        // "kvk_capture".
        val captureOnAttackers = !isCapturePrimary && sessionTitles.values.contains("kvk_capture")

        val main = if(wait > 0 && isKing){
            LanguageRegistry.translate(
                "Война за Престол: запущена на {0} из {1}, подключаю ещё {2}…",
                launchedCount.get(),
                totalCount,
                wait
            )
        }else if(wait > 0 && isCapturePrimary){
            LanguageRegistry.translate(
                "Захваты KvK: запущены на {0} из {1}, подключаю ещё {2}…",
                launchedCount.get(),
                totalCount,
                wait
            )
        }else if(wait > 0 && captureOnAttackers){
            LanguageRegistry.translate(
                "KvK: захваты на ботах и война на основных — запущено на {0} из {1}, подключаю ещё {2}…",
                launchedCount.get(),
                totalCount,
                wait
            )
        }else if(wait > 0){
            LanguageRegistry.translate(
                "Огненная экспедиция: запущена на {0} из {1}, подключаю ещё {2}…",
                launchedCount.get(),
                totalCount,
                wait
            )
        }else if(isKing){
            LanguageRegistry.translate(
                "Война за Престол: запущена на {0} из {1}.",
                launchedCount.get(),
                totalCount
            )
        }else if(isCapturePrimary){
            LanguageRegistry.translate(
                "Захваты KvK: запущены на {0} из {1}.",
                launchedCount.get(),
                totalCount
            )
        }else if(captureOnAttackers){
            LanguageRegistry.translate(
                "KvK: захваты на ботах и война на основных — запущено на {0} из {1}.",
                launchedCount.get(),
                totalCount
            )
        }else{
            LanguageRegistry.translate(
                "Огненная экспедиция: запущена на {0} из {1}.",
                launchedCount.get(),
                totalCount
            )
        }

        // Each suffix is added with a leading space only when its count is above zero. The footer
        // is appended as is, with no separator.
        val notEntered = if(notEnteredCount.get() > 0){
            val s = LanguageRegistry.translate("Не вошли в игру: {0}.", notEnteredCount.get())
            " $s"
        }else ""

        val refused = if(refusedCount.get() > 0){
            val s = LanguageRegistry.translate(
                "Движок не принял войну: {0} ({1}).",
                refusedCount.get(),
                lastError
            )
            " $s"
        }else ""

        val text = "$main$notEntered$refused$footer"
        status.value = text
    }
}
