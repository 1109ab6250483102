package app.ui;

/**
 * The sign-in email entered in the overlay and whether it is for a bot account ("bot") or the main one ("main");
 * a blank email resets the auth request.
 */
public final class KeepIdsResult implements ActionRequest2 {
    public final String email;
    public final boolean bots;

    public KeepIdsResult(String email, boolean bots) {
        this.email = email;
        this.bots = bots;
    }
}
