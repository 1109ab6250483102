package app.game;

import standin.AllState;

/** State of the attack dialog: how many squads may be sent. */
public final class AttackDialogState {
    public final AllState maxSquads = G.d.R(Integer.valueOf(1), null);
}
