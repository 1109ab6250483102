/*
 * Defers a call to ShopScreens2.launchSelection with a captured list and context, and builds the
 * final set argument only when run.
 */
package app.shop;

import app.bootstrap.AppComponents;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

/**
 * Launches a selection over the items. Variant 0 passes the slots of every offer, and any other
 * variant passes EmptySet.INSTANCE instead.
 */
public final class LoadSelectedLambda implements U1.a_2 {
    public final int variant;
    /**
     * Declared as Object but always set from the List constructor argument, and cast back to List
     * in a().
     */
    public final Object items;
    public final f2.x_2 scope;
    public final U1.a_2 onDone;
    public final AppComponents components;
    public final ShopTarget event;
    public final String key;
    public final ShopKind shopType;
    public final String extra;

    public LoadSelectedLambda(List items, f2.x_2 scope, U1.a_2 onDone, AppComponents components, ShopTarget event, String key, ShopKind shopType, String extra, int variant) {
        this.variant = variant;
        this.items = items;
        this.scope = scope;
        this.onDone = onDone;
        this.components = components;
        this.event = event;
        this.key = key;
        this.shopType = shopType;
        this.extra = extra;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                List offers = (List) this.items;
                // Presizes the list to the number of offers, because collectionSizeOrDefault
                // returns the size of any Collection.
                ArrayList slots = new ArrayList(CollectionsKt.collectionSizeOrDefault(offers, 10));
                Iterator iterator = offers.iterator();
                while (iterator.hasNext()) {
                    // Each element must be an Offer, or the cast throws ClassCastException.
                    slots.add(Integer.valueOf(((Offer) iterator.next()).slot));
                }
                // toSet drops repeated slots, so offers with slots 3, 5 and 3 give the set {3, 5};
                // the offers list itself is passed on alongside it.
                ShopScreens2.launchSelection(offers, this.scope, this.onDone, this.components, this.event, this.key, this.shopType, this.extra, CollectionsKt.toSet(slots));
                return unit;
            default:
                // Both branches pass the same captured scope, callback, components, event, key,
                // shop kind and extra, and differ only in the final set.
                ShopScreens2.launchSelection((List) this.items, this.scope, this.onDone, this.components, this.event, this.key, this.shopType, this.extra, EmptySet.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
