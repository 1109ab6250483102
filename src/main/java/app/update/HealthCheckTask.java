package app.update;

import java.util.concurrent.CopyOnWriteArraySet;

import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import app.autopilot.BrainRegistry;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HealthCheckTask extends N1.j_2 implements U1.e_2 {
    public Object scope;

    public HealthCheckTask(int v, L1.d continuation) {
        super(v, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj1) {
        f2.x_2 coroutineScope = (f2.x_2)obj;
        return ((HealthCheckTask)this.j((L1.d)obj1, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        HealthCheckTask healthCheckTask0 = new HealthCheckTask(2, continuation);
        healthCheckTask0.scope = obj;
        return healthCheckTask0;
    }

    @Override
    public final Object l(Object object0) {
        Object object1;
        BattleUtils.throwUnwrapped(object0);
        f2.x_2 coroutineScope0 = (f2.x_2)this.scope;
        try {
            CopyOnWriteArraySet copyOnWriteArraySet0 = BrainRegistry.brainIds;
            AppComponents appComponents0 = LicenseRepository.core;
            if(appComponents0 == null) {
                // A missing core is reported through Intrinsics.throwUninitializedPropertyAccessException, then throw null raises a
                // NullPointerException that is caught below.
                Intrinsics.throwUninitializedPropertyAccessException("core");
                throw null;
            }
            BrainRegistry.loadBrain(appComponents0.apiClient().get("/health", 4L));
            object1 = Unit.INSTANCE;
        }
        catch(Throwable throwable0) {
            object1 = BattleUtils.toFailure(throwable0);
        }
        // The result is always wrapped in H1.k_2, holding Unit.INSTANCE or the failure, so errors
        // inside the try never escape.
        return new H1.k_2(object1);
    }
}
