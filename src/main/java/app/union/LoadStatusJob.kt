/*
 * Runs SignupEventCoroutine for the key on the IO dispatcher, then writes its result into the
 * holder on the caller's context.
 */
package app.union

import G.g0_2
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadStatusJob(
    private val flow: g0_2<Any?>,
    private val context: Context,
    private val key: String,
) {
    suspend fun run() {
        flow.value = withContext(Dispatchers.IO) { SignupEventCoroutine(context, key).execute() }
    }
}
