package app.roster;

import app.battle.BattleUtils;
import kotlin.jvm.functions.Function2;
import app.ui.MainViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import N1.SuspendLambda;

/**
 * The "Сбросить" step of the settings reset dialog: runs ResetCharacterTask for the character, which
 * reports the outcome in the roster's settings dialog under the given title.
 */
public final class ResetSettingsJob extends SuspendLambda implements Function2 {
    public int label;
    public final MainViewModel model;
    public final RosterChar character;
    public final String title;
    public final String name;

    public ResetSettingsJob(MainViewModel model, RosterChar character, String title, String name, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.character = character;
        this.title = title;
        this.name = name;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetSettingsJob) j((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation continuation, Object value) {
        return new ResetSettingsJob(this.model, this.character, this.title, this.name, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                BattleUtils.throwUnwrapped(result);
                this.label = 1;
                Object outcome = new ResetCharacterTask(this.model, this.character, this.title, this.name).invoke(this);
                if (outcome == M1.a_2.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 1:
                BattleUtils.throwUnwrapped(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
