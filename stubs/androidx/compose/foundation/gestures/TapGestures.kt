// Compose stand-in: detectTapGestures under its real name. The stand-in has no pointer device, so no
// gesture arrives; the detector waits until its pointerInput block is cancelled.
@file:JvmName("TapGestureDetectorKt")

package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((Y.c_2) -> Any?)? = null,
    onLongPress: ((Y.c_2) -> Any?)? = null,
    onPress: Any? = null,
    onTap: ((Y.c_2) -> Any?)? = null,
) {
    kotlinx.coroutines.awaitCancellation()
}
