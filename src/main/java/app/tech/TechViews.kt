package app.tech

// The tech screen's values built with named arguments, as PlayerSync builds them; the classes
// are Java, whose constructors take their arguments by position.

fun techState(
    loaded: Boolean = false,
    loadError: String = "",
    deep: Boolean = false,
    crystals: Long? = null,
    gems: Long? = null,
    techPoints: TechPoints? = null,
    personal: HashMap<Int, PersonalView> = HashMap(),
    personalUpdatedAt: Long? = null,
    groups: HashMap<Int, GroupView> = HashMap(),
    tiers: HashMap<Int, TierView> = HashMap(),
    crystalTimes: Int? = null,
    allianceKnown: Boolean = false,
    personalKnown: Boolean = false,
    loading: Boolean = false,
    prefs: TechPrefs? = null,
    autoEnabled: Boolean = false,
    autoLastLine: String = "",
    autoLastTs: Long? = null,
    autoGemsToday: Int = 0,
    refreshing: Boolean = false,
    updatedAt: Long = 0L,
): TechState = TechState(
    loaded, loadError, deep, crystals, gems, techPoints, personal, personalUpdatedAt, groups, tiers, crystalTimes,
    allianceKnown, personalKnown, loading, prefs, autoEnabled, autoLastLine, autoLastTs, autoGemsToday, refreshing,
    updatedAt, 0,
)

fun personalView(level: Int, max: Int, cost: Int, maxed: Boolean, ready: Boolean): PersonalView =
    PersonalView(level, max, cost, maxed, ready)

fun groupView(
    level: Int,
    max: Int,
    exp: Long,
    needExp: Long,
    full: Boolean,
    maxed: Boolean,
    researchingUntil: Long,
    recommend: Boolean,
    gemCost: Int,
    crystalCost: Int,
    getExp: Int,
    tier: Int,
): GroupView = GroupView(level, max, exp, needExp, full, maxed, researchingUntil, recommend, gemCost, crystalCost, getExp, tier)

fun tierView(total: Int, need: Int, open: Boolean): TierView = TierView(total, need, open)

fun techPoints(value: Int, max: Int, secsToFull: Long, secsToNext: Long): TechPoints =
    TechPoints(value, max, secsToFull, secsToNext)
