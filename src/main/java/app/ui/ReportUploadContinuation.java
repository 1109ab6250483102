package app.ui;

import app.battle.BattleUtils;
import app.kvk3.BatteryTips;
import app.license.HttpConfig;
import app.resources.LanguageRegistry;
import java.util.List;
import kotlin.Unit;

/**
 * Coroutine body that runs the HTTP request and waits for the response in place. A response that
 * b() rejects raises IllegalStateException carrying status code g. The response is closed on every
 * path.
 */
public final class ReportUploadContinuation extends N1.j_2 implements U1.e_2 {
    public final o2.t_2 request;

    public ReportUploadContinuation(o2.t_2 request, L1.d continuation) {
        super(2, continuation);
        this.request = request;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ReportUploadContinuation) j((L1.d) obj2, (f2.x_2) obj)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new ReportUploadContinuation(request, continuation);
    }

    @Override
    public final Object l(Object object) {
        BattleUtils.throwUnwrapped(object);
        o2.r_2 httpClient = HttpConfig.httpClient;
        o2.t_2 httpRequest = request;
        o2.w_2 response = new s2.i_2(httpClient, httpRequest, false).e();
        try {
            if (!response.b()) {
                List languages = LanguageRegistry.LANGUAGES;
                Object[] args = new Object[1];
                int code = response.g;
                args[0] = new Integer(code);
                // The message is built through LanguageRegistry.format, with the code filling {0}.
                String message = LanguageRegistry.format("Сервер не принял отчёт ({0})", args);
                throw new IllegalStateException(message);
            }
        }
        catch (Throwable error) {
            // On failure, the response is closed with the error passed in, and then the same error
            // propagates.
            try {
                throw error;
            }
            finally {
                BatteryTips.closeFinally(response, error);
            }
        }
        // On success, the response is closed with no error.
        BatteryTips.closeFinally(response, null);
        return Unit.INSTANCE;
    }
}
