/*
 * Drives the app's self-update: it polls a release endpoint and turns the answer into an update
 * bar, notices and a one-time notification. On a button press it downloads the APK, verifies it
 * and installs it through PackageInstaller. All state lives in this singleton: latestRelease
 * caches the last offerable release, statusFlow, pendingOfferFlow and progressFlow feed the
 * Compose UI, and updateRunning stops two runs from overlapping. Before install, saveRestoreState
 * records which characters and farm jobs were active, and after the restart
 * restoreSessionsAfterUpdate reads that record, waits for the server and requeues them.
 * update_attempt.txt remembers the last install try, so a version that did not install within six
 * hours is shown as failed instead of offered again.
 */
package app.update

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.bootstrap.AppComponents
import app.license.GameSession as BotSession
import app.core.HttpClients
import app.core.IoUtils
import app.core.JsonTools
import app.farm.Accounts
import app.farm2.RunState as FarmJob
import app.farm2.FarmerLog as FarmLog
import app.farm2.FarmerHub as FarmService
import app.farm.FarmSnapshot
import app.farm2.FarmManager as Farmer
import app.i18n.Lang
import app.json.UpdateJson
import app.notice.Notice
import app.notice.NoticeLevel
import app.notice.Notices
import app.players.PlayerDirectory
import app.startup.CoreProvider
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLEncoder
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import ru.ixnovia.app.KgApplication
import ru.ixnovia.app.R
import ru.ixnovia.app.engine.ServerUpdateActivity
import ru.ixnovia.app.engine.ServerUpdateReceiver

object UpdateManager {
    /**
     * Filled lazily from CoreProvider by the entry points startUpdateCheck, openConfirmScreen,
     * checkNow and refreshMandatoryUpdate. While it is null, log and logUpdateEvent write nothing.
     */
    @Volatile
    @JvmField
    var core: AppComponents? = null

