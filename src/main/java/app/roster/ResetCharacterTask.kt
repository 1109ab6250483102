/*
 * Resets one character's settings on the IO dispatcher, removes it through removeCharacters, and
 * shows one of three translated messages chosen from the backup outcomes that the reset returns.
 */
package app.roster

import app.license.BackupOutcome
import app.i18n.L
import app.ui.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The "reset character settings" menu command; reports the outcome as a message.
 */
internal class ResetCharacterTask(
    private val repository: MainViewModel,
    private val character: RosterChar,
    private val playerId: String,
    private val characterName: String,
) {
    suspend operator fun invoke() {
        val results = withContext(Dispatchers.IO) { repository.resetCharacterSettings(character) }
        // Removal runs whatever the outcome, before the message is chosen.
        removeCharacters(repository, character)
        val message = when {
            // Failure takes priority: an empty result list or any FAILED outcome gives the
            // busy-files message, even if other files were reset.
            results.isEmpty() || results.any { it.outcome == BackupOutcome.FAILED } ->
                L.translate("Не удалось сбросить настройки: файлы персонажа заняты или недоступны. Попробуйте ещё раз через минуту.")
            // When every outcome is NOTHING, the character already had default settings; otherwise
            // the success text is followed by a hint on restoring the previous settings.
            results.none { it.outcome != BackupOutcome.NOTHING } ->
                L.format("У персонажа «{0}» уже стандартные настройки — сбрасывать нечего.", characterName)
            else -> {
                val reset = L.format("Настройки персонажа «{0}» сброшены к стандартным.", characterName)
                val later = L.translate("Задайте нужные заново или верните прежние: меню персонажа → «Вернуть прежние настройки».")
                reset + "\n" + later
            }
        }
        RosterMessages.show(InfoMessage(playerId, message))
    }
}
