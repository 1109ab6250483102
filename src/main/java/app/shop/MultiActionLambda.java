/*
 * Handles three kinds of events by variant, using five untyped fields whose meaning depends on
 * that variant. Variant 0 turns an Offer into a buy quantity from ShopBuildStore, variant 1 stores
 * a bounty_gems checkbox through TaskService, and any other variant toggles the
 * red_envelope_collect auto task and reloads the task lists into two state holders. Each branch
 * casts the fields to the types it needs, so an instance built with the wrong values throws
 * ClassCastException when run.
 */
package app.shop;

import app.license.PlayerStore;
import app.tasks2.AutoTaskRules;
import app.tasks2.BountyTable;
import app.tasks2.TaskService;
import java.util.TreeSet;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MultiActionLambda implements U1.c_2 {
    public final int variant;
    public final Object owner;
    public final Object primary;
    public final Object secondary;
    public final Object firstState;
    public final Object secondState;

    public MultiActionLambda(Object owner, String primary, String secondary, G.g0_2 firstState, Object secondState, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.primary = primary;
        this.secondary = secondary;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    /**
     * Builds variant 0 only; the loader goes into secondState and otherSnap into firstState, which
     * is where the variant 0 branch reads them.
     */
    public MultiActionLambda(ShopKind shopType, KindState kindState, LiveSnap liveSnap, ShopConfigLoader shopConfigLoader, LiveSnap otherSnap) {
        this.variant = 0;
        this.owner = shopType;
        this.primary = kindState;
        this.secondary = liveSnap;
        this.secondState = shopConfigLoader;
        this.firstState = otherSnap;
    }

    @Override
    public final Object h(Object arg) {
        kotlin.Unit unit = Unit.INSTANCE;
        Object secondValue = this.secondState;
        Object firstValue = this.firstState;
        Object primaryValue = this.primary;
        Object ownerValue = this.owner;
        Object secondaryValue = this.secondary;
        switch (this.variant) {
            case 0:
                Offer offer = (Offer) arg;
                Intrinsics.checkNotNullParameter(offer, "o");
                // positiveQty is computed from the KindState's qty and the offer's slot, and is
                // passed with the secondary LiveSnap to computeBuyQuantity.
                int positiveQty = ShopBuildStore.getPositiveQty(((KindState) primaryValue).qty, offer.slot);
                ShopKind shopType = (ShopKind) ownerValue;
                ShopConfigLoader shopConfigLoader = (ShopConfigLoader) secondValue;
                // Without a loader the cost argument is 0; this branch returns
                // computeBuyQuantity's result instead of Unit.
                return ShopBuildStore.computeBuyQuantity(shopType, offer, positiveQty, (LiveSnap) secondaryValue, shopConfigLoader != null ? shopConfigLoader.getOfferCost(shopType, offer.slot, (LiveSnap) firstValue) : 0);
            case 1:
                Boolean checked = (Boolean) arg;
                boolean booleanValue = checked;
                ((G.g0_2) firstValue).setValue(checked);
                TaskService taskService = (TaskService) ownerValue;
                taskService.getClass();
                String email = (String) primaryValue;
                Intrinsics.checkNotNullParameter(email, "email");
                String key = (String) secondaryValue;
                // The setting is stored as the string 1 or 0 and is written before the limit
                // check, so it is saved even when no limit is added.
                taskService.saveSetting(email, key, "bounty_gems", booleanValue ? "1" : "0");
                // A limit is written only when enabling and either the key is blank or no
                // non-blank bounty_gem_limit is stored yet, so an existing limit is kept.
                if (booleanValue && (StringsKt.isBlank(key) || StringsKt.isBlank(taskService.store.getSetting(email, key, "bounty_gem_limit")))) {
                    String gemLimit = String.valueOf(BountyTable.clampGems(((G.l0_2) secondValue).f()));
                    taskService.saveSetting(email, key, "bounty_gem_limit", gemLimit);
                }
                return unit;
            default:
                boolean booleanValue2 = ((Boolean) arg).booleanValue();
                TreeSet forcedTasks = AutoTaskRules.forcedTasks;
                String profileKey = (String) secondaryValue;
                PlayerStore playerStore = (PlayerStore) ownerValue;
                String account = (String) primaryValue;
                // The write comes before both reloads, so the off and on lists read back from
                // playerStore include this change.
                AutoTaskRules.setAutoTask(playerStore, account, profileKey, "red_envelope_collect", booleanValue2);
                ((G.g0_2) firstValue).setValue(AutoTaskRules.loadOffTasks(playerStore, account, profileKey));
                ((G.g0_2) secondValue).setValue(AutoTaskRules.loadOnTasks(playerStore, account, profileKey));
                return unit;
        }
    }
}
