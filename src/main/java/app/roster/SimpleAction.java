package app.roster;

/**
 * Button actions that capture nothing, one per kind. 15 is the cancel of the character colour's
 * apply/default/cancel block (UpdateDialogContent 1): it applies nothing and closes the request.
 */
public final class SimpleAction implements U1.a_2 {
    public final int kind;

    public SimpleAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 15) {
            AccountState.setAuthRequest(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
