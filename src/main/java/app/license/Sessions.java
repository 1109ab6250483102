package app.license;

/** The shared session tracker. */
public final class Sessions {
    public static final SessionTracker tracker = new SessionTracker();

    private Sessions() {
    }
}
