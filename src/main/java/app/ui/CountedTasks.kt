package app.ui

/** Names of catalog tasks as the status lines show them. */
object CountedTasks {
    /**
     * The root segment of a catalog task name ("castle_upgrade/step" gives "castle_upgrade"), with
     * the number of log lines that mention it in brackets when there are any.
     */
    @JvmStatic
    fun catalogRootDisplayName(name: Any?, logLines: List<String>): String {
        val root = name.toString().substringBefore('/')
        val count = logLines.count { it.contains(root) }
        return if (count > 0) "$root ($count)" else root
    }
}
