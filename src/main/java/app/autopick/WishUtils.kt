package app.autopick

import app.resources.LanguageRegistry
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.json.JSONObject

/** Wishing-pool helpers: the bet odds, number and time texts, and the request bodies. */
object WishUtils {
    /** One bet costs 100 diamonds. */
    private const val BET = 100L

    /** Spend-limit steps of the limit slider; 0 means no limit. */
    @JvmField val betSteps: List<Int> = listOf(0, 1_000, 5_000, 10_000, 50_000, 100_000, 500_000, 1_000_000)

    @JvmField val dateTimeSecFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss")

    @JvmStatic fun optStringOrEmpty(key: String, obj: JSONObject): String = if (obj.isNull(key)) "" else obj.optString(key, "")

    @JvmStatic fun optLongOrNull(key: String, obj: JSONObject?): Long? =
        if (obj == null || !obj.has(key) || obj.isNull(key)) null else obj.optLong(key)

    @JvmStatic fun hasValue(obj: JSONObject?): Boolean = obj != null && obj.length() > 0

    /** Chance of one bet in basis points: none below a bank of 20 000, else 10 (0.1%). */
    @JvmStatic fun tierRate(pool: Long): Int = if (pool < 20_000L) 0 else 10

    /** Expected diamonds of one bet at this bank: the chance times the bank, less the bet. */
    @JvmStatic fun poolBank(pool: Long): Long = pool * tierRate(pool) / 10_000L - BET

    @JvmStatic fun clampPool(value: Int): Int = value.coerceIn(20_000, 10_000_000)

    @JvmStatic fun clampRate(value: Int): Int = value.coerceIn(1, 20)

    /** Digits of the text as a count, spaces and separators ignored; 0 when there are none. */
    @JvmStatic fun parseCount(text: String?): Int =
        text.orEmpty().filter { it.isDigit() }.take(9).toIntOrNull() ?: 0

    @JvmStatic fun formatSigned(value: Long): String = if (value > 0) "+" + value.formatCount() else value.formatCount()

    @JvmStatic fun formatDecimal(value: Double): String =
        if (value.isNaN()) "0" else String.format(Locale.ROOT, "%.1f", value).removeSuffix(".0")

    /** Basis points as a percent text: 10 gives "0.1%". */
    @JvmStatic fun formatPercent(bp: Int): String = formatDecimal(bp / 100.0).let { if (bp in 1..9) String.format(Locale.ROOT, "%.2f", bp / 100.0) else it } + "%"

    @JvmStatic fun formatSeconds(seconds: Double): String =
        formatDurationMs(if (seconds.isNaN() || seconds <= 0.0) 0L else (seconds * 1000).toLong())

    @JvmStatic fun formatDuration(ms: Long): String = formatDurationMs(ms)

    @JvmStatic fun formatDurationMs(ms: Long): String {
        val s = maxOf(0L, ms) / 1000L
        val d = s / 86_400L; val h = s / 3600L % 24L; val m = s / 60L % 60L; val sec = s % 60L
        return when {
            d > 0 -> LanguageRegistry.format("{0} д {1} ч", d, h)
            h > 0 -> LanguageRegistry.format("{0} ч {1} мин", h, m)
            m > 0 -> LanguageRegistry.format("{0} мин {1} с", m, sec)
            else -> LanguageRegistry.format("{0} с", sec)
        }
    }

    /** An ISO instant, or a local "yyyy-MM-dd HH:mm:ss" time; null when the text is neither. */
    @JvmStatic fun parseDateMillis(text: String?): Long? {
        val s = text?.trim().orEmpty()
        if (s.isEmpty()) return null
        return runCatching { Instant.parse(s).toEpochMilli() }.getOrNull()
            ?: runCatching { LocalDateTime.parse(s.replace(' ', 'T')).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() }.getOrNull()
    }

    /** Status line while armed: waiting for the bank to reach the threshold, or betting. */
    @JvmStatic fun describeStatus(minPool: Long, pool: Long, auto: Boolean): String {
        val threshold = if (auto) LanguageRegistry.translate("авто-порог") else LanguageRegistry.translate("порог")
        return if (pool >= minPool) {
            LanguageRegistry.format("Включён · банк {0} ≥ {1} {2} — ставим", pool.formatCount(), threshold, minPool.formatCount())
        } else {
            LanguageRegistry.format("Включён · ждём банк {0} ({1}), сейчас {2}", minPool.formatCount(), threshold, pool.formatCount())
        }
    }

    /** " · last jackpot: winner" when the state names one, else empty. */
    @JvmStatic fun lastWinnerLabel(obj: JSONObject): String {
        val winner = optStringOrEmpty("last_winner", obj).trim()
        return if (winner.isEmpty()) "" else LanguageRegistry.format(" · последний джекпот: {0}", winner)
    }

    /** Body of a state request with the current settings. */
    @JvmStatic fun buildPreview(rows: Int, modeValue: Int, filter: Int, wantDetail: Boolean): JSONObject =
        JSONObject().put("action", "state").put("bets_per_sec", rows).put("limit", modeValue)
            .put("min_pool", filter).put("auto_min", wantDetail)

    /** Body of a request that stores the settings. */
    @JvmStatic fun buildSettings(pageIndex: Int, wishes: Int, limit: Int, showAll: Boolean): JSONObject =
        JSONObject().put("action", "settings").put("min_pool", pageIndex).put("bets_per_sec", wishes)
            .put("limit", limit).put("auto_min", showAll)
}

/** Grouped with spaces: 1234567 gives "1 234 567". */
internal fun Long.formatCount(): String = String.format(Locale.ROOT, "%,d", this).replace(',', ' ')
