package app.chat

import android.content.Context
import android.graphics.BitmapFactory
import kotlinx.coroutines.CoroutineScope

/** Loads the chat art features/chat/<name>.png as an image; null when it is missing or is no image. */
class SlotStatus(private val context: Context, private val name: String) : suspend (CoroutineScope) -> Z.g_2? {
    override suspend fun invoke(scope: CoroutineScope): Z.g_2? = try {
        context.assets.open("features/chat/$name.png").use { stream -> BitmapFactory.decodeStream(stream)?.let { Z.g_2(it) } }
    } catch (e: java.io.IOException) {
        null
    }
}
