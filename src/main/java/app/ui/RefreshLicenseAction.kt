/*
 * Refreshes the license on a background dispatcher, falling back to the cached license when the
 * refresh throws, then loads entitlements, applies the license and decides access and the license
 * card state.
 */
package app.ui

import app.license.ApiException
import app.license.Entitlements
import app.license.LicenseManager
import app.resources.LanguageRegistry
import app.update.SeatPairing
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RefreshLicenseAction(private val viewModel: MainViewModel) {
    suspend fun invoke() {
        val viewModel = this.viewModel
        viewModel.setLoading(true)
        viewModel.licenseCardState.value = LicenseCardState.Checking
        val license = viewModel.container.license
        // runCatching keeps a failed refresh from escaping, and the failure only picks a branch
        // below.
        val result = withContext(Dispatchers.Default) {
            runCatching { license.refreshLicense() }
        }
        val failed = result.isFailure
        val response = result.getOrNull() ?: license.cachedLicense

        val application = viewModel.getApplication<android.app.Application>()

        Entitlements.loadEntitlements(application, license)
        viewModel.applyLicense(response)

        if (SeatPairing.licenseFlag.value == true) {
            viewModel.licenseCardState.value = LicenseCardState.Connected
        }

        when {
            // A successful refresh with a license that is not active grants nothing.
            !failed -> if (LicenseManager.isLicenseActive(license, response)) {
                viewModel.grantAccess()
            }
            // After a failed refresh, access is still granted if the cached license was verified
            // recently and an API token exists.
            LicenseManager.isRecentlyVerified(license, response) &&
                viewModel.container.api.token() != null -> {
                viewModel.showError(LanguageRegistry.translate("Нет связи с сервером — работаю по сохранённой лицензии"))
                viewModel.grantAccess()
            }
            else -> {
                val error = result.exceptionOrNull()
                val message = error?.message
                // Offline means a retryable ApiException or the translated no-connection message,
                // and it goes into the card along with the raw message.
                val offline = (error as? ApiException)?.retryable == true || message == LanguageRegistry.translate("Нет связи с ixnovia.ru")
                viewModel.licenseCardState.value = LicenseCardState.Message(offline, message)
            }
        }
        viewModel.loading = false
    }
}
