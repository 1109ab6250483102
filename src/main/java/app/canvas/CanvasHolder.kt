package app.canvas

import android.graphics.Canvas

object CanvasHolder {
    val sharedCanvas = Canvas()

    // Unwraps the platform canvas backing a Compose canvas.
    fun asCanvas(painter: Any): Canvas {
        // The Compose canvas is the stand-in's; Z.d.a hands out the platform canvas behind it.
        return Z.d.a(painter)
    }
}
