/*
 * Sends quest mode and gold toggles and control-run start requests through the view model, then
 * reports results through UI state. setMode and setGold post to the same quest mode endpoint,
 * refresh quests on success and always clear loading. runControl fetches a plan, validates it
 * against the requested members, starts the run, posts a status text, then refreshes runs and
 * plans. Cancellation is rethrown in each method, so it propagates instead of counting as failure.
 */
package app.kvk2

import androidx.compose.runtime.MutableState
import app.ui.MainViewModel
import java.util.concurrent.CancellationException
import org.json.JSONObject
import app.resources.LanguageRegistry

internal class QuestModeUpdater(private val api: MainViewModel) {
    suspend fun setMode(
        sid: String,
        on: Boolean,
        message: MutableState<String>,
        loading: MutableState<String?>
    ): String {
        // Success means the response's ok flag is true; any other exception from the request
        // counts as false.
        val finish = try {
            KvkControl.getBoolean(
                "ok",
                api.request(
                    "/kgai/kvk/quests/mode",
                    JSONObject().put("sid", sid).put("on", on),
                    30
                )
            )
        } catch (cancelled: CancellationException) {
            // Rethrown so a cancelled coroutine is not reported to the user as an engine failure.
            throw cancelled
        } catch (ignored: Exception) {
            false
        }
        if (finish) {
            // On success the quest list for this sid is refreshed and the message cleared;
            // otherwise a translated retry message is shown.
            QuestRepository.refreshQuests(FetchWithTimeout2(api)::run, sid)
            message.value = ""
        } else {
            message.value = LanguageRegistry.translate("Не получилось — движок не ответил. Попробуйте ещё раз.")
        }
        // Cleared on both paths so the loading indicator does not stay set after the call.
        loading.value = null
        return ""
    }

    suspend fun setGold(
        sid: String,
        gold: Boolean,
        message: MutableState<String>,
        loading: MutableState<String?>
    ): String {
        val finish = try {
            KvkControl.getBoolean(
                "ok",
                api.request(
                    "/kgai/kvk/quests/mode",
                    JSONObject().put("sid", sid).run { put("gold", gold) },
                    30
                )
            )
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (ignored: Exception) {
            false
        }
        if (finish) {
            QuestRepository.refreshQuests(FetchStatusWithTimeout(api)::run, sid)
            message.value = ""
        } else {
            message.value = LanguageRegistry.translate("Не получилось — движок не ответил. Попробуйте ещё раз.")
        }
        loading.value = null
        return ""
    }

    suspend fun runControl(
        payload: JSONObject,
        sid: String,
        anchor: Boolean,
        describeKvkError: (Exception) -> String
    ): String {
        try {
            val racing = api.request("/kgai/kvk/control", payload, 90)
            // A missing plan becomes an empty object; rebuilding it from its string makes a
            // separate copy, so the puts below leave the response untouched.
            var raw = if (racing.optJSONObject("plan") != null) racing.optJSONObject("plan") else JSONObject()
            raw = JSONObject(raw.toString())
            // Blank fields get defaults: run_id falls back to the top-level response value, mode
            // to pass, phase to prepared.
            if (raw.optString("run_id").isBlank()) {
                raw.put("run_id", racing.optString("run_id"))
            }
            if (raw.optString("mode").isBlank()) {
                raw.put("mode", "pass")
            }
            if (raw.optString("phase").isBlank()) {
                raw.put("phase", "prepared")
            }
            val run = BattleUtils.parseSession(raw)
            val normalized = run.members
            val runId = run.runId
            val matching = KvkControl.getJsonList("members", payload)
            val expected = matching.map { it.optString("player_id") }
            val expected_ids = expected.toSet()
            // The plan must cover exactly the requested members, each fully assigned, before starting.
            if (runId.isBlank()) error("Check failed.")
            val listOfId = normalized.map { it.playerId }
            // Compared as sets, so order and duplicates are ignored: requested ids A,B match plan
            // members A,B,A. Each failed check throws IllegalStateException, handled by the catch
            // below.
            if (listOfId.toSet() != expected_ids) error("Check failed.")
            for (member in normalized) {
                if (member.slot == null || member.target == null) {
                    error("Check failed.")
                }
            }
            // Only reached once every check passes; the start response is not inspected, but a
            // thrown error still lands in the catch.
            api.request(
                "/kgai/kvk/control",
                KvkMessagesKt.buildRunRequest("start", runId, "pass"),
                90
            )
            // trim drops the separating space when either part is empty; the flag is false here
            // and true in the error branch.
            KvkStateStore.updateText(
                "$sid ${app.kvk2.KvkStrings.searchMatchesPlural(normalized.size, anchor)}".trim(),
                false
            )
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (error: Exception) {
            KvkStateStore.updateText(
                "$sid ${describeKvkError(error)}".trim(),
                true
            )
        }
        // Runs after both success and error, but not after cancellation, which is rethrown first.
        KvkControl.fetchRunsAndPlans(api)
        return ""
    }
}
