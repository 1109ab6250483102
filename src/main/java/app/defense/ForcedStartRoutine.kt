/*
 * A coroutine-scope block that asks WaveManager to auto-start waves with isForced true, so the
 * finished-with-cap check is skipped.
 */
package app.defense

import app.ui.ApiClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ForcedStartRoutine(private val context: ApiClient, private val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    WaveManager.tryAutoStart(context, isForced = true)
  }
}
