// Compose UI stand-in: painterResource under its real name; the painter of a drawable resource id.
@file:JvmName("PainterResourcesKt")

package androidx.compose.ui.res

import androidx.compose.ui.graphics.painter.Painter

class ResourcePainter(val id: Int) : Painter() {
    override fun toString(): String = "drawable/" + Integer.toHexString(id)
}

fun painterResource(id: Int): Painter = ResourcePainter(id)
