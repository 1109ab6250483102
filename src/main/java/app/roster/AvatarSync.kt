/*
 * Keeps per-character avatar files and an in-memory map of decoded images in step with remote
 * character lists. syncAvatars reads the stored sync state and decides whether any network access
 * is needed. It fetches one character list per distinct positive server id, backed by a per-server
 * cache file, and resolves each saved character's avatar URL. It then picks which avatars to
 * download, writes changed images, publishes newly decoded ones through avatars and writes the
 * updated state back. The shared UrlFetcher.failed flag ends both fetch loops early.
 */
package app.roster

import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.bridge.FetchResult
import app.license.BotDataUtils.writeBytesAtomic as writeBytes
import app.license.BotDataUtils.writeText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.time.Instant
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Syncs character avatars from the kg.dbapp.ru character lists (one request per
 * distinct server) into per-character files. The sync state (last sync time,
 * known avatar URLs and failed downloads) is kept in `avatars/meta.json`.
 */
internal object AvatarSync {

    /**
     * Built on a SupervisorJob, so one failing child coroutine does not cancel its siblings or the
     * scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val running = AtomicBoolean(false)

    /**
     * Maps a character id to its decoded avatar; it is replaced by a copy with the new entry, so
     * collectors of avatars see each change as a new value.
     */
    @JvmField val _avatars = MutableStateFlow<Map<String, ImageBitmap>>(emptyMap())
    @JvmField val inFlight = HashSet<String>()
    val avatars: StateFlow<Map<String, ImageBitmap>> = _avatars.asStateFlow()

    /** One GET per distinct server among [saved], downloads only new/changed avatars. */
    suspend fun syncAvatars(accountStore: AccountStore, saved: List<RosterChar>) {
        // In-memory form of meta.json: syncedAt in epoch millis (null when absent or unparsable),
        // the last known URL per character id, and the ids whose download failed.
        data class AvatarMeta(
            val syncedAt: Long?,
            val urls: Map<String, String>,
            val failed: Set<String>,
        )
        val metaFile = File(File(accountStore.uiDir(), "avatars"), "meta.json")
        // A leading byte-order mark is stripped before parsing; a missing or unparsable file gives
        // null, which is treated below as no previous sync.
        val obj = if (!metaFile.isFile) null else try {
            JSONObject(metaFile.readText(Charsets.UTF_8).removePrefix("\uFEFF"))
        } catch (e: Exception) {
            null
        }
        val meta = if (obj == null) AvatarMeta(null, emptyMap(), emptySet()) else {
            val syncedStr = obj.optString("syncedAt").ifBlank { null }
            // syncedAt is stored as an ISO-8601 instant string; an empty or unparsable value
            // becomes null, which forces a full refresh.
            val syncedAt = syncedStr?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() }
            val urls = LinkedHashMap<String, String>()
            val urlsObj = obj.optJSONObject("urls")
            if (urlsObj != null) for (name in urlsObj.keys()) urls[name] = urlsObj.opt(name)?.toString().orEmpty()
            val failedArr = obj.optJSONArray("failed")
            val failed = failedArr?.let { arr ->
                (0 until arr.length()).map { arr.opt(it)?.toString().orEmpty() }.filter { it.isNotEmpty() }
            }
            AvatarMeta(syncedAt, urls, (failed ?: emptyList()).toSet())
        }

        val now = System.currentTimeMillis()
        val lastSync = meta.syncedAt
        // A full refresh is due when there was no sync yet or the last one is at least a day old.
        val stale = !(lastSync != null && now - lastSync < 24 * 60 * 60 * 1000L)
        val hasFile = { id: String -> accountStore.avatarFile(id).isFile }
        if (!stale) {
            // Within a day, only go online if some avatar is missing and has not failed before.
            val names = saved.map { it.source.name }
            // Returns without any network access when each saved character either has its file or
            // is already recorded as failed.
            if (names.all { hasFile(it) || meta.failed.contains(it) }) return
        }

