/*
 * Coroutine body that fetches a calculator export for one player through the API client reached
 * from the held GameState. invoke builds a fresh instance bound to the given continuation through
 * j, then runs l with Unit. l puts the URL-encoded player id and refresh=1 into the path and
 * issues a GET, passing 90. Any Throwable from encoding or the call is rethrown unchecked.
 */
package app.calc;

import app.util.StringUtils;
import java.net.URLEncoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CalcExportFetch extends N1.j_2 implements Function2 {
    public final GameState api;
    public final String playerId;

    public CalcExportFetch(GameState calcViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.api = calcViewModel;
        this.playerId = str;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((CalcExportFetch) j((Continuation) continuation, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation continuation, Object value) {
        return new CalcExportFetch(this.api, this.playerId, continuation);
    }

    @Override
    public final Object l(Object result) {
        try {
            // A resume with a failed Result rethrows here, so no request is sent.
            ResultKt.throwOnFailure(result);
            // URL encoding keeps the id inside one parameter: an id of "a b&c" becomes "a+b%26c".
            String path = StringUtils.concat("/kgai/calc/export?player_id=", URLEncoder.encode(this.playerId, "UTF-8"), "&refresh=1");
            return this.api.model.container.apiClient().get(path, 90L);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
