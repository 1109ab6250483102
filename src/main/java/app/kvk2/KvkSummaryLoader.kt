/*
 * Fetches the KvK comparison on the IO dispatcher and turns the JSON reply into faction, summary,
 * top-grid and rating rows, which it publishes through KvkController's state holders. Once the
 * fetch ends, the generation must still equal compareSeq; otherwise the run only releases its
 * pending key and returns. The outcomes are checked in a fixed order. First, an explicit
 * available=false gives an error and empty tables. Next, a fetch error, a missing reply or
 * ok=false gives an error and leaves the old tables in place. Only after both checks is the reply
 * parsed, merged into the known factions and marked as loaded.
 */
package app.kvk2

import app.kvk2.KvkControl.getBoolean as booleanValue
import app.kvk2.KvkControl.getJsonList as objectList
import app.kvk2.KvkControl.getJsonObject as optObject
import app.kvk2.KvkControl.getStringValue
import app.kvk2.KvkControl.optValue
import app.kvk2.KvkControl.toInt as intValue
import app.kvk2.KvkController.compareSeq
import app.kvk2.KvkController.`unionMap$delegate` as factionNames
import app.kvk2.KvkController.`factionRows$delegate` as factions
import app.kvk2.KvkController.`allianceRows$delegate` as gridRows
import app.kvk2.KvkController.lastCompareUrl as pendingCompareKey
import app.kvk2.KvkController.`playerRows$delegate` as ratingRows
import app.kvk2.KvkController.`compareLoading$delegate` as selectedPlayer
import app.kvk2.KvkController.setRoute as setCompareState
import app.kvk2.KvkController.`compareRows$delegate` as summaryRows
import app.resources.LanguageRegistry
import app.ui.MainViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class KvkSummaryLoader(
  private val generation: Int,
  private val repository: MainViewModel,
  private val requestKey: String
) : suspend () -> Unit {

  override suspend fun invoke() {
    var errorMessage = ""
    var response: JSONObject? = null
    try {
      val c = requestKey
      // The fetch result is cast to JSONObject? inside the try, so a failing cast is caught below
      // like any other exception.
      withContext(Dispatchers.IO) { FetchWithTimeout(null, repository, c).l(Unit) }
        .let { response = it as JSONObject? }
    } catch (e: CancellationException) {
      // Cancellation is rethrown after the pending key is released, so the coroutine still ends as
      // cancelled rather than turning into an error message.
      val c = requestKey
      if (pendingCompareKey == c) pendingCompareKey = ""
      throw e
    } catch (e: Exception) {
      // An exception without a message falls back to the translated generic failure text, so error
      // is never empty after a caught failure.
      errorMessage = e.message ?: ""
      if (errorMessage.isEmpty()) errorMessage = LanguageRegistry.translate("не удалось загрузить сравнение")
    }
    val c = requestKey
    // The key is cleared only while it still names this request, so a request that has since
    // replaced it keeps its own key.
    if (pendingCompareKey == c) pendingCompareKey = ""
    val result: JSONObject? = response
    val error: String = errorMessage
    // When compareSeq differs from this loader's generation, the reply is dropped before any row
    // or state is written.
    if (generation != compareSeq) return
    selectedPlayer.value = false
    val unavailable = if (result != null) {
      // The field counts only when it is present and reads false; a missing field lets the reply
      // go on to the ok check. Example: {"available":false,"reason":"  "} trims to empty and
      // yields the translated default KvK-only text.
      val fieldValue = optValue("available", result)
      if (fieldValue != null && !booleanValue("available", result)) {
        val reason = getStringValue("reason", result).trim()
        LanguageRegistry.translate(
          if (reason.isEmpty()) {
            "Сравнение доступно только во время KvK"
          } else {
            reason
          }
        )
      } else {
        null
      }
    } else {
      null
    }
    // The unavailable case empties all three tables, unlike the error branch below, which keeps
    // the earlier rows.
    if (unavailable != null) {
      summaryRows.value = emptyList<Any>()
      gridRows.value = emptyList<Any>()
      ratingRows.value = emptyList<Any>()
      setCompareState(CompareError(unavailable))
      return
    }
    // Error text precedence is: the caught message, then the no-summary text when result is null,
    // then the reply's error field, then the generic text. Example: ok=false with no error field
    // ends with the generic message.
    if (error.isNotEmpty() || result == null || !booleanValue("ok", result)) {
      var text = error
      if (text.isEmpty()) {
        text = if (result == null) {
          LanguageRegistry.translate("нет сводки")
        } else {
          getStringValue("error", result)
        }
      }
      if (text.isEmpty()) {
        text = LanguageRegistry.translate("не удалось загрузить сравнение")
      }
      setCompareState(CompareError(text))
      return
    }

    // A LinkedHashMap keeps the reply's order. A duplicate id replaces the earlier value but keeps
    // that entry's first position.
    val parsedFactions = LinkedHashMap<Int, CompareFaction>()
    for (faction in objectList("factions", result)) {
      val id = intValue(optValue("id", faction))
      val name = getStringValue("name", faction)
      val avgPowerText = getStringValue("avgPowerText", faction)
      val activePlayers = intValue(optValue("activePlayers", faction))
      val top3 = objectList("top3", faction).mapTo(ArrayList()) { player ->
        ExpPlayer(
          getStringValue("nickname", player),
          getStringValue("maxPowerText", player),
          getStringValue("pvpRate", player)
        )
      }
      val alliances = objectList("alliances", faction).mapTo(ArrayList()) { alliance ->
        val abbr = getStringValue("abbr", alliance)
        val serverId = intValue(optValue("serverId", alliance))
        val maxPowerText = getStringValue("maxPowerText", alliance)
        val resolved = booleanValue("resolved", alliance)
        val dbId = getStringValue("dbId", alliance)
        val allianceName = getStringValue("name", alliance)
        CompareAlliance(serverId, abbr, maxPowerText, dbId, allianceName, resolved)
      }
      parsedFactions[id] = CompareFaction(id, name, avgPowerText, activePlayers, top3, alliances)
    }

    val summary = objectList("summary", result).map { row ->
      val values = optObject("values", row)
      val marks = optObject("marks", row)
      val label = getStringValue("label", row)
      // Every summary row gets exactly four cells, read from keys "1" to "4". An empty value
      // becomes a dash, while an empty mark stays empty.
      val cells = (1..4).mapTo(ArrayList()) { column ->
        var value = getStringValue(column.toString(), values)
        if (value.isEmpty()) {
          value = "—"
        }
        val mark = getStringValue(column.toString(), marks)
        RankEntry(value, mark)
      }
      SummaryRow(label, cells)
    }

    val grid = objectList("topGrid", result).map { row ->
      val players = optObject("players", row)
      val n = intValue(optValue("n", row))
      // Slots 1 to 4 are fixed. A missing slot object or an empty nickname gives an empty TopCell,
      // so the columns stay aligned.
      val cells = (1..4).mapTo(ArrayList()) { slot ->
        val player = optObject(slot.toString(), players)
        if (player == null) {
          TopCell()
        } else {
          val nickname = getStringValue("nickname", player)
          if (nickname.isEmpty()) {
            TopCell()
          } else {
            val maxPowerText = getStringValue("maxPowerText", player)
            var pvpRate = getStringValue("pvpRate", player)
            if (pvpRate.isEmpty()) {
              // The rate may also come as a number
              val rate = intValue(optValue("pvpRate", player))
              // Example: a numeric 37 becomes "37", while 0, a negative number or an absent value
              // becomes an empty string.
              pvpRate = if (rate > 0) rate.toString() else ""
            }
            TopCell(nickname, maxPowerText, pvpRate, false)
          }
        }
      }
      TopRow(n, cells)
    }

    val rating = objectList("rating", result).map { row ->
      val rank = intValue(optValue("rank", row))
      val nickname = getStringValue("nickname", row)
      val factionId = intValue(optValue("factionId", row))
      val factionName = getStringValue("factionName", row)
      val allianceAbbr = getStringValue("allianceAbbr", row)
      val maxPowerText = getStringValue("maxPowerText", row)
      var pvpRate = getStringValue("pvpRate", row)
      // This uses the same numeric fallback as the grid, so only a positive rate turns into text.
      if (pvpRate.isEmpty()) {
        val rate = intValue(optValue("pvpRate", row))
        pvpRate = if (rate > 0) rate.toString() else ""
      }
      val pvpDamageText = getStringValue("pvpDamageText", row)
      RatingRow(rank, nickname, factionId, factionName, allianceAbbr, maxPowerText, pvpRate, pvpDamageText)
    }

    val cached = booleanValue("cached", result)
    val ageSec = intValue(optValue("ageSec", result))
    val factionStats = parsedFactions.values.toList()
    // Only factions already in the current list are updated. Stats for other ids are not added
    // here, although their names can still reach factionNames below.
    val currentFactions = factions.value as List<ExpFaction>
    val statsById = factionStats.associateBy { it.id }
    // Merge the received stats into the known factions and their alliances
    val merged = currentFactions.map { faction ->
      val stats = statsById[faction.factionId]
      if (stats != null) {
        val alliances = (faction.alliances as List<ExpAlliance>).toMutableList()
        for (stat in stats.alliances as List<CompareAlliance>) {
          // Alliances match on case-insensitive abbreviation plus server id. Only the first match
          // is updated, and a stat with no match is ignored.
          val index = alliances.indexOfFirst {
            it.abbr.equals(stat.abbr, ignoreCase = true) && it.serverId == stat.serverId
          }
          if (index >= 0) {
            val alliance = alliances[index]
            // The reply's name wins unless it is empty. Abbreviation, server, tier and the ours
            // flag always come from the known alliance, and power, dbId and resolved always come
            // from the reply.
            alliances[index] = ExpAlliance(
              alliance.abbr, stat.name.ifEmpty { alliance.name }, alliance.serverId, alliance.serverTier, alliance.ours,
              stat.maxPowerText, stat.dbId, stat.resolved
            )
          }
        }
        // The active count keeps the old value when the reply reports zero or less. Average power
        // and top3 are always taken from the reply.
        ExpFaction(
          faction.factionId, faction.factionName, faction.isOurs, faction.allianceCount,
          if (stats.activePlayers > 0) stats.activePlayers else faction.activeCount, stats.avgPowerText, alliances, stats.top3
        )
      } else {
        faction
      }
    }
    factions.value = merged
    val currentNames = factionNames.value as Map<Int, String>
    // Only ids 1 to 4 with a non-empty name overwrite entries; names already stored for other ids
    // are kept.
    val named = factionStats.filter { it.id in 1..4 && it.name.isNotEmpty() }
    factionNames.value = currentNames + named.associate { it.id to it.name }
    summaryRows.value = summary
    gridRows.value = grid
    ratingRows.value = rating
    // The loaded state is set only after all three row lists have been published.
    setCompareState(CompareLoaded(ageSec, rating.size, cached))
  }
}
