package engine

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/** The tap detector of the map layers: detectTapGestures with the taps handed on as Offset. */
object EngineTasks {
    @JvmStatic
    suspend fun detectTaps(
        scope: PointerInputScope,
        onDoubleTap: ((Offset) -> Unit)?,
        onLongPress: ((Offset) -> Unit)?,
        onTap: ((Offset) -> Unit)?
    ) {
        scope.detectTapGestures(
            onDoubleTap?.let { handler -> { position: Y.c_2 -> handler(Offset(position.a)) } },
            onLongPress?.let { handler -> { position: Y.c_2 -> handler(Offset(position.a)) } },
            null,
            onTap?.let { handler -> { position: Y.c_2 -> handler(Offset(position.a)) } }
        )
    }
}
