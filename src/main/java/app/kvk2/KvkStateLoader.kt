package app.kvk2

import app.farm.BotScreens
import app.kvk.parseAlliance
import app.license.ServerResponses
import app.resources.LanguageRegistry
import app.ui.MainViewModel
import org.json.JSONObject

/**
 * Loads the KvK state for the selected player and publishes it to [KvkController].
 *
 * The result is dropped when a newer request ([KvkController.overviewSeq]) or a changed
 * selection has superseded this one. Alliances found in the answer are saved to
 * [KvkAllianceStore], their abbreviations are added to [KvkController.observed], and the
 * comparison is refreshed at the end while [KvkController.isActive] holds.
 */
suspend fun loadKvkState(
    url: String, my: Int, data: MainViewModel, mg: String, ma: String, c: Request
) {
    var er = ""; var d: JSONObject? = null
    try {
        val st = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            data.container.apiClient().fetch(url, 300L)
        }
        d = st
        // Surface any server-side error message.
        val e = ServerResponses.errorMessage(st)
        if (e.isNotEmpty()) er = e
    } catch (e: kotlinx.coroutines.CancellationException) {
        // Clear the marker only while it still names this url, so a newer request's marker
        // survives. Rethrow so that cancellation is not swallowed by the generic catch below.
        if (KvkController.lastOverviewUrl == url) KvkController.lastOverviewUrl = ""
        throw e
    } catch (e: Exception) {
        // An exception without a message falls back to the translated no-data text.
        er = e.message ?: LanguageRegistry.translate("нет данных")
    }
    // Reached on both the success and the error path, so the marker never outlives this request.
    if (KvkController.lastOverviewUrl == url) KvkController.lastOverviewUrl = ""
    // A newer selection superseded this in-flight request → don't clobber its fresh state,
    // and leave the refresh indicator to the newer task.
    if (my != KvkController.overviewSeq) return
    // Only the latest request clears the indicator.
    KvkController.`refreshing$delegate`.value = false
    // Re-read after the suspends: the selection may have changed while the fetch ran. If it
    // moved, drop this now-stale result instead of applying it.
    val cur = data.findSelectedPlayer()
    val cm = KvkController.getSessionQuery()
    // A different session query means the result belongs to another selection.
    if (mg != cm) return
    // With no session query, the result applies only while the selected player is still ma.
    if (mg.isEmpty() && ma.isNotEmpty() && cur?.playerId != ma) return
    if (d != null) {
        val pa = KvkControl.getJsonObject("playerAlliance", d)
        val pid = KvkControl.getStringValue("playerId", pa).trim()
        if (pid.isNotEmpty() && KvkControl.getBoolean("inMatch", pa)) {
            val cc = data.container.charCache.file
            val sv = cur?.serverId
                ?.let { it.trim().toIntOrNull() } ?: 0
            val ac = BotScreens.parseAccount(sv, pa)
            if (ac != null && KvkAllianceStore.saveAlliance(cc, pid, ac)) {
                // Bumped only when saveAlliance reports true, so unchanged saves trigger no page
                // update.
                KvkController.`pageIndex$delegate`.value = KvkController.`pageIndex$delegate`.value as Int + 1
            }
        }
        // selectionMatched=false: the selection is unavailable, the reason is published through
        // unionQuery. An absent field (null) leaves an empty message.
        val sel = if (KvkControl.optValue("selectionMatched", d) == null) null
        else if (KvkControl.getBoolean("selectionMatched", d)) ""
        else {
            val reason = KvkControl.getStringValue("selectionReason", d).trim()
            if (reason.isNotEmpty()) LanguageRegistry.format(
                "Выбор недоступен: {0}.", LanguageRegistry.translate(reason)
            )
            else LanguageRegistry.translate("Выбор недоступен: альянс не участвует в матче.")
        }
        // Both null and a match publish an empty message.
        KvkController.`searchText$delegate`.value = sel ?: ""
        // Without a selection error the alliance under review is recorded as well.
        if (sel.isNullOrEmpty()) {
            val oa = KvkControl.getJsonObject("ourAlliance", d)
            val sv = cur?.serverId?.let {
                it.trim().toIntOrNull()
            } ?: 0
            val oc = BotScreens.parseAccount(sv, oa)
            if (oc != null) {
                KvkController.observed.add(oc.abbr.trim().lowercase())
                if (c.learnPid.isNotEmpty() && KvkAllianceStore.saveAlliance(
                        data.container.charCache.file, c.learnPid, oc
                    )
                ) KvkController.`pageIndex$delegate`.value = KvkController.`pageIndex$delegate`.value as Int + 1
            }
        }
    }
    // An error message wins even when d was parsed. Alliances saved above stay saved, but the
    // state is reset.
    if (er.isNotEmpty() || d == null) {
        KvkController.`selectedSite$delegate`.value =
            er.ifEmpty { LanguageRegistry.translate("нет данных") }
        KvkController.`active$delegate`.value = false
        KvkController.setAvailable(false)
    } else {
        val oa = KvkControl.getJsonObject("ourAlliance", d)
        val rawHist = KvkControl.getJsonList("history", d)
        val history = ArrayList<HistoryEntry>(rawHist.size)
        for (hh in rawHist) {
            var pp = KvkControl.getStringValue("period", hh)
            val eu = KvkControl.getStringValue("endUtc", hh)
            // A missing period falls back to the first 10 characters of endUtc.
            if (pp.isEmpty() && eu.isNotEmpty()) pp = eu.take(10)
            val rawfac = KvkControl.getJsonList("factions", hh)
            history.add(
                HistoryEntry(
                    pp, KvkControl.getStringValue("startUtc", hh), eu,
                    KvkControl.getStringValue("stateName", hh),
                    ArrayList<ExpFaction>().also { o ->
                        for (r in rawfac) parseAlliance(r)?.let { array -> o.add(array) }
                    }
                )
            )
        }
        val info = ExpInfo(
            KvkControl.getBoolean("eventOn", d),
            KvkControl.getStringValue("stateName", d),
            KvkControl.toInt(KvkControl.optValue("kvkDay", d)),
            KvkControl.toInt(KvkControl.optValue("kvkWeek", d)),
            KvkControl.getBoolean("castleKnown", d),
            KvkControl.getBoolean("castleOnKvk", d),
            KvkControl.getBoolean("fromCalendar", d),
            KvkControl.getStringValue("calendarState", d),
            KvkControl.getStringValue("calendarTitle", d),
            KvkControl.getBoolean("datesFromHistory", d),
            KvkControl.getStringValue("ourFaction", d),
            KvkControl.getStringValue("abbr", oa),
            KvkControl.getStringValue("name", oa),
            KvkControl.toInt(KvkControl.optValue("serverId", oa)),
            KvkControl.getStringValue("startUtc", d),
            KvkControl.getStringValue("endUtc", d),
            KvkControl.getBoolean("hasCache", d),
            ArrayList<ExpFaction>().also { o ->
                for (r in KvkControl.getJsonList("factions", d))
                    // Factions that parseAlliance rejects (null) are skipped.
                    parseAlliance(r)?.let { a -> o.add(a) }
            },
            history,
            // Online status of the looked-up player; null when the field is absent.
            KvkControl.optValue("online", d)?.let { KvkControl.getBoolean("online", d) }
        )
        KvkController.`selectedPlayer$delegate`.value = info
        KvkController.`selectedSite$delegate`.value = null
        KvkController.`active$delegate`.value = info.eventOn
        if (!info.ourAbbr.isBlank())
            KvkController.observed.add(
                info.ourAbbr.trim()
                    .lowercase()
            )
        // Seed the castle-on-KvK cache from this answer (not for a session query).
        if (mg.isEmpty() && cur != null && info.castleKnown) {
            // Written only when castleKnown, so an unknown state never stores false.
            KvkQuestChecker.castleOnKvkCache[cur.accountKey()] =
                info.castleOnKvk
        }
        KvkController.`overviewRows$delegate`.value = info.history
        KvkController.`factionRows$delegate`.value = info.factions
        KvkController.setAvailable(info.eventOn)
    }
    // Runs after both the error and the success path.
    if (KvkController.isActive()) KvkController.loadCompare(data, false)
}
