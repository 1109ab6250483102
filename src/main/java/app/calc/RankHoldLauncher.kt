/*
 * Posts a start request to /sessions/<id>/start for the rank_hold script, as a dry run with the
 * selected event mode, and shows the outcome in activeTab. Any exception becomes the red message,
 * using a generic translated error when the exception has no message. An empty launchError means
 * success. isRunningAutomation is reset afterwards in both cases.
 */
package app.calc

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.license.GameSession
import app.resources.LanguageRegistry
import app.ui.MainViewModel
import org.json.JSONObject

/** Запуск rank_hold на сервере (dry-run) и вывод результата в строку статуса. */
internal class RankHoldLauncher(
  private val api: MainViewModel,
  private val session: GameSession,
  private val viewModel: RankHoldSettings,
  private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = run()

  @Suppress("FunctionName")
  suspend fun run() {
    val launchError = try {
      val path = "/sessions/" + session.id + "/start"
      val body = JSONObject()
        .put("script", "rank_hold")
        .put("options", JSONObject()
          .put("dry_run", 1)
          .put("event", viewModel.mode))
      // The response is ignored. Reaching the next line without an exception is what counts as a
      // successful start.
      api.sendRequestDefault(path, body)
      ""
    } catch (e: Exception) {
      e.message ?: LanguageRegistry.translate("Ошибка")
    }
    viewModel.isRunningAutomation.value = false
    viewModel.activeTab.value = if (launchError.isNotEmpty()) {
      Line(launchError, TextColor.RED)
    } else {
      Line(
        LanguageRegistry.translate("Проверка запущена — ход в журнале персонажа (строки «Удержание места (проверка)»)."),
        TextColor.GREEN,
      )
    }
  }
}
