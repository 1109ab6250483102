@file:JvmName("SlotStatusLoader")

package app.ui

import android.content.Context
import android.graphics.BitmapFactory
import app.canvas.Painter
import java.io.IOException

/**
 * The roster's background art for the theme: features/roster_classic.png for the classic theme,
 * else features/roster.png; null when the asset is missing or is no image (nothing is drawn then).
 */
@Suppress("FunctionName")
fun SlotStatus(classic: Boolean, context: Context): Painter? = try {
    context.assets.open(if (classic) "features/roster_classic.png" else "features/roster.png")
        .use { stream -> BitmapFactory.decodeStream(stream)?.let { Painter(it) } }
} catch (e: IOException) {
    null
}
