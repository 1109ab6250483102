/*
 * Requests a link on the IO dispatcher; a reply not starting with "http" becomes the shared status
 * message, and an http link opens in a viewer activity.
 */
package app.defense

import android.content.Context
import android.content.Intent
import android.net.Uri

import app.ui.ApiClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenUrlRoutine(private val context: Context, private val api: ApiClient) {
  suspend operator fun invoke() {
    val link = withContext(Dispatchers.IO) { api.sendCaptchaResponseCoroutine() }
    if (!link.startsWith("http")) {
      WaveManager.statusMessage.value = link
      return
    }
    try {
      // NEW_TASK lets a context that is not an Activity start the viewer.
      val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      context.startActivity(intent)
    } catch (e: Exception) {
      api.showError(link)
    }
  }
}
