package app.tasks2

/** Royal chest state of one character as ChestStateLoader reads it; connected false is the offline state. */
class State(
    connected: Boolean,
    reason: String,
    gachaReady: Boolean,
    showGachaSwitch: Boolean,
    guideMessage: String,
    level: Int,
    exp: Long,
    levelMax: Int,
    helpCoin: Long,
    helpCoinMax: Long,
    nowMs: Long,
    nextMs: Long,
    gachaAllyRequests: Int,
    bagByCfg: Map<Int, Int>,
    completedCfgs: List<Int>,
    queues: List<Queue>,
    chests: List<Chest>,
    helpers: List<String>,
    lastRewards: List<Reward>,
    chestOrder: String,
    askBeforePaid: Boolean,
    helpAllow: Boolean
) {
    @JvmField val connected = connected
    @JvmField val unavailableReason = reason
    @JvmField val hasState = gachaReady
    @JvmField val unlocked = showGachaSwitch
    @JvmField val guideMessage = guideMessage
    @JvmField val level = level
    @JvmField val chestExp = exp
    @JvmField val maxLevel = levelMax
    @JvmField val allianceCoinsToday = helpCoin
    @JvmField val allianceCoinsLimit = helpCoinMax
    @JvmField val nowMs = nowMs
    @JvmField val nextMs = nextMs
    @JvmField val allyRequests = gachaAllyRequests
    @JvmField val bag = bagByCfg
    @JvmField val readyToCollect = completedCfgs
    @JvmField val queues = queues
    @JvmField val chestTypes = chests
    @JvmField val helpers = helpers
    @JvmField val recentRewards = lastRewards
    @JvmField val chestOrder = chestOrder
    @JvmField val askBeforePaid = askBeforePaid
    @JvmField val helpAllow = helpAllow
}
