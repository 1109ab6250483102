package app.shop

import app.shop.ShopConfigLoader
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

/** Загружает кэш из файла, если он ещё не загружен; результат без элементов — null. */
internal class CacheFileLoader(
    private val holder: MutableState<ShopConfigLoader?>,
    private val file: File,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // A non-null holder value is never replaced by the file contents.
        if (holder.value != null) return
        val fromFile = withContext(Dispatchers.IO) { ShopConfigLoader.parser.loadConfigFile(file) }
        // An empty result is stored as null, so the next call reads the file again.
        holder.value = fromFile?.takeIf { it.hasItems() }
    }
}
