/*
 * Passes requests for other hosts straight on. For the two site hosts it tries both, in an order
 * chosen from BotDataUtils.lastSync. The static timestamps in BotDataUtils are shared state: each
 * success or failure rewrites them, and that steers later calls.
 */
package app.license;

import Y2.k2_2;
import app.bootstrap.CallbackDispatcher;

import java.io.IOException;
import java.util.List;

/**
 * Sends requests for the two site hosts to the preferred host first and falls
 * back to the other one on an I/O failure, remembering when each host failed.
 */
public final class HostFailoverInterceptor implements o2.m_2 {
    @Override
    public final o2.w_2 a(t2.f chain) {
        try {
            o2.t_2 request = chain.e;
            CallbackDispatcher seam = new CallbackDispatcher(2, chain);
            String host = request.a.d;
            if (!V1.i_2.a(host, "site.example") && !V1.i_2.a(host, "mirror.site.example")) {
                return (o2.w_2) seam.dispatch(request, Boolean.FALSE);
            }
            // While now is before lastSync, the mirror goes first. A primary failure at time T
            // sets lastSync to T+600000 ms, so calls before then try the mirror first.
            List<String> order = System.currentTimeMillis() < BotDataUtils.lastSync
                    ? I1.o_2.J0(new String[]{"mirror.site.example", "site.example"})
                    : I1.o_2.J0(new String[]{"site.example", "mirror.site.example"});
            IOException failure = null;
            for (String next : order) {
                o2.t_2 candidate;
                // The request for its own host is reused. For the other host, a copy is built with
                // next handed to the URL builder.
                if (V1.i_2.a(next, host)) {
                    candidate = request;
                } else {
                    A0.q_2 builder = request.a();
                    k2_2 urlBuilder = request.a.f();
                    urlBuilder.c(next);
                    builder.e = urlBuilder.a();
                    candidate = builder.e();
                }
                try {
                    long pingAt;
                    // True only for the primary host, and only when it last failed under 3,600,000
                    // ms ago; it is passed as dispatch's second argument.
                    boolean pingAvailable = V1.i_2.a(next, "site.example")
                            && (pingAt = BotDataUtils.lastPingAt) > 0
                            && System.currentTimeMillis() - pingAt < 3_600_000L;
                    o2.w_2 response = (o2.w_2) seam.dispatch(candidate, pingAvailable);
                    V1.i_2.e(next, "host");
                    // A primary success clears all three timestamps and restores primary-first
                    // order. A mirror success clears only lastReplyAt and leaves lastSync, so the
                    // mirror stays first until lastSync lapses.
                    if (next.equals("site.example")) {
                        BotDataUtils.lastSync = 0;
                        BotDataUtils.lastPingAt = 0;
                        BotDataUtils.lastReplyAt = 0;
                    } else if (next.equals("mirror.site.example")) {
                        BotDataUtils.lastReplyAt = 0;
                    }
                    return response;
                } catch (IOException ex) {
                    failure = ex;
                    // When chain.a.r is set, the failure is thrown at once and the other host is
                    // not tried.
                    if (chain.a.r) {
                        throw failure;
                    }
                    V1.i_2.e(next, "host");
                    if (next.equals("site.example")) {
                        BotDataUtils.lastPingAt = System.currentTimeMillis();
                        BotDataUtils.lastSync = BotDataUtils.lastPingAt + 600_000L;
                    } else if (next.equals("mirror.site.example")) {
                        // A mirror failure resets lastSync to 0, so the next call tries the
                        // primary first.
                        BotDataUtils.lastReplyAt = System.currentTimeMillis();
                        BotDataUtils.lastSync = 0;
                    }
                }
            }
            // Reached after both hosts fail; the last host's IOException is thrown.
            throw failure != null ? failure : new IOException("site route");
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
