/*
 * Holds one fixed set of bounty settings and their setter callbacks. Each time g is called with a
 * composer, it forwards them to BountyPanelsKt.renderBountyKindsAndItems.
 */
package app.tasks2;

import java.util.Set;
import kotlin.Unit;

/**
 * All fields are final and set once in the constructor, so an instance always renders the same
 * values.
 */
public final class BountyUpdater implements U1.e_2 {
    public final Set kinds;
    public final Set rewards;
    public final int minLevel;
    public final int maxLevel;
    public final boolean repeatable;
    public final U1.c_2 kindsSetter;
    public final U1.c_2 rewardsSetter;
    public final U1.c_2 ordersSetter;
    public final U1.c_2 limitSetter;
    public final boolean useLimit;
    public final int maxCount;
    public final U1.c_2 countSetter;
    public final U1.c_2 resetSetter;
    public final int minGems;
    public final int maxGems;

    public BountyUpdater(Set kinds, Set rewards, int minLevel, int maxLevel, boolean repeatable, U1.c_2 kindsSetter, U1.c_2 rewardsSetter, U1.c_2 ordersSetter, U1.c_2 limitSetter, boolean useLimit, int maxCount, U1.c_2 countSetter, U1.c_2 resetSetter, int minGems, int maxGems) {
        this.kinds = kinds;
        this.rewards = rewards;
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
        this.repeatable = repeatable;
        this.kindsSetter = kindsSetter;
        this.rewardsSetter = rewardsSetter;
        this.ordersSetter = ordersSetter;
        this.limitSetter = limitSetter;
        this.useLimit = useLimit;
        this.maxCount = maxCount;
        this.countSetter = countSetter;
        this.resetSetter = resetSetter;
        this.minGems = minGems;
        this.maxGems = maxGems;
    }

    @Override
    public final Object g(Object composerValue, Object changedValue) {
        G.r_2 composer = (G.r_2) composerValue;
        ((Integer) changedValue).getClass();
        // minGems and maxGems are not passed on as gem values. minGems, with its lowest bit forced
        // on, goes through G.d.g0 into the first of the two trailing int parameters. maxGems goes
        // through G.d.g0 into the second.
        int changed = G.d.g0(minGems | 1);
        int changed1 = G.d.g0(maxGems);
        U1.c_2 countSetter = this.countSetter;
        U1.c_2 resetSetter = this.resetSetter;
        BountyPanelsKt.renderBountyKindsAndItems(kinds, rewards, minLevel, maxLevel, repeatable, kindsSetter, rewardsSetter, ordersSetter, limitSetter, useLimit, maxCount, countSetter, resetSetter, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
