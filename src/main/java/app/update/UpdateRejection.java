/*
 * Immutable record of a rejected update: version, url, reason text and mandatory flag, with all
 * three strings null-checked.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;


public final class UpdateRejection {
    public final String version;
    public final String url;
    public final String reason;
    public final boolean mandatory;
    // url, reason and mandatory under the names the update manager reads
    public final String link;
    public final String message;
    /**
     * Copied from the mandatory argument, so it always equals mandatory despite its name.
     */
    public final boolean resolved;

    public UpdateRejection(String str, String str2, String str3, boolean z) {
        Intrinsics.checkNotNullParameter(str, "version");
        Intrinsics.checkNotNullParameter(str2, "url");
        Intrinsics.checkNotNullParameter(str3, "reason");
        this.version = str;
        this.url = str2;
        this.reason = str3;
        this.mandatory = z;
        this.link = str2;
        this.message = str3;
        this.resolved = z;
    }
}
