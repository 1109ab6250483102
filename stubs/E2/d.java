// Stands in for the signature library's provider holder that ServerResponses.verifySignature reads.
package E2;

import java.util.concurrent.atomic.AtomicReference;

public final class d {
    public static final AtomicReference<c_2> a = new AtomicReference<>(new c_2());

    private d() {
    }
}
