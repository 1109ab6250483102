package app.game

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Scrolls the item that holds the requester into view. */
suspend fun bringIntoView(requester: u.c_2): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> requester.bringIntoView(null, continuation) }

/** A stage button of the snake screen (kind 0): selects the stage, then scrolls the stage row into view. */
class ScrollToStage(
    private val scope: k2.c_2,
    private val selectedStage: G.g0_2<Any?>,
    private val requester: u.c_2,
    private val kind: Int,
) : U1.c_2 {
    override fun h(p1: Any?): Any? {
        selectedStage.value = p1
        (scope as CoroutineScope).launch { bringIntoView(requester) }
        return Unit
    }
}

/** A tile of the snake screen (0 stages, 1 shop, 2 rank): scrolls its section into view. */
class ListItem(private val scope: k2.c_2, private val requester: u.c_2, private val kind: Int) : U1.a_2 {
    override fun a(): Any? {
        (scope as CoroutineScope).launch { bringIntoView(requester) }
        return Unit
    }
}
