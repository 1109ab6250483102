package app.game

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The map's tap handler: a tap within radius of an order point opens that point (the nearest one
 * when several are in reach); a tap elsewhere closes it. Taps do nothing while the map is inactive.
 */
class MapTapHandlerTask(
    private val scope: PointerInputScope,
    private val owner: ConstructionState,
    private val active: Boolean,
    private val style: MapLayers,
    private val radius: Float,
    private val points: List<@JvmSuppressWildcards OrderItemCodec>
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        if (!active) return
        // The pointer area's size is packed: width in the high 32 bits, height in the low.
        val width = (scope.z shr 32).toInt().toFloat()
        val height = scope.z.toInt().toFloat()
        val nearest = points
            .map { it to NearbyPointChecker.distanceToPoint(owner, width, height, offset, it.x, it.y) }
            .filter { it.second <= radius }
            .minByOrNull { it.second }
            ?.first
        if (nearest == null) {
            owner.setExpanded(false)
            return
        }
        owner.setTitle(nearest.key)
        owner.setExpanded(true)
    }
}
