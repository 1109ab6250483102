package app.farm2

import app.bootstrap.AppComponents
import app.update.CharacterRestorer
import app.update.SessionRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/** The farm as the restorer asks it: whether it farms a player, and putting a player back on its farm slots. */
object FarmBrain {
    fun isTracked(pid: String): Boolean = FarmManager.isTracked(pid)

    /**
     * A new farm row (FarmManager.startFarm): on the player's connected session (the session list reloaded once
     * when it is not in it yet) its lineups are fetched and the farm starts on them (LineupFetcher); without a
     * session the row goes as one whose squads did not come up.
     */
    suspend fun startOnSession(job: RunState) {
        val session = CharacterRestorer.findActiveSession(job.pid)
            ?: run {
                runCatching { SessionRegistry.refresh() }
                CharacterRestorer.findActiveSession(job.pid)
            }
        if (session == null) FarmManager.stopFarm(StatusMessages(12), job.pid, true)
        else LineupFetcher(job, session.sessionId, JSONObject()).fetch()
    }

    /**
     * The farm rows restored at start, or whose refused restart is due again ([rows]), once the session list is read
     * again: each still current starts again as a new farm does (FarmManager.launch), unless the licence no longer
     * allows its script.
     */
    suspend fun resumeRestored(rows: List<RunState>) {
        ResetFlagTask().run()
        for (job in rows) {
            if (!FarmManager.isCurrent(job)) continue
            if (job.script in FarmManager.getUsableScripts()) FarmManager.launch(job, false)
            else FarmManager.stopFarm(StatusMessages(25), job.pid, true)
        }
    }

    /**
     * Starts [slots] again on the player's connected session, as the farm start does
     * (/sessions/{sid}/start, preempting). Without a connected session nothing is sent.
     */
    suspend fun runSessionSitting(pid: String, slots: JSONArray, app: AppComponents) {
        // The session list is reloaded once when the player's session is not in it yet.
        val session = CharacterRestorer.findActiveSession(pid)
            ?: run {
                runCatching { SessionRegistry.refresh() }
                CharacterRestorer.findActiveSession(pid)
            }
        if (session == null) {
            CharacterRestorer.logRestore("$pid: нет сессии — ферму не возвращаю")
            return
        }
        val body = JSONObject().put("slots", slots).put("options", JSONObject().put("_kg_preempt", "1"))
        // An empty string means the engine accepted the start.
        val error =
            runCatching { withContext(Dispatchers.IO) { app.api.post("/sessions/${session.sessionId}/start", body, 90L) } }
                .fold(
                    onSuccess = { if (jsonBoolean("ok", it)) "" else jsonString("error", it).ifEmpty { "движок не принял запуск" } },
                    onFailure = { it.message ?: it.javaClass.simpleName },
                )
        if (error.isEmpty()) {
            CharacterRestorer.logRestore("$pid: ферма снова идёт (${slots.length()} отр.)")
        } else {
            CharacterRestorer.logRestore("$pid: ферму не вернуть: $error")
        }
    }
}
