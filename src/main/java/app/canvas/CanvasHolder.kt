package app.canvas

import android.graphics.Canvas

object CanvasHolder {
    val sharedCanvas = Canvas()

    // Unwraps the platform canvas backing a Compose canvas.
    fun asCanvas(painter: ComposeCanvas): Canvas {
        // Throws ClassCastException unless the painter is an AndroidCanvasWrapper.
        return (painter as AndroidCanvasWrapper).canvas
    }
}
