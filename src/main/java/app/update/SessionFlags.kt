package app.update

/**
 * What the restorer knows of one queued character: connected already, held by another job, needs a
 * new login, farmed, main or favourite, a farm conflict text, and the user's 10-minute retry flag.
 * The sort of the queue reads it as pinned (main), queued (favourite) and urgent (needs login); the
 * autopilot's restore check as blocked (needs login), active (connected) and complete (held elsewhere).
 */
class SessionFlags(
    @JvmField val autoConnect: Boolean,
    @JvmField val exempt: Boolean,
    @JvmField val needsRelogin: Boolean,
    @JvmField val inFarm: Boolean,
    @JvmField val isMain: Boolean,
    @JvmField val favorite: Boolean,
    @JvmField val farmBlocker: String,
    @JvmField val userClosed: Boolean,
) {
    @JvmField val pinned: Boolean = isMain
    @JvmField val queued: Boolean = favorite
    @JvmField val urgent: Boolean = needsRelogin
    @JvmField val blocked: Boolean = needsRelogin
    @JvmField val active: Boolean = autoConnect
    @JvmField val complete: Boolean = exempt
}
