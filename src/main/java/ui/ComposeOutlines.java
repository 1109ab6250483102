package ui;

import app.ui.ComposeUtils;
import runtime.Composer;
import runtime.MutableState;

/**
 * Outlined composer sequences the KvK screens call under these names; each hands on to the same
 * sequence in ComposeUtils.
 */
public abstract class ComposeOutlines {

    public static Object endThenRemembered(int key, Composer composer, boolean flag) {
        return ComposeUtils.rememberValue(key, composer, flag);
    }

    public static Object endThenValue(Composer composer, boolean flag, int key, MutableState state) {
        return ComposeUtils.rememberState(composer, flag, key, state);
    }

    public static void setCompositeKeyHash(int key, Composer composer, int hash, r0.h_2 setter) {
        ComposeUtils.startNodeGroup(key, composer, hash, setter);
    }

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        ComposeUtils.rememberThreeBooleans(composer, first, second, third);
    }
}
