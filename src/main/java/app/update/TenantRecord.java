/*
 * Immutable record pairing a tenant string with its owning session and a timestamp.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;


public final class TenantRecord {

    public final PlayerSession owner;

    public final String tenant;

    public final long timestamp;

    public TenantRecord(PlayerSession playerSession, String tenant, long timestamp) {
        // Only tenant is checked; a null owner is accepted.
        Intrinsics.checkNotNullParameter(tenant, "tenant");
        this.owner = playerSession;
        this.tenant = tenant;
        this.timestamp = timestamp;
    }
}
