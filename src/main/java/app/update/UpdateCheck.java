/*
 * Immutable outcome of an update check: the offer type, version, url and mandatory flag, plus a
 * supplier that builds its message text only when invoked.
 */
package app.update;

import app.functional.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateCheck {
    public final OfferType result;
    public final String version;
    public final String url;
    public final boolean mandatory;
    public final Function0 messages;
    // result and url under the names the update manager reads
    public final OfferType stage;
    public final String link;

    /**
     * version and url must be non-null; the offer type and the supplier are stored unchecked.
     */
    public UpdateCheck(OfferType offerType, String str, String str2, boolean z, Function0 function0) {
        Intrinsics.checkNotNullParameter(str, "version");
        Intrinsics.checkNotNullParameter(str2, "url");
        this.result = offerType;
        this.version = str;
        this.url = str2;
        this.mandatory = z;
        this.messages = function0;
        this.stage = offerType;
        this.link = str2;
    }
}
