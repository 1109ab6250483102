/*
 * Immutable notice carrying display text, the version it concerns, and mandatory and forced flags.
 * The constructor takes version second, although the field is declared last.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;


public final class UpdateNotice {
    public final String text;
    public final boolean mandatory;
    public final boolean forced;
    public final String version;

    public UpdateNotice(String str, String str2, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(str, "text");
        Intrinsics.checkNotNullParameter(str2, "version");
        this.text = str;
        this.mandatory = z;
        this.forced = z2;
        this.version = str2;
    }
}
