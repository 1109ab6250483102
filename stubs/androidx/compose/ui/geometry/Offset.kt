// Compose UI stand-in: Offset under its real name, a 2D point or displacement in pixels.
package androidx.compose.ui.geometry

data class Offset(val x: Float, val y: Float) {
    /** From the packed form the Java code passes (x in the high 32 bits, y in the low, as float bits). */
    constructor(packed: Long) : this(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    operator fun plus(other: Offset): Offset = Offset(x + other.x, y + other.y)
    operator fun minus(other: Offset): Offset = Offset(x - other.x, y - other.y)
    fun getDistance(): Float = kotlin.math.sqrt(x * x + y * y)

    companion object {
        val Zero: Offset = Offset(0f, 0f)
    }
}
