package app.update

import app.license.GameCharacter
import app.license.GameSession
import kotlinx.coroutines.flow.StateFlow

/** The character lists the war starts read, each as an observable feed. */
object CharacterDirectory {
    class Feed<T>(val flow: StateFlow<T>)

    /** The characters of all mail accounts, as the engine's /accounts list gives them. */
    val characters = Feed<List<GameCharacter>>(LicenseRepository.characters)

    /** The live game sessions by character key (their state, busy and map-tracking flags). */
    val profiles = Feed<Map<String, GameSession>>(LicenseRepository.sessionsByKey)
}
