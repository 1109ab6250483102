package app.groot;

import G.g0_2;

import app.license.GameCharacter;
import app.license.GameSession;

import androidx.lifecycle.N_2;

import app.ui.MainViewModel;

import app.roster.ToggleStyleLambda;

import app.security.VaultManager;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Click handler: variant 0 toggles the armed flag, saves the prefs and syncs them;
 * variant 1 hides the dialog and submits the two text fields.
 */
public final class ScriptStatusUpdater implements U1.a_2 {

    public final int variant;

    public final g0_2 state;

    public final MainViewModel viewModel;

    public final g0_2 state0;

    public final g0_2 state1;

    public ScriptStatusUpdater(g0_2 state,
                               MainViewModel viewModel,
                               g0_2 state0,
                               g0_2 state1) {
        // The two constructors differ only in the order of their first two parameters, and that
        // order selects the variant.
        this.variant = 0;
        this.state = state;
        this.viewModel = viewModel;
        this.state0 = state0;
        this.state1 = state1;
    }

    public ScriptStatusUpdater(MainViewModel viewModel,
                               g0_2 state,
                               g0_2 state0,
                               g0_2 state1) {
        this.variant = 1;
        this.viewModel = viewModel;
        this.state = state;
        this.state0 = state0;
        this.state1 = state1;
    }

    @Override
    public Object a() {
        kotlin.Unit unit = Unit.INSTANCE;
        g0_2 state1 = this.state1;
        g0_2 state = this.state;
        switch (variant) {
            case 0: {
                float rowHeight = TimeWindowScreensKt.rowHeight;
                // The new value is taken from the prefs currently in state before anything is
                // saved.
                boolean newArmed = !((GrootPrefs) state.getValue()).armed;
                g0_2 messageState = state0;
                // The message state is cleared first. The sync task is given this same state.
                messageState.setValue("");
                ToggleStyleLambda status = new ToggleStyleLambda(20, newArmed);
                MainViewModel viewModel = this.viewModel;
                GrootPrefs grootPrefs = TimeWindowScreensKt.loadPrefs(viewModel, state1, state, status);
                // When loadPrefs returns null, nothing is synced.
                if (grootPrefs != null) {
                    GameCharacter character = viewModel.currentAccount();
                    if (character != null) {
                        GameSession session = viewModel.currentSession();
                        // Syncing needs an account and an active session, and is skipped when
                        // StringsKt.isBlank holds for the token. In that case only the local save above
                        // takes effect.
                        if (session != null && session.active && !StringsKt.isBlank(session.token)) {
                            VaultManager runner = new VaultManager(viewModel.container, character, session);
                            // The task is launched on the scope N_2.g returns for this view model,
                            // and carries the prefs just saved.
                            f2.z_2.t(N_2.g(viewModel), null, null, new ScheduleSyncTask(grootPrefs, runner, viewModel, character, session, messageState, null), 3);
                        }
                    }
                }
                return unit;
            }
            default: {
                // The dialog flag is cleared before applyPromo runs. The text fields are passed in the
                // order state0, then state1.
                state.setValue(Boolean.FALSE);
                String value = (String) state0.getValue();
                String value1 = (String) state1.getValue();
                this.viewModel.applyPromo(value, value1);
                return unit;
            }
        }
    }
}
