package app.kvk2

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The KVK ids that have mark files under [uiDir]: "kvk_marks/<id>_sites.txt" and
 * "kvk_marks/<id>_zone.txt" give <id>, the files kept before per-KVK marks give 0. Run on an IO
 * dispatcher.
 */
class FileKeysReader(private val uiDir: File, continuation: Continuation<*>?) : suspend (CoroutineScope) -> List<String> {
    override suspend fun invoke(scope: CoroutineScope): List<String> {
        val keys = LinkedHashSet<String>()
        if (File(uiDir, "kvk_sites.txt").isFile || File(uiDir, "kvk_zone.txt").isFile) keys.add("0")
        val files = File(uiDir, "kvk_marks").listFiles() ?: emptyArray()
        for (file in files.sortedBy { it.name }) {
            val name = file.name
            val id = when {
                name.endsWith("_sites.txt") -> name.removeSuffix("_sites.txt")
                name.endsWith("_zone.txt") -> name.removeSuffix("_zone.txt")
                else -> continue
            }
            keys.add(id)
        }
        return keys.toList()
    }
}
