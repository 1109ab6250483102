package app.kvk2

import app.license.GameSession
import app.resources.LanguageRegistry
import org.json.JSONObject
import java.util.Locale

/** Texts and task names of the KvK panels. */
object KvkText {

    /** Farm-slot actions that take a character to the war (compared lower-cased). */
    @JvmField
    val WAR_ACTIONS: Set<String> = setOf("war_target", "war_hold", "war_join", "kvk_war")

    /** Oneshot tasks that a KvK start may replace on a busy character. */
    private val CAPTURE_ACTIONS: Set<String> = setOf("kvk_capture", "kvk_tower_seize", "kvk_fort_kick")

    @JvmStatic
    fun isTrue(key: String, json: JSONObject?): Boolean = KvkControl.getBoolean(key, json)

    /** The task's name in the app's language; "" for none. */
    @JvmStatic
    fun localizedTaskName(task: String?): String {
        val name = task?.trim() ?: ""
        return if (name.isEmpty()) "" else LanguageRegistry.translate(name)
    }

    /** The status of a character that is busy with another task. */
    @JvmStatic
    fun buildBusyMessage(name: String, task: String): String =
        LanguageRegistry.format("{0} занят: {1}.", name, task)

    /** The task a session runs: its oneshot, else the script running beside it. */
    @JvmStatic
    fun nameOf(session: GameSession?): String {
        if (session == null) return ""
        val oneshot = session.oneshot?.trim() ?: ""
        return if (oneshot.isNotEmpty()) oneshot else session.beside()
    }

    /** The oneshot when one runs, else the first action set in the farm slots. */
    @JvmStatic
    fun pickName(oneshot: String?, slots: Map<*, *>?): String {
        val name = oneshot?.trim() ?: ""
        if (name.isNotEmpty()) return name
        return slots?.values?.map { (it as? String)?.trim() ?: "" }?.firstOrNull { it.isNotEmpty() } ?: ""
    }

    /** true when the running oneshot is a capture task that a KvK start may replace. */
    @JvmStatic
    fun isCaptureAction(script: String?, oneshot: String?): Boolean {
        val running = oneshot?.trim()?.lowercase(Locale.ROOT) ?: ""
        return running in CAPTURE_ACTIONS
    }

    /** The war script a start error names (one of WAR_ACTIONS), "" for none. */
    @JvmStatic
    fun resolveWarType(error: String?): String {
        val text = error?.lowercase(Locale.ROOT) ?: return ""
        return WAR_ACTIONS.firstOrNull { text.contains(it) } ?: ""
    }

    /** The status for a start refused because the character is seizing a tower; "" otherwise. */
    @JvmStatic
    fun guardTowerStatus(error: String?): String {
        val text = error?.lowercase(Locale.ROOT) ?: return ""
        return if (text.contains("kvk_tower_seize"))
            LanguageRegistry.translate("Персонаж захватывает башню — дождитесь конца захвата.") else ""
    }

    /** "name занят: task." for the given task, else the war type the error names, then suffix. */
    @JvmStatic
    fun buildStatusMessage(name: String, task: String, error: String, suffix: String): String {
        val type = task.trim().ifEmpty { resolveWarType(error) }
        return buildBusyMessage(name, localizedTaskName(type)) + suffix
    }

    /** Appended to a rally report when the planning character's alliance is unknown. */
    @JvmStatic
    fun statusSuffix(plan: RallyPlan): String {
        if (!plan.allianceUnknown) return ""
        return " (" + LanguageRegistry.format("альянс персонажа {0} неизвестен — только на нём", plan.character?.name ?: "") + ")"
    }

    /** The names of the characters a rally sent. */
    @JvmStatic
    fun details(plan: RallyPlan): String =
        LanguageRegistry.format("Персонажи: {0}.", plan.accounts.joinToString(", ") { it.second.name })
}
