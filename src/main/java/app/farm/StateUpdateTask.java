package app.farm;

import app.license.PlayerStore;

/**
 * Background write of one farm toggle: stores key as on or off in the character's extras, where
 * the farm reads it back at start. $id picks the write; 0 is the only one the screen uses.
 */
public final class StateUpdateTask implements Runnable {
    public final int $id;
    public final PlayerStore store;
    public final String accountId;
    public final String accountToken;
    public final String key;
    public final boolean enabled;

    public StateUpdateTask(PlayerStore store, String accountId, String accountToken, String key, boolean enabled, int i) {
        this.$id = i;
        this.store = store;
        this.accountId = accountId;
        this.accountToken = accountToken;
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        this.store.setExtraFlag(this.accountId, this.accountToken, this.key, this.enabled);
    }
}
