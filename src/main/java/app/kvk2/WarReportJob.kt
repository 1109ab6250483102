/*
 * Starts a war session for each account in a rally plan, one after another on the IO dispatcher,
 * counting an empty error string as started and anything else as failed. It then shows a status
 * line with both counts, adding details when the plan is verbose, and waits for the session,
 * ignoring any failure of that wait.
 */
package app.kvk2

import app.license.SessionApiClient
import app.text.StringUtils
import app.ui.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class WarReportJob(
    private val plan: RallyPlan,
    private val client: SessionApiClient,
    private val label: JSONObject,
    private val vm: MainViewModel,
) {
    suspend operator fun invoke(): String {
        var started = 0
        var failed = 0
        for (entry in plan.accounts) {
            val target = entry.second
            val error = withContext(Dispatchers.IO) {
                StartSessionJob("kvk_war", label, target.id, client, null).invokeSuspend(Unit) as String
            }
            if (error.isEmpty()) started++ else failed++
        }
        var msg = StringUtils.translateTokens("Запущено: ") + started +
            StringUtils.translateTokens(", не удалось: ") + failed + KvkText.statusSuffix(plan) + "."
        if (plan.verbose) {
            msg += " " + KvkText.details(plan)
        }
        ScriptRunner.showStatus(msg)
        runCatching { vm.waitForSession() }
        return ""
    }
}
