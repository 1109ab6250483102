package app.tasks

import java.util.concurrent.ConcurrentHashMap

/** What the farm players last reported. */
object FarmLeader {
    /** By player id: when the growth line came and its summary. */
    @JvmField
    val lastGrowth: MutableMap<String, Pair<Long, String>> = ConcurrentHashMap()
}
