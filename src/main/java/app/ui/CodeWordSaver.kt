package app.ui

import app.resources.LanguageRegistry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The launch block of the code word form: sets the licence's recovery code word on IO and hands the result to
 * onResult (null when saved, else the error text). completion is the continuation slot of its Java caller.
 */
class CodeWordSaver(
    private val model: MainViewModel,
    private val onResult: (String?) -> Any?,
    private val code: String,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val error = try {
            withContext(Dispatchers.IO) { model.container.license.setRecovery(code) }
            null
        } catch (e: Exception) {
            e.message ?: LanguageRegistry.translate("Нет связи с сервером")
        }
        onResult(error)
    }
}
