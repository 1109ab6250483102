package app.notice

import app.ui.BellItem
import app.ui.LogLevel
import app.ui.NotificationCache

// The bell's notice kinds under the name the update manager uses.
typealias NoticeLevel = LogLevel

/** A bell notice with a button: action is its label, onAction runs on a tap. */
fun Notice(id: String, text: String, level: LogLevel, action: String = "", onAction: (() -> Unit)? = null): BellItem =
    BellItem(
        id,
        text,
        level,
        action,
        onAction?.let { callback ->
            object : app.functional.Function0 {
                override fun invoke(): Any? = callback()
            }
        },
        0,
    )

/** The bell's notices, for the update manager. */
object Notices {
    /** Shows the notice first in the bell, in place of one with the same id. */
    fun post(notice: BellItem) {
        NotificationCache.insertFront(notice)
    }

    /** Takes the update notices out of the bell. */
    fun clear() {
        NotificationCache.removeUpdateAvailable()
    }
}
