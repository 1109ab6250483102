package app.autopick

import app.license.PlayerStore

/**
 * Stores the wish settings of the character under the keys FortuneSettingsLoader reads back:
 * minimum pool, auto-min flag, bets per second and spend limit.
 */
fun poolRetryJob(
    self: FortuneStore,
    reporter: PlayerStore,
    pageIndex: Int,
    showAll: Boolean,
    wishes: Int,
    limit: Int,
) {
    reporter.setExtra(self.accountEmail, self.playerId, "wish_min_pool", pageIndex.toString())
    reporter.setExtraFlag(self.accountEmail, self.playerId, "wish_auto_min", showAll)
    reporter.setExtra(self.accountEmail, self.playerId, "wish_bets_per_sec", wishes.toString())
    reporter.setExtra(self.accountEmail, self.playerId, "wish_spend_limit", limit.toString())
}
