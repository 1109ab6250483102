package app.players

import app.update.LicenseRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The engine's characters by player id, kept in step with the repository's character list. */
object PlayerDirectory {
    /** One character; blocked while it needs a new login. */
    class Player(@JvmField val id: String, @JvmField val name: String, @JvmField val blocked: Boolean)

    class Snapshot(@JvmField val players: Map<String, Player>)

    /** Null until the first list has been read. */
    val snapshot: StateFlow<Snapshot?> =
        LicenseRepository.characters
            .map { list -> Snapshot(list.associate { it.playerId to Player(it.playerId, it.name, it.needsRelogin) }) }
            .stateIn(LicenseRepository.scope, SharingStarted.Eagerly, null)
}
