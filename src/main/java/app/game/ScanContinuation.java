/*
 * Keeps the locals of a suspended ApiHelpers.executeCommand call between suspension points,
 * following Kotlin's coroutine state-machine pattern. The label field records where execution
 * resumes.
 */
package app.game;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanContinuation extends ContinuationImpl {
    public Object gameState;
    public String requestId;
    public int label;
    public Object player;
    public Object config;
    public Object progress;
    public long startedAt;
    public boolean isRetry;
    public String sessionId;
    public DeviceFeatureCache api;
    public GameStateHolder repository;
    public Object result;
    public Object context;
    public boolean forceRefresh;
    public String revision;
    public Object session;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        // The call re-enters executeCommand with null and false arguments. Because the high bit of
        // label is set, the resumed call is expected to restore its working values from this
        // object's fields rather than from the parameters.
        return ApiHelpers.executeCommand(false, null, null, null, null, null, null, null, null, null, null, null, null, false, this);
    }

    public ScanContinuation(ContinuationImpl continuation) {
        super(continuation);
    }
}
