package app.game

import common.FileIo
import domain.EventSupport
import domain.PngChecks
import java.io.File
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import org.json.JSONObject

/**
 * Cached art lives under directory/event_art_cache/v1, one file per sha256, named "<sha>.png".
 */
class EventArtCache(val directory: File) {
    companion object {
        val instances = ConcurrentHashMap<String, EventArtCache>()
        // At most two downloads run at the same time.
        val mutex = Semaphore(2)
    }

    /**
     * Locks are keyed by sha alone, so requests for one sha at different sizes run one at a time.
     * Entries are never removed.
     */
    val pendingKeys = ConcurrentHashMap<String, Mutex>()
    /**
     * Keyed by sha plus size. Once a fetch fails, that key returns null for the life of this
     * instance.
     */
    val missingKeys = ConcurrentHashMap.newKeySet<String>()

    fun loadValidBytes(card: CardRef): ByteArray? = runCatching {
        val file = fileFor(card) ?: return@runCatching null
        // Files outside 45 bytes to 8 MiB (8_388_608) are ignored without being read.
        if (!file.isFile || file.length() !in 45L..8_388_608L) return@runCatching null
        file.readBytes().takeIf { PngChecks.matchesSpec(it, card) }
    }.getOrNull()

    // Only specs that survive a JSON round trip get a cache file.
    fun fileFor(card: CardRef): File? {
        val given = JSONObject().put("sha256", card.sha).put("width", card.width).put("height", card.height)
        if (EventSupport.parseArtSpec(given) != card) return null
        return File(File(directory, "event_art_cache/v1"), "${card.sha}.png")
    }

    suspend fun fetchArt(
        card: CardRef,
        relay: suspend (String) -> JSONObject,
        alreadyShown: (ByteArray) -> Boolean,
    ): ByteArray? {
        fileFor(card) ?: return null
        // For example, width 64 and height 32 give "<sha>:64x32".
        val key = "${card.sha}:${card.width}x${card.height}"
        val sha = card.sha
        val lock = pendingKeys.getOrPut(sha, { Mutex() })
        return lock.withLock {
            loadValidBytes(card)?.let {
                if (alreadyShown(it)) return@withLock it
                // The cached file is rejected, so drop it before downloading again.
                fileFor(card)?.delete()
            }
            if (key in missingKeys) return@withLock null
            try {
                mutex.withPermit {
                    val body = relay("/kgai/event-art?sha256=${card.sha}")
                    val dataB64 = JsonUtils.optString("data_base64", "", body)
                    // 11_184_820 base64 characters decode to at most 8_388_615 bytes, just over
                    // the 8 MiB read limit.
                    if (!JsonUtils.optBoolean("ok", body, false) || JsonUtils.optString("sha256", "", body) != card.sha || JsonUtils.optString("mime", "", body) != "image/png" || dataB64.length > 11_184_820) {
                        throw IllegalArgumentException("invalid event art response")
                    }
                    // Malformed base64 throws IllegalArgumentException, which the catch below
                    // records as missing.
                    val bytes = Base64.getDecoder().decode(dataB64)
                    if (!PngChecks.matchesSpec(bytes, card) || !alreadyShown(bytes)) throw IllegalArgumentException("invalid event PNG")
                    // The cache directory is made on the first write.
                    fileFor(card)!!.parentFile?.mkdirs()
                    FileIo.write(fileFor(card)!!, bytes)
                    bytes
                }
            } catch (e: CancellationException) {
                // Cancellation must be rethrown before the general catch, so a cancelled fetch is
                // not marked missing.
                throw e
            } catch (e: Exception) {
                // Any failure marks the key missing, including relay errors and a rejected image.
                missingKeys.add(key)
                null
            }
        }
    }
}
