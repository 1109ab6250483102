package app.update

import app.license.AppFiles
import java.io.File

/** The connector's log file (logs/connector.out.log), written by the link and the restorer. */
object ConnectorLog {
    /** Appends text with the time in front. */
    @JvmStatic
    fun append(paths: AppFiles, text: String) {
        BotHelper.appendConnectorLog(paths, text)
    }

    /** Appends line as it is (the caller put the time in front). */
    @JvmStatic
    fun appendRaw(paths: AppFiles, line: String) {
        synchronized(BotHelper) {
            try {
                val f = File(paths.logsDir, "connector.out.log")
                f.parentFile?.mkdirs()
                f.appendText(line)
            } catch (e: Exception) {
                // сбой записи журнала коннектора не пробрасывается
            }
        }
    }
}
