package app.farm2;

import app.update.ServerEntry;
import runtime.MutableStateImpl;

/**
 * Click of one server in the engine server picker: the dialog's selection becomes that server's id
 * (the "auto" row sets "auto" instead). kind picks the action; 20 is the only one.
 */
public final class WeeklyEventKtAction implements U1.a_2 {
    public final ServerEntry server;
    public final int kind;
    public final MutableStateImpl selection;

    public WeeklyEventKtAction(ServerEntry server, int kind, MutableStateImpl selection) {
        this.server = server;
        this.kind = kind;
        this.selection = selection;
    }

    @Override
    public final Object a() {
        this.selection.setValue(this.server.id);
        return kotlin.Unit.INSTANCE;
    }
}
