package app.tasks2

/** One possible reward of a royal chest: item id, amount and chance in percent. */
class PoolRow(id: Int, `val`: Int, pct: Double, name: String) {
    @JvmField val itemId = id
    @JvmField val count = `val`
    @JvmField val chance = pct
    @JvmField val name = name
}