    /**
     * Application context saved by the first entry point. restoreFile and readUpdateAttempt return
     * null while it is unset, and checkOnce falls back to a 30-minute retry.
     */
    @Volatile
    @JvmField
    var appContext: Context? = null
    @JvmField
    var pendingState: Job? = null
    var initialized = false
    /**
     * Makes cleanupStaleFiles run at most once per process. It is set before the work starts, so a
     * failure during cleanup is not retried.
     */
    var cleanupDone = false
    /**
     * Last release that evaluateRelease judged offerable. runUpdate reuses it without a network
     * call while releaseIssue still finds nothing wrong with it. A DROP verdict clears it, unless
     * an update is running.
     */
    @JvmField
    var latestRelease: Release? = null
    /**
     * Handle to the coroutine that startUpdateCheck launched.
     */
    var updateJob: Job? = null
    /**
     * True from the launch in startUpdateCheck until the finally block of that run. While it is
     * set, a second run is refused, and evaluateRelease neither repaints the bar nor drops the
     * cached release.
     */
    @JvmField
    var updateRunning = false
    /**
     * Intent that opens the system install-confirmation screen. While it is set and the status is
     * CONFIRM, the update button reopens this screen instead of starting a new run. A failed
     * launch clears it.
     */
    @JvmField
    var confirmIntent: Intent? = null
    /**
     * Main-thread scope. SupervisorJob keeps one failed child from cancelling the others, and the
     * empty handler swallows uncaught exceptions, so they neither crash the app nor get logged.
     */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate + CoroutineExceptionHandler { _, _ -> }
    )
    /**
     * Update bar state observed by the UI, where null means no bar. It is written only through
     * setStatus, which setFailedStatus also uses.
     */
    val statusFlow: MutableState<UpdateCheck?> = mutableStateOf(null)
    /**
     * Download percent from 0 to 99 while a download runs, and -1 otherwise. runUpdate sets it to
     * 0 before downloading and back to -1 in a finally block.
     */
    @JvmField
    val progressFlow: MutableState<Int> = mutableStateOf(-1)
    /**
     * Version passed to saveRestoreState and shown in the error text when openConfirmScreen cannot
     * open the confirmation screen.
     */
    @JvmField
    var targetVersion = ""
    /**
     * This version string is sent to the release endpoint, stored in restore documents and shown
     * in messages. Numeric comparisons use the literal code 3000219 instead.
     */
    private const val CURRENT_VERSION = "3.0.219"

    // SHA-256 APK (в нижнем регистре) → причина, по которой он не ставится
    val verifiedApks = HashMap<String, String>()
    /**
     * Mandatory-update dialog state. onServerCommand sets it unresolved, with only a message.
     * evaluateRelease sets it resolved, with the release's version and link.
     */
    val pendingOfferFlow: MutableState<UpdateRejection?> = mutableStateOf(null)
    /**
     * Last link that openApkLink tried to open, paired with whether an activity accepted it, so
     * the UI sees the URL even when no browser opened.
     */
    @JvmField
    val linkOpenFlow: MutableState<Pair<String, Boolean>?> = mutableStateOf(null)
    /**
     * Timestamp pattern for the lines that logUpdateEvent appends to activity.log.
     */
    val logTimeFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    /**
     * Each access creates filesDir/update as a side effect. The value stays null until appContext
     * is set.
     */
    @JvmStatic
    val restoreFile: File?
        get() {
            val dir = appContext?.let { File(it.filesDir, "update").also(File::mkdirs) }
            return dir?.let { File(it, "update_restore.json") }
        }

    /** Есть ли свежий список на возврат — без записи в журнал. */
    fun hasRecentRestore(application: KgApplication): Boolean {
        // Builds the same path as restoreFile but from the given application, so it works before
        // appContext is set. Any read or parse error counts as having no restore.
        return try {
            val file = File(File(application.applicationContext.filesDir, "update"), "update_restore.json")
            if (!file.isFile) return false
            val doc = UpdateJson.parseRestore(JSONObject(file.readText(Charsets.UTF_8))) ?: return false
            val ageMs = System.currentTimeMillis() - doc.savedAt
            // Accepts documents saved up to 30 minutes ago, or up to 5 minutes in the future, so a
            // clock set back slightly still matches. Saved 10 minutes ago gives 600000 ms, which
            // is inside the range; 40 minutes ago gives 2400000 ms, which is outside.
            ageMs in -5 * 60_000L..30 * 60_000L
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Writes the document that restoreSessionsAfterUpdate reads after the restart. The argument s
     * is stored as the document's third field, next to CURRENT_VERSION. Any failure is caught and
     * logged, and the update goes on.
     */
    fun saveRestoreState(s: String) {
        val file = restoreFile ?: return
        try {
            val players = PlayerDirectory.snapshot.value?.players ?: emptyMap()
            // Keeps bots that are online or marked reconnecting and have both a session key and a
            // player id, then drops players the directory marks blocked. Players missing from the
            // directory are kept, because the check is blocked != true.
            val bots = BotRegistry.bots.value.values
                .filter { (it.online || it.state.optBoolean("reconnecting", false)) && !it.sessionKey.isBlank() && !it.playerId.isBlank() }
                .filter { players[it.playerId]?.blocked != true }
            // Each entry carries the bot's farm_slots array, or an empty one when absent, so the
            // reconnect request after the restart gets the same slots.
            val botEntries = bots.map { bot: BotSession ->
                RestoreEntry(bot.playerId, bot.name, bot.state.optJSONArray("farm_slots") ?: JSONArray())
            }
            // Every farmer job is saved, whether or not its bot is online.
            val farms = Farmer.farmsById.values.map { FarmSnapshot(it.pid, it.script, it.mode, it.slots) }
            val doc = RestoreDoc(
                System.currentTimeMillis(),
                CURRENT_VERSION,
                s,
                ArrayList(botEntries),
                ArrayList(farms),
            )
            // The file is written before the activity-log lines. If the write throws, those lines
            // are skipped and only the error is logged.
            IoUtils.writeText(file, UpdateJson.restoreToJson(doc).toString(2))
            botEntries.forEach { logUpdateEvent(it.playerId, "приложение обновляется — после перезапуска подключу снова") }
            log("перед обновлением: в сети ${botEntries.size}, фарм фермера ${farms.size}")
        } catch (e: Exception) {
            log("не удалось записать, кого вернуть после обновления: " + (e.message ?: e.javaClass.simpleName))
        }
    }

    @JvmStatic
    fun setStatus(k0: UpdateCheck?) {
        statusFlow.value = k0
    }

    @JvmStatic
    fun setPendingOffer(l0: UpdateRejection?) {
        pendingOfferFlow.value = l0
    }

    /**
     * Entry point for the update button. context0 is null when the call comes from the notice
     * action; then appContext is used, and nothing happens if that is unset too.
     */
    @JvmStatic
    fun startUpdateCheck(context0: Context?) {
        val context = context0 ?: appContext ?: return
        val app = context.applicationContext
        if (appContext == null) appContext = app
        if (core == null) core = runCatching { CoreProvider.create(app) }.getOrNull()
        if (updateRunning) return
        val current = getStatus()
        // When an install session is already waiting for the user's confirmation, reopening its
        // screen is enough. A new run would download again, and installApk abandons every open
        // session of this app.
        if (current?.stage == OfferType.CONFIRM && confirmIntent != null) {
            openConfirmScreen(context)
            return
        }
        // Set before the launch, so a second tap arriving before the coroutine starts is refused.
        // The finally block clears it even if runUpdate throws or is cancelled.
        updateRunning = true
        updateJob = scope.launch {
            try {
                runUpdate(app, PromptType.BUTTON)
            } finally {
                updateRunning = false
            }
        }
    }

    /**
     * Loops until its coroutine is cancelled. Cancellation is rethrown so the loop ends; any other
     * failure retries after 30 minutes instead of the 3 to 4 hours that checkOnce returns.
     */
    suspend fun runPeriodicCheck(initialDelayMs: Long) {
        delay(initialDelayMs)
        while (true) {
            val nextDelay = try {
                checkOnce()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                log("сбой проверки обновлений: " + (e.message ?: e.javaClass.simpleName))
                1_800_000L
            }
            delay(nextDelay)
        }
    }

    /**
     * Streams the APK into a new PackageInstaller session and commits it. The result arrives later
     * as a broadcast to ServerUpdateReceiver, which carries the version s as an extra. Exceptions
     * go to the caller, and startInstall turns them into a FAILED status.
     */
    @Throws(IOException::class)
    fun installApk(context: Context, file: File, s: String) {
        val installer = context.packageManager.packageInstaller
        // Abandons any session this app left open, so only the new one remains. A failure on a
        // single session is ignored.
        installer.mySessions.forEach { runCatching { installer.abandonSession(it.sessionId) } }
        val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL).apply {
            setAppPackageName(context.packageName)
            setSize(file.length())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                // On Android 12 and later the installer is asked not to require user action. The
                // system may still show a confirmation.
                setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED)
            if (Build.VERSION.SDK_INT >= 34)
                // On API 34 and later the session also requests update ownership.
                setRequestUpdateOwnership(true)
        }
        val sessionId = installer.createSession(params)
        installer.openSession(sessionId).use { session ->
            session.openWrite("base.apk", 0L, file.length()).use { output ->
                FileInputStream(file).use { input -> input.copyTo(output, 65536) }
                // fsync runs before the stream closes, so all written bytes are persisted before
                // the commit.
                session.fsync(output)
            }
            val callback = Intent(context, ServerUpdateReceiver::class.java).setAction("ru.ixnovia.app.server.UPDATE_STATUS").putExtra("ru.ixnovia.app.server.UPDATE_VERSION", s)
            // The session id doubles as the PendingIntent request code, so each session gets its
            // own PendingIntent. FLAG_MUTABLE on Android 12 and later lets the installer add its
            // status extras to the broadcast.
            session.commit(PendingIntent.getBroadcast(context, sessionId, callback, PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0).intentSender)
        }
    }

    /**
     * Makes three attempts in total, waiting 5 seconds after each of the first two failures.
     * downloadApk empties the cache folder before a fresh download, so each attempt starts from
     * zero bytes.
     */
    suspend fun downloadWithRetry(context: Context, k1: Release): File? {
        repeat(2) {
            val file = downloadApk(context, k1)
            if (file != null) return file
            delay(5_000L)
        }
        return downloadApk(context, k1)
    }

    /**
     * When the recorded attempt's code is not above 3000219, the cached APK folder is emptied and
     * the record is deleted. A record with code 3000220, for example, is kept together with its
     * cache, so evaluateRelease can still report that this version did not install.
     */
    @JvmStatic
    fun cleanupStaleFiles(context: Context) {
        if (cleanupDone) return
        cleanupDone = true
        val attempt = readUpdateAttempt()
        if (attempt == null || 3000219 >= attempt.code) {
            if (attempt != null) File(context.cacheDir, "update").listFiles()?.forEach { it.delete() }
            val attemptFile = appContext?.let { File(it.filesDir, "update").also(File::mkdirs) }
                ?.let { File(it, "update_attempt.txt") }
            attemptFile?.delete()
        }
    }

    /**
     * Blocking call, run from Dispatchers.IO by its callers. Every failure returns null: a network
     * error, a non-2xx status, an empty body, bad JSON or a body that parseRelease rejects.
     */
    @JvmStatic
    fun fetchLatestRelease(context: Context): Release? {
        val url = "https://updates.example/v1/client/latest?app=android&version=" +
            URLEncoder.encode(CURRENT_VERSION, "UTF-8")
        val response = try {
            val request = Request.Builder()
                .url(url)
                .header("Accept", "application/json")
                .header("User-Agent", HttpClients.userAgent)
                .get()
                .build()
            HttpClients.api.newCall(request).execute()
        } catch (_: Exception) {
            return null
        }
        return try {
            // use closes the response in every case, including a parse failure caught below.
            response.use {
                val raw = it.body?.string() ?: ""
                if (it.isSuccessful && !raw.isBlank()) UpdateJson.parseRelease(JSONObject(raw)) else null
            }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Brings back the characters recorded by saveRestoreState. It waits up to 30 minutes for the
     * server connection and up to one more minute for the server list. It then polls the session
     * list every 5 seconds until the same 30-minute deadline. Farm rows resume through Farmer, and
     * the other saved bots go to ReconnectQueue.
     */
    @JvmStatic
    suspend fun restoreSessionsAfterUpdate(appCore: AppComponents, m1: RestoreDoc) {
        val updateDeadline = System.currentTimeMillis() + 30 * 60_000L
        // Ждём подключения к серверу, но не дольше 30 минут
        while (System.currentTimeMillis() < updateDeadline && !ServerConnection.state.value.isConnected()) {
            delay(2_000L)
        }
        // Reloads the server list every 3 seconds for at most a minute. Load errors are ignored,
        // and the restore goes on even if the list is still empty.
        val waitDeadline = System.currentTimeMillis() + 60_000L
        while (System.currentTimeMillis() < waitDeadline && BotRegistry.servers.value.isEmpty()) {
            runCatching { BotRegistry.loadServers() }
            if (BotRegistry.servers.value.isEmpty()) delay(3_000L)
        }
        var sessions: JSONObject? = null
        while (sessions == null && System.currentTimeMillis() < updateDeadline) {
            val reply = withContext(Dispatchers.IO) { ServerConnection.fetchSessions(appCore) }
            // A reply without a sessions key counts as no reply and is retried.
            sessions = reply?.takeIf { it.has("sessions") }
            if (sessions == null) delay(5_000L)
        }
        // The restore file is deleted before any character is touched, whether or not the server
        // answered, so it is never replayed on a later start.
        restoreFile?.delete()
        if (sessions == null) {
            log("после обновления: сервер не ответил — персонажей не возвращаю")
            return
        }
        // Collects the player ids the server already shows as connected; these are skipped below.
        // An entry without a connected flag counts as connected, and empty ids are dropped.
        val serverOnline = JsonTools.objects("sessions", sessions).filter { it.optBoolean("connected", true) }
            .map { JsonTools.string(it, "player_id") }.filter { it.isNotEmpty() }.toSet()
        // Reads server_restore.txt, where only the content 0 turns returning off.
        val returnBots = isServerRestoreEnabled(appCore)
        FarmService.INSTANCE.start(appCore)
        // Keeps only farm rows whose account still exists. Their players are left out of the
        // reconnect loop below, even when no farm job resumes for them.
        val farmRows = m1.farms.filter { Accounts.find(it.playerId) != null }
        val farmCharacters = farmRows.map { it.playerId }.toSet()
        val resumedFarms: Int
        if (returnBots) {
            val onFinish: () -> Unit = {}
            var count = 0
            // A row resumes only if the farmer is enabled, the row has both an id and a name, no
            // job exists for that player yet and the account exists. An account that needs a new
            // login gets an error entry instead of a job.
            if (Farmer.enabled) {
                for (row in farmRows) {
                    if (row.playerId.isEmpty()) continue
                    val name = row.name
                    if (name.isEmpty()) continue
                    val jobs = Farmer.farmsById
                    val pid = row.playerId
                    if (jobs.containsKey(pid)) continue
                    val account = Accounts.find(pid) ?: continue
                    if (account.needsRelogin) {
                        Farmer.lastErrors[pid] = Pair({ Lang.t("нужен вход заново") }, true)
                        continue
                    }
                    val job = FarmJob(pid, name)
                    job.mode = row.mode
                    job.slots = row.slots
                    job.onFinish = onFinish
                    jobs[pid] = job
                    FarmLog.log(pid, "фермер: фарм продолжается после обновления приложения")
                    // The job is registered and counted even when the account is paused or already
                    // running; only starting it is skipped.
                    if (!Accounts.isPaused(account) && !Accounts.isRunning(pid)) {
                        Farmer.startJob(pid, false)
                    }
                    count++
                }
                // Persists, rechecks and refreshes once after the loop, and only if at least one
                // job was added.
                if (count > 0) {
                    Farmer.persist()
                    Farmer.scheduleRecheck(0L)
                    Farmer.refresh()
                }
            }
            resumedFarms = count
            // Logged for every farm row, not only for the rows that resumed.
            farmRows.forEach { logUpdateEvent(it.playerId, "фарм фермера продолжаю") }
        } else {
            farmRows.forEach { logUpdateEvent(it.playerId, "автовозврат выключен — персонаж не подключаю") }
            resumedFarms = 0
        }
        var requeued = 0
        // A saved bot is requeued only if the server does not already show it connected, it is not
        // a farm character, it is not already queued and its account still exists.
        for (entry in m1.sessions) {
            if (entry.playerId in serverOnline) continue
            val pid = entry.playerId
            if (pid in farmCharacters) continue
            val queue = ReconnectQueue.queue
            if (queue.contains(pid)) continue
            val account = Accounts.find(pid) ?: continue
            if (!returnBots) {
                logUpdateEvent(pid, "автовозврат выключен — персонаж не подключаю")
                continue
            }
            if (account.needsRelogin) {
                logUpdateEvent(pid, "нужен вход заново — персонаж не подключаю")
                continue
            }
            val slots = entry.farmSlots
            // The reconnect request carries the farm_slots saved before the update, the current
            // time and the source tag update.
            val request = SessionState(
                pid,
                slots,
                "обновление приложения: ",
                false,
                System.currentTimeMillis(),
                "update",
            )
            val added = if (pid.isEmpty() || queue.contains(pid)) {
                false
            } else {
                queue.items.add(request)
                true
            }
            // After each added request the queue is saved and nextRunAt is reset to 0. The log
            // line names the farm slot count when there are any.
            if (added) {
                ReconnectQueue.save()
                ReconnectQueue.nextRunAt = 0L
                requeued++
                val suffix = if (slots.length() > 0) " (ферма: ${slots.length()} отр.)" else ""
                logUpdateEvent(pid, "приложение обновилось — подключаю снова$suffix")
            }
        }
        val tail = if (!returnBots) " — возврат выключен галочкой" else ""
        log("после обновления (${m1.fromVersion} → $CURRENT_VERSION): в очередь $requeued, фарм фермера $resumedFarms$tail")
        // A notice is posted only when something came back. Its count is the sum; for example, 2
        // requeued bots and 1 resumed farm give 3.
        if (requeued <= 0 && resumedFarms <= 0) return
        Notices.post(
            Notice(
                "update-restore",
                Lang.format(
                    "Приложение обновилось до {0} — возвращаю персонажей в игру: {1}.",
                    CURRENT_VERSION,
                    requeued + resumedFarms,
                ),
                NoticeLevel.INFO,
            )
        )
    }

    /**
     * Runs the button flow: get a release, check that it can be installed from inside the app, get
     * the install-source permission, download, verify the package and signature, then hand off to
     * startInstall. Each stop sets a FAILED or PERMISSION status, so the bar shows the reason. An
     * origin other than BUTTON only refreshes the release.
     */
    suspend fun runUpdate(context: Context, origin: PromptType) {
        val cached = latestRelease
        // The cached release is reused only while releaseIssue still finds nothing wrong with it
        // against 3000219. Otherwise it fetches again, and evaluateRelease updates latestRelease
        // as a side effect.
        val release: Release = if (cached != null && UpdateJson.releaseIssue(cached, 3000219) == null) {
            cached
        } else {
            setStatus(UpdateCheck(OfferType.BUSY, "", "https://updates.example/", true) { Lang.t("Проверяю обновление…") })
            val fetched = withContext(Dispatchers.IO) { fetchLatestRelease(context) }
            val issue = evaluateRelease(context, fetched, true)
            val stored = latestRelease
            // Any issue stops the run here, even one that evaluateRelease still offers, such as
            // NOT_HTTPS. The status text depends on the issue, and only NO_ANSWER and NO_DOWNLOAD
            // allow a retry.
            if (stored == null || issue != null) {
                val version = fetched?.version ?: ""
                val link = UpdateJson.normalizeLink(fetched?.url)
                log("«Обновить сейчас»: ставить нечего — " + (issue?.message ?: "выпуск не найден"))
                when (issue) {
                    UpdateProblem.NO_ANSWER -> setFailedStatus(version, link, true) {
                        Lang.t("Не удалось проверить обновление. Проверьте интернет.")
                    }
                    UpdateProblem.NO_DOWNLOAD -> setFailedStatus(version, link, true) {
                        Lang.format("Версия {0} есть на сервере, но файл установщика ещё не опубликован", version)
                    }
                    else -> setFailedStatus(version, link, false) { Lang.t("Выпуск не найден") }
                }
                return
            }
            stored
        }
        val issue = UpdateJson.releaseIssue(release, 3000219)
        // Rechecks the release actually chosen. Only a BUTTON origin with no issue goes past this
        // point.
        if (origin != PromptType.BUTTON || issue != null) return
        val url = release.url
        val link = UpdateJson.normalizeLink(url)
        val version = release.version
        log("«Обновить сейчас»: версия $version (было $CURRENT_VERSION)")
        // The scheme is the text before ://, or the whole URL when there is none, so a URL without
        // a scheme is never https.
        val scheme = url.substringBefore("://", url).lowercase(Locale.ROOT)
        val sha = release.sha256
        // In-app install needs an https URL, a valid SHA-256 and a size of at most 209715200
        // bytes, which is 200 MiB.
        val blocker = when {
            scheme != "https" -> UpdateProblem.NOT_HTTPS
            !UpdateJson.isSha256(sha) -> UpdateProblem.NO_SHA
            release.size > 209_715_200L -> UpdateProblem.TOO_BIG
            else -> null
        }
        if (blocker != null) {
            log("версия $version изнутри приложения не ставится: ${blocker.message} — запасная кнопка «Скачать установщик»")
            setFailedStatus(version, link, false) {
                Lang.format("Версию {0} нельзя поставить из приложения: {1}", version, blocker.message)
            }
            return
        }
        // A SHA-256 that already failed verification in this process is refused without another
        // download. The map lives in memory only.
        val rejected = verifiedApks[sha.lowercase(Locale.ROOT)]
        if (rejected != null) {
            setFailedStatus(version, link, false) { Lang.format("Версия {0} не ставится: {1}", version, rejected) }
            return
        }
        setStatus(UpdateCheck(OfferType.BUSY, version, link, true) { Lang.format("Готовлю версию {0}…", version) })
        // Without install permission, it opens the settings page and polls for up to 10 minutes.
        // On timeout the PERMISSION bar stays, so the user can tap again.
        if (!context.packageManager.canRequestPackageInstalls()) {
            log("версия $version ждёт разрешения «Установка из этого источника»")
            setStatus(UpdateCheck(OfferType.PERMISSION, version, link, true) {
                Lang.t("Разрешите установку из этого источника")
            })
            openInstallSourceSettings(context)
            if (!awaitInstallPermission(context)) {
                log("разрешение «Установка из этого источника» не дали за 10 мин — полоска ждёт нажатия")
                return
            }
            log("разрешение «Установка из этого источника» дано")
        }
        log("скачиваю версию $version (${release.size} байт)")
        // The bar starts at 0 before the download, and the finally block resets it to -1 even if
        // the download throws or is cancelled.
        progressFlow.value = 0
        setStatus(UpdateCheck(OfferType.BUSY, version, link, true) { Lang.format("Скачиваю версию {0}…", version) })
        val apk = try {
            withContext(Dispatchers.IO) { downloadWithRetry(context, release) }
        } finally {
            progressFlow.value = -1
        }
        if (apk == null) {
            setFailedStatus(version, link, true) { Lang.format("Не удалось скачать версию {0}", version) }
            return
        }
        setStatus(UpdateCheck(OfferType.BUSY, version, link, true) { Lang.format("Проверяю версию {0}…", version) })
        // Checks that the downloaded archive is this app's package and shares at least one
        // signing-certificate hash with the installed app. API 28 and later read signing
        // certificates; older versions read the legacy signatures.
        val problem = withContext(Dispatchers.IO) {
            val pm = context.packageManager
            val flags = if (Build.VERSION.SDK_INT >= 28) PackageManager.GET_SIGNING_CERTIFICATES else PackageManager.GET_SIGNATURES
            val archive = pm.getPackageArchiveInfo(apk.path, flags)
            when {
                archive == null -> "APK не читается"
                archive.packageName != context.packageName -> "в APK другое приложение"
                getSignatureHashes(archive).intersect(getSignatureHashes(pm.getPackageInfo(context.packageName, flags))).isEmpty() ->
                    "подпись APK не совпадает"
                else -> null
            }
        }
        if (problem != null) {
            // Remembering the hash makes later presses fail at once with the same reason. The file
            // is deleted, so the next download starts clean.
            verifiedApks[release.sha256.lowercase(Locale.ROOT)] = problem
            apk.delete()
            log("версия $version не ставится никогда: $problem")
            setFailedStatus(version, link, false) { Lang.format("Версия {0} не ставится: {1}", version, problem) }
        } else {
            log("версия $version скачана, сверена по SHA-256 и подписи — ставлю")
            startInstall(context, release, apk, link)
        }
    }

    /**
     * Appends one line to activity.log under the core's logs folder: timestamp, the tag update,
     * the player id, then the text. Write errors are swallowed, and nothing is written while core
     * is null.
     */
    fun logUpdateEvent(playerId: String, text: String) {
        val current = core ?: return
        val line = LocalDateTime.now().format(logTimeFormat) + "  update  " + playerId +
            ": обновление приложения: " + text + "\n"
        try {
            val file = File(current.storage.logsDir, "activity.log")
            file.parentFile?.mkdirs()
            file.appendText(line, Charsets.UTF_8)
        } catch (_: Throwable) {
        }
    }

    /**
     * Sorts a release into one of three actions. OFFER covers a usable release or one that only
     * cannot be installed from inside the app. KEEP covers NO_DOWNLOAD and NO_ANSWER and leaves
     * the current state alone. DROP covers everything else. Separately, it raises the mandatory
     * dialog when the release is marked mandatory or its minimum version is above 3000219. The
     * releaseIssue result is returned unchanged.
     */
    @JvmStatic
    fun evaluateRelease(context: Context, k1: Release?, manual: Boolean): UpdateProblem? {
        val issue = UpdateJson.releaseIssue(k1, 3000219)
        val action = when (issue) {
            null, UpdateProblem.NOT_HTTPS, UpdateProblem.NO_SHA, UpdateProblem.TOO_BIG -> OfferChoice.OFFER
            UpdateProblem.NO_DOWNLOAD, UpdateProblem.NO_ANSWER -> OfferChoice.KEEP
            else -> OfferChoice.DROP
        }
        when (action) {
            OfferChoice.OFFER -> run offer@{
                val offered = k1!!
                latestRelease = offered
                val link = UpdateJson.normalizeLink(offered.url)
                val current = getStatus()
                val version = offered.version
                // With manual true, a FAILED or PERMISSION bar for the same version is replaced by
                // a fresh status. A CONFIRM bar for the same version is kept either way.
                if (current != null) {
                    val sameVersion = current.version == version
                    val stage = current.stage
                    // Пока идёт обновление или эта версия уже в работе, полоску не трогаем
                    if (updateRunning || sameVersion && (stage == OfferType.CONFIRM ||
                            (stage == OfferType.FAILED || stage == OfferType.PERMISSION) && !manual)
                    ) return@offer
                }
                // The notice is replaced only when the version changes. Notices.clear removes the
                // earlier update notices.
                if (current == null || current.version != version) {
                    log("вышла версия $version — полоска «Обновить сейчас»; само приложение ничего не качает и не ставит")
                    Notices.clear()
                    Notices.post(
                        Notice(
                            "update-available:$version",
                            buildAvailableMessage(version),
                            NoticeLevel.INFO,
                            Lang.t("Обновить сейчас"),
                            onAction = { startUpdateCheck(null) },
                        )
                    )
                }
                // The last install attempt decides between showing OFFER and FAILED.
                val attempt = readUpdateAttempt()
                val now = System.currentTimeMillis()
                val code = offered.versionCode
                val status = run status@{
                    // Only release codes above 3000219 are compared with the attempt.
                    if (3000219 < code) {
                        val triedCode = if (attempt != null) {
                            val age = now - attempt.atMs
                            // An attempt older than 6 hours (21600000 ms), or dated in the future,
                            // counts as none. An attempt 2 hours old with the offered code shows
                            // FAILED; at 7 hours old the same code shows OFFER again.
                            if (age in 0L until 21_600_000L) attempt.code else 0
                        } else {
                            0
                        }
                        // Эта же версия уже ставилась за последние 6 часов и не встала
                        if (triedCode == code) {
                            return@status UpdateCheck(OfferType.FAILED, version, link, true) {
                                Lang.format("Версия {0} не поставилась — попробуйте ещё раз", version)
                            }
                        }
                    }
                    UpdateCheck(OfferType.OFFER, version, link, true) { Lang.format("Доступна версия {0}", version) }
                }
                setStatus(status)
                // Only automatic checks notify, once per version. notified_found stores the last
                // version notified and is written only after the notification was posted, so a
                // denied permission means the next check tries again.
                if (!manual) {
                    val prefs = context.getSharedPreferences("kg_update", Context.MODE_PRIVATE)
                    val notified = prefs.getString("notified_found", "")
                    if (!version.isBlank() && version.trim() != notified?.trim()) {
                        val intent = PendingIntent.getActivity(
                            context,
                            5,
                            Intent(context, ServerUpdateActivity::class.java)
                                .setAction("ru.ixnovia.app.server.UPDATE_SHOW")
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                        )
                        if (showNotification(context, intent, Lang.format("Вышла версия {0}", version), buildAvailableMessage(version))) {
                            prefs.edit().putString("notified_found", version).apply()
                            log("уведомление о версии $version показано")
                        }
                    }
                }
            }
            OfferChoice.KEEP -> Unit
            // DROP clears the cached release, the bar and the notices, but not while an update is
            // running.
            OfferChoice.DROP -> if (!updateRunning) {
                latestRelease = null
                setStatus(null)
                Notices.clear()
            }
        }
        // The mandatory-dialog part runs for every verdict, including KEEP and DROP, but needs a
        // release that has a minimum version.
        val offer = getPendingOffer()
        if (k1 != null && UpdateJson.hasMinVersion(k1)) {
            val minVersion = k1.minVersion
            // The minimum is cut at the first dash before conversion, so 3.1.0-beta is compared as
            // 3.1.0.
            val minTrimmed = minVersion.substringBefore('-').trim()
            val mandatory = k1.mandatory
            if (mandatory || minTrimmed.isNotEmpty() && 3000219 < UpdateJson.versionCode(minTrimmed)) {
                val link = UpdateJson.normalizeLink(k1.url)
                val version = k1.version
                // An already resolved dialog for the same version and link is left unchanged.
                // Otherwise the dialog is set resolved with the release's version and link,
                // keeping any message from the server.
                if (offer != null && offer.version == version && offer.link == link && offer.resolved) return issue
                if (offer == null) {
                    log("версия $CURRENT_VERSION больше не поддерживается (min_version «$minVersion», mandatory $mandatory) — окно «Обновление» до $version")
                }
                setPendingOffer(UpdateRejection(version, link, offer?.message ?: "", true))
                return issue
            }
        }
        // A dialog raised by the server without a version is filled in from the release, even when
        // the minimum does not require the update.
        if (offer != null && offer.version.isBlank() && k1 != null && UpdateJson.hasMinVersion(k1)) {
            setPendingOffer(UpdateRejection(k1.version, UpdateJson.normalizeLink(k1.url), offer.message, true))
        }
        return issue
    }

    /**
     * Returns SHA-256 hashes of the signing certificates. On API 28 and later it uses the current
     * content signers, and falls back to the legacy signatures field when signingInfo is missing
     * or empty. With no certificates the set is empty, so the intersection in runUpdate is empty
     * as well.
     */
    @JvmStatic
    fun getSignatureHashes(packageInfo: PackageInfo): Set<String> {
        if (Build.VERSION.SDK_INT >= 28) {
            val signers = packageInfo.signingInfo?.apkContentsSigners
            if (signers != null && signers.isNotEmpty()) {
                return signers.map { signature -> IoUtils.bytesSha256(signature.toByteArray()) }.toSet()
            }
        }
        val signatures = packageInfo.signatures?.map { signature ->
            IoUtils.bytesSha256(signature.toByteArray())
        }?.toSet() ?: emptySet()
        return signatures
    }

    /**
     * Relaunches the stored confirmation intent, first saving the restore state if connected. It
     * walks the ContextWrapper chain looking for an Activity. NEW_TASK is added only when none is
     * found, since a non-activity context needs it to start an activity.
     */
    @JvmStatic
    fun openConfirmScreen(context: Context): Boolean {
        val app = context.applicationContext
        if (appContext == null) appContext = app
        if (core == null) core = runCatching { CoreProvider.create(app) }.getOrNull()
        val intent = confirmIntent ?: return false
        if (ServerConnection.state.value.isConnected()) saveRestoreState(targetVersion)
        try {
            val launchIntent = Intent(intent)
            var base: Context = context
            var activity: Activity? = null
            while (true) {
                if (base is Activity) {
                    activity = base
                    break
                }
                if (base !is ContextWrapper) break
                base = base.baseContext
            }
            if (activity == null) launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(launchIntent)
            return true
        } catch (error: Exception) {
            log("окно подтверждения установки не открылось: " + (error.message ?: error.javaClass.simpleName))
            // On failure the intent is dropped, so the next button press starts a fresh run
            // instead of retrying this screen.
            confirmIntent = null
            val version = targetVersion
            val link = getStatus()?.link ?: "https://updates.example/"
            setFailedStatus(version, link, true) { Lang.format("Окно установки версии {0} не открылось", version) }
        }
        return false
    }

    /**
     * Blocking download into cacheDir/update. A file already there with the expected SHA-256 is
     * reused. Otherwise the folder is emptied and bytes go to a .part file, which is renamed only
     * after its hash matches. Every failure returns null, except cancellation, which is rethrown.
     */
    fun downloadApk(context: Context, k1: Release): File? {
        val dir = File(context.cacheDir, "update")
        dir.mkdirs()
        val size = k1.size
        val version = k1.version
        // The server's file name is used only if it is letters, digits, dots, underscores or
        // dashes ending in .apk. For example, ../x.apk fails the match and becomes update.apk.
        val name = k1.fileName.takeIf { Regex("[A-Za-z0-9._-]+\\.apk", RegexOption.IGNORE_CASE).matches(it) }
            ?: "update.apk"
        val target = File(dir, name)
        val sha = k1.sha256
        if (target.isFile) {
            val existing = runCatching { IoUtils.fileSha256(target) }.getOrDefault("")
            if (UpdateJson.sha256Equals(existing, sha)) return target
        }
        dir.listFiles()?.forEach { it.delete() }
        val part = File(dir, "$name.part")
        var received = 0L
        try {
            val request = Request.Builder()
                .url(k1.url)
                .header("User-Agent", HttpClients.userAgent)
                .get()
                .build()
            HttpClients.download.newCall(request).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) {
                    log("APK $version не скачался: HTTP ${response.code}")
                    return null
                }
                // A declared length over 200 MiB is refused before reading. An unknown length is
                // -1 and passes, so the loop also counts the bytes it receives.
                if (body.contentLength() > 209_715_200L) {
                    log("APK $version больше 200 МБ — не качаю")
                    return null
                }
                // Progress is measured against the declared length, or against the release size
                // when the server sends none.
                val expected = body.contentLength().takeIf { it > 0L } ?: size
                FileOutputStream(part).use { output ->
                    val input = body.byteStream()
                    val buffer = ByteArray(65536)
                    var lastPercent = -1
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        received += read
                        if (received > 209_715_200L) throw IllegalStateException("больше 200 МБ")
                        output.write(buffer, 0, read)
                        // The percent is capped at 99, so the bar never shows 100 during the
                        // download. For example, 5000000 of 20000000 bytes gives 25.
                        val percent = if (expected > 0L) (100 * received / expected).toInt().coerceIn(0, 99) else 0
                        if (percent != lastPercent) {
                            // This code runs on IO, so the value is posted through the main scope.
                            // Only changes are posted, which means at most 100 launches per
                            // download.
                            scope.launch { progressFlow.value = percent }
                            lastPercent = percent
                        }
                    }
                }
            }
            val actual = IoUtils.fileSha256(part)
            if (!UpdateJson.sha256Equals(actual, sha)) {
                part.delete()
                log("APK $version: SHA-256 не совпал ($actual ≠ $sha) — не ставлю")
                return null
            }
            // The old target is removed first, because renameTo can fail when the destination
            // exists.
            target.delete()
            if (!part.renameTo(target)) throw IllegalStateException("не удалось сохранить APK")
            return target
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            part.delete()
            log("APK $version не скачался (получено $received из $size байт): ${e.javaClass.simpleName}: ${e.message ?: ""}")
            return null
        }
    }

    @JvmStatic
    fun setFailedStatus(version: String, link: String, canRetry: Boolean, text: () -> String) {
        setStatus(UpdateCheck(OfferType.FAILED, version, link, canRetry, text))
    }

    @JvmStatic
    fun getStatus(): UpdateCheck? = statusFlow.value

    @JvmStatic
    fun getPendingOffer(): UpdateRejection? = pendingOfferFlow.value

    /**
     * Writes to EventLog with an update: prefix; the line is dropped while core is null.
     */
    @JvmStatic
    fun log(s: String) {
        core?.let { EventLog.append(it.storage, "update: $s") }
    }

    /**
     * Returns true only if notify did not throw. It returns false on API 33 and later without
     * POST_NOTIFICATIONS, without a notification manager, or on SecurityException. evaluateRelease
     * uses the result to decide whether to mark the version as notified.
     */
    @JvmStatic
    fun showNotification(
        context: Context,
        contentIntent: PendingIntent,
        title: String,
        text: String,
    ): Boolean {
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) return false
        val manager = context.getSystemService(NotificationManager::class.java) ?: return false
        // Старый канал «update» убирается, уведомления идут в тихий канал «update_quiet»
        if (manager.getNotificationChannel("update") != null) {
            runCatching { manager.deleteNotificationChannel("update") }
        }
        // The channel is created once, with low importance, no sound and no vibration; later calls
        // reuse it.
        if (manager.getNotificationChannel("update_quiet") == null)
            manager.createNotificationChannel(
                NotificationChannel(
                    "update_quiet",
                    Lang.t("Обновления приложения"),
                    NotificationManager.IMPORTANCE_LOW,
                ).apply {
                    setShowBadge(true)
                    setSound(null, null)
                    enableVibration(false)
                }
            )
        val notification = NotificationCompat.Builder(context, "update_quiet")
            .setSmallIcon(R.drawable.ic_kg_launcher_monochrome)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setSilent(true)
            .setOnlyAlertOnce(true)
            .build()
        return try {
            // Every call uses the same id, so a new notification replaces the previous one.
            manager.notify(8767, notification)
            true
        } catch (_: SecurityException) {
            false
        }
    }

    /**
     * The two text parts are translated separately, with the version placed between them.
     */
    @JvmStatic
    fun buildAvailableMessage(s: String): String =
        Lang.t("Доступна версия ") + s + Lang.t(" — можно обновить из приложения.")

    /**
     * Only the command update_app does anything. It opens an unresolved dialog with the server's
     * message, and refreshMandatoryUpdate may then fill in the version and link from the release.
     */
    @JvmStatic
    fun onServerCommand(code: String, message: String) {
        if (code.trim() != "update_app") return
        scope.launch {
            setPendingOffer(UpdateRejection("", "", message, false))
            appContext?.let { refreshMandatoryUpdate(it) }
        }
    }

    /**
     * Opens the normalized link in a browser. The link and the outcome go into linkOpenFlow either
     * way, so the UI also learns when nothing opened.
     */
    @JvmStatic
    fun openApkLink(context0: Context?, link: String) {
        val url = UpdateJson.normalizeLink(link)
        val context = context0 ?: appContext
        val opened = if (context != null) {
            try {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        .addCategory(Intent.CATEGORY_BROWSABLE)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                true
            } catch (_: Exception) {
                false
            }
        } else {
            false
        }
        linkOpenFlow.value = url to opened
        log((if (opened) "открыта ссылка на APK: " else "браузер не открылся: ") + url)
    }

    /**
     * Opens this app's install-unknown-apps settings page. If that fails, it falls back to the
     * general security settings, and a failure there is ignored.
     */
    @JvmStatic
    fun openInstallSourceSettings(context: Context) {
        try {
            context.startActivity(
                Intent(
                    "android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                    Uri.parse("package:${context.packageName}"),
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (_: Exception) {
            runCatching {
                context.startActivity(
                    Intent("android.settings.SECURITY_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }

    // Формат файла: код версии|версия|время попытки (ISO-8601)
    @JvmStatic
    fun readUpdateAttempt(): PairAttempt? {
        // Any read error, including appContext not being set yet, gives null.
        val raw = runCatching {
            val dir = appContext?.let { File(it.filesDir, "update").also(File::mkdirs) }
            val file = dir?.let { File(it, "update_attempt.txt") }?.takeIf { it.isFile }
            file?.readText(Charsets.UTF_8)
        }.getOrNull() ?: return null
        val parts = raw.trim().split('|')
        // Needs exactly three fields. A non-numeric code, an empty time or an unparsable time also
        // give null.
        if (parts.size != 3) return null
        val code = parts[0].toIntOrNull() ?: return null
        val stamp = parts[2].trim()
        val time = if (stamp.isEmpty()) {
            null
        } else {
            try {
                // Tries the Instant form first, which is what startInstall writes, then an offset
                // form such as +03:00.
                Instant.parse(stamp).toEpochMilli()
            } catch (_: Exception) {
                try {
                    OffsetDateTime.parse(stamp).toInstant().toEpochMilli()
                } catch (_: Exception) {
                    null
                }
            }
        } ?: return null
        return PairAttempt(code, time, parts[1].trim())
    }

    /**
     * On by default: a missing file, any other content or a read error all count as enabled. Only
     * the content 0, after trimming, turns it off.
     */
    fun isServerRestoreEnabled(core: AppComponents): Boolean {
        return try {
            val file = File(core.paths.dataDir, "server_restore.txt")
            !(file.isFile && file.readText(Charsets.UTF_8).trim() == "0")
        } catch (_: Exception) {
            true
        }
    }

    /**
     * Runs one automatic check and returns the delay before the next one: 30 minutes while
     * appContext is unset, otherwise 3 hours plus a random 0 to 60 whole minutes. A draw of 17
     * gives 10800000 + 1020000 = 11820000 ms.
     */
    suspend fun checkOnce(): Long {
        val context = appContext ?: return 1_800_000L
        val release = withContext(Dispatchers.IO) { fetchLatestRelease(context) }
        if (evaluateRelease(context, release, false) == UpdateProblem.NO_DOWNLOAD) {
            log("версия ${release?.version ?: ""} есть на сервере, но APK ещё не выложен")
        }
        return (0..60).random() * 60_000L + 10_800_000L
    }

    /**
     * Polls once a second for up to 10 minutes. The first check comes after one second. It returns
     * true as soon as permission is granted, and false at the deadline.
     */
    suspend fun awaitInstallPermission(context: Context): Boolean {
        val deadline = System.currentTimeMillis() + 10 * 60_000L
        do {
            if (System.currentTimeMillis() >= deadline) return false
            delay(1_000L)
        } while (!context.packageManager.canRequestPackageInstalls())
        return true
    }

    /**
     * Manual check that returns a message instead of changing the flow. It fetches on IO and
     * evaluates on the main dispatcher, which also updates the bar and notices. A null issue gives
     * the available-version message, and NO_ANSWER and NO_DOWNLOAD get their own texts.
     */
    suspend fun checkNow(application: Application): CheckResult {
        val context = application.applicationContext
        appContext = context
        if (core == null) core = runCatching { CoreProvider.create(context) }.getOrNull()
        val release = withContext(Dispatchers.IO) { fetchLatestRelease(context) }
        val issue = withContext(Dispatchers.Main.immediate) { evaluateRelease(context, release, true) }
        return when (issue) {
            null -> {
                val found = release!!
                CheckResult(buildAvailableMessage(found.version), found.version, true, false)
            }
            UpdateProblem.NO_ANSWER ->
                CheckResult(Lang.t("Не удалось проверить обновление. Проверьте интернет."), "", false, true)
            UpdateProblem.NO_DOWNLOAD -> CheckResult(
                Lang.format(
                    "На сервере {0}, у вас {1}. Файл установщика ещё не опубликован.",
                    release?.version ?: "",
                    CURRENT_VERSION,
                ),
                "",
                false,
                false,
            )
            else -> CheckResult(Lang.format("Приложение {0} — последняя версия.", CURRENT_VERSION), "", false, false)
        }
    }

    /**
     * Prepares for the restart that the install causes. With a server connection it writes the
     * restore document; without one it deletes any old document, so nothing stale is replayed. It
     * then records the attempt as code|version|instant, which readUpdateAttempt reads back, and
     * starts installApk on IO. If the install fails to start, the restore file is deleted again
     * and a retryable FAILED status is set.
     */
    suspend fun startInstall(context: Context, k1: Release, file: File, link: String) {
        val version = k1.version
        val connected = ServerConnection.state.value.isConnected()
        if (connected) {
            saveRestoreState(version)
        } else {
            restoreFile?.delete()
        }
        val code = k1.versionCode
        val now = System.currentTimeMillis()
        runCatching {
            val dir = appContext?.let { File(it.filesDir, "update").also(File::mkdirs) }
            val attemptFile = dir?.let { File(it, "update_attempt.txt") }
            // Errors while writing the attempt record are ignored, so the install still proceeds.
            if (attemptFile != null) IoUtils.writeText(attemptFile, "$code|$version|${Instant.ofEpochMilli(now)}")
        }
        setStatus(
            if (connected) {
                UpdateCheck(OfferType.BUSY, version, link, true) {
                    Lang.format("Ставлю версию {0} — персонажи вернутся после перезапуска", version)
                }
            } else {
                UpdateCheck(OfferType.BUSY, version, link, true) { Lang.format("Ставлю версию {0}…", version) }
            }
        )
        log("ставлю версию $version (было $CURRENT_VERSION)")
        val error = withContext(Dispatchers.IO) { runCatching { installApk(context, file, version) }.exceptionOrNull() }
        if (error != null) {
            restoreFile?.delete()
            log("установка не началась: " + (error.message ?: error.javaClass.simpleName))
            setFailedStatus(version, link, true) { Lang.format("Установка версии {0} не началась", version) }
        }
    }

    /**
     * Acts only while an unresolved dialog is pending. It fetches the release and lets
     * evaluateRelease resolve the dialog. If the fetch fails, the dialog stays unresolved.
     */
    suspend fun refreshMandatoryUpdate(context: Context) {
        val offer = getPendingOffer() ?: return
        if (offer.resolved) return
        val app = context.applicationContext
        if (appContext == null) appContext = app
        if (core == null) core = runCatching { CoreProvider.create(app) }.getOrNull()
        val release = withContext(Dispatchers.IO) { fetchLatestRelease(app) } ?: return
        withContext(Dispatchers.Main.immediate) { evaluateRelease(app, release, true) }
    }
}
