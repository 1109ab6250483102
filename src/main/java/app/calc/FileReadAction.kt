/*
 * Reads a file on the IO dispatcher through ReadFileSuspend and publishes whatever it returns as
 * the value of a Compose produceState scope.
 */
package app.calc

import kotlin.coroutines.Continuation
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class FileReadAction(
    private val file: File,
    private val completion: Continuation<*>?,
) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(result: ProduceStateScope<Any?>) {
        result.value = withContext(Dispatchers.IO, ReadFileSuspend(file, null) as suspend CoroutineScope.() -> Any?)
    }
}
