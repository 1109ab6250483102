package app.game

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun scaledLoadJob(scope: PointerInputScope, scale: Float, limit: Int, items: List<*>, action: Function1<*, *>) {
    val picker = AngleItemPicker(scope, scale, limit, items, action)
    // Suspends until the pointer scope is cancelled; every tap goes to picker.
    scope.detectTapGestures(onTap = picker)
}
