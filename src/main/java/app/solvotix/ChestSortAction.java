package app.solvotix;

import G.MutableState;
import kotlin.jvm.functions.Function2;
import app.coroutines.Delay;
import app.coroutines.scheduling.DispatcherPool;
import app.license.GameCharacter;
import app.license.GameSession;
import app.text.StringUtils;
import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The settings sync effect of the Dragon Valley panel, started again whenever the settings signature changes.
 * When the signature differs from the one last synced, the prefs are saved for the player, the scheduler's
 * marks of the player (the window already launched, the retry pause) are dropped so the next window is
 * judged on the new settings, and the signature is kept as synced; with the schedule armed and a connected
 * session the tick job runs at once, as when the schedule is switched on.
 */
public final class ChestSortAction implements Function2 {
    public final String signature;
    public final MainViewModel model;
    public final GameCharacter player;
    public final MutableState savedSignatureState;
    public final MutableState sessionState;
    public final MutableState prefsState;
    public final MutableState messageState;
    public final Continuation continuation;

    public ChestSortAction(String signature, MainViewModel model, GameCharacter player, MutableState savedSignatureState, MutableState sessionState,
            MutableState prefsState, MutableState messageState, Continuation continuation) {
        this.signature = signature;
        this.model = model;
        this.player = player;
        this.savedSignatureState = savedSignatureState;
        this.sessionState = sessionState;
        this.prefsState = prefsState;
        this.messageState = messageState;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (this.signature.equals(this.savedSignatureState.getValue())) {
            return Unit.INSTANCE;
        }
        SolvoTixScreensKt.savePrefs(this.prefsState, this.model.container.playerStorage, this.player, (DragonValleyPrefs) this.prefsState.getValue());
        DragonValleyScheduler.lastSentByPlayer.remove(this.player.playerId);
        DragonValleyScheduler.retryAfterByPlayer.remove(this.player.playerId);
        this.savedSignatureState.setValue(this.signature);
        GameSession session = this.model.getSelectedStatus();
        if (((DragonValleyPrefs) this.prefsState.getValue()).armed && session != null && session.connected && !StringUtils.isBlank(session.id)) {
            Delay.launch$default(androidx.lifecycle.N_2.g(this.model), DispatcherPool.IO, null, new SessionTickAltJob(this.model, this.player, session, null), 2);
        }
        return Unit.INSTANCE;
    }
}
