package app.kvk2;

import app.ui.MainViewModel;
import kotlin.Unit;

/**
 * Confirms attaching the KvK map to the chosen character. variant is the one the caller passes.
 */
public final class AttachCardAction implements U1.a_2 {
    public final MainViewModel model;
    public final KvkWatchWho who;
    public final int variant;

    public AttachCardAction(MainViewModel model, KvkWatchWho who, int variant) {
        this.model = model;
        this.who = who;
        this.variant = variant;
    }

    @Override
    public final Object a() {
        SlotPanelKt.attachCard(this.model, this.who);
        return Unit.INSTANCE;
    }
}
