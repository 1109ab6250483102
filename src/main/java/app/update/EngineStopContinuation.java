/*
 * Suspension frame for EngineService.startEngine. When resumed, it stores the result, sets the
 * high bit of state, and re-enters startEngine with this same frame, so startEngine can continue
 * from the step it suspended at.
 */
package app.update;

import app.bootstrap.AppComponents;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ru.ixnovia.app.engine.EngineService;

public final class EngineStopContinuation
extends ContinuationImpl {
    public EngineService service;
    public AppComponents core;
    public Object result;
    public int state;
    public final EngineService engine;

    public EngineStopContinuation(EngineService engineService, ContinuationImpl continuation) {
        super(continuation);
        this.engine = engineService;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks this entry as a resumption rather than a fresh call, and it
        // leaves the lower bits holding the step index.
        this.state |= Integer.MIN_VALUE;
        return EngineService.startEngine(this.engine, this);
    }
}
