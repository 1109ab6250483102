package app.ui

import app.license.Contact
import app.license.LicenseManager
import app.license.TrialApi
import app.resources.LanguageRegistry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The launch block of the access request: sends the contact with this device's account and hwid to the trial
 * server (on IO) and shows the answer in the request form. completion is the continuation slot of its Java
 * caller.
 */
class AccessChecker(private val model: MainViewModel, private val contact: Contact, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val form = model.eventChannel
        form.sending.value = true
        try {
            val accountId = LicenseManager.getSignedString("account_id", model.container.license.cachedJson())
            val body = TrialApi.buildRequestJson(accountId, model.deviceId(), contact, LanguageRegistry.language)
            val result = withContext(Dispatchers.IO) { TrialApi.postExtraRequest(body) }
            form.onReportResult(result, contact.raw)
        } catch (e: Exception) {
            model.showError(e.message ?: LanguageRegistry.translate("Нет связи с сервером"))
        } finally {
            form.sending.value = false
        }
    }
}
