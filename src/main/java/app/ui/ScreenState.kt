package app.ui

import androidx.compose.runtime.mutableStateOf
import app.game.PageId
import app.game.PageStateStore

/**
 * What the main window shows over the section: an open game page, the commands panel, and the
 * cards listed under the roster. mutex is the page store the open pages load into.
 */
class ScreenState {
    /** Open game page, or null for the section content. */
    @JvmField val page = mutableStateOf<PageId?>(null)
    /** The statistics shown over the body (the route dialog's Статистика), until a route clears it. */
    @JvmField val selected = mutableStateOf<app.roster.StatsRequest?>(null)
    /** The commands panel is shown in place of the page. */
    @JvmField val visible = mutableStateOf(false)
    @JvmField val mutex = PageStateStore()
    @JvmField val items = ArrayList<Any?>()
    @JvmField val message = mutableStateOf("")
    /** The message reports a failure. */
    @JvmField val error = mutableStateOf(false)

    fun select(value: PageId?) {
        page.value = value
    }

    fun clearSelected() {
        selected.value = null
    }

    fun setVisible(value: Boolean) {
        visible.value = value
    }

    fun setMessage(value: String) {
        message.value = value
    }

    fun setError(value: Boolean) {
        error.value = value
    }

    fun currentPage(): PageId? = page.value
    fun current(): PageId? = page.value
    fun getSession(): PageId? = page.value

    /** Back to the section content. */
    fun reset() {
        page.value = null
        selected.value = null
        visible.value = false
        message.value = ""
    }
}
