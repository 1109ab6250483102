/*
 * Saves each account's email and player id, plus optional tech prefs, sequentially on the IO
 * dispatcher. It counts successes and collects the names of failed accounts. Afterwards it clears
 * loading and posts a localized summary, flagged as an error when any account failed.
 */
package app.farm2

import app.farm.ShopComposables
import app.farm2.FarmState.loading
import app.farm2.FarmState.setStatus
import app.license.ServerResponses
import app.resources.LanguageRegistry
import app.tech.TechPrefs
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SavePlayerIdsTask(
    private val ids: List<AccountState>,
    private val prefs: TechPrefs?,
) {
    suspend fun savePlayerIds() {
        var saved = 0
        val failed = ArrayList<String>()
        var lastError = ""
        for (account in ids) {
            val email = (account.emailState.value as String?).orEmpty()
            val pid = account.pid.orEmpty().trim()
            val body = JSONObject()
                .put("email", email)
                .put("player_id", pid.toLongOrNull() ?: pid)
            prefs?.let { body.put("prefs", it.toJson()) }
            val response = withContext(Dispatchers.IO, FetchTechPrefsCoroutine(body))
            // Success needs both a successful result and ok true. A reply without ok counts as a
            // failure.
            if (response.isSuccess && response.getOrNull()?.optBoolean("ok") == true) {
                saved++
            } else {
                failed += account.nameState.value as String
                val obj = response.getOrNull()
                // Only the last failure's error is kept, and it is shown once after all the failed
                // names.
                lastError = if (obj != null) {
                    ShopComposables.mapErrorCode(ServerResponses.firstString(obj, "error"))
                } else {
                    // A blank or missing exception message falls back to the translated
                    // no-response text.
                    response.exceptionOrNull()?.message?.takeIf { it.isNotBlank() }
                        ?: LanguageRegistry.translate("Движок не отвечает")
                }
            }
        }
        loading.value = false
        val message = buildString {
            append(LanguageRegistry.format("Сохранено у {0} из {1} ID.", saved, ids.size))
            if (failed.isNotEmpty()) {
                append(" ")
                append(LanguageRegistry.format("Не получилось: {0}", failed.joinToString(", ") + " — " + lastError))
            }
        }
        setStatus(message, failed.isNotEmpty())
    }
}
