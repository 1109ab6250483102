package app.kvk2;

import app.license.PlayerStore;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class LoadMapFlow extends N1.j_2 implements U1.e_2 {
    public Object L$0;
    public final PlayerStore $store;
    public final List $accounts;

    public LoadMapFlow(PlayerStore playerStore, List list, L1.d continuation) {
        super(2, continuation);
        this.$store = playerStore;
        this.$accounts = list;
    }

    @Override
    public final Object g(Object obj, Object continuation) {
        f2.x_2 coroutineScope = (f2.x_2) obj;
        return ((LoadMapFlow) j((L1.d) continuation, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        LoadMapFlow loadMapFlow = new LoadMapFlow(this.$store, this.$accounts, continuation);
        // L$0 keeps the scope object passed in. Nothing in l reads it.
        loadMapFlow.L$0 = obj;
        return loadMapFlow;
    }

    @Override
    public final Object l(Object $result) {
        j0.c_2.q0($result);
        Object result;
        // Any Throwable from loadRunners is caught here. If the outcome is an H1.j_2, the
        // fallbackRunners map is returned in its place.
        try {
            result = KvkRunnerLoader.loadRunners(this.$store, this.$accounts);
        } catch (Throwable th) {
            result = j0.c_2.N(th);
        }
        // The fallback map is read on every call, even when loading succeeded.
        Map fallback = (Map) KvkUiState.fallbackRunners.getValue();
        // при ошибке загрузки — запасная карта
        return result instanceof kotlin.Result.Failure ? fallback : result;
    }
}
