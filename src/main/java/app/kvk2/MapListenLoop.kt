/*
 * Attaches the map listener for a session by posting to /kvk/map/listen and writes the outcome
 * into SessionManager. A listener held under a different player name is stopped first. The post
 * then repeats every 2 s while the server answers "stopping", for up to about 25 s. Before and
 * after each wait, the loop returns silently if mode no longer equals SessionManager.sessionSeq.
 * Afterwards it clears the follow and sync flags, reconciles any map snapshot and sets either the
 * map-enabled status or an error status. Last, it refreshes the session without sync actions.
 */
package app.kvk2

import app.battle.BattleUtils
import app.farm.BotScreens
import app.license.SessionApiClient
import app.resources.LanguageRegistry
import kotlinx.coroutines.delay
import org.json.JSONObject
import java.util.Locale

class MapListenLoop(
  private val playerName: String,
  private val sessionId: String,
  private val client: SessionApiClient,
  private val mode: Int,
  private val characterId: String,
  private val errorText: (String, String) -> String,
  private val sessionLabel: (String) -> String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  /** The form the card's attach launches: the lookups come as plain functions, the continuation is unused. */
  @Suppress("UNCHECKED_CAST")
  constructor(playerName: String, sessionId: String, client: SessionApiClient, mode: Int, characterId: String, errorText: Any?, sessionLabel: Any?, continuation: kotlin.coroutines.Continuation<*>?) :
    this(playerName, sessionId, client, mode, characterId, errorText as (String, String) -> String, sessionLabel as (String) -> String)

  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = listen()

  suspend fun listen() {
    // This initial value is always replaced, because the loop posts at least once before reading
    // reply.
    var reply = AttachReply(false, false, null, null, null, null, null, null, null, 510)
    if (playerName.isNotEmpty() && playerName != sessionId) {
      SessionManager.stopListening(client, playerName)
    }
    val attachBody = JSONObject().put("session_id", sessionId).put("attach", true)
    val startedAt = System.currentTimeMillis()
    var elapsed: Long
    // Poll while the server still reports the previous listener as stopping
    while (true) {
      val finalBody = attachBody
      try {
        reply = BattleUtils.parseAttachReply(client.post(30L, "/kvk/map/listen", finalBody))
      } catch (e: Exception) {
        // A failed post becomes a non-ok reply that carries the exception message, so it reaches
        // the error branch below instead of escaping.
        reply = AttachReply(false, false, null, e.message ?: LanguageRegistry.translate("Ошибка"), null, null, null, null, null, 502)
      }
      if (mode != SessionManager.sessionSeq) return
      val c = reply.code
      elapsed = System.currentTimeMillis() - startedAt
      val isStopping = c.trim().equals("stopping", ignoreCase = true)
      // Example: a stopping reply at 23.5 s gives 25.5 s, which is over 25 s, so the loop ends
      // instead of waiting past the limit. At 20 s it waits 2 s and posts again.
      if (!isStopping || elapsed + 2_000L > 25_000L) {
        break
      }
      SessionManager.setFollowing(true)
      delay(2_000L)
      if (mode != SessionManager.sessionSeq) return
    }
    SessionManager.setFollowing(false)
    SessionManager.setSyncing(false)
    SessionManager.isSyncing.value = false
    SessionManager.lastUpdateMillis = System.currentTimeMillis()
    SessionManager.attemptCount = 0
    val snapshot = reply.map
    if (snapshot != null && snapshot.length() > 0) {
      // A snapshot that fails to parse or reconcile is skipped, so the status below is still set.
      runCatching { SessionManager.reconcile(BotScreens.parseSnapshot(snapshot)) }
    }
    if (reply.ok) {
      SessionManager.setMapEnabled(true)
      SessionManager.setStatus(if (reply.already) LanguageRegistry.translate("Карта уже прикреплена к этому персонажу.") else "")
    } else {
      // The holder text falls back to errorText built from pid and session, or to an empty string
      // when both are blank.
      val kindRef = reply.holder.ifEmpty { if (reply.holderPid.isNotEmpty() || reply.holderSession.isNotEmpty()) errorText(reply.holderPid, reply.holderSession) else "" }
      val isBusy = reply.code.trim().lowercase(Locale.ROOT) == "busy"
      val status = if (isBusy) {
        // If the label lookup throws, the busy message is built with an empty label instead of
        // aborting.
        SessionStateMessages.busyMessage(
          characterId,
          reply.script,
          reply.error,
          runCatching { sessionLabel(sessionId) }.getOrDefault("")
        )
      } else {
        BattleUtils.statusMessage(reply.code, reply.error, kindRef)
      }
      SessionManager.setStatus(status)
      SessionManager.setSessionId("")
      SessionManager.setLabel("")
    }
    SessionManager.refreshSession(client, syncActions = false)
  }
}
