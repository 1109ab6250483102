package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.functional.BinaryFunction;
import app.suspend.SuspendLambda;

/**
 * Suspend lambda taking a scope and a continuation. It makes sure the licence registration ran,
 * then builds the pay URL with the captured mode and tag.
 */
public final class RefreshCoroutine extends SuspendLambda implements BinaryFunction {
    public Object scope;
    public final MainViewModel apiClient;
    public final String tag;
    public final int mode;

    public RefreshCoroutine(int i8, Continuation continuation, MainViewModel apiClient, String str) {
        super(2, continuation);
        this.apiClient = apiClient;
        this.tag = str;
        this.mode = i8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each call creates a fresh instance and starts it, so concurrent launches do not share
        // state.
        return ((RefreshCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        RefreshCoroutine refreshCoroutine = new RefreshCoroutine(this.mode, continuation, this.apiClient, this.tag);
        // The scope is stored only on the copy made by create, never on the template instance.
        refreshCoroutine.scope = obj;
        return refreshCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MainViewModel apiClient = this.apiClient;
        // A failure delivered on resume is rethrown before any reset or refresh runs.
        ResultKt.throwOnFailure(obj);
        // A failed registration is ignored; the URL is built either way.
        try {
            apiClient.container.repository.ensureRegistered();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return apiClient.container.repository.buildPayUrl(this.mode, this.tag, false);
    }
}
