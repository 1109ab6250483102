/*
 * Keeps per-player wave state in a map, creating entries on first lookup, and drives start and
 * stop requests for one server-side script through ApiClient. Each state change is followed by a
 * counter bump, which is the observable value the UI watches. startSession and stopSession set
 * flags before posting the JSON request, then wait for the session; if the request throws, they
 * undo the flags and store the exception message. tryAutoStart filters on selected player,
 * connection, license and busy flags before calling startSession in check-only mode.
 */
package app.defense

import androidx.compose.runtime.mutableStateOf

import app.license.BotDataUtils
import app.license.Entitlements
import app.license.LicenseManager

import app.resources.LanguageRegistry

import app.ui.ApiClient

import app.farm.ShopComposables

import org.json.JSONObject

object WaveManager {
  private const val SCRIPT_NAME = "adventure_stage_cap"

  /**
   * Bumped after each state change so Compose readers re-read the plain map.
   */
  val counter = mutableStateOf(0)
  val statusMessage = mutableStateOf("")
  val runningFlow = mutableStateOf(false)
  /**
   * Plain HashMap, neither observable nor synchronized; changes reach the UI only through counter.
   */
  val states = HashMap<String, WaveState>()

  fun getState(playerId: String): WaveState {
    return states.getOrPut(playerId) { WaveState().apply { statusText = "" } }
  }

  /**
   * The license counts as active only when the cached td_until value parses to a timestamp later
   * than now; a null parse result yields false.
   */
  fun hasActiveLicense(license: LicenseManager): Boolean {
    val now = System.currentTimeMillis()
    val tdUntil = BotDataUtils.parseTimestamp(license.getCachedLicense()?.optString("td_until"))
    return tdUntil != null && tdUntil > now
  }

  @JvmStatic
  fun getStatusMessage(state: WaveState?, connected: Boolean): String {
    if (!connected) return LanguageRegistry.translate("Подключите персонажа, чтобы гнать волны.")
    if (state == null) return ""
    if (state.active || state.stopped) {
      if (state.paused) return LanguageRegistry.translate("Остановка…")
      if (state.active) return LanguageRegistry.translate("Идёт проход волн")
      return LanguageRegistry.translate("Сверяю волну и уровень замка…")
    }
    if (state.statusText.isNotEmpty()) return LanguageRegistry.translate(state.statusText)
    if (state.reached) return LanguageRegistry.translate("Волны: готово")
    if (state.idle) return LanguageRegistry.translate("Волны остановлены")
    if (state.finished && state.target > 0 && state.current >= state.target) {
      return LanguageRegistry.translate("Уже на этой волне")
    }
    return ""
  }

  @JvmStatic @JvmName("incrementCounter")
  fun tickCounter() {
    counter.value = counter.value + 1
  }

  @JvmName("runStage")
  suspend fun startSession(context: ApiClient, playerId: String, sessionId: String, isAutoStart: Boolean, explicitTarget: Int) {
    val state = getState(playerId)
    val unknownError = "Волны: не удалось запустить"
    val blocked = Entitlements.getScriptDenialMessage(SCRIPT_NAME)
    if (blocked.isNotEmpty()) {
      state.active = false
      state.stopped = false
      state.paused = false
      state.statusText = blocked.ifEmpty { unknownError }
      tickCounter()
      return
    }
    val now = System.currentTimeMillis()
    if (isAutoStart) {
      if (!state.active) {
        state.stopped = true
        state.paused = false
        state.refreshed = false
        state.lastTimeMs = now
        state.statusText = ""
        state.idle = false
      }
    } else {
      // With explicitTarget 0 and cap 30, the target falls back to 30.
      val targetValue = if (explicitTarget > 0) explicitTarget else state.cap
      if (state.cap > 0 && targetValue > 0) {
        val clamped = ShopComposables.clampToRange(targetValue, state.cap)
        // A non-positive clamp result keeps the previous target.
        if (clamped > 0) state.target = clamped
      } else if (targetValue > 0) {
        state.target = targetValue
      }
      state.active = true
      state.stopped = false
      state.paused = false
      state.reached = false
      state.idle = false
      state.statusText = ""
      state.bestUpdated = false
      state.refreshed = false
      state.remainingMillis = now
      state.bestWave = state.current
    }
    tickCounter()
    try {
      val options = JSONObject()
      if (isAutoStart) options.put("check_only", true)
      if (explicitTarget > 0) options.put("target_stage", explicitTarget)
      val body = JSONObject().put("script", SCRIPT_NAME).put("options", options)
      context.sendRequestDefault("/sessions/$sessionId/start", body)
      // Failures of waitForSession are swallowed by runCatching; only a throwing start request
      // rolls the state back.
      runCatching { context.waitForSession() }
    } catch (e: Exception) {
      val message = e.message.orEmpty()
      state.active = false
      state.stopped = false
      state.paused = false
      state.statusText = message.ifEmpty { unknownError }
      tickCounter()
    }
  }

  suspend fun tryAutoStart(context: ApiClient, isForced: Boolean) {
    val player = context.findSelectedPlayer() ?: return
    val status = context.getSelectedStatus() ?: return
    if (!status.connected || status.id.isBlank() || status.playerId != player.playerId) return
    if (!hasActiveLicense(context.container.licenseManager)) return
    val state = getState(player.playerId)
    if (state.active || state.stopped || state.paused) return
    // Unforced runs skip players that finished with a known cap; forced runs retry them.
    if (!isForced && state.finished && state.cap > 0) return
    // A target is sent only when the player has set one; 0 leaves target_stage out of the options.
    val target = if (state.targetSet) state.parseTargetInput("") else 0
    startSession(context, player.playerId, status.id, isAutoStart = true, explicitTarget = target)
  }

  suspend fun stopSession(context: ApiClient, playerId: String, sessionId: String) {
    if (sessionId.isBlank()) return
    val state = getState(playerId)
    // Stopping needs a running or checking session that is not already being stopped.
    if (!state.active && !state.stopped) return
    if (state.paused) return
    val now = System.currentTimeMillis()
    if (state.active || state.stopped) {
      state.paused = true
      state.nowMs = now
      state.statusText = ""
    }
    tickCounter()
    try {
      // recall false is sent with every stop; on failure paused is cleared so the stop can be
      // retried.
      val body = JSONObject().put("script", SCRIPT_NAME).put("recall", false)
      context.sendRequestDefault("/sessions/$sessionId/stop", body)
      runCatching { context.waitForSession() }
    } catch (e: Exception) {
      val message = e.message.orEmpty()
      state.paused = false
      state.statusText = message.ifEmpty { "Волны: не удалось остановить" }
      tickCounter()
    }
  }
}
