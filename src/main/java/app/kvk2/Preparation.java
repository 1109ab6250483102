package app.kvk2;


/**
 * Shared state of the KvK control plan preparation: whether one is running, its last message and its
 * last error (empty when none).
 */
public final class Preparation {
    public static final G.o0 busy = G.d.R(Boolean.FALSE, G.Z_2.i);
    public static final G.o0 message = G.d.R("", G.Z_2.i);
    public static final G.o0 error = G.d.R("", G.Z_2.i);

    private Preparation() {
    }
}
