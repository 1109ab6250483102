// Adapter under a minified name for tink's TinkFipsUtil: b tells whether only FIPS primitives may be used.
package w1;

import java.util.concurrent.atomic.AtomicBoolean;

public final class a_2 {
    public static final AtomicBoolean b = new AtomicBoolean(com.google.crypto.tink.config.TinkFips.useOnlyFips());

    private a_2() {
    }
}
