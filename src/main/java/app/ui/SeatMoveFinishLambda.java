/*
 * Runs as a coroutine body that tells the license server a seat move has finished. It trims the
 * stored code, adds two device identifiers and the android platform tag, and POSTs the JSON to
 * /v1/seat/move/finish. It returns what LicenseManager.updateSyncHint yields for the response.
 * invoke builds a fresh copy through create and starts it with Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.battle.BattleUtils;
import kotlin.coroutines.Continuation;
import app.functional.BinaryFunction;
import app.lambdas.SuspendLambda;
import app.license.LicenseManager;
import app.text.StringUtils;

import org.json.JSONObject;

public final class SeatMoveFinishLambda extends SuspendLambda implements BinaryFunction {
    public final String $code;
    public final MainViewModel $session;

    public SeatMoveFinishLambda(Continuation continuation, MainViewModel mainViewModel, String str) {
        super(2, continuation);
        this.$session = mainViewModel;
        this.$code = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each invocation runs a new instance from create, which reuses the captured session and
        // code and does not keep the scope argument.
        return ((SeatMoveFinishLambda) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SeatMoveFinishLambda(continuation, $session, this.$code);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // The incoming result goes through BattleUtils.throwUnwrapped before the request body
            // is built.
            BattleUtils.throwUnwrapped(result);
            LicenseManager licenseManager = this.$session.container.license;
            String str = this.$code;
            // Surrounding whitespace is stripped, so " AB12 " is sent as "AB12".
            JSONObject body = new JSONObject().put("code", StringUtils.trim(str).toString());
            // hwid comes from the device info's cached value and machine_hwid from its default
            // value; both are added to the same body object that holds code.
            return licenseManager.updateSyncHint(LicenseManager.request("POST", "/v1/seat/move/finish",
                    body.put("hwid", licenseManager.deviceInfo.getCachedValue())
                            .put("machine_hwid", licenseManager.deviceInfo.getDefaultValue())
                            .put("platform", "android")));
        } catch (Throwable thrown) {
            // Any Throwable from the request or the sync update, including checked ones,
            // propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
