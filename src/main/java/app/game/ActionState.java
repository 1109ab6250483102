package app.game;

/** Whether an action may run now: the character is connected, authorised and not busy. */
public final class ActionState {
    public final boolean busy;
    public final boolean connected;
    public final boolean authorized;

    public ActionState(boolean busy, boolean connected, boolean authorized) {
        this.busy = busy;
        this.connected = connected;
        this.authorized = authorized;
    }
}
