package app.ui;

/**
 * A request an overlay hands to its action once the user confirms it (KeepIdsResult: the email to sign in with).
 */
public interface ActionRequest2 {
}
