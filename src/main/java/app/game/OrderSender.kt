/*
 * Sends one occupy request per item to a destination in turn and mirrors progress in the shared
 * ConstructionState. run sets the subtitle and title, collapses the panel and fills rows with a
 * queued entry per item. Each item then shows a working status, is polled through pollOperation,
 * and gets the returned status text with stage 1 on success or 2 on failure. A final title sums up
 * the successes, and the panel expands when none succeeded or an error occurred.
 */
package app.game

import app.farm.ApiHelpers
import app.license.GameSession
import app.messages.MessageFormatter
import app.messages.NestMessages
import app.resources.LanguageRegistry
import app.ui.MainViewModel
import app.game.BuildingRequests as AllianceBuildings
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.json.JSONObject

internal class OrderSender(
    private val model: ConstructionState,
    private val requestJson: JSONObject,
    private val destination: String,
    private val items: ArrayList<GameSession>,
    private val operationId: String,
    private val session: MainViewModel,
    private val initialDuration: Double,
    private val maxDuration: Double,
    private val routeList: List<Any>,
    private val batchSize: Int,
    private val keepAlive: Boolean,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    /**
     * Copies the current rows so that rows receives a new list; index must be valid for both items
     * and rows, which share one order.
     */
    private fun updateItem(index: Int, status: String, stage: Int) {
        val next = ArrayList(model.rows.value as List<Any?>)
        next[index] = Triple(items[index].name, status, stage)
        model.rows.value = next
    }

    suspend fun run(): String {
        model.subtitle.value = MessageFormatter.formatPointKey(requestJson)
        model.setTitle(LanguageRegistry.format("Отправляем отряды в «{0}»…", destination))
        model.setExpanded(false)
        model.rows.value = items.map {
            Triple(it.name, LanguageRegistry.translate("В очереди"), 0)
        }

        var counter = 0
        try {
            for ((index, item) in items.withIndex()) {
                updateItem(index, LanguageRegistry.translate("Работает"), 0)
                val request = NestMessages.occupyRequest(
                    item.id,
                    initialDuration,
                    maxDuration,
                    routeList,
                    batchSize,
                    keepAlive
                )
                // success sets the row's stage and the counter, and entryStatus becomes the row's
                // text.
                val (success, entryStatus) = AllianceBuildings.pollOperation(session, model, item.id, request, 90)
                updateItem(index, entryStatus, if (success) 1 else 2)
                if (success) counter++
                if (index != items.lastIndex) delay(1_500)
            }

            // With 2 of 3 items succeeding, the summary gets (2, 3, destination) and the panel
            // stays collapsed, while 0 successes expands it.
            model.setTitle(MapUtils.partyMessage(counter, items.size, destination))
            model.setExpanded(counter == 0)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            model.setTitle(ApiHelpers.getErrorMessage(""))
            model.setExpanded(true)
        }
        // Runs after both success and caught errors, and refreshes the operation only when an id
        // is given.
        if (!operationId.isBlank()) AllianceBuildings.fetchCachedJson(session, model, operationId)
        return ""
    }
}
