/*
 * Flips one Boolean state of RankHoldSettings on click, and the variant picks which one. Variants
 * 0 to 2 invert the value, write it back and save the new flag as a player extra, so the screen
 * state and the stored value change together. Any other variant flips the toggle state in memory
 * only.
 */
package app.calc;

import app.functional.Function0;
import app.license.PlayerStore;
import kotlin.Unit;
import runtime.MutableState2;

/** Click handler that flips a rank-hold switch; the persisted switches are saved right away. */
public final class HoldToggle implements U1.a_2 {
    public final int variant;
    public final RankHoldSettings state;

    public HoldToggle(RankHoldSettings state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                RankHoldSettings state = this.state;
                MutableState2 state2 = state.stateFlow;
                // The negated value is computed once and is used both for the state and for
                // saving, so the two cannot disagree.
                boolean flag = !((Boolean)state2.getValue()).booleanValue();
                state2.setValue(flag);
                String playerId = state.playerId;
                String stateKey = state.stateKey;
                // The extra key for this switch comes from state.stateKey, while variants 1 and 2
                // use fixed keys.
                state.files.setExtraFlag(state.email, playerId, stateKey, flag);
                return Unit.INSTANCE;
            }
            case 1: {
                RankHoldSettings state = this.state;
                MutableState2 state2 = state.crossFlow;
                boolean flag = !((Boolean)state2.getValue()).booleanValue();
                state2.setValue(flag);
                String playerId = state.playerId;
                PlayerStore boolfilepersistence = state.files;
                String email = state.email;
                boolfilepersistence.setExtraFlag(email, playerId, "rank_hold_up_cross", flag);
                return Unit.INSTANCE;
            }
            case 2: {
                RankHoldSettings state = this.state;
                MutableState2 state2 = state.spendFlow;
                boolean flag = !((Boolean)state2.getValue()).booleanValue();
                state2.setValue(flag);
                String playerId = state.playerId;
                PlayerStore boolfilepersistence = state.files;
                String email = state.email;
                boolfilepersistence.setExtraFlag(email, playerId, "rank_hold_spend", flag);
                return Unit.INSTANCE;
            }
            default: {
                // No setExtraFlag call follows, so this handler does not save the flip.
                MutableState2 state2 = state.toggle;
                state2.setValue(!((Boolean)state2.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
        }
    }
}
