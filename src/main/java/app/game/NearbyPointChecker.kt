/*
 * Connects tap detection in a Compose pointer-input scope to map-point handling, and measures how
 * far a tap lands from a map point. check passes the scope, owner state, flag, layers, radius and
 * point list to EngineTasks.detectTaps, wrapped in a MapTapHandlerTask. distanceToPoint uses
 * MapUtils.toMapPoint and the owner's animation state to project coordinates onto the screen.
 */
package app.game

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import engine.EngineTasks
import kotlin.math.hypot

class NearbyPointChecker(
    private val owner: ConstructionState,
    private val active: Boolean,
    private val style: MapLayers,
    private val radius: Float,
    private val points: List<@JvmSuppressWildcards OrderItemCodec>
) {

    suspend fun check(scope: PointerInputScope) {
        EngineTasks.detectTaps(
            scope,
            null,
            null,
            MapTapHandlerTask(
                scope,
                owner,
                active,
                style,
                radius,
                points
            )
        )
    }

    companion object {
        // Screen distance between the tapped offset and the given coordinates projected onto the map
        @JvmStatic
        fun distanceToPoint(
            owner: ConstructionState,
            width: Float,
            height: Float,
            offset: Offset,
            coordX: Double,
            coordY: Double
        ): Float {
            val mapPoint = MapUtils.toMapPoint(
                coordX,
                coordY,
                width,
                height,
                owner.getAnimation()
            )
            // This is the Euclidean distance in screen units: a tap at (3, 4) against a projected
            // point at (0, 0) gives 5.
            return hypot(
                offset.x - (mapPoint.first as Float),
                offset.y - (mapPoint.second as Float)
            ).toFloat()
        }
    }
}
