package app.groot;

import G.g0_2;

import app.license.GameCharacter;
import app.license.GameSession;
import app.security.VaultManager;

import app.ui.MainViewModel;
import kotlin.Unit;

/**
 * Task that syncs the just-saved Groot prefs of the character: runs GrootStatusUpdater once with
 * the runner context and shows its status in the message state.
 */
public final class ScheduleSyncTask extends N1.j_2 implements U1.e_2 {
    public int label;

    public final GrootPrefs prefs;

    public final VaultManager runner;

    public final MainViewModel viewModel;

    public final GameCharacter character;

    public final GameSession session;

    public final g0_2 messageState;

    public ScheduleSyncTask(GrootPrefs prefs, VaultManager runner, MainViewModel viewModel, GameCharacter character, GameSession session, g0_2 messageState, L1.d continuation) {
        super(2, continuation);
        this.prefs = prefs;
        this.runner = runner;
        this.viewModel = viewModel;
        this.character = character;
        this.session = session;
        this.messageState = messageState;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((ScheduleSyncTask) j((L1.d) continuation, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object value) {
        return new ScheduleSyncTask(this.prefs, this.runner, this.viewModel, this.character, this.session, this.messageState, continuation);
    }

    @Override
    public final Object l(Object result) {
        if (this.label == 0) {
            j0.c_2.q0(result);
            this.label = 1;
            GrootStatusUpdater updater = new GrootStatusUpdater(this.prefs, this.runner, this.viewModel, this.character, this.session, this.messageState);
            if (updater.run(this) == M1.a_2.COROUTINE_SUSPENDED) {
                return M1.a_2.COROUTINE_SUSPENDED;
            }
        } else if (this.label == 1) {
            j0.c_2.q0(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
