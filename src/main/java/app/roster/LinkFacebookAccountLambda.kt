/*
 * Finishes a Facebook sign-in. It runs the completion step on the IO dispatcher, then on an ok
 * reply clears the pending auth request and starts a relogin with the returned email, falling back
 * to the account's email. Failure replies and thrown exceptions are reported through
 * setStateAndFlag with a translated message. The finally block clears the scope flag on every
 * path.
 */
package app.roster

import androidx.compose.runtime.MutableState
import app.bootstrap.AppComponents
import app.kvk.CharacterResetDialogKt.clearFlag
import app.kvk.CharacterResetDialogKt.setStateAndFlag
import app.license.ServerResponses
import app.resources.LanguageRegistry
import app.ui.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun linkFacebookAccountLambda(
    session: MainViewModel,
    linkEnabled: Boolean,
    config: AppComponents,
    response: JSONObject,
    account: TextItem,
    errorHandler: MutableState<Boolean>,
    callback: MutableState<Boolean>,
    scope: MutableState<Boolean>
) {
    try {
        try {
            val f = Dispatchers.IO
            // The cast assumes the completion step yields a JSONObject; any other result throws
            // ClassCastException, which the catch below reports.
            val json = withContext(f) { CompleteFacebookContinuation(config, response, null).invokeSuspend(Unit) } as JSONObject
            if (json.optBoolean("ok", false)) {
                val s = ServerResponses.firstString(json, "email")
                val s1 = if (s.isBlank()) account.email else s
                AccountState.setAuthRequest(null)
                MailCharacterSync.startRelogin(session, s1, linkEnabled)
            } else {
                // This code gets its own explanation instead of the generic error text.
                if (ServerResponses.firstString(json, "code") == "facebook_no_game_account") {
                    setStateAndFlag(
                        errorHandler,
                        callback,
                        LanguageRegistry.translate("К этому аккаунту Facebook в игре не привязан ни один персонаж — игра открыла для него пустой аккаунт, в программу он не добавлен. Войдите тем аккаунтом Facebook, через который входите в игру, или почтой и кодом из письма (почту можно привязать в игре в настройках аккаунта)."),
                        true
                    )
                } else {
                    val s = LanguageRegistry.translate("Ошибка: ")
                    val s1 = ServerResponses.firstString(json, "error")
                    // A blank server error falls back to a translated default, so the message
                    // becomes the error prefix plus that default.
                    setStateAndFlag(errorHandler, callback, s + (if (s1.isBlank()) LanguageRegistry.translate("Facebook не принят") else s1), true)
                }
            }
        } catch (e: Exception) {
            val message = e.message
            // A null exception message is shown as an empty string.
            setStateAndFlag(errorHandler, callback, message ?: "", true)
        }
    } finally {
        clearFlag(scope)
    }
}
