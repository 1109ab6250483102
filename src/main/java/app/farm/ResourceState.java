package app.farm;

import app.resources.LanguageRegistry;

/**
 * The action points of the account as the farm screen shows them: points now, the cap and the AP
 * potions (banks) in the bag.
 */
public final class ResourceState {
    public final int ap;
    public final int maxAp;
    public final int banks;

    public ResourceState(int ap, int maxAp, int banks) {
        this.ap = ap;
        this.maxAp = maxAp;
        this.banks = banks;
    }

    /** "120/500 · банки: 3", the text beside the AP icon. */
    public final String describe() {
        return this.ap + "/" + this.maxAp + " · " + LanguageRegistry.format("банки: {0}", this.banks);
    }
}
