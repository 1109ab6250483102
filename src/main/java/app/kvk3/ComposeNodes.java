package app.kvk3;

import app.ui.ComposeUtils;
import runtime.Composer;

/**
 * The outlined key-hash update the gold miner cards call under this name; hands on to
 * ComposeUtils.startNodeGroup.
 */
public abstract class ComposeNodes {

    public static void updateCompositeKeyHash(int key, Composer composer, int hash, r0.h_2 setter) {
        ComposeUtils.startNodeGroup(key, composer, hash, setter);
    }
}
