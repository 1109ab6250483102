/*
 * Downloads a URL's body as bytes with a GET request that carries a fixed User-Agent, through an
 * HTTP client taken from a lazy holder. A blank URL, a response that fails the check b(), or a
 * missing body gives null. The static failed flag is one-way within this class: the first
 * exception while building, sending or reading sets it, and every later call returns null at once
 * without touching the network, because nothing here resets it.
 */
package app.roster;

import java.util.concurrent.atomic.AtomicBoolean;

import app.core.RequestBuilder;
import app.farm.AppUtils;
import app.kvk3.BatteryTips;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class UrlFetcher {
    public static final AtomicBoolean failed = new AtomicBoolean(false);
    /**
     * The client comes from the kotlin.Lazy holder through getValue on each fetch, not directly
     * from a field.
     */
    public static final kotlin.Lazy httpClient$delegate = AppUtils.createLazyState(new MessageArgs(7));

    public static byte[] fetchBytes(String str) {
        byte[] result;
        // A null url throws here, before the failed flag is consulted.
        Intrinsics.checkNotNullParameter(str, "url");
        AtomicBoolean atomicBoolean = failed;
        if (!atomicBoolean.get()) {
            if (!StringsKt.isBlank(str)) {
                try {
                    RequestBuilder builder = new RequestBuilder(5);
                    builder.url(str);
                    builder.header("User-Agent", "KgRevBot");
                    builder.get();
                    o2.t_2 request = builder.build();
                    o2.r_2 client = (o2.r_2) httpClient$delegate.getValue();
                    client.getClass();
                    s2.i_2 call = new s2.i_2(client, request, false);
                    o2.w_2 response = call.e();
                    // The response is closed on both paths. After a throw, closeFinally gets the
                    // error and the rethrow reaches the outer catch, which sets failed. On
                    // success, the bytes are read before the response is closed.
                    try {
                        if (response.b()) {
                            o2.x_2 responseBody = response.j;
                            result = responseBody != null ? responseBody.a() : null;
                        } else {
                            result = null;
                        }
                    } catch (Throwable th) {
                        BatteryTips.closeFinally(response, th);
                        throw th;
                    }
                    BatteryTips.closeFinally(response, null);
                    return result;
                } catch (Exception e) {
                    // Any failure disables further fetches.
                    atomicBoolean.set(true);
                }
            }
        }
        return null;
    }
}
