package app.tasks2

/** One royal chest queue: open is the "open" type, chestId the chest in it, readyAt its end time in ms. */
class Queue(
    queue: Int,
    open: Boolean,
    unlocked: Boolean,
    unlockWay: Int,
    unlockCond: Int,
    cfg: Int,
    endMs: Long,
    help: Int,
    helpMax: Int,
    helpRequested: Boolean
) {
    @JvmField val number = queue
    @JvmField val open = open
    @JvmField val opening = open
    @JvmField val unlocked = unlocked
    @JvmField val unlockType = unlockWay
    @JvmField val unlockStage = unlockCond
    @JvmField val chestId = cfg
    @JvmField val readyAt = endMs
    @JvmField val helpCount = help
    @JvmField val helpMax = helpMax
    @JvmField val helpRequested = helpRequested
}
