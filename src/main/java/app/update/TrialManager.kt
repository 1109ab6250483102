package app.update

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import app.bootstrap.AppComponents
import app.bridge.PingResult
import app.bridge.ServerPrefs
import app.farm.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object TrialManager {
    @JvmField
    val uiState: MutableState<ServerStatus?> = mutableStateOf(null, structuralEqualityPolicy())
    val states: Lazy<o2.r_2> = AppUtils.createLazyState { o2.r_2(o2.q_2()) }

    /** Последнее состояние серверов (с пингами). Обновляется при refresh'е с пингом. */
    @Volatile
    private var cachedStates: List<PingResult>? = null

    /** Время последнего пинга серверов (мс). */
    @Volatile
    private var lastRefreshMillis: Long = 0

    /** Собирает UI-состояние серверов. Кэшированные пинги используются, если их
     * число совпадает со списком серверов; при byPing (true) серверы пингуются заново. */
    @JvmStatic
    fun buildUiState(holder: AppComponents, context: Context, byPing: Boolean): ServerStatus {
        val urls = BotHelper.getServerUrls(context)
        // With no URLs, the old ping cache and its timestamp are kept.
        if (byPing && urls.isNotEmpty()) {
            @Suppress("UNCHECKED_CAST")
            cachedStates = ServerPrefs.pingAll(states.value, urls) as List<PingResult>
            lastRefreshMillis = System.currentTimeMillis()
        }
        // Cached pings count only when their size matches the URL list. For example, 3 cached
        // results for 4 URLs give no pings and a refreshedAt of 0.
        val pingStates: List<PingResult>? = cachedStates?.takeIf { it.size == urls.size }
        val stored = ServerPrefs.readPref(holder.storage.dataDir)
        val lastRefresh = lastRefreshMillis
        val labels = urls.mapIndexed { i, url ->
            val server = pingStates?.getOrNull(i)?.serverKey
            ServerPrefs.serverLabel(i, url, server)
        }
        val states = labels.mapIndexed { i, label ->
            val ping = pingStates?.getOrNull(i)?.rtt
            ActionRequest2(
                label = label,
                ping = ping?.let { if (it == Double.MAX_VALUE) -1.0 else (Math.round(it * 10) / 10.0) },
                checked = false,
                busy = false,
                hidden = false,
            )
        }
        return ServerStatus(
            chosen = ServerPrefs.normalizePref(stored, labels),
            statusNote = "",
            countLabel = "stopped",
            refreshedAt = if (pingStates == null) 0L else lastRefresh,
            states = states,
            known = true,
        )
    }

    /**
     * Выполняет запрос в IO и, если в результате есть состояние, публикует его в uiState.
     */
    suspend fun fetchStatus(holder: AppComponents, context: Context, userId: String): Pair<ServerStatus?, String?> {
        // The application context is used so the IO work never keeps a shorter-lived context
        // alive.
        val appContext = context.applicationContext
        val result = withContext(Dispatchers.IO) {
            // The second element is always null here. The status is always non-null, so it is
            // always published.
            Pair<ServerStatus?, String?>(buildUiState(holder, appContext, byPing = true), null)
        }
        val status = result.first
        if (status != null) {
            uiState.value = status
        }
        return result
    }

    /**
     * Собирает состояние серверов в IO-корутине и обновляет uiState.
     */
    suspend fun refreshState(holder: AppComponents, context: Context, byPing: Boolean): ServerStatus? {
        val appContext = context.applicationContext
        val result: ServerStatus? = withContext(Dispatchers.IO) {
            buildUiState(holder, appContext, byPing)
        }
        if (result != null) {
            uiState.value = result
        }
        return result
    }
}
