/*
 * Sends each stop body in order to the session's stop endpoint and halts at the first error. An
 * error is logged and stored in lastErrors for the farm. On success it optionally refreshes and
 * then runs onSuccess. A recheck after one second and publish happen either way.
 */
package app.farm2

import app.roster.AccountSyncManager as ApiHelpers
import app.farm.StopBody
import app.resources.LanguageRegistry
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.stopFarmSessions(stops: List<StopBody>, farmId: String, reload: Boolean, onSuccess: (suspend () -> Unit)?, sessionPrefix: String) {
    var err = ""
    for (stop in stops) {
        val result = runCatching {
            ApiHelpers.processActionAsync("/sessions/$sessionPrefix/stop", stop.toJson(), 60L)
        }
        err = result.exceptionOrNull()?.let { it.message ?: it.javaClass.simpleName } ?: run {
            val out = result.getOrThrow()
            if (jsonBoolean("ok", out)) "" else jsonString("error", out).ifEmpty { LanguageRegistry.translate("движок не принял стоп") }
        }
        if (err.isNotEmpty()) break
    }
    if (err.isNotEmpty()) {
        FarmerLog.log(farmId, "фермер: стоп не прошёл: $err")
        FarmManager.lastErrors[farmId] = { err } to true
    } else if (reload) FarmManager.requestRefresh()
    if (err.isEmpty()) onSuccess?.invoke()
    FarmManager.scheduleRecheck(1_000L)
    FarmManager.publish()
}
