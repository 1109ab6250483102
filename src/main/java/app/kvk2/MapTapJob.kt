package app.kvk2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.floor
import kotlin.math.hypot

/**
 * Turns every tap on the map into what it hit, for onTap (KvkMapStateUpdater): the nearest mark within 14 units (its
 * 28-unit icon) at its place through the zoom, and the (col, row) of the 24 × 24 cell of 28 units under the tap, rows
 * counted from the bottom; null off the grid. The map is 672 units across the canvas width.
 */
suspend fun mapTapJob(scope: PointerInputScope, state: KvkMapState, marks: List<*>, onTap: Function3<Any?, Any?, Any?, Any?>) {
    scope.detectTapGestures(onTap = { offset ->
        val scale = (scope.z shr 32).toInt() / 672f
        val x = Float.fromBits((offset.a shr 32).toInt()) / scale
        val y = Float.fromBits(offset.a.toInt()) / scale
        val zoom = state.getZoom()
        val hit = marks.filterIsInstance<MarkHit>()
            .map { mark -> zoom.toScreen(mark.px, mark.py).let { mark to hypot(it.first as Float - x, it.second as Float - y) } }
            .filter { it.second <= 14f }
            .minByOrNull { it.second }?.first
        // The tiles are drawn translated by the offset, then scaled by the zoom.
        val col = floor((x - zoom.offsetX) / zoom.zoom / 28f).toInt()
        val row = 23 - floor((y - zoom.offsetY) / zoom.zoom / 28f).toInt()
        val cell = if (col in 0..23 && row in 0..23) col to row else null
        onTap.invoke(hit, cell, 0)
    })
}

/** The KvK map's tap handler: runs mapTapJob in the map's pointer scope. */
class MapTapJob(
    private val state: KvkMapState,
    private val marks: List<*>,
    private val onTap: Function3<Any?, Any?, Any?, Any?>,
) : U1.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? =
        (suspend { mapTapJob(p1 as PointerInputScope, state, marks, onTap) })
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}

/** The KvK map's pinch and pan handler: runs LayoutSyncJob in the map's pointer scope; onZoom gets the zoom it leaves. */
class MapZoomJob(
    private val state: KvkMapState,
    private val onZoom: State<(KvkZoom) -> Unit>,
) : U1.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? =
        (suspend { LayoutSyncJob(state, onZoom)(p1 as PointerInputScope) })
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
