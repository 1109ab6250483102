package app.state

import java.io.File

/** The app's data files. */
object Storage {
    /** Deletes what dir holds; keepDir leaves the empty directory in place. */
    @JvmStatic
    fun clear(dir: File, keepDir: Boolean) {
        if (keepDir) {
            dir.listFiles()?.forEach { it.deleteRecursively() }
        } else {
            dir.deleteRecursively()
        }
    }
}
