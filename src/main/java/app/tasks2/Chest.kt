package app.tasks2

/** One royal chest type from /kgai/royal_chest: cfg is its id, pool its possible rewards. */
class Chest(
    cfg: Int,
    item: Int,
    name: String,
    quality: Int,
    openS: Int,
    helpMax: Int,
    helpS: Int,
    exp: Int,
    gacha: Int,
    pool: List<PoolRow>
) {
    @JvmField val id = cfg
    @JvmField val cfg = cfg
    @JvmField val item = item
    @JvmField val name = name
    @JvmField val quality = quality
    @JvmField val openTime = openS
    @JvmField val maxHelps = helpMax
    @JvmField val helpReduction = helpS
    @JvmField val chestExp = exp
    @JvmField val rewardCount = gacha
    @JvmField val pool = pool
}
