/*
 * Runs as a suspendable task that waits, through KvkQuestChecker.waitForExpedition with a 5,000 ms
 * limit, on one character and then records the outcome under cacheKey in KvkQuestChecker's shared
 * maps, flow and status. If overrides[cacheKey] no longer equals the stamp given at construction,
 * it returns before touching any of that state. A false wait result stores whether exp quests can
 * be claimed and sets or clears the next run time. A true result either dispatches the fire step
 * or sets the status to OFF.
 */
package app.kvk2

import app.bootstrap.AppComponents
import app.license.GameCharacter
import app.license.GameSession
import app.license.PlayerStore

class CacheRefresher(
  private val components: AppComponents,
  private val character: GameCharacter,
  private val autoSync: Boolean,
  private val cacheKey: String,
  private val stamp: Long,
  private val session: GameSession
) : suspend () -> Unit {
  override suspend fun invoke() {
    val storage: PlayerStore = components.charCache
    val receivedResponse = KvkQuestChecker.waitForExpedition(
      storage,
      character.email,
      character.playerId,
      autoSync,
      5_000L,
      { KvkCheckAction(0, stamp, cacheKey).a() as Boolean },
      { KvkCheckAction(1, stamp, cacheKey).a() }
    )
    val act = receivedResponse
    if (KvkQuestChecker.overrides[cacheKey] != stamp) {
      return
    }
    KvkQuestChecker.resultCache.remove(cacheKey)
    if (!act) {
      val castleOnKvk =
        KvkQuestChecker.canClaimExpQuests(storage, character.email, character.playerId)
      val now = System.currentTimeMillis()
      KvkQuestChecker.lastCheckTimes[cacheKey] = now
      // The compare-and-set is retried until no other writer has replaced the map between the read
      // and the write, so entries that other keys added at the same time are not lost.
      KvkQuestChecker.characterFlow.let { flow ->
        while (true) {
          val current = flow.value
          if (flow.compareAndSet(current, current + (cacheKey to castleOnKvk))) {
            break
          }
        }
      }
      if (castleOnKvk) {
        // The next check is due 600,000 ms, that is, 10 minutes from now.
        KvkQuestChecker.nextRunTimes[cacheKey] = System.currentTimeMillis() + 600_000L
      } else {
        KvkQuestChecker.nextRunTimes.remove(cacheKey)
      }
      KvkQuestChecker.setStatus(cacheKey, Status(SessionState.SAVE_FAILED, ""))
      return
    }
    if (autoSync) {
      KvkQuestChecker.dispatchKvkFire(components, character, session)
    } else {
      KvkQuestChecker.setStatus(cacheKey, Status(SessionState.OFF, ""))
    }
  }
}
