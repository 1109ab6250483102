package app.ui

import java.io.File

/** Keeps every log batch of each player in a file under the logs directory. */
object LogArchive {
    /** Set when the app's files are known; without it nothing is archived. */
    @JvmField
    @Volatile
    var dir: File? = null

    @JvmStatic
    fun append(playerKey: String, stamp: String, lines: List<String?>) {
        val root = dir ?: return
        val name = playerKey.replace(Regex("[^A-Za-z0-9._@-]"), "_")
        val file = File(File(root, "players"), "$name.log")
        file.parentFile?.mkdirs()
        file.appendText(lines.joinToString("") { "$stamp  ${it ?: ""}\n" })
    }
}
