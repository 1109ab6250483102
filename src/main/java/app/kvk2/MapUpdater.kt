/*
 * Moves the map view to a requested site or game coordinates. It optionally opens the site's info,
 * finds the site among the clamped markers at the target zoom, and converts coordinates to map
 * pixels and a texture cell. It then updates the selection and cell states, saves a zoom centered
 * on the point, and signals onDone after a short delay. The request is always cleared from the
 * event store at the end unless it is null.
 */
package app.kvk2

import androidx.compose.runtime.MutableState
import app.kvk3.AppUtils
import java.io.File
import kotlin.math.floor
import kotlin.math.max
import kotlinx.coroutines.delay
import app.kvk.CharacterResetDialogKt.coerceInFloat
import kotlinx.coroutines.CompletableDeferred

internal suspend fun updateMap(
    initialState: SiteRequest?,
    mapView: KvkMapState,
    file: File,
    zoomState: MutableState<Int>,
    onDone: CompletableDeferred<Unit?>
) {
    // A null request returns before the try, so nothing is cleared from the store.
    val state = initialState ?: return
    try {
        val explicitSite = state.siteId
        if (state.open && explicitSite > 0) {
            val snapshot = SessionManager.getSnapshot()
            SiteActions.defaultFilter.value = FileUploader.buildCityInfo(snapshot, explicitSite)
            zoomState.value = explicitSite
        }
        // The zoom never drops below 2.5, even when the current view is further out.
        val targetZoom = max(mapView.getZoom().zoom, 2.5f)
        val site = if (explicitSite > 0) {
            AppUtils.clampTowerMarkers(
                SessionManager.getSnapshot()?.markers.orEmpty(),
                targetZoom
            ).firstOrNull { it.id == explicitSite }
        } else {
            null
        }
        val x = state.x
        val z = state.z
        // With neither a site nor positive coordinates nothing moves, but the finally block still
        // clears the request.
        if (site == null && x <= 0.0 && z <= 0.0) {
            return
        }
        // Game coordinates (0..7200) scaled onto the 672 px map; z is flipped.
        val wx = site?.px ?: ((x / 7200.0) * 672.0).toFloat()
        val wy = site?.py ?: ((((7200.0 - z) / 7200.0) * 672.0)).toFloat()

        // 24x24 texture cells of 28 px each, rows counted from the bottom.
        val texX = floor(wx / 28f).toInt()
        val scaleY = floor(wy / 28f).toInt()
        val texY = 23 - scaleY
        val cell = if (texX in 0..23 && texY in 0..23) {
            texX to texY
        } else {
            null
        }

        mapView.selection.value = site
        mapView.zoomIndex.g(cell?.first ?: -1)
        mapView.zoomLimit.g(cell?.second ?: -1)
        mapView.setText("")

        // Center the point on the 672 px map.
        val targetFocusZoom = coerceInFloat(targetZoom, 1f, 6f)
        // Each offset is 336 minus the scaled point. For wx = 336 at zoom 2.5 that is 336 − 840 =
        // −504, before clamp() bounds it.
        mapView.saveZoom(
            file,
            KvkZoom(targetFocusZoom, 336f - wx * targetFocusZoom, 336f - wy * targetFocusZoom)
                .clamp()
        )

        delay(120)
        // runCatching keeps an exception from complete from propagating; on an already completed
        // deferred, complete returns false.
        runCatching { onDone.complete(null) }
    } finally {
        KvkEventStore.clearIfCurrent(state)
    }
}
