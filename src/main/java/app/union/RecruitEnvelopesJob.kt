/*
 * Turns red-envelope collection on or off for every listed bot, then refreshes the task lists, the
 * readiness flag and a summary message. Because the class implements a suspend function type, an
 * instance can be passed straight to a coroutine builder, and invoke just calls run. The collector
 * runs on the IO dispatcher, and all later state writes happen back on the caller's context.
 */
package app.union

import app.license.PlayerStore
import app.resources.LanguageRegistry
import app.tasks2.AutoTaskRules
import app.tasks2.RedEnvelopeCollector2
import app.tasks2.TaskService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecruitEnvelopesJob(
    private val bot: PlayerStore,
    private val sessionId: String,
    private val apiClient: String,
    private val store: TaskService,
    private val enabled: Boolean,
    private val items: ArrayList<Any?>,
    private val convertersFlow: runtime.MutableState<Any?>,
    private val selectedFlow: runtime.MutableState<Any?>,
    private val enabledFlow: runtime.MutableState<Any?>,
    private val messageFlow: runtime.MutableState<Any?>,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val sync = withContext(Dispatchers.IO) {
            RedEnvelopeCollector2(bot, store, items, enabled, null).l(Unit)
        } as H1.h_2
        // first counts the bots that were changed and second counts the bots that now collect, as
        // shown in the message below.
        val changed = sync.first
        val what = sync.second
        convertersFlow.value = AutoTaskRules.loadOffTasks(bot, sessionId, apiClient)
        selectedFlow.value = AutoTaskRules.loadOnTasks(bot, sessionId, apiClient)

        enabledFlow.value = store.isRedEnvelopeReady(sessionId, apiClient)
        // For example, with enabled set, 3 changed, 2 collecting and 5 items, the text is the
        // enabled sentence ending in (3), a space, then the count sentence with 2 of 5.
        messageFlow.value = (
            if (enabled)
                LanguageRegistry.format("Готово: сбор красных конвертов включён всем ботам ({0}).", changed)
            else
                LanguageRegistry.format("Готово: сбор красных конвертов снят у всех ботов ({0}).", changed)
            ) + " " + LanguageRegistry.format("Собирают конверты: {0} из {1}.", what, items.size)
    }
}
