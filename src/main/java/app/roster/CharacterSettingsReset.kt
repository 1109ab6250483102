package app.roster

import app.license.BackupResult
import app.license.SettingsBackup
import app.ui.MainViewModel

/**
 * Moves the character's settings files into its backup, so the game starts from the defaults and
 * "Вернуть прежние настройки" can bring them back.
 */
fun MainViewModel.resetCharacterSettings(character: RosterChar): List<BackupResult> =
    listOf(SettingsBackup.backupPlayer(container.charCache, character.character.email, character.character.playerId))

/** Takes the character out of the keys the model shows as busy. */
fun removeCharacters(repository: MainViewModel, character: RosterChar) {
    repository.busyKeysState.value = repository.busyKeysState.value - character.character.key()
}
