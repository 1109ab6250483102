/*
 * Coroutine body that seeds KvkUiState.selectedSite with the captured flag. It does so only while
 * no value has been chosen and the captured list has at least one element. invoke builds a fresh
 * copy through j for the given continuation and runs its body once. It drops what invokeSuspend
 * returns and always returns Unit.
 */
package app.kvk2;

import app.battle.BattleUtils;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import N1.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class KvkDefaultFlagInit extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList defaultFlag;
    public final boolean flagName;

    public KvkDefaultFlagInit(ArrayList arrayList, boolean z, Continuation continuation) {
        super(2, continuation);
        this.defaultFlag = arrayList;
        this.flagName = z;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        CoroutineScope scope = (CoroutineScope) p0;
        KvkDefaultFlagInit init = (KvkDefaultFlagInit) j((Continuation) p1, scope);
        Unit unit = Unit.INSTANCE;
        init.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        return new KvkDefaultFlagInit(this.defaultFlag, this.flagName, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        BattleUtils.throwUnwrapped(result);
        G.o0 selectedSite = KvkUiState.selectedSite;
        // A null value means nothing is selected yet. An existing true or false is never
        // overwritten, and an empty list leaves the value null.
        if ((Boolean) selectedSite.getValue() == null && !this.defaultFlag.isEmpty()) {
            selectedSite.setValue(this.flagName);
        }
        return Unit.INSTANCE;
    }
}