        // 1) One GET per distinct server => avatar paths of all its characters, keyed by id.
        val snapByServer = LinkedHashMap<Int, Map<String, String>>()
        // Non-positive server ids are dropped, so their characters get no list and resolve to an
        // empty URL below.
        val serverIds = saved.map { it.serverId }.filter { it > 0 }.distinct()
        for ((si, serverId) in serverIds.withIndex()) {
            // Waits 400 ms between server requests, never before the first.
            if (si > 0) delay(400L)
            val cacheDir = File(accountStore.dataDir, "cache/dbapp")
            val chars: Map<String, String>? = run load@{
                if (serverId > 0) {
                    val serverCache = File(cacheDir, "server_$serverId.json")
                    // A server list younger than a week is reused unless a full refresh is due.
                    val cached = if (!stale && serverCache.isFile &&
                        System.currentTimeMillis() - serverCache.lastModified() < 7 * 24 * 60 * 60 * 1000L
                    ) runCatching { serverCache.readText(Charsets.UTF_8) }.getOrNull() else null
                    val text = cached ?: run {
                        val fresh = UrlFetcher.fetchBytes("https://kg.dbapp.ru/api/server/$serverId/characters")
                            ?.toString(Charsets.UTF_8)
                        // On a failed fetch, the cache file is used whatever its age and whether
                        // or not the run is stale; with no cache, null leaves this server out of
                        // snapByServer.
                        if (fresh == null) {
                            if (!serverCache.isFile) return@load null
                            runCatching { serverCache.readText(Charsets.UTF_8) }.getOrNull() ?: return@load null
                        } else {
                            // A failed cache write is ignored; the fresh text is still used.
                            runCatching { writeText(serverCache, fresh) }
                            fresh
                        }
                    }
                    val json = try {
                        JSONObject(text)
                    } catch (e: Exception) {
                        // Unparsable JSON gives an empty map, so the server counts as fetched but
                        // every character on it resolves to an empty URL; a missing "characters"
                        // array does the same.
                        return@load emptyMap()
                    }
                    val arr = json.optJSONArray("characters")
                    if (arr != null) {
                        val cm = HashMap<String, String>()
                        for (i in 0 until arr.length()) {
                            val ch = arr.optJSONObject(i) ?: continue
                            val id = ch.opt("id")?.toString().orEmpty()
                            if (id.isNotEmpty() && id != "null") {
                                // A missing or null avatar is stored as an empty string, unlike a
                                // blank one, which step 2 turns into the permanent avatar path.
                                cm[id] = ch.optString("avatar").let { if (it == "null") null else it }.orEmpty()
                            }
                        }
                        return@load cm
                    }
                }
                emptyMap()
            }
            if (chars != null) snapByServer[serverId] = chars
            // Remaining servers are skipped once UrlFetcher.failed is set.
            if (UrlFetcher.failed.get()) break
        }

        // With no server list at all, nothing is decided and meta.json is not rewritten.
        if (snapByServer.isEmpty()) return

        // 2) URL directly from the response; a blank avatar => fallback to the permanent avatar path.
        val resolved = saved.map { entry ->
            val playerId = entry.source.name
            val chars = snapByServer[entry.serverId]
            val avatar = chars?.get(playerId)
            // Examples: no list or an empty avatar gives ""; " " gives the permanent path for the
            // id; "/img/a.png" and "img/a.png" both get the site origin prefixed; a value starting
            // with http in any case is used as is.
            val url = if (chars == null || avatar.isNullOrEmpty()) "" else if (avatar.isBlank()) {
                "https://kg.dbapp.ru/avatar/cn/$playerId/permanent/avatar"
            } else if (!avatar.startsWith("http", true)) {
                if (avatar.startsWith("/")) "https://kg.dbapp.ru$avatar" else "https://kg.dbapp.ru/$avatar"
            } else avatar
            playerId to url
        }

