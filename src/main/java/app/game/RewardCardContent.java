/*
 * Recomposition lambda that calls StageComposables.stageSwitcher again with the config, reward
 * list, selected index, callback, scroll state and modifier it captured. Both variant branches
 * make the same call. The second invoke argument is only cast to Number, and changedFlags is
 * passed through G.d.g0 with its lowest bit set.
 */
package app.game;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

public final class RewardCardContent implements Function2 {
    public final int variant;
    public final JSONObject config;
    public final List rewards;
    public final int selected;
    /**
     * Must be a U1.c_2 at runtime, because it is cast before being handed to stageSwitcher.
     */
    public final Function1 onSelect;
    public final m.G_2 scrollState;
    public final S.q_2 modifier;
    /**
     * Flags from the original call. They are passed with their lowest bit forced on through
     * G.d.g0.
     */
    public final int changedFlags;

    public RewardCardContent(JSONObject jSONObject, List list, int i2, Function1 function1, m.G_2 scrollState, S.q_2 modifier, int i3, int i4) {
        this.variant = i4;
        this.config = jSONObject;
        this.rewards = list;
        this.selected = i2;
        this.onSelect = function1;
        this.scrollState = scrollState;
        this.modifier = modifier;
        this.changedFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                G.r_2 composer = (G.r_2) obj;
                ((Number) obj2).intValue();
                int updatedFlags = G.d.g0(this.changedFlags | 1);
                StageComposables.stageSwitcher(this.config, this.rewards, this.selected, (U1.c_2) this.onSelect, this.scrollState, this.modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                G.r_2 composer2 = (G.r_2) obj;
                ((Number) obj2).intValue();
                int updatedFlags2 = G.d.g0(this.changedFlags | 1);
                StageComposables.stageSwitcher(this.config, this.rewards, this.selected, (U1.c_2) this.onSelect, this.scrollState, this.modifier, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
