/*
 * Holds low-level helpers for updating. They cover a device signing key in Android Keystore that
 * is created once and cached, and log loading that merges the server copy with the phone copy. A
 * single-thread timer keeps only the most recently scheduled session task. A stamp check decides
 * when to unpack TextAsset entries from a bundled zip, and the connector log rotates by size. The
 * signer, the session timer and the connector log each use their own lock. Log loading and the
 * scripts summary ask the server only when the session is connected and reports sync ready.
 */
package app.update

import android.content.Context
import android.os.Build
import app.bootstrap.AppComponents
import app.bridge.KeyUtil
import app.farm.AppUtils
import app.license.AppFiles
import app.license.PlayerStore
import app.license.ServerResponses
import app.license.SessionApiClient
import app.roster.RosterChar
import java.io.File
import java.security.KeyStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.zip.ZipInputStream
import org.json.JSONObject

/**
 * НИЗКОУРОВНЕВЫЕ ПОМОЩНИКИ: ключ устройства в Android Keystore, журналы, таймер сессий,
 * распаковка ui_tables.
 */
internal object BotHelper {

    private val lazyLogs = AppUtils.createLazyState {
        "${SessionApiClient.SERVER_BASE_URL}/kgai/logs"
    }

    /**
     * Uses double-checked locking: a cached signer is returned without locking, and the check is
     * repeated under the pool lock so only one thread creates the key. Any failure returns null
     * and records the exception class and message in lastError, so callers must handle null.
     */
    @JvmStatic fun getDeviceKey(): EcdsaSigner? {
        EcdsaSigner.instance?.let { return it }
        synchronized(EcdsaSigner.pool) {
            EcdsaSigner.instance?.let { return it }
            try {
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                // The keystore must be loaded before aliases can be queried or entries read.
                keyStore.load(null)
                if (!keyStore.containsAlias("kgai_device_key_v1")) {
                    // ключа ещё нет: на API 28+ сначала попытка с флагом true, при сбое — с false
                    val created = Build.VERSION.SDK_INT >= 28 &&
                        try {
                            EcdsaSigner.pool.createDeviceKey(true)
                            true
                        } catch (e: Exception) {
                            false
                        }
                    // Below API 28 the && short-circuits, so only the false variant runs. If this
                    // fallback throws, the outer catch returns null.
                    if (!created) EcdsaSigner.pool.createDeviceKey(false)
                }
                // A non-private-key entry under this alias makes the cast throw, which is caught
                // below.
                val entry = keyStore.getEntry("kgai_device_key_v1", null) as KeyStore.PrivateKeyEntry
                val privateKey = entry.privateKey
                val publicKey = KeyUtil.p256PointFromSpki(entry.certificate.publicKey.encoded)
                val signer = EcdsaSigner(privateKey, publicKey)
                // lastError is cleared before the signer is published, so a success replaces an
                // earlier error.
                EcdsaSigner.lastError = ""
                EcdsaSigner.instance = signer
                return signer
            } catch (e: Exception) {
                EcdsaSigner.lastError = e.javaClass.simpleName + ": " + (e.message ?: "")
                return null
            }
        }
    }

