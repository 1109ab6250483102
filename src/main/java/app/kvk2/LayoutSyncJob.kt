/*
 * Reads the platform touch slop and builds one ItemsLayoutUpdater. That updater is then run for
 * each gesture in the pointer input scope, starting again after each gesture ends.
 */
package app.kvk2

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope

internal class LayoutSyncJob(
    private val attachment: KvkMapState,
    private val resultFlow: State<(KvkZoom) -> Unit>,
) {
    suspend operator fun invoke(input: PointerInputScope) {
        val moveThreshold = input.viewConfiguration.touchSlop
        val updater = ItemsLayoutUpdater(attachment, moveThreshold, resultFlow)
        input.awaitEachGesture { with(updater) { invoke() } }
    }
}
