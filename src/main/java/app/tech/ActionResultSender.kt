/*
 * Runs a tech action request on the IO dispatcher, clears the saving flag, then turns the JSON
 * reply into one user message. The reply decides the text: a missing reply, success (worded by
 * kind), a numeric errCode, or an "error" string. The message is posted with an error flag, and
 * the key is refreshed afterwards.
 */
package app.tech

import app.license.ServerResponses
import app.union.GameDataParser
import app.resources.LanguageRegistry
import app.farm.ShopComposables
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.CancellationException

suspend fun sendActionResult(
    repository: PlayerSync,
    kind: String,
    name: String,
    key: String,
    amount: Int,
    enabled: Boolean
) {
    val saving = repository.saving
    // Any non-cancellation exception, or a result that is not a JSONObject, becomes null, which
    // picks the no-reply text.
    val json: JSONObject? = try {
        withContext(Dispatchers.IO) { TechActionRequest(repository, key, kind, amount, enabled, null).invokeSuspend(Unit) } as? JSONObject
    } catch (e: CancellationException) {
        // Saving is cleared before rethrowing, so a cancelled request does not leave the flag set.
        saving.value = false
        throw e
    } catch (e2: Exception) {
        null
    }
    saving.value = false
    val message: String
    if (json == null) {
        message = LanguageRegistry.translate("\u0414\u0432\u0438\u0436\u043e\u043a \u043d\u0435 \u043e\u0442\u0432\u0435\u0442\u0438\u043b \u2014 \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u0435\u0449\u0451 \u0440\u0430\u0437.")
    } else if (json.optBoolean("ok")) {
        if (kind == "personal") {
            message = LanguageRegistry.format("\u00ab{0}\u00bb: \u0443\u043b\u0443\u0447\u0448\u0435\u043d\u043e.", name)
        } else {
            // "multiple" defaults to 1. Only a value above 1, such as 3, appends the crit suffix
            // formatted with 3.
            val optInt = json.optInt("multiple", 1)
            val sb = StringBuilder()
            sb.append(LanguageRegistry.format("\u00ab{0}\u00bb: \u0432\u043a\u043b\u0430\u0434 \u043f\u0440\u0438\u043d\u044f\u0442.", name))
            sb.append(if (optInt > 1) " " + LanguageRegistry.format("\u041a\u0440\u0438\u0442 \u00d7{0}!", optInt) else "")
            message = sb.toString()
        }
    } else {
        val optInt2 = json.optInt("errCode", 0)
        if (optInt2 != 0) {
            val statusLabel = GameDataParser.errorMessage(optInt2)
            // An empty label from errorMessage falls back to the template that shows only the
            // code.
            if (statusLabel.length == 0) {
                message = LanguageRegistry.format("\u0418\u0433\u0440\u0430 \u043e\u0442\u043a\u0430\u0437\u0430\u043b\u0430 (\u043a\u043e\u0434 {0}).", optInt2)
            } else {
                message = LanguageRegistry.format("\u0418\u0433\u0440\u0430 \u043e\u0442\u043a\u0430\u0437\u0430\u043b\u0430 (\u043a\u043e\u0434 {0}: {1}).", optInt2, statusLabel)
            }
        } else {
            // When errCode is 0 or absent, the first "error" string is passed through
            // mapErrorCode.
            message = ShopComposables.mapErrorCode(ServerResponses.firstString(json, "error"))
        }
    }
    // The error flag is true unless a reply arrived with ok set to true.
    repository.setMessage(message, !(json != null && json.optBoolean("ok")))
    repository.refresh(key, false)
}
