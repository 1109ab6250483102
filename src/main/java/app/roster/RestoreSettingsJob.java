package app.roster;

import app.battle.BattleUtils;
import kotlin.jvm.functions.Function2;
import app.license.BackupOutcome;
import app.license.BackupResult;
import app.license.SettingsBackup;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import N1.SuspendLambda;

/**
 * The "Вернуть прежние настройки" step of the settings dialog: brings the character's settings
 * back from its backup and reports the outcome in the roster's settings dialog under the given title.
 */
public final class RestoreSettingsJob extends SuspendLambda implements Function2 {
    public final MainViewModel model;
    public final RosterChar character;
    public final String title;
    public final String name;

    public RestoreSettingsJob(MainViewModel model, RosterChar character, String title, String name, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.character = character;
        this.title = title;
        this.name = name;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RestoreSettingsJob job = (RestoreSettingsJob) j((Continuation) continuation, scope);
        job.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation j(Continuation continuation, Object value) {
        return new RestoreSettingsJob(this.model, this.character, this.title, this.name, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        BattleUtils.throwUnwrapped(result);
        BackupResult restored = SettingsBackup.restorePlayer(this.model.container.charCache, this.character.character.email, this.character.character.playerId);
        String text;
        if (restored.outcome == BackupOutcome.NO_BACKUP) {
            text = LanguageRegistry.format("У персонажа «{0}» нет сохранённых настроек.", this.name);
        } else if (restored.outcome == BackupOutcome.FAILED) {
            text = LanguageRegistry.translate("Не удалось вернуть настройки: файлы персонажа заняты или недоступны. Попробуйте ещё раз через минуту.");
        } else {
            text = LanguageRegistry.format("Прежние настройки персонажа «{0}» возвращены.", this.name);
        }
        RosterMessages.show(new InfoMessage(this.title, text));
        return Unit.INSTANCE;
    }
}
