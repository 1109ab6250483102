/*
 * Checks whether the selected hero may open self-choice cards and starts the hero_wild_open script
 * on the server. The validators return translated text saying why an action cannot run, or an
 * empty string when it may. Both start methods run a validator on Dispatchers.IO, check the
 * session id, build JSON options and pass them to startSession. startSession posts the start
 * request and then waits for the session. Every method reports its outcome as a string: empty on
 * success, a message otherwise.
 */
package app.calc

import app.kvk.CharacterResetDialogKt.maxLong
import app.kvk.CharacterResetDialogKt.minLong
import app.license.Entitlements
import app.license.GameSession
import app.resources.LanguageRegistry
import app.ui.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

object WildCardService {
    /**
     * Holds three action names, including hero_wild_open, the script name that both validators
     * check entitlements against and that both start methods launch.
     */
    @JvmField val upgradeActions: Set<String> = setOf(
        "calc_upgrade",
        "castle_upgrade",
        "hero_wild_open",
    )

    /**
     * Runs its checks in order: hero readiness, then a mithril value in the hero's oneshot field,
     * then pending mithril jobs. The first failing check supplies the message.
     */
    @JvmStatic
    fun getBlockReason(model: MainViewModel): String {
        val hero = model.selectedStatus
        if (!WildCardService.isHeroReady(hero)) {
            return LanguageRegistry.translate("Сначала подключите персонажа.")
        }
        val cast = listOf("mithril_place", "mithril_attack")
        if (cast.contains(hero!!.oneshot)) {
            return LanguageRegistry.translate("Персонаж занят мифрилом, дождитесь окончания.")
        }
        val t = cast
        if (t.isEmpty()) {
            return ""
        }
        // A queued or running mithril job also keeps the hero busy.
        for (name in t) {
            // A job counts whether it is listed under its bare name or with the "run:" prefix, for
            // example "run:mithril_attack".
            if (model.pendingJobs.contains(name) || model.pendingJobs.contains("run:$name")) {
                return LanguageRegistry.translate("Персонаж занят мифрилом, дождитесь окончания.")
            }
        }
        return ""
    }

    /**
     * A hero is ready only when the session exists, is connected and has a non-blank id.
     */
    fun isHeroReady(hero: GameSession?): Boolean {
        return hero != null && hero.connected && !hero.id.isBlank()
    }

    @JvmStatic
    fun getChooserCardCount(model: MainViewModel): Long {
        // Returns 0 when no player is selected, and maxLong clamps a negative cached asset count
        // up to 0.
        val player = model.findSelectedPlayer() ?: return 0L
        // 3320020 is the item id of the self-choice card.
        return maxLong(model.container.charCache.getAssetLong(player.email, player.playerId, 3320020L), 0L)
    }

    @JvmStatic
    fun validateCardRequest(model: MainViewModel, n: Int, m: Int): String {
        if (!WildCardService.isHeroReady(model.selectedStatus)) {
            return LanguageRegistry.translate("Сначала подключите персонажа.")
        }
        val denial = Entitlements.getScriptDenialMessage("hero_wild_open")
        if (denial.length > 0) {
            return denial
        }
        // Here n is the hero id and must be positive, while m is the card count and must not be
        // negative.
        if (n <= 0 || m < 0) {
            return LanguageRegistry.translate("Количество — целое число от 0 (0 = все карты).")
        }
        // The count is capped at Int.MAX_VALUE so that it compares cleanly with the Int request.
        // For example, with 5 cards available and m = 7, the method returns the "only 5, requested
        // 7" message.
        val available = minLong(WildCardService.getChooserCardCount(model), 2147483647L)
        if (available <= 0L) {
            return LanguageRegistry.translate("Нет карт самовыбора (3320020).")
        }
        if (m > available) {
            return LanguageRegistry.format("Карт самовыбора только {0}, запрошено {1}.", available, m)
        }
        return ""
    }

    @JvmStatic
    fun validateCardCount(model: MainViewModel, count: Int): String {
        if (!WildCardService.isHeroReady(model.selectedStatus)) {
            return LanguageRegistry.translate("Сначала подключите персонажа.")
        }
        val denial = Entitlements.getScriptDenialMessage("hero_wild_open")
        if (denial.length > 0) {
            return denial
        }
        // A zero total means the plan filtered in startWildOpenJobs left no jobs to run.
        if (count <= 0) {
            return LanguageRegistry.translate("По плану открывать нечего: сначала распределите самовыбор кнопкой выше.")
        }
        val available = minLong(WildCardService.getChooserCardCount(model), 2147483647L)
        if (available <= 0L) {
            return LanguageRegistry.translate("Нет карт самовыбора (3320020).")
        }
        if (count > available) {
            return LanguageRegistry.format("Карт самовыбора только {0}, по плану нужно {1}.", available, count)
        }
        return ""
    }

    suspend fun startWildOpen(model: MainViewModel, hero: Int, count: Int, sessionId: String): String {
        // Validation runs on the IO dispatcher because it reads the cached asset count.
        val blocked = withContext(Dispatchers.IO) { validateCardRequest(model, hero, count) }
        if (blocked.length > 0) {
            return blocked
        }
        if (sessionId.isBlank()) {
            return LanguageRegistry.translate("Сначала подключите персонажа.")
        }
        val options = JSONObject()
            .put("hero", hero)
            .put("count", count)
        return WildCardService.startSession(model, sessionId, "hero_wild_open", options)
    }

    suspend fun startWildOpenJobs(
        model: MainViewModel,
        sessionId: String,
        jobs: ArrayList<IntArray>,
    ): String {
        // Only entries with at least two values and a positive hero and count are kept. For
        // example, [[7,3],[9,0],[4,2]] keeps two jobs, for a total of 5.
        val planned: List<IntArray> = jobs.filter { j ->
            j.size >= 2 && j[0] > 0 && j[1] > 0
        }
        val total = planned.sumOf { j: IntArray -> j[1] }
        val blocked = withContext(Dispatchers.IO) { validateCardCount(model, total) }
        if (blocked.length > 0) {
            return blocked
        }
        if (sessionId.isBlank()) {
            return LanguageRegistry.translate("Сначала подключите персонажа.")
        }
        // Applies the same filter again, so the jobs sent to the server match the ones whose total
        // was validated.
        val list = jobs.filter { j -> j.size >= 2 && j[0] > 0 && j[1] > 0 }
        val arrayList = ArrayList<JSONObject>(list.size)
        for (j in list) {
            arrayList.add(JSONObject().put("hero", j[0]).put("count", j[1]))
        }
        val options = JSONObject().put("jobs", JSONArray(arrayList))
        return WildCardService.startSession(model, sessionId, "hero_wild_open", options)
    }

    suspend fun startSession(
        model: MainViewModel,
        sessionId: String,
        scriptName: String,
        options: JSONObject,
    ): String {
        if (sessionId.isBlank()) {
            return LanguageRegistry.translate("Сначала подключите персонажа.")
        }
        return try {
            // Builds the start URL from the session id, for example /sessions/abc/start.
            val path = "/sessions/" + sessionId + "/start"
            val payload = JSONObject()
                .put("script", scriptName)
                .put("options", options)
            model.sendRequest(path, payload)
            // Failures while waiting for the session are ignored.
            runCatching {
                model.waitForSession()
            }
            ""
        } catch (e: Exception) {
            // Any exception thrown while sending becomes its message, or a translated generic
            // error when the exception has no message.
            e.message ?: LanguageRegistry.translate("Ошибка")
        }
    }
}
