/*
 * Coroutine body that reads the kvk4_ogre_hunt flag for one world and player from a PlayerStore
 * and returns it. Anything thrown while reading turns into false. invoke builds a fresh copy
 * through create and runs it at once. create stores its first argument in result, and
 * invokeSuspend reads that as the coroutine scope.
 */
package app.kvk2;

import app.license.PlayerStore;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OgreHuntCall extends SuspendLambda implements Function2<Object, Object, Object>
{
    public Object result;

    public final PlayerStore client;

    public final String worldId;

    public final String playerId;

    public OgreHuntCall( final PlayerStore client, final String worldId, final String playerId, final Continuation completion )
    {
        super( 2, completion );
        this.client = client;
        this.worldId = worldId;
        this.playerId = playerId;
    }

    @Override
    public final java.lang.Object invoke( final java.lang.Object scope, final java.lang.Object completion ) {
        final CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ( (OgreHuntCall) this.create( coroutineScope, (Continuation) completion ) ).invokeSuspend( Unit.INSTANCE );
    }

    @Override
    public final Continuation create( final Object value, final Continuation obj ) {
        final OgreHuntCall call = new OgreHuntCall( this.client, this.worldId, this.playerId, obj );
        // Stores the value given to create, which invokeSuspend casts back to CoroutineScope.
        call.result = value;
        return call;
    }

    @Override
    public final java.lang.Object invokeSuspend( final java.lang.Object outcome ) {
        ResultKt.throwOnFailure( outcome );
        CoroutineScope scope = (CoroutineScope) this.result;
        final PlayerStore store = this.client;
        final String worldId = this.worldId;
        final String playerId = this.playerId;
        Object objB;
        // Any Throwable from the flag call is caught and wrapped as a Result failure instead of
        // propagating to the caller.
        try {
            objB = PlayerStore.isFlagEnabled( store, worldId, playerId, "kvk4_ogre_hunt" );
        } catch ( final Throwable th ) {
            objB = ResultKt.createFailure( th );
        }
        final Boolean b = Boolean.FALSE;
        // A failure becomes Boolean.FALSE. Otherwise the flag call's return value is passed on
        // unchanged.
        return objB instanceof Result.Failure ? b : objB;
    }
}
