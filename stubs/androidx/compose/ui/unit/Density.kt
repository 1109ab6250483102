// Compose UI stand-in: Density under its real name; a Dp turns into pixels by the density factor.
package androidx.compose.ui.unit

interface Density {
    val density: Float
    val fontScale: Float

    fun Dp.toPx(): Float = value * density
}
