/*
 * Builds a multi-line account info text (app version, engine version, engine name, license status,
 * buyer code, HWID, account id) and stores it in manager.storeAccountText. The cached license is
 * read once and used for both the license line and the account line. Several empty values are
 * shown as "—".
 */
package app.ui

import app.update.ConnectionManager
import app.update.EngineState
import app.license.AppFiles
import app.license.LicenseManager
import app.resources.LanguageRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun buildInfoTextCoroutine(manager: ApiClient) {
    @Suppress("UNCHECKED_CAST")
    val engineName = withContext(Dispatchers.IO, SubtitleLoader(2, null) as suspend CoroutineScope.() -> String)
    val license = manager.container.repository.getCachedLicense()
    val builder = StringBuilder()
    builder.append(LanguageRegistry.format("Приложение: {0}", "3.0.219"))
    builder.append('\n')
    // Версия движка: из настроек, иначе из сведений об установке.
    val engine = (ConnectionManager.readOnlyState.value as EngineState).engineVersion.let { saved ->
        if (saved.isBlank()) manager.container.authService.getInstallInfo()?.version ?: "—" else saved
    }
    builder.append(LanguageRegistry.format("Движок: {0}", engine))
    builder.append('\n')
    if (!engineName.isBlank()) {
        builder.append(engineName).append('\n')
    }
    val licenseIconRes = LicenseManager.describeStatus(LicenseManager.computeStatus(manager.container.repository, license), license)
    builder.append(LanguageRegistry.format("Лицензия: {0}", licenseIconRes))
    builder.append('\n')
    // Код покупателя — поле wm из сохранённого файла; если его нет, выводится «—».
    val engineGrant = (manager.container.authService.billing as AppFiles).engineGrant
    var wmCode: String? = null
    var grant: JSONObject? = null
    // A missing or unparsable grant file leaves grant null, so wmCode becomes "" and the buyer
    // line shows "—"; optString also gives "" when the key is absent.
    if (engineGrant.isFile) {
        try {
            grant = JSONObject(engineGrant.readText(Charsets.UTF_8))
        } catch (e: Exception) {
            grant = null
        }
    }
    if (grant != null) {
        wmCode = grant.optString("wm")
    }
    if (wmCode == null) wmCode = ""
    builder.append(LanguageRegistry.format("Код покупателя: {0}", if (wmCode.isBlank()) "—" else wmCode))
    builder.append('\n')
    builder.append("HWID: ").append(manager.getHwid()).append('\n')
    val userId = LicenseManager.getSignedString("account_id", license)
    builder.append(LanguageRegistry.format("Аккаунт: {0}", if (userId.isBlank()) "—" else userId))
    // The text is published in a single assignment, so observers only ever see the finished block.
    manager.storeAccountText.value = builder.toString()
}
