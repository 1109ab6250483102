package app.roster;

import app.battle.BattleUtils;
import kotlin.jvm.functions.Function2;
import app.ui.MainViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import N1.SuspendLambda;

/**
 * Opens the restore step of the roster's settings dialog for a character, with the time of its
 * last settings backup (null when none is found).
 */
public final class RestorePromptJob extends SuspendLambda implements Function2 {
    public final MainViewModel model;
    public final RosterChar character;

    public RestorePromptJob(Continuation continuation, MainViewModel model, RosterChar character) {
        super(2, continuation);
        this.model = model;
        this.character = character;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RestorePromptJob job = (RestorePromptJob) j((Continuation) continuation, scope);
        job.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation j(Continuation continuation, Object value) {
        return new RestorePromptJob(continuation, this.model, this.character);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        BattleUtils.throwUnwrapped(result);
        Long backupTime = (Long) new SettingsBackupFinder(null, this.model, this.character).l(Unit.INSTANCE);
        RosterMessages.show(new RestoreSettings(this.character, backupTime));
        return Unit.INSTANCE;
    }
}
