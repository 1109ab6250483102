/*
 * Coroutine body that calls the view model's API client get with this id and 300L and returns that
 * call's result. invoke builds a fresh copy through create and runs it at once with Unit. create
 * does not keep the scope it is given, only the view model and id.
 */
package app.kvk2;

import app.ui.MainViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadWithDelay extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final MainViewModel viewModel;

    public final String id;

    public LoadWithDelay( final Continuation completion, final MainViewModel viewModel, final String id )
    {
        super( 2, completion );
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public final Object invoke( final Object scope, final Object completion )
    {
        final CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ( (LoadWithDelay) this.create( coroutineScope, (Continuation) completion ) ).invokeSuspend( Unit.INSTANCE );
    }

    @Override
    public final Continuation create( final Object value, final Continuation completion )
    {
        return new LoadWithDelay( completion, this.viewModel, this.id );
    }

    @Override
    public final Object invokeSuspend( final Object outcome )
    {
        // A failed resume value is rethrown here, before any request is made.
        ResultKt.throwOnFailure( outcome );
        return this.viewModel.container.apiClient().get( this.id, 300L );
    }
}