        // 3) Decide which avatars to download; URLs and failures are updated along the way.
        val urls = LinkedHashMap(meta.urls)
        val failed = LinkedHashSet(meta.failed)
        val downloads = ArrayList<Pair<String, String>>()
        for ((id, url) in resolved) {
            val prev = meta.urls[id]
            val exists = hasFile(id)
            val retry = failed.contains(id) || !exists
            // On a stale run every non-empty URL is downloaded again, whatever the file or failure
            // state; an empty URL falls through to the branches below.
            if (stale && url.isNotEmpty()) {
                urls[id] = url
                downloads.add(id to url)
            } else if (url == (prev ?: "")) {
                if (!exists && !failed.contains(id) && url.isNotEmpty()) downloads.add(id to url)
                else if (retry) failed.add(id)
                // Here prev == null implies an empty URL, so an empty entry gets recorded.
                if (prev == null) urls[id] = url
            } else {
                // Changed URL with a good existing file: the new URL is recorded and downloaded
                // unless it is empty.
                if (exists && !failed.contains(id)) {
                    urls[id] = url
                    if (url.isEmpty()) continue
                } else {
                    if (failed.contains(id) && (prev ?: "") == url) continue
                    urls[id] = url
                    // A URL changed to empty with no usable file is marked failed, with nothing to
                    // download.
                    if (url.isEmpty()) {
                        failed.add(id)
                        continue
                    }
                }
                downloads.add(id to url)
            }
        }
        val updated = AvatarMeta(meta.syncedAt, urls, failed)
        // The state file gets failedNow, which starts from the decided failures and is then
        // adjusted by the download results.
        val failedNow = LinkedHashSet(failed)

        // 4) Load the avatars; a file with identical bytes is left as it is.
        for ((di, download) in downloads.withIndex()) {
            val (id, url) = download
            // Waits 250 ms between downloads.
            if (di > 0) delay(250L)
            val file = accountStore.avatarFile(id)
            val bytes = UrlFetcher.fetchBytes(url)
            // A response shorter than 32 bytes counts as a failed download.
            val result = if (bytes != null && bytes.size >= 32) {
                try {
                    // Identical bytes skip decoding and writing; the result is built with busy
                    // set, so no image is published.
                    if (file.isFile && file.readBytes().contentEquals(bytes)) {
                        FetchResult(null, true)
                    } else {
                        // Bytes are written only after they decode to a bitmap, so a non-image
                        // response leaves the old file in place.
                        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        if (bitmap != null) {
                            val image = bitmap.asImageBitmap()
                            file.parentFile?.mkdirs()
                            writeBytes(file, bytes)
                            FetchResult(image, false)
                        } else null
                    }
                } catch (t: Throwable) {
                    null
                }
            } else null
            if (result == null) {
                // A failed download marks the id failed only when no file exists, so a character
                // with an older file is not marked.
                if (!hasFile(id)) failedNow.add(id)
            } else {
                failedNow.remove(id)
                if (!result.busy) {
                    val image = result.bytes as ImageBitmap?
                    if (image != null) _avatars.update { old -> old + (id to image) }
                }
            }
            // Stops after the current download once the fetcher signals failure; the remaining ids
            // keep their decided state.
            if (UrlFetcher.failed.get()) break
        }

        // Only a stale run moves syncedAt forward, so runs within the day keep the original
        // one-day window.
        val syncedAt: Long? = if (stale) now else updated.syncedAt
        // Any error while writing the state is swallowed.
        runCatching {
            metaFile.parentFile?.mkdirs()
            // A null time is written as an empty string, which reads back as null.
            val syncedStr = syncedAt?.let { Instant.ofEpochMilli(it).toString() } ?: ""
            val out = JSONObject()
                .put("syncedAt", syncedStr)
                .put("urls", JSONObject(updated.urls))
                .put("failed", JSONArray(failedNow.toList()))
            writeText(metaFile, out.toString(2))
        }
    }
}
