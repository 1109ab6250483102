/*
 * Starts tap detection in a pointer scope with an AngleItemPicker as the tap handler, and wraps
 * that call in a U1.e_2 implementation.
 */
package app.game

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun scaledLoadJob(scope: PointerInputScope, scale: Float, limit: Int, items: List<*>, action: U1.c_2) {
    val picker = AngleItemPicker(scope, scale, limit, items, action)
    scope.detectTapGestures(onTap = picker)
}

/** The reward wheel's pointer handler: runs scaledLoadJob in the wheel's pointer scope. */
class ScaledLoadJob(
    private val scale: Float,
    private val limit: Int,
    private val items: List<*>,
    private val action: U1.c_2,
    continuation: L1.d<*>?,
) : U1.e_2 {
    /**
     * Casts p1 to the pointer scope and p2 to the continuation; the call returns either the result
     * or the suspension marker when detection suspends.
     */
    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? =
        (suspend { scaledLoadJob(p1 as PointerInputScope, scale, limit, items, action) })
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
