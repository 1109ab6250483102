package app.game

import android.content.Context
import app.ui.DrawableStyleCache

/** Reads the image of the style folder/name and its nine-slice insets, as DrawableStyleCache loads them. */
class NineSliceLoader(private val context: Context, private val folder: String, private val name: String) {
    /** The image and its insets; both null when the image is missing. */
    operator fun invoke(): Pair<Z.g_2?, NativeArtSlice?> {
        val style = DrawableStyleCache.INSTANCE.load(context, "$folder/$name") ?: return Pair(null, null)
        val slice = style.slice
        return Pair(style.brush, NativeArtSlice(slice.left, slice.top, slice.right, slice.bottom))
    }
}
