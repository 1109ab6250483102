// Compose stand-in: background, border, clickable, scrolling and Image under their real names.
@file:JvmName("FoundationKt")

package androidx.compose.foundation

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp

class BorderStroke(val width: Dp, val color: Color)

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier =
    standin.Ui.modifier("background", this, color.value.toLong(), shape)

fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier =
    standin.Ui.modifier("border", this, width.value, color.value.toLong(), shape)

fun Modifier.border(border: BorderStroke, shape: Shape = RectangleShape): Modifier = border(border.width, border.color, shape)

// clickable: the element carries the click handler that the node takes
fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, onClick: () -> Unit): Modifier =
    if (enabled) standin.Ui.modifier("clickable", this, onClick) else this

class ScrollState(initial: Int) {
    private val state = androidx.compose.runtime.mutableStateOf(initial)
    val value: Int get() = state.value
    val maxValue: Int get() = Int.MAX_VALUE

    suspend fun scrollTo(value: Int) {
        state.value = value
    }

    suspend fun animateScrollTo(value: Int) {
        state.value = value
    }
}

fun rememberScrollState(initial: Int = 0): ScrollState = androidx.compose.runtime.remember { ScrollState(initial) }

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true): Modifier =
    standin.Ui.modifier("verticalScroll", this, enabled)

fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true): Modifier =
    standin.Ui.modifier("horizontalScroll", this, enabled)

fun Image(
    painter: androidx.compose.ui.graphics.painter.Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
) {
    standin.leafNode("Image", contentDescription ?: painter.toString(), modifier)
}

fun Image(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
) {
    standin.leafNode("Image", contentDescription, modifier)
}
