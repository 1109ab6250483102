/*
 * Invokes a KvkWarFormWriter built from the file and settings on the IO dispatcher, passing null
 * for both remaining arguments.
 */
package app.kvk2

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CacheFileWriter(private val file: File, private val task: KvkWarSettings) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            KvkWarFormWriter(file, task, null).invoke(this, null)
        }
    }
}
