/*
 * Immutable session token and hardware id pair; hwid must be non-null, while token is not checked.
 */
package app.calc;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceSession {
    public final String token;
    public final String hwid;

    public DeviceSession(String token, String hwid) {
        Intrinsics.checkNotNullParameter(hwid, "hwid");
        this.token = token;
        this.hwid = hwid;
    }
}
