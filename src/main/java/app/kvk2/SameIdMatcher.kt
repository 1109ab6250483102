package app.kvk2

import app.license.GameCharacter

/**
 * Matches the characters with the same id as the given one (the map watcher that leaves the war
 * lists). The second argument only tells the merged call sites apart.
 */
class SameIdMatcher(
    private val target: GameCharacter,
    @Suppress("UNUSED_PARAMETER") site: Int
) : (GameCharacter) -> Boolean {
    override fun invoke(character: GameCharacter): Boolean = character.id == target.id
}
