// Compose UI stand-in: Color, Shape, ImageBitmap and graphicsLayer under their real names. A colour is
// packed as Compose packs an sRGB colour (standin.Ui.color).
@file:JvmName("GraphicsKt")

package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

@JvmInline
value class Color(val value: ULong) {
    val alpha: Float get() = ((value.toLong() ushr 56) and 0xff).toFloat() / 255f

    fun copy(alpha: Float = this.alpha): Color = Color(standin.Ui.withAlpha(value.toLong(), alpha).toULong())

    override fun toString(): String = "Color(" + java.lang.Long.toHexString(value.toLong() ushr 32) + ")"

    companion object {
        val Black: Color = Color(0xFF000000L)
        val DarkGray: Color = Color(0xFF444444L)
        val Gray: Color = Color(0xFF888888L)
        val LightGray: Color = Color(0xFFCCCCCCL)
        val White: Color = Color(0xFFFFFFFFL)
        val Red: Color = Color(0xFFFF0000L)
        val Green: Color = Color(0xFF00FF00L)
        val Blue: Color = Color(0xFF0000FFL)
        val Yellow: Color = Color(0xFFFFFF00L)
        val Transparent: Color = Color(0x00000000L)
        val Unspecified: Color = Color(0UL)
    }
}

// Color(argb)
fun Color(color: Long): Color = Color(standin.Ui.color(color).toULong())

fun Color(color: Int): Color = Color(standin.Ui.color(color.toLong() and 0xffffffffL).toULong())

fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): Color =
    Color(((alpha.toLong() and 0xff) shl 24) or ((red.toLong() and 0xff) shl 16) or ((green.toLong() and 0xff) shl 8) or (blue.toLong() and 0xff))

fun Color.toArgb(): Int = (value.toLong() ushr 32).toInt()

interface Shape

// A text's shadow: its colour and blur radius.
class Shadow(val color: Color = Color(0xFF000000L), val blurRadius: Float = 0f)

object RectangleShape : Shape

class ImageBitmap(val bitmap: android.graphics.Bitmap)

fun android.graphics.Bitmap.asImageBitmap(): ImageBitmap = ImageBitmap(this)

// the receiver of graphicsLayer's block
class ReusableGraphicsLayerScope {
    var scaleX: Float = 1f
    var scaleY: Float = 1f
    var alpha: Float = 1f
    var translationX: Float = 0f
    var translationY: Float = 0f
    var rotationZ: Float = 0f
}

fun Modifier.graphicsLayer(block: ReusableGraphicsLayerScope.() -> Unit): Modifier {
    val scope = ReusableGraphicsLayerScope()
    scope.block()
    return standin.Ui.modifier("graphicsLayer", this, scope.alpha, scope.scaleX, scope.scaleY)
}
