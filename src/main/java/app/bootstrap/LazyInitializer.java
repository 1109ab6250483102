package app.bootstrap;

import app.license.GameCharacter;
import app.security.VaultManager;

/**
 * Lazy factory of VaultManager, chosen by kind. Kind 1 reads the character's settings (extra.csv)
 * from the player store, keys lowercased, which getConfigValue looks up.
 */
public final class LazyInitializer implements U1.a_2 {
    public final int kind;
    public final VaultManager vault;

    public LazyInitializer(int kind, VaultManager vault) {
        this.kind = kind;
        this.vault = vault;
    }

    @Override
    public Object invoke() {
        GameCharacter character = (GameCharacter) this.vault.store;
        return ((AppComponents) this.vault.owner).charCache.readExtras(character.email, character.playerId);
    }
}