    /**
     * Other file names return only the phone copy, which is null if it is missing or unreadable.
     * Here, errors.log with the server sending lines "a","b" and a local file present gives
     * "a\nb\n", then the "--- phone ---" separator, then the local bytes.
     */
    @JvmStatic fun loadLogBytes(core: AppComponents, logsDir: File, name: String): ByteArray? {
        val file = File(logsDir, name)
        val onDisk = if (file.isFile) runCatching { file.readBytes() }.getOrNull() else null
        val mode = when (name) {
            "bot_server.out.log" -> "bot_server"
            "errors.log" -> "errors"
            else -> return onDisk // для прочих файлов — только локальная копия
        }
        val client = ConnectionManager.session
        val channel = client?.session
        // Counts as online only if the client and channel both exist, the channel is connected and
        // the client is sync ready.
        val online = client != null && channel != null && channel.isConnected() && client.isSyncReady()
        // Request or parsing exceptions become null, and an empty line list is also null, so both
        // count as having no server data.
        val fromServer = if (!online) null else runCatching {
            // The engine log is limited by the quiet flag and a 12-hour window. The errors log
            // uses only the 2000-line cap.
            val modifier = if (mode == "bot_server") "&quiet=1&hours=12" else ""
            val lines = ServerResponses.stringList(
                "lines",
                core.apiClient().getJson(
                    "/kgai/logs?file=$mode&lines=2000$modifier", 15L
                )
            )
            if (lines.isEmpty()) null
            else (lines.joinToString("\n") + "\n").toByteArray(Charsets.UTF_8)
        }.getOrNull()
        val serverPart = fromServer ?: "(журнал движка на сервере не получен: нет связи с сервером)\n".toByteArray(Charsets.UTF_8)
        // With no server data, the result is the placeholder note, followed by the local bytes if
        // any, with no separator. With no local copy, the result is the server text alone. For
        // these two names the result is never null.
        return when {
            fromServer == null -> if (onDisk == null) serverPart else serverPart + onDisk
            onDisk == null -> serverPart
            else -> serverPart + "\n--- phone ---\n".toByteArray(Charsets.UTF_8) + onDisk
        }
    }

    /**
     * The daemon thread lets the process exit without waiting for pending tasks. The single thread
     * runs tasks one at a time.
     */
    private val sessionsTimer = Executors.newSingleThreadScheduledExecutor { r ->
        Thread(r, "bot-bg-refresh").apply { isDaemon = true }
    }
    private var sessionFuture: ScheduledFuture<*>? = null
    /**
     * Reads and writes happen only under the sessionsTimer monitor, which gives each scheduled
     * task a strictly increasing id.
     */
    private var sessionCounter = 0L

    /** Запланировать задачу сессии аккаунта через delaySec секунд; предыдущая запланированная отменяется. */
    @JvmStatic @JvmName("scheduleReload")
    fun scheduleSession(accountIndex: Int, delaySec: Long, core: AppComponents) {
        // Counting, cancelling and replacing happen under one lock, so concurrent calls cannot
        // leave two futures pending. cancel(false) does not interrupt a task that is already
        // running. If calls with delays 5 then 10 arrive before the first fires, only task id 2
        // runs.
        synchronized(sessionsTimer) {
            sessionCounter++
            val id = sessionCounter
            sessionFuture?.cancel(false)
            sessionFuture = sessionsTimer.schedule(
                SessionTimerTask(accountIndex, id, core), delaySec, TimeUnit.SECONDS
            )
        }
    }

    /** Строки сценариев из журнала движка на сервере; при недоступности сервера — заметка вместо списка. */
    @JvmStatic fun fetchScriptsSummary(core: AppComponents): String {
        val client = ConnectionManager.session
        val channel = client?.session
        // Uses the same readiness test as loadLogBytes, and returns a note without contacting the
        // server.
        if (client == null || channel == null || !channel.isConnected() || !client.isSyncReady()) {
            return "(строки сценариев с сервера не получены: нет связи с сервером)\n"
        }
        return try {
            val data = core.apiClient().getJson(
                    "/kgai/logs?file=bot_server&scripts=1",
                    30L
                )
            // A response that lacks a true scripts flag gives a note with the server's error text,
            // or "старая версия" if that text is blank.
            if (!data.optBoolean("scripts")) {
                val why = data.optString("error").ifBlank { "старая версия" }
                return "(движок на сервере строк сценариев не отдаёт: $why)\n"
            }
            val lines = ServerResponses.stringList("lines", data)
            // Missing or unknown stop codes fall through to "начало журнала".
            val stop = when (data.optString("stop")) {
                "hours" -> "строки старше 24 ч"
                "bytes" -> "предел объёма ответа"
                "scan" -> "предел чтения журнала"
                else -> "начало журнала"
            }
            val builder = StringBuilder()
            builder.append(
                "" + lines.size + "" + data.optDouble("hours", 0.0) +
                    " ч, прочитано " +
                    "".format(Locale.ROOT, data.optLong("scanned") / 1048576.0) +
                    " МБ журнала на сервере; раньше не взято: " + stop
            )
            builder.append('\n')
            for (line in lines) {
                builder.append(line)
                builder.append('\n')
            }
            builder.toString()
        } catch (e: Exception) {
            "(не получено с сервера: ${e.message ?: e.javaClass.simpleName})\n"
        }
    }

