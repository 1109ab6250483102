/*
 * When the selected action is red envelope collection and no red-envelope bots job is pending,
 * loads the character list as email, player id and main-flag triples, passes them through
 * ApiHelpers.dedupeEntries, and collects envelopes for the result on the IO dispatcher.
 */
package app.tasks2

import app.bootstrap.AppComponents
import app.farm.ApiHelpers
import app.license.PlayerStore
import app.resources.LanguageRegistry
import app.roster.AccountSyncManager
import app.ui.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState as ObservableValue

private suspend fun redEnvelopeCollector(
    client: ApiClient,
    session: AppComponents,
    action: ObservableValue<String>,
    config: PlayerStore,
    statusText: ObservableValue<String>
) {
    if (action.value != "red_envelope_collect" || "tasks:red-envelope-bots" in client.getPendingJobs()) {
        return
    }
    val metas = AccountSyncManager.loadCharacterList(session).map {
        Triple(it.source.email, it.source.playerId, it.isMain)
    }
    val bots = ApiHelpers.dedupeEntries(metas)
    val successCount = withContext(Dispatchers.IO) {
        ApiHelpers.collectRedEnvelopes(config, bots)
    }
    // The empty-list notice is shown after collectRedEnvelopes has still been called; otherwise,
    // with 5 entries and a returned count of 3, the message receives 3 and 5.
    statusText.value = if (bots.isEmpty()) {
        LanguageRegistry.translate("В списке нет персонажей с ролью «бот».")
    } else {
        LanguageRegistry.format("Собирают конверты: {0} из {1}.", successCount, bots.size)
    }
}
