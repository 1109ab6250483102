package app.roster;

/**
 * Button actions that capture nothing, one per kind. 15 is the cancel of the apply/default/cancel block of
 * the update settings: it applies nothing and leaves the stored settings as they are.
 */
public final class SimpleAction implements U1.a_2 {
    public final int kind;

    public SimpleAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
