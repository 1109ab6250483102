/*
 * Loads one alliance's card and member list from a remote endpoint and publishes it into Compose
 * states. The query path is built from the current sort key, the optional database id and
 * abbreviation, and the server id. The request runs on Dispatchers.IO through the client. On an
 * "ok" reply the JSON becomes an AllianceCard with ranked members, dbId is filled if empty, and
 * the status shows the sort and member count. Otherwise the previous card keeps its header with an
 * empty member list, and the status shows an error.
 */
package app.kvk2

import androidx.compose.runtime.MutableState
import app.resources.LanguageRegistry
import app.ui.MainViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.kvk2.KvkControl.getBoolean
import app.kvk2.KvkControl.getJsonList
import app.kvk2.KvkControl.getJsonObject
import app.kvk2.KvkControl.getStringValue
import app.kvk2.KvkControl.optValue
import app.kvk2.KvkControl.toInt
import app.license.ServerResponses.urlEncode
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun loadAlliance(
    server: ExpAlliance,
    loadingState: MutableState<Boolean>,
    statusText: MutableState<String>,
    sortKey: MutableState<String>,
    dbId: MutableState<String>,
    client: MainViewModel,
    allianceState: MutableState<AllianceCard?>
) {
    loadingState.value = true
    statusText.value = LanguageRegistry.t("Загрузка с kg.dbapp.ru…")
    val sort = sortKey.value
    val id = dbId.value
    val abbr = server.abbr
    // Only id and abbr are trimmed, and sort is always sent even if blank. For example, sort
    // "pvp", id " 42 ", a blank abbr and serverId 7 give
    // "/kvk/alliance?sort=pvp&id=42&server_id=7". A serverId of zero or below is left out.
    val params = buildString {
        append("/kvk/alliance?sort=")
        append(urlEncode(sort))
        if (!id.isBlank()) {
            append("&id=")
            append(urlEncode(id.trim()))
        }
        if (!abbr.isBlank()) {
            append("&abbr=")
            append(urlEncode(abbr.trim()))
        }
        if (server.serverId > 0) {
            append("&server_id=")
            append(server.serverId)
        }
    }
    val kgRequest = suspend {
        // The result is cast to JSONObject?, so a null reply becomes null data and is handled as a
        // failure below; a reply of another type throws and is caught as a failure.
        suspendCoroutineUninterceptedOrReturn<Any?> { c -> f2.z_2.C(Dispatchers.IO, LoadWithDelay(null, client, params), c) } as JSONObject?
    }
    val response: Result<JSONObject?> = try {
        Result.success(kgRequest())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
    loadingState.value = false
    val data = response.getOrNull()
    // Success needs both a non-null body and a true "ok" field.
    if (data != null && getBoolean("ok", data)) {
        val alliance = getJsonObject("alliance", data)
        val serverInfo = getJsonObject("server", data)
        val rows = getJsonList("members", data)
        // Rank is the 1-based position in the order the server returned, so the first row gets
        // rank 1.
        val members = rows.mapIndexed { index, obj ->
            AllianceMember(
                /* rank = */ index + 1,
                /* nick = */ getStringValue("nickname", obj),
                /* allianceRank = */ getStringValue("allianceRankName", obj),
                /* maxPowerText = */ getStringValue("maxPowerText", obj),
                /* pvpRate = */ getStringValue("pvpRate", obj).ifEmpty {
                    // Used only when the text form is empty; a numeric rate of 0 or below also
                    // yields "", not "0".
                    val rate = toInt(optValue("pvpRate", obj))
                    if (rate > 0) rate.toString() else ""
                },
                /* pvpDamageText = */ getStringValue("pvpDamageText", obj),
                /* level = */ toInt(optValue("level", obj)).toString(),
                /* active = */ getBoolean("active", obj),
                /* lastOnlineDays = */ toInt(optValue("lastOnlineDays", obj))
            )
        }
        // A top-level url wins; the alliance object's url is the fallback.
        val url = getStringValue("url", data).ifEmpty { getStringValue("url", alliance) }
        allianceState.value = AllianceCard(
            /* url = */ url,
            /* id = */ getStringValue("id", alliance),
            /* abbr = */ getStringValue("abbr", alliance),
            /* name = */ getStringValue("name", alliance),
            /* serverId = */ toInt(optValue("serverId", alliance)),
            /* cluster = */ getStringValue("cluster", serverInfo),
            /* segment = */ getStringValue("segment", serverInfo),
            /* season = */ toInt(optValue("season", serverInfo)),
            /* leaderName = */ getStringValue("leaderName", alliance),
            /* createdAt = */ getStringValue("createdAt", alliance),
            /* description = */ getStringValue("description", alliance),
            /* maxPowerText = */ getStringValue("maxPowerText", alliance),
            /* powerText = */ getStringValue("powerText", alliance),
            /* membersCount = */ toInt(optValue("membersCount", alliance)),
            /* maxMembers = */ toInt(optValue("maxMembers", alliance)),
            /* techLevel = */ toInt(optValue("techLevel", alliance)),
            /* kvkWins = */ toInt(optValue("kvkWins", alliance)),
            /* members = */ members
        )
        // The id is kept only when the field was empty, so a later load sends it as &id= and a
        // user-entered id is never overwritten.
        if (dbId.value.isEmpty()) {
            dbId.value = getStringValue("id", alliance)
        }
        // Matching ignores case, so "MaxPower" maps like "power"; any unknown key falls back to
        // the rank label.
        val sortLabel = when (sort.lowercase()) {
            "damage" -> LanguageRegistry.t("урон")
            "level" -> LanguageRegistry.t("уровень")
            "power", "maxpower" -> LanguageRegistry.t("сила")
            "pvp" -> "PvP"
            else -> LanguageRegistry.t("ранг")
        }
        statusText.value = LanguageRegistry.t("Сортировка: ") + sortLabel + " · " + members.size +
            LanguageRegistry.t(" игроков · kg.dbapp.ru")
    } else {
        // If no card was loaded before, the state stays null.
        allianceState.value = allianceState.value?.copy(members = emptyList())
        // Error precedence is the exception message, then the server's "error" field, then the
        // no-data text; an empty result is replaced with the generic failure text on the next
        // line.
        val error = response.exceptionOrNull()?.message
            ?: if (data != null) getStringValue("error", data) else LanguageRegistry.t("нет данных")
        statusText.value = error.ifEmpty { LanguageRegistry.t("не удалось загрузить") }
    }
}

/** The card with another member list (AllianceCard is a Java value class without Kotlin's copy). */
private fun AllianceCard.copy(members: List<AllianceMember>): AllianceCard = AllianceCard(url, id, abbr, name, serverId, cluster,
    segment, season, leaderName, createdAt, description, maxPowerText, powerText, membersCount, maxMembers, techLevel, kvkWins, members)
