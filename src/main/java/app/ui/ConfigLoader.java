/*
 * Runs as a two-argument coroutine body that gets license data from a LicenseManager and returns
 * it wrapped in a Result. invoke makes a fresh instance through create, which keeps the coroutine
 * scope in value, then runs invokeSuspend once. That step returns the cached license when
 * SeatPairing.checkLicensed passes and a refreshed one otherwise.
 */
package app.ui;

import org.json.JSONObject;

import app.battle.BattleUtils;
import app.license.LicenseManager;
import app.update.SeatPairing;
import base.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConfigLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final LicenseManager source;

    public ConfigLoader(LicenseManager source, Continuation completion) {
        super(2, completion);
        this.source = source;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        CoroutineScope coroutineScope = (CoroutineScope) o1;
        return ((ConfigLoader) create(coroutineScope, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ConfigLoader configLoader = new ConfigLoader(source, completion);
        configLoader.value = value;
        return configLoader;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        BattleUtils.throwUnwrapped($result);
        CoroutineScope coroutineScope = (CoroutineScope) value;
        LicenseManager manager = source;
        Object outcome$iv$iv;
        try {
            if (SeatPairing.checkLicensed(manager)) {
                outcome$iv$iv = manager.getCachedLicense();
                // On the licensed path, a missing cached license becomes an empty JSONObject, so
                // that branch never puts null into the Result.
                if (outcome$iv$iv == null) {
                    outcome$iv$iv = new JSONObject();
                }
            } else {
                outcome$iv$iv = manager.refreshLicense();
            }
        } catch (Throwable th) {
            outcome$iv$iv = BattleUtils.toFailure(th);
        }
        Object data = outcome$iv$iv;
        return new Result(data);
    }
}
