package app.ui

import app.util.heap.AppScope
import kotlinx.coroutines.launch
import runtime.MutableState

/**
 * The access check the licence dialog runs once the trial is requested (id 1): checks access in scope and, once it
 * is granted, sets granted so the dialog shows that work can go on.
 */
class LaunchAction(
    private val scope: AppScope,
    private val model: MainViewModel,
    private val granted: MutableState<Any?>,
    private val id: Int
) : app.functional.Function0 {
    override fun invoke(): Any {
        scope.launch {
            if (model.checkAccess(true)) {
                granted.setValue(true)
            }
        }
        return Unit
    }
}
