package app.kvk2

import app.license.GameSession
import app.ui.MainViewModel
import app.ui.sync
import app.resources.LanguageRegistry
import kotlinx.coroutines.CancellationException
import kvk.MarchPlan
import kvk.PlanEntry
import org.json.JSONArray
import org.json.JSONObject

/**
 * KvkControl's run jobs that take the view model: bringing a run's state up to date and starting a
 * planned march. They stay out of the KvkControl object, which is in the build, until the view model
 * joins it.
 */
object KvkControlRuns {

    /** Brings the sessions, and so the run's state, up to date; a refresh of the same run already running is not repeated. */
    @JvmStatic
    fun refreshRunState(model: MainViewModel, run: KvkControlRun) {
        model.runTaskOnce("kvk-refresh:" + run.runId) { KvkControl.sync(model) }
    }

    /**
     * Starts the control run of a march plan in the "kvk-control" job: the prepare request (the plan's
     * characters with their sessions, watched from the map session sourceId) goes to the engine, which
     * places them; the run starts once every member is placed. onDone gets the job's result text.
     */
    @JvmStatic
    fun start(
        model: MainViewModel,
        plan: MarchPlan,
        sourceId: String,
        sessions: java.util.LinkedHashMap<*, *>,
        sent: Boolean,
        onDone: ((Any?) -> Any?)?,
        prefix: String
    ) {
        val request = try {
            prepareRequest(plan, sourceId, sessions)
        } catch (e: IllegalArgumentException) {
            KvkStateStore.updateText("$prefix ${KvkMessagesKt.formatError(e.message.orEmpty())}".trim(), true)
            return
        }
        model.runTaskOnce("kvk-control") {
            val result = QuestModeUpdater(model).runControl(request, prefix, sent) { error -> error.message.orEmpty() }
            onDone?.invoke(result)
        }
    }

    /**
     * Starts the control run of a draft the same way: its prepare request (KvkMessagesKt.buildPrepareRequest) goes to
     * the engine in the "kvk-control" job; a refusal is told in describeEngineError's words, member ids named through
     * nameLookup, after prefix.
     */
    @JvmStatic
    fun start(
        model: MainViewModel,
        draft: KvkControlDraft,
        sourceId: String,
        sessions: java.util.LinkedHashMap<*, *>,
        sent: Boolean,
        nameLookup: ((Any?) -> Any?)?,
        prefix: String
    ) {
        val request = try {
            KvkMessagesKt.buildPrepareRequest(draft, sourceId, sessions)
        } catch (e: IllegalArgumentException) {
            KvkStateStore.updateText("$prefix ${KvkMessagesKt.formatError(e.message.orEmpty())}".trim(), true)
            return
        }
        val lookup = nameLookup?.let { names -> object : U1.c_2 { override fun invoke(p1: Any?): Any? = names(p1) } }
        model.runTaskOnce("kvk-control") {
            QuestModeUpdater(model).runControl(request, prefix, sent) { error -> KvkMessagesKt.describeEngineError(error, lookup) }
        }
    }

    // The prepare request as KvkMessagesKt.buildPrepareRequest writes it for a draft: mode, source,
    // target site and one member per character of the plan, with the coordinates it was given.
    private fun prepareRequest(plan: MarchPlan, sourceId: String, sessions: Map<*, *>): JSONObject {
        if (sourceId.isBlank()) throw IllegalArgumentException("source")
        val members = JSONArray()
        for (item in plan.entries) {
            val entry = item as PlanEntry
            val session = sessions[entry.characterId] as? GameSession
                ?: throw IllegalArgumentException("member:" + entry.characterId + ":offline")
            val member = JSONObject().put("player_id", entry.characterId).put("session_id", session.id).put("role", "main")
            val x = entry.x.trim().toDoubleOrNull()
            val z = entry.z.trim().toDoubleOrNull()
            if (x != null && z != null) member.put("x", x).put("z", z)
            members.put(member)
        }
        if (members.length() == 0) throw IllegalArgumentException("members")
        return JSONObject().put("action", "prepare").put("mode", plan.mode).put("source_id", sourceId)
            .put("site_id", plan.target?.number ?: 0).put("members", members)
    }

    /**
     * Sends a control request built from a draft in the "kvk-control" job: a prepare request has the engine place the
     * members, then the run starts (QuestModeUpdater.runControl); a run step is sent as it is. The outcome goes to the KvK status line, an engine refusal in the
     * words of describeEngineError (member ids named through nameLookup). message and isError are cleared first.
     */
    @JvmStatic
    fun startRequest(
        model: MainViewModel,
        isError: androidx.compose.runtime.MutableState<Any?>,
        message: androidx.compose.runtime.MutableState<Any?>,
        nameLookup: U1.c_2?,
        request: JSONObject
    ) {
        message.value = ""
        isError.value = false
        model.runTaskOnce("kvk-control") {
            if (request.optString("action") == "prepare") {
                QuestModeUpdater(model).runControl(request, "", false) { error -> KvkMessagesKt.describeEngineError(error, nameLookup) }
                return@runTaskOnce
            }
            // A run step (ready, start, stop ...) goes as it is.
            KvkStateStore.updateText(LanguageRegistry.translate("Выполняется…"), false)
            try {
                model.request("/kgai/kvk/control", request, 90)
                KvkStateStore.updateText("", false)
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (error: Exception) {
                KvkStateStore.updateText(KvkMessagesKt.describeEngineError(error, nameLookup), true)
            }
            KvkControl.sync(model)
        }
    }
}

