/*
 * A coroutine body that schedules a search for one alliance identifier through the view model.
 * create copies the three fields into a fresh instance for each run, and invoke runs that copy
 * with a Unit resumption value. invokeSuspend has no suspension point, so it returns Unit at once.
 */
package app.game;

import app.battle.BattleUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.coroutines.internal.SuspendLambda;
import app.functional.BinaryFunction;
import app.text.StringUtils;
import app.ui.MainViewModel;

public final class AllianceReadTask extends SuspendLambda implements BinaryFunction {
    public final String allianceId;
    public final MainViewModel dispatcher;
    public final BoardState store;

    public AllianceReadTask(Continuation continuation, MainViewModel mainViewModel, BoardState boardState, String str) {
        super(2, continuation);
        this.allianceId = str;
        this.dispatcher = mainViewModel;
        this.store = boardState;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((AllianceReadTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutines.internal.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        return new AllianceReadTask(continuation, this.dispatcher, this.store, this.allianceId);
    }

    @Override // app.coroutines.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        BattleUtils.throwUnwrapped(obj);
        String str = this.allianceId;
        // A blank identifier schedules nothing. Otherwise runTaskOnce gets "alliance:read:"
        // followed by the identifier (for example "alliance:read:42"), so the same identifier
        // always gives the same key.
        if (!StringUtils.isBlank(str)) {
            Intrinsics.checkNotNullParameter(str, "sid");
            String taskKey = "alliance:read:".concat(str);
            this.dispatcher.runTaskOnce(taskKey, new SearchQueryTask(this.dispatcher, this.store, str, null, 0));
        }
        return Unit.INSTANCE;
    }
}
