package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of the "code for a new computer/phone" items in the form their Java caller builds it: the
 * continuation slot, the model and the platform the code is for ("windows" or "android"); it runs
 * [SendCodeAction].
 */
class OrderDialogContent(completion: Continuation<Unit>?, private val model: MainViewModel, private val platform: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SendCodeAction(model, platform).invoke()
}
