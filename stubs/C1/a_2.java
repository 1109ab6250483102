// Adapter under a minified name for com.google.crypto.tink.internal.MonitoringAnnotations (tink 1.24.0):
// b is the empty annotations.
package C1;

public final class a_2 {
    public static final com.google.crypto.tink.internal.MonitoringAnnotations b =
            com.google.crypto.tink.internal.MonitoringAnnotations.EMPTY;

    private a_2() {
    }
}
