package app.kvk2

import app.license.GameCharacter

/**
 * One rally start: the accounts sent (each paired with the character it starts), the character the
 * rally was planned from, whether that character's alliance is unknown (then only it goes), and
 * whether the report lists the characters.
 */
class RallyPlan(
    @JvmField val accounts: List<Pair<Any?, GameCharacter>>,
    @JvmField val character: GameCharacter?,
    @JvmField val allianceUnknown: Boolean,
    @JvmField val verbose: Boolean,
)
