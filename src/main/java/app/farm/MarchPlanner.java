package app.farm;

import app.defense.ActionRunner;
import app.defense.StartWaveRoutine;
import app.defense.StopWaveRoutine;
import app.defense.WaveManager;
import app.defense.WavePanel;
import app.defense.WaveState;
import app.defense.WaveTextSyncJob;
import app.license.GameCharacter;
import app.license.GameSession;
import app.solvotix.ActionDispatcher;
import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import runtime.Composer;

/** The defense waves screen, which takes the view model (TroopScreenKt extends this class). */
public class MarchPlanner {

    /**
     * The defense waves (script adventure_stage_cap) of the selected character: the waves panel (WavePanel with
     * the first commit's ActivityPanelContent: now, target, max and remaining, the status, Start, Stop and
     * Refresh) for the character's WaveState, which the session's logs feed; needs a connected character.
     */
    public static void showMarchPlanner(MainViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(-258114713);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (BotScreenSections.ConnectionPanel(model, composer, 0)) {
            GameCharacter character = model.findSelectedPlayer();
            GameSession session = model.getSelectedStatus();
            // Read so that each change of a wave state recomposes the panel.
            int tick = (Integer) WaveManager.INSTANCE.getCounter().getValue();
            WaveState state = WaveManager.INSTANCE.getState(character.playerId);
            runtime.MutableState text = (runtime.MutableState) app.union.AllianceUiKt.remember(composer, -258114714, () -> runtime.ComposerUtils.mutableStateOf(""));
            runtime.MutableState focused = (runtime.MutableState) app.union.AllianceUiKt.remember(composer, -258114715, () -> runtime.ComposerUtils.mutableStateOf(Boolean.FALSE));
            // The typed target follows the state's target while the field is not being edited.
            G.d.launchedEffect(tick, new WaveTextSyncJob(state, (G.g0_2) focused, (G.g0_2) text, null), composer);
            String playerId = character.playerId;
            String sessionId = session.id;
            U1.a_2 start = new U1.a_2() {
                @Override
                public Object a() {
                    Function2<CoroutineScope, Continuation<? super Unit>, Object> job = (scope, continuation) ->
                            new StartWaveRoutine(model, playerId, sessionId, (String) text.getValue()).invoke((Continuation) continuation);
                    model.runTaskOnce("waves:start", job);
                    return Unit.INSTANCE;
                }
            };
            U1.a_2 stop = new U1.a_2() {
                @Override
                public Object a() {
                    Function2<CoroutineScope, Continuation<? super Unit>, Object> job = (scope, continuation) ->
                            new StopWaveRoutine(model, playerId, sessionId).invoke((Continuation) continuation);
                    model.runTaskOnce("waves:stop", job);
                    return Unit.INSTANCE;
                }
            };
            WavePanel.renderContent(state, (String) text.getValue(), session.connected, state.finished && !state.active,
                    new app.game.ActionHandler(state, 14, text), new app.update.ActionLambda(state, focused, text, 18),
                    start, stop, new ActionRunner(model, 0), (G.r_2) composer, 0);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionDispatcher(model, changed, 17);
        }
    }
}
