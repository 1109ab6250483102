package app.kvk2;

/**
 * Whether the settings are shared between the computer and the phone; SharedHints shows its hint
 * while SHARED. UNKNOWN until something reports it.
 */
public final class DependencyFactory {
    public static final DependencyFactory INSTANCE = new DependencyFactory();
    public static final G.o0 shareStatus = G.d.R(ShareStatus.UNKNOWN, G.Z_2.i);

    private DependencyFactory() {
    }
}
