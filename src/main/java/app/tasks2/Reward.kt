package app.tasks2

/** One reward of the last royal chest opening. */
class Reward(typ: String, value: Long, name: String, id: Int) {
    @JvmField val type = typ
    @JvmField val count = value
    @JvmField val name = name
    @JvmField val id = id
}
