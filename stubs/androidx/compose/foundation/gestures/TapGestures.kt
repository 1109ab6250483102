// Compose stand-in: detectTapGestures under its real name. The tap the stand-in's pointer (standin.Pointer) put in the
// scope goes to onTap and the detector returns; with none, it waits until its pointerInput block is cancelled.
@file:JvmName("TapGestureDetectorKt")

package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((Y.c_2) -> Any?)? = null,
    onLongPress: ((Y.c_2) -> Any?)? = null,
    onPress: Any? = null,
    onTap: ((Y.c_2) -> Any?)? = null,
) {
    val tap = tap ?: kotlinx.coroutines.awaitCancellation()
    onTap?.invoke(tap)
}