    /**
     * Each call returns a new mutable ArrayList of trimmed, non-empty entries.
     */
    @JvmStatic fun getServerUrls(context: Context) =
        "wss://relay.example/v1/link,wss://eu.relay.example/v1/link"
            .split(',').map { it.trim() }.filterTo(ArrayList()) { it.isNotEmpty() }

    /**
     * ui_tables-патч: раскладывает записи TextAsset/ из zip-архива в assets в рабочую папку
     * данных — только если штамп ui_tables из kgboot/manifest.json изменился с прошлого прогона.
     * Файл кладётся во временный ".part" и переименовывается.
     */
    @JvmStatic fun unpackUiTables(context: Context, paths: AppFiles) {
        val assets = context.applicationContext.assets
        val manifest = JSONObject(
            assets.open("kgboot/manifest.json").use { it.readBytes().toString(Charsets.UTF_8) }
        )
        val stamp = manifest.optString("ui_tables")
        // A missing or blank stamp skips unpacking entirely.
        if (stamp.isBlank()) return
        val targetDir = paths.gameDataDir
        val stampFile = File(targetDir, ".ui_stamp")
        // A missing or unreadable stamp file reads as blank, so the first run with a non-blank
        // stamp always unpacks.
        val previous = try { stampFile.readText().trim() } catch (e: Exception) { "" }
        if (previous == stamp) return
        val tablesRoot = targetDir.canonicalFile
        assets.open("").use { raw ->
            ZipInputStream(raw).use { zin ->
                var e = zin.nextEntry
                while (e != null) {
                    if (!e.isDirectory) {
                        // Backslashes are normalised and leading slashes removed so that the
                        // TextAsset/ prefix test matches.
                        val name = e.name.replace('\\', '/').trimStart('/')
                        if (name.startsWith("TextAsset/")) {
                            val relative = name.split(*charArrayOf())
                            val traversal = relative.any { it == ".." }
                            // защита от zip-slip; запись идёт ТОЛЬКО через канонический корень.
                            if (!traversal) {
                                val out = File(tablesRoot, name)
                                val tmp = File(out.parentFile, out.name + ".part")
                                out.parentFile?.mkdirs()
                                // ZipInputStream ends the stream at the end of the current entry,
                                // so copyTo copies only this entry.
                                tmp.outputStream().use { fout -> zin.copyTo(fout) }
                                // If the rename fails, for example because the target already
                                // exists, the target is deleted and the rename is tried once more.
                                if (!tmp.renameTo(out)) { out.delete(); tmp.renameTo(out) }
                            }
                        }
                    }
                    e = zin.nextEntry
                }
            }
        }
        targetDir.mkdirs()
        // The stamp is written only after the whole archive is processed, so an exception during
        // unpacking leaves the old stamp and the next run tries again.
        stampFile.writeText(stamp)
    }

    /** The characters with «Подключать автоматически» set, in the order given. */
    internal fun listManagedCharacters(core: AppComponents, characters: List<RosterChar>): List<RosterChar> =
        characters.filter { PlayerStore.isFlagEnabled(core.charCache, it.source.email, it.source.playerId, "auto_connect") }

    @JvmStatic fun appendConnectorLog(paths: AppFiles, text: String) {
        // Locking on the object keeps writers from interleaving appends or rotations.
        synchronized(this) {
            try {
                val f = File(paths.logsDir, "connector.out.log")
                f.parentFile?.mkdirs()
                // Above 2 MiB the log is rotated: the old .1 backup is deleted and the current
                // file becomes .1, so one backup is kept. appendText then starts a new file.
                if (f.length() > 2_097_152L) {
                    val old = File(paths.logsDir, "connector.out.log.1")
                    old.delete()
                    f.renameTo(old)
                }
                val ts = SimpleDateFormat("", Locale.ROOT).format(Date())
                f.appendText("$ts $text\n")
            } catch (e: Exception) {
                // сбой записи журнала коннектора не пробрасывается
            }
        }
    }

}
