package app.autopilot;

import app.security.VaultManager;
import kotlin.jvm.functions.Function2;
import app.bootstrap.AppComponents;
import app.battle.BattleUtils;
import app.license.GameCharacter;
import app.license.GameSession;
import app.update.LicenseRepository;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import N1.SuspendLambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

/**
 * Loop dell'autopilot: a ogni giro esegue, per ogni personaggio in gioco, le azioni registrate in
 * {@link AutopilotHub#actions}; poi attende il giro successivo.
 */
public final class AutopilotLoop extends SuspendLambda implements Function2 {
    /** Pausa fra un giro e il successivo; ogni azione tiene i propri cooldown. */
    public static final long ROUND_DELAY_MS = 5000L;

    public final AppComponents core;
    public int label;
    /** Personaggi ancora da servire nel giro corrente; null fra due giri. */
    public Iterator characters;
    /** Azioni ancora da eseguire per il personaggio corrente. */
    public Iterator pendingActions;
    public VaultManager context;
    public SessionAction action;

    public AutopilotLoop(AppComponents core, Continuation continuation) {
        super(2, continuation);
        this.core = core;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AutopilotLoop) j((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation continuation, Object value) {
        return new AutopilotLoop(this.core, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = M1.a_2.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                BattleUtils.throwUnwrapped(result);
                break;
            case 1:
                // An action resumed: its failure is logged and the loop goes on, a cancellation ends it.
                this.logFailure(result);
                break;
            case 2:
                BattleUtils.throwUnwrapped(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            if (this.pendingActions != null && this.pendingActions.hasNext()) {
                this.action = (SessionAction) this.pendingActions.next();
                Object outcome;
                this.label = 1;
                try {
                    outcome = this.action.execute(this.context, this);
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable th) {
                    outcome = BattleUtils.toFailure(th);
                }
                if (outcome == suspended) {
                    return suspended;
                }
                this.logFailure(outcome);
                continue;
            }
            this.pendingActions = null;
            if (this.characters != null && this.characters.hasNext()) {
                GameCharacter character = (GameCharacter) this.characters.next();
                GameSession session = LicenseRepository.getSession(character.accountKey());
                // Only a character whose session is connected in game gets the actions.
                if (session == null || !session.connected || StringsKt.isBlank(session.id)) {
                    continue;
                }
                this.context = new VaultManager(this.core, character, session);
                this.pendingActions = AutopilotHub.actions.iterator();
                continue;
            }
            if (this.characters != null) {
                // Round over: wait before the next one.
                this.characters = null;
                this.context = null;
                this.action = null;
                this.label = 2;
                if (DelayKt.delay(ROUND_DELAY_MS, this) == suspended) {
                    return suspended;
                }
            }
            // A copy of the characters, so a roster change does not disturb the round.
            this.characters = new ArrayList((java.util.Collection) LicenseRepository.characters.getValue()).iterator();
        }
    }

    /** Writes a failed action to the autopilot log; a cancellation is passed on. */
    private void logFailure(Object outcome) {
        if (!(outcome instanceof Failure)) {
            return;
        }
        Throwable error = ((Failure) outcome).exception;
        if (error instanceof CancellationException) {
            throw (CancellationException) error;
        }
        SessionAction failed = this.action;
        VaultManager ctx = this.context;
        String who = ctx != null ? ((GameCharacter) ctx.store).name : "";
        AutopilotHub.appendLog(who, (failed != null ? failed.getKey() : "?") + ": " + error);
    }
}
