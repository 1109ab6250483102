package app.ui;

import java.util.List;

import app.battle.BattleUtils;
import app.kvk2.KvkWatchWho;
import app.resources.LanguageRegistry;
import app.widgets.Widgets;
import kotlin.Unit;

/**
 * Items of the KvK map card's character drop-down (kind 6): one chip per slot, the current one
 * selected; a tap picks the slot's key and closes the menu.
 */
public final class ComposableBlocks implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final List slots;
    public final KvkWatchWho current;
    public final String attachedKey;
    public final U1.c_2 onPick;
    public final G.g0_2 open;
    public final int kind;

    public ComposableBlocks(List slots, KvkWatchWho current, String attachedKey, U1.c_2 onPick, G.g0_2 open, int kind) {
        this.slots = slots;
        this.current = current;
        this.attachedKey = attachedKey;
        this.onPick = onPick;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        for (Object item : this.slots) {
            KvkWatchWho slot = (KvkWatchWho) item;
            // The slot the map is attached to is marked after its name.
            String label = slot.name + (slot.key != null && slot.key.equals(this.attachedKey) ? " \u00b7 " + LanguageRegistry.translate("\u043a\u0430\u0440\u0442\u0430") : "")
                    + " \u2014 " + BattleUtils.statusLabel(slot);
            ((G.r_2) composer).a0(slot.ref.hashCode());
            Widgets.chip(label, slot == this.current, new U1.a_2() {
                @Override
                public Object invoke() {
                    onPick.h(slot.key);
                    open.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            }, null, true, null, null, composer, 0, 0);
            ((G.r_2) composer).r(false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
