/*
 * Runs one preset write to a MutableState when invoked, with $state choosing which write. Most
 * codes store TRUE or FALSE, three flip the current Boolean, code 10 stores null and code 17
 * stores the string "auto". Code 18 stores TRUE, then collects the id of every item in
 * NotificationCache.itemsFlow and hands the ids, with the current set from updatesFlow, to
 * SetOps.plus to form updatesFlow's new value. Any code outside 0 to 28 falls to the default,
 * which stores TRUE, and every path returns Unit.
 */
package app.shop;

import app.collections.SetOps;
import kotlin.Unit;
import app.flow.NoticeFlowHolder;
import app.functional.Function0;
import app.ui.BellItem;
import app.ui.NotificationCache;
import kotlin.collections.CollectionsKt;
import runtime.MutableState;
import java.util.ArrayList;
import java.util.Set;

/**
 * Parameterless action. Both fields are final, so the write an instance performs is fixed at
 * construction.
 */
public final class StateSetterAction implements U1.a_2 {
    public final int $state;
    public final MutableState $tabSearchOpen$delegate;

    /**
     * The state comes first and the case code second, the reverse of the field order.
     */
    public StateSetterAction(MutableState mutableState, int i4) {
        this.$state = i4;
        this.$tabSearchOpen$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.$tabSearchOpen$delegate;
        // Codes 0 through 8 all end by storing TRUE. Codes 0 to 7 first read
        // ShopScreens2.selectedTier, which makes Java initialise ShopScreens2 on that read if
        // nothing has done so yet.
        switch (this.$state) {
            case 0:
                {
                    TierSelection tier = ShopScreens2.selectedTier;
                    mutableState.setValue(Boolean.TRUE);
                    return unit;
                }
            case 1:
                {
                    TierSelection tier = ShopScreens2.selectedTier;
                    mutableState.setValue(Boolean.TRUE);
                    return unit;
                }
            case 2:
                {
                    TierSelection tier = ShopScreens2.selectedTier;
                    mutableState.setValue(Boolean.TRUE);
                    return unit;
                }
            case 3:
                {
                    TierSelection tier = ShopScreens2.selectedTier;
                    mutableState.setValue(Boolean.TRUE);
                    return unit;
                }
            case 4:
                {
                    TierSelection tier = ShopScreens2.selectedTier;
                    mutableState.setValue(Boolean.TRUE);
                    return unit;
                }
            case 5:
                {
                    TierSelection tier = ShopScreens2.selectedTier;
                    mutableState.setValue(Boolean.TRUE);
                    return unit;
                }
            case 6:
                {
                    TierSelection tier = ShopScreens2.selectedTier;
                    mutableState.setValue(Boolean.TRUE);
                    return unit;
                }
            case 7:
                {
                    TierSelection tier = ShopScreens2.selectedTier;
                    mutableState.setValue(Boolean.TRUE);
                    return unit;
                }
            case 8:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 10:
                // After this write the state holds null, so any toggle action sharing this state
                // fails unboxing with a NullPointerException until a Boolean is stored again.
                mutableState.setValue(null);
                return unit;
            case 11:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 12:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 13:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 14:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 16:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 17:
                // The state must accept a String here; a toggle action sharing it would then throw
                // ClassCastException.
                mutableState.setValue("auto");
                return unit;
            case 18:
                {
                    // TRUE is stored before the notification values are read.
                    mutableState.setValue(Boolean.TRUE);
                    NoticeFlowHolder noticeFlowHolder = NotificationCache.updatesFlow;
                    Set set = (Set) noticeFlowHolder.getValue();
                    Iterable iterable = (Iterable) NotificationCache.itemsFlow.getValue();
                    // The list is sized to the item count when the value is a Collection, and to
                    // 10 otherwise.
                    ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (BellItem bellItem : (Iterable<BellItem>) iterable) {
                        arrayList.add(bellItem.id);
                    }
                    // The set was read once above, so the new value is built from that snapshot
                    // together with the ids collected here.
                    noticeFlowHolder.updateState(null, SetOps.plus(set, arrayList));
                    return unit;
                }
            case 19:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 20:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 21:
                // Flips the stored Boolean. The state must already hold a non-null Boolean, or the
                // cast or the unboxing throws.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 22:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 23:
                // Same flip as code 21, with the same need for a stored Boolean.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 24:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 25:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 26:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 27:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 28:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            // Any unlisted code, negative ones included, stores TRUE.
            default:
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
