package app.game

import app.functional.BinaryFunction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The load effect of StatusBanner: runs configObserver, which puts the event art into the image state. */
class ArtLoadEffect(
    private val spec: EventArtSpec?,
    private val environment: EventArtEnvironment?,
    private val imageState: runtime.MutableState<*>,
    continuation: L1.d<*>?,
) : BinaryFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?, obj2: Any?): Any? =
        (suspend { configObserver(spec, environment, imageState as androidx.compose.runtime.MutableState<Any?>) })
            .startCoroutineUninterceptedOrReturn(obj2 as Continuation<Unit>)
}
