package app.breaker

import app.bootstrap.AppComponents
import app.license.GameCharacter

/** Lists the characters that could act as breakers in a KvK capture, with their live state. */
object BreakerScanner {
    class Candidate(val account: GameCharacter, val online: Boolean, val busy: Boolean, val server: Int)

    /** One candidate per character; a character without a session counts as offline and idle. */
    fun scan(client: AppComponents, characters: List<GameCharacter>): List<Candidate> {
        val sessions = client.accounts()
        return characters.map { character ->
            val session = sessions[character.sessionKey()]
            Candidate(
                character,
                session?.online == true,
                session?.busy == true,
                character.server.trim().toIntOrNull() ?: 0
            )
        }
    }
}
