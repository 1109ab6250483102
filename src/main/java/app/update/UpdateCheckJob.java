/*
 * Coroutine body that turns a server message into a pending update offer on UpdateManager.
 */
package app.update;

import app.battle.BattleUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutines.internal.SuspendLambda;
import app.functional.BinaryFunction;
import kotlinx.coroutines.CoroutineScope;
import app.text.StringUtils;

public final class UpdateCheckJob extends SuspendLambda implements BinaryFunction {

    public final String input;

    public UpdateCheckJob(String str, Continuation continuation) {
        super(2, continuation);
        this.input = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Runs a fresh copy with the same input once and returns Unit.
        UpdateCheckJob job = (UpdateCheckJob) create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new UpdateCheckJob(this.input, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BattleUtils.throwUnwrapped(obj);
        UpdateManager updateManager = UpdateManager.INSTANCE;
        UpdateRejection pending = UpdateManager.getPendingOffer();
        String message = StringUtils.normalize(this.input).toString();
        // With no pending offer, a new non-mandatory offer with an empty version carries the
        // normalized message as its reason, and the event is logged.
        if (pending == null) {
            UpdateManager.setPendingOffer(new UpdateRejection("", "https://updates.example/", message, false));
            UpdateManager.log("сервер не пускает версию 3.0.219 (update_app) — окно «Обновление»");
        } else if (StringUtils.isBlank(pending.reason) && message.length() > 0) {
            UpdateManager.setPendingOffer(new UpdateRejection(pending.version, pending.url, message, pending.mandatory));
        }
        return Unit.INSTANCE;
    }
}
