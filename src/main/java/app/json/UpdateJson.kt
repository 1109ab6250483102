package app.json

import app.farm.FarmSnapshot
import app.update.Release
import app.update.RestoreDoc
import app.update.RestoreEntry
import app.update.UpdateProblem
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * The update server's release reply, the checks on a release, and the restore list written before
 * an update (update_restore.json).
 */
object UpdateJson {
    private const val SITE = "https://updates.example/"
    private val sha256Pattern = Regex("[0-9a-fA-F]{64}")

    /** "3.0.219" gives 3000219: major, minor and patch in steps of a thousand; text that is no version gives 0. */
    @JvmStatic
    fun versionCode(version: String): Int {
        val parts = version.trim().substringBefore('-').split('.')
        if (parts.isEmpty() || parts.size > 3) return 0
        var code = 0
        for (i in 0 until 3) {
            val part = parts.getOrNull(i) ?: "0"
            val n = part.trim().toIntOrNull() ?: return 0
            if (n < 0 || n > 999) return 0
            code = code * 1000 + n
        }
        return code
    }

    /** A release from the reply of /v1/client/latest; null without a version. */
    @JvmStatic
    fun parseRelease(json: JSONObject): Release? {
        val version = json.optString("version").trim()
        if (version.isEmpty()) return null
        val code = json.optInt("version_code", 0).takeIf { it > 0 } ?: versionCode(version)
        return Release(
            version,
            code,
            json.optString("url").trim(),
            json.optString("filename").trim(),
            json.optString("sha256").trim(),
            json.optLong("size", 0L),
            json.optBoolean("available", true),
            json.optString("min_version").trim(),
            json.optBoolean("mandatory", false),
        )
    }

    /**
     * Why the release is not offered, or null when it is: no reply, not newer than current, not an
     * APK, below the server's version 3.0, or its file not published yet.
     */
    @JvmStatic
    fun releaseIssue(release: Release?, current: Int): UpdateProblem? {
        if (release == null) return UpdateProblem.NO_ANSWER
        if (release.code <= current) return UpdateProblem.NO_UPDATE
        val file = release.filename.ifEmpty { release.url.substringBefore('?').substringAfterLast('/') }
        if (!file.lowercase(Locale.ROOT).endsWith(".apk")) return UpdateProblem.NOT_APK
        if (release.code < 3_000_000) return UpdateProblem.BELOW_SERVER
        if (!release.available || release.url.isBlank()) return UpdateProblem.NO_DOWNLOAD
        return null
    }

    /** The release's link, or the update site when it has none. */
    @JvmStatic
    fun normalizeLink(url: String?): String {
        val link = url?.trim().orEmpty()
        return link.ifEmpty { SITE }
    }

    @JvmStatic
    fun isSha256(text: String?): Boolean = text != null && sha256Pattern.matches(text.trim())

    /** Both are SHA-256 hashes and equal, case aside. */
    @JvmStatic
    fun sha256Equals(a: String?, b: String?): Boolean =
        isSha256(a) && isSha256(b) && a!!.trim().equals(b!!.trim(), ignoreCase = true)

    /** The release names a lowest supported version or is marked mandatory. */
    @JvmStatic
    fun hasMinVersion(release: Release): Boolean = release.minVersion.isNotBlank() || release.mandatory

    @JvmStatic
    fun restoreToJson(doc: RestoreDoc): JSONObject {
        val chars = JSONArray()
        for (entry in doc.sessions) {
            chars.put(JSONObject().put("player_id", entry.playerId).put("name", entry.name).put("slots", entry.slots))
        }
        val farmer = JSONArray()
        for (farm in doc.farms) {
            farmer.put(
                JSONObject().put("player_id", farm.playerId).put("name", farm.name).put("mode", farm.mode).put("slots", farm.slots),
            )
        }
        return JSONObject()
            .put("at", doc.atMs)
            .put("from", doc.from)
            .put("to", doc.to)
            .put("chars", chars)
            .put("farmer", farmer)
    }

    /** The restore list written by restoreToJson; null without its time. */
    @JvmStatic
    fun parseRestore(json: JSONObject): RestoreDoc? {
        val at = json.optLong("at", 0L)
        if (at <= 0L) return null
        val chars = ArrayList<RestoreEntry>()
        val charArray = json.optJSONArray("chars") ?: JSONArray()
        for (i in 0 until charArray.length()) {
            val item = charArray.optJSONObject(i) ?: continue
            val pid = item.optString("player_id").trim()
            if (pid.isEmpty()) continue
            chars.add(RestoreEntry(pid, item.optString("name"), item.optJSONArray("slots") ?: JSONArray()))
        }
        val farms = ArrayList<FarmSnapshot>()
        val farmArray = json.optJSONArray("farmer") ?: JSONArray()
        for (i in 0 until farmArray.length()) {
            val item = farmArray.optJSONObject(i) ?: continue
            val pid = item.optString("player_id").trim()
            if (pid.isEmpty()) continue
            farms.add(FarmSnapshot(pid, item.optString("name"), item.optString("mode"), item.optJSONArray("slots") ?: JSONArray()))
        }
        return RestoreDoc(at, json.optString("from"), json.optString("to"), chars, farms)
    }
}
